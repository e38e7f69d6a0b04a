package app.common;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

import kotlin.jvm.internal.Intrinsics;

public final class ChartGestureHandler implements i.c.a.a.j.c {
    public final BarChart chart;

    @Override
    public void b(MotionEvent event) {
    }

    @Override
    public void f(MotionEvent event) {
    }

    @Override
    public void h(MotionEvent event) {
    }

    @Override
    public void e(MotionEvent event, MotionEvent event2, float velocityX,
                  float velocityY) {
    }

    @Override
    public void c(MotionEvent event, float scaleX, float scaleY) {
    }

    // Highlights the bar in the middle of the visible range after scrolling
    @Override
    public void d(MotionEvent event, float dX, float dY) {
        BarChart leftChart = this.chart;
        float left = leftChart.getViewPortHandler().b.left;
        float leftBottom = this.chart.getViewPortHandler().b.bottom;
        // The same conversion runs at the content area's left and right bottom corners; only the f
        // field of each result is used.
        i.c.a.a.m.c leftPoint = i.c.a.a.m.c.b(0.0D, 0.0D);
        leftChart.i0.c(left, leftBottom, leftPoint);
        BarChart rightChart = this.chart;
        float right = rightChart.getViewPortHandler().b.right;
        float rightBottom = this.chart.getViewPortHandler().b.bottom;
        i.c.a.a.m.c rightPoint = i.c.a.a.m.c.b(0.0D, 0.0D);
        rightChart.i0.c(right, rightBottom, rightPoint);
        if (this.chart.getData() != null) {
            i.c.a.a.e.g_2 data = (i.c.a.a.e.a) this.chart.getData();
            Intrinsics.checkNotNullExpressionValue(data, "chart.data");
            // With no data, or with data.c() at 0, no highlight is changed.
            if (data.c() > 0) {
                // Midpoint of the two edge values, offset by 0.25: left 2 and right 6 give (2 + 6
                // + 0.5) / 2 = 4.25.
                float center = (float) ((leftPoint.f + rightPoint.f + 0.5F) / 2);
                i.c.a.a.c.c baseChart = this.chart;
                i.c.a.a.g.c highlight;
                // A null highlight is passed when baseChart.f.c() is 0 or below; otherwise the
                // highlight uses x = center and y = NaN.
                if (baseChart.f.c() <= 0) {
                    highlight = null;
                } else {
                    highlight = new i.c.a.a.g.c(center, Float.NaN, 0);
                }

                baseChart.k(highlight, true);
            }
        }

    }

    @Override
    public void g(MotionEvent event, i.c.a.a.j.b.a gesture) {
    }

    @Override
    public void a(MotionEvent event, i.c.a.a.j.b.a gesture) {
    }

    public ChartGestureHandler(BarChart chart) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        this.chart = chart;
    }
}
