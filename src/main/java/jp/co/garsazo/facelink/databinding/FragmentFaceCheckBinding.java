/*
 * Binds the face-check layout to a FaceCheckFragment and wires only the back button to the
 * fragment's onClickBack handler. It exposes the preview, overlay, image, range layout and count
 * text as fields. The constructor maps eight view slots, clears the tags on the root and the back
 * button, and invalidates. Setting the fragment or invalidating sets bits in mDirtyFlags and
 * requests a rebind; executeBindings takes and clears them under the lock, then attaches or clears
 * the listener. There is no included layout and no observed field, so pending state is only this
 * object's flags.
 */
package jp.co.garsazo.facelink.databinding;

import android.view.View;

public class FragmentFaceCheckBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings fills every slot from this view tree alone.
        sIncludes = null;
        // Id-only views fill slots 2 to 7. Slot 1 is the back button, found by its binding tag,
        // and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.imageView, 2);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.LayoutFaceCheckPreview, 3);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.faceCheckPreview, 4);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.faceCheckOverlay, 5);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.layoutRange, 6);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.textViewCount, 7);
    }
    // views
    public final android.widget.RelativeLayout LayoutFaceCheckPreview;
    private final android.widget.RelativeLayout layoutRoot;
    public final android.widget.ImageButton buttonFaceCheckBack;
    public final jp.co.garsazo.facelink.screen.capture_photo.GraphicOverlay faceCheckOverlay;
    public final jp.co.garsazo.facelink.screen.capture_photo.CameraSourcePreview faceCheckPreview;
    public final android.widget.ImageView imageView;
    public final android.widget.RelativeLayout layoutRange;
    public final android.widget.TextView textViewCount;
    // variables
    private jp.co.garsazo.facelink.screen.face_check.FaceCheckFragment mFaceCheck;
    /**
     * Made on first need and reused; each pass only changes the fragment it calls.
     */
    private OnClickListenerImpl mOnClickListener;

    public FragmentFaceCheckBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.LayoutFaceCheckPreview = (android.widget.RelativeLayout) bindings[3];
        this.buttonFaceCheckBack = (android.widget.ImageButton) bindings[1];
        // Removes the binding tag used to find the back button.
        this.buttonFaceCheckBack.setTag(null);
        this.faceCheckOverlay = (jp.co.garsazo.facelink.screen.capture_photo.GraphicOverlay) bindings[5];
        this.faceCheckPreview = (jp.co.garsazo.facelink.screen.capture_photo.CameraSourcePreview) bindings[4];
        this.imageView = (android.widget.ImageView) bindings[2];
        this.layoutRange = (android.widget.RelativeLayout) bindings[6];
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textViewCount = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass enters the 0x3 mask and
        // sets or clears the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation; assigning it drops a pending 0x1, which loses
                // nothing since 0x2 alone passes the same mask.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, a nonzero flag value is the only source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.faceCheck; other ids return false. A value of another type for
        // that id throws ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case jp.co.garsazo.facelink.BR.faceCheck :
                setFaceCheck((jp.co.garsazo.facelink.screen.face_check.FaceCheckFragment) variable);
                break;
                default:
                    variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFaceCheck(jp.co.garsazo.facelink.screen.face_check.FaceCheckFragment faceCheck) {
        // Only the flag update is inside the lock. Null is accepted and makes the next pass remove
        // the back button's listener.
        this.mFaceCheck = faceCheck;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. From 0, flags become 0x1, and 0x1 & 0x3 is
            // nonzero, so the listener is rebuilt.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.faceCheck);
        super.requestRebind();
    }
    public jp.co.garsazo.facelink.screen.face_check.FaceCheckFragment getFaceCheck() {
        return mFaceCheck;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock leaves bits set during this pass for a
            // later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garsazo.facelink.screen.face_check.FaceCheckFragment faceCheck = mFaceCheck;
        android.view.View.OnClickListener androidViewViewOnClickListenerBuffer = null;

        // Either bit enters this step: 0x1 from setFaceCheck or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3l) != 0) {



                // A null fragment leaves the buffer null, so the back button loses its listener
                // below.
                if (faceCheck != null) {
                    // read faceCheck::onClickBack
                    if (this.mOnClickListener == null) {this.mOnClickListener = new OnClickListenerImpl();}
                    androidViewViewOnClickListenerBuffer = this.mOnClickListener.setValue(faceCheck);
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            this.buttonFaceCheckBack.setOnClickListener(androidViewViewOnClickListenerBuffer);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.garsazo.facelink.screen.face_check.FaceCheckFragment value;
        public OnClickListenerImpl setValue(jp.co.garsazo.facelink.screen.face_check.FaceCheckFragment value) {
            this.value = value;
            // A null fragment gives null, which setOnClickListener treats as removing the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings attached this instance, since it calls
            // setValue only with a fragment.
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;

    public static FragmentFaceCheckBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceCheckBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_face_check under root and returns this binding.
        return android.databinding.DataBindingUtil.<FragmentFaceCheckBinding>inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_face_check, root, attachToRoot, bindingComponent);
    }
    public static FragmentFaceCheckBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceCheckBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds through the tag check.
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_face_check, null, false), bindingComponent);
    }
    public static FragmentFaceCheckBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceCheckBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged fragment_face_check_0 is accepted; any other tag, null included,
        // throws before a binding is built.
        if (!"layout/fragment_face_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFaceCheckBinding(bindingComponent, view);
    }
}
