/*
 * Connects the fragment_face_check_result_smart_phone layout to a
 * FaceCheckResultSmartPhoneFragment, so that its OK and NG image buttons reach that fragment's
 * onClickButtonOK and onClickButtonNG. Callers obtain an instance through the static inflate or
 * bind methods, and the constructor pulls six views out of the tree and queues a first pass.
 * setFaceCheckResult saves the fragment and raises dirty bit 0x1, and then executeBindings swaps
 * the bits to zero under the lock and rewires both buttons when bit 0x1 or 0x2 was set. Each
 * button keeps a single cached listener whose target fragment is replaced on every pass.
 */
package jp.co.garsazo.facelink.databinding;

import android.view.View;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultSmartPhoneFragment;

public class FragmentFaceCheckResultSmartPhoneBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids pick out views that have no binding expression. Each number is the array slot
        // mapBindings puts the view in, here 3 to 5, after the tagged root and buttons in 0 to 2.
        sViewsWithIds.put(R.id.imageViewResult, 3);
        sViewsWithIds.put(R.id.imageViewWelcomeText, 4);
        sViewsWithIds.put(R.id.textViewCheckResultUserName, 5);
    }
    // views
    public final android.widget.ImageButton imageButtonCheckResultOK;
    public final android.widget.ImageView imageViewResult;
    public final android.widget.ImageView imageViewWelcomeText;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageButton buttonNG;
    public final android.widget.TextView textViewCheckResultUserName;
    // variables
    private  OnClickListenerImpl mOkClickListener;
    private  OnClickListenerImpl1 mNgClickListener;
    private  FaceCheckResultSmartPhoneFragment mFaceCheckResult;
    /**
     * The all-ones start value keeps hasPendingBindings true until invalidateAll resets it to 0x2.
     * Bit 0x1 stands for the fragment variable and bit 0x2 for a full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFaceCheckResultSmartPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order differs from the tablet-style result layout: NG is in slot 1 and OK in slot
        // 2. Each cast below must match the view type the layout places in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageButtonCheckResultOK = (android.widget.ImageButton) bindings[2];
        // The tags on the root and both buttons are cleared after mapping, while the id-only views
        // keep theirs.
        this.imageButtonCheckResultOK.setTag(null);
        this.imageViewResult = (android.widget.ImageView) bindings[3];
        this.imageViewWelcomeText = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonNG = (android.widget.ImageButton) bindings[1];
        this.buttonNG.setTag(null);
        this.textViewCheckResultUserName = (android.widget.TextView) bindings[5];
        // Storing the binding on the root lets it be fetched from that view later. invalidateAll
        // queues the pass that attaches the listeners.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, since a full refresh covers every pending
                // change. 0x2 still satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a rebind is still owed. Only executeBindings clears the flags.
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
     * This accepts only BR.faceCheckResult and reports any other id with false, leaving state
     * unchanged. An object that is not a FaceCheckResultSmartPhoneFragment throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case jp.co.garsazo.facelink.BR.faceCheckResult :
                setFaceCheckResult((jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultSmartPhoneFragment) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    
    /**
     * The field is written before bit 0x1 is set, so the pass triggered by that bit reads the new
     * fragment. null is permitted and results in both buttons losing their listeners.
     */
    public void setFaceCheckResult(FaceCheckResultSmartPhoneFragment FaceCheckResult) {
        this.mFaceCheckResult = FaceCheckResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.faceCheckResult);
        super.requestRebind();
    }
    public FaceCheckResultSmartPhoneFragment getFaceCheckResult() {
        return mFaceCheckResult;
    }

    /**
     * No observable local fields were registered with the super constructor, so this always
     * reports no change.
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
        jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultSmartPhoneFragment FaceCheckResult = mFaceCheckResult;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the buttons are wired
        // from whatever fragment is currently stored, or cleared if none is stored.
        if ((dirtyFlags & 0x3L) != 0) {

                // A missing fragment leaves both locals null, and setOnClickListener(null) below
                // detaches the buttons.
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
     * Calls onClickButtonOK on the stored fragment. setValue returns this only when the fragment
     * is non-null, so a listener is never attached without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FaceCheckResultSmartPhoneFragment value;
        public OnClickListenerImpl setValue(FaceCheckResultSmartPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickButtonOK(arg0); 
        }
    }
    /**
     * The NG counterpart of OnClickListenerImpl, calling onClickButtonNG.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FaceCheckResultSmartPhoneFragment value;
        public OnClickListenerImpl1 setValue(FaceCheckResultSmartPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickButtonNG(arg0); 
        }
    }
    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static FragmentFaceCheckResultSmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil does the inflation of fragment_face_check_result_smart_phone and creates the
     * matching binding, attaching to root only if asked.
     */
    public static FragmentFaceCheckResultSmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFaceCheckResultSmartPhoneBinding>inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_face_check_result_smart_phone, root, attachToRoot, bindingComponent);
    }
    public static FragmentFaceCheckResultSmartPhoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceCheckResultSmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked by bind.
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_face_check_result_smart_phone, null, false), bindingComponent);
    }
    public static FragmentFaceCheckResultSmartPhoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceCheckResultSmartPhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // This tag marks the root of fragment_face_check_result_smart_phone. Any other view is
        // refused with a RuntimeException before any cast is attempted.
        if (!"layout/fragment_face_check_result_smart_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFaceCheckResultSmartPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): faceCheckResult
        flag 1 (0x2L): null
    flag mapping end*/
}
