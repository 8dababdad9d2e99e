// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// the view and presenter of the bank province, city and branch of the withdraw card.
package com.easemob.redpacketsdk.contract;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.bean.WithdrawInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import java.util.ArrayList;

public interface BankInfoContract {
    interface View {
        void showProvinceList(ArrayList<BankInfo> list);
        void showCityList(ArrayList<BankInfo> list);
        void showBankBranchList(ArrayList<BankInfo> list, String branchPrefix);
        void onBankInfoError(String code, String message);
        void completeAndRefresh();
        void onCompleteError(String code, String message);
    }

    interface Presenter<V extends View> extends IBasePresenter<V> {
        void loadBankProvince(int requestType);
        void loadBankCity(String provinceNo, int requestType);
        void loadBankBranch(String cityNo, String bankNo, String bankName, int requestType);
        void completeBankInfo(WithdrawInfo info);
    }
}
