// Stand-in for the billing library's BillingClientStateListener (the library is a service).
package i.a.a.a;

public interface c {
    /** Setup finished with this result. */
    void a(e result);

    /** The store service disconnected. */
    void b();
}
