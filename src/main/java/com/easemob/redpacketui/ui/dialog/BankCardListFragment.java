/*
 * Shows the user's bank cards in a list, and lets the user add a card or remove one, with a
 * presenter doing the loading and removal. initViews wires the add button and the adapter, then
 * asks the presenter for the list, which answers through showCardList or showCardListError.
 * Removal takes two steps: onRemoveClick stores the position and card id and shows a confirm
 * dialog, then onConfirm sends the stored id. removeCardSuccess then drops that position from both
 * the adapter and cardList. When the add-card screen returns OK for request code 1, the list is
 * loaded again.
 */
package com.easemob.redpacketui.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.contract.CardListContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.CardListPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.adapter.BankCardAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.easemob.redpacketui.ui.activity.RPBankCardActivity;
import com.easemob.redpacketui.ui.activity.RPChangeActivity;
import com.easemob.redpacketui.ui.base.BaseFragment2;

import java.util.ArrayList;

public class BankCardListFragment extends BaseFragment2 implements CardListContract.View, BankCardAdapter.OnRemoveListener, HintMessageDialog.OnHintActionListener {

    public LinearLayout emptyView;
    public BankCardAdapter adapter;
    /**
     * Last non-empty list received; it stays null until one arrives and is passed to the add-card
     * screen as extra_bank_list_info.
     */
    public ArrayList<BankInfo> cardList;
    /**
     * Card pending removal, recorded by onRemoveClick; a removingPosition of -1 means no removal
     * has been requested yet.
     */
    public String removingCardId = "";
    public int removingPosition = -1;

    public static BankCardListFragment newInstance(){
        return new BankCardListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_card_list;
    }

    @Override
    public IBasePresenter createPresenter() {
        return newPresenter();
    }

    public CardListContract.Presenter<CardListContract.View> newPresenter(){
        return  new CardListPresenter();
    }

    @Override
    public View getTargetView() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        emptyView = (LinearLayout) view.findViewById(R.id.layout_empty_view);
        View btnAdd = view.findViewById(R.id.btn_add_card);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddCard();
            }
        });

        RecyclerView bankCardListView = (RecyclerView) view.findViewById(R.id.bankcard_list);
        bankCardListView.setHasFixedSize(true);
        bankCardListView.setLayoutManager(new LinearLayoutManager(context));
        bankCardListView.setItemAnimator(new DefaultItemAnimator());

        adapter = new BankCardAdapter(context);
        adapter.setOnRemoveListener(this);
        bankCardListView.setAdapter(adapter);

        ((CardListContract.Presenter) presenter).getCardList();

        // Loading is shown after the request, and showCardList or showCardListError hides it
        // again.
        showLoading();
    }

    public void openAddCard(){
        Intent intent = new Intent(context, RPBankCardActivity.class);
        intent.putExtra("bind_from_tag", 5);
        intent.putExtra("extra_bank_list_info", cardList);
        // Request code 1 is the one onActivityResult checks before reloading the list.
        startActivityForResult(intent, 1);
    }

    public void refreshCardList(){
        ((CardListContract.Presenter) presenter).getCardList();
        showLoading();
    }

    @Override
    public void showCardList(ArrayList<BankInfo> cardList) {
        hideLoading();
        // The host activity is cast to RPChangeActivity so its own progress indicator, shown by
        // the retry click below, is hidden too.
        if(getActivity() != null) ((RPChangeActivity)getActivity()).hideProgress();

        // A null or empty result only makes the empty view visible; the adapter and cardList are
        // not touched.
        if(cardList == null||cardList.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            if(emptyView.getVisibility() == View.VISIBLE) emptyView.setVisibility(View.GONE);
            adapter.setCardList(cardList);
            this.cardList = cardList;
        }
    }

    @Override
    public void showCardListError(String errorCode, String errorMsg) {
        showToast(errorMsg);
        hideLoading();
        if(getActivity() != null) ((RPChangeActivity)getActivity()).hideProgress();

        // Retrying shows the activity's progress and requests the list again; the reply returns
        // through this method or showCardList.
        showRetryView(true, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RPChangeActivity)getActivity()).showProgress();
                ((CardListContract.Presenter) presenter).getCardList();
            }
        });
    }

    @Override
    public void removeCardSuccess() {
        hideLoading();
        showToast(context.getString(R.string.msg_remove_bankcard_success));
        // Removing the same index from the adapter and from cardList keeps the visible rows and
        // the stored list in step.
        if(removingPosition != -1){
            adapter.removeItem(removingPosition);
            cardList.remove(removingPosition);
        }
    }

    @Override
    public void removeCardError(String errorCode, String errorMsg) {
        hideLoading();
        // Error code "100" gets a hint dialog of type 100 without a listener, so its buttons do
        // not call back into this fragment; any other code is shown as a toast.
        if(errorCode.equals("100")){
            HintMessageDialog dialog =
                    HintMessageDialog.newInstance(errorMsg, 100);

            if(getActivity() != null) {
                dialog.show(getActivity().getSupportFragmentManager(), "HintMessageDialog");
            }
        }else{
            showToast(errorMsg);
        }
    }

    @Override
    public void onRemoveClick(BankInfo card, int position) {
        String msg = getString(R.string.msg_you_are_remove_bankcard);
        // Type 102 dialog with this fragment as listener, so confirming reaches onConfirm below.
        HintMessageDialog dialog = HintMessageDialog.newInstance(msg, 102);
        dialog.setListener(this);
        if(getActivity() != null) dialog.show(getActivity().getSupportFragmentManager(), "HintMessageDialog");
        // The position and id are stored even if no activity is available to show the dialog.
        removingPosition = position;
        removingCardId = card.bankCardId;
    }

    @Override
    public void onConfirm() {
        ((CardListContract.Presenter) presenter).removeCard(removingCardId);
        showLoading();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // 刷新银行卡列表
            refreshCardList();
        }
    }

    @Override
    public void onDestroy() {
        // Hides the host activity's progress when this screen is destroyed, for example after a
        // back press from the card list.
        super.onDestroy();
        ((RPChangeActivity)getActivity()).hideProgress();
    }
}
