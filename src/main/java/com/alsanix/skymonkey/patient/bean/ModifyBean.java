/*
 * Stores a patient code and a last timestamp as a Realm object keyed by patient code, the same two
 * values MedicalBookBean carries as patient code and lastTimestamp. Every getter, setter,
 * constructor and toString goes through the realmGet$ and realmSet$ methods, so a subclass
 * overriding them can move all reads and writes elsewhere; in this class they simply read and
 * write the fields.
 */
package com.alsanix.skymonkey.patient.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModifyBean extends RealmObject implements com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface {
    @PrimaryKey
    public long patientCode;
    public long lastTimestamp;

    public long getLastTimestamp() {
        return realmGet$lastTimestamp();
    }

    public long getPatientCode() {
        return realmGet$patientCode();
    }

    public void setLastTimestamp(long lastTimestamp) {
        realmSet$lastTimestamp(lastTimestamp);
    }

    public void setPatientCode(long patientCode) {
        realmSet$patientCode(patientCode);
    }

    public ModifyBean() {
        // Only an instance that is a RealmObjectProxy gets its object context injected; a plain
        // new ModifyBean skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ModifyBean(long patientCode, long lastTimestamp) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$patientCode(patientCode);
        realmSet$lastTimestamp(lastTimestamp);
    }


    @Override
    public String toString() {
        return "Modify{" +
                "patientCode='" + realmGet$patientCode() + '\'' +
                ", lastTimestamp=" + realmGet$lastTimestamp() +
                '}';
    }

    @Override
    public long realmGet$lastTimestamp() {
        return lastTimestamp;
    }

    @Override
    public long realmGet$patientCode() {
        return patientCode;
    }

    @Override
    public void realmSet$lastTimestamp(long lastTimestamp) {
        this.lastTimestamp=lastTimestamp;
    }

    @Override
    public void realmSet$patientCode(long patientCode) {
        this.patientCode=patientCode;
    }
}
