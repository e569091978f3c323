/*
 * Provides shared UI and network helpers. They check for an active network and show an alert when
 * there is none, manage one app-wide progress dialog, post alerts onto the main thread, and report
 * the real display size. The network checks and getDisplaySize use the App singleton, so they
 * depend on it being constructed first.
 */
package jp.co.garsazo.facelink.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;

import jp.co.garsazo.facelink.R;

public class Common {

    /**
     * There is only one dialog for the whole app. While it is non-null, showIndicator does
     * nothing, and only hideIndicator sets it back to null. Each show therefore needs a matching
     * hide before a new dialog can appear.
     */
    private static ProgressDialog mProgressDialog;

    public static boolean canReachNetwork(Context context) {

        final ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo ni = connMgr.getActiveNetworkInfo();

        // This is true whenever any network is active. It does not test whether a server can
        // actually be reached.
        return ni != null;
    }

    public static boolean checkReachNetwork(Context context) {

        // Network state is read twice: once to decide on the alert, and again for the return
        // value. If connectivity changes in between, the result may not match the alert that was
        // shown.
        if(!canReachNetwork(App.getInstance())) {
            showAlert(context, context.getString(R.string.common_network_error_message));
        }

        return canReachNetwork(App.getInstance());
    }

    public static boolean checkReachNetwork(Context context, AlertUtil.ShowAlertDelegate delegate) {

        if(!canReachNetwork(App.getInstance())) {
            showAlert(context, context.getString(R.string.common_network_error_message), delegate);
        }

        return canReachNetwork(App.getInstance());
    }

    public static void showIndicator(Context context) {

        if(mProgressDialog == null) {
            // The dialog has an empty title. A call from another screen while a dialog is already
            // showing is ignored, and the dialog stays attached to the first screen's context.
            mProgressDialog = ProgressDialog.show(context, "", context.getString(R.string.common_indicator_message));
        }
    }

    public static void hideIndicator() {

        Common.hideIndicator(0);
    }

    public static void hideIndicator(long time) {

        // Dismissal is posted to the main looper, so hideIndicator can be called from any thread.
        // With time = 500, the dialog closes about half a second later, and only if it still
        // exists at that point.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {

                if(mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        }, time);
    }

    public static void showAlert(final Context context, final String message) {

        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper lets background callbacks, such as network responses, show
        // alerts on the UI thread.
        handler.post(new Runnable() {
            public void run() {
                AlertUtil.showAlert(context, message);
            }
        });
    }

    public static void showAlert(final Context context, final String message, final AlertUtil.ShowAlertDelegate delegate) {

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                AlertUtil.showAlert(context, message, delegate);
            }
        });
    }

    public static Point getDisplaySize() {

        Point point = null;

        // Before App is constructed, this returns null instead of a size.
        if (App.getInstance() != null) {
            WindowManager wm = (WindowManager)App.getInstance().getSystemService(Context.WINDOW_SERVICE);
            Display disp = wm.getDefaultDisplay();
            point = new Point();
            // getRealSize gives the full display size, including system decoration areas.
            disp.getRealSize(point);
        }

        return point;
    }
}
