/*
 * Binds the fragment_face_check_result layout to a FaceCheckResultFragment so that the OK and NG
 * image buttons call that fragment's onClickButtonOK and onClickButtonNG. The static inflate and
 * bind methods produce an instance, and the constructor collects six views from the tree and
 * schedules a first pass. setFaceCheckResult stores the fragment, raises dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the lock and,
 * when either bit is set, installs or removes both click listeners. The two listener objects are
 * created once and reused, and only the fragment they forward to changes between passes.
 */
package jp.co.garsazo.facelink.databinding;

import android.view.View;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultFragment;

public class FragmentFaceCheckResultBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by id, and the number is their slot in the
        // array mapBindings returns. Slots 3 to 5 go here, and slots 0 to 2 are the views the
        // layout tags for binding.
        sViewsWithIds.put(R.id.textViewCheckResultUserName, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.imageViewResult, 5);
    }
    // views
    public final android.widget.ImageButton imageButtonCheckResultOK;
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView imageViewResult;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageButton buttonNG;
    public final android.widget.TextView textViewCheckResultUserName;
    // variables
    private  OnClickListenerImpl mOkClickListener;
    private  OnClickListenerImpl1 mNgClickListener;
    private  FaceCheckResultFragment mFaceCheckResult;
    /**
     * Every bit starts set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x2. Bit 0x1 means a new fragment and bit 0x2 a full
     * refresh, as the flag mapping at the end records.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFaceCheckResultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots are filled: the root at 0, OK at 1, NG at 2 and the id-only views at 3 to 5.
        // The casts below depend on the layout putting these view types in those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageButtonCheckResultOK = (android.widget.ImageButton) bindings[1];
        // The root and both buttons have their tags reset after mapping. The three views found by
        // id are left as they are.
        this.imageButtonCheckResultOK.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[4];
        this.imageViewResult = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonNG = (android.widget.ImageButton) bindings[2];
        this.buttonNG.setTag(null);
        this.textViewCheckResultUserName = (android.widget.TextView) bindings[3];
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later. invalidateAll then schedules the first pass that wires the buttons.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because a full refresh replaces whatever bits
                // were pending. The value 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true between any setter or invalidateAll call and the next executeBindings, which
     * zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.faceCheckResult is accepted. Any other id changes nothing and returns false. A value
     * of the wrong class fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case jp.co.garsazo.facelink.BR.faceCheckResult :
                setFaceCheckResult((jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultFragment) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    
    /**
     * The fragment is stored before bit 0x1 is raised, so a pass that sees the bit also sees the
     * new fragment. Passing null is allowed and makes the next pass remove both click listeners.
     */
    public void setFaceCheckResult(FaceCheckResultFragment FaceCheckResult) {
        this.mFaceCheckResult = FaceCheckResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.faceCheckResult);
        super.requestRebind();
    }
    public FaceCheckResultFragment getFaceCheckResult() {
        return mFaceCheckResult;
    }

    /**
     * The super constructor was given 0 observed local fields, so no field change can arrive and
     * nothing is ever rebound here.
     */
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
        android.view.View.OnClickListener androidViewViewOnClickListenerMFaceCheckRe = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMFaceCheckRe1 = null;
        jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultFragment FaceCheckResult = mFaceCheckResult;

        // Example: after setFaceCheckResult(f) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // both listeners are pointed at f. With flags of 0 neither block runs and the buttons keep
        // their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the fragment is null, both locals stay null, so the buttons get null
                // listeners below and stop reacting to clicks.
                if (FaceCheckResult != null) {
                    // read FaceCheckResult::onClickButtonOK
                    android.view.View.OnClickListener faceCheckResultOnClickButtonOK = (((mOkClickListener == null) ? (mOkClickListener = new OnClickListenerImpl()) : mOkClickListener).setValue(FaceCheckResult));
                    // read FaceCheckResult::onClickButtonNG
                    android.view.View.OnClickListener faceCheckResultOnClickButtonNG = (((mNgClickListener == null) ? (mNgClickListener = new OnClickListenerImpl1()) : mNgClickListener).setValue(FaceCheckResult));
                    androidViewViewOnClickListenerMFaceCheckRe = faceCheckResultOnClickButtonOK;
                    androidViewViewOnClickListenerMFaceCheckRe1 = faceCheckResultOnClickButtonNG;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageButtonCheckResultOK.setOnClickListener(androidViewViewOnClickListenerMFaceCheckRe);
            this.buttonNG.setOnClickListener(androidViewViewOnClickListenerMFaceCheckRe1);
        }
    }
    /**
     * Forwards OK clicks to the fragment held in value. setValue returns null for a null fragment,
     * so executeBindings never installs a listener that has no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FaceCheckResultFragment value;
        public OnClickListenerImpl setValue(FaceCheckResultFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickButtonOK(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it routes to onClickButtonNG.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FaceCheckResultFragment value;
        public OnClickListenerImpl1 setValue(FaceCheckResultFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickButtonNG(arg0); 
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static FragmentFaceCheckResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates fragment_face_check_result under root, attaching only when
     * attachToRoot is true, and returns its binding.
     */
    public static FragmentFaceCheckResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFaceCheckResultBinding>inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_face_check_result, root, attachToRoot, bindingComponent);
    }
    public static FragmentFaceCheckResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceCheckResultBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the new root through bind, so the tag check below
        // still applies.
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_face_check_result, null, false), bindingComponent);
    }
    public static FragmentFaceCheckResultBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceCheckResultBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of fragment_face_check_result carries this tag. A view from another
        // layout, or one with a null tag, is rejected before the constructor casts its children.
        if (!"layout/fragment_face_check_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFaceCheckResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): faceCheckResult
        flag 1 (0x2L): null
    flag mapping end*/
}
