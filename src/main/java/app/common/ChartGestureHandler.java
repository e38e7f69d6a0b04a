package app.common;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.MPPointD;

import kotlin.jvm.internal.Intrinsics;

public final class ChartGestureHandler implements OnChartGestureListener {
    public final BarChart chart;

    @Override
    public void onChartLongPressed(MotionEvent event) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent event) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent event) {
    }

    @Override
    public void onChartFling(MotionEvent start, MotionEvent end, float velocityX,
                  float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent event, float scaleX, float scaleY) {
    }

    // Highlights the bar in the middle of the visible range after scrolling
    @Override
    public void onChartTranslate(MotionEvent event, float dX, float dY) {
        float left = this.chart.getViewPortHandler().getContentRect().left;
        float leftBottom = this.chart.getViewPortHandler().getContentRect().bottom;
        // The same conversion runs at the content area's left and right bottom corners; only the x
        // field of each result is used.
        MPPointD leftPoint = MPPointD.getInstance(0.0D, 0.0D);
        this.chart.mLeftAxisTransformer.getValuesByTouchPoint(left, leftBottom, leftPoint);
        float right = this.chart.getViewPortHandler().getContentRect().right;
        float rightBottom = this.chart.getViewPortHandler().getContentRect().bottom;
        MPPointD rightPoint = MPPointD.getInstance(0.0D, 0.0D);
        this.chart.mLeftAxisTransformer.getValuesByTouchPoint(right, rightBottom, rightPoint);
        if (this.chart.getData() != null) {
            ChartData data = this.chart.getData();
            Intrinsics.checkNotNullExpressionValue(data, "chart.data");
            // With no data, or with no data set, no highlight is changed.
            if (data.getDataSetCount() > 0) {
                // Midpoint of the two edge values, offset by 0.25: left 2 and right 6 give (2 + 6
                // + 0.5) / 2 = 4.25.
                float center = (float) ((leftPoint.x + rightPoint.x + 0.5F) / 2);
                Highlight highlight;
                // A null highlight is passed when the chart has no data set; otherwise the
                // highlight uses x = center and y = NaN.
                if (this.chart.getData().getDataSetCount() <= 0) {
                    highlight = null;
                } else {
                    highlight = new Highlight(center, Float.NaN, 0);
                }

                this.chart.highlightValue(highlight, true);
            }
        }

    }

    @Override
    public void onChartGestureEnd(MotionEvent event, ChartGesture gesture) {
    }

    @Override
    public void onChartGestureStart(MotionEvent event, ChartGesture gesture) {
    }

    public ChartGestureHandler(BarChart chart) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        this.chart = chart;
    }
}
