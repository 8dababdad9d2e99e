// Stand-in for Realm Java 3.x io.realm.BaseRealm: what Realm and DynamicRealm share. An instance
// reads and writes the in-memory store (RealmCache) of its configuration's file. There is no native
// core here, so sharedRealm stays null and schema holds no tables; both are kept for the generated
// proxies and the app's copies of Realm internals (app.realm), which only compile against them.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.util.List;

public abstract class BaseRealm implements java.io.Closeable {
    static final String CLOSED_REALM_MESSAGE = "This Realm instance has already been closed, making it unusable.";

    static volatile Context applicationContext;

    /** Set while a generated proxy is constructed for a row. */
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final long threadId;
    protected final RealmConfiguration configuration;
    public RealmCache realmCache;
    public SharedRealm sharedRealm;
    protected RealmSchema schema;
    private boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration, RealmCache realmCache) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.realmCache = realmCache;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public SharedRealm getSharedRealm() {
        return sharedRealm;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public long getVersion() {
        checkIfValid();
        return realmCache.schemaVersion;
    }

    public void setVersion(long version) {
        checkIfValidAndInTransaction();
        realmCache.schemaVersion = version;
    }

    public void beginTransaction() {
        checkIfValid();
        realmCache.beginWrite(getPath());
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction.");
        }
        inTransaction = false;
        realmCache.commitWrite();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction.");
        }
        inTransaction = false;
        realmCache.cancelWrite();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return inTransaction;
    }

    public void deleteAll() {
        checkIfValidAndInTransaction();
        realmCache.clearAll();
    }

    /**
     * Only the closed flag is checked here, and threadId is never compared; Realm also throws an
     * IllegalStateException when an instance is used from a thread other than the one that opened
     * it.
     */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException(CLOSED_REALM_MESSAGE);
        }
    }

    void checkIfValidAndInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Destructive schema changes are refused on synchronized Realms; this store has none. */
    public void checkNotInSync() {
    }

    /** Closes this instance; an open write transaction of it is cancelled. */
    @Override
    public void close() {
        // Any thread may close an instance here; Realm throws when close is called from another
        // thread, and it counts the references that getInstance hands out.
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    /** Told when a migration run for a configuration has finished. */
    public interface MigrationCallback {
        void migrationComplete();
    }

    /** Row, column indices and defaults handed to a generated proxy while it is constructed. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludedFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludedFields() {
            return excludedFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludedFields = null;
        }
    }
}
