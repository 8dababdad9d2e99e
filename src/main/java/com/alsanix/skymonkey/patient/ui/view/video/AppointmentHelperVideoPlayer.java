package com.alsanix.skymonkey.patient.ui.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import app.patient.video.menu.listeners.AppointmentPlayerCallback;
import app.patient.video.menu.listeners.AppointmentPlayerTokenCheck;

public class AppointmentHelperVideoPlayer extends JZVideoPlayerStandard {
    public AppointmentHelperVideoPlayer(Context context) {
        super(context);
    }

    public AppointmentHelperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void u(Context context) {
        super.u(context);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.fullscreen) {
        }else if(v.getId() == R.id.start) {
            reportVideoHit();
        }
    }


    @Override
    public void ʼʼ() {
        super.ʼʼ();
    }

    @Override
    public void ʾʾ() {
        super.ʾʾ();
    }

    @Override
    public void f(int widthRatio, int heightRatio) {
        super.f(widthRatio, heightRatio);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void ـ() {
        super.ـ();
    }

    public void performStartClick() {
        this.ʿʿ.performClick();
    }

    @Override
    public void ʿʿ() {
        super.ʿʿ();
    }

    @Override
    public void ᵎ() {
        super.ᵎ();
    }

    @Override
    public void ᵢ() {
        super.ᵢ();
    }

    @Override
    public void ٴ() {
        super.ٴ();
    }

    @Override
    public void ᐧ() {
        super.ᐧ();
    }

    @Override
    public void ᴵ() {
        super.ᴵ();
    }

    @Override
    public void u(int progress, int secProgress) {
        super.u(progress, secProgress);

    }

    public void reportVideoHit() {
        String url = "https://api.health-app.example/help/v1/help-video/hit";
        HttpUtil.getInstance().postJson(new AppointmentPlayerTokenCheck(this), url,null,new AppointmentPlayerCallback(this));
    }
}
