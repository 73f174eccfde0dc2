// Stand-in for Realm Java (not served by the registry): a small object store in memory, one per
// configuration name.
package io.realm;

/** Base of the stored models; a managed object knows its store. */
public abstract class RealmObject {

    transient Realm realm;

    /** Takes this managed object out of its store. */
    public final void deleteFromRealm() {
        realm.delete(this);
    }
}
