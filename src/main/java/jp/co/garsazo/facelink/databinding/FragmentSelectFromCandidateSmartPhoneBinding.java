/*
 * Connects a layout of four candidate buttons and one fault image button to a
 * SelectFromCandidateSmartPhoneFragment, so that clicks reach that fragment. The constructor pulls
 * the six views out of the root with mapBindings and builds five numbered click listeners. It then
 * marks everything dirty, so the first executeBindings attaches those listeners. Each click comes
 * back through _internalCallbackOnClick with its listener's number. That method reads the fragment
 * field at click time, so swapping the fragment needs no rebinding. The static inflate and bind
 * methods create instances, and bind rejects a view whose tag does not belong to this layout.
 */
package jp.co.garsazo.facelink.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateSmartPhoneFragment;

/**
 * Implements the listener interface so that this binding can be handed to each click listener as
 * its target, together with an id from 1 to 5 that _internalCallbackOnClick switches on.
 */
public class FragmentSelectFromCandidateSmartPhoneBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no extra views found only by id, so mapBindings
        // gets nothing beyond the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button buttonCandidate0;
    @NonNull
    public final android.widget.Button buttonCandidate1;
    @NonNull
    public final android.widget.Button buttonCandidate2;
    @NonNull
    public final android.widget.Button buttonCandidate3;
    @NonNull
    public final android.widget.ImageButton buttonFault;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private SelectFromCandidateSmartPhoneFragment mSelectCandidate;
    // listeners
    private final View.OnClickListener mCallback19;
    /**
     * Each callback keeps the id it was built with (17 gets 1, 18 gets 2, 19 gets 3, 20 gets 4, 21
     * gets 5). The dispatch branch is chosen by that id, not by the digits in the field name.
     */
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    // Dirty flags
    private long mDirtyFlags = -1L;

    public FragmentSelectFromCandidateSmartPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns six slots, matched by the casts below: index 0 is the root RelativeLayout,
        // indexes 1 to 4 are candidate buttons 0 to 3, and index 5 is the fault button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonCandidate0 = (android.widget.Button) bindings[1];
        this.buttonCandidate0.setTag(null);
        this.buttonCandidate1 = (android.widget.Button) bindings[2];
        this.buttonCandidate1.setTag(null);
        this.buttonCandidate2 = (android.widget.Button) bindings[3];
        this.buttonCandidate2.setTag(null);
        this.buttonCandidate3 = (android.widget.Button) bindings[4];
        this.buttonCandidate3.setTag(null);
        this.buttonFault = (android.widget.ImageButton) bindings[5];
        this.buttonFault.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 5);
        mCallback20 = new OnClickListener(this, 4);
        // Must come after the callbacks are built, because the pass it schedules attaches those
        // callback fields to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings acts on. Setting it here makes the
                // next pass reattach all five click listeners. Bit 0x1 belongs to
                // setSelectCandidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains. executeBindings clears the bits to
            // 0 when it takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than selectCandidate is refused with false, and the binding's
        // state is left unchanged.
        switch (variableId) {
            case jp.co.garsazo.facelink.BR.selectCandidate :
                setSelectCandidate((SelectFromCandidateSmartPhoneFragment) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets bit 0x1, which executeBindings never tests, so no view is
     * touched. Clicks still reach the new fragment because the dispatcher reads this field when a
     * click happens. Passing null turns every click into a no-op.
     */
    public void setSelectCandidate(@Nullable SelectFromCandidateSmartPhoneFragment SelectCandidate) {
        this.mSelectCandidate = SelectCandidate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.selectCandidate);
        super.requestRebind();
    }
    @Nullable
    public SelectFromCandidateSmartPhoneFragment getSelectCandidate() {
        return mSelectCandidate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter that runs during the pass then sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SelectFromCandidateSmartPhoneFragment selectCandidate = mSelectCandidate;

        // Listeners are attached only on a full invalidate. For example, after setSelectCandidate
        // alone the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonCandidate0.setOnClickListener(mCallback17);
            this.buttonCandidate1.setOnClickListener(mCallback18);
            this.buttonCandidate2.setOnClickListener(mCallback19);
            this.buttonCandidate3.setOnClickListener(mCallback20);
            this.buttonFault.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selectCandidate != null
        boolean selectCandidateJavaLangObjectNull = false;
        // selectCandidate
        SelectFromCandidateSmartPhoneFragment selectCandidate = mSelectCandidate;



        // Ids 1 to 4 all call onClickCandidate with the clicked view, so the fragment has to tell
        // the four candidates apart from that view. Id 5 calls onClickFault. If no fragment is
        // set, every branch does nothing.
        switch(sourceId) {
            case 1: {
                selectCandidateJavaLangObjectNull = (selectCandidate) != (null);
                if (selectCandidateJavaLangObjectNull) {
                    selectCandidate.onClickCandidate(callbackArg_0);
                }
                break;
            }
            case 2: {
                selectCandidateJavaLangObjectNull = (selectCandidate) != (null);
                if (selectCandidateJavaLangObjectNull) {
                    selectCandidate.onClickCandidate(callbackArg_0);
                }
                break;
            }
            case 3: {
                selectCandidateJavaLangObjectNull = (selectCandidate) != (null);
                if (selectCandidateJavaLangObjectNull) {
                    selectCandidate.onClickCandidate(callbackArg_0);
                }
                break;
            }
            case 4: {
                selectCandidateJavaLangObjectNull = (selectCandidate) != (null);
                if (selectCandidateJavaLangObjectNull) {
                    selectCandidate.onClickCandidate(callbackArg_0);
                }
                break;
            }
            case 5: {
                selectCandidateJavaLangObjectNull = (selectCandidate) != (null);
                if (selectCandidateJavaLangObjectNull) {
                    selectCandidate.onClickFault(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentSelectFromCandidateSmartPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelectFromCandidateSmartPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, optionally under the given
        // parent.
        return DataBindingUtil.<FragmentSelectFromCandidateSmartPhoneBinding>inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_select_from_candidate_smart_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSelectFromCandidateSmartPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelectFromCandidateSmartPhoneBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's tag check still
        // applies.
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_select_from_candidate_smart_phone, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSelectFromCandidateSmartPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSelectFromCandidateSmartPhoneBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The view must be this layout's root with tag
        // "layout/fragment_select_from_candidate_smart_phone_0". Any other tag, including null,
        // throws a RuntimeException that shows the actual tag.
        if (!"layout/fragment_select_from_candidate_smart_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectFromCandidateSmartPhoneBinding(bindingComponent, view);
    }
}
