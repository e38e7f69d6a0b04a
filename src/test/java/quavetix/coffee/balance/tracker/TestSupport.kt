package quavetix.coffee.balance.tracker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and background work) until condition holds, within a bounded time. */
fun awaitTrue(condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(10)
    }
    assertTrue("condition not met in time", condition())
}

/** Lets the activity's delayed start run and returns the intent it started. */
fun awaitStartedActivity(activity: Activity): Intent {
    var started: Intent? = null
    awaitTrue { started = shadowOf(activity).nextStartedActivity; started != null }
    return started!!
}
