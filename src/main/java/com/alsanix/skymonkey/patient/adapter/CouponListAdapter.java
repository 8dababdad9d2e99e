/*
 * Builds coupon rows from a list of coupon entries, picking background, label and amount text from
 * each coupon's group type and type. The adapter holds the list given to its constructor, along
 * with an Activity. addCoupons appends to that list and clear empties it, and each then refreshes
 * all rows. Every bind also writes the coupon's id and group type into text views of its row.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.CouponEntity;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.List;

/**
 * 优惠卷
 */

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponViewHolder> {
    /**
     * Shared list, changed in place by clear and addCoupons.
     */
    public List<CouponEntity.DataBean> coupons = null;
    public Activity activity;

    public CouponListAdapter(List<CouponEntity.DataBean> coupons, Activity activity) {
        this.coupons = coupons;
        this.activity = activity;
    }

    public void clear() {
        if (coupons != null) {
            coupons.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends without clearing, so entries already shown stay and new ones follow them; a null
     * argument is ignored.
     */
    public void addCoupons(List<CouponEntity.DataBean> coupons) {

        if (coupons == null) {
            return;
        }
        this.coupons.addAll(coupons);
        this.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    public List<CouponEntity.DataBean> getCoupons() {
        return this.coupons;
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon_have, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {

        if (coupons == null) {
            return;
        }

        CouponEntity.DataBean couponbeen = coupons.get(position);

        int couponid = couponbeen.getId();

        Logger.logWarn("从javabean中获取的优惠券ID=======", "" + couponid);

        // A type of "minus" (any case) marks a fixed amount off; every other type is shown as a
        // discount rate.
        String type = couponbeen.getType();//数据字典
        int rateRule = couponbeen.getRateRule();
        float rate = couponbeen.getRate();
        Logger.logWarn("couponbeen.getRate()==", "" + rate);
        String startTime = couponbeen.getStartTime();
        String endTime = couponbeen.getEndTime();
        String grouptype = couponbeen.getGroupType();//优惠卷来源

        // The discount label is hidden first because holders are recycled; only the two
        // non-"minus" branches below make it visible again.
        holder.getDiscountTextView.setVisibility(View.GONE);
        // The "new" group, compared ignoring case, always gets the new-user background and label
        // whatever its type; other groups choose background and label by type.
        if (grouptype.equalsIgnoreCase("new")) {

            holder.background.setBackgroundResource(R.drawable.iv_coupon_have_newuser);
            holder.typeView.setText("新用户专享");

            if (type.equalsIgnoreCase("minus")) {
                // The int cast drops the fraction of a fixed amount; for example, a rate of 20.9
                // shows as "20".
                holder.priceView.setText((int) rate + "");
            } else {

                // The rate is scaled by ten for display; for example, 0.8 shows as "8.0".
                holder.priceView.setText(rate * 10 + "");
                holder.getDiscountTextView.setVisibility(View.VISIBLE);

            }

        } else {

            if (type.equalsIgnoreCase("minus")) {

                holder.background.setBackgroundResource(R.drawable.iv_coupon_have_cashcoupons);
                holder.typeView.setText("下单立减");
                holder.priceView.setText((int) rate + "");

            } else {
                holder.background.setBackgroundResource(R.drawable.iv_coupon_have_discountcoupon);
                // rateRule is shown as the cap in yuan; for example, a rateRule of 50 gives
                // "最高折扣50元".
                holder.typeView.setText("最高折扣" + rateRule + "元");
                holder.priceView.setText(rate * 10 + "");
                holder.getDiscountTextView.setVisibility(View.VISIBLE);
            }

        }
        holder.deadlineView.setText(endTime + "");

        // The id and group type go into views of this row, overwritten on each bind like the other
        // texts.
        holder.getCouponIdView.setText(couponid + "");
        holder.getGroupTypeView.setText(grouptype);

    }


    /**
     * Looks up every child view once, when the holder is created, so that binding only sets values
     * and visibility.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout background;
        public TextView priceView;
        public TextView typeView;
        public TextView deadlineView;
        //优惠卷id
        public TextView getCouponIdView;
        //优惠卷类型
        public TextView getCouponTypeView;
        //用户组类型
        public TextView getGroupTypeView;
        //折扣优惠卷
        public TextView getDiscountTextView;

        public CouponViewHolder(View itemView) {
            super(itemView);
            initViews();
        }

        private void initViews() {
            background = (LinearLayout) itemView.findViewById(R.id.bg_item_oupon);
            priceView = (TextView) itemView.findViewById(R.id.tv_item_oupon_price);
            typeView = (TextView) itemView.findViewById(R.id.tv_item_oupon_type);
            deadlineView = (TextView) itemView.findViewById(R.id.tv_item_oupon_deadline);
            getCouponIdView = (TextView) itemView.findViewById(R.id.coupon_id);
            getCouponTypeView = (TextView) itemView.findViewById(R.id.coupon_type);
            getGroupTypeView = (TextView) itemView.findViewById(R.id.tv_coupon_grouptype);
            getDiscountTextView = (TextView) itemView.findViewById(R.id.tv_coupon_discount_text);
        }
    }


}
