/*
 * Stores a title and URL pair as a Realm object. The title is the primary key, so each title
 * appears at most once in its table.
 */
package com.alsanix.skymonkey.patient.bean;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import app.realm.ShoppingRealmInterface;

import io.realm.RealmObject;

public class CommodityCacheDataBean extends RealmObject implements ShoppingRealmInterface {

    @PrimaryKey
    public String shoppingTitleName;
    public String shoppingUrl;

    public CommodityCacheDataBean() {
        // If this instance is a Realm proxy, the constructor calls the proxy's context-injection
        // hook. Plain unmanaged instances skip that step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getShoppingTitleName() {
        // The public accessors go through realmGet$ and realmSet$ rather than the fields. This
        // lets a managed proxy that overrides those methods read and write its stored data instead
        // of these plain fields.
        return realmGet$shoppingTitleName();
    }

    public void setShoppingTitleName(String shoppingTitleName) {
        realmSet$shoppingTitleName(shoppingTitleName);
    }

    public String getShoppingUrl() {
        return realmGet$shoppingUrl();
    }

    public void setShoppingUrl(String shoppingUrl) {
        realmSet$shoppingUrl(shoppingUrl);
    }

    @Override
    public String realmGet$shoppingTitleName() {
        return this.shoppingTitleName;
    }

    @Override
    public void realmSet$shoppingTitleName(String shoppingTitleName) {
        this.shoppingTitleName=shoppingTitleName;
    }

    @Override
    public String realmGet$shoppingUrl() {
        return this.shoppingUrl;
    }

    @Override
    public void realmSet$shoppingUrl(String shoppingUrl) {
        this.shoppingUrl=shoppingUrl;
    }
}
