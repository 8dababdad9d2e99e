/*
 * Shows the detail of a group red packet: a header built from the packet info and a list of
 * per-recipient records, all handed over as arguments by newInstance. initViews reads those
 * arguments, stores paging values and the counterpart's name and avatar, and fills a
 * PacketDetailAdapter. For "rand" packets where the current user has an amount, it appends an
 * extra row that opens RPRecordActivity when tapped. The presenter is a PacketDetailPresenter
 * supplied by newPresenter.
 */
package com.easemob.redpacketui.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.easemob.redpacketsdk.bean.PageInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.RPDetailContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.PacketDetailPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.adapter.PacketDetailAdapter;
import com.easemob.redpacketui.callback.PayTypeTouchListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.easemob.redpacketui.ui.activity.RPRecordActivity;
import com.easemob.redpacketui.ui.base.BaseFragment2;
import com.easemob.redpacketui.utils.PageCalculator;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupPacketDetailFragment extends BaseFragment2 {
    public LinearLayoutManager layoutManager;
    public RedPacketInfo packetInfo;
    public ArrayList<RedPacketInfo> detailList;
    public PacketDetailAdapter adapter;
    public String msgDirect;
    public String toNickname, toAvatarUrl;

    /**
     * Paging state: offset and pageLength come from the PageInfo argument (0 and 12 when it is
     * absent), and pageCount is derived by PageCalculator from the packet's totalCount.
     */
    public int page = 1;
    public int offset = 0;
    public int pageLength = 12;
    public int pageCount = 0;

    public static GroupPacketDetailFragment newInstance(HashMap<String, Object> packetMap, String msgDirect, String toNickname, String toAvatarUrl) {
        GroupPacketDetailFragment fragment = new GroupPacketDetailFragment();
        Bundle args = new Bundle();
        // The map must hold a RedPacketInfo under "head", a PageInfo under "page" and an ArrayList
        // of RedPacketInfo under "list"; a value of another type throws ClassCastException here,
        // while a missing key just stores null.
        RedPacketInfo info = (RedPacketInfo) packetMap.get("head");
        PageInfo pageInfo = (PageInfo) packetMap.get("page");
        ArrayList<RedPacketInfo> list = (ArrayList<RedPacketInfo>) packetMap.get("list");

        args.putParcelable("money_detail", info);
        args.putParcelable("page_info", pageInfo);
        args.putParcelableArrayList("detail_list", list);
        args.putString("msg_direct", msgDirect);
        args.putString("to_nickname", toNickname);
        args.putString("to_avatar", toAvatarUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            packetInfo = getArguments().getParcelable("money_detail");
            detailList = getArguments().getParcelableArrayList("detail_list");
            msgDirect = getArguments().getString("msg_direct");
            toNickname = getArguments().getString("to_nickname");
            toAvatarUrl = getArguments().getString("to_avatar");
            PageInfo pageInfo = getArguments().getParcelable("page_info");
            offset = pageInfo != null ? pageInfo.offset : 0;
            pageLength = pageInfo != null ? pageInfo.length : 12;
            // Copies the counterpart's nickname and avatar into the header info before it is
            // passed to the adapter below.
            packetInfo.toNickName = toNickname;
            packetInfo.toAvatarUrl = toAvatarUrl;
        }

        pageCount = PageCalculator.getInstance().toPageCount(packetInfo.totalCount);
        RecyclerView recyclerView = view.findViewById(R.id.money_detail_list);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PacketDetailAdapter(context, msgDirect);
        adapter.setHeaderInfo(packetInfo);
        adapter.setDetailList(detailList);

        // isEmpty is checked first, so a null or empty myAmount never gets this row; the row is
        // appended after the detail list with itemType 3, the type the touch listener below reacts
        // to.
        if (!TextUtils.isEmpty(packetInfo.myAmount) && packetInfo.groupMoneyType.equals("rand")) {
            RedPacketInfo item = new RedPacketInfo();
            item.itemType = 3;
            adapter.addItem(item);
        }

        recyclerView.setAdapter(adapter);

        // a click on an item of type 3 opens the record list
        recyclerView.addOnItemTouchListener(new PayTypeTouchListener(context, new PayTypeTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if (adapter.getItemViewType(pos) == 3) {
                    Intent intent = new Intent( getActivity(), RPRecordActivity.class);
                    intent.putExtra("user_name", toNickname);
                    intent.putExtra("user_to_avatar", toAvatarUrl);
                    startActivity(intent);
                }
            }
        }));
    }

    /**
     * Returns no header view; the packet header reaches the adapter through setHeaderInfo.
     */
    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_group_packet_detail;
    }

    @Override
    public IBasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Typed as the detail contract presenter; createPresenter hands it to the base class as an
     * IBasePresenter.
     */
    public RPDetailContract.Presenter<RPDetailContract.View> newPresenter() {
        return new PacketDetailPresenter();
    }

}
