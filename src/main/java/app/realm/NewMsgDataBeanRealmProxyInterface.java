/*
 * Getter and setter pairs for a conversation summary record: three String fields, a long timestamp
 * and two int counters. Only the String fields can hold null.
 */
package app.realm;

/**
 * Accessor pairs of NewMsgDataBean, one per persisted field.
 */
public interface NewMsgDataBeanRealmProxyInterface {

    String realmGet$imGroupId();

    void realmSet$imGroupId(String imGroupId);

    String realmGet$title();

    void realmSet$title(String title);

    String realmGet$lastMsgContent();

    void realmSet$lastMsgContent(String lastMsgContent);

    long realmGet$lastMsgTimestamp();

    void realmSet$lastMsgTimestamp(long lastMsgTimestamp);

    int realmGet$status();

    void realmSet$status(int status);

    int realmGet$newMsgCount();

    void realmSet$newMsgCount(int newMsgCount);
}
