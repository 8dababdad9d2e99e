/*
 * Builds a PhotoPagerActivity Intent for a tapped photo. The stored position becomes the
 * "current_item" extra, "show_delete" is set true, and the adapter's URL list goes in under
 * "photos".
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.AddCasePhotoAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.photopagerlib.PhotoPagerActivity;

public class AddCasePhotoViewClickListener implements View.OnClickListener {
    public final AddCasePhotoAdapter adapter;
    public final int position;

    public AddCasePhotoViewClickListener(AddCasePhotoAdapter addCasePhotoAdapter, int i) {
        this.adapter = addCasePhotoAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(MyApp.mContext, PhotoPagerActivity.class);
        // The position is fixed when the listener is created, so it must match this photo's index
        // in the list that getUrls returns.
        intent.putExtra("current_item", this.position);
        intent.putExtra("show_delete", true);
        intent.putStringArrayListExtra("photos", AddCasePhotoAdapter.getUrls(this.adapter));
    }
}
