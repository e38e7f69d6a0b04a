// Stands in for kotlin.collections.EmptyList (internal), as the purchase check reads it: e is the empty list, CollectionsKt.emptyList().
package k.j;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class d {
    public static final List e = CollectionsKt.emptyList();

    private d() {
    }
}
