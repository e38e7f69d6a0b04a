// Stand-in for the store's in-app billing service (the store app and its service are not here).
// A run or test registers it for the action "com.android.vending.billing.InAppBillingService.BIND"
// of package com.android.vending; its binder is a plain local Binder whose methods the billing
// client stand-in (i.a.a.a.b) calls in-process.
//
// It answers a sku query with one product per requested id, built from the id (no catalogue), and
// every purchase unpaid (user cancelled) unless a test's own call to setNextPurchasePaid(true) or
// setNextPurchaseOwned(true) sets the answer for the next purchase only; setNextQueryEmpty(true)
// makes the next sku query answer no products. Consume answers OK for a token this store issued
// (once) and ITEM_NOT_OWNED otherwise.
package com.android.billingclient.api;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class StoreService extends Service {
    public static final String KEY_RESPONSE_CODE = "RESPONSE_CODE";
    public static final String KEY_PURCHASE_DATA = "INAPP_PURCHASE_DATA";

    private static final Object LOCK = new Object();
    private static boolean nextPaid;
    private static boolean nextOwned;
    private static boolean nextQueryEmpty;
    private static final Set<String> issuedTokens = new HashSet<>();

    /** Test hook: the next purchase (only) is paid. */
    public static void setNextPurchasePaid(boolean paid) {
        synchronized (LOCK) {
            nextPaid = paid;
        }
    }

    /** Test hook: the next purchase (only) answers "item already owned" (7). */
    public static void setNextPurchaseOwned(boolean owned) {
        synchronized (LOCK) {
            nextOwned = owned;
        }
    }

    /** Test hook: the next sku query (only) answers no products. */
    public static void setNextQueryEmpty(boolean empty) {
        synchronized (LOCK) {
            nextQueryEmpty = empty;
        }
    }

    /** Test hook: forget the hooks and every issued token. */
    public static void reset() {
        synchronized (LOCK) {
            nextPaid = false;
            nextOwned = false;
            nextQueryEmpty = false;
            issuedTokens.clear();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new StoreBinder();
    }

    /** The store's calls, made in-process by the billing client. */
    public static class StoreBinder extends Binder {

        /** One product JSON per requested id, in the order asked (none after setNextQueryEmpty). */
        public List<String> querySkuDetails(String type, List<String> skus) {
            List<String> answer = new ArrayList<>();
            synchronized (LOCK) {
                if (nextQueryEmpty) {
                    nextQueryEmpty = false;
                    return answer;
                }
            }
            for (String sku : skus) {
                // A price derived from the id, so each product has one without a catalogue.
                long micros = (1 + Math.floorMod(sku.hashCode(), 5)) * 1_000_000L - 10_000L;
                try {
                    JSONObject json = new JSONObject();
                    json.put("productId", sku);
                    json.put("type", type);
                    json.put("title", sku.replace('_', ' '));
                    json.put("description", "");
                    json.put("price_amount_micros", micros);
                    // Every product is priced in USD here, whereas Google Play reports prices in
                    // the buyer's own currency.
                    json.put("price_currency_code", "USD");
                    json.put("price", String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0));
                    answer.add(json.toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            return answer;
        }

        /**
         * Buys sku: a bundle with KEY_RESPONSE_CODE (0 paid, 1 cancelled, 7 already owned) and,
         * when paid, KEY_PURCHASE_DATA (the purchase JSON with a token issued here).
         */
        public Bundle purchase(String sku, String type) {
            Bundle answer = new Bundle();
            synchronized (LOCK) {
                if (nextOwned) {
                    nextOwned = false;
                    nextPaid = false;
                    answer.putInt(KEY_RESPONSE_CODE, 7);
                } else if (nextPaid) {
                    nextPaid = false;
                    String token = UUID.randomUUID().toString();
                    issuedTokens.add(token);
                    try {
                        JSONObject json = new JSONObject();
                        json.put("productId", sku);
                        json.put("type", type);
                        json.put("purchaseToken", token);
                        json.put("purchaseTime", System.currentTimeMillis());
                        json.put("purchaseState", 1);
                        answer.putString(KEY_PURCHASE_DATA, json.toString());
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    answer.putInt(KEY_RESPONSE_CODE, 0);
                } else {
                    answer.putInt(KEY_RESPONSE_CODE, 1);
                }
            }
            return answer;
        }

        /** 0 when token was issued here and not yet consumed, else 8 (item not owned). */
        public int consume(String token) {
            synchronized (LOCK) {
                return token != null && issuedTokens.remove(token) ? 0 : 8;
            }
        }
    }
}
