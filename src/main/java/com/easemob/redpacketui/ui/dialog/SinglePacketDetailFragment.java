/*
 * Shows the detail of a one-to-one red packet from the RedPacketInfo passed in its arguments, with
 * one layout for sent packets and one for received packets. onViewCreated2 finds all views, loads
 * an optional background from RPPreferenceManager, then branches on moneyMsgDirect. For sent
 * packets it shows a status line and the recipient row. For received packets it shows the amount
 * and keeps the recipient's name and avatar for onClick, which opens RPRecordActivity. It uses no
 * presenter and no target view.
 */
package com.easemob.redpacketui.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.ui.activity.RPRecordActivity;
import com.easemob.redpacketui.ui.base.BaseFragment2;
import com.easemob.redpacketui.utils.AvatarTransformation;
import com.easemob.redpacketui.utils.DateUtil2;

public class SinglePacketDetailFragment extends BaseFragment2 implements View.OnClickListener {

    /**
     * The empty default is replaced in onViewCreated2 whenever the fragment has arguments.
     */
    public RedPacketInfo packetInfo = new RedPacketInfo();
    /**
     * Set only in the RECEIVE branch; otherwise null when passed to RPRecordActivity.
     */
    public String toNickName;
    public String toAvatarUrl;


    public static SinglePacketDetailFragment newInstance(RedPacketInfo packetInfo) {
        SinglePacketDetailFragment fragment = new SinglePacketDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("money_detail", packetInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public IBasePresenter createPresenter() {
        // Returns no presenter, since this screen only displays data it already holds.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_single_packet_detail;
    }

    @Override
    public View getTargetView() {
        return null;
    }

    @Override
    public void onViewCreated2(View view, Bundle savedInstanceState) {
        // "money_detail" is the key newInstance uses to store the info.
        if (getArguments() != null) {
            packetInfo = getArguments().getParcelable("money_detail");
        }
        ImageView detailBackground = (ImageView) view.findViewById(R.id.iv_detail_bg);
        ImageView userIcon = (ImageView) view.findViewById(R.id.iv_avatar);
        ImageView grouRandomIcon = (ImageView) view.findViewById(R.id.iv_group_random);
        TextView userName = (TextView) view.findViewById(R.id.tv_money_sender);
        TextView greeting = (TextView) view.findViewById(R.id.tv_greeting);
        TextView moneyAmount = (TextView) view.findViewById(R.id.tv_money_amount);
        TextView moneyUse = (TextView) view.findViewById(R.id.tv_money_use);
        TextView checkRecords = (TextView) view.findViewById(R.id.tv_check_records);
        TextView moneyStatus = (TextView) view.findViewById(R.id.tv_money_status);
        View moneyStatusLayout = view.findViewById(R.id.status_layout);
        View layoutItem = view.findViewById(R.id.layout_item);
        ImageView itemAvatarIcon = (ImageView) view.findViewById(R.id.iv_item_avatar_icon);
        TextView itemToUserTextView = (TextView) view.findViewById(R.id.tv_money_to_user);
        TextView timeTextView = (TextView) view.findViewById(R.id.tv_time);
        TextView itemMoneyTextView = (TextView) view.findViewById(R.id.tv_item_money_amount);
        checkRecords.setOnClickListener(this);

        // The background loads only when a URL is saved, with a bundled drawable shown if loading
        // fails.
        if (!TextUtils.isEmpty(RPPreferenceManager.getInstance().getBgUrl())) {
            Glide.with(context).load(RPPreferenceManager.getInstance().getBgUrl()).error(R.drawable.rp_open_packet_bg).into(detailBackground);
        }

        // moneyMsgDirect values other than "SEND" and "RECEIVE" match neither branch and leave
        // every view at its layout default.
        if (packetInfo.moneyMsgDirect.equals("SEND")) {
            userName.setText(packetInfo.fromNickName);
            greeting.setText(packetInfo.redPacketGreeting);
            // Status 0 shows the not-taken text, 1 the taken text with the recipient row, and any
            // other value the expired text. Each text is formatted with redPacketAmount.
            if (packetInfo.status == 0) {
                moneyStatus.setText(String.format(getResources().getString(R.string.money_status_no_taken), packetInfo.redPacketAmount));
                layoutItem.setVisibility(View.GONE);
            } else if (packetInfo.status == 1) {
                moneyStatus.setText(String.format(getResources().getString(R.string.money_status_taken), packetInfo.redPacketAmount));

                layoutItem.setVisibility(View.VISIBLE);
            } else {
                moneyStatus.setText(String.format(getResources().getString(R.string.money_status_expired), packetInfo.redPacketAmount));
                layoutItem.setVisibility(View.GONE);

            }
            if (!TextUtils.isEmpty(packetInfo.fromAvatarUrl)) {
                Glide.with(context).load(packetInfo.fromAvatarUrl).error(R.drawable.rp_avatar)
                        .placeholder(R.drawable.rp_avatar)
                        .transform(new AvatarTransformation(context)).into(userIcon);
            }
            if (!TextUtils.isEmpty(packetInfo.toAvatarUrl)) {
                Glide.with(context).load(packetInfo.toAvatarUrl).error(R.drawable.rp_avatar).placeholder(R.drawable.rp_avatar)
                        .transform(new AvatarTransformation(context)).into(itemAvatarIcon);
            }
            itemToUserTextView.setText(packetInfo.toNickName);
            timeTextView.setText(DateUtil2.formatChatTime(packetInfo.date));
            itemMoneyTextView.setText(String.format(getString(R.string.detail_money_sign), packetInfo.redPacketAmount));
            // For sent packets the big amount, usage hint and records link are hidden; the amount
            // appears only in the recipient row.
            moneyAmount.setVisibility(View.GONE);
            moneyStatusLayout.setVisibility(View.VISIBLE);
            moneyUse.setVisibility(View.GONE);
            checkRecords.setVisibility(View.GONE);
        } else if (packetInfo.moneyMsgDirect.equals("RECEIVE")) {
            // For received packets the status block and recipient row are hidden, and the usage
            // hint is shown.
            moneyStatusLayout.setVisibility(View.GONE);
            layoutItem.setVisibility(View.GONE);
            moneyUse.setVisibility(View.VISIBLE);
            userName.setText(packetInfo.fromNickName);
            greeting.setText(packetInfo.redPacketGreeting);
            String money;
            // For "avg" packets the user's own share, myAmount, is shown. Any other or empty type
            // shows the packet's redPacketAmount.
            if (!TextUtils.isEmpty(packetInfo.groupMoneyType) && packetInfo.groupMoneyType.equals("avg")) {
                money = String.format(getString(R.string.detail_money_sign), packetInfo.myAmount);
            } else {
                money = String.format(getString(R.string.detail_money_sign), packetInfo.redPacketAmount);
            }
            moneyAmount.setText(money);
            // A "member" type shows the exclusive icon; other types leave that icon at its layout
            // default.
            if (!TextUtils.isEmpty(packetInfo.groupMoneyType) && packetInfo.groupMoneyType.equals("member")) {
                grouRandomIcon.setVisibility(View.VISIBLE);
                grouRandomIcon.setBackgroundResource(R.drawable.rp_exclusive_icon);
            }
            toNickName = packetInfo.toNickName;
            toAvatarUrl = packetInfo.toAvatarUrl;
            if (!TextUtils.isEmpty(packetInfo.fromAvatarUrl)) {
                Glide.with(context).load(packetInfo.fromAvatarUrl).error(R.drawable.rp_avatar).placeholder(R.drawable.rp_avatar)
                        .transform(new AvatarTransformation(context)).into(userIcon);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Opens the record screen with the recipient name and avatar saved in the RECEIVE branch,
        // under the extras "user_name" and "user_to_avatar".
        if (v.getId() == R.id.tv_check_records) {
            Intent intent = new Intent(getActivity(), RPRecordActivity.class);
            intent.putExtra("user_name", toNickName);
            intent.putExtra("user_to_avatar", toAvatarUrl);
            startActivity(intent);
        }
    }
}
