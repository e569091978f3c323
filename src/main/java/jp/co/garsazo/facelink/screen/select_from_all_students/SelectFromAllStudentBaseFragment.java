/*
 * Pages through the whole member list using a fixed set of buttons. A subclass sets the page size
 * and sizing fields and loads mStudents, then calls updateStudentButtons and updatePagingButtons
 * each time the offset changes. Tapping a student stores that student's list index, as a string,
 * in the arguments and pops back to the face check result screen. Another button clears the retry
 * count and transaction key and returns to standby.
 */
package jp.co.garsazo.facelink.screen.select_from_all_students;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;

import java.util.List;

import jp.co.garsazo.facelink.api.item.ApiItemMemberList;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.common.Common;
import jp.co.garsazo.facelink.common.ViewUtil;
import jp.co.garsazo.facelink.model.MemberData;
import jp.co.garsazo.facelink.screen.common.FaceLinkBaseFragment;

public class SelectFromAllStudentBaseFragment
    extends FaceLinkBaseFragment
{

    /**
     * List index shown on the first button; it moves in steps of mMaxStudentButton and starts at
     * 0.
     */
    protected int mStudentListOffset = 0;
    protected List<ApiItemMemberList> mStudents;
    /**
     * Page size; any buttons array passed to updateStudentButtons must hold at least this many
     * buttons.
     */
    protected int mMaxStudentButton ;
    /**
     * Share of the usable screen width that one button's text may occupy, used in resizeText.
     */
    protected float mButtonTextRatio;
    protected int mButtonMargin;
    protected int mLayoutMargin;
    protected int mStudentButtonTextSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onClickStudent(View view) {
        // The tag is the list index string that updateStudentButtons set.
        String index = (String) view.getTag();
        goBackFaceCheckResult(index);
    }

    public void onClickBackStandby(View view) {
        // Clears the retry count and sets the transaction key to an empty string before popping to
        // the standby entry.
        App.retry = 0;
        MemberData.getInstance().setTransactionKey("");
        goBack(AppConsts.FRAGMENT_KEY_STANDBY);
    }

    protected void goBack(String key) {
        // Flags 0 keep the named entry and remove every entry above it.
        getActivity().getSupportFragmentManager().popBackStack(key, 0);
    }

    private void goBackFaceCheckResult(String index) {
        // The index and the previous-screen code are written into this fragment's argument bundle
        // only when the result screen is on the back stack; the pop is attempted either way.
        if (isOnBackStack(AppConsts.FRAGMENT_FACE_CHECK_RESULT)) {
            Bundle bundle = getArguments();
            bundle.putString(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_INDEX, index);
            bundle.putInt(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_PREV_FRAGMENT, AppConsts.PREV_FRAGMENT_CODE_SELECT_ALL);
        }
        goBack(AppConsts.FRAGMENT_FACE_CHECK_RESULT);
    }

    protected void resizeText(final Button button){
        // Runs after layout so the button's height is known, then removes itself so the fit
        // happens once per call. Example with 1 px per dp on a 1280 px display and the tablet
        // values: baseW = 1280 - 60 = 1220, and buttonW = 1220 * 0.25 - 10 = 295.
        button.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int baseW = Common.getDisplaySize().x -ViewUtil.convertDpToPixel(App.getInstance() ,mLayoutMargin);
                int buttonW = (int) (baseW * mButtonTextRatio - ViewUtil.convertDpToPixel(App.getInstance() ,mButtonMargin));
                int buttonH = button.getHeight();

                ViewUtil.fitTextViewFontSize(button, buttonW, buttonH, 1);
                button.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void updateStudentButtons(Button[] buttons) {

        // With 45 students, a page size of 20 and offset 40, buttons 0 to 4 show students 40 to 44
        // and buttons 5 to 19 become INVISIBLE, which keeps their layout space.
        for (int i = 0; i < mMaxStudentButton; i++) {
            final int offset = mStudentListOffset + i;
            if (mStudents.size() > offset) {
                buttons[i].setText(mStudents.get(offset).lastName + "　"
                                                            + mStudents.get(offset).firstName + "さん");
                // The base size is restored before each fit, so a name shrunk on an earlier page
                // does not carry its smaller size over.
                buttons[i].setTextSize(mStudentButtonTextSize);
                resizeText(buttons[i]);
                buttons[i].setVisibility(View.VISIBLE);
                buttons[i].setTag(String.valueOf(offset));
            } else {
                buttons[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    public void updatePagingButtons(ImageButton prev, ImageButton next) {
        if (mStudentListOffset == 0) {
            prev.setVisibility(View.INVISIBLE);
        } else {
            prev.setVisibility(View.VISIBLE);
        }

        // Next hides once the page reaches the end. With 45 students and a page size of 20, offset
        // 20 gives 45 <= 40, so Next stays visible; offset 40 gives 45 <= 60, so Next hides.
        if (mStudents.size() <= mStudentListOffset + mMaxStudentButton) {
            next.setVisibility(View.INVISIBLE);
        } else {
            next.setVisibility(View.VISIBLE);
        }
    }

}
