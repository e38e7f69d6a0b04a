/*
 * Shows a bottom sheet summarizing one DrinkSummary for one StatPeriod. onCreateView inflates the
 * layout and builds the binding by hand. onViewCreated fills the title, cup count, caffeine and
 * cost texts through that binding. onDismiss reports the close to the callback. The binding field
 * is written in onCreateView and read in onViewCreated, so it relies on the framework calling them
 * in that order. Caffeine and cost switch to a larger unit once their whole-number value passes a
 * thousand or a million.
 */
package app.ui.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.common.AppUtils;
import app.common.ChangeListener;
import app.common.StatPeriod;
import app.coffee.balance.tracker.databinding.DetailBottomBinding;
import app.model.DrinkSummary;

import quavetix.coffee.balance.tracker.R;

/**
 * The Drink-Detail View
 *
 * @property period          The [StatPeriod] specifies the time period that is shown in the view
 * @property drink           The [DrinkSummary] bundles all information that should be shown and summarized
 * @property closeCallback The [ChangeListener] called after the dialog is dismissed
 * @implicitParameter [DetailBottomBinding] The ViewBinding of the [DetailDialogFragment]
 */
public final class DetailDialogFragment extends BottomSheetDialogFragment
{
    /**
     * Set only in onCreateView, once all seven views have been found, and stays null before that;
     * onViewCreated therefore depends on onCreateView having returned normally.
     */
    public DetailBottomBinding binding;
    public final StatPeriod period;
    public final DrinkSummary drink;
    public final ChangeListener closeCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the cast further down requires the root of this layout to be
        // a ConstraintLayout.
        View rootView = inflater.inflate(R.layout.detail_bottom, null, false);
        //bind every view of the layout, failing with the id of the first missing one
        int missingId = R.id.detailCaffeine;
        TextView detailCaffeine = rootView.findViewById(R.id.detailCaffeine);
        if (detailCaffeine != null) {
            missingId = R.id.detailCaffeineValue;
            TextView detailCaffeineValue = rootView.findViewById(R.id.detailCaffeineValue);
            if (detailCaffeineValue != null) {
                missingId = R.id.detailCost;
                TextView detailCost = rootView.findViewById(R.id.detailCost);
                if (detailCost != null) {
                    missingId = R.id.detailCostValue;
                    TextView detailCostValue = rootView.findViewById(R.id.detailCostValue);
                    if (detailCostValue != null) {
                        missingId = R.id.detailTitle;
                        TextView detailTitle = rootView.findViewById(R.id.detailTitle);
                        if (detailTitle != null) {
                            missingId = R.id.detailTotal;
                            TextView detailTotal = rootView.findViewById(R.id.detailTotal);
                            if (detailTotal != null) {
                                missingId = R.id.detailTotalValue;
                                TextView detailTotalValue = rootView.findViewById(R.id.detailTotalValue);
                                if (detailTotalValue != null) {
                                    // Reached only when every lookup succeeded; the views must be
                                    // passed in the order the binding's constructor declares.
                                    DetailBottomBinding inflatedBinding = new DetailBottomBinding((ConstraintLayout)rootView, detailCaffeine, detailCaffeineValue, detailCost, detailCostValue, detailTitle, detailTotal, detailTotalValue);
                                    this.binding = inflatedBinding;

                                    // The returned root is the view the framework later hands to
                                    // onViewCreated.
                                    return inflatedBinding.root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the resource name turns the numeric id into a
        // readable one for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView textView;
        String summaryText;

        //Set the main text and allocate the correct String-Id for the period
        switch(this.period) {
            // DAY uses a fixed text without the drink name, so a summary with an empty name still
            // reads correctly; with no default branch, any other period leaves the title unset.
            case DAY:
                textView = this.binding.detailTitle;
                summaryText = this.getString(R.string.drunk_today);
                textView.setText(summaryText);
                break;
            case WEEK:
                textView = this.binding.detailTitle;
                summaryText = this.getString(R.string.drunk_week, this.drink.name);
                textView.setText(summaryText);
                break;
            case ALL_TIME:
                textView = this.binding.detailTitle;
                summaryText = this.getString(R.string.drunk_all_time, this.drink.name);
                textView.setText(summaryText);
                break;
        }

        //Set the count of total cups of the drink
        textView = this.binding.detailTotalValue;
        // The cup count is shown as a plain integer, with no unit and no scaling.
        textView.setText(String.valueOf(this.drink.countCups));

        //Set the sum of caffeine dosages
        int caffeine = (int) this.drink.caffeineSum;
        // The truncated int only picks the unit, and the double itself is passed on scaled. E.g.
        // caffeineSum 2500.4 gives caffeine 2500, takes the second branch and passes 2.5004 to
        // caffeine_sum_g. Exactly 1000 matches the first test and stays in mg. Values below 0 or
        // above 1,000,000,000 match no branch and set no text.
        if (0 <= caffeine && 1000 >= caffeine) {
            textView = this.binding.detailCaffeineValue;
            summaryText = this.getString(R.string.caffeine_sum_mg, this.drink.caffeineSum);
            textView.setText(summaryText);
        } else if (1000 <= caffeine && 1000000 >= caffeine) {
            textView = this.binding.detailCaffeineValue;
            summaryText = this.getString(R.string.caffeine_sum_g, this.drink.caffeineSum / 1000);
            textView.setText(summaryText);
        } else if (1000000 <= caffeine && 1000000000 >= caffeine) {
            textView = this.binding.detailCaffeineValue;
            summaryText = this.getString(R.string.caffeine_sum_kg, this.drink.caffeineSum / 1000000);
            textView.setText(summaryText);
        }

        //Set the sum of cost of your drink
        int cost = (int) this.drink.costSum;
        String unitName;
        // Uses the same unit ladder as caffeine, but all branches share the cost_sum format and
        // put the unit before the currency symbol; e.g. costSum 2500 gives 2.5 with cost_sum_k
        // followed by AppUtils.currencySymbol.
        if (0 <= cost && 1000 >= cost) {
            textView = this.binding.detailCostValue;
            summaryText = this.getString(R.string.cost_sum, this.drink.costSum, AppUtils.currencySymbol);
        } else if (1000 <= cost && 1000000 >= cost) {
            textView = this.binding.detailCostValue;
            unitName = this.getString(R.string.cost_sum_k);
            summaryText = this.getString(R.string.cost_sum, this.drink.costSum / 1000, unitName + AppUtils.currencySymbol);
        } else {
            // Only the million range goes on to the shared setText below; a negative cost, or one
            // above 1,000,000,000, returns first and leaves the cost text as the layout defines
            // it.
            if (1000000 > cost || 1000000000 < cost) {
                return;
            }

            textView = this.binding.detailCostValue;
            unitName = this.getString(R.string.cost_sum_m);
            summaryText = this.getString(R.string.cost_sum, this.drink.costSum / 1000000, unitName + AppUtils.currencySymbol);
        }

        // A single setText serves all three cost branches, since each of them assigns both
        // textView and summaryText.
        textView.setText(summaryText);
    }

    //notify the callback that the dialog was closed
    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first so the dialog is closed before the callback runs; the callback fires on
        // every dismissal of this fragment's dialog.
        super.onDismiss(dialog);
        this.closeCallback.onChanged();
    }

    /**
     * The three values are kept only as final fields, so the period, the summary and the callback
     * cannot change after construction.
     */
    public DetailDialogFragment(StatPeriod period, DrinkSummary drink, ChangeListener closeCallback) {
        super();
        this.period = period;
        this.drink = drink;
        this.closeCallback = closeCallback;
    }
}
