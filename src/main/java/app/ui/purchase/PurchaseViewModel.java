/*
 * Connects to the billing service on creation, publishes product details and a load state for the
 * purchase fragment, and reacts to purchase updates. The constructor builds i.a.a.a.b with this
 * object as the update callback and starts the connection inline. The result goes to a
 * BillingSetupListener, either directly or, after a successful bind, through the p object that
 * holds it. a(e, List) handles updates: code 7 turns ads off, a matching coffee purchase is
 * acknowledged through ToastResultListener, and a "remove_ad" purchase clears ad_enabled.
 */
package app.ui.purchase;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import i.a.a.a.e;
import i.a.a.a.h_2;
import i.a.a.a.p;
import i.a.a.a.t;
import i.a.a.a.u;
import i.a.a.a.w;
import i.a.a.a.x;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

import app.common.InAppProducts;
import app.common.LoadStatus;
import app.common.UiState;

import quavetix.coffee.balance.tracker.R;
import quavetix.coffee.balance.tracker.ui.purchase.PurchaseFragment;

import org.json.JSONObject;

/***
 * Initialize [BillingClient] connection
 * Init results in [BillingSetupListener]
 */
public final class PurchaseViewModel extends ViewModel implements h_2 {

    /**
     * Source of every Context, string and toast; requireContext in the constructor throws if the
     * fragment is not attached.
     */
    public final PurchaseFragment fragment;
    /**
     * Set by BillingSetupListener, and only to a non-empty list.
     */
    public final MutableLiveData<List<SkuDetails>> skuDetails;
    /**
     * Assigned in the constructor before any listener can run, so the null checks elsewhere find
     * it set.
     */
    public i.a.a.a.a billingClient;
    /**
     * Starts as LOADING with empty text; BillingSetupListener moves it to OK or ERROR.
     */
    public final MutableLiveData<UiState> billingState;

    public PurchaseViewModel(PurchaseFragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.skuDetails = new MutableLiveData<>();
        this.billingState = new MutableLiveData<>();
        // Set before connecting, because the listener can be called inside this constructor and
        // replace it.
        this.billingState.setValue(new UiState(LoadStatus.LOADING, ""));
        final Context context = fragment.requireContext();
        i.a.a.a.b build = new i.a.a.a.b(null, context, this);
        Intrinsics.checkNotNullExpressionValue(build, "BillingClient\n          \u2026es()\n            .build()");
        this.billingClient = build;
        BillingSetupListener listener = new BillingSetupListener (this);
        String errorMessage;
        String tag = "BillingClient";
        e result;
        // An already valid connection, an a_4 of 1 (logged as connecting) or an a_4 of 3 (logged
        // as closed) each skip binding and pass a fixed result to the listener.
        if (build.a()) {
            i.d.b.c.e.e.a.a(tag, "Service connection is valid. No need to re-initialize.");
            result = i.a.a.a.q.i;
        }
        else if (build.a_4 == 1) {
            i.d.b.c.e.e.a.b(tag, "Client is already in the process of connecting to billing service.");
            result = i.a.a.a.q.c;
        }
        else if (build.a_4 == 3) {
            i.d.b.c.e.e.a.b(tag, "Client was already closed and can't be reused. Please create another instance.");
            result = i.a.a.a.q.j;
        }
        else {
            // Marks the client as connecting before any binding work; it is reset to 0 below if no
            // service gets bound.
            build.a_4 = 1;
            u broadcastManager = build.d;
            t receiver = broadcastManager.b;
            Context receiverContext = broadcastManager.a;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // receiver.b keeps the update receiver from being registered twice.
            if(!receiver.b) {
                receiverContext.registerReceiver(receiver.c.b, filter);
                receiver.b = true;
            }
            i.d.b.c.e.e.a.a(tag, "Starting in-app billing setup.");
            // p gets the listener and is the connection object passed to bindService; a successful
            // bind returns without calling the listener here.
            build.h = new p(build, listener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            Context appContext = build.f;
            List<ResolveInfo> list = appContext.getPackageManager().queryIntentServices(intent, 0);
            if (list != null) {
                if(!list.isEmpty()) {
                    // Only the first resolved service is used; it must belong to
                    // com.android.vending and name a class, or setup falls through to the
                    // unavailable result.
                    ResolveInfo resolveinfo = list.get(0);
                    ServiceInfo serviceInfo = resolveinfo.serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName (packageName, className);
                            Intent requestIntent = new Intent (intent);
                            requestIntent.setComponent(component);
                            requestIntent.putExtra("playBillingLibraryVersion", build.b);
                            if (build.f.bindService(requestIntent, build.h, 1)) {
                                i.d.b.c.e.e.a.a(tag, "Service was bonded successfully.");
                                return;
                            }
                            errorMessage = "Connection to Billing service is blocked.";
                        }
                        else {
                            errorMessage = "The device doesn't have valid Play Store.";
                        }
                        i.d.b.c.e.e.a.b(tag, errorMessage);
                    }
                }
            }

            // All failed binding paths end here: a_4 returns to 0, so a later attempt is not
            // stopped by the connecting branch, and the listener receives i.a.a.a.q.b.
            build.a_4 = 0;
            i.d.b.c.e.e.a.a(tag, "Billing service unavailable on device.");
            result = i.a.a.a.q.b;
        }

        listener.a(result);
    }

    /**
     * Code 7 shows already_disabled, clears ad_enabled and returns before any other step.
     * Otherwise, if any purchase's a() value is among the product ids after the first, the
     * purchase from k.j.b.a(list) is thanked and acknowledged. Separately, that purchase's a()
     * equal to "remove_ad" also clears ad_enabled.
     */
    @Override
    public void a(e billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.a == 7) {
            Context ctx = fragment.getContext();
            Context context = fragment.getContext();
            String already_disabled = context != null ? context.getString(R.string.already_disabled) : null;
            Toast.makeText(ctx, already_disabled, Toast.LENGTH_LONG).show();
            Context prefs_ctx = fragment.getContext();
            if(prefs_ctx != null) {
                SharedPreferences sharedPreferences = prefs_ctx.getSharedPreferences("prefs", 0);
                if(sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if(editor != null) {
                        // The same ad_enabled write that a "remove_ad" purchase makes below; apply
                        // saves it asynchronously.
                        SharedPreferences.Editor adViewEnabled = editor.putBoolean("ad_enabled", false);
                        if(adViewEnabled != null) {
                            adViewEnabled.apply();
                        }
                    }
                }
            }
            return;
        }
        if (list != null) {
            boolean found = false;
            if(!list.isEmpty()) {
                // found turns true at the first purchase matching a paid id, and the loop stops
                // there.
                for (Purchase purchase : list) {
                    // all products except the first one
                    List productIds = InAppProducts.productIds;
                    Intrinsics.checkNotNullParameter(productIds, "$this$drop");
                    // paidProducts is productIds without its first element: four ids give
                    // paidCount 3 and the three ids after index 0, while one id or none gives a
                    // count of 0 or less and uses k.j.d.e.
                    int paidCount = productIds.size() - 1;
                    List paidProducts;
                    if (paidCount <= 0) {
                        paidProducts = k.j.d.e;
                    } else if (paidCount == 1) {
                        Intrinsics.checkNotNullParameter(productIds, "$this$last");
                        paidProducts = i.d.b.d.a.K(k.j.b.b(productIds));
                    } else {
                        ArrayList dropped = new ArrayList(paidCount);
                        // Random-access lists are copied by index from 1, others by a list
                        // iterator from 1; both keep the order.
                        if (productIds instanceof RandomAccess) {
                            int size = productIds.size();
                            for (int index = 1; index < size; index++) {
                                dropped.add(productIds.get(index));
                            }
                        } else {
                            Iterator iterator = productIds.listIterator(1);
                            while (iterator.hasNext()) {
                                dropped.add(iterator.next());
                            }
                        }
                        paidProducts = dropped;
                    }
                    if (paidProducts.contains(purchase.a())) {
                        found = true;
                        break;
                    }
                }
            }
            if (found) {
                Purchase purchase = (Purchase)k.j.b.a(list);
                i.a.a.a.f_2 acknowledgePurchaseParams = null;
                if(purchase != null) {
                    JSONObject jObject = purchase.c;
                    // Reads the "token" key and falls back to "purchaseToken" when "token" is
                    // absent.
                    String purchaseToken = jObject.optString("token", jObject.optString("purchaseToken"));
                    if(purchaseToken != null) {
                        acknowledgePurchaseParams = new i.a.a.a.f_2();
                        acknowledgePurchaseParams.a = purchaseToken;
                    }
                }
                if(purchase != null) {
                    int messageId;
                    // Each of the three coffee ids picks its thank-you string; any other value
                    // leaves messageId 0, which shows some_error and skips acknowledgement.
                    switch(purchase.a()) {
                        case "coffee_s":
                            messageId = R.string.thanks_for_small_coffee;
                            break;
                        case "coffee_m":
                            messageId = R.string.thanks_for_medium_coffee;
                            break;
                        case "coffee_l":
                            messageId = R.string.thanks_for_large_coffee;
                            break;
                        default:
                            messageId = 0;
                    }
                    if (messageId != 0) {
                        String message = fragment.getString(messageId);
                        Intrinsics.checkNotNullExpressionValue(message, "when(purchase.sku){\n    \u2026          }\n            }");
                        // Acknowledgement needs a token and a client for which a() holds;
                        // ToastResultListener then shows message on success or some_error
                        // otherwise.
                        if(acknowledgePurchaseParams != null) {
                            i.a.a.a.a consumeclient = billingClient;
                            if (consumeclient != null) {
                                ToastResultListener listener = new ToastResultListener (this, message);
                                i.a.a.a.b clientbilling = (i.a.a.a.b) consumeclient;
                                if (clientbilling.a()) {
                                    // A null Future means nothing was scheduled, so the listener
                                    // is called at once with clientbilling.d(); a client for which
                                    // a() is false gets i.a.a.a.q.j.
                                    Future completeacknowledgepurchase = (Future) clientbilling.e(new w (clientbilling, acknowledgePurchaseParams, listener), 30000L, new x (listener, acknowledgePurchaseParams));
                                    if(completeacknowledgepurchase == null) {
                                        e result = clientbilling.d();
                                        listener.a(result, acknowledgePurchaseParams.a);
                                    }
                                }
                                else {
                                    listener.a(i.a.a.a.q.j, acknowledgePurchaseParams.a);
                                }
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                throw null;
                            }
                        }
                    }
                    else {
                        Toast.makeText(fragment.getContext(), fragment.getString(R.string.some_error), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

        // Runs for every update other than code 7, whether or not found was set.
        String sku = null;

        if(list != null) {
            Purchase purchase = (Purchase)k.j.b.a(list);
            if(purchase != null) {
                sku = purchase.a();
            }
        }

        if(Intrinsics.areEqual(sku, "remove_ad")) {
            Context prefs_ctx = fragment.getContext();
            if(prefs_ctx != null) {
                SharedPreferences sharedPreferences = prefs_ctx.getSharedPreferences("prefs", 0);
                if(sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if(editor != null) {
                        SharedPreferences.Editor adViewEnabled = editor.putBoolean("ad_enabled", false);
                        if(adViewEnabled != null) {
                            adViewEnabled.apply();
                        }
                    }
                }
            }
        }
    }
}
