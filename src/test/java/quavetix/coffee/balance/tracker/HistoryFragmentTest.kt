/*
 * Tests the history screen, reached by navigating through the statistic screen, over drinks stored
 * with chosen times, prices and images. storeThree writes the drinks out of time order, so the
 * listing order proves they are sorted by time. The tests read row views from the RecyclerView,
 * drive a left swipe with synthetic touch events, and confirm clearing through the AlertDialog.
 * They poll with awaitTrue because the list fills after the data arrive.
 */
package quavetix.coffee.balance.tracker

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** The history screen: the stored drinks newest first, a left swipe, clear all. */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One hour in milliseconds: 60 × 60 × 1000.
     */
    private val hour = 3_600_000L

    @After
    fun tearDown() = resetDatabase()

    private fun store(name: String, time: Long, cost: Double, image: Int) = storeDrink(
        AppUtils.dateFormat.format(Date(time)), name, 60.0, cost, app.resources.getResourceName(image), time)

    private fun openHistory(): MainActivity {
        val main = launchMain()
        val nav = Navigation.findNavController(main, R.id.navHost)
        // History is reached through the statistic screen's action, so navigation goes there
        // first.
        nav.navigate(R.id.action_headFragment_to_statisticFragment)
        nav.navigate(R.id.action_statisticFragment_to_historyFragment)
        main.currentFragment()
        return main
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.historyList)
    private fun MainActivity.names() = (0 until list().childCount)
        .map { list().getChildAt(it).findViewById<TextView>(R.id.historyName).text.toString() }

    private fun storeThree() {
        // Insert order is Latte, Mocha, Espresso, while the times make Mocha newest, then
        // Espresso, then Latte.
        val now = System.currentTimeMillis()
        store("Latte", now - 2 * hour, 0.0, R.drawable.latte)
        store("Mocha", now, 2.5, R.drawable.mocha)
        store("Espresso", now - hour, 1.0, R.drawable.esresso)
    }

    @Test
    fun listsDrinksNewestFirstWithImageTimeNameAndPrice() {
        storeThree()
        val main = openHistory()
        awaitTrue { main.list().childCount == 3 }
        assertEquals(listOf("Mocha", "Espresso", "Latte"), main.names())
        val rows = (0..2).map { main.list().getChildAt(it) }
        fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        // 2.5 prints with one decimal and a space before the symbol. A zero price shows the free
        // string instead.
        assertEquals("2.5 ${AppUtils.currencySymbol}", text(rows[0], R.id.historyPrice))
        assertEquals(app.getString(R.string.free), text(rows[2], R.id.historyPrice))
        // The date and time show as dd.MM.yyyy HH:mm.
        assertTrue(text(rows[0], R.id.historyDate).matches(Regex("""\d\d\.\d\d\.\d{4} \d\d:\d\d""")))
        rows.forEach { assertTrue(it.findViewById<ImageView>(R.id.historyImage).drawable != null) }
    }

    @Test
    fun leftSwipeDeletesThatDrink() {
        storeThree()
        val main = openHistory()
        val list = main.list()
        awaitTrue { list.childCount == 3 }
        val row = list.getChildAt(1)
        // The swipe runs across the middle row, Espresso, starting 10 px from the right edge.
        val y = row.top + row.height / 2f
        val x = list.width - 10f
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Float, dt: Long) =
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, at, y, 0))
        touch(MotionEvent.ACTION_DOWN, x, 0)
        // Ten moves of a tenth of the width each, 10 ms apart, end at the left edge. ACTION_UP at
        // x 0 after 110 ms ends the gesture.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, x - step * list.width / 10f, step * 10L)
        touch(MotionEvent.ACTION_UP, 0f, 110)
        awaitTrue { main.names() == listOf("Mocha", "Latte") }
    }

    @Test
    fun clearAllAsksThenEmptiesListAndHidesButton() {
        storeThree()
        val main = openHistory()
        val clear = main.findViewById<View>(R.id.deleteHistory)
        awaitTrue { main.list().childCount == 3 && clear.visibility == View.VISIBLE }
        clear.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitTrue { main.list().childCount == 0 && clear.visibility == View.GONE }
        // A null latest day shows the clear left no day row behind.
        assertEquals(null, onWorker { drinkDao().getLatestDay() })
    }
}
