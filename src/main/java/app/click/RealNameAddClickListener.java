/*
 * Click handler for the add action of the real-name list; it only writes "add" to the log under
 * the adapter's log tag.
 */
package app.click;

import android.view.View;

import com.alsanix.skymonkey.patient.adapter.RealNameAcceptAdapter;
import com.alsanix.skymonkey.patient.utils.Logger;

public class RealNameAddClickListener implements View.OnClickListener {
    public final RealNameAcceptAdapter adapter ;
    public RealNameAddClickListener(RealNameAcceptAdapter adapter){
        this.adapter = adapter ;
    }
    @Override
    public void onClick(View v) {
        Logger.logInfo(RealNameAcceptAdapter.getLogTag(), "add");
    }
}
