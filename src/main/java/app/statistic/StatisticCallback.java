/*
 * A chart value-selection listener that hands the chosen entry to the statistics fragment so its
 * summary can reflect it.
 */
package app.statistic;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import quavetix.coffee.balance.tracker.ui.statistic.StatisticFragment;

/**
 * Passes a selected entry to the fragment's summary; a null entry and onNothingSelected() do nothing.
 */
public final class StatisticCallback implements OnChartValueSelectedListener {
    /**
     * Set once in the constructor. Every non-null selection is routed to this fragment.
     */
    public final StatisticFragment fragment;

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        if (entry != null) {
            StatisticFragment.updateSummary(this.fragment, entry);
        }

    }

    @Override
    public void onNothingSelected() {
    }

    public StatisticCallback(StatisticFragment fragment) {
        this.fragment = fragment;
    }
}
