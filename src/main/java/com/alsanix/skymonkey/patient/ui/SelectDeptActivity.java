/*
 * Department picker. initData posts a DeptListReq and passes the reply to a SelectDeptCallback
 * built with this activity. The adapter and the loaded departments are not set in this class: the
 * static setters store them, and the getters expose them, together with the list and its layout
 * manager, to code that holds the activity. The LetterView's DeptLetterListener is also built with
 * this activity. Confirming posts the selected department as a DeptBean.Dept on EventBus and
 * closes the page, and back just closes it.
 */
package com.alsanix.skymonkey.patient.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.ContactAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.Contact;
import com.alsanix.skymonkey.patient.bean.DeptBean;
import com.alsanix.skymonkey.patient.bean.reqbean.DeptListReq;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.LetterView;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ui.listeners.DeptLetterListener;
import app.ui.listeners.SelectDeptCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectDeptActivity extends BaseActivity {

    public ContactAdapter          adapter;
    public RecyclerView            recyclerView;
    public LetterView              letterView;
    public TextView                confirmButton;
    public LinearLayoutManager     layoutManager;
    public EditText                searchEdit;
    public View                    backButton;
    /**
     * Raw string from the "nopItem" extra, which initData turns into the request's boolean.
     */
    public String                  includeNopItem;
    public List<DeptBean.Dept>     depts;

    @Override
    public void initView() {
        includeNopItem = getIntent().getStringExtra("nopItem");
        searchEdit = (EditText) findViewById(R.id.et_follow_search);
        UiUtils.attachEllipsisListener(searchEdit);
        recyclerView = (RecyclerView) findViewById(R.id.rxv_fragment_discovery);
        letterView = (LetterView) findViewById(R.id.letter_view);
        confirmButton = (TextView) findViewById(R.id.tv_sure);
        backButton = findViewById(R.id.iv_back);
        // Kept in a field so getLayoutManager can return the same instance the list uses.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        letterView.setCharacterListener(new DeptLetterListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_dept;
    }

    @Override
    public void initData() {
        DeptListReq req = new DeptListReq();
        // Only the exact string "false" turns the flag off. null, "true", "FALSE" or any other
        // value sends true.
        if (TextUtils.equals(includeNopItem, "false")) {//默认为true
            req.setIncludeNopItem(false);
        } else {
            req.setIncludeNopItem(true);
        }
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient.example/bdt/v1/department/list", req, new SelectDeptCallback(this));
    }

    @Override
    public void bindListeners() {
        searchEdit.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                ContactAdapter adapter = this.adapter;
                // With no adapter yet, the tap does nothing, and the page does not close.
                if (adapter == null)
                    return;
                Contact selectedContact = adapter.getSelectedContact();
                Logger.logInfo(this, "currentSelBean" + selectedContact);
                if (selectedContact != null) {
                    // Copies only the code and name of the Contact into a new DeptBean.Dept.
                    // Subscribers receive it by type from the default bus.
                    DeptBean.Dept dept = new DeptBean.Dept();
                    dept.setDepartCode(selectedContact.getCode());
                    dept.setDepartName(selectedContact.getmName());
                    EventBus.getDefault().post(dept);
                    Logger.logInfo(this, "[city] " + GsonUtil.toJson2(dept));
                }
                // Closes the page whether or not a department was selected.
                finish();
                break;
            case R.id.et_follow_search:
                ContactAdapter searchAdapter = this.adapter;
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * These use the raw List type: setDepts accepts any List and returns it unchanged, and
     * getDepts returns the stored reference.
     */
    public static List getDepts(SelectDeptActivity selectDeptActivity) {
        return selectDeptActivity.depts;
    }

    public static ContactAdapter getAdapter(SelectDeptActivity selectDeptActivity) {
        return selectDeptActivity.adapter;
    }

    public static RecyclerView getRecyclerView(SelectDeptActivity selectDeptActivity) {
        return selectDeptActivity.recyclerView;
    }

    public static LinearLayoutManager getLayoutManager(SelectDeptActivity selectDeptActivity) {
        return selectDeptActivity.layoutManager;
    }

    /**
     * Stores the adapter on the given activity and returns it, so a caller can assign and use it
     * in one expression.
     */
    public static ContactAdapter setAdapter(SelectDeptActivity selectDeptActivity, ContactAdapter adapter) {
        selectDeptActivity.adapter = adapter;
        return adapter;
    }

    public static List setDepts(SelectDeptActivity selectDeptActivity, List depts) {
        selectDeptActivity.depts = depts;
        return depts;
    }
}
