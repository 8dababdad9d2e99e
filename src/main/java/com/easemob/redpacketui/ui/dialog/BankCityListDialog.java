/*
 * Shows a list of BankInfo entries for picking a province, city or bank branch, and reports the
 * tapped entry to the target fragment through OnBankSelectedListener, along with the event tag the
 * dialog was opened with. newInstance packs the list and tag into arguments, onCreate reads them
 * back and resolves the listener, and initViews sets the title and fills a RecyclerView adapter.
 * Only branch mode shows a search box, whose watcher swaps the adapter between filtered results
 * and the full list. A tap is resolved against whatever list the adapter holds at that moment,
 * then the dialog dismisses itself.
 */
package com.easemob.redpacketui.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.easemob.redpacketsdk.bean.BankInfo;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.adapter.BankListAdapter;
import com.easemob.redpacketui.callback.PayTypeTouchListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.easemob.redpacketui.ui.base.BaseDialogFragment;
import com.easemob.redpacketui.widget.RPTitleBar;

import java.util.ArrayList;

public class BankCityListDialog extends BaseDialogFragment implements PayTypeTouchListener.OnItemClickListener {
    /**
     * Read from the "event_tag" argument; it decides the title, is passed to the adapter, and is
     * echoed back to the listener on selection.
     */
    public int eventTag;
    public ArrayList<BankInfo> bankList;
    /**
     * Refers to the same list object as bankList, not a copy; it is what the watcher restores when
     * the query is too short or reserved.
     */
    public ArrayList<BankInfo> allBanks;
    public OnBankSelectedListener listener;
    public BankListAdapter adapter;

    /**
     * Created only in branch mode (296) and reused by every qualifying keystroke, so it and
     * searchEdit stay null in the other modes.
     */
    public ArrayList<BankInfo> searchResults;
    public EditText searchEdit;

    public static BankCityListDialog newInstance(ArrayList<BankInfo> list, int tag) {
        BankCityListDialog dialog = new BankCityListDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("bank_info_list", list);
        args.putInt("event_tag", tag);
        dialog.setArguments(args);
        return dialog;
    }

    public interface OnBankSelectedListener {
        void onBankSelected(BankInfo info, int tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The target fragment set through setTargetFragment must implement
            // OnBankSelectedListener; a target of another type fails here with a
            // ClassCastException.
            listener = (OnBankSelectedListener) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling Fragment must implement OnItemClickListener");
        }
        eventTag = getArguments().getInt("event_tag");
        bankList = getArguments().getParcelableArrayList("bank_info_list");
        allBanks = bankList;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public View getTargetView() {
        return null;
    }

    @Override
    public IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        RPTitleBar titleBar = view.findViewById(R.id.title_bar);
        titleBar.setSubTitleVisibility(View.GONE);

        // event tags: 276 province, 286 city, 296 bank branch
        if (eventTag == 276)
            titleBar.setTitle(context.getString(R.string.choose_province_title));
        if (eventTag == 286)
            titleBar.setTitle(context.getString(R.string.choose_city_title));
        if (eventTag == 296) {
            titleBar.setTitle(context.getString(R.string.choose_bank_branch_title));
            searchResults = new ArrayList<>();
            searchEdit = view.findViewById(R.id.ed_search);
            searchEdit.setVisibility(View.VISIBLE);
            addSearchListener();
        }

        RecyclerView recyclerView = view.findViewById(R.id.bank_city_list);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setAutoMeasureEnabled(true);
        adapter = new BankListAdapter(eventTag);

        recyclerView.setAdapter(adapter);
        adapter.setBankList(bankList);

        recyclerView.addOnItemTouchListener(new PayTypeTouchListener(context, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_bank_city_list_dialog;
    }

    public void addSearchListener() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                String searchStr = s.toString();

                // Filtering needs at least two characters, and because && short-circuits,
                // isReservedKeyword (and its toast) is reached only for such input. Shorter or
                // reserved text falls to the else branch and restores the full list.
                if (searchStr.length() >= 2 && !isReservedKeyword(searchStr)) {
                    searchResults.clear();
                    // Plain substring match on branchName; for example, a two-character query
                    // found in three branch names leaves exactly those three in searchResults.
                    for (int i = 0; i < bankList.size(); i++) {
                        String name = bankList.get(i).branchName;
                        if (name.contains(searchStr)) {
                            searchResults.add(bankList.get(i));
                        }
                    }

                    // When nothing matches, the adapter keeps showing its previous contents rather
                    // than an empty list.
                    if (searchResults != null && searchResults.size() > 0) {
                        adapter.updateBankList(searchResults);
                    }

                } else {
                    // Skips a redundant update when the adapter already holds as many entries as
                    // the full list, e.g. 40 of 40 after the user deletes back below two
                    // characters.
                    if (adapter.getBankCount() == allBanks.size())
                        return;
                    adapter.updateBankList(allBanks);
                }
            }
        });
    }

    public boolean isReservedKeyword(String text) {
        // Exact match against seven fixed two-character keywords; a match shows a toast asking for
        // more specific input and blocks filtering.
        if (text.equals("支行") || text.equals("分行") || text.equals("交通")
                || text.equals("工商") || text.equals("农业") || text.equals("建设")
                || text.equals("华夏")) {
            showToast("请输入具体的信息");
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only branch mode has searchEdit, so the keyboard is hidden only there, before the dialog
        // closes.
        if (eventTag == 296)
            hideSoftInput(searchEdit);
        // position indexes the adapter's current list, which is searchResults after a filter, so
        // the picked BankInfo is the row the user saw, not the bankList entry at the same index.
        listener.onBankSelected(adapter.getBankList().get(position), eventTag);
        dismiss();
    }
}
