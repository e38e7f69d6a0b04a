/*
 * Runs DrinkTransactions against a Robolectric-backed CoffeeDatabase through its DrinkDaoImpl.
 * Drinks are stored with storeDrink, and tables are read back with raw SQL through the dao's __db.
 * resetDatabase runs after each test; the first test also calls it part-way through to show that
 * stored rows outlast it.
 */
package quavetix.coffee.balance.tracker

import app.coffee.dao.DrinkDaoImpl
import app.coffee.dao.DrinkTransactions
import app.model.DrinkSummary
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quavetix.coffee.balance.tracker.database.CoffeeDatabase
import quavetix.coffee.balance.tracker.database.CoffeeDatabase_Impl

/** The DrinkDao transaction bodies in DrinkTransactions: insertDrink stores a drink, deleteAll clears, getStatSummary sums up. */
@RunWith(RobolectricTestRunner::class)
class DrinkStoreTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetDatabase()

    /**
     * Reads the first column of every row as text, so counts come back as strings such as "3".
     * moveToNext comes before each read because a new cursor sits before the first row.
     */
    private fun column(dao: DrinkDaoImpl, sql: String): List<String> = onWorker {
        dao.__db.query(sql, null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
    }

    @Test
    fun storeAddsDayOnlyForNewDateAndSurvivesReopen() {
        var dao = drinkDao()
        storeDrink("10.01.2024", "Latte", 100.0, 3.0)
        storeDrink("10.01.2024", "Espresso", 60.0, 2.0)
        // Two drinks on the same date add only one row to days.
        assertEquals(listOf("10.01.2024"), column(dao, "SELECT date FROM days"))
        storeDrink("11.01.2024", "Mocha", 150.0, 4.0)
        assertEquals(listOf("10.01.2024", "11.01.2024"), column(dao, "SELECT date FROM days ORDER BY dayId"))
        // dayAddedId holds the date string itself, which links each drink to its day.
        assertEquals(listOf("10.01.2024", "10.01.2024", "11.01.2024"),
            column(dao, "SELECT dayAddedId FROM drinks ORDER BY drinkId"))

        // Opened again from the file: the schema check passes and nothing is lost.
        assertTrue(CoffeeDatabase.instance is CoffeeDatabase_Impl)
        // The rows live in the file coffee_database, which reopening reads again.
        assertTrue(app.getDatabasePath("coffee_database").exists())
        // After the reset, drinkDao opens the file again, and all three drinks and both days must
        // still be there.
        resetDatabase()
        dao = drinkDao()
        assertEquals(listOf("3"), column(dao, "SELECT COUNT(*) FROM drinks"))
        assertEquals(listOf("2"), column(dao, "SELECT COUNT(*) FROM days"))
    }

    @Test
    fun clearEmptiesBothTablesAndEmptySummaryIsZero() {
        val dao = drinkDao()
        storeDrink("10.01.2024", "Latte", 100.0, 3.0)
        storeDrink("11.01.2024", "Mocha", 150.0, 4.0)
        // deleteAll runs inside an explicit transaction. endTransaction commits only because
        // setTransactionSuccessful ran first; otherwise it rolls the delete back.
        onWorker {
            dao.__db.beginTransaction()
            try {
                DrinkTransactions.deleteAll(dao)
                dao.__db.setTransactionSuccessful()
            } finally {
                dao.__db.endTransaction()
            }
        }
        assertEquals(listOf("0"), column(dao, "SELECT COUNT(*) FROM drinks"))
        assertEquals(listOf("0"), column(dao, "SELECT COUNT(*) FROM days"))

        // A new user's statistics: no drinks, no days, nothing divided by zero.
        val stat = onWorker { DrinkTransactions.getStatSummary(dao) }
        // With no drinks, the favourite name is empty rather than null.
        assertEquals("", stat.favoriteName)
        assertEquals(listOf(0.0, 0.0, 0.0, 0.0),
            listOf(stat.totalCaffeine, stat.totalCost, stat.averageCaffeine, stat.averageCost))
        assertTrue(stat.drinksSummary.isEmpty())
    }

    @Test
    fun summaryOverTwoDays() {
        val dao = drinkDao()
        storeDrink("10.01.2024", "Latte", 100.0, 3.0)
        storeDrink("10.01.2024", "Espresso", 60.0, 2.0)
        storeDrink("11.01.2024", "Espresso", 60.0, 2.0)
        storeDrink("11.01.2024", "Mocha", 150.0, 4.5)
        val stat = onWorker { DrinkTransactions.getStatSummary(dao) }
        assertEquals(370.0, stat.totalCaffeine, 1e-9)
        assertEquals(11.5, stat.totalCost, 1e-9)
        // The averages are per day, not per drink. 370 mg over 2 days gives 185 and a cost of 11.5
        // gives 5.75, whereas a per-drink average would give 92.5 and 2.875.
        assertEquals(185.0, stat.averageCaffeine, 1e-9)
        assertEquals(5.75, stat.averageCost, 1e-9)
        // Espresso wins with 2 cups against 1 each for the others.
        assertEquals("Espresso", stat.favoriteName)
        // Only content is checked, so the summaries are sorted by name first. Espresso's row sums
        // its two cups: 60 + 60 mg and 2 + 2 cost.
        assertEquals(
            listOf(DrinkSummary("Espresso", 2, 120.0, 4.0), DrinkSummary("Latte", 1, 100.0, 3.0),
                DrinkSummary("Mocha", 1, 150.0, 4.5)),
            stat.drinksSummary.sortedBy { it.name })
    }
}
