/*
 * Lets the user complete a withdrawal card's details by picking a province, then a city, then a
 * bank branch, and then submits them. Each picker click sets requestType and either reuses the
 * cached list for that level or asks the BankInfoContract presenter to load it. The presenter
 * answers through showProvinceList, showCityList or showBankBranchList, which cache the list and
 * open BankCityListDialog. The pick comes back in onBankSelected, where the tag selects the level
 * and the lower-level codes are reset. The complete button writes the picks into withdrawInfo and
 * calls completeBankInfo; completeAndRefresh then leaves the screen and asks the target fragment
 * to refresh.
 */
package com.easemob.redpacketui.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.bean.WithdrawInfo;
import com.easemob.redpacketsdk.contract.BankInfoContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.BankInfoPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.ui.base.BaseFragment2;
import com.easemob.redpacketui.utils.FastClickUtil;

import java.util.ArrayList;

// Request tags: 276 provinces, 286 cities, 296 bank branches
public class CompleteCardInfoFragment extends BaseFragment2 implements View.OnClickListener, BankInfoContract.View, BankCityListDialog.OnBankSelectedListener {


    public Button completeButton;
    public TextView bankNameView, cityView, provinceView;

    public WithdrawInfo withdrawInfo;
    public RefreshWithdrawCallback refreshCallback;
    /**
     * Cached lists, one per level. A non-empty list is shown again without a new request, and each
     * list is replaced as a whole by its show*List callback.
     */
    public ArrayList<BankInfo> provinces = new ArrayList<>();
    /**
     * Cleared when a new province is picked, so the next city click loads again for the new
     * provinceNo.
     */
    public ArrayList<BankInfo> cities = new ArrayList<>();
    public ArrayList<BankInfo> branches = new ArrayList<>();
    /**
     * Level of the current picker: 276, 286 or 296, as in the class comment. It stays 0 until the
     * first picker click, and showBankListDialog shows nothing while it is 0. It is passed to the
     * presenter's load calls and to BankCityListDialog.newInstance.
     */
    public int requestType = 0;
    /**
     * Codes of the current picks. provinceNo and cityNo gate the city and branch pickers. A pick
     * whose code is empty keeps the earlier provinceNo or cityNo.
     */
    public String provinceNo;
    public String cityNo;
    public String branchCode;
    /**
     * Returned by the presenter with the branch list. When it is non-empty, it is put in front of
     * the shown branch name in withdrawInfo.branchName.
     */
    public String branchPrefix;

    public CompleteCardInfoFragment() {
    }

    /**
     * Stores withdrawInfo under the key that initViews reads back. initViews uses it without a
     * check, so the fragment must be built here.
     */
    public static CompleteCardInfoFragment newInstance(WithdrawInfo withdrawInfo) {
        CompleteCardInfoFragment fragment = new CompleteCardInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("args_withdraw_info", withdrawInfo);
        fragment.setArguments(args);
        return fragment;
    }


    private void showBankListDialog(ArrayList<BankInfo> bankInfoList) {

        // Shows nothing for an empty list or before any picker was clicked.
        if (requestType != 0 && bankInfoList.size() > 0) {
            BankCityListDialog dialog = BankCityListDialog.newInstance(bankInfoList, requestType);
            // With this fragment as target, the dialog can reach it through getTargetFragment().
            // This class implements OnBankSelectedListener to receive the pick.
            dialog.setTargetFragment(this, 0);
            // Skips the dialog when the fragment is no longer attached to an activity, for example
            // when a load answers after the user left.
            if (getActivity() != null) {
                dialog.show(getActivity().getSupportFragmentManager(), "dialog");
            }
        }
    }

    @Override
    public View getLoadingTarget() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        try {
            // The target fragment must implement RefreshWithdrawCallback; any other type fails
            // here with a clearer message. A null target casts without error and leaves
            // refreshCallback null.
            this.refreshCallback = (RefreshWithdrawCallback) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement RefreshWithdrawCallback");
        }

        if (getArguments() != null) {
            withdrawInfo = getArguments().getParcelable("args_withdraw_info");
        }


        TextView nameView = (TextView) view.findViewById(R.id.tv_add_bankcard_name);
        TextView noView = (TextView) view.findViewById(R.id.tv_add_bankcard_no);
        completeButton = (Button) view.findViewById(R.id.btn_complete_ok);

        provinceView = (TextView) view.findViewById(R.id.tv_province_name);
        cityView = (TextView) view.findViewById(R.id.tv_city_name);
        bankNameView = (TextView) view.findViewById(R.id.tv_open_bank_name);

        // withdrawInfo must have come through newInstance; it is read here without a null check.
        nameView.setText(withdrawInfo.bankName);
        noView.setText(withdrawInfo.cardNo);

        // Stays disabled until enableCompleteIfReady finds both the province and city labels
        // filled.
        completeButton.setEnabled(false);

        completeButton.setOnClickListener(this);
        provinceView.setOnClickListener(this);
        cityView.setOnClickListener(this);
        bankNameView.setOnClickListener(this);
    }

    @Override
    public void onBankSelected(BankInfo info, int tag) {
        // A null pick is ignored.
        if (info != null) {
            enableCompleteIfReady();
            if (tag == 276) {
                provinceView.setText(info.province);
                if (!TextUtils.isEmpty(info.provinceNo)) {
                    this.provinceNo = info.provinceNo;
                }
                // A new province invalidates the cached cities and the city and branch codes, so
                // the city picker must be used again before completing.
                if (this.cities != null && this.cities.size() > 0) {
                    this.cities.clear();
                }
                this.cityNo = null;
                this.branchCode = null;
            } else if (tag == 286) {
                cityView.setText(info.city);
                if (!TextUtils.isEmpty(info.cityNo)) {
                    this.cityNo = info.cityNo;
                }
                // A new city drops the cached branches and branchCode, so the branch picker
                // reloads for the new cityNo.
                if (this.branches != null && this.branches.size() > 0) {
                    branches.clear();
                }
                this.branchCode = null;
            } else if (tag == 296) {
                bankNameView.setText(info.branchName);
                // The branch code is taken even when it is empty; the complete check then rejects
                // it.
                this.branchCode = info.branchCode;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_complete_card_info;
    }

    @Override
    public void completeAndRefresh() {
        // Hides loading, then leaves the screen, and only after that asks the target fragment to
        // refresh.
        hideLoading();
        getActivity().onBackPressed();
        refreshCallback.onRefresh();
    }

    @Override
    public IBasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Enables the button when the province and city labels both hold text. It returns at once if
     * the button is already enabled, and never disables it again.
     */
    public void enableCompleteIfReady() {
        if (!completeButton.isEnabled()) {
            if (!TextUtils.isEmpty(provinceView.getText().toString()) && !TextUtils.isEmpty(cityView.getText().toString()) && !TextUtils.isEmpty(cityView.getText().toString())) {
                completeButton.setEnabled(true);
            }
        }
    }

    public BankInfoContract.Presenter<BankInfoContract.View> buildPresenter() {
        return new BankInfoPresenter();
    }

    @Override
    public void onBankInfoError(String error, String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps before any request or dialog starts.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_complete_ok) {
            // Checks run in level order, so the toast names the highest level still missing. A
            // level counts as chosen only with a loaded list and a non-empty code.
            if (provinces.size() == 0 || TextUtils.isEmpty(provinceNo)) {
                showToast(context.getString(R.string.choose_province_plz));
            } else if (cities.size() == 0 || TextUtils.isEmpty(cityNo)) {
                showToast(context.getString(R.string.choose_city_plz));
            } else if (branches.size() == 0 || TextUtils.isEmpty(branchCode)) {
                showToast(context.getString(R.string.choose_bank_branch_name_plz));
            } else {
                // Names come from the labels and codes from the fields. For example, prefix "A "
                // and label "B" give branchName "A B". Loading stays shown until
                // completeAndRefresh or onCompleteError hides it.
                withdrawInfo.province = provinceView.getText().toString();
                withdrawInfo.city = cityView.getText().toString();
                if (!TextUtils.isEmpty(branchPrefix)) {
                    withdrawInfo.branchName = branchPrefix + bankNameView.getText().toString();
                } else {
                    withdrawInfo.branchName = bankNameView.getText().toString();
                }
                withdrawInfo.branchCode = branchCode;
                ((BankInfoContract.Presenter) presenter).completeBankInfo(withdrawInfo);
                showLoading();
            }
        }
        if (id == R.id.tv_province_name) {
            requestType = 276;
            // A cached list opens at once; otherwise the presenter answers through
            // showProvinceList.
            if (provinces.size() > 0) {
                showProvinceList(provinces);
            } else {
                ((BankInfoContract.Presenter) presenter).loadBankProvince(requestType);
                showLoading();
            }
        }
        if (id == R.id.tv_city_name) {
            requestType = 286;
            // Cities need a chosen province and are loaded for provinceNo.
            if (provinces.size() == 0 || TextUtils.isEmpty(provinceNo)) {
                showToast(context.getString(R.string.choose_province_plz));
            } else {
                if (cities.size() > 0) {
                    showCityList(cities);
                } else {
                    ((BankInfoContract.Presenter) presenter).loadBankCity(provinceNo, requestType);
                    showLoading();
                }
            }
        }
        if (id == R.id.tv_open_bank_name) {
            requestType = 296;
            // Branches need both a province and a city. The load uses cityNo plus the card's
            // bankNo and bankName from withdrawInfo.
            if (provinces.size() == 0 || TextUtils.isEmpty(provinceNo)) {
                showToast(context.getString(R.string.choose_province_plz));
            } else if (cities.size() == 0 || TextUtils.isEmpty(cityNo)) {
                showToast(context.getString(R.string.choose_city_plz));
            } else {
                if (branches.size() > 0) {
                    showBankBranchList(branches, branchPrefix);
                } else {
                    ((BankInfoContract.Presenter) presenter).loadBankBranch(cityNo, withdrawInfo.bankNo, withdrawInfo.bankName, requestType);
                    showLoading();
                }
            }

        }
    }

    @Override
    public void onCompleteError(String error, String msg) {
        // Only hides loading and shows the message; the picks are kept so the user can try again.
        hideLoading();
        showToast(msg);
    }

    @Override
    public void showBankBranchList(ArrayList<BankInfo> bankInfoList, String branchPrefix) {
        hideLoading();
        // Keeps the list and prefix so the next branch click reuses them without a request.
        this.branches = bankInfoList;
        this.branchPrefix = branchPrefix;
        showBankListDialog(bankInfoList);
    }

    @Override
    public void showCityList(ArrayList<BankInfo> bankInfoList) {
        hideLoading();
        this.cities = bankInfoList;
        showBankListDialog(bankInfoList);
    }

    @Override
    public void showProvinceList(ArrayList<BankInfo> bankInfoList) {
        hideLoading();
        this.provinces = bankInfoList;
        showBankListDialog(bankInfoList);
    }

    /**
     * Implemented by the target fragment and called after this screen is left.
     */
    public interface RefreshWithdrawCallback {
        void onRefresh();
    }

}
