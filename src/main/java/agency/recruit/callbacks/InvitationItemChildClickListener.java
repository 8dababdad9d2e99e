/*
 * Handles taps on a child view inside an invited-member row: it dials that member's phone number,
 * or shows a toast when the number is empty.
 */
package agency.recruit.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.microagent.MyInvitationMemberListActivity;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

/**
 * 我邀请的会员-我邀请的人 Item 子项点击
 *
 */
public class InvitationItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Callback whose activity supplies the adapter and context; InvitationMembersCallback creates
     * this listener on each parsed reply.
     */
    public final InvitationMembersCallback owner;

    public InvitationItemChildClickListener(InvitationMembersCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up by the tapped position in the activity's adapter data, the same
        // adapter this listener is registered on.
        String phoneNumber = MyInvitationMemberListActivity.getAdapter(owner.activity).getData().get(position).getPhone();

        // TextUtils.isEmpty covers both null and zero-length numbers.
        if (!TextUtils.isEmpty(phoneNumber)) {
            ServicePhoneHelper.newInstance().callPhone(owner.activity, phoneNumber);
        } else {
            ToastUtil.showToast("该用户的电话号码为空");
        }
    }
}
