/*
 * Receives the image paths loaded for one case and stores them in the adapter's image cache under
 * that case's key. It binds them into the holder only if the holder still shows that case.
 */
package app.click;

import android.text.TextUtils;

import app.net.ListResultCallback;
import com.alsanix.skymonkey.patient.adapter.MedicalBookAdapter;

import java.util.ArrayList;

public class MedicalBookLoadCallback implements ListResultCallback {
    public final MedicalBookAdapter adapter ;
    public final String key ;
    public final MedicalBookAdapter.ViewHolder holder ;
    public MedicalBookLoadCallback(MedicalBookAdapter adapter, String key, MedicalBookAdapter.ViewHolder holder){
        this.adapter = adapter ;
        this.key = key ;
        this.holder = holder ;
    }
    @Override
     public void onListResult(ArrayList<String> list) {
        // The cache is filled before the check, so a result for a case the holder has moved away
        // from is still kept for the click listeners to read.
        MedicalBookAdapter.getImageCache(adapter).put(key, list);
        // Pictures are bound only if the holder still shows the case this load was started for.
        if (!TextUtils.equals(key, holder.caseCode)) {
            return;
        }
        MedicalBookAdapter.bindPictures(adapter,holder);
    }

    /**
     * Only list results are used; the raw json result is ignored.
     */
    @Override
    public void onResult(String json) {
    }
}
