/*
 * Smartphone twin of the tablet finish screen. It inflates the phone layout with the phone-sized
 * greeting drawables, then runs the same timed return. onCreateView creates the Handler and zeroes
 * the retry count. onResume schedules the pop back to the standby entry after the inherited 5000
 * ms delay, and onPause cancels it, so the return only fires while the screen stays in front.
 */
package jp.co.garsazo.facelink.screen.face_check_finish;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.databinding.FragmentFaceCheckFinishSmartPhoneBinding;

/**
 * 対面出席確認完了画面
 */
public class FaceCheckFinishSmartPhoneFragment extends FaceCheckFinishBaseFragment {

    /**
     * Returns to the standby back-stack entry without removing it (flag 0), then clears any
     * duplicate posts of this task from the Handler.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            getActivity().getSupportFragmentManager().popBackStack(AppConsts.FRAGMENT_KEY_STANDBY, 0);
            mHandler.removeCallbacks(this);
        }
    };

    private Map<String, Integer> mGreetingImages = new HashMap<String, Integer>() {
        {
            put(AppConsts.RESPONSE_CODE_PUT_ATTENDANCE_ATTEND, R.drawable.s_student_fight_background_kaomeru);
            put(AppConsts.RESPONSE_CODE_PUT_ATTENDANCE_LEAVE, R.drawable.s_student_again_background_kaomeru);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Uses the phone layout; its binding exposes the same layoutGreeting view that the tablet
        // binding does.
        FragmentFaceCheckFinishSmartPhoneBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_face_check_finish_smart_phone, container, false);

        this.getArguments().getString(AppConsts.PARAM_KEY_FACE_CHECK_FINISH_ATTENDANCE);
        binding.layoutGreeting.setBackgroundResource(mGreetingImages.get(AppConsts.RESPONSE_CODE_PUT_ATTENDANCE_ATTEND));
        // onResume and onPause use this Handler, so the view has to be created before either of
        // them runs.
        mHandler = new Handler();
        // Clears the retry count kept across the NG / select-all path, ready for the next person.
        App.retry = 0;
        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume schedules a new 5000 ms countdown, so time spent paused does not count
        // toward it.
        mHandler.postDelayed(mRunnable, mDelayTime);

    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancelling here keeps the task from firing after the user has left this screen.
        mHandler.removeCallbacks(mRunnable);
    }
}
