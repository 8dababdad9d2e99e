/*
 * Keeps one shared instance that decides whether numbered badges appear on several entries,
 * reading a stored count and timestamp per badge type from a Realm cache through RealmHelper.
 * requestBadges turns every cached type and timestamp into a request and posts it through
 * HttpUtil, handing this instance to BadgeBindTokenCallback and BadgesResponseCallback. showBadge
 * later reads the stored count for one type and binds or unbinds a BadgeView on the given
 * TextView. saveBadgeData writes a zero-count row for one type, and updateRedPointCache then folds
 * grouped types into two summary rows. showBadge and requestBadges refresh the login flag, and
 * saveBadgeData only acts while that flag is set.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.BadgeParamBean;
import com.alsanix.skymonkey.patient.bean.BadgesRealmDataBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.http.RealmHelper;
import app.pay.ui.BadgeBindTokenCallback;
import app.pay.ui.BadgeShowRunnable;
import app.pay.ui.BadgesResponseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BadgeViewControl {

    /**
     * 红点类型
     */
    public static final int BADGE_TYPE_NONE = 0;
    /**
     * Types 1 to 4 are the only ones hasNewerBadge compares timestamps against.
     */
    public static final int BADGE_TYPE_ONE = 1;
    public static final int BADGE_TYPE_TWO = 2;
    public static final int BADGE_TYPE_THREE = 3;
    public static final int BADGE_TYPE_FOUR = 4;

    /**
     * Types 31, 32 and also 33 are folded into the main-home summary by updateRedPointCache, and
     * types 41 to 44 into the personal summary.
     */
    public static final int BADGE_TYPE_DIR_EXPERT = 31;
    public static final int BADGE_TYPE_DIR_EXPERT_ALT = 32;
    public static final int BADGE_TYPE_APPOINT = 41;
    public static final int BADGE_TYPE_VOLUNTEER = 42;
    public static final int BADGE_TYPE_REMOTE = 43;
    public static final int BADGE_TYPE_CONSULT = 44;

    /**
     * Created lazily from the current activity by whichever method needs it first;
     * updateRedPointCache expects it to exist already.
     */
    public RealmHelper realmHelper;
    public BadgeParamBean paramBean;
    public List<BadgesRealmDataBean> realmBeans;
    /**
     * Refreshed only by showBadge and requestBadges, so saveBadgeData sees the login state from
     * the most recent of those calls.
     */
    public boolean loggedIn;
    public List<BadgeParamBean.SinceBean> sinceBeans;
    public BadgeView badgeView;

    public ArrayList<Long> mainHomeTimestamps;
    public ArrayList<Integer> mainHomeCounts;
    public List<Long> personalTimestamps;
    public List<Integer> personalCounts;
    public List<Long> pendingTimestamps;
    public List<Integer> pendingCounts;

    /**
     * Running minima over the grouped lists; they are not reset between calls, so a group with no
     * rows keeps its earlier value.
     */
    public long mainHomeTimestamp = 0;
    public int mainHomeCount = 0;
    public long personalTimestamp = 0;
    public int personalCount = 0;
    public long homeRedPointTimestamp = 0;
    public int homeRedPointCount = 0;

    public BadgeView dirExpertBadge;
    public BadgeView mainHomeBadge;
    public BadgeView personalBadge;
    public BadgeView appointBadge;
    public BadgeView volunteerBadge;
    public BadgeView remoteBadge;
    public BadgeView consultBadge;
    /**
     * Holds the last consult count computed in showBadge, so getConsultCount reports that value
     * without querying Realm.
     */
    public int consultCount = 0;
    public static BadgeViewControl instance;

    /**
     * 双重校验锁
     * @return BadgeViewControl
     */
    public static BadgeViewControl getInstance() {
        if (null == instance) {
            synchronized (BadgeViewControl.class) {
                if (null == instance) {
                    instance = new BadgeViewControl();
                }
            }
        }
        return instance;
    }
    //根据条件显示消息红点
    public void showBadge(Context context, int badgeType, TextView expertTeamTextView) {
        // Any exception from the cache, the user object or the views is caught and printed, so a
        // failure leaves the badges as they were.
        try {
            loggedIn = JKUser.getInstance().isLoginStatus();
            JKUser.getInstance().getUserId();
            // When logged out, every badge is unbound and the type argument is ignored.
            if (!loggedIn) {
                Logger.logInfo("RedPointTemp==", "showSecondLevelRedPoint--mIsLogin == false");
                Logger.logInfo("RedPointTemp==", "showSecondLevelRedPoint" + JKUser.getInstance().getUserId().toString());
                hideAllBadges();
                hideSecondLevelBadges(expertTeamTextView);
                return;
            }

            // Each handled type reads its stored count; a non-zero count creates the badge once
            // and rebinds it with the new number, and zero unbinds it. For example, a cached count
            // of 3 for type 41 shows "3" centred on the view.
            switch (badgeType){
                case BADGE_TYPE_DIR_EXPERT:
                    int mydirExpertCountTemp = getShowCount(BADGE_TYPE_DIR_EXPERT);
                    Logger.logInfo("RedPointTemp==", "mydirExpertCountTemp" + mydirExpertCountTemp);
                    if (mydirExpertCountTemp != 0) {
                        if (dirExpertBadge == null){
                            // This badge is built from the current activity on the app stack, not
                            // from the context argument.
                            dirExpertBadge = new BadgeView(MyApp.stackInstance().getCurrentActivity());
                            Logger.logInfo("dirExpertBadge", "new BadgeView");
                        }
                        dirExpertBadge.setBadgeNumber(mydirExpertCountTemp).bindTarget(expertTeamTextView);
                    } else if (dirExpertBadge != null) {
                        dirExpertBadge.unbind();
                        Logger.logInfo("RedPointTemp==", "dirExpertBadge.unbind");
                    }
                    break;
                // Type 32 changes nothing on screen here, although updateRedPointCache still
                // counts it in the main-home group.
                case BADGE_TYPE_DIR_EXPERT_ALT:
                    break;
                //线上预约专家
                case BADGE_TYPE_APPOINT:
                    int myAppointCountTemp = getShowCount(BADGE_TYPE_APPOINT);
                    Logger.logInfo("RedPointTemp==", "myAppointCountTemp" + myAppointCountTemp);
                    if (myAppointCountTemp != 0) {
                        if (appointBadge == null) {
                            appointBadge = new BadgeView(context);
                        }
                        // For appoint, remote and consult the TextView is shown only while the
                        // count is non-zero; the volunteer case leaves its visibility alone.
                        expertTeamTextView.setVisibility(View.VISIBLE);
                        appointBadge.setBadgeGravity(Gravity.CENTER).setBadgeNumber(myAppointCountTemp).bindTarget(expertTeamTextView);
                    } else {
                        if (appointBadge != null) {
                            appointBadge.unbind();
                        }
                        expertTeamTextView.setVisibility(View.GONE);
                    }
                    break;
                case BADGE_TYPE_VOLUNTEER:
                    int myVolunteerCountTemp = getShowCount(BADGE_TYPE_VOLUNTEER);
                    Logger.logInfo("RedPointTemp==", "myVolunteerCountTemp" + myVolunteerCountTemp);
                    if (myVolunteerCountTemp != 0) {
                        if (volunteerBadge == null) {
                            volunteerBadge = new BadgeView(context);
                        }
                        volunteerBadge.setBadgeGravity(Gravity.CENTER).setBadgeNumber(myVolunteerCountTemp).bindTarget(expertTeamTextView);
                    } else if (volunteerBadge != null) {
                        volunteerBadge.unbind();
                    }
                    break;
                //医院发起会诊
                case BADGE_TYPE_REMOTE:
                    int myRemoteCountTemp = getShowCount(BADGE_TYPE_REMOTE);
                    Logger.logInfo("RedPointTemp==", "myRemoteCountTemp" + myRemoteCountTemp);
                    if (myRemoteCountTemp != 0) {
                        if (remoteBadge == null) {
                            remoteBadge = new BadgeView(context);
                        }
                        expertTeamTextView.setVisibility(View.VISIBLE);
                        remoteBadge.setBadgeGravity(Gravity.CENTER).setBadgeNumber(myRemoteCountTemp).bindTarget(expertTeamTextView);
                    } else {
                        if (remoteBadge != null) {
                            remoteBadge.unbind();
                        }
                        expertTeamTextView.setVisibility(View.GONE);
                    }
                    break;
                case BADGE_TYPE_CONSULT:
                    consultCount = getShowCount(BADGE_TYPE_CONSULT);
                    Logger.logInfo("RedPointTemp==", "myConsultCountTemp" + consultCount);
                    if (consultCount != 0) {
                        if (consultBadge == null) {
                            consultBadge = new BadgeView(context);
                        }
                        expertTeamTextView.setVisibility(View.VISIBLE);
                        consultBadge.setBadgeGravity(Gravity.CENTER).setBadgeNumber(consultCount).bindTarget(expertTeamTextView);
                    } else {
                        if (consultBadge != null) {
                            consultBadge.unbind();
                        }
                        expertTeamTextView.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unbinds only the main-home, personal and expert badges; the second-level badges are left to
     * hideSecondLevelBadges.
     */
    public void hideAllBadges() {
        Logger.logInfo("RedPointTemp==", "mIsLogin == false");
        if (mainHomeBadge != null) {
            mainHomeBadge.unbind();
            Logger.logInfo("BadgeViewUnbind", "mainHomeBadge.unbind");
        }
        if (personalBadge != null) {
            personalBadge.unbind();
            Logger.logInfo("personalBadge", "personalBadge.unbind");
        }
        if (dirExpertBadge != null) {
            dirExpertBadge.unbind();
            Logger.logInfo("RedPointTemp==", "dirExpertBadge.unbind");
        }

    }
    /**
     * Each existing badge unbinds and overwrites the text, so the last existing one in this order
     * decides the final text. If the appoint and consult badges both exist, the text ends up
     * empty.
     */
    private void hideSecondLevelBadges(TextView expertTeamTextView) {
        if (appointBadge != null) {
            appointBadge.unbind();
            expertTeamTextView.setText("线上预约专家");
        }
        if (volunteerBadge != null) {
            volunteerBadge.unbind();
            expertTeamTextView.setText("");

        }
        if (remoteBadge != null) {
            remoteBadge.unbind();
            expertTeamTextView.setText("医院发起会诊");
        }
        if (consultBadge != null) {
            consultBadge.unbind();
            expertTeamTextView.setText("");
        }
    }
    /**
     * Returns the count of the first cached row whose type equals typeValue, or 0 when no such row
     * exists.
     */
    public int getShowCount(int typeValue) {
        int showCountTemp = 0;
        JKUser.getInstance().getUserId();
        if (null == realmHelper) {
            realmHelper = new RealmHelper(MyApp.stackInstance().getCurrentActivity());
        }
        List<BadgesRealmDataBean> temptypeList = realmHelper.findEqualsInt(BadgesRealmDataBean.class, "type", typeValue);
        if (temptypeList != null && temptypeList.size() != 0) {
            showCountTemp = temptypeList.get(0).getCount();
            Logger.logInfo("RedPointTemp==", " TYPE " + typeValue + "  showCountTemp  " + showCountTemp);
        }
        return showCountTemp;
    }

    /**
     * Runs the badge update through the current activity's handler so it happens on that handler's
     * thread; if no activity is current, the request is dropped.
     */
    public void postLoginStatus(boolean IsLogin) {
        BaseManagerStackActivity activity = MyApp.stackInstance().getCurrentActivity();
        if (activity != null) {
            activity.mHandler.post(new BadgeShowRunnable(this, IsLogin));
        }
    }
    public int getConsultCount() {
        return consultCount;
    }

    // 供回调类访问
    public static BadgeView getBadgeView(BadgeViewControl control) {
        return control.badgeView;
    }

    public static List getRealmBeans(BadgeViewControl control) {
        return control.realmBeans;
    }

    public static RealmHelper getRealmHelper(BadgeViewControl control) {
        return control.realmHelper;
    }

    public static BadgeView setBadgeView(BadgeViewControl control, BadgeView view) {
        control.badgeView = view;
        return view;
    }
    /**
     * Logged out, it only hides badges. Logged in, it sends one request carrying a type/timestamp
     * pair for every cached row.
     */
    public void requestBadges() {
        loggedIn = JKUser.getInstance().isLoginStatus();
        Logger.logWarn("RedPointTemp==", "showRedPoint 登录" + JKUser.getInstance().isLoginStatus());
        if (!loggedIn) {
            hideAllBadges();
            Logger.logInfo("RedPointTemp==", "cancleAllRedPoint");
        } else {
            String userId = JKUser.getInstance().getUserId();
            if (paramBean == null) {
                paramBean = new BadgeParamBean();
            }
            if (realmBeans == null) {
                realmBeans = new ArrayList<>();
            } else {
                realmBeans.clear();
            }
            if (null == realmHelper) {
                realmHelper = new RealmHelper(MyApp.stackInstance().getCurrentActivity());
            }
            // This local list of every cached row shadows the field cleared above; each row adds
            // one pair to sinceBeans.
            List<BadgesRealmDataBean> realmBeans = realmHelper.findAll(BadgesRealmDataBean.class);
            if (sinceBeans == null) {
                sinceBeans = new ArrayList<>();
            } else {
                sinceBeans.clear();
            }
            // Both branches set the same since list and tab index 0, so an empty or null query
            // still sends an empty since list.
            if (realmBeans != null) {
                for (int i = 0; i < realmBeans.size(); i++) {
                    BadgeParamBean.SinceBean sinceBean = new BadgeParamBean.SinceBean();
                    int Type = realmBeans.get(i).getType();
                    long Timestamp = realmBeans.get(i).getTimestamp();
                    sinceBean.setType(Type);
                    sinceBean.setTimestamp(Timestamp);
                    sinceBeans.add(sinceBean);
                }
                paramBean.setSince(sinceBeans);
                paramBean.setTabIndex(0);
            } else {
                paramBean.setSince(sinceBeans);
                paramBean.setTabIndex(0);
            }
            // The response is handled by the callbacks, which get this instance and the user id
            // read above.
            HttpUtil.getInstance().postJson(new BadgeBindTokenCallback(this), "https://api.health-app.example/mem/v2/badges", paramBean, new BadgesResponseCallback(this, userId));
        }
    }

    /**
     * Clears the four working lists and recomputes both summary rows from the whole cache.
     */
    public void updateRedPointCache(String userId) {
        if (mainHomeTimestamps == null) {
            mainHomeTimestamps = new ArrayList<>();
        } else {
            mainHomeTimestamps.clear();
        }
        if (mainHomeCounts == null) {
            mainHomeCounts = new ArrayList<>();
        } else {
            mainHomeCounts.clear();
        }
        if (personalTimestamps == null) {
            personalTimestamps = new ArrayList<>();
        } else {
            personalTimestamps.clear();
        }
        if (personalCounts == null) {
            personalCounts = new ArrayList<>();
        } else {
            personalCounts.clear();
        }

        MyApp.stackInstance().getCurrentActivity().findViewById(R.id.iv_home);
        MyApp.stackInstance().getCurrentActivity().findViewById(R.id.iv_personal);
        List<BadgesRealmDataBean> QueryBadgesRealmDataBeanList = realmHelper.findAll(BadgesRealmDataBean.class);
        Logger.logInfo("QueryBadgesRealmDataBeanList", QueryBadgesRealmDataBeanList.toString());
        if (QueryBadgesRealmDataBeanList != null && QueryBadgesRealmDataBeanList.size() != 0) {
            for (int i = 0; i < QueryBadgesRealmDataBeanList.size(); i++) {
                int value = QueryBadgesRealmDataBeanList.get(i).getType();
                // The two minima are taken separately and can come from different rows: rows type
                // 31 (count 2, time 100) and 32 (count 5, time 80) give count 2 and timestamp 80.
                if (value == BADGE_TYPE_DIR_EXPERT || value == BADGE_TYPE_DIR_EXPERT_ALT || value == 33) {
                    mainHomeTimestamps.add(QueryBadgesRealmDataBeanList.get(i).getTimestamp());
                    mainHomeCounts.add(QueryBadgesRealmDataBeanList.get(i).getCount());
                    mainHomeTimestamp = Collections.min(mainHomeTimestamps);
                    mainHomeCount = Collections.min(mainHomeCounts);
                    Logger.logInfo("RedPointTemp==", "Collections.min(mianHomeCountTempList)" + mainHomeCount);
                }
                if (value == BADGE_TYPE_APPOINT  || value == BADGE_TYPE_VOLUNTEER  || value == BADGE_TYPE_REMOTE  || value == BADGE_TYPE_CONSULT) {
                    personalTimestamps.add(QueryBadgesRealmDataBeanList.get(i).getTimestamp());
                    personalCounts.add(QueryBadgesRealmDataBeanList.get(i).getCount());
                    personalTimestamp = Collections.min(personalTimestamps);
                    personalCount = Collections.min(personalCounts);
                    Logger.logInfo("RedPointTemp==", "Collections.min(personalCountTempList)" + personalCount);
                }
            }
            // Writes the two group summaries as rows of type 30 and 40. They are written only when
            // the cache held at least one row.
            BadgesRealmDataBean mainHomeBadgesRealmDataBean = new BadgesRealmDataBean(30, mainHomeCount, mainHomeTimestamp);
            BadgesRealmDataBean personalBadgesRealmDataBean = new BadgesRealmDataBean(40, personalCount, personalTimestamp);
            List<BadgesRealmDataBean> badgesRealmDataBeanList = new ArrayList<>();
            badgesRealmDataBeanList.add(mainHomeBadgesRealmDataBean);
            badgesRealmDataBeanList.add(personalBadgesRealmDataBean);
            realmHelper.insertListAsync(badgesRealmDataBeanList);
        }
        Logger.logInfo("RedPointTemp==", "mianHomeCountTemp" + mainHomeCount);
        Logger.logInfo("RedPointTemp==", "personalCountTemp" + personalCount);
    }
    //根据Type和时间戳，向Realm中更新缓存数据
    public void saveBadgeData(int type, long timestamp) {
        if (timestamp != 0 && loggedIn) {
            Logger.logInfo("saveDataInCacheRealm",
                    "向数据库中插入数据===Type:" + type + " ;  时间戳:" + timestamp);
            String userId = JKUser.getInstance().getUserId();
            if (null == realmHelper) {
                realmHelper = new RealmHelper(MyApp.stackInstance().getCurrentActivity());
            }

            // Skips the save when any cached row of types 1 to 4 has a timestamp at or after this
            // one, whatever type is being saved. With a type 2 row at 500, saving at 400 is
            // skipped and saving at 600 goes ahead.
            if (hasNewerBadge(timestamp, userId)) {
                return;
            }
            if (realmBeans == null) {
                realmBeans = new ArrayList<>();
            } else {
                realmBeans.clear();
            }

            BadgesRealmDataBean badgesRealmDataBean = new BadgesRealmDataBean();
            badgesRealmDataBean.setType(type);
            // Stores count 0 for the type, which is what getShowCount then reads for it.
            badgesRealmDataBean.setCount(0);
            badgesRealmDataBean.setTimestamp(timestamp);
            Logger.logInfo("saveDataInCacheRealm", badgesRealmDataBean.getType() + " : " + badgesRealmDataBean.getCount() + " : " + badgesRealmDataBean.getTimestamp());
            realmBeans.add(badgesRealmDataBean);
            realmHelper.insertListAsync(realmBeans);
            // Runs only after the insert call above, so the summary rows are rebuilt each time a
            // type is saved.
            updateRedPointCache(userId);
        }
    }

    private boolean hasNewerBadge(long timestamp, String userId) {
        List<BadgesRealmDataBean> QueryBadgesRealmDataBeanList = realmHelper.findAll(BadgesRealmDataBean.class);
        if (QueryBadgesRealmDataBeanList != null && QueryBadgesRealmDataBeanList.size() != 0) {
            for (int i = 0; i < QueryBadgesRealmDataBeanList.size(); i++) {
                if ((QueryBadgesRealmDataBeanList.get(i).getType() == BADGE_TYPE_ONE
                        || QueryBadgesRealmDataBeanList.get(i).getType() == BADGE_TYPE_TWO || QueryBadgesRealmDataBeanList.get(i).getType() == BADGE_TYPE_THREE
                        || QueryBadgesRealmDataBeanList.get(i).getType() == BADGE_TYPE_FOUR)
                        && QueryBadgesRealmDataBeanList.get(i).getTimestamp() >= timestamp) {
                    return true;
                }
            }
        }
        return false;
    }

}
