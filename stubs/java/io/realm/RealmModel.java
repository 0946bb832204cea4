// Stand-in for Realm's io.realm.RealmModel: the mark of a class the store can keep.
package io.realm;

public interface RealmModel {
}
