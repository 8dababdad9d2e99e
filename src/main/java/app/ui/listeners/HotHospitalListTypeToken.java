/*
 * Gson type token that keeps the generic type List of hot hospital DataBean entries for parsing;
 * it also holds the owning callback.
 */
package app.ui.listeners;

import com.google.gson.reflect.TypeToken;
import com.alsanix.skymonkey.patient.bean.HotHospitalRecommanResponseBean;

import java.util.List;

public class HotHospitalListTypeToken extends TypeToken<List<HotHospitalRecommanResponseBean.DataBean>> {
    public final HospitalPovertyCallback owner;

    public HotHospitalListTypeToken(HospitalPovertyCallback owner) {
        this.owner = owner;
    }
}
