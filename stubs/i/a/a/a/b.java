// Stand-in for the billing library's BillingClient implementation (the library is a service, not
// served here). PurchaseViewModel itself binds the store service; this class keeps the state and
// runs the calls: a_4 = state (0 disconnected, 1 connecting, 2 connected, 3 closed), b = library
// version announced to the store, d = broadcast manager, f = context, h = service connection.
package i.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.StoreService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public final class b extends a {
    public int a_4;
    public final String b;
    public final u d;
    public final Context f;
    public p h;
    /** The store's binder while connected (set by p). */
    volatile StoreService.StoreBinder store;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "billing");
        thread.setDaemon(true);
        return thread;
    });

    /** version: the library version to announce (null: this stand-in's). */
    public b(String version, Context context, h_2 listener) {
        Context app = context.getApplicationContext();
        this.f = app != null ? app : context;
        this.b = version != null ? version : "4.0.0";
        this.d = new u(this.f, listener);
    }

    @Override
    public boolean a() {
        return a_4 == 2 && store != null;
    }

    /**
     * Runs callable in the background; after timeoutMillis, if it has not finished, cancels it and
     * runs onTimeout on the main thread. Null when the call could not start.
     */
    public <T> Future<T> e(Callable<T> callable, long timeoutMillis, Runnable onTimeout) {
        final Future<T> future;
        try {
            future = executor.submit(callable);
        } catch (RejectedExecutionException e) {
            i.d.b.c.e.e.a.b("BillingClient", "Could not start the call: " + e);
            return null;
        }
        main.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                i.d.b.c.e.e.a.b("BillingClient", "The call timed out.");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    /** The result to report when a call could not start. */
    public e d() {
        return a_4 == 0 || a_4 == 3 ? q.j : q.l;
    }

    @Override
    public e launchBillingFlow(Activity activity, BillingFlowParams params) {
        StoreService.StoreBinder connected = store;
        if (!a() || connected == null) {
            return q.j;
        }
        SkuDetails sku = params == null ? null : params.getSkuDetails();
        if (sku == null) {
            i.d.b.c.e.e.a.b("BillingClient", "Please fix the input params. SkuDetails can't be null.");
            return q.e;
        }
        // The activity is never used: the store answers at once on the calling thread and the
        // answer is posted to the receiver, whereas the library starts a purchase screen from the
        // activity and reports when it closes.
        final Bundle answer = connected.purchase(sku.getSku(), sku.getType());
        main.post(() -> d.b.deliver(answer));
        return q.i;
    }

    /** Runs r on the main thread. */
    void post(Runnable r) {
        main.post(r);
    }
}
