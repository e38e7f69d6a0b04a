/*
 * Binds a shared list of Coffee objects into a RecyclerView that appears endless, so cells repeat
 * the coffees in order. Each bound cell shows the coffee's cup image and a size badge. It is
 * marked selected when the coffee is paid, carries the coffee as its tag, and gets a
 * CoffeeClickListener that holds the wrapped index. That listener toggles isPaid on the same
 * Coffee object in the same list, so the adapter and its listeners share both the list and its
 * entries.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.R;

import app.model.Coffee;

public final class CoffeeAdapter extends RecyclerView.Adapter {
    /**
     * Public and reassignable. Each bind reads it afresh, and listeners created earlier read
     * adapter.coffees at click time, so replacing the list changes what their stored index points
     * to.
     */
    public List<Coffee> coffees;

    public CoffeeAdapter(List<Coffee> coffees) {
        Intrinsics.checkNotNullParameter(coffees, "coffees");
        this.coffees = coffees;
    }

    // Practically endless list; positions wrap around the coffees. Without coffees there is none.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.coffees.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoffeeViewHolder coffeeViewHolder = (CoffeeViewHolder) holder;
        Intrinsics.checkNotNullParameter(coffeeViewHolder, "holder");
        // Wraps the huge position onto the list: with 3 coffees, position 7 maps to index 1.
        int index = position % this.coffees.size();
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The selected state mirrors isPaid, which lets the item layout draw paid and unpaid cups
        // differently.
        view.setSelected(this.coffees.get(index).isPaid);
        View view2 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
        view2.setTag(this.coffees.get(index));
        ImageView imageView = coffeeViewHolder.cupImage;
        View view3 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view3, "holder.itemView");
        // Type and package are passed as null, so image must be a full resource name of the form
        // package:type/entry; getIdentifier returns 0 when nothing matches.
        imageView.setImageResource(view3.getResources().getIdentifier(this.coffees.get(index).image, null, null));
        // volume picks the size badge placed in paidImage: 0 gives size_m, 1 gives size_l and 2
        // gives size_s, while any other value sets no drawable during this bind.
        int volume = this.coffees.get(index).volume;
        if (volume != 0) {
            if (volume != 1) {
                if (volume == 2) {
                    coffeeViewHolder.paidImage.setImageResource(R.drawable.size_s);
                }
            } else {
                coffeeViewHolder.paidImage.setImageResource(R.drawable.size_l);
            }
        } else {
            coffeeViewHolder.paidImage.setImageResource(R.drawable.size_m);
        }
        View view4 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view4, "holder.itemView");
        view4.setClickable(true);
        // The listener gets the wrapped index, not the raw position, so a click on position 7 with
        // 3 coffees toggles the coffee at index 1.
        holder.itemView.setOnClickListener(new CoffeeClickListener(this, index));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.coffee_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "LayoutInflater.from(pare…ffee_item, parent, false)");
        return new CoffeeViewHolder(itemView);
    }

    /**
     * Holds the two image views, looked up once when the cell is inflated so that each bind skips
     * findViewById.
     */
    public static final class CoffeeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cupImage;
        public final ImageView paidImage;

        public CoffeeViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.cupImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.cupImage)");
            this.cupImage = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.paidImage);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.paidImage)");
            this.paidImage = (ImageView) findViewById2;
        }
    }
}
