// Stand-in for the billing library's consume call (the library is a service, not served here):
// asks the store to consume the token and reports the answer on the main thread.
package i.a.a.a;

import com.android.billingclient.api.StoreService;

import java.util.concurrent.Callable;

public final class w implements Callable<Void> {
    private final b client;
    private final f_2 params;
    private final g_2 listener;

    public w(b client, f_2 params, g_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        StoreService.StoreBinder store = client.store;
        final String token = params.a;
        if (store == null) {
            client.post(() -> listener.a(q.j, token));
            return null;
        }
        final int code = store.consume(token);
        client.post(() -> listener.a(q.of(code), token));
        return null;
    }
}
