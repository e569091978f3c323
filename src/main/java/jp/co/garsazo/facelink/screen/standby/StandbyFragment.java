/*
 * Tablet standby screen: it inflates its layout and binds itself so the layout's buttons call its
 * handlers. One handler returns to the previous screen through goBack, and the other pushes the
 * tablet face-check screen.
 */
package jp.co.garsazo.facelink.screen.standby;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.databinding.FragmentStandbyBinding;
import jp.co.garsazo.facelink.screen.face_check.FaceCheckFragment;

/**
 * 待ち受け画面.
 */
public class StandbyFragment extends StandbyBaseFragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentStandbyBinding fragmentStandbyBinding
                = DataBindingUtil.inflate(inflater, R.layout.fragment_standby, container, false);
        fragmentStandbyBinding.setStandby(this);

        return fragmentStandbyBinding.getRoot();
    }

    // region クリックイベント

    /**
     * トップに戻るボタン押下.
     * Backにする
     * @param view トップ画面にもどるボタン
     */
    public void onClickBackMenu(View view) {
        goBack();
    }

    /**
     * 「お顔をカメラに向けてください」ボタン押下.
     * 顔チェック前画面へ移動
     * @param view 「お顔をカメラに向けてください」ボタン
     */
    public void onClickTouch(View view) {
        FaceCheckFragment nextFragment = new FaceCheckFragment();
        // The face-check screen gets no arguments and is pushed as a fresh instance on each tap.
        showNext(nextFragment);
    }

    // endregion
}
