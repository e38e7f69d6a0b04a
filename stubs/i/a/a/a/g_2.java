// Stand-in for the billing library's ConsumeResponseListener (the library is a service).
package i.a.a.a;

public interface g_2 {
    void a(e result, String purchaseToken);
}
