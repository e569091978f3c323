/*
 * Sets up the view the same way as the tablet alert but with the phone layout. After the activity
 * is created it stretches the dialog window to the full display width.
 */
package jp.co.garsazo.facelink.screen.alert_dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.databinding.FragmentAlertDialogSmartPhoneBinding;

public class AlertDialogSmartPhone extends AlertDialogBaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAlertDialogSmartPhoneBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_dialog_smart_phone, container, false);
        binding.setAlertDialog(this);

        binding.textViewAlertDialogMessage.setText(mMessage);

        setupImageButton(mShowPositiveButton, binding.imageButtonAlertDialogOK, mOnClickListenerPositive);
        setupImageButton(mShowNegativeButton, binding.imageButtonAlertDialogCancel, mOnClickListenerNegative);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int dialogWidth = metrics.widthPixels;
        params.width = dialogWidth;
        dialog.getWindow().setAttributes(params);
    }
}
