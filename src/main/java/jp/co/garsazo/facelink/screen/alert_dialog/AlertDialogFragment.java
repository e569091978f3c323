/*
 * Builds the tablet alert layout through data binding, fills in the message, and wires the OK and
 * Cancel buttons with setupImageButton from the flags and listeners set before showing.
 */
package jp.co.garsazo.facelink.screen.alert_dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.databinding.FragmentAlertDialogBinding;

public class AlertDialogFragment extends AlertDialogBaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAlertDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_dialog, container, false);
        // Exposes this fragment to the layout's binding expressions.
        binding.setAlertDialog(this);

        binding.textViewAlertDialogMessage.setText(mMessage);

        setupImageButton(mShowPositiveButton, binding.imageButtonAlertDialogOK, mOnClickListenerPositive);
        setupImageButton(mShowNegativeButton, binding.imageButtonAlertDialogCancel, mOnClickListenerNegative);

        return binding.getRoot();
    }
}
