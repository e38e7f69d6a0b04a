package app.common;

import java.util.List;

public final class InAppProducts {
    /**
     * Fixed list of in-app product ids, kept in this order.
     */
    public static final List<String> productIds = k.j.b.c(new String[]{"remove_ad",
            "coffee_m", "coffee_l", "coffee_s"});
}
