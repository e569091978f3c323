/*
 * Runs the face-check camera screen: it builds a front-camera Mobile Vision source whose detector
 * gives each tracked face its own tracker, and starts a three-second countdown once a face's
 * widened eye and lower-mouth points fit a rectangle centred in the preview. Tracker callbacks
 * store the latest face in mFace and start the countdown; a Timer then drives updateCount on the
 * UI thread once a second, which rechecks the range, aborts if the face leaves it and takes a
 * picture when the count runs out. The picture bytes go to the phone or default result fragment.
 * httpCallEndFlg gates this cycle: a countdown starts only while the flag is true, and it is set
 * back to true on abort, pause, capture or when an error dialog is dismissed.
 */
package jp.co.garsazo.facelink.screen.face_check;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.face.Landmark;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import jp.co.garsazo.facelink.api.ApiBase;
import jp.co.garsazo.facelink.api.module.ApiGetCandidates;
import jp.co.garsazo.facelink.common.AlertUtil;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.common.Common;
import jp.co.garsazo.facelink.common.ViewUtil;
import jp.co.garsazo.facelink.model.MemberData;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogBaseFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogSmartPhone;
import jp.co.garsazo.facelink.screen.capture_photo.CameraSourcePreview;
import jp.co.garsazo.facelink.screen.capture_photo.GraphicOverlay;
import jp.co.garsazo.facelink.screen.common.FaceLinkBaseFragment;
import jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultFragment;
import jp.co.garsazo.facelink.screen.face_check_result.FaceCheckResultSmartPhoneFragment;

import okhttp3.Call;

abstract public class FaceCheckBaseFragment extends FaceLinkBaseFragment {

    /**
     * Request code handed to the Play Services error dialog when the availability check fails.
     */
    protected static final int RC_HANDLE_GMS = 9001;
    /**
     * Milliseconds between countdown ticks; the first tick runs with no delay.
     */
    protected static final int TIME_INTERVAL = 1000;

    /**
     * Null until createCameraSource runs, and set back to null when starting fails or the fragment
     * is destroyed; startCameraSource skips while it is null.
     */
    protected CameraSource mCameraSource;
    private CameraSourcePreview mPreview;
    private GraphicOverlay mOverLay;
    private TextView mTextViewCount;
    /**
     * True means a new countdown may start. The tracker clears it right after calling
     * startCountdown.
     */
    protected boolean httpCallEndFlg = true;
    /**
     * -1 lets any tracked face start a countdown; otherwise only updates from this face id count,
     * until stopCountDown resets it to -1.
     */
    protected int mTargetFaceId;
    /**
     * Ticks left in the current countdown; set to 3 when a timer starts and lowered by one per
     * tick.
     */
    protected int mCount;
    protected Timer mTimer;
    /**
     * Latest face from the targeted tracker, written in tracker callbacks and read by updateCount
     * and takePicture.
     */
    protected Face mFace;
    /**
     * Errors shown on this screen, reset to 0 by the subclasses in onCreateView and compared with
     * 2 in the error dialog.
     */
    protected int mRetry;

    /**
     * Alert handler whose positive button sets httpCallEndFlg back to true, so the next in-range
     * face can start a countdown.
     */
    protected AlertUtil.ShowAlertDelegate mAlertDelegate = new AlertUtil.ShowAlertDelegate() {
        @Override
        public void onClickPositiveButton() {
            httpCallEndFlg = true;
        }

        @Override
        public void onClickNegativeButton() {
            // NOP
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The getters need the bound views, which exist here because onCreateView runs before
        // onActivityCreated.
        mPreview = getPreview();
        mOverLay = getOverlay();
        mTextViewCount = getTextViewCount();

        // When the camera is already allowed, the source is built here, before onResume tries to
        // start it.
        checkCameraPermission();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Does nothing while permission is pending, because mCameraSource is still null.
        startCameraSource();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the preview and cancels any countdown, and sets httpCallEndFlg back to true so a
        // countdown cut off by the pause does not block the next one after resume.
        mPreview.stop();
        stopCountDown();
        httpCallEndFlg = true;
    }

    @Override
    public void onDestroy() {
        // The source survives pause and resume and is restarted by startCameraSource; it is
        // released only here.
        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // 4096 is the request code used in checkCameraPermission. A grant builds the source; a
            // denial or an empty result leaves it null.
            case 4096:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createCameraSource();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Camera許可チェック
     * Android M以降で必要
     */
    protected void checkCameraPermission() {
        // Runtime camera permission exists only from Android M; on older versions the permission
        // is granted at install, so the source is built directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 4096);
            } else {
                createCameraSource();
            }
        } else {
            createCameraSource();
        }
    }

    /**
     * カメラソース作成
     */
    protected void createCameraSource() {
        Context context = getActivity().getApplication();

        // isFaceWithinRange needs the eye and mouth landmarks, which the detector finds only when asked.
        FaceDetector detector = new FaceDetector.Builder(context)
                .setLandmarkType(FaceDetector.ALL_LANDMARKS)
                .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
                .build();

        // MultiProcessor asks the factory for a new GraphicFaceTracker for each newly tracked
        // face, so several faces can be followed at once; only the targeted one drives the
        // countdown.
        detector.setProcessor(
                new MultiProcessor.Builder<>(new GraphicFaceTrackerFactory())
                        .build());

        // プレビューサイズは画面サイズに合わせる
        Point size = Common.getDisplaySize();
        // The display size is only a request; the camera source picks a supported preview size
        // close to it.
        int w = size.x;
        int h = size.y;

        mCameraSource = new CameraSource.Builder(getContext(), detector)
                .setRequestedPreviewSize(w, h)
                .setFacing(CameraSource.CAMERA_FACING_FRONT)
                .setAutoFocusEnabled(true)
                .build();
    }

    /**
     * カメラソース開始
     */
    protected void startCameraSource() {
        int code = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(getContext());
        // An error dialog is shown if Play Services are unavailable, but starting the preview is
        // still attempted afterwards.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dialog =
                    GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), code, RC_HANDLE_GMS);
            dialog.show();
        }

        if (mCameraSource != null) {
            try {
                mPreview.start(mCameraSource, mOverLay);
            } catch (IOException e) {
                // A failed start releases and drops the source, so later resumes skip starting
                // until a new source is built.
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    /**
     * カメラ撮影
     */
    protected void takePicture() {
        // The latest face is checked again right before the shutter fires.
        if (isFaceWithinRange(mFace)) {
            mCameraSource.takePicture(new CameraSource.ShutterCallback() {
                @Override
                public void onShutter() {
                    // NOP
                }
            }, new CameraSource.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] bytes) {
                    // Stopping the source halts detection, so no tracker update can start another
                    // countdown while the result screen is pushed.
                    mCameraSource.stop();

                    Common.showIndicator(getActivity());
                    // APIを呼ばずに結果画面へ遷移
                    showFaceCheckResult(bytes, null);
                    // Set back to true so a countdown can start again if this screen is shown
                    // again.
                    httpCallEndFlg = true;
                }
            });
        }
    }

    /**
     * 顔チェックAPIコール
     *
     * @param image 画像
     */
    private void executeGetCandidatesApi(final byte[] image) {
        ApiGetCandidates api = new ApiGetCandidates();

        ApiGetCandidates.Param params = new ApiGetCandidates.Param();
        params.schoolId = MemberData.getInstance().getSchoolId();
        params.retry = mRetry;
        params.image = image;
        params.transactionKey = "";
        params.schoolCode = MemberData.getInstance().getSchoolCode();
        params.userId = MemberData.getInstance().getUserId();

        api.execute(params, new ApiBase.ApiCallBack() {
            @Override
            public void onResponse(int statusCode, String response) {
                Common.hideIndicator();

                ApiGetCandidates.Response res = new ApiGetCandidates.Response(statusCode, response);
                if (res.responseIsOK()) {
                    mCameraSource.stop();
                    // trnsactionKey更新
                    MemberData.getInstance().setTransactionKey(res.transactionKey);

                    showFaceCheckResult(image, res);
                    httpCallEndFlg = true;
                } else {
                    if (res.isSessionOut()) {
                        Common.showAlert(getActivity(), res.message, mLogoutDelegate);
                    } else {
                        // retry渡すのでtransactionKeyは更新する
                        if (res.transactionKey != null) {
                            // trnsactionKey更新
                            MemberData.getInstance().setTransactionKey(res.transactionKey);
                        }

                        showError(res.message);
                    }

                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Common.hideIndicator();
                showError(e.getMessage());
            }
        });
    }

    /**
     * 顔チェック結果画面へ遷移
     *
     * @param image    画像
     * @param response 結果
     */
    protected void showFaceCheckResult(final byte[] image, final ApiGetCandidates.Response response) {
        // Hides any progress indicator, including the one shown in takePicture.
        Common.hideIndicator();

        FaceLinkBaseFragment fragment;
        // Phone screens get the phone result fragment; any other type, including -1, gets the
        // default one.
        if (mScreenType == App.PHONE_SCREEN) {
            fragment = new FaceCheckResultSmartPhoneFragment();
        } else {
            fragment = new FaceCheckResultFragment();
        }
        Bundle bundle = new Bundle();
        // The picture bytes travel to the result screen in its arguments bundle under the shared
        // key.
        bundle.putByteArray(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_PICTURE, image);
        fragment.setArguments(bundle);
        // Pushed under FRAGMENT_FACE_CHECK_RESULT so that isOnBackStack can find the entry by that
        // name.
        showNextWithName(fragment, AppConsts.FRAGMENT_FACE_CHECK_RESULT);
    }

    /**
     * エラーダイアログ
     */
    protected void showError(String message) {
        // Counted before the dialog is built, so its button sees the new total: the first error
        // gives 1 and resumes checking, and the second gives 2 and leaves the screen.
        mRetry++;

        AlertDialogBaseFragment dialog;
        if (mScreenType == App.PHONE_SCREEN) {
            dialog = new AlertDialogSmartPhone();
        } else {
            dialog = new AlertDialogFragment();
        }
        showError(message, dialog);
    }

    /**
     * The dialog cannot be cancelled, so the positive button is the way to close it, and pressing
     * it runs the retry-or-leave decision.
     */
    protected void showError(String message, AlertDialogBaseFragment dialog) {
        dialog.setMessage(message);
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // retryが2回以上の場合前画面に戻る
                if (mRetry >= 2) {
                    // Leaving also resets the transaction key to an empty string.
                    goBack();
                    // transactionKey初期化
                    MemberData.getInstance().setTransactionKey("");
                } else {
                    // まだretryできる場合はboolean初期化 顔チェック再開
                    httpCallEndFlg = true;
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show(getActivity().getSupportFragmentManager(), AppConsts.FRAGMENT_KEY_DIALOG);
    }

    /**
     * カメラに写る顔が顔の範囲内にあるかどうかをチェックする
     *
     * @param face カメラに写る顔
     * @return true:範囲内にある false:範囲外にある
     */
    protected Boolean isFaceWithinRange(Face face) {
        float w;
        float h;

        // 画面サイズによって顔範囲の高さと幅を変える
        if (mScreenType == App.PHONE_SCREEN) {
            w = ViewUtil.convertDpToPixel(App.getInstance(), 320);
            h = ViewUtil.convertDpToPixel(App.getInstance(), 340);
        } else {
            w = ViewUtil.convertDpToPixel(App.getInstance(), 250);
            h = ViewUtil.convertDpToPixel(App.getInstance(), 270);
        }

        // 画面の中心に顔チェック範囲を設定する
        float x = mPreview.getWidth() / 2 - w / 2;
        float y = mPreview.getHeight() / 2 - h / 2;

        // Example: a preview 1080 pixels wide and a rectangle 750 pixels wide give a left edge of
        // 540 - 375 = 165 and a right edge of 915.
        RectF faceThresholdRect = new RectF(x, y, x + w, y + h);

        PointF leftEye = null;
        PointF rightEye = null;
        PointF mouth = null;

        // プレビューのY位置で補正する
        View view = mPreview.getChildAt(0);
        // The preview's first child is read for its size and Y position; on non-phone screens its
        // Y value is added to every landmark Y.
        float y2 = view.getY();

        // プレビューエリアの比率調整
        Point size = Common.getDisplaySize();
        double rateW = (double) view.getWidth() / size.x;
        double rateH = (double) view.getHeight() / size.y;
        // On non-phone screens the smaller of the two view-to-display ratios scales detector
        // coordinates. Example: a 1200 by 900 view on a 1600 by 1200 display gives 0.75 both ways,
        // so a landmark at x 400 maps to 1200 - 300 = 900.
        double rate = Math.min(rateW, rateH);

        // ランドマークの取得(x座標は左右反転)
        for (Landmark landmark : face.getLandmarks()) {
            float actualX;
            float actualY;

            // スマートフォンの場合は個別に補正
            if (mScreenType == App.PHONE_SCREEN) {
                // Phones only mirror X, with no scaling and no Y offset.
                actualX = view.getWidth() - landmark.getPosition().x;
                actualY = landmark.getPosition().y;
            } else {
                actualX = (float) (view.getWidth() - landmark.getPosition().x * rate);
                actualY = (float) (landmark.getPosition().y * rate + y2);
            }

            // Only these three landmark types are kept; if a type appears twice, the last one
            // wins.
            switch (landmark.getType()) {
                case Landmark.LEFT_EYE:
                    leftEye = new PointF(actualX, actualY);
                    break;
                case Landmark.RIGHT_EYE:
                    rightEye = new PointF(actualX, actualY);
                    break;
                case Landmark.BOTTOM_MOUTH:
                    mouth = new PointF(actualX, actualY);
                    break;
                default:
                    break;
            }
        }

        // 顔認証に使うポイントがすべて検出できない場合、false
        if(leftEye == null || rightEye == null || mouth == null) {
            return false;
        }

        // 目の間隔の半分と目〜口下の距離の半分で補正量を決める
        float halfEyeGap = (leftEye.x - rightEye.x) / 2;

        // Both offsets grow with the face, so a larger face in the frame needs more room inside
        // the rectangle.
        float halfEyeToMouth = (mouth.y - leftEye.y) / 2;

        // 左目・右目・口下から補正後の3点を算出
        float updatedLeftX = leftEye.x + halfEyeGap;
        // Example: mirrored eyes at x 600 and 400, eye y 600, BOTTOM_MOUTH y 800. Then halfEyeGap
        // = 100 and halfEyeToMouth = 100. The eyes move out to 700 and 300 and up to 500, and the
        // mouth moves down to 900. The widened points must all fit the rectangle.
        float updatedLeftY = leftEye.y - halfEyeToMouth;
        float updatedRightX = rightEye.x - halfEyeGap;
        float updatedRightY = rightEye.y - halfEyeToMouth;
        float updatedMouthX = mouth.x;
        float updatedMouthY = mouth.y + halfEyeToMouth;

        // 補正後のポイントを結ぶ三角形
        PointF updatedLeft = new PointF(updatedLeftX, updatedLeftY);
        PointF updatedRight = new PointF(updatedRightX, updatedRightY);
        PointF updatedMouth = new PointF(updatedMouthX, updatedMouthY);

        // すべてのポイントが設定範囲内にある場合、true
        boolean result = faceThresholdRect.contains(updatedLeft.x, updatedLeft.y)
                        && faceThresholdRect.contains(updatedRight.x, updatedRight.y)
                        && faceThresholdRect.contains(updatedMouth.x, updatedMouth.y);

        // RectF.contains counts the left and top edges as inside and the right and bottom edges as
        // outside.
        return result;
    }

    protected void startCountdown(int faceId) {
        // mCount and mTargetFaceId change only when a timer actually starts; while httpCallEndFlg
        // is false, the running countdown is left untouched.
        if (httpCallEndFlg) {
            mTimer = new Timer();
            mCount = 3;
            mTargetFaceId = faceId;
            // Ticks run on the Timer's own thread, so each one is passed to the UI thread before
            // views are touched.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateCount();
                        }
                    });
                }
            }, 0, TIME_INTERVAL);
        }
    }

    /**
     * A full countdown: ticks at 0, 1 and 2 seconds show 3, 2 and 1, and the tick at 3 seconds
     * finds mCount at 0 and takes the picture. If the face is out of range on any tick, the
     * countdown is aborted.
     */
    protected void updateCount() {
        if (isFaceWithinRange(mFace)) {
            mTextViewCount.setVisibility(View.VISIBLE);
            if (mCount <= 0) {
                stopCountDown();
                takePicture();
            } else {
                mTextViewCount.setText(String.valueOf(mCount));
                mCount--;
            }
        } else {
            // 範囲外にある場合は顔チェックをやり直す
            stopCountDown();
            // Setting the flag back to true lets the next in-range update start a fresh count from
            // 3.
            httpCallEndFlg = true;
        }
    }

    protected void stopCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Resetting the target lets any face start the next countdown.
        mTargetFaceId = -1;
        mTextViewCount.setVisibility(View.GONE);
    }

    /**
     * MultiProcessor calls this for each newly tracked face; every tracker draws on the one shared
     * overlay.
     */
    private class GraphicFaceTrackerFactory implements MultiProcessor.Factory<Face> {
        @Override
        public Tracker<Face> create(Face face) {
            return new GraphicFaceTracker(mOverLay);
        }
    }

    /**
     * Keeps the detector's id for its face and draws that face's points through its own
     * FaceGraphic.
     */
    private class GraphicFaceTracker extends Tracker<Face> {
        private GraphicOverlay mOverlay;
        private FaceGraphic mFaceGraphic;
        /**
         * -1 until onNewItem delivers the detector's id for this face.
         */
        private int mFaceId = -1;

        GraphicFaceTracker(GraphicOverlay overlay) {
            mOverlay = overlay;
            mFaceGraphic = new FaceGraphic(overlay, getActivity().getApplicationContext());
        }

        @Override
        public void onNewItem(int faceId, Face item) {
            mFaceId = faceId;
        }

        @Override
        public void onUpdate(Detector.Detections<Face> detectionResults, Face face) {
            mOverlay.add(mFaceGraphic);
            mFaceGraphic.updateFace(face, mPreview);

            // While a target is locked, updates from other faces are still drawn but do not affect
            // the countdown.
            if (mTargetFaceId == -1 || mTargetFaceId == mFaceId) {
                mFace = face;
                if (isFaceWithinRange(face)) {
                    startCountdown(mFaceId);
                    // startCountdown reads httpCallEndFlg before it is cleared here, so only the
                    // first in-range update starts a timer.
                    httpCallEndFlg = false;
                }
            }
        }

        @Override
        public void onMissing(Detector.Detections<Face> detectionResults) {
            // The graphic leaves the overlay while the face is missing; the next onUpdate adds it
            // back.
            mOverlay.remove(mFaceGraphic);
        }

        @Override
        public void onDone() {
            mOverlay.remove(mFaceGraphic);
        }
    }

    /**
     * Subclasses must return non-null views; these getters are read once in onActivityCreated.
     */
    @NonNull
    abstract protected CameraSourcePreview getPreview();

    @NonNull
    abstract protected GraphicOverlay getOverlay();

    @NonNull
    abstract protected TextView getTextViewCount();
}
