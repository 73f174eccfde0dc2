// Stand-in for Realm Java (not served by the registry): a small object store in memory, one per
// configuration name.
package io.realm;

public class RealmConfiguration {

    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    /**
     * This builder works without Realm.init; Realm's builder throws IllegalStateException then.
     */
    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** The store lives in memory only, so there is no stored schema to compare. */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        /** The store lives in memory only, so there is never a migration to skip. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
