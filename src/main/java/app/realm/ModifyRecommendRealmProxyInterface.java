/*
 * Getter and setter pairs for the two primitive fields of a ModifyRecommend record, its key and
 * its timestamp, laid out the same as Modify.
 */
package app.realm;

/**
 * Accessor pairs of ModifyRecommend: the int primary key type and the long timestamp.
 */
public interface ModifyRecommendRealmProxyInterface {

    int realmGet$type();

    void realmSet$type(int type);

    long realmGet$timestamp();

    void realmSet$timestamp(long timestamp);
}
