/*
 * Stores one system message in Realm, keyed by createTime, alongside its title, content, code, int
 * type, ext and userId. Every field has a realmGet$/realmSet$ pair. On a plain instance these
 * pairs read and write the public fields directly. The constructor lets a Realm proxy subclass
 * hook in, so that the proxy's overrides of these accessors serve the stored values instead.
 */
package com.alsanix.skymonkey.patient.bean;

import app.realm.TypedMessageRealmInterface;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * One system service message, kept in Realm by its createTime (the primary key).
 */
public class DiscoveryServiceInfoListParamBeansDateBean extends RealmObject implements TypedMessageRealmInterface {

    public String title;
    public String content;
    public String code;
    public int type;
    public String ext;
    public String userId;
    /**
     * As the primary key, createTime must differ between stored messages. Two messages with the
     * same createTime map to one row, so the later write either replaces the earlier one or
     * collides with it.
     */
    @PrimaryKey
    public long createTime;

    public DiscoveryServiceInfoListParamBeansDateBean() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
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
    public int realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public String realmGet$ext() {
        return this.ext;
    }

    @Override
    public void realmSet$ext(String ext) {
        this.ext = ext;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public long realmGet$createTime() {
        return this.createTime;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }
}
