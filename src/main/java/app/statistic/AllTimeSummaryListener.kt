/*
 * Opens a detail dialog for the all-time period when a chart value is tapped, using the
 * DrinkSummary stored in the tapped entry's data. Clearing the selection does nothing.
 */
package app.statistic

import app.common.StatPeriod
import app.model.DrinkSummary
import app.ui.detail.DetailDialogFragment
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import quavetix.coffee.balance.tracker.ui.statistic.StatisticFragment

class AllTimeSummaryListener(val fragment: StatisticFragment) : OnChartValueSelectedListener {
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        // The entry must carry a DrinkSummary as its data. A null entry or any other data type
        // throws on this cast.
        DetailDialogFragment(StatPeriod.ALL_TIME, entry?.data as DrinkSummary, fragment)
            .run { show(fragment.childFragmentManager, tag) }
    }

    override fun onNothingSelected() {}
}
