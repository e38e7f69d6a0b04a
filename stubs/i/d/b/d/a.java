// Stands in for kotlin.collections.CollectionsKt.listOf(element), which the purchase check calls as K.
package i.d.b.d;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a {
    private a() {
    }

    public static <T> List<T> K(T element) {
        return CollectionsKt.listOf(element);
    }
}
