// Stands in for androidx.lifecycle.ViewModelProvider.Factory: a is create.
package h.p;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public interface a0 extends ViewModelProvider.Factory {
    <T extends y> T a(Class<T> modelClass);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a((Class) modelClass);
    }
}
