/*
 * Tablet variant of the login screen. It sets immersive full-screen mode and keep-screen-on, and
 * fixes the orientation from the tablet entry of App.orientations. It binds the layout so its
 * click handlers reach the base activity, then hands the three input fields and the "DataSave"
 * preferences editor to LoginBaseActivity. A room_code extra in the launching intent starts a
 * login at once with the supplied values.
 */
package jp.co.garsazo.facelink.screen.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.databinding.ActivityLoginBinding;

public class LoginActivity extends LoginBaseActivity {

    ///////////////////////////////////////////////////////
    // Life cycle
    ///////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_login);
        // mScreenType must be set before any base-class method runs, because the base class picks
        // the menu activity and the dialog type from it.
        mScreenType = App.TABLET_SCREEN;
        setRequestedOrientation(App.orientations[mScreenType]);

        ActivityLoginBinding binding= DataBindingUtil.setContentView(this, R.layout.activity_login);

        // ログインアクティビティにdata bindingを登録
        // activity_login.xmlから呼ばれるメソッドを実装しているクラスを渡す
        binding.setLogin(this);

        data = this.getSharedPreferences("DataSave", Context.MODE_PRIVATE);
        editor = data.edit();

        // These fields must be assigned before executeLoginApi runs, since it reads the text of
        // all three.
        mEditTextRoomCode = binding.editTextRoomCode;
        mEditTextPassword = binding.editTextPassword;
        mEditTextSchoolCode = binding.editTextSchoolCode;

        Intent intent = getIntent();
        // Only the presence of room_code decides whether to log in automatically; pass and
        // school_code are copied without a check of their own.
        if(null != intent.getStringExtra("room_code")){
            binding.editTextRoomCode.setText(intent.getStringExtra("room_code"));
            binding.editTextPassword.setText(intent.getStringExtra("pass"));
            binding.editTextSchoolCode.setText(intent.getStringExtra("school_code"));

            executeLoginApi();
        }

    }
}
