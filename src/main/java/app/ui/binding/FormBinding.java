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
public final class FormBinding {
    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final TextInputLayout amountLayout;

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextInputLayout dateLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final RecyclerView drinksList;

    @NonNull
    public final TextInputEditText dateInput;

    @NonNull
    public final Spinner typeSpinner;

    /**
     * Several field names differ from their parameters: drinksList comes from recyclerView,
     * dateInput from timeInput, icon from formIcon. Adjacent arguments of the same type can be
     * swapped without a compile error.
     */
    public FormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addButton,
                       @NonNull MaterialButton cancelButton, @NonNull TextInputLayout amountLayout,
                       @NonNull TextInputEditText amountInput, @NonNull RecyclerView recyclerView,
                       @NonNull TextInputLayout dateLayout, @NonNull TextInputEditText timeInput,
                       @NonNull ImageView formIcon, @NonNull TextInputLayout nameLayout,
                       @NonNull TextInputEditText nameInput, @NonNull Spinner typeSpinner,
                       @NonNull TextView title) {
        this.rootLayout = rootView;
        this.addButton = addButton;
        this.amountLayout = amountLayout;
        this.amountInput = amountInput;
        this.cancelButton = cancelButton;
        this.icon = formIcon;
        this.dateLayout = dateLayout;
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.drinksList = recyclerView;
        this.dateInput = timeInput;
        this.typeSpinner = typeSpinner;
    }

}
