// Stand-in for the chart library's base Chart view (the library is not served here). It holds the
// data (field f), keeps its value range (m() = notifyDataSetChanged), the content rect, the
// x axis; a tap selects the value under it and k(h, true) (highlightValue)
// calls the value-selected listener. It draws nothing.
package i.c.a.a.c;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import i.c.a.a.e.d;
import i.c.a.a.e.g_2;
import i.c.a.a.e.i_2;
import i.c.a.a.e.l_2;
import i.c.a.a.m.j;

public abstract class c extends View {
    /** The chart's data. */
    public g_2 f;

    private final j viewPort = new j();
    private final l_2 xAxis = new l_2();
    private final GestureDetector detector;
    private i.c.a.a.j.d selectedListener;
    private i.c.a.a.j.c gestureListener;
    private i.c.a.a.j.b.a lastGesture = i.c.a.a.j.b.a.NONE;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public c(Context context) {
        this(context, null);
    }

    public c(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public c(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        detector = new GestureDetector(context, new Gestures());
    }

    public void setData(g_2 data) {
        f = data;
        m();
        invalidate();
    }

    public g_2 getData() {
        return f;
    }

    /** notifyDataSetChanged: recomputes the value range from the data. */
    public void m() {
        boolean any = false;
        float lowX = 0f, highX = 0f, lowY = 0f, highY = 0f;
        if (f != null) {
            for (d set : f.getDataSets()) {
                for (i_2 entry : set.getEntries()) {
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
        yMin = Math.min(0f, lowY);
        yMax = Math.max(0f, highY);
    }

    /**
     * highlightValue: finds the entry h points at (null or no entry: nothing) and, when
     * callListener, tells the value-selected listener.
     */
    public void k(i.c.a.a.g.c h, boolean callListener) {
        i_2 entry = h == null || f == null ? null : entryFor(h);
        if (callListener && selectedListener != null) {
            if (entry == null) {
                selectedListener.b();
            } else {
                selectedListener.a(entry, h);
            }
        }
        invalidate();
    }


    /** The entry a highlight points at, or null. */
    protected abstract i_2 entryFor(i.c.a.a.g.c h);

    /** The highlight for a touch at (px, py), or null. */
    protected abstract i.c.a.a.g.c highlightAt(float px, float py);

    public void setOnChartValueSelectedListener(i.c.a.a.j.d listener) {
        selectedListener = listener;
    }

    public void setOnChartGestureListener(i.c.a.a.j.c listener) {
        gestureListener = listener;
    }

    public j getViewPortHandler() {
        return viewPort;
    }

    public l_2 getXAxis() {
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
        viewPort.b.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastGesture = i.c.a.a.j.b.a.NONE;
            if (gestureListener != null) {
                gestureListener.a(event, lastGesture);
            }
        }
        detector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gestureListener != null) {
            gestureListener.g(event, lastGesture);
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
            lastGesture = i.c.a.a.j.b.a.SINGLE_TAP;
            if (gestureListener != null) {
                gestureListener.h(e);
            }
            k(highlightAt(e.getX(), e.getY()), true);
            performClick();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            lastGesture = i.c.a.a.j.b.a.DOUBLE_TAP;
            if (gestureListener != null) {
                gestureListener.f(e);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            lastGesture = i.c.a.a.j.b.a.LONG_PRESS;
            if (gestureListener != null) {
                gestureListener.b(e);
            }
        }

        @Override
        public boolean onScroll(MotionEvent start, MotionEvent e, float distanceX, float distanceY) {
            lastGesture = i.c.a.a.j.b.a.DRAG;
            if (gestureListener != null) {
                gestureListener.d(e, -distanceX, -distanceY);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
            lastGesture = i.c.a.a.j.b.a.FLING;
            if (gestureListener != null) {
                gestureListener.e(start, end, velocityX, velocityY);
            }
            return true;
        }
    }
}
