// Stand-in for the chart library's MPPointD (the library is not served here): a point (x, y).
package com.github.mikephil.charting.utils;

public final class MPPointD {
    public double x;
    public double y;

    private MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        // Always allocates a new point; the library takes one from a pool.
        return new MPPointD(x, y);
    }
}
