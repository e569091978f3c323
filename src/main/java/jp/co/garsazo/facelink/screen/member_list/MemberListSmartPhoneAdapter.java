/*
 * Phone variant of the row adapter. It shows user code and name, and shrinks the name to fit. It
 * keeps no click listener, because selection comes from whole-row item clicks handled by
 * MemberListSmartPhoneFragment.
 */
package jp.co.garsazo.facelink.screen.member_list;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import jp.co.garsazo.facelink.R;
import jp.co.garsazo.facelink.api.item.ApiItemMemberList;
import jp.co.garsazo.facelink.common.App;
import jp.co.garsazo.facelink.common.Common;
import jp.co.garsazo.facelink.common.ViewUtil;
import jp.co.garsazo.facelink.databinding.CellMemberListSmartPhoneBinding;

public class MemberListSmartPhoneAdapter extends ArrayAdapter {
	
	public MemberListSmartPhoneAdapter(Context context, int resource,List<ApiItemMemberList> object) {
		super(context, resource, object);
		
	}

	@NonNull
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ApiItemMemberList item = (ApiItemMemberList)getItem(position);
		
		CellMemberListSmartPhoneBinding cellBinding;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			cellBinding = DataBindingUtil.inflate(inflater, R.layout.cell_member_list_smart_phone, parent, false);
			cellBinding.getRoot().setTag(cellBinding);
		} else {
			cellBinding = (CellMemberListSmartPhoneBinding)convertView.getTag();
		}
		// The adapter is bound into the row even though this class defines no click handler.
		cellBinding.setMemberListCell(this);
		cellBinding.textViewCellNumber.setText(item.userCode);
		// The size is reset to 18 before fitting because a recycled row keeps the size it was
		// shrunk to for a previous, longer name.
		cellBinding.textViewCellName.setTextSize(18f);
		cellBinding.textViewCellName.setText(item.lastName + "　" + item.firstName);
		// The fitting call receives the display width from Common.getDisplaySize() and 30dp
		// converted to pixels for the current device.
		ViewUtil.fitTextViewFontSize(cellBinding.textViewCellName, Common.getDisplaySize().x, ViewUtil.convertDpToPixel(App.getInstance(), 30f), 1);
		
		return cellBinding.getRoot();
	}
}
