/*
 * Shows an advertising red packet and lets the user claim it, open its landing page or share it.
 * onViewCreated2 reads the RedPacketInfo argument, sends an open statistic, finds the views and
 * calls bindData. bindData loads the banner and logo with Glide and picks the opened, expired or
 * unopened layout from status. A receive click calls the presenter; a successful result fills in
 * redPacketInfo and switches to the opened layout. After one second, handler then shows the share
 * dialog. onResume sizes the banner to 48% of the space left after the status bar, the bottom bar
 * and any navigation bar.
 */
package com.easemob.redpacketui.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.easemob.redpacketsdk.RedPacket;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.contract.ADPacketContract;
import com.easemob.redpacketsdk.presenter.IBasePresenter;
import com.easemob.redpacketsdk.presenter.impl.ADPacketPresenter;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.ui.base.BaseFragment2;
import com.easemob.redpacketui.utils.AvatarTransformation;
import com.easemob.redpacketui.widget.RPTextView;

import java.lang.reflect.Method;

public class AdPacketFragment extends BaseFragment2 implements View.OnClickListener, ADPacketContract.View, HintMessageDialog.OnHintActionListener {

    public Button receiveButton;
    public TextView sponsorText;
    /**
     * Keeps the value "none" only if all three banner URL fields are empty.
     */
    public String bannerUrl = "none";
    public RPTextView checkLandText;
    public TextView receiveGreetingText;
    public TextView greetingText;
    public TextView hintText;
    public RelativeLayout bottomLayout;
    public RedPacketInfo redPacketInfo;
    public ImageView adIconImage;
    public ImageView adBgImage;
    public View extraLayout;
    /**
     * Created in bindData and used only for the delayed share-dialog message 0, which onDestroy
     * removes.
     */
    public Handler handler;


    /**
     * The info is stored under "red_packet_info", the key onViewCreated2 reads back.
     */
    public static AdPacketFragment newInstance(RedPacketInfo info) {
        AdPacketFragment fragment = new AdPacketFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("red_packet_info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated2(View view, Bundle savedInstanceState) {
        // The open statistic is sent here, once per view creation, before any view is bound.
        if (getArguments() != null) {
            redPacketInfo = getArguments().getParcelable("red_packet_info");
            assert redPacketInfo != null;
            ((ADPacketContract.Presenter) presenter).sendADStatistics("rp.hb.ad.open_hb", redPacketInfo.redPacketId);
        }
        adBgImage = view.findViewById(R.id.iv_advert_bg);
        adIconImage = view.findViewById(R.id.iv_advert_icon);
        sponsorText = view.findViewById(R.id.tv_ad_sponsor_name);
        receiveGreetingText = view.findViewById(R.id.tv_ad_receive_greeting);
        greetingText = view.findViewById(R.id.tv_ad_greeting);
        hintText = view.findViewById(R.id.tv_ad_hint);
        bottomLayout = view.findViewById(R.id.layout_ad_bottom);
        receiveButton = view.findViewById(R.id.btn_click_received);
        checkLandText = view.findViewById(R.id.tv_check_land);
        TextView tvCheckShare = view.findViewById(R.id.tv_check_share);
        extraLayout = view.findViewById(R.id.ad_ll_extra);
        receiveButton.setOnClickListener(this);
        checkLandText.setOnClickListener(this);
        tvCheckShare.setOnClickListener(this);
        // Must run after every findViewById above, since it writes to those views at once.
        bindData();
    }

    private void bindData() {
        selectBannerUrl();
        handler = new HintDialogHandler();
        // The view_ad statistic is sent only once the banner image has actually loaded into
        // adBgImage.
        Glide.with(context).load(bannerUrl).into(new GlideDrawableImageViewTarget(adBgImage) {

            @Override
            public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> animation) {
                super.onResourceReady(drawable, animation);
                ((ADPacketContract.Presenter) presenter).sendADStatistics("rp.hb.ad.view_ad", redPacketInfo.redPacketId);
            }
        });
        Glide.with(context).load(redPacketInfo.logoURL)
                .transform(new AvatarTransformation(context))
                .into(adIconImage);
        // adBgColor must be a string Color.parseColor accepts, such as "#RRGGBB".
        bottomLayout.setBackgroundColor(Color.parseColor(redPacketInfo.adBgColor));
        sponsorText.setText(String.format(getString(R.string.money_sponsor_username_format), redPacketInfo.ownerName));
        // Status 0 shows the sender's message, 1 the opened layout and -1 the expired layout; any
        // other value leaves the layout's default text.
        if (redPacketInfo.status == 0) {
            greetingText.setText(redPacketInfo.moneyMessage);
        } else if (redPacketInfo.status == 1) {
            showOpenedState();
        } else if (redPacketInfo.status == -1) {
            showExpiredState();
        }

    }

    /**
     * 选择广告图片
     */

    private void selectBannerUrl() {
        // The first pass picks the highest-numbered non-empty URL; the density checks below can
        // then override it. For example, density 2.0 with all three set ends on the 2nd URL, while
        // density 3.0 keeps the 3rd.
        if (!TextUtils.isEmpty(redPacketInfo.bannerURL3rd)) {
            bannerUrl = redPacketInfo.bannerURL3rd;
        } else if (!TextUtils.isEmpty(redPacketInfo.bannerURL2nd)) {
            bannerUrl = redPacketInfo.bannerURL2nd;
        } else if (!TextUtils.isEmpty(redPacketInfo.bannerURL1st)) {
            bannerUrl = redPacketInfo.bannerURL1st;
        }
        // Densities below 1.0 or at least 3.0 keep the first-pass choice, and so does density 1.0
        // when bannerURL1st is empty.
        if (1.0f < density && density < 3.0f && !TextUtils.isEmpty(redPacketInfo.bannerURL2nd)) {
            bannerUrl = redPacketInfo.bannerURL2nd;
        } else if (density == 1.0f && !TextUtils.isEmpty(redPacketInfo.bannerURL1st)) {
            bannerUrl = redPacketInfo.bannerURL1st;
        }
    }


    /**
     * Hides the receive button and shows the extra row with the landing-page text disabled,
     * centred and without its drawables.
     */
    private void showExpiredState() {
        receiveButton.setVisibility(View.GONE);
        greetingText.setText(redPacketInfo.moneyMessage);
        extraLayout.setVisibility(View.VISIBLE);
        checkLandText.setEnabled(false);
        checkLandText.setGravity(Gravity.CENTER);
        checkLandText.setCompoundDrawables(null, null, null, null);
        checkLandText.setText(getString(R.string.ad_packet_out));
    }

    /**
     * The amount replaces the greeting in greetingText at 38dip on one line, and the message moves
     * to receiveGreetingText. The landing-page text stays clickable only when landingPage is
     * non-empty.
     */
    private void showOpenedState() {
        receiveGreetingText.setVisibility(View.VISIBLE);
        receiveGreetingText.setText(redPacketInfo.moneyMessage);
        greetingText.setSingleLine(true);
        greetingText.setText(String.format(getString(R.string.detail_money_sign), redPacketInfo.myAmount));
        greetingText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 38);
        receiveButton.setVisibility(View.GONE);
        extraLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(redPacketInfo.landingPage)) {
            checkLandText.setGravity(Gravity.CENTER);
            checkLandText.setCompoundDrawables(null, null, null, null);
            checkLandText.setText(getString(R.string.ad_check_land_page));
        } else {
            checkLandText.setEnabled(false);
            checkLandText.setText(getString(R.string.ad_receive));
        }
        hintText.setText(getString(R.string.money_detail_use));

    }

    /**
     * 获取状态栏高度
     *
     * @return 返回状态栏高度的像素值
     */

    private int getStatusBarHeight() {
        // 45 px is the fallback when the system status_bar_height dimension cannot be found.
        int statusBarHeight = 45;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    /**
     * 获取全屏的高度
     *
     * @return 全面屏包括虚拟按键栏的高度
     */
    private int getRealScreenHeight() {
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        int realHeight = 0;
        try {
            // Display.getRealMetrics is called by reflection. On any exception 0 is returned, so
            // hasNavigationBar reports true unless screenHeight is also 0.
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, outMetrics);
            realHeight = outMetrics.heightPixels;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return realHeight;

    }

    /**
     * 计算广告item高度
     */
    private int computeAdHeight() {
        // The 48dp bottom bar is converted to pixels and rounded; at density 3.0 that is 144.5,
        // which is truncated to 144.
        int bottomHeight = (int) (48 * density + 0.5f);

        int imgHeight;
        // Both branches subtract the status bar and bottom bar; only this one also subtracts the
        // navigation bar. Without a navigation bar, screenHeight 1920, status bar 72 and bottom
        // 144 give 0.48 × 1704 = 817.
        if (hasNavigationBar()) {
            imgHeight = screenHeight - getStatusBarHeight() - bottomHeight;
            imgHeight = (int) (0.48 * (imgHeight - getNavigationBarHeight(context)));

        } else {
            imgHeight = screenHeight - getStatusBarHeight();
            imgHeight = (int) (0.48 * (imgHeight - bottomHeight));
        }

        return imgHeight;
    }


    /**
     * Returns 0 when the system navigation_bar_height dimension is not found.
     */
    public int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_advert;
    }

    @Override
    public IBasePresenter createPresenter() {
        // The presenter comes from newADPacketPresenter; the click and statistics code casts it
        // back to ADPacketContract.Presenter.
        return newADPacketPresenter();
    }

    public ADPacketContract.Presenter<ADPacketContract.View> newADPacketPresenter() {
        return new ADPacketPresenter();
    }

    @Override
    public View getTargetView() {
        // Looks up target_layout in the fragment's root view, so it is valid only after the view
        // is created.
        return getView().findViewById(R.id.target_layout);
    }


    @Override
    public void onDetailError(String redPacketId, String msg) {
    }

    @Override
    public void onReceivePacketSuccess(String redPacketGreeting, String myAmount, String landingPage) {
        // Stores the server's amount, landing page and greeting in redPacketInfo before
        // showOpenedState, which reads them. It then queues message 0 for one second later, which
        // HintDialogHandler turns into the share dialog.
        hideLoading();
        redPacketInfo.myAmount = myAmount;
        redPacketInfo.landingPage = landingPage;
        redPacketInfo.redPacketGreeting = redPacketGreeting;
        showOpenedState();
        handler.sendEmptyMessageDelayed(0, 1000);

    }


    @Override
    public void onConfirm() {
        // Called from the share dialog; passes the share message, URL and campaign code to the
        // SDK's ad packet callback.
        RedPacket.getInstance().getRPADPacketCallback().shareToFriends(getActivity(), redPacketInfo.shareMsg, redPacketInfo.shareUrl, redPacketInfo.campaignCode);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void showADPacketDetail(RedPacketInfo redPacket) {

    }

    @Override
    public void onReceiveError(String redPacketId, String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner height is recomputed on every resume, so changes to the screen or bars since
        // the last resume are picked up.
        RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, computeAdHeight());
        adBgImage.setLayoutParams(p1);
    }

    public boolean hasNavigationBar() {
        // A navigation bar is assumed whenever the real display height differs from screenHeight.
        return getRealScreenHeight() != screenHeight;
    }

    @Override
    public void onClick(View v) {
        // The loading indicator is shown after the request starts; onReceivePacketSuccess or
        // onReceiveError hides it.
        if (v.getId() == R.id.btn_click_received) {
            ((ADPacketContract.Presenter) presenter).receiveADPacket(redPacketInfo);
            showLoading();
        }
        if (v.getId() == R.id.tv_check_land) {
            ((ADPacketContract.Presenter) presenter).sendADStatistics("rp.hb.ad.click_ad", redPacketInfo.redPacketId);
            // The hosting activity is finished before the SDK callback is asked to load the
            // landing page with landingPage and ownerName.
            getActivity().finish();
            RedPacket.getInstance().getRPADPacketCallback().loadLandingPage(redPacketInfo.landingPage, redPacketInfo.ownerName);
        }
        if (v.getId() == R.id.tv_check_share) {
            // This opens the same share dialog that HintDialogHandler shows after a successful
            // receive.
            HintMessageDialog dialog = HintMessageDialog.newInstance(redPacketInfo.shareMsg, 103);
            dialog.setListener(this);
            if (getActivity() != null) {
                dialog.show(getActivity().getSupportFragmentManager(), "HintMessageDialog");
            }
        }

    }


    /**
     * Reacts only to what == 0 and shows the dialog only while the fragment still has an activity.
     */
    private class HintDialogHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                HintMessageDialog dialog = HintMessageDialog.newInstance(redPacketInfo.shareMsg, 103);
                dialog.setListener(AdPacketFragment.this);
                if (getActivity() != null) {
                    dialog.show(getActivity().getSupportFragmentManager(), "HintMessageDialog");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the banner's Glide request and drops a pending share-dialog message, so no
        // dialog appears after the fragment is destroyed.
        Glide.clear(adBgImage);
        handler.removeMessages(0);
    }
}
