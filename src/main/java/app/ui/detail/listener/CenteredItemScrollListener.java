package app.ui.detail.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Coffee;

import quavetix.coffee.balance.tracker.ui.head.HeadFragment;

/**
 * Remembers the coffee of the current carousel item while scrolling
 *
 * @property fragment The [HeadFragment] that is inherited for access to necessary function
 * @property layoutManager The [LinearLayoutManager] inherited by the [HeadFragment] that is used to manipulate the carousel
 */
public final class CenteredItemScrollListener extends RecyclerView.OnScrollListener
{
    public final HeadFragment fragment;
    public final LinearLayoutManager layoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int centerItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        View view = this.layoutManager.findViewByPosition(centerItemPosition);

        //assign the drink of the item at that position
        Coffee clickedCoffee = (Coffee)(view != null ? view.getTag() : null);
        // Overwritten on every scroll callback, so it tracks the most recent centered item.
        fragment.lastDrink = clickedCoffee;
    }

    public CenteredItemScrollListener(HeadFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

}
