package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class ItemSummaryBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView costText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView volumeText;

    /**
     * Seven TextView parameters sit side by side, so arguments passed in the wrong order still
     * compile and land in the wrong fields.
     */
    public ItemSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caffeine,
                              @NonNull TextView cost, @NonNull TextView rank,
                              @NonNull TextView date, @NonNull TextView name,
                              @NonNull TextView textView8, @NonNull TextView volume) {
        this.rootLayout = rootView;
        this.costText = cost;
        this.dateText = date;
        this.nameText = name;
        this.volumeText = volume;
    }

}
