/*
 * Robolectric test of the statistics screen, run with both the JVM default zone and
 * AppUtils.dateFormat set to Berlin and restored afterwards. It stores three drinks on two days
 * around the 23-hour day 31.03.2024, opens statistics from home, and checks the totals, the daily
 * average and the favourite coffee. It then checks the per-day bar chart and what a selected bar
 * shows, the all-time sheet a pie slice opens, and the toolbar's link to history.
 */
package quavetix.coffee.balance.tracker

import app.common.AppUtils
import app.ui.detail.DetailDialogFragment
import com.github.mikephil.charting.highlight.Highlight
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quavetix.coffee.balance.tracker.ui.head.HeadFragment
import quavetix.coffee.balance.tracker.ui.history.HistoryFragment
import quavetix.coffee.balance.tracker.ui.statistic.StatisticFragment
import java.util.TimeZone

/** The statistics screen, opened from home with drinks on two days. */
@RunWith(RobolectricTestRunner::class)
class StatisticFragmentTest {
    /**
     * Both values are saved because the default zone is JVM-wide and dateFormat is a shared
     * object; leaving them changed would shift dates in later tests.
     */
    private val zone = TimeZone.getDefault()
    private val formatZone = AppUtils.dateFormat.timeZone

    /** A user in Berlin, where 31.03.2024 has 23 hours (clocks go forward). */
    @Before
    fun setUp() {
        val berlin = TimeZone.getTimeZone("Europe/Berlin")
        TimeZone.setDefault(berlin)
        // A DateFormat keeps the zone it was created with, so changing the default zone alone
        // would not reach it.
        AppUtils.dateFormat.timeZone = berlin
    }

    @After
    fun tearDown() {
        resetDatabase()
        TimeZone.setDefault(zone)
        AppUtils.dateFormat.timeZone = formatZone
    }

    @Test
    fun statisticsShowTotalsDaysAndAllTimeSheet() {
        val main = launchMain()
        // storeDrink's default time is the parsed midnight plus 9 hours. On 31.03.2024 that is
        // midnight CET, which is 23:00 UTC on 30.03; adding 9 hours gives 08:00 UTC, or 10:00 CEST
        // after the clock change.
        storeDrink("31.03.2024", "Espresso", 600.0, 2.0)
        storeDrink("01.04.2024", "Espresso", 600.0, 2.0)
        storeDrink("01.04.2024", "Latte", 100.0, 3.5)

        (main.currentFragment() as HeadFragment).binding.statisticButton.performClick()
        awaitTrue { main.currentFragment() is StatisticFragment }
        val fragment = main.currentFragment() as StatisticFragment
        val view = fragment.binding
        val currency = AppUtils.currencySymbol
        // Totals over all drinks are 600 + 600 + 100 = 1300 mg caffeine and 2 + 2 + 3.5 = 7.5
        // cost. The test waits because the figures load after the screen opens.
        awaitTrue { view.totalText.text == fragment.getString(R.string.total_summary, 1300.0, 7.5, currency) }
        // The averages are per day over the two days: 1300 / 2 = 650 and 7.5 / 2 = 3.75.
        assertEquals(fragment.getString(R.string.average_summary, 650.0, 3.75, currency), view.averageText.text)
        // Espresso leads with two cups against one Latte.
        assertEquals(fragment.getString(R.string.favorite_coffee, "Espresso"), view.labelText.text)

        awaitTrue { view.barChart.data != null }
        val bars = view.barChart.data.getDataSetByIndex(0).values
        // Each bar's y is that day's cup count, and the days run in date order: 1 cup on 31.03,
        // then 2 on 01.04.
        assertEquals(listOf(1f, 2f), bars.map { it.y })
        // The x-axis formatter must turn each bar's x back into its own date, even though the
        // first day is an hour short.
        assertEquals(listOf("31.03.2024", "01.04.2024"), bars.map { view.barChart.xAxis.getFormattedLabel(it.x) })
        // Counts are labelled as whole numbers, so "2" rather than "2.0".
        assertEquals("2", view.barChart.axisLeft.getFormattedLabel(2f))

        // A NaN y picks the bar by x alone. With callListener true the fragment's listener runs at
        // once, so the texts can be checked without waiting.
        view.barChart.highlightValue(Highlight(bars[1].x, Float.NaN, 0), true)
        assertEquals("01.04.2024", view.subtitleText.text)
        assertEquals(fragment.getString(R.string.cups_count, 2), view.footerText.text)
        // The selected day 01.04 holds 600 + 100 = 700 mg of caffeine and 2 + 3.5 = 5.5 cost.
        assertEquals(fragment.getString(R.string.caffeine_sum_mg, 700.0), view.caffeineText.text)
        assertEquals(fragment.getString(R.string.cost_sum, 5.5, currency), view.costText.text)

        val slices = view.pieChart.data.getDataSetByIndex(0).values
        // A pie highlight's x is the slice index. The Espresso slice is found by its label instead
        // of assuming its position.
        view.pieChart.highlightValue(Highlight(slices.indexOfFirst { it.label == "Espresso" }.toFloat(), Float.NaN, 0), true)
        // The sheet is added as a child fragment; its binding is set only once its view exists.
        awaitTrue { fragment.childFragmentManager.fragments.any { it is DetailDialogFragment && it.binding != null } }
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<DetailDialogFragment>().single().binding
        assertEquals(fragment.getString(R.string.drunk_all_time, "Espresso"), sheet.detailTitle.text)
        assertEquals("2", sheet.detailTotalValue.text)
        // All-time Espresso caffeine of 1200 mg is shown in grams as 1.2; its cost is 2 + 2 = 4.0.
        assertEquals(fragment.getString(R.string.caffeine_sum_g, 1.2), sheet.detailCaffeineValue.text)
        assertEquals(fragment.getString(R.string.cost_sum, 4.0, currency), sheet.detailCostValue.text)

        // The menu item's id is the history destination's id, so tapping it navigates there.
        view.toolbar.menu.performIdentifierAction(R.id.historyFragment, 0)
        awaitTrue { main.currentFragment() is HistoryFragment }
    }
}
