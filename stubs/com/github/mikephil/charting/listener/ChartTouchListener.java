// Stand-in for the chart library's ChartTouchListener (the library is not served here): only its
// ChartGesture enum.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture {
        /**
         * This enum lacks the library's X_ZOOM, Y_ZOOM, PINCH_ZOOM and ROTATE gestures.
         */
        NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
