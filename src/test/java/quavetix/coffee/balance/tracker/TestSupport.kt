/*
 * Helpers shared by the Robolectric tests. awaitTrue polls a condition while advancing the paused
 * main looper and giving worker threads real time, and the other helpers lean on it or on the same
 * looper: awaiting the splash's started intent, and finding the nav host's current screen.
 * onWorker runs database work off the main thread, and storeDrink uses it to insert a drink
 * through the DAO inside an explicit transaction. resetDatabase drops the database singleton
 * between tests.
 */
package quavetix.coffee.balance.tracker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.coffee.dao.DrinkDaoImpl
import app.coffee.dao.DrinkTransactions
import app.common.AppUtils
import app.model.Drink
import org.robolectric.RuntimeEnvironment
import quavetix.coffee.balance.tracker.database.CoffeeDatabase
import java.time.Duration

/** Runs the main looper (and background work) until condition holds, within a bounded time. */
fun awaitTrue(condition: () -> Boolean) {
    // There are 200 rounds at most. Each advances the looper clock by 50 ms and then sleeps 10 ms
    // of real time, so the whole wait is up to 10 s on the looper clock and about 2 s of real
    // sleep.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(10)
    }
    // The condition is checked once more so the failure reflects the final state.
    assertTrue("condition not met in time", condition())
}

/** Lets the activity's delayed start run and returns the intent it started. */
fun awaitStartedActivity(activity: Activity): Intent {
    var started: Intent? = null
    // nextStartedActivity takes the intent off the shadow's queue, so a second call would return
    // the next intent or null.
    awaitTrue { started = shadowOf(activity).nextStartedActivity; started != null }
    return started!!
}

/** Closes and forgets the database singleton, which Robolectric keeps between tests. */
fun resetDatabase() {
    // Closing first keeps the dropped instance from leaving its connection open.
    CoffeeDatabase.instance?.close()
    CoffeeDatabase.instance = null
}

/** MainActivity as the host starts it, with the home screen in its nav host. */
fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** The screen the nav host shows now. */
fun MainActivity.currentFragment(): Fragment {
    // Running pending main-thread tasks commits any queued navigation or fragment transaction
    // before the lookup. Either !! throws if there is no nav host or it shows no screen yet.
    shadowOf(Looper.getMainLooper()).idle()
    return supportFragmentManager.findFragmentById(R.id.navHost)!!
        .childFragmentManager.primaryNavigationFragment!!
}

/** Room refuses database work on the main thread: runs block on a worker and hands back its result. */
fun <T> onWorker(block: () -> T): T {
    var result: Result<T>? = null
    // runCatching carries an exception from the worker back to the caller, where getOrThrow
    // rethrows it. join makes the worker's write to result visible before it is read.
    Thread { result = runCatching(block) }.apply { start(); join() }
    return result!!.getOrThrow()
}

/**
 * The cast exposes __db for storeDrink's transaction, and it throws ClassCastException if the DAO
 * is of another type.
 */
fun drinkDao() = CoffeeDatabase.getInstance(RuntimeEnvironment.getApplication()).statisticDao() as DrinkDaoImpl

/** Stores a drink as InsertCoffee does, A inside a transaction; by default at 9:00 of its date. */
fun storeDrink(date: String, name: String, caffeine: Double, cost: Double, image: String = "latte",
               time: Long = AppUtils.dateFormat.parse(date)!!.time + 9 * 3_600_000L) = onWorker {
    val dao = drinkDao()
    // endTransaction commits only if setTransactionSuccessful ran. An exception from insertDrink
    // skips that call, so the insert is rolled back.
    dao.__db.beginTransaction()
    try {
        DrinkTransactions.insertDrink(dao, time, date, Drink(0, "", time, name, image, caffeine, cost))
        dao.__db.setTransactionSuccessful()
    } finally {
        dao.__db.endTransaction()
    }
}
