// Stand-in for the billing library's BillingResult (the library is a service, not served here):
// a = response code, b = debug message.
package i.a.a.a;

public final class e {
    public final int a;
    public final String b;

    public e(int code, String message) {
        this.a = code;
        this.b = message;
    }

    public int getResponseCode() {
        return a;
    }

    @Override
    public String toString() {
        return "BillingResult(" + a + ", " + b + ")";
    }
}
