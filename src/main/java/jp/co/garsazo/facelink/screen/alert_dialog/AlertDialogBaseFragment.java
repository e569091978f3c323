/*
 * Shared state and button wiring for the app's alert dialogs. Callers set the message and optional
 * positive and negative listeners, and subclasses read these fields when they build their views.
 * The dialog cannot be cancelled by back or an outside touch, so it closes only through its
 * buttons.
 */
package jp.co.garsazo.facelink.screen.alert_dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageButton;

public class AlertDialogBaseFragment extends DialogFragment {
    protected String                mMessage;
    protected View.OnClickListener  mOnClickListenerPositive;
    protected View.OnClickListener  mOnClickListenerNegative;
    protected boolean               mShowPositiveButton = false;
    protected boolean               mShowNegativeButton = false;
    protected View.OnClickListener  mOnClickListenerClose = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    public void setMessage(String value) {
        mMessage = value;
    }

    /**
     * Call before the view is built, because subclasses read this flag and listener in
     * onCreateView.
     */
    public void setPositiveButton(View.OnClickListener value) {
        mShowPositiveButton = true;
        mOnClickListenerPositive = value;
    }

    public void setNegativeButton(View.OnClickListener value) {
        mShowNegativeButton = true;
        mOnClickListenerNegative = value;
    }

    /**
     * Makes the button visible only when show is true and never hides it. A null listener falls
     * back to one that just dismisses, so setPositiveButton(null) gives an OK button that only
     * closes the dialog.
     */
    protected void setupImageButton(boolean show, ImageButton imageButton, View.OnClickListener onClickListener) {
        if (show) {
            imageButton.setVisibility(View.VISIBLE);
        }
        if (onClickListener != null) {
            imageButton.setOnClickListener(onClickListener);
        } else {
            imageButton.setOnClickListener(mOnClickListenerClose);
        }
    }
}
