// Stand-in for Realm Java 3.x io.realm.RealmQuery: conditions on the fields of one model class,
// answered from the objects in the in-memory store (RealmCache) when a find method runs.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<Field>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqualTo(fieldName, value, Number.class);
    }

    private RealmQuery<E> addEqualTo(String fieldName, Object value, Class<?> valueType) {
        realm.checkIfValid();
        Field field = RealmCache.field(clazz, fieldName);
        Class<?> type = field.getType();
        boolean integral = type == int.class || type == long.class || type == short.class || type == byte.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class;
        if (valueType == String.class ? type != String.class : !integral) {
            throw new IllegalArgumentException(String.format("Field '%s': type mismatch. Was %s, expected %s.",
                    fieldName, valueType == String.class ? "STRING" : "INTEGER", type.getSimpleName()));
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    private boolean matches(E row) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = RealmCache.read(fields.get(i), row);
            Object expected = values.get(i);
            if (actual == null || expected == null) {
                if (actual != expected) {
                    return false;
                }
            } else if (expected instanceof Number) {
                if (((Number) actual).longValue() != ((Number) expected).longValue()) {
                    return false;
                }
            } else if (!expected.equals(actual)) {
                return false;
            }
        }
        return true;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> rows = new ArrayList<E>();
        for (E row : realm.realmCache.rows(clazz)) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        return new RealmResults<E>(realm, clazz, rows);
    }

    public E findFirst() {
        realm.checkIfValid();
        for (E row : realm.realmCache.rows(clazz)) {
            if (matches(row)) {
                return row;
            }
        }
        return null;
    }

    /**
     * The first matching object, or null when none matches. Change listeners added to it right after
     * this call are told (with a null change set) once the thread's Looper runs again, as Realm does
     * when an async query has loaded.
     */
    public E findFirstAsync() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Async queries need a Looper thread.");
        }
        // The query runs at once and gives null when nothing matches. Realm's findFirstAsync
        // instead returns an unloaded placeholder object at once and fills it in later.
        final E first = findFirst();
        if (first instanceof RealmObject) {
            final RealmObject object = (RealmObject) first;
            final List<Object[]> before = object.listenerSnapshot();
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    List<Object[]> added = object.listenerSnapshot();
                    added.removeAll(before);
                    object.notifyListeners(added, null);
                }
            });
        }
        return first;
    }
}
