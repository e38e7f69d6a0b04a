// Stand-in for the chart library's PieData (the library is not served here): one pie data set.
package i.c.a.a.e;

public class o extends g_2 {
    public o(p set) {
        super(set);
    }
}
