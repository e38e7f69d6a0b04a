package app.statistic

import app.common.StatPeriod
import app.model.DrinkSummary
import app.ui.detail.DetailDialogFragment
import i.c.a.a.e.i_2
import i.c.a.a.g.c
import i.c.a.a.j.d
import quavetix.coffee.balance.tracker.ui.statistic.StatisticFragment

/**
 * Opens an all-time detail dialog for the tapped chart entry.
 */
class AllTimeSummaryListener(val fragment: StatisticFragment) : d {
    override fun a(e: i_2?, h: c?) {
        // A null entry or a payload that is not a DrinkSummary makes this cast throw.
        DetailDialogFragment(StatPeriod.ALL_TIME, e?.f as DrinkSummary, fragment)
            .run { z0(fragment.l(), A) }
    }

    override fun b() {}
}
