// Stands in for kotlin.coroutines.Continuation. T is the result type the code names; the supertype is Continuation<Object>, as SuspendLambda's is, so the coroutine classes (h_2) can be both.
package k.k;

import kotlin.coroutines.Continuation;

public interface d<T> extends Continuation<Object> {
}
