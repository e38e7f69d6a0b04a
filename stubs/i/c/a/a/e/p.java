// Stand-in for the chart library's PieDataSet (the library is not served here).
package i.c.a.a.e;

import java.util.List;

public class p extends d {
    public p(List<? extends i_2> entries, String label) {
        super(entries, label);
    }
}
