/*
 * Phone version of the member list. A tap anywhere on a row looks up the member by position in
 * MemberData's list and shows the confirmation dialog. The showCapture override makes the
 * inherited alert flow open CapturePhotoSmartPhoneFragment instead of CapturePhotoFragment.
 */
package jp.co.garsazo.facelink.screen.member_list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.List;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.api.item.ApiItemMemberList;
import jp.co.garsazo.facelink.databinding.FragmentMemberListSmartPhoneBinding;
import jp.co.garsazo.facelink.model.MemberData;
import jp.co.garsazo.facelink.screen.capture_photo.CapturePhotoSmartPhoneFragment;

public class MemberListSmartPhoneFragment extends MemberListBaseFragment {
	
	private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The list is indexed by position rather than through the adapter. This is correct
			// only while the adapter shows this same list in the same order, which holds because
			// the adapter is built from it below and the ListView has no header rows.
			ApiItemMemberList data = MemberData.getInstance().getMemberList().get(position);
			showAlert(data);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentMemberListSmartPhoneBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_list_smart_phone, container, false);
		binding.setMemberList(this);
		binding.viewMemberListHeader.textViewTitle.setText(getString(R.string.header_title_member_list));
		
		binding.viewMemberListHeader.buttonActionBarLeft.setVisibility(View.VISIBLE);
		binding.viewMemberListHeader.buttonActionBarLeft.setOnClickListener(mOnClickListenerBack);
		
		List<ApiItemMemberList> list = MemberData.getInstance().getMemberList();
		MemberListSmartPhoneAdapter adapter = new MemberListSmartPhoneAdapter(getActivity(), 0, list);
		
		// Row clicks replace the per-button listener used by MemberListAdapter.
		binding.listViewMemberList.setOnItemClickListener(mOnItemClickListener);
		binding.listViewMemberList.setAdapter(adapter);
		return binding.getRoot();
	}

	/**
	 * The base alert's positive button calls this method, so overriding it swaps the capture
	 * screen and still reuses the base bundle packing.
	 */
	@Override
	protected void showCapture(ApiItemMemberList data) {
		CapturePhotoSmartPhoneFragment fragment = new CapturePhotoSmartPhoneFragment();
		showCapture(fragment, data);
	}
}
