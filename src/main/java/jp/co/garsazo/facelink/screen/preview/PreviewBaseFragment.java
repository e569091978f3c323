/*
 * Shows one member's photo and uploads it to the server when OK is pressed, with the tablet and
 * phone subclasses supplying the layout. Subclasses fill mUserData and mPicture from the fragment
 * arguments in onCreateView, before onClickButtonOK can run. The upload reports back through a
 * dialog chosen by screen type. On success the user returns to the member list. On an API error, a
 * transport failure or NG, the user returns to the list after the list fragment is asked to show
 * its alert for the previewed member. A session-out response goes to the inherited logout delegate
 * instead.
 */
package jp.co.garsazo.facelink.screen.preview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import java.io.IOException;
import java.util.List;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.api.ApiBase;
import jp.co.garsazo.facelink.api.item.ApiItemMemberList;
import jp.co.garsazo.facelink.api.module.ApiPutPersonFace;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.common.Common;
import jp.co.garsazo.facelink.model.MemberData;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogBaseFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogSmartPhone;
import jp.co.garsazo.facelink.screen.common.FaceLinkBaseFragment;
import jp.co.garsazo.facelink.screen.member_list.MemberListFragment;
import jp.co.garsazo.facelink.screen.member_list.MemberListSmartPhoneFragment;

import okhttp3.Call;

public class PreviewBaseFragment extends FaceLinkBaseFragment {

    /**
     * Member whose face is uploaded; it supplies userCode and userId to the request and is read
     * only after a subclass has set it.
     */
    protected ApiItemMemberList mUserData;
    /**
     * Raw image bytes; subclasses decode them for display, and the same array is sent unchanged as
     * the request image.
     */
    protected byte[] mPicture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A new dialog instance on every call: the phone variant when App reports PHONE_SCREEN for
     * this activity, otherwise the tablet variant.
     */
    private AlertDialogBaseFragment getAlertFragment(){
        AlertDialogBaseFragment dialog;
        if (App.getInstance().getScreenType(getActivity()) == App.PHONE_SCREEN) {
            dialog = new AlertDialogSmartPhone();
        } else {
            dialog = new AlertDialogFragment();
        }
        return dialog;
    }

    /**
     * Success dialog: OK pops to the back stack entry named FRAGMENT_KEY_MEMBER_LIST with flags 0,
     * so that entry stays and every entry above it, including this preview, is removed.
     */
    private void showResult(String message){
        final AlertDialogBaseFragment dialog = getAlertFragment();
        dialog.setMessage(message);
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack(AppConsts.FRAGMENT_KEY_MEMBER_LIST, 0);
                dialog.dismiss();
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), AppConsts.FRAGMENT_KEY_DIALOG);
    }

    /**
     * isCancelButton true adds a negative button with a null listener. Only the positive button
     * leads back to the member list. API errors pass false and NG passes true.
     */
    protected void showAttentionGoBack(String message, boolean isCancelButton) {
        final AlertDialogBaseFragment dialog = getAlertFragment();
        dialog.setMessage(message);
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackMemberListWithAlert();
                dialog.dismiss();
            }
        });
        if (isCancelButton) {
            dialog.setNegativeButton(null);
        }
        dialog.show(getActivity().getSupportFragmentManager(), AppConsts.FRAGMENT_KEY_DIALOG);
    }

    protected void goBackMemberListWithAlert() {
        // Only the first member list fragment found, tablet or smartphone, gets the member data
        // for its alert. The pop back to the list runs first, even when none is found, because
        // getFragments() lists only added fragments and the list waits on the back stack.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // The immediate variant finishes the pop before getFragments is read on the next line.
        fragmentManager.popBackStackImmediate(AppConsts.FRAGMENT_KEY_MEMBER_LIST, 0);
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment f : fragments) {
            if(f instanceof MemberListFragment) {
                ((MemberListFragment)f).showAlert((ApiItemMemberList)getArguments().getSerializable(AppConsts.PARAM_KEY_PREVIEW_MEMBER_DATA));
                break;
            }
            else if (f instanceof MemberListSmartPhoneFragment) {
                ((MemberListSmartPhoneFragment)f).showAlert((ApiItemMemberList)getArguments().getSerializable(AppConsts.PARAM_KEY_PREVIEW_MEMBER_DATA));
                break;
            }
        }
    }

    /**
     * Needs mUserData and mPicture set; the school code comes from the MemberData singleton at
     * call time.
     */
    protected void executePutPersonFaceApi(){
        ApiPutPersonFace apiPutPersonFace = new ApiPutPersonFace();
        ApiPutPersonFace.Param param = new ApiPutPersonFace.Param();
        param.userCode = mUserData.userCode;
        param.userId = mUserData.userId;

        param.userId = mUserData.userId;
        param.schoolCode = MemberData.getInstance().getSchoolCode();
        param.image = mPicture;

        apiPutPersonFace.execute(param, new ApiBase.ApiCallBack() {
            @Override
            public void onResponse(int status, String data) {
                ApiPutPersonFace.Response response = new ApiPutPersonFace.Response(status, data);
                // Each response path, and the failure path, hides the indicator that
                // onClickButtonOK showed.
                Common.hideIndicator();
                // Three outcomes: OK shows the success dialog, session-out hands over to logout,
                // and any other status shows the server message and returns to the list.
                if (response.responseIsOK()) {
                    showResult(getString(R.string.confirmation_register_all_photo_data));
                }else{
                    if (response.isSessionOut()){
                        Common.showAlert(getActivity(), response.message, mLogoutDelegate);
                    }else{
                        showAttentionGoBack(response.message, false);
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Common.hideIndicator();
                showAttentionGoBack(getString(R.string.confirmation_error_register_photo_data), false);
            }
        });
    }

    public void onClickButtonOK(View view){
        // The indicator and upload start only when checkReachNetwork returns true.
        if (Common.checkReachNetwork(getActivity())){
            Common.showIndicator(getActivity());
            executePutPersonFaceApi();
        }
    }

    public void onClickButtonNG(View view){
        // NG offers cancel; confirming discards nothing locally and simply returns to the member
        // list with its alert.
        showAttentionGoBack(getString(R.string.confirmation_delete_photo_data), true);
    }

}
