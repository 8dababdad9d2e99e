/*
 * Handles the personal center data response. A parsed bean fills the fragment's personal data and
 * refreshes the stored copy, using the response time. If the fragment has no presenter yet, a
 * RealmHelper is created and the bean is inserted asynchronously first. Any exception during
 * parsing or filling is caught and printed. A request error only refreshes the login view.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.bean.PersonalCenterDataBean;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.ui.fragment.MainPersonalCenterFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.http.RealmHelper;

public class PersonalCenterInfoCallback extends OnStringCallBackSupportTime {
    public final MainPersonalCenterFragment fragment;

    public PersonalCenterInfoCallback(MainPersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess2(String result, long time) {
        try {
            PersonalCenterDataBean bean = GsonUtil.fromJson2(result, PersonalCenterDataBean.class);
            if (bean != null) {
                // Insertion happens only while the presenter is being created. Later successes
                // reuse that presenter and go straight to filling and refreshing.
                if (MainPersonalCenterFragment.getPresenter(fragment) == null) {
                    MainPersonalCenterFragment.setPresenter(fragment, new RealmHelper(fragment.getActivity()));
                    MainPersonalCenterFragment.getPresenter(fragment).insertObjectAsync(bean);
                }
                MainPersonalCenterFragment.callFillPersonalData(fragment, bean);
                MainPersonalCenterFragment.callRefreshRealmPersonData(fragment, bean, time);
                Logger.logWarn("URL_PERSONAL_CENTER_DATA", "1111111");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e, long time) {
        MainPersonalCenterFragment.callRefreshLoginView(fragment);
    }
}
