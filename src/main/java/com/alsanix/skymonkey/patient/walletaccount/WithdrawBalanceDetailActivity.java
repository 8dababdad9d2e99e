/*
 * Shows the details of one withdrawal record that arrives in the launching Intent as a Parcelable.
 * initView binds every view and reads the record, and initData then uses both. initData picks one
 * of three styles for a three-step timeline from the status string, then fills the common step
 * texts and the amount, fee, time, account and id fields. initView must run before initData,
 * because initData relies on the views and on dataBean being set.
 */
package com.alsanix.skymonkey.patient.walletaccount;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.WithDrawDetailListSubDataBean;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.UiUtils;

public class WithdrawBalanceDetailActivity extends BasePubLeftActivity{

	/**
	 * The record is stored under the key "DataBean", and initView reads it back with the same key,
	 * so the two strings must stay identical.
	 */
	public static void start(Context context, WithDrawDetailListSubDataBean dataBean){
		Intent intent = new Intent(context, WithdrawBalanceDetailActivity.class);
		// 使用Parcelable传递实体类
		intent.putExtra("DataBean", dataBean);
		context.startActivity(intent);
	}

	public ImageView dotImage1;
	public ImageView dotImage2;
	public ImageView dotImage3;
	public View line1;
	public View line2;

	public TextView stepTitle1;
	public TextView stepTitle2;
	public TextView stepTitle3;

	public TextView stepTime1;
	public TextView stepTime2;
	public TextView stepTime3;


	public TextView explainText;
	public TextView amountText;
	public TextView withdrawAmountText;
	public TextView serviceFeeText;
	public TextView applyTimeText;
	public TextView accountNameText;
	public TextView withdrawIdText;
	public TextView taxesFeeText;
	public TextView getMoneyText;

	/**
	 * Null when the Activity was started without the extra, for example not through start;
	 * initData then leaves every view as the layout defines it.
	 */
	public WithDrawDetailListSubDataBean dataBean;
	public String label;
	public String statusLabel;
	/**
	 * Copy of the record's status, taken at the start of initData and compared case-insensitively
	 * against the known status words.
	 */
	public String withdrawStatus;

	@Override
	public int getLayoutId(){
		return R.layout.activity_withdraw_balance_detail;
	}

	@Override
	public String getPageTitle(){
		return "提现";
	}

	@Override
	public boolean isBarDark(){
		return false;
	}

	@Override
	public boolean getBindTokenStatu(){
		return true;
	}

	@Override
	public void initView(){
		super.initView();
		taxesFeeText = (TextView)findViewById(R.id.tv_taxes_fee);
		getMoneyText = (TextView)findViewById(R.id.tv_get_money);

		explainText = (TextView) findViewById(R.id.tv_explain);
		amountText = (TextView) findViewById(R.id.tv_amount);
		withdrawAmountText = (TextView) findViewById(R.id.tv_withdraw_amount);
		serviceFeeText = (TextView) findViewById(R.id.tv_withdraw_service_fee);
		applyTimeText = (TextView) findViewById(R.id.tv_apply_withdraw_time);
		accountNameText = (TextView) findViewById(R.id.tv_withdraw_account_name);
		withdrawIdText = (TextView) findViewById(R.id.tv_withdraw_id);

		// The step titles, times, dots and lines are looked up inside the rl_time_line container,
		// so these ids must belong to that container's children.
		RelativeLayout view = (RelativeLayout) findViewById(R.id.rl_time_line);
		stepTitle1 = (TextView) view.findViewById(R.id.tv_text_1);
		stepTitle2 = (TextView) view.findViewById(R.id.tv_text_2);
		stepTitle3 = (TextView) view.findViewById(R.id.tv_text_3);
		stepTime1 = (TextView) view.findViewById(R.id.tv_time_1);
		stepTime2 = (TextView) view.findViewById(R.id.tv_time_2);
		stepTime3 = (TextView) view.findViewById(R.id.tv_time_3);
		dotImage1 = (ImageView) view.findViewById(R.id.iv1);
		dotImage2 = (ImageView) view.findViewById(R.id.iv2);
		dotImage3 = (ImageView) view.findViewById(R.id.iv3);
		line1 = view.findViewById(R.id.line_view_1);
		line2 = view.findViewById(R.id.line_view_2);

		// The record is read here rather than in initData, so initData can stop early on null
		// before it touches any view.
		dataBean = getIntent().getParcelableExtra("DataBean");
	}

	@Override
	public void initData(){
		if (dataBean == null){
			return;
		}
		// Any exception is printed and the fields after the failing line stay unfilled. A null
		// status throws at the first equalsIgnoreCase, so only the layout defaults show; a null
		// bank name throws in the concat, so the account and id fields keep their layout text.
		try {
			withdrawStatus = dataBean.getWithdrawStatus();
			// Processing marks step two as current with a 35dp dot and greys out the line to step
			// three and its dot. Step three keeps its title but gets an empty time.
			if (withdrawStatus.equalsIgnoreCase("processing")){
				dotImage2.setImageResource(R.drawable.icon_orderinformationdetails_waitpay);
				dotImage3.setImageResource(R.drawable.icon_gray_point);
				line2.setBackgroundColor(getResources().getColor(R.color.colora5abad));
				setViewSize(dotImage2, 35, 35);

				stepTitle1.setTextColor(getResources().getColor(R.color.colora5abad));
				stepTime1.setTextColor(getResources().getColor(R.color.colora5abad));

				setTopMargin(stepTitle2, 40);
				stepTitle2.setTextColor(getResources().getColor(R.color.defText323232));
				stepTime2.setTextColor(getResources().getColor(R.color.colora5abad));

				setTopMargin(stepTitle3, 40);
				stepTitle3.setTextColor(getResources().getColor(R.color.colora5abad));
				stepTime3.setTextColor(getResources().getColor(R.color.colora5abad));
				stepTitle3.setText("已完成");
				stepTime3.setText("");
			} else if (withdrawStatus.equalsIgnoreCase("success")){
				dotImage3.setImageResource(R.drawable.icon_orderdetail_completedorder);
				line2.setBackgroundColor(getResources().getColor(R.color.color_4a7ff0));
				setViewSize(dotImage3, 35, 35);

				stepTitle1.setTextColor(getResources().getColor(R.color.colora5abad));
				stepTime1.setTextColor(getResources().getColor(R.color.colora5abad));

				stepTitle2.setTextColor(getResources().getColor(R.color.colora5abad));
				stepTime2.setTextColor(getResources().getColor(R.color.colora5abad));

				setTopMargin(stepTitle3, 40);
				stepTitle3.setTextColor(getResources().getColor(R.color.defText323232));
				stepTime3.setTextColor(getResources().getColor(R.color.colora5abad));
				stepTitle3.setText("已完成");
				stepTime3.setText(DateUtil.formatDateTime(dataBean.getUpdateTime()));
			} else if (withdrawStatus.equalsIgnoreCase("failure") || withdrawStatus.equalsIgnoreCase("cancel")) {
				dotImage3.setImageResource(R.drawable.icon_withdraw_failure);
				line2.setBackgroundColor(getResources().getColor(R.color.color_4a7ff0));
				setViewSize(dotImage3, 35, 35);

				stepTitle1.setTextColor(getResources().getColor(R.color.colora5abad));
				stepTime1.setTextColor(getResources().getColor(R.color.colora5abad));

				stepTitle2.setTextColor(getResources().getColor(R.color.colora5abad));
				stepTime2.setTextColor(getResources().getColor(R.color.colora5abad));

				setTopMargin(stepTitle3, 40);
				stepTitle3.setTextColor(getResources().getColor(R.color.defText323232));
				stepTime3.setTextColor(getResources().getColor(R.color.colora5abad));
				stepTitle3.setText("提现失败");
				stepTime3.setText(dataBean.getRemark());
			}
			// These lines run for every status, after the branch. Step two's time is always
			// hidden, so step two shows only its title.
			stepTitle1.setText("发起提现申请");
			stepTime1.setText(DateUtil.formatDateTime(dataBean.getCreateTime()));
			stepTitle2.setText("处理中");
			stepTime2.setVisibility(View.GONE);
			taxesFeeText.setText(dataBean.getTaxAmt());
			getMoneyText.setText(dataBean.getArrivalAmt());

			explainText.setText(dataBean.getWithdrawDesc());
			amountText.setText(dataBean.getTxAmt());
			withdrawAmountText.setText(dataBean.getTxAmt());
			serviceFeeText.setText(dataBean.getChargeAmt());
			applyTimeText.setText(DateUtil.formatDateTime(dataBean.getCreateTime()));
			// The label is the bank name, a fixed text, and the card-number suffix joined with
			// concat. concat throws if either value is null, and the catch above handles that.
			accountNameText.setText(dataBean.getBankName().concat(" 尾号").concat(dataBean.getBankCardNoSuffix()));
			withdrawIdText.setText(dataBean.getWithdrawId());
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onBackClick(){
		finish();
	}

	@Override
	public void onClick(View v){

	}


	@Override
	public boolean hasRightIcon(){
		return false;
	}

	@Override
	public int getRightIconRes(){
		return 0;
	}

	@Override
	public void onRightClick(){

	}

	/**
	 * The cast needs the view's parent to be a LinearLayout, otherwise it throws
	 * ClassCastException, which initData catches. Both sizes go through UiUtils.dpToPx, so the 35
	 * passed in means 35dp on any density. Setting the params again triggers a new layout pass.
	 */
	private void setViewSize(View imagez, int weight, int height) {
		LinearLayout.LayoutParams imageViewLayoutParams = (LinearLayout.LayoutParams) imagez.getLayoutParams();
		imageViewLayoutParams.width = UiUtils.dpToPx(weight);
		imageViewLayoutParams.height = UiUtils.dpToPx(height);
		imagez.setLayoutParams(imageViewLayoutParams);
	}

	/**
	 * Has the same LinearLayout parent requirement as setViewSize. The value is in dp, so 40
	 * becomes a top margin of 40dp converted to pixels.
	 */
	private void setTopMargin(View view, int margin) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
		layoutParams.topMargin = UiUtils.dpToPx(margin);
		view.setLayoutParams(layoutParams);
	}
}
