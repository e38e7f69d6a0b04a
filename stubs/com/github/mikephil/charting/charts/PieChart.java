// Stand-in for the chart library's PieChart view (the library is not served here): a slice is
// found by its index in the data set (highlight x); a tap finds the slice by angle, slices
// running clockwise from 3 o'clock in proportion to their values. It draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import i.c.a.a.e.d;
import i.c.a.a.e.i_2;

public class PieChart extends i.c.a.a.c.c {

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
    protected i_2 entryFor(i.c.a.a.g.c h) {
        d set = f.getDataSetByIndex(0);
        if (set == null || Float.isNaN(h.getX())) {
            return null;
        }
        return set.getEntryForIndex((int) h.getX());
    }

    @Override
    protected i.c.a.a.g.c highlightAt(float px, float py) {
        d set = f == null ? null : f.getDataSetByIndex(0);
        RectF content = getViewPortHandler().b;
        if (set == null || content.isEmpty()) {
            return null;
        }
        float dx = px - content.centerX();
        float dy = py - content.centerY();
        float radius = Math.min(content.width(), content.height()) / 2f;
        if (dx * dx + dy * dy > radius * radius) {
            return null;
        }
        float total = 0f;
        for (i_2 entry : set.getEntries()) {
            total += Math.abs(entry.getY());
        }
        if (total <= 0f) {
            return null;
        }
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        if (angle < 0) {
            angle += 360.0;
        }
        double end = 0.0;
        for (int index = 0; index < set.getEntryCount(); index++) {
            i_2 entry = set.getEntryForIndex(index);
            end += 360.0 * Math.abs(entry.getY()) / total;
            if (angle < end) {
                return new i.c.a.a.g.c(index, entry.getY(), 0);
            }
        }
        return null;
    }
}
