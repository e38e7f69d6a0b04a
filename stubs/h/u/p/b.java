// Stands in for androidx.room.util.DBUtil: c query, a dropFtsSyncTriggers.
package h.u.p;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

import h.u.h_2;
import h.u.j_2;

public final class b {
    private b() {
    }

    public static Cursor c(h_2 database, j_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }

    public static void a(h.w.a.b db) {
        DBUtil.dropFtsSyncTriggers(db.e);
    }
}
