/*
 * Tests PurchaseFragment with StoreService answering the billing connection. registerStore makes
 * the package manager resolve the billing bind intent to a StoreService component and hands its
 * binder to any bind of that intent. StoreService.reset runs before each test, and
 * setNextQueryEmpty, setNextPurchasePaid and setNextPurchaseOwned pick the next answer. Each test
 * opens the screen from the drawer and waits for the products or their absence. It then checks the
 * spinner, the product container, the toasts and the ad_enabled preference.
 */
package quavetix.coffee.balance.tracker

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import com.android.billingclient.api.StoreService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import quavetix.coffee.balance.tracker.ui.purchase.PurchaseFragment

/** The purchase screen against the billing stand-in (StoreService as the store app's service). */
@RunWith(RobolectricTestRunner::class)
class PurchaseFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = StoreService.reset()

    @After
    fun tearDown() = resetDatabase()

    private fun registerStore() {
        // The billing client binds with this action and package. The shadow hands out
        // StoreService's binder for an intent built the same way.
        val bindAction = "com.android.vending.billing.InAppBillingService.BIND"
        val cn = ComponentName("com.android.vending", StoreService::class.java.name)
        shadowOf(app.packageManager).addServiceIfNotPresent(cn)
        shadowOf(app.packageManager).addIntentFilterForService(cn, IntentFilter(bindAction))
        val bind = Intent(bindAction).setPackage("com.android.vending").setComponent(cn)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, cn, StoreService().onBind(bind))
    }

    /** Opens the purchase screen from the drawer, as a user would. */
    private fun openPurchase(): View {
        val main = launchMain()
        main.binding.navView.menu.performIdentifierAction(R.id.purchaseFragment, 0)
        return (main.currentFragment() as PurchaseFragment).requireView()
    }

    /** Opens the screen with the store registered and waits for the products. */
    private fun openLoaded(): View {
        registerStore()
        val view = openPurchase()
        // A click listener on the remove-ads button is taken as the sign that the products have
        // loaded.
        awaitTrue { view.findViewById<View>(R.id.btnRemoveAd).hasOnClickListeners() }
        return view
    }

    /**
     * Ads count as enabled while the key is absent.
     */
    private fun adEnabled() = app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("ad_enabled", true)

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        // Idles the main looper so the store's answer is handled before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun storeProductsLoadAndShowTheFourButtons() {
        val view = openLoaded()
        awaitTrue { view.findViewById<View>(R.id.purchaseContainer).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.progressPurchase).visibility)
        for (id in listOf(R.id.btnCoffeeS, R.id.btnCoffeeM, R.id.btnCoffeeL, R.id.btnRemoveAd)) {
            assertTrue(view.findViewById<View>(id).hasOnClickListeners())
        }
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutStoreTheSpinnerStays() {
        val view = openPurchase()
        // Five rounds of idling and short sleeps give a connection time to appear. With no service
        // registered, the screen must stay on its spinner without a toast.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.progressPurchase).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.purchaseContainer).visibility)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyProductAnswerShowsEmptyMessage() {
        // Set before registering, so the first product query answers empty.
        StoreService.setNextQueryEmpty(true)
        registerStore()
        val view = openPurchase()
        awaitTrue { ShadowToast.getTextOfLatestToast() == app.getString(R.string.empty_purchases) }
        assertEquals(View.GONE, view.findViewById<View>(R.id.progressPurchase).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.purchaseContainer).visibility)
    }

    @Test
    fun storeDisconnectHidesTheProducts() {
        val view = openLoaded()
        val cn = ComponentName("com.android.vending", StoreService::class.java.name)
        // Tells the single bound connection that the service went away.
        shadowOf(app).boundServiceConnections.single().onServiceDisconnected(cn)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, view.findViewById<View>(R.id.purchaseContainer).visibility)
        // The disconnect shows exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun eachButtonBuysItsOwnProductWhenPaid() {
        val view = openLoaded()
        val coffees = listOf(
            R.id.btnCoffeeS to R.string.thanks_for_small_coffee,
            R.id.btnCoffeeM to R.string.thanks_for_medium_coffee,
            R.id.btnCoffeeL to R.string.thanks_for_large_coffee)
        for ((button, thanks) in coffees) {
            // Only a paid answer set right before each click leads to that coffee's thanks.
            StoreService.setNextPurchasePaid(true)
            click(view, button)
            // The thanks toast shows only once the store has consumed the purchase.
            awaitTrue { ShadowToast.getTextOfLatestToast() == app.getString(thanks) }
        }
        assertTrue(adEnabled())
        StoreService.setNextPurchasePaid(true)
        click(view, R.id.btnRemoveAd)
        awaitTrue { !adEnabled() }
        // Three toasts, one thanks per coffee. The remove-ads purchase turns ad_enabled off
        // without a toast of its own.
        assertEquals(3, ShadowToast.shownToastCount())
    }

    @Test
    fun unpaidAnswerBuysNothing() {
        val view = openLoaded()
        // No paid answer was set, so none of the four clicks may show a toast or change
        // ad_enabled.
        for (id in listOf(R.id.btnCoffeeS, R.id.btnCoffeeM, R.id.btnCoffeeL, R.id.btnRemoveAd)) click(view, id)
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(0, ShadowToast.shownToastCount())
        assertTrue(adEnabled())
    }

    @Test
    fun alreadyOwnedAnswerDisablesAds() {
        val view = openLoaded()
        // An already-owned answer turns ads off at once. click idles the looper, so the toast and
        // preference are checked without waiting.
        StoreService.setNextPurchaseOwned(true)
        click(view, R.id.btnRemoveAd)
        assertEquals(app.getString(R.string.already_disabled), ShadowToast.getTextOfLatestToast())
        assertTrue(!adEnabled())
    }
}
