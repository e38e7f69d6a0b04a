package quavetix.coffee.balance.tracker.ui.head

import android.os.RemoteException
import android.view.View
import androidx.navigation.fragment.findNavController
import i.d.b.c.e.a.cn2
import i.d.b.c.e.a.el2
import quavetix.coffee.balance.tracker.MainActivity
import quavetix.coffee.balance.tracker.R

/**
 * Both kinds require fragment to be a HeadFragment, and any other kind throws
 * NullPointerException.
 */
class HeadClickListener(
    val kind: Int,
    val fragment: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                if ((fragment as HeadFragment).mInterstitialAd != null) {
                    // A failed remote call counts as "ad not loaded"
                    val remote: cn2 = fragment.mInterstitialAd!!.a
                    var loaded = false
                    try {
                        val manager: el2? = remote.e
                        if (manager != null) {
                            loaded = manager.i0()
                        }
                    } catch (e: RemoteException) {
                        i.d.b.a.a.b.y1("#007 Could not call remote method.", e)
                    }
                    // Navigation runs only when i0() returns false or the remote call failed; when
                    // it returns true, only show() is called and the user stays on this screen.
                    if (loaded) {
                        fragment.mInterstitialAd!!.show()
                    } else {
                        fragment.findNavController()
                            .navigate(R.id.action_headFragment_to_statisticFragment)
                    }
                } else {
                    fragment.findNavController()
                        .navigate(R.id.action_headFragment_to_statisticFragment)
                }
            }
            // The cast fails if the fragment is detached or its activity is not MainActivity.
            1 -> {
                (((fragment as HeadFragment).activity) as MainActivity)
                    .binding.sideDrawer.open()
            }
            else -> throw NullPointerException()
        }
    }
}
