// Stand-in for Realm Java (not served by the registry): a small object store in memory, one per
// configuration name.
package io.realm;

/** The order RealmResults.sort puts objects in: DESCENDING, or ascending for any other value. */
public enum Sort {
    DESCENDING
}
