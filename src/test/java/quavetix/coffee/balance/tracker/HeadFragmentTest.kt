/*
 * Drives HeadFragment inside MainActivity under Robolectric. home() runs the splash to its end,
 * launches MainActivity and waits until the carousel has items and a coffee is chosen. The tests
 * tap the cup and the carousel, scroll, and open detail sheets. They then compare stored rows read
 * through raw SQL, and sheet texts against figures built from the same string resources. Results
 * appear only after later work, so each step idles the main looper or polls with awaitTrue before
 * asserting.
 */
package quavetix.coffee.balance.tracker

import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.adapter.CoffeeAdapter
import app.common.AppUtils
import app.model.DrinkSummary
import app.ui.detail.DetailDialogFragment
import com.github.mikephil.charting.highlight.Highlight
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quavetix.coffee.balance.tracker.database.CoffeeDatabase
import quavetix.coffee.balance.tracker.ui.head.HeadFragment
import quavetix.coffee.balance.tracker.ui.splash.SplashActivity
import quavetix.coffee.balance.tracker.ui.statistic.StatisticFragment
import java.time.Duration
import java.util.Date

/** The home screen as MainActivity hosts it, after the splash seeded the default coffees. */
@RunWith(RobolectricTestRunner::class)
class HeadFragmentTest {
    @After
    fun tearDown() = resetDatabase()

    private fun home(): Pair<MainActivity, HeadFragment> {
        awaitStartedActivity(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        val main = launchMain()
        val head = main.currentFragment() as HeadFragment
        // lastDrink stays null until a coffee is chosen. The tests read it as the coffee the cup
        // will store.
        awaitTrue { head.binding.recyclerView.childCount > 0 && head.lastDrink != null }
        return main to head
    }

    /**
     * Runs the main-looper work due within the next second, so posted tasks and fragment
     * transactions complete.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Taps the cup and waits until the drink is stored. */
    private fun addCentred(head: HeadFragment) {
        // Counting the rows before the tap lets the wait require exactly one new row.
        val before = drinks().size
        head.binding.middleImage.performClick()
        idle()
        awaitTrue { drinks().size == before + 1 }
    }

    /** The stored drinks as (name, cost, day). */
    private fun drinks(): List<Triple<String, Double, String>> =
        CoffeeDatabase.getInstance(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
            .query("SELECT name, cost, dayAddedId FROM drinks ORDER BY drinkId").use { c ->
                generateSequence { if (c.moveToNext()) Triple(c.getString(0), c.getDouble(1), c.getString(2)) else null }.toList()
            }

    private fun sheet(head: HeadFragment): DetailDialogFragment {
        // The sheet is added by a fragment transaction, so the looper is idled first. single()
        // fails if no sheet or more than one sheet is showing.
        idle()
        return head.childFragmentManager.fragments.filterIsInstance<DetailDialogFragment>().single()
    }

    private fun texts(d: DetailDialogFragment) = with(d.binding) {
        // Texts come in the order title, cup count, caffeine, cost, which is the order figures
        // builds.
        listOf(detailTitle, detailTotalValue, detailCaffeineValue, detailCostValue).map { it.text.toString() }
    }

    /**
     * The expected texts go through the same format strings as the screen, so number formatting
     * cannot differ.
     */
    private fun HeadFragment.figures(title: String, cups: Int, caffeine: Double, cost: Double) = listOf(title, "$cups",
        getString(R.string.caffeine_sum_mg, caffeine), getString(R.string.cost_sum, cost, AppUtils.currencySymbol))

    /** The carousel item in the middle, which must be the coffee the cup stores. */
    private fun centredItem(head: HeadFragment): View = with(head.binding.recyclerView) {
        (0 until childCount).map { getChildAt(it) }.minByOrNull { Math.abs(it.left + it.right - width) }!!
            .also { assertTrue(it.tag === head.lastDrink) }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun cupStoresCentredCoffeeTwicePaidThenUnpaid() {
        val (_, head) = home()
        val coffee = centredItem(head).tag as app.model.Coffee
        assertTrue(coffee.isPaid)
        addCentred(head)
        // Tapping the centred item marks the coffee unpaid. The second stored drink then costs
        // 0.0, while the first kept the coffee's price.
        centredItem(head).performClick()
        assertFalse(head.lastDrink!!.isPaid)
        assertFalse(centredItem(head).isSelected)
        addCentred(head)
        val today = AppUtils.dateFormat.format(Date())
        assertEquals(listOf(Triple(coffee.name, coffee.cost, today), Triple(coffee.name, 0.0, today)), drinks())
        assertTrue(head.binding.middleImage.isEnabled)
        assertTrue(head.binding.middleImage.imageTintList != null)
    }

    @Test
    fun todaySheetSumsTodaysDrinksAndClosingUndoesToggle() {
        val (_, head) = home()
        val coffee = head.lastDrink!!
        addCentred(head)
        addCentred(head)
        head.binding.todayButton.performClick()
        assertTrue(head.binding.todayButton.isSelected)
        val sheet = sheet(head)
        // Two cups of the same coffee give a count of 2 and both sums doubled.
        assertEquals(head.figures(head.getString(R.string.drunk_today), 2, 2 * coffee.caffeine, 2 * coffee.cost), texts(sheet))
        sheet.dismiss()
        idle()
        // Dismissing the sheet undoes the today button's selection and restores its scale to 1.
        assertFalse(head.binding.todayButton.isSelected)
        assertEquals(1f, head.binding.todayButton.scaleX)
    }

    @Test
    fun weekPieHasAnEntryPerCoffeeAndOpensItsWeekSheet() {
        val (_, head) = home()
        val first = head.lastDrink!!
        addCentred(head)
        addCentred(head)
        val item = centredItem(head)
        // Scrolling one item width plus both side margins moves the next coffee into the centre.
        // Both margins are taken to equal the left one.
        head.binding.recyclerView.scrollBy(item.width + 2 * (item.layoutParams as ViewGroup.MarginLayoutParams).leftMargin, 0)
        idle()
        val second = head.lastDrink!!
        assertTrue(second.name != first.name)
        addCentred(head)
        // Two coffees drunk this week give two pie entries. Their data are DrinkSummary rows in
        // the asserted order.
        awaitTrue { head.binding.chart.getData()?.getEntryCount() == 2 }
        val entries = head.binding.chart.getData().getDataSetByIndex(0).getValues()
        assertEquals(listOf(DrinkSummary(first.name, 2, 2 * first.caffeine, 2 * first.cost),
            DrinkSummary(second.name, 1, second.caffeine, second.cost)), entries.map { it.data })
        // Highlights entry 0 of data set 0 with the listener call enabled. The chart's selection
        // listener runs as on a tap and opens the week sheet of the first coffee.
        head.binding.chart.highlightValue(Highlight(0f, Float.NaN, 0), true)
        assertEquals(head.figures(head.getString(R.string.drunk_week, first.name), 2, 2 * first.caffeine, 2 * first.cost),
            texts(sheet(head)))
    }

    @Test
    fun carouselLeftWithoutCoffeesShowsNone() {
        val (_, head) = home()
        (head.binding.recyclerView.adapter as CoffeeAdapter).apply { coffees = emptyList(); notifyDataSetChanged() }
        idle()
        assertEquals(0, head.binding.recyclerView.childCount)
    }

    @Test
    fun statisticButtonOpensStatisticsAndMenuButtonOpensDrawer() {
        val (main, head) = home()
        head.binding.menuButton.performClick()
        // Robolectric draws nothing, so the drawer's slide is stepped by hand.
        awaitTrue { main.binding.sideDrawer.computeScroll(); main.binding.sideDrawer.isDrawerOpen(Gravity.START) }
        head.binding.statisticButton.performClick()
        assertTrue(main.currentFragment() is StatisticFragment)
    }

    @Test
    fun adViewShowsOnlyWhileAdsAreEnabled() {
        val (_, head) = home()
        assertEquals(View.VISIBLE, head.binding.adView.visibility)
        // commit writes synchronously, so the MainActivity launched next reads false.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("ad_enabled", false).commit()
        val again = launchMain().currentFragment() as HeadFragment
        assertEquals(View.GONE, again.binding.adView.visibility)
    }

    @Test
    fun sheetShowsLargeSumsInBiggerUnits() {
        val (_, head) = home()
        // Caffeine of 1500 mg shows as 1.5 with the gram string, and a cost of 2500 shows as 2.5
        // with "k" before the currency symbol. drop(2) skips the title and cup count.
        DetailDialogFragment(app.common.StatPeriod.DAY, DrinkSummary("", 3, 1500.0, 2500.0), head)
            .show(head.childFragmentManager, null)
        assertEquals(listOf(head.getString(R.string.caffeine_sum_g, 1.5),
            head.getString(R.string.cost_sum, 2.5, "k" + AppUtils.currencySymbol)), texts(sheet(head)).drop(2))
    }
}
