/*
 * Formats the bank card field on the no-bind-card withdraw screen into space-separated groups of
 * four digits and keeps the activity's stored card number free of spaces. After each edit it
 * rebuilds the text from the digits alone, writes it back to the field and then places the cursor
 * according to where and how the edit happened.
 */
package app.bankcard.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

public  class CardNumberFormatWatcher implements TextWatcher {

    public final WithDrawMoneyNoBindCardActivity activity;

	public CardNumberFormatWatcher(WithDrawMoneyNoBindCardActivity activity) {
        this.activity = activity;
    }

    @Override
	public void afterTextChanged(Editable s) {
        // Runs after every edit, so the stored number always matches the field's current text with
        // every space removed; for example, "1234 5678 9" is stored as "123456789".
        WithDrawMoneyNoBindCardActivity.setBankCardNo(activity, WithDrawMoneyNoBindCardActivity.getBankCardInput(activity).getText().toString().replaceAll(" ", ""));
    }

    @Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Stores the field's text as it was before the edit, minus spaces; afterTextChanged
        // overwrites it once the edit is done.
        WithDrawMoneyNoBindCardActivity.setBankCardNo(activity, WithDrawMoneyNoBindCardActivity.getBankCardInput(activity).getText().toString().replaceAll(" ", ""));
     }

    @Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null) {
            return;
        }
        int len = s.length();

        // True when the edit did not reach the end of the text (start + count < length), that is,
        // a change in the middle.
        boolean isBefore = (start + count <len);
        // An edit at the end only triggers regrouping once the length is a positive multiple of 5
        // or there are at least five digits. Typing "123" returns early, while a fifth digit turns
        // "12345" into "1234 5".
        boolean isInsert = (!isBefore) && ( (((len>0)&&(len%5==0)) )  || (s.toString().replace(" ", "").toString().length() >= 5));
        if (!isBefore && !isInsert) {
            return;
        }
        String digits = s.toString().replace(" ","");
        StringBuilder sb = new StringBuilder();
        //去空格重新拼接字符串
        for (int i = 0; i < digits.length(); i+=4) {
            if (i > 0)
                sb.append(" ");
            if (i+4<=digits.length()) {
                sb.append(digits.substring(i, i+4));
            }else{
                sb.append(digits.substring(i, digits.length()));
            }

        }
        WithDrawMoneyNoBindCardActivity.getBankCardInput(activity).removeTextChangedListener(activity.amountWatcher);
        WithDrawMoneyNoBindCardActivity.getBankCardInput(activity).setText(sb);
         //光标定位
        if (isBefore) {
            if(count<=1)//修改非末尾的
            {
                if(isBefore){//插入的时候更特殊
                    if(count==0){
                        // A deletion in the middle (count 0). If the new position lands on a
                        // multiple of 5, which is just after a separator, the cursor steps back
                        // before the space. For example, newPos 5 is set to 4.
                        int newPos = start - before + 1;//往前移动一个位置，如果是5的倍数就退回空格前
                        if(newPos%5==0)
                            WithDrawMoneyNoBindCardActivity.getBankCardInput(activity).setSelection(newPos - 1 > 0 ? newPos - 1 : 0 );
                        else
                            WithDrawMoneyNoBindCardActivity.getBankCardInput(activity).setSelection(newPos > sb.length() ? sb.length(): newPos);
                    }else{
                        // A single character typed in the middle. If the new position falls on a
                        // multiple of 5 the cursor skips past the space. For example, typing at 4
                        // in "1234 5678" gives "1234 9567 8", and newPos 5 becomes 6, just after
                        // the typed "9".
                        int newPos = (start - before + count);
                        if(newPos%5==0)
                        {
                            newPos+=1;
                            WithDrawMoneyNoBindCardActivity.getBankCardInput(activity).setSelection(newPos >= sb.length() ? sb.length(): newPos);
                        }
                        else
                            WithDrawMoneyNoBindCardActivity.getBankCardInput(activity).setSelection(start - before + count);
                    }
                }

            }else{//粘贴的时候//手写和删除的时候 无法确定光标的位置,光标的位置(begin + count),至于问什么手写的时候不准确存疑问,总之统一设光标为最后
                // A multi-character change in the middle, such as a paste, puts the cursor at the
                // end, capped at 24. That is the length of five full groups plus their four
                // spaces.
                if(sb.length()>24)
                    WithDrawMoneyNoBindCardActivity.getBankCardInput(activity).setSelection(24);
                else
                    WithDrawMoneyNoBindCardActivity.getBankCardInput(activity).setSelection(sb.length());
            }


        }else{//追加,删除
            // Edits at the end also put the cursor at the end, capped at the same 24 characters.
            if(sb.length()>24)
                WithDrawMoneyNoBindCardActivity.getBankCardInput(activity).setSelection(24);
            else
                WithDrawMoneyNoBindCardActivity.getBankCardInput(activity).setSelection(sb.length());
        }
        WithDrawMoneyNoBindCardActivity.getBankCardInput(activity).addTextChangedListener(activity.amountWatcher);
    }
}
