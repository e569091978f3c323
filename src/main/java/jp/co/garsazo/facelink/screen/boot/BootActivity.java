/*
 * Entry screen that chooses a login screen by device type. Phone-sized screens open
 * LoginSmartPhoneActivity and all others open LoginActivity. It sets no layout of its own.
 */
package jp.co.garsazo.facelink.screen.boot;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.screen.login.LoginActivity;
import jp.co.garsazo.facelink.screen.login.LoginSmartPhoneActivity;

public class BootActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (App.getInstance().getScreenType(this) == App.PHONE_SCREEN) {
            Intent intent = new Intent(this, LoginSmartPhoneActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }
}
