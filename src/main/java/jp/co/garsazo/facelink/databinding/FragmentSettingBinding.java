/*
 * Connects the setting layout to a SettingFragment. A photo image button's click goes to
 * onClickCapture, and an included action bar has its own ViewActionbarBinding. The dirty bits are
 * 0x1 when the included binding changed, 0x2 when the fragment changed, and 0x4 on a full
 * invalidate. executeBindings reassigns the photo listener when 0x2 or 0x4 is set, and it always
 * flushes the included binding. One OnClickListenerImpl is created lazily and retargeted at the
 * current fragment on each pass. The static inflate and bind methods create instances after
 * checking the root's tag.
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

import jp.co.garsazo.facelink.screen.setting.SettingFragment;

public class FragmentSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. The include "view_actionbar" sits under the view at index
        // 0 and fills slot 2, so bindings[2] arrives as a ViewActionbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_actionbar"},
            new int[] {2},
            new int[] {jp.co.garsazo.facelink.R.layout.view_actionbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageButton buttonPhoto;
    @NonNull
    public final jp.co.garsazo.facelink.databinding.ViewActionbarBinding viewSetting;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private SettingFragment mSetting;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // Dirty flags
    private long mDirtyFlags = -1L;

    public FragmentSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot. onFieldChange treats slot 0 as the included
        // action bar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.buttonPhoto = (android.widget.ImageButton) bindings[1];
        this.buttonPhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewSetting = (jp.co.garsazo.facelink.databinding.ViewActionbarBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit and also invalidates the included binding, so both
                // redraw on the next pass.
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
        // Work pending in the included action bar counts as pending here too, even when this
        // binding's own bits are clear.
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
                setSetting((SettingFragment) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setSetting(@Nullable SettingFragment Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask in executeBindings, so a new fragment, or null,
            // gets its listener reassigned on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.setting);
        super.requestRebind();
    }
    @Nullable
    public SettingFragment getSetting() {
        return mSetting;
    }

    /**
     * Only slot 0, the included binding, is observed. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSetting((jp.co.garsazo.facelink.databinding.ViewActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSetting(jp.co.garsazo.facelink.databinding.ViewActionbarBinding ViewSetting, int fieldId) {
        switch (fieldId) {
            // Any change to the included binding (BR._all) sets 0x1 and returns true, so a rebind
            // is requested. executeBindings does not test 0x1 itself, but it always flushes the
            // included binding. Other field ids are ignored.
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
        // Copies and clears the bits atomically, so a change made during this pass stays dirty for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClickFragmentSettingSettingOnClickCaptureAndroidViewViewAndroidViewVie = null;
        // setting
        SettingFragment setting = mSetting;

        // Mask 0x6 means the fragment changed (0x2) or everything was invalidated (0x4). For
        // example, after setSetting the flags are 0x2, and 0x2 & 0x6 is 2, so the listener is
        // reassigned. A change only in the action bar (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no fragment the listener stays null, so the button below is given a null
            // listener and clicks do nothing.
            if (setting != null) {
                // read setting::onClickCapture(v)

                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickFragmentSettingSettingOnClickCaptureAndroidViewViewAndroidViewVie = mAndroidViewViewOnCl.setValue(setting);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Installs the shared listener instance, or null if no fragment is set.
            this.buttonPhoto.setOnClickListener(androidViewViewOnClickFragmentSettingSettingOnClickCaptureAndroidViewViewAndroidViewVie);
        }
        // Runs on every pass so the included action bar applies its own pending changes.
        viewSetting.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SettingFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener instead of one that
         * would dispatch to null.
         */
        public OnClickListenerImpl setValue(SettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored fragment. The button only holds this
            // instance after setValue was given a non-null fragment.
            this.value.onClickCapture(arg0); 
        }
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_setting, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The view must be this layout's root, tagged "layout/fragment_setting_0". Otherwise a
        // RuntimeException reports the tag it found.
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingBinding(bindingComponent, view);
    }
}
