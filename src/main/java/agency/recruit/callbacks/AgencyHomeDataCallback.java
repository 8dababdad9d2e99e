/*
 * Turns the agency home page response into screen state. The body is stored on the activity as a
 * JSONObject, and fields read from it fill the name, avatar, money totals, recruit counts and mask
 * images. The purchase status taken from buyStatus decides which guide or intro dialog appears,
 * how the upgrade button and tips look, and the value of a legacy preference flag. The task
 * section is built only for buySuccess, from the taskPlans object and from a second parse of the
 * whole body into AgencyHomePageResponseBean.
 */
package agency.recruit.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.AgencyHomePageResponseBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.microagent.AgencyHomePageActivity;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.GlideUtils;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

import app.net.NetworkCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AgencyHomeDataCallback implements NetworkCallback {
  public final AgencyHomePageActivity activity;

  public AgencyHomeDataCallback(AgencyHomePageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Exception e) {
    // Any network failure clears the loading indicator and shows one fixed toast, and no views are
    // reset.
    LoadingUtils.dismissLoadingHud();
    ToastUtil.showToast("服务异常，请联系客服~");
  }

  @Override
  public void onSuccess(String s) {
    try {
      // The indicator is dismissed before parsing, so it goes away even when the body is not valid
      // JSON and the outer catch runs.
      LoadingUtils.dismissLoadingHud();
      AgencyHomePageActivity.setAgencyInfo(activity, new JSONObject(s));
      // The inner try lets a missing key stop only the remaining view updates, and the agency info
      // set just above stays stored on the activity.
      try {
        BigDecimal bigDecimal;
        // optString returns an empty string when buyStatus is absent, and that empty status later
        // falls into the switch's default branch.
        AgencyHomePageActivity.setAgencyStatus(activity, AgencyHomePageActivity.getAgencyInfo(activity).optString("buyStatus"));
        Logger.logInfo("AgencyHomePage", "buyStatus " + AgencyHomePageActivity.getAgencyStatus(activity));
        AgencyHomePageActivity.setIntroImageUrl(activity, AgencyHomePageActivity.getAgencyInfo(activity).optString("recruitDetailImage"));
        AgencyHomePageActivity.setAgencyName(activity, AgencyHomePageActivity.getAgencyInfo(activity).optString("nickname"));
        // The name is shown only while the eye icon is selected, and otherwise it is masked as
        // three asterisks.
        AgencyHomePageActivity.getAgentName(activity).setText(AgencyHomePageActivity.getEyeIcon(activity).isSelected() ? (new StringBuilder()).append("").append(AgencyHomePageActivity.getAgencyName(activity)).toString() : "***");
        String agencyImageUrl = AgencyHomePageActivity.getAgencyInfo(activity).optString("headImage");
        GlideUtils.loadLogoImage(AgencyHomePageActivity.getAgentHeader(activity), agencyImageUrl);
        String moneyString = AgencyHomePageActivity.getAgencyInfo(activity).optString("availableAmt");
        // An empty amount counts as zero, so a missing availableAmt shows a formatted zero, while
        // "88.50" becomes the BigDecimal 88.50.
        bigDecimal = TextUtils.isEmpty(moneyString) ? BigDecimal.ZERO : new BigDecimal(moneyString);
        AgencyHomePageActivity.getMoneyAmount(activity).setText(ArithmeticUtils.formatMoney(bigDecimal));
        String totalRecruitIncome = AgencyHomePageActivity.getAgencyInfo(activity).optString("totalAmt");
        BigDecimal totalIncomeBigMal = TextUtils.isEmpty(totalRecruitIncome) ? BigDecimal.ZERO : new BigDecimal(totalRecruitIncome);
        AgencyHomePageActivity.getTotalRecruitIncome(activity).setText(ArithmeticUtils.formatMoney(totalIncomeBigMal));
        String totalRecruitPeoples = AgencyHomePageActivity.getAgencyInfo(activity).optString("totalRecruitUsers");
        // Recruit counts are shown as the raw strings without parsing, so an absent key shows
        // empty text.
        AgencyHomePageActivity.getTotalRecruitPeople(activity).setText(totalRecruitPeoples);
        String todayRecruitIncome = AgencyHomePageActivity.getAgencyInfo(activity).optString("todayAmt");
        BigDecimal todayIncomeBigMal = TextUtils.isEmpty(todayRecruitIncome) ? BigDecimal.ZERO : new BigDecimal(todayRecruitIncome);
        AgencyHomePageActivity.getTodayRecruitIncome(activity).setText(ArithmeticUtils.formatMoney(todayIncomeBigMal));
        String todayRecruitNum = AgencyHomePageActivity.getAgencyInfo(activity).optString("todayRecruitUsers");
        AgencyHomePageActivity.getTodayRecruitNum(activity).setText(todayRecruitNum);
        // Unlike the fields above, getString throws JSONException when this key is absent, which
        // skips every later step, including the status switch and the task section.
        String maskImage = AgencyHomePageActivity.getAgencyInfo(activity).getString("androidFreeMaskImage");
        if (!TextUtils.isEmpty(maskImage)) {
          GlideUtils.loadAvatarImage(AgencyHomePageActivity.getMaskIcon(activity), maskImage);
        } else {
          AgencyHomePageActivity.getMaskIcon(activity).setVisibility(View.GONE);
        }
        String maskGif = AgencyHomePageActivity.getAgencyInfo(activity).getString("freeMaskIcon");
        if (!TextUtils.isEmpty(maskGif)) {
          Glide.with(activity).load(maskGif).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(AgencyHomePageActivity.getMaskGif(activity));
        } else {
          AgencyHomePageActivity.getMaskGif(activity).setVisibility(View.GONE);
        }
        // This defaults to true when the key has never been stored, so the upgrade guide is then
        // chosen over the intro dialog.
        boolean reviewVisible = SharePreferencesFactory.getAppConfigPrefs().get("agency_home_guide_tag", true);
        // Cases are matched exactly, so a status that differs only in letter case lands in
        // default.
        switch (AgencyHomePageActivity.getAgencyStatus(activity)) {
          case "notBuy":
            if (reviewVisible) {
              AgencyHomePageActivity.showUpgradeGuide(activity);
            } else if(AgencyHomePageActivity.isShowDialog(activity)) {
              AgencyHomePageActivity.showAgencyIntroDialog(activity);
            }
            AgencyHomePageActivity.getUpgradeAgent(activity).setText("开通会员");
            AgencyHomePageActivity.getUnagentTip(activity).setVisibility(View.VISIBLE);
            AgencyHomePageActivity.getTipLevelIcon(activity).setVisibility(View.GONE);
            AgencyHomePageActivity.getSeeCertIcon(activity).setVisibility(View.GONE);
            // The legacy become_9k_agency_boolean flag is set to true only for buySuccess and to
            // false for notBuy and waiting, and the default branch leaves it unchanged.
            SharePreferencesFactory.getLegacyPrefs().put("become_9k_agency_boolean", false);
            break;
          case "buySuccess":
            // gradeIndex is read with getInt, so an absent value throws and skips both the rest of
            // this case and the task section. The level stored here is the one the task section
            // later compares with 4.
            AgencyHomePageActivity.setAgencyLevel(activity, AgencyHomePageActivity.getAgencyInfo(activity).getInt("gradeIndex"));
            String levelIcon = AgencyHomePageActivity.getAgencyInfo(activity).optString("gradeUserIcon");
            GlideUtils.loadAvatarImage(AgencyHomePageActivity.getTipLevelIcon(activity), levelIcon);
            AgencyHomePageActivity.getUpgradeAgent(activity).setText("升级会员");
            AgencyHomePageActivity.getUnagentTip(activity).setVisibility(View.GONE);
            AgencyHomePageActivity.getTipLevelIcon(activity).setVisibility(View.VISIBLE);
            AgencyHomePageActivity.getSeeCertIcon(activity).setVisibility(View.VISIBLE);
            SharePreferencesFactory.getLegacyPrefs().put("become_9k_agency_boolean", true);
            break;
          // This case makes the same guide-or-dialog choice as notBuy, and it also gives the
          // upgrade button a processing label and the colorf68834 background.
          case "waiting":
            if (reviewVisible) {
              AgencyHomePageActivity.showUpgradeGuide(activity);
            } else if (AgencyHomePageActivity.isShowDialog(activity)) {
              AgencyHomePageActivity.showAgencyIntroDialog(activity);
            }
            AgencyHomePageActivity.getUnagentTip(activity).setVisibility(View.VISIBLE);
            AgencyHomePageActivity.getTipLevelIcon(activity).setVisibility(View.GONE);
            AgencyHomePageActivity.getSeeCertIcon(activity).setVisibility(View.GONE);
            AgencyHomePageActivity.getUpgradeAgent(activity).setText("处理中");
            AgencyHomePageActivity.getUpgradeAgent(activity).setBackgroundColor(activity.getResources().getColor(R.color.colorf68834));
            SharePreferencesFactory.getLegacyPrefs().put("become_9k_agency_boolean", false);
            break;
          default:
            // The default branch never shows the upgrade guide and leaves the certificate icon's
            // visibility as it was.
            if (AgencyHomePageActivity.isShowDialog(activity)) {
              AgencyHomePageActivity.showAgencyIntroDialog(activity);
            }
            AgencyHomePageActivity.getUpgradeAgent(activity).setText("开通会员");
            AgencyHomePageActivity.getUnagentTip(activity).setVisibility(View.VISIBLE);
            AgencyHomePageActivity.getTipLevelIcon(activity).setVisibility(View.GONE);
            break;
        }

        String status = AgencyHomePageActivity.getAgencyStatus(activity);
        // This check ignores case, unlike the switch, and it is the only place where the task
        // section is built.
        if (status.equalsIgnoreCase("buySuccess")) {
          // taskPlans is itself a JSON string. If it is absent, optString gives an empty string,
          // the constructor throws, and the handler ends in the inner catch.
          JSONObject taskPlanObject = new JSONObject(AgencyHomePageActivity.getAgencyInfo(activity).optString("taskPlans"));
          AgencyHomePageActivity.getTaskNullText(activity).setVisibility(View.GONE);
          if (TextUtils.isEmpty(taskPlanObject.optString("title"))) {
            AgencyHomePageActivity.getTaskTitleText(activity).setText("免费晋升规则及进度");
          } else {
            AgencyHomePageActivity.getTaskTitleText(activity).setText(taskPlanObject.optString("title"));
          }
          // The whole body is parsed again into a bean to get the typed task list, and a null
          // result leaves the list visibility unchanged.
          AgencyHomePageResponseBean tasksBean = GsonUtil.fromJson2(s, AgencyHomePageResponseBean.class);
          if (tasksBean != null) {
            List<AgencyHomePageResponseBean.TaskPlanListBean> tasks = tasksBean.getTaskPlanList();
            if (tasks != null) {
              if (tasks.size() > 0) {
                AgencyHomePageActivity.getTaskList(activity).setVisibility(View.VISIBLE);
                AgencyHomePageActivity.getTaskAdapter(activity).setNewData(tasks);
                AgencyHomePageActivity.getTaskAdapter(activity).notifyDataSetChanged();
              } else {
                AgencyHomePageActivity.getTaskList(activity).setVisibility(View.GONE);
              }
            } else {
              AgencyHomePageActivity.getTaskList(activity).setVisibility(View.GONE);
            }
          }
          // optBoolean returns false for an absent flag, so the finished state needs both
          // taskFinishPeople and taskFinishPayAmt to be true.
          boolean level1 = taskPlanObject.optBoolean("taskFinishPeople");
          boolean level2 = taskPlanObject.optBoolean("taskFinishPayAmt");
          // This runs after the list step, so its visibility choices override that step. When both
          // tasks are done, the task layouts and the list are hidden; otherwise the list is made
          // visible again.
          if (level1 && level2) {
            AgencyHomePageActivity.getTaskOneLayout(activity).setVisibility(View.GONE);
            AgencyHomePageActivity.getTaskTwoLayout(activity).setVisibility(View.GONE);
            AgencyHomePageActivity.getTaskList(activity).setVisibility(View.GONE);
            AgencyHomePageActivity.getFinishAllTaskText(activity).setVisibility(View.VISIBLE);
            // Level 4 from gradeIndex gets a different congratulation text and shows the final
            // task text in place of the upgrade icon.
            if (AgencyHomePageActivity.getAgencyLevel(activity) == 4) {
              AgencyHomePageActivity.getFinishAllTaskText(activity).setText("恭喜您完成所有任务，获得合伙人竞选资格！");
              AgencyHomePageActivity.getTaskUpgradeIcon(activity).setVisibility(View.GONE);
              AgencyHomePageActivity.getFinalTaskText(activity).setVisibility(View.VISIBLE);
            } else {
              AgencyHomePageActivity.getFinishAllTaskText(activity).setText("恭喜您完成所有任务，获得免费晋升资格！");
              AgencyHomePageActivity.getTaskUpgradeIcon(activity).setVisibility(View.VISIBLE);
              AgencyHomePageActivity.getFinalTaskText(activity).setVisibility(View.GONE);
            }
          } else {
            AgencyHomePageActivity.getFinishAllTaskText(activity).setVisibility(View.GONE);
            AgencyHomePageActivity.getTaskUpgradeIcon(activity).setVisibility(View.GONE);
            AgencyHomePageActivity.getTaskList(activity).setVisibility(View.VISIBLE);
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
