// Stand-in for the chart library's ValueFormatter (the library is not served here): b(value) and
// c(value, axis), the axis label, which defaults to b(value).
package i.c.a.a.f;

import i.c.a.a.e.l_2;

public abstract class d {
    public String b(float value) {
        return String.valueOf(value);
    }

    public String c(float value, l_2 axis) {
        return b(value);
    }
}
