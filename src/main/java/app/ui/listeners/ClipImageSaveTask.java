/*
 * Saves the cropped image of the clip screen to its output path in the background and then closes
 * the screen on the UI thread. doInBackground writes the crop as a JPEG and sets an OK result. If
 * any step fails, it posts SavePhotoFailedRunnable to the UI thread instead. onPostExecute
 * dismisses the progress dialog and finishes the screen in both cases.
 */
package app.ui.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.alsanix.skymonkey.patient.ui.ClipImageActivity;
import com.alsanix.skymonkey.patient.utils.IOUtils;

import java.io.FileOutputStream;

public class ClipImageSaveTask extends AsyncTask<Void, Void, Void> {
    public final ClipImageActivity activity;

    public ClipImageSaveTask(ClipImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... params) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(ClipImageActivity.getOutputPath(activity));
            Bitmap bitmap =  ClipImageActivity.cropImage(activity);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            if(!bitmap.isRecycled()){
                bitmap.recycle();
            }
            // The OK result is set only after the write succeeds; if any step above throws, this
            // line is skipped.
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
        } catch (Exception e) {
            activity.runOnUiThread(new SavePhotoFailedRunnable(this));
        }finally {
            // Runs on success and on failure so the file handle is released; the stream is still
            // null if opening the file threw.
            IOUtils.closeQuietly(fileOutputStream);
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        try {
            // Wrapped so that a failed dismiss cannot stop finish() from running below.
            ClipImageActivity.getProgressDialog(activity).dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
        activity.finish();
    }
}
