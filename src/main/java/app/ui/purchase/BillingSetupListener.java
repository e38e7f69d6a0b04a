/*
 * Callback for the connection attempt started in PurchaseViewModel. a(e) receives the connection
 * result. On code 0 it checks that billingClient is set and billingClient.a() holds, then requests
 * details for every id in InAppProducts.productIds through an anonymous i_2 callback. That
 * callback fills skuDetails and sets billingState to OK or ERROR. b() reports a lost connection as
 * ERROR. All state lives in the shared view model, so the screen learns each outcome through
 * billingState.
 */
package app.ui.purchase;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.SkuDetails;

import androidx.lifecycle.MutableLiveData;

import i.a.a.a.e;
import i.a.a.a.i_2;
import i.a.a.a.l_2;
import i.a.a.a.s;
import i.a.a.a.v;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

import app.common.InAppProducts;
import app.common.LoadStatus;
import app.common.UiState;

import quavetix.coffee.balance.tracker.R;

/**
 * Get query of [SkuDetails] async
 */
public final class BillingSetupListener implements i.a.a.a.c {
    /**
     * Owner whose billingClient, fragment, skuDetails and billingState this listener reads and
     * writes.
     */
    public final PurchaseViewModel viewModel;

    @Override
    public void a(e billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any other code is only logged, so billingState keeps its last value, which is LOADING
        // when it was set by the view model constructor.
        if (billingResult.a == 0) {
            i.a.a.a.a billingClient = viewModel.billingClient;
            String tag;

            if (billingClient != null) {
                if (billingClient.a()) {
                    List productIds = InAppProducts.productIds;
                    // Copies the product ids into a new list that the loop below walks.
                    ArrayList<String> skuList = new ArrayList<String>(productIds);
                    i.a.a.a.a client = viewModel.billingClient;
                    if (client != null) {
                        i_2 listener = new i_2() {
                            @Override
                            public final void a(e response, List<SkuDetails> details) {
                                Intrinsics.checkNotNullParameter(response, "response");
                                if (response.a == 0) {
                                    boolean isEmptyPurchases;
                                    // Null and empty details both count as no products: the state
                                    // becomes ERROR with the empty_purchases text, and skuDetails
                                    // is left unchanged.
                                    if(details != null) {
                                        if(details.isEmpty()) {
                                            isEmptyPurchases = true;
                                        }
                                        else {
                                            isEmptyPurchases = false;
                                        }
                                    }
                                    else {
                                        isEmptyPurchases = true;
                                    }
                                    if (isEmptyPurchases) {
                                        MutableLiveData<UiState> state = viewModel.billingState;
                                        LoadStatus loadStatus = LoadStatus.ERROR;
                                        String string = viewModel.fragment.requireContext().getString(R.string.empty_purchases); /* error show message */
                                        Intrinsics.checkNotNullExpressionValue(string, "fragment.requireContext(\u2026R.string.empty_purchases)");
                                        state.setValue(new UiState(loadStatus, string));
                                        return;
                                    }
                                    String tag = "billing";
                                    Log.i(tag, "querySkuDetailsAsync, responseCode: " + response.b);
                                    // Details are set before the OK state, so an observer reacting
                                    // to billingState already finds skuDetails filled.
                                    viewModel.skuDetails.setValue(details);
                                    viewModel.billingState.setValue(new UiState(LoadStatus.OK, ""));
                                }
                            }
                        };
                        i.a.a.a.b clientImpl = (i.a.a.a.b) client;
                        e result;
                        // Every path that does not schedule the request ends by calling the
                        // listener directly with a result and null details, so one callback
                        // handles immediate failures.
                        if (!clientImpl.a()) {
                            result = i.a.a.a.q.j;
                        } else if (TextUtils.isEmpty("inapp")) {
                            i.d.b.c.e.e.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                            result = i.a.a.a.q.e;
                        } else {
                            ArrayList<s> skus = new ArrayList<>();
                            for (String sku : skuList) {
                                if (TextUtils.isEmpty(sku)) {
                                    // One blank id aborts the whole request with
                                    // IllegalArgumentException before anything is sent.
                                    throw new IllegalArgumentException("SKU must be set.");
                                }
                                skus.add(new s(sku));
                            }
                            // A non-null Future means the request was scheduled and the listener
                            // is called later, so nothing more happens here; on null, the result
                            // comes from clientImpl.d().
                            if ((Future) clientImpl.e(new l_2(clientImpl, "inapp", skus, listener), 30000L, new v(listener)) != null) {
                                return;
                            }
                            result = clientImpl.d();
                        }
                        listener.a(result, null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                } else {
                    tag = "billing";
                    Log.i(tag, "Billing Client not ready");
                    // Connected, but billingClient.a() is false: ERROR takes the screen out of the
                    // loading state.
                    viewModel.billingState.setValue(new UiState(LoadStatus.ERROR, "Billing Client not ready"));
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
        } else {
            String tag = "billing";
            Log.i(tag, "startConnection | RESULT: " + billingResult.a);
        }
    }

    @Override
    public void b() {
        Log.i("billing", "onBillingServiceDisconnected | DISCONNECTED");
        // Disconnection sets the state to ERROR; nothing in this class starts a new connection.
        viewModel.billingState.setValue(new UiState(LoadStatus.ERROR, "onBillingServiceDisconnected | DISCONNECTED"));
    }

    public BillingSetupListener(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
