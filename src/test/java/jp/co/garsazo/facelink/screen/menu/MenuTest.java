/*
 * Checks the menu activities on the phone and tablet layouts. Each standby and setting button must
 * show its own fragment, resumed, in layoutContents. signIn fills the shared MemberData singleton
 * so that logout has something to clear. Logout is then driven through its confirm dialog, where
 * cancel keeps the session and OK clears the data and finishes the menu. The phone finds its
 * logout button by position, while the tablet uses the action bar's right button.
 */
package jp.co.garsazo.facelink.screen.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.api.item.ApiItemMemberList;
import jp.co.garsazo.facelink.model.MemberData;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogSmartPhone;
import jp.co.garsazo.facelink.screen.setting.SettingFragment;
import jp.co.garsazo.facelink.screen.setting.SettingSmartPhoneFragment;
import jp.co.garsazo.facelink.screen.standby.StandbyFragment;
import jp.co.garsazo.facelink.screen.standby.StandbySmartPhoneFragment;

/**
 * Job 5: the menu's standby and setting buttons, and logout through the confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void phoneMenu() {
        // Standby is opened before setting, so the second check also shows setting replaces
        // whatever is in layoutContents.
        MenuSmartPhoneActivity menu = Robolectric.setupActivity(MenuSmartPhoneActivity.class);
        opens(menu, R.id.buttonStandby, StandbySmartPhoneFragment.class);
        opens(menu, R.id.buttonSetting, SettingSmartPhoneFragment.class);

        // Fills MemberData before logout, so the cleared values checked in logsOut differ from
        // what signIn set.
        signIn();
        // the third button under standby and setting, bound to onClickLogout
        View logout = ((ViewGroup) menu.findViewById(R.id.buttonStandby).getParent()).getChildAt(2);

        // cancel keeps the session
        logout.performClick();
        // Lets the dialog's transaction commit, so dialog(menu) finds it and has a view.
        ShadowLooper.idleMainLooper();
        dialog(menu).getView().findViewById(R.id.imageButtonAlertDialogCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(dialog(menu));
        assertEquals("session", MemberData.getInstance().getSession());
        // After cancel the menu is still running and the session is untouched.
        assertFalse(menu.isFinishing());

        logsOut(menu, logout, AlertDialogSmartPhone.class);
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp")
    public void tabletMenu() {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        opens(menu, R.id.buttonStandby, StandbyFragment.class);
        opens(menu, R.id.buttonSetting, SettingFragment.class);

        signIn();
        // On the tablet, logout sits on the action bar's right button.
        logsOut(menu, menu.findViewById(R.id.buttonActionBarRight), AlertDialogFragment.class);
    }

    /**
     * Compares the exact class with getClass, so a subclass of the expected screen would fail;
     * isResumed checks that the fragment has reached the resumed state, not just been added.
     */
    private static void opens(MenuBaseActivity menu, int button, Class<? extends Fragment> screen) {
        menu.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        Fragment shown = menu.getSupportFragmentManager().findFragmentById(R.id.layoutContents);
        assertEquals(screen, shown.getClass());
        assertTrue(shown.isResumed());
    }

    /**
     * Sets every field logsOut checks, each with a non-empty value, so each cleared result can
     * only come from the logout.
     */
    private static void signIn() {
        MemberData member = MemberData.getInstance();
        member.setSession("session");
        member.setSchoolId("1");
        member.setUserId("9001");
        member.setSchoolCode("1001");
        member.setTransactionKey("key");
        member.setMemberList(Collections.singletonList(new ApiItemMemberList(null)));
    }

    // logout's confirm dialog, OK: MemberData cleared (school code kept), the menu finished
    private static void logsOut(MenuBaseActivity menu, View logout, Class<? extends Fragment> dialogClass) {
        logout.performClick();
        ShadowLooper.idleMainLooper();
        // The dialog class differs by layout: AlertDialogSmartPhone on the phone,
        // AlertDialogFragment on the tablet.
        assertEquals(dialogClass, dialog(menu).getClass());
        TextView message = dialog(menu).getView().findViewById(R.id.textViewAlertDialogMessage);
        assertEquals(menu.getString(R.string.confirmation_logout), message.getText().toString());
        dialog(menu).getView().findViewById(R.id.imageButtonAlertDialogOK).performClick();
        ShadowLooper.idleMainLooper();

        MemberData member = MemberData.getInstance();
        assertNull(member.getSession());
        assertNull(member.getSchoolId());
        assertNull(member.getUserId());
        // The transaction key is cleared to an empty string, not to null like the session, school
        // id and user id.
        assertEquals("", member.getTransactionKey());
        assertTrue(member.getMemberList().isEmpty());
        assertEquals("1001", member.getSchoolCode());
        // isFinishing shows that OK called finish on the menu, which cancel did not.
        assertTrue(menu.isFinishing());
    }

    private static Fragment dialog(MenuBaseActivity menu) {
        // The same tag the logout confirm dialog is found under in both layouts.
        return menu.getSupportFragmentManager().findFragmentByTag("FRAGMENT_KEY_DIALOG");
    }
}
