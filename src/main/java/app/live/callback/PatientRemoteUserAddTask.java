/*
 * Adds a newly seen remote uid to the patient-remote video layout. It skips any uid already
 * recorded in the helper's surfaceViews map and calls showDoctorEnterToastOf for new ones.
 */
package app.live.callback;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;

import java.lang.ref.SoftReference;

public class PatientRemoteUserAddTask implements Runnable {
    public final PatientRemoteVideoServiceConnectHelper.RtcEventHandler holder;
    public final int uid;

    public PatientRemoteUserAddTask(PatientRemoteVideoServiceConnectHelper.RtcEventHandler holder, int uid) {
        this.holder = holder;
        this.uid = uid;
    }

    @Override
    public void run() {
        if (PatientRemoteVideoServiceConnectHelper.destroyed) {
            return;
        }
        if (!holder.helper.surfaceViews.containsKey(uid)) {
            PatientRemoteVideoServiceConnectHelper.showDoctorEnterToastOf(holder.helper, uid + "");
            // The empty SoftReference is a placeholder: containsKey is then true for this uid, so
            // a repeated event adds nothing.
            holder.helper.surfaceViews.put(uid, new SoftReference<>(null));

            // The doctor uid is added with the flag true and type 1; any other uid gets false and
            // type 2.
            holder.helper.getSurfaceRootLayout().addUser(uid,
                    holder.helper.surfaceViews,
                    false,
                    uid == Integer.parseInt(holder.helper.getDoctorUid()),
                     uid == Integer.parseInt(holder.helper.getDoctorUid()) ? 1 : 2);
        }
    }
}
