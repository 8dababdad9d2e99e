/*
 * Fills the income detail screen from a JSON response. After the loading indicator is dismissed,
 * five fields are read from the root object and written in order to the activity's amount, date,
 * bill number, remark and balance views.
 */
package agency.recruit.callbacks;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.microagent.AgencyRecruitPeopleIncomeDetailActivity;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.math.BigDecimal;

import app.net.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AgencyIncomeDetailCallback implements NetworkCallback {
  public final AgencyRecruitPeopleIncomeDetailActivity activity;

  public AgencyIncomeDetailCallback(AgencyRecruitPeopleIncomeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Exception e) {
    LoadingUtils.dismissLoadingHud();
  }

  @Override
  public void onSuccess(String s) {
    try {
      LoadingUtils.dismissLoadingHud();
      JSONObject root = new JSONObject(s);
      // getString throws JSONException for an absent key, which jumps to the catch and leaves this
      // view and every later view unset.
      String money = root.getString("amt");
      // An empty amount counts as zero; any other text must parse as a decimal, so "12.5" becomes
      // 12.5 before formatting.
      BigDecimal bigDecimal = TextUtils.isEmpty(money) ? BigDecimal.ZERO : new BigDecimal(money);
      // Income is shown with a plus sign in front of the formatted amount.
      AgencyRecruitPeopleIncomeDetailActivity.getAmountView(activity).setText("+".concat(ArithmeticUtils.formatMoney(bigDecimal)));
      String incomeDataTime = root.getString("updateTime");
      AgencyRecruitPeopleIncomeDetailActivity.getDateTimeView(activity).setText(incomeDataTime);
      String incomeNum = root.getString("tradeNo");
      AgencyRecruitPeopleIncomeDetailActivity.getBillNumView(activity).setText(incomeNum);
      String remark = root.getString("remark");
      AgencyRecruitPeopleIncomeDetailActivity.getRemarkView(activity).setText(remark);
      String banance = root.getString("availableAmt");
      BigDecimal bandanceBigDecimal = TextUtils.isEmpty(banance) ? BigDecimal.ZERO : new BigDecimal(banance);
      AgencyRecruitPeopleIncomeDetailActivity.getBalanceView(activity).setText(ArithmeticUtils.formatMoney(bandanceBigDecimal));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
