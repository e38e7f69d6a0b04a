// Stands in for androidx.room.SharedSQLiteStatement: b is createQuery.
package h.u;

import androidx.room.SharedSQLiteStatement;

public abstract class m extends SharedSQLiteStatement {
    public m(h_2 database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }
}
