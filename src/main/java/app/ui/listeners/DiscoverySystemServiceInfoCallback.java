/*
 * Network callback for the system-service info list, with all state held on the list activity and
 * read or written through its static accessors. On failure it dismisses the loading indicator,
 * stops refresh and shows the error view with a DiscoveryStatusViewCallback built on this
 * callback. On success it parses the response, stores the last-time value, builds the adapter if
 * needed, and then shows an empty layout or replaces or appends rows by page.
 */
package app.ui.listeners;

import android.view.View;

import androidx.annotation.RequiresApi;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyDiscoverySystemServiceInfoListAdapter;
import com.alsanix.skymonkey.patient.bean.DiscoveryServiceInfoListParamBean;
import com.alsanix.skymonkey.patient.bean.DiscoveryServiceInfoListParamBeansDateBeanNew;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.DiscoverySystemServiceInfoList;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.List;

import app.net.NetworkCallback;

public class DiscoverySystemServiceInfoCallback implements NetworkCallback {
  public final DiscoverySystemServiceInfoList list;

  public DiscoverySystemServiceInfoCallback(DiscoverySystemServiceInfoList list) {
    this.list = list;
  }

  @Override
  public void onError(Exception e) {

    // The error path is wrapped so that a failure while updating the views is printed rather than
    // thrown out of the callback.
    try {
      LoadingUtils.dismissLoadingHud();
      DiscoverySystemServiceInfoList.stopRefreshLoad(list);
      DiscoverySystemServiceInfoList.getStatusHelper(list).showError(new DiscoveryStatusViewCallback(this));
    }catch (Exception eq){
      eq.printStackTrace();
    }
  }

  @RequiresApi(api = 9)
  @Override
  public void onSuccess(String response) {
    LoadingUtils.dismissLoadingHud();
    DiscoverySystemServiceInfoList.stopRefreshLoad(list);
    DiscoverySystemServiceInfoList.getStatusHelper(list).showContent();

    // The parsed bean is stored on the activity first, and the following lines read it back
    // through getInfoBean.
    DiscoverySystemServiceInfoList.setInfoBean(list, GsonUtil.fromJson2(response, DiscoveryServiceInfoListParamBean.class));
    List<DiscoveryServiceInfoListParamBeansDateBeanNew> data = DiscoverySystemServiceInfoList.getInfoBean(list).getData();
    // The server's last time is saved before the empty checks, so it is updated even when the
    // response has no rows.
    SharePreferencesFactory.getLegacyPrefs().put("discovery_systemserviceinfo_list_time",
        DiscoverySystemServiceInfoList.getInfoBean(list).getLastTime());

    // The adapter is built only on the first successful response; it starts with this response's
    // data, and the time header is attached once as a flow header.
    if( DiscoverySystemServiceInfoList.getAdapter(list)==null) {
      DiscoverySystemServiceInfoList.setAdapter(list,new MyDiscoverySystemServiceInfoListAdapter(data, R.layout.item_discovery_of_system_info));
      DiscoverySystemServiceInfoList.getAdapter(list).addHeaderView(DiscoverySystemServiceInfoList.getTimeHeader(list));
      DiscoverySystemServiceInfoList.getAdapter(list).setHeaderViewAsFlow(true);
      DiscoverySystemServiceInfoList.getRecyclerView(list).setAdapter(DiscoverySystemServiceInfoList.getAdapter(list));
    }

    // A null or empty list hides the refresh layout and shows the empty layout, then returns
    // before the item click listener is set.
    if (data==null&&data==null){

      DiscoverySystemServiceInfoList.getRefreshLayout(list).setVisibility(View.GONE);
      DiscoverySystemServiceInfoList.getNullLayout(list).setVisibility(View.VISIBLE);
      return;
    }
    if (data.size()==0&&data.size()==0){

      DiscoverySystemServiceInfoList.getRefreshLayout(list).setVisibility(View.GONE);
      DiscoverySystemServiceInfoList.getNullLayout(list).setVisibility(View.VISIBLE);
      return;
    }


    // Page 1 replaces the rows and reattaches the adapter to the recycler view; any later page
    // appends, e.g. page 2 adds its rows after page 1's.
    if (DiscoverySystemServiceInfoList.getPage(list) == 1) {
      DiscoverySystemServiceInfoList.getAdapter(list).setNewData(data);
      DiscoverySystemServiceInfoList.getRecyclerView(list).setAdapter(DiscoverySystemServiceInfoList.getAdapter(list));
    } else {
      DiscoverySystemServiceInfoList.getAdapter(list).addData(data);
    }

    DiscoverySystemServiceInfoList.getRefreshLayout(list).setVisibility(View.VISIBLE);
    DiscoverySystemServiceInfoList.getNullLayout(list).setVisibility(View.GONE);
    DiscoverySystemServiceInfoList.getAdapter(list).setOnItemClickListener(new DiscoveryServiceItemClickListener(this));

  }
}
