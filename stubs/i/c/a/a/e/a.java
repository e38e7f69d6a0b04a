// Stand-in for the chart library's BarData (the library is not served here).
package i.c.a.a.e;

public class a extends g_2 {
    public a(b... sets) {
        super(sets);
    }
}
