// Stand-in for the billing library's sku-query timeout (the library is a service, not served here).
package i.a.a.a;

public final class v implements Runnable {
    private final i_2 listener;

    public v(i_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(q.k, null);
    }
}
