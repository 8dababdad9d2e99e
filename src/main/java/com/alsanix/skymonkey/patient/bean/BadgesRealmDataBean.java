/*
 * Realm model for a cached badge. Every getter and setter goes through the realmGet$/realmSet$
 * pair rather than the field, so that when Realm substitutes its proxy subclass, the overridden
 * accessors read and write the database instead of the plain Java fields. On an unmanaged instance
 * the pair simply touches the fields.
 */
package com.alsanix.skymonkey.patient.bean;

import app.realm.BadgesRealmDataBeanRealmProxyInterface;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Cached red-point badge of one type: its count and the timestamp of its newest item. type is the
 * primary key, so saving a badge again replaces the stored one of that type.
 */
public class BadgesRealmDataBean extends RealmObject implements BadgesRealmDataBeanRealmProxyInterface {

    @PrimaryKey
    public int type;
    public int count;
    public long timestamp;

    public BadgesRealmDataBean() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public BadgesRealmDataBean(int type, int count, long timestamp) {
        // this() must run first so that a proxy is wired to its Realm before the realmSet$ calls
        // below store values.
        this();
        realmSet$type(type);
        realmSet$count(count);
        realmSet$timestamp(timestamp);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public int getCount() {
        return realmGet$count();
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    /**
     * These plain implementations serve unmanaged objects only; a managed proxy overrides each of
     * them, so logic added here would be skipped for stored objects.
     */
    @Override
    public int realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public int realmGet$count() {
        return this.count;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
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
