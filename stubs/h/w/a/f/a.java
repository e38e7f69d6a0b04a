// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase: e is the database it hands on to.
package h.w.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a extends h.w.a.b {
    public a(SupportSQLiteDatabase e) {
        super(e);
    }
}
