/*
 * Tracks the app's open screens in a list and finishes, opens or queries them from it. The list's
 * bottom is index 0 and its top is the last index. addActivity2 and removeActivity2 are the only
 * methods here that change the list, and they also keep mainActivity pointing at the MainActivity
 * most recently added, clearing it when a MainActivity is removed. Most finishing methods first
 * copy the screens to close into a separate list and only then call finish, so finish does not run
 * while they loop over activityStack itself. Once exitAll2 sets allExited, openMainActivity2
 * refuses to start MainActivity, and nothing in this class clears that flag. A few methods ask the
 * system ActivityManager about tasks and processes instead of reading the list.
 */
package com.alsanix.skymonkey.patient.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.ConsultedListActivity;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activity 栈管理
 */
public class ActivityStackManager {
    public static final String TAG = "ActivityStackManager";

    /**
     * Creates the shared instance on first call, checking again inside the class lock so two
     * threads racing here build only one.
     */
    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    public static ActivityStackManager instance;


    /**
     * openActivity tags every intent it starts with this key and BACKGROUND_FLAG as its value.
     */
    public static final String EXTRA_BACKGROUND = "extra_background";
    public static final int BACKGROUND_FLAG = 99;

    /**
     * Ordered by addActivity2 calls: index 0 is the oldest screen and the last index is the top
     * one. In this class, entries leave only through removeActivity2.
     */
    public List<BaseManagerStackActivity> activityStack = new ArrayList<>();

    /**
     * 全部是否已经退出了
     */
    public boolean allExited;

    /**
     * MainActivity
     */
    public MainActivity mainActivity;

    /**
     * 退出全部activity
     */
    public void exitAll2() {

        // An empty stack returns before allExited is set, so openMainActivity2 still works
        // afterwards.
        if (activityStack.size() == 0) {
            return;
        }

        // Set before anything is finished, so that openMainActivity2 does nothing if it is reached
        // while these screens close.
        allExited = true;
        ArrayList<BaseManagerStackActivity> needFinishActs = new ArrayList<BaseManagerStackActivity>();
        // Collected top first, so screens are finished in the reverse of the order they were
        // opened.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            needFinishActs.add(activityStack.get(i));

            Logger.logInfo(this, "exitAll() " + activityStack.get(i).getClass().getSimpleName() + " [退出");

        }
        for (BaseManagerStackActivity act : needFinishActs) {
            act.finish();
        }
    }


    /**
     * Finishes every activity on the stack, top first, without marking the app as exited: the
     * last screen's onDestroy then opens MainActivity again (see BaseManagerStackActivity).
     */
    public void finishAll() {
        ArrayList<BaseManagerStackActivity> needFinishActs = new ArrayList<>(activityStack);
        Collections.reverse(needFinishActs);
        for (BaseManagerStackActivity act : needFinishActs) {
            act.finish();
        }
    }

    /**
     * Finishes every activity as exitAll2 does and ends the process.
     */
    public void exitApp() {
        exitAll2();
        // finish() only asks each screen to close, so killProcess ends the process without waiting
        // for those screens to finish closing.
        Process.killProcess(Process.myPid());
    }

    /**
     * 移除MainActivity时栈中是否还有其他activity
     */
    public boolean mainRemoved;


    /**
     * 添加activity
     */
    public void addActivity2(BaseManagerStackActivity act) {

        // Any MainActivity that is added replaces the stored reference, so a second instance
        // becomes the one getMainActivity returns.
        if (act instanceof MainActivity) {
            mainActivity = (MainActivity) act;
        }

        activityStack.add(act);
        Logger.logInfo(this, "addActivity() " + act.getClass().getSimpleName() + " [创建]");
        printStackInfo();
    }

    /**
     * 根据当前的Activity关闭自身
     */
    public void finishCurrentActivity() {
        // getCurrentActivity is null on an empty stack, so this does nothing then.
        if (getCurrentActivity() != null) {
            getCurrentActivity().finish();
        }
    }

    /**
     * 移除activity
     */
    public void removeActivity2(BaseManagerStackActivity act) {
        // remove returns false when the activity was never added or was already removed, and then
        // nothing happens, not even the log. A second call for the same activity therefore changes
        // nothing.
        if (activityStack.remove(act)) {
            // Clears mainActivity for any MainActivity that is removed, even if a different
            // instance was the one stored.
            if (act instanceof MainActivity) {
                mainActivity = null;
                // mainRemoved is raised only when other screens remain after this removal; nothing
                // in this class resets or reads it.
                if (!isStackEmpty()) {
                    mainRemoved = true;
                }
            }

            Logger.logInfo(this, "removeActivity() " + act.getClass().getSimpleName() + " [退出]");
            printStackInfo();
        }
    }

    /**
     * 获取 栈顶 第二位 Activity
     */
    public BaseManagerStackActivity getSecondTopActivity() {

        // Null when fewer than two screens are tracked; with three screens this returns index 1.
        return getActivityFromTop(2);
    }

    private void noop() {
    }

    /**
     * 返回当前Activity 有可能为Null
     */
    public BaseManagerStackActivity getCurrentActivity() throws NullPointerException {
        BaseManagerStackActivity activity;
        try {
            // On an empty list size() - 1 is -1, so get throws and the catch below turns that into
            // a null result.
            activity = activityStack.get(activityStack.size() - 1);
        } catch (IndexOutOfBoundsException e) {
            //有可能找不到，请客户端处理
            //意思是当前程序堆栈在这里是空的
            //这就意味着，下面的代码在用到的时候必须判空
            Logger.logWarn(this, "getCurrentActivity == null");
            noop();
            activity = null;
        }
        return activity;
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }


    /**
     * 堆栈是否为空
     */
    public boolean isStackEmpty() {
        if (activityStack == null || activityStack.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 如果栈顶第二位不是 ConsultedListActivity，
     * 就只保留栈顶的Activity和MainActivity
     */
    public void ensureConsultedListOnTop() {
        // The check is also true when the second slot is null because fewer than two screens
        // exist, so removeOtherActivities runs then too. Both calls go through
        // MyApp.stackInstance().
        if (!(MyApp.stackInstance().getSecondTopActivity() instanceof ConsultedListActivity)) {
            MyApp.stackInstance().removeOtherActivities();
        }
    }


    /**
     * 打开主界面
     */
    public void openMainActivity2() {
        // After exitAll2 has run on this instance, this method always returns here.
        if (allExited) {
            Logger.logWarn(this, "已经退出所有，不能openMainActivity");
            return;
        }

        Logger.logWarn(this, "openMainActivity()");
        // The start goes through MyApp.mContext rather than an activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is added; the intent passes 1 under save_current_tab_position.
        Intent intent = new Intent(MyApp.mContext, MainActivity.class);
        intent.putExtra("save_current_tab_position", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.mContext.startActivity(intent);
    }


    /**
     * 打印堆栈顺序
     */
    public void printStackInfo() {

        if (activityStack == null) {
            return;
        }
        // Copied into a plain Activity list, then printed top first with each entry's list index,
        // so the first line shows size-1 and the last line shows 0.
        List<Activity> activities = new ArrayList<Activity>();
        activities.addAll(activityStack);
        StringBuffer sb = new StringBuffer();
        sb.append(String.format("\n******************************[stack info] size:[%d]******************************", activities.size()));
        for (int i = activities.size() - 1; i >= 0; i--) {
            sb.append(String.format("\n******************************[%d]  %s", i, activities.get(i).getClass().getSimpleName()));
        }
        sb.append("\n******************************[END]******************************");
        Logger.logDebug(TAG, sb.toString());
    }

    /**
     * 重启app
     * 重启main界面
     */
    public void restartApp() {

        // The alarm is armed before the process dies, so the system, not this process, starts
        // MainActivity about 300 ms later.
        Intent mStartActivity = new Intent();
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mStartActivity.setClassName(MyApp.mContext.getPackageName(), MainActivity.class.getName());
        PendingIntent restartIntent = PendingIntent.getActivity(MyApp.mContext, 0, mStartActivity, 0);
        AlarmManager mgr = (AlarmManager) MyApp.mContext.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 300, restartIntent); // 300毫秒后重启应用

        // Finishes the tracked screens through MyApp.stackInstance() before the kill. The
        // following System.exit(0) runs only if the process is still alive after killProcess.
        MyApp.stackInstance().exitAll2();

        Process.killProcess(Process.myPid());
        System.exit(0);

    }


    /**
     * 只保留栈顶的Activity和MainActivity，其余的都结束
     */
    public void removeOtherActivities() {
        Logger.logInfo(this, "[removeOtherActivity] 结束");
        ArrayList<BaseManagerStackActivity> needFinishActs = new ArrayList<>();
        // Keeps the top entry and every MainActivity, wherever they sit. For example, [Main, A, B,
        // C] finishes A and B.
        for (BaseManagerStackActivity act : activityStack) {
            if (!(act instanceof MainActivity) && act != getCurrentActivity()) {
                needFinishActs.add(act);
            }
        }
        for (BaseManagerStackActivity act : needFinishActs) {
            act.finish();
        }
    }

    /**
     * 更新所有的activity的UserInfo
     */
    public void updateAllUserInfo() {
        for (BaseManagerStackActivity act : activityStack) {
            // Every tracked screen gets updateUserInfo(null), starting from the bottom.
            act.updateUserInfo(null);
        }
    }

    /**
     * 判断MainActivity 是否存在于activity堆栈（应该只有一个，且位于stack底部）
     * 1.如果有，则从栈顶消除activity，直到mainactivity位于栈顶
     * 2.如果没有，则打开一个
     */
    public void backToMainActivity() {
        try {
            // On an empty stack getCurrentActivity returns null and this line throws
            // NullPointerException. The catch then ends the method without opening MainActivity.
            Logger.logInfo("currentActivity", "" + getCurrentActivity().getClass().getSimpleName());
            // contains guards against a stored MainActivity that is no longer in the list; only
            // then is finishAboveIndex given a real index.
            if (mainActivity != null && activityStack.contains(mainActivity)) {

                Logger.logInfo(this, "[backMainTopActivity] 返回MainActivity");
                //栈中有MainActivity
                finishAboveIndex(activityStack.indexOf(mainActivity));
            } else {
                //栈中没有MainActivity
                Logger.logInfo(this, "[backMainTopActivity] openMainActivity");
                // This still respects allExited, so after exitAll2 no MainActivity is opened here.
                this.openMainActivity2();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭目标activity上的activity
     *
     * @param classActivity
     */
    public void finishUntilActivity(Class<? extends BaseActivity> classActivity) {

        ArrayList<BaseManagerStackActivity> needFinishActs = new ArrayList<>();

        // Walks a reversed copy top first and stops at the first screen whose class name equals
        // the given class. For example, [Main, X, A, B] with target X finishes B, then A. With no
        // match, every screen is finished, MainActivity included.
        List<BaseManagerStackActivity> activities = new ArrayList<>(activityStack);
        Collections.reverse(activities);
        for (BaseManagerStackActivity act : activities) {
            Logger.logInfo("ActivityStackManager", activities.indexOf(act) + act.getClass().getName());
            if (act.getClass().getName().equals(classActivity.getName())) {
                break;
            }
            Logger.logInfo("ActivityStackManager", activities.indexOf(act) + act.getClass().getName());
            needFinishActs.add(act);
        }
        for (BaseManagerStackActivity act : needFinishActs) {

            act.finish();
        }

    }

    public void openActivity(Class<? extends BaseManagerStackActivity> classActivity) {
        Intent intent = new Intent(MyApp.mContext, classActivity);
        // The intent carries EXTRA_BACKGROUND = 99 and FLAG_ACTIVITY_NEW_TASK, which the platform
        // requires when an activity is started from a context that is not an Activity.
        intent.putExtra(EXTRA_BACKGROUND, BACKGROUND_FLAG);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.mContext.startActivity(intent);

    }

    /**
     * 结束指定类的Activity之上的所有Activity
     *
     */
    public void finishActivity(Class<? extends BaseManagerStackActivity> cls) {
        try {
            // Searches from the top and acts on the highest screen whose class equals cls exactly,
            // so subclasses do not match. If nothing matches, nothing is finished.
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                Activity act = activityStack.get(i);
                if (act.getClass().equals(cls)) {
                    finishAboveIndex(i);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 把index上的activity以上都finish掉（MainActivity除外）
     *
     * @param index
     */
    private void finishAboveIndex(int index) {

        ArrayList<BaseManagerStackActivity> needFinishActs = new ArrayList<BaseManagerStackActivity>();
        // Visits only indices above index, going down from the top. For example, size 5 and index
        // 1 collects 4, 3 and 2, skipping any MainActivity among them.
        for (int i = activityStack.size() - 1; i > index; i--) {
            if (!(activityStack.get(i) instanceof MainActivity)) {
                needFinishActs.add(activityStack.get(i));
            }
        }
        for (BaseManagerStackActivity act : needFinishActs) {
            act.finish();
        }
    }

    /**
     * 从栈顶关闭前几个activity，遇到MainActivity即停止
     * isNeedContainTopActivity 为 true 时从栈顶开始关闭，为 false 时从栈顶下一个开始关闭
     *
     * @param counts
     */
    public void finishActivitiesFromTop(int counts, boolean isNeedContainTopActivity) {
        // Caps counts at size-1; for example, size 4 with counts 10 becomes 3.
        if (counts >= activityStack.size()) {
            counts = activityStack.size() - 1;
        }
        ArrayList<BaseManagerStackActivity> needFinishActs = new ArrayList<>();
        for (int i = activityStack.size() - 1; i > activityStack.size() - counts - 1; i--) {
            // Example with size 4 and counts 2: the loop runs i = 3, 2. It finishes indices 3 and
            // 2 when the top is included, or 2 and 1 when the top is skipped.
            int index = isNeedContainTopActivity ? i : i - 1;
            if (index < 0) {
                break;
            }
            BaseManagerStackActivity act = activityStack.get(index);
            // Stops at the first MainActivity met from the top, so nothing below it is finished
            // even if counts has not run out.
            if (act instanceof MainActivity) {
                break;
            }
            needFinishActs.add(act);
        }
        for (BaseManagerStackActivity act : needFinishActs) {
            act.finish();
        }
    }

    /**
     * 堆栈中是否存在LiveRoomActivity
     *
     * @return 存在返回true
     */
    public boolean isLiveRoomOnStack() {
        // Any position on the stack counts, not only the top, and instanceof also matches
        // subclasses.
        for (BaseManagerStackActivity act : activityStack) {
            if (act instanceof LiveRoomActivity) {
                return true;
            }
        }
        return false;

    }


    /**
     * 判断当前界面是否是传过来的界面
     */
    public boolean isTopActivity(Context under, String name) {
        if(under==null){
            return false;
        }else if(TextUtils.isEmpty(name)){
            return false;
        }else{
            // getRunningTasks(1) asks only for the frontmost task, and newer Android versions
            // limit the answer to the caller's own tasks. name must be a full class name, since it
            // is compared with ComponentName.getClassName.
            ActivityManager manager = (ActivityManager) under.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
            if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
                ComponentName cn = runningTaskInfos.get(0).topActivity;
                Logger.logInfo(this, "[android系统栈顶 topActivity] = " + cn.getClassName());

                if (name.equals(cn.getClassName())) {
                    return true;
                }
            }
            return false;
        }

    }

    /**
     * APP是否处于后台
     * return true 后台，false 前台
     */
    public boolean isAppInBackground(Context ctx) {
        boolean isInBackground = false;                    // 未找到本应用进程时视为前台
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            // Only the process named after the package is checked. Any importance other than
            // IMPORTANCE_FOREGROUND, visible included, counts as background.
            if (processInfo.processName.equals(ctx.getPackageName())) {
                Logger.logInfo("xx", "此appimportace ="
                        + processInfo.importance
                        + ",context.getClass().getName()="
                        + ctx.getClass().getName());
                if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i("xx", "处于后台" + processInfo.processName);
                    isInBackground = true;
                } else {
                    Log.i("xx", "处于前台" + processInfo.processName);
                    isInBackground = false;

                }
                break;
            }
        }
        return isInBackground;
    }


    /**
     * 获取 最上部 位置 Activity
     *
     * @param index 从上到下的位置
     */
    public BaseManagerStackActivity getActivityFromTop(int index) {

        // index counts from 1 at the top. With size 3, index 1 returns get(2), index 3 returns
        // get(0) and index 4 returns null. index 0 passes this check and reaches get(size), which
        // throws, so index must be at least 1.
        if (activityStack.size() - index < 0) {  //没找到 返回Null
            Logger.logWarn(this, "getLastIndexActivity  is null");
            return null;
        }
        return activityStack.get(activityStack.size() - index);
    }


    public void destroyActivitiesBySimpleName(String simpleNameActivity) {

        try {
            for (BaseManagerStackActivity baseActivity : activityStack) {
                // Matches by simple name, so same-named classes from different packages all match,
                // and every match is finished, not only the first.
                if (baseActivity.getClass().getSimpleName().equals(simpleNameActivity)) {
                    Logger.logWarn(this, "结束掉的Activity是==" + baseActivity.getClass().getSimpleName());
                    baseActivity.finish();
                }

            }

            printStackInfo();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logWarn(this, "destroyActivity方法报错了！！");
        }
    }


}
