/*
 * Handles taps on a child view inside a recruited-member row. It reads that row's phone number
 * from the adapter data and dials it through ServicePhoneHelper, or shows a toast when the number
 * is empty.
 */
package agency.recruit.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.microagent.TotalRecruitMemberListActivity;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

/**
 * 描述：adapter内部view点击回调
 */
public class RecruitUserCallListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final RecruitMemberListCallback owner;

    public RecruitUserCallListener(RecruitMemberListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // No view id is checked, so a click on any child view registered in the row leads here.
        String phone = TotalRecruitMemberListActivity.getRecruitAdapter(owner.activity).getData().get(position).getPhone();
        // TextUtils.isEmpty treats both null and an empty string as missing, so neither reaches
        // the dialer.
        if (!TextUtils.isEmpty(phone)) {
            ServicePhoneHelper.newInstance().callPhone(owner.activity, phone);
        } else {
            ToastUtil.showToast("该用户的电话号码为空");
        }
    }
}
