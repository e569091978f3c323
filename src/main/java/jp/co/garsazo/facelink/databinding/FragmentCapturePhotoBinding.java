/*
 * Binds the capture-photo layout to a CapturePhotoFragment. It wires the take-picture and
 * change-camera-facing buttons to that fragment's click handlers and exposes the preview, overlay
 * and spacer views as fields. The constructor maps the inflated view tree into an array by index
 * and casts each slot into a field. Setting the fragment or invalidating records bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock, attaches or clears the two listeners, then runs the included action bar binding.
 */
package jp.co.garsazo.facelink.databinding;

import android.view.View;

public class FragmentCapturePhotoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine view slots in all: the root in slot 0 includes the view_actionbar layout, and that
        // layout's binding lands in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"view_actionbar"},
            new int[] {3},
            new int[] {jp.co.garsazo.facelink.R.layout.view_actionbar});
        // Views found by id alone land in slots 4 to 8; slots 1 and 2 hold the two buttons,
        // located through their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.layoutCaptureSpaceLeft, 4);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.layoutCaptureSpaceRight, 5);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.LayoutCapturePreview, 6);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.preview, 7);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.faceOverlay, 8);
    }
    // views
    public final android.widget.RelativeLayout LayoutCapturePreview;
    private final android.widget.ImageButton buttonChangeCameraFacing;
    private final android.widget.RelativeLayout layoutRoot;
    public final android.widget.ImageButton buttonTakePicture;
    public final jp.co.garsazo.facelink.screen.capture_photo.GraphicOverlay faceOverlay;
    public final android.widget.RelativeLayout layoutCaptureSpaceLeft;
    public final android.widget.RelativeLayout layoutCaptureSpaceRight;
    public final jp.co.garsazo.facelink.screen.capture_photo.CameraSourcePreview preview;
    public final jp.co.garsazo.facelink.databinding.ViewActionbarBinding viewCapturePhoto;
    // variables
    private jp.co.garsazo.facelink.screen.capture_photo.CapturePhotoFragment mCaputurePhoto;
    /**
     * Each listener object is created on first need and reused on later passes; only its target
     * fragment is swapped.
     */
    private OnClickListenerImpl mOnClickListener;
    private OnClickListenerImpl1 mOnClickListener1;

    public FragmentCapturePhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; onFieldChange treats local field 0 as the
        // included action bar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.LayoutCapturePreview = (android.widget.RelativeLayout) bindings[6];
        this.buttonChangeCameraFacing = (android.widget.ImageButton) bindings[2];
        // Removes the binding tag that was used to locate this button in the tree.
        this.buttonChangeCameraFacing.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.buttonTakePicture = (android.widget.ImageButton) bindings[1];
        this.buttonTakePicture.setTag(null);
        this.faceOverlay = (jp.co.garsazo.facelink.screen.capture_photo.GraphicOverlay) bindings[8];
        this.layoutCaptureSpaceLeft = (android.widget.RelativeLayout) bindings[4];
        this.layoutCaptureSpaceRight = (android.widget.RelativeLayout) bindings[5];
        this.preview = (jp.co.garsazo.facelink.screen.capture_photo.CameraSourcePreview) bindings[7];
        this.viewCapturePhoto = (jp.co.garsazo.facelink.databinding.ViewActionbarBinding) bindings[3];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first executeBindings
        // passes the 0x6 mask; the listeners stay null until a fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation. Assigning rather than ORing drops any pending
                // 0x1 or 0x2, which loses nothing: 0x4 alone forces the listener step, and the
                // included binding is invalidated just below.
                mDirtyFlags = 0x4l;
        }
        viewCapturePhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any bit set here or any pending binding in the action bar; the
            // lock keeps this read consistent with setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCapturePhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.caputurePhoto. Other ids are ignored and report false, and a
        // value of the wrong type for that id fails the cast with ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case jp.co.garsazo.facelink.BR.caputurePhoto :
                setCaputurePhoto((jp.co.garsazo.facelink.screen.capture_photo.CapturePhotoFragment) variable);
                break;
                default:
                    variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCaputurePhoto(jp.co.garsazo.facelink.screen.capture_photo.CapturePhotoFragment caputurePhoto) {
        // Only the dirty bit is guarded by the lock, not this field. Passing null is allowed and
        // makes the next pass remove both click listeners.
        this.mCaputurePhoto = caputurePhoto;
        synchronized(this) {
            // Bit 0x2 marks the fragment as changed. For example, after a completed pass the flags
            // go from 0 to 0x2; 0x2 & 0x6 is nonzero, so both listeners are rebuilt.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.caputurePhoto);
        super.requestRebind();
    }
    public jp.co.garsazo.facelink.screen.capture_photo.CapturePhotoFragment getCaputurePhoto() {
        return mCaputurePhoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any local field id other than 0 is not observed and reports no change.
            case 0 :
                return onChangeViewCapturePhoto((jp.co.garsazo.facelink.databinding.ViewActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCapturePhoto(jp.co.garsazo.facelink.databinding.ViewActionbarBinding ViewCapturePhoto, int fieldId) {
        switch (fieldId) {
            // Only a change reported for all properties sets bit 0x1; other field ids return false
            // and request nothing here.
            case jp.co.garsazo.facelink.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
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
            // Reading and zeroing in one locked step means a change made during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garsazo.facelink.screen.capture_photo.CapturePhotoFragment caputurePhoto = mCaputurePhoto;
        android.view.View.OnClickListener androidViewViewOnClickListenerBuffer = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerBuffer1 = null;

        // Bit 0x1 alone skips this step. With flags 0x1, 0x1 & 0x6 is 0, so only the action bar
        // binding below reruns.
        if ((dirtyFlags & 0x6l) != 0) {



                // With no fragment both buffers stay null, so the setOnClickListener calls below
                // remove any earlier listeners.
                if (caputurePhoto != null) {
                    // read caputurePhoto::onClickTakePicture
                    if (this.mOnClickListener1 == null) {this.mOnClickListener1 = new OnClickListenerImpl1();}
                    androidViewViewOnClickListenerBuffer1 = this.mOnClickListener1.setValue(caputurePhoto);
                    // read caputurePhoto::onClickChangeCameraFacing
                    if (this.mOnClickListener == null) {this.mOnClickListener = new OnClickListenerImpl();}
                    androidViewViewOnClickListenerBuffer = this.mOnClickListener.setValue(caputurePhoto);
                }
        }
        if ((dirtyFlags & 0x6l) != 0) {

            // Both buttons are reset together, even when only one input changed, because they
            // share the same two dirty bits.
            this.buttonChangeCameraFacing.setOnClickListener(androidViewViewOnClickListenerBuffer);
            this.buttonTakePicture.setOnClickListener(androidViewViewOnClickListenerBuffer1);
        }
        // Runs on every pass, whatever the bits, so pending changes inside the action bar are
        // applied along with this layout's.
        viewCapturePhoto.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.garsazo.facelink.screen.capture_photo.CapturePhotoFragment value;
        public OnClickListenerImpl setValue(jp.co.garsazo.facelink.screen.capture_photo.CapturePhotoFragment value) {
            this.value = value;
            // A null fragment yields null, so the caller can pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever executeBindings attached this instance, since it
            // only calls setValue with a non-null fragment.
            this.value.onClickChangeCameraFacing(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.garsazo.facelink.screen.capture_photo.CapturePhotoFragment value;
        public OnClickListenerImpl1 setValue(jp.co.garsazo.facelink.screen.capture_photo.CapturePhotoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTakePicture(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;

    public static FragmentCapturePhotoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCapturePhotoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_capture_photo under root and returns the binding
        // created for it.
        return android.databinding.DataBindingUtil.<FragmentCapturePhotoBinding>inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_capture_photo, root, attachToRoot, bindingComponent);
    }
    public static FragmentCapturePhotoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCapturePhotoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new root
        // through bind.
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_capture_photo, null, false), bindingComponent);
    }
    public static FragmentCapturePhotoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCapturePhotoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the fragment_capture_photo_0 layout tag. A different or null tag
        // throws before any slot is cast.
        if (!"layout/fragment_capture_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCapturePhotoBinding(bindingComponent, view);
    }
}
