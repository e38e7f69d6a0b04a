/*
 * Shows a toast on the view model's fragment when a purchase acknowledgement finishes: the stored
 * thank-you message on code 0, some_error otherwise.
 */
package app.ui.purchase;

import android.content.Context;
import android.widget.Toast;

import i.a.a.a.e;
import i.a.a.a.g_2;

import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.R;

/**
 * Show toast after acknowledging a purchase
 */
public final class ToastResultListener implements g_2 {

    public final PurchaseViewModel viewModel;
    /**
     * Text already chosen by PurchaseViewModel from the purchased coffee size.
     */
    public final String message;

    public ToastResultListener(PurchaseViewModel viewModel, String message) {
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final void a(e responseCode, String outToken) {
        String text;
        Context context;
        Intrinsics.checkNotNullParameter(responseCode, "responseCode");
        Intrinsics.checkNotNullParameter(outToken, "<anonymous parameter 1>");
        // Code 0 is the only success; every other code, including the failures that
        // PurchaseViewModel passes in directly, shows some_error.
        if (responseCode.a == 0) {
            context = viewModel.fragment.getContext();
            text = message;
        } else {
            context = viewModel.fragment.getContext();
            text = viewModel.fragment.getString(R.string.some_error);
        }
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
