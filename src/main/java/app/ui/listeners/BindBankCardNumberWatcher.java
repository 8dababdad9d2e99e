/*
 * Text watcher for the card-number field of AddBankInMyBindBankCardListActivity. It regroups the
 * digits into blocks of four separated by spaces and keeps the caret near the edit. The space-free
 * number is stored on the activity both before and after each change, and the delete icon,
 * encryption hint and next button follow whether a number is present.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * 绑定新银行卡时，银行卡号
 */
public class BindBankCardNumberWatcher implements TextWatcher {
    public final AddBankInMyBindBankCardListActivity activity;

    public BindBankCardNumberWatcher(AddBankInMyBindBankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Records the number as it was before the edit, with spaces removed.
        AddBankInMyBindBankCardListActivity.setBankCardNumber(activity,
                AddBankInMyBindBankCardListActivity.getCardNumEdit(activity).getText().toString().replaceAll(" ", ""));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null) {
            return;
        }
        // Index just past the inserted text; if it falls short of the end, the edit was in the
        // middle and the text must be regrouped.
        int stuatStartPosition = start + count;
        boolean isChanged = false;
        if (stuatStartPosition < s.length()) {
            isChanged = true;
        }
        boolean isCompleted = false;
        // Typing at the end regroups once the length is a multiple of five or at least five digits
        // are present. For example, typing the fifth digit of "12345" gives length 5, so the text
        // becomes "1234 5".
        if (!isChanged && (s.length() > 0 && s.length() % 5 == 0 || s.toString().replace(
                " ", "").toString().length() >= 5)) {
            isCompleted = true;
        }
        if (isChanged || isCompleted) {
            int position;
            // 拼凑卡号，每隔四位加一个空格，用于显示
            StringBuilder bankCardStringBuilder = new StringBuilder();
            String bankCardString = s.toString().replace(" ", "");
            // Each pass takes up to four digits, so "123456789" becomes "1234 5678 9".
            for (position = 0; position < bankCardString.length(); position += 4) {
                if (position > 0) {
                    bankCardStringBuilder.append(" ");
                }
                if (position + 4 <= bankCardString.length()) {
                    bankCardStringBuilder.append(bankCardString.substring(position, position + 4));
                } else {
                    bankCardStringBuilder.append(bankCardString.substring(position, bankCardString.length()));
                }
            }
            // 重新设置文本前移除监听，避免递归触发
            AddBankInMyBindBankCardListActivity.getCardNumEdit(activity).removeTextChangedListener(activity.cardNumberWatcher);
            AddBankInMyBindBankCardListActivity.getCardNumEdit(activity).setText(bankCardStringBuilder);
            // Single-character edits in the middle place the caret by hand; typing at the end and
            // multi-character inserts fall to the end-of-text branch.
            if (isChanged && count <= 1) {
                if (isChanged) {
                    if (count == 0) { // 按删除
                        // Deleting "3" from "1234 5678" gives start 2 and before 1, so the current
                        // position is 1 and the next is 2. The caret lands at 2, just after "12".
                        int currentEditPosition = start - before + count;
                        int nextPosition = currentEditPosition + 1;
                        if (nextPosition % 5 == 0) {
                            AddBankInMyBindBankCardListActivity.getCardNumEdit(activity).setSelection(currentEditPosition > 0 ? currentEditPosition : 0);
                        } else {
                            AddBankInMyBindBankCardListActivity.getCardNumEdit(activity).setSelection(nextPosition > bankCardStringBuilder.length() ? bankCardStringBuilder.length() : Math.max(nextPosition, 0));
                        }
                    } else if ((start - before + count) % 5 == 0) {
                        AddBankInMyBindBankCardListActivity.getCardNumEdit(activity).setSelection(stuatStartPosition - before + 1 >= bankCardStringBuilder.length() ? bankCardStringBuilder.length() : Math.max(stuatStartPosition - before + 1, 0));
                    } else {
                        // Inserting "9" after "12" in "1234 5678" gives "1293 4567 8", with the
                        // caret at 3, right after the 9.
                        AddBankInMyBindBankCardListActivity.getCardNumEdit(activity).setSelection(Math.max(stuatStartPosition - before, 0));
                    }
                }
            } else {
                // Twenty digits format to 24 characters, so any longer text keeps the caret at
                // position 24.
                if (bankCardStringBuilder.length() > 24) {
                    AddBankInMyBindBankCardListActivity.getCardNumEdit(activity).setSelection(24);
                } else {
                    AddBankInMyBindBankCardListActivity.getCardNumEdit(activity).setSelection(bankCardStringBuilder.length());
                }
            }
            // Re-registering restores formatting for the next edit. The removal above only
            // detaches a watcher if activity.cardNumberWatcher is the one registered on the field.
            AddBankInMyBindBankCardListActivity.getCardNumEdit(activity).addTextChangedListener(activity.cardNumberWatcher);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        AddBankInMyBindBankCardListActivity.setBankCardNumber(activity,
                AddBankInMyBindBankCardListActivity.getCardNumEdit(activity).getText().toString().replaceAll(" ", ""));
        if (TextUtils.isEmpty(AddBankInMyBindBankCardListActivity.getBankCardNumber(activity))) {
            AddBankInMyBindBankCardListActivity.getDeleteImage(activity).setVisibility(View.GONE);
            AddBankInMyBindBankCardListActivity.getEncryptHintView(activity).setVisibility(View.VISIBLE);
        } else {
            AddBankInMyBindBankCardListActivity.getDeleteImage(activity).setVisibility(View.VISIBLE);
            AddBankInMyBindBankCardListActivity.getEncryptHintView(activity).setVisibility(View.GONE);
        }
        AddBankInMyBindBankCardListActivity.refreshNextButton(activity);
        Logger.logWarn("bankCardNumUtilReturn", "length=" + AddBankInMyBindBankCardListActivity.getBankCardNumber(activity).length());
    }
}
