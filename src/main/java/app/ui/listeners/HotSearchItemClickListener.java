/*
 * Click listener for the hot-keyword tags. It copies the clicked view's text into the search
 * field, logs the field's content and runs the search through the activity.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.ui.HospitalHotSearchActivity;

public class HotSearchItemClickListener implements View.OnClickListener {

    public final HospitalHotSearchActivity activity;
    public String clickedText;

    public HotSearchItemClickListener(HospitalHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //用户手动点击搜索
        clickedText = ((TextView) v).getText().toString();
        HospitalHotSearchActivity.getSearchEditText(activity).setText(clickedText);
        Log.d("FadeHotSearchActivity", "1etFollowSearch.getText():" + HospitalHotSearchActivity.getSearchEditText(activity).getText());
        //执行搜索
        HospitalHotSearchActivity.doSearchFromActivity(activity);
    }
}
