// Stand-in for the chart library's BarChart view (the library is not served here): a bar is
// found by x (nearest within 0.5); mLeftAxisTransformer is the left-axis transformer (touch
// point -> values). It draws a bar per entry on that value range, the x axis's label under each.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends Chart {
    /** The left-axis transformer. */
    public final Transformer mLeftAxisTransformer = new Transformer(this);
    private final AxisBase axisLeft = new AxisBase();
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

    public AxisBase getAxisLeft() {
        return axisLeft;
    }

    @Override
    protected Entry entryFor(Highlight h) {
        DataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : set.getEntryNearestX(h.getX(), 0.5f);
    }

    @Override
    protected Highlight highlightAt(float px, float py) {
        if (mData == null) {
            return null;
        }
        MPPointD point = MPPointD.getInstance(0.0, 0.0);
        mLeftAxisTransformer.getValuesByTouchPoint(px, py, point);
        float x = (float) point.x;
        Entry best = null;
        int bestSet = -1;
        for (int index = 0; index < mData.getDataSetCount(); index++) {
            Entry entry = mData.getDataSetByIndex(index).getEntryNearestX(x, 0.5f);
            if (entry != null && (best == null || Math.abs(entry.getX() - x) < Math.abs(best.getX() - x))) {
                best = entry;
                bestSet = index;
            }
        }
        return best == null ? null : new Highlight(best.getX(), best.getY(), bestSet);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF content = getViewPortHandler().getContentRect();
        if (mData == null || content.isEmpty()) {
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
        for (DataSet set : mData.getDataSets()) {
            for (Entry entry : set.getValues()) {
                float middle = content.left + (entry.getX() - low) * step;
                if (range > 0f) {
                    float top = labelTop - (entry.getY() - getYChartMin()) / range * height;
                    // Bars always get this one fixed colour and 0.8 of a slot's width.
                    // MPAndroidChart's BarChart draws them in the data set's colours at the
                    // BarData bar width (0.85 by default), and it also draws grid lines and
                    // left-axis labels, which this stub leaves out.
                    paint.setColor(0xFF6D4C41);
                    canvas.drawRect(middle - step * 0.4f, Math.min(zero, top), middle + step * 0.4f, Math.max(zero, top), paint);
                }
                paint.setColor(0xFF212121);
                canvas.drawText(getXAxis().getFormattedLabel(entry.getX()), middle, content.bottom - paint.descent(), paint);
            }
        }
    }
}
