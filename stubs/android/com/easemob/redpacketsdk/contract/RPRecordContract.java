// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of the red packet / transfer records.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.PageInfo;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import java.util.ArrayList;

public interface RPRecordContract {
    interface View {
        void refreshListData(ArrayList<RedPacketInfo> list, RedPacketInfo head, PageInfo pageInfo);
        void addMoreListData(ArrayList<RedPacketInfo> list, PageInfo pageInfo);
        void onLoadError(String command, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void getRecordList(int command, int offset, int length);
    }
}
