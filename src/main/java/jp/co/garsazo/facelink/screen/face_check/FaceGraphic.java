/*
 * Draws three blue dots on the overlay for one tracked face: the widened eye and lower-mouth
 * points that FaceCheckBaseFragment's range check tests, mapped from detector to view coordinates
 * in the same way. The tracker passes each new face and the preview in through updateFace, which
 * asks for a redraw. draw then uses the stored face, and draws nothing before a face has arrived
 * or when any of the three landmarks is missing.
 */
package jp.co.garsazo.facelink.screen.face_check;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.View;

import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.Landmark;

import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.common.Common;
import jp.co.garsazo.facelink.screen.capture_photo.CameraSourcePreview;
import jp.co.garsazo.facelink.screen.capture_photo.GraphicOverlay;

/**
 * Graphic instance for rendering points derived from face landmarks within an associated
 * graphic overlay view.
 */
public class FaceGraphic extends GraphicOverlay.Graphic {
    /**
     * Serves as the box paint's stroke width and as the radius, in pixels, of each drawn dot.
     */
    private static final float BOX_STROKE_WIDTH = 5.0f;

    private static final int COLOR_CHOICES[] = {
            Color.BLUE,
            Color.CYAN,
            Color.GREEN,
            Color.MAGENTA,
            Color.RED,
            Color.WHITE,
            Color.YELLOW
    };
    private static int mCurrentColorIndex = 0;

    private Paint mBoxPaint;

    /**
     * Volatile so that a face stored by updateFace is seen by draw, which may run on a different
     * thread.
     */
    private volatile Face mFace;
    private Context mContext;

    private CameraSourcePreview mPreview;

    static boolean MIMI = false;
    static boolean ME = false;
    static boolean HANA = false;
    static boolean KUCHI = false;

    FaceGraphic(GraphicOverlay overlay, Context context) {
        super(overlay);

        // The context is kept so the screen type can be looked up at draw time.
        mContext = context;
        mCurrentColorIndex = (mCurrentColorIndex + 1) % COLOR_CHOICES.length;

        mBoxPaint = new Paint();
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(BOX_STROKE_WIDTH);
    }

    void updateFace(Face face, CameraSourcePreview preview) {
        mFace = face;
        mPreview = preview;
        // postInvalidate may be called off the UI thread and schedules the overlay to redraw.
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Reading the field once keeps a single face for the whole draw, even if updateFace
        // replaces it in the meantime.
        Face face = mFace;
        if (face == null) {
            return;
        }

        Point size = Common.getDisplaySize();

        // プレビューエリアの比率調整
        View view = mPreview.getChildAt(0);

        float y2 = mPreview.getChildAt(0).getY();

        double rateW = (double) view.getWidth() / size.x;
        double rateH = (double) view.getHeight() / size.y;
        // Same ratio and Y offset as in isFaceWithinRange, so the dots land where the range check
        // sees the points.
        double rate = Math.min(rateW, rateH);

        PointF leftEye = null;
        PointF rightEye = null;
        PointF mouth = null;

        for (Landmark landmark : face.getLandmarks()) {
            float x;
            float y;

            // The screen type is asked for each landmark: phones mirror X only, and other screens
            // also scale by rate and add the surface's Y offset.
            if (App.getInstance().getScreenType(mContext) == App.PHONE_SCREEN) {
                // スマートフォンの場合は個別に
                x = view.getWidth() - landmark.getPosition().x;
                y = landmark.getPosition().y;
            } else {
                x = (float) (view.getWidth() - landmark.getPosition().x * rate);
                y = (float) (landmark.getPosition().y * rate + y2);
            }

            switch (landmark.getType()) {
                case Landmark.LEFT_EYE:
                    leftEye = new PointF(x, y);
                    break;
                case Landmark.RIGHT_EYE:
                    rightEye = new PointF(x, y);
                    break;
                case Landmark.BOTTOM_MOUTH:
                    mouth = new PointF(x, y);
                    break;
                default:
                    break;
            }
        }

        // Same offsets as in the range check: each eye moves out by half the eye gap and up by
        // half the eye-to-mouth distance, and the mouth moves down by that same half.
        if (leftEye != null && rightEye != null && mouth != null) {
            // 目の間隔の半分と目〜口下の距離の半分で補正量を決める
                float halfEyeGap = (leftEye.x - rightEye.x) / 2;
                float halfEyeToMouth = (mouth.y - leftEye.y) / 2;

                // 左目・右目・口下から補正後の3点を算出
                float updatedLeftX = leftEye.x + halfEyeGap;
                float updatedLeftY = leftEye.y - halfEyeToMouth;
                float updatedRightX = rightEye.x - halfEyeGap;
                float updatedRightY = rightEye.y - halfEyeToMouth;
                float updatedMouthX = mouth.x;
                float updatedMouthY = mouth.y + halfEyeToMouth;

                // 当たり判定用の点を描画
                Paint paint = new Paint();
                paint.setColor(Color.BLUE);

                // Only the dots are drawn; the target rectangle itself is not drawn here.
                canvas.drawCircle(updatedLeftX, updatedLeftY, BOX_STROKE_WIDTH, paint);
                canvas.drawCircle(updatedRightX, updatedRightY, BOX_STROKE_WIDTH, paint);
                canvas.drawCircle(updatedMouthX, updatedMouthY, BOX_STROKE_WIDTH, paint);
        }
    }
}
