/*
 * Stores one type and timestamp pair as a Realm object. Every getter, setter and toString goes
 * through the realmGet$ and realmSet$ methods, which read the plain fields here. Realm's generated
 * proxy overrides those methods, so a managed object reads and writes its stored row instead of
 * the fields.
 */
package com.alsanix.skymonkey.patient.bean.reqbean;

import app.realm.SinceBeanRealmProxyInterface;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One since entry of a request: the data type and the timestamp of its last change, as stored
 * in Modify. It has no primary key, so equal entries can be stored more than once.
 */
public class SinceBean extends RealmObject implements SinceBeanRealmProxyInterface {

    public int type;
    public long timestamp;

    public SinceBean() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        // Uses the accessors rather than the fields, since a managed proxy keeps its values in
        // storage and not in these fields.
        return "SinceBean{" +
                "type=" + realmGet$type() +
                ", timestamp=" + realmGet$timestamp() +
                '}';
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    @Override
    public int realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public long realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
