/*
 * Binds the preview screen layout to a PreviewFragment: the fragment given to setPreview or
 * setVariable drives the click listeners of the OK and Cancel buttons, while the image, the two
 * texts and the bottom layout are only looked up by id. setPreview stores the fragment, sets dirty
 * bit 0x2 and requests a rebind. executeBindings reads the flags, and when bit 0x2 or 0x4 is set
 * it points two reusable listener objects at the fragment and installs them on the buttons. The
 * included action bar is observed as local field 0 and rebound on every pass. mDirtyFlags is
 * shared between setters, callbacks and the binding pass under this object's lock.
 */
package jp.co.garsazo.facelink.databinding;

public class FragmentPreviewBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root (index 0) includes view_actionbar, whose binding object fills slot 3.
        sIncludes.setIncludes(0,
            new String[] {"view_actionbar"},
            new int[] {3},
            new int[] {jp.co.garsazo.facelink.R.layout.view_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id and fill slots 4 to 7; slots 1 and 2 hold the two
        // buttons, found through their binding tags.
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.textViewPreviewConfirmation, 4);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.layoutPreviewBottom, 5);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.textViewPreviewMemberInfo, 6);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.imageViewPreview, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a header change, 0x2 a new preview fragment and 0x4 a full rebind; the initial
     * -1 is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1;
    // listener instances reused across rebinds
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    public final android.widget.Button buttonPreviewCancel;
    public final android.widget.Button buttonPreviewOK;
    public final android.widget.ImageView imageViewPreview;
    public final android.widget.RelativeLayout layoutPreviewBottom;
    public final android.widget.TextView textViewPreviewConfirmation;
    public final android.widget.TextView textViewPreviewMemberInfo;
    public final jp.co.garsazo.facelink.databinding.ViewActionbarBinding viewPreview;
    public FragmentPreviewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange treats as the
        // included action bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttonPreviewCancel = (android.widget.Button) bindings[2];
        // The buttons' binding tags are cleared once they are found; the views found by id keep
        // their tags.
        this.buttonPreviewCancel.setTag(null);
        this.buttonPreviewOK = (android.widget.Button) bindings[1];
        this.buttonPreviewOK.setTag(null);
        this.imageViewPreview = (android.widget.ImageView) bindings[7];
        this.layoutPreviewBottom = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewPreviewConfirmation = (android.widget.TextView) bindings[4];
        this.textViewPreviewMemberInfo = (android.widget.TextView) bindings[6];
        this.viewPreview = (jp.co.garsazo.facelink.databinding.ViewActionbarBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the flags to exactly 0x4, which the 0x6 test in executeBindings accepts, so the next
     * pass rewires the button listeners and also rebinds the header.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        viewPreview.invalidateAll();
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending work; otherwise the included action bar decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewPreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // BR.preview goes to setPreview after a cast, so a value of another type throws
            // ClassCastException; any other id returns false.
            switch(variableId) {
            case jp.co.garsazo.facelink.BR.preview :
                setPreview((jp.co.garsazo.facelink.screen.preview.PreviewFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setPreview(jp.co.garsazo.facelink.screen.preview.PreviewFragment preview) {
        // The fragment is stored before bit 0x2 is set, so the pass that the rebind request
        // schedules sees the new value; notifyPropertyChanged then tells observers of this binding
        // that preview changed.
        this.mPreview = preview;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.preview);
        super.requestRebind();
    }
    public jp.co.garsazo.facelink.screen.preview.PreviewFragment getPreview() {
        return mPreview;
    }
    private jp.co.garsazo.facelink.screen.preview.PreviewFragment mPreview;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPreview((jp.co.garsazo.facelink.databinding.ViewActionbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change in the action bar sets 0x1 and returns true; that bit alone does not rewire
     * the buttons.
     */
    private boolean onChangeViewPreview(jp.co.garsazo.facelink.databinding.ViewActionbarBinding object, int fieldId) {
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
        // Flags are taken and cleared in one locked step, so a setPreview call during this pass
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPreview is read once so the whole pass uses one fragment even if setPreview runs
        // meanwhile.
        jp.co.garsazo.facelink.screen.preview.PreviewFragment previewFragment = mPreview;
        android.view.View.OnClickListener androidViewViewOnCliPreviewButtonOKCom = null;
        android.view.View.OnClickListener androidViewViewOnCliPreviewButtonNGCom = null;
        // 0x6 covers a new preview (0x2) or a full rebind (0x4): after construction the flags are
        // 0x4, and 0x4 & 0x6 = 4, so listeners are wired; a header-only change (0x1) gives 0 and
        // leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null fragment both locals stay null, and the setOnClickListener calls below
            // remove any listener installed earlier.
            if (previewFragment != null) {
                OnClickListenerImpl listenerNG;
                // Each button's listener object is created on first use and kept, so later passes
                // only point it at the current fragment.
                if (mAndroidViewViewOnCl == null) {
                    listenerNG = new OnClickListenerImpl();
                    mAndroidViewViewOnCl = listenerNG;
                } else {
                    listenerNG = mAndroidViewViewOnCl;
                }
                androidViewViewOnCliPreviewButtonNGCom = listenerNG.setValue(previewFragment);
                OnClickListenerImpl1 listenerOK;
                if (mAndroidViewViewOnCl1 == null) {
                    listenerOK = new OnClickListenerImpl1();
                    mAndroidViewViewOnCl1 = listenerOK;
                } else {
                    listenerOK = mAndroidViewViewOnCl1;
                }
                androidViewViewOnCliPreviewButtonOKCom = listenerOK.setValue(previewFragment);
            }
            // The listener calling onClickButtonNG goes on Cancel and the one calling
            // onClickButtonOK on OK.
            this.buttonPreviewCancel.setOnClickListener(androidViewViewOnCliPreviewButtonNGCom);
            this.buttonPreviewOK.setOnClickListener(androidViewViewOnCliPreviewButtonOKCom);
        }
        // The action bar's pending bindings run on every pass, whatever the flags.
        viewPreview.executePendingBindings();
    }
   public static FragmentPreviewBinding inflate(android.view.LayoutInflater inflater,
               android.view.ViewGroup root, boolean attachToRoot) {
       return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }
   public static FragmentPreviewBinding inflate(android.view.LayoutInflater inflater,
               android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
       return android.databinding.DataBindingUtil.inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_preview, root, attachToRoot, bindingComponent);
            }
   public static FragmentPreviewBinding inflate(android.view.LayoutInflater inflater) {
       return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
   }
   public static FragmentPreviewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
       // Inflates detached from any parent, then checks the root tag through bind.
       return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_preview, null, false), bindingComponent);
            }
   public static FragmentPreviewBinding bind(android.view.View view) {
       return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
   }
   public static FragmentPreviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
       // Only a root tagged exactly like this is accepted; a null or foreign tag throws a
       // RuntimeException that reports the tag.
       if (!"layout/fragment_preview_0".equals(view.getTag())) {
           throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
       }
       return new FragmentPreviewBinding(bindingComponent, view);
            }
    /**
     * Holds one PreviewFragment and forwards each click, with its view, to that fragment's
     * onClickButtonNG.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.co.garsazo.facelink.screen.preview.PreviewFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener; otherwise it
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(jp.co.garsazo.facelink.screen.preview.PreviewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickButtonNG(arg0); 
        }
    }
    /**
     * Counterpart of OnClickListenerImpl that forwards clicks to onClickButtonOK.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.co.garsazo.facelink.screen.preview.PreviewFragment value;
        public OnClickListenerImpl1 setValue(jp.co.garsazo.facelink.screen.preview.PreviewFragment value) {
            this.value = value;
            // As in OnClickListenerImpl, a null fragment yields null, so the OK button is left
            // without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickButtonOK(arg0); 
        }
    }
}
