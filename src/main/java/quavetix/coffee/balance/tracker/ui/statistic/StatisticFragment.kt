/*
 * Fills the statistics screen from a StatisticViewModel. It inflates the layout and wires a
 * binding by hand, then observes two LiveData streams. DaysObserver turns the days stream into a
 * bar chart with one bar per calendar day. The stat result fills the total, average and favourite
 * texts and the pie chart. Bar selections go to StatisticCallback, and updateSummary writes the
 * figures of a chosen bar into the header texts. getStatCoroutine is launched only after both
 * observers are registered.
 */
package quavetix.coffee.balance.tracker.ui.statistic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.common.AppUtils
import app.common.ChangeListener
import app.common.ChartGestureHandler
import app.model.DayWithDrinks
import app.statistic.AllTimeSummaryListener
import app.statistic.DayAxisFormatter
import app.statistic.StatisticCallback
import app.statistic.StatisticViewModel
import app.statistic.StatisticViewModelFactory
import app.statistic.getStatCoroutine
import app.ui.detail.listener.IntegerAxisFormatter
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import kotlinx.coroutines.launch
import quavetix.coffee.balance.tracker.R
import quavetix.coffee.balance.tracker.database.CoffeeDatabase
import quavetix.coffee.balance.tracker.databinding.FragmentStatisticBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The statistics screen: all-time totals, averages and favourite, a bar per day and the
 * all-time pie of the coffees.
 */
class StatisticFragment : Fragment(), ChangeListener {
    /**
     * Set in onCreateView. The observers and updateSummary read it, so they must not run before
     * the view exists.
     */
    lateinit var binding: FragmentStatisticBinding
    /**
     * Created lazily on first access. Because it calls requireContext, the fragment must already
     * be attached when this is first read.
     */
    val viewModel: StatisticViewModel by viewModels {
        StatisticViewModelFactory(CoffeeDatabase.getInstance(requireContext()))
    }

    companion object {
        /** Shows the figures of the day whose bar is selected. */
        @JvmStatic
        fun updateSummary(fragment: StatisticFragment, entry: Entry) {
            // Gap bars built by DaysObserver carry null data, so an empty list is used instead.
            // Selecting such a bar shows 0 cups and zero sums rather than failing.
            val drinks = (entry.data as DayWithDrinks?)?.drinks ?: emptyList()
            // Reusing the x-axis formatter keeps the header text the same as the selected bar's
            // label.
            fragment.binding.subtitleText.text =
                fragment.binding.barChart.xAxis.getFormattedLabel(entry.x)
            fragment.binding.footerText.text = fragment.getString(R.string.cups_count, drinks.size)
            fragment.binding.caffeineText.text =
                fragment.getString(R.string.caffeine_sum_mg, drinks.sumOf { it.caffeine })
            fragment.binding.costText.text =
                fragment.getString(R.string.cost_sum, drinks.sumOf { it.cost }, AppUtils.currencySymbol)
        }
    }

    /** One bar per calendar day from the first recorded day to the last, its height the cups. */
    inner class DaysObserver : Observer<List<DayWithDrinks>> {
        /**
         * Bar height is the drink count of that day's record. A day absent from the list gets
         * height 0 and null data.
         */
        override fun onChanged(days: List<DayWithDrinks>) {
            // With no recorded day, the chart keeps what it showed before. The early return also
            // keeps maxOrNull below non-null, so its !! cannot throw.
            if (days.isEmpty()) return
            val first = days.first().getDay().date
            // Each day is keyed by its offset from the list's first element, which is taken as the
            // earliest day. When two days share an offset, associateBy keeps the later one.
            val byOffset = days.associateBy { AppUtils.daysBetween(first, it.getDay().date).toInt() }
            // Offsets run from 0 to the largest key, so missing days still get a bar. Example:
            // 10.01 with 2 cups at offset 0 and 13.01 with 1 cup at offset 3 give x = 0..3 with
            // heights 2, 0, 0, 1.
            val entries = (0..byOffset.keys.maxOrNull()!!).map { offset ->
                Entry(offset.toFloat(), (byOffset[offset]?.drinks?.size ?: 0).toFloat(), byOffset[offset])
            }
            val barData = BarData(BarDataSet(entries, getString(R.string.cups_per_day)))
            // The axis formatters are installed before setData, so the new data is labelled with
            // them.
            binding.barChart.xAxis.valueFormatter = DayAxisFormatter(this, barData, entries,
                Calendar.getInstance(), days, SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()))
            binding.barChart.axisLeft.valueFormatter = IntegerAxisFormatter()
            binding.barChart.setData(barData)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, since the fragment manager adds the returned view. The
        // cast requires the layout's root to be a ConstraintLayout.
        val root = inflater.inflate(R.layout.fragment_statistic, container, false) as ConstraintLayout
        // The binding is built by hand, so the argument order must match the constructor's
        // parameters one for one.
        binding = FragmentStatisticBinding(root, root.findViewById(R.id.title),
            root.findViewById(R.id.subtitle), root.findViewById(R.id.barTitle),
            root.findViewById(R.id.barChart), root.findViewById(R.id.date),
            root.findViewById(R.id.total), root.findViewById(R.id.goal),
            root.findViewById(R.id.average), root.findViewById(R.id.goalSubtitle),
            root.findViewById(R.id.goalTitle), root.findViewById(R.id.pieChart),
            root.findViewById(R.id.popularTitle), root.findViewById(R.id.label),
            root.findViewById(R.id.backButton), root.findViewById(R.id.rank),
            root.findViewById(R.id.footer), root.findViewById(R.id.adView),
            root.findViewById(R.id.scroll), root.findViewById(R.id.summaryTitle),
            root.findViewById(R.id.toolbar), root.findViewById(R.id.cost),
            root.findViewById(R.id.caffeine), root.findViewById(R.id.unitText))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing ad_enabled key counts as true, so ads show until the preference is written
        // false.
        binding.adView.visibility =
            if (requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)
                    .getBoolean("ad_enabled", true)
            ) View.VISIBLE else View.GONE
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        // The listener returns true for every item, so all menu clicks count as handled. Only the
        // history item navigates.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.historyFragment) {
                findNavController().navigate(R.id.action_statisticFragment_to_historyFragment)
            }
            true
        }

        binding.barChart.setOnChartValueSelectedListener(StatisticCallback(this))
        binding.barChart.setOnChartGestureListener(ChartGestureHandler(binding.barChart))
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // new one is added each time the view is created.
        viewModel.days.observe(viewLifecycleOwner, DaysObserver())

        binding.pieChart.setOnChartValueSelectedListener(AllTimeSummaryListener(this))
        viewModel.statResult.observe(viewLifecycleOwner) { stat ->
            binding.totalText.text = getString(R.string.total_summary,
                stat.totalCaffeine, stat.totalCost, AppUtils.currencySymbol)
            binding.averageText.text = getString(R.string.average_summary,
                stat.averageCaffeine, stat.averageCost, AppUtils.currencySymbol)
            binding.labelText.text = getString(R.string.favorite_coffee, stat.favoriteName)
            // Each pie entry holds the coffee's cup count and name, and carries the whole summary
            // as its data.
            binding.pieChart.setData(PieData(PieDataSet(stat.drinksSummary.map {
                Entry(it.countCups.toFloat(), it.name, it)
            }, getString(R.string.favorites))))
        }
        // Launched in the view model's scope rather than the view's, so it keeps running while the
        // view model lives. Every onViewCreated launches it again.
        viewModel.viewModelScope.launch { getStatCoroutine(viewModel) }
    }

    /** A detail sheet was closed; nothing on this screen changes. */
    override fun onChanged() {}
}
