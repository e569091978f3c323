package jp.co.garsazo.facelink.screen.standby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.screen.FaceCheckFlow;
import jp.co.garsazo.facelink.screen.face_check.FaceCheckFragment;
import jp.co.garsazo.facelink.screen.face_check.FaceCheckSmartPhoneFragment;

/**
 * Job 6: the standby screen opened from the menu. Back returns to the menu; a touch opens the face
 * check screen of the variant.
 */
@RunWith(RobolectricTestRunner.class)
public class StandbyTest {

    private void standby(Class<? extends Fragment> standbyScreen, Class<? extends Fragment> faceCheckScreen) throws Exception {
        FragmentActivity menu = FaceCheckFlow.openStandby();
        Fragment standby = FaceCheckFlow.shown(menu);
        assertTrue(standbyScreen.isInstance(standby));

        FaceCheckFlow.click(standby, R.id.buttonStandbyBack);
        assertNull(FaceCheckFlow.shown(menu));
        assertEquals(0, menu.getSupportFragmentManager().getBackStackEntryCount());

        menu.findViewById(R.id.buttonStandby).performClick();
        FaceCheckFlow.idle();
        FaceCheckFlow.click(FaceCheckFlow.shown(menu), R.id.buttonStandbyTouch);
        assertTrue(faceCheckScreen.isInstance(FaceCheckFlow.shown(menu)));
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.PHONE)
    public void phoneBackAndTouch() throws Exception {
        standby(StandbySmartPhoneFragment.class, FaceCheckSmartPhoneFragment.class);
    }

    @Test
    @Config(qualifiers = FaceCheckFlow.TABLET)
    public void tabletBackAndTouch() throws Exception {
        standby(StandbyFragment.class, FaceCheckFragment.class);
    }
}
