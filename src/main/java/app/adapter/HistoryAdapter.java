/*
 * Renders a history of drinks in a RecyclerView, one row per Drink with its image, name, timestamp
 * and price. The timestamp is an epoch-millisecond value formatted by one SimpleDateFormat built
 * at construction. That format uses the device's default locale and time zone. A cost of exactly
 * zero shows the free string resource; any other cost shows the number followed by the shared
 * currency symbol. Rows have no click handling.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.R;

import app.common.AppUtils;
import app.model.Drink;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public List<Drink> drinks;
    /**
     * The pattern gives a two-digit day, two-digit month and four-digit year, then hours on a
     * 24-hour clock and minutes.
     */
    public final SimpleDateFormat dateFormat;

    public HistoryAdapter(List<Drink> drinks) {
        Intrinsics.checkNotNullParameter(drinks, "drinks");
        this.drinks = drinks;
        this.dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
    }

    @Override
    public int getItemCount() {
        return drinks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(historyViewHolder, "holder");
        ImageView imageView = historyViewHolder.image;
        View view = historyViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // image must be a full package:type/entry name because type and package are null; an
        // unknown name gives 0.
        imageView.setImageResource(view.getResources().getIdentifier(this.drinks.get(position).image, null, null));
        // date is read as milliseconds since the epoch and shown in the device's time zone.
        historyViewHolder.date.setText(this.dateFormat.format(new Date(this.drinks.get(position).date)));
        historyViewHolder.name.setText(this.drinks.get(position).name);
        TextView textView = historyViewHolder.price;
        String string;
        // Only an exact zero counts as free, so a cost such as 0.001 still prints as a number.
        if (this.drinks.get(position).cost == 0.0d) {
            View view2 = historyViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
            string = view2.getResources().getString(R.string.free);
        } else {
            // The cost appears in its default string form, followed by a space and the currency
            // symbol.
            string = this.drinks.get(position).cost + " " + AppUtils.currencySymbol;
        }
        textView.setText(string);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "LayoutInflater.from(pare…tory_item, parent, false)");
        return new HistoryViewHolder(itemView);
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView date;
        public final ImageView image;
        public final TextView name;
        public final TextView price;

        public HistoryViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.historyImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.historyImage)");
            this.image = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.historyName);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.historyName)");
            this.name = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.historyDate);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.historyDate)");
            this.date = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.historyPrice);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.historyPrice)");
            this.price = (TextView) findViewById4;
        }
    }
}
