// Stand-in for Realm Java 3.x io.realm.RealmObject: base class of the app's model beans. An object
// is managed once the in-memory store (RealmCache) holds it: queries return the stored instances,
// copyFromRealm makes unmanaged copies of them.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject implements RealmModel {
    /** The store holding this object, or null while it is unmanaged. */
    transient RealmCache store;
    /** Set once the object was deleted from its store (or its creation was rolled back). */
    transient boolean deleted;
    /** Change listeners, each with the Handler of the thread that added it. */
    transient List<Object[]> listeners;

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || !((RealmObject) object).deleted;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).store != null;
    }

    /** Deletes this managed object from its store; only inside a write transaction. */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.remove(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        // No thread check is made here. Realm throws IllegalStateException when an object is used
        // from a thread other than its Realm's.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Listeners cannot be used on current thread.");
        }
        // Each call adds a new entry, so a listener added twice is told twice. Realm keeps one
        // registration per listener.
        synchronized (this) {
            if (listeners == null) {
                listeners = new ArrayList<Object[]>();
            }
            listeners.add(new Object[]{listener, new Handler(looper)});
        }
    }

    public final synchronized void removeAllChangeListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    /** Posts onChange(this, changeSet) to each listener in the list that is still registered when it runs. */
    @SuppressWarnings("unchecked")
    final synchronized void notifyListeners(List<Object[]> targets, final ObjectChangeSet changeSet) {
        for (final Object[] entry : targets) {
            ((Handler) entry[1]).post(new Runnable() {
                @Override
                public void run() {
                    synchronized (RealmObject.this) {
                        if (listeners == null || !listeners.contains(entry)) {
                            return;
                        }
                    }
                    ((RealmObjectChangeListener<RealmObject>) entry[0]).onChange(RealmObject.this, changeSet);
                }
            });
        }
    }

    final synchronized List<Object[]> listenerSnapshot() {
        return (listeners == null) ? new ArrayList<Object[]>() : new ArrayList<Object[]>(listeners);
    }
}
