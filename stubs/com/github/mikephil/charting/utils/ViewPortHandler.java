// Stand-in for the chart library's ViewPortHandler (the library is not served here): the content
// rect (the chart view's bounds less its padding).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public final class ViewPortHandler {
    protected final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }
}
