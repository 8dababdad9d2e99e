// Stand-in for Realm Java 3.x io.realm.internal.Util: maps a generated proxy class to the model
// class it extends.
package io.realm.internal;

import io.realm.RealmModel;
import io.realm.RealmObject;

public class Util {

    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        // The class is a proxy class when it extends a model class rather than RealmObject/Object.
        Class<?> superclass = clazz.getSuperclass();
        if (superclass != null && !superclass.equals(Object.class) && !superclass.equals(RealmObject.class)) {
            clazz = (Class<? extends RealmModel>) superclass;
        }
        return clazz;
    }
}
