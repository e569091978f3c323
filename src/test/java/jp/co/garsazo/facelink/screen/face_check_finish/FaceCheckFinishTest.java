/*
 * Drives the finish step on the phone and tablet layouts through one shared helper. The helper
 * opens the result screen with a 40x20 JPEG and seeds the static App.retry. It then presses OK and
 * checks the greeting background and the retry reset. Next it idles the main looper in two slices
 * to pin the moment the standby screen replaces the finish screen. Last, it checks the back stack
 * that leaves and follows the standby back button.
 */
package jp.co.garsazo.facelink.screen.face_check_finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.media.ExifInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.screen.FaceCheckFlow;
import jp.co.garsazo.facelink.screen.standby.StandbyFragment;
import jp.co.garsazo.facelink.screen.standby.StandbySmartPhoneFragment;

/**
 * Job 11: the finish screen, reached by OK on the result screen. It shows the greeting, resets the
 * retry count and after 5 s goes back to the standby entry, whose back button shows the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCheckFinishTest {

    /**
     * Shared by both layouts: the caller gives the expected finish fragment class, greeting
     * drawable and standby fragment class, and every check below runs against them in order.
     */
    private void finish(Class<? extends Fragment> finishScreen, int greeting, Class<? extends Fragment> standbyScreen) throws Exception {
        FragmentActivity menu = FaceCheckFlow.openResult(FaceCheckFlow.jpeg(40, 20, ExifInterface.ORIENTATION_NORMAL));
        // A nonzero count, so the later check for 0 shows the OK press reset it rather than
        // leaving an untouched value.
        App.retry = 2;
        FaceCheckFlow.click(FaceCheckFlow.shown(menu), R.id.imageButtonCheckResultOK);

        Fragment finish = FaceCheckFlow.shown(menu);
        assertTrue(finishScreen.isInstance(finish));
        // getCreatedFromResId compares the resource id the background drawable was inflated from,
        // so the check tells the phone and tablet greeting drawables apart without comparing
        // pixels.
        assertEquals(greeting, Shadows.shadowOf(finish.getView().findViewById(R.id.layoutGreeting).getBackground()).getCreatedFromResId());
        assertEquals(0, App.retry);

        // Splitting the 5000 ms into 4900 + 100 checks both sides of the delay: at 4900 ms the
        // finish screen must still be shown, so a switch that comes too early fails here.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertTrue(finishScreen.isInstance(FaceCheckFlow.shown(menu)));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Runs work still pending after the timer has fired, before the shown fragment is read
        // again.
        FaceCheckFlow.idle();
        Fragment standby = FaceCheckFlow.shown(menu);
        assertTrue(standbyScreen.isInstance(standby));
        // Exactly one entry, named FRAGMENT_KEY_STANDBY, so the result and finish screens leave
        // nothing of their own on the back stack.
        assertEquals(1, menu.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("FRAGMENT_KEY_STANDBY", menu.getSupportFragmentManager().getBackStackEntryAt(0).getName());

        // The standby's back button returns to the menu.
        FaceCheckFlow.click(standby, R.id.buttonStandbyBack);
        // After the back button, shown finds no fragment, which this test takes as the menu being
        // in view again.
        assertNull(FaceCheckFlow.shown(menu));
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.PHONE)
    public void phoneGreetsThenStandby() throws Exception {
        // The phone case expects the s_-prefixed greeting drawable and the smartphone fragment
        // classes.
        finish(FaceCheckFinishSmartPhoneFragment.class, R.drawable.s_student_fight_background_kaomeru, StandbySmartPhoneFragment.class);
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.TABLET)
    public void tabletGreetsThenStandby() throws Exception {
        // The tablet case expects the unprefixed drawable and the plain fragment classes.
        finish(FaceCheckFinishFragment.class, R.drawable.student_fight_background_kaomeru, StandbyFragment.class);
    }
}
