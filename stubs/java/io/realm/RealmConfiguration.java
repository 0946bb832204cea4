// Stand-in for Realm's io.realm.RealmConfiguration: names the file, in the app's files folder,
// that the store is kept in.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final File directory;
    final String name;
    final boolean allowQueriesOnUiThread;
    final boolean allowWritesOnUiThread;
    final boolean deleteRealmIfMigrationNeeded;

    RealmConfiguration(Builder builder) {
        directory = builder.directory;
        name = builder.name;
        allowQueriesOnUiThread = builder.allowQueriesOnUiThread;
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private boolean allowQueriesOnUiThread = true;
        private boolean allowWritesOnUiThread;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            allowQueriesOnUiThread = allow;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            allowWritesOnUiThread = allow;
            return this;
        }

        /**
         * Here any file that cannot be read is deleted and the store starts empty, where Realm
         * deletes a file only when its schema needs a migration.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
