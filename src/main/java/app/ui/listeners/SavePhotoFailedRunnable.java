package app.ui.listeners;

import android.widget.Toast;

import com.alsanix.skymonkey.patient.R;

/**
 * Runnable that shows a failure toast after a photo could not be saved.
 */
public class SavePhotoFailedRunnable implements Runnable {

    public final ClipImageSaveTask owner;

    public SavePhotoFailedRunnable(ClipImageSaveTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Toast.makeText needs a Looper thread, so post this runnable to the UI thread. The
        // context comes from the owner's activity.
        Toast.makeText(owner.activity, R.string.msg_could_not_save_photo,
                Toast.LENGTH_SHORT).show();
    }
}
