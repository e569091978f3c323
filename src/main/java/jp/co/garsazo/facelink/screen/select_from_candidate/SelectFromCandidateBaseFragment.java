/*
 * Runs the shared part of the screen where the user picks one face-check candidate. Subclasses set
 * the three sizing fields, fill mFaceCheckResult from their arguments and pass four buttons to
 * settingCandidateButtons. That method labels and shows or hides each button, tags it with a
 * one-based index and schedules a one-time font fit through resizeText. Tapping a button runs
 * onClickCandidate, which passes the tag on to goBackFaceCheckResult.
 */
package jp.co.garsazo.facelink.screen.select_from_candidate;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import jp.co.garsazo.facelink.api.item.ApiItemCandidates;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.common.Common;
import jp.co.garsazo.facelink.common.ViewUtil;
import jp.co.garsazo.facelink.screen.common.FaceLinkBaseFragment;

/**
 * 顔チェック結果から選択画面の共通機能.
 */
public class SelectFromCandidateBaseFragment extends FaceLinkBaseFragment {

    /**
     * 候補の最大数.
     */
    protected static final int MAX_CANDIDATE_BUTTON = 4;

    /**
     * Filled by each subclass in onCreateView from the face-check-result data argument.
     */
    protected List<ApiItemCandidates> mFaceCheckResult;

    /**
     * 各ボタンの文字列の横幅割合.
     */
    protected float mButtonTextRatio;

    /**
     * ボタンのマージン.
     */
    protected int mButtonMargin;

    /**
     * 枠線内のマージン.
     */
    protected int mLayoutMargin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 候補メンバーボタン押下
     * 決定を押したことにして、顔チェック結果にもどる
     * @param view 候補メンバーボタン
     */
    public void onClickCandidate(View view) {
        // The tag is the one-based index string stored by settingCandidateButtons, so the cast
        // holds for buttons set up there.
        String resultIndex = (String) view.getTag();
        goBackFaceCheckResult(resultIndex);
    }

    /**
     * 顔チェック結果画面に戻る
     * @param resultIndex 選択したインデックス
     */
    protected void goBackFaceCheckResult(String resultIndex) {
        // Both the tablet and the smartphone result screens are pushed under this name. If
        // neither is present, nothing is written and goBack still runs.
        if (isOnBackStack(AppConsts.FRAGMENT_FACE_CHECK_RESULT)) {
            // 選択したインデックスと遷移元を引数に設定する
            Bundle bundle = getArguments();
            // Needs a non-null argument Bundle; the index and the source-screen code go into the
            // existing Bundle, not a new one.
            bundle.putString(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_INDEX, resultIndex);
            bundle.putInt(AppConsts.PARAM_KEY_FACE_CHECK_RESULT_PREV_FRAGMENT, AppConsts.PREV_FRAGMENT_CODE_SELECT_CANDIDATE);
        }

        // 返す
        goBack();
    }

    /**
     * ボタンの文字の大きさを調整
     * @param button 対象ボタン
     */
    protected void resizeText(final Button button) {
        // レイアウト確定後に文字サイズを合わせる
        button.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Target width is the display width times the subclass ratio minus both margins
                // converted from dp: on a 1600-pixel display the tablet screen gets 1600 × 0.5 =
                // 800 minus the pixels of 20 + 80 = 100 dp.
                int buttonWidth = (int) (Common.getDisplaySize().x * mButtonTextRatio
                        - ViewUtil.convertDpToPixel(getActivity(), mButtonMargin + mLayoutMargin));
                int buttonHeight = button.getHeight();
                ViewUtil.fitTextViewFontSize(button, buttonWidth, buttonHeight, 1);
                // Removing the listener makes the fit run once; if it stayed, every later layout
                // pass would refit the text.
                button.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 候補ボタン一覧の設定をする.
     * @param candidateButtons 設定するボタン
     */
    protected void settingCandidateButtons(Button[] candidateButtons) {

        // 各ボタンの設定
        List<String> candidateNames = new ArrayList<String>() {
            {
                add("AA");
                add("BB");
                add("CC");
            }
        };
        // candidateButtons must hold at least MAX_CANDIDATE_BUTTON entries, or this loop indexes
        // past its end.
        for (int index = 0; index < MAX_CANDIDATE_BUTTON; index++) {
            // Entry 0 is skipped, so button i shows only when entry i + 1 exists: with three
            // entries, 3 > 1 and 3 > 2 show buttons 0 and 1, while 3 > 3 and 3 > 4 fail and hide
            // buttons 2 and 3.
            if (candidateNames.size() > index + 1) {
                // 最初の項目はそもそも候補ではない
                String candidateName = candidateNames.get(index + 1);
                // The label is a fixed string followed by the button's one-based position.
                candidateButtons[index].setText("\u4f53\u9a13\u7248\u3055\u3093" + (index + 1));
                candidateButtons[index].setVisibility(View.VISIBLE);

                // Tagにインデックスを入れる
                candidateButtons[index].setTag(String.valueOf(index + 1));

                resizeText(candidateButtons[index]);
            } else {
                // 非表示
                candidateButtons[index].setVisibility(View.INVISIBLE);
            }
        }
    }
}
