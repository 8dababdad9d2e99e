/*
 * Fills the hot-search screen's flow layout with keyword tags from a network reply. On either
 * outcome the progress dialog is dismissed first. On success the JSON is parsed into a
 * HotKeyWordsBean and stored on the activity, and so is its keyword list. The list is then copied
 * into a String array, which is passed to addTags with fixed styling.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HotDepartBean;
import com.alsanix.skymonkey.patient.bean.HotKeyWordsBean;
import com.alsanix.skymonkey.patient.ui.FadeHotSearchActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

import java.util.List;

public class FadeHotSearchLoadCallback implements NetworkCallback {
    public final FadeHotSearchActivity activity;
    public List<HotDepartBean.DataBean> departments;

    public FadeHotSearchLoadCallback(FadeHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.NetworkCallback
    public void onError(Exception e) {
        this.activity.dismissDialog();
    }

    @Override // app.net.NetworkCallback
    public void onSuccess(String response) {
        this.activity.dismissDialog();
        // The bean is stored on the activity and read straight back on the next line, so the
        // keyword list comes from this reply.
        FadeHotSearchActivity.setHotKeyWordsBean(this.activity, GsonUtil.fromJson2(response, HotKeyWordsBean.class));
        FadeHotSearchActivity.setKeywords(this.activity, FadeHotSearchActivity.getHotKeyWordsBean(this.activity).getHotKeywords());
        String[] tags = null;
        // A null or empty keyword list leaves tags null, and that null is what addTags receives.
        if (!(FadeHotSearchActivity.getKeywords(this.activity) == null || FadeHotSearchActivity.getKeywords(this.activity).size() == 0)) {
            // The array is sized to the list and filled in list order, so keywords [a, b, c] give
            // tags [a, b, c].
            tags = new String[FadeHotSearchActivity.getKeywords(this.activity).size()];
            for (int i = 0; i < FadeHotSearchActivity.getKeywords(this.activity).size(); i++) {
                tags[i] = FadeHotSearchActivity.getKeywords(this.activity).get(i);
            }
        }
        // Only the tag array depends on the reply; every other argument is a fixed styling value.
        this.activity.addTags(FadeHotSearchActivity.getFlowLayout(this.activity), 3, tags, 12.0f, R.color.defTextGray333, R.drawable.shape_bg_search, R.dimen.def_text_size_10, R.dimen.def_text_size_6, R.dimen.def_text_size_11, R.dimen.def_text_size_15);
    }
}
