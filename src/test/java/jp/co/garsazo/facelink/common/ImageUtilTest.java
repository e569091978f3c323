/*
 * Writes a gray 64x32 JPEG, stamps an EXIF orientation tag into it with ExifInterface, and checks
 * two things: that Exif.getOrientation reads the tag back from the bytes, and that BitmapUtil
 * turns the decoded picture by the matching angle. The rule gives each test a fresh temporary
 * folder and deletes it afterwards. The turned bitmap is compressed and decoded again, so the size
 * that is checked is that of the bytes BitmapUtil produces.
 */
package jp.co.garsazo.facelink.common;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Exif and BitmapUtil: the phone capture screen's way of turning a picture upright
 * (CapturePhotoBaseFragment.fixPictureOrientation).
 */
@RunWith(RobolectricTestRunner.class)
public class ImageUtilTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    // a landscape picture, 64x32
    private static Bitmap picture() {
        Bitmap bmp = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.GRAY);
        return bmp;
    }

    // the JPEG with its EXIF orientation tag written
    private byte[] jpegWithOrientation(int orientation) throws Exception {
        // newFile throws if the name already exists, so a test can call this only once.
        File file = mFolder.newFile("picture.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        // saveAttributes rewrites the file, so its bytes are read only after this call.
        exif.saveAttributes();
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void taggedPictureIsTurnedUpright() throws Exception {
        byte[] jpeg = jpegWithOrientation(ExifInterface.ORIENTATION_ROTATE_90);

        int orientation = Exif.getOrientation(jpeg);
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, orientation);

        Bitmap bmp = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // A 90 tag swaps width and height, so 64x32 should come back as 32x64.
        Bitmap turned = BitmapUtil.fixPictureOrientation(bmp, RuntimeEnvironment.getApplication(), 1, orientation);
        byte[] out = BitmapUtil.convertBitmapToByte(turned, Bitmap.CompressFormat.JPEG);
        Bitmap upright = BitmapFactory.decodeByteArray(out, 0, out.length);

        // a quarter turn: upright, 32x64 (the direction: orientationCodesToDegrees)
        assertEquals(32, upright.getWidth());
        assertEquals(64, upright.getHeight());
    }

    @Test
    public void orientationCodesToDegrees() {
        int[][] codeDegrees = {
                {ExifInterface.ORIENTATION_UNDEFINED, 0},
                {ExifInterface.ORIENTATION_NORMAL, 0},
                {ExifInterface.ORIENTATION_ROTATE_90, 90},
                {ExifInterface.ORIENTATION_ROTATE_180, 180},
                {ExifInterface.ORIENTATION_ROTATE_270, 270},
                // flips are not turned
                {ExifInterface.ORIENTATION_FLIP_HORIZONTAL, 0},
                {ExifInterface.ORIENTATION_TRANSPOSE, 0},
        };
        // Every code is passed with the same context and 1; the assertion message names the code
        // that fails.
        for (int[] pair : codeDegrees) {
            assertEquals("code " + pair[0], pair[1],
                    BitmapUtil.getDegreesFromExifOrientation(RuntimeEnvironment.getApplication(), 1, pair[0]));
        }
    }

    @Test
    public void noTagOrNoJpegGivesUndefined() {
        byte[] untagged = BitmapUtil.convertBitmapToByte(picture(), Bitmap.CompressFormat.JPEG);
        assertEquals(ExifInterface.ORIENTATION_UNDEFINED, Exif.getOrientation(untagged));
        // A JPEG with no tag and four bytes that are not a JPEG both give UNDEFINED rather than an
        // exception.
        assertEquals(ExifInterface.ORIENTATION_UNDEFINED, Exif.getOrientation(new byte[] {1, 2, 3, 4}));
    }
}
