/*
 * Drives the start screen. onCreateView inflates fragment_head into a FragmentHeadBinding, and
 * onViewCreated connects its views to the CoffeeViewModel's LiveData and to listener objects that
 * each receive this fragment. Coffees fill a snapping carousel that starts near the middle of a
 * huge position range. Each change to today's drinks plays a colour animation, and the week's
 * drinks are grouped by name into the pie chart.
 */
package quavetix.coffee.balance.tracker.ui.head

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.adapter.CoffeeAdapter
import app.common.ChangeListener
import app.model.Coffee
import app.model.DrinkSummary
import app.ui.detail.listener.CenteredItemScrollListener
import app.ui.detail.listener.DrinkAddClickListener
import app.ui.detail.listener.MiddleImageTintListener
import app.ui.detail.listener.ToggleClickListener
import app.ui.detail.listener.WeekSummaryListener
import app.viewmodel.CoffeeViewModel
import app.viewmodel.CoffeeViewModelFactory
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import quavetix.coffee.balance.tracker.R
import quavetix.coffee.balance.tracker.database.CoffeeDatabase
import quavetix.coffee.balance.tracker.databinding.FragmentHeadBinding

/**
 * The start screen: the coffee carousel, the cup that stores the centred coffee as a drink,
 * today's summary toggle and the week's pie chart.
 */
class HeadFragment : Fragment(), ChangeListener {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHeadBinding
    /**
     * Created lazily on first access; its factory calls requireContext, so the first access must
     * come after attachment, as it does in onViewCreated.
     */
    val viewModel: CoffeeViewModel by viewModels {
        CoffeeViewModelFactory(CoffeeDatabase.getInstance(requireContext()))
    }

    /** The coffee of the centred carousel item; null while none is centred. */
    @JvmField
    var lastDrink: Coffee? = null
    lateinit var analytics: FirebaseAnalytics
    var mInterstitialAd: InterstitialAd? = null

    companion object {
        @JvmStatic
        fun getBinding(fragment: HeadFragment) = fragment.binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        val root = inflater.inflate(R.layout.fragment_head, container, false) as ConstraintLayout
        // Arguments follow the constructor's order: coffeeList goes in as drinkList, todayButton
        // as emptyState, statisticButton as mapButton, middleImage as mapPreview, adView as
        // nativeAd and menuButton as profileButton.
        binding = FragmentHeadBinding(root, root.findViewById(R.id.barrier),
            root.findViewById(R.id.center), root.findViewById(R.id.chart),
            root.findViewById(R.id.coffeeList), root.findViewById(R.id.todayButton),
            root.findViewById(R.id.header), root.findViewById(R.id.headerTitle),
            root.findViewById(R.id.statisticButton), root.findViewById(R.id.middleImage),
            root.findViewById(R.id.adView), root.findViewById(R.id.menuButton),
            root.findViewById(R.id.toolbar), root.findViewById(R.id.topDivider))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analytics = FirebaseAnalytics.getInstance(requireContext())
        mInterstitialAd = InterstitialAd(requireContext())
        // With no stored ad_enabled value the default true applies, so the ad view shows until the
        // preference is set to false.
        binding.adView.visibility =
            if (requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE)
                    .getBoolean("ad_enabled", true)
            ) View.VISIBLE else View.GONE

        // The carousel: the snap helper keeps one item whole in the middle.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(CenteredItemScrollListener(this, layoutManager))
        val adapter = CoffeeAdapter(emptyList())
        // The adapter wraps positions over the coffees, so it is attached only once there are some.
        viewModel.coffees.observe(viewLifecycleOwner) { coffees ->
            if (coffees.isEmpty()) return@observe
            adapter.coffees = coffees
            // Later emissions only refresh the data, so the carousel keeps its scroll position
            // instead of jumping back to the start.
            if (binding.recyclerView.adapter != null) {
                adapter.notifyDataSetChanged()
                return@observe
            }
            binding.recyclerView.adapter = adapter
            // start is Int.MAX_VALUE / 2 rounded down to a multiple of the list size: with 5
            // coffees, 1073741823 % 5 is 3, giving 1073741820. The empty check above keeps this
            // from dividing by zero.
            val start = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % coffees.size
            layoutManager.scrollToPosition(start)
            // Posted so it runs after layout, when item widths are known; if the start item is not
            // laid out yet, findViewByPosition returns null and centring is skipped.
            binding.recyclerView.post {
                val item = layoutManager.findViewByPosition(start) ?: return@post
                // The offset centres the item: a 1080-pixel list with a 360-pixel item gets an
                // offset of 360.
                layoutManager.scrollToPositionWithOffset(start, (binding.recyclerView.width - item.width) / 2)
            }
        }

        binding.middleImage.setOnClickListener(DrinkAddClickListener(this))
        // Animates from the highlight colour to primaryDarkColor as ARGB values, handing each
        // frame to MiddleImageTintListener.
        val tint = ValueAnimator.ofArgb(
            ContextCompat.getColor(requireContext(), R.color.highlight),
            ContextCompat.getColor(requireContext(), R.color.primaryDarkColor)
        )
        tint.addUpdateListener(MiddleImageTintListener(this))
        // Each change of today's drinks flashes the cup.
        viewModel.drinksToday.observe(viewLifecycleOwner) { tint.start() }
        binding.todayButton.setOnClickListener(ToggleClickListener(this))

        binding.chart.setOnChartValueSelectedListener(WeekSummaryListener(this))
        // Every week emission rebuilds the chart data. Drinks Latte, Latte, Tea become two
        // entries: Latte with 2 cups and Tea with 1. Each carries a DrinkSummary of its group's
        // cups, caffeine sum and cost sum.
        viewModel.drinksWeek.observe(viewLifecycleOwner) { drinks ->
            val entries = drinks.groupBy { it.name }.map { (name, cups) ->
                Entry(cups.size.toFloat(), name, DrinkSummary(name, cups.size,
                    cups.sumOf { it.caffeine }, cups.sumOf { it.cost }))
            }
            binding.chart.setData(PieData(PieDataSet(entries, getString(R.string.week))))
        }

        // One listener class serves both buttons, and the first argument tells the two apart.
        binding.statisticButton.setOnClickListener(HeadClickListener(0, this))
        binding.menuButton.setOnClickListener(HeadClickListener(1, this))
    }

    /** A detail sheet was closed: the today toggle leaves its selected, enlarged state. */
    override fun onChanged() {
        binding.todayButton.isSelected = false
        binding.todayButton.scaleX = 1f
        binding.todayButton.scaleY = 1f
    }
}
