/*
 * Click handler on a list image that opens the full-screen photo pager in view-only mode, starting
 * at the clicked image and holding every path in the adapter's data.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.adapter.ImageViewListAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.photopagerlib.PhotoPagerActivity;

import java.util.ArrayList;

public class ImageViewItemClickListener implements View.OnClickListener {
    public final ImageViewListAdapter adapter ;
    public final BaseViewHolder holder ;
    public ImageViewItemClickListener(ImageViewListAdapter adapter,BaseViewHolder holder){
        this.adapter = adapter ;
        this.holder = holder ;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(
                ImageViewListAdapter.contextOf(adapter), PhotoPagerActivity.class);
        // The holder's position is the row index, which the pager uses as its starting page.
        intent.putExtra("current_item", holder.getPosition());
        intent.putExtra("show_delete", false);
        intent.putStringArrayListExtra("photos", (ArrayList<String>)ImageViewListAdapter.dataOf(adapter));
        // The pager is started from the activity on top of the app's stack with request code 3, so
        // its result returns to that activity.
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, 3);
    }
}
