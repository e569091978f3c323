/*
 * Reaches the all-students list through FaceCheckFlow's result screen and its NG and fault
 * buttons, then checks it on both screen variants. A choice must return to the matching result
 * screen with the chosen index, the pages must show members by offset and hide the arrows at
 * either end, and the back button must reset the retry count and transaction key on its way to
 * standby.
 */
package jp.co.garsazo.facelink.screen.select_from_all_students;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.media.ExifInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.model.MemberData;
import jp.co.garsazo.facelink.screen.FaceCheckFlow;
import jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultFragment;
import jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultSmartPhoneFragment;
import jp.co.garsazo.facelink.screen.standby.StandbyFragment;
import jp.co.garsazo.facelink.screen.standby.StandbySmartPhoneFragment;

/**
 * Job 10: all students, reached by the candidates' "fault", over the 25 members that
 * FaceCheckFlow keeps ("姓1 名1" to "姓25 名25").
 */
@RunWith(RobolectricTestRunner.class)
public class SelectFromAllStudentTest {

    private static FragmentActivity openAllStudents() throws Exception {
        // The 40x20 picture with normal orientation only gives the result screen its picture
        // argument; NG then fault lead on to the list.
        FragmentActivity menu = FaceCheckFlow.openResult(FaceCheckFlow.jpeg(40, 20, ExifInterface.ORIENTATION_NORMAL));
        FaceCheckFlow.click(FaceCheckFlow.shown(menu), R.id.buttonNG);
        FaceCheckFlow.click(FaceCheckFlow.shown(menu), R.id.buttonFault);
        return menu;
    }

    private void choiceReturnsToResult(Class<? extends Fragment> resultScreen) throws Exception {
        FragmentActivity menu = openAllStudents();
        FaceCheckFlow.click(FaceCheckFlow.shown(menu), R.id.buttonStudent3);

        Fragment result = FaceCheckFlow.shown(menu);
        assertTrue(resultScreen.isInstance(result));
        // The index arrives as the button's string tag, so button 3 gives "3", not an int.
        assertEquals("3", result.getArguments().getString("PARAM_KEY_FACE_CHECK_RESULT_INDEX"));
        assertEquals(1001, result.getArguments().getInt("PARAM_KEY_FACE_CHECK_RESULT_PREV_FRAGMENT"));
        TextView name = result.getView().findViewById(R.id.textViewCheckResultUserName);
        assertEquals("体験版さん", name.getText().toString());
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.PHONE)
    public void phoneChoiceReturnsToResult() throws Exception {
        choiceReturnsToResult(FaceCheckResultSmartPhoneFragment.class);
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.TABLET)
    public void tabletChoiceReturnsToResult() throws Exception {
        choiceReturnsToResult(FaceCheckResultFragment.class);
    }

    /** Pages of perPage members at the offsets given, back one page, then back to standby. */
    private void pagingAndBack(int perPage, Class<? extends Fragment> standbyScreen, int... offsets) throws Exception {
        FragmentActivity menu = openAllStudents();
        View screen = FaceCheckFlow.shown(menu).getView();
        View prev = screen.findViewById(R.id.buttonPrevList);
        View next = screen.findViewById(R.id.buttonNextList);
        Button[] buttons = new Button[perPage];
        for (int i = 0; i < perPage; i++) {
            // Buttons are found by R.id field name, so the layout must declare buttonStudent0 up
            // to perPage-1.
            buttons[i] = screen.findViewById(R.id.class.getField("buttonStudent" + i).getInt(null));
        }

        for (int page = 0; page < offsets.length; page++) {
            if (page > 0) {
                next.performClick();
            }
            for (int i = 0; i < perPage; i++) {
                int member = offsets[page] + i;
                if (member < 25) {
                    assertEquals(View.VISIBLE, buttons[i].getVisibility());
                    assertEquals(String.valueOf(member), buttons[i].getTag());
                    // Names use a full-width space between the two parts and end in さん.
                    assertEquals("姓" + (member + 1) + "　名" + (member + 1) + "さん", buttons[i].getText().toString());
                } else {
                    assertEquals(View.INVISIBLE, buttons[i].getVisibility());
                }
            }
            assertEquals(page == 0 ? View.INVISIBLE : View.VISIBLE, prev.getVisibility());
            assertEquals(page == offsets.length - 1 ? View.INVISIBLE : View.VISIBLE, next.getVisibility());
        }
        prev.performClick();
        // Going back one page lands on the second-to-last offset, so at least two offsets are
        // needed: 18 on the phone, 0 on the tablet.
        assertEquals(String.valueOf(offsets[offsets.length - 2]), buttons[0].getTag());
        assertEquals(View.VISIBLE, next.getVisibility());

        // Both values are set away from their reset values so that the back button's clearing of
        // them can be seen.
        App.retry = 2;
        MemberData.getInstance().setTransactionKey("key");
        FaceCheckFlow.click(FaceCheckFlow.shown(menu), R.id.buttonBackStandby);
        assertTrue(standbyScreen.isInstance(FaceCheckFlow.shown(menu)));
        // Only one back stack entry is left under standby.
        assertEquals(1, menu.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(0, App.retry);
        assertEquals("", MemberData.getInstance().getTransactionKey());
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.PHONE)
    public void phonePagesOfSixAndBack() throws Exception {
        // 25 members in pages of 6 give five pages.
        pagingAndBack(6, StandbySmartPhoneFragment.class, 0, 6, 12, 18, 24);
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.TABLET)
    public void tabletPagesOfTwentyAndBack() throws Exception {
        // Pages of 20 give two, the second holding members 20 to 24 with 15 buttons invisible.
        pagingAndBack(20, StandbyFragment.class, 0, 20);
    }
}
