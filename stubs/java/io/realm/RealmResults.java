// Stand-in for Realm's io.realm.RealmResults: the stored objects a query found, as a List.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, Collection<E> rows) {
        super(rows);
        this.realm = realm;
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> rows = new ArrayList<>(this);
        if (!rows.isEmpty()) {
            java.lang.reflect.Field field = RealmCache.field(rows.get(0).getClass(), fieldName);
            Comparator<E> order = (a, b) -> compare(RealmCache.get(field, a), RealmCache.get(field, b));
            rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return new RealmResults<>(realm, rows);
    }

    public boolean load() {
        realm.checkOpen();
        return true;
    }

    /**
     * Deleting empties only this list in this stub; other results holding the same rows still list
     * them, unlike Realm, where deleted objects become invalid.
     */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        boolean deleted = false;
        for (E row : this) {
            deleted |= realm.cache.delete(row);
        }
        clear();
        return deleted;
    }

    public void deleteFromRealm(int location) {
        realm.checkInTransaction();
        realm.cache.delete(remove(location));
    }

    public boolean deleteLastFromRealm() {
        realm.checkInTransaction();
        return !isEmpty() && realm.cache.delete(remove(size() - 1));
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
