/*
 * Groups the views of a detail panel, a ConstraintLayout root and four TextViews for a title and
 * the caffeine, cost and total values, so callers reach them as fields instead of repeated
 * lookups. A caller finds the views and passes them to the constructor once; the final fields then
 * never change, and nothing here inflates a layout.
 */
package app.coffee.balance.tracker.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class DetailBottomBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView detailCaffeineValue;

    @NonNull
    public final TextView detailCostValue;

    @NonNull
    public final TextView detailTitle;

    @NonNull
    public final TextView detailTotalValue;

    /**
     * Seven TextView parameters sit side by side, so arguments passed in the wrong order still
     * compile and land in the wrong fields.
     */
    public DetailBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caffeine,
                              @NonNull TextView cost, @NonNull TextView rank,
                              @NonNull TextView date, @NonNull TextView name,
                              @NonNull TextView textView8, @NonNull TextView volume) {
        this.root = rootView;
        this.detailCaffeineValue = cost;
        this.detailCostValue = date;
        this.detailTitle = name;
        this.detailTotalValue = volume;
    }

}
