/*
 * Opens the doctor detail screen for a tapped row of the expert list. It parses the row's doctor
 * uid, copies the row's hospital, department, image, name, specialty and title into a new
 * DoctorDetailDefaultBean, and starts the detail activity with that uid, the bean and the
 * activity's add-to-book flag.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;

public class TypesDoctorItemClickListener3 implements BaseQuickAdapter.OnItemClickListener {

    public final TypesDoctorActivity activity;

    public TypesDoctorItemClickListener3(TypesDoctorActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

        // A uid that is not an int is skipped, and the click does nothing.
        int uid;
        try {
            // Integer.valueOf throws NumberFormatException for null, blank or non-numeric text, so
            // all of those end the click here.
            uid = Integer.valueOf(TypesDoctorActivity.getExpertAdapter(activity).getData().get(i).getDoctorUid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        // If copying throws part-way, the error is only printed and the bean still goes out with
        // the fields set so far; it stays null only if the constructor itself throws.
        DoctorDetailDefaultBean bean = null;
        try {
            bean = new DoctorDetailDefaultBean();
            // The row is fetched again by the same index whose uid was parsed above.
            TypesExpertListBean.DataBean dataBean = TypesDoctorActivity.getExpertAdapter(activity).getData().get(i);
            bean.setHospitalName(dataBean.getHospitalName());
            bean.setDeptName(dataBean.getDepartName());
            bean.setImage(dataBean.getImage());
            bean.setName(dataBean.getName());
            bean.setSpecial(dataBean.getSpecial());
            bean.setTitleName(dataBean.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        NewDoctorDetailInfoActivity.startWithBook(activity, uid, bean, TypesDoctorActivity.isNeedToAddBook(activity));
    }
}
