// Stands in for androidx.room.RoomDatabase: b assertNotSuspendingTransaction, c beginTransaction, l setTransactionSuccessful, g endTransaction, i internalInitInvalidationTracker, e the invalidation tracker, a_4 the open database, h_4 the callbacks, f createOpenHelper.
package h.u;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

public abstract class h_2 extends RoomDatabase {
    /**
     * Set from createInvalidationTracker(), which RoomDatabase's constructor calls; so no initializer here.
     */
    public g_2 e;

    public volatile h.w.a.b a_4;

    public List<b> h_4;

    public abstract h.w.a.c f(h.u.a config);

    public abstract g_2 e();

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        return f(new h.u.a(config));
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        e = e();
        return e;
    }

    /**
     * Not used by the app.
     */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void l() {
        setTransactionSuccessful();
    }

    public void g() {
        endTransaction();
    }

    /**
     * Called from onOpen: the database is open, so RoomDatabase.isOpen() and the tracker see it.
     */
    public void i(h.w.a.b db) {
        mDatabase = db.e;
        internalInitInvalidationTracker(db.e);
    }

    // Stands in for RoomDatabase.Callback: a is onOpen.
    public abstract static class b extends RoomDatabase.Callback {
        public void a(h.w.a.b db) {
            onOpen(db.e);
        }
    }

    // Stands in for RoomDatabase.Builder (its constructor is package-private, so this wraps Room.databaseBuilder): i_3 requireMigration, j allowDestructiveMigrationOnDowngrade, b build.
    public static final class a {
        private final RoomDatabase.Builder<? extends h_2> builder;

        public boolean i_3 = true;

        public boolean j;

        public <T extends h_2> a(Context context, Class<T> klass, String name) {
            this.builder = androidx.room.Room.databaseBuilder(context, klass, name).openHelperFactory(new h.w.a.f.d());
        }

        public h_2 b() {
            if (!i_3) {
                builder.fallbackToDestructiveMigration();
            } else if (j) {
                builder.fallbackToDestructiveMigrationOnDowngrade();
            }
            return builder.build();
        }
    }
}
