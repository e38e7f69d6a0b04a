// Stands in for androidx.room.Room and androidx.room.util.CursorUtil: e Room.databaseBuilder, g getColumnIndexOrThrow, f getColumnIndex.
package h.t;

import android.content.Context;
import android.database.Cursor;

import androidx.room.util.CursorUtil;

import h.u.h_2;

public final class a {
    private a() {
    }

    public static <T extends h_2> h_2.a e(Context context, Class<T> klass, String name) {
        return new h_2.a(context, klass, name);
    }

    public static int g(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int f(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
