/*
 * Handles the final step, the create-order response. On success it stores the parsed
 * OrderNumberBean and, if that value is non-null, passes its order number, pay-expiry time and
 * system time to onOrderCreated. On error it calls onFinished, then reads the exception message as
 * an HttpErrorBean and maps the error code to a dialog, a toast or a log line. Each dialog
 * receives a listener that holds this callback.
 */
package doctor.presenter;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.OrderNumberBean;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

public class CreateOrderCallback implements NetworkCallback {
    public final ConsultationOrderPresenter presenter;

    public CreateOrderCallback(ConsultationOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e) {
        try {
            // onFinished runs before the code is inspected, so the caller is notified whatever
            // code arrives.
            presenter.getCallback().onFinished();
            Logger.logInfo("DoctorDetailInfoActivit", "第三步创建订单失败");
            HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
            Logger.logInfo("DoctorDetailInfoActivit", "Exception=" + e.getMessage());
            if (errorBean != null) {
                // Both 100408 and 200131 open the real-name dialog, whose negative button opens
                // the identity screen.
                if (errorBean.getErrCode().equals("100408") || errorBean.getErrCode().equals("200131")) {
                    DialogHelp.showStringResMessageDialog(R.string.need_real_name, "取消", "去实名", new RealNameDialogListener(this));
                } else if (errorBean.getErrCode().equals("100502")) {
                    DialogHelp.showStringResMessageDialog(R.string.there_is_no_book, "", "确定", new NoBookDialogListener(this));
                } else if (errorBean.getErrCode().equals("200108")) {
                    // The negative button of this dialog switches the main screen to tab 3 and
                    // returns to the main activity.
                    DialogHelp.showMessageDialog("您有未完成的视频服务,请先取消原订单才能预约~", "取消", "我的服务", new MyServiceDialogListener(this));
                } else if (errorBean.getErrCode().equals("200124")) {
                    DialogHelp.showMessageDialog("该医生今天的爱心义诊已经预约完啦~", "", "我知道了", new KnownDialogListener(this));
                } else if (errorBean.getErrCode().equals("200127")) {
                    DialogHelp.showMessageDialog("每天只能体验一次爱心义诊", "", "我知道了", new GotItDialogListener(this));
                } else if (errorBean.getErrCode().equals("410500")) {
                    ToastUtil.showToast("网络错误，请稍候重试");
                } else {
                    // Unlisted codes reach the user as nothing; they are only logged.
                    Logger.logInfo("DoctorDetailInfoActivit", "网络错误");
                }
            }
        } catch (Exception e1) {
            // Any exception in this handling, including one raised while showing a dialog, is
            // printed and swallowed.
            e1.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String result) {
        try {
            presenter.setOrderNumber(GsonUtil.fromJson2(result, OrderNumberBean.class));

            // A null parse ends the chain without onOrderCreated or onFinished being called.
            if (presenter.getOrderNumber() != null) {
                presenter.getCallback().onOrderCreated(
                        presenter.getOrderNumber().getOrderNo(),
                        presenter.getOrderNumber().getPayExpireTime(),
                        presenter.getOrderNumber().getSystemTime()
                );
            }
            Logger.logInfo("DoctorDetailInfoActivit", "第三步创建订单信息成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
