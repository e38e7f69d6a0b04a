// Stand-in for the chart library's PieChart view (the library is not served here): a slice is
// found by its index in the data set (highlight x); a tap finds the slice by angle, slices
// running clockwise from 3 o'clock in proportion to their values. It draws each slice in its own
// colour, the entry's label written on it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart {
    /** Slice colours, dark enough for white labels. */
    private static final int[] COLORS = {0xFF1565C0, 0xFFC62828, 0xFF2E7D32, 0xFF6A1B9A, 0xFFE65100, 0xFF00838F};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected Entry entryFor(Highlight h) {
        DataSet set = mData.getDataSetByIndex(0);
        if (set == null || Float.isNaN(h.getX())) {
            return null;
        }
        return set.getEntryForIndex((int) h.getX());
    }

    @Override
    protected Highlight highlightAt(float px, float py) {
        DataSet set = mData == null ? null : mData.getDataSetByIndex(0);
        RectF content = getViewPortHandler().getContentRect();
        if (set == null || content.isEmpty()) {
            return null;
        }
        float dx = px - content.centerX();
        float dy = py - content.centerY();
        float radius = Math.min(content.width(), content.height()) / 2f;
        if (dx * dx + dy * dy > radius * radius) {
            return null;
        }
        float total = total(set);
        if (total <= 0f) {
            return null;
        }
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        if (angle < 0) {
            angle += 360.0;
        }
        double end = 0.0;
        for (int index = 0; index < set.getEntryCount(); index++) {
            Entry entry = set.getEntryForIndex(index);
            end += 360.0 * Math.abs(entry.getY()) / total;
            if (angle < end) {
                return new Highlight(index, entry.getY(), 0);
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DataSet set = mData == null ? null : mData.getDataSetByIndex(0);
        RectF content = getViewPortHandler().getContentRect();
        float total = set == null ? 0f : total(set);
        if (total <= 0f || content.isEmpty()) {
            return;
        }
        float radius = Math.min(content.width(), content.height()) / 2f;
        RectF circle = new RectF(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
        paint.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        // Slices start at 0 degrees (3 o'clock) here, while the chart library's PieChart starts at
        // its rotation angle, 270 degrees (12 o'clock) by default, so both drawing and tap
        // hit-testing are turned a quarter turn against the real chart.
        float start = 0f;
        for (int index = 0; index < set.getEntryCount(); index++) {
            Entry entry = set.getEntryForIndex(index);
            float sweep = 360f * Math.abs(entry.getY()) / total;
            // Colours come from this fixed palette by slice index, ignoring the data set, whereas
            // the library takes them from the data set's own colour list.
            paint.setColor(COLORS[index % COLORS.length]);
            // Slices are drawn full to the centre with no hole, whereas the library's PieChart
            // draws a centre hole by default.
            canvas.drawArc(circle, start, sweep, true, paint);
            if (entry.getLabel() != null) {
                double middle = Math.toRadians(start + sweep / 2f);
                paint.setColor(Color.WHITE);
                canvas.drawText(entry.getLabel(), circle.centerX() + (float) Math.cos(middle) * radius * 0.6f,
                        circle.centerY() + (float) Math.sin(middle) * radius * 0.6f - (paint.ascent() + paint.descent()) / 2f,
                        paint);
            }
            start += sweep;
        }
    }

    /** The sum of the slices' values. */
    private static float total(DataSet set) {
        float total = 0f;
        for (Entry entry : set.getValues()) {
            total += Math.abs(entry.getY());
        }
        return total;
    }
}
