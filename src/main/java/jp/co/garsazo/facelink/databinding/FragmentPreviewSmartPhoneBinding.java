/*
 * Binds the smartphone preview fragment layout: it maps the layout's views, including an included
 * action bar binding, into fields and wires the OK and cancel image buttons to a
 * PreviewSmartPhoneFragment held as the "preview" variable. setPreview and invalidateAll set bits
 * in mDirtyFlags under the object's lock and request a rebind; executeBindings later takes and
 * clears those bits, reuses or creates the two forwarding listeners and attaches them. The
 * included action bar binding is invalidated, checked for pending work and executed together with
 * this one. Static inflate and bind factories create instances, and bind first checks the root
 * view's layout tag.
 */
package jp.co.garsazo.facelink.databinding;

import android.view.View;

public class FragmentPreviewSmartPhoneBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total; the include registered on slot 0, the root, places
        // view_actionbar_smart_phone in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_actionbar_smart_phone"},
            new int[] {3},
            new int[] {jp.co.garsazo.facelink.R.layout.view_actionbar_smart_phone});
        // Views that have ids but no bound expressions take slots 4 to 7; the two buttons in slots
        // 1 and 2 are not listed here and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.textPreviewConfirmMessage, 4);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.imageViewPreview, 5);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.textPreviewMemberNumber, 6);
        sViewsWithIds.put(jp.co.garsazo.facelink.R.id.textPreviewStudentName, 7);
    }
    // views
    public final android.widget.ImageButton buttonPreviewCancel;
    public final android.widget.ImageButton buttonPreviewOK;
    public final android.widget.ImageView imageViewPreview;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView textPreviewConfirmMessage;
    public final android.widget.TextView textPreviewMemberNumber;
    public final android.widget.TextView textPreviewStudentName;
    public final jp.co.garsazo.facelink.databinding.ViewActionbarSmartPhoneBinding viewPreview;
    // variables
    private jp.co.garsazo.facelink.screen.preview.PreviewSmartPhoneFragment mPreview;
    // listeners
    private OnClickListenerImpl1 mOkClickListener;
    private OnClickListenerImpl mCancelClickListener;

    public FragmentPreviewSmartPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; field 0 is the included viewPreview
        // binding, handled by onFieldChange.
        super(bindingComponent, root, 1);
        // The returned array is indexed by the slot numbers set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttonPreviewCancel = (android.widget.ImageButton) bindings[1];
        this.buttonPreviewCancel.setTag(null);
        this.buttonPreviewOK = (android.widget.ImageButton) bindings[2];
        this.buttonPreviewOK.setTag(null);
        this.imageViewPreview = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPreviewConfirmMessage = (android.widget.TextView) bindings[4];
        this.textPreviewMemberNumber = (android.widget.TextView) bindings[6];
        this.textPreviewStudentName = (android.widget.TextView) bindings[7];
        this.viewPreview = (jp.co.garsazo.facelink.databinding.ViewActionbarSmartPhoneBinding) bindings[3];
        setRootTag(root);
        // Sets flag 2, which lies inside executeBindings' 0x6 mask, so the first binding pass
        // always sets both button listeners, to null if no fragment is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier bits are replaced by flag 2 alone,
                // which still triggers every update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        viewPreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts, because executeBindings runs it
        // too.
        if (viewPreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // preview
            case jp.co.garsazo.facelink.BR.preview :
                setPreview((jp.co.garsazo.facelink.screen.preview.PreviewSmartPhoneFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        // False tells the caller that this layout has no variable with that id.
        return variableSet;
    }

    /**
     * A null fragment is accepted; the next binding pass then removes both button listeners.
     */
    public void setPreview(jp.co.garsazo.facelink.screen.preview.PreviewSmartPhoneFragment Preview) {
        this.mPreview = Preview;
        synchronized(this) {
            // Flag 1 marks the fragment as changed; the value itself is read only in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.preview);
        super.requestRebind();
    }
    public jp.co.garsazo.facelink.screen.preview.PreviewSmartPhoneFragment getPreview() {
        return mPreview;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPreview((jp.co.garsazo.facelink.databinding.ViewActionbarSmartPhoneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPreview(jp.co.garsazo.facelink.databinding.ViewActionbarSmartPhoneBinding ViewPreview, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case jp.co.garsazo.facelink.BR._all: {
                synchronized(this) {
                        // Flag 0x1 lies outside executeBindings' 0x6 mask, so a change in the
                        // action bar only schedules a pass in which
                        // viewPreview.executePendingBindings runs and the buttons are left alone.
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change made while binding sets
            // fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garsazo.facelink.screen.preview.PreviewSmartPhoneFragment preview = mPreview;
        android.view.View.OnClickListener previewOnClickButtonNG = null;
        android.view.View.OnClickListener previewOnClickButtonOK = null;

        // Example: after setPreview alone, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the listeners
        // are refreshed; after only an action bar change, 0x1 & 0x6 = 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no fragment, both listener locals stay null and the buttons get null
                // listeners below.
                if (preview != null) {
                    // read preview::onClickButtonNG
                    if (mCancelClickListener == null) {
                        mCancelClickListener = new OnClickListenerImpl();
                    }
                    // One listener instance is kept and pointed at the current fragment, so
                    // rebinding does not allocate a new one.
                    previewOnClickButtonNG = mCancelClickListener.setValue(preview);
                    // read preview::onClickButtonOK
                    if (mOkClickListener == null) {
                        mOkClickListener = new OnClickListenerImpl1();
                    }
                    previewOnClickButtonOK = mOkClickListener.setValue(preview);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonPreviewCancel.setOnClickListener(previewOnClickButtonNG);
            this.buttonPreviewOK.setOnClickListener(previewOnClickButtonOK);
        }
        // Runs on every pass, whatever the flags, so the included layout is always brought up to
        // date with this one.
        viewPreview.executePendingBindings();
    }

    public static FragmentPreviewSmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPreviewSmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_preview_smart_phone, root, attachToRoot, bindingComponent);
    }
    public static FragmentPreviewSmartPhoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPreviewSmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then goes through bind, which checks its tag.
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_preview_smart_phone, null, false), bindingComponent);
    }
    public static FragmentPreviewSmartPhoneBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPreviewSmartPhoneBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout tag marks the root of this particular layout; any other view, including one
        // with no tag, makes bind throw a RuntimeException.
        if (!"layout/fragment_preview_smart_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPreviewSmartPhoneBinding(bindingComponent, view);
    }

    // forwards OK button clicks to the fragment
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private jp.co.garsazo.facelink.screen.preview.PreviewSmartPhoneFragment value;
        public OnClickListenerImpl1 setValue(jp.co.garsazo.facelink.screen.preview.PreviewSmartPhoneFragment value) {
            this.value = value;
            // Returning null for a null fragment lets executeBindings pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Safe to dereference only because executeBindings attaches this listener only when
            // setValue got a non-null fragment.
            this.value.onClickButtonOK(view);
        }
    }
    // forwards cancel button clicks to the fragment
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private jp.co.garsazo.facelink.screen.preview.PreviewSmartPhoneFragment value;
        public OnClickListenerImpl setValue(jp.co.garsazo.facelink.screen.preview.PreviewSmartPhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Like the OK listener, it is attached only while it holds a non-null fragment.
            this.value.onClickButtonNG(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewPreview
        flag 1 (0x2L): preview
        flag 2 (0x4L): null
    flag mapping end*/
}
