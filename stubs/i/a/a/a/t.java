// Stand-in for the billing library's purchases-updated receiver (the library is a service, not
// served here). It hands a store answer (response code and, when paid, the purchase JSON) to the
// PurchasesUpdatedListener; b = registered, c = the manager that owns it.
package i.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StoreService;

import org.json.JSONException;

import java.util.Collections;
import java.util.List;

public final class t extends BroadcastReceiver {
    private final h_2 listener;
    public boolean b;
    public final u c;

    public t(u owner, h_2 listener) {
        this.c = owner;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        deliver(intent.getExtras());
    }

    /** Passes a store answer to the listener (call on the main thread). */
    void deliver(Bundle answer) {
        int code = answer == null ? 6 : answer.getInt(StoreService.KEY_RESPONSE_CODE, 6);
        String json = answer == null ? null : answer.getString(StoreService.KEY_PURCHASE_DATA);
        List<Purchase> purchases = null;
        if (code == 0 && json != null) {
            try {
                // Only one purchase is taken from an answer here, whereas the library reads a list
                // of purchases from the broadcast.
                purchases = Collections.singletonList(new Purchase(json));
            } catch (JSONException e) {
                i.d.b.c.e.e.a.b("BillingClient", "Unreadable purchase: " + e);
                listener.a(q.l, null);
                return;
            }
        }
        listener.a(q.of(code), purchases);
    }
}
