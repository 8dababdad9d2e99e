/*
 * Runs on the looper it is given. For message code 2 only, it asks the token helper to open the
 * video through callOpenVideo; other codes are ignored.
 */
package app.chat.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alsanix.skymonkey.patient.manager.PatientGetVideoTokenHelper;

public class PatientVideoTokenHandler extends Handler {
    public final PatientGetVideoTokenHelper helper;

    public PatientVideoTokenHandler(PatientGetVideoTokenHelper helper, Looper looper) {
        super(looper);
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 2:
                PatientGetVideoTokenHelper.callOpenVideo(helper);
                break;
        }
    }
}
