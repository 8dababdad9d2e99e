/*
 * Realm model for a top-level department. The getters and setters delegate to the
 * realmGet$/realmSet$ pair so that a managed proxy can intercept them, while on an unmanaged
 * instance those methods just touch the fields. Because code is the primary key, no two rows can
 * share a code.
 */
package com.alsanix.skymonkey.patient.bean;

import app.realm.NameCodeRealmInterface;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * A big department as stored for the department chooser; code is the primary key.
 */
public class DbBigDeptBean extends RealmObject implements NameCodeRealmInterface {

    /**
     * Identifies the row; DbChildDeptBean.bigCode holds this value to point back to it.
     */
    @PrimaryKey
    public String code;
    public String name;

    public DbBigDeptBean() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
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
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
