/*
 * Suspend wrapper that hands the coffee list straight to the splash activity's insertCoffees.
 */
package app.ui.splash

import app.model.Coffee
import quavetix.coffee.balance.tracker.ui.splash.SplashActivity

suspend fun insertCoffeesCoroutine(activity: SplashActivity, coffees: List<Coffee>) {
    // No dispatcher switch here, so this runs on the caller's context.
    activity.insertCoffees(coffees)
}
