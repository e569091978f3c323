/*
 * Binds the smartphone login layout to a LoginSmartPhoneActivity. It keeps references to the
 * layout's six views and wires the login button's click to the activity's onClickLogin. Bit 0x1 of
 * mDirtyFlags marks a new login variable, and bit 0x2 marks a full invalidation. executeBindings
 * takes and clears these bits, then, if either was set, re-applies the click listener.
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

import jp.co.garsazo.facelink.R;

public class ActivityLoginSmartPhoneBinding extends ViewDataBinding {
    /**
     * The login layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slots 0 and 1 are not listed here; they
        // hold the root and the login button, which the constructor reads from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.editTextSchoolCode, 3);
        sViewsWithIds.put(R.id.editTextRoomCode, 4);
        sViewsWithIds.put(R.id.editTextPassword, 5);
    }
    // views
    public final android.widget.RelativeLayout activityMain;
    public final android.widget.ImageButton buttonLogin;
    public final android.widget.EditText editTextPassword;
    public final android.widget.EditText editTextRoomCode;
    public final android.widget.EditText editTextSchoolCode;
    public final android.widget.ImageView imageView;
    // variables
    private jp.co.garsazo.facelink.screen.login.LoginSmartPhoneActivity mLogin;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginSmartPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Six slots are used: 0 root, 1 login button, 2 to 5 the id-mapped views above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityMain = (android.widget.RelativeLayout) bindings[0];
        this.activityMain.setTag(null);
        this.buttonLogin = (android.widget.ImageButton) bindings[1];
        this.buttonLogin.setTag(null);
        this.editTextPassword = (android.widget.EditText) bindings[5];
        this.editTextRoomCode = (android.widget.EditText) bindings[4];
        this.editTextSchoolCode = (android.widget.EditText) bindings[3];
        this.imageView = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // Marking everything dirty here makes the first binding pass apply the listener even if
        // setLogin is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. The 0x3 mask in executeBindings covers it
                // together with the login bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any flag set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any id other than BR.login returns false, telling the caller that this layout does
            // not use that variable.
            switch(variableId) {
                case jp.co.garsazo.facelink.BR.login :
                    setLogin((jp.co.garsazo.facelink.screen.login.LoginSmartPhoneActivity) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setLogin(jp.co.garsazo.facelink.screen.login.LoginSmartPhoneActivity Login) {
        this.mLogin = Login;
        synchronized(this) {
            // OR keeps any other bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.login);
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // setters can share one pass.
        super.requestRebind();
    }
    public jp.co.garsazo.facelink.screen.login.LoginSmartPhoneActivity getLogin() {
        return mLogin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock. A setLogin that arrives during this
            // pass sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        jp.co.garsazo.facelink.screen.login.LoginSmartPhoneActivity loginJavaLangObjectNull = mLogin;
        // listener values
        android.view.View.OnClickListener loginOnClickCastBuildersAndroidViewViewOnClickListenerNull = null;
        // After the constructor the flags are 0x2, and after setLogin they include 0x1. Either
        // case passes the 0x3 mask and re-applies the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if (loginJavaLangObjectNull != null) {
                // read login::onClickLogin
                if (mAndroidViewViewOnCl == null) {
                    // One listener object is created and reused; later passes only change its
                    // target.
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                mAndroidViewViewOnCl.setValue(loginJavaLangObjectNull);
                loginOnClickCastBuildersAndroidViewViewOnClickListenerNull = mAndroidViewViewOnCl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null login leaves the listener variable null, which removes any listener set
            // earlier from the button.
            this.buttonLogin.setOnClickListener(loginOnClickCastBuildersAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.garsazo.facelink.screen.login.LoginSmartPhoneActivity value;
        public OnClickListenerImpl setValue(jp.co.garsazo.facelink.screen.login.LoginSmartPhoneActivity value) {
            this.value = value;
            // The null-or-this result is not used in executeBindings, which checks the login for
            // null itself.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is set on the button only when value is non-null, and the clicked view
            // is passed on to onClickLogin.
            this.value.onClickLogin(arg0); 
        }
    }
    @NonNull
    public static ActivityLoginSmartPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginSmartPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginSmartPhoneBinding>inflate(inflater, jp.co.garsazo.facelink.R.layout.activity_login_smart_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginSmartPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginSmartPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent and then calling bind runs the root tag check below.
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.activity_login_smart_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginSmartPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginSmartPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from any other layout is rejected
        // with a RuntimeException.
        if (!"layout/activity_login_smart_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginSmartPhoneBinding(bindingComponent, view);
    }
}
