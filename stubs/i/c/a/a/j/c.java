// Stand-in for the chart library's OnChartGestureListener (the library is not served here).
package i.c.a.a.j;

import android.view.MotionEvent;

public interface c {
    /** A touch gesture starts. */
    void a(MotionEvent event, i.c.a.a.j.b.a lastGesture);

    /** Long press. */
    void b(MotionEvent event);

    /** Scale (pinch); not raised by the stand-in charts. */
    void c(MotionEvent event, float scaleX, float scaleY);

    /** Drag by dX, dY. */
    void d(MotionEvent event, float dX, float dY);

    /** Fling. */
    void e(MotionEvent start, MotionEvent end, float velocityX, float velocityY);

    /** Double tap. */
    void f(MotionEvent event);

    /** A touch gesture ends. */
    void g(MotionEvent event, i.c.a.a.j.b.a lastGesture);

    /** Single tap. */
    void h(MotionEvent event);
}
