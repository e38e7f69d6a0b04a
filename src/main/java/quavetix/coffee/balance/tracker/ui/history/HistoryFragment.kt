/*
 * Shows the drinks from HistoryViewModel in a RecyclerView, deletes one drink when its row is
 * swiped left, and deletes all drinks after the user confirms a dialog opened by the delete
 * button. onCreateView builds the binding, onViewCreated sets the layout manager, and
 * onActivityCreated then wires the adapter, observer, swipe helper and listeners, so every step
 * after the first relies on binding already being set. The adapter's list is replaced only inside
 * the observer, after a DiffUtil pass against the old list. Deletions run as coroutines in the
 * view model's scope.
 */
package quavetix.coffee.balance.tracker.ui.history

import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import quavetix.coffee.balance.tracker.MainActivity
import quavetix.coffee.balance.tracker.R
import app.adapter.HistoryAdapter
import quavetix.coffee.balance.tracker.database.CoffeeDatabase
import quavetix.coffee.balance.tracker.databinding.FragmentHistoryBinding
import app.model.Drink
import app.common.DrinkDiffCallback
import app.ui.history.HistoryViewModel
import app.ui.history.HistoryViewModelFactory

class HistoryFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHistoryBinding
    /**
     * Created lazily on first access, and requireContext() means that access must happen while the
     * fragment is attached.
     */
    private val viewModel: HistoryViewModel by viewModels {
        HistoryViewModelFactory(
            CoffeeDatabase.getInstance(requireContext())
        )
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as MainActivity).setDrawerEnabled(true)
        // Starts empty; rows arrive only through the observer below.
        val adapter = HistoryAdapter(listOf())
        binding.historyList.adapter = adapter
        binding.historyList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // Bound to the view lifecycle, so updates stop when the view is destroyed; the delete-all
        // button is hidden while the list is empty.
        viewModel.drinks.observe(viewLifecycleOwner, { newDrinks: List<Drink> ->
            binding.deleteHistory.visibility =
                if (newDrinks.isEmpty()) View.GONE else View.VISIBLE
            // The diff must read adapter.drinks before it is replaced: old [A, B, C] and new [A,
            // C] give one removal at position 1.
            val result: DiffUtil.DiffResult =
                DiffUtil.calculateDiff(
                    DrinkDiffCallback(adapter.drinks, newDrinks)
                )
            result.dispatchUpdatesTo(adapter)
            // Assigned after the diff so the next emission is compared against this list.
            adapter.drinks = newDrinks
        })

        // Drag flags are idle (0), so rows cannot be dragged; only a left swipe is handled.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.ACTION_STATE_IDLE,
            ItemTouchHelper.LEFT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Reordering is never accepted.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The swiped row's adapter position indexes the adapter's current list to find the
                // drink.
                val position = viewHolder.adapterPosition
                val drink = adapter.drinks[position]
                Toast.makeText(
                    context, getString(R.string.deleting) + drink.name,
                    Toast.LENGTH_SHORT
                ).show()
                // deleteDrink runs in the view model's scope, so it is not tied to the fragment's
                // view.
                viewModel.viewModelScope.launch {
                    viewModel.deleteDrink(drink)
                }
            }

            override fun onChildDraw(
                canvas: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // The superclass applies the swipe offset to the row before the background and
                // icon are drawn.
                super.onChildDraw(
                    canvas,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )

                // Throws if the fragment is no longer attached while a swipe is drawn.
                val context = this@HistoryFragment.context!!

                val red = ContextCompat.getColor(context, R.color.primaryDarkColor)

                val background = ColorDrawable(red)

                val itemView = viewHolder.itemView

                // The left edge moves by dX, which is negative on a left swipe: a row spanning
                // 0..1080 with dX -300 gives bounds -300..1080.
                background.setBounds(
                    itemView.left + dX.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )

                background.draw(canvas)

                val trashIcon = context.getDrawable(R.drawable.ic_trash)!!

                // Places the icon one icon-width in from the right edge and centres it vertically:
                // right 1080, width 48 gives 984..1032; top 0, bottom 200, height 48 gives
                // 76..124.
                val xMarkLeft = itemView.right - 2 * trashIcon.intrinsicWidth
                val xMarkTop = (itemView.top + itemView.bottom) / 2 - trashIcon.intrinsicHeight / 2
                val xMarkRight = itemView.right - trashIcon.intrinsicWidth
                val xMarkBottom = (itemView.top + itemView.bottom) / 2 + trashIcon.intrinsicHeight / 2

                trashIcon.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom)

                trashIcon.draw(canvas)
            }
        })
        binding.toolbarHistory.setNavigationOnClickListener(View.OnClickListener { _: View? ->
            activity?.onBackPressed()
        })
        // Swipes are detected only once the helper is attached to the list.
        itemTouchHelper.attachToRecyclerView(binding.historyList)
        binding.deleteHistory.setOnClickListener(ClearHistoryClickListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent, layout params from the root of the XML are not applied.
        val view = inflater.inflate(R.layout.fragment_history, null, false)
        // id of the first required view that could not be found
        var missingId = R.id.deleteHistory
        // missingId is advanced before each lookup, so the exception names the first view that is
        // absent.
        val deleteHistory = view.findViewById<ImageButton>(R.id.deleteHistory)
        if (deleteHistory != null) {
            missingId = R.id.historyList
            val historyList = view.findViewById<RecyclerView>(R.id.historyList)
            if (historyList != null) {
                missingId = R.id.historyTitle
                val historyTitle = view.findViewById<TextView>(R.id.historyTitle)
                if (historyTitle != null) {
                    missingId = R.id.toolbarHistory
                    val toolbar = view.findViewById<Toolbar>(R.id.toolbarHistory)
                    if (toolbar != null) {
                        binding = FragmentHistoryBinding(
                            view as ConstraintLayout,
                            deleteHistory,
                            historyList,
                            historyTitle,
                            toolbar
                        )
                        return binding.root
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding is already set here.
        val linearLayoutManager = LinearLayoutManager(context)
        binding.historyList.layoutManager = linearLayoutManager
        binding.historyList.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Keeps an explicit fragment reference, used for context, strings and the view model.
     */
    private class ClearHistoryClickListener(private val fragment: HistoryFragment) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val builder = AlertDialog.Builder(fragment.requireContext())
            builder.setMessage(fragment.getString(R.string.clear_history_message))
            // The positive button gets a listener that starts the deletion; the negative button
            // only closes the dialog.
            builder.setPositiveButton(fragment.getString(R.string.yes), ClearConfirmListener(builder))
            builder.setNegativeButton(fragment.getString(R.string.no), DismissListener)
            val dialog = builder.create()
            dialog.show()
            // Buttons are colored after show(), because getButton returns null until the dialog
            // has been shown.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.highlight))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.highlight))
        }

        /**
         * A single stateless instance, shared by every dialog.
         */
        private object DismissListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
            }
        }

        /**
         * Declared inner to reach the fragment; the builder is kept only for its context.
         */
        private inner class ClearConfirmListener(private val builder: AlertDialog.Builder) :
            DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                // Deletion is launched without waiting, so the toast appears before
                // deleteAllDrinks finishes.
                fragment.viewModel.viewModelScope.launch {
                    fragment.viewModel.deleteAllDrinks()
                }
                Toast.makeText(
                    builder.context, fragment.getString(R.string.clearing_history),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
