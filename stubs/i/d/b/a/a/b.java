// Stand-in for the ads library's log helper (ads are a service, not served here).
package i.d.b.a.a;

import android.util.Log;

public final class b {
    private b() {
    }

    public static void y1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
