/*
 * Binds the view_actionbar_smart_phone header: the constructor finds the root, the title and the
 * left button once and exposes the title and button as public fields. No variable or observed
 * field exists, so invalidateAll's one bit is the only dirty state, and executeBindings just
 * clears it. Every inflate overload reaches bind or DataBindingUtil, and bind throws unless the
 * view carries this layout's root tag.
 */
package jp.co.garsazo.facelink.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.garsazo.facelink.R;

/**
 * Binding for view_actionbar_smart_phone, the header that the smartphone screens include. It holds
 * only view references; the phone header has no right button.
 */
public class ViewActionbarSmartPhoneBinding extends ViewDataBinding {
    
    /**
     * Null, since the phone header includes no layouts of its own.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; title and left button are found by id into slots 1 and 2, with the root in
        // slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.buttonActionBarLeft, 2);
    }
    // views
    public final ImageButton buttonActionBarLeft;
    private final RelativeLayout mboundView0;
    public final TextView textViewTitle;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewActionbarSmartPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots; the casts assume a RelativeLayout root, a TextView title and an
        // ImageButton.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.buttonActionBarLeft = (ImageButton) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag below then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.textViewTitle = (TextView) bindings[1];
        setRootTag(root);
        // Schedules one pass, and that pass only clears the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and executeBindings does nothing with it beyond clearing it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable, so no id is accepted.
        switch(variableId) {
        }
        // Returning false tells the caller that the id is not a variable of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no outside change marks this header dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under one lock, so an invalidate that runs during the pass is
            // kept.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ViewActionbarSmartPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewActionbarSmartPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewActionbarSmartPhoneBinding>inflate(inflater, R.layout.view_actionbar_smart_phone, root, attachToRoot, bindingComponent);
    }
    public static ViewActionbarSmartPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewActionbarSmartPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then tag-checked and bound.
        return bind(inflater.inflate(R.layout.view_actionbar_smart_phone, null, false), bindingComponent);
    }
    public static ViewActionbarSmartPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewActionbarSmartPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the phone header's root passes this check; the tablet header carries
        // layout/view_actionbar_0 and must go through ViewActionbarBinding.
        if (!"layout/view_actionbar_smart_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewActionbarSmartPhoneBinding(bindingComponent, view);
    }
}
