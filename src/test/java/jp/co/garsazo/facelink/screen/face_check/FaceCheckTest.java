package jp.co.garsazo.facelink.screen.face_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.PointF;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.face.Contour;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.Landmark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.screen.FaceCheckFlow;
import jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultFragment;
import jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultSmartPhoneFragment;
import jp.co.garsazo.facelink.stubs.ShadowCameraStandIn;

/**
 * Job 7: the face check. The camera stand-in plays the front camera. FaceDetector finds nothing
 * here, so faces made in the test are handed to the screen's own tracker factory through a
 * MultiProcessor, as the detector does on a device.
 *
 * Geometry of the qualifiers, with the stand-in's preview started: phone 360x640 px, preview
 * 360x580 with the range 320x340 in its centre; tablet 960x600 px, preview 960x600 with the range
 * 250x270 in its centre, camera view 960x720 at y -60. Landmark x is mirrored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCameraStandIn.class)
public class FaceCheckTest {

    /** Eyes halfGap either side of centreX at eyeY, the bottom of the mouth 40 px lower (or none). */
    private static Face face(float centreX, float eyeY, float halfGap, boolean withMouth) {
        List<Landmark> landmarks = new ArrayList<>();
        landmarks.add(new Landmark(new PointF(centreX - halfGap, eyeY), Landmark.LEFT_EYE));
        landmarks.add(new Landmark(new PointF(centreX + halfGap, eyeY), Landmark.RIGHT_EYE));
        if (withMouth) {
            landmarks.add(new Landmark(new PointF(centreX, eyeY + 40), Landmark.BOTTOM_MOUTH));
        }
        return new Face(1, new PointF(), 0, 0, 0, 0, 0, landmarks.toArray(new Landmark[0]), new Contour[0], 0, 0, 0, 0);
    }

    // centred in the phone's range / in the tablet's
    private static Face phoneFace() {
        return face(180, 280, 20, true);
    }

    private static Face tabletFace() {
        return face(480, 340, 20, true);
    }

    /** The detector's side: a MultiProcessor over the screen's GraphicFaceTrackerFactory. */
    @SuppressWarnings("unchecked")
    private static MultiProcessor<Face> tracker(FaceCheckBaseFragment check) throws Exception {
        Constructor<?> factory = Class.forName(FaceCheckBaseFragment.class.getName() + "$GraphicFaceTrackerFactory")
                .getDeclaredConstructor(FaceCheckBaseFragment.class);
        factory.setAccessible(true);
        return new MultiProcessor.Builder<>((MultiProcessor.Factory<Face>) factory.newInstance(check)).build();
    }

    private static void detect(MultiProcessor<Face> tracker, Face face) {
        SparseArray<Face> faces = new SparseArray<>();
        faces.put(face.getId(), face);
        tracker.receiveDetections(new Detector.Detections<>(faces, new Frame.Metadata(), true));
    }

    private static void waitUntil(String what, Fragment screen, int visibility) throws InterruptedException {
        TextView count = screen.getView().findViewById(R.id.textViewCount);
        long end = System.currentTimeMillis() + 5000;
        while (count.getVisibility() != visibility && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            FaceCheckFlow.idle();
        }
        assertEquals(what, visibility, count.getVisibility());
    }

    /** The face check with the camera allowed: the front camera's source, started once the preview's surface exists. */
    private static FragmentActivity openWithPreview() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity menu = FaceCheckFlow.openFaceCheck();
        FaceCheckBaseFragment check = (FaceCheckBaseFragment) FaceCheckFlow.shown(menu);
        assertEquals(CameraSource.CAMERA_FACING_FRONT, check.mCameraSource.getCameraFacing());
        assertNull(check.mCameraSource.getPreviewSize());
        SurfaceView surface = (SurfaceView) ((ViewGroup) check.getView().findViewById(R.id.faceCheckPreview)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertNotNull(check.mCameraSource.getPreviewSize());
        FaceCheckFlow.idle();
        return menu;
    }

    private void faceCheckTakesPicture(Face inRange, Class<? extends Fragment> resultScreen) throws Exception {
        FragmentActivity menu = openWithPreview();
        FaceCheckBaseFragment check = (FaceCheckBaseFragment) FaceCheckFlow.shown(menu);

        // A face in range: 3, 2, 1, then the picture goes to the result screen.
        detect(tracker(check), inRange);
        TextView count = check.getView().findViewById(R.id.textViewCount);
        List<String> counted = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (!resultScreen.isInstance(FaceCheckFlow.shown(menu)) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            FaceCheckFlow.idle();
            String text = count.getText().toString();
            if (count.getVisibility() == View.VISIBLE && !counted.contains(text)) {
                counted.add(text);
            }
        }
        assertEquals(Arrays.asList("3", "2", "1"), counted);
        Fragment result = FaceCheckFlow.shown(menu);
        assertTrue(resultScreen.isInstance(result));
        FragmentManager fragments = menu.getSupportFragmentManager();
        assertEquals("FRAGMENT_FACE_CHECK_RESULT", fragments.getBackStackEntryAt(fragments.getBackStackEntryCount() - 1).getName());
        assertNotNull(result.getArguments().getByteArray("PARAM_KEY_FACE_CHECK_RESULT_PICTURE"));
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.PHONE)
    public void phoneCountsDownAndShowsResult() throws Exception {
        faceCheckTakesPicture(phoneFace(), FaceCheckResultSmartPhoneFragment.class);
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.TABLET)
    public void tabletCountsDownAndShowsResult() throws Exception {
        faceCheckTakesPicture(tabletFace(), FaceCheckResultFragment.class);
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.PHONE)
    public void phoneRange() throws Exception {
        FaceCheckBaseFragment check = (FaceCheckBaseFragment) FaceCheckFlow.shown(openWithPreview());
        assertTrue(check.isFaceWithinRange(phoneFace()));
        // widened by half their gap, the eyes still fit the phone's 320dp, up to a point
        assertTrue(check.isFaceWithinRange(face(180, 280, 70, true)));
        assertFalse(check.isFaceWithinRange(face(180, 280, 90, true)));
        // the mouth near the range's bottom: no offset of the camera view on a phone
        assertTrue(check.isFaceWithinRange(face(180, 390, 20, true)));
        assertFalse(check.isFaceWithinRange(tabletFace()));
        assertFalse(check.isFaceWithinRange(face(180, 280, 20, false)));
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.TABLET)
    public void tabletRange() throws Exception {
        FaceCheckBaseFragment check = (FaceCheckBaseFragment) FaceCheckFlow.shown(openWithPreview());
        assertTrue(check.isFaceWithinRange(tabletFace()));
        // eyes inside, but not once widened past the tablet's 250dp
        assertFalse(check.isFaceWithinRange(face(480, 340, 70, true)));
        // the mouth near the range's bottom: inside only with the camera view's offset (-60 px)
        assertTrue(check.isFaceWithinRange(face(480, 380, 20, true)));
        assertFalse(check.isFaceWithinRange(phoneFace()));
        assertFalse(check.isFaceWithinRange(face(480, 340, 20, false)));
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.PHONE)
    public void faceLeavingStopsCountdown() throws Exception {
        FragmentActivity menu = FaceCheckFlow.openFaceCheck();
        FaceCheckBaseFragment check = (FaceCheckBaseFragment) FaceCheckFlow.shown(menu);
        MultiProcessor<Face> tracker = tracker(check);
        try {
            detect(tracker, phoneFace());
            waitUntil("counting", check, View.VISIBLE);
            // out of the phone's range
            detect(tracker, tabletFace());
            waitUntil("stopped", check, View.GONE);
            assertTrue(FaceCheckFlow.shown(menu) instanceof FaceCheckSmartPhoneFragment);

            // back in range: a new countdown from 3
            detect(tracker, phoneFace());
            waitUntil("counting again", check, View.VISIBLE);
            assertEquals("3", ((TextView) check.getView().findViewById(R.id.textViewCount)).getText().toString());
        } finally {
            check.stopCountDown();
        }
    }
}
