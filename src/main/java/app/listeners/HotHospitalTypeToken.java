/*
 * Gson type token that captures a List of hot-hospital DataBean for the load callback. Subclassing
 * keeps the generic argument available at runtime; the held callback is stored but not read here.
 */
package app.listeners;

import com.google.gson.reflect.TypeToken;
import com.alsanix.skymonkey.patient.bean.HotHospitalRecommanResponseBean;

import java.util.List;

public class HotHospitalTypeToken extends TypeToken<List<HotHospitalRecommanResponseBean.DataBean>> {
    public final HotHospitalLoadCallback loader;

    public HotHospitalTypeToken(HotHospitalLoadCallback loader) {
        this.loader = loader;
    }
}
