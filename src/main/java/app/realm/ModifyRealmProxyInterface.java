/*
 * Getter and setter pairs for the two primitive fields of a Modify record, its key and its
 * timestamp.
 */
package app.realm;

/**
 * Accessor pairs of Modify: the int primary key type and the long timestamp.
 */
public interface ModifyRealmProxyInterface {

    int realmGet$type();

    void realmSet$type(int type);

    long realmGet$timestamp();

    void realmSet$timestamp(long timestamp);
}
