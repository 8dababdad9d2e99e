package app.realm;

import io.realm.BaseRealm;
import io.realm.DynamicRealm;
import io.realm.RealmCache;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RealmMigrationRunner implements RealmCache.Callback {
    public final RealmConfiguration configuration;
    public final AtomicBoolean fileMissing;
    public final RealmMigration migration;
    public final BaseRealm.MigrationCallback completionCallback;

    public RealmMigrationRunner(RealmConfiguration configuration, AtomicBoolean fileMissing, RealmMigration migration,
                                BaseRealm.MigrationCallback completionCallback) {
        this.configuration = configuration;
        this.fileMissing = fileMissing;
        this.migration = migration;
        this.completionCallback = completionCallback;
    }

    @Override
    public void onResult(int count) {
        // Migration runs only when count is zero. Any other count throws before the file is
        // touched.
        if (count != 0) {
            throw new IllegalStateException("Cannot migrate a Realm file that is already open: "
                    + configuration.getPath());
        }

        // If the Realm file doesn't exist, just get out.
        File realmFile = new File(configuration.getPath());
        if (!realmFile.exists()) {
            // The caller learns through the flag that no file existed. Nothing is opened or
            // migrated.
            fileMissing.set(true);
            return;
        }

        RealmMigration migration = this.migration;
        // A migration passed in takes precedence over the one from configuration.getMigration().
        if (migration == null) {
            migration = configuration.getMigration();
        }

        DynamicRealm realm = null;
        try {
            realm = DynamicRealm.getInstance(configuration);
            realm.beginTransaction();
            migration.migrate(realm, realm.getVersion(), configuration.getSchemaVersion());
            realm.setVersion(configuration.getSchemaVersion());
            realm.commitTransaction();
        } catch (RuntimeException e) {
            // realm.cancelTransaction() runs before the exception is rethrown. finally then closes the realm and
            // calls the callback whenever a realm was opened, even after a failure.
            if (realm != null) {
                realm.cancelTransaction();
            }
            throw e;
        } finally {
            if (realm != null) {
                realm.close();
                completionCallback.migrationComplete();
            }
        }
    }
}
