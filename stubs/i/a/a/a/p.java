// Stand-in for the billing library's service connection (the library is a service, not served
// here): takes the store stand-in's binder, marks the client connected and reports setup.
package i.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.StoreService;

public final class p implements ServiceConnection {
    private final b client;
    private final c listener;

    public p(b client, c listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service instanceof StoreService.StoreBinder) {
            client.store = (StoreService.StoreBinder) service;
            client.a_4 = 2;
            i.d.b.c.e.e.a.a("BillingClient", "Billing service connected.");
            // OK is reported at once here, whereas the library first asks the service which
            // billing API versions it supports and reports from that answer.
            listener.a(q.i);
        } else {
            i.d.b.c.e.e.a.b("BillingClient", "Bound service is not a billing store.");
            client.store = null;
            client.a_4 = 0;
            client.f.unbindService(this);
            listener.a(q.b);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        i.d.b.c.e.e.a.b("BillingClient", "Billing service disconnected.");
        client.store = null;
        client.a_4 = 0;
        listener.b();
    }
}
