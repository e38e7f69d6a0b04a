// Stand-in for the chart library's BarDataSet (the library is not served here).
package i.c.a.a.e;

import java.util.List;

public class b extends d {
    public b(List<? extends i_2> entries, String label) {
        super(entries, label);
    }
}
