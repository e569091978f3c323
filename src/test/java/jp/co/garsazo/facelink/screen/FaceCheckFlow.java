package jp.co.garsazo.facelink.screen;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.media.ExifInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.api.item.ApiItemMemberList;
import jp.co.garsazo.facelink.api.module.ApiGetCandidates;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.model.MemberData;
import jp.co.garsazo.facelink.screen.face_check.FaceCheckBaseFragment;
import jp.co.garsazo.facelink.screen.menu.MenuActivity;
import jp.co.garsazo.facelink.screen.menu.MenuSmartPhoneActivity;

/**
 * The face check screens (jobs 6 to 11) reached as the app reaches them: the menu of the
 * variant, its standby button, the standby screen's touch, and the face check's picture handed on
 * to the result screen. Used by the tests of those screens.
 */
public final class FaceCheckFlow {

    public static final String PHONE = "w360dp-h640dp";
    public static final String TABLET = "sw600dp-w960dp-h600dp";

    private FaceCheckFlow() {
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click on a screen's view, and what it posts. */
    public static void click(Fragment screen, int id) {
        screen.getView().findViewById(id).performClick();
        idle();
    }

    /** The screen shown in the menu's layoutContents. */
    public static Fragment shown(FragmentActivity menu) {
        return menu.getSupportFragmentManager().findFragmentById(R.id.layoutContents);
    }

    /** Members A001..A025 as ApiGetMemberList keeps them, then the menu with its standby button clicked. */
    public static FragmentActivity openStandby() throws Exception {
        List<ApiItemMemberList> members = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            JSONObject json = new JSONObject()
                    .put("user_id", String.valueOf(100 + i))
                    .put("user_code", String.format("A%03d", i))
                    .put("last_name", "姓" + i)
                    .put("first_name", "名" + i);
            members.add(new ApiItemMemberList(json));
        }
        MemberData.getInstance().setMemberList(members);

        // The login opens the menu of the screen type, as LoginBaseActivity does.
        boolean phone = App.getInstance().getScreenType(RuntimeEnvironment.getApplication()) == App.PHONE_SCREEN;
        Class<? extends FragmentActivity> menuClass = phone ? MenuSmartPhoneActivity.class : MenuActivity.class;
        FragmentActivity menu = Robolectric.setupActivity(menuClass);
        menu.findViewById(R.id.buttonStandby).performClick();
        idle();
        return menu;
    }

    /** The standby screen's touch: the face check screen. */
    public static FragmentActivity openFaceCheck() throws Exception {
        FragmentActivity menu = openStandby();
        click(shown(menu), R.id.buttonStandbyTouch);
        return menu;
    }

    /** The result screen as the face check opens it with a taken picture (showFaceCheckResult). */
    public static FragmentActivity openResult(byte[] picture) throws Exception {
        FragmentActivity menu = openFaceCheck();
        Method show = FaceCheckBaseFragment.class.getDeclaredMethod("showFaceCheckResult", byte[].class, ApiGetCandidates.Response.class);
        show.setAccessible(true);
        show.invoke(shown(menu), picture, null);
        idle();
        return menu;
    }

    /** A width x height JPEG carrying the EXIF orientation given. */
    public static byte[] jpeg(int width, int height, int orientation) throws Exception {
        File file = File.createTempFile("picture", ".jpg");
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
            return Files.readAllBytes(file.toPath());
        } finally {
            file.delete();
        }
    }
}
