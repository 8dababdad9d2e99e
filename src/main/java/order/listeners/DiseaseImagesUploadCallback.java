/*
 * Receives the image keys for an order's case images, adds them to the activity's key list, and
 * builds one bean per key, up to 8. It then tells the activity to set up the image adapter. If the
 * keys can't be fetched, the failure text is shown to the user and logged.
 */
package order.listeners;

import app.net.ListResultCallback;

import com.alsanix.skymonkey.patient.bean.OrderDetailDiseaseImagesBean;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import java.util.ArrayList;

public class DiseaseImagesUploadCallback implements ListResultCallback {
    public final ConsultOrderListDetailActivity activity;
    public DiseaseImagesUploadCallback(ConsultOrderListDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onListResult(ArrayList<String> keys) {
        // Keys are appended to the activity's existing list, so the loop below reads from the
        // start of everything gathered so far.
        ConsultOrderListDetailActivity.getImageKeys(activity).addAll(keys);
        if (ConsultOrderListDetailActivity.getImageKeys(activity) != null) {
            // show at most 8 images
            int imagesNumber = 8;
            // This caps the count. For example, 11 keys give 8 beans at positions 0 to 7, and 3
            // keys give 3 beans at positions 0 to 2.
            if (ConsultOrderListDetailActivity.getImageKeys(activity).size() < 8) {
                imagesNumber = ConsultOrderListDetailActivity.getImageKeys(activity).size();
            }
            for (int i = 0; i < imagesNumber; i++) {
                OrderDetailDiseaseImagesBean diseaseImagesBean = new OrderDetailDiseaseImagesBean();
                diseaseImagesBean.setPosition(i);
                diseaseImagesBean.setDiseaseImages((String) ConsultOrderListDetailActivity.getImageKeys(activity).get(i));
                // Each bean records its index, which is the same position the adapter's click
                // listener later receives.
                ConsultOrderListDetailActivity.getDiseaseImages(activity).add(diseaseImagesBean);
            }
        }
        // Runs even when no bean was added, so the adapter is set up from whatever images the
        // activity already holds.
        ConsultOrderListDetailActivity.initDiseaseImageAdapter(activity);
    }
    @Override
    public void onResult(String json) {
        ToastUtil.showToast((CharSequence) "病例图片加载失败，原因：" + json);
        Logger.logInfo("order_moudle_tag", "QiNiuRequestHelper.getQnDownUrls  error-json = " + json);
    }
}
