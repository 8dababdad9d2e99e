/*
 * A single getter and setter pair for the one String a RealmString holds; it is read and written
 * like any other field.
 */
package app.realm;

/**
 * Accessor pair of RealmString, the Realm wrapper of a single String.
 */
public interface RealmStringRealmProxyInterface {

    String realmGet$string();

    void realmSet$string(String string);
}
