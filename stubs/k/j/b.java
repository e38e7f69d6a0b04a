// Stands in for kotlin.collections.CollectionsKt, as the purchase check calls it: a firstOrNull(list), b last(list).
package k.j;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b {
    private b() {
    }

    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T b(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
