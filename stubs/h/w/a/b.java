// Stands in for androidx.sqlite.db.SupportSQLiteDatabase: e is the real database.
package h.w.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class b {
    public final SupportSQLiteDatabase e;

    public b(SupportSQLiteDatabase e) {
        this.e = e;
    }
}
