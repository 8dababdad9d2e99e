/*
 * Supplies the four pages of the doctor detail screen and their tab titles, reading the doctor
 * data from the activity each time a page or title is requested. Page 0 is a love-clinic page for
 * volunteer doctors and a video consultation page otherwise; page 1 is a video consultation page
 * whose last argument is 1 instead of 0; page 2 shows the doctor profile; page 3 and any higher
 * index show patient evaluations. As a FragmentStatePagerAdapter it may call getItem again for a
 * page it dropped, so a rebuilt page reflects the activity's data at that moment.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.ui.fragment.DoctorDetailFragment;
import com.alsanix.skymonkey.patient.ui.fragment.EvaluateFragment;
import com.alsanix.skymonkey.patient.ui.fragment.LoveClinicFragment;
import com.alsanix.skymonkey.patient.ui.fragment.VideoConsultationFragment;
import com.alsanix.skymonkey.patient.utils.Logger;

public class NewDoctorDetailPagerAdapter extends FragmentStatePagerAdapter {

    public final NewDoctorDetailInfoActivity activity;

    public NewDoctorDetailPagerAdapter(NewDoctorDetailInfoActivity activity,
                                       FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override

    public Fragment getItem(int position) {
        if (position == 0) {
            // The volunteer flag is read on each call and getPageTitle checks the same flag, so it
            // must be settled before the pager first asks for page 0 or the tab title and page can
            // disagree.
            if (NewDoctorDetailInfoActivity.isVolunteer(activity)) {
                // This log line only traces the fc duration; that value is not passed to the
                // fragment.
                Logger.logInfo("NewDoctorDetailInfoActi", "mDoctorInforBean.getFcDuration():" + NewDoctorDetailInfoActivity.getDoctorInfo(activity)
                                                                                                                           .getFcDuration());

                // The seventh argument is fixed at 0 and the VIP flag goes last; the remaining
                // values are the doctor's durations, prices and discounts, read fresh from the
                // activity.
                return LoveClinicFragment.newInstance(
                        NewDoctorDetailInfoActivity.getDoctorInfo(activity).getPackageImDuration(),
                        NewDoctorDetailInfoActivity.getDoctorInfo(activity).getVipImDuration(),
                        NewDoctorDetailInfoActivity.getDoctorInfo(activity).getFcPrice(),
                        NewDoctorDetailInfoActivity.getDoctorInfo(activity).getPackageUnitPrice(),
                        NewDoctorDetailInfoActivity.getDoctorInfo(activity).getRenewalUnitPrice(),
                        NewDoctorDetailInfoActivity.getDoctorInfo(activity).getRenewalDiscount(),
                        0,
                        NewDoctorDetailInfoActivity.getDoctorInfo(activity).getVipDiscount(),
                        NewDoctorDetailInfoActivity.isVip(activity));
            } else {
                // Same arguments as page 1 except the trailing 0, which is the only thing
                // separating these two video consultation pages.
                return VideoConsultationFragment.newInstance(NewDoctorDetailInfoActivity.isVip(activity) /*是否会员*/,
                        NewDoctorDetailInfoActivity.getDoctorInfo(activity).getPackagePrice(),
                        NewDoctorDetailInfoActivity.getDoctorInfo(activity).getVipDiscount()/*VIP折扣*/,
                        NewDoctorDetailInfoActivity.getDoctorInfo(activity).getPackageImDuration() /*套餐IM时长*/,
                        NewDoctorDetailInfoActivity.getDoctorInfo(activity).getVipImDuration() /*vip套餐IM时长*/,
                        NewDoctorDetailInfoActivity.getDoctorInfo(activity).getPackageDuration(),
                        0);
            }
        } else if (position == 1) {
            return VideoConsultationFragment.newInstance(NewDoctorDetailInfoActivity.isVip(activity) /*是否会员*/,
                    NewDoctorDetailInfoActivity.getDoctorInfo(activity).getPackagePrice(),
                    NewDoctorDetailInfoActivity.getDoctorInfo(activity).getVipDiscount()/*VIP折扣*/,
                    NewDoctorDetailInfoActivity.getDoctorInfo(activity).getPackageImDuration() /*套餐IM时长*/,
                    NewDoctorDetailInfoActivity.getDoctorInfo(activity).getVipImDuration() /*vip套餐IM时长*/,
                    NewDoctorDetailInfoActivity.getDoctorInfo(activity).getPackageDuration(),
                    1);
        } else if (position == 2) {
            // The whole doctor info object is handed over instead of single fields.
            return DoctorDetailFragment.newInstance(NewDoctorDetailInfoActivity.getDoctorInfo(activity));
        } else {
            // The doctor uid is passed as its decimal string form.
            return EvaluateFragment.newInstance(String.valueOf(NewDoctorDetailInfoActivity.getDoctorUid(activity)) /*医生id*/);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same index branches as getItem, so each tab names the page built for
        // it.
        if (position == 0) {
            if (NewDoctorDetailInfoActivity.isVolunteer(activity)) {
                return "爱心义诊";
            } else {
                return "远程门诊";
            }
        } else if (position == 1) {
            return "远程会诊";
        } else if (position == 2) {
            return "医师资料";
        } else {
            // A count of 0 gives the bare title, 1 to 99 appends the count in parentheses, and 100
            // or more appends 99+; e.g. 0 gives no count, 42 gives (42), 150 gives (99+).
            if (NewDoctorDetailInfoActivity.getPatientCommentCount(activity) == 0) {
                return "患者评价";
            } else {
                if (NewDoctorDetailInfoActivity.getPatientCommentCount(activity) < 100) {
                    return "患者评价(" + NewDoctorDetailInfoActivity.getPatientCommentCount(activity) + ")";
                } else {
                    return "患者评价(99+)";
                }
            }
        }
    }

    @Override
    public int getCount() {
        // Fixed at 4 to match the branches above; index 3 is reached through the final else
        // branches.
        return 4;
    }
}
