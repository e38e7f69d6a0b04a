// Stands in for kotlin.collections.EmptyList (internal): e is the empty list, CollectionsKt.emptyList().
package k.j;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class d {
    public static final List e = CollectionsKt.emptyList();

    private d() {
    }
}
