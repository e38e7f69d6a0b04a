// Stand-in for the chart library's ViewPortHandler (the library is not served here): b = the
// content rect (the chart view's bounds less its padding).
package i.c.a.a.m;

import android.graphics.RectF;

public final class j {
    public final RectF b = new RectF();
}
