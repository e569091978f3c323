package jp.co.garsazo.facelink.screen.capture_photo;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

/**
 * Shows a CameraSource's preview in its only child, a SurfaceView made here. The child is laid out
 * at the preview's aspect ratio, full width and centred vertically, so the face check reads its
 * width, height and y through getChildAt(0).
 */
public class CameraSourcePreview extends ViewGroup {
    private static final String TAG = "CameraSourcePreview";

    private SurfaceView mSurfaceView;
    /**
     * True between start and the moment the source is started on the surface, or stop.
     */
    private boolean mStartRequested;
    /**
     * True while the surface exists, from surfaceCreated to surfaceDestroyed.
     */
    private boolean mSurfaceAvailable;
    private CameraSource mCameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);

        mStartRequested = false;
        mSurfaceAvailable = false;

        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        // Child 0
        addView(mSurfaceView);
    }

    /**
     * Starts the source on the surface at once if it exists, or else when it is created. The
     * overlay needs nothing from the camera here: FaceGraphic maps the face points itself.
     */
    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        mCameraSource = cameraSource;
        mStartRequested = true;
        startIfReady();
    }

    public void stop() {
        // A start still waiting for the surface is dropped as well.
        mStartRequested = false;
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    private void startIfReady() throws IOException {
        if (mStartRequested && mSurfaceAvailable) {
            // Cleared first, so a start that throws is not tried again on the next surface.
            mStartRequested = false;
            mCameraSource.start(mSurfaceView.getHolder());
            // The preview size is known only once the source has started.
            requestLayout();
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            mSurfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            mSurfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int layoutWidth = right - left;
        int layoutHeight = bottom - top;

        // Without a started source the view's own size is used, so the child fills the view.
        int previewWidth = layoutWidth;
        int previewHeight = layoutHeight;
        if (mCameraSource != null) {
            Size size = mCameraSource.getPreviewSize();
            if (size != null) {
                // The camera gives its size in landscape; in portrait the sides are swapped.
                if (isPortraitMode()) {
                    previewWidth = size.getHeight();
                    previewHeight = size.getWidth();
                } else {
                    previewWidth = size.getWidth();
                    previewHeight = size.getHeight();
                }
            }
        }

        // 横幅いっぱいに表示し、高さは比率から求めて縦方向の中央に置く
        // Example: a 480x640 portrait preview in a 1080x1920 view gives 1080x1440 at y 240.
        int childWidth = layoutWidth;
        int childHeight = layoutHeight;
        if (previewWidth > 0 && previewHeight > 0) {
            childHeight = (int) ((float) layoutWidth * previewHeight / previewWidth);
        }
        int childTop = (layoutHeight - childHeight) / 2;

        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            child.layout(0, childTop, childWidth, childTop + childHeight);
        }
    }

    private boolean isPortraitMode() {
        int orientation = getContext().getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
