/*
 * A Realm model with the same shape as Modify, an int type primary key and a primitive long
 * timestamp, giving one row per type. Its toString lists the timestamp first.
 */
package com.alsanix.skymonkey.patient.bean.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import app.realm.ModifyRecommendRealmProxyInterface;

import io.realm.RealmObject;

public class ModifyRecommend extends RealmObject implements ModifyRecommendRealmProxyInterface {

    /**
     * The timestamp defaults to 0 until it is set.
     */
    public long timestamp;
    @PrimaryKey
    public int type;

    public ModifyRecommend() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        // The int type is printed inside quotes. Type 3 with timestamp 0 prints
        // ModifyRecommend{timestamp=0, type='3'}.
        return "ModifyRecommend{" +
                "timestamp=" + realmGet$timestamp() +
                ", type='" + realmGet$type() + '\'' +
                '}';
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    @Override
    public long realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
