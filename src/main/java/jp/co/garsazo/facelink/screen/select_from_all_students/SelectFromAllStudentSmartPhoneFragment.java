/*
 * Phone student picker: six buttons per page, each spanning the full usable width with a larger
 * starting text size. It follows the same flow as the tablet version, setting the sizing fields,
 * loading the MemberData list, filling the buttons and paging by one page per tap.
 */
package jp.co.garsazo.facelink.screen.select_from_all_students;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.databinding.FragmentSelectFromAllStudentsSmartPhoneBinding;
import jp.co.garsazo.facelink.model.MemberData;

public class SelectFromAllStudentSmartPhoneFragment
    extends SelectFromAllStudentBaseFragment
{
    /**
     * Must match the six buttons collected in mStudentButtons below.
     */
    private static final int MAX_STUDENT_BUTTON = 6;
    /**
     * Ratio 1.0 and a button margin of 0 give buttonW = display width minus the 10 dp layout
     * margin; on a 720 px display at 1 px per dp that is 710.
     */
    private static final float BUTTON_TEXT_RATIO = 1.0F;   // スマートフォン用の定数
    private static final int BUTTON_MARGIN = 0;            // スマートフォン用の定数
    private static final int LAYOUT_MARGIN = 10;           // スマートフォン用の定数
    /**
     * A larger starting size than the tablet value of 18, before fitting.
     */
    private static final int STUDENT_BUTTON_TEXT_SIZE = 24;// スマートフォン用の定数

    private Button[] mStudentButtons;
    private FragmentSelectFromAllStudentsSmartPhoneBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 一覧の最大表示数、テキストのサイズが変化するパーセンテージを定義
        mMaxStudentButton = MAX_STUDENT_BUTTON;
        mButtonTextRatio = BUTTON_TEXT_RATIO;
        mButtonMargin = BUTTON_MARGIN;
        mLayoutMargin = LAYOUT_MARGIN;
        mStudentButtonTextSize = STUDENT_BUTTON_TEXT_SIZE;

        // The sizing fields above are set before inflation and stay in use afterwards through the
        // layout callbacks.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_from_all_students_smart_phone, container, false);
        mBinding.setSelectAllStudent(this);

        // Page bounds are checked against this list's size at every update.
        mStudents = MemberData.getInstance().getMemberList();

        mStudentButtons = new Button[] {
                mBinding.buttonStudent0,
                mBinding.buttonStudent1,
                mBinding.buttonStudent2,
                mBinding.buttonStudent3,
                mBinding.buttonStudent4,
                mBinding.buttonStudent5,
        };

        // The offset keeps its value across view recreation on the same instance, so the last page
        // shown is restored.
        updateStudentButtons(mStudentButtons);
        updatePagingButtons(mBinding.buttonPrevList, mBinding.buttonNextList);

        return mBinding.getRoot();
    }

    public void onClickPrevList(View view) {
        // Reached only while Prev is visible; for example, 6 goes back to 0.
        mStudentListOffset -= mMaxStudentButton;
        updateStudentButtons(mStudentButtons);
        updatePagingButtons(mBinding.buttonPrevList, mBinding.buttonNextList);
    }

    public void onClickNextList(View view) {
        // With 14 students, offsets go 0, 6, 12; at 12 only buttons 0 and 1 are visible and Next
        // hides because 14 <= 18.
        mStudentListOffset += mMaxStudentButton;
        updateStudentButtons(mStudentButtons);
        updatePagingButtons(mBinding.buttonPrevList, mBinding.buttonNextList);
    }

}
