/*
 * Opens a hospital's detail page, keyed by the row's code, when a row of the hospital type list is
 * tapped.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.TypeHospitalBean;
import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;
import com.alsanix.skymonkey.patient.ui.TypesHosiptalActivity;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class TypesHospitalItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TypesHosiptalActivity activity;

    public TypesHospitalItemClickListener(TypesHosiptalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The list is read back from the screen and each row is cast to the row bean. A null or
        // empty code marks the hospital as not yet available, so a toast says it cannot be viewed
        // and no page opens.
        if (TextUtils.isEmpty(((TypeHospitalBean.DataBean) TypesHosiptalActivity.getSearchResultList(activity).get(position)).getCode())) {
            ToastUtil.showToast((CharSequence) "暂未开通，无法查看");
        } else {
            // A non-empty code is passed unchanged as the detail page key.
            NewHospitalDetailActivity.start(activity, ((TypeHospitalBean.DataBean) TypesHosiptalActivity.getSearchResultList(activity).get(position)).getCode());
        }
    }
}
