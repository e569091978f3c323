// Stand-in for the device's camera under Robolectric (tests only), not a camera.
package jp.co.garsazo.facelink.stubs;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * A stand-in for the device's camera under Robolectric, for tests: NOT a camera.
 * Use it with @Config(shadows = ShadowCameraStandIn.class). It offers a back camera (id 0) and a
 * front camera (id 1), and answers the four-argument takePicture, the one CameraSource calls, with a
 * small JPEG of a plain grey 640x480 bitmap, delivered to the jpeg callback on the main looper.
 * Everything else (open, setPreviewDisplay, startPreview, ...) is Robolectric's ShadowCamera.
 * A SurfaceView's surface callbacks are still the test's part.
 */
@Implements(Camera.class)
public class ShadowCameraStandIn extends ShadowCamera {

    @RealObject
    private Camera realCamera;

    @Implementation
    protected static int getNumberOfCameras() {
        return 2;
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo) {
        boolean front = cameraId == 1;
        cameraInfo.facing = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        cameraInfo.orientation = front ? 270 : 90;
    }

    @Implementation
    protected void takePicture(final Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                               Camera.PictureCallback postview, final Camera.PictureCallback jpeg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shutter != null) {
                    shutter.onShutter();
                }
                if (jpeg != null) {
                    jpeg.onPictureTaken(picture(), realCamera);
                }
            }
        });
    }

    // the JPEG that takePicture delivers
    private static byte[] picture() {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF808080);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
