/*
 * Binds the menu layout to a MenuActivity. It wires the setting and standby buttons to
 * onClickSetting and onClickStandby, and holds the included action bar as a child
 * ViewActionbarBinding. Dirty bits are 0x1 for a child change, 0x2 for a new menu variable and 0x4
 * for a full invalidation. Only 0x2 and 0x4 re-apply the listeners, while the child runs its own
 * pending bindings on every pass. Invalidation and pending checks are passed on to the child as
 * well.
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

public class ActivityMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are used. The root (slot 0) includes view_actionbar, and its binding
        // goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_actionbar"},
            new int[] {3},
            new int[] {jp.co.garsazo.facelink.R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        // Only layoutContents is found by id, at slot 4. Slots 1 and 2 hold the two buttons.
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.layoutContents, 4);
    }
    // views
    public final android.widget.RelativeLayout activityMenu;
    public final android.widget.ImageButton buttonSetting;
    public final android.widget.ImageButton buttonStandby;
    public final android.widget.RelativeLayout layoutContents;
    public final jp.co.garsazo.facelink.databinding.ViewActionbarBinding viewMenu;
    // variables
    private jp.co.garsazo.facelink.screen.menu.MenuActivity mMenu;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 means one local field is tracked: the included action bar binding, handled as
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityMenu = (android.widget.RelativeLayout) bindings[0];
        this.activityMenu.setTag(null);
        this.buttonSetting = (android.widget.ImageButton) bindings[2];
        this.buttonSetting.setTag(null);
        this.buttonStandby = (android.widget.ImageButton) bindings[1];
        this.buttonStandby.setTag(null);
        this.layoutContents = (android.widget.RelativeLayout) bindings[4];
        // Slot 3 holds the child binding object rather than a plain view.
        this.viewMenu = (jp.co.garsazo.facelink.databinding.ViewActionbarBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit. The child is invalidated too, so both layouts
                // are fully rebound on the next pass.
                mDirtyFlags = 0x4L;
        }
        viewMenu.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending for this binding.
        if (viewMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case jp.co.garsazo.facelink.BR.menu :
                    setMenu((jp.co.garsazo.facelink.screen.menu.MenuActivity) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setMenu(jp.co.garsazo.facelink.screen.menu.MenuActivity Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // Bit 0x2 is the menu-variable bit checked by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.menu);
        super.requestRebind();
    }
    public jp.co.garsazo.facelink.screen.menu.MenuActivity getMenu() {
        return mMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included action bar binding; no other field ids are
                // tracked.
                return onChangeViewMenu((jp.co.garsazo.facelink.databinding.ViewActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMenu(jp.co.garsazo.facelink.databinding.ViewActionbarBinding ViewMenu, int fieldId) {
        switch (fieldId) {
            // A change to any of the child's properties sets bit 0x1. That bit lies outside the
            // 0x6 mask, so the button listeners are left as they are.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garsazo.facelink.screen.menu.MenuActivity menuJavaLangObjectNull = mMenu;
        // listener values
        android.view.View.OnClickListener menuOnClickCastBuildersAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener menuOnClickCastBuildersAndroidViewViewOnClickListenerNull1 = null;
        // The mask 0x6 combines the menu bit and the invalidate bit. After the constructor (0x4)
        // or setMenu (0x2), both listeners are set again.
        if ((dirtyFlags & 0x6L) != 0) {

            if (menuJavaLangObjectNull != null) {
                // read menu::onClickSetting
                if (mAndroidViewViewOnCl == null) {
                    // Each listener object is created once and then reused. There is one class per
                    // target method, because each class forwards to a different activity method.
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                mAndroidViewViewOnCl.setValue(menuJavaLangObjectNull);
                menuOnClickCastBuildersAndroidViewViewOnClickListenerNull = mAndroidViewViewOnCl;
                // read menu::onClickStandby
                if (mAndroidViewViewOnCl1 == null) {
                    mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                }
                mAndroidViewViewOnCl1.setValue(menuJavaLangObjectNull);
                menuOnClickCastBuildersAndroidViewViewOnClickListenerNull1 = mAndroidViewViewOnCl1;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null menu leaves both listener variables null, which removes any listeners set
            // earlier from the two buttons.
            this.buttonSetting.setOnClickListener(menuOnClickCastBuildersAndroidViewViewOnClickListenerNull);
            this.buttonStandby.setOnClickListener(menuOnClickCastBuildersAndroidViewViewOnClickListenerNull1);
        }
        // The child's pending bindings run on every pass, after this binding's own, whatever the
        // parent's flags were.
        viewMenu.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.garsazo.facelink.screen.menu.MenuActivity value;
        public OnClickListenerImpl setValue(jp.co.garsazo.facelink.screen.menu.MenuActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight on to the activity's onClickSetting.
            this.value.onClickSetting(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.garsazo.facelink.screen.menu.MenuActivity value;
        public OnClickListenerImpl1 setValue(jp.co.garsazo.facelink.screen.menu.MenuActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight on to the activity's onClickStandby.
            this.value.onClickStandby(arg0); 
        }
    }
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMenuBinding>inflate(inflater, jp.co.garsazo.facelink.R.layout.activity_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.activity_menu, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the menu layout's tag; any other view is rejected with a
        // RuntimeException before any mapping happens.
        if (!"layout/activity_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMenuBinding(bindingComponent, view);
    }
}
