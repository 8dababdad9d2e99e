/*
 * Carries a list of ModifyBean entries under the since key, stored as passed to setSince.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

import com.alsanix.skymonkey.patient.bean.ModifyBean;
import java.util.List;

public class RealNameRequestBean {

    public List<ModifyBean> since;

    public void setSince(List<ModifyBean> since) {
        this.since = since;
    }
}
