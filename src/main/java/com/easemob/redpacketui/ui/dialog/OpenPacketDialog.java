/*
 * Shows a received red packet as a dialog and lets the user open it through an
 * UnfoldPacketPresenter, then reacts to the presenter's result callbacks. newInstance stores the
 * RedPacketInfo in the fragment arguments, onCreate reads it back into packetInfo, onCreateView
 * inflates the layout, and onViewCreated calls bindViews, which fills and shows or hides views by
 * chat type and packet status. onResume runs after bindViews and sizes the window and the avatar
 * margin, using avatarLayout from bindViews. Tapping open sends the request, shows loading and
 * disables the button, and every presenter callback here hides loading and re-enables it.
 */
package com.easemob.redpacketui.ui.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.UnfoldPacketContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.UnfoldPacketPresenter;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.ui.activity.RPDetailActivity;
import com.easemob.redpacketui.ui.base.BaseDialogFragment;
import com.easemob.redpacketui.utils.AvatarTransformation;
import com.easemob.redpacketui.utils.FastClickUtil;

public class OpenPacketDialog extends BaseDialogFragment
        implements View.OnClickListener, UnfoldPacketContract.View {
    /**
     * Read from the "money_info" argument in onCreate, then used by bindViews, the click handler
     * and the presenter callbacks, so arguments must carry it before the view is built.
     */
    private RedPacketInfo packetInfo;
    private Button openButton;
    private TextView greetingText;
    private TextView titleText;
    private TextView checkLuckyButton;
    private View avatarLayout;
    /**
     * Set by the caller after newInstance; only showRedPacketDetail reads it, and it opens the
     * detail screen only when this is set.
     */
    private RPValueCallback<String> resultCallback;

    public static OpenPacketDialog newInstance(RedPacketInfo PacketInfo) {
        OpenPacketDialog dialog = new OpenPacketDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("money_info", PacketInfo);
        dialog.setArguments(bundle);
        return dialog;
    }

    public UnfoldPacketContract.Presenter<UnfoldPacketContract.View> createPresenter() {
        return new UnfoldPacketPresenter();
    }

    public void setResultCallback(RPValueCallback<String> callback) {
        this.resultCallback = callback;
    }

    @Override
    public View getTargetLayout() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public IBasePresenter getPresenter() {
        // Delegates to createPresenter, so each call builds a new UnfoldPacketPresenter.
        return createPresenter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps inside FastClickUtil's window are dropped so one tap cannot send two
        // unfold requests.
        if (FastClickUtil.isFastClick()) return;

        if (v.getId() == R.id.btn_open_money) {
            ((UnfoldPacketContract.Presenter) presenter).unfoldRedPacket(packetInfo);
            showLoading();
            // The button stays unclickable until a presenter callback re-enables it, which blocks
            // a second request while the first is pending.
            openButton.setClickable(false);
        } else if (v.getId() == R.id.layout_closed) {
            dismiss();
        } else if (v.getId() == R.id.tv_check_lucky) {
            // Opens the detail screen with the same extras that onUnfoldPacketError sends for code
            // 3014, then closes this dialog.
            Intent intent = new Intent(getActivity(), RPDetailActivity.class);
            intent.putExtra("ID", packetInfo.redPacketId);
            intent.putExtra("chat_type", packetInfo.chatType);
            intent.putExtra("message_direct", packetInfo.moneyMsgDirect);
            intent.putExtra("to_user_id", packetInfo.toNickName);
            intent.putExtra("user_to_avatar", packetInfo.toAvatarUrl);
            intent.putExtra("group_red_packet_type", packetInfo.groupMoneyType);
            startActivity(intent);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            packetInfo = getArguments().getParcelable("money_info");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container
            , Bundle savedInstanceState) {
        initDialog();
        return inflater.inflate(R.layout.rp_open_packet_dialog, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog keeps the aspect ratio of the two dimension resources while its width follows
        // the screen.
        float dialogWidth = getResources().getDimension(R.dimen.dialogWidth);
        float dialogHeight = getResources().getDimension(R.dimen.dialogHeight);

        float heightScale = dialogHeight / dialogWidth;

        // For example, a screenWidth of 1080 gives width 864; with dimensions of 300 and 400 the
        // scale is about 1.333, so height is 1152.
        int width = (int) (screenWidth * 0.8f);
        int height = (int) (width * heightScale);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(width, height);

        // top margin of the avatar as a share of the dialog height, chosen by screen density
        float ratio = 0.05f;
        // With density 3.0 no branch matches and ratio stays 0.05, so a 1152 height gives a 57
        // pixel top margin.
        if (density <= 1.5f) {
            ratio = 0.02f;
        } else if (density <= 2f) {
            ratio = 0.072f;
        } else if (density <= 2.625f) {
            ratio = 0.09f;
        } else if (density == 3.5f) {
            ratio = 0.087f;
        }

        int marginTop = (int) (height * ratio);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                avatarLayout.getLayoutParams();
        // Only the top margin changes; the other margins are copied from the current layout
        // params.
        params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin);
    }

    @Override
    public void onUnfoldPacketError(String code, String msg) {
        hideLoading();
        openButton.setClickable(true);
        // For code 3014 the user goes to the detail screen as with the check-lucky button, and no
        // toast is shown; any other code shows msg as a toast.
        if (code.equals("3014")) {
            Intent intent = new Intent(getActivity(), RPDetailActivity.class);
            intent.putExtra("ID", packetInfo.redPacketId);
            intent.putExtra("chat_type", packetInfo.chatType);
            intent.putExtra("message_direct", packetInfo.moneyMsgDirect);
            intent.putExtra("to_user_id", packetInfo.toNickName);
            intent.putExtra("user_to_avatar", packetInfo.toAvatarUrl);
            intent.putExtra("group_red_packet_type", packetInfo.groupMoneyType);
            startActivity(intent);
            dismiss();
        } else {
            showToast(msg);
        }

    }

    private void bindViews(View view) {
        ImageView openBg = (ImageView) view.findViewById(R.id.iv_open_bg);
        openButton = (Button) view.findViewById(R.id.btn_open_money);
        View closeButton = view.findViewById(R.id.layout_closed);
        TextView userName = (TextView) view.findViewById(R.id.tv_username);
        greetingText = (TextView) view.findViewById(R.id.tv_greeting);
        avatarLayout = view.findViewById(R.id.layout_avatar);
        ImageView avatar = (ImageView) view.findViewById(R.id.iv_avatar);
        titleText = (TextView) view.findViewById(R.id.tv_open_title);
        checkLuckyButton = (TextView) view.findViewById(R.id.tv_check_lucky);
        checkLuckyButton.setOnClickListener(this);

        // With an empty avatar URL, Glide is not called and the ImageView keeps what the layout
        // gives it.
        if (!TextUtils.isEmpty(packetInfo.fromAvatarUrl)) {
            Glide.with(context).load(packetInfo.fromAvatarUrl)
                    .error(R.drawable.rp_avatar)
                    .placeholder(R.drawable.rp_avatar)
                    .transform(new AvatarTransformation(context))
                    .into(avatar);
        }

        // The background URL comes from RPPreferenceManager; if the load fails, rp_open_packet_bg
        // is shown instead.
        if (!TextUtils.isEmpty(RPPreferenceManager.getInstance().getOpenUrl())) {
            Glide.with(context).load(RPPreferenceManager.getInstance().getOpenUrl())
                    .error(R.drawable.rp_open_packet_bg)
                    .into(openBg);
        }

        closeButton.setOnClickListener(this);
        openButton.setOnClickListener(this);

        // status: 0 not opened yet, 1 all taken, -1 expired
        int status = packetInfo.status;
        userName.setText(packetInfo.fromNickName);
        // In the chatType 2 branch the check-lucky button starts visible, and the title depends on
        // the group money type; a type other than "rand", "avg" or "randpri" leaves the layout
        // title in place.
        if (packetInfo.chatType == 2) {
            checkLuckyButton.setVisibility(View.VISIBLE);
            if (packetInfo.groupMoneyType.equals("rand")) {
                titleText.setText(R.string.title_random_money);
            } else if (packetInfo.groupMoneyType.equals("avg")
                    || packetInfo.groupMoneyType.equals("randpri")) {
                titleText.setText(R.string.send_you_money);
            }
            switch (status) {
                case 0:
                    // When the message direction is "RECEIVE", the unopened packet hides the
                    // check-lucky button and shows only the open button.
                    if (packetInfo.moneyMsgDirect.equals("RECEIVE")) {
                        checkLuckyButton.setVisibility(View.INVISIBLE);
                    }
                    openButton.setVisibility(View.VISIBLE);
                    greetingText.setText(packetInfo.redPacketGreeting);
                    break;
                case 1:
                    titleText.setVisibility(View.INVISIBLE);
                    // For "avg" and "randpri" packets that are all taken, the check-lucky button
                    // is hidden and the avg out text is used; other types keep the button and show
                    // the general out text.
                    if (packetInfo.groupMoneyType.equals("avg")
                            || packetInfo.groupMoneyType.equals("randpri")) {
                        checkLuckyButton.setVisibility(View.INVISIBLE);
                        greetingText.setText(R.string.money_is_out_avg);
                    } else {
                        greetingText.setText(R.string.money_is_out);
                    }
                    openButton.setVisibility(View.GONE);
                    break;
                case -1:
                    titleText.setVisibility(View.INVISIBLE);
                    greetingText.setText(R.string.money_expired_str);
                    checkLuckyButton.setVisibility(View.INVISIBLE);
                    openButton.setVisibility(View.GONE);
                    break;
            }
        } else if (packetInfo.chatType == 1) {
            checkLuckyButton.setVisibility(View.INVISIBLE);
            // In the chatType 1 branch the check-lucky button is always hidden, and status 1 has
            // no case, so the layout defaults remain for it; chat types other than 1 and 2 only
            // get the name, images and listeners.
            switch (status) {
                case 0:
                    openButton.setVisibility(View.VISIBLE);
                    greetingText.setText(packetInfo.redPacketGreeting);
                    break;
                case -1:
                    openButton.setVisibility(View.GONE);
                    userName.setText(packetInfo.fromNickName);
                    titleText.setVisibility(View.INVISIBLE);
                    greetingText.setText(R.string.money_expired_str);
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    //随机红包的时候，红包被抢完
    @Override
    public void showRandomPacketOut() {
        // Differs from showAveragePacketOut only in leaving the check-lucky button visible rather
        // than removing it.
        hideLoading();
        openButton.setClickable(true);
        openButton.setVisibility(View.GONE);
        titleText.setVisibility(View.INVISIBLE);
        greetingText.setText(R.string.money_is_out);
        checkLuckyButton.setVisibility(View.VISIBLE);
    }

    //手慢了或者红包抢完了
    @Override
    public void showAveragePacketOut() {
        hideLoading();
        openButton.setClickable(true);
        openButton.setVisibility(View.GONE);
        titleText.setVisibility(View.INVISIBLE);
        greetingText.setText(R.string.money_is_out);
        // GONE removes the check-lucky button from the layout, where the random case keeps it
        // visible.
        checkLuckyButton.setVisibility(View.GONE);
    }

    //show红包详情
    @Override
    public void showRedPacketDetail(String rpId, String result) {
        hideLoading();
        openButton.setClickable(true);
        // Without a result callback the dialog stays open with the button re-enabled; with one,
        // the result string is passed on first and the detail screen is opened with the rpId from
        // the presenter rather than packetInfo.redPacketId.
        if (resultCallback != null) {
            resultCallback.onSuccess(result);
            Intent intent = new Intent(getActivity(), RPDetailActivity.class);
            intent.putExtra("ID", rpId);
            intent.putExtra("chat_type", packetInfo.chatType);
            intent.putExtra("message_direct", packetInfo.moneyMsgDirect);
            intent.putExtra("to_user_id", packetInfo.toNickName);
            intent.putExtra("user_to_avatar", packetInfo.toAvatarUrl);
            intent.putExtra("group_red_packet_type", packetInfo.groupMoneyType);
            startActivity(intent);
            dismiss();
        }
    }
}
