// Stand-in for the billing library's Purchase (the library is a service, not served here):
// a purchase the store reported, kept as its JSON (field c); a() is the product id.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /** The purchase JSON; the token is under "purchaseToken". */
    public final JSONObject c;

    /**
     * Takes only the JSON, whereas the billing library's Purchase constructor also takes the
     * purchase signature.
     */
    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The product id. */
    public String a() {
        return c.optString("productId");
    }

    @Override
    public String toString() {
        return "Purchase: " + c;
    }
}
