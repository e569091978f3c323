/*
 * Maps fragment_face_check_finish_smart_phone so a fragment can reach its greeting layout through
 * layoutGreeting. The constructor puts the root and the greeting view into fields, then marks
 * everything dirty and asks for a rebind. executeBindings only clears the flags, because no view
 * depends on a variable. setVariable accepts faceCheckFinish, so a call by id returns true, but
 * the value is thrown away.
 */
package jp.co.garsazo.facelink.databinding;

import android.view.View;

import jp.co.garsazo.facelink.R;

/**
 * Binding for fragment_face_check_finish_smart_phone: only the greeting view, whose background
 * the fragment sets from code. The faceCheckFinish variable is declared but binds nothing.
 */
public class FragmentFaceCheckFinishSmartPhoneBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root (0) and the greeting view (1), found by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutGreeting, 1);
    }
    // views
    public final android.widget.RelativeLayout layoutGreeting;
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFaceCheckFinishSmartPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 2 must be one more than the highest slot in sViewsWithIds (1), or mapBindings
        // would have no room for layoutGreeting.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutGreeting = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the root's layout tag has done its job, so it is cleared. A second static
        // bind() on this root would then fail the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x2, so hasPendingBindings stays
        // true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed: any earlier bits are dropped, since 0x2 alone
                // already asks for a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Once executeBindings clears them, this returns false until
            // invalidateAll sets a bit again, because setVariable sets none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 5 is the faceCheckFinish variable id. It is accepted, but nothing is stored or bound.
            case jp.co.garsazo.facelink.BR.faceCheckFinish :
                break;
            default:
                // An unknown id returns false, which lets a caller that sets variables by id learn
                // that this layout has no such variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock even though nothing reads them, so
            // hasPendingBindings reports false once the pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to an expression.
    }
    public static FragmentFaceCheckFinishSmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceCheckFinishSmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFaceCheckFinishSmartPhoneBinding>inflate(inflater, R.layout.fragment_face_check_finish_smart_phone, root, attachToRoot, bindingComponent);
    }
    public static FragmentFaceCheckFinishSmartPhoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceCheckFinishSmartPhoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind(), so the tag check runs
        // on the fresh root.
        return bind(inflater.inflate(R.layout.fragment_face_check_finish_smart_phone, null, false), bindingComponent);
    }
    public static FragmentFaceCheckFinishSmartPhoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFaceCheckFinishSmartPhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of fragment_face_check_finish_smart_phone carries this tag; any other view throws.
        if (!"layout/fragment_face_check_finish_smart_phone_0".equals(view.getTag())) {
            // The message shows the tag that was found, so a view from another layout (another
            // string) can be told from an untagged view (null).
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFaceCheckFinishSmartPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): faceCheckFinish
        flag 1 (0x2L): null
    flag mapping end*/
}
