/*
 * Shows the stored coffees as a two-column editable grid and opens an edit dialog from the
 * toolbar's add item. onCreateView builds the binding and adapter, then observes the view model's
 * coffee list so each emission replaces the adapter's data and redraws it. onViewCreated enables
 * the host's drawer and sends the navigation button to back handling.
 */
package quavetix.coffee.balance.tracker.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.viewmodel.CoffeeViewModel
import app.viewmodel.CoffeeViewModelFactory
import quavetix.coffee.balance.tracker.MainActivity
import quavetix.coffee.balance.tracker.R
import app.adapter.CoffeeEditAdapter
import quavetix.coffee.balance.tracker.database.CoffeeDatabase
import quavetix.coffee.balance.tracker.databinding.FragmentSettingBinding
import app.ui.editcoffee.EditCoffeeFragment

class SettingFragment : Fragment() {

    /**
     * Created lazily on first use in onCreateView, when the fragment is attached and
     * requireContext() can succeed.
     */
    private val viewModel: CoffeeViewModel by viewModels {
        CoffeeViewModelFactory(CoffeeDatabase.getInstance(requireContext()))
    }
    private lateinit var binding: FragmentSettingBinding
    private lateinit var coffeeAdapter: CoffeeEditAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_setting, null, false)
        binding = FragmentSettingBinding.bind(view)
        // Starts with an empty list; the observer below fills it once the view model emits.
        coffeeAdapter = CoffeeEditAdapter(emptyList(), parentFragmentManager)
        binding.coffeeEditList.layoutManager = GridLayoutManager(context, 2)
        binding.coffeeEditList.adapter = coffeeAdapter
        binding.toolbarSetting.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.add_coffee) {
                val addCoffeeFragment = EditCoffeeFragment(null)
                addCoffeeFragment.show(parentFragmentManager, "empty")
            }
            // Returning false reports the click as unhandled, even after the dialog is shown.
            return@setOnMenuItemClickListener false
        }

        // Bound to the view lifecycle, so updates stop once the view is destroyed; each emission
        // replaces the whole list.
        viewModel.coffees.observe(viewLifecycleOwner) { coffees ->
            coffeeAdapter.coffees = coffees
            coffeeAdapter.notifyDataSetChanged()
        }

        return binding.root
    }

    /**
     * The host must be MainActivity, or the cast throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity).setDrawerEnabled(true)

        binding.toolbarSetting.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }


}
