/*
 * Builds the member-list screen with the button-per-row adapter over MemberData's shared list, and
 * shows a back button in the header. The adapter's select-button callback goes to the inherited
 * showAlert, which leads to the base class's capture flow.
 */
package jp.co.garsazo.facelink.screen.member_list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.api.item.ApiItemMemberList;
import jp.co.garsazo.facelink.databinding.FragmentMemberListBinding;
import jp.co.garsazo.facelink.model.MemberData;

public class MemberListFragment extends MemberListBaseFragment {
	
	/**
	 * The callback is a field so it already exists when onCreateView hands it to the adapter. It
	 * only forwards the tagged member to showAlert.
	 */
	private MemberListAdapter.OnListButtonClickListener mOnListButtonClickListener = new MemberListAdapter.OnListButtonClickListener(){
		@Override
		public void onClick(ApiItemMemberList data) {
			showAlert(data);
		}
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentMemberListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_list, container, false);
		binding.setMemberList(this);
		binding.viewMemberListHeader.textViewTitle.setText(getString(R.string.header_title_member_list));
		binding.viewMemberListHeader.buttonActionBarLeft.setVisibility(View.VISIBLE);
		binding.viewMemberListHeader.buttonActionBarLeft.setOnClickListener(mOnClickListenerBack);
		
		List<ApiItemMemberList> list = MemberData.getInstance().getMemberList();
		// Resource 0 is passed because the adapter inflates cell_member_list itself in getView.
		MemberListAdapter adapter = new MemberListAdapter(getActivity(), 0, list);
		adapter.setOnListButtonClickListener(mOnListButtonClickListener);
		binding.listViewMemberList.setAdapter(adapter);
		
		return binding.getRoot();
	}
}
