/*
 * Turns an EXIF orientation tag into a rotation angle, rotates a bitmap by that angle, and encodes
 * bitmaps to byte arrays in a chosen format.
 */
package jp.co.garsazo.facelink.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    public static int getDegreesFromExifOrientation(Context context, int cameraId, int orientation) {

        int degrees = 0;

        // Only UNDEFINED and the three plain rotation tags are matched. Any other tag, including
        // the mirrored ones, falls through with degrees left at 0.
        switch (orientation) {
            case ExifInterface.ORIENTATION_UNDEFINED:
                degrees = 0;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
        }

        return degrees;
    }


    public static Bitmap fixPictureOrientation(Bitmap bmp, Context context, int cameraId, int orientation) {

        int degrees = getDegreesFromExifOrientation(context, cameraId, orientation);

        Matrix matrix = new Matrix();
        matrix.preRotate(degrees);
        // The whole source is redrawn through the matrix with filtering on. A 640x480 bitmap
        // rotated 90 degrees comes back 480x640.
        Bitmap newBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

        return newBmp;
    }

    public static byte[] convertBitmapToByte(Bitmap bmp, CompressFormat format) {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 is the highest setting. For a lossless format such as PNG the quality value
        // is ignored.
        bmp.compress(format, 100, stream);
        byte[] byteArray = stream.toByteArray();

        return byteArray;
    }
}
