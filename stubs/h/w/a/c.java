// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper.
package h.w.a;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface c extends SupportSQLiteOpenHelper {
}
