package jp.co.garsazo.facelink.screen.setting;

import static jp.co.garsazo.facelink.api.ApiModulesTest.call;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.api.item.ApiItemMemberList;
import jp.co.garsazo.facelink.api.module.ApiGetMemberList;
import jp.co.garsazo.facelink.api.module.ApiLogin;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.model.MemberData;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogBaseFragment;
import jp.co.garsazo.facelink.screen.capture_photo.CapturePhotoFragment;
import jp.co.garsazo.facelink.screen.capture_photo.CapturePhotoSmartPhoneFragment;
import jp.co.garsazo.facelink.screen.member_list.MemberListFragment;
import jp.co.garsazo.facelink.screen.member_list.MemberListSmartPhoneFragment;
import jp.co.garsazo.facelink.screen.menu.MenuActivity;
import jp.co.garsazo.facelink.screen.menu.MenuSmartPhoneActivity;
import jp.co.garsazo.facelink.screen.preview.PreviewFragment;
import jp.co.garsazo.facelink.screen.preview.PreviewSmartPhoneFragment;
import jp.co.garsazo.facelink.stubs.ServerStandIn;
import jp.co.garsazo.facelink.stubs.ShadowCameraStandIn;

/**
 * Jobs 12-15: menu → setting → capture button → member list → a choice → confirm → capture screen
 * (the camera stand-in) → take picture → preview → OK (the server stand-in) / NG.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCameraStandIn.class)
public class SettingFlowTest {

    private static final String PHONE = "w360dp-h640dp";
    private static final String TABLET = "sw600dp-w960dp-h600dp";

    private static ServerStandIn sServer;

    private AppCompatActivity mMenu;

    @BeforeClass
    public static void startServer() throws IOException {
        sServer = ServerStandIn.startAtApiBaseUrl();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    // a login against the stand-in, kept in MemberData as the login screen keeps it; then the menu
    @Before
    public void openMenu() throws Exception {
        ApiLogin.Param login = new ApiLogin.Param();
        login.id = "room1";
        login.pass = "pass1";
        login.schoolCode = "1001";
        ApiLogin.Response session = new ApiLogin.Response(200, call(new ApiLogin(), login).body);
        MemberData.getInstance().setSchoolId(session.schoolId);
        MemberData.getInstance().setSession(session.session);
        MemberData.getInstance().setUserId(session.user_id);
        MemberData.getInstance().setSchoolCode("1001");

        ApiGetMemberList.Param list = new ApiGetMemberList.Param();
        list.schoolId = session.schoolId;
        list.userId = session.user_id;
        list.schoolCode = "1001";
        MemberData.getInstance().setMemberList(
                new ApiGetMemberList.Response(200, call(new ApiGetMemberList(), list).body).memberList);

        Shadows.shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        mMenu = App.getInstance().getScreenType(App.getInstance()) == App.PHONE_SCREEN
                ? Robolectric.buildActivity(MenuSmartPhoneActivity.class).setup().get()
                : Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    ///////////////////////////////////////////////////////
    // job 12: setting
    ///////////////////////////////////////////////////////

    private void captureButtonOpensMemberList(Class<?> memberList) {
        click(mMenu.findViewById(R.id.buttonSetting));
        click(shown().getView().findViewById(R.id.buttonPhoto));

        assertEquals(memberList, shown().getClass());
        FragmentManager fm = mMenu.getSupportFragmentManager();
        assertEquals("FRAGMENT_KEY_MEMBER_LIST", fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName());
    }

    @Test
    @Config(qualifiers = PHONE)
    public void phoneCaptureButtonOpensMemberList() {
        captureButtonOpensMemberList(MemberListSmartPhoneFragment.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletCaptureButtonOpensMemberList() {
        captureButtonOpensMemberList(MemberListFragment.class);
    }

    ///////////////////////////////////////////////////////
    // job 13: member list
    ///////////////////////////////////////////////////////

    private void choiceOpensCapture(Class<?> capture) {
        openMemberList();
        ListView list = shown().getView().findViewById(R.id.listViewMemberList);
        assertEquals(25, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        assertEquals("A001", text(first, R.id.textViewCellNumber));
        assertEquals("佐藤　陽翔", text(first, R.id.textViewCellName));

        choose(2);
        AlertDialogBaseFragment confirm = dialog();
        assertEquals(mMenu.getString(R.string.confirmation_capture_photo, "高橋 蓮"),
                text(confirm.getView(), R.id.textViewAlertDialogMessage));
        click(confirm.getView().findViewById(R.id.imageButtonAlertDialogOK));

        assertEquals(capture, shown().getClass());
        ApiItemMemberList member = (ApiItemMemberList) shown().getArguments().getSerializable("PARAM_KEY_PREVIEW_MEMBER_DATA");
        assertEquals("A003", member.userCode);
    }

    @Test
    @Config(qualifiers = PHONE)
    public void phoneChoiceOpensCapture() {
        choiceOpensCapture(CapturePhotoSmartPhoneFragment.class);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletChoiceOpensCapture() {
        choiceOpensCapture(CapturePhotoFragment.class);
    }

    ///////////////////////////////////////////////////////
    // job 14: capture photo
    ///////////////////////////////////////////////////////

    @Test
    @Config(qualifiers = PHONE)
    public void phoneTakesPictureTurnedUpright() {
        openCapture(3);
        takePicture();
        assertEquals(PreviewSmartPhoneFragment.class, shown().getClass());
        byte[] picture = shownPicture();
        // re-encoded by fixPictureOrientation; the stand-in's picture has no EXIF turn
        assertFalse(Arrays.equals(cameraPicture(), picture));
        assertShownPicture(640, 480);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletTakesPicture() {
        openCapture(3);
        takePicture();
        assertEquals(PreviewFragment.class, shown().getClass());
        byte[] picture = shownPicture();
        assertArrayEquals(cameraPicture(), picture);
        assertShownPicture(640, 480);
    }

    // the source faces the other way; further taps wait 500 ms
    private void switchCameraFacesTheOtherWay() {
        openCapture(3);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, openedFacing());
        View button = shown().getView().findViewById(R.id.buttonChangeCameraFacing);

        click(button);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, openedFacing());
        click(button);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, openedFacing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        click(button);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, openedFacing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    @Config(qualifiers = PHONE)
    public void phoneSwitchCamera() {
        switchCameraFacesTheOtherWay();
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletSwitchCamera() {
        switchCameraFacesTheOtherWay();
    }

    ///////////////////////////////////////////////////////
    // job 15: preview / register face
    ///////////////////////////////////////////////////////

    private void okRegistersFace(String userCode) {
        byte[] picture = shownPicture();

        click(shown().getView().findViewById(R.id.buttonPreviewOK));
        AlertDialogBaseFragment registered = awaitDialog(mMenu.getString(R.string.confirmation_register_all_photo_data));
        click(registered.getView().findViewById(R.id.imageButtonAlertDialogOK));

        assertTrue(shown() instanceof MemberListFragment || shown() instanceof MemberListSmartPhoneFragment);
        assertArrayEquals(picture, sServer.getKeptImage(userCode));
    }

    @Test
    @Config(qualifiers = PHONE)
    public void phonePreviewOkRegistersFace() {
        openCapture(4);
        takePicture();
        assertEquals("A005", text(shown().getView(), R.id.textPreviewMemberNumber));
        assertEquals("伊藤　湊", text(shown().getView(), R.id.textPreviewStudentName));
        okRegistersFace("A005");
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletPreviewOkRegistersFace() {
        openCapture(5);
        takePicture();
        assertEquals("A006 渡辺 凛", text(shown().getView(), R.id.textViewPreviewMemberInfo));
        okRegistersFace("A006");
    }

    @Test
    @Config(qualifiers = TABLET)
    public void serverErrorGoesBackToTheConfirm() throws Exception {
        // a member the server doesn't know, first in the list
        ApiItemMemberList unknown = new ApiItemMemberList(new JSONObject(
                "{\"user_id\":\"9999\",\"user_code\":\"Z999\",\"last_name\":\"未登録\",\"first_name\":\"生徒\"}"));
        MemberData.getInstance().getMemberList().add(0, unknown);
        openCapture(0);
        takePicture();

        click(shown().getView().findViewById(R.id.buttonPreviewOK));
        AlertDialogBaseFragment error = awaitDialog(ServerStandIn.MESSAGE_UNKNOWN_MEMBER);
        click(error.getView().findViewById(R.id.imageButtonAlertDialogOK));

        assertTrue(shown() instanceof MemberListFragment);
        assertNotNull("the capture confirm again", dialog());
        assertEquals(mMenu.getString(R.string.confirmation_capture_photo, "未登録 生徒"),
                text(dialog().getView(), R.id.textViewAlertDialogMessage));
    }

    @Test
    @Config(qualifiers = PHONE)
    public void sessionOutLogsOut() {
        openCapture(1);
        takePicture();
        // a session the server didn't issue
        MemberData.getInstance().setSession("expired");

        click(shown().getView().findViewById(R.id.buttonPreviewOK));
        AlertDialogBaseFragment alert = awaitDialog(ServerStandIn.MESSAGE_SESSION_OUT);
        click(alert.getView().findViewById(R.id.imageButtonAlertDialogOK));

        assertNull(MemberData.getInstance().getSession());
        assertTrue(MemberData.getInstance().getMemberList().isEmpty());
        assertTrue(mMenu.isFinishing());
    }

    @Test
    @Config(qualifiers = PHONE)
    public void ngAsksToDiscard() {
        openCapture(2);
        takePicture();

        click(shown().getView().findViewById(R.id.buttonPreviewCancel));
        AlertDialogBaseFragment discard = dialog();
        assertEquals(mMenu.getString(R.string.confirmation_delete_photo_data),
                text(discard.getView(), R.id.textViewAlertDialogMessage));
        View cancel = discard.getView().findViewById(R.id.imageButtonAlertDialogCancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        click(cancel);
        assertTrue(shown() instanceof PreviewSmartPhoneFragment);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void networkDownSendsNothing() throws Exception {
        openCapture(8);
        takePicture();
        ConnectivityManager connectivity = (ConnectivityManager) mMenu.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);

        click(shown().getView().findViewById(R.id.buttonPreviewOK));
        assertEquals(mMenu.getString(R.string.common_network_error_message),
                text(dialog().getView(), R.id.textViewAlertDialogMessage));
        Thread.sleep(300);
        assertNull(sServer.getKeptImage("A009"));
    }

    ///////////////////////////////////////////////////////
    // the way there
    ///////////////////////////////////////////////////////

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private Fragment shown() {
        return mMenu.getSupportFragmentManager().findFragmentById(R.id.layoutContents);
    }

    private AlertDialogBaseFragment dialog() {
        return (AlertDialogBaseFragment) mMenu.getSupportFragmentManager().findFragmentByTag("FRAGMENT_KEY_DIALOG");
    }

    // the API callback runs on OkHttp's thread and shows its alert through the main looper
    private AlertDialogBaseFragment awaitDialog(String message) {
        for (int i = 0; i < 200; i++) {
            idle();
            AlertDialogBaseFragment dialog = dialog();
            if (dialog != null && dialog.getView() != null
                    && message.equals(text(dialog.getView(), R.id.textViewAlertDialogMessage))) {
                return dialog;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no alert: " + message);
    }

    private void openMemberList() {
        click(mMenu.findViewById(R.id.buttonSetting));
        click(shown().getView().findViewById(R.id.buttonPhoto));
    }

    // tablet: the row's select button; phone: the row itself
    private void choose(int position) {
        ListView list = shown().getView().findViewById(R.id.listViewMemberList);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        View select = row.findViewById(R.id.buttonCellSelect);
        if (select != null) {
            click(select);
        } else {
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
            idle();
        }
    }

    // the member at position chosen and confirmed, the camera's surface made
    private void openCapture(int position) {
        openMemberList();
        choose(position);
        click(dialog().getView().findViewById(R.id.imageButtonAlertDialogOK));
        ViewGroup preview = shown().getView().findViewById(R.id.preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf((SurfaceView) preview.getChildAt(0)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    private void takePicture() {
        click(shown().getView().findViewById(R.id.buttonTakePicture));
        // the stand-in answers through the main looper
        idle();
    }

    // the picture the preview screen got
    private byte[] shownPicture() {
        byte[] picture = shown().getArguments().getByteArray("PARAM_KEY_PREVIEW_PICTURES");
        assertNotNull(picture);
        return picture;
    }

    private void assertShownPicture(int width, int height) {
        ImageView image = shown().getView().findViewById(R.id.imageViewPreview);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
    }

    // what the camera stand-in gives for a picture, taken here without the app
    private static byte[] cameraPicture() {
        final byte[][] taken = new byte[1][];
        Camera camera = Camera.open(0);
        camera.takePicture(null, null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera c) {
                taken[0] = data;
            }
        });
        idle();
        camera.release();
        return taken[0];
    }

    private static int openedFacing() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(ShadowCamera.getLastOpenedCameraId(), info);
        return info.facing;
    }
}
