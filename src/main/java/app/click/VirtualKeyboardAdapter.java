/*
 * Grid adapter for a virtual keyboard whose keys come from the data list, each map giving its
 * label under "name". getView recycles cells through a holder stored in the view's tag and picks a
 * look by position. Index 9 is a labelled grey key, index 11 shows the delete image instead of a
 * label, and every other index is a plain label.
 */
package app.click;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

import java.util.ArrayList;
import java.util.Map;

public class VirtualKeyboardAdapter extends BaseAdapter {
	public Context context;
	public ArrayList<Map<String, String>> data;

	public VirtualKeyboardAdapter(Context context,
                                  ArrayList<Map<String, String>> data) {
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the key's map, whose "name" entry is the label shown.
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Keeps the label and delete layout of a cell, so a recycled cell skips the findViewById
	 * lookups.
	 */
	public final class KeyViewHolder {
		public TextView label;
		public RelativeLayout deleteLayout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		KeyViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(this.context,
					R.layout.grid_item_virtual_keyboard, null);
			holder = new KeyViewHolder();

			holder.label = (TextView) convertView.findViewById(R.id.btn_keys);
			holder.deleteLayout = (RelativeLayout) convertView
					.findViewById(R.id.imgDelete);

			convertView.setTag(holder);
		} else {
			holder = (KeyViewHolder) convertView.getTag();
		}
		// Every branch sets both visibilities because a recycled cell may come from any position.
		// For example, a cell last used for index 11 had its label hidden; when reused for index 3
		// it shows the label again.
		if (position == 9) {
			holder.deleteLayout.setVisibility(View.INVISIBLE);
			holder.label.setVisibility(View.VISIBLE);
			holder.label.setText(this.data.get(position).get("name"));
			// Index 9 keeps its text but gets a grey background to set it apart from the digit
			// keys.
			holder.label.setBackgroundColor(Color.parseColor("#e0e0e0"));
		} else if (position == 11) {
			// last key shows the delete button instead of a label
			holder.label
					.setBackgroundResource(R.drawable.iv_payment_keyboard_down);
			// Index 11 sets no text because its label is hidden; only the delete layout is
			// visible.
			holder.deleteLayout.setVisibility(View.VISIBLE);
			holder.label.setVisibility(View.INVISIBLE);
		} else {
			holder.deleteLayout.setVisibility(View.INVISIBLE);
			holder.label.setVisibility(View.VISIBLE);
			holder.label.setText(this.data.get(position).get("name"));

		}
		return convertView;
	}

}
