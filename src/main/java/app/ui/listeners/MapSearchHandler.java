/*
 * Handler for MapSearchActivity that acts only on messages whose what is 1: if the search input
 * still has focus, it hides the soft keyboard and swaps the result lists, showing the bottom list
 * and hiding the top one. Messages with any other code are ignored.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.chat.media.InputMethodHelper;
import com.alsanix.skymonkey.patient.ui.MapSearchActivity;

public class MapSearchHandler extends Handler {
    public MapSearchHandler(MapSearchActivity activity) {
        this.activity = activity;
    }

    public final MapSearchActivity activity;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // When focus has already left the input, the keyboard and both lists are left as they
            // are.
            if (MapSearchActivity.getSearchInput(activity).hasFocus()) {
                InputMethodHelper.getInstance((Context) activity).hideKeyboard(MapSearchActivity.getSearchInput(activity));
                MapSearchActivity.getBottomRecyclerView(activity).setVisibility(View.VISIBLE);
                MapSearchActivity.getTopRecyclerView(activity).setVisibility(View.GONE);
            }
        }
    }
}
