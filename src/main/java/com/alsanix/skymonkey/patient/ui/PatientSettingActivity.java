/*
 * Lets the user mark one patient as the default patient or as a home member through two toggles.
 * launch puts the patient code and both current flags into intent extras, and initView reads them
 * back into patientCode, homePatient and defaultPatient and sets the toggles to match. A click
 * reaches onViewClicked, which starts requestSetDefault, an asynchronous JSON post, or
 * requestSetHome, which posts a runnable delayed by three seconds; each first shows a waiting HUD
 * and disables its toggle. Outcomes come in through the four static onXxx methods, which forward
 * to private handlers that dismiss the HUD, set the toggle, show a toast and update the matching
 * flag.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.ToastUtils;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import app.ui.listeners.SetFamilyRunnable;
import app.ui.listeners.PatientSettingCallback2;

import java.util.HashMap;
import java.util.Map;

/**
 * 就诊人设置
 */
public class PatientSettingActivity extends BaseActivity {

    /**
     * Extra keys shared by launch, which writes them, and initView, which reads them; renaming one
     * side alone breaks the hand-off.
     */
    public static final String PATIENT_CODE_EXTRA = "patientcode";
    public static final String IS_HOME_PATIENT_EXTRA = "ishomepatient";
    public static final String IS_DEFAULT_PATIENT_EXTRA = "isdefaultpatient";
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tgb_default_patient)
    public ToggleButton mTgbDefaultPatient;
    @BindView(R.id.tgb_home_patient)
    public ToggleButton mTgbHomePatient;

    /**
     * 0 when the activity starts without the patient code extra; sent as-is in both requests.
     */
    public long patientCode;
    /**
     * These flags gate onViewClicked: a request is sent only while the matching flag is false, and
     * apart from initView only the result handlers change them.
     */
    public boolean homePatient;
    public boolean defaultPatient;

    /**
     * Static entry points that forward to the private result handlers, letting code outside this
     * class report an outcome for a given activity instance.
     */
    public static void onDefaultSetSuccess(PatientSettingActivity patientSettingActivity) {
        patientSettingActivity.showDefaultSetSuccess();
    }

    public static void onHomeSetSuccess(PatientSettingActivity patientSettingActivity) {
        patientSettingActivity.showHomeSetSuccess();
    }

    public static void onDefaultSetFailure(PatientSettingActivity patientSettingActivity) {
        patientSettingActivity.showDefaultSetFailure();
    }

    public static void onHomeSetFailure(PatientSettingActivity patientSettingActivity) {
        patientSettingActivity.showHomeSetFailure();
    }

    /**
     * setChecked returns the ToggleButton to its unchecked state without dispatching its click
     * listener, so onViewClicked does not run here.
     */
    private void showHomeSetFailure() {
        LoadingUtils.dismissLoadingHud();
        // Re-enabled and reset so a later click can send the request again.
        mTgbHomePatient.setEnabled(true);
        mTgbHomePatient.setChecked(false);
        ToastUtils.showSuccessToast(PatientSettingActivity.this, R.drawable.toast_setting_failed);
        homePatient = false;
    }

    private void showHomeSetSuccess() {
        LoadingUtils.dismissLoadingHud();
        // Left disabled after success, so the home setting cannot be undone from this screen.
        mTgbHomePatient.setEnabled(false);
        mTgbHomePatient.setChecked(true);
        ToastUtils.showSuccessToast(PatientSettingActivity.this, R.drawable.iv_set_success);
        homePatient = true;
    }

    private void requestSetDefault() {
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        // Disabling the toggle blocks a second request while this one is pending; only the failure
        // handler enables it again.
        mTgbDefaultPatient.setEnabled(false);
        Map<String, Object> request = new HashMap<>();
        // The body holds a single key; for patient code 1024 it is {"patientCode": 1024}.
        request.put("patientCode", patientCode);
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.patient-service.example/mem/v2/patient/set-default", (Object) request, (NetworkCallback) new PatientSettingCallback2(this));
    }

    private void requestSetHome() {
        LoadingUtils.showNonCancelableWaitingHud(this, false);
        mTgbHomePatient.setEnabled(false);
        Map<String, Object> request = new HashMap<>();
        request.put("patientCode", patientCode);
        // Created on the UI thread, this Handler runs the runnable on the main looper 3000 ms
        // later; the HUD shown above stays up until a result handler dismisses it.
        new Handler().postDelayed(new SetFamilyRunnable(this, request), 3000);
    }

    private void showDefaultSetFailure() {
        LoadingUtils.dismissLoadingHud();
        mTgbDefaultPatient.setEnabled(true);
        mTgbDefaultPatient.setChecked(false);
        ToastUtils.showSuccessToast(PatientSettingActivity.this, R.drawable.toast_setting_failed);
        defaultPatient = false;
    }

    private void showDefaultSetSuccess() {
        LoadingUtils.dismissLoadingHud();
        mTgbDefaultPatient.setEnabled(false);
        mTgbDefaultPatient.setChecked(true);
        // Becoming default also unchecks the home toggle.
        mTgbHomePatient.setChecked(false);
        ToastUtils.showSuccessToast(this, R.drawable.iv_set_success);
        defaultPatient = true;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_setting;
    }

    /**
     * Left empty: clicks on this screen reach onViewClicked through the view binding.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView() {
        // Binding must come first, since every line below touches bound views.
        ButterKnife.bind(this);
        mTvTitle.setText("就诊人设置");
        patientCode = getIntent().getLongExtra(PATIENT_CODE_EXTRA, 0);
        homePatient = getIntent().getBooleanExtra(IS_HOME_PATIENT_EXTRA, false);
        defaultPatient = getIntent().getBooleanExtra(IS_DEFAULT_PATIENT_EXTRA, false);

        Logger.logInfo("PatientSettingActivity", "isDefaultPatient:" + defaultPatient);

        // A default patient gets both toggles disabled; the home toggle's checked state still
        // follows homePatient below.
        if (defaultPatient) {
            mTgbDefaultPatient.setChecked(true);
            mTgbDefaultPatient.setEnabled(false);
            // 设置为默认后，不允许设置为家庭成员
            mTgbHomePatient.setEnabled(false);
        } else {
            mTgbDefaultPatient.setChecked(false);
        }

        if (homePatient) {
            mTgbHomePatient.setChecked(true);
            mTgbHomePatient.setEnabled(false);
        } else {
            mTgbHomePatient.setChecked(false);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {

    }

    @OnClick({R.id.rl_back, R.id.tgb_default_patient, R.id.tgb_home_patient})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tgb_default_patient:
                Logger.logInfo("PatientSettingActivity", "mTgbDefaultPatient.isChecked():" + mTgbDefaultPatient.isChecked());
                // The request goes out only while the patient is not yet default, so clicks after
                // a success send nothing.
                if (!defaultPatient) {
                    requestSetDefault();
                }
                break;
            case R.id.tgb_home_patient:
                // Home is requested only while the default toggle is unchecked and the patient is
                // not already home; with the default toggle checked, the click sends nothing.
                if (!mTgbDefaultPatient.isChecked() && !homePatient) {
                    requestSetHome();
                }
                break;
        }
    }

    /**
     * Starts the screen with exactly the extras initView reads; note the default flag comes before
     * the home flag.
     */
    public static void launch(Context context, long patientCode, boolean isDefaultPatient,
                              boolean isHomePatient) {
        Intent launchIntent = new Intent(context, PatientSettingActivity.class);
        launchIntent.putExtra(PATIENT_CODE_EXTRA, patientCode);
        launchIntent.putExtra(IS_DEFAULT_PATIENT_EXTRA, isDefaultPatient);
        launchIntent.putExtra(IS_HOME_PATIENT_EXTRA, isHomePatient);
        context.startActivity(launchIntent);
    }
}
