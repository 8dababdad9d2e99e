/*
 * Item-click handler for the remote consultation list that branches on the tapped row's status.
 * Statuses 1 and 3 only show toasts. Status 2 branches on the pay status: it opens a pay dialog,
 * requests camera and audio permissions before joining, or shows a wait dialog. The dialog and
 * permission listeners it creates reach the fragment through this object.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.adapter.MyRemoteConsultAdapter;
import com.alsanix.skymonkey.patient.bean.RemoteConsultRespBean;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.fragment.MyRemoteConsultFragment;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class RemoteConsultItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final MyRemoteConsultFragment fragment;
    public final MyRemoteConsultAdapter adapter;
    public final RemoteConsultRespBean bean;

    public RemoteConsultItemClickListener(MyRemoteConsultFragment fragment, MyRemoteConsultAdapter adapter, RemoteConsultRespBean bean) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // Rows are read from this listener's own adapter field, not from the adapter passed to the
        // callback.
        int status = this.adapter.getData().get(position).getStatus();
        RemoteConsultRespBean.DataBean dataBean = this.adapter.getData().get(position);
        long consultTime = dataBean.getConsultTime();
        // The price comes from the whole response held by this listener, not from the tapped row.
        int price = bean.getRcPrice();
        final String orderNo = dataBean.getOrderNo();
        String name=dataBean.getService().getName();
        String image=dataBean.getService().getImage();
        String hospitalName=dataBean.getService().getHospitalName();
        String hospitalLevel=dataBean.getService().getHospitalLevelName();
        String titleName=dataBean.getService().getTitleName();
        String deptName=dataBean.getService().getDeptName();
        switch (status) {
            case 1://待进行
                // A consult time later than the fragment's last server time shows the
                // not-yet-started toast; an equal or earlier time shows the starting-soon toast.
                if (consultTime > MyRemoteConsultFragment.getLastRequestTime(fragment)) {
                    UiUtils.showToast("视频会诊还未开始，请耐心等待~");
                } else {
                    UiUtils.showToast("视频会诊即将开始，请耐心等待~");
                }
                break;
            case 2: //按支付状态处理
                String payStatus = this.adapter.getData().get(position).getPayStatus();
                // A null pay status makes this String switch throw a NullPointerException, and
                // codes not listed here do nothing.
                switch (payStatus) {
                    case "00":
                    case "31"://需支付
                        // Codes 00 and 31 share this branch. The dialog text shows the price, and
                        // its listener carries the row's service details to the payment screen.
                        DialogHelp.showMessageDialog("旁听远程会诊需支付" + price + "元", "取消", "去支付", new VideoPackagePayDialogListener(this,orderNo,name,titleName,image,hospitalName,hospitalLevel,deptName,price));
                        break;
                    case "30"://进入会诊
                        // Code 30 joins only after both CAMERA and RECORD_AUDIO are granted.
                        PermissionUtil.getPermissionItem(fragment.getActivity()).addPermission(Manifest.permission.CAMERA).addPermission(Manifest.permission.RECORD_AUDIO).setCallback(
                                new RemoteConsultCameraPermissionListener(this, orderNo)).request();
                        break;
                    case "10"://付款待确认
                        // Code 10 shows a message dialog whose listener takes no action on either
                        // callback.
                        DialogHelp.showMessageDialog("付款会在5分钟内确认，请耐心等待~", "", "确定", new WaitPaymentDialogListener(this));
                        break;
                }
                break;
            case 3: //已结束
                UiUtils.showToast("视频会诊已结束~");
                break;
        }
    }
}
