/*
 * Shows drawable resource ids as images in a RecyclerView and reports the id of a tapped image to
 * a SelectListener. Each bind gives the cell an ImageClickListener that carries the drawable id
 * itself rather than the position. The callback therefore receives the resource id directly and
 * never has to look it up in the list.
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

public final class EditItemAdapter extends RecyclerView.Adapter {
    public final SelectListener clickListener;
    /**
     * Each entry must be a drawable resource id, because it is passed straight to
     * setImageResource.
     */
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EditItemViewHolder editItemViewHolder = (EditItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(editItemViewHolder, "holder");
        int drawableId = this.images.get(position).intValue();
        SelectListener selectListener = this.clickListener;
        Intrinsics.checkNotNullParameter(selectListener, "clickListener");
        editItemViewHolder.image.setImageResource(drawableId);
        // Binding the id rather than the index means a click reports the image that was shown at
        // bind time, even if the list has changed since then.
        editItemViewHolder.itemView.setOnClickListener(new ImageClickListener(selectListener, drawableId));
        View view = editItemViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Long presses are turned off, so only a plain tap triggers selection.
        view.setLongClickable(false);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "LayoutInflater.from(pare…edit_item, parent, false)");
        return new EditItemViewHolder(itemView);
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
