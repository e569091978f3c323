/*
 * Tablet preview screen: inflates its layout, reads the member record and photo bytes from the
 * arguments into the base class fields, and shows the image with one formatted info line; upload
 * and dialogs are left to PreviewBaseFragment.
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
import jp.co.garsazo.facelink.databinding.FragmentPreviewBinding;

/**
 *
 * 写真データをプレビューし、送信処理のAPIを呼び出す画面フラグメント<br>
 *
 */
public class PreviewFragment extends PreviewBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPreviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview, container, false);
        // Binding this fragment gives the layout access to its public handlers, such as the OK and
        // NG clicks in the base class.
        binding.setPreview(this);

        // HEADER ---------------------------------------------------------------------------------
        binding.viewPreview.textViewTitle.setText(getString(R.string.header_title_preview));

        // プレビュー用データを設定 ----------------------------------------------------------------
        mUserData = (ApiItemMemberList) getArguments().getSerializable(AppConsts.PARAM_KEY_PREVIEW_MEMBER_DATA);
        // Both argument keys must be present; a missing byte array fails at mPicture.length on the
        // next line.
        mPicture = getArguments().getByteArray(AppConsts.PARAM_KEY_PREVIEW_PICTURES);

        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, which leaves the
        // image view empty rather than failing.
        binding.imageViewPreview.setImageBitmap(BitmapFactory.decodeByteArray(mPicture, 0, mPicture.length));
        String format = getString(R.string.preview_member_info);
        // The format resource receives three arguments in the order user code, last name, first
        // name.
        binding.textViewPreviewMemberInfo.setText(String.format(format,
                                                                mUserData.userCode,
                                                                mUserData.lastName,
                                                                mUserData.firstName));

        return binding.getRoot();
    }

}
