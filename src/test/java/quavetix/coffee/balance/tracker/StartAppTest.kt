/*
 * An end-to-end start, run as a launcher would. It builds SplashActivity, waits for the intent it
 * starts after its delay, builds MainActivity from that intent and waits for the home carousel to
 * fill. The screen is then drawn into a PNG, at the path in system property start.png or
 * target/start.png by default, and its visible texts are printed. The test asserts the five
 * default coffees in order and that the splash finishes.
 */
package quavetix.coffee.balance.tracker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import quavetix.coffee.balance.tracker.ui.head.HeadFragment
import quavetix.coffee.balance.tracker.ui.splash.SplashActivity
import java.io.File
import java.io.FileOutputStream

/**
 * The start: what the host does. Launches the launcher activity, lets the splash delay pass,
 * follows its intent into MainActivity, saves a PNG of the screen and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    /**
     * Closes and forgets the database singleton so the next test builds its own.
     */
    @After
    fun tearDown() = resetDatabase()

    @Test
    fun startShowsHomeWithDefaultCoffees() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = awaitStartedActivity(splash)
        // Passing the captured intent gives MainActivity whatever extras the splash put in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val head = main.currentFragment() as HeadFragment
        val carousel = head.binding.recyclerView
        awaitTrue { carousel.adapter != null && carousel.childCount > 0 }

        val root = main.window.decorView.rootView
        // Bitmap.createBitmap throws when width or height is 0, so this relies on setup() having
        // laid out the window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Real pixels come out only because the class runs in NATIVE graphics mode.
        root.draw(Canvas(bitmap))
        // FileOutputStream throws FileNotFoundException if the parent directory is missing.
        val png = File(System.getProperty("start.png", "target/start.png"))
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
        texts(root).forEach { println("Text: $it") }

        val names = (carousel.adapter as app.adapter.CoffeeAdapter).coffees.map { it.name }
        println("Coffees: $names")
        assertEquals(listOf("Espresso", "Cappuccino", "Latte", "Americano", "Mocha"), names)
        // The splash must finish itself after handing over, or back would return to it.
        assertTrue(splash.isFinishing)
    }

    /**
     * Walks the views depth first and skips invisible or gone subtrees entirely. Buttons and edit
     * fields count too, since they are TextViews, while blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
