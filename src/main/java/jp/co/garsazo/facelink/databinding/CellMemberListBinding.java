/*
 * Binds one member list cell to a MemberListAdapter so that the cell's select button calls the
 * adapter's onClickSelect. setMemberListCell sets dirty bit 0x1 and invalidateAll sets 0x2. When
 * either bit is set, executeBindings takes and clears the bits under the lock and installs the
 * reused listener, or clears it for a null adapter. The number and name text views are only
 * exposed as fields; nothing here writes to them. Instances come from the static inflate and bind
 * helpers.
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
import jp.co.garsazo.facelink.screen.member_list.MemberListAdapter;

public class CellMemberListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; four slots: root 0, select button 1, and the number and name text
        // views at 2 and 3, located by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewCellNumber, 2);
        sViewsWithIds.put(R.id.textViewCellName, 3);
    }
    // views
    public final ImageButton buttonCellSelect;
    private final RelativeLayout mboundView0;
    public final TextView textViewCellName;
    public final TextView textViewCellNumber;
    // variables
    private MemberListAdapter mMemberListCell;
    // listeners
    private OnClickListenerImpl mOnClickSelect;

    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x2; every access
     * holds this object's lock.
     */
    private long mDirtyFlags = -1L;

    public CellMemberListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange always reports no change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buttonCellSelect = (ImageButton) bindings[1];
        this.buttonCellSelect.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCellName = (TextView) bindings[3];
        this.textViewCellNumber = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with 0x2 instead of adding to them.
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

    /**
     * Only the memberListCell id is accepted; other ids return false untouched.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case jp.co.garsazo.facelink.BR.memberListCell :
                setMemberListCell((MemberListAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null adapter is allowed; the next pass then removes the select button's listener.
     */
    public void setMemberListCell(MemberListAdapter MemberListCell) {
        this.mMemberListCell = MemberListCell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.memberListCell);
        super.requestRebind();
    }
    public MemberListAdapter getMemberListCell() {
        return mMemberListCell;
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
            mDirtyFlags = 0;
        }
        // variables
        jp.co.garsazo.facelink.screen.member_list.MemberListAdapter memberListCell = mMemberListCell;
        // listeners
        android.view.View.OnClickListener buttonCellSelectandroidOnClickSelectJpCoKaagFacelinkScreenMemberListMemberListAdapter = null;

        // Example: after setMemberListCell the bits are 0x1, and after invalidateAll they are 0x2;
        // either value masked with 0x3 is nonzero, so both rebind the button.
        if ((dirtyFlags & 0x3L) != 0) {
            if (memberListCell != null) {

                // Created once and reused; each pass only changes the adapter it forwards to.
                if (mOnClickSelect == null) {
                    mOnClickSelect = new OnClickListenerImpl();
                }
                buttonCellSelectandroidOnClickSelectJpCoKaagFacelinkScreenMemberListMemberListAdapter = mOnClickSelect.setValue(memberListCell);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Also runs when the adapter is null, leaving the button with a null listener.
                this.buttonCellSelect.setOnClickListener(buttonCellSelectandroidOnClickSelectJpCoKaagFacelinkScreenMemberListMemberListAdapter);
        }
    }
    public static CellMemberListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CellMemberListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CellMemberListBinding>inflate(inflater, R.layout.cell_member_list, root, attachToRoot, bindingComponent);
    }
    public static CellMemberListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CellMemberListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cell_member_list, null, false), bindingComponent);
    }
    public static CellMemberListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellMemberListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose tag is not this layout's.
        if (!"layout/cell_member_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CellMemberListBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private jp.co.garsazo.facelink.screen.member_list.MemberListAdapter value;
        public OnClickListenerImpl setValue(jp.co.garsazo.facelink.screen.member_list.MemberListAdapter value) {
            this.value = value;
            // Null for a null adapter, so no listener is installed whose onClick would dereference
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickSelect(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): memberListCell
        flag 1 (0x2L): null
    flag mapping end*/
}
