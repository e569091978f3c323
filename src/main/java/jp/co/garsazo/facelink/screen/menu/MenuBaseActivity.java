/*
 * Base for the menu activities. On creation it hides the navigation bar in immersive mode, keeps
 * the screen on, and locks orientation by screen type. It ignores the back key and saves no
 * instance state. It swaps fragments into layoutContents under named back-stack keys. Logout asks
 * for confirmation, then clears MemberData and finishes.
 */
package jp.co.garsazo.facelink.screen.menu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.model.MemberData;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogBaseFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogSmartPhone;
import jp.co.garsazo.facelink.screen.common.FaceLinkBaseFragment;

public class MenuBaseActivity extends AppCompatActivity {
    /**
     * A field so subclasses can attach it to their own logout button.
     */
    protected View.OnClickListener mOnClickListenerLogout = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showLogoutDialog();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 最前面のシステムバーを非表示
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
        
        // 画面を常にオンにする
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        // 画面種別に応じて向きを固定
        int screenType = App.getInstance().getScreenType(this);
        // The screen type is used as an array index, so getScreenType must return a valid index
        // into App.orientations.
        setRequestedOrientation(App.orientations[screenType]);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bundle is cleared after super writes to it. As a result the activity is recreated
        // with nothing restored from it, including fragment state.
        outState.clear();
    }

    /**
     * バックキーをキャンセルする
     */
    @Override
    public void onBackPressed() {
        // 何もしない
    }
    
    /**
     * スタンバイ画面へ遷移する
     * @param fragment
     */
    protected void showStandby(FaceLinkBaseFragment fragment){
        // replace removes the current content fragment. addToBackStack with a name lets later code
        // pop back to this entry by key.
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutContents, fragment).addToBackStack(AppConsts.FRAGMENT_KEY_STANDBY).commit();
    }
    
    /**
     * 設定画面へ遷移する
     * @param fragment
     */
    protected void showSetting(FaceLinkBaseFragment fragment){
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutContents, fragment).addToBackStack(AppConsts.FRAGMENT_KEY_SETTING).commit();
    }

    protected void showLogoutDialog() {
        AlertDialogBaseFragment dialog;

        // 画面種別 0: スマートフォン
        if (App.getInstance().getScreenType(this) == App.PHONE_SCREEN) {
            dialog = new AlertDialogSmartPhone();
        }else{
            dialog = new AlertDialogFragment();
        }
        showLogoutDialog(dialog);
    }

    protected void showLogoutDialog(final AlertDialogBaseFragment dialog) {
        dialog.setMessage(getString(R.string.confirmation_logout));

        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MemberData is cleared before finishing, so the shared member list is empty once
                // the activity closes.
                MemberData.getInstance().clear();
                dialog.dismiss();
                MenuBaseActivity.this.finish();
            }
        });
        // null is passed for the negative button, with no action of its own.
        dialog.setNegativeButton(null);
        dialog.show(getSupportFragmentManager(), AppConsts.FRAGMENT_KEY_DIALOG);
    }
}
