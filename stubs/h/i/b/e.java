// Stands in for the Kotlin extension facades: u is Navigation.findNavController(view), D is ViewModelKt.getViewModelScope(viewModel).
package h.i.b;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlinx.coroutines.CoroutineScope;

public final class e {
    private e() {
    }

    public static NavController u(View view) {
        return Navigation.findNavController(view);
    }

    public static CoroutineScope D(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
