// Stands in for kotlinx.coroutines.Dispatchers: b_3 is Dispatchers.IO.
package f.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class a0 {
    public static final CoroutineDispatcher b_3 = Dispatchers.getIO();

    private a0() {
    }
}
