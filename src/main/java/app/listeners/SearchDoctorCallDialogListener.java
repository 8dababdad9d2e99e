/*
 * Confirm-dialog callback for the doctor search flow. onPositive requests CALL_PHONE and lets
 * SearchDoctorCallPermissionListener start the service-phone helper. onNegative posts a
 * CallToRefresh event with an empty string, clears the fragment's search word and refresh flag,
 * and then requests data again.
 */
package app.listeners;

import android.Manifest;

import com.alsanix.skymonkey.patient.bean.CallToRefresh;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.fragment.SearchDoctorFragment;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

import org.greenrobot.eventbus.EventBus;

public class SearchDoctorCallDialogListener implements DialogHelp.ConfirmListener {

    public final SearchDoctorItemClickListener owner;

    public SearchDoctorCallDialogListener(SearchDoctorItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        PermissionUtil.getPermissionItem(owner.fragment.getActivity()).addPermission(Manifest.permission.CALL_PHONE).setCallback(
                new SearchDoctorCallPermissionListener(this)).request();
    }

    @Override
    public void onNegative() {
        EventBus.getDefault().post(new CallToRefresh(""));
        // The search word and refresh flag are set before callRequestData so that the new request
        // sees the cleared values.
        SearchDoctorFragment.setSearchWord(owner.fragment, "");
        SearchDoctorFragment.setRefresh(owner.fragment, false);
        SearchDoctorFragment.callRequestData(owner.fragment);
    }
}
