/*
 * Gives typed access to an alert dialog layout's message text and OK and Cancel buttons without
 * binding any data into them. The dirty bits exist only so that hasPendingBindings reports work
 * once after invalidateAll, and executeBindings just clears them. The alertDialog variable is
 * accepted by id but never stored, and getAlertDialog always returns null. Any text or click
 * handling therefore has to go through the public view fields.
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
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogFragment;

public class FragmentAlertDialogBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, message text 1, OK button 2 and Cancel button 3, all but the root
        // located by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewAlertDialogMessage, 1);
        sViewsWithIds.put(R.id.imageButtonAlertDialogOK, 2);
        sViewsWithIds.put(R.id.imageButtonAlertDialogCancel, 3);
    }
    // views
    public final ImageButton imageButtonAlertDialogCancel;
    public final ImageButton imageButtonAlertDialogOK;
    private final RelativeLayout mboundView0;
    public final TextView textViewAlertDialogMessage;

    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x2; every access
     * holds this object's lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentAlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageButtonAlertDialogCancel = (ImageButton) bindings[3];
        this.imageButtonAlertDialogOK = (ImageButton) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAlertDialogMessage = (TextView) bindings[1];
        setRootTag(root);
        // Sets 0x2 and requests a pass that only clears it again.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // The alertDialog id returns true even though the value is dropped, so getAlertDialog
            // still yields null afterwards.
            case jp.co.garsazo.facelink.BR.alertDialog :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAlertDialog(AlertDialogFragment AlertDialog) {
    //not supported
    }
    public AlertDialogFragment getAlertDialog() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing depends on the bits, so they are only reset, which makes hasPendingBindings
            // false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAlertDialogBinding>inflate(inflater, R.layout.fragment_alert_dialog, root, attachToRoot, bindingComponent);
    }
    public static FragmentAlertDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAlertDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_alert_dialog, null, false), bindingComponent);
    }
    public static FragmentAlertDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAlertDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose tag is not fragment_alert_dialog's.
        if (!"layout/fragment_alert_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAlertDialogBinding(bindingComponent, view);
    }
}
