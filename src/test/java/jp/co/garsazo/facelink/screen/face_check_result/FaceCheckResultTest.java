/*
 * Checks the result screen on the phone and tablet layouts along two routes. Opened from the face
 * check with a rotated JPEG, it must show the picture turned, the name underlined end to end, and
 * send NG to the candidate list. Placed by hand with the arguments a candidate choice would pass,
 * it must append the index to the name, add one to the static App.retry on NG and send NG to the
 * all-students list. A plain unit test sorts candidates with the screen's comparator.
 */
package jp.co.garsazo.facelink.screen.face_check_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.media.ExifInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.api.item.ApiItemCandidates;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.screen.FaceCheckFlow;
import jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment;
import jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment;
import jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateFragment;
import jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateSmartPhoneFragment;

/**
 * Job 8: the result screen as the face check opens it with the taken picture. Its OK is followed in
 * FaceCheckFinishTest, and the return after a choice in the two choice screens' tests.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCheckResultTest {

    /**
     * The caller gives the candidate screen class NG must open on its layout.
     */
    private void resultShowsPictureAndName(Class<? extends Fragment> candidateScreen) throws Exception {
        // The JPEG is 40 wide and 20 high and tagged ORIENTATION_ROTATE_90, so a correctly applied
        // rotation swaps the two sides.
        FragmentActivity menu = FaceCheckFlow.openResult(FaceCheckFlow.jpeg(40, 20, ExifInterface.ORIENTATION_ROTATE_90));
        Fragment result = FaceCheckFlow.shown(menu);

        // turned by its EXIF orientation
        ImageView picture = result.getView().findViewById(R.id.imageViewResult);
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        // Rotating 40x20 by 90 degrees gives 20x40, so width 20 and height 40 show the EXIF tag
        // was honoured; an unrotated bitmap would report 40 and 20.
        assertEquals(20, shown.getWidth());
        assertEquals(40, shown.getHeight());

        // the trial name, underlined end to end
        Spanned name = (Spanned) ((TextView) result.getView().findViewById(R.id.textViewCheckResultUserName)).getText();
        assertEquals("体験版さん", name.toString());
        // Exactly one UnderlineSpan from 0 to the text length, so a partial underline or a second,
        // overlapping span both fail.
        UnderlineSpan[] underlines = name.getSpans(0, name.length(), UnderlineSpan.class);
        assertEquals(1, underlines.length);
        assertEquals(0, name.getSpanStart(underlines[0]));
        assertEquals(name.length(), name.getSpanEnd(underlines[0]));

        // NG before any choice: the candidates
        FaceCheckFlow.click(result, R.id.buttonNG);
        assertTrue(candidateScreen.isInstance(FaceCheckFlow.shown(menu)));
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.PHONE)
    public void phoneShowsPictureAndName() throws Exception {
        resultShowsPictureAndName(SelectFromCandidateSmartPhoneFragment.class);
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.TABLET)
    public void tabletShowsPictureAndName() throws Exception {
        resultShowsPictureAndName(SelectFromCandidateFragment.class);
    }

    /**
     * The result screen as a choice of candidate 2 leaves it: index "2" under code 1000 beside the
     * picture, in the menu's layoutContents under the face check's back stack name. NG then counts a
     * retry and opens all students.
     */
    private void ngAfterChoice(Fragment result, Class<? extends Fragment> allStudentsScreen) throws Exception {
        // Only the activity comes from the face check; the result fragment is then committed into
        // layoutContents by hand so the test controls its arguments.
        FragmentActivity menu = FaceCheckFlow.openFaceCheck();
        Bundle args = new Bundle();
        args.putByteArray("PARAM_KEY_FACE_CHECK_RESULT_PICTURE", FaceCheckFlow.jpeg(40, 20, ExifInterface.ORIENTATION_NORMAL));
        // The index travels as a String, not an int.
        args.putString("PARAM_KEY_FACE_CHECK_RESULT_INDEX", "2");
        args.putInt("PARAM_KEY_FACE_CHECK_RESULT_PREV_FRAGMENT", 1000);
        result.setArguments(args);
        menu.getSupportFragmentManager().beginTransaction().replace(R.id.layoutContents, result)
                .addToBackStack("FRAGMENT_FACE_CHECK_RESULT").commit();
        // Lets the replace transaction commit, so result.getView() is not null on the next line.
        FaceCheckFlow.idle();
        TextView name = result.getView().findViewById(R.id.textViewCheckResultUserName);
        // The index argument "2" is appended straight after the trial name.
        assertEquals("体験版さん2", name.getText().toString());

        // Reset to 0 so the check for exactly 1 afterwards shows a single NG adds one.
        App.retry = 0;
        FaceCheckFlow.click(result, R.id.buttonNG);
        assertEquals(1, App.retry);
        assertTrue(allStudentsScreen.isInstance(FaceCheckFlow.shown(menu)));
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.PHONE)
    public void phoneNgAfterChoiceCountsRetry() throws Exception {
        ngAfterChoice(new FaceCheckResultSmartPhoneFragment(), SelectFromAllStudentSmartPhoneFragment.class);
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.TABLET)
    public void tabletNgAfterChoiceCountsRetry() throws Exception {
        ngAfterChoice(new FaceCheckResultFragment(), SelectFromAllStudentFragment.class);
    }

    @Test
    public void candidatesComparatorPutsHighestConfidenceFirst() {
        // CandidatesComparator is an inner, non-static class declared in
        // FaceCheckResultBaseFragment, so it needs an enclosing instance; a fresh
        // FaceCheckResultFragment provides one without being attached to any activity.
        FaceCheckResultBaseFragment.CandidatesComparator comparator = new FaceCheckResultFragment().new CandidatesComparator();
        List<ApiItemCandidates> candidates = new ArrayList<>();
        // 0.7, 0.9, 0.8 is neither ascending nor descending, so the sort has to move elements in
        // both directions to pass.
        for (double confidence : new double[]{0.7, 0.9, 0.8}) {
            candidates.add(new ApiItemCandidates("A", "", "", "", "", confidence, "1"));
        }
        Collections.sort(candidates, comparator);
        // Descending confidence: 0.9, 0.8, 0.7.
        assertEquals(Arrays.asList(0.9, 0.8, 0.7), Arrays.asList(candidates.get(0).confidence,
                candidates.get(1).confidence, candidates.get(2).confidence));
        // A candidate with the same 0.9 confidence but a different name and last field compares as
        // 0. Because Collections.sort is stable, ties therefore keep their input order.
        assertEquals(0, comparator.compare(candidates.get(0), new ApiItemCandidates("B", "", "", "", "", 0.9, "2")));
    }
}
