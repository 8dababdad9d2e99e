/*
 * Permission callback for entering a remote consultation. Once the camera and audio permissions
 * are granted, it prepares the channel join for the captured order number on the item listener's
 * fragment activity. A denial does nothing.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteServicePrepareJoinChannelHelper;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;

public class RemoteConsultCameraPermissionListener implements PermissionUtil.PermissionCallback {

    public final RemoteConsultItemClickListener owner;
    public final String orderNo;

    public RemoteConsultCameraPermissionListener(RemoteConsultItemClickListener owner, String orderNo) {
        this.owner = owner;
        this.orderNo = orderNo;
    }

    @Override
    public void onGranted(String[] authorizedList) {
        // The cast requires the fragment's host activity to be a BaseManagerStackActivity.
        PatientRemoteServicePrepareJoinChannelHelper.prepareJoinChannel(((BaseManagerStackActivity) owner.fragment.getActivity()), orderNo);
    }

    @Override
    public void onDenied(String[] unAuthorizedList) {

    }
}
