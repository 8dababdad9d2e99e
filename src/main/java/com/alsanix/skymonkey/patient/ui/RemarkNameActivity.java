/*
 * Lets the user edit a patient's nickname and send it to the server. start packs the current
 * nickname, patient uid and patient code into the intent, and initData reads them back and fills
 * the text field. bindListeners attaches focus, editor-action and text-change listeners, and each
 * of them receives this activity. Tapping the right title item checks the text, shows a loading
 * indicator and posts the name, with RemarkNameCallback handling the response.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.ui.listeners.RemarkNameCallback;
import app.ui.listeners.RemarkNameEnterKeyListener;
import app.ui.listeners.RemarkNameFocusListener;
import app.ui.listeners.RemarkNameTextWatcher;

import java.util.HashMap;
import java.util.Map;

public class RemarkNameActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rl_right_sub_title)
    public RelativeLayout mRlRightSubTitle;
    @BindView(R.id.right_text)
    public TextView mRightText;
    @BindView(R.id.et_remark_name)
    public EditText mEtRemarkName;
    @BindView(R.id.edit_delete_iv)
    public ImageView mEditDeleteIv;

    /**
     * Extra keys shared by start and initData; both must use the same names.
     */
    public static final String EXTRA_NICK_NAME = "patientNickName";
    public static final String EXTRA_PATIENT_UID = "patientuid";
    public static final String EXTRA_PATIENT_CODE = "patientcode";

    public String nickName;
    public String patientUid;
    public long patientCode;


    public static void start(Context context, String patientNickName, String patientUid, long patientCode) {
        Intent intent = new Intent(context, RemarkNameActivity.class);
        intent.putExtra(EXTRA_NICK_NAME, patientNickName);
        intent.putExtra(EXTRA_PATIENT_UID, patientUid);
        intent.putExtra(EXTRA_PATIENT_CODE, patientCode);
        context.startActivity(intent);
        UiUtils.getDefaultTimeZoneAndLog();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remark_name;
    }


    @Override
    public boolean getBindTokenStatu() {
        return true;
    }


    @Override
    public void initView() {
        // Binds fields and click handlers; the views stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void initData() {
        nickName = getIntent().getStringExtra(EXTRA_NICK_NAME);
        patientUid = getIntent().getStringExtra(EXTRA_PATIENT_UID);
        // An absent code reads as 0, which submitNickname treats as no code and leaves out of the
        // request.
        patientCode = getIntent().getLongExtra(EXTRA_PATIENT_CODE, 0);
        mEtRemarkName.setText(nickName);
        mRightText.setEnabled(true);
    }

    @Override
    public void bindListeners() {
        mTvTitle.setText("称呼");
        mEtRemarkName.setOnFocusChangeListener(new RemarkNameFocusListener(RemarkNameActivity.this));
        mEtRemarkName.setOnEditorActionListener(new RemarkNameEnterKeyListener(RemarkNameActivity.this));
        mEtRemarkName.addTextChangedListener(new RemarkNameTextWatcher(RemarkNameActivity.this));
    }

    @OnClick({R.id.rl_back, R.id.rl_right_sub_title, R.id.edit_delete_iv, 2131296872})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the clear icon only empties the field and does not
        // submit.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.edit_delete_iv:
                mEtRemarkName.setText("");
                break;
            case R.id.rl_right_sub_title:
                String remarkName = mEtRemarkName.getText().toString();
                int length = remarkName.length();
                // An empty name is ignored silently, with no message shown.
                if (length == 0) {
                    return;
                }
                // Text that UiUtils.containsInvalidXmlChar flags is refused with a toast and is
                // not sent.
                if(UiUtils.containsInvalidXmlChar(remarkName)){
                    UiUtils.showToast("不支持非法字符");
                    return;
                }
                Logger.logInfo("RemarkNameActivity", "改名");
                // The loading indicator is shown before the request, and nothing in this class
                // hides it.
                LoadingUtils.showLoading(this,"");
                submitNickname();
                break;
        }
    }

    private void submitNickname() {
        Map<String, Object> paramsMap = new HashMap<>();
        // Each identifier is sent only when present; with code 0 and uid "u1", the body holds just
        // patientUid and nickName.
        if (patientCode != 0) {
            // Stored as a Long in an Object-valued map rather than as text.
            paramsMap.put("patientCode", patientCode);
        }
        if (!TextUtils.isEmpty(patientUid)) {
            paramsMap.put("patientUid", patientUid);
        }
        // Reads the field again instead of reusing the checked string; appending an empty string
        // turns the Editable into a String.
        paramsMap.put("nickName", mEtRemarkName.getText() + "");
        HttpUtil.getInstance().postJsonAsync(RemarkNameActivity.this, "https://api.patient-service.example/mem/v2/patient/nickname",
                (Object) paramsMap, new RemarkNameCallback(RemarkNameActivity.this));
    }
}
