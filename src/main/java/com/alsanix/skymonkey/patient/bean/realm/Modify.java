/*
 * A Realm model that pairs an int type, its primary key, with a primitive long timestamp, giving
 * at most one row per type. Accessors and toString all go through the realmGet$/realmSet$ pair.
 */
package com.alsanix.skymonkey.patient.bean.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import app.realm.ModifyRealmProxyInterface;

import io.realm.RealmObject;

public class Modify extends RealmObject implements ModifyRealmProxyInterface {

    @PrimaryKey
    public int type;
    /**
     * The timestamp is a primitive long, unlike LocalTimeBean's Long, so an unset timestamp reads
     * as 0 rather than null.
     */
    public long timestamp;

    public Modify() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        // A type-2 object that was never given a timestamp prints Modify{type=2, timestamp=0}.
        return "Modify{" +
                "type=" + realmGet$type() +
                ", timestamp=" + realmGet$timestamp() +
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

    /**
     * These unmanaged accessors touch only the public fields. A Realm proxy overrides them, which
     * is why the getters route through them.
     */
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
