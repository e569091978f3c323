/*
 * Tablet menu screen. It shows the menu title and a visible logout button, and opens standby or
 * setting fragments through the base activity, which adds each to the back stack under its own
 * key.
 */
package jp.co.garsazo.facelink.screen.menu;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.databinding.ActivityMenuBinding;
import jp.co.garsazo.facelink.screen.setting.SettingFragment;
import jp.co.garsazo.facelink.screen.standby.StandbyFragment;

/**
 * タブレット用メニュー画面
 */
public class MenuActivity extends MenuBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // DataBindingUtil.setContentView inflates activity_menu again and replaces the view set on
        // the line above, so the binding refers to this second inflation.
        ActivityMenuBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
        binding.setMenu(this);
        binding.viewMenu.textViewTitle.setText(getString(R.string.header_title_menu));

        // ログアウトボタンを表示
        binding.viewMenu.buttonActionBarRight.setOnClickListener(mOnClickListenerLogout);
        // The logout button uses the base class listener, which opens the confirmation dialog.
        binding.viewMenu.buttonActionBarRight.setVisibility(View.VISIBLE);
    }
    
    /**
     * スタンバイ画面へ遷移
     * @param view
     */
    public void onClickStandby(View view) {
        StandbyFragment fragment = new StandbyFragment();
        // showStandby adds the fragment under FRAGMENT_KEY_STANDBY.
        showStandby(fragment);
    }
    
    /**
     * 設定画面へ遷移
     * @param view
     */
    public void onClickSetting(View view) {
        SettingFragment fragment = new SettingFragment();
        // The FRAGMENT_KEY_SETTING entry created here is the one MemberListBaseFragment.goBack
        // pops back through.
        showSetting(fragment);
    }
}
