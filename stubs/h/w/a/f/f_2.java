// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteStatement: e is the statement it hands on to.
package h.w.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement e;

    public f_2(SupportSQLiteStatement e) {
        this.e = e;
    }
}
