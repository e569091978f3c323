/*
 * Connects the standby smartphone layout to a StandbySmartPhoneFragment through click listeners.
 * setStandby stores the fragment and sets dirty flag 0x1, and invalidateAll sets flag 0x2; each
 * then asks for a rebind. executeBindings later takes and clears the flags under the object lock.
 * When either flag is set, it gives both buttons listeners that wrap the current fragment. The two
 * listener objects are made once and re-pointed on each later pass, and the static inflate and
 * bind methods build the binding only from a root view whose tag matches.
 */
package jp.co.garsazo.facelink.databinding;

import android.view.View;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.screen.standby.StandbySmartPhoneFragment;

/**
 * Ties fragment_standby_smart_phone to a StandbySmartPhoneFragment. The back button calls the
 * fragment's onClickBackMenu and the touch button its onClickTouch.
 */
public class FragmentStandbySmartPhoneBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because the layout has no includes and no views mapped by id, so mapBindings
     * finds the three views only by their binding tags.
     */
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageButton buttonStandbyBack;
    public final android.widget.ImageButton buttonStandbyTouch;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private StandbySmartPhoneFragment mStandby;
    // listeners
    private OnClickListenerImpl mStandbyOnClickBackMenu;
    private OnClickListenerImpl1 mStandbyOnClickTouch;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStandbySmartPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed fields. With none, onFieldChange never has a field to
        // report and returns false.
        super(bindingComponent, root, 0);
        // Three slots: the root (0), the back button (1) and the touch button (2), all found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.buttonStandbyBack = (android.widget.ImageButton) bindings[1];
        // The binding tags are cleared once the views are mapped, and setRootTag then ties the
        // root to this binding.
        this.buttonStandbyBack.setTag(null);
        this.buttonStandbyTouch = (android.widget.ImageButton) bindings[2];
        this.buttonStandbyTouch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the listeners are applied even if setStandby is
        // never called; with no fragment they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, so earlier bits, including the
                // all-ones start value, are dropped, and 0x2 alone still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings is the only place that
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 15 is the standby variable id.
            case jp.co.garsazo.facelink.BR.standby :
                // A variable of another type throws ClassCastException here rather than returning
                // false.
                setStandby((StandbySmartPhoneFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStandby(StandbySmartPhoneFragment Standby) {
        this.mStandby = Standby;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. Example: after the constructor the flags
            // are 0x2, setStandby makes them 0x3, and the next executeBindings sees 0x3 & 0x3 != 0
            // and sets both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.standby);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setStandby arriving during the
            // rest of this method sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener standbyOnClickBackMenuAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener standbyOnClickTouchAndroidViewViewOnClickListener = null;
        StandbySmartPhoneFragment standby = mStandby;

        // Either bit leads here. Each listener object is created on the first pass with a fragment
        // and reused afterwards, with setValue only pointing it at the current fragment.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null fragment leaves both listeners null, which removes the click handlers.
                if (standby != null) {
                    // read standby::onClickBackMenu
                    standbyOnClickBackMenuAndroidViewViewOnClickListener = (((mStandbyOnClickBackMenu == null) ? (mStandbyOnClickBackMenu = new OnClickListenerImpl()) : mStandbyOnClickBackMenu).setValue(standby));
                    // read standby::onClickTouch
                    standbyOnClickTouchAndroidViewViewOnClickListener = (((mStandbyOnClickTouch == null) ? (mStandbyOnClickTouch = new OnClickListenerImpl1()) : mStandbyOnClickTouch).setValue(standby));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons are always set together, since there is no separate flag per button.
            this.buttonStandbyBack.setOnClickListener(standbyOnClickBackMenuAndroidViewViewOnClickListener);
            this.buttonStandbyTouch.setOnClickListener(standbyOnClickTouchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StandbySmartPhoneFragment value;
        public OnClickListenerImpl setValue(StandbySmartPhoneFragment value) {
            this.value = value;
            // A null fragment gives a null return, which executeBindings passes to
            // setOnClickListener. A non-null return means value is set, so onClick has a fragment
            // to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBackMenu(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private StandbySmartPhoneFragment value;
        public OnClickListenerImpl1 setValue(StandbySmartPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTouch(arg0); 
        }
    }
    public static FragmentStandbySmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStandbySmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and binds it, attaching it to root when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<FragmentStandbySmartPhoneBinding>inflate(inflater, R.layout.fragment_standby_smart_phone, root, attachToRoot, bindingComponent);
    }
    public static FragmentStandbySmartPhoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStandbySmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.fragment_standby_smart_phone, null, false), bindingComponent);
    }
    public static FragmentStandbySmartPhoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStandbySmartPhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of fragment_standby_smart_phone carries this tag; any other view throws.
        if (!"layout/fragment_standby_smart_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStandbySmartPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): standby
        flag 1 (0x2L): null
    flag mapping end*/
}
