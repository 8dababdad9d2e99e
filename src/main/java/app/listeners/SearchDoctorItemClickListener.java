/*
 * Handles a tap on a doctor search result, branching on whether the doctor is online. For an
 * online doctor it stores the current access token on the fragment. It then either asks the user
 * to log in when the token is empty, or opens the doctor detail screen with a bean built from the
 * row. For an offline doctor it shows a dialog starting with the doctor's name that offers
 * customer service or recommendations.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.DoctorDetailDefaultBean;
import com.alsanix.skymonkey.patient.bean.SearchDoctorBean;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.fragment.SearchDoctorFragment;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class SearchDoctorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	public final SearchDoctorFragment fragment;

	public SearchDoctorItemClickListener(SearchDoctorFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// 在线
		if (SearchDoctorFragment.getAdapter(fragment).getData().get(position).isIsOnline()) {
			// The token is saved on the fragment before the check, so the fragment keeps the last
			// token seen even when the user is logged out.
			SearchDoctorFragment.setLastResult(fragment, JKUser.getInstance().getAccessToken());
			// TextUtils.isEmpty treats null and "" alike, so a missing token also leads to the
			// login dialog.
			if (TextUtils.isEmpty(SearchDoctorFragment.getLastResult(fragment))) {
				DialogHelp.showTextMessageDialog(fragment.getActivity().getResources().getString(R.string.new_hospital_online_msg), "取消", "去登录", new LoginRedirectDialogListener(this));
			} else {
				try {
					DoctorDetailDefaultBean doctorDetailDefaultBean = new DoctorDetailDefaultBean();
					SearchDoctorBean.DataBean data = SearchDoctorFragment.getAdapter(fragment).getData().get(position);
					doctorDetailDefaultBean.setHospitalName(data.getHospitalName());
					doctorDetailDefaultBean.setDeptName(data.getDeptName());
					doctorDetailDefaultBean.setImage(data.getImage());
					doctorDetailDefaultBean.setName(data.getName());
					doctorDetailDefaultBean.setSpecial(data.getSpecial());
					doctorDetailDefaultBean.setTitleName(data.getTitleName());
					// Started from the application context rather than the activity; a non-numeric
					// or null uid throws NumberFormatException, which is printed, and nothing
					// opens.
					NewDoctorDetailInfoActivity.start(Utils.getApp(), Integer.parseInt(SearchDoctorFragment.getAdapter(fragment).getData().get(position).getUid()),
							doctorDetailDefaultBean);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		} else { // 离线
			SearchDoctorBean.DataBean data = SearchDoctorFragment.getAdapter(fragment).getData().get(position);
			DialogHelp.showTextMessageDialog(data.getName() + fragment.getActivity().getResources().getString(R.string.new_hospital_offline_msg), "联系客服", "查看推荐", new SearchDoctorCallDialogListener(this));
		}
	}
}
