/*
 * Dismisses the personal center's bottom dialog, then opens the phone dialer with the stored
 * number filled in as a tel URI. ACTION_DIAL only fills in the number; the user still places the
 * call.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.fragment.MainPersonalCenterFragment;
import com.alsanix.skymonkey.patient.utils.Logger;

public class PersonalDialClickListener implements View.OnClickListener {
    public final String phone;
    public final MainPersonalCenterFragment fragment;

    public PersonalDialClickListener(MainPersonalCenterFragment mainPersonalCenterFragment, String phoneNumber) {
        fragment = mainPersonalCenterFragment;
        phone = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        MainPersonalCenterFragment.getBottomDialog(fragment).dismiss();
        Logger.logInfo("phone===", phone);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // String.concat throws on a null argument, so phone must be non-null when this runs.
        intent.setData(Uri.parse("tel:".concat(phone)));
        fragment.startActivity(intent);
    }
}
