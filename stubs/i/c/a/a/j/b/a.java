// Stand-in for the chart library's ChartGesture (the library is not served here).
package i.c.a.a.j.b;

public enum a {
    NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
}
