/*
 * Smartphone settings screen: it inflates its layout, titles the header and shows the left header
 * button with the inherited back listener. It pushes the smartphone member list under the shared
 * member-list key. Because it extends SettingBaseFragment, its goBack removes just this fragment
 * in one transaction.
 */
package jp.co.garsazo.facelink.screen.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.databinding.FragmentSettingSmartPhoneBinding;
import jp.co.garsazo.facelink.screen.member_list.MemberListSmartPhoneFragment;

/**
 * 設定画面(スマートフォン版).
 */
public class SettingSmartPhoneFragment extends SettingBaseFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentSettingSmartPhoneBinding fragmentSettingSmartPhoneBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_setting_smart_phone, container, false);
        fragmentSettingSmartPhoneBinding.setSetting(this);

        fragmentSettingSmartPhoneBinding.viewSetting.textViewTitle
                .setText(getString(R.string.header_title_setting));
        fragmentSettingSmartPhoneBinding.viewSetting.buttonActionBarLeft.setVisibility(View.VISIBLE);
        // mOnClickListenerBack is inherited; any goBack call on this fragment resolves to the
        // removal in SettingBaseFragment.
        fragmentSettingSmartPhoneBinding.viewSetting.buttonActionBarLeft
                .setOnClickListener(mOnClickListenerBack);

        return fragmentSettingSmartPhoneBinding.getRoot();
    }

    /**
     * 顔写真変更ボタン押下.
     * @param view メンバー一覧ボタン
     */
    public void onClickCapture(View view) {
        MemberListSmartPhoneFragment nextFragment = new MemberListSmartPhoneFragment();

        String tag = AppConsts.FRAGMENT_KEY_MEMBER_LIST;

        // Uses the same name as the tablet settings screen for its member list.
        showNextWithName(nextFragment, tag);
    }
}
