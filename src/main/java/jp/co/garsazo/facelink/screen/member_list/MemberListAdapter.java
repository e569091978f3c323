/*
 * Fills each member-list row with the member's user code and name, and passes taps on the row's
 * select button to a listener registered through setOnListButtonClickListener. getView binds this
 * adapter into the row and tags the select button with that row's ApiItemMemberList. onClickSelect
 * reads the member back from the clicked view's tag. If no listener has been set, taps are
 * ignored.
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
import jp.co.garsazo.facelink.databinding.CellMemberListBinding;

public class MemberListAdapter extends ArrayAdapter {
	public interface OnListButtonClickListener {
		public abstract void onClick(ApiItemMemberList item);
	}
	
	private OnListButtonClickListener mButtonClickListener;
	
	
	public MemberListAdapter(Context context, int resource,List<ApiItemMemberList> object) {
		super(context, resource, object);
	}
	
	public void setOnListButtonClickListener(OnListButtonClickListener listener) {
		mButtonClickListener = listener;
	}
	
	@NonNull
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ApiItemMemberList item = (ApiItemMemberList)getItem(position);
		
		CellMemberListBinding cellBinding;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			cellBinding = DataBindingUtil.inflate(inflater, R.layout.cell_member_list, parent, false);
			// The binding is stored on the row's root so that a recycled convertView gives back
			// its binding in the else branch, without inflating the layout again.
			cellBinding.getRoot().setTag(cellBinding);
		} else {
			// The cast assumes every convertView was created by this adapter and tagged with a
			// CellMemberListBinding.
			cellBinding = (CellMemberListBinding)convertView.getTag();
		}
		cellBinding.setMemberListCell(this);
		cellBinding.textViewCellNumber.setText(item.userCode);
		// The last and first names are joined with a full-width space.
		cellBinding.textViewCellName.setText(item.lastName + "　" + item.firstName);
		
		// Rows are recycled, so the button is re-tagged on every call. Otherwise a reused row
		// would report the member it showed before.
		cellBinding.buttonCellSelect.setTag(item);
		
		return cellBinding.getRoot();
	}
	
	public void onClickSelect(View view) {
		// When no listener is registered, the click is dropped rather than read from the tag.
		if (mButtonClickListener != null) {
			ApiItemMemberList item = (ApiItemMemberList)view.getTag();
			mButtonClickListener.onClick(item);
		}
	}
}
