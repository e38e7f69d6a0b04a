// Stand-in for the billing library's broadcast manager (the library is a service, not served
// here): a = the context the receiver is registered on, b = the purchases-updated receiver.
package i.a.a.a;

import android.content.Context;

public final class u {
    public final Context a;
    public final t b;

    public u(Context context, h_2 listener) {
        this.a = context;
        this.b = new t(this, listener);
    }
}
