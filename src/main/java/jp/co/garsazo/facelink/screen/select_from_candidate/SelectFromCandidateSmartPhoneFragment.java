/*
 * Smartphone candidate-selection screen, built like the tablet one but with its own layout and its
 * own all-member screen. It sets the sizing fields and binds itself so click handlers reach its
 * methods. It then reads the face-check results from its arguments and passes four buttons to the
 * shared setup. Its text fits the full display width less 0 + 10 dp.
 */
package jp.co.garsazo.facelink.screen.select_from_candidate;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.databinding.FragmentSelectFromCandidateSmartPhoneBinding;
import jp.co.garsazo.facelink.screen.select_from_all_students.SelectFromAllStudentSmartPhoneFragment;

/**
 * 顔チェック結果から選択画面(スマートフォン版).
 */
public class SelectFromCandidateSmartPhoneFragment extends SelectFromCandidateBaseFragment {

    /**
     * ボタンのマージン.
     */
    private static final int BUTTON_MARGIN = 0;

    /**
     * 各ボタンの文字列の横幅割合.
     */
    private static final float BUTTON_TEXT_RATIO = 1.0F;

    /**
     * 枠線内のマージン.
     */
    private static final int LAYOUT_MARGIN = 10;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Set before the button setup because the one-time layout listeners read these fields; a
        // 1080-pixel display gives 1080 × 1.0 minus the pixels of 10 dp.
        mButtonTextRatio = BUTTON_TEXT_RATIO;
        mButtonMargin = BUTTON_MARGIN;
        mLayoutMargin = LAYOUT_MARGIN;

        FragmentSelectFromCandidateSmartPhoneBinding fragmentSelectFromCandidateSmartPhoneBinding
                = DataBindingUtil.inflate(inflater,
                R.layout.fragment_select_from_candidate_smart_phone, container, false);
        fragmentSelectFromCandidateSmartPhoneBinding.setSelectCandidate(this);

        // 顔チェック結果の受け取り
        mFaceCheckResult = getArguments().getParcelableArrayList(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_DATA);

        // ボタンの設定
        Button[] candidateButtons = {
                fragmentSelectFromCandidateSmartPhoneBinding.buttonCandidate0,
                fragmentSelectFromCandidateSmartPhoneBinding.buttonCandidate1,
                fragmentSelectFromCandidateSmartPhoneBinding.buttonCandidate2,
                fragmentSelectFromCandidateSmartPhoneBinding.buttonCandidate3,
        };
        settingCandidateButtons(candidateButtons);

        return fragmentSelectFromCandidateSmartPhoneBinding.getRoot();
    }

    /**
     * 選択画面へボタン押下
     * 全メンバーから選択画面に移動する
     * @param view 「選択画面」ボタン
     */
    public void onClickFault(View view) {
        SelectFromAllStudentSmartPhoneFragment nextFragment
                = new SelectFromAllStudentSmartPhoneFragment();

        // 引数設定
        // 顔結果ももらわないといけない
        nextFragment.setArguments(getArguments());

        showNext(nextFragment);
    }
}
