/*
 * Connects the smartphone setting layout to a SettingSmartPhoneFragment. Its photo image button
 * forwards clicks to onClickCapture, and the included action bar is driven by a
 * ViewActionbarSmartPhoneBinding. Three dirty bits steer each pass: 0x1 for a change in the
 * included binding, 0x2 for a new fragment, and 0x4 for a full invalidate. executeBindings
 * rebuilds the photo listener only for 0x2 or 0x4, and it always lets the action bar flush its own
 * changes. A single lazily created OnClickListenerImpl is reused and pointed at whichever fragment
 * is current. inflate and bind create instances, and bind first checks the root tag.
 */
package jp.co.garsazo.facelink.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.garsazo.facelink.screen.setting.SettingSmartPhoneFragment;

public class FragmentSettingSmartPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The "view_actionbar_smart_phone" include hangs under view index 0
        // and takes slot 2, which the constructor casts to ViewActionbarSmartPhoneBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_actionbar_smart_phone"},
            new int[] {2},
            new int[] {jp.co.garsazo.facelink.R.layout.view_actionbar_smart_phone});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageButton buttonPhoto;
    @NonNull
    public final jp.co.garsazo.facelink.databinding.ViewActionbarSmartPhoneBinding viewSetting;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private SettingSmartPhoneFragment mSetting;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // Dirty flags
    private long mDirtyFlags = -1L;

    public FragmentSettingSmartPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot is reserved. Slot 0 is the included action bar binding handled
        // in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.buttonPhoto = (android.widget.ImageButton) bindings[1];
        this.buttonPhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the views above, the included binding has no tag to clear. It is kept as is.
        this.viewSetting = (jp.co.garsazo.facelink.databinding.ViewActionbarSmartPhoneBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate also invalidates the included action bar, so both halves
                // redraw together.
                mDirtyFlags = 0x4L;
        }
        viewSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also makes this one report pending.
        if (viewSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case jp.co.garsazo.facelink.BR.setting :
                setSetting((SettingSmartPhoneFragment) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setSetting(@Nullable SettingSmartPhoneFragment Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // The 0x2 bit is inside the 0x6 mask that executeBindings tests, so the next pass
            // reassigns the listener for the new fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.setting);
        super.requestRebind();
    }
    @Nullable
    public SettingSmartPhoneFragment getSetting() {
        return mSetting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding, and any other slot is reported as unchanged.
                return onChangeViewSetting((jp.co.garsazo.facelink.databinding.ViewActionbarSmartPhoneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSetting(jp.co.garsazo.facelink.databinding.ViewActionbarSmartPhoneBinding ViewSetting, int fieldId) {
        switch (fieldId) {
            // Any change in the included binding marks 0x1 and returns true to request a rebind.
            // That bit alone leaves the photo listener alone, and the unconditional flush at the
            // end of executeBindings carries the change through.
            case jp.co.garsazo.facelink.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so concurrent setters are picked up by a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickFragmentSettingSmartPhoneSettingOnClickCaptureAndroidViewViewAndroidViewVie = null;
        // setting
        SettingSmartPhoneFragment setting = mSetting;

        // For example, a full invalidate gives 0x4, and 0x4 & 0x6 is 4, so the listener is
        // recomputed. An action-bar-only change of 0x1 gives 0 and skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null fragment leaves the local listener null, which removes any click handling
            // from the photo button.
            if (setting != null) {
                // read setting::onClickCapture(v)

                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    // setValue returns the same instance for a non-null fragment, so repeated
                    // passes reuse one listener object.
                    androidViewViewOnClickFragmentSettingSmartPhoneSettingOnClickCaptureAndroidViewViewAndroidViewVie = mAndroidViewViewOnCl.setValue(setting);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonPhoto.setOnClickListener(androidViewViewOnClickFragmentSettingSmartPhoneSettingOnClickCaptureAndroidViewViewAndroidViewVie);
        }
        // Always runs, even when none of this binding's bits were set, so the action bar's pending
        // changes are applied.
        viewSetting.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SettingSmartPhoneFragment value;
        /**
         * A null fragment yields null so that no listener is installed at all.
         */
        public OnClickListenerImpl setValue(SettingSmartPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's onClickCapture. The instance is installed
            // only after a non-null fragment was set on it.
            this.value.onClickCapture(arg0); 
        }
    }
    @NonNull
    public static FragmentSettingSmartPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingSmartPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSettingSmartPhoneBinding>inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_setting_smart_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingSmartPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingSmartPhoneBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_setting_smart_phone, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSettingSmartPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingSmartPhoneBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root carrying the tag "layout/fragment_setting_smart_phone_0" is accepted. Any
        // other tag throws and shows the tag it found.
        if (!"layout/fragment_setting_smart_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingSmartPhoneBinding(bindingComponent, view);
    }
}
