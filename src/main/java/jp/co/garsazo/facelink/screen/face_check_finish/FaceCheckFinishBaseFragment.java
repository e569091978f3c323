/*
 * Base for the attendance-finish screens: holds the Handler and the 5000 ms delay that both
 * subclasses use to schedule their automatic return to the standby screen.
 */
package jp.co.garsazo.facelink.screen.face_check_finish;

import android.os.Bundle;
import android.os.Handler;

import jp.co.garsazo.facelink.screen.common.FaceLinkBaseFragment;

/**
 * 対面出席確認完了画面
 */
public class FaceCheckFinishBaseFragment extends FaceLinkBaseFragment {

    protected Handler mHandler;

    protected final int mDelayTime = 5000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
