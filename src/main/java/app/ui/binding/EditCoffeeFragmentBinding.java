/*
 * Groups the views of a coffee edit form: a root ConstraintLayout, delete and save buttons,
 * TextInputLayout and TextInputEditText pairs for name, caffeine and cost, an image, a
 * RecyclerView of coffee images and a size spinner. Nothing here inflates or looks up views. The
 * caller finds all thirteen and passes them to the constructor in one call, and getRoot returns
 * the root layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the form's views. Fields are final and never null-checked, so a missing view passed as
 * null surfaces only when a field is used.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class EditCoffeeFragmentBinding {
    @NonNull
    public final MaterialButton editButtonDelete;

    @NonNull
    public final TextInputLayout editCaffeine;

    @NonNull
    public final TextInputEditText editCaffeineField;

    @NonNull
    public final MaterialButton editButtonSave;

    @NonNull
    public final ImageView editImage;

    @NonNull
    public final TextInputLayout editCost;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputLayout editName;

    @NonNull
    public final TextInputEditText editNameField;

    @NonNull
    public final RecyclerView editCoffeeImages;

    @NonNull
    public final TextInputEditText editCostField;

    @NonNull
    public final Spinner spinnerSize;

    /**
     * Field names differ from their parameters: editButtonDelete comes from addButton,
     * editCostField from timeInput, editImage from formIcon. Adjacent arguments of the same type can be
     * swapped without a compile error.
     */
    public EditCoffeeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addButton,
                       @NonNull MaterialButton cancelButton, @NonNull TextInputLayout amountLayout,
                       @NonNull TextInputEditText amountInput, @NonNull RecyclerView recyclerView,
                       @NonNull TextInputLayout dateLayout, @NonNull TextInputEditText timeInput,
                       @NonNull ImageView formIcon, @NonNull TextInputLayout nameLayout,
                       @NonNull TextInputEditText nameInput, @NonNull Spinner typeSpinner,
                       @NonNull TextView title) {
        // Assignments run in a different order from both the field list and the parameter list, so
        // trace a field to its argument through these lines, not by position; rootView is also
        // what getRoot returns.
        this.rootLayout = rootView;
        this.editButtonDelete = addButton;
        this.editCaffeine = amountLayout;
        this.editCaffeineField = amountInput;
        this.editButtonSave = cancelButton;
        this.editImage = formIcon;
        this.editCost = dateLayout;
        this.editName = nameLayout;
        this.editNameField = nameInput;
        this.editCoffeeImages = recyclerView;
        this.editCostField = timeInput;
        this.spinnerSize = typeSpinner;
    }

    /**
     * Returns the same instance on every call.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
