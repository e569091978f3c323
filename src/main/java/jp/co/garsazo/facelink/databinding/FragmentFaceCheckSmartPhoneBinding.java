/*
 * Connects the fragment_face_check_smart_phone layout to a FaceCheckSmartPhoneFragment, and only
 * the back button is bound, to the fragment's onClickBack. The camera preview, graphic overlay,
 * range layout and count text are just exposed as fields for the fragment to drive. An instance
 * comes from the static inflate or bind methods, and the constructor maps six views and queues a
 * first pass. setFaceCheck stores the fragment and sets dirty bit 0x1. executeBindings takes and
 * clears the bits under the lock and attaches, or removes, the single cached back listener.
 */
package jp.co.garsazo.facelink.databinding;

import android.view.View;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.screen.face_check.FaceCheckSmartPhoneFragment;

public class FragmentFaceCheckSmartPhoneBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views are located by id alone and land in slots 2 to 5 of the mapped array. Slot 0
        // is the root and slot 1 is the back button.
        sViewsWithIds.put(R.id.faceCheckPreview, 2);
        sViewsWithIds.put(R.id.faceCheckOverlay, 3);
        sViewsWithIds.put(R.id.layoutRange, 4);
        sViewsWithIds.put(R.id.textViewCount, 5);
    }
    // views
    public final jp.co.garsazo.facelink.screen.capture_photo.GraphicOverlay faceCheckOverlay;
    public final jp.co.garsazo.facelink.screen.capture_photo.CameraSourcePreview faceCheckPreview;
    public final android.widget.RelativeLayout layoutRange;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageButton buttonBack;
    public final android.widget.TextView textViewCount;
    // variables
    private  OnClickListenerImpl mBackClickListener;
    private  FaceCheckSmartPhoneFragment mFaceCheck;
    /**
     * Starting with all bits set reports pending work until invalidateAll reduces it to 0x2, the
     * full-refresh bit. 0x1 marks a newly set fragment.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFaceCheckSmartPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root, the back button, the preview, the overlay, the range layout and
        // the count text.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.faceCheckOverlay = (jp.co.garsazo.facelink.screen.capture_photo.GraphicOverlay) bindings[3];
        this.faceCheckPreview = (jp.co.garsazo.facelink.screen.capture_photo.CameraSourcePreview) bindings[2];
        this.layoutRange = (android.widget.RelativeLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root and the back button have their tags reset after mapping.
        this.rootLayout.setTag(null);
        this.buttonBack = (android.widget.ImageButton) bindings[1];
        this.buttonBack.setTag(null);
        this.textViewCount = (android.widget.TextView) bindings[5];
        // The binding is attached to the root view for later lookup, and the first rebind is
        // requested so the back button gets its listener.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A full refresh overwrites pending bits. 0x2 on its own is enough to pass the 0x3
                // check in executeBindings.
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
     * BR.faceCheck is the only id handled, and anything else returns false without side effects. A
     * wrong object type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case jp.co.garsazo.facelink.BR.faceCheck :
                setFaceCheck((jp.co.garsazo.facelink.screen.face_check.FaceCheckSmartPhoneFragment) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    
    /**
     * The fragment is written first, then bit 0x1, so the rebind sees the new value. A null
     * fragment detaches the back listener on the next pass.
     */
    public void setFaceCheck(FaceCheckSmartPhoneFragment FaceCheck) {
        this.mFaceCheck = FaceCheck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.faceCheck);
        super.requestRebind();
    }
    public FaceCheckSmartPhoneFragment getFaceCheck() {
        return mFaceCheck;
    }

    /**
     * Nothing observable is tracked, since the super constructor received 0 local fields, so every
     * call returns false.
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
        android.view.View.OnClickListener androidViewViewOnClickListenerMFaceCheckOn = null;
        jp.co.garsazo.facelink.screen.face_check.FaceCheckSmartPhoneFragment FaceCheck = mFaceCheck;

        // Example: setFaceCheck(f) leaves 0x1, and 0x1 & 0x3 is nonzero, so the cached listener is
        // pointed at f and installed. If the fragment is null, the local stays null and the button
        // is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (FaceCheck != null) {
                    // read FaceCheck::onClickBack
                    androidViewViewOnClickListenerMFaceCheckOn = (((mBackClickListener == null) ? (mBackClickListener = new OnClickListenerImpl()) : mBackClickListener).setValue(FaceCheck));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonBack.setOnClickListener(androidViewViewOnClickListenerMFaceCheckOn);
        }
    }
    /**
     * Passes back clicks to the fragment's onClickBack. setValue yields null for a null fragment,
     * so no listener without a target is ever installed, and the same instance is reused on later
     * passes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FaceCheckSmartPhoneFragment value;
        public OnClickListenerImpl setValue(FaceCheckSmartPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Supplies the default DataBindingComponent.
     */
    public static FragmentFaceCheckSmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceCheckSmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_face_check_smart_phone, attaching to root only when
        // requested, and returns the new binding.
        return android.databinding.DataBindingUtil.<FragmentFaceCheckSmartPhoneBinding>inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_face_check_smart_phone, root, attachToRoot, bindingComponent);
    }
    public static FragmentFaceCheckSmartPhoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceCheckSmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind for the tag check.
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_face_check_smart_phone, null, false), bindingComponent);
    }
    public static FragmentFaceCheckSmartPhoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceCheckSmartPhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag identifies the root of fragment_face_check_smart_phone. A view with any other
        // tag, or none, throws before the constructor runs.
        if (!"layout/fragment_face_check_smart_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFaceCheckSmartPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): faceCheck
        flag 1 (0x2L): null
    flag mapping end*/
}
