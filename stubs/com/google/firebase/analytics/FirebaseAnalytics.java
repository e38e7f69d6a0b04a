// Stand-in for FirebaseAnalytics (analytics is a service, not served here): events go to
// android.util.Log under the tag "FirebaseAnalytics".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The event logger. */
    public final Logger a = new Logger();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Logger {
        /** Logs event name with its params (origin null = the app; the flags and time are not used here). */
        public void f(String origin, String name, Bundle params, boolean flag1, boolean flag2,
                      Long timestamp) {
            StringBuilder text = new StringBuilder("event ").append(name).append(' ').append('{');
            if (params != null) {
                boolean first = true;
                for (String key : params.keySet()) {
                    if (!first) {
                        text.append(", ");
                    }
                    first = false;
                    text.append(key).append('=').append(params.get(key));
                }
            }
            text.append('}');
            if (origin != null) {
                text.append(" origin=").append(origin);
            }
            Log.i("FirebaseAnalytics", text.toString());
        }
    }
}
