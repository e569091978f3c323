/*
 * Drives Common.checkReachNetwork on a real phone menu screen, first with a network and then with
 * the connectivity service reporting none, and inspects the alert it shows. The alert is found by
 * its fragment tag. The main looper has to be idled after each check and each click, because the
 * fragment is only added or removed once the queued work runs. The click helper also checks the
 * alert's message before it presses a button.
 */
package jp.co.garsazo.facelink.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.screen.menu.MenuSmartPhoneActivity;

/**
 * The network check the screens make before an API call, and its alert with and without a delegate.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Test
    public void networkCheck() {
        MenuSmartPhoneActivity screen = Robolectric.setupActivity(MenuSmartPhoneActivity.class);
        final List<String> clicks = new ArrayList<>();
        AlertUtil.ShowAlertDelegate delegate = new AlertUtil.ShowAlertDelegate() {
            @Override
            public void onClickPositiveButton() {
                clicks.add("OK");
            }

            @Override
            public void onClickNegativeButton() {
                clicks.add("cancel");
            }
        };

        // a network: no alert
        assertTrue(Common.checkReachNetwork(screen));
        ShadowLooper.idleMainLooper();
        assertNull(alert(screen));

        ConnectivityManager connectivity =
                (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes checkReachNetwork return false; it stays that way
        // for the rest of the test.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // OK only closes it
        assertFalse(Common.checkReachNetwork(screen));
        ShadowLooper.idleMainLooper();
        click(screen, R.id.imageButtonAlertDialogOK);
        assertNull(alert(screen));

        // with a delegate, each button tells it
        assertFalse(Common.checkReachNetwork(screen, delegate));
        ShadowLooper.idleMainLooper();
        click(screen, R.id.imageButtonAlertDialogCancel);
        assertFalse(Common.checkReachNetwork(screen, delegate));
        ShadowLooper.idleMainLooper();
        click(screen, R.id.imageButtonAlertDialogOK);
        assertNull(alert(screen));
        // The delegate is called once per button and in click order: cancel on the first alert,
        // then OK on the second.
        assertEquals("[cancel, OK]", clicks.toString());
    }

    /**
     * A null result means no alert is on screen.
     */
    private static Fragment alert(MenuSmartPhoneActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("FRAGMENT_KEY_DIALOG");
    }

    // checks the alert's message, then clicks one of its buttons
    private static void click(MenuSmartPhoneActivity screen, int button) {
        TextView message = alert(screen).getView().findViewById(R.id.textViewAlertDialogMessage);
        assertEquals(screen.getString(R.string.common_network_error_message), message.getText().toString());
        alert(screen).getView().findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
