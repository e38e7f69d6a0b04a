/*
 * Shows the splash layout for one second, then starts MainActivity; on first launch only, it also
 * seeds the database with five default coffees. A "firstLaunch" flag in private preferences picks
 * that case, the seed list is inserted on an IO coroutine, and the flag is then cleared so later
 * launches skip seeding. insertCoffees does the same per-coffee insert as a suspend function.
 */
package quavetix.coffee.balance.tracker.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quavetix.coffee.balance.tracker.MainActivity
import quavetix.coffee.balance.tracker.R
import quavetix.coffee.balance.tracker.database.CoffeeDatabase
import app.model.Coffee
import app.ui.splash.insertCoffeesCoroutine

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val prefs = getSharedPreferences("prefs",Context.MODE_PRIVATE)

        // A missing key reads as true, so only a fresh install or cleared app data seeds the list.
        if (prefs.getBoolean("firstLaunch", true)) {
            // The five defaults store the drawable's full resource name string as the image rather
            // than its int id.
            val coffeeList = listOf(
                Coffee(
                    getString(R.string.espresso),
                    0,
                    resources.getResourceName(R.drawable.esresso),
                    55.0,
                    2.0,
                    true
                ),
                Coffee(
                    getString(R.string.cappuccino),
                    0,
                    resources.getResourceName(R.drawable.cappuccino),
                    40.0,
                    3.5,
                    true
                ),
                Coffee(
                    getString(R.string.latte),
                    0,
                    resources.getResourceName(R.drawable.latte),
                    30.0,
                    3.5,
                    true
                ),
                Coffee(
                    getString(R.string.americano),
                    0,
                    resources.getResourceName(R.drawable.americano),
                    45.0,
                    2.5,
                    true
                ),
                Coffee(
                    getString(R.string.mocha),
                    0,
                    resources.getResourceName(R.drawable.mocha),
                    50.0,
                    2.5,
                    true
                )
            )
            // launch returns at once, so onCreate goes on while the rows are written on an IO
            // thread.
            CoroutineScope(Job() + Dispatchers.IO).launch {
                insertCoffeesCoroutine(this@SplashActivity, coffeeList)
            }

            // apply() updates the in-memory value at once and writes it to disk in the background.
            prefs.edit().putBoolean("firstLaunch",false).apply()
        }

        // Runs on the main thread after 1000 ms; finish() drops the splash so Back from
        // MainActivity does not return here.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 1000)
    }



    /**
     * Inserts one row per coffee in list order, each on the IO dispatcher, so callers may be on
     * any thread.
     */
    suspend fun insertCoffees(coffeeList: List<Coffee>) {
        for (coffee in coffeeList) {

            withContext(Dispatchers.IO) {
                CoffeeDatabase.getInstance(applicationContext).coffeeDao().insert(coffee)
            }
        }

    }
}
