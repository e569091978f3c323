/*
 * Tablet student picker: twenty buttons per page, each sized to a quarter of the usable width.
 * Sizing values go into the base class fields before the layout is inflated. The member list comes
 * from MemberData, and the prev and next handlers shift the offset by one page and redraw through
 * the base class.
 */
package jp.co.garsazo.facelink.screen.select_from_all_students;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.databinding.FragmentSelectFromAllStudentsBinding;
import jp.co.garsazo.facelink.model.MemberData;

public class SelectFromAllStudentFragment
    extends SelectFromAllStudentBaseFragment
{
    /**
     * Must match the twenty buttons collected in mStudentButtons below.
     */
    private static final int MAX_STUDENT_BUTTON = 20;
    /**
     * A quarter of the usable width per button.
     */
    private static final float BUTTON_TEXT_RATIO = 0.25F;
    /**
     * The margins are in dp and are converted to pixels in resizeText.
     */
    private static final int BUTTON_MARGIN = 10;
    private static final int LAYOUT_MARGIN = 60;
    /**
     * Starting text size that resizeText then fits to the button.
     */
    private static final int STUDENT_BUTTON_TEXT_SIZE = 18;

    private Button[] mStudentButtons;
    private FragmentSelectFromAllStudentsBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 一覧の最大表示数、テキストのサイズが変化するパーセンテージを定義
        mMaxStudentButton = MAX_STUDENT_BUTTON;
        // The sizing fields must be set before updateStudentButtons, and resizeText also reads
        // them later, in the layout callback.
        mButtonTextRatio = BUTTON_TEXT_RATIO;
        mButtonMargin = BUTTON_MARGIN;
        mLayoutMargin = LAYOUT_MARGIN;
        mStudentButtonTextSize = STUDENT_BUTTON_TEXT_SIZE;

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_from_all_students, container, false);
        mBinding.setSelectAllStudent(this);

        // Paging bounds are checked against this list's size at every update.
        mStudents = MemberData.getInstance().getMemberList();

        mStudentButtons = new Button[] {
                mBinding.buttonStudent0,
                mBinding.buttonStudent1,
                mBinding.buttonStudent2,
                mBinding.buttonStudent3,
                mBinding.buttonStudent4,
                mBinding.buttonStudent5,
                mBinding.buttonStudent6,
                mBinding.buttonStudent7,
                mBinding.buttonStudent8,
                mBinding.buttonStudent9,
                mBinding.buttonStudent10,
                mBinding.buttonStudent11,
                mBinding.buttonStudent12,
                mBinding.buttonStudent13,
                mBinding.buttonStudent14,
                mBinding.buttonStudent15,
                mBinding.buttonStudent16,
                mBinding.buttonStudent17,
                mBinding.buttonStudent18,
                mBinding.buttonStudent19
        };

        // mStudentListOffset is not reset here, so a view recreated on the same instance opens at
        // the page last shown.
        updateStudentButtons(mStudentButtons);
        updatePagingButtons(mBinding.buttonPrevList, mBinding.buttonNextList);

        return mBinding.getRoot();
    }

    public void onClickPrevList(View view) {
        // Only reachable while Prev is visible, which means the offset is at least one page; for
        // example, 20 goes back to 0.
        mStudentListOffset -= mMaxStudentButton;
        updateStudentButtons(mStudentButtons);
        updatePagingButtons(mBinding.buttonPrevList, mBinding.buttonNextList);
    }

    public void onClickNextList(View view) {
        // Next is visible only while students remain beyond this page; for example, 0 moves to 20.
        mStudentListOffset += mMaxStudentButton;
        updateStudentButtons(mStudentButtons);
        updatePagingButtons(mBinding.buttonPrevList, mBinding.buttonNextList);
    }

}
