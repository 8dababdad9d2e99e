/*
 * Network callback that loads hot search keywords for the hospital search screen and shows them as
 * tags. On success it dismisses the dialog, parses the body into HotKeyWordsBean and stores both
 * the bean and its keyword list on the activity. It then copies the list into a String array and
 * passes that array to addTags with fixed styling. On error it only dismisses the dialog.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HotDepartBean;
import com.alsanix.skymonkey.patient.bean.HotKeyWordsBean;
import com.alsanix.skymonkey.patient.ui.HospitalHotSearchActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import app.net.NetworkCallback;

import java.util.List;

/**
 * HospitalHotSearchActivity 热词加载网络回调
 */
public class HospitalHotSearchCallback implements NetworkCallback {

    public List<HotDepartBean.DataBean> hotDepartList;
    public final HospitalHotSearchActivity activity;

    public HospitalHotSearchCallback(HospitalHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        activity.dismissDialog();
        HotKeyWordsBean bean = GsonUtil.fromJson2(data, HotKeyWordsBean.class);
        HospitalHotSearchActivity.setHotKeyWordsBean(activity, bean);
        HospitalHotSearchActivity.setHotKeywordList(activity,
                HospitalHotSearchActivity.getHotKeyWordsBean(activity).getHotKeywords());

        // Stays null when the list is null or empty, and addTags is then called with null. A list
        // of 3 keywords gives a 3-element array in the same order.
        String[] mStrings = null;
        if (HospitalHotSearchActivity.getHotKeywordList(activity) != null
                && HospitalHotSearchActivity.getHotKeywordList(activity).size() != 0) {
            mStrings = new String[HospitalHotSearchActivity.getHotKeywordList(activity).size()];
            for (int i = 0; i < HospitalHotSearchActivity.getHotKeywordList(activity).size(); i++) {
                mStrings[i] = HospitalHotSearchActivity.getHotKeywordList(activity).get(i);
            }
        }
        activity.addTags(HospitalHotSearchActivity.getFlowLayout(activity), 3, mStrings, 12f, R.color.defTextGray333,
                R.drawable.shape_bg_search, R.dimen.def_text_size_10, R.dimen.def_text_size_6
                , R.dimen.def_text_size_11, R.dimen.def_text_size_15);
    }

    @Override
    public void onError(Exception e) {
        activity.dismissDialog();
    }
}
