/*
 * Camera capture logic shared by the tablet and phone capture screens, built on the Play services
 * Vision CameraSource. Once the activity exists it checks the camera permission and builds a
 * front-facing source. Subclasses start that source into a preview on resume, take a picture, and
 * pass the bytes to a preview fragment through the arguments bundle. Two static flags, shared by
 * every instance, block repeated shutter and camera-switch taps.
 */
package jp.co.garsazo.facelink.screen.capture_photo;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;

import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.common.BitmapUtil;
import jp.co.garsazo.facelink.common.Common;
import jp.co.garsazo.facelink.common.Exif;
import jp.co.garsazo.facelink.screen.common.FaceLinkBaseFragment;

public class CapturePhotoBaseFragment extends FaceLinkBaseFragment {
    /**
     * Null until permission is granted, and again after onDestroy or a failed start. Subclasses
     * check for null before using it.
     */
    protected CameraSource mCameraSource;

    protected static final int  RC_HANDLE_GMS = 9001;
    /**
     * Static, so it is shared across all capture fragments. Subclass click handlers set it, and
     * showPreview clears it once the picture has been handed on.
     */
    protected static boolean    mTakePictureLock = false;
    protected static boolean    mChangeCameraFacing = false;
    protected byte[]            mPicture;

    protected View.OnClickListener mOnClickListenerBackDelete = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goBack();
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        checkCameraPermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
        // Must match the request code passed in checkCameraPermission. If the user denies, no
        // source is built and the camera stays off.
        case 4096:
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createCameraSource(CameraSource.CAMERA_FACING_FRONT);
            }
            break;
        default:
            break;
        }
    }

    protected void checkCameraPermission() {
        // Runtime permission checks exist only from Android 6.0 (M). On older versions the source
        // is built directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        4096);
            } else {
                createCameraSource(CameraSource.CAMERA_FACING_FRONT);
            }
        } else {
            createCameraSource(CameraSource.CAMERA_FACING_FRONT);
        }
    }

    protected void createCameraSource(int cameraFacing) {
        // CameraSource requires a detector, so one that finds nothing is supplied, with a
        // processor that ignores results. Frames are only shown in the preview.
        Detector<Void> detector = new DummyDetector();
        detector.setProcessor(new DummyProcessor());

        // Requests a preview the size of the display, for example 1080 by 1920 on a portrait phone
        // with that resolution.
        Point size = Common.getDisplaySize();
        int w = size.x;
        int h = size.y;

        CameraSource.Builder builder = new CameraSource.Builder(getContext(), detector)
                .setRequestedPreviewSize(w, h)
                .setFacing(cameraFacing)
                .setAutoFocusEnabled(true);

        mCameraSource = builder.build();
    }

    protected void startCameraSource(CameraSourcePreview preview,
                                     GraphicOverlay overlay) {
        int code = GoogleApiAvailability.getInstance().
                isGooglePlayServicesAvailable(getContext());
        // Shows the Play services error dialog but still goes on to try starting the camera.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dialog = GoogleApiAvailability
                    .getInstance()
                    .getErrorDialog(getActivity(), code, RC_HANDLE_GMS);
            dialog.show();
        }

        if (mCameraSource != null) {
            try {
                preview.start(mCameraSource, overlay);
            } catch (IOException e) {
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    public class DummyDetector extends Detector<Void> {
        @Override
        public SparseArray<Void> detect(Frame frame) {
            return null;
        }
    }

    public class DummyProcessor implements Detector.Processor<Void> {
        @Override
        public void receiveDetections(Detector.Detections<Void> detections) {
        }
        @Override
        public void release() {
        }
    }

    protected void takePicture(final FaceLinkBaseFragment recognizerFragment) {
        mCameraSource.takePicture(new CameraSource.ShutterCallback() {
            @Override
            public void onShutter() {

            }
        }, new CameraSource.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] bytes) {
                mPicture = bytes;

                showPreview(recognizerFragment);
            }
        });
    }

    protected void showPreview(final FaceLinkBaseFragment recognizerFragment) {
        Bundle args = getArguments();
        // Reuses this fragment's own arguments bundle with the picture added, so the next fragment
        // gets both the incoming arguments and the bytes.
        args.putByteArray(AppConsts.PARAM_KEY_PREVIEW_PICTURES, mPicture);
        recognizerFragment.setArguments(args);
        showNext(recognizerFragment);
        // Cleared only after navigation, so a second tap cannot start another capture while the
        // first is still pending.
        mTakePictureLock = false;
    }

    protected void changeCameraFacing(CameraSourcePreview preview,
                                      GraphicOverlay overlay) {
        preview.stop();
        int facing = mCameraSource.getCameraFacing() == CameraSource.CAMERA_FACING_FRONT ?
                CameraSource.CAMERA_FACING_BACK : CameraSource.CAMERA_FACING_FRONT;
        createCameraSource(facing);
        startCameraSource(preview, overlay);

        // Keeps the switch flag set for 500 ms after the restart so rapid taps cannot trigger
        // overlapping switches.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mChangeCameraFacing = false;
            }
        }, 500);
    }

    protected byte[] fixPictureOrientation(byte[] picture) {
        Bitmap bmp = BitmapFactory.decodeByteArray(
                picture, 0, picture.length);
        // Reads the EXIF orientation from the original bytes, because a decoded Bitmap carries no
        // EXIF data. BitmapUtil then rotates using that orientation and the current facing, and
        // the result is re-encoded as JPEG.
        int orientation = Exif.getOrientation(picture);
        bmp = BitmapUtil.fixPictureOrientation(
                bmp, App.getInstance(),
                mCameraSource.getCameraFacing(), orientation);
        byte[] pictures = BitmapUtil.convertBitmapToByte(bmp, Bitmap.CompressFormat.JPEG);

        return pictures;
    }
}
