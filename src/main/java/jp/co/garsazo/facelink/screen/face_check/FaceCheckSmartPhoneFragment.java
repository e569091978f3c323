/*
 * Phone face-check screen built on the fragment_face_check_smart_phone layout through data
 * binding. Its bound preview, overlay and count view reach the base class through the three
 * getters. The layout is bound to this fragment so it can call onClickBack, which pops the back
 * stack.
 */
package jp.co.garsazo.facelink.screen.face_check;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.databinding.FragmentFaceCheckSmartPhoneBinding;
import jp.co.garsazo.facelink.screen.capture_photo.CameraSourcePreview;
import jp.co.garsazo.facelink.screen.capture_photo.GraphicOverlay;

/**
 * スマートフォン版・顔チェック画面
 */
public class FaceCheckSmartPhoneFragment extends FaceCheckBaseFragment {

    /**
     * Assigned in onCreateView; the getters depend on it, and the base class first calls them in
     * onActivityCreated, after the view has been created.
     */
    private FragmentFaceCheckSmartPhoneBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_face_check_smart_phone, container, false);

        mBinding.setFaceCheck(this);

        // 初期value設定
        mRetry = 0;
        // Each new view begins with no errors counted and no face locked as the countdown target.
        mTargetFaceId = -1;

        return mBinding.getRoot();
    }

    public void onClickBack(View v) {
        goBack();
    }

    @NonNull
    @Override
    protected CameraSourcePreview getPreview() {
        return mBinding.faceCheckPreview;
    }

    @NonNull
    @Override
    protected GraphicOverlay getOverlay() {
        return mBinding.faceCheckOverlay;
    }

    @NonNull
    @Override
    protected TextView getTextViewCount() {
        return mBinding.textViewCount;
    }
}
