package app.ui.editcoffee;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.model.Coffee;

import quavetix.coffee.balance.tracker.R;

/**
 * Listener for click and update informations or save/insert the new
 * */
public final class SaveClickListener implements View.OnClickListener {
    public final EditCoffeeFragment fragment;

    public SaveClickListener(EditCoffeeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On click listener
     * */
    @Override
    public final void onClick(View view) {
        // parseDouble accepts text such as "2" or "1.5". Text that is not a number, such as "1,5",
        // marks its field and leaves the coffee and the dialog as they are; invalid is moved
        // forward before each parse, so it names the field that failed.
        double caffeine;
        double cost;
        TextInputLayout invalid = fragment.binding.editCaffeine;
        try {
            caffeine = Double.parseDouble(String.valueOf(fragment.binding.editCaffeineField.getText()));
            invalid = fragment.binding.editCost;
            cost = Double.parseDouble(String.valueOf(fragment.binding.editCostField.getText()));
        } catch (NumberFormatException notNumber) {
            invalid.setError(fragment.getString(R.string.not_a_number));
            return;
        }
        // An existing coffee is changed in place before the update is launched. The object the
        // fragment holds therefore already shows the new values.
        Coffee coffee = fragment.coffee;
        if (coffee != null) {
            coffee.name = String.valueOf(fragment.binding.editNameField.getText());
            coffee.image = fragment.binding.editImage.getTag().toString();
            coffee.volume = fragment.selectedSize;
            coffee.caffeine = caffeine;
            coffee.cost = cost;

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveUpdateCoroutine(null, this));
        }

        // Both checks read the same final field, so exactly one of the two branches runs.
        if (fragment.coffee == null) {
            Coffee newCoffee = new Coffee(
                    String.valueOf(fragment.binding.editNameField.getText()),
                    fragment.selectedSize,
                    fragment.binding.editImage.getTag().toString(),
                    caffeine,
                    cost,
                    true
            );
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveInsertCoroutine(this, newCoffee, null));
        }
        // Runs whether or not a save was launched, and does not wait for the coroutine.
        fragment.dismiss();
    }
}
