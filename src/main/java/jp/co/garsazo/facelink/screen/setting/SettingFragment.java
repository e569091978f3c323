/*
 * Tablet settings screen: it inflates the settings layout, sets the header title and shows the
 * left header button wired to the inherited back listener. It opens the member list when the
 * photo-change button is pressed. Unlike the smartphone screen it extends FaceLinkBaseFragment
 * directly, so back uses the inherited goBack rather than a plain removal.
 */
package jp.co.garsazo.facelink.screen.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.databinding.FragmentSettingBinding;
import jp.co.garsazo.facelink.screen.common.FaceLinkBaseFragment;
import jp.co.garsazo.facelink.screen.member_list.MemberListFragment;

/**
 * 設定画面.
 */
public class SettingFragment extends FaceLinkBaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentSettingBinding fragmentSettingBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_setting, container, false);
        fragmentSettingBinding.setSetting(this);

        // 設定画面用ヘッダ
        fragmentSettingBinding.viewSetting.textViewTitle
                .setText(getString(R.string.header_title_setting));
        // Made visible here because this screen needs a back control in its header.
        fragmentSettingBinding.viewSetting.buttonActionBarLeft.setVisibility(View.VISIBLE);
        fragmentSettingBinding.viewSetting.buttonActionBarLeft
                .setOnClickListener(mOnClickListenerBack);

        return fragmentSettingBinding.getRoot();
    }

    /**
     * 顔写真変更ボタン押下.
     * @param view メンバー一覧ボタン
     */
    public void onClickCapture(View view) {
        MemberListFragment nextFragment = new MemberListFragment();

        String tag = AppConsts.FRAGMENT_KEY_MEMBER_LIST;

        // The member list is pushed under the shared member-list key, the same name the smartphone
        // settings screen uses.
        showNextWithName(nextFragment, tag);
    }
}
