// Stand-in for Realm's io.realm.RealmSchema. The store keeps the model classes as they are, so a
// schema has nothing to change.
package io.realm;

public class RealmSchema {
    RealmSchema() {
    }
}
