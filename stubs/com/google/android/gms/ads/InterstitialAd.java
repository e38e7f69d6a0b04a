// Stand-in for the ads library's InterstitialAd (ads are a service, not served here): nothing is
// ever loaded, so a.e stays null and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import i.d.b.c.e.a.cn2;
import i.d.b.c.e.a.el2;

public final class InterstitialAd {
    public final cn2 a = new cn2();

    public InterstitialAd(Context context) {
    }

    /** Shows the ad if one is loaded. */
    public void show() {
        el2 manager = a.e;
        try {
            if (manager != null && manager.i0()) {
                manager.e();
            }
        } catch (RemoteException e) {
            i.d.b.a.a.b.y1("#007 Could not call remote method.", e);
        }
    }
}
