/*
 * Gives typed access to the smartphone alert dialog layout's message text and Cancel and OK
 * buttons, with no data bound into them. Unlike FragmentAlertDialogBinding, Cancel takes slot 2
 * and OK takes slot 3. The dirty bits only make hasPendingBindings true once after invalidateAll,
 * and executeBindings just clears them. The alertDialog id is accepted but its value is discarded,
 * and getAlertDialog always returns null.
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
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogSmartPhone;

public class FragmentAlertDialogSmartPhoneBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, message text 1, Cancel button 2 and OK button 3, all but the root
        // located by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewAlertDialogMessage, 1);
        sViewsWithIds.put(R.id.imageButtonAlertDialogCancel, 2);
        sViewsWithIds.put(R.id.imageButtonAlertDialogOK, 3);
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

    public FragmentAlertDialogSmartPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageButtonAlertDialogCancel = (ImageButton) bindings[2];
        this.imageButtonAlertDialogOK = (ImageButton) bindings[3];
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
            // Returns true for the alertDialog id without storing anything, so a later
            // getAlertDialog still gives null.
            case jp.co.garsazo.facelink.BR.alertDialog :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAlertDialog(AlertDialogSmartPhone AlertDialog) {
    //not supported
    }
    public AlertDialogSmartPhone getAlertDialog() {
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
            // Only resets the bits, since no view here depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentAlertDialogSmartPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAlertDialogSmartPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAlertDialogSmartPhoneBinding>inflate(inflater, R.layout.fragment_alert_dialog_smart_phone, root, attachToRoot, bindingComponent);
    }
    public static FragmentAlertDialogSmartPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAlertDialogSmartPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_alert_dialog_smart_phone, null, false), bindingComponent);
    }
    public static FragmentAlertDialogSmartPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAlertDialogSmartPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checks for this smartphone layout's own tag, so a fragment_alert_dialog view is refused
        // even though it uses the same ids.
        if (!"layout/fragment_alert_dialog_smart_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAlertDialogSmartPhoneBinding(bindingComponent, view);
    }
}
