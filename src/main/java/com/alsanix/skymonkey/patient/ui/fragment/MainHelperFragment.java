/*
 * Builds a help tab: initViews finds the entry rows and a video player, and loadData makes this
 * fragment their click handler, so loadData needs initViews to have run first or it hits null
 * fields. onClick routes each row to a help screen, a web page, a login gate or a phone-permission
 * request. The help video is requested on resume, when the tab becomes visible and when user info
 * updates, and the result comes back through showHelpVideo, which fills and reveals the player.
 * Two flags, userVisible and pageStarted, pair MobclickAgent page starts with page ends across
 * visibility changes and pause/resume.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.HelpVideoBean;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.FeedBackActivity;
import com.alsanix.skymonkey.patient.ui.HelpAndserviceTabActivity;
import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;
import com.alsanix.skymonkey.patient.ui.MyQuestionsActivity;
import com.alsanix.skymonkey.patient.ui.view.video.HelperVideoPlayer;
import com.alsanix.skymonkey.patient.utils.DataCacheCleanManager;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.video.VideoRequestUtil;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;
import com.umeng.analytics.MobclickAgent;

import app.listeners.MainHelperVideoCallback;
import app.listeners.LoginRedirectDialogListener2;
import app.listeners.PermissionResultCallback;
import app.listeners.MainHelperPermissionCallback;

public class MainHelperFragment extends BasePagerFragment {
    public LinearLayout commonQuestionLl;
    public RelativeLayout rlCommonQuestion;//常见问题列表
    public LinearLayout myQuestionLl;
    public LinearLayout realNameLl;
    public LinearLayout uploadCaseLl;
    public LinearLayout findDoctorLl;
    public LinearLayout orderComplainLl;
    public LinearLayout feedBackLl;
    public LinearLayout staffServiceLl;
    public RelativeLayout phoneRelayout;
    public HelperVideoPlayer videoPlayer;

    /**
     * Last value given to setUserVisibleHint; it starts false, so onPause and onResume leave page
     * tracking alone until the tab has been shown.
     */
    public boolean userVisible;
    /**
     * True while a MobclickAgent page start has no matching page end yet.
     */
    public boolean pageStarted;

    @Override
    public void loadData() {
        // Every row shares this fragment as listener, and onClick tells them apart by view id.
        commonQuestionLl.setOnClickListener(this);
        rlCommonQuestion.setOnClickListener(this);
        myQuestionLl.setOnClickListener(this);
        realNameLl.setOnClickListener(this);
        uploadCaseLl.setOnClickListener(this);
        findDoctorLl.setOnClickListener(this);
        orderComplainLl.setOnClickListener(this);
        feedBackLl.setOnClickListener(this);
        staffServiceLl.setOnClickListener(this);
        phoneRelayout.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        commonQuestionLl = (LinearLayout) rootView.findViewById(R.id.common_question_ll);
        rlCommonQuestion = (RelativeLayout) rootView.findViewById(R.id.rl_common_question);
        myQuestionLl = (LinearLayout) rootView.findViewById(R.id.my_question_ll);
        realNameLl = (LinearLayout) rootView.findViewById(R.id.real_name_ll);
        uploadCaseLl = (LinearLayout) rootView.findViewById(R.id.upload_case_ll);
        findDoctorLl = (LinearLayout) rootView.findViewById(R.id.find_doctor_ll);
        orderComplainLl = (LinearLayout) rootView.findViewById(R.id.order_complain_ll);
        feedBackLl = (LinearLayout) rootView.findViewById(R.id.feed_back_ll);
        staffServiceLl = (LinearLayout) rootView.findViewById(R.id.staff_service_ll);
        phoneRelayout = (RelativeLayout) rootView.findViewById(R.id.phone_relayout);

        videoPlayer = (HelperVideoPlayer) rootView.findViewById(R.id.video_player);
        // The player stays hidden until bindVideo reaches its last step, so a failed or missing
        // video never shows an empty player.
        videoPlayer.setVisibility(View.INVISIBLE);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // container; the cast to ViewGroup only narrows the declared type.
        return (ViewGroup) inflater.inflate(R.layout.fragment_main_helper, null);
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public String initFragmentData() {
        return "帮助";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_relayout://拨打客服电话
                // The phone row and the staff-service row ask for the same CALL_PHONE permission
                // but pass different callback objects, so what runs after the result is decided by
                // those classes.
                PermissionUtil.getPermissionItem(getActivity()).addPermission(Manifest.permission.CALL_PHONE).setCallback(new MainHelperPermissionCallback(this)).request();
                break;
            case R.id.staff_service_ll://在线员工服务
                PermissionUtil.getPermissionItem(getActivity()).addPermission(Manifest.permission.CALL_PHONE).setCallback(new PermissionResultCallback(this)).request();
                break;
            case R.id.common_question_ll://常见问题
                HelpAndserviceTabActivity.start(getActivity());
                break;
            case R.id.rl_common_question://常见问题
                // Only this common-question entry logs an analytics event before opening the same
                // screen as common_question_ll.
                MobclickAgent.onEvent(getActivity(), "HelpInstructionsForUseCommonProblem");
                HelpAndserviceTabActivity.start(getActivity());
                break;
            case R.id.my_question_ll://我的提问
                // Login gating differs by row: here a dialog is shown and its confirm listener
                // gets this fragment, while the order and feedback rows open the SMS-code login
                // screen directly.
                if (JKUser.getInstance().isLoginStatus()) {
                    MyQuestionsActivity.launch(getActivity());
                } else {
                    DialogHelp.showMessageDialog("登录后才能查看我的提问哦~", "取消", "去登录", new LoginRedirectDialogListener2(this));
                }
                break;
            case R.id.real_name_ll://进行实名认证
                // These three rows open the same web activity with a fixed title; only the help
                // page address differs.
                NormalWebViewActivity.start(getActivity(), "问题详情", "https://mobile.helpcenter.example/help/patient/account/8.html");
                break;
            case R.id.upload_case_ll://研究、如何上传病例
                NormalWebViewActivity.start(getActivity(), "问题详情", "https://mobile.helpcenter.example/help/patient/appoint/2.html");
                break;
            case R.id.find_doctor_ll://研究、如何寻找专家
                NormalWebViewActivity.start(getActivity(), "问题详情", "https://mobile.helpcenter.example/help/patient/appoint/1.html");
                break;
            case R.id.order_complain_ll://订单投诉
                if (JKUser.getInstance().isLoginStatus()) {
                    JKOrderCenterActivity.launch(getActivity(), 0);
                } else {
                    startActivity(new Intent(getActivity(), LoginUseSmsCodeActivity.class));
                }
                break;
            case R.id.feed_back_ll://意见反馈
                if (JKUser.getInstance().isLoginStatus()) {
                    FeedBackActivity.start(getActivity(), 0);
                } else {
                    startActivity(new Intent(getActivity(), LoginUseSmsCodeActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page is ended only for a visible tab, and pageStarted is cleared so the next
        // onResume starts it again.
        if (userVisible) {
            pageStarted = false;
            MobclickAgent.onPageEnd(MainHelperFragment.class.getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The video is requested on every resume whether or not the tab is visible; only the
        // tracking below depends on visibility.
        loadVideos();
        // A page start happens here only for a visible fragment whose page was ended by onPause;
        // the flag is set again so a later hide ends the page.
        if (userVisible && !pageStarted) {
            pageStarted = true;
            MobclickAgent.onPageStart(MainHelperFragment.class.getSimpleName());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible also requests the video, so a tab that is shown while resuming can
            // send two requests.
            loadVideos();
        }
        // Stored before the tracking branch so that onPause and onResume see the current
        // visibility.
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            pageStarted = true;
            MobclickAgent.onPageStart(MainHelperFragment.class.getSimpleName());
        } else if (pageStarted) {
            pageStarted = false;
            // The page is ended here only when it was started, so
            // onPause or a later hide does not end it a second time.
            JZVideoPlayer.releaseAllVideos();
            MobclickAgent.onPageEnd(MainHelperFragment.class.getSimpleName());
        }
    }

    private void loadVideos() {
        // The callback keeps this fragment and hands the result back through showHelpVideo.
        VideoRequestUtil.getInstance().requestHelpVideo(new MainHelperVideoCallback(this));
    }

    @Override
    public void onUserInfoUpdated() {
        loadVideos();
    }

    // Entry point for the help video request callback.
    public static void showHelpVideo(MainHelperFragment fragment, HelpVideoBean helpVideoBean) {
        // Static so the callback, which holds only the fragment, can reach the private bindVideo.
        fragment.bindVideo(helpVideoBean);
    }

    private void bindVideo(HelpVideoBean helpVideoBean) {
        try {
            String sizeStr = DataCacheCleanManager.getFormatSize(helpVideoBean.getSize());
            // The duration is treated as seconds and turned into milliseconds; the 1000L makes
            // this a long multiplication, so a large value cannot overflow int, e.g. 95 becomes
            // 95000.
            String durationStr = JZUtils.stringForTime(helpVideoBean.getDuration() * 1000L);
            String urlCountStr = String.valueOf(helpVideoBean.getHits());
            // The player gets the URL, title, formatted size, formatted duration and the hit count
            // as text.
            videoPlayer.setUp(helpVideoBean.getUrl(), 0, helpVideoBean.getTitle(), sizeStr, durationStr, urlCountStr);
            GlideUtils.loadImageWithFallback(videoPlayer.thumbImageView, helpVideoBean.getThumbnailUrl());
            // Visibility is set last, so any exception in the steps above (including a null bean)
            // is caught and printed and leaves the player hidden.
            videoPlayer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
