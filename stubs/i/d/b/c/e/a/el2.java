// Stand-in for the ads library's remote ad manager of an interstitial (ads are a service, not
// served here): i0 = loaded?, e = show.
package i.d.b.c.e.a;

import android.os.RemoteException;

public interface el2 {
    boolean i0() throws RemoteException;

    void e() throws RemoteException;
}
