/*
 * Plays a short out-and-back animation on the tapped view. When the animation ends, it stores the
 * coffee last recorded in HeadFragment.lastDrink as a new Drink row. The insert runs through the
 * fragment's view model on the IO dispatcher, after which an analytics event is logged and the
 * chart is redrawn. The view stays disabled from the tap until the animation ends, so one
 * animation adds at most one drink.
 */
package app.ui.detail.listener;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.viewmodel.CoffeeViewModel;
import app.viewmodel.InsertCoffee;
import app.model.Coffee;
import app.model.Drink;

import quavetix.coffee.balance.tracker.ui.head.HeadFragment;

/**
 * Add a drink to the database
 *
 * @property fragment The [HeadFragment] that is inherited for access to the viewModel and Update Database with the clicked Drink
 */
public final class DrinkAddClickListener implements View.OnClickListener
{
    /**
     * Supplies lastDrink, the view model, the analytics instance and the chart binding; it is read
     * when the animation ends, not at click time.
     */
    public final HeadFragment fragment;

    @Override
    public final void onClick(View view) {
        //View's movements: translate left, translate up, -90deg rotate
        ObjectAnimator leftMovement = ObjectAnimator.ofFloat(view, "translationX", (float) -view.getWidth() / 3);
        // REVERSE with one repeat sends the view out and then back to its starting offset, so each
        // animator runs two passes.
        leftMovement.setRepeatMode(ValueAnimator.REVERSE);
        leftMovement.setRepeatCount(1);

        ObjectAnimator upMovement = ObjectAnimator.ofFloat(view, "translationY", (float) -view.getHeight() / 2);
        upMovement.setRepeatMode(ValueAnimator.REVERSE);
        upMovement.setRepeatCount(1);

        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", -90.0F);
        rotation.setRepeatMode(ValueAnimator.REVERSE);
        rotation.setRepeatCount(1);

        AnimatorSet movementSet = new AnimatorSet();
        movementSet.playTogether(new Animator[]{leftMovement, upMovement, rotation});
        // The set's duration applies to each child animator, so with the repeat the whole movement
        // takes about 1500 ms.
        movementSet.setDuration(750);
        // Disabled before the animation starts, so further taps cannot queue extra inserts while
        // it plays.
        view.setEnabled(false);
        movementSet.setInterpolator(new DecelerateInterpolator());
        movementSet.start();
        int i = 0;

        do {
            movementSet.playTogether(new Animator[]{leftMovement, upMovement, rotation});
            ++i;
        } while(i < 1);

        movementSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // lastDrink is read only now, so scrolling during the animation changes which
                // coffee is saved; when it is null, nothing is stored.
                Coffee curCoffee = DrinkAddClickListener.this.fragment.lastDrink;

                //get selected coffee and save in the db
                if (curCoffee != null) {
                    CoffeeViewModel vm = DrinkAddClickListener.this.fragment.getViewModel();
                    // The timestamp is the current time in epoch milliseconds.
                    long drinkDate = Calendar.getInstance().getTime().getTime();
                    String drinkName = curCoffee.name;
                    String drinkImage = curCoffee.image;
                    double drinkCaffeine = curCoffee.caffeine;
                    // An unpaid coffee is stored with cost 0, so cost totals over stored drinks
                    // count only paid ones.
                    double drinkCost = curCoffee.isPaid ? curCoffee.cost : 0.0D;
                    Drink drink = new Drink(0, "", drinkDate, drinkName, drinkImage, drinkCaffeine, drinkCost);
                    // Launched in the view model's scope on the IO dispatcher so the database
                    // write runs off the main thread; this call returns before the insert
                    // completes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertCoffee(vm, drink, null));

                    //log some analytics
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", drinkName);
                    FirebaseAnalytics analytics = DrinkAddClickListener.this.fragment.analytics;
                    analytics.logEvent("select_content", bundle);

                    //update graph immediately
                    HeadFragment.getBinding(DrinkAddClickListener.this.fragment).chart.notifyDataSetChanged();
                    // notifyDataSetChanged followed by invalidate makes the chart re-read its data
                    // and redraw now.
                    HeadFragment.getBinding(DrinkAddClickListener.this.fragment).chart.invalidate();
                }

                //back to normal
                view.setEnabled(true);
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

    public DrinkAddClickListener(HeadFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
