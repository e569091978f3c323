package jp.co.garsazo.facelink.common;

import android.support.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class Exif {

    /**
     * Reads the EXIF orientation code (ExifInterface.ORIENTATION_*) from JPEG bytes. Bytes without
     * the tag, or bytes that are not a JPEG, give ORIENTATION_UNDEFINED.
     */
    public static int getOrientation(byte[] jpeg) {

        int orientation = ExifInterface.ORIENTATION_UNDEFINED;

        try {
            // The support ExifInterface reads a stream on every API level, so no file is needed.
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(jpeg));
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return orientation;
    }
}
