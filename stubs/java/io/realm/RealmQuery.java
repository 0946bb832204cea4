// Stand-in for Realm's io.realm.RealmQuery: conditions on the fields of a model class, read by
// name from the stored objects.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private interface Condition {
        boolean matches(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, stored -> Objects.equals(stored, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalNumber(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalNumber(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, stored -> Objects.equals(stored, value));
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return where(fieldName, stored -> stored instanceof Number
                && ((Number) stored).longValue() >= from && ((Number) stored).longValue() <= to);
    }

    /**
     * Returns a fixed list of the kept objects themselves in this stub, unlike Realm's live
     * results of managed proxies: later writes do not change the list, and setting a field on a
     * row changes the store with no transaction check.
     */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> rows = new ArrayList<>();
        for (E row : realm.cache.all(clazz)) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        return new RealmResults<>(realm, rows);
    }

    /** Results are read at once here, so the asynchronous query is already loaded when it returns. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> equalNumber(String fieldName, Number value) {
        return where(fieldName, stored -> value == null ? stored == null
                : stored instanceof Number && ((Number) stored).longValue() == value.longValue());
    }

    private RealmQuery<E> where(String fieldName, Condition condition) {
        fields.add(RealmCache.field(clazz, fieldName));
        conditions.add(condition);
        return this;
    }

    private boolean matches(Object row) {
        for (int i = 0; i < conditions.size(); i++) {
            if (!conditions.get(i).matches(RealmCache.get(fields.get(i), row))) {
                return false;
            }
        }
        return true;
    }
}
