/*
 * Lists red-packet records in a RecyclerView with a header and paged loading. initView sends the
 * first-page request with argument 20. Scrolling to the last row mostly vertically sends a further
 * request with argument 30. The presenter answers through refreshListData, addMoreListData or
 * onLoadError. page, offset, pageSize, totalCount and loading are shared between the scroll
 * listener and these callbacks. A placeholder row and the loading flag keep at most one more-page
 * request outstanding, and every failure path rolls page and offset back.
 */
package com.easemob.redpacketui.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.easemob.redpacketsdk.bean.PageInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.RPRecordContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.RPRecordPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.adapter.RecordAdapter;
import com.easemob.redpacketui.netstatus.NetStatusListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.easemob.redpacketui.ui.activity.RPRecordActivity;
import com.easemob.redpacketui.ui.base.BaseFragment2;
import com.easemob.redpacketui.utils.PageCalculator;

import java.util.ArrayList;

public class RecordFragment extends BaseFragment2 implements RPRecordContract.View {

    /**
     * The user name and avatar travel in the arguments bundle. onCreate reads them back and
     * initView passes them to the adapter.
     */
    public static RecordFragment newInstance(String userName, String userAvatar) {
        Bundle args = new Bundle();
        args.putString("user_name", userName);
        args.putString("user_avatar", userAvatar);
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RecordAdapter recordAdapter;
    public String userName;
    public String userAvatar;

    /**
     * A 1-based page counter compared against totalCount. It goes up before each more-page request
     * and back down when that request fails.
     */
    public int page = 1;
    /**
     * Each scroll request advances it by a fixed 12. addMoreListData and refreshListData then
     * overwrite it with the offset from the server.
     */
    public int offset = 0;
    public int pageSize = 12;
    /**
     * This holds a page count from PageCalculator, not a record count, because it is compared with
     * page.
     */
    public int totalCount = 0;
    /**
     * True from the moment the placeholder row is added until its request succeeds or fails.
     */
    public boolean loading;
    public LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userName = getArguments().getString("user_name");
            userAvatar = getArguments().getString("user_avatar");
        }
    }

    @Override
    public View getTargetView() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_record_fragment;
    }

    public RPRecordContract.Presenter<RPRecordContract.View> createPresenter() {
        return new RPRecordPresenter(1);
    }

    @Override
    public IBasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        RecyclerView recordList = (RecyclerView) view.findViewById(R.id.record_list);
        recordList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        recordAdapter = new RecordAdapter(context, userName, userAvatar);
        recordList.setLayoutManager(layoutManager);
        recordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView mRecyclerView, int dx, int dy) {
                // A request is only considered when none is pending and the last visible position
                // equals the adapter's last index.
                if (!loading && layoutManager.findLastVisibleItemPosition()
                        == (recordAdapter.getItemCount() - 1)) {
                    // dy squared above dx squared means the scroll was mostly vertical. For
                    // example, with totalCount 3, scrolling moves page from 1 to 2 to 3 and then
                    // stops requesting.
                    if ((dy * dy > dx * dx) && page < totalCount) {
                        // show loading
                        page++;
                        offset = offset + 12;
                        RedPacketInfo packetInfo = new RedPacketInfo();
                        // A placeholder row of itemType 2 is appended. It is removed when the page
                        // arrives, when the request fails or right away when there is no network,
                        // and the loading flag blocks repeat requests meanwhile.
                        packetInfo.itemType = 2;
                        recordAdapter.addItem(packetInfo);
                        loading = true;
                        if (NetStatusListener.isNetworkConnected(context)) {
                            ((RPRecordContract.Presenter) presenter).getRecordList(30, offset, pageSize);
                        } else {
                            showToast(getString(R.string.no_network_connected));
                            // With no network, the placeholder is removed at once and page and
                            // offset are restored, so the next scroll can try again.
                            recordAdapter.removeItem(recordAdapter.getItemCount() - 1);
                            loading = false;
                            page--;
                            offset = offset - 12;
                        }
                    }
                }
            }
        });
        recordList.setAdapter(recordAdapter);
        ((RPRecordContract.Presenter) presenter).getRecordList(20, offset, pageSize);
        showLoading();
    }

    /**
     * The first-page result sets the header, appends the rows and adopts the server's paging
     * values. totalCount is derived from the header's record total.
     */
    @Override
    public void refreshListData(ArrayList<RedPacketInfo> allRecords, RedPacketInfo packetInfo, PageInfo pageInfo) {
        hideLoading();
        if (getActivity() != null) {
            ((RPRecordActivity) getActivity()).hideProgress();
        }
        recordAdapter.setHeaderInfo(packetInfo);
        recordAdapter.addList(allRecords);
        pageSize = pageInfo.length;
        offset = pageInfo.offset;
        totalCount = PageCalculator.getInstance().toPageCount(packetInfo.totalCount);
    }

    @Override
    public void addMoreListData(ArrayList<RedPacketInfo> moreRecords, PageInfo pageInfo) {
        pageSize = pageInfo.length;
        offset = pageInfo.offset;
        // The placeholder is removed only when a scroll request added one, so a late reply cannot
        // remove a real row.
        if (loading) {
            recordAdapter.removeItem(recordAdapter.getItemCount() - 1);
        }
        recordAdapter.addList(moreRecords);
        loading = false;
    }

    @Override
    public void onLoadError(String code, String message) {
        hideLoading();
        if (getActivity() != null) {
            ((RPRecordActivity) getActivity()).hideProgress();
        }
        // A failed more-page request removes its placeholder and rolls back page and offset,
        // mirroring the no-network path.
        if (loading) {
            recordAdapter.removeItem(recordAdapter.getItemCount() - 1);
            loading = false;
            page--;
            offset = offset - 12;
        }
        // A code equal to "20", the same number passed for the first-page request, shows a retry
        // view that repeats that request with the current offset and pageSize.
        if (code.equals(String.valueOf(20))) {
            showRetryView(true, "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((RPRecordActivity) getActivity()).showProgress();
                    ((RPRecordContract.Presenter) presenter)
                            .getRecordList(20, offset, pageSize);
                }
            });
            // For code "20", a toast appears only when the message is the no-network text. For
            // other codes, any non-empty message is shown.
            if (!TextUtils.equals(getString(R.string.error_not_net_connect), message)) {
                return;
            }
        } else if (TextUtils.isEmpty(message)) {
            return;
        }
        showToast(message);
    }
}
