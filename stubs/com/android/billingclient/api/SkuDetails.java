// Stand-in for the billing library's SkuDetails (the library is a service, not served here):
// one product as the store describes it, kept as its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    private final String json;
    private final JSONObject parsed;

    public SkuDetails(String json) throws JSONException {
        this.json = json;
        this.parsed = new JSONObject(json);
    }

    /** The product id. */
    public String getSku() {
        return parsed.optString("productId");
    }

    /** The product type ("inapp"). */
    public String getType() {
        return parsed.optString("type");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + json;
    }
}
