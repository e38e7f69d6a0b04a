// Stand-in for the chart library's OnChartGestureListener (the library is not served here).
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;

public interface OnChartGestureListener {
    /** A touch gesture starts. */
    void onChartGestureStart(MotionEvent event, ChartGesture lastGesture);

    /** Long press. */
    void onChartLongPressed(MotionEvent event);

    /** Scale (pinch); not raised by the stand-in charts. */
    void onChartScale(MotionEvent event, float scaleX, float scaleY);

    /** Drag by dX, dY. */
    void onChartTranslate(MotionEvent event, float dX, float dY);

    /** Fling. */
    void onChartFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY);

    /** Double tap. */
    void onChartDoubleTapped(MotionEvent event);

    /** A touch gesture ends. */
    void onChartGestureEnd(MotionEvent event, ChartGesture lastGesture);

    /** Single tap. */
    void onChartSingleTapped(MotionEvent event);
}
