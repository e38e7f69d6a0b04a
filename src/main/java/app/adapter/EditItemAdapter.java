package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import k.m.b.f_2;

import quavetix.coffee.balance.tracker.R;

/**
 * Shows a grid of image resources and reports the tapped one to the listener.
 */
public final class EditItemAdapter extends RecyclerView.Adapter {
    public final SelectListener clickListener;
    public List<Integer> images;

    public EditItemAdapter(List<Integer> images, SelectListener selectListener) {
        f_2.e(images, "images");
        f_2.e(selectListener, "itemClickListener");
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
        f_2.e(editItemViewHolder, "holder");
        // Unboxing throws NullPointerException if the list holds a null entry.
        int intValue = this.images.get(i).intValue();
        SelectListener selectListener = this.clickListener;
        f_2.e(selectListener, "clickListener");
        editItemViewHolder.image.setImageResource(intValue);
        // The listener receives the resource id itself, so the selection stays correct even if the
        // list is reordered later.
        editItemViewHolder.itemView.setOnClickListener(new ImageClickListener(selectListener, intValue));
        View view = editItemViewHolder.itemView;
        f_2.d(view, "itemView");
        // Only plain taps are handled; long presses are switched off.
        view.setLongClickable(false);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        f_2.e(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edit_item, viewGroup, false);
        f_2.d(inflate, "LayoutInflater.from(pare…edit_item, parent, false)");
        return new EditItemViewHolder(inflate);
    }

    public static final class EditItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public EditItemViewHolder(View view) {
            super(view);
            f_2.e(view, "itemView");
            View findViewById = view.findViewById(R.id.editItemImage);
            f_2.d(findViewById, "itemView.findViewById(R.id.editItemImage)");
            this.image = (ImageView) findViewById;
        }
    }
}
