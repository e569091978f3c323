/*
 * Binds the fragment_select_from_all_students layout: it looks up the root RelativeLayout, twenty
 * student buttons and three image buttons, and wires every button to one shared click dispatcher.
 * Each button gets its own OnClickListener carrying a numeric source id, and a click calls back
 * into _internalCallbackOnClick, which picks a handler by that id and passes the clicked View to
 * the SelectFromAllStudentFragment held in mSelectAllStudent. The fragment is read at click time,
 * so it may be set before or after the listeners are attached, and a click with no fragment set
 * does nothing. Listeners are attached in executeBindings, which acts on the dirty flag that the
 * constructor sets through invalidateAll.
 */
package jp.co.garsazo.facelink.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Implements OnClickListener.Listener so that all 23 listener objects built in the constructor
 * call back into this one instance, which then chooses the fragment method by source id.
 */
public class FragmentSelectFromAllStudentsBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * Passed to mapBindings as null, so no included layouts are resolved into child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Also null, so mapBindings collects only the views that carry binding tags, not extra views
     * found by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageButton buttonBackStandby;
    public final android.widget.ImageButton buttonNextList;
    public final android.widget.ImageButton buttonPrevList;
    /**
     * Student buttons are declared in string order (0, 1, 10 to 19, then 2 to 9), but each one's
     * array index is its numeric suffix plus one; for example buttonStudent10 comes from
     * bindings[11] and buttonStudent2 from bindings[3].
     */
    public final android.widget.Button buttonStudent0;
    public final android.widget.Button buttonStudent1;
    public final android.widget.Button buttonStudent10;
    public final android.widget.Button buttonStudent11;
    public final android.widget.Button buttonStudent12;
    public final android.widget.Button buttonStudent13;
    public final android.widget.Button buttonStudent14;
    public final android.widget.Button buttonStudent15;
    public final android.widget.Button buttonStudent16;
    public final android.widget.Button buttonStudent17;
    public final android.widget.Button buttonStudent18;
    public final android.widget.Button buttonStudent19;
    public final android.widget.Button buttonStudent2;
    public final android.widget.Button buttonStudent3;
    public final android.widget.Button buttonStudent4;
    public final android.widget.Button buttonStudent5;
    public final android.widget.Button buttonStudent6;
    public final android.widget.Button buttonStudent7;
    public final android.widget.Button buttonStudent8;
    public final android.widget.Button buttonStudent9;
    /**
     * Root view taken from bindings[0]; here only its tag is touched, in the constructor.
     */
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment mSelectAllStudent;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Each mCallbackK carries source id K minus 23, so mCallback24 has id 1 and mCallback46 has id
     * 23. The fields are declared out of order, so match a field to a button by that rule, not by
     * its position in this list.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback38;
    /**
     * mCallback24 to mCallback43 serve buttonStudent0 to buttonStudent19; for example mCallback33
     * has id 10 and is set on buttonStudent9, because student button N uses id N plus 1.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback27;
    /**
     * mCallback44, mCallback45 and mCallback46 serve the back, previous and next buttons, with ids
     * 21, 22 and 23.
     */
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Expects a root inflated from this layout with its binding tags still present. Passing 0 to
     * super registers no observable fields, which fits onFieldChange always returning false.
     */
    public FragmentSelectFromAllStudentsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 24 is the count of tagged views; the returned array is indexed by each view's binding
        // tag number, so every cast below depends on the layout keeping that numbering, and a
        // mismatch shows up as a ClassCastException or a null field.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.buttonBackStandby = (android.widget.ImageButton) bindings[21];
        // Each view's binding tag is cleared once the view is held in its field, since the tag
        // served only to locate it during mapBindings.
        this.buttonBackStandby.setTag(null);
        this.buttonNextList = (android.widget.ImageButton) bindings[23];
        this.buttonNextList.setTag(null);
        this.buttonPrevList = (android.widget.ImageButton) bindings[22];
        this.buttonPrevList.setTag(null);
        this.buttonStudent0 = (android.widget.Button) bindings[1];
        this.buttonStudent0.setTag(null);
        this.buttonStudent1 = (android.widget.Button) bindings[2];
        this.buttonStudent1.setTag(null);
        this.buttonStudent10 = (android.widget.Button) bindings[11];
        this.buttonStudent10.setTag(null);
        this.buttonStudent11 = (android.widget.Button) bindings[12];
        this.buttonStudent11.setTag(null);
        this.buttonStudent12 = (android.widget.Button) bindings[13];
        this.buttonStudent12.setTag(null);
        this.buttonStudent13 = (android.widget.Button) bindings[14];
        this.buttonStudent13.setTag(null);
        this.buttonStudent14 = (android.widget.Button) bindings[15];
        this.buttonStudent14.setTag(null);
        this.buttonStudent15 = (android.widget.Button) bindings[16];
        this.buttonStudent15.setTag(null);
        this.buttonStudent16 = (android.widget.Button) bindings[17];
        this.buttonStudent16.setTag(null);
        this.buttonStudent17 = (android.widget.Button) bindings[18];
        this.buttonStudent17.setTag(null);
        this.buttonStudent18 = (android.widget.Button) bindings[19];
        this.buttonStudent18.setTag(null);
        this.buttonStudent19 = (android.widget.Button) bindings[20];
        this.buttonStudent19.setTag(null);
        this.buttonStudent2 = (android.widget.Button) bindings[3];
        this.buttonStudent2.setTag(null);
        this.buttonStudent3 = (android.widget.Button) bindings[4];
        this.buttonStudent3.setTag(null);
        this.buttonStudent4 = (android.widget.Button) bindings[5];
        this.buttonStudent4.setTag(null);
        this.buttonStudent5 = (android.widget.Button) bindings[6];
        this.buttonStudent5.setTag(null);
        this.buttonStudent6 = (android.widget.Button) bindings[7];
        this.buttonStudent6.setTag(null);
        this.buttonStudent7 = (android.widget.Button) bindings[8];
        this.buttonStudent7.setTag(null);
        this.buttonStudent8 = (android.widget.Button) bindings[9];
        this.buttonStudent8.setTag(null);
        this.buttonStudent9 = (android.widget.Button) bindings[10];
        this.buttonStudent9.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag too means a later bind on this same view fails the tag check in
        // bind.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can find it from the root view.
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 10);
        mCallback32 = new OnClickListener(this, 9);
        mCallback35 = new OnClickListener(this, 12);
        mCallback34 = new OnClickListener(this, 11);
        mCallback31 = new OnClickListener(this, 8);
        mCallback30 = new OnClickListener(this, 7);
        mCallback37 = new OnClickListener(this, 14);
        mCallback36 = new OnClickListener(this, 13);
        mCallback39 = new OnClickListener(this, 16);
        mCallback38 = new OnClickListener(this, 15);
        mCallback24 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 6);
        mCallback26 = new OnClickListener(this, 3);
        mCallback25 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 5);
        mCallback27 = new OnClickListener(this, 4);
        mCallback44 = new OnClickListener(this, 21);
        mCallback43 = new OnClickListener(this, 20);
        mCallback46 = new OnClickListener(this, 23);
        mCallback45 = new OnClickListener(this, 22);
        mCallback40 = new OnClickListener(this, 17);
        mCallback42 = new OnClickListener(this, 19);
        mCallback41 = new OnClickListener(this, 18);
        // Sets the listener flag and requests a rebind, so the listeners are attached on the first
        // executeBindings pass and not directly in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 instead of OR-ing it, replacing the initial all-ones value and any
            // pending 0x1; nothing is lost because executeBindings acts only on 0x2.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it now; the flag is set
        // first so that the scheduled pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use; any set bit
        // counts, including 0x1 alone, even though that bit triggers no work in executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (jp.co.garsazo.facelink.BR.selectAllStudent == variableId) {
                // The cast throws ClassCastException if the value passed under this id is not a
                // SelectFromAllStudentFragment; null passes the cast and clears the fragment.
                setSelectAllStudent((jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the fragment that every button click is forwarded to; null is accepted and makes
     * later clicks no-ops.
     */
    public void setSelectAllStudent(jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment SelectAllStudent) {
        // The field is written before the flag so that a click handled after this line already
        // sees the new fragment.
        this.mSelectAllStudent = SelectAllStudent;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so setting the fragment before the first
            // rebind does not cancel the listener wiring.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the variable changed; the rebind requested
        // next does no view work for flag 0x1 alone.
        notifyPropertyChanged(jp.co.garsazo.facelink.BR.selectAllStudent);
        super.requestRebind();
    }
    public jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment getSelectAllStudent() {
        return mSelectAllStudent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;

        // Only the invalidateAll flag triggers wiring; setting the fragment (0x1) needs no
        // rewiring because each listener reads mSelectAllStudent when clicked. Running this block
        // again simply sets the same listener objects again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Wiring rule: buttonStudentN gets the listener with id N plus 1, and back, previous
            // and next get ids 21, 22 and 23.
            this.buttonBackStandby.setOnClickListener(mCallback44);
            this.buttonNextList.setOnClickListener(mCallback46);
            this.buttonPrevList.setOnClickListener(mCallback45);
            this.buttonStudent0.setOnClickListener(mCallback24);
            this.buttonStudent1.setOnClickListener(mCallback25);
            this.buttonStudent10.setOnClickListener(mCallback34);
            this.buttonStudent11.setOnClickListener(mCallback35);
            this.buttonStudent12.setOnClickListener(mCallback36);
            this.buttonStudent13.setOnClickListener(mCallback37);
            this.buttonStudent14.setOnClickListener(mCallback38);
            this.buttonStudent15.setOnClickListener(mCallback39);
            this.buttonStudent16.setOnClickListener(mCallback40);
            this.buttonStudent17.setOnClickListener(mCallback41);
            this.buttonStudent18.setOnClickListener(mCallback42);
            this.buttonStudent19.setOnClickListener(mCallback43);
            this.buttonStudent2.setOnClickListener(mCallback26);
            this.buttonStudent3.setOnClickListener(mCallback27);
            this.buttonStudent4.setOnClickListener(mCallback28);
            this.buttonStudent5.setOnClickListener(mCallback29);
            this.buttonStudent6.setOnClickListener(mCallback30);
            this.buttonStudent7.setOnClickListener(mCallback31);
            this.buttonStudent8.setOnClickListener(mCallback32);
            this.buttonStudent9.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Called by each listener with its source id and the clicked view. Ids 1 to 20 all go to
        // onClickStudent with the view unchanged, so the fragment must tell the student buttons
        // apart from the view itself. Ids 21, 22 and 23 go to onClickBackStandby, onClickPrevList
        // and onClickNextList; any other id matches no case and is ignored. Cases are listed in no
        // particular order, and every one reads the field once into a local and checks it for null
        // before calling.
        switch(sourceId) {
            // Id 22 is the previous-list button at bindings[22].
            case 22: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                // The null check is on the local copy, so the fragment cannot change between the
                // check and the call below; with no fragment set the click is dropped without
                // error.
                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickPrevList(callbackArg_0);
                }
                break;
            }
            // Id 21 is the back button at bindings[21].
            case 21: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickBackStandby(callbackArg_0);
                }
                break;
            }
            // Id 14 is buttonStudent13, following id equals suffix plus one.
            case 14: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            // Id 8 is buttonStudent7.
            case 8: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            // Id 23 is the next-list button at bindings[23], the last tagged view.
            case 23: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickNextList(callbackArg_0);
                }
                break;
            }
            // Id 20 is buttonStudent19, the highest student id; anything from 21 up is a
            // navigation button.
            case 20: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            // Id 3 is buttonStudent2, declared after buttonStudent19 in the field list but still
            // the third student button by index.
            case 3: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            // Id 10 is buttonStudent9, whose listener is mCallback33.
            case 10: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            // Id 16 is buttonStudent15.
            case 16: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
            // Id 1 is buttonStudent0, the first student button and the lowest id any listener
            // uses.
            case 1: {
                // localize variables for thread safety
                // selectAllStudent != null
                boolean selectAllStudentJavaLangObjectNull = false;
                // selectAllStudent
                jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment selectAllStudent = mSelectAllStudent;



                selectAllStudentJavaLangObjectNull = (selectAllStudent) != (null);
                if (selectAllStudentJavaLangObjectNull) {



                    selectAllStudent.onClickStudent(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectAllStudent
        flag 1 (0x2L): null
    flag mapping end*/
    public static FragmentSelectFromAllStudentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; root and attachToRoot follow
        // the usual LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectFromAllStudentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil.inflate with this layout's resource id, and the type
        // argument fixes the returned binding class.
        return android.databinding.DataBindingUtil.<FragmentSelectFromAllStudentsBinding>inflate(inflater, jp.co.garsazo.facelink.R.layout.fragment_select_from_all_students, root, attachToRoot, bindingComponent);
    }
    public static FragmentSelectFromAllStudentsBinding inflate(LayoutInflater inflater) {
        // Same as the two-argument form with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectFromAllStudentsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the root tag
        // check applies to the freshly inflated view.
        return bind(inflater.inflate(jp.co.garsazo.facelink.R.layout.fragment_select_from_all_students, null, false), bindingComponent);
    }
    public static FragmentSelectFromAllStudentsBinding bind(View view) {
        // Binds an already inflated view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectFromAllStudentsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag; a view from another layout fails here, and
        // so does a view that was bound before, because the constructor set its tag to null.
        if (!"layout/fragment_select_from_all_students_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Building the binding maps the views, creates the listeners and schedules the first
        // rebind that attaches them.
        return new FragmentSelectFromAllStudentsBinding(bindingComponent, view);
    }
}
