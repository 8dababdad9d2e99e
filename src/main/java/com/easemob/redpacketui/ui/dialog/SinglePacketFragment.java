/*
 * Lets the user enter the amount and greeting of a single red packet and send it through
 * sendRedPacket from BaseGroupPacketFragment, which also supplies the limits, greetings and hint
 * helpers. A TextWatcher checks each edit of the amount. It trims input to five integer digits or
 * two decimals, and enables the send button only for an amount between minAmount and maxAmount;
 * otherwise it shows a hint under the title bar and colours the amount red. Losing focus repeats
 * the zero check, and a click validates the amount again before filling packetInfo and sending. A
 * second button cycles through the preset greetings.
 */
package com.easemob.redpacketui.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketui.R;
import com.easemob.redpacketui.utils.FastClickUtil;

public class SinglePacketFragment extends BaseGroupPacketFragment {

    public EditText greetingInput;
    public Button putMoneyButton;
    public TextView amountView;
    public TextView unitView;
    public EditText amountInput;
    /**
     * Trimmed amount text read at send time; validateAmount checks this field.
     */
    public String amount;
    public TextView moneyLabel;

    public SinglePacketFragment() {
        // Required empty public constructor
    }

    public static SinglePacketFragment newInstance(RedPacketInfo info) {

        Bundle args = new Bundle();
        args.putParcelable("money_info", info);
        SinglePacketFragment fragment = new SinglePacketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getTargetView() {
        return getView().findViewById(R.id.target_layout);
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // The base setup runs first, before greetings[0] is used as the greeting hint and
        // initAmountLimits is called.
        super.setupViews(view, savedInstanceState);
        greetingInput = (EditText) view.findViewById(R.id.et_greetings);
        greetingInput.setHint(greetings[0]);
        putMoneyButton = (Button) view.findViewById(R.id.btn_single_put_money);
        putMoneyButton.setOnClickListener(this);
        view.findViewById(R.id.btn_layout).setOnClickListener(this);
        // The button starts disabled and is enabled only from the text watcher, once a valid
        // amount is typed.
        enableButton(false);
        amountView = (TextView) view.findViewById(R.id.tv_money_amount);
        unitView = (TextView) view.findViewById(R.id.tv_money_unit);
        amountInput = (EditText) view.findViewById(R.id.et_money_amount);
        moneyLabel = (TextView) view.findViewById(R.id.tv_money);
        // The activity's title bar is the anchor view that every showHint call here uses.
        titleBar = getActivity().findViewById(R.id.title_bar);
        initAmountLimits();
        amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Checks only when focus leaves, so a lone "." or a zero like "0.0" gets the error
                // hint here even though typing it showed none.
                if (!hasFocus) {
                    String amountStr = amountInput.getText().toString();
                    if (!TextUtils.isEmpty(amountStr)) {
                        if (amountStr.length() == 1 && amountStr.indexOf(".") == 0) {
                            //对于,用户输入".",显示提示框
                            moneyLabel.setText(getString(R.string.rp_str_amount_zero));
                            enableButton(false);
                            resetAmountColors();
                            showHint(titleBar, hintAnchor,
                                    context.getString(R.string.input_transfer_error));
                        } else {
                            try {
                                // 对于用户输入".00"和"0.00"直接显示提示框, 其他转化double转化正确执行正常逻辑
                                double amount = Double.valueOf(amountStr);
                                if (amount == 0) {
                                    moneyLabel.setText(getString(R.string.rp_str_amount_zero));
                                    enableButton(false);
                                    resetAmountColors();
                                    showHint(titleBar, hintAnchor,
                                            context.getString(R.string.input_transfer_error));
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Every edit first clears the hint and sets the amount views back to black, so red
                // colours remain only if the new text fails again.
                clearHint();
                amountInput.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
                amountView.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
                unitView.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
                moneyLabel.setTextColor(ContextCompat.getColor(context, R.color.rp_text_black));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text or a lone "." disables the button without a hint.
                if (s.length() == 0) {//No text
                    moneyLabel.setText("");
                    enableButton(false);
                    resetPacketInfo();
                } else if (s.length() == 1 && s.toString().indexOf(".") == 0) {//只输.时不显示提示文字并禁用按钮
                    enableButton(false);
                    resetPacketInfo();
                } else {
                    //用户输入正常金额
                    try {
                        double amount = Double.valueOf(s.toString());
                        int positon = s.toString().indexOf(".");
                        if (amount == 0) {
                            // For a zero with a dot and more than two characters, only a "00"
                            // fraction shows the hint. ".00" splits into "" and "00", while "0.0"
                            // gives "0" and "0" and only shows the zero label.
                            if (positon >= 0 && s.length() > 2) {
                                String[] digits = s.toString().split("\\.");
                                //用户输入".00"或者"0.00"
                                if (digits.length == 2 && digits[1].equals("00")) {
                                    moneyLabel.setText(getString(R.string.rp_str_amount_zero));
                                    moneyLabel.setTextColor(getResources().getColor(R.color.rp_text_black));
                                    //显示提示框
                                    enableButton(false);
                                    resetAmountColors();
                                    showHint(titleBar, hintAnchor,
                                            context.getString(R.string.input_transfer_error));
                                } else {
                                    resetPacketInfo();
                                    moneyLabel.setText(getString(R.string.rp_str_amount_zero));
                                    enableButton(false);
                                }
                            } else {
                                // A zero without a dot, or of at most two characters such as "0",
                                // "00" or "0.", lands here. The label and button are left
                                // untouched when countDecimals reports five or more.
                                resetPacketInfo();
                                int digitCount = countDecimals(s.toString());
                                if (digitCount >= 5) {
                                    return;
                                } else {
                                    moneyLabel.setText(getString(R.string.rp_str_amount_zero));
                                    enableButton(false);
                                }
                            }
                        } else {// amount > 0
                            // A positive whole number with a leading zero above 1, such as "05",
                            // returns early when countDecimals gives 5, skipping the limit checks.
                            if (positon < 0 && s.toString().startsWith("0") && amount > 1.00d) {
                                if (countDecimals(s.toString()) == 5) {
                                    return;
                                }
                            }
                            // Below minAmount the label keeps its old text and only turns red. For
                            // example, with minAmount 1, typing "0.5" disables sending and shows
                            // the minimum in the hint.
                            if (amount < minAmount) {
                                //允许输入的最小
                                enableButton(false);
                                resetAmountColors();
                                moneyLabel.setTextColor(getResources().getColor(R.color.rp_money_red_light));
                                //显示提示框
                                String hint = String.format(getString(R.string.input_money_limited_minimum),
                                        formatAmount(minAmount));
                                showHint(titleBar, hintAnchor, hint);
                            } else if (amount > maxAmount) {
                                //超过允许的最大金额
                                enableButton(false);
                                resetAmountColors();
                                // Above maxAmount the label still shows the amount in black from
                                // beforeTextChanged, while the input, amount and unit views turn
                                // red.
                                moneyLabel.setText(String.format("￥%s", formatAmount(amount)));
                                //显示提示框
                                String hint = String.format(context.getString(R.string.input_money_limited),
                                        formatAmount(maxAmount));
                                showHint(titleBar, hintAnchor, hint);
                            } else {//单次发送合理金额
                                enableButton(true);
                                moneyLabel.setText(String.format("￥%s", formatAmount(amount)));
                                resetPacketInfo();
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                int position = content.indexOf(".");
                // Without a dot, a sixth character is deleted, so "123456" becomes "12345". With a
                // dot, a third decimal is deleted, so "1.234" (dot at position 1, three digits
                // after it) becomes "1.23". Each delete edits s and so runs the watcher again on
                // the shorter text.
                if (position < 0) {
                    // 输入整数时，最多保留五位数字
                    if ((content.length() - 1) > 4) {
                        s.delete(5, 6);
                    }
                } else {
                    if (content.length() - position - 1 > 2) {
                        // 小数点后面长度不能超过二位
                        s.delete(position + 3, position + 4);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.rp_fragment_single_chat_packet;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_single_put_money) {
            // Returns early when FastClickUtil.isFastClick reports a repeated click, so one tap
            // sends at most once.
            if (FastClickUtil.isFastClick()) {
                // no-op, intercept quick clicked event;
                return;
            }
            //隐藏键盘
            hideSoftInput();
            amount = amountInput.getText().toString().trim();
            String greeting = greetingInput.getText().toString().trim();
            // validateAmount returns true for an invalid amount, so sending stops here after it
            // has shown its hint.
            if (validateAmount()) {
                return;
            }
            // An empty greeting falls back to the hint text, which is greetings[0] as set in
            // setupViews; the greeting button changes the text, not the hint.
            if (TextUtils.isEmpty(greeting)) {
                greeting = greetingInput.getHint().toString();
            }
            packetInfo.redPacketAmount = amount;
            // Every carriage return and line feed is removed, so "Hi\nthere" is sent as "Hithere".
            packetInfo.redPacketGreeting = greeting.replaceAll("\n|\r", "");
            sendRedPacket(packetInfo, putMoneyButton);
        }
        if (v.getId() == R.id.btn_layout) {
            String hint;
            // greetingIndex wraps to 0 once it reaches greetings.length. With three greetings and
            // index 3, the text becomes greetings[0] and the index moves to 1.
            if (greetingIndex < greetings.length) {
                hint = greetings[greetingIndex];
            } else {
                greetingIndex = 0;
                hint = greetings[greetingIndex];
            }
            greetingIndex++;
            greetingInput.setText(hint);
        }
    }

    private void enableButton(boolean enabled) {
        putMoneyButton.setEnabled(enabled);
    }

    /**
     * Disables the button and shows the amount in red
     */
    private void resetAmountColors() {
        enableButton(false);
        amountInput.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
        amountView.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
        unitView.setTextColor(ContextCompat.getColor(context, R.color.rp_money_red_light));
    }

    /**
     * 校验金额
     * @return 金额不合法时返回 true
     */
    private boolean validateAmount() {
        // Checks run in order: empty, not above zero, then above maxAmount. minAmount is not
        // checked here.
        if (TextUtils.isEmpty(amount)) {
            showHint(titleBar, hintAnchor, context.getString(R.string.input_money_amount));
            return true;
        }
        if (Double.valueOf(amount) <= 0) {
            showHint(titleBar, hintAnchor, context.getString(R.string.input_transfer_error));
            return true;
        }
        if (Double.valueOf(amount) > maxAmount) {
            String hint = String.format(context.getResources().getString(R.string.input_money_limited),
                    formatAmount(maxAmount));
            showHint(titleBar, hintAnchor, hint);
            // 发送金额超出限制
            return true;
        }
        return false;
    }
}
