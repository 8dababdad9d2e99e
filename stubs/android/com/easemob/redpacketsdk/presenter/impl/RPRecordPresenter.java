// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the record presenter: loads a page of records (type 1: red packets, else transfers); command
// 20 is the first page, any other a further one.
package com.easemob.redpacketsdk.presenter.impl;

import com.easemob.redpacketsdk.api.RecordListApi;
import com.easemob.redpacketsdk.bean.PageInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.RPRecordContract;
import com.easemob.redpacketsdk.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Map;

public class RPRecordPresenter extends BasePresenter<RPRecordContract.View> implements RPRecordContract.Presenter<RPRecordContract.View> {
    private final int recordType;

    public RPRecordPresenter(int recordType) {
        this.recordType = recordType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getRecordList(final int command, int offset, int length) {
        RecordListApi api = new RecordListApi(recordType);
        api.attach(new RecordListApi.RecordListListener() {
            @Override
            public void onRecordListSuccess(Map<String, Object> records) {
                if (isViewDetached()) return;
                ArrayList<RedPacketInfo> list = (ArrayList<RedPacketInfo>) records.get("list");
                PageInfo page = (PageInfo) records.get("page");
                if (command == 20) {
                    mView.refreshListData(list, (RedPacketInfo) records.get("head"), page);
                } else {
                    mView.addMoreListData(list, page);
                }
            }

            @Override
            public void onRecordListError(String code, String msg) {
                if (!isViewDetached()) mView.onLoadError(String.valueOf(command), msg);
            }
        });
        api.loadRecords(offset, length);
    }
}
