/*
 * Core of the face-check result screen, which shows the captured photo and a name and lets the
 * user confirm (OK) or reject (NG) the match. Subclasses inflate their layouts, store the
 * candidate list in mFaceCheckResult and call setupView; setupView leads to setUserData and then
 * to the subclass's fixTextSize. A rejection goes to the candidate picker when no index argument
 * is present, and otherwise to the all-students picker. The user code and user id come from either
 * the candidate list or the shared member list, chosen by the previous-screen code. The attendance
 * API call shows the finish screen on success and an alert in every other case.
 */
package jp.co.garsazo.facelink.screen.face_check_result;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import jp.co.garsazo.facelink.api.ApiBase;
import jp.co.garsazo.facelink.api.item.ApiItemCandidates;
import jp.co.garsazo.facelink.api.item.ApiItemMemberList;
import jp.co.garsazo.facelink.api.module.ApiPutAttendance;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.common.BitmapUtil;
import jp.co.garsazo.facelink.common.Common;
import jp.co.garsazo.facelink.common.Exif;
import jp.co.garsazo.facelink.model.MemberData;
import jp.co.garsazo.facelink.screen.common.FaceLinkBaseFragment;
import jp.co.garsazo.facelink.screen.face_check_finish.FaceCheckFinishFragment;
import jp.co.garsazo.facelink.screen.face_check_finish.FaceCheckFinishSmartPhoneFragment;
import jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentFragment;
import jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment;
import jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateFragment;
import jp.co.garsazo.facelink.screen.select_from_candidate.SelectFromCandidateSmartPhoneFragment;

import okhttp3.Call;

/**
 * 対面出席確認結果画面
 */
public abstract class FaceCheckResultBaseFragment extends FaceLinkBaseFragment {
    /**
     * Candidates from the face-recognition response, put in the arguments by the previous screen;
     * the default branches of getUserCode and getUserId need at least one entry.
     */
    protected List<ApiItemCandidates> mFaceCheckResult;

    /**
     * Goes straight to the finish screen with an empty attendance value and does not call the
     * attendance API; the indicator is hidden first in case one is still showing.
     */
    protected void onClickOK() {
        Common.hideIndicator();

        // 画面遷移(完了画面へ)
        showFinish("");
    }

    protected void onClickNG() {
        // A missing index means no person has been picked yet, so the candidate list is offered.
        if (this.getArguments().getString(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_INDEX) == null) {
            showSelect();
        } else {
            // An index is present, so a pick has already been rejected; the retry count is raised
            // before every student is listed.
            App.retry++;
            showSelectAll();
        }
    }


    /**
     * The name is chosen from the previous-screen code. For example, with code SELECT_CANDIDATE
     * and index "3", the name is the fixed text followed by "3". The photo and the name are then
     * set on the given views.
     */
    protected void setupView(int prevFragmentCode, ImageView imageView, TextView userName) {
        int index;
        String name;
        String indexStr = this.getArguments().getString(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_INDEX);
        switch (prevFragmentCode) {
            // 前画面が顔認証照合中のとき
            case AppConsts.PREV_FRAGMENT_CODE_SELECT_CANDIDATE:
                // Throws NumberFormatException when the index argument is missing or not numeric,
                // so the candidate path needs a numeric index.
                index = Integer.parseInt(indexStr);
                name = "体験版さん" + index;
                break;

            // 前画面が全員から自分を選択のとき
            case AppConsts.PREV_FRAGMENT_CODE_SELECT_ALL:
                index = Integer.parseInt(indexStr);
                ApiItemMemberList item = MemberData.getInstance().getMemberList().get(index);
                name = "体験版さん";
                break;

            // デフォルト
            default:
                name = "体験版さん";
        }

        setUserData(imageView, userName, name);
    }

    protected void setUserData(ImageView imageView, TextView userName, String name) {
        // Requires the picture argument; the same bytes are both decoded and read for Exif
        // orientation.
        byte[] picture = this.getArguments().getByteArray(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_PICTURE);

        // bitmapの生成
        Bitmap bmp = BitmapFactory.decodeByteArray(picture, 0, picture.length);

        // 縦向き対応
        int orientation = Exif.getOrientation(picture);
        // Rotates the decoded bitmap by the Exif orientation so that it shows upright in portrait.
        bmp = BitmapUtil.fixPictureOrientation(bmp, App.getInstance(), Configuration.ORIENTATION_PORTRAIT, orientation);

        // 写真設定
        imageView.setImageBitmap(bmp);

        // 名前設定
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(name);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Underlines the whole name, from offset 0 to its length.
        spannable.setSpan(underlineSpan, 0, name.length(), spannable.getSpanFlags(underlineSpan));
        userName.setText(spannable, TextView.BufferType.SPANNABLE);

        // Called last so the subclass can size the text that was just set.
        fixTextSize();
    }

    /**
     * 該当者から自分を選択へ移動する
     */
    protected void showSelect() {
        FaceLinkBaseFragment nextFragment;
        if (mScreenType == App.PHONE_SCREEN){
            nextFragment = new SelectFromCandidateSmartPhoneFragment();
        } else {
            nextFragment = new SelectFromCandidateFragment();
        }

        // Reuses this fragment's own argument Bundle, so the next screen also receives the
        // picture, the index and the previous-screen code, plus the candidate list added here.
        Bundle nextArgs = this.getArguments();
        // The cast assumes the list is an ArrayList, which is the type getParcelableArrayList
        // returns in the subclasses.
        nextArgs.putParcelableArrayList(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_DATA, (ArrayList<ApiItemCandidates>) mFaceCheckResult);
        nextFragment.setArguments(nextArgs);
        showNext(nextFragment);

    }

    /**
     * 全員から自分を選択へ移動する
     */
    protected void showSelectAll() {
        FaceLinkBaseFragment nextFragment;
        if (mScreenType == App.PHONE_SCREEN){
            nextFragment = new SelectFromAllStudentSmartPhoneFragment();
        } else {
            nextFragment = new SelectFromAllStudentFragment();
        }

        Bundle nextArgs = this.getArguments();
        // Passes the same argument Bundle unchanged, so the picture and the previous-screen code
        // travel on to the all-students picker.
        nextFragment.setArguments(nextArgs);
        showNext(nextFragment);

    }

    /**
     * 対面出席確認完了画面へ移動する
     */
    protected void showFinish(String attendance) {
        FaceLinkBaseFragment nextFragment;
        if (mScreenType == App.PHONE_SCREEN){
        nextFragment = new FaceCheckFinishSmartPhoneFragment();
        } else {
            nextFragment = new FaceCheckFinishFragment();
        }

        // A fresh Bundle carries only the attendance value; none of the result arguments reach the
        // finish screen.
        Bundle nextArgs = new Bundle();
        nextArgs.putString(AppConsts.PARAM_KEY_FACE_CHECK_FINISH_ATTENDANCE, attendance);
        nextFragment.setArguments(nextArgs);
        showNext(nextFragment);

    }

    /**
     * ユーザーコードを返す
     *
     * @return ユーザーコード
     */
    protected String getUserCode() {
        int prevFragmentCode;
        int index;
        String userCode = null;

        prevFragmentCode = this.getArguments().getInt(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_PREV_FRAGMENT);
        String indexStr = this.getArguments().getString(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_INDEX);

        // Chooses the list by where the index came from. For example, SELECT_ALL with index "5"
        // reads member 5 from MemberData, while any other code falls back to the first candidate.
        switch (prevFragmentCode) {
            // 前画面が顔認証照合中のとき
            case AppConsts.PREV_FRAGMENT_CODE_SELECT_CANDIDATE:

                index = Integer.parseInt(indexStr);
                userCode = mFaceCheckResult.get(index).userCode;
                break;

            // 前画面が全員から自分を選択のとき
            case AppConsts.PREV_FRAGMENT_CODE_SELECT_ALL:
                index = Integer.parseInt(indexStr);
                ApiItemMemberList item = MemberData.getInstance().getMemberList().get(index);
                userCode = item.userCode;
                break;

            // デフォルト
            default:
                userCode = mFaceCheckResult.get(0).userCode;
        }

        return userCode;
    }

    /**
     * ユーザーIDを返す
     *
     * @return ユーザーID
     */
    protected String getUserId() {
        int prevFragmentCode;
        int index;
        String userId = null;

        prevFragmentCode = this.getArguments().getInt(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_PREV_FRAGMENT);
        String indexStr = this.getArguments().getString(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_INDEX);

        // Same branching as getUserCode, but it returns the userId field from the same entry.
        switch (prevFragmentCode) {
            // 前画面が顔認証照合中のとき
            case AppConsts.PREV_FRAGMENT_CODE_SELECT_CANDIDATE:

                index = Integer.parseInt(indexStr);
                userId = mFaceCheckResult.get(index).userId;
                break;

            // 前画面が全員から自分を選択のとき
            case AppConsts.PREV_FRAGMENT_CODE_SELECT_ALL:
                index = Integer.parseInt(indexStr);
                ApiItemMemberList item = MemberData.getInstance().getMemberList().get(index);
                userId = item.userId;
                break;

            // デフォルト
            default:
                userId = mFaceCheckResult.get(0).userId;
        }

        return userId;
    }

    /**
     * 出席API 通信
     *
     * @param userCode ユーザーコード
     */
    protected void executePutAttendanceApi(String userCode, String key, String retry, String transactionKey, String schoolCode, String userId) {
        // Every callback path below hides this indicator again.
        Common.showIndicator(this.getActivity()); // 通信中インジケータを表示

        // 出席API
        ApiPutAttendance apiPutAttendance = new ApiPutAttendance();
        ApiPutAttendance.Param param = new ApiPutAttendance.Param();
        param.userCode = userCode;
        param.key = key;
        param.retry = retry;
        param.transactionKey = transactionKey;
        param.schoolCode = schoolCode;
        param.userId = userId;
        // Sends the attendance request with the parameters above; one of the two callbacks below
        // then handles the result.
        apiPutAttendance.execute(param, new ApiBase.ApiCallBack() {
            @Override
            public void onResponse(int code, String body) {
                Common.hideIndicator(); // 通信中インジケータを非表示

                // APIレスポンスを解析
                final ApiPutAttendance.Response response = new ApiPutAttendance.Response(code, body);

                // On success the stored transaction key is cleared before the finish screen opens
                // with the server's attendance value.
                if (response.responseIsOK() == true) {
                    MemberData.getInstance().setTransactionKey("");
                    showFinish(response.attendance);
                } else if (response.isSessionOut()){
                    Common.showAlert(getActivity(), response.message, mLogoutDelegate);
                } else {
                    Common.showAlert(getActivity(), response.message);
                }
            }

            // On a network or IO failure, the exception's message is shown as the alert text.
            @Override
            public void onFailure(Call call, IOException e) {
                Common.hideIndicator(); // 通信中インジケータを非表示

                Common.showAlert(getActivity(), e.getMessage());
            }
        });

    }

    /**
     * Called at the end of setUserData so that each layout can fit the name text to its own space.
     */
    protected abstract void fixTextSize();


    /**
     * 顔認証結果ソート用Comparator
     */
    public class CandidatesComparator implements Comparator<ApiItemCandidates> {

        @Override
        public int compare(ApiItemCandidates o1, ApiItemCandidates o2) {
            double no1 = o1.confidence;
            double no2 = o2.confidence;

            // Orders candidates by confidence, highest first: 0.9 against 0.7 returns -1, so the
            // 0.9 candidate sorts ahead.
            return (no1 < no2) ? 1 : ((no1 == no2) ? 0 : -1);
        }
    }
}
