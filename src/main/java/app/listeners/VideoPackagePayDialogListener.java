/*
 * Confirm-dialog callback behind the remote consultation pay prompt. It holds the order number,
 * service details and price taken from the tapped row. onNegative copies them into a
 * VideoPayNeedDataBean and opens the video package pay screen from the item listener's fragment,
 * and onPositive does nothing.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.bean.VideoPayNeedDataBean;
import com.alsanix.skymonkey.patient.ui.VideoPackageServicePayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class VideoPackagePayDialogListener implements DialogHelp.ConfirmListener {

    public final RemoteConsultItemClickListener owner;
    public final String orderNo;
    public final String name;
    public final String titleName;
    public final String image;
    public final String hospitalName;
    public final String hospitalLevel;
    public final String deptName;
    /**
     * Price taken from the consultation response and copied to the bean as the package unit price.
     */
    public final int packagePrice;

    public VideoPackagePayDialogListener(RemoteConsultItemClickListener owner, String orderNo, String name, String titleName, String image, String hospitalName, String hospitalLevel, String deptName, int packagePrice) {
        this.owner = owner;
        this.orderNo = orderNo;
        this.name = name;
        this.titleName = titleName;
        this.image = image;
        this.hospitalName = hospitalName;
        this.hospitalLevel = hospitalLevel;
        this.deptName = deptName;
        this.packagePrice = packagePrice;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // A new bean is built on each call, so nothing from an earlier payment carries over.
        VideoPayNeedDataBean videoPayNeedDataBean = new VideoPayNeedDataBean();
        videoPayNeedDataBean.setOrderNO(orderNo);
        videoPayNeedDataBean.setName(name);
        videoPayNeedDataBean.setTitleName(titleName);
        videoPayNeedDataBean.setImage(image);
        videoPayNeedDataBean.setHospitalName(hospitalName);
        videoPayNeedDataBean.setHospitalLevel(hospitalLevel);
        videoPayNeedDataBean.setDeptName(deptName);
        videoPayNeedDataBean.setPackageUnitPrice(packagePrice);
        // The sub-type, origin and pay type are the same for every payment started here, whatever
        // the row.
        videoPayNeedDataBean.setVideoSubType(5);
        videoPayNeedDataBean.setWhereFrom(1);
        videoPayNeedDataBean.setPayWhatType("video_package_pay");
        VideoPackageServicePayActivity.start(owner.fragment.getActivity(), videoPayNeedDataBean);
    }
}
