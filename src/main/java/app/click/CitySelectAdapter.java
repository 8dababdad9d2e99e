/*
 * List adapter that shows city names, one text row each, and colours the row at selectedPosition
 * dark green and every other row grey. Callers move the highlight with setSelectedPosition, which
 * redraws the visible rows through notifyDataSetChanged. getView recycles rows by keeping a view
 * holder in each row's tag.
 */
package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

import java.util.List;

public class CitySelectAdapter extends BaseAdapter {


    /**
     * Starts at 0, so the first city is highlighted before any choice is made; -1 leaves each
     * row's text colour as it is.
     */
    public int selectedPosition = 0;//选中的位置
    public Context context;
    public List<String> cities;

    public CitySelectAdapter(Context context, List<String> cities) {
        this.context = context;
        this.cities = cities;

    }

    public void setSelectedPosition(int p) {
        selectedPosition = p;
        notifyDataSetChanged();

    }



    @Override
    public int getCount() {
        // The row count comes straight from the list size, so cities must be set before the list
        // is shown.
        return cities.size();
    }



    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        if (convertView != null) {
            holder = (CityViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_city, null);
            holder = new CityViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Binding runs for new and recycled rows alike, so a recycled row is relabelled for its
        // new position.
        bindView(position, holder);
        return convertView;
    }

    private void bindView(int position, CityViewHolder holder) {
        holder.label.setText(cities.get(position));
        if (selectedPosition == -1) {

        } else {
            // For example, with selectedPosition 2, row 2 turns dark green and rows 0, 1 and 3
            // turn grey.
            if (selectedPosition == position) {
                holder.label.setTextColor(context.getResources().getColor(R.color.colorDarkGreenDef));
            } else {
                holder.label.setTextColor(context.getResources().getColor(R.color.text_666666));
            }
        }
    }

    static class CityViewHolder {
        public TextView label;

        public CityViewHolder(View root) {
            label = (TextView) root.findViewById(R.id.text);

        }
    }

}
