/*
 * Binds the single-screen smartphone layout for choosing from the whole student list to its
 * fragment through nine numbered click callbacks. The constructor takes the root, a back button,
 * six student buttons, and previous and next list buttons out of the inflated tree by index. It
 * creates listeners numbered 1 to 9 and marks the binding dirty, and the first executeBindings
 * attaches them. On a click, _internalCallbackOnClick maps the listener's number to the handler on
 * the fragment currently held by setSelectAllStudent. Replacing the fragment needs no rewiring,
 * because it is read only when a click happens.
 */
package jp.co.garsazo.facelink.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentSelectFromCandidateBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout declares no included layouts and no id-only views. Only
     * the ten tagged views are mapped.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.Button buttonCandidate0;
    public final android.widget.Button buttonCandidate1;
    public final android.widget.Button buttonCandidate2;
    public final android.widget.Button buttonCandidate3;
    public final android.widget.ImageButton buttonFault;
    /**
     * Root RelativeLayout, kept only so its tag can be cleared during construction.
     */
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateFragment mSelectCandidate;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * Listener suffixes do not match their source numbers: mCallback8 is source 1 (back) and
     * mCallback16 is source 9 (next).
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    // Dirty flag value
    private long mDirtyFlags = -1;
    /**
     * Indices 0 to 9 of the ten mapped views run as follows. 0 is the root and 1 is back. 2 to 7
     * are student buttons 0 to 5. 8 is previous and 9 is next. The count of 10 passed to
     * mapBindings must cover index 9.
     */
    public FragmentSelectFromCandidateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Overwrites the starting mask of -1 with 0x2, so the first rebind wires all nine buttons.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests listener wiring. Assigning rather than OR-ing also drops bit
                // 0x1, which has no effect on views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a lone 0x1 from setSelectAllStudent that triggers no
            // view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only BR.selectAllStudent is recognised. Other ids return false, and an object of the
            // wrong type throws at the cast.
            switch(variableId) {
                case jp.co.garsazo.facelink.BR.selectCandidate :
                    setSelectCandidate((jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateFragment) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies BR.selectAllStudent observers and requests a rebind. A null fragment
     * makes every button a no-op until another is set.
     */
    public void setSelectCandidate(jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateFragment SelectCandidate) {
        this.mSelectCandidate = SelectCandidate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.selectCandidate);
        super.requestRebind();
    }
    public jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateFragment getSelectCandidate() {
        return mSelectCandidate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered with the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask out under the lock keeps flags raised during binding for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateFragment selectCandidate = mSelectCandidate;

        // Only bit 0x2 triggers work. For example, a mask of 0x1 after a setter call skips this,
        // and the listeners installed earlier stay.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonCandidate0.setOnClickListener(mCallback3);
            this.buttonCandidate1.setOnClickListener(mCallback4);
            this.buttonCandidate2.setOnClickListener(mCallback5);
            this.buttonCandidate3.setOnClickListener(mCallback6);
            this.buttonFault.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case snapshots mSelectAllStudent into a local, so a concurrent change cannot null
        // it between the check and the call. Sources 2 to 7 all call onClickStudent with the
        // tapped view, which the fragment must use to identify which of the six students was
        // chosen.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateFragment selectCandidate = mSelectCandidate;
                // selectCandidate != null
                boolean selectCandidateJavaLangObjectNull = false;
                selectCandidateJavaLangObjectNull = (selectCandidate) != (null);
                if (selectCandidateJavaLangObjectNull) {
                    selectCandidate.onClickCandidate(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateFragment selectCandidate = mSelectCandidate;
                // selectCandidate != null
                boolean selectCandidateJavaLangObjectNull = false;
                selectCandidateJavaLangObjectNull = (selectCandidate) != (null);
                if (selectCandidateJavaLangObjectNull) {
                    selectCandidate.onClickCandidate(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateFragment selectCandidate = mSelectCandidate;
                // selectCandidate != null
                boolean selectCandidateJavaLangObjectNull = false;
                selectCandidateJavaLangObjectNull = (selectCandidate) != (null);
                if (selectCandidateJavaLangObjectNull) {
                    selectCandidate.onClickCandidate(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateFragment selectCandidate = mSelectCandidate;
                // selectCandidate != null
                boolean selectCandidateJavaLangObjectNull = false;
                selectCandidateJavaLangObjectNull = (selectCandidate) != (null);
                if (selectCandidateJavaLangObjectNull) {
                    selectCandidate.onClickCandidate(callbackArg_0);
                }
                break;
            }
            // Source 8 is the previous-list button.
            case 5: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateFragment selectCandidate = mSelectCandidate;
                // selectCandidate != null
                boolean selectCandidateJavaLangObjectNull = false;
                // Source 9 is the next-list button.
                selectCandidateJavaLangObjectNull = (selectCandidate) != (null);
                if (selectCandidateJavaLangObjectNull) {
                    selectCandidate.onClickFault(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inflate and Binding methods
    public static FragmentSelectFromCandidateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // These overloads fill in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectFromCandidateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil both inflates the layout and builds this binding. attachToRoot controls
        // whether the view joins root.
        return DataBindingUtil.<FragmentSelectFromCandidateBinding>inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_select_from_candidate, root, attachToRoot, bindingComponent);
    }
    public static FragmentSelectFromCandidateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectFromCandidateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and then passed through bind, so the tag check applies here too.
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_select_from_candidate, null, false), bindingComponent);
    }
    public static FragmentSelectFromCandidateBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectFromCandidateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, including a null tag, before the
        // constructor casts the mapped views.
        if (!"layout/fragment_select_from_candidate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectFromCandidateBinding(bindingComponent, view);
    }
}
