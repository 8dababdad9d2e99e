/*
 * A four-column GridView that serves as its own adapter host and its own click listener, both
 * working over the shared items list. registerMenuItem appends to that list and notifies the inner
 * adapter so the grid redraws. A tap indexes the same list by position and passes the item's
 * registered id, not its position, to that item's listener. Cells are built in code as a vertical
 * icon-over-label pair and recycled by the grid.
 */
package com.alsanix.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of extra input actions under the chat input bar (take a picture, pick a picture...), each an
 * icon with its name; a tap goes to the listener registered with the item.
 */
public class EaseChatExtendMenu extends GridView implements AdapterView.OnItemClickListener {
    /**
     * The order of this list defines both the grid positions and the lookup in onItemClick; the
     * adapter reads it directly and keeps no copy.
     */
    public final List<ChatMenuItem> items = new ArrayList<>();
    public final ItemAdapter itemAdapter = new ItemAdapter();

    public EaseChatExtendMenu(Context context) {
        this(context, null);
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // itemAdapter already exists here, because field initializers run right after super() and
        // before these lines.
        setNumColumns(4);
        setAdapter(itemAdapter);
        setOnItemClickListener(this);
    }

    public void registerMenuItem(int nameRes, int drawableRes, int itemId, ItemClickListener listener) {
        items.add(new ChatMenuItem(nameRes, drawableRes, itemId, listener));
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChatMenuItem item = items.get(position);
        // An item registered with a null listener is still shown, but tapping it does nothing.
        if (item.listener != null) {
            item.listener.onItemClick(item.id, view);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int itemId, View view);
    }

    public static class ChatMenuItem {
        public final int nameRes;
        public final int drawableRes;
        public final int id;
        public final ItemClickListener listener;

        public ChatMenuItem(int nameRes, int drawableRes, int id, ItemClickListener listener) {
            this.nameRes = nameRes;
            this.drawableRes = drawableRes;
            this.id = id;
            this.listener = listener;
        }
    }

    public class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public ChatMenuItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the registered id, so the id argument GridView passes to onItemClick equals
            // the item's own id; duplicate ids are not rejected.
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is always a cell built below, with the image at child 0 and the text
            // at child 1; the getChildAt casts depend on that order.
            LinearLayout cell = (LinearLayout) convertView;
            if (cell == null) {
                cell = new LinearLayout(getContext());
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.addView(new ImageView(getContext()));
                cell.addView(new TextView(getContext()));
            }
            ChatMenuItem item = items.get(position);
            ((ImageView) cell.getChildAt(0)).setImageResource(item.drawableRes);
            ((TextView) cell.getChildAt(1)).setText(item.nameRes);
            return cell;
        }
    }
}
