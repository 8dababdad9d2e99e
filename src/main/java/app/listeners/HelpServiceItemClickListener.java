/*
 * Opens the tapped help entry's URL in a web view, with a fixed title chosen by the fragment's
 * current category index from 0 to 4; any other index does nothing.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.HelpServiceDetailData;
import com.alsanix.skymonkey.patient.ui.fragment.HelpAndServiceH5Fragment;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

public class HelpServiceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HelpAndServiceH5Fragment fragment;
    public HelpServiceItemClickListener(HelpAndServiceH5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Requires the detail data stored by HelpServiceDataCallback; the whole list is converted
        // to text for the log on every tap.
        Logger.logInfo("BaseRecycleViewActivity", "onItemClick" + HelpAndServiceH5Fragment.getDetailData(fragment).getData().toString());

        // The index selects only the page title. Every case takes the URL from the same data list
        // at the tapped position; for example, index 3 with position 2 opens the third item's URL
        // under the video-consultation title.
        switch (HelpAndServiceH5Fragment.getCategoryIndex(fragment)) {
            case 0: {//预约相关
                // The fragment's activity is the launching context, so the fragment must be
                // attached when the tap arrives.
                NormalWebViewActivity.start(fragment.getActivity(),
                        "预约相关",
                        HelpAndServiceH5Fragment.getDetailData(fragment).getData().get(position).getUrl());
                break;
            }

            case 1: {//添加就诊人
                NormalWebViewActivity.start(fragment.getActivity(),
                        "添加就诊人",
                        HelpAndServiceH5Fragment.getDetailData(fragment).getData().get(position).getUrl());
                break;
            }

            case 2: {//账户相关
                NormalWebViewActivity.start(fragment.getActivity(),
                        "账号安全",
                        HelpAndServiceH5Fragment.getDetailData(fragment).getData().get(position).getUrl());
                break;
            }

            case 3: {//视频咨询
                NormalWebViewActivity.start(fragment.getActivity(),
                        "视频咨询",
                        HelpAndServiceH5Fragment.getDetailData(fragment).getData().get(position).getUrl());
                break;
            }

            case 4: {//9K钱包使用
                NormalWebViewActivity.start(fragment.getActivity(),
                        "9K钱包",
                        HelpAndServiceH5Fragment.getDetailData(fragment).getData().get(position).getUrl());
                break;
            }
        }


    }

}
