// Stand-in for Realm's io.realm.internal.RealmObjectProxy, the interface of generated proxies.
// The store keeps the model classes themselves, so no object implements it here.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
