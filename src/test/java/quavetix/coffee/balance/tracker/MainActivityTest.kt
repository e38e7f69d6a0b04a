/*
 * Checks MainActivity as a host: the splash's seeding of the coffees table, drawer navigation and
 * lock state, and the purchase item's tie to connectivity callbacks. It also checks the policy and
 * rules links and the about screen's back button. Coffees are read back with raw SQL, and screens
 * are opened through the navigation view's menu. Drawer slides are stepped by hand with
 * computeScroll inside awaitTrue, and resetDatabase runs after every test.
 */
package quavetix.coffee.balance.tracker

import android.content.Context
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.widget.ImageButton
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import quavetix.coffee.balance.tracker.database.CoffeeDatabase
import quavetix.coffee.balance.tracker.ui.about.AboutFragment
import quavetix.coffee.balance.tracker.ui.head.HeadFragment
import quavetix.coffee.balance.tracker.ui.purchase.PurchaseFragment
import quavetix.coffee.balance.tracker.ui.setting.SettingFragment
import quavetix.coffee.balance.tracker.ui.splash.SplashActivity

/** The splash's first-launch seeding, the drawer of MainActivity and the about screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() = resetDatabase()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The stored coffees as "name caffeine cost image". */
    private fun coffees(): List<String> =
        CoffeeDatabase.getInstance(app).openHelper.readableDatabase
            .query("SELECT name, caffeine, cost, image FROM coffees ORDER BY id").use { c ->
                generateSequence {
                    // Doubles print with a decimal, so 55 reads 55.0. The image column holds the
                    // full resource name.
                    if (c.moveToNext()) "${c.getString(0)} ${c.getDouble(1)} ${c.getDouble(2)} ${c.getString(3)}" else null
                }.toList()
            }

    /**
     * Fails unless the activity the splash started is MainActivity.
     */
    private fun splash() = assertEquals(MainActivity::class.java.name, awaitStartedActivity(
        Robolectric.buildActivity(SplashActivity::class.java).setup().get()).component!!.className)

    @Test
    fun firstLaunchSeedsFiveCoffeesOnceAndSecondLaunchNone() {
        splash()
        awaitTrue { coffees().size == 5 }
        val pkg = app.packageName
        // Seed values and order are fixed, and ids follow this list.
        assertEquals(listOf("Espresso 55.0 2.0 $pkg:drawable/esresso",
            "Cappuccino 40.0 3.5 $pkg:drawable/cappuccino", "Latte 30.0 3.5 $pkg:drawable/latte",
            "Americano 45.0 2.5 $pkg:drawable/americano", "Mocha 50.0 2.5 $pkg:drawable/mocha"), coffees())
        // The flag is stored false after the first run, and the second splash below must add no
        // coffees.
        assertFalse(app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("firstLaunch", true))
        splash()
        // The sleep gives any seeding started by the second splash time to finish before the count
        // is checked.
        Thread.sleep(300)
        assertEquals(5, coffees().size)
    }

    @Test
    fun eachDrawerItemOpensItsScreenAndClosesTheDrawer() {
        val main = launchMain()
        val drawer = main.binding.sideDrawer
        for ((item, screen) in listOf(R.id.aboutFragment to AboutFragment::class.java,
            R.id.purchaseFragment to PurchaseFragment::class.java,
            R.id.settingFragment to SettingFragment::class.java)) {
            // Opened without animation so the menu item acts at once. The closing slide is then
            // stepped until the drawer is hidden.
            drawer.openDrawer(Gravity.START, false)
            main.binding.navView.menu.performIdentifierAction(item, 0)
            assertEquals(screen, main.currentFragment().javaClass)
            awaitTrue { drawer.computeScroll(); !drawer.isDrawerVisible(Gravity.START) }
        }
    }

    @Test
    fun purchaseItemFollowsTheNetwork() {
        val main = launchMain()
        val item = main.binding.navView.menu.findItem(R.id.purchaseFragment)
        val callbacks = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val network = ShadowNetwork.newInstance(1)
        // Calls the callbacks directly: losing the only network hides the purchase item.
        callbacks.forEach { it.onLost(network) }
        assertFalse(item.isVisible)
        callbacks.forEach { it.onAvailable(network) }
        assertTrue(item.isVisible)
        // A switch: the second network comes up before the first is reported lost.
        val next = ShadowNetwork.newInstance(2)
        callbacks.forEach { it.onAvailable(next); it.onLost(network) }
        assertTrue(item.isVisible)
        // onUnavailable hides the item even though no onLost was sent for the second network.
        callbacks.forEach { it.onUnavailable() }
        assertFalse(item.isVisible)
    }

    @Test
    fun policyAndRulesAreLinks() {
        val main = launchMain()
        for (text in listOf(main.binding.policy, main.binding.rules)) {
            assertTrue(text.movementMethod is LinkMovementMethod)
            // Each text must hold exactly one URLSpan, and LinkMovementMethod makes it respond to
            // taps.
            assertEquals(1, (text.text as Spanned).getSpans(0, text.length(), URLSpan::class.java).size)
        }
    }

    @Test
    fun screensLockAndUnlockTheDrawer() {
        val main = launchMain()
        main.setDrawerEnabled(false)
        // setDrawerEnabled(false) locks the drawer closed. Opening the about screen must unlock it
        // again.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, main.binding.sideDrawer.getDrawerLockMode(Gravity.START))
        main.binding.navView.menu.performIdentifierAction(R.id.aboutFragment, 0)
        main.currentFragment()
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, main.binding.sideDrawer.getDrawerLockMode(Gravity.START))
    }

    @Test
    fun aboutBackReturnsHome() {
        val main = launchMain()
        main.binding.navView.menu.performIdentifierAction(R.id.aboutFragment, 0)
        val about = main.currentFragment() as AboutFragment
        val toolbar = about.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarAbout)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(main.currentFragment() is HeadFragment)
    }
}
