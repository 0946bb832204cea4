/*
 * Callback type that receives a value of type T together with its OrderedCollectionChangeSet.
 */
package io.realm;

public interface u<T> {
    public void a(T t, OrderedCollectionChangeSet changeSet);
}
