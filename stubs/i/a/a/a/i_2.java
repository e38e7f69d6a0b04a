// Stand-in for the billing library's SkuDetailsResponseListener (the library is a service).
package i.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface i_2 {
    void a(e result, List<SkuDetails> details);
}
