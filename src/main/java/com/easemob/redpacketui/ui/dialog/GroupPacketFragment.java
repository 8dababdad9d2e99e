/*
 * Provides the form for sending a red packet to a group. onCreate takes the RedPacketInfo from the
 * fragment arguments, and initView binds the views and attaches two TextWatchers. Those watchers
 * check the total amount and the packet count on every edit, colour bad fields red, show a popup
 * message and turn the send button on or off. The flags isRandomMode and isMemberMode decide how
 * the amount field is read and which packet type is sent. Picking a member runs
 * RPGroupMemberActivity with request code 1, and onActivityResult switches the form between
 * exclusive-member mode and group mode.
 */
package com.easemob.redpacketui.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.easemob.redpacketsdk.RedPacket;
import com.easemob.redpacketsdk.bean.RPUserBean;
import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.utils.RPPreferenceManager;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.ui.activity.RPGroupMemberActivity;
import com.easemob.redpacketui.utils.FastClickUtil;

import java.util.ArrayList;

/**
 * The two watchers and the click handler share state through the public fields below, so an edit
 * in one field can change what the other field's checks and the send step see.
 */
public class GroupPacketFragment extends BaseGroupPacketFragment {

    public ImageView randomIcon;
    public TextView groupCount;
    public TextView totalMoney;
    public TextView typeInfo;
    public TextView changeTypeView;
    public EditText moneyCountEdit;
    public TextView changeTypeText;
    public TextView countUnit;
    public EditText moneyAmountEdit;
    public Button putMoneyButton;
    public View moneyAmountLayout;
    public TextView moneyText;
    public EditText greetingsEdit;
    public TextView receiveName;
    /**
     * Starts at 1. The count watcher overwrites it on each parsed edit and the send click reads it
     * again. validateAmount and the send step divide or multiply by it.
     */
    public int packetCount = 1;
    /**
     * When true, the amount field holds the total, which is split across the packets. When false,
     * the amount field is the amount for each packet, and the total is the amount times the count.
     */
    public boolean isRandomMode = true;
    /**
     * Set only by onActivityResult when a single member is chosen. At send time it is checked
     * before isRandomMode, so it wins over the random/normal choice.
     */
    public boolean isMemberMode = false;
    /**
     * Holds the trimmed amount text, captured only when send is pressed. It stays null until then,
     * and validateAmount reads it.
     */
    public String amountStr;
    /**
     * Both are filled from the picker result. groupMembers is passed back to the picker on the
     * next open, so it is null the first time.
     */
    public RPUserBean selectedUser;
    public ArrayList<RPUserBean> groupMembers;
    /**
     * Snapshot of the count and amount fields, taken before the picker opens in group mode.
     * refreshRuleViews writes them back if "everyone" is chosen again.
     */
    public String savedCount = "";
    public String savedAmount = "";
    public TextView moneyCount;
    public View popLayout;
    public TextView popupMsg;

    /**
     * Stores the info under "money_info", the key onCreate reads back. The redPacketInfo field
     * must be set before initView reads groupMemberCount from it.
     */
    public static GroupPacketFragment newInstance(RedPacketInfo info) {
        GroupPacketFragment fragment = new GroupPacketFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("money_info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getTargetView() {
        // Uses getView(), so this gives a result only after the fragment's view exists.
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        popLayout = view.findViewById(R.id.pop_layout);
        popupMsg = (TextView) view.findViewById(R.id.tv_popup_msg);

        randomIcon = (ImageView) view.findViewById(R.id.iv_random_icon);

        groupCount = (TextView) view.findViewById(R.id.tv_group_count);
        // A count of zero or below hides the label. For example, a count of 8 is formatted into
        // the group_member_count string as "8".
        if (redPacketInfo.groupMemberCount <= 0) {
            groupCount.setVisibility(View.GONE);
        } else {
            String tip = String.format(getResources().getString(R.string.group_member_count), redPacketInfo.groupMemberCount + "");
            groupCount.setText(tip);
        }
        // 设置了群成员监听时才显示选择群成员入口
        if(RedPacket.getInstance() != null && RedPacket.getInstance().getRPGroupMemberListener() != null) {
            view.findViewById(R.id.layout_members).setVisibility(View.VISIBLE);
        }

        moneyAmountLayout = view.findViewById(R.id.money_amount_layout);

        putMoneyButton = (Button) view.findViewById(R.id.btn_group_put_money);
        putMoneyButton.setOnClickListener(this);

        changeTypeView = (TextView) view.findViewById(R.id.tv_change_type);
        changeTypeView.setOnClickListener(this);

        typeInfo = (TextView) view.findViewById(R.id.tv_type_info);

        view.findViewById(R.id.btn_layout).setOnClickListener(this);

        // Send starts disabled. Only the watchers enable it, and only when both fields give a
        // per-packet amount between minMoney and maxMoney.
        setPutButtonEnabled(false);

        moneyCount = (TextView) view.findViewById(R.id.tv_money_count);
        changeTypeText = (TextView) view.findViewById(R.id.tv_count_unit);
        totalMoney = (TextView) view.findViewById(R.id.tv_total_money);
        countUnit = (TextView) view.findViewById(R.id.tv_money_unit);
        moneyAmountEdit = (EditText) view.findViewById(R.id.et_money_amount);
        moneyCountEdit = (EditText) view.findViewById(R.id.et_money_count);
        moneyText = (TextView) view.findViewById(R.id.tv_money);

        greetingsEdit = (EditText) view.findViewById(R.id.et_greetings);
        // Reads greetings[0], so greetings must have at least one entry by this point.
        greetingsEdit.setHint(greetings[0]);

        receiveName = (TextView) view.findViewById(R.id.tv_receive_name);
        // The click listener is attached even if the layout was not made visible above.
        view.findViewById(R.id.layout_members).setOnClickListener(this);

        initAmountLimits();

        // When the amount field loses focus, a lone "." or a value that parses to zero (such as
        // "0.00") turns the amount fields red and shows the error. Text that fails to parse is
        // only logged.
        moneyAmountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    String moneyStr = moneyAmountEdit.getText().toString();
                    if(!TextUtils.isEmpty(moneyStr)) {
                        // A lone "." is caught here, before parsing, because Double.valueOf(".")
                        // throws.
                        if(moneyStr.length() == 1 && moneyStr.indexOf(".") == 0) {
                            highlightAmountFields();
                            showPopupMessage(context.getString(R.string.input_transfer_error));
                            return;
                        }
                        try {
                            if(Double.valueOf(moneyStr) == 0) { // 金额为0时的提示
                                highlightAmountFields();
                                showPopupMessage(context.getString(R.string.input_transfer_error));
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        moneyAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Before each change the hint is cleared and all labels go back to black.
                // onTextChanged then colours them red again if the new text is still invalid.
                clearHint();
                setBlackTextColor(context);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text only clears the preview. The button state and the popup are left as
                // they were.
                if (s.length() == 0) { // zero
                    moneyText.setText("");
                } else {
                	 // A lone "." counts as unfinished input: send is disabled and any popup is
                	 // hidden, with no error shown.
                	 if (s.length() == 1 && s.toString().indexOf(".") == 0) {
                         setPutButtonEnabled(false);
                         hidePopup();
                         return;
                     }
                	 double strCount=0;
                     int sCount=1;
                	 try {
      	        	     strCount = Double.valueOf(s.toString()); // 转换成数字
      	        	     // Reads the other field for the count, and an empty count counts as 0. A
      	        	     // count of 0 marks the count fields, still shows the amount preview, and
      	        	     // stops before any range check.
      	        	     sCount = Integer.valueOf(TextUtils.isEmpty(moneyCountEdit.getText().toString().trim()) ? "0" : moneyCountEdit.getText().toString().trim());
      	        	     if(sCount == 0){ // 为0时的提示
      	        	    	 highlightCountFields();
      	        	    	moneyText.setText(String.format(getString(R.string.detail_money_sign), formatAmount(strCount)));
      	     	                showPopupMessage(context.getString(R.string.tip_money_count_zero));
      	     	                return;
      	        	     }else{
      	        	    	 hidePopup();
      	        	     }
      	        	     // The count limit comes from RPPreferenceManager each time, so the checks
      	        	     // use whatever value is stored there now.
      	        	     if(sCount > RPPreferenceManager.getInstance().getMaxPacketCount()) { // 红包数量上限的提示
      	        	    	 highlightCountFields();
      	        	    	 showPopupMessage(String.format(context.getString(R.string.tip_money_count_limit), "" + RPPreferenceManager.getInstance().getMaxPacketCount()));
    	     	                return;
    	        	     }
      	        	     int dotIndex = s.toString().indexOf(".");
      	        	     // Covers texts that parse to zero. "0.00" splits into ["0","00"] and
      	        	     // shows an error. "0.0" and "0." reset the packet info and show the zero
      	        	     // preview. Without a dot, or with 2 characters or fewer, countDecimals
      	        	     // decides whether to return early. Any path that reaches the end disables
      	        	     // send.
      	        	     if(strCount == 0){ // 金额为0时的处理
      	        	    	 if(dotIndex >= 0 && s.length() > 2) {
  	        	    			String[] temp = s.toString().split("\\.");
  	        	    			if(temp.length == 2 && temp[1].equals("00")) {
  	        	    				highlightAmountFields();
    								showPopupMessage(context.getString(R.string.input_transfer_error));
    								return;
  	        	    			} else {
  	        	    				resetPacketInfo();
									moneyText.setText(getString(R.string.rp_str_amount_zero));
  	        	    			}
  	        	    		} else {
  	        	    			resetPacketInfo();
  	        	    			// When countDecimals reports 5 or more, this returns before both
  	        	    			// the zero preview and the disable call at the end of the block.
  	        	    			if(countDecimals(s.toString()) >= 5) {
  	        	    				return;
  	        	    			} else {
  	        	    				moneyText.setText(getString(R.string.rp_str_amount_zero));
  	        	    			}
  	        	    		}
                            setPutButtonEnabled(false);
      	        	    	return;
      	        	     }
      	        	    // Applies only to text with a leading zero and no dot, such as "05". There
      	        	    // the early return depends on strCount being above 1 and countDecimals
      	        	    // being exactly 5.
      	        	    if(dotIndex < 0 && s.toString().startsWith("0")){// 以零开头的数字字符串
      	        	    	if(strCount > 1 && countDecimals(s.toString())==5){
      	        	    		return;
      	        	    	}
      	        	    }
	        	    	//判断每个红包的金额是否在上下限之间， 不在时提示
      	        	    double everyMoneyNum;
      	        	    // Works out the amount for one packet. Normal mode: 3.00 stays 3.00.
      	        	    // Random mode: a total of 10.00 over 4 packets gives 2.5. That value is
      	        	    // then checked against minMoney and maxMoney.
      	        	    if(!isRandomMode){
      	        	    	everyMoneyNum = strCount;
      	        	    }else{
        	        	     everyMoneyNum = strCount / sCount ;
      	        	    }
	        	    	if (everyMoneyNum < minMoney) { // 每个红包不能小于低限
    	                	highlightAmountFields();
 							String tip = String.format(getString(R.string.input_money_limited_minimum), formatAmount(minMoney));
                            showPopupMessage(tip);
                        }else if (everyMoneyNum > maxMoney) { // 每个红包不能高于上限
        	                highlightAmountFields();
        	                if(!isRandomMode){
        	                	moneyText.setText( String.format ("￥%s", formatAmount (strCount * (double) sCount)));
    	                	}else{
    	                		moneyText.setText(String.format("￥%s", formatAmount(strCount)));
    	                	}
                            String tip = String.format(context.getString(R.string.input_money_limited), formatAmount(maxMoney));
                            showPopupMessage(tip);
        	            } else { // 正常情况下的处理
        	            	// A valid amount enables send only if the count text is not empty. The
        	            	// preview format matches the one used in the over-limit branch.
        	            	if(!TextUtils.isEmpty(moneyCountEdit.getText().toString())){
	                        	setPutButtonEnabled(true);
	                        }
        	            	if(!isRandomMode){
                    			moneyText.setText( String.format ("￥%s", formatAmount(strCount * (double) sCount)));
                    		}else{
                    			moneyText.setText(String.format("￥%s", formatAmount(strCount)));
                    		}
        	                hidePopup();
        	            }
      	            } catch (NumberFormatException e) {
      	                e.printStackTrace();
      	            }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //小数点后面最多2位
                String text = s.toString();
                // Limits the input to 5 whole digits or 2 decimals by deleting one character.
                // "123456" becomes "12345" and "1.234" becomes "1.23". The delete runs the watcher
                // again, which re-checks the shortened text.
                int dotIndex = text.indexOf(".");
                if(dotIndex < 0) {
                    if(text.length() - 1 > 4) {
                    	s.delete(5, 6);
                    }
                } else {
                    if(text.length() - dotIndex - 1 > 2){
                    	s.delete(dotIndex + 3, dotIndex + 4);
                    }
                }
             }
        });
        // This watcher mirrors the amount watcher but reacts to the count. It also stores the
        // parsed count in packetCount for the other checks and for send.
        moneyCountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            	setBlackTextColor(context);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	double strCount = 0;
            	// An empty count marks the count fields red, which also disables send, and shows
            	// the zero-count tip.
            	if (s.length() == 0) { // zero
            		highlightCountFields();
            		// 红包个数不能为空
                    showPopupMessage(context.getString(R.string.tip_money_count_zero));
                } else {
                	
                	 try {
      	        	     // Reads the amount from the other field, with empty as 0. A parse
      	        	     // failure, such as amount "." or a count too big for an int, lands in the
      	        	     // catch below. In that case packetCount is left unchanged.
      	        	     strCount = Double.valueOf(TextUtils.isEmpty(moneyAmountEdit.getText().toString().trim()) ? "0" : moneyAmountEdit.getText().toString().trim());
      	        	     packetCount = Integer.valueOf(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "0");
                       	 if(packetCount == 0){
                       		highlightCountFields();
                       		// 红包个数不能为零
                   	        showPopupMessage(context.getString(R.string.tip_money_count_zero));
                   	        return;
                       	  }else {
                       		  hidePopup();
                     	  }
      	        	     if(packetCount > RPPreferenceManager.getInstance().getMaxPacketCount()) { // 上限
        	        	     highlightCountFields();
   	                        //红包个数不能大于N
                            showPopupMessage(String.format(context.getString(R.string.tip_money_count_limit),""+ RPPreferenceManager.getInstance().getMaxPacketCount()));
                            return;
      	        	     }else if(strCount == 0){
      	        	    	setPutButtonEnabled(false);
      	        	    	return;
      	        	     }
      	        	     //判断每个红包的金额是否在上下限之间， 不在时提示
      	        	    double everyMoneyNum;
      	        	    // Uses the same per-packet formula as the amount watcher. Both blocks must
      	        	    // be changed together or the two fields will judge the same input
      	        	    // differently.
      	        	    if(!isRandomMode){
      	        	    	everyMoneyNum = strCount;
      	        	    }else{
        	        	     everyMoneyNum = strCount / packetCount ;
      	        	    }
      	        	    if(everyMoneyNum < minMoney){
      	        	    	highlightAmountFields();
 							String tip = String.format(getString(R.string.input_money_limited_minimum), formatAmount(minMoney));
                            showPopupMessage(tip);
                        }else if( everyMoneyNum > maxMoney){ // 每个红包不能高于上限
        	                highlightAmountFields();
        	                if(!isRandomMode){
        	                	moneyText.setText( String.format ("￥%s", formatAmount (strCount * (double) packetCount)));
        	                }else{
        	                	moneyText.setText( String.format ("￥%s", formatAmount (strCount)));
        	                }
 							String tip = String.format(context.getString(R.string.input_money_limited), formatAmount(maxMoney));
                             showPopupMessage(tip);
        	            }else{
        	            	if(!TextUtils.isEmpty(moneyAmountEdit.getText().toString())){
	                        	setPutButtonEnabled(true);
	                        }
        	            	if(!isRandomMode){
        	            		moneyText.setText( String.format ("￥%s", formatAmount(strCount * (double) packetCount)));
        	            	}else{
        	            		moneyText.setText(String.format("￥%s", formatAmount(strCount)));
        	            	}
        	            	hidePopup();
        	            }
        	            
                   } catch (NumberFormatException e) {
      	                e.printStackTrace();
      	          }
                  
                    
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns true when sending must stop (an error is already shown) and false when it may go
     * ahead. The limit check divides the amount by packetCount, so a total of 20 with 4 packets
     * gives 5, which is compared with maxMoney. The minimum is not checked here.
     */
    private boolean validateAmount() {
        int messageId;
        String errorMessage = "";
        if(TextUtils.isEmpty(amountStr)){ // 红包总金额不能为空
            messageId = R.string.input_money_amount;
            errorMessage = context.getString(messageId);
            showPopupMessage(errorMessage);
            return true;
        }
        // Only positive amounts reach the per-packet check. Zero and negative amounts fall to the
        // input_money_zero message.
        if(!(Double.valueOf(amountStr) <= 0)){
        	double mNum = Double.valueOf(amountStr) / packetCount;
            if (mNum > maxMoney) { // 每个红包不能高于上限
                errorMessage = String.format(context.getResources().getString(R.string.input_money_limited), formatAmount(maxMoney));
                showPopupMessage(errorMessage);
                return true;
            }
            return false;
        }else{
        	// 红包总金额不能等于0
        	messageId = R.string.input_money_zero;
        	errorMessage = context.getString(messageId);
        	showPopupMessage(errorMessage);
        	return true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_group_chat_packet;
    }

    private void setPutButtonEnabled(boolean enable) {
        putMoneyButton.setEnabled(enable);
    }

    private void showPopupMessage(String msg) {
        popLayout.setVisibility(View.VISIBLE);
        popupMsg.setText(msg);
    }

    private void hidePopup() {
        popLayout.setVisibility(View.GONE);
    }

    /**
     * Resets all six amount and count labels at once. This is why both watchers call it before
     * each change.
     */
    private void setBlackTextColor(Context context) {
        moneyAmountEdit.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
        moneyCountEdit.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
        totalMoney.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
        countUnit.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
        moneyCount.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
        changeTypeText.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
    }

    /**
     * Each highlight helper also disables send. Any red field therefore blocks sending until a
     * later valid edit turns the button back on.
     */
    private void highlightAmountFields() {
        setPutButtonEnabled(false);
        moneyAmountEdit.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
        totalMoney.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
        countUnit.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
    }

    private void highlightCountFields() {
        setPutButtonEnabled(false);
        moneyCountEdit.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
        moneyCount.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
        changeTypeText.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
    }

    /**
     * Restores the count before the amount, so the amount watcher that setText triggers checks
     * against the restored count rather than the old one. The rest sets the labels for the current
     * mode.
     */
    public void refreshRuleViews() {
        this.moneyCountEdit.setText(savedCount);
        this.moneyAmountEdit.setText(savedAmount);
        this.randomIcon.setBackgroundResource(R.drawable.rp_random_icon);
        if (isRandomMode) {
            this.totalMoney.setText(context.getString(R.string.group_money_total));
            this.randomIcon.setVisibility(View.VISIBLE);
            this.typeInfo.setText(context.getString(R.string.group_rule_tips_random));
            this.changeTypeView.setText(context.getString(R.string.group_change_normal));
        } else {
            this.totalMoney.setText(context.getString(R.string.group_money_every));
            this.randomIcon.setVisibility(View.GONE);
            this.typeInfo.setText(context.getString(R.string.group_rule_tips_normal));
            this.changeTypeView.setText(context.getString(R.string.group_change_random));
        }
    }

    /**
     * Request code 1 matches the startActivityForResult call in onClick. A result marked OK must
     * include "group_member", because its nickname is read without a null check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            selectedUser = data.getParcelableExtra("group_member");
            groupMembers = data.getParcelableArrayListExtra("group_members");
            // A nickname equal to the tv_all_person string means "everyone", which brings back
            // group mode. Any other nickname gives an exclusive packet for that member.
            if (!TextUtils.equals(selectedUser.userNickname, context.getString(R.string.tv_all_person))) {
                isMemberMode = true;
                moneyCountEdit.setEnabled(false);
                // Setting the count to "1" fires the count watcher, and clearing the amount fires
                // the amount watcher. Send is then turned off directly, whatever those watchers
                // decided.
                moneyCountEdit.setText("1");
                moneyAmountEdit.setText("");
                totalMoney.setText("");
                setPutButtonEnabled(false);
                randomIcon.setVisibility(View.VISIBLE);
                randomIcon.setBackgroundResource(R.drawable.rp_exclusive_icon);
                changeTypeView.setVisibility(View.GONE);
                // This later setText wins over the empty text set just above, so the label ends up
                // as group_money_total.
                totalMoney.setText(context.getString(R.string.group_money_total));
                if (redPacketInfo.groupMemberCount <= 0) {
                    groupCount.setVisibility(View.VISIBLE);
                    groupCount.setText(R.string.group_choose_few_person2);
                } else {
                    groupCount.setText(String.format(getResources().getString(R.string.group_choose_few_person), redPacketInfo.groupMemberCount + ""));
                }
                typeInfo.setText(context.getString(R.string.msg_choose_few_person_red_packet));
            } else {
                isMemberMode = false;
                moneyCountEdit.setEnabled(true);
                changeTypeView.setVisibility(View.VISIBLE);
                if (redPacketInfo.groupMemberCount <= 0) {
                    groupCount.setVisibility(View.GONE);
                } else {
                    groupCount.setText(String.format(getResources().getString(R.string.group_member_count), redPacketInfo.groupMemberCount + ""));
                }
                // Group mode keeps the mode labels, the count and the amount from before the
                // picker, using the snapshot.
                refreshRuleViews();
            }
            // Runs in both branches, so the receiver label always shows the latest pick.
            receiveName.setText(selectedUser.userNickname);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_group_put_money) { // 塞钱进去并发送红包
            // When isFastClick reports true, the tap is ignored, so fast repeated taps do not send
            // twice.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            clearHint();
            amountStr = moneyAmountEdit.getText().toString().trim();
            // The count is read again from the field at send time, so packetCount matches what is
            // shown even if the watcher's last parse failed.
            packetCount = Integer.valueOf(moneyCountEdit.getText().toString());
            String greetingsStr = greetingsEdit.getText().toString().trim();

            if(validateAmount()) { // 没有输入金额或红包个数有错
                return;
            }
            // An empty greeting uses the hint, which initView set to greetings[0]. The greeting
            // button changes the text, not the hint.
            if (TextUtils.isEmpty(greetingsStr)) {
                greetingsStr = greetingsEdit.getHint().toString();
            }

            // Removes every newline and carriage return, so the greeting is sent as one line.
            String finalGreet = greetingsStr.replaceAll("\n|\r", "");
            this.redPacketInfo.redPacketGreeting = finalGreet;
            double realMoneyNum;
            String groupMoneyType;
            // Member and random modes send the field as the total. Normal mode multiplies: 2.50 ×
            // 4 packets sends formatAmount(10.0) with type "avg".
            if (isMemberMode) {
                realMoneyNum = Double.valueOf(amountStr);
                this.redPacketInfo.toUserId = selectedUser.userId;
                groupMoneyType = "member";
            } else if (isRandomMode) {
                realMoneyNum = Double.valueOf(amountStr);
                groupMoneyType = "rand";
            } else {
                realMoneyNum = Double.valueOf(amountStr) * packetCount;
                groupMoneyType = "avg";
            }
            this.redPacketInfo.redPacketAmount = formatAmount(realMoneyNum);
            this.redPacketInfo.groupMoneyType = groupMoneyType;
            this.redPacketInfo.totalCount = packetCount;
            sendRedPacket(this.redPacketInfo, putMoneyButton);
        }

        // Shows the greetings in turn. An index past the end starts again at 0, the text is set,
        // then the index moves on. With 3 greetings the order is 0, 1, 2, 0.
        if (v.getId() == R.id.btn_layout) { // 看看换了个红包语
            int i;
            String hint;
            if (this.greetingIndex < this.greetings.length) {
                i = this.greetingIndex;
                hint = this.greetings[i];
            } else {
                this.greetingIndex = 0;
                i = this.greetingIndex;
                hint = this.greetings[i];
            }
            this.greetingIndex = (i + 1);
            greetingsEdit.setText(hint);
        }

        if (v.getId() == R.id.tv_change_type) {
            // The mode flips right away, so the watchers use the new mode even while the 300 ms
            // slide, from the layout's width back to 0, is still running.
            this.isRandomMode = (isRandomMode ? false : true);
            ObjectAnimator animator = ObjectAnimator.ofFloat(moneyAmountLayout, "translationX",
                    new float[]{moneyAmountLayout.getWidth(), 0f});
            animator.setDuration(300);
            animator.start();
            // The listener is added after start, but the end callback still fires because the
            // animation has not finished.
            animator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    String amount = moneyAmountEdit.getText().toString();
                    String count = moneyCountEdit.getText().toString();
                    // 根据“红包类型”和”红包个数“转换金额
                    if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(count) && !".".equals(amount)) {
                        double money = Double.valueOf(amount);
                        int num = Integer.valueOf(count);
                        if (num == 0) {
                            num = 1;
                        }
                        String convertValue = isRandomMode ? formatAmount(money * (double) num) : formatAmount(money / (double) num);
                        moneyAmountEdit.setText(convertValue);
                    }

                    if (isRandomMode) {
                        totalMoney.setText(context.getString(R.string.group_money_total));
                        randomIcon.setVisibility(View.VISIBLE);
                        typeInfo.setText(context.getString(R.string.group_rule_tips_random));
                        changeTypeView.setText(context.getString(R.string.group_change_normal));
                    } else {
                        totalMoney.setText(context.getString(R.string.group_money_every));
                        randomIcon.setVisibility(View.GONE);
                        typeInfo.setText(context.getString(R.string.group_rule_tips_normal));
                        changeTypeView.setText(context.getString(R.string.group_change_random));
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
        }

        if (v.getId() == R.id.layout_members) { // choose the member
            // The snapshot is taken only in group mode, so member-mode values (count 1, empty
            // amount) never overwrite the group values that refreshRuleViews restores.
            if (!isMemberMode) {
                savedAmount = moneyAmountEdit.getText().toString();
                savedCount = moneyCountEdit.getText().toString();
            }
            Intent intent = new Intent(context, RPGroupMemberActivity.class);
            intent.putExtra("group_id", redPacketInfo.toGroupId);
            // The current member list goes to the picker and comes back in onActivityResult under
            // the same "group_members" key.
            intent.putParcelableArrayListExtra("group_members", groupMembers);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // In the fragment lifecycle onCreate comes before view creation, so redPacketInfo is
        // filled in before the view code reads it. Without arguments it keeps whatever value it
        // already had.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.redPacketInfo = getArguments().getParcelable("money_info");
        }
    }

}
