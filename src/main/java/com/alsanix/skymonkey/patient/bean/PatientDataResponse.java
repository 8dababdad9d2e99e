/*
 * Pairs a DataBean with a Realm list of Modify records; the accessors pass the same references in
 * and out, and both are null until set.
 */
package com.alsanix.skymonkey.patient.bean;

import com.alsanix.skymonkey.patient.bean.realm.DataBean;
import com.alsanix.skymonkey.patient.bean.realm.Modify;

import io.realm.RealmList;

public class PatientDataResponse {

    public DataBean data;
    public RealmList<Modify> modify;

    public DataBean getData() {
        return data;
    }


    public RealmList<Modify> getModify() {
        return modify;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public void setModify(RealmList<Modify> modify) {
        this.modify = modify;
    }

}
