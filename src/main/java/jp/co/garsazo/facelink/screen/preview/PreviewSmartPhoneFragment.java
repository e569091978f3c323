/*
 * Phone preview screen: the same data flow as the tablet version, reading the member and photo
 * from the arguments into the base class fields, but with a visible back button and the code and
 * name placed in separate text views.
 */
package jp.co.garsazo.facelink.screen.preview;

import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.api.item.ApiItemMemberList;
import jp.co.garsazo.facelink.common.AppConsts;
import jp.co.garsazo.facelink.databinding.FragmentPreviewSmartPhoneBinding;

/**
 *
 * 写真データをプレビューし、送信処理のAPIを呼び出す画面フラグメント<br>
 *
 */
public class PreviewSmartPhoneFragment extends PreviewBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPreviewSmartPhoneBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_smart_phone, container, false);
        binding.setPreview(this);
        // HEADER ---------------------------------------------------------------------------------
        binding.viewPreview.textViewTitle.setText(getString(R.string.header_title_preview));
        // The action bar's left button is hidden unless set visible here, and it uses the back
        // listener inherited from FaceLinkBaseFragment.
        binding.viewPreview.buttonActionBarLeft.setVisibility(View.VISIBLE);
        binding.viewPreview.buttonActionBarLeft.setOnClickListener(mOnClickListenerBack);


        // プレビュー用データを設定 ----------------------------------------------------------------
        mUserData = (ApiItemMemberList) getArguments().getSerializable(AppConsts.PARAM_KEY_PREVIEW_MEMBER_DATA);
        // Both keys must be in the arguments; a null picture fails at mPicture.length below.
        mPicture = getArguments().getByteArray(AppConsts.PARAM_KEY_PREVIEW_PICTURES);

        binding.imageViewPreview.setImageBitmap(BitmapFactory.decodeByteArray(mPicture, 0, mPicture.length));
        binding.imageViewPreview.setAdjustViewBounds(true);        // ImageView画像を原寸に近い状態で表示する
        // The user code is set directly and the name is built by hand; no format resource is used,
        // unlike the tablet layout.
        binding.textPreviewMemberNumber.setText(mUserData.userCode);
        // Last and first name are joined with a full-width space.
        binding.textPreviewStudentName.setText(mUserData.lastName +"　"+ mUserData.firstName);

        return binding.getRoot();
    }


}
