/*
 * Stores one string per Realm object with no primary key, so equal strings can exist as separate
 * rows. Both constructors bind a proxy first, and the one-argument form then stores its value
 * through realmSet$.
 */
package com.alsanix.skymonkey.patient.bean.realm;

import app.realm.RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

/**
 * Realm object wrapping a single string.
 */
public class RealmString extends RealmObject implements RealmStringRealmProxyInterface {
    public String string;

    public String getString() {
        return realmGet$string();
    }

    public void setString(String string) {
        realmSet$string(string);
    }

    public RealmString() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmString(String string) {
        // The proxy is bound to its Realm before the value is written, so the realmSet$ call below
        // acts on the bound object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$string(string);
    }

    @Override
    public String realmGet$string() {
        return this.string;
    }

    @Override
    public void realmSet$string(String string) {
        this.string = string;
    }
}
