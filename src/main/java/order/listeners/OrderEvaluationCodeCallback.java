/*
 * Handles a reply that carries an evaluation code. It stores the JSON "code" field on the detail
 * activity, sets the evaluation type to 1, contacts the server again and switches the screen to
 * read-only. Errors are ignored.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderEvaluationDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.NetworkCallback;

/**
 * 评价详情页 - 解析返回的code并刷新详情
 */
public class OrderEvaluationCodeCallback implements NetworkCallback {
    
    public final OrderEvaluationDetailActivity activity;
    
    public OrderEvaluationCodeCallback(OrderEvaluationDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onError(Exception e) {
        // 不需要处理
    }

    @Override
    public void onSuccess(String value) {
        try {
            JSONObject object = new JSONObject(value);
            // optString yields an empty string when "code" is absent, so the later steps still
            // run. A reply that is not a JSON object fails in the constructor and skips all of
            // them.
            OrderEvaluationDetailActivity.accessSetOrderCode(activity, object.optString("code"));
            OrderEvaluationDetailActivity.accessSetEvaluationType(activity, 1);
            OrderEvaluationDetailActivity.accessInteractonWithServer(activity);
            OrderEvaluationDetailActivity.accessSetReadOnlyMode(activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
