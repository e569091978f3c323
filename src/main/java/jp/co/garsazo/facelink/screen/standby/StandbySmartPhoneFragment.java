/*
 * Smartphone standby screen, matching the tablet one except for its layout and the smartphone
 * face-check screen it opens. The layout is bound to this fragment so its two buttons reach the
 * handlers below.
 */
package jp.co.garsazo.facelink.screen.standby;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.databinding.FragmentStandbySmartPhoneBinding;
import jp.co.garsazo.facelink.screen.face_check.FaceCheckSmartPhoneFragment;

/**
 * 待ち受け画面(スマートフォン版).
 */
public class StandbySmartPhoneFragment extends StandbyBaseFragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentStandbySmartPhoneBinding fragmentStandbySmartPhoneBinding
                = DataBindingUtil.inflate(inflater,
                R.layout.fragment_standby_smart_phone, container, false);
        fragmentStandbySmartPhoneBinding.setStandby(this);
        return fragmentStandbySmartPhoneBinding.getRoot();
    }

    // region クリックイベント

    /**
     * トップに戻るボタン押下.
     * Backにする
     * @param view トップ画面にもどるボタン
     */
    public void onClickBackMenu(View view) {
        // goBack is the one inherited through StandbyBaseFragment; this handler adds nothing
        // before it.
        goBack();
    }

    /**
     * 「お顔をカメラに向けてください」ボタン押下.
     * 顔チェック前画面へ移動
     * @param view 「お顔をカメラに向けてください」ボタン
     */
    public void onClickTouch(View view) {
        FaceCheckSmartPhoneFragment nextFragment = new FaceCheckSmartPhoneFragment();
        // A new face-check fragment with no arguments is created each time the button is tapped.
        showNext(nextFragment);
    }

    // endregion
}
