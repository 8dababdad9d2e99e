/*
 * Getters and setters through which Realm's generated proxy reads and writes LocalTimeBean's
 * fields.
 */
package io.realm;

/**
 * Accessor pairs of LocalTimeBean: the int primary key type and the boxed Long timestamp.
 */
public interface LocalTimeBeanRealmProxyInterface {

    int realmGet$type();

    void realmSet$type(int type);

    Long realmGet$timestamp();

    void realmSet$timestamp(Long timestamp);
}
