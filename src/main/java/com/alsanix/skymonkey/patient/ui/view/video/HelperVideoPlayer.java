/*
 * A video player view built on JZVideoPlayerStandard for help tutorials, which delegates all
 * playback behaviour to the library. It adds two things to click handling: a hit report when the
 * start button is tapped, and an analytics event on every click. The other overrides only call
 * their superclass. The hit report is posted through the shared HttpUtil instance, with a
 * token-check object and a callback that both receive this player.
 */
package com.alsanix.skymonkey.patient.ui.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.umeng.analytics.MobclickAgent;

import app.patient.video.menu.listeners.HelperPlayerCallback;
import app.patient.video.menu.listeners.HelperPlayerTokenCheck;

public class HelperVideoPlayer extends JZVideoPlayerStandard {
    public HelperVideoPlayer(Context context) {
        super(context);
    }

    public HelperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.fullscreen) {
        }else if(v.getId() == R.id.start) {
            // Only a view with the start id triggers the hit report. This runs after the library
            // has already handled the click.
            reportVideoHit();
        }
        // This event is logged for every click that reaches this method, fullscreen included, not
        // only for start taps.
        MobclickAgent.onEvent(getContext(), "HelpTutorialVideoPlay");
    }


    @Override
    public void startVideo() {
        super.startVideo();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void onInfo(int widthRatio, int heightRatio) {
        super.onInfo(widthRatio, heightRatio);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
    }

    @Override
    public void startWindowTiny() {
        super.startWindowTiny();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onError(int progress, int secProgress) {
        super.onError(progress, secProgress);

    }

    public void reportVideoHit() {
        String url = "https://api.health-app.example/help/v1/help-video/hit";
        // A null body is posted. The player is passed to both wrappers so they can reach it when
        // the request is checked and when it completes.
        HttpUtil.getInstance().postJson(new HelperPlayerTokenCheck(this),url,null,new HelperPlayerCallback(this));
    }
}
