/*
 * Item-click handler that opens the photo pager on the clicked picture of the adapter's current
 * case. The image paths come from the adapter's image cache, keyed by case code, which
 * MedicalBookLoadCallback fills when a load returns.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.adapter.MedicalBookAdapter;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.photopagerlib.PhotoPagerActivity;

import java.util.ArrayList;

public class MedicalBookItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MedicalBookAdapter adapter ;
    public MedicalBookItemClickListener(MedicalBookAdapter adapter){
        this.adapter = adapter ;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<String> list = MedicalBookAdapter.getImageCache(this.adapter).get(
                MedicalBookAdapter.getCaseCode(this.adapter));
        // If no images are cached for the case, either because none have loaded yet or the list is
        // empty, the click is ignored and no pager opens.
        if (list == null || list.size() == 0) {
            return;
        }
        Intent intent = new Intent(
                MedicalBookAdapter.getContext(this.adapter), PhotoPagerActivity.class);
        // The clicked position becomes the start page; tapping the third picture, for example,
        // opens the pager at index 2.
        intent.putExtra("current_item", position);
        intent.putExtra("show_delete", false);
        intent.putStringArrayListExtra("photos", MedicalBookAdapter.getImageCache(this.adapter).get(
                MedicalBookAdapter.getCaseCode(this.adapter)));
        intent.putExtra("extra_show_visible","1");
        MyApp.stackInstance().getCurrentActivity().startActivityForResult(intent, 3);
    }
}
