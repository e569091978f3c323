package jp.co.garsazo.facelink.common;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogBaseFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogFragment;
import jp.co.garsazo.facelink.screen.alert_dialog.AlertDialogSmartPhone;

/**
 * Shows a message in the app's own alert dialog. The context must be the FragmentActivity that
 * hosts the dialog, and the call must run on the main thread (Common.showAlert posts it there).
 */
public class AlertUtil {

    /**
     * OKボタンのみのアラート. OK just closes the dialog.
     */
    public static void showAlert(Context context, String message) {

        AlertDialogBaseFragment dialog = createDialog(context);
        dialog.setMessage(message);
        // A null listener makes OK a plain dismiss.
        dialog.setPositiveButton(null);
        show(context, dialog);
    }

    /**
     * OK・キャンセルボタンのアラート. Each button closes the dialog, then tells the delegate.
     */
    public static void showAlert(Context context, String message, final ShowAlertDelegate delegate) {

        final AlertDialogBaseFragment dialog = createDialog(context);
        dialog.setMessage(message);
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                delegate.onClickPositiveButton();
            }
        });
        dialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                delegate.onClickNegativeButton();
            }
        });
        show(context, dialog);
    }

    /**
     * 画面種別 0: スマートフォン, otherwise the tablet dialog, as the screens choose it.
     */
    private static AlertDialogBaseFragment createDialog(Context context) {

        AlertDialogBaseFragment dialog;
        if (App.getInstance().getScreenType(context) == App.PHONE_SCREEN) {
            dialog = new AlertDialogSmartPhone();
        } else {
            dialog = new AlertDialogFragment();
        }

        return dialog;
    }

    private static void show(Context context, AlertDialogBaseFragment dialog) {

        // Same tag as the dialogs the screens show themselves.
        FragmentActivity activity = (FragmentActivity) context;
        dialog.show(activity.getSupportFragmentManager(), AppConsts.FRAGMENT_KEY_DIALOG);
    }

    public interface ShowAlertDelegate {
        void onClickPositiveButton();
        void onClickNegativeButton();
    }
}
