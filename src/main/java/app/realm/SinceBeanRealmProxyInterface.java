/*
 * Getter and setter pairs for the int type and long timestamp of one SinceBean entry, the element
 * type of HospitalDetailReq's since list.
 */
package app.realm;

/**
 * Accessor pairs of SinceBean: the int type and the long timestamp.
 */
public interface SinceBeanRealmProxyInterface {

    int realmGet$type();

    void realmSet$type(int type);

    long realmGet$timestamp();

    void realmSet$timestamp(long timestamp);
}
