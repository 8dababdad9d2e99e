package com.alsanix.skymonkey.patient.bean.realm;

import g.b.a.e_2;
import g.b.b.j_2;
import app.realm.r;

import io.realm.RealmObject;

/**
 * Pairs an int type with a primitive long timestamp, so an unset timestamp reads as 0, never null.
 */
public class Modify extends RealmObject implements r {

    @e_2
    public int type;
    public long timestamp;

    public Modify() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof j_2) {
            ((j_2) this).u();
        }
    }

    @Override
    public String toString() {
        // Built from the realmGet$ calls so a managed instance prints its stored values.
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
