/*
 * A Realm model keyed by an int type that stores one optional timestamp per type, so a Realm holds
 * at most one row for each type value.
 */
package com.alsanix.skymonkey.patient.bean.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import io.realm.LocalTimeBeanRealmProxyInterface;
import io.realm.RealmObject;

/**
 * No toString is defined, so printing an instance gives Object's default class-and-hash text
 * instead of the field values.
 */
public class LocalTimeBean extends RealmObject implements LocalTimeBeanRealmProxyInterface {
    /**
     * 类型
     */
    @PrimaryKey
    public int type;
    /**
     * 时间戳
     */
    public Long timestamp;

    public LocalTimeBean() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The timestamp is a boxed Long, so this returns null when none was stored, and unboxing that
     * null into a long throws NullPointerException.
     */
    public Long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(Long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    @Override
    public Long realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public void realmSet$timestamp(Long timestamp) {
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
