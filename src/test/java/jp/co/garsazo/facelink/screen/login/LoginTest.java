/*
 * Exercises the login activities under Robolectric on phone and tablet qualifiers, against one
 * ServerStandIn started for the whole class at the API base URL. Each login test builds the
 * activity with room, password and school extras, as another app would. API answers come back on
 * OkHttp threads, so waitUntil polls while idling the main looper. MemberData is a shared
 * singleton and the server's revision number is shared too; both are reset around each test. The
 * update tests walk through the storage permission request, the confirm and error alerts, the
 * downloaded file and the install intent.
 */
package jp.co.garsazo.facelink.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.model.MemberData;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogSmartPhone;
import jp.co.garsazo.facelink.screen.menu.MenuActivity;
import jp.co.garsazo.facelink.screen.menu.MenuSmartPhoneActivity;
import jp.co.garsazo.facelink.stubs.ServerStandIn;

/**
 * Jobs 2, 3 and 4: the login button, the login from intent extras against the server stand-in,
 * and the app update offered by that login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A 360x640 dp screen, which selects the smartphone activities' resources.
     */
    private static final String PHONE = "w360dp-h640dp";
    /**
     * Smallest width 600 dp, which selects the tablet resources.
     */
    private static final String TABLET = "sw600dp-w960dp-h600dp";

    /**
     * Static so all tests share one server; networkFailureShowsItsMessage stops it and assigns a
     * new one in its finally block.
     */
    private static ServerStandIn sServer;

    @BeforeClass
    public static void startServer() throws IOException {
        sServer = ServerStandIn.startAtApiBaseUrl();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Before
    public void forgetLastLogin() {
        MemberData.getInstance().clear();
        // The school code is nulled separately, so the "1001" checked after a login can only have
        // come from that login.
        MemberData.getInstance().setSchoolCode(null);
    }

    @After
    public void noUpdate() {
        // Several tests raise the revision to "4", which triggers the update offer, or clear it to
        // null; putting back "3" keeps that change from reaching the next test.
        sServer.setRevisionNo("3");
    }

    // Job 2

    @Test
    @Config(qualifiers = PHONE)
    public void phoneLoginButtonOpensPhoneMenu() {
        loginButtonOpens(LoginSmartPhoneActivity.class, MenuSmartPhoneActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletLoginButtonOpensMenu() {
        loginButtonOpens(LoginActivity.class, MenuActivity.class);
    }

    /**
     * Clicks the login button right after setup, with no extras and no wait, and checks only that
     * the given menu class is the next started activity.
     */
    private void loginButtonOpens(Class<? extends LoginBaseActivity> login, Class<? extends Activity> menu) {
        LoginBaseActivity activity = Robolectric.buildActivity(login).setup().get();
        activity.findViewById(R.id.buttonLogin).performClick();
        assertEquals(menu.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // Job 3

    @Test
    @Config(qualifiers = PHONE)
    public void phoneLoginFromExtras() throws Exception {
        loginFromExtras(LoginSmartPhoneActivity.class, MenuSmartPhoneActivity.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletLoginFromExtras() throws Exception {
        loginFromExtras(LoginActivity.class, MenuActivity.class);
    }

    private void loginFromExtras(Class<? extends LoginBaseActivity> login, Class<? extends Activity> menu)
            throws Exception {
        // The "pass1" password is the one ServerStandIn accepts; refusedLoginShowsServerMessage
        // uses "wrong" for the other case.
        final LoginBaseActivity activity = start(login, "pass1");
        final ShadowActivity shadow = shadowOf(activity);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // read it at the end of this method.
        waitUntil(() -> shadow.peekNextStartedActivity() != null);

        MemberData member = MemberData.getInstance();
        assertFalse(member.getSession().isEmpty());
        assertEquals("1", member.getSchoolId());
        assertEquals("9001", member.getUserId());
        assertEquals("1001", member.getSchoolCode());
        // The school code is also written to the "DataSave" preferences under "SchoolCode", so it
        // outlasts the MemberData singleton.
        assertEquals("1001", activity.getSharedPreferences("DataSave", Context.MODE_PRIVATE)
                .getString("SchoolCode", null));
        // 25 members, the first with user code A001: the list the ServerStandIn returns for this
        // school.
        assertEquals(25, member.getMemberList().size());
        assertEquals("A001", member.getMemberList().get(0).userCode);

        // After a successful login the room code and password fields are emptied, while the school
        // code field keeps "1001".
        assertEquals("", text(activity, R.id.editTextRoomCode));
        assertEquals("", text(activity, R.id.editTextPassword));
        assertEquals("1001", text(activity, R.id.editTextSchoolCode));
        assertEquals(menu.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = PHONE)
    public void loginWithoutApplicationFetchesMemberList() throws Exception {
        // With no revision number from the server, no update is offered, and the login still
        // fetches the member list and opens the menu.
        sServer.setRevisionNo(null);
        final LoginBaseActivity activity = start(LoginSmartPhoneActivity.class, "pass1");
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(25, MemberData.getInstance().getMemberList().size());
        assertEquals(MenuSmartPhoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = PHONE)
    public void refusedLoginShowsServerMessage() throws Exception {
        final LoginBaseActivity activity = start(LoginSmartPhoneActivity.class, "wrong");
        waitUntil(() -> alert(activity) != null);

        assertTrue(alert(activity) instanceof AlertDialogSmartPhone);
        assertEquals(ServerStandIn.MESSAGE_LOGIN_NG, alertMessage(activity));
        // A refused login leaves the session null and starts no activity.
        assertNull(MemberData.getInstance().getSession());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // OK only closes the alert
        alert(activity).getView().findViewById(R.id.imageButtonAlertDialogOK).performClick();
        // Lets the dismissal run before checking that the alert is gone.
        ShadowLooper.idleMainLooper();
        assertNull(alert(activity));
    }

    @Test
    @Config(qualifiers = TABLET)
    public void networkFailureShowsItsMessage() throws Exception {
        // With the server stopped the connection fails; the finally block starts a new one so
        // later tests and stopServer still have a server.
        sServer.stop();
        try {
            final LoginBaseActivity activity = start(LoginActivity.class, "pass1");
            waitUntil(() -> alert(activity) != null);

            assertTrue(alert(activity) instanceof AlertDialogFragment);
            // OkHttp's connect failure names the address it tried
            String port = String.valueOf(new URL(AppConsts.API_BASE_URL).getPort());
            // The message itself is the assertion text, so a failure shows what the alert actually
            // said.
            assertTrue(alertMessage(activity), alertMessage(activity).contains(port));
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            sServer = ServerStandIn.startAtApiBaseUrl();
        }
    }

    // Job 4

    @Test
    @Config(qualifiers = TABLET)
    public void updateDownloadsAndInstalls() throws Exception {
        // As on a device, Downloads lies in the external storage root that the FileProvider's
        // external-path names (Robolectric keeps the two apart unless told).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The path the app is expected to download to; the content is read back from here after
        // the install intent appears.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "facelink.apk");
        // Revision "4" makes the login offer the update, and on this path the storage permission
        // is requested first.
        sServer.setRevisionNo("4");
        final LoginBaseActivity activity = start(LoginActivity.class, "pass1");
        final ShadowActivity shadow = shadowOf(activity);

        // the system asks the user, who allows
        ShadowActivity.PermissionsRequest request = storagePermissionAsked(activity);
        // Answers the recorded request as if the user had allowed it, using the same request code
        // and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.confirmation_apk_download), alertMessage(activity));

        alert(activity).getView().findViewById(R.id.imageButtonAlertDialogOK).performClick();
        // The install intent is the next started activity; the permission screen intent was
        // already taken off the queue by storagePermissionAsked.
        waitUntil(() -> shadow.peekNextStartedActivity() != null);

        // The bytes ServerStandIn serves for the apk, read back in UTF-8.
        assertEquals("facelink.apk from the server stand-in\n",
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        Intent install = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://jp.co.garsazo.facelink.sample.fileprovider/download/facelink.apk",
                install.getData().toString());
        // the member list is not fetched on this path
        assertTrue(MemberData.getInstance().getMemberList().isEmpty());
    }

    @Test
    @Config(qualifiers = PHONE)
    public void failedDownloadAlertsThenFetchesMemberList() throws Exception {
        // permission already given: the confirm dialog comes straight away
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        sServer.setRevisionNo("4");
        final LoginBaseActivity activity = start(LoginSmartPhoneActivity.class, "pass1");
        final String confirm = activity.getString(R.string.confirmation_apk_download);
        waitUntil(() -> confirm.equals(alertMessage(activity)));

        // a path the stand-in doesn't serve: 404
        activity.mUrl = AppConsts.API_BASE_URL + "missing.apk";
        alert(activity).getView().findViewById(R.id.imageButtonAlertDialogOK).performClick();
        final String error = activity.getString(R.string.confirmation_apk_download_error);
        waitUntil(() -> error.equals(alertMessage(activity)));
        assertTrue(alert(activity) instanceof AlertDialogSmartPhone);
        // After a failed download nothing has been started yet; the login goes on only once the
        // error alert is confirmed.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        alert(activity).getView().findViewById(R.id.imageButtonAlertDialogOK).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Confirming the error alert goes on with the login: the member list is fetched and the
        // menu opens.
        assertEquals(25, MemberData.getInstance().getMemberList().size());
        assertEquals(MenuSmartPhoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = PHONE)
    public void refusedPermissionSkipsUpdate() throws Exception {
        sServer.setRevisionNo("4");
        final LoginBaseActivity activity = start(LoginSmartPhoneActivity.class, "pass1");
        final ShadowActivity shadow = shadowOf(activity);

        ShadowActivity.PermissionsRequest request = storagePermissionAsked(activity);
        // A denied permission skips the update with no alert and goes straight on to the member
        // list and the menu.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        waitUntil(() -> shadow.peekNextStartedActivity() != null);
        assertNull(alert(activity));
        assertEquals(25, MemberData.getInstance().getMemberList().size());
        assertEquals(MenuSmartPhoneActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }

    ///////////////////////////////////////////////////////
    // helpers
    ///////////////////////////////////////////////////////

    // the login screen opened with the stand-in's room and school, as another app would open it
    private static LoginBaseActivity start(Class<? extends LoginBaseActivity> login, String password) {
        // The room code, password and school code reach the login only through these three extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), login)
                .putExtra("room_code", "room1")
                .putExtra("pass", password)
                .putExtra("school_code", "1001");
        // setup() takes the activity through create, start and resume, so the login from extras
        // starts before this method returns.
        return Robolectric.buildActivity(login, intent).setup().get();
    }

    /**
     * Waits for the storage permission request and checks it, then removes the permission screen
     * intent from the queue so later started-activity checks see the install or menu intent.
     */
    private static ShadowActivity.PermissionsRequest storagePermissionAsked(LoginBaseActivity activity)
            throws InterruptedException {
        final ShadowActivity shadow = shadowOf(activity);
        // The request only comes after the login's answer arrives, so it has to be polled for.
        waitUntil(() -> shadow.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // the request went out as the system's permission screen
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        return request;
    }

    /**
     * One-method interface so the tests can pass their conditions as lambdas.
     */
    private interface Condition {
        boolean met();
    }

    // API answers arrive on OkHttp's threads and are posted to the main looper
    private static void waitUntil(Condition condition) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 s, idling the main looper each round so the
        // answers posted from OkHttp's threads get to run.
        for (int i = 0; i < 500 && !condition.met(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // A final idle and assert, so a timeout fails with an assertion error instead of letting
        // the test go on.
        ShadowLooper.idleMainLooper();
        assertTrue(condition.met());
    }

    private static Fragment alert(LoginBaseActivity activity) {
        // Every alert in these tests is looked up under the tag FRAGMENT_KEY_DIALOG.
        return activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_KEY_DIALOG");
    }

    private static String alertMessage(LoginBaseActivity activity) {
        Fragment alert = alert(activity);
        // Returns null while no alert is shown or its view is not created yet, so waitUntil
        // conditions such as confirm.equals(...) simply stay false instead of throwing.
        if (alert == null || alert.getView() == null) {
            return null;
        }
        return ((TextView) alert.getView().findViewById(R.id.textViewAlertDialogMessage)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Reads an EditText's current text as a String for the field checks.
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
