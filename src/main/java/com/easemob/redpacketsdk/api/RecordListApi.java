/*
 * Loads one page of either red-packet records or transfer records, as chosen by the recordType
 * given to the constructor. loadRecords picks the matching request class and URL builder and sends
 * a GET. RecordListCallback then hands the parsed Map to the RecordListListener unless
 * isViewDetached() is true. Both record kinds share one callback and one pair of listener methods,
 * so the callback alone does not tell the listener which kind arrived.
 */
package com.easemob.redpacketsdk.api;

import com.easemob.redpacketsdk.RPValueCallback;
import com.easemob.redpacketsdk.presenter.BasePresenter;
import com.easemob.redpacketsdk.helper.RedPacketRecordRequest;
import com.easemob.redpacketsdk.helper.TransferRecordRequest;
import com.easemob.redpacketsdk.request.JsonObjectCallback;
import com.easemob.redpacketsdk.utils.RequestParamBuilder;

import java.util.Map;

public class RecordListApi extends BasePresenter<RecordListApi.RecordListListener> {

    /**
     * Public and read on every loadRecords call, so changing it switches which kind of list the
     * next page comes from.
     */
    public int recordType;

    public RecordListApi(int recordType) {
        this.recordType = recordType;
    }

    public void loadRecords(int pageIndex, int pageSize) {
        JsonObjectCallback<Map<String, Object>> recordsRequest;
        String parmas;
        // 1 为红包记录，其余为转账记录
        if (recordType == 1) {
            recordsRequest = new RedPacketRecordRequest();
            recordsRequest.setCallback(new RecordListCallback());
            parmas = RequestParamBuilder.getInstance().buildRecordUrl(pageIndex, pageSize);
        } else {
            recordsRequest = new TransferRecordRequest();
            recordsRequest.setCallback(new RecordListCallback());
            parmas = RequestParamBuilder.getInstance().buildTransferRecordUrl(pageIndex, pageSize);
        }
        // The built string is the whole GET target and already carries pageIndex and pageSize; no
        // other parameters are sent.
        recordsRequest.sendGet(parmas);
    }

    public interface RecordListListener {
        void onRecordListSuccess(Map<String, Object> responseInfo);

        void onRecordListError(String error_code, String error_msg);
    }

    public class RecordListCallback implements RPValueCallback<Map<String, Object>> {

        public void notifyRecordListSuccess(Map<String, Object> responseInfo) {
            if (isViewDetached()) {
                return;
            }
            mView.onRecordListSuccess(responseInfo);
        }

        @Override
        public void onSuccess(Map<String, Object> responseInfo) {
            notifyRecordListSuccess(responseInfo);
        }

        @Override
        public void onError(String err_code, String err_msg) {
            if (isViewDetached()) {
                return;
            }
            mView.onRecordListError(err_code, err_msg);
        }
    }

}
