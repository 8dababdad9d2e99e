// Stand-in for Realm Java 3.x io.realm.RealmList: a list field of a model class. Its items are kept
// in the list itself, also while the owning object is held by the in-memory store.
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {
    /**
     * Items always live in this Java list, whether the list is managed or not. In Realm, a managed
     * list reads and writes its LinkView.
     */
    private final List<E> unmanagedList;
    /** The list column of a row of the native core, as the generated proxies pass it; none here. */
    final LinkView view;
    final Class<E> clazz;
    final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<E>();
        this.view = null;
        this.clazz = null;
        this.realm = null;
    }

    RealmList(Collection<E> objects) {
        this();
        unmanagedList.addAll(objects);
    }

    RealmList(Class<E> clazz, LinkView linkView, BaseRealm realm) {
        this.unmanagedList = new ArrayList<E>();
        this.view = linkView;
        this.clazz = clazz;
        this.realm = realm;
    }

    public boolean isManaged() {
        return view != null;
    }

    @Override
    public E get(int location) {
        return unmanagedList.get(location);
    }

    @Override
    public int size() {
        return unmanagedList.size();
    }

    @Override
    public void add(int location, E object) {
        unmanagedList.add(location, object);
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        return unmanagedList.set(location, object);
    }

    @Override
    public E remove(int location) {
        modCount++;
        return unmanagedList.remove(location);
    }
}
