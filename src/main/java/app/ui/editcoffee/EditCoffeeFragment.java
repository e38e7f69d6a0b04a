/*
 * Shows a dialog that creates a coffee or edits the one passed to the constructor. onCreateView
 * binds the layout; onViewCreated then fills the fields from that coffee, if any, and wires the
 * size spinner, image picker, text watchers and the save and delete buttons. The watchers run
 * validateField, which keeps save enabled only while name, caffeine and cost all hold text. The
 * click listeners read binding, selectedSize, coffee and the image tag to build or change the
 * coffee, so that is the state this dialog shares with them.
 */
package app.ui.editcoffee;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import androidx.fragment.app.DialogFragment;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

import app.adapter.EditItemAdapter;
import app.adapter.SelectListener;
import app.common.AppUtils;
import app.model.Coffee;
import app.ui.binding.EditCoffeeFragmentBinding;

import quavetix.coffee.balance.tracker.R;

/**
 * Fragment to edit information about a coffee
 * */
public final class EditCoffeeFragment extends DialogFragment implements SelectListener {

    /**
     * Assigned only in onCreateView. Every other method and both click listeners read it, so they
     * must run only after onCreateView has returned.
     */
    public EditCoffeeFragmentBinding binding;
    /**
     * Spinner entries. A coffee's volume is an index into this list, so 0 is M, 1 is L and 2 is S;
     * reordering the list changes what stored volumes mean.
     */
    public final List<String> sizes;
    /**
     * Position chosen in the spinner, read by SaveClickListener as the coffee's volume. It stays 0
     * until a selection is reported.
     */
    public int selectedSize;
    /**
     * Null when creating a coffee, which makes the save listener insert. Otherwise this object is
     * edited in place and then updated or deleted.
     */
    public final Coffee coffee;

    public EditCoffeeFragment(Coffee coffee) {
        this.coffee = coffee;
        sizes = CollectionsKt.listOf(new String[]{"M", "L", "S"});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views of the layout, failing on the first one that is missing
        View root = inflater.inflate(R.layout.edit_coffee_fragment, null, false);
        // missingId is moved to each view's id just before its lookup, so a null result throws
        // with that view's name. For example, a layout without editCost fails naming editCost.
        int missingId = R.id.editButtonDelete;
        MaterialButton deleteButton = (MaterialButton) root.findViewById(R.id.editButtonDelete);
        if (deleteButton != null) {
            missingId = R.id.editButtonSave;
            MaterialButton saveButton = (MaterialButton) root.findViewById(R.id.editButtonSave);
            if (saveButton != null) {
                missingId = R.id.editCaffeine;
                TextInputLayout caffeineLayout = (TextInputLayout) root.findViewById(R.id.editCaffeine);
                if (caffeineLayout != null) {
                    missingId = R.id.editCaffeineField;
                    TextInputEditText caffeineField = (TextInputEditText) root.findViewById(R.id.editCaffeineField);
                    if (caffeineField != null) {
                        missingId = R.id.editCoffeeImages;
                        RecyclerView coffeeImages = (RecyclerView) root.findViewById(R.id.editCoffeeImages);
                        if (coffeeImages != null) {
                            missingId = R.id.editCost;
                            TextInputLayout costLayout = (TextInputLayout) root.findViewById(R.id.editCost);
                            if (costLayout != null) {
                                missingId = R.id.editCostField;
                                TextInputEditText costField = (TextInputEditText) root.findViewById(R.id.editCostField);
                                if (costField != null) {
                                    missingId = R.id.editImage;
                                    ImageView image = (ImageView) root.findViewById(R.id.editImage);
                                    if (image != null) {
                                        missingId = R.id.editName;
                                        TextInputLayout nameLayout = (TextInputLayout) root.findViewById(R.id.editName);
                                        if (nameLayout != null) {
                                            missingId = R.id.editNameField;
                                            TextInputEditText nameField = (TextInputEditText) root.findViewById(R.id.editNameField);
                                            if (nameField != null) {
                                                missingId = R.id.spinnerSize;
                                                Spinner sizeSpinner = (Spinner) root.findViewById(R.id.spinnerSize);
                                                if (sizeSpinner != null) {
                                                    missingId = R.id.textView3;
                                                    TextView textView3 = (TextView) root.findViewById(R.id.textView3);
                                                    if (textView3 != null) {
                                                        // Reached only when every lookup succeeded. The
                                                        // inflated root must be a ConstraintLayout or this
                                                        // cast fails.
                                                        binding = new EditCoffeeFragmentBinding((ConstraintLayout) root,
                                                                deleteButton, saveButton, caffeineLayout, caffeineField,
                                                                coffeeImages, costLayout, costField, image, nameLayout,
                                                                nameField, sizeSpinner, textView3);
                                                        return binding.getRoot();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The save and delete coroutines ask for the context on a worker thread after the click has
     * already dismissed this dialog; once it is detached, the application context stands in.
     */
    public Context getContextOrApplication() {
        Context context = getContext();
        // The fallback uses the root view's context, so binding must already be set. That holds
        // because the coroutines start only from buttons wired in onViewCreated.
        return context != null ? context : binding.getRoot().getContext().getApplicationContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Runs on every start, once the dialog and its window exist. The window's width
                // matches its parent while its height follows the content.
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Drawable ids offered to the image picker through EditItemAdapter. This fragment is
        // passed as its SelectListener, and onSelect below applies the chosen id.
        List<Integer> icons = CollectionsKt.listOf(new Integer[]{
                R.drawable.esresso,
                R.drawable.esresso_l,
                R.drawable.esresso_s,
                R.drawable.americano,
                R.drawable.americano_l,
                R.drawable.americano_s,
                R.drawable.cappuccino,
                R.drawable.cappuccino_l,
                R.drawable.cappuccino_s,
                R.drawable.latte,
                R.drawable.latte_l,
                R.drawable.latte_s,
                R.drawable.mocha,
                R.drawable.mocha_l,
                R.drawable.mocha_s
        });
        EditItemAdapter adapter = new EditItemAdapter(icons, this);
        binding.editCoffeeImages.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.editCoffeeImages.setAdapter(adapter);

        binding.spinnerSize.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.size_item, sizes));
        binding.spinnerSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is kept. It indexes sizes and becomes the coffee's volume on
                // save.
                selectedSize = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Default image for a new coffee. The save listener stores this tag, through toString, not
        // the drawable on screen.
        binding.editImage.setTag(R.drawable.americano);

        binding.editCaffeine.setSuffixText(getString(R.string.mg));
        binding.editCost.setSuffixText(AppUtils.currencySymbol);

        // Each watcher checks only its own field, but all of them feed the shared save-button
        // state through validateField.
        binding.editNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                validateField(s, binding.editName);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        binding.editCaffeineField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                validateField(s, binding.editCaffeine);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        binding.editCostField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                validateField(s, binding.editCost);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        // The watchers are already attached, so these resets also pass through validateField. Save
        // is then disabled explicitly, so a new coffee can't be saved with blank fields.
        binding.editNameField.setText("");
        binding.editCaffeineField.setText("");
        binding.editCostField.setText("");
        binding.editButtonSave.setEnabled(false);

        if (coffee != null) {
            binding.editNameField.setText(coffee.name);
            // The stored volume is used directly as a spinner position; for example, volume 1
            // selects L.
            binding.spinnerSize.setSelection(coffee.volume);
            // String.valueOf on a double always prints a decimal part, for example 80 becomes
            // "80.0", which the save listener's parseDouble reads back unchanged.
            binding.editCaffeineField.setText(String.valueOf(coffee.caffeine));
            binding.editCostField.setText(String.valueOf(coffee.cost));
            // coffee.image holds the tag text written by the save listener, and getIdentifier,
            // given no type or package, is asked to turn that text back into a drawable id. The
            // tag keeps the same text, so saving without picking an image writes it back
            // unchanged.
            binding.editImage.setImageResource(getResources().getIdentifier(coffee.image, null, null));
            binding.editImage.setTag(coffee.image);
            // Shown only when there is an existing coffee to delete.
            binding.editButtonDelete.setVisibility(View.VISIBLE);
            binding.editButtonSave.setEnabled(true);
        }

        // Tapping the image opens the picker when it is hidden and hides it when it is open.
        binding.editImage.setOnClickListener(v ->
                binding.editCoffeeImages.setVisibility(binding.editCoffeeImages.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        binding.editButtonSave.setOnClickListener(new SaveClickListener(this));
        binding.editButtonDelete.setOnClickListener(new DeleteClickListener(this));
    }

    /**
     * Called by each watcher after an edit. Empty text sets the empty-field error on the given
     * layout. Text starting with '.' is cleared and the method returns; clearing is itself an
     * edit, so the watcher calls back with empty text. Typing ".5" into cost thus ends with an
     * empty field, the error and save disabled. The name field follows the same rule.
     */
    public final void validateField(Editable text, TextInputLayout textInput) {
        String error;
        if (text == null || text.length() == 0) {
            error = getString(R.string.empty_field);
        } else {
            // A leading '.' is not accepted, the field is cleared instead
            if (text.length() > 0 && CharsKt.equals(text.charAt(0), '.', false)) {
                text.clear();
                return;
            }
            // Other text clears the error. Whether it is a number is checked only when save is
            // clicked.
            error = null;
        }
        textInput.setError(error);
        updateSaveButton();
    }

    /**
     * Enabled only when all three fields hold some text. For example, a cost of "abc" still
     * enables it, and the save listener rejects that cost instead.
     */
    public final void updateSaveButton() {
        binding.editButtonSave.setEnabled(!(
                TextUtils.isEmpty(binding.editNameField.getText())
                        || TextUtils.isEmpty(binding.editCaffeineField.getText())
                        || TextUtils.isEmpty(binding.editCostField.getText())
        ));
    }

    /**
     * Stores the id itself, an Integer, as the tag, while an existing coffee's tag is its image
     * text. The save listener reads both forms through toString. Hiding the picker closes it after
     * a choice.
     */
    @Override
    public void onSelect(int drawableId) {
        binding.editImage.setImageResource(drawableId);
        binding.editImage.setTag(Integer.valueOf(drawableId));
        binding.editCoffeeImages.setVisibility(View.GONE);
    }
}
