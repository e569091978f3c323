/*
 * Smartphone result screen. It inflates the phone layout and binds itself to it. It then loads the
 * candidate list and the previous-screen code from the arguments and lets setupView fill in the
 * photo and the name. Its button handlers forward to the base OK and NG logic. fixTextSize lets
 * the name use the full screen width but limits it to a fixed 50 dp height.
 */
package jp.co.garsazo.facelink.screen.face_check_result;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.common.Common;
import jp.co.garsazo.facelink.common.ViewUtil;
import jp.co.garsazo.facelink.databinding.FragmentFaceCheckResultSmartPhoneBinding;

/**
 * 対面出席確認結果画面
 */
public class FaceCheckResultSmartPhoneFragment extends FaceCheckResultBaseFragment {
    private FragmentFaceCheckResultSmartPhoneBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Assigned before setupView runs, because fixTextSize reads the name view through this
        // binding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_face_check_result_smart_phone, container, false);
        mBinding.setFaceCheckResult(this);

        // 顔認証APIレスポンス受け取り
        mFaceCheckResult = this.getArguments().getParcelableArrayList(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_DATA);

        // 前画面から参照画面が呼び出したfragmentを取得
        int prevFragmentCode = this.getArguments().getInt(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_PREV_FRAGMENT);
        // The candidate list has been stored just above, so later calls to getUserCode and
        // getUserId can use it.
        setupView(prevFragmentCode, mBinding.imageViewResult, mBinding.textViewCheckResultUserName);

        return mBinding.getRoot();

    }

    /**
     * Takes a View so the layout can use it as a click handler; OK shows the finish screen without
     * sending attendance.
     */
    public void onClickButtonOK(View view) {
        onClickOK();
    }

    /**
     * Rejects the shown match; the base class picks the candidate or all-students picker from the
     * index argument.
     */
    public void onClickButtonNG(View view) {
        onClickNG();
    }

    @Override
    protected void fixTextSize() {

        // 横幅と縦幅の最大値を設定
        Point disp = Common.getDisplaySize(); // 画面サイズを取得

        int width = disp.x; // 画面サイズを取得 横幅(for portrait)
        // The height limit is 50 dp converted to pixels, so it does not depend on the screen
        // height as it does on the tablet.
        int height = ViewUtil.convertDpToPixel(App.getInstance(), 50.0F);  // テキストビューの高さ

        // The width limit is the whole screen width, unlike the tablet's half width.
        ViewUtil.fitTextViewFontSize(mBinding.textViewCheckResultUserName, width, height, 1);
    }
}
