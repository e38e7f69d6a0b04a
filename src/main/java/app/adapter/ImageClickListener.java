package app.adapter;

import android.view.View;

/**
 * Forwards its stored integer to the listener on every click.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final SelectListener listener;
    public final int position;

    public ImageClickListener(SelectListener selectListener, int i) {
        this.listener = selectListener;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // In EditItemAdapter the stored value is a drawable resource id, not a list position.
        this.listener.onSelect(this.position);
    }
}
