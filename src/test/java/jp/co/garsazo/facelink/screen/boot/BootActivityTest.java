/*
 * Starts BootActivity under a phone or a tablet size qualifier, checks which login activity it
 * asks to start, then builds that activity from the same intent and checks that its room code
 * field exists. Robolectric only records the next activity and does not start it, so the test
 * takes the recorded intent and sets the activity up itself.
 */
package jp.co.garsazo.facelink.screen.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.screen.login.LoginActivity;
import jp.co.garsazo.facelink.screen.login.LoginSmartPhoneActivity;

/**
 * Job 1: the launcher opens the login screen of the device's variant. Run alone, this is the app's
 * start in its host here.
 */
@RunWith(RobolectricTestRunner.class)
public class BootActivityTest {

    private void bootOpens(Class<? extends Activity> login) {
        BootActivity boot = Robolectric.setupActivity(BootActivity.class);
        Intent next = Shadows.shadowOf(boot).getNextStartedActivity();
        // Compared by class name, since the intent carries a component name and not a class.
        assertEquals(login.getName(), next.getComponent().getClassName());

        Activity shown = Robolectric.buildActivity(login, next).setup().get();
        assertNotNull(shown.findViewById(R.id.editTextRoomCode));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void phoneOpensPhoneLogin() {
        bootOpens(LoginSmartPhoneActivity.class);
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp")
    public void tabletOpensLogin() {
        bootOpens(LoginActivity.class);
    }
}
