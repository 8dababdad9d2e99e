/*
 * A tap on a case photo opens PhotoPagerActivity from the top activity on the app stack. It starts
 * at the listener's position and passes the adapter's full URL list. No delete option is requested
 * here.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.CasePhotoItemtAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.photopagerlib.PhotoPagerActivity;

public class CasePhotoItemClickListener implements View.OnClickListener {
    public final CasePhotoItemtAdapter adapter;
    public final int position;

    public CasePhotoItemClickListener(CasePhotoItemtAdapter casePhotoItemtAdapter, int i) {
        this.adapter = casePhotoItemtAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(MyApp.mContext, PhotoPagerActivity.class);
        intent.putExtra("current_item", this.position);
        // The position indexes this same list, so the list must still hold the tapped photo at
        // that index when the tap happens.
        intent.putStringArrayListExtra("photos", CasePhotoItemtAdapter.getPhotoUrls(this.adapter));
        MyApp.stackInstance().getCurrentActivity().startActivity(intent);
    }
}
