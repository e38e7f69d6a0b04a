/*
 * Hosts the navigation graph and the side drawer, and shows the drawer's purchase item only while
 * at least one network is available. onCreate registers a connectivity callback that keeps the
 * networks set in step with availability reports and toggles the item on the UI thread. It also
 * turns the policy and rules texts into tappable links and routes drawer items to navigation
 * actions. onDestroy unregisters the callback that onCreate registered, so the two calls must stay
 * paired.
 */
package quavetix.coffee.balance.tracker

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation

import app.databinding.ActivityMainBinding

import androidx.appcompat.app.AppCompatActivity

class MainActivity() : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    private lateinit var connMgr: ConnectivityManager
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    // Networks reported available and not yet lost; the purchase item shows while any is left.
    private val networks = mutableSetOf<Network>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        connMgr =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No capabilities are added, so the request keeps the builder's defaults.
        val request =
            NetworkRequest.Builder()
                .build()
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Connectivity callbacks do not run on the main thread, so every menu change is posted
            // with runOnUiThread.
            override fun onAvailable(network: Network) {
                networks.add(network)
                runOnUiThread {
                    binding.navView.menu.findItem(R.id.purchaseFragment)
                        .setVisible(true)
                }
            }

            // Hides the item without touching the networks set.
            override fun onUnavailable() {
                runOnUiThread {
                    binding.navView.menu.findItem(R.id.purchaseFragment)
                        .setVisible(false)
                }
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {}
            // The count is read before posting. If Wi-Fi is lost while mobile data is still in the
            // set, the set keeps one entry and the item stays visible.
            override fun onLost(network: Network) {
                networks.remove(network)
                val connected = networks.isNotEmpty()
                runOnUiThread {
                    binding.navView.menu.findItem(R.id.purchaseFragment)
                        .setVisible(connected)
                }
            }
        }
        // The callback stays registered until onDestroy, which must unregister this same instance.
        connMgr.registerNetworkCallback(request, networkCallback)
        // Look up the nav host view, then the controller attached to it.
        val navHostView: View = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // requireViewById throws by itself when the id is missing. The older lookup below
            // needs an explicit null check.
            requireViewById<View>(R.id.navHost)
        } else {
            findViewById<View>(R.id.navHost)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }
        navController = Navigation.findNavController(navHostView)
            ?: throw IllegalStateException("Activity $this does not have a NavController set on ${R.id.navHost}")
        binding.policy.movementMethod = LinkMovementMethod.getInstance()
        // Html.fromHtml turns the string resource's markup into spans. The LinkMovementMethod set
        // just above makes the link spans respond to taps.
        binding.policy.text = Html.fromHtml(getString(R.string.privace_policy))
        binding.rules.movementMethod = LinkMovementMethod.getInstance()
        binding.rules.text = Html.fromHtml(getString(R.string.rules))
        // Each of the three known items navigates by its action from the head fragment and then
        // closes the drawer. Any other id does nothing.
        binding.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.aboutFragment -> {
                    navController.navigate(R.id.action_headFragment_to_aboutFragment)
                    binding.sideDrawer.closeDrawer(Gravity.START)
                }
                R.id.purchaseFragment -> {
                    navController.navigate(R.id.action_headFragment_to_purchaseFragment)
                    binding.sideDrawer.closeDrawer(Gravity.START)
                }
                R.id.settingFragment -> {
                    navController.navigate(R.id.action_headFragment_to_settingFragment)
                    binding.sideDrawer.closeDrawer(Gravity.START)
                }
            }
            // Returning false tells the navigation view not to show the tapped item as selected.
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters here so the callback, which reaches this activity's binding, is not called
        // after the activity is gone.
        connMgr.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Disabling locks the drawer closed so it cannot be swiped open. Enabling unlocks it again.
     */
    fun setDrawerEnabled(enabled: Boolean) {
        binding.sideDrawer.setDrawerLockMode(
            if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED
            else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }
}
