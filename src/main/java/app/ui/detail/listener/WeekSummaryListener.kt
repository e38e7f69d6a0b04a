package app.ui.detail.listener

import app.common.StatPeriod
import app.model.DrinkSummary
import app.ui.detail.DetailDialogFragment
import i.c.a.a.e.i_2
import i.c.a.a.g.c
import i.c.a.a.j.d
import quavetix.coffee.balance.tracker.ui.head.HeadFragment

/**
 * Opens a week detail dialog for the tapped chart entry.
 */
class WeekSummaryListener(val fragment: HeadFragment) : d {
    override fun a(e: i_2?, h: c?) {
        // A null entry or a payload that is not a DrinkSummary makes this cast throw.
        DetailDialogFragment(StatPeriod.WEEK, e?.f as DrinkSummary, fragment)
            .run { z0(fragment.l(), A) }
    }

    override fun b() {}
}
