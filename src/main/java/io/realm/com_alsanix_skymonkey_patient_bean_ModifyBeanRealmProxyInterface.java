/*
 * Getters and setters through which Realm's generated proxy accesses ModifyBean's patientCode and
 * lastTimestamp fields.
 */
package io.realm;

/**
 * Accessor pairs of ModifyBean: the long primary key patientCode and lastTimestamp.
 */
public interface com_alsanix_skymonkey_patient_bean_ModifyBeanRealmProxyInterface {

    long realmGet$patientCode();

    void realmSet$patientCode(long patientCode);

    long realmGet$lastTimestamp();

    void realmSet$lastTimestamp(long lastTimestamp);
}
