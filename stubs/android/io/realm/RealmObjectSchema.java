// Stand-in for Realm Java 3.x io.realm.RealmObjectSchema: one class of a Realm schema, as the
// generated proxies' createRealmObjectSchema() add fields to it.
package io.realm;

public abstract class RealmObjectSchema {

    public abstract RealmObjectSchema add(String name, RealmFieldType type, boolean primary, boolean indexed, boolean required);

    public abstract RealmObjectSchema add(String name, RealmFieldType type, RealmObjectSchema linkedTo);
}
