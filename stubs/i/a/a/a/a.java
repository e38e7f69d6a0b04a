// Stand-in for the billing library's BillingClient (the library is a service, not served here).
package i.a.a.a;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;

public abstract class a {
    /** isReady: connected to the store service. */
    public abstract boolean a();

    /** Starts a purchase; the store's answer reaches the PurchasesUpdatedListener. */
    public abstract e launchBillingFlow(Activity activity, BillingFlowParams params);
}
