/*
 * Base for the app's screens. Each instance hides the navigation bar in immersive mode, keeps the
 * display awake and records a screen type that subclasses compare with App.PHONE_SCREEN to choose
 * phone or default variants. Navigation goes through the activity's support fragment manager:
 * showNext and showNextWithName swap the fragment shown in R.id.layoutContents and push a
 * back-stack entry, goBack pops one, and isOnBackStack looks an entry up by the name it was pushed
 * under. Logout clears the shared MemberData and finishes the host activity, and is reached
 * through mLogoutDelegate's positive button.
 */
package jp.co.garsazo.facelink.screen.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.WindowManager;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.common.AlertUtil;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.model.MemberData;

public class FaceLinkBaseFragment extends Fragment {

    // 画面種別(-1=未判定, 0=スマホ)
    protected int mScreenType = -1;

    /**
     * Shared back handler that subclasses can attach to views; it pops one back-stack entry
     * through goBack.
     */
    protected View.OnClickListener mOnClickListenerBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goBack();
        }
    };

    /**
     * Alert handler for a logout prompt: the positive button logs out, and the negative button
     * leaves the user on the current screen.
     */
    protected AlertUtil.ShowAlertDelegate mLogoutDelegate = new AlertUtil.ShowAlertDelegate() {
        @Override
        public void onClickPositiveButton() {
            logout();
        }

        @Override
        public void onClickNegativeButton() {
            // NOP
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全画面表示
        getActivity().getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // スリープ防止
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 画面種別判定(0=スマホ)
        mScreenType = App.getInstance().getScreenType(getActivity());
    }

    @Override
    public void onResume() {
        // The same flags are applied again here, so they are in force each time the fragment
        // returns to the foreground and not only when it is first created.
        super.onResume();

        // 全画面表示
        getActivity().getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        // スリープ防止
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void showNext(FaceLinkBaseFragment fragment) {
        showNextWithName(fragment, null);
    }

    protected void showNextWithName(FaceLinkBaseFragment fragment, String key) {
        // The new fragment replaces whatever R.id.layoutContents holds. The key becomes the
        // back-stack entry's name; showNext passes null, and isOnBackStack can never match a null
        // name.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.layoutContents, fragment).addToBackStack(key).commit();
    }

    protected void logout() {
        // MemberData is cleared before the activity is finished.
        MemberData.getInstance().clear();
        getActivity().finish();
    }

    /**
     * Whether an entry pushed under name waits on the back stack. Fragments there are not in
     * getFragments(), so they are found by the name they were pushed under.
     */
    protected boolean isOnBackStack(String name) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            // name must be non-null because equals is called on it. The entries are scanned one by
            // one, starting from index 0.
            if (name.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    protected void goBack() {
        // The count check makes a back action on an empty stack do nothing instead of popping.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
