/*
 * Fills OnlineHotSearchActivity's hot-search tag area from a keyword response. The JSON is parsed
 * into the activity's HotKeyWordsBean, its keyword list is copied into an array, and that array is
 * passed to addTags along with styling resources. The progress dialog is dismissed whether the
 * request succeeds or fails.
 */
package app.ui.listeners;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HotDepartBean;
import com.alsanix.skymonkey.patient.bean.HotKeyWordsBean;
import com.alsanix.skymonkey.patient.ui.OnlineHotSearchActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.List;

public class HotKeywordsCallback implements NetworkCallback {
    public final OnlineHotSearchActivity activity;
    public List<HotDepartBean.DataBean> departs;

    public HotKeywordsCallback(OnlineHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        activity.dismissDialog();
    }

    @Override
    public void onSuccess(String content) {
        activity.dismissDialog();
        OnlineHotSearchActivity.setHotKeyWords(activity, GsonUtil.fromJson2(content, HotKeyWordsBean.class));
        OnlineHotSearchActivity.setKeywordList(activity, OnlineHotSearchActivity.getHotKeyWords(activity).getHotKeywords());
        // keywords stays null when the list is null or empty. Otherwise it gets one slot per item
        // in the same order; for example, a list of 5 words yields a 5-element array.
        String[] keywords = null;
        if (OnlineHotSearchActivity.getKeywordList(activity) != null && OnlineHotSearchActivity.getKeywordList(activity).size() != 0) {
            keywords = new String[OnlineHotSearchActivity.getKeywordList(activity).size()];
            for (int i = 0; i < OnlineHotSearchActivity.getKeywordList(activity).size(); i++) {
                keywords[i] = OnlineHotSearchActivity.getKeywordList(activity).get(i);
            }
        }
        // 3 and 12.0f are passed straight to addTags together with the colour, background and
        // dimension resources; addTags decides how they affect the layout.
        activity.addTags(OnlineHotSearchActivity.getFlowLayout(activity), 3, keywords, 12.0f, R.color.defTextGray333,
                R.drawable.shape_bg_search, R.dimen.def_text_size_10, R.dimen.def_text_size_6, R.dimen.def_text_size_11, R.dimen.def_text_size_15);
    }
}
