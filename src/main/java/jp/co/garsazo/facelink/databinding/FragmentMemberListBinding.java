/*
 * Binds the member-list fragment layout: it locates the root layout, a header container, the
 * member ListView and an included action-bar layout, and keeps that included binding rebinding
 * along with its own. The bind method checks the root tag, then mapBindings fills an array ordered
 * by index, which the constructor unpacks. invalidateAll marks everything dirty and schedules a
 * rebind, and executeBindings clears the dirty state and runs the header's pending bindings. The
 * dirty state in mDirtyFlags is shared between the change callbacks and the binding pass under
 * this object's lock.
 */
package jp.co.garsazo.facelink.databinding;

public class FragmentMemberListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root (index 0) holds one include: the view_actionbar layout, whose binding object
        // lands in slot 2 of the bindings array.
        sIncludes.setIncludes(0,
            new String[] {"view_actionbar"},
            new int[] {2},
            new int[] {jp.co.garsazo.facelink.R.layout.view_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view has an id but no binding expression, so it is found by id and placed in
        // slot 3.
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.listViewMemberList, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x4; bit
     * 0x1 marks a change in the included header and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1;
    public final android.view.View layoutMemberListHeader;
    public final android.widget.ListView listViewMemberList;
    public final jp.co.garsazo.facelink.databinding.ViewActionbarBinding viewMemberListHeader;
    public FragmentMemberListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange maps to the
        // included header binding.
        super(bindingComponent, root, 1);
        // The four slots come back as root, header container, included action-bar binding and list
        // view, which is why the casts below use those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutMemberListHeader = (android.view.View) bindings[1];
        // Views found through their binding tags have those tags cleared, while the list view,
        // found by id, keeps its own.
        this.layoutMemberListHeader.setTag(null);
        this.listViewMemberList = (android.widget.ListView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.viewMemberListHeader = (jp.co.garsazo.facelink.databinding.ViewActionbarBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Assigns 0x4 rather than OR-ing it, then passes the invalidation down to the header so both
     * layouts rebind on the next pass.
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
            // Any set bit, including the initial -1, counts as pending work; otherwise the answer
            // comes from the included header.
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
            // BR.memberList is accepted and returns true without being stored; any other id
            // returns false so the caller knows it is not handled here.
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
    public void setMemberList(jp.co.garsazo.facelink.screen.member_list.MemberListFragment memberList) {
    }
    public jp.co.garsazo.facelink.screen.member_list.MemberListFragment getMemberList() {
        return null;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewMemberLi((jp.co.garsazo.facelink.databinding.ViewActionbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) in the header sets bit 0x1 and returns true to ask for
     * a rebind; any other field id returns false.
     */
    private boolean onChangeViewMemberLi(jp.co.garsazo.facelink.databinding.ViewActionbarBinding object, int fieldId) {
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
        // The flags are read and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the header's bindings here updates the action bar in the same pass as this
        // layout.
        viewMemberListHeader.executePendingBindings();
    }
   public static FragmentMemberListBinding inflate(android.view.LayoutInflater inflater,
               android.view.ViewGroup root, boolean attachToRoot) {
       return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }
   public static FragmentMemberListBinding inflate(android.view.LayoutInflater inflater,
               android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
       return android.databinding.DataBindingUtil.inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_member_list, root, attachToRoot, bindingComponent);
            }
   public static FragmentMemberListBinding inflate(android.view.LayoutInflater inflater) {
       return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }
   public static FragmentMemberListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
       // With no parent, the layout is inflated detached and then passed to bind, which checks its
       // root tag.
       return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_member_list, null, false), bindingComponent);
            }
   public static FragmentMemberListBinding bind(android.view.View view) {
       return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }
   public static FragmentMemberListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
       // The root tag must match exactly; a null tag or another layout's tag throws a
       // RuntimeException whose message shows that tag.
       if (!"layout/fragment_member_list_0".equals(view.getTag())) {
           throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
       }
       return new FragmentMemberListBinding(bindingComponent, view);
            }
}
