// Stand-in for the chart library's MPPointD (the library is not served here): f = x, g = y.
package i.c.a.a.m;

public final class c {
    public double f;
    public double g;

    private c(double x, double y) {
        this.f = x;
        this.g = y;
    }

    public static c b(double x, double y) {
        return new c(x, y);
    }
}
