// Stand-in for the chart library's Transformer (the library is not served here): maps a point of
// the content rect to chart values; x spans xMin - 0.5 .. xMax + 0.5 across the content width,
// y spans yMax (top) .. yMin (bottom).
package i.c.a.a.m;

import android.graphics.RectF;

public final class g {
    private final i.c.a.a.c.c chart;

    public g(i.c.a.a.c.c chart) {
        this.chart = chart;
    }

    /** The values at touch point (px, py), written to out (f = x, g = y). */
    public void c(float px, float py, i.c.a.a.m.c out) {
        RectF content = chart.getViewPortHandler().b;
        double low = chart.getXChartMin() - 0.5;
        double high = chart.getXChartMax() + 0.5;
        out.f = low + share(px - content.left, content.width()) * (high - low);
        out.g = chart.getYChartMax()
                - share(py - content.top, content.height()) * (chart.getYChartMax() - chart.getYChartMin());
    }

    private static double share(float offset, float length) {
        return length > 0f ? offset / (double) length : 0.0;
    }
}
