/*
 * Loads personal data for PersonalDataActivity through a callback that also receives the request
 * time. On success the response is parsed into a PersonalDataResponseBean, stored on the activity,
 * saved together with that request time and then bound to the views. On error the callback only
 * hides the loading indicator.
 */
package app.ui.listeners;

import android.content.res.Resources;

import com.alsanix.skymonkey.patient.bean.PersonalDataResponseBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.ui.PersonalDataActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class PersonalDataCallback extends OnStringCallBackSupportTime {
    public final PersonalDataActivity activity;

    public PersonalDataCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess2(String response, long requestTime) {
        try {
            LoadingUtils.dismissLoadingHud();
            PersonalDataActivity.accessSetPersonalData(activity,
                GsonUtil.fromJson2(response, PersonalDataResponseBean.class));
            // Saving and binding both read the bean back through accessGetPersonalData, so they
            // act on the value set on the line above. Saving runs before binding.
            PersonalDataActivity.accessSavePersonalData(activity, PersonalDataActivity.accessGetPersonalData(activity), requestTime);
            PersonalDataActivity.accessBindPersonalData(activity, PersonalDataActivity.accessGetPersonalData(activity));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e, long requestTime) {
        LoadingUtils.dismissLoadingHud();
    }
}
