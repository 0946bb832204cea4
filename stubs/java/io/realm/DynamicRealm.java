// Stand-in for Realm's io.realm.DynamicRealm, the Realm a RealmMigration is handed.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
