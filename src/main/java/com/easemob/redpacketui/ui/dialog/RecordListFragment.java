/*
 * Shows a paged list of red packet records for one user, whose name and avatar come from the
 * fragment arguments and are passed to the RecordAdapter. setupViews asks the presenter for the
 * first page with command 20, and refreshListData answers it by setting the header, filling the
 * list and working out totalPages. Scrolling onto the last item asks for the next page with
 * command 30 behind a footer item, and addMoreListData or onLoadError later removes that footer.
 * page, offset and loading are shared between the scroll listener and these callbacks, and a
 * failed later load rolls them back.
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

public class RecordListFragment extends BaseFragment2 implements RPRecordContract.View {
    private static final String ARG_PARAM1 = "user_name";
    private static final String ARG_PARAM2 = "user_avatar";

    public LinearLayoutManager layoutManager;
    public RecordAdapter adapter;
    public String userName;
    public String userAvatar;
    /**
     * True while a next-page request is in flight. It blocks further scroll loads and tells
     * addMoreListData and onLoadError that the last adapter item is the footer to remove.
     */
    public boolean loading;
    /**
     * One-based page counter compared with totalPages; page 1 is the first load.
     */
    public int page = 1;
    /**
     * Start index sent with each request. It steps by 12 per page, so page 3 asks from offset 24,
     * and the callbacks overwrite it with the offset the server returns.
     */
    public int offset = 0;
    public int pageLength = 12;
    /**
     * Stays 0 until refreshListData runs, so no extra page can be requested before the first page
     * has arrived.
     */
    public int totalPages = 0;

    public RecordListFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment for the given user.
     *
     * @param param1 user name.
     * @param param2 user avatar.
     * @return A new instance of fragment RecordListFragment.
     */
    public static RecordListFragment newInstance(String param1, String param2) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getTargetView() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.record_list);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(context);
        adapter = new RecordAdapter(context, userName, userAvatar);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!loading) {
                    // 如果下拉到最底部
                    if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1 && dy * dy > dx * dx) {
                        // Stops once the last known page is reached: with totalPages 3, pages 2
                        // and 3 can load but page 4 cannot.
                        if (page < totalPages) {
                            page++;

                            // 从上一页记录后面开始重新加载
                            offset = offset + 12;
                            // A footer item with itemType 2 marks the pending load. It is removed
                            // in addMoreListData, in onLoadError, or right away when there is no
                            // network.
                            RedPacketInfo footerInfo = new RedPacketInfo();
                            footerInfo.itemType = 2;
                            adapter.addItem(footerInfo);
                            loading = true;

                            // Without a network, the footer, loading flag, page and offset are all
                            // undone at once, so the next scroll can try the same page again.
                            if (NetStatusListener.isNetworkAvailable(context)) {
                                ((RPRecordContract.Presenter) presenter).getRecordList(30,
                                        offset, pageLength);
                            } else {
                                showToast(getString(R.string.no_network_connected));
                                adapter.removeItem(adapter.getItemCount() - 1);
                                loading = false;
                                page--;
                                offset = offset - 12;
                            }
                        }
                    }
                }
            }
        });
        // The adapter is attached before the first request so that results have somewhere to go.
        // The loading view then shows until refreshListData or onLoadError hides it.
        recyclerView.setAdapter(adapter);
        ((RPRecordContract.Presenter) presenter).getRecordList(20, offset, pageLength);
        showLoading();
    }

    @Override
    public void addMoreListData(ArrayList<RedPacketInfo> list, PageInfo pageInfo) {
        // Takes the server's paging values, so the next scroll step starts from the offset
        // returned here.
        pageLength = pageInfo.length;
        offset = pageInfo.offset;
        // The footer is removed before the new rows are appended, so it does not end up between
        // old and new items.
        if (loading) {    // 去掉loading的视图
            adapter.removeItem(adapter.getItemCount() - 1);
        }
        adapter.addList(list);
        loading = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_record_fragment;
    }

    @Override
    public IBasePresenter createPresenter() {
        return createRecordPresenter();
    }

    public RPRecordContract.Presenter<RPRecordContract.View> createRecordPresenter() {
        return new RPRecordPresenter(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userName = getArguments().getString(ARG_PARAM1);
            userAvatar = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onLoadError(String command, String errorMsg) {
        hideLoading();
        if (getActivity() != null) {
            ((RPRecordActivity) getActivity()).hideProgress();
        }
        // The command comes back as the text form of the request code, so "20" marks a failed
        // first load.
        if (command.equals(String.valueOf(20))) {
            showRetryView(true, "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((RPRecordActivity) getActivity()).showProgress();
                    ((RPRecordContract.Presenter) presenter).getRecordList(20,
                            offset, pageLength);
                }
            });
            // On a first-load failure only the no-network message is toasted. Other messages just
            // leave the retry view, whose button repeats the first request with the current offset
            // and page length.
            if (!TextUtils.equals(getString(R.string.error_not_net_connect), errorMsg)) {
                 return;
            }
        } else {
            // A failed next-page load removes the footer and steps page and offset back, mirroring
            // the no-network case in the scroll listener.
            if (loading) {
                adapter.removeItem(adapter.getItemCount() - 1);
                loading = false;
                page--;
                offset = offset - 12;
            }
            if (TextUtils.isEmpty(errorMsg)) {
                return;
            }
        }
        showToast(errorMsg);
    }

    @Override
    public void refreshListData(ArrayList<RedPacketInfo> list, RedPacketInfo redPacketInfo, PageInfo
            pageInfo) {
        hideLoading();
        if (getActivity() != null) {
            ((RPRecordActivity) getActivity()).hideProgress();
        }
        adapter.setHeaderInfo(redPacketInfo);
        adapter.addList(list);
        pageLength = pageInfo.length;
        offset = pageInfo.offset;

        // PageCalculator turns the header's totalCount into the page count that bounds the scroll
        // loads.
        totalPages = PageCalculator.getInstance().toPageCount(redPacketInfo.totalCount);
    }

}
