/*
 * Lists every coffee once for editing, one cell per entry, showing name, size letter, image,
 * caffeine and cost. Clicking a cell opens an EditCoffeeFragment for that coffee through the
 * fragment manager given to the constructor. This goes through a CoffeeEditClickListener that
 * keeps the adapter and the bound position. The cost text uses the shared AppUtils.currencySymbol,
 * read again at each bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.R;

import app.common.AppUtils;
import app.model.Coffee;

public final class CoffeeEditAdapter extends RecyclerView.Adapter {
    public List<Coffee> coffees;
    /**
     * Read only by CoffeeEditClickListener to show the edit dialog, so it must still be able to
     * show fragments when a cell is clicked.
     */
    public final FragmentManager fragmentManager;

    public CoffeeEditAdapter(List<Coffee> coffees, FragmentManager fm) {
        Intrinsics.checkNotNullParameter(coffees, "coffees");
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.coffees = coffees;
        this.fragmentManager = fm;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A plain count, unlike CoffeeAdapter, so an empty list shows no cells.
        return this.coffees.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoffeeEditViewHolder coffeeEditViewHolder = (CoffeeEditViewHolder) holder;
        Intrinsics.checkNotNullParameter(coffeeEditViewHolder, "holder");
        coffeeEditViewHolder.title.setText(this.coffees.get(position).name);
        TextView textView = coffeeEditViewHolder.size;
        // Maps volume to a size letter formatted into R.string.size_edit: 0 gives "M", 1 gives
        // "L", 2 gives "S", and any other value falls back to "M".
        int volume = this.coffees.get(position).volume;
        textView.setText(volume != 0 ? volume != 1 ? volume != 2 ? holder.itemView.getResources().getString(R.string.size_edit, "M") : holder.itemView.getResources().getString(R.string.size_edit, "S") : holder.itemView.getResources().getString(R.string.size_edit, "L") : holder.itemView.getResources().getString(R.string.size_edit, "M"));
        ImageView imageView = coffeeEditViewHolder.image;
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // With a null type and package, image must be a full package:type/entry resource name, and
        // an unknown name yields 0.
        imageView.setImageResource(view.getResources().getIdentifier(this.coffees.get(position).image, null, null));
        // The int cast drops the fraction, so a caffeine of 63.9 shows as 63 followed by a space
        // and the R.string.mg text.
        coffeeEditViewHolder.caffeine.setText(((int) this.coffees.get(position).caffeine) + " " + holder.itemView.getContext().getString(R.string.mg));
        StringBuilder sb = new StringBuilder();
        // cost is written in its default string form, followed by a space and the currency symbol.
        sb.append(this.coffees.get(position).cost);
        sb.append(' ');
        sb.append(AppUtils.currencySymbol);
        coffeeEditViewHolder.cost.setText(sb.toString());
        View view2 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
        view2.setClickable(true);
        // The position is captured here; if the list changes without a rebind, a click opens
        // whichever coffee then sits at that index.
        holder.itemView.setOnClickListener(new CoffeeEditClickListener(this, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.coffee_edit_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "LayoutInflater.from(pare…edit_item, parent, false)");
        return new CoffeeEditViewHolder(itemView);
    }

    public static final class CoffeeEditViewHolder extends RecyclerView.ViewHolder {
        public final TextView caffeine;
        public final TextView cost;
        public final ImageView image;
        public final TextView size;
        public final TextView title;

        public CoffeeEditViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.cofEditImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.cofEditImage)");
            this.image = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.cofEditTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.cofEditTitle)");
            this.title = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.cofEditSize);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.cofEditSize)");
            this.size = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.cofEditCaffeine);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.cofEditCaffeine)");
            this.caffeine = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.cofEditCost);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.cofEditCost)");
            this.cost = (TextView) findViewById5;
        }
    }
}
