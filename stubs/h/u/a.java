// Stands in for androidx.room.DatabaseConfiguration: a sqliteOpenHelperFactory, b context, c name.
package h.u;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class a {
    public final SupportSQLiteOpenHelper.Factory a;

    public final Context b;

    public final String c;

    /**
     * The real configuration, which RoomOpenHelper needs.
     */
    public final DatabaseConfiguration configuration;

    public a(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.sqliteOpenHelperFactory;
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
