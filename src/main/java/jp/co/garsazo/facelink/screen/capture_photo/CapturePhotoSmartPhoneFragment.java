/*
 * Phone capture screen with the same lifecycle and tap guards as the tablet screen, but it uses
 * the phone layout and opens PreviewSmartPhoneFragment. It differs in how it takes pictures: the
 * captured bytes are rotated upright from their EXIF orientation and re-encoded before the preview
 * opens.
 */
package jp.co.garsazo.facelink.screen.capture_photo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.vision.CameraSource;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.databinding.FragmentCapturePhotoSmartPhoneBinding;
import jp.co.garsazo.facelink.screen.common.FaceLinkBaseFragment;
import jp.co.garsazo.facelink.screen.preview.PreviewSmartPhoneFragment;

public class CapturePhotoSmartPhoneFragment extends CapturePhotoBaseFragment {
    private FragmentCapturePhotoSmartPhoneBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_capture_photo_smart_phone, container, false);
        mBinding.setCaputurePhoto(this);

        mBinding.viewCapturePhoto.textViewTitle.setText(getString(R.string.header_title_capture_photo));
        mBinding.viewCapturePhoto.buttonActionBarLeft.setVisibility(View.VISIBLE);
        mBinding.viewCapturePhoto.buttonActionBarLeft.setOnClickListener(mOnClickListenerBackDelete);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarted on each resume because onPause stops the preview.
        startCameraSource(mBinding.preview, mBinding.faceOverlay);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.preview.stop();
    }

    public void onClickTakePicture(View view) {
        // Drops taps while a capture is pending or the camera source is null.
        if (mTakePictureLock || (mCameraSource == null)) {
            return;
        }
        mTakePictureLock = true;
        final FaceLinkBaseFragment recognizerFragment = new PreviewSmartPhoneFragment();
        takePicture(recognizerFragment);
    }

    public void onClickChangeCameraFacing(View view) {
        // Same guard for camera switching. The flag is cleared 500 ms after the switch.
        if (mChangeCameraFacing || (mCameraSource == null)) {
            return;
        }
        mChangeCameraFacing = true;
        changeCameraFacing(mBinding.preview, mBinding.faceOverlay);
    }

    @Override
    protected void takePicture(final FaceLinkBaseFragment recognizerFragment) {
        mCameraSource.takePicture(new CameraSource.ShutterCallback() {
            @Override
            public void onShutter() {

            }
        }, new CameraSource.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] bytes) {
                // Corrects the orientation inside the callback, while mCameraSource is still set,
                // because fixPictureOrientation reads its facing. Decoding and re-encoding finish
                // before showPreview clears the shutter lock.
                mPicture = fixPictureOrientation(bytes);

                showPreview(recognizerFragment);
            }
        });
    }
}
