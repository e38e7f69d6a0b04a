// Stand-in for the chart library's Transformer (the library is not served here): maps a point of
// the content rect to chart values; x spans xMin - 0.5 .. xMax + 0.5 across the content width,
// y spans yMax (top) .. yMin (bottom).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

import com.github.mikephil.charting.charts.Chart;

public final class Transformer {
    private final Chart chart;

    public Transformer(Chart chart) {
        this.chart = chart;
    }

    /** The values at touch point (px, py), written to out. */
    public void getValuesByTouchPoint(float px, float py, MPPointD out) {
        RectF content = chart.getViewPortHandler().getContentRect();
        double low = chart.getXChartMin() - 0.5;
        double high = chart.getXChartMax() + 0.5;
        // The mapping is linear over the content rect with no zoom or pan, unlike the library's
        // matrix-based transform, which follows the viewport's scale and offset.
        out.x = low + share(px - content.left, content.width()) * (high - low);
        out.y = chart.getYChartMax()
                - share(py - content.top, content.height()) * (chart.getYChartMax() - chart.getYChartMin());
    }

    private static double share(float offset, float length) {
        return length > 0f ? offset / (double) length : 0.0;
    }
}
