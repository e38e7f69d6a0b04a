/*
 * A fixed list of four in-app product ids, in this order.
 */
package app.common;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InAppProducts {
    public static final List<String> productIds = CollectionsKt.listOf(new String[]{"remove_ad",
            "coffee_m", "coffee_l", "coffee_s"});
}
