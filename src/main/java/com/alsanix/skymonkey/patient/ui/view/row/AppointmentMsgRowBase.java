/*
 * Base for appointment status rows. Each row inflates a layout holding a timestamp TextView and a
 * message TextView. Subclasses store their own fields and then call showMessage with one of the
 * template constants. showMessage passes the template through formatMessage, sets the result, and
 * posts a TimestampUpdater for the update time. Templates containing %s or %d need the subclass to
 * supply exactly one argument in formatMessage.
 */
package com.alsanix.skymonkey.patient.ui.view.row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alsanix.skymonkey.patient.R;

import ui.chat.timestamp.TimestampUpdater;

/**
 * 预约状态消息行的基类
 */
public abstract class AppointmentMsgRowBase extends LinearLayout {
    public TextView timestampView;
    public TextView messageView;
    public Context  context;

    public static final String DOCTOR_VIEWING_CASE_TIP = "医生正在查看%s的病历，" + "请不要离开手机~";
    public static final String ARRIVED_FIRST_TIP = "您已经来到第1位，" + "就诊人信息已发送给医生，即将为您服务~";
    public static final String REMIND_PAY_TIMEOUT_TIP = "请您在%s内付款，超时未付" + "将自动取消本次就诊预约~";
    public static final String CASE_SENT_TIP = "就诊病历已发送给医生，" + "请确认您的就诊预约并耐心等待~";
    public static final String REASON_FORMAT = "原因：%s";
    public static final String ARRIVED_DIAGNOSING_TIP = "您已来到第%d位，" + "医生正在出诊";
    public static final String DOCTOR_RESTING_TIP = "医生已停止接诊，" + "正在休息中~";
    public static final String VIDEO_INVITE_TIP = "医生发来视频邀请，请在90s内进" + "入视频，并通知%s准备就诊，视频时保持手" + "机电量充足，网络良好~";
    public static final String PAY_SUCCESS_TIP = "付款成功，请确认您的就诊预约" + "并耐心等待~";
    public static final String CANCEL_REFUND_TIP = "本次就诊预约已取消，已为您生" + "成咨询记录，您预支付的费用将全部退" + "还至Nova钱包中~";
    public static final String APPOINTMENT_DONE_TIP = "本次就诊预约已完成，已为您生" + "成咨询记录~";
    public static final String ARRIVED_RESTING_TIP = "您已来到第%d位，" + "医生已停止接诊，正在休息中~";
    public static final String PAYMENT_PRIORITY_TIP = "小贴士：付款可以提升您的排位哟~";
    public static final String CASE_SENDING_TIP = "就诊病历正在发送中，" + "请确认您的就诊预约并耐心等待~";
    public static final String CANCEL_WHO_EXPERT_TIP= "抱歉，根据%s的就诊病历，" + "医生无法提供咨询建议~";
    public static final String CANCEL_NO_ADVICE_TIP = "抱歉，根据%s的病症描述病历，" + "医生无法提供咨询建议~";
    public static final String CALL_DURATION_FORMAT = "通话时长 %s";
    public static final String CALL_TIMEOUT_TIP = "超时未接听";

    public AppointmentMsgRowBase(Context context) {
        this(context, null);
    }

    public AppointmentMsgRowBase(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AppointmentMsgRowBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflation runs inside the base constructor, so both TextViews exist before any subclass
        // constructor calls showMessage.
        inflateViews();
    }

    private void inflateViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated into this row as its parent and attached, so its views become
        // children of the row, and the findViewById calls below search them.
        inflater.inflate(R.layout.layout_appointment_msg, this);
        timestampView = (TextView) findViewById(R.id.timestamp);
        messageView = (TextView) findViewById(R.id.tv_msg);
    }

    public void showMessage(String msgTxt, long updateTime) {
        // formatMessage may read subclass fields, so calling this before those fields are assigned
        // would format a null or a zero.
        messageView.setText(formatMessage(msgTxt));
        // Setting the timestamp is deferred by 20 ms through the message view's queue. Each call
        // posts a new updater, so repeated calls queue one each.
        messageView.postDelayed(new TimestampUpdater(this, updateTime), 20);
    }

    public void removeFromParent() {
        // A detached row has a null parent and is left alone.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public abstract CharSequence formatMessage(String message);
}
