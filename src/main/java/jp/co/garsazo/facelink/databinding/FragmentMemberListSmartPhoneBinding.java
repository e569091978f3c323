/*
 * Binds the smartphone member-list fragment layout: it finds the root layout, the member ListView
 * and an included smartphone action-bar layout, and keeps that included binding rebinding along
 * with its own. The bind method verifies the root tag, then mapBindings fills a three-slot array
 * that the constructor unpacks. invalidateAll sets the dirty flags and schedules a rebind.
 * executeBindings clears the flags and runs the header's pending bindings. mDirtyFlags is shared
 * between the header change callback and the binding pass under this object's lock.
 */
package jp.co.garsazo.facelink.databinding;

public class FragmentMemberListSmartPhoneBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The root (index 0) includes the view_actionbar_smart_phone layout, whose binding object
        // fills slot 1.
        sIncludes.setIncludes(0,
            new String[] {"view_actionbar_smart_phone"},
            new int[] {1},
            new int[] {jp.co.garsazo.facelink.R.layout.view_actionbar_smart_phone});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view is located by id alone and stored in slot 2.
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.listViewMemberList, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Begins at -1 (every bit set) and becomes 0x4 once the constructor calls invalidateAll; 0x1
     * is set when the included header changes as a whole.
     */
    private long mDirtyFlags = -1;
    public final android.widget.ListView listViewMemberList;
    public final jp.co.garsazo.facelink.databinding.ViewActionbarSmartPhoneBinding viewMemberListHeader;
    public FragmentMemberListSmartPhoneBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field is reserved; onFieldChange treats its slot 0 as the included
        // header binding.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, slot 1 the included header binding and slot 2 the list view,
        // matching the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listViewMemberList = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root had a binding tag to clear; the list view was found by id.
        this.mboundView0.setTag(null);
        this.viewMemberListHeader = (jp.co.garsazo.facelink.databinding.ViewActionbarSmartPhoneBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the flags to exactly 0x4 and invalidates the header too, so the next pass rebinds both.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        viewMemberListHeader.invalidateAll();
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, such as the initial -1, means pending work; otherwise the header is
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewMemberListHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // BR.memberList returns true but nothing is kept; any other id returns false.
            switch(variableId) {
            case jp.co.garsazo.facelink.BR.memberList :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    // The layout declares this variable but binds nothing from it.
    public void setMemberList(jp.co.garsazo.facelink.screen.member_list.MemberListSmartPhoneFragment memberList) {
    }
    public jp.co.garsazo.facelink.screen.member_list.MemberListSmartPhoneFragment getMemberList() {
        return null;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewMemberLi((jp.co.garsazo.facelink.databinding.ViewActionbarSmartPhoneBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change in the header sets bit 0x1 and returns true, requesting a rebind; other
     * field ids return false and change nothing.
     */
    private boolean onChangeViewMemberLi(jp.co.garsazo.facelink.databinding.ViewActionbarSmartPhoneBinding object, int fieldId) {
        switch (fieldId) {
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
        // Taking and zeroing the flags together under the lock means bits set during this pass
        // stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's bindings run inside this pass so the action bar stays in step with the
        // fragment layout.
        viewMemberListHeader.executePendingBindings();
    }
   public static FragmentMemberListSmartPhoneBinding inflate(android.view.LayoutInflater inflater,
               android.view.ViewGroup root, boolean attachToRoot) {
       return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }
   public static FragmentMemberListSmartPhoneBinding inflate(android.view.LayoutInflater inflater,
               android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
       return android.databinding.DataBindingUtil.inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_member_list_smart_phone, root, attachToRoot, bindingComponent);
            }
   public static FragmentMemberListSmartPhoneBinding inflate(android.view.LayoutInflater inflater) {
       return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }
   public static FragmentMemberListSmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
       // Inflates without a parent, detached, and hands the view to bind for the tag check.
       return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_member_list_smart_phone, null, false), bindingComponent);
            }
   public static FragmentMemberListSmartPhoneBinding bind(android.view.View view) {
       return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }
   public static FragmentMemberListSmartPhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
       // Only this exact tag passes; for example, a view inflated from the member_list layout
       // carries a different tag and throws a RuntimeException naming it.
       if (!"layout/fragment_member_list_smart_phone_0".equals(view.getTag())) {
           throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
       }
       return new FragmentMemberListSmartPhoneBinding(bindingComponent, view);
            }
}
