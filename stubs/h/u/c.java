// Stands in for androidx.room.EntityInsertionAdapter: b createQuery, d bind, e insert.
package h.u;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import h.w.a.f.f_2;

public abstract class c<T> extends EntityInsertionAdapter<T> {
    public c(h_2 database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(f_2 statement, T entity);

    public final void e(T entity) {
        insert(entity);
    }

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        d(new f_2(statement), entity);
    }
}
