/*
 * Forwards a tap to a SelectListener with the drawable resource id fixed at construction; the
 * clicked view itself is ignored.
 */
package app.adapter;

import android.view.View;

public final class ImageClickListener implements View.OnClickListener {
    public final SelectListener listener;
    public final int drawableId;

    public ImageClickListener(SelectListener listener, int drawableId) {
        this.listener = listener;
        this.drawableId = drawableId;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onSelect(this.drawableId);
    }
}
