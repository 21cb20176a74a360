// Stand-in for Realm's RealmConfiguration (see io.realm.Realm): the store's file and schema version.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final File file;
    final long schemaVersion;

    private RealmConfiguration(File file, long schemaVersion) {
        this.file = file;
        this.schemaVersion = schemaVersion;
    }

    public static class Builder {
        private String name;
        private long schemaVersion;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /**
         * The file lies in the files folder of the context given to Realm.init.
         */
        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.context.getFilesDir(), name), schemaVersion);
        }
    }
}
