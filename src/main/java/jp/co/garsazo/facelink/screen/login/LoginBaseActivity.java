/*
 * Shared login logic for the tablet and phone screens. executeLoginApi sends the entered room
 * code, password and school code. On success it stores the session data in the MemberData
 * singleton and the school code in preferences. It then either starts the APK update path, when
 * the server revision is above the installed versionCode, or fetches the member list and opens the
 * menu screen. The update path runs permission check, confirmation dialog, download and install in
 * that order, and falls back to the member-list fetch when permission is denied or the download
 * fails. Subclasses must set mScreenType, the three EditText fields and editor before calling
 * executeLoginApi.
 */
package jp.co.garsazo.facelink.screen.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.api.ApiBase;
import jp.co.garsazo.facelink.api.module.ApiGetMemberList;
import jp.co.garsazo.facelink.api.module.ApiLogin;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.common.Common;
import jp.co.garsazo.facelink.model.MemberData;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogBaseFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogSmartPhone;
import jp.co.garsazo.facelink.screen.download.downloadApk;
import jp.co.garsazo.facelink.screen.menu.MenuActivity;
import jp.co.garsazo.facelink.screen.menu.MenuSmartPhoneActivity;

import okhttp3.Call;

@SuppressLint("Registered")
public class LoginBaseActivity extends AppCompatActivity {

    /**
     * Links the storage-permission request to its handling in onRequestPermissionsResult; results
     * carrying any other code are ignored there.
     */
    private static final int REQUEST_DOWNLOAD_CODE = 4096;

    ///////////////////////////////////////////////////////
    // Override Methods
    ///////////////////////////////////////////////////////

    public void onClickLogin(View view) {

        // This button path opens the menu directly, without calling the login or member-list APIs;
        // the menu class follows mScreenType.
        if(checkInput()) {
            if(mScreenType == App.PHONE_SCREEN) {
                startActivity(new Intent(this, MenuSmartPhoneActivity.class));
            } else {
                startActivity(new Intent(this, MenuActivity.class));
            }
        }
    }

    // Back button is disabled on the login screen
    @Override
    public void onBackPressed() {
    }

    ///////////////////////////////////////////////////////
    // Private Methods
    ///////////////////////////////////////////////////////

    private Boolean checkInput() {
        return true;
    }

    /**
     * The progress indicator shown here stays up across the whole chain. It is hidden on a login
     * error, by the member-list response, or by install() on the update path.
     */
    protected void executeLoginApi() {

        Common.showIndicator(this);
        ApiLogin apiLogin = new ApiLogin();
        ApiLogin.Param param = new ApiLogin.Param();

        param.id = mEditTextRoomCode.getText().toString();
        param.pass = mEditTextPassword.getText().toString();
        param.schoolCode = mEditTextSchoolCode.getText().toString();

        PackageInfo packageInfo = null;

        try {
            // The installed versionCode read here is compared with the server's revision_no inside
            // the callback.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_RECEIVERS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        assert packageInfo != null;
        int currentVersion = packageInfo.versionCode;

        apiLogin.execute(param, new ApiBase.ApiCallBack() {
            @Override
            public void onResponse(int status, String responseBody) {
                ApiLogin.Response response = new ApiLogin.Response(status, responseBody);
                if(response.responseIsOK()) {
                    // Session values go into the MemberData singleton so that
                    // executeMemberListApi, and any later screen that reads MemberData, can use
                    // them.
                    MemberData.getInstance().setSchoolId(response.schoolId);
                    MemberData.getInstance().setSession(response.session);
                    MemberData.getInstance().setUserId(response.user_id);
                    MemberData.getInstance().setSchoolCode(mEditTextSchoolCode.getText().toString());

                    // Save the school code
                    editor.clear().commit();
                    // Calling clear() first wipes every other key in the "DataSave" preferences,
                    // so only SchoolCode remains afterwards.
                    editor.putString("SchoolCode", mEditTextSchoolCode.getText().toString()).commit();
                    editor.apply();

                    // Without "application" revision_no is null and there is no update.
                    if(response.revision_no != null && Integer.parseInt(response.revision_no) > currentVersion){

                        // For example, revision_no "12" with versionCode 11 takes this branch,
                        // while "11" or null goes straight to the member list. The URL is kept in
                        // mUrl for download().
                        mUrl = response.url;
                        checkStoragePermission();

                    }else {
                        executeMemberListApi();
                    }
                } else {
                    Common.showAlert(LoginBaseActivity.this, response.message);
                    // The indicator is hidden here only on error; on success it stays up for the
                    // next step.
                    Common.hideIndicator();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Common.showAlert(LoginBaseActivity.this, e.getMessage());
                Common.hideIndicator();
            }
        });

    }

    private void executeMemberListApi() {

        // This reads the ids stored by the login callback, so it must run after a successful
        // login.
        Common.showIndicator(this);
        ApiGetMemberList apiGetMemberList = new ApiGetMemberList();
        ApiGetMemberList.Param param = new ApiGetMemberList.Param();

        param.schoolId = MemberData.getInstance().getSchoolId();
        param.userId = MemberData.getInstance().getUserId();
        param.schoolCode = MemberData.getInstance().getSchoolCode();

        apiGetMemberList.execute(param, new ApiBase.ApiCallBack() {
            @Override
            public void onResponse(int status, String responseBody) {
                // The indicator is hidden first, so it is hidden on both the success and the error
                // result.
                Common.hideIndicator();
                ApiGetMemberList.Response response = new ApiGetMemberList.Response(status, responseBody);
                if(response.responseIsOK()) {

                    MemberData.getInstance().setMemberList(response.memberList);
                    // Room code and password are cleared, but the school code field is left as
                    // entered.
                    clearInput();

                    if(mScreenType == App.PHONE_SCREEN) {
                        startActivity(new Intent(LoginBaseActivity.this, MenuSmartPhoneActivity.class));
                    } else {
                        startActivity(new Intent(LoginBaseActivity.this, MenuActivity.class));
                    }
                } else {
                    Common.showAlert(LoginBaseActivity.this, response.message);
                }
            }
            @Override
            public void onFailure(Call call, IOException e) {
                Common.showAlert(LoginBaseActivity.this, e.getMessage());
                Common.hideIndicator();
            }
        });
    }

    private void clearInput() {

        // Posting to the main looper puts the setText calls on the UI thread, whatever thread
        // delivers the API callback.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                mEditTextRoomCode.setText("");
                mEditTextPassword.setText("");
            }
        });
    }

    /**
     * The dialog class follows the screen type. With downloadF true, pressing OK continues to the
     * member-list fetch.
     */
    private void showAlertInputError(String message, Boolean downloadF) {

        AlertDialogBaseFragment dialog;
        if (mScreenType == App.PHONE_SCREEN) {
            dialog = new AlertDialogSmartPhone();
        } else {
            dialog = new AlertDialogFragment();
        }
        showAlertInputError(dialog, message, downloadF);

    }

    private void showAlertInputError(AlertDialogBaseFragment dialog, String message, Boolean downloadF) {

        dialog.setMessage(message);
        dialog.setPositiveButton(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // This resumes the login flow after a failed download, so the user still
                        // reaches the menu without the update.
                        if(downloadF) { executeMemberListApi(); }
                    }
                });
        dialog.show(getSupportFragmentManager(), AppConsts.FRAGMENT_KEY_DIALOG);
    }

    ///////////////////////////////////////////////////////
    // download
    ///////////////////////////////////////////////////////

    protected void checkStoragePermission() {
        // Android 6, API 23以上でパーミッシンの確認
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the permission is requested at runtime and the answer arrives in
            // onRequestPermissionsResult; below that no runtime request is made.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_DOWNLOAD_CODE);
            } else {
                showAlertDownLoad();
            }
        } else {
            showAlertDownLoad();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_DOWNLOAD_CODE:
                // A denial, or an empty result array as delivered for a cancelled request, skips
                // the update and continues with the member list.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showAlertDownLoad();
                } else {
                    executeMemberListApi();
                }
                break;
            default:
                break;
        }
    }

    private void showAlertDownLoad() {

        AlertDialogBaseFragment dialog;
        if (mScreenType == App.PHONE_SCREEN) {
            dialog = new AlertDialogSmartPhone();
        } else {
            dialog = new AlertDialogFragment();
        }
        // Both screen types reach the same confirmation text; the dialog's positive button is what
        // starts the download.
        showAlertDownLoad(dialog, getString(R.string.confirmation_apk_download));

    }

    private void showAlertDownLoad(AlertDialogBaseFragment dialog, String message) {

        dialog.setMessage(message);
        dialog.setPositiveButton(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.dismiss();
                        download();
                    }
                });
        dialog.show(getSupportFragmentManager(), AppConsts.FRAGMENT_KEY_DIALOG);

    }

    public void download(){

        // The indicator is shown again here. The callback's result decides the next step: true
        // installs, and false shows an error alert whose OK resumes the member-list fetch.
        Common.showIndicator(this);

        downloadApk updateApk = new downloadApk();
        updateApk.setOnCallBack(new downloadApk.CallBackTask() {
            @Override
            public void CallBack(Boolean result) {
                super.CallBack(result);
                if (result){
                    //　ダウンロードが終わったらインストールする
                    install();

                }else {
                    showAlertInputError(getString(R.string.confirmation_apk_download_error), true);
                }
            }
        });
        // mUrl was set in the login callback before this path began.
        updateApk.execute(mUrl);
    }


    //インストール
    public void install(){

        // The indicator is hidden before the installer opens, since this is the end of the update
        // path.
        Common.hideIndicator();

        // ダウンロードしたAPKファイルをインストール
        File shareApkPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // This expects the download to have written facelink.apk into the public Downloads folder.
        // getUriForFile throws unless a FileProvider with the authority package name plus
        // ".fileprovider" covers that path.
        File shareApk = new File(shareApkPath, "facelink.apk");
        Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", shareApk);

        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setDataAndType(contentUri,"application/vnd.android.package-archive");
        // The URI permission flags let the package installer open the content URI, which it could
        // not read otherwise.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivity(installIntent);

    }

    ///////////////////////////////////////////////////////
    // Member variable
    ///////////////////////////////////////////////////////

    protected EditText mEditTextRoomCode;
    protected EditText mEditTextPassword;
    protected EditText mEditTextSchoolCode;

    /**
     * Set by each subclass in onCreate; App.PHONE_SCREEN selects the phone menu and dialogs, and
     * any other value selects the tablet ones.
     */
    protected int mScreenType;
    protected SharedPreferences data = null;
    /**
     * Created from data in the subclass onCreate, and used by the login callback to save the
     * school code.
     */
    protected SharedPreferences.Editor editor = null;
    /**
     * Stays null until a login response reports a newer revision.
     */
    protected String mUrl = null;
}
