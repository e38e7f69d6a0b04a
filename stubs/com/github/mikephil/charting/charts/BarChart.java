// Stand-in for the chart library's BarChart view (the library is not served here): a bar is
// found by x (nearest within 0.5); i0 is the left-axis transformer (touch point -> values).
// It draws a bar per entry on that value range, the x axis's label under each.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import i.c.a.a.e.d;
import i.c.a.a.e.i_2;
import i.c.a.a.e.l_2;

public class BarChart extends i.c.a.a.c.c {
    /** The left-axis transformer. */
    public final i.c.a.a.m.g i0 = new i.c.a.a.m.g(this);
    private final l_2 axisLeft = new l_2();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public l_2 getAxisLeft() {
        return axisLeft;
    }

    @Override
    protected i_2 entryFor(i.c.a.a.g.c h) {
        d set = f.getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : set.getEntryNearestX(h.getX(), 0.5f);
    }

    @Override
    protected i.c.a.a.g.c highlightAt(float px, float py) {
        if (f == null) {
            return null;
        }
        i.c.a.a.m.c point = i.c.a.a.m.c.b(0.0, 0.0);
        i0.c(px, py, point);
        float x = (float) point.f;
        i_2 best = null;
        int bestSet = -1;
        for (int index = 0; index < f.c(); index++) {
            i_2 entry = f.getDataSetByIndex(index).getEntryNearestX(x, 0.5f);
            if (entry != null && (best == null || Math.abs(entry.getX() - x) < Math.abs(best.getX() - x))) {
                best = entry;
                bestSet = index;
            }
        }
        return best == null ? null : new i.c.a.a.g.c(best.getX(), best.getY(), bestSet);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF content = getViewPortHandler().b;
        if (f == null || content.isEmpty()) {
            return;
        }
        paint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        float labelTop = content.bottom - paint.getFontSpacing();
        float low = getXChartMin() - 0.5f;
        float step = content.width() / (getXChartMax() + 0.5f - low);
        float range = getYChartMax() - getYChartMin();
        float height = labelTop - content.top;
        float zero = labelTop + getYChartMin() / range * height;
        for (d set : f.getDataSets()) {
            for (i_2 entry : set.getEntries()) {
                float middle = content.left + (entry.getX() - low) * step;
                if (range > 0f) {
                    float top = labelTop - (entry.getY() - getYChartMin()) / range * height;
                    paint.setColor(0xFF6D4C41);
                    canvas.drawRect(middle - step * 0.4f, Math.min(zero, top), middle + step * 0.4f, Math.max(zero, top), paint);
                }
                paint.setColor(0xFF212121);
                canvas.drawText(getXAxis().getFormattedLabel(entry.getX()), middle, content.bottom - paint.descent(), paint);
            }
        }
    }
}
