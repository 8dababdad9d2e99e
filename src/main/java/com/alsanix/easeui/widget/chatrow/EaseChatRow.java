/*
 * Builds the list row for one chat message and rebinds it on every adapter pass. The constructor
 * hides or rewrites admin messages, then inflates the subclass layout and looks up the shared
 * timestamp, avatar, nickname, bubble and status views. setUpView runs in a fixed order: admin
 * handling, shared refresh (timestamp, avatar, nickname, extra info, delivery marks, bubble
 * background), the subclass's bindContent, then click listeners. Subclasses supply the layout,
 * content views, content binding, click action and adapter refresh through the abstract hooks.
 * Status and delivery callbacks are made once per row and reattached to whichever message it
 * shows, and view updates from them are posted to the activity's UI thread.
 */
package com.alsanix.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.SimpleUser;
import com.alsanix.skymonkey.patient.manager.EaseLocalMessageCreateHelper;
import com.alsanix.skymonkey.patient.manager.JkUsersCacheHelper;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.time.MessageDateUtils;

import chat.emoji.ChatAdapterBackgrounds;
import app.ui.chat.widget.row.StatusUpdateRunnable;
import app.ui.chat.widget.row.StatusCallbackListener;
import app.ui.chat.widget.row.DeliveryCallbackListener;
import app.ui.chat.widget.row.BubbleClickListener;
import app.ui.chat.widget.row.BubbleLongClickListener;
import app.ui.chat.widget.row.StatusIconClickListener;
import app.ui.chat.widget.row.RefreshRunnable;
import app.ui.chat.widget.row.ProgressUpdateRunnable;
import app.ui.chat.widget.row.SelfMessageClickListener;
import app.ui.chat.widget.row.VoiceBubbleClickListener;

import java.util.Date;

/**
 * base chat row widget
 *
 */
public abstract class EaseChatRow extends LinearLayout {
    public static final String TAG = "EaseChatRow";

    public LayoutInflater inflater;
    public Context context;
    public BaseAdapter adapter;
    /**
     * Set by casting the constructor's Context, so a row can only be built with an Activity
     * context; the UI-thread helpers post through it.
     */
    public Activity activity;

    public TextView timestampView;
    public ImageView avatarView;
    public TextView nicknameView;
    public View bubbleView;

    public TextView percentageView;
    public ProgressBar progressBar;
    public ImageView statusView;
    public TextView ackView;
    public TextView deliveredView;
    /**
     * Replaced on every setUpView, so listeners and callbacks attached to the row see the message
     * it currently shows, not the one it was built with.
     */
    public EMMessage message;
    /**
     * Adapter index, used to fetch the item before this one for the timestamp gap check.
     */
    public int position;

    public EaseChatMessageList.MessageListItemClickListener messageListener;
    public boolean isSendingState;
    public boolean showAvatar;
    /**
     * Read by refreshViews and bindClickListeners: when true the row is reduced to its bubble and
     * only a plain bubble click is bound.
     */
    public boolean isSelfMessage;
    public boolean showNickname;

    /**
     * Created on first use by bindStatusCallback and bindDeliveryCallback, then reused across
     * rebinds of the same row.
     */
    public EMCallBack statusCallback;
    public EMCallBack deliveryCallback;

    /**
     * initViews calls the abstract inflateLayout and findContentViews before any subclass
     * constructor body runs, so fields assigned there must not also have initializers in the
     * subclass, or those would overwrite the found views.
     */
    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        // Throws ClassCastException when the context is not an Activity.
        this.activity = ((Activity) context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);

        //客服兜底的消息处理
        replaceAdminNickname(message);
        initViews();
    }

    /**
     * 系统管理员的消息：隐藏，并替换为客服的昵称和头像
     * @param message
     */
    private void replaceAdminNickname(EMMessage message) {
        // The nickname comes from the "nk" attribute, empty when missing. A nickname containing
        // the administrator marker hides the row and rewrites "nk" and "av" on the message itself
        // to the fixed service values. The else branch hides any message already carrying both
        // fixed values, so a message rewritten on an earlier bind stays hidden when the row is
        // reused.
        String nickname = message.getStringAttribute("nk","");
        if (nickname.contains("系统管理员") ){
            this.setVisibility(View.GONE);
            message.setAttribute("nk", "示例客服");
            message.setAttribute("av", "2131231976");
        } else {
            boolean replaced = "示例客服".equals(nickname) && "2131231976".equals(message.getStringAttribute("av", ""));
            // Setting VISIBLE explicitly makes a recycled row that was hidden for an admin message
            // show again.
            this.setVisibility(replaced ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Lookups come after inflateLayout because the ids live in the subclass layout; an id missing
     * from a layout leaves its field null, which is why later code null-checks the progress,
     * status, ack and delivered views.
     */
    private void initViews() {
        inflateLayout();

        timestampView = (TextView) findViewById(R.id.timestamp);
        avatarView = (ImageView) findViewById(R.id.iv_userhead);
        bubbleView = findViewById(R.id.bubble);
        nicknameView = (TextView) findViewById(R.id.tv_userid);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusView = (ImageView) findViewById(R.id.msg_status);
        ackView = (TextView) findViewById(R.id.tv_ack);
        deliveredView = (TextView) findViewById(R.id.tv_delivered);

        findContentViews();
    }

    /**
     * Voice rows always get the voice listener and assume a bubble view exists; self messages get
     * only a bubble click; all other rows get bubble click, bubble long click and a click on the
     * status icon.
     */
    private void bindClickListeners() {
        if (this instanceof EaseChatRowVoice) {
            bubbleView.setOnClickListener(new VoiceBubbleClickListener(this));
        } else {
            if (isSelfMessage) {
                if (bubbleView != null) {
                    bubbleView.setOnClickListener(new SelfMessageClickListener(this));
                }
            } else {
                if (bubbleView != null) {
                    bubbleView.setOnClickListener(new BubbleClickListener(this));
                    bubbleView.setOnLongClickListener(new BubbleLongClickListener(this));
                }

                if (statusView != null) {
                    statusView.setOnClickListener(new StatusIconClickListener(this));
                }
            }
        }
    }

    private void refreshViews() {
        TextView timestamp = (TextView) findViewById(R.id.timestamp);
        if (isSelfMessage) {
            // The avatar's parent is taken as the bubble container and its layout params must be
            // MarginLayoutParams; margins become bottom 0 and left and top 5dp converted to
            // pixels.
            View bubbleContainer = (View) avatarView.getParent();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bubbleContainer.getLayoutParams();
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = UiUtils.dpToPx(5);
            layoutParams.topMargin = UiUtils.dpToPx(5);
            timestamp.setVisibility(View.GONE);
            nicknameView.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
            if (statusView != null)
                statusView.setVisibility(View.GONE);
            if (ackView != null)
                ackView.setVisibility(View.GONE);
            if (deliveredView != null)
                deliveredView.setVisibility(View.GONE);
        } else {
            // A message flagged "to_server_success" is forced to SUCCESS before bindContent runs,
            // so subclass send-state views show it as sent.
            if (message.getBooleanAttribute("to_server_success", false)) {
                message.setStatus(EMMessage.Status.SUCCESS);
            }
            showExtraInfo();
            loadAvatar();
            loadNickname();

            if (timestamp != null) {
                // The first row always shows its time.
                if (position == 0) {
                    timestamp.setText(MessageDateUtils.formatMessageDate(new Date(message.getMsgTime())));
                    timestamp.setVisibility(View.VISIBLE);
                } else {
                    // show time stamp if interval with last message is >= 10 minutes
                    EMMessage prevMessage = (EMMessage) adapter.getItem(position - 1);
                    long msgTime = message.getMsgTime();
                    long prevMsgTime = prevMessage.getMsgTime();
                    long time = msgTime - prevMsgTime;
                    if (prevMessage != null && ((time < 0 ? -time : time) < 10 * 60 * 1000)) {
                        timestamp.setVisibility(View.GONE);
                    } else {
                        timestamp.setText(MessageDateUtils.formatMessageDate(new Date(message.getMsgTime())));
                        timestamp.setVisibility(View.VISIBLE);
                    }
                }
            }

            // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift
            // when delivery arrives.
            if (deliveredView != null) {
                if (message.isDelivered()) {
                    deliveredView.setVisibility(View.VISIBLE);
                } else {
                    deliveredView.setVisibility(View.INVISIBLE);
                }
            }

            // When the message is acked, the delivered mark is hidden, so the two marks never show
            // together.
            if (ackView != null) {
                if (message.isAcked()) {
                    if (deliveredView != null) {
                        deliveredView.setVisibility(View.INVISIBLE);
                    }

                    ackView.setVisibility(View.VISIBLE);
                } else {
                    ackView.setVisibility(View.INVISIBLE);
                }
                ackView.setVisibility(View.INVISIBLE);
            }

            // Adapters implementing ChatAdapterBackgrounds can supply a bubble drawable per
            // direction; a null drawable keeps the layout's own background.
            if (adapter instanceof ChatAdapterBackgrounds) {
                if (message.direct() == EMMessage.Direct.SEND) {
                    if (((ChatAdapterBackgrounds) adapter).getSendBackground() != null) {
                        bubbleView.setBackgroundDrawable(((ChatAdapterBackgrounds) adapter).getSendBackground());
                    }
                } else if (message.direct() == EMMessage.Direct.RECEIVE) {
                    if (((ChatAdapterBackgrounds) adapter).getReceiveBackground() != null) {
                        bubbleView.setBackgroundDrawable(((ChatAdapterBackgrounds) adapter).getReceiveBackground());
                    }
                }
            }
        }
    }

    /**
     * load avatar image
     */
    private void loadAvatar() {
        // chatEnv 1 or 2 loads "av" straight through AvatarLoadUtil. Otherwise a numeric "av" is
        // loaded by Glide as a resource id with corner and rounded transforms, a non-numeric one
        // goes to AvatarLoadUtil (with nickname and sex when the app role is "00"), and an empty
        // one is resolved from the user cache by sender.
        String nickname = message.getStringAttribute("nk", "");
        String avatar = message.getStringAttribute("av", "");
        int user_info_source = message.getIntAttribute("chatEnv" , 0);
        switch (user_info_source) {
            case 1:
                AvatarLoadUtil.loadAvatar(avatarView, avatar, 4);
                avatarView.setVisibility(View.VISIBLE);
                break;
            case 2:
                AvatarLoadUtil.loadAvatar(avatarView, avatar, 4);
                avatarView.setVisibility(View.VISIBLE);
                break;
            default:
                String type = EaseLocalMessageCreateHelper.getAppRole(message);
                int girl = EaseLocalMessageCreateHelper.getUserSex(message);
                if (null != avatarView) {
                    if (!TextUtils.isEmpty(avatar)) {
                        try {
                            // parseInt throws for any non-numeric text such as a URL, which moves
                            // that value to the catch branch.
                            int h = Integer.parseInt(avatar);
                            Glide.with(context).
                                    load(h).
                                    bitmapTransform(GlideUtils.getCornerTransform()).
                                    transform(GlideUtils.getRoundedTransform()).
                                    into(avatarView);
                        } catch (Exception e) {
                            if ("00".equals(type)) {
                                AvatarLoadUtil.loadAvatar(nickname, girl, avatarView, avatar, 4);
                            } else {
                                AvatarLoadUtil.loadAvatar(avatarView, avatar, 4);
                            }
                        }
                    } else {
                        // Same "00" split as above, but using the cached user's name, sex and
                        // image.
                        SimpleUser user = JkUsersCacheHelper.getInstance().getUser(message.getFrom());
                        if (null != user) {
                            if ("00".equals(user.type)) {
                                AvatarLoadUtil.loadAvatar(user.name, user.sex, avatarView, user.image, 4);
                            } else {
                                AvatarLoadUtil.loadAvatar(avatarView, user.image, 4);
                            }
                        }
                    }
                    avatarView.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    /**
     * 根据extraInfo 显示额外的消息内容
     */
    private void showExtraInfo() {
        // Rows whose layout lacks tv_extra_info skip this. The view is hidden first so a reused
        // row drops old text, and shown again only for a non-empty "extra_info".
        TextView extraInfoText = findViewById(R.id.tv_extra_info);
        if (null == extraInfoText){
            return ;
        }
        extraInfoText.setVisibility(View.GONE);
        String extraInfo = message.getStringAttribute("extra_info",null);
        Logger.logInfo(this,"extraInfo = "+extraInfo);
        if (!TextUtils.isEmpty(extraInfo)){
            String highLightTxt = message.getStringAttribute("extra_highlight_text_str",null);
            int  highLightColor = message.getIntAttribute("extra_highlight_color_int",-1);
            // Highlighting needs both a non-empty highlight text and a color other than the -1
            // default; otherwise the plain text is set.
            if (!TextUtils.isEmpty(highLightTxt) && highLightColor!= -1){
                //有高亮
                extraInfoText.setText(UiUtils.highlightText(extraInfo,highLightTxt,highLightColor));
            } else {
                //没有高亮
                extraInfoText.setText(extraInfo);
            }
            extraInfoText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Call on every bind. The order matters: refreshViews may set the message status that
     * bindContent then displays, and listeners are bound last against the updated message and
     * position.
     */
    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener msgListener) {
        this.message = message;
        this.position = position;
        this.messageListener = msgListener;

        replaceAdminNickname(message);
        refreshViews();
        bindContent();
        bindClickListeners();
    }

    /**
     * Both methods set the message's status callback, so whichever of the two runs later replaces
     * the other.
     */
    public void bindDeliveryCallback() {
        if (deliveryCallback == null) {
            deliveryCallback = new DeliveryCallbackListener(this);
        }
        message.setMessageStatusCallback(deliveryCallback);
    }

    public void bindStatusCallback() {
        if (statusCallback == null) {
            statusCallback = new StatusCallbackListener(this);
        }
        message.setMessageStatusCallback(statusCallback);
    }

    public void loadNickname() {
        // When "nk" is empty, chatEnv 1 and 2 use fixed labels; otherwise a sender containing the
        // current user's id gets the self label, else the cached user's name, and with no cache
        // hit the nickname stays empty.
        String nickname = message.getStringAttribute("nk", "");
        if (TextUtils.isEmpty(nickname)) {
            int user_info_source = message.getIntAttribute("chatEnv", 0);
            switch (user_info_source) {
                case 1:
                    nickname = "拒诊原因";
                    break;
                case 2:
                    nickname = "诊断建议";
                    break;
                default:
                    String user = message.getFrom();
                    if (user.contains(JKUser.getInstance().getUserId())) {
                        nickname = "我";
                    } else {
                        SimpleUser user_cache = JkUsersCacheHelper.getInstance().getUser(user);
                        if (user_cache != null) {
                            nickname = user_cache.name;
                        }
                    }
                    break;
            }
        }

        if (nicknameView != null) {
            nicknameView.setText(nickname);
            nicknameView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * refresh listview on ui thread
     */
    public void refreshOnUiThread() {
        // Views may only be touched on the UI thread, so these helpers post runnables through the
        // activity and can be called from any thread.
        activity.runOnUiThread(new RefreshRunnable(this));
    }

    public void updateProgressOnUiThread(final int progress) {
        activity.runOnUiThread(new ProgressUpdateRunnable(this, progress));
    }

    public void updateStatusOnUiThread(final int progress, final String error) {
        activity.runOnUiThread(new StatusUpdateRunnable(this, progress));
    }

    /**
     * inflate specify layout
     */
    public abstract void inflateLayout();

    /**
     * item click
     */
    public abstract void onContentClick();

    /**
     * bind content on widget
     */
    public abstract void bindContent();

    /**
     * find the views specially for the chat type
     */
    public abstract void findContentViews();

    /**
     * refresh the adapter
     */
    public abstract void refreshAdapter();
}
