// Stands in for androidx.room.EntityDeletionOrUpdateAdapter: b createQuery, d bind, e handle.
package h.u;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import h.w.a.f.f_2;

public abstract class b<T> extends EntityDeletionOrUpdateAdapter<T> {
    public b(h_2 database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(f_2 statement, T entity);

    public final int e(T entity) {
        return handle(entity);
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
