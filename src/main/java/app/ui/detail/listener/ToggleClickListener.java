/*
 * Toggles the tapped view's selected state and plays a brief scale-up. When that animation ends,
 * it builds a DrinkSummary of today's drinks and opens it in a DetailDialogFragment with the DAY
 * period. The cup count and totals come from the view model's drinksToday list as it stands at
 * that moment. The hosting HeadFragment serves both as the source of that data and as the dialog's
 * close callback.
 */
package app.ui.detail.listener;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.Iterator;

import app.common.StatPeriod;
import app.ui.detail.DetailDialogFragment;
import app.model.Drink;
import app.model.DrinkSummary;

import quavetix.coffee.balance.tracker.ui.head.HeadFragment;

/**
 * Shows the summary of today's drinks in a [DetailDialogFragment] when the view is clicked
 *
 * @property fragment The [HeadFragment] that is inherited for function access
 */
public final class ToggleClickListener implements View.OnClickListener {
    /**
     * Also passed to the dialog as its ChangeListener, so this fragment is notified when the
     * dialog closes.
     */
    public final HeadFragment fragment;

    @Override
    public final void onClick(View view) {
        //turn view into selected mode
        boolean selected = !view.isSelected();
        view.setSelected(selected);
        // Scales to 1.2 times the normal size; no reverse animation is set here.
        ObjectAnimator sizeAnimX = ObjectAnimator.ofFloat(view, "scaleX", 1.2F);
        ObjectAnimator sizeAnimY = ObjectAnimator.ofFloat(view, "scaleY", 1.2F);

        //enlarge view in both directions
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(new Animator[]{sizeAnimX, sizeAnimY});
        animSetXY.setDuration(200);
        // Kept disabled for the 200 ms of the animation, so a second tap cannot start another
        // summary while this one is pending.
        view.setEnabled(false);
        animSetXY.start();

        animSetXY.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        view.setEnabled(true);
                        StatPeriod period = StatPeriod.DAY;

                        //summarize today's drinks for the detail dialog
                        int countCups = fragment.getViewModel().drinksToday.getValue().size();

                        Iterable<Drink> todayDrinks = fragment.getViewModel().drinksToday.getValue();
                        double sum = 0.0D;

                        double drinkValue;
                        // drinkValue is added in the loop's update clause, after the body assigns
                        // it; e.g. drinks with 80 and 120 mg give a sum of 200.
                        for(Iterator<Drink> caffeineIterator = todayDrinks.iterator(); caffeineIterator.hasNext(); sum += drinkValue) {
                            Drink drink = caffeineIterator.next();
                            drinkValue = drink.caffeine;
                        }

                        double totalCaffeine = sum;
                        todayDrinks = fragment.getViewModel().drinksToday.getValue();
                        sum = 0.0D;

                        for(Iterator<Drink> costIterator = todayDrinks.iterator(); costIterator.hasNext(); sum += drinkValue) {
                            Drink drink = costIterator.next();
                            drinkValue = drink.cost;
                        }

                        double totalCost = sum;
                        // The name is left empty because the DAY title does not include it.
                        DrinkSummary todaySummary = new DrinkSummary("", countCups, totalCaffeine, totalCost);
                        DetailDialogFragment drinkDetail = new DetailDialogFragment(period, todaySummary, fragment);

                        // Uses the child fragment manager so the dialog belongs to the
                        // HeadFragment.
                        drinkDetail.show(fragment.getChildFragmentManager(), drinkDetail.getTag());
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }
                });
    }

    public ToggleClickListener(HeadFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
