/*
 * Phone menu screen. It follows the same flow as the tablet menu but uses the phone standby and
 * setting fragments. Logout is triggered through onClickLogout, which shows the base class
 * confirmation dialog.
 */
package jp.co.garsazo.facelink.screen.menu;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.databinding.ActivityMenuSmartPhoneBinding;
import jp.co.garsazo.facelink.screen.setting.SettingSmartPhoneFragment;
import jp.co.garsazo.facelink.screen.standby.StandbySmartPhoneFragment;

/**
 * スマートフォン用メニュー画面
 */
public class MenuSmartPhoneActivity extends MenuBaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content set here is replaced on the next line, which inflates
		// activity_menu_smart_phone and returns its binding.
		setContentView(R.layout.activity_menu);
		ActivityMenuSmartPhoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_smart_phone);
		// Binding the activity lets the layout reach onClickStandby, onClickSetting and
		// onClickLogout.
		binding.setMenu(this);
		binding.viewMenu.textViewTitle.setText(getString(R.string.header_title_menu));
	}
    
    /**
     * スタンバイ画面へ遷移
     * @param view
     */
	public void onClickStandby(View view) {
        StandbySmartPhoneFragment fragment = new StandbySmartPhoneFragment();
        // The phone standby fragment is added under the same FRAGMENT_KEY_STANDBY key as on
        // tablets.
        showStandby(fragment);
	}
    
    /**
     * 設定画面へ遷移
     * @param view
     */
	public void onClickSetting(View view) {
        SettingSmartPhoneFragment fragment = new SettingSmartPhoneFragment();
        // The phone setting fragment is recorded under FRAGMENT_KEY_SETTING, matching the key the
        // member list pops back through.
        showSetting(fragment);
	}
    
    /**
     * ログアウト確認ダイアログを表示する
     * @param view
     */
	public void onClickLogout(View view) {
        // The base method picks AlertDialogSmartPhone when the screen type is PHONE_SCREEN.
        showLogoutDialog();
	}
	
}
