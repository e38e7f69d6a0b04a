// Stand-in for the chart library's AxisBase (the library is not served here): holds the axis's
// value formatter.
package i.c.a.a.e;

import i.c.a.a.f.d;

public class l_2 {
    private static final d DEFAULT = new d() {
    };
    private d formatter = DEFAULT;

    public void setValueFormatter(d formatter) {
        this.formatter = formatter != null ? formatter : DEFAULT;
    }

    public d getValueFormatter() {
        return formatter;
    }

    /** The label this axis shows for value. */
    public String getFormattedLabel(float value) {
        return formatter.c(value, this);
    }
}
