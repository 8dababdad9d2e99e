// Stand-in for Realm Java 3.x io.realm.RealmResults: the objects a query found in the in-memory store,
// in store order unless sorted. Deleting through the results removes the objects from the store.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final BaseRealm realm;
    private final Class<E> classSpec;
    /**
     * These rows are fixed when the query runs, and only deletes made through this instance shrink
     * them. Realm's results update themselves after later commits on a Looper thread.
     */
    private final List<E> rows;

    RealmResults(BaseRealm realm, Class<E> classSpec, List<E> rows) {
        this.realm = realm;
        this.classSpec = classSpec;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return rows.get(location);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return rows.size();
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @Override
    public RealmResults<E> sort(String fieldName, final Sort sortOrder) {
        realm.checkIfValid();
        final Field field = RealmCache.field(classSpec, fieldName);
        List<E> sorted = new ArrayList<E>(rows);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E left, E right) {
                Object a = RealmCache.read(field, left);
                Object b = RealmCache.read(field, right);
                // null sorts before any value
                int order = (a == null || b == null) ? (a == null ? (b == null ? 0 : -1) : 1)
                        : ((Comparable<Object>) a).compareTo(b);
                return sortOrder == Sort.ASCENDING ? order : -order;
            }
        });
        return new RealmResults<E>(realm, classSpec, sorted);
    }

    public Number min(String fieldName) {
        return aggregate(fieldName, -1);
    }

    public Number max(String fieldName) {
        return aggregate(fieldName, 1);
    }

    /** The smallest (sign -1) or largest (sign 1) value of a numeric field, or null when there is none. */
    private Number aggregate(String fieldName, int sign) {
        realm.checkIfValid();
        Field field = RealmCache.field(classSpec, fieldName);
        Class<?> type = field.getType();
        boolean floating = type == float.class || type == double.class || type == Float.class || type == Double.class;
        if (!floating && !(type.isPrimitive() && type != boolean.class && type != char.class) && !Number.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(String.format("Field '%s': type mismatch - %s expected.", fieldName, "int, long, float or double"));
        }
        Number result = null;
        for (E row : rows) {
            Number value = (Number) RealmCache.read(field, row);
            if (value != null && (result == null
                    || sign * Double.compare(value.doubleValue(), result.doubleValue()) > 0)) {
                result = value;
            }
        }
        if (result == null) {
            return null;
        }
        return floating ? (Number) result.doubleValue() : (Number) result.longValue();
    }

    public boolean deleteFirstFromRealm() {
        realm.checkIfValidAndInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        realm.realmCache.remove(rows.remove(0));
        return true;
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValidAndInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            realm.realmCache.remove(row);
        }
        rows.clear();
        return true;
    }
}
