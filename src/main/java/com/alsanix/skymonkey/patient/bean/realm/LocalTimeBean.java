package com.alsanix.skymonkey.patient.bean.realm;

import g.b.a.e_2;
import g.b.b.j_2;
import app.realm.p;

import io.realm.RealmObject;

/**
 * The timestamp here is a boxed Long, so unlike Modify it can hold null.
 */
public class LocalTimeBean extends RealmObject implements p {
    /**
     * 类型
     */
    @e_2
    public int type;
    /**
     * 时间戳
     */
    public Long timestamp;

    public LocalTimeBean() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof j_2) {
            ((j_2) this).u();
        }
    }

    /**
     * Returns null until a timestamp is stored. Assigning the result to a long throws
     * NullPointerException in that case.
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
