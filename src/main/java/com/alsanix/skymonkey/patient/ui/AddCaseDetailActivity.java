/*
 * Edits a list of case entries, shown in a four-column grid by AddCaseDetailAdapter and seeded
 * from an optional JSON intent extra. Two EditTexts hold the title and content of the selected
 * entry. Save writes them back into the adapter, and Complete posts the built entity on EventBus
 * when there is more than one case. eventView subscribes to View objects posted on EventBus and
 * uses each view's integer tag to clear the inputs or fill them from the selected entry. A
 * KeyboardVisibilityWatcher refreshes the list once each time the keyboard closes after having
 * opened.
 */
package com.alsanix.skymonkey.patient.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.AddCaseDetailAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.CaseDetailEntity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.chat.media.InputMethodHelper;
import app.ui.listener.KeyboardVisibilityWatcher;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

public class AddCaseDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, KeyboardVisibilityWatcher.KeyboardListener {

    /**
     * The caller must put the case JSON under exactly this key. If the key differs or the value is
     * empty, the adapter starts from a null entity.
     */
    public static final String EXTRA_CASE_DETAIL_JSON = "extra_case_detial_json";

    /**
     * Tag values that eventView reads from a posted view. 1 and 4 both clear the inputs, 2 fills
     * them from the selected entry, and 3 does nothing.
     */
    public static final int TAG_CLEAR = 1;
    public static final int TAG_FILL_DETAIL = 2;
    public static final int TAG_OTHER = 3;
    public static final int TAG_RESET = 4;
    public RelativeLayout backLayout;
    public TextView deleteView;
    public TextView completeView;
    public EditText titleEdit;
    public EditText contentEdit;
    public RelativeLayout saveLayout;
    public TextView saveView;
    public RecyclerView caseRecyclerView;
    public AddCaseDetailAdapter adapter;
    public KeyboardVisibilityWatcher keyboardHelper;
    /**
     * Set when the keyboard shows and cleared after the refresh on close, so a close that was not
     * preceded by an open does not refresh the list.
     */
    public boolean keyboardOpened;


    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void initData() {


    }

    /**
     * The caller passes the field's IME options, not the action id. Focus moves from title to
     * content only when that value equals IME_ACTION_NEXT, and any other value leaves focus alone.
     */
    private void focusContentOnNext(int actionId){
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            titleEdit.clearFocus();
            contentEdit.requestFocus();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_case_detail;
    }

    /**
     * A view whose tag is null or not an Integer throws IllegalArgumentException, because
     * instanceof is false for null.
     */
    @Subscribe
    public void eventView(View v) {
        String title = titleEdit.getText().toString();
        String content = contentEdit.getText().toString();
        if (v.getTag() instanceof Integer) {
            int tag = (Integer) v.getTag();
            switch (tag) {
                case TAG_CLEAR://全部删除
                case TAG_RESET:
                    clearInputs();
                    break;
                case TAG_FILL_DETAIL:
                    CaseDetailEntity detailEntity = adapter.buildEntity();
                    // Uses the adapter's current selection as an index into the built entity's
                    // description list, so a selection has to exist when tag 2 arrives.
                    CaseDetailEntity.CaseDetail detail = detailEntity.getDescription().get(adapter.getSelectedPosition());
                    String oldTitle = detail.getTitle().toString();
                    // A title equal to the placeholder string is shown as an empty field, so the
                    // placeholder is never edited as if it were real text.
                    titleEdit.setText(TextUtils.equals(oldTitle, "\u8bf7\u7f16\u8f91~") ? "" : oldTitle);
                    contentEdit.setText(detail.getDescription().toString());
                    break;
                default:
                    break;
            }
        } else {
            throw new IllegalArgumentException("v.getTag must is Integer");
        }
    }

    @Override
    public void initView() {

        // With no extra, or an empty one, caseDetailEntity stays null and the adapter is built
        // from null.
        String caseDetailJson = getIntent().getStringExtra(EXTRA_CASE_DETAIL_JSON);
        CaseDetailEntity caseDetailEntity = null;
        if (!TextUtils.isEmpty(caseDetailJson)) {
            caseDetailEntity = GsonUtil.fromJson2(caseDetailJson, CaseDetailEntity.class);
        }

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        deleteView = (TextView) findViewById(R.id.tv_del);
        completeView = (TextView) findViewById(R.id.tv_complete);
        titleEdit = (EditText) findViewById(R.id.et_title);
        contentEdit = (EditText) findViewById(R.id.et_content);
        saveLayout = (RelativeLayout) findViewById(R.id.rl_save);
        saveView = (TextView) findViewById(R.id.tv_save);
        caseRecyclerView = (RecyclerView) findViewById(R.id.rv_add_case);

        // GridLayoutManager extends LinearLayoutManager, so it fits this type. With 4 spans and
        // vertical orientation, items fill rows of four.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        caseRecyclerView.setLayoutManager(layoutManager);
        adapter = new AddCaseDetailAdapter(caseDetailEntity);
        // Keeps up to 20 item views off screen so they are reused without rebinding.
        caseRecyclerView.setItemViewCacheSize(20);
        caseRecyclerView.setAdapter(adapter);

    }

    /**
     * Each check below is a separate if, not else-if. Title and content are read before any branch
     * so that Save stores what was typed.
     */
    @Override
    public void onClick(View v) {
        String title = titleEdit.getText().toString();
        String content = contentEdit.getText().toString();
        if (v == backLayout){
            hideKeyboard();
            finish();
        }
        if (v == deleteView) {
            adapter.deleteSelected();
            hideKeyboard();
            clearInputs();
        }
        if (v == completeView) {
            hideKeyboard();
            // With at most one case nothing is posted. For example, a count of 1 just closes the
            // screen, while a count of 3 posts buildEntity() and then closes.
            if (adapter.getCaseCount() <= 1) {
                finish();
                return;
            }
            EventBus.getDefault().post(adapter.buildEntity());
            finish();
        }
        if (v == saveView) {
            // -1 means no entry is selected, and then Save has no effect.
            if (adapter.getSelectedPosition() != -1) {
                adapter.saveDetail(title, content);
            }
        }
    }

    /**
     * Both branches make the same focus call. Returning true marks every editor action as handled
     * by this method.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Logger.logInfo(this, "\u3010\u952e\u76d8\u3011event: " + event);
        Logger.logInfo(this, "\u3010\u952e\u76d8\u3011v.ImeActionId: " + v.getImeActionId());
        Logger.logInfo(this, "\u3010\u952e\u76d8\u3011actionId: " + actionId);
        Logger.logInfo(this, "\u3010\u952e\u76d8\u3011v.ImeOptions: " + v.getImeOptions());
        // 按输入框的 IME 选项切换焦点
        if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
            focusContentOnNext(v.getImeOptions());
            Logger.logInfo(this, "\u3010\u952e\u76d8\u3011event: " + event);

        } else {
            focusContentOnNext(v.getImeOptions());
        }
        return true;
    }

    @Override
    public void bindListeners() {
        keyboardHelper = new KeyboardVisibilityWatcher(this);
        keyboardHelper.addListener(this);
        backLayout.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        completeView.setOnClickListener(this);
        titleEdit.setOnEditorActionListener(this);
        contentEdit.setOnEditorActionListener(this);
        saveView.setOnClickListener(this);
    }

    @Override
    public void onKeyboardChanged(boolean visible, int keyboardHeight) {
        if (visible) {
            Logger.logInfo(this, "\u3010\u5c55\u5f00\u952e\u76d8\u3011keyboardHeight" + keyboardHeight);
            keyboardOpened = true;
        }
        // A hide counts only when the reported height is under 200. For example, (true, 800) sets
        // the flag, then (false, 0) refreshes the list and clears the flag, and a second (false,
        // 0) does nothing.
        if (!visible && keyboardHeight < 200) {
            Logger.logInfo(this, "\u3010\u9690\u85cf\u952e\u76d8\u3011keyboardHeight" + keyboardHeight);
            if (adapter.getSelectedPosition() == -1 || !keyboardOpened) {
                return;
            }
            Logger.logInfo(this, "[\u952e\u76d8\u843d\u4e0b\u66f4\u65b0\u6570\u636e]");
            keyboardOpened = false;
            adapter.refreshList();
        }
    }

    public void clearInputs() {
        titleEdit.setText("");
        contentEdit.setText("");
    }

    /**
     * Both fields are passed because either one may hold focus when the screen closes or its
     * inputs are cleared.
     */
    public void hideKeyboard() {
        InputMethodHelper.getInstance(this).hideKeyboard(titleEdit);
        InputMethodHelper.getInstance(this).hideKeyboard(contentEdit);
    }
}
