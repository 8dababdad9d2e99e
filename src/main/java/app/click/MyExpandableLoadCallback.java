/*
 * Callback for one case's image load in the expandable list. It copies the loaded paths into the
 * list it was given and stores that list in the adapter's caseImages under the key. It shows the
 * images only if the adapter's current case is still that key.
 */
package app.click;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.adapter.MyExpandableItemAdapter;

import java.util.ArrayList;

public class MyExpandableLoadCallback implements app.net.ListResultCallback {
    public final MyExpandableItemAdapter adapter ;
    public final ArrayList list ;
    public final String key ;
    public MyExpandableLoadCallback(MyExpandableItemAdapter adapter,ArrayList list,String key){
        this.adapter = adapter ;
        this.list  = list ;
        this.key = key ;
    }
    @Override
    public void onResult(String json) {
    }

    @Override
    public void onListResult(ArrayList<String> list) {
        // Clearing first makes the copy replace the old entries rather than append to them, so a
        // repeated load does not double the list.
        this.list.clear();
        this.list.addAll(list);
        adapter.caseImages.put(key, this.list);
        if (!TextUtils.equals(MyExpandableItemAdapter.getCaseCode(this.adapter), key)) {
            return;
        }
        this.adapter.showCaseImages(MyExpandableItemAdapter.getCaseCode(this.adapter));
    }

}
