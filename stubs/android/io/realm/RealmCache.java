// Stand-in for Realm Java 3.x io.realm.RealmCache. Realm's core is Android-only native code that
// cannot load on the JVM, so this class is the store itself: one RealmCache per Realm file path holds
// that file's objects in memory (plain model instances, by model class, in insertion order), the
// write lock, the schema version, and the rollback copy of an open write transaction. Objects are
// read and copied through their persisted fields (not static, transient or @Ignore).
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.Util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class RealmCache {

    public interface Callback {
        void onResult(int count);
    }

    public interface Callback0 {
        void onCall();
    }

    private static final Map<String, RealmCache> cachesByPath = new HashMap<String, RealmCache>();
    private static final Map<Class<?>, List<Field>> fieldsByClass = new HashMap<Class<?>, List<Field>>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<? extends RealmModel>, List<RealmModel>> tables = new LinkedHashMap<Class<? extends RealmModel>, List<RealmModel>>();
    private boolean fileCreated;
    volatile long schemaVersion;
    /** Rows and field values as they were when the open write transaction began. */
    private Map<Class<? extends RealmModel>, List<RealmModel>> savedTables;
    private IdentityHashMap<RealmModel, Object[]> savedValues;

    /** The store of the configuration's file. A file deleted since the last open takes its objects with it. */
    static RealmCache open(RealmConfiguration configuration) {
        RealmCache cache;
        long storedVersion;
        synchronized (cachesByPath) {
            File file = new File(configuration.getPath());
            cache = cachesByPath.get(configuration.getPath());
            if (cache == null || (cache.fileCreated && !file.exists())) {
                cache = new RealmCache();
                cache.schemaVersion = configuration.getSchemaVersion();
                try {
                    file.getParentFile().mkdirs();
                    cache.fileCreated = file.exists() || file.createNewFile();
                } catch (IOException e) {
                    cache.fileCreated = false;
                }
                cachesByPath.put(configuration.getPath(), cache);
            }
            storedVersion = cache.schemaVersion;
        }
        if (storedVersion > configuration.getSchemaVersion()) {
            throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                    configuration.getSchemaVersion(), storedVersion));
        }
        // Only a higher schema version starts a migration, and changed model fields under the same
        // version go unnoticed; Realm throws RealmMigrationNeededException when the models no
        // longer match the file.
        if (storedVersion < configuration.getSchemaVersion()) {
            migrate(cache, configuration, storedVersion);
        }
        return cache;
    }

    private static void migrate(RealmCache cache, RealmConfiguration configuration, long storedVersion) {
        DynamicRealm realm = new DynamicRealm(configuration, cache);
        try {
            realm.beginTransaction();
            // Another thread may have migrated the file while this one waited for the write lock.
            if (realm.getVersion() < configuration.getSchemaVersion()) {
                if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    realm.deleteAll();
                } else if (configuration.getMigration() != null) {
                    configuration.getMigration().migrate(realm, storedVersion, configuration.getSchemaVersion());
                }
                // This line is also reached when no Migration is set, so the version is simply
                // raised; Realm throws RealmMigrationNeededException when the version grows
                // without a migration.
                realm.setVersion(configuration.getSchemaVersion());
            }
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /** Schema changes are not tracked by the in-memory store: models are read by their fields. */
    public void updateSchemaCache(Realm realm) {
    }

    // ---- write transactions ----

    void beginWrite(String path) {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        synchronized (this) {
            savedTables = new LinkedHashMap<Class<? extends RealmModel>, List<RealmModel>>();
            savedValues = new IdentityHashMap<RealmModel, Object[]>();
            for (Map.Entry<Class<? extends RealmModel>, List<RealmModel>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<RealmModel>(table.getValue()));
                for (RealmModel row : table.getValue()) {
                    savedValues.put(row, values(row));
                }
            }
        }
    }

    void commitWrite() {
        checkInWrite();
        Map<RealmObject, List<Object[]>> listened = new IdentityHashMap<RealmObject, List<Object[]>>();
        Map<RealmObject, ObjectChangeSet> changes = new IdentityHashMap<RealmObject, ObjectChangeSet>();
        synchronized (this) {
            for (Map.Entry<RealmModel, Object[]> saved : savedValues.entrySet()) {
                RealmObject row = (RealmObject) saved.getKey();
                List<Object[]> targets = row.listenerSnapshot();
                if (targets.isEmpty()) {
                    continue;
                }
                List<String> changed = new ArrayList<String>();
                if (!row.deleted) {
                    Object[] now = values(row);
                    List<Field> fields = persistedFields(row.getClass());
                    for (int i = 0; i < now.length; i++) {
                        if (!Arrays.deepEquals(new Object[]{now[i]}, new Object[]{saved.getValue()[i]})) {
                            changed.add(fields.get(i).getName());
                        }
                    }
                }
                if (row.deleted || !changed.isEmpty()) {
                    listened.put(row, targets);
                    changes.put(row, new ChangeSet(row.deleted, changed.toArray(new String[0])));
                }
            }
            savedTables = null;
            savedValues = null;
        }
        writeLock.unlock();
        for (Map.Entry<RealmObject, List<Object[]>> entry : listened.entrySet()) {
            entry.getKey().notifyListeners(entry.getValue(), changes.get(entry.getKey()));
        }
    }

    void cancelWrite() {
        checkInWrite();
        synchronized (this) {
            for (List<RealmModel> table : tables.values()) {
                for (RealmModel row : table) {
                    if (!savedValues.containsKey(row)) {
                        ((RealmObject) row).deleted = true;
                    }
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmModel, Object[]> saved : savedValues.entrySet()) {
                ((RealmObject) saved.getKey()).deleted = false;
                List<Field> fields = persistedFields(saved.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    write(fields.get(i), saved.getKey(), saved.getValue()[i]);
                }
            }
            savedTables = null;
            savedValues = null;
        }
        writeLock.unlock();
    }

    boolean isInWrite() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- rows ----

    /** The stored objects of a model class, as a list of their own. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> rows(Class<E> clazz) {
        List<RealmModel> table = tables.get(modelClass(clazz));
        return (table == null) ? new ArrayList<E>() : new ArrayList<E>((List<E>) table);
    }

    synchronized void remove(RealmModel object) {
        checkInWrite();
        List<RealmModel> table = tables.get(modelClass(object.getClass()));
        for (int i = 0; table != null && i < table.size(); i++) {
            if (table.get(i) == object) {
                // The remaining objects keep their insertion order here; Realm makes no promise
                // about the order of unsorted results.
                table.remove(i);
                break;
            }
        }
        ((RealmObject) object).deleted = true;
    }

    synchronized void clear(Class<? extends RealmModel> clazz) {
        checkInWrite();
        List<RealmModel> table = tables.remove(modelClass(clazz));
        for (int i = 0; table != null && i < table.size(); i++) {
            ((RealmObject) table.get(i)).deleted = true;
        }
    }

    synchronized void clearAll() {
        for (Class<? extends RealmModel> clazz : new ArrayList<Class<? extends RealmModel>>(tables.keySet())) {
            clear(clazz);
        }
    }

    /** Adds a new stored object of the class, with the given primary key value when the class has one. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E create(Class<E> clazz, Object primaryKeyValue) {
        checkInWrite();
        Field primaryKey = primaryKey(clazz);
        if (primaryKey != null && findByPrimaryKey(clazz, primaryKeyValue) != null) {
            throw new RealmPrimaryKeyConstraintException("Value already exists: " + primaryKeyValue);
        }
        E object = (E) newInstance(modelClass(clazz));
        if (primaryKey != null) {
            write(primaryKey, object, primaryKeyValue);
        }
        add(object);
        return object;
    }

    /**
     * Stores source (and the objects it links to) as new objects, or, with update, over the stored
     * objects with the same primary key. Objects already held by this store are kept as they are.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E copyIn(E source, boolean update, Map<RealmModel, RealmModel> copies) {
        checkInWrite();
        if (source instanceof RealmObject && ((RealmObject) source).store == this && !((RealmObject) source).deleted) {
            return source;
        }
        RealmModel done = copies.get(source);
        if (done != null) {
            return (E) done;
        }
        Class<? extends RealmModel> clazz = modelClass(source.getClass());
        Field primaryKey = primaryKey(clazz);
        RealmModel target = null;
        if (primaryKey != null) {
            Object key = read(primaryKey, source);
            target = findByPrimaryKey(clazz, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Value already exists: " + key);
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            add(target);
        }
        copies.put(source, target);
        for (Field field : persistedFields(clazz)) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = copyIn((RealmModel) value, update, copies);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<RealmModel>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item == null ? null : copyIn((RealmModel) item, update, copies));
                }
                value = list;
            }
            write(field, target, value);
        }
        return (E) target;
    }

    /** An unmanaged copy of a stored object and of the objects it links to. */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E detach(E source, Map<RealmModel, RealmModel> copies) {
        RealmModel done = copies.get(source);
        if (done != null) {
            return (E) done;
        }
        Class<? extends RealmModel> clazz = modelClass(source.getClass());
        RealmModel copy = newInstance(clazz);
        copies.put(source, copy);
        for (Field field : persistedFields(clazz)) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = detach((RealmModel) value, copies);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<RealmModel>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item == null ? null : detach((RealmModel) item, copies));
                }
                value = list;
            }
            write(field, copy, value);
        }
        return (E) copy;
    }

    private void add(RealmModel object) {
        Class<? extends RealmModel> clazz = modelClass(object.getClass());
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<RealmModel>();
            tables.put(clazz, table);
        }
        table.add(object);
        ((RealmObject) object).store = this;
        ((RealmObject) object).deleted = false;
    }

    private RealmModel findByPrimaryKey(Class<? extends RealmModel> clazz, Object key) {
        Field primaryKey = primaryKey(clazz);
        List<RealmModel> table = tables.get(modelClass(clazz));
        for (int i = 0; table != null && i < table.size(); i++) {
            Object value = read(primaryKey, table.get(i));
            if (value == null ? key == null : value.equals(key)) {
                return table.get(i);
            }
        }
        return null;
    }

    private static Object[] values(RealmModel row) {
        List<Field> fields = persistedFields(row.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            Object value = read(fields.get(i), row);
            values[i] = (value instanceof RealmList) ? new RealmList<RealmModel>((RealmList<RealmModel>) value) : value;
        }
        return values;
    }

    // ---- model classes ----

    @SuppressWarnings("unchecked")
    static Class<? extends RealmModel> modelClass(Class<?> clazz) {
        return Util.getOriginalModelClass((Class<? extends RealmModel>) clazz);
    }

    /** The fields Realm persists: declared by the model class and its superclasses below RealmObject. */
    static List<Field> persistedFields(Class<?> clazz) {
        Class<? extends RealmModel> model = modelClass(clazz);
        synchronized (fieldsByClass) {
            List<Field> fields = fieldsByClass.get(model);
            if (fields == null) {
                fields = new ArrayList<Field>();
                // Fields of model superclasses are persisted here; Realm does not support model
                // classes that extend other model classes.
                for (Class<?> c = model; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                                || field.isAnnotationPresent(Ignore.class)) {
                            continue;
                        }
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
                fieldsByClass.put(model, fields);
            }
            return fields;
        }
    }

    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : persistedFields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException(String.format("Field '%s' does not exist.", fieldName));
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : persistedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field " + field.getName(), e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field " + field.getName(), e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    private static final class ChangeSet implements ObjectChangeSet {
        private final boolean deleted;
        private final String[] changedFields;

        ChangeSet(boolean deleted, String[] changedFields) {
            this.deleted = deleted;
            this.changedFields = changedFields;
        }

        @Override
        public boolean isDeleted() {
            return deleted;
        }

        @Override
        public String[] getChangedFields() {
            return changedFields;
        }

        @Override
        public boolean isFieldChanged(String fieldName) {
            return Arrays.asList(changedFields).contains(fieldName);
        }
    }
}
