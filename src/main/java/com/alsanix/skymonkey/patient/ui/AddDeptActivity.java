/*
 * Lets the user type a department name. A text watcher on the input enables Next and shows the
 * delete icon only while the field is non-empty. Next posts an AddDeptEventBean on EventBus with
 * the trimmed name and an empty code, then asks MyApp's activity stack to finish activities from
 * the top with arguments 2 and true. Cancel simply finishes this screen.
 */
package com.alsanix.skymonkey.patient.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.AddDeptEventBean;

import org.greenrobot.eventbus.EventBus;

public class AddDeptActivity extends BaseActivity implements TextWatcher {
    public EditText inputEdit;
    public TextView nextView;
    public TextView cancelView;
    public ImageView deleteImage;

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_dept;
    }

    @Override
    public void initView() {
        nextView = (TextView) findViewById(R.id.back_next);
        cancelView = (TextView) findViewById(R.id.reg_title_cancel);
        deleteImage = (ImageView) findViewById(R.id.delete_img);
        inputEdit = (EditText) findViewById(R.id.add_text_ed);

        // Sets the empty-field state by hand, because afterTextChanged runs only after an edit.
        deleteImage.setVisibility(View.GONE);
        nextView.setEnabled(false);
        nextView.setSelected(false);
    }

    @Override
    public void bindListeners() {
        nextView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        inputEdit.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reg_title_cancel://返回
                finish();
                break;
            case R.id.back_next: {
                // Whitespace-only input counts as non-empty in afterTextChanged, so Next can be
                // enabled while the trimmed name posted here is "".
                String deptName = inputEdit.getText().toString().trim();
                AddDeptEventBean addDeptEventBean = new AddDeptEventBean();
                addDeptEventBean.setText(deptName);
                addDeptEventBean.setTextcode("");
                // The event is posted before the stack call closes activities, so subscribers get
                // the name while this screen is still open.
                EventBus.getDefault().post(addDeptEventBean);
                MyApp.stackInstance().finishActivitiesFromTop(2, true);
            }
            break;
            case R.id.delete_img:
                inputEdit.setText("");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: typing "a" enables and selects Next and shows the delete icon. Deleting back to
        // "" disables Next and hides the icon again.
        boolean flag = !TextUtils.isEmpty(inputEdit.getText());
        nextView.setSelected(flag);
        nextView.setEnabled(flag);
        deleteImage.setVisibility(flag ? View.VISIBLE : View.GONE);
    }
}
