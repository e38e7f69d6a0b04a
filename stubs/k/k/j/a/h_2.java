// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: f is invokeSuspend, a is create(value, completion).
package k.k.j.a;

import k.i_2;
import k.k.d;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class h_2 extends SuspendLambda implements d<i_2> {
    public h_2(int arity, d completion) {
        super(arity, completion);
    }

    public abstract Object f(Object result);

    public abstract d<i_2> a(Object value, d<?> completion);

    @Override
    protected final Object invokeSuspend(Object result) {
        return f(result);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) a(value, wrap(completion));
    }

    /**
     * Hands a real completion (such as the coroutine that launch builds) on as a k.k.d.
     */
    public static d<Object> wrap(Continuation<?> completion) {
        if (completion == null || completion instanceof d) {
            return (d<Object>) completion;
        }
        return new Completion((Continuation<Object>) completion);
    }

    private static final class Completion implements d<Object> {
        private final Continuation<Object> completion;

        Completion(Continuation<Object> completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            completion.resumeWith(result);
        }
    }
}
