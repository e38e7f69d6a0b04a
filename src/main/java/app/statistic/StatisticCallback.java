package app.statistic;

import i.c.a.a.e.i_2;

import quavetix.coffee.balance.tracker.ui.statistic.StatisticFragment;

/**
 * Passes a selected entry to the fragment's summary; a null entry and b() do nothing.
 */
public final class StatisticCallback implements i.c.a.a.j.d {
    public final StatisticFragment fragment;

    @Override
    public void a(i_2 entry, i.c.a.a.g.c highlight) {
        if (entry != null) {
            StatisticFragment.updateSummary(this.fragment, entry);
        }

    }

    @Override
    public void b() {
    }

    public StatisticCallback(StatisticFragment fragment) {
        this.fragment = fragment;
    }
}
