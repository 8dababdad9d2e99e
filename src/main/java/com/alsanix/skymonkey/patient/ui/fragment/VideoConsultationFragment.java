/*
 * Shows the price and service details of a video consultation, either with or without VIP pricing.
 * newInstance packs the price, discount, minute counts and video type into the arguments Bundle;
 * initViews reads them back into the public fields and calls refreshPriceInfo, which fills the
 * views. The views are bound by ButterKnife in onCreateView and released in onDestroyView, so
 * refreshPriceInfo and loadData only work while that binding is alive. loadData attaches the
 * listener for the go-to-VIP text.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseFragment;
import com.alsanix.skymonkey.patient.ui.view.VipServiceItem;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.listeners.VipServiceClickListener;

public class VideoConsultationFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and initViews, which reads them.
     */
    public static final String IS_VIP_KEY = "isvip";
    public static final String NORMAL_MONEY_KEY = "normalmoney";
    public static final String DISCOUNT_KEY = "discount";
    public static final String NORMAL_PICTURE_TIME_KEY = "normal_picture_time";
    public static final String VIP_PICTURE_TIME_KEY = "vip_picture_time";
    public static final String SERVICE_TIME_DURATION_KEY = "service_time_duration";
    public static final String VIDEO_TYPE_KEY = "video_type";
    /**
     * These fields only get their real values in initViews; the initializers matter only before it
     * runs.
     */
    public boolean isVip;
    public double normalMoney = 0.00D;
    public int normalPictureTime = 0; //普通视频时长(分钟数)
    public int vipPictureTime = 0; //VIP视频时长(分钟数)
    /**
     * Discount is a percentage of the normal price, so 80 means the VIP pays 80% of normalMoney.
     */
    public int discount = 0; //VIP折扣
    /**
     * Only 0 and 1 are handled in refreshPriceInfo; any other value leaves the description text as
     * the layout set it.
     */
    public int videoType = 0;

    public int serviceTimeDuration;
    public VideoConsultationFragment() {
    }

    /**
     * Storing every value in the arguments Bundle, rather than in fields, lets the values come
     * back when the system recreates the fragment.
     */
    public static VideoConsultationFragment newInstance(boolean vip, double neaMoney,int discount,int normalPictureTime,
                                                        int vipPictureTime,int serviceTimeDuration,int videoType) {
        VideoConsultationFragment fragment = new VideoConsultationFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_VIP_KEY, vip);
        args.putDouble(NORMAL_MONEY_KEY, neaMoney);
        args.putInt(DISCOUNT_KEY, discount);
        args.putInt(NORMAL_PICTURE_TIME_KEY, normalPictureTime);
        args.putInt(VIP_PICTURE_TIME_KEY, vipPictureTime);
        args.putInt(SERVICE_TIME_DURATION_KEY,serviceTimeDuration);
        args.putInt(VIDEO_TYPE_KEY,videoType);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.vip_icon_iv)
    public ImageView mVipIconIv;

    @BindView(R.id.tv_video_package_send_time)
    public TextView tvVideoPackageSendTime;

    @BindView(R.id.tv_money_now)
    public TextView mTvMoneyNow;

    @BindView(R.id.tv_vip_savedMoney)
    public TextView tvVipSavedMoney;


    @BindView(R.id.tv_money_last)
    public TextView mTvMoneyLast;
    @BindView(R.id.open_vip_rl)
    public RelativeLayout mOpenVipRl;
    @BindView(R.id.last_money_ll)
    public LinearLayout mLastMoneyLl;
    @BindView(R.id.tv_server_count)
    public TextView tvServerCount;
    @BindView(R.id.tv_got_to_vip)
    public TextView tvGotToVip;
    @BindView(R.id.vip_ll)
    public LinearLayout vipLl;
    @BindView(R.id.vip_service_item_picture)
    public VipServiceItem vipServiceItemPicture;


    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.video_consultation_layout, container, false);
    }

    @Override
    public void onUserInfoUpdated() {

    }

    public Unbinder binder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow super.onCreateView because that call produces the view the bindings
        // look up.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field; calling it a second time throws, since the binding clears its
        // target on the first call.
        binder.unbind();
    }

    @Override
    public void loadData() {
        tvGotToVip.setOnClickListener(new VipServiceClickListener(this));
    }

    public TextView serviceDescView;
    @Override
    public void initViews() {
        // Assumes the fragment came from newInstance; with no arguments getArguments returns null
        // and the reads below fail.
        final Bundle bundle = getArguments();
        isVip = bundle.getBoolean(IS_VIP_KEY);
        normalMoney = bundle.getDouble(NORMAL_MONEY_KEY);
        discount = bundle.getInt(DISCOUNT_KEY);
        normalPictureTime = bundle.getInt(NORMAL_PICTURE_TIME_KEY);
        vipPictureTime = bundle.getInt(VIP_PICTURE_TIME_KEY);
        serviceTimeDuration = bundle.getInt(SERVICE_TIME_DURATION_KEY);
        videoType = bundle.getInt(VIDEO_TYPE_KEY);
        Logger.logInfo("VideoConsultationFragme", "isVip:" + isVip);
        Logger.logInfo("VideoConsultationFragme", "normalMoney:" + normalMoney);
        Logger.logInfo("VideoConsultationFragme", "discount:" + discount);
        Logger.logInfo("VideoConsultationFragme", "normalPictureTime:" + normalPictureTime);
        Logger.logInfo("VideoConsultationFragme", "vipPictureTime:" + vipPictureTime);
        // This view is looked up by hand from rootView because it is not among the
        // ButterKnife-bound fields.
        serviceDescView = (TextView)rootView.findViewById(R.id.tv_service_desc);
        refreshPriceInfo(normalPictureTime, vipPictureTime);

    }

    private void refreshPriceInfo(int normalPictureTime, int vipPictureTime) {
        if (videoType == 0) {
            serviceDescView.setText("与专家1对1视频");
        } else if (videoType == 1) {
            serviceDescView.setText("与多名医生共同视频会诊");
        }
        // Example for the VIP branch: normalMoney 200 and discount 85 give 200 × 0.85 = 170 as the
        // current price, and 200 is shown struck through as the old price.
        if (isVip) {
            //显示开通VIP后的价格
            mTvMoneyNow.setText("￥" + ArithmeticUtils.formatMoney(ArithmeticUtils.multiplyDouble(normalMoney, (double)discount / 100)));
            mTvMoneyLast.setText(ArithmeticUtils.formatMoney(normalMoney));
            mTvMoneyLast.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //将文字加一条贯穿的横线
            tvServerCount.setText("9项超值服务+VIP特权");
            vipLl.setVisibility(View.VISIBLE);
            // The VIP item shows whole hours of both allowances added together. For example, 90 +
            // 60 minutes gives floor(150 / 60) = 2小时.
            vipServiceItemPicture.setTime((int) Math.floor((normalPictureTime + vipPictureTime) / 60.0)+"小时");
            vipServiceItemPicture.setVip(true);
        } else {
            //显示开通VIP前的价格
            mTvMoneyNow.setText("￥" + ArithmeticUtils.formatMoney(normalMoney));
            // Shows the saving a VIP would get on this order. With normalMoney 200 and discount 85
            // that is 200 − 170 = 30元.
            tvVipSavedMoney.setText("开通VIP，此订单立减" + ArithmeticUtils.formatMoney(ArithmeticUtils.subtractDouble(normalMoney, ArithmeticUtils.multiplyDouble(normalMoney, (double) discount / 100))) + "元");
            mVipIconIv.setVisibility(View.GONE);
            mLastMoneyLl.setVisibility(View.GONE);
            // Only the normal allowance counts here, rounded down to whole hours. So 90 minutes
            // shows 1小时, and anything under 60 shows 0小时.
            vipServiceItemPicture.setTime((int) Math.floor(normalPictureTime / 60.0)+"小时");
            vipServiceItemPicture.setVip(false);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
