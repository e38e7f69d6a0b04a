// Stand-in for the billing library's consume timeout (the library is a service, not served here).
package i.a.a.a;

public final class x implements Runnable {
    private final g_2 listener;
    private final f_2 params;

    public x(g_2 listener, f_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(q.k, params.a);
    }
}
