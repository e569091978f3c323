/*
 * Connects the candidate-selection layout's four candidate buttons and one fault button to a
 * fragment through numbered click callbacks. The constructor takes the root and the five buttons
 * out of the inflated tree by index, creates five listeners numbered 1 to 5, and marks the binding
 * dirty. The first executeBindings attaches each listener to its button. A click passes the
 * listener's number to _internalCallbackOnClick, which forwards it to whatever fragment
 * setSelectCandidate last stored, so the fragment can be set or replaced later without touching
 * the listeners.
 */
package jp.co.garsazo.facelink.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Both stay null: this layout declares no included layouts and no views looked up by id alone, so
 * only the six tagged views are mapped.
 */
public class FragmentSelectFromAllStudentsSmartPhoneBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageButton buttonBackStandby;
    public final android.widget.ImageButton buttonNextList;
    public final android.widget.ImageButton buttonPrevList;
    public final android.widget.Button buttonStudent0;
    public final android.widget.Button buttonStudent1;
    public final android.widget.Button buttonStudent2;
    public final android.widget.Button buttonStudent3;
    public final android.widget.Button buttonStudent4;
    public final android.widget.Button buttonStudent5;
    /**
     * Root RelativeLayout, kept only so its tag can be cleared in the constructor.
     */
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment mSelectAllStudent;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * Each listener carries a fixed source number that _internalCallbackOnClick switches on. The
     * field suffixes do not equal those numbers: mCallback3 is source 1 and mCallback7 is source
     * 5.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;
    // Dirty flag value
    private long mDirtyFlags = -1;
    /**
     * Index 0 of the mapped views is the root, 1 to 4 are candidate buttons 0 to 3, and 5 is the
     * fault button. The count of 6 passed to mapBindings must cover all of these indices.
     */
    public FragmentSelectFromAllStudentsSmartPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.buttonBackStandby = (android.widget.ImageButton) bindings[1];
        this.buttonBackStandby.setTag(null);
        this.buttonNextList = (android.widget.ImageButton) bindings[9];
        this.buttonNextList.setTag(null);
        this.buttonPrevList = (android.widget.ImageButton) bindings[8];
        this.buttonPrevList.setTag(null);
        this.buttonStudent0 = (android.widget.Button) bindings[2];
        this.buttonStudent0.setTag(null);
        this.buttonStudent1 = (android.widget.Button) bindings[3];
        this.buttonStudent1.setTag(null);
        this.buttonStudent2 = (android.widget.Button) bindings[4];
        this.buttonStudent2.setTag(null);
        this.buttonStudent3 = (android.widget.Button) bindings[5];
        this.buttonStudent3.setTag(null);
        this.buttonStudent4 = (android.widget.Button) bindings[6];
        this.buttonStudent4.setTag(null);
        this.buttonStudent5 = (android.widget.Button) bindings[7];
        this.buttonStudent5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 mask with 0x2, so the first executeBindings installs the five
        // listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means "attach listeners". Assigning instead of OR-ing clears bit
                // 0x1, which executeBindings never reads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A mask of just 0x1, left by setSelectCandidate, still counts as pending even though
            // it leads to no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Accepts only BR.selectCandidate. Any other id returns false and changes nothing, and
            // an object of another type fails at the cast.
            switch(variableId) {
                case jp.co.garsazo.facelink.BR.selectAllStudent :
                    setSelectAllStudent((jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x1, notifies BR.selectCandidate observers and requests a
     * rebind. Null is allowed, and all clicks are then dropped. Each click reads the field afresh.
     */
    public void setSelectAllStudent(jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment SelectAllStudent) {
        this.mSelectAllStudent = SelectAllStudent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.selectAllStudent);
        super.requestRebind();
    }
    public jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment getSelectAllStudent() {
        return mSelectAllStudent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the constructor passed 0 local field ids to
        // the superclass, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under one lock keeps a flag set meanwhile by another
        // thread for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment selectAllStudent = mSelectAllStudent;

        // Only 0x2 causes work. After setSelectCandidate alone the mask is 0x1, so this is skipped
        // and the existing listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonBackStandby.setOnClickListener(mCallback8);
            this.buttonNextList.setOnClickListener(mCallback16);
            this.buttonPrevList.setOnClickListener(mCallback15);
            this.buttonStudent0.setOnClickListener(mCallback9);
            this.buttonStudent1.setOnClickListener(mCallback10);
            this.buttonStudent2.setOnClickListener(mCallback11);
            this.buttonStudent3.setOnClickListener(mCallback12);
            this.buttonStudent4.setOnClickListener(mCallback13);
            this.buttonStudent5.setOnClickListener(mCallback14);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mSelectCandidate to a local before the null check, so a concurrent set
        // to null cannot strike between the check and the call. Sources 1 to 4 all reach
        // onClickCandidate with the clicked view, so the fragment must tell the candidates apart
        // from that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment selectAllStudent = mSelectAllStudent;
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {
                    selectAllStudent.onClickBackStandby(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment selectAllStudent = mSelectAllStudent;
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {
                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment selectAllStudent = mSelectAllStudent;
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {
                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment selectAllStudent = mSelectAllStudent;
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {
                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment selectAllStudent = mSelectAllStudent;
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {
                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment selectAllStudent = mSelectAllStudent;
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {
                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment selectAllStudent = mSelectAllStudent;
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {
                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            // Source 5 is the fault button and is the only one routed to onClickFault.
            case 8: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment selectAllStudent = mSelectAllStudent;
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {
                    selectAllStudent.onClickPrevList(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment selectAllStudent = mSelectAllStudent;
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {
                    selectAllStudent.onClickNextList(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inflate and Binding methods
    public static FragmentSelectFromAllStudentsSmartPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectFromAllStudentsSmartPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding. attachToRoot decides
        // whether the view is added to root.
        return DataBindingUtil.<FragmentSelectFromAllStudentsSmartPhoneBinding>inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_select_from_all_students_smart_phone, root, attachToRoot, bindingComponent);
    }
    public static FragmentSelectFromAllStudentsSmartPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectFromAllStudentsSmartPhoneBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check below still applies.
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_select_from_all_students_smart_phone, null, false), bindingComponent);
    }
    public static FragmentSelectFromAllStudentsSmartPhoneBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectFromAllStudentsSmartPhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. Any other view, including a null tag, throws here
        // before the constructor's casts can fail.
        if (!"layout/fragment_select_from_all_students_smart_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectFromAllStudentsSmartPhoneBinding(bindingComponent, view);
    }
}
