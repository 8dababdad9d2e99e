/*
 * Realm model for a sub-department, stored flat rather than nested. Its link to the parent is the
 * bigCode string, not a Realm relation, so finding the children of a big department means querying
 * by bigCode. The accessors route through the realmGet$/realmSet$ methods, which a managed proxy
 * overrides.
 */
package com.alsanix.skymonkey.patient.bean;

import app.realm.BigCodeRealmInterface;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * A sub-department as stored for the department chooser, with the code of its big department;
 * code is the primary key.
 */
public class DbChildDeptBean extends RealmObject implements BigCodeRealmInterface {

    public String name;
    /**
     * Keyed by its own code, so a sub-department code must be unique across all big departments,
     * not just within one.
     */
    @PrimaryKey
    public String code;
    public String bigCode;

    public DbChildDeptBean() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getBigCode() {
        return realmGet$bigCode();
    }

    public void setBigCode(String bigCode) {
        realmSet$bigCode(bigCode);
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public String realmGet$bigCode() {
        return this.bigCode;
    }

    @Override
    public void realmSet$bigCode(String bigCode) {
        this.bigCode = bigCode;
    }
}
