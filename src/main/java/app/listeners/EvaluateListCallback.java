package app.listeners;

import android.view.View;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.EvaluteFragmentBean;
import com.alsanix.skymonkey.patient.ui.fragment.EvaluateFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

import java.util.List;

/**
 * Handles one page of evaluations for the fragment.
 */
public class EvaluateListCallback implements NetworkCallback {
    public final EvaluateFragment fragment;

    public EvaluateListCallback(EvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // Loading is dismissed first, so it stops even when parsing fails.
            EvaluateFragment.doFinishLoading(fragment);
            EvaluateFragment.setEvaluteBean(fragment, GsonUtil.fromJson2(result, EvaluteFragmentBean.class));
            // A null bean or null data is handled below the same way as an empty page.
            final List<EvaluteFragmentBean.DataBean> datalist = EvaluateFragment.getEvaluteBean(fragment) == null
                    ? null : EvaluateFragment.getEvaluteBean(fragment).getData();
            if (datalist == null || datalist.size() == 0) {
                // Only an empty first page shows the empty view. Later empty pages keep the list
                // and call setNoMoreData(true) on the refresh layout.
                if (EvaluateFragment.getPage(fragment) == 1) {
                    EvaluateFragment.getNullLayout(fragment).setVisibility(View.VISIBLE);
                    EvaluateFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                } else {
                    EvaluateFragment.getRefreshLayout(fragment).setNoMoreData(true);
                }
                return;
            }

            // Page 1 replaces the adapter data; later pages append.
            if (EvaluateFragment.getPage(fragment) == 1) {
                EvaluateFragment.getAdapter(fragment).setNewData(EvaluateFragment.getEvaluteBean(fragment).getData());
            } else {
                EvaluateFragment.getAdapter(fragment).addData(EvaluateFragment.getEvaluteBean(fragment).getData());
            }

            EvaluateFragment.getNullLayout(fragment).setVisibility(View.GONE);
            EvaluateFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            // Any failure hides the list, even when earlier pages were shown.
            ex.printStackTrace();
            EvaluateFragment.getNullLayout(fragment).setVisibility(View.VISIBLE);
            EvaluateFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Exception ex) {
        // A request error on page 1 looks the same as an empty first page: empty view shown, list
        // hidden. Later pages keep their rows.
        EvaluateFragment.doFinishLoading(fragment);
        if (EvaluateFragment.getPage(fragment) == 1) {
            EvaluateFragment.getNullLayout(fragment).setVisibility(View.VISIBLE);
            EvaluateFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        }
    }
}
