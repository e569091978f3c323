/*
 * Binds the smartphone menu layout, which embeds an action bar layout as a nested binding, to a
 * MenuSmartPhoneActivity so that the standby, setting and logout buttons call that activity's
 * click handlers. setMenu or setVariable stores the activity, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object's lock, attaches or
 * clears the three listeners, and then flushes the nested action bar binding. The bits are 0x1 for
 * a nested action bar change, 0x2 for a new activity and 0x4 for a full invalidate. Instances come
 * from the static inflate and bind helpers.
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

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.screen.menu.MenuSmartPhoneActivity;

public class ActivityMenuSmartPhoneBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the root at 0, the standby, setting and logout buttons at 1 to 3, the
        // included action bar at 4 and layoutContents at 5. The include is declared on the root
        // (slot 0) and fills slot 4 with a binding for view_actionbar_smart_phone.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_actionbar_smart_phone"},
            new int[] {4},
            new int[] { R.layout.view_actionbar_smart_phone});
        sViewsWithIds = new SparseIntArray();
        // layoutContents is located by its id, not by a binding tag, and takes slot 5.
        sViewsWithIds.put(R.id.layoutContents, 5);
    }
    // views
    public final ImageButton buttonSetting;
    public final ImageButton buttonStandby;
    public final RelativeLayout layoutContents;
    private final RelativeLayout mboundView0;
    private final ImageButton mboundView3;
    /**
     * The one observed local field (field 0); a whole-object change in it sets dirty bit 0x1.
     */
    public final ViewActionbarSmartPhoneBinding viewMenu;
    // variables
    private MenuSmartPhoneActivity mMenu;
    // listeners
    private OnClickListenerImpl mOnClickLogout;
    /**
     * Each listener object is created on first need and then reused, with only its target activity
     * swapped on each pass.
     */
    private OnClickListenerImpl1 mOnClickSetting;
    private OnClickListenerImpl2 mOnClickStandby;

    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x4; every read
     * and write happens under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityMenuSmartPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields, here only the nested action bar binding.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree into the six slots above and builds the nested binding
        // for slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonSetting = (ImageButton) bindings[2];
        // Clears the tag that let mapBindings find this view.
        this.buttonSetting.setTag(null);
        this.buttonStandby = (ImageButton) bindings[1];
        this.buttonStandby.setTag(null);
        this.layoutContents = (RelativeLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.viewMenu = (ViewActionbarSmartPhoneBinding) bindings[4];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first pass, so the buttons get their listeners set (to null if no activity has
        // been given yet).
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x4, which falls inside
            // the 0x6 mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // Passes the full refresh on to the included action bar as well.
        viewMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding has any dirty bit or the nested action bar binding still has
     * work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the menu id is handled; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case jp.co.garsazo.facelink.BR.menu :
                setMenu((MenuSmartPhoneActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null activity is accepted; the next pass then removes all three listeners.
     */
    public void setMenu(MenuSmartPhoneActivity Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.menu);
        super.requestRebind();
    }
    public MenuSmartPhoneActivity getMenu() {
        return mMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewMenu((ViewActionbarSmartPhoneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMenu(ViewActionbarSmartPhoneBinding ViewMenu, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the nested binding is tracked, setting 0x1; other
            // field ids return false.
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
        // Taking and clearing the bits in one locked step means a change made during this pass
        // keeps its bit for the next run instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        jp.co.garsazo.facelink.screen.menu.MenuSmartPhoneActivity menu = mMenu;
        // listeners
        android.view.View.OnClickListener buttonSettingandroidOnClickSettingJpCoKaagFacelinkScreenMenuMenuSmartPhoneActivity = null;
        android.view.View.OnClickListener buttonStandbyandroidOnClickStandbyJpCoKaagFacelinkScreenMenuMenuSmartPhoneActivity = null;
        android.view.View.OnClickListener mboundView3androidOnClickLogoutJpCoKaagFacelinkScreenMenuMenuSmartPhoneActivity = null;

        // Example: after setMenu the bits are 0x2 and 0x2 & 0x6 is nonzero, so the listeners are
        // rebuilt; a nested change alone gives 0x1 & 0x6 = 0 and skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null activity the three locals stay null.
            if (menu != null) {

                if (mOnClickLogout == null) {
                    mOnClickLogout = new OnClickListenerImpl();
                }
                mboundView3androidOnClickLogoutJpCoKaagFacelinkScreenMenuMenuSmartPhoneActivity = mOnClickLogout.setValue(menu);

                if (mOnClickSetting == null) {
                    mOnClickSetting = new OnClickListenerImpl1();
                }
                buttonSettingandroidOnClickSettingJpCoKaagFacelinkScreenMenuMenuSmartPhoneActivity = mOnClickSetting.setValue(menu);

                if (mOnClickStandby == null) {
                    mOnClickStandby = new OnClickListenerImpl2();
                }
                buttonStandbyandroidOnClickStandbyJpCoKaagFacelinkScreenMenuMenuSmartPhoneActivity = mOnClickStandby.setValue(menu);
            }
        }
        // Same mask as above, so a null activity leaves every button with a null listener and
        // clicks stop being forwarded.
        if ((dirtyFlags & 0x6L) != 0) {

                this.buttonSetting.setOnClickListener(buttonSettingandroidOnClickSettingJpCoKaagFacelinkScreenMenuMenuSmartPhoneActivity);
                this.buttonStandby.setOnClickListener(buttonStandbyandroidOnClickStandbyJpCoKaagFacelinkScreenMenuMenuSmartPhoneActivity);
                this.mboundView3.setOnClickListener(mboundView3androidOnClickLogoutJpCoKaagFacelinkScreenMenuMenuSmartPhoneActivity);
        }
        // Runs on every pass so the included action bar flushes its own changes together with this
        // one.
        viewMenu.executePendingBindings();
    }
    public static ActivityMenuSmartPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMenuSmartPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMenuSmartPhoneBinding>inflate(inflater, R.layout.activity_menu_smart_phone, root, attachToRoot, bindingComponent);
    }
    public static ActivityMenuSmartPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMenuSmartPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_menu_smart_phone, null, false), bindingComponent);
    }
    public static ActivityMenuSmartPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMenuSmartPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here with a
        // RuntimeException.
        if (!"layout/activity_menu_smart_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMenuSmartPhoneBinding(bindingComponent, view);
    }
    /**
     * Sends standby button clicks to the activity's onClickStandby.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private jp.co.garsazo.facelink.screen.menu.MenuSmartPhoneActivity value;
        public OnClickListenerImpl2 setValue(jp.co.garsazo.facelink.screen.menu.MenuSmartPhoneActivity value) {
            this.value = value;
            // Null for a null activity, so executeBindings never installs a listener whose onClick
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickStandby(view);
        }
    }
    /**
     * Sends setting button clicks to onClickSetting.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private jp.co.garsazo.facelink.screen.menu.MenuSmartPhoneActivity value;
        public OnClickListenerImpl1 setValue(jp.co.garsazo.facelink.screen.menu.MenuSmartPhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickSetting(view);
        }
    }
    /**
     * Sends clicks on the slot 3 button to onClickLogout.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private jp.co.garsazo.facelink.screen.menu.MenuSmartPhoneActivity value;
        public OnClickListenerImpl setValue(jp.co.garsazo.facelink.screen.menu.MenuSmartPhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickLogout(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewMenu
        flag 1 (0x2L): menu
        flag 2 (0x4L): null
    flag mapping end*/
}
