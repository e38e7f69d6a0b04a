// Stands in for androidx.lifecycle.ViewModel.
package h.p;

import androidx.lifecycle.ViewModel;

public abstract class y extends ViewModel {
}
