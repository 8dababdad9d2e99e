/*
 * Offers two buttons that each open a publishing screen, one for voice and one for video. The
 * activity registers itself as their click listener and routes each click by comparing the clicked
 * view.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;

public class PublishMainActivity extends BasePubTextBarActivity {
    public Button voiceButton;
    public Button videoButton;

    @Override
    public void initView() {
        super.initView();
        voiceButton = findViewById(R.id.bt_open_voice);
        videoButton = findViewById(R.id.bt_open_video);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Relies on initView having already looked up both buttons.
        voiceButton.setOnClickListener(this);
        videoButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_main;
    }

    @Override
    public boolean hasRightSubTitle() {
        return false;
    }

    @Override
    public int getRightSubTitleColor() {
        return 0;
    }

    @Override
    public String getBarTitle() {
        return "突发救助";
    }

    @Override
    public boolean isBarDark() {
        return true;
    }


    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public String getRightSubTitle() {
        return null;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onClick(View v) {
        // Compares view identity rather than ids; a click on any other view registered with this
        // listener starts nothing.
        if (v == voiceButton) {
            startActivity(new Intent(this, SendVoicePublishActivity.class));
        }
        if (v == videoButton) {
            startActivity(new Intent(this, SendVideoPublishActivity.class));
        }
    }

}
