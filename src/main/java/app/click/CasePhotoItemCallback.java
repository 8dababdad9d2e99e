/*
 * List-result callback that appends the received photo URLs to the adapter's URL list and redraws
 * it. The single-string onResult does nothing.
 */
package app.click;

import com.alsanix.skymonkey.patient.adapter.CasePhotoItemtAdapter;

import java.util.ArrayList;

import app.net.ListResultCallback;

public class CasePhotoItemCallback implements ListResultCallback {
    public final CasePhotoItemtAdapter adapter;


    public CasePhotoItemCallback(CasePhotoItemtAdapter casePhotoItemtAdapter) {
        this.adapter = casePhotoItemtAdapter;
    }

    @Override
    public void onListResult(ArrayList<String> s) {
        // addAll appends, so a second delivery adds its URLs after the earlier ones rather than
        // replacing them.
        CasePhotoItemtAdapter.getPhotoUrls(adapter).addAll(s);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResult(String s) {

    }
}
