/*
 * Deletes the dialog's coffee when the delete button is clicked. The removal is handed to a
 * DeleteCoroutine on the IO dispatcher, and the dialog is dismissed at once without waiting for
 * it.
 */
package app.ui.editcoffee;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.model.Coffee;

/**
 * Listener for click and delete the selected coffee
 * */
public final class DeleteClickListener implements View.OnClickListener {
    public final EditCoffeeFragment fragment;

    public DeleteClickListener(EditCoffeeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On click listener
     * */
    @Override
    public final void onClick(View view) {
        Coffee coffee = fragment.coffee;
        if (coffee != null) {
            // A new scope is built for each click and nothing here cancels it, so the deletion
            // goes on after the dismiss below.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteCoroutine(coffee, null, this));
        }

        fragment.dismiss();
    }
}
