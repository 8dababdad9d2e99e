/*
 * Shows one red packet's details: receiver name and avatar, sender row for received packets,
 * amount, greeting and a state text chosen from packetInfo.status. For a received packet with
 * status 0 it asks an UnfoldPacketContract presenter to open it, and the reply arrives through
 * showRedPacketDetail or onUnfoldPacketError, which update the view and forward the outcome to the
 * optional callback. onResume sizes the window and places the avatar by screen density.
 */
package com.easemob.redpacketui.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.UnfoldPacketContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.UnfoldPacketPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.ui.base.BaseDialogFragment;
import com.easemob.redpacketui.utils.AvatarTransformation;

public class UnfoldPacketDialog extends BaseDialogFragment implements View.OnClickListener, UnfoldPacketContract.View {
    private RedPacketInfo packetInfo;
    /**
     * Optional; receives the total amount after a successful unfold, or the error code and
     * message.
     */
    private RPValueCallback<String> callback;
    private View avatarLayout;
    private TextView stateText, amountText;

    public UnfoldPacketDialog() {
    }

    /**
     * packetInfo travels in the arguments bundle and is read back in onCreate under the same key.
     */
    public static UnfoldPacketDialog newInstance(RedPacketInfo packetInfo) {
        UnfoldPacketDialog mDialog = new UnfoldPacketDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("red_packet_info", packetInfo);
        mDialog.setArguments(bundle);
        return mDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        View closeImg = view.findViewById(R.id.rl_random_detail_closed);
        TextView toNameText = (TextView) view.findViewById(R.id.tv_random_detail_username);
        TextView greetingText = (TextView) view.findViewById(R.id.tv_random_detail_greeting);
        avatarLayout = view.findViewById(R.id.layout_random_detail_avatar);
        ImageView toAvatarImg = (ImageView) view.findViewById(R.id.iv_random_detail_avatar);
        amountText = (TextView) view.findViewById(R.id.tv_random_detail_amount);
        stateText = (TextView) view.findViewById(R.id.tv_random_detail_state);
        LinearLayout switchLayout = (LinearLayout) view.findViewById(R.id.ll_random_detail_switch);
        ImageView fromAvatarImg = (ImageView) view.findViewById(R.id.iv_random_detail_from_icon);
        TextView fromNameText = (TextView) view.findViewById(R.id.tv_random_detail_from_name);
        int packetStatus = packetInfo.status;

        closeImg.setOnClickListener(this);

        if (packetInfo != null) {
            // The RECEIVE direction shows the sender row and may open the packet; any other
            // direction only shows a state text.
            if (packetInfo.moneyMsgDirect.equals("RECEIVE")) {
                switchLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(packetInfo.fromAvatarUrl)) {
                    // The placeholder shows while loading, the default avatar on failure, and
                    // AvatarTransformation shapes the loaded image.
                    Glide.with(context).load(packetInfo.fromAvatarUrl)
                            .error(R.drawable.rp_avatar)
                            .placeholder(R.drawable.rp_avatar)
                            .transform(new AvatarTransformation(context))
                            .into(fromAvatarImg);
                }
                if (!TextUtils.isEmpty(packetInfo.fromNickName)) {
                    fromNameText.setText(String.format(context.getString(R.string.random_from_username),
                            packetInfo.fromNickName));
                }
                // Status 0 starts the unfold request, whose reply sets the state text; 1 and -1
                // pick fixed texts, and other values leave the layout default.
                if (packetStatus == 0) {
                    ((UnfoldPacketContract.Presenter) presenter).unfoldRedPacket(packetInfo);
                } else if (packetStatus == 1) {
                    stateText.setText(R.string.random_status_taken_receive);
                } else if (packetStatus == -1) {
                    stateText.setText(R.string.random_status_out);
                }
            } else {
                switchLayout.setVisibility(View.GONE);
                // For other directions status 0, 1 and -1 map to the not-taken, taken and out
                // texts.
                if (packetStatus == 0) {
                    stateText.setText(R.string.random_status_no_taken);
                } else if (packetStatus == 1) {
                    stateText.setText(R.string.random_status_taken);
                } else if (packetStatus == -1) {
                    stateText.setText(R.string.random_status_out);
                }
            }
            if (!TextUtils.isEmpty(packetInfo.toNickName)) {
                toNameText.setText(String.format(context.getString(R.string.random_to_username),
                        packetInfo.toNickName));
            }
            if (!TextUtils.isEmpty(packetInfo.toAvatarUrl)) {
                Glide.with(context).load(packetInfo.toAvatarUrl)
                        .error(R.drawable.rp_avatar)
                        .placeholder(R.drawable.rp_avatar)
                        .transform(new AvatarTransformation(context))
                        .into(toAvatarImg);
            }

            // Initial amount; showRedPacketDetail replaces it with the unfolded total.
            if (!TextUtils.isEmpty(packetInfo.redPacketAmount)) {
                amountText.setText(String.format(getString(R.string.detail_money_sign), packetInfo.redPacketAmount));
            }

            if (!TextUtils.isEmpty(packetInfo.redPacketGreeting)) {
                greetingText.setText(packetInfo.redPacketGreeting);
            }
        }
    }

    public UnfoldPacketContract.Presenter<UnfoldPacketContract.View> createUnfoldPresenter() {
        return new UnfoldPacketPresenter();
    }

    public void setCallback(RPValueCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public IBasePresenter createPresenter() {
        return createUnfoldPresenter();
    }

    @Override
    public View getTargetView() {
        return getView().findViewById(R.id.ll_random_detail);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initDialog();
        return inflater.inflate(R.layout.rp_random_detail_dialog, container, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_random_detail_closed) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            packetInfo = getArguments().getParcelable("red_packet_info");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        float dialogWidth = getResources().getDimension(R.dimen.dialogWidth);
        float dialogHeight = getResources().getDimension(R.dimen.dialogHeight);
        float ratio = (dialogHeight / dialogWidth);
        // Width is 80% of the screen and height keeps the dimen aspect ratio: screenWidth 1080
        // with a height/width ratio of 1.25 gives 864 by 1080.
        int width = (int) (screenWidth * 0.8F);
        int hight = (int) (ratio * width);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(width, hight);

        //动态设置头像上边距
        float topRatio = 0.05f;
        // Ratios by density: up to 1.5 gives 0.02, up to 2.0 gives 0.072, up to 2.625 gives 0.09,
        // up to 3.0 gives 0.05, exactly 3.5 gives 0.087, any other value keeps 0.05; height 1080
        // at density 3.0 gives a 54 px margin.
        if (density <= 1.5f) {
            topRatio = 0.02f;
        } else if (density <= 2.0f) {
            topRatio = 0.072f;
        } else if (density <= 2.625f) {
            topRatio = 0.09f;
        } else if (density <= 3.0f) {
            topRatio = 0.05f;
        } else if (density == 3.5F) {
            topRatio = 0.087f;
        }
        int topMargin = (int) (hight * topRatio);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) avatarLayout.getLayoutParams();
        // The existing params object is changed in place, keeping left, right and bottom margins.
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
    }

    @Override
    public void showRandomPacketOut() {
        // Stub
    }

    @Override
    public void showAveragePacketOut() {
        // stub
    }

    @Override
    public void showRedPacketDetail(String packetStatus, String totalMoney) {
        // Whatever packetStatus holds, the state text becomes taken-by-receiver, and totalMoney
        // goes to the callback even when empty.
        hideLoading();
        if (!TextUtils.isEmpty(totalMoney)) {
            amountText.setText(String.format(getString(R.string.detail_money_sign), totalMoney));
        }
        stateText.setText(R.string.random_status_taken_receive);

        if (callback != null) {
            callback.onSuccess(totalMoney);
        }
    }

    @Override
    public void onUnfoldPacketError(String errorCode, String errorMsg) {
        // Only hides loading and forwards the error; the view keeps the texts set in initViews.
        hideLoading();
        if (callback != null) {
            callback.onError(errorCode, errorMsg);
        }
    }
}
