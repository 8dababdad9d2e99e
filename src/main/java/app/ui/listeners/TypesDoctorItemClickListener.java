/*
 * Click handler for the expert list: it parses the clicked item's doctor UID as an int, copies
 * display fields into a doctor-detail bean, and opens the doctor-detail screen with both.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity;

/** 专家列表项点击监听 */
public class TypesDoctorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TypesDoctorOldActivity activity;
    public TypesDoctorItemClickListener(TypesDoctorOldActivity activity) { this.activity = activity; }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A uid that is not an int is skipped, and the click does nothing.
        int uid;
        try {
            // Integer.valueOf parses a decimal string: for example, "1024" gives 1024, while "abc"
            // or null throws NumberFormatException and ends the click.
            uid = Integer.valueOf(TypesDoctorOldActivity.getExpertListAdapter(activity).getData().get(position).getDoctorUid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        DoctorDetailDefaultBean bean = new DoctorDetailDefaultBean();
        // The same position indexes the adapter's current data a second time to read the fields to
        // copy.
        TypesExpertListBean.DataBean clickItem = TypesDoctorOldActivity.getExpertListAdapter(activity).getData().get(position);
        bean.setHospitalName(clickItem.getHospitalName());
        // The field names differ between the two beans: the department name comes from
        // getDepartName and the title from getTitle.
        bean.setDeptName(clickItem.getDepartName());
        bean.setImage(clickItem.getImage());
        bean.setName(clickItem.getName());
        bean.setSpecial(clickItem.getSpecial());
        bean.setTitleName(clickItem.getTitle());
        NewDoctorDetailInfoActivity.startWithBook(activity, uid, bean, false);
    }
}
