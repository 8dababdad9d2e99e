/*
 * Shows a consultation-renewal screen where the user changes a renewal count with plus and minus
 * buttons and sees the original and sale totals. newInstance packs prices, durations, discounts
 * and the VIP flag into the argument Bundle, and initViews reads them back into fields before
 * calling bindServiceInfo. bindServiceInfo fills the service item and labels, and through
 * updatePriceViews creates the FeeCalculator. Each later plus or minus click goes through
 * onViewClicked to updateTotals, which relies on that calculator already existing. updateTotals
 * refreshes the totals and posts an EventLoveClinicBean on the default EventBus.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseMvpFragment;
import com.alsanix.skymonkey.patient.bean.eventbusbean.EventLoveClinicBean;
import com.alsanix.skymonkey.patient.ui.view.VipServiceItem;
import com.alsanix.skymonkey.patient.utils.Logger;

import doctor.presenter.FeeCalculator;

import org.greenrobot.eventbus.EventBus;

public class LoveClinicFragment extends BaseMvpFragment {

    /**
     * Bundle keys written by newInstance and read by initViews; a key changed in one place must be
     * changed in the other.
     */
    public static final String KEY_IS_VIP = "is_vip";
    public static final String KEY_FC_PRICE = "fc_price";
    public static final String KEY_PACKAGE_IM_DURATION = "package_im_duration";
    public static final String KEY_VIP_IM_DURATION = "vip_im_duration";

    @BindView(R.id.tv_money_now)
    public TextView mTvMoneyNow;

    @BindView(R.id.time_subtract)
    public ImageView mTimeSubtract;

    @BindView(R.id.service_time)
    public TextView mServiceTime;

    @BindView(R.id.time_add)
    public ImageView mTimeAdd;

    @BindView(R.id.tv_unit_money)
    public TextView mTvUnitMoney;

    @BindView(R.id.tv_unit_sale_money)
    public TextView mTvUnitSaleMoney;

    @BindView(R.id.tv_vip_add)
    public TextView tvVipAdd;

    @BindView(R.id.tv_sum_money)
    public TextView mTvSumMoney;

    @BindView(R.id.tv_sum_sale_money)
    public TextView mTvSumSaleMoney;


    @BindView(R.id.first_item)
    public VipServiceItem mFirstItem;

    @BindView(R.id.vip_extra_item_ll)
    public LinearLayout mVipExtraItemLl;

    @BindView(R.id.tv_discount)
    public TextView mTvDiscount;

    @BindView(R.id.tv_book_alert)
    public TextView mTvBookAlert;

    public static final String KEY_ORIGIN_MONEY = "origin_money";
    public static final String KEY_RENEW_ALUNIT_PRICE = "renew_alunit_price";
    public static final String KEY_DISCOUNT = "discount";
    public static final String KEY_VIP_DISCOUNT = "vip_discount";
    public static final String KEY_CURRENT_TIME = "current_time";
    public Unbinder unbinder2;
    /**
     * Read from KEY_ORIGIN_MONEY; it is both the struck-through unit price and the base the
     * FeeCalculator is built from.
     */
    public double originMoney;
    public int discount;
    public int vipDiscount;
    public double fcPrice;
    public int packageImDuration;
    public int vipImDuration;
    /**
     * Sale price of one renewal unit; updateTotals multiplies it by the count for the sale total
     * and the posted event.
     */
    public int renewUnitPrice;
    /**
     * Created by updatePriceViews; stays null until initViews has run, and updateTotals
     * dereferences it without a check.
     */
    public FeeCalculator priceCalculator;

    public static LoveClinicFragment newInstance(int packageImDuration, int vipImDuration,
                                                 double fcPrice, double originTime,
                                                 int renewPrice, int discount, int currentTime,
                                                 int vipDiscount, boolean isVip) {
        LoveClinicFragment fragmentFirst = new LoveClinicFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_PACKAGE_IM_DURATION, packageImDuration);
        args.putInt(KEY_VIP_IM_DURATION, vipImDuration);
        args.putDouble(KEY_FC_PRICE, fcPrice);
        // The originTime parameter is stored as the origin money that initViews reads back into
        // originMoney.
        args.putDouble(KEY_ORIGIN_MONEY, originTime);
        args.putInt(KEY_RENEW_ALUNIT_PRICE, renewPrice);
        args.putInt(KEY_DISCOUNT, discount);
        args.putInt(KEY_CURRENT_TIME, currentTime);
        args.putInt(KEY_VIP_DISCOUNT, vipDiscount);
        args.putBoolean(KEY_IS_VIP, isVip);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }


    /**
     * Picks one of two coloured messages: a count below 5 shows the "time is not enough" wording,
     * and 5 or more shows the "renewed" wording. bindServiceInfo passes 0, so the first wording is
     * shown until a click changes the count.
     */
    private void updateBookAlert(int  time) {
        if (time < 5){
            mTvBookAlert.setText(new SpanUtils()
                    .append((CharSequence) "* ").setForegroundColor(getResources().getColor(R.color.colorff7964))
                    .append((CharSequence) "咨询时间不太够，预计需要").setForegroundColor(getResources().getColor(R.color.defText474747))

                    .append((CharSequence) "10分钟").setForegroundColor(getResources().getColor(R.color.colorff7964))
                    .append((CharSequence) "，请续约，未用完可退款").setForegroundColor(getResources().getColor(R.color.defText474747))
                    .create());
        }else{
            mTvBookAlert.setText(new SpanUtils()
                    .append((CharSequence) "* ").setForegroundColor(getResources().getColor(R.color.colorff7964))
                    .append((CharSequence) "咨询时间已续约至").setForegroundColor(getResources().getColor(R.color.defText474747))

                    .append((CharSequence) "10分钟").setForegroundColor(getResources().getColor(R.color.colorff7964))
                    .append((CharSequence) "未用完的时长可退款").setForegroundColor(getResources().getColor(R.color.defText474747))
                    .create());
        }
    }

    private void bindServiceInfo(boolean isVip, double drugConsiderPrice, int saleDiscount) {

        mFirstItem.setContent("图文咨询（我看到立即回复）");
        if (isVip) {
            // Treats the durations as minutes and truncates to whole hours, e.g. 90 + 60 = 150
            // gives 2.5, shown as "2小时".
            mFirstItem.setTime((int)((packageImDuration+vipImDuration)/60.0)+"小时");
            mFirstItem.setVip(true);
        }else{
            mFirstItem.setTime((int)(packageImDuration/60.0)+"小时");
        }
        // The alert starts at count 0, matching the disabled minus button set in updatePriceViews.
        updateBookAlert(0);
        // This call creates priceCalculator; without it the first plus or minus click would fail
        // on a null calculator.
        updatePriceViews(isVip, drugConsiderPrice, saleDiscount);
        if (isVip) {
            tvVipAdd.setText("续约享8项超值服务+VIP特权");
            mVipExtraItemLl.setVisibility(View.VISIBLE);
        } else {
            tvVipAdd.setText("续约享5项超值服务");
            mVipExtraItemLl.setVisibility(View.GONE);
        }
    }

    private void updatePriceViews(boolean isVip, double drugConsiderPrice, int saleDiscount) {
        // The minus button starts disabled; only a plus click re-enables it, so the count cannot
        // be lowered before it has been raised.
        mTimeSubtract.setEnabled(false);
        mTvMoneyNow.setText(("￥" + (int) fcPrice));

        // Built fresh on each call, so any earlier calculator and its settings are replaced.
        priceCalculator = new FeeCalculator(originMoney, saleDiscount, vipDiscount, isVip);

        // The else below pairs with if (isVip), because the inner if already has its own else. A
        // multiple of ten is shown divided, e.g. 80 becomes "8折"; any other value is shown as is,
        // e.g. 85 gives "85折".
        if (isVip)
            if (saleDiscount % 10 == 0) {
                mTvDiscount.setText((saleDiscount / 10) + "折优惠(VIP):");
            } else {
                mTvDiscount.setText((saleDiscount) + "折优惠(VIP):");
            }
        else {
            if (saleDiscount % 10 == 0) {
                mTvDiscount.setText((saleDiscount / 10) + "折优惠:");
            } else {
                mTvDiscount.setText((saleDiscount) + "折优惠:");
            }
        }
        mTvUnitMoney.setText(("￥" + drugConsiderPrice));
        mTvUnitSaleMoney.setText(("￥" + renewUnitPrice));
        // Marks the original unit and sum prices as struck through, next to the sale prices.
        mTvUnitMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvSumMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Asks the calculator for the new count from the current one and the direction, then shows the
     * original total from calcAmount and the sale total as renewUnitPrice × count. The posted
     * event carries the count, the sale total plus fcPrice cast to int, and original minus sale.
     * For example, unit 20, count 3, fcPrice 50 and calcAmount 90 give sale 60, payable 110 and
     * difference 30.
     */
    private void updateTotals(int totalCounts, boolean isAdd) {

        // A NumberFormatException inside this block is printed, and the later steps, including the
        // event post, are skipped.
        try {
            totalCounts = priceCalculator.adjustCount(isAdd, totalCounts);
            mServiceTime.setText(totalCounts + "");

            double totalMoney = 0;
            totalMoney = priceCalculator.calcAmount(totalCounts);
            mTvSumMoney.setText(("￥" + totalMoney));
            int totalSaleMoney = (renewUnitPrice * totalCounts);
            mTvSumSaleMoney.setText(("￥" + totalSaleMoney));
            updateBookAlert(Integer.parseInt(mServiceTime.getText().toString()));
            Logger.logInfo(LoveClinicFragment.class.getSimpleName(), "totalMoney:" + totalMoney);
            Logger.logInfo(LoveClinicFragment.class.getSimpleName(), "totalSaleMoney:" + totalSaleMoney);
            EventBus.getDefault().post(
                    new EventLoveClinicBean(Integer.parseInt(mServiceTime.getText().toString()),
                            (int) (renewUnitPrice * totalCounts + fcPrice),
                            (totalMoney - renewUnitPrice * totalCounts)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * The update runs first. If the displayed count is then "0", minus is disabled so the buttons
     * cannot take the count below zero.
     */
    private void decreaseTime() {
        updateTotals(Integer.valueOf(mServiceTime.getText().toString()), false);
        if (StringUtils.equals((CharSequence) mServiceTime.getText().toString(), (CharSequence) "0")) {
            mTimeSubtract.setEnabled(false);
        }
    }

    @OnClick({R.id.time_subtract, R.id.time_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time_subtract:
                // 减少咨询时长，为0时减号按钮不可点击
                decreaseTime();
                break;
            case R.id.time_add:
                // 增加咨询时长
                updateTotals(Integer.valueOf(mServiceTime.getText().toString()), true);
                // After any increase the count can go down again, so minus is re-enabled.
                mTimeSubtract.setEnabled(true);
                break;
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_love_clinic, container,
                false);
    }

    @Override
    public void initViews() {
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance. Any missing key reads as 0 (false for the VIP flag).
        originMoney = getArguments().getDouble(KEY_ORIGIN_MONEY);
        renewUnitPrice = getArguments().getInt(KEY_RENEW_ALUNIT_PRICE);
        discount = getArguments().getInt(KEY_DISCOUNT);
        vipDiscount = getArguments().getInt(KEY_VIP_DISCOUNT);
        fcPrice = getArguments().getDouble(KEY_FC_PRICE, 0);
        packageImDuration = getArguments().getInt(KEY_PACKAGE_IM_DURATION, 0);
        vipImDuration = getArguments().getInt(KEY_VIP_IM_DURATION, 0);
        Logger.logInfo("LoveClinicFragment", "packageImDuration:"+packageImDuration);
        // discount becomes the saleDiscount that drives both the label and the FeeCalculator.
        bindServiceInfo(getArguments().getBoolean(KEY_IS_VIP), originMoney, discount);

    }

}
