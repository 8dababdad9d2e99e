/*
 * Click handler that opens the photo pager in view-only mode on the adapter's cached images for
 * its current case. It also sets the extra_show_visible extra to "1".
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.alsanix.skymonkey.patient.adapter.MedicalBookAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.photopagerlib.PhotoPagerActivity;

import java.util.ArrayList;

public class MedicalBookPhotoClickListener implements View.OnClickListener {
    public final MedicalBookAdapter adapter ;
    public MedicalBookPhotoClickListener(MedicalBookAdapter adapter){
        this.adapter = adapter ;
    }
    @Override
    public void onClick(View v) {
        ArrayList<String> list = MedicalBookAdapter.getImageCache(this.adapter).get(MedicalBookAdapter.getCaseCode(this.adapter));
        // If the case's list is absent or empty, the click ends without opening anything.
        if (list == null || list.size() == 0){
            return;
        }
        Intent intent = new Intent(
                MedicalBookAdapter.getContext(this.adapter),PhotoPagerActivity.class);
        // The pager starts at index 4, the fifth photo, whichever view was clicked.
        intent.putExtra("current_item",4);
        intent.putExtra("show_delete",false);
        intent.putStringArrayListExtra("photos", MedicalBookAdapter.getImageCache(this.adapter).get(MedicalBookAdapter.getCaseCode(this.adapter)));
        intent.putExtra("extra_show_visible","1");
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, 3);

    }
}
