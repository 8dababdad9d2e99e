// Stand-in for Realm Java 3.x io.realm.RealmFieldType: column types named by the generated proxies.
package io.realm;

/**
 * Only five of Realm's column types exist here, and they carry none of the native type codes that
 * Realm's constants hold.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DOUBLE,
    LIST
}
