// Stands in for androidx.room.util.StringUtil: a is appendPlaceholders.
package h.u.p;

import androidx.room.util.StringUtil;

public final class c {
    private c() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
