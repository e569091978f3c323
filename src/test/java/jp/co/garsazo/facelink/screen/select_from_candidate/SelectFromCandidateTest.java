package jp.co.garsazo.facelink.screen.select_from_candidate;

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
import jp.co.garsazo.facelink.screen.FaceCheckFlow;
import jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultFragment;
import jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultSmartPhoneFragment;
import jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment;
import jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment;

/**
 * Job 9: the candidates, reached by NG on the result screen. A choice returns to the result
 * screen with its index; "fault" opens all students.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectFromCandidateTest {

    private static final int[] SLOTS = {
            R.id.buttonCandidate0, R.id.buttonCandidate1, R.id.buttonCandidate2, R.id.buttonCandidate3};

    private static FragmentActivity openCandidates() throws Exception {
        FragmentActivity menu = FaceCheckFlow.openResult(FaceCheckFlow.jpeg(40, 20, ExifInterface.ORIENTATION_NORMAL));
        FaceCheckFlow.click(FaceCheckFlow.shown(menu), R.id.buttonNG);
        return menu;
    }

    private void choiceReturnsToResult(Class<? extends Fragment> resultScreen) throws Exception {
        FragmentActivity menu = openCandidates();
        FaceCheckFlow.click(FaceCheckFlow.shown(menu), R.id.buttonCandidate0);

        Fragment result = FaceCheckFlow.shown(menu);
        assertTrue(resultScreen.isInstance(result));
        assertEquals("1", result.getArguments().getString("PARAM_KEY_FACE_CHECK_RESULT_INDEX"));
        assertEquals(1000, result.getArguments().getInt("PARAM_KEY_FACE_CHECK_RESULT_PREV_FRAGMENT"));
        TextView name = result.getView().findViewById(R.id.textViewCheckResultUserName);
        assertEquals("体験版さん1", name.getText().toString());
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

    /** The code's three names (the first is no candidate) fill slots 0 and 1; the rest keep their space hidden. */
    private void slotsAndFault(Class<? extends Fragment> allStudentsScreen) throws Exception {
        FragmentActivity menu = openCandidates();
        Fragment candidates = FaceCheckFlow.shown(menu);
        for (int i = 0; i < SLOTS.length; i++) {
            Button slot = candidates.getView().findViewById(SLOTS[i]);
            if (i < 2) {
                assertEquals(View.VISIBLE, slot.getVisibility());
                assertEquals(String.valueOf(i + 1), slot.getTag());
                assertEquals("体験版さん" + (i + 1), slot.getText().toString());
            } else {
                assertEquals(View.INVISIBLE, slot.getVisibility());
            }
        }

        FaceCheckFlow.click(candidates, R.id.buttonFault);
        assertTrue(allStudentsScreen.isInstance(FaceCheckFlow.shown(menu)));
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.PHONE)
    public void phoneSlotsAndFault() throws Exception {
        slotsAndFault(SelectFromAllStudentSmartPhoneFragment.class);
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.TABLET)
    public void tabletSlotsAndFault() throws Exception {
        slotsAndFault(SelectFromAllStudentFragment.class);
    }
}
