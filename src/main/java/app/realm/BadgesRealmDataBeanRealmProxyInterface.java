/*
 * Getter and setter pairs through which code reads and writes the three persisted fields of a
 * badge record. All three are primitives, so none of them can hold null.
 */
package app.realm;

/**
 * Accessor pairs of BadgesRealmDataBean: the int primary key type, the count and the timestamp.
 */
public interface BadgesRealmDataBeanRealmProxyInterface {

    int realmGet$type();

    void realmSet$type(int type);

    int realmGet$count();

    void realmSet$count(int count);

    long realmGet$timestamp();

    void realmSet$timestamp(long timestamp);
}
