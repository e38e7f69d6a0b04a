// Stands in for kotlin.collections.CollectionsKt: c listOf(array), a firstOrNull(list), b last(list).
package k.j;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b {
    private b() {
    }

    @SafeVarargs
    public static <T> List<T> c(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T b(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
