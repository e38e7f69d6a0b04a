// Stand-in for the chart library's OnChartValueSelectedListener (the library is not served here).
package i.c.a.a.j;

import i.c.a.a.e.i_2;

public interface d {
    /** entry was selected (h is its highlight). */
    void a(i_2 entry, i.c.a.a.g.c h);

    /** Nothing is selected. */
    void b();
}
