// Stands in for androidx.room.RoomSQLiteQuery (its constructor is private, so this wraps it): e acquire, f bindLong, h bindNull, i bindString, j release.
package h.u;

import androidx.room.RoomSQLiteQuery;

public final class j_2 {
    public final RoomSQLiteQuery query;

    private j_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static j_2 e(String sql, int argCount) {
        return new j_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void f(int index, long value) {
        query.bindLong(index, value);
    }

    public void h(int index) {
        query.bindNull(index);
    }

    public void i(int index, String value) {
        query.bindString(index, value);
    }

    public void j() {
        query.release();
    }
}
