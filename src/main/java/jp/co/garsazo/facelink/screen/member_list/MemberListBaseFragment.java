/*
 * Shared flow of the member-list screens. Choosing a member shows a confirmation dialog, and
 * confirming it opens a photo-capture fragment that receives the member as a serialized argument.
 * The dialog class depends on whether the screen type is phone. Subclasses override
 * showCapture(ApiItemMemberList) to supply their own capture fragment while keeping the argument
 * packing in showCapture(FaceLinkBaseFragment, ApiItemMemberList). Going back pops the back stack
 * through the setting entry.
 */
package jp.co.garsazo.facelink.screen.member_list;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.api.item.ApiItemMemberList;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogBaseFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogSmartPhone;
import jp.co.garsazo.facelink.screen.capture_photo.CapturePhotoFragment;
import jp.co.garsazo.facelink.screen.common.FaceLinkBaseFragment;

public class MemberListBaseFragment extends FaceLinkBaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void goBack() {
        // POP_BACK_STACK_INCLUSIVE also removes the entry named FRAGMENT_KEY_SETTING, so
        // everything added since the setting screen, including that screen itself, is popped.
        getActivity().getSupportFragmentManager().popBackStack(AppConsts.FRAGMENT_KEY_SETTING, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void showAlert(final ApiItemMemberList data) {
        AlertDialogBaseFragment dialog;
        // 画面種別 0: スマートフォン
        if (App.getInstance().getScreenType(getActivity()) == App.PHONE_SCREEN) {
            dialog = new AlertDialogSmartPhone();
        } else {
            dialog = new AlertDialogFragment();
        }
        showAlert(dialog, data);
    }

    public void showAlert(final AlertDialogBaseFragment dialog, final ApiItemMemberList data) {

        // Unlike the list rows, the names are joined with an ASCII space. For example, lastName
        // "A" and firstName "B" give "A B", which is inserted into the confirmation string's
        // format placeholder.
        String name = data.lastName + " " + data.firstName;
        String message = String.format(getString(R.string.confirmation_capture_photo), name);

        dialog.setMessage(message);
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture screen is shown from the positive button, and the dialog is then
                // closed.
                showCapture(data);
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(null);
        dialog.show(getActivity().getSupportFragmentManager(), AppConsts.FRAGMENT_KEY_DIALOG);
    }

    protected void showCapture(ApiItemMemberList data) {
        CapturePhotoFragment fragment = new CapturePhotoFragment();
        showCapture(fragment, data);
    }

    protected void showCapture(FaceLinkBaseFragment fragment, ApiItemMemberList data) {
        Bundle bundle = new Bundle();
        // putSerializable requires ApiItemMemberList to be Serializable. The capture fragment gets
        // the member under PARAM_KEY_PREVIEW_MEMBER_DATA.
        bundle.putSerializable(AppConsts.PARAM_KEY_PREVIEW_MEMBER_DATA, data);
        fragment.setArguments(bundle);
        showNext(fragment);
    }
}
