// In HistoryFragment's package, so it calls these as members without an import.
package quavetix.coffee.balance.tracker.ui.history

import app.model.Drink
import app.ui.history.HistoryViewModel
import app.ui.history.deleteDrinkCoroutine
import app.ui.history.deleteDrinksCoroutine

/**
 * Delegates to deleteDrinkCoroutine, passing this view model and the drink.
 */
suspend fun HistoryViewModel.deleteDrink(drink: Drink) = deleteDrinkCoroutine(this, drink)

/**
 * Delegates to deleteDrinksCoroutine with only this view model.
 */
suspend fun HistoryViewModel.deleteAllDrinks() = deleteDrinksCoroutine(this)
