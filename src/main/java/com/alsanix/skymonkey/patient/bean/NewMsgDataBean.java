/*
 * Stores one row per IM group in Realm, with the same fields as MyQuestionsBean.DataBean. Every
 * public getter and setter goes through a realmGet$ or realmSet$ method; on a plain object these
 * just read or write the fields, while on a managed object Realm's proxy subclass overrides them
 * to use the database. Code should therefore use the accessors rather than the public fields,
 * which a managed object does not keep current.
 */
package com.alsanix.skymonkey.patient.bean;

import app.realm.NewMsgDataBeanRealmProxyInterface;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Newest message of one IM group (imGroupId is the primary key) with its unread count.
 */
public class NewMsgDataBean extends RealmObject implements NewMsgDataBeanRealmProxyInterface {

    /**
     * As primary key, an insert-or-update with an imGroupId already stored replaces that row
     * rather than adding a second one.
     */
    @PrimaryKey
    public String imGroupId;
    public String title;
    public String lastMsgContent;
    public long lastMsgTimestamp;
    public int status;
    public int newMsgCount;

    /**
     * Realm builds managed objects through a subclass of this class, so this constructor must stay
     * public and take no arguments.
     */
    public NewMsgDataBean() {
        // lets a Realm proxy subclass initialise itself
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getImGroupId() {
        return realmGet$imGroupId();
    }

    /**
     * Realm does not allow changing the primary key of a managed object, so call this only before
     * the object is saved.
     */
    public void setImGroupId(String imGroupId) {
        realmSet$imGroupId(imGroupId);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getLastMsgContent() {
        return realmGet$lastMsgContent();
    }

    public void setLastMsgContent(String lastMsgContent) {
        realmSet$lastMsgContent(lastMsgContent);
    }

    public long getLastMsgTimestamp() {
        return realmGet$lastMsgTimestamp();
    }

    public void setLastMsgTimestamp(long lastMsgTimestamp) {
        realmSet$lastMsgTimestamp(lastMsgTimestamp);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getNewMsgCount() {
        return realmGet$newMsgCount();
    }

    /**
     * On a managed object, Realm requires this and every other setter to run inside a write
     * transaction.
     */
    public void setNewMsgCount(int newMsgCount) {
        realmSet$newMsgCount(newMsgCount);
    }

    /**
     * The realm$ accessors are the only code that touches the fields directly.
     */
    @Override
    public String realmGet$imGroupId() {
        return this.imGroupId;
    }

    @Override
    public void realmSet$imGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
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
    public String realmGet$lastMsgContent() {
        return this.lastMsgContent;
    }

    @Override
    public void realmSet$lastMsgContent(String lastMsgContent) {
        this.lastMsgContent = lastMsgContent;
    }

    @Override
    public long realmGet$lastMsgTimestamp() {
        return this.lastMsgTimestamp;
    }

    @Override
    public void realmSet$lastMsgTimestamp(long lastMsgTimestamp) {
        this.lastMsgTimestamp = lastMsgTimestamp;
    }

    @Override
    public int realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public int realmGet$newMsgCount() {
        return this.newMsgCount;
    }

    @Override
    public void realmSet$newMsgCount(int newMsgCount) {
        this.newMsgCount = newMsgCount;
    }
}
