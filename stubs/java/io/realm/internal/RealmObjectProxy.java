// Stand-in for Realm Java (not served by the registry): a small object store in memory, one per
// configuration name.
package io.realm.internal;

/**
 * What Realm's generated subclasses of the models implement. The store keeps the models' own
 * classes, so no object it hands out is one.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
