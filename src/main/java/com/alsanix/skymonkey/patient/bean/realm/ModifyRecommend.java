package com.alsanix.skymonkey.patient.bean.realm;

import g.b.a.e_2;
import g.b.b.j_2;
import app.realm.s;

import io.realm.RealmObject;

/**
 * Same shape as Modify with the field order swapped. timestamp is primitive and reads as 0 when
 * unset.
 */
public class ModifyRecommend extends RealmObject implements s {

    public long timestamp;
    @e_2
    public int type;

    public ModifyRecommend() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof j_2) {
            ((j_2) this).u();
        }
    }

    @Override
    public String toString() {
        // The output quotes type even though it is an int, for example "type='3'".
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
