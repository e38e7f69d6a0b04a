// Stand-in for the billing library's log helper (the library is a service, not served here):
// a = verbose, b = warning, both to android.util.Log.
package i.d.b.c.e.e;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void a(String tag, String message) {
        Log.v(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
