package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.R;

/**
 * Shows a grid of image resources and reports the tapped one to the listener.
 */
public final class EditItemAdapter extends RecyclerView.Adapter {
    public final SelectListener clickListener;
    public List<Integer> images;

    public EditItemAdapter(List<Integer> images, SelectListener selectListener) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(selectListener, "itemClickListener");
        this.images = images;
        this.clickListener = selectListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.images.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        EditItemViewHolder editItemViewHolder = (EditItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(editItemViewHolder, "holder");
        // Unboxing throws NullPointerException if the list holds a null entry.
        int intValue = this.images.get(i).intValue();
        SelectListener selectListener = this.clickListener;
        Intrinsics.checkNotNullParameter(selectListener, "clickListener");
        editItemViewHolder.image.setImageResource(intValue);
        // The listener receives the resource id itself, so the selection stays correct even if the
        // list is reordered later.
        editItemViewHolder.itemView.setOnClickListener(new ImageClickListener(selectListener, intValue));
        View view = editItemViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Only plain taps are handled; long presses are switched off.
        view.setLongClickable(false);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edit_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…edit_item, parent, false)");
        return new EditItemViewHolder(inflate);
    }

    public static final class EditItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public EditItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.editItemImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.editItemImage)");
            this.image = (ImageView) findViewById;
        }
    }
}
