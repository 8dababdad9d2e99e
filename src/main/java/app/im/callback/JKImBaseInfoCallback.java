/*
 * Applies return-visit base info to the chat screen. The doctor's name becomes the title and the
 * bean goes to the chat listener. The input menu, video consult tip and extra info text are then
 * set from whether free messaging is restricted and how many free messages remain. Errors only
 * show a generic toast.
 */
package app.im.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.QueryReturnVisitBaseInfoResBean;
import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

public class JKImBaseInfoCallback implements NetworkCallback {

    public final JKImActivity activity;

    public JKImBaseInfoCallback(JKImActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showToast((CharSequence) "接口异常~");
    }

    @Override
    public void onSuccess(String result) {
        QueryReturnVisitBaseInfoResBean bean = GsonUtil.fromJsonSerializeNulls(result, QueryReturnVisitBaseInfoResBean.class);
        if (bean == null) return;
        JKImActivity.getTitleView(activity).setText(bean.getDoctorName());
        //更新监听器
        JKImActivity.getChatListener(activity).upsertObjectAsync(bean);

        //判断是否开启免费沟通服务
        if (bean.isRestrict()) {
            //该患者并开启免费沟通服务限制
            if (bean.getSurplusQuantity() == 0) {
                //当日的免费次数已使用完 配置其它免费服务聊天
                JKImActivity.getChatFragment(activity).inputMenu.setVisibility(View.GONE);
                // Only an exact 0 reaches this branch, which hides typing and offers the video
                // consult tip instead. Any other count, including a negative one, goes to the
                // branch below and is shown as it is.
                JKImActivity.getChatFragment(activity).rlShowVideoConsultTip.setVisibility(View.VISIBLE);
                JKImActivity.getChatFragment(activity).tvExtraInfo.setVisibility(View.VISIBLE);
                JKImActivity.getChatFragment(activity).tvExtraInfo.setText("您的免费消息已用完，还可以沟通以下服务");
            } else {
                //今日仍有免费沟通次数
                JKImActivity.getChatFragment(activity).inputMenu.setVisibility(View.VISIBLE);
                JKImActivity.getChatFragment(activity).rlShowVideoConsultTip.setVisibility(View.GONE);
                JKImActivity.getChatFragment(activity).tvExtraInfo.setVisibility(View.VISIBLE);
                // For example, a surplus of 3 produces the text 您今日还剩3条免费消息.
                JKImActivity.getChatFragment(activity).tvExtraInfo.setText("您今日还剩" + bean.getSurplusQuantity() + "条免费消息");
            }

        } else {
            //该患者并没有开启免费沟通服务限制
            JKImActivity.getChatFragment(activity).inputMenu.setVisibility(View.VISIBLE);
            // Without the restriction, the views are set as in the remaining-messages case, but
            // with a fixed text.
            JKImActivity.getChatFragment(activity).rlShowVideoConsultTip.setVisibility(View.GONE);
            JKImActivity.getChatFragment(activity).tvExtraInfo.setVisibility(View.VISIBLE);
            JKImActivity.getChatFragment(activity).tvExtraInfo.setText("今日回访服务已开通，您可以免费与医生沟通");
        }
    }
}
