// Stand-in for the billing library's sku-details query call (the library is a service, not served
// here): asks the store for the products and reports them on the main thread.
package i.a.a.a;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.StoreService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class l_2 implements Callable<Void> {
    private final b client;
    private final String type;
    private final List<s> skus;
    private final i_2 listener;

    public l_2(b client, String type, List<s> skus, i_2 listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        StoreService.StoreBinder store = client.store;
        if (store == null) {
            client.post(() -> listener.a(q.j, null));
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (s sku : skus) {
            ids.add(sku.a);
        }
        List<SkuDetails> details = new ArrayList<>();
        try {
            // All ids go to the store in one call here, whereas the library splits the query into
            // batches of 20.
            for (String json : store.querySkuDetails(type, ids)) {
                details.add(new SkuDetails(json));
            }
        } catch (JSONException e) {
            i.d.b.c.e.e.a.b("BillingClient", "Unreadable sku details: " + e);
            client.post(() -> listener.a(q.l, null));
            return null;
        }
        client.post(() -> listener.a(q.i, details));
        return null;
    }
}
