// Stand-in for Realm Java 3.x io.realm.Realm (Realm's native engine is Android-only and cannot load
// on the JVM). A Realm reads and writes the in-memory store (RealmCache) of its configuration's file:
// write transactions, copying objects in and out by @PrimaryKey, deletes and queries all work on the
// plain model instances kept there. executeTransactionAsync runs the transaction on a background
// thread and delivers its callbacks on the calling thread's Looper.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Realm extends BaseRealm {

    private static final ExecutorService asyncTaskExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "RealmAsyncTransaction");
            thread.setDaemon(true);
            return thread;
        }
    });

    Realm(RealmConfiguration configuration, RealmCache realmCache) {
        super(configuration, realmCache);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // Later calls with another application (a new test's) move the default directory to it.
        Context appContext = context.getApplicationContext();
        // Unlike Realm, no native library is loaded and no default configuration is set here.
        BaseRealm.applicationContext = (appContext != null) ? appContext : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // Every call gives a new instance; Realm reuses one per thread and configuration, counts
        // its references and checks the model classes against the file, which this stub does not
        // do.
        return new Realm(configuration, RealmCache.open(configuration));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        // Nothing is returned; Realm gives a RealmAsyncTask that can cancel the pending
        // transaction.
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final Looper looper = Looper.myLooper();
        if ((onSuccess != null || onError != null) && looper == null) {
            throw new IllegalStateException("Callback cannot be delivered on current thread.");
        }
        final RealmConfiguration realmConfiguration = getConfiguration();
        asyncTaskExecutor.submit(new Runnable() {
            @Override
            public void run() {
                Throwable exception = null;
                Realm bgRealm = Realm.getInstance(realmConfiguration);
                try {
                    bgRealm.executeTransaction(transaction);
                } catch (Throwable e) {
                    exception = e;
                } finally {
                    bgRealm.close();
                }
                final Throwable backgroundException = exception;
                if (looper == null) {
                    if (backgroundException != null) {
                        throw new RealmException("Async transaction failed", backgroundException);
                    }
                    return;
                }
                new Handler(looper).post(new Runnable() {
                    @Override
                    public void run() {
                        if (backgroundException == null) {
                            if (onSuccess != null) {
                                onSuccess.onSuccess();
                            }
                        } else if (onError != null) {
                            onError.onError(backgroundException);
                        } else {
                            throw new RealmException("Async transaction failed", backgroundException);
                        }
                    }
                });
            }
        });
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkNotNullObject(object);
        checkIfValidAndInTransaction();
        return realmCache.copyIn(object, false, new IdentityHashMap<RealmModel, RealmModel>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkNotNullObject(object);
        checkHasPrimaryKey(object.getClass());
        checkIfValidAndInTransaction();
        return realmCache.copyIn(object, true, new IdentityHashMap<RealmModel, RealmModel>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    /** Updates the stored object of the same primary key, or adds a new one (always, for a class without one). */
    public void insertOrUpdate(RealmModel object) {
        checkNotNullObject(object);
        checkIfValidAndInTransaction();
        realmCache.copyIn(object, true, new IdentityHashMap<RealmModel, RealmModel>());
    }

    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        if (objects == null) {
            return new ArrayList<E>();
        }
        checkIfValidAndInTransaction();
        IdentityHashMap<RealmModel, RealmModel> copies = new IdentityHashMap<RealmModel, RealmModel>();
        List<E> realmObjects = new ArrayList<E>();
        for (E object : objects) {
            checkNotNullObject(object);
            if (update) {
                checkHasPrimaryKey(object.getClass());
            }
            realmObjects.add(realmCache.copyIn(object, update, copies));
        }
        return realmObjects;
    }

    /**
     * The whole linked graph is always copied; Realm also has copyFromRealm overloads that take a
     * maxDepth limit.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkValidObjectForDetach(realmObject);
        return RealmCache.detach(realmObject, new IdentityHashMap<RealmModel, RealmModel>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) {
            return new ArrayList<E>(0);
        }
        IdentityHashMap<RealmModel, RealmModel> copies = new IdentityHashMap<RealmModel, RealmModel>();
        ArrayList<E> unmanagedObjects = new ArrayList<E>();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            unmanagedObjects.add(RealmCache.detach(object, copies));
        }
        return unmanagedObjects;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValidAndInTransaction();
        realmCache.clear(clazz);
    }

    /** Table of a model class in the native core; there is no core here (see BaseRealm). */
    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    /** A new stored object of the class with the given primary key value, for the generated proxies. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
                                                  List<String> excludeFields) {
        // acceptDefaultValue and excludeFields are ignored: the object comes from its no-argument
        // constructor, so its field initializers always run; Realm hands both values to the proxy
        // it builds.
        checkIfValidAndInTransaction();
        return realmCache.create(clazz, primaryKeyValue);
    }

    /** A new stored object of a class without primary key, for the generated proxies. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfValidAndInTransaction();
        if (RealmCache.primaryKey(clazz) != null) {
            throw new RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.",
                    RealmCache.modelClass(clazz).getSimpleName()));
        }
        return realmCache.create(clazz, null);
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmCache.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    private void checkValidObjectForDetach(RealmModel realmObject) {
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!(RealmObject.isManaged(realmObject) && RealmObject.isValid(realmObject))) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    /** Work done inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
