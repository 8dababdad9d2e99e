/*
 * Test screen that fills a linear layout with six AppointmentAudioMsg views. All six get the same
 * fixed media address, and each receives its loop index (0 to 5) as a string.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.ui.view.AppointmentAudioMsg;

public class DemoActivity extends BaseActivity {

    /**
     * Only the last of the six views built in initView stays in this field.
     */
    public AppointmentAudioMsg audioMsgView;

    public LinearLayout container;

    /**
     * The one media address shared by all six views.
     */
    public String mediaUrl = "http://memberdata.healthcare.example/DEV_11546_4ed45e04660bf42c058730d7da3ac7c6?e=1504076916\\u0026token=YOUR_ACCESS_KEY:YOUR_SIGNATURE";

    public static void launch(Context activity) {
        Intent intent = new Intent(activity, DemoActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_demo;
    }

    @Override
    public void initView() {
        container = (LinearLayout) findViewById(R.id.linearLayout);
        // A new view is built and added on each of the six passes, so the layout ends up holding
        // six views in index order.
        for (int i = 0; i < 6; i++) {
            audioMsgView = new AppointmentAudioMsg(this, mediaUrl, i + "");
            container.addView(audioMsgView);
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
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

}
