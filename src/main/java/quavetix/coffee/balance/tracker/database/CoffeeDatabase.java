/*
 * Declares the Room database with its two DAO accessors. It hands out a single shared instance,
 * built lazily on the first request with double-checked locking on the Companion object.
 */
package quavetix.coffee.balance.tracker.database;

import android.content.Context;

import app.coffee.dao.CoffeeDao;
import app.coffee.dao.DrinkDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class CoffeeDatabase extends RoomDatabase {
    /**
     * Volatile, so a thread that skips the lock still sees a fully built database once the field
     * is set.
     */
    public static volatile CoffeeDatabase instance;
    public static final CoffeeDatabase.Companion Companion = new CoffeeDatabase.Companion(null);

    public static CoffeeDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public abstract DrinkDao statisticDao();

    public abstract CoffeeDao coffeeDao();

    public static final class Companion {
        public final CoffeeDatabase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The fast path skips the lock once an instance exists.
            CoffeeDatabase current = CoffeeDatabase.instance;
            if (current != null) {
                return current;
            }
            CoffeeDatabase database;
            synchronized (this) {
                // Another thread may have built it while this one waited for the lock.
                if (CoffeeDatabase.instance != null) {
                    return CoffeeDatabase.instance;
                }
                // Uses the application context so the instance outlives any single screen.
                // fallbackToDestructiveMigration means that a version change with no migration
                // path drops and recreates the tables, and the stored data is lost.
                CoffeeDatabase built = Room.databaseBuilder(context.getApplicationContext(), CoffeeDatabase.class, "coffee_database").fallbackToDestructiveMigration().build();
                Intrinsics.checkNotNullExpressionValue(built, "Room.databaseBuilder(\n  \u2026uctiveMigration().build()");
                database = CoffeeDatabase.instance = built;
            }
            return database;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
