/*
 * Base for settings screens whose back action removes the fragment itself in one committed
 * transaction.
 */
package jp.co.garsazo.facelink.screen.setting;

import jp.co.garsazo.facelink.screen.common.FaceLinkBaseFragment;

/**
 * 設定画面共通のFragment
 */
public class SettingBaseFragment extends FaceLinkBaseFragment {

    /**
     * 戻るボタン処理はこのFragmentをRemoveするだけ.
     */
    @Override
    protected void goBack() {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }
}
