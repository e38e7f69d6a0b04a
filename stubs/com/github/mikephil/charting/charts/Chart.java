// Stand-in for the chart library's base Chart view (the library is not served here). It holds the
// data (mData, getData()), keeps its value range (notifyDataSetChanged()), the content rect, the
// x axis; a tap selects the value under it and highlightValue(h, true) calls the value-selected
// listener. It draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends View {
    /** The chart's data. */
    protected ChartData mData;

    private final ViewPortHandler viewPort = new ViewPortHandler();
    private final AxisBase xAxis = new AxisBase();
    private final GestureDetector detector;
    private OnChartValueSelectedListener selectedListener;
    private OnChartGestureListener gestureListener;
    private ChartGesture lastGesture = ChartGesture.NONE;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        detector = new GestureDetector(context, new Gestures());
    }

    public void setData(ChartData data) {
        mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    public ChartData getData() {
        return mData;
    }

    /** Recomputes the value range from the data. */
    public void notifyDataSetChanged() {
        boolean any = false;
        float lowX = 0f, highX = 0f, lowY = 0f, highY = 0f;
        if (mData != null) {
            for (DataSet set : mData.getDataSets()) {
                for (Entry entry : set.getValues()) {
                    if (!any) {
                        lowX = highX = entry.getX();
                        lowY = highY = entry.getY();
                        any = true;
                    } else {
                        lowX = Math.min(lowX, entry.getX());
                        highX = Math.max(highX, entry.getX());
                        lowY = Math.min(lowY, entry.getY());
                        highY = Math.max(highY, entry.getY());
                    }
                }
            }
        }
        xMin = lowX;
        xMax = highX;
        // The y range here always takes in 0 and gets no padding, whereas MPAndroidChart's y axis
        // by default adds 10% space above and below the data.
        yMin = Math.min(0f, lowY);
        yMax = Math.max(0f, highY);
    }

    /**
     * Finds the entry h points at (null or no entry: nothing) and, when callListener, tells the
     * value-selected listener.
     */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry entry = h == null || mData == null ? null : entryFor(h);
        if (callListener && selectedListener != null) {
            if (entry == null) {
                selectedListener.onNothingSelected();
            } else {
                selectedListener.onValueSelected(entry, h);
            }
        }
        invalidate();
    }


    /** The entry a highlight points at, or null. */
    protected abstract Entry entryFor(Highlight h);

    /** The highlight for a touch at (px, py), or null. */
    protected abstract Highlight highlightAt(float px, float py);

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPort;
    }

    public AxisBase getXAxis() {
        return xAxis;
    }

    public float getXChartMin() {
        return xMin;
    }

    public float getXChartMax() {
        return xMax;
    }

    public float getYChartMin() {
        return yMin;
    }

    public float getYChartMax() {
        return yMax;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The content rect is only the view minus its padding, whereas MPAndroidChart also
        // subtracts room for axis labels, the legend and extra offsets.
        viewPort.getContentRect().set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastGesture = ChartGesture.NONE;
            if (gestureListener != null) {
                gestureListener.onChartGestureStart(event, lastGesture);
            }
        }
        detector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gestureListener != null) {
            gestureListener.onChartGestureEnd(event, lastGesture);
        }
        return true;
    }

    private final class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            lastGesture = ChartGesture.SINGLE_TAP;
            if (gestureListener != null) {
                gestureListener.onChartSingleTapped(e);
            }
            highlightValue(highlightAt(e.getX(), e.getY()), true);
            performClick();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap only tells the listener, whereas in MPAndroidChart's bar and line
            // charts it also zooms in, since double-tap zoom is enabled by default.
            lastGesture = ChartGesture.DOUBLE_TAP;
            if (gestureListener != null) {
                gestureListener.onChartDoubleTapped(e);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            lastGesture = ChartGesture.LONG_PRESS;
            if (gestureListener != null) {
                gestureListener.onChartLongPressed(e);
            }
        }

        @Override
        public boolean onScroll(MotionEvent start, MotionEvent e, float distanceX, float distanceY) {
            // A drag only reports the distance, whereas MPAndroidChart's bar and line charts also
            // pan the view when zoomed in.
            lastGesture = ChartGesture.DRAG;
            if (gestureListener != null) {
                gestureListener.onChartTranslate(e, -distanceX, -distanceY);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
            lastGesture = ChartGesture.FLING;
            if (gestureListener != null) {
                gestureListener.onChartFling(start, end, velocityX, velocityY);
            }
            return true;
        }
    }
}
