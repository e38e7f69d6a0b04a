// Stands in for androidx.room.RoomOpenHelper; a for its Delegate, b for its ValidationResult.
package h.u;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class i_2 extends RoomOpenHelper {
    public i_2(h.u.a config, a delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }

    // Stands in for RoomOpenHelper.Delegate: a createAllTables, b dropAllTables, c onCreate, d onOpen, e onPostMigrate, f onPreMigrate, g onValidateSchema.
    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(h.w.a.b db);

        public abstract void b(h.w.a.b db);

        public abstract void c(h.w.a.b db);

        public abstract void d(h.w.a.b db);

        public abstract void e(h.w.a.b db);

        public abstract void f(h.w.a.b db);

        public abstract b g(h.w.a.b db);

        @Override
        protected final void createAllTables(SupportSQLiteDatabase db) {
            a(new h.w.a.f.a(db));
        }

        @Override
        protected final void dropAllTables(SupportSQLiteDatabase db) {
            b(new h.w.a.f.a(db));
        }

        @Override
        protected final void onCreate(SupportSQLiteDatabase db) {
            c(new h.w.a.f.a(db));
        }

        @Override
        protected final void onOpen(SupportSQLiteDatabase db) {
            d(new h.w.a.f.a(db));
        }

        @Override
        protected final void onPostMigrate(SupportSQLiteDatabase db) {
            e(new h.w.a.f.a(db));
        }

        @Override
        protected final void onPreMigrate(SupportSQLiteDatabase db) {
            f(new h.w.a.f.a(db));
        }

        @Override
        protected final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new h.w.a.f.a(db));
        }
    }

    // Stands in for RoomOpenHelper.ValidationResult.
    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
