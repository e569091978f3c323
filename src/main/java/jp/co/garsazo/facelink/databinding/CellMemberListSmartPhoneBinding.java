/*
 * Binds one cell_member_list_smart_phone row: the constructor maps the root and the number and
 * name text views once, and leaves those public text views for the adapter to fill.
 * setMemberListCell stores the adapter and sets bit 0x1, and invalidateAll sets 0x2; each of them
 * schedules a rebind. executeBindings only takes and clears the bits, since no view depends on
 * them. bind accepts only a view tagged as this layout's root, and every inflate overload ends in
 * bind or in DataBindingUtil.
 */
package jp.co.garsazo.facelink.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.screen.member_list.MemberListSmartPhoneAdapter;

/**
 * Binds one smartphone member list cell. The row has no button (the list's item click selects),
 * so the MemberListSmartPhoneAdapter variable binds nothing.
 */
public class CellMemberListSmartPhoneBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. The two text views are found by id into slots 1 and 2, beside the root (0),
        // three in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewCellNumber, 1);
        sViewsWithIds.put(R.id.textViewCellName, 2);
    }
    // views
    private final RelativeLayout mboundView0;
    public final TextView textViewCellName;
    public final TextView textViewCellNumber;
    // variables
    private MemberListSmartPhoneAdapter mMemberListCell;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CellMemberListSmartPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots; the casts assume the layout keeps a RelativeLayout root and two TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.textViewCellName = (TextView) bindings[2];
        this.textViewCellNumber = (TextView) bindings[1];
        // Stores this binding on the root view, so DataBindingUtil can return it for that view.
        setRootTag(root);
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
            // Stays true from any setter or invalidateAll call until the scheduled executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // The only variable id handled; any other id returns false and nothing is stored.
            case jp.co.garsazo.facelink.BR.memberListCell :
                // An object that is not an adapter throws ClassCastException; null is stored as it
                // is.
                setMemberListCell((MemberListSmartPhoneAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMemberListCell(MemberListSmartPhoneAdapter MemberListCell) {
        this.mMemberListCell = MemberListCell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change even though no view reads the adapter.
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.memberListCell);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no outside change marks this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setter that runs during the pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in the row is bound to an expression; the adapter fills the two text views.
    }
    public static CellMemberListSmartPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellMemberListSmartPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CellMemberListSmartPhoneBinding>inflate(inflater, R.layout.cell_member_list_smart_phone, root, attachToRoot, bindingComponent);
    }
    public static CellMemberListSmartPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellMemberListSmartPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then tag-checked and bound.
        return bind(inflater.inflate(R.layout.cell_member_list_smart_phone, null, false), bindingComponent);
    }
    public static CellMemberListSmartPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellMemberListSmartPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this row layout carries this tag; any other view throws before a
        // binding is built.
        if (!"layout/cell_member_list_smart_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellMemberListSmartPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): memberListCell
        flag 1 (0x2L): null
    flag mapping end*/
}
