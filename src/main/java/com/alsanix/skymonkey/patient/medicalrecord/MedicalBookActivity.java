/*
 * Opens a screen that shows a medical book, either for the user's own records or for a given
 * patient code, and hosts one MedicalBookFragment in non-pager mode. A caller starts it through
 * one of the two static starters, and each starter puts only one extra. initView reads both extras
 * and falls back to false or 0 for the one that was not set, then passes them to the fragment. The
 * back area finishes the activity.
 */
package com.alsanix.skymonkey.patient.medicalrecord;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;

public class MedicalBookActivity extends BaseActivity {
    public static final String TAG = "MedicalBookActivity";

    /**
     * Read from the intent in initView; startForPatient puts no is_self extra, so it stays false
     * on that path.
     */
    public boolean isSelf;
    public long patientCode;

    public static final String IS_SELF_EXTRA = "is_self";
    public static final String PATIENT_CODE_EXTRA = "patient_code";

    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.container)
    public RelativeLayout mContainer;


    /**
     * Only the patient code is sent, so code 42 gives the fragment (false, 42, false).
     */
    public static void startForPatient(Activity activity, long patientCode) {
        Intent intent = new Intent(activity, MedicalBookActivity.class);
        intent.putExtra(PATIENT_CODE_EXTRA, patientCode);
        activity.startActivity(intent);
    }

    /**
     * Only the flag is sent, so the patient code falls back to 0 in initView. When isSelf is true,
     * the fragment leaves the code out of its request.
     */
    public static void startForSelf(Activity activity, boolean isSelf) {
        Intent intent = new Intent(activity, MedicalBookActivity.class);
        intent.putExtra(IS_SELF_EXTRA, isSelf);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medical_book;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // An exception while reading the extras or attaching the fragment is printed, and initView
        // returns without rethrowing.
        try {
            isSelf = getIntent().getBooleanExtra(IS_SELF_EXTRA, false);
            patientCode = getIntent().getLongExtra(PATIENT_CODE_EXTRA, 0L);
            //病历本(非分页模式)
            MedicalBookFragment myMedicalBookFragment = new MedicalBookFragment(false, patientCode, isSelf);
            // replace, committed at once, takes out a fragment restored into the container
            // before it loads, so only this one shows.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, myMedicalBookFragment).commitNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }


    @Override
    public void initData() {
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onClick(View v) {
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
