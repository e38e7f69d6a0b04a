// Stand-in for the billing library's PurchasesUpdatedListener (the library is a service).
package i.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h_2 {
    void a(e result, List<Purchase> purchases);
}
