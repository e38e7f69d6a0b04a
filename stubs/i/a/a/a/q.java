// Stand-in for the billing library's fixed results (the library is a service, not served here).
package i.a.a.a;

public final class q {
    /** Service unavailable (3). */
    public static final e b = new e(3, "Billing service unavailable on device.");
    /** Developer error (5): already connecting. */
    public static final e c = new e(5, "Client is already in the process of connecting to billing service.");
    /** Developer error (5): bad input. */
    public static final e e = new e(5, "Invalid input.");
    /** OK (0). */
    public static final e i = new e(0, "");
    /** Service disconnected (-1). */
    public static final e j = new e(-1, "Service connection is disconnected.");
    /** Service timeout (-3). */
    public static final e k = new e(-3, "Timeout communicating with service.");
    /** Error (6). */
    public static final e l = new e(6, "An internal error occurred.");

    private q() {
    }

    /** The result for a store response code. */
    static e of(int code) {
        return code == 0 ? i : new e(code, "Store answered " + code + ".");
    }
}
