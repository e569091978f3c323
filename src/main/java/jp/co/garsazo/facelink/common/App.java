/*
 * Keeps the running Application in a static field, set by the constructor, so that getInstance
 * works from any class. It also classifies the device as phone or tablet from its smallest screen
 * width.
 */
package jp.co.garsazo.facelink.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public class App extends Application {

    /**
     * ワイド版のサイズ指定
     */
    private static final int DPI_BORDER = 600;

    protected static App mApplication;

    public static App getInstance() {
        return mApplication;
    }

    public App() {
        mApplication = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 画面タイプの定義
     */
    public static final int PHONE_SCREEN = 0;
    public static final int TABLET_SCREEN = 1;

    public int getScreenType(Context context) {

        Configuration config = context.getResources().getConfiguration();
        // The border is 600 dp. A 411 dp-wide device gives PHONE_SCREEN, and exactly 600 counts as
        // TABLET_SCREEN.
        return config.smallestScreenWidthDp < DPI_BORDER ? PHONE_SCREEN : TABLET_SCREEN;
    }

    /**
     * アクセス時に利用するデータ群
     */

    // 画面向き
    public final static int[] orientations = { ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE};

    // リトライ回数
    public static int retry = 0;
}
