/*
 * Robolectric tests of the settings screen. Each test seeds coffees into the Room database from a
 * worker thread, launches MainActivity and navigates from home to settings, then checks the rows
 * of the coffee grid or drives the EditCoffeeFragment editor. A stored coffee's editor is looked
 * up under the coffee's name as its tag, and a new coffee's editor under "empty". Every test
 * starts from a fresh database singleton because tearDown closes and forgets the current one.
 */
package quavetix.coffee.balance.tracker

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import app.adapter.CoffeeAdapter
import app.common.AppUtils
import app.model.Coffee
import app.ui.editcoffee.EditCoffeeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quavetix.coffee.balance.tracker.database.CoffeeDatabase
import quavetix.coffee.balance.tracker.ui.head.HeadFragment

/** The settings grid and the coffee editor it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    /**
     * Robolectric's application, used both for resources and as the database's context.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Without this, CoffeeDatabase.getInstance in the next test would hand back this test's
     * instance.
     */
    @After
    fun tearDown() = resetDatabase()

    private fun openSettings(vararg stored: Coffee): MainActivity {
        val dao = CoffeeDatabase.getInstance(app).coffeeDao()
        // `run` here is Kotlin's scope function, not Thread.run(), so it starts the thread and
        // then joins it. The inserts therefore happen off the main thread, and they finish before
        // the activity is launched.
        Thread { stored.forEach { dao.insert(it) } }.run { start(); join() }
        val main = launchMain()
        // Goes from the home destination to settings through the nav graph action, as the app's
        // own toolbar would.
        Navigation.findNavController(main, R.id.navHost).navigate(R.id.action_headFragment_to_settingFragment)
        // The return value is dropped; the call is made only because it idles the main looper,
        // which lets the navigation commit before the activity is returned.
        main.currentFragment()
        return main
    }

    /**
     * Positional values, checked in gridShowsSizeCaffeineAndCost: size 1 shows as "L", caffeine
     * 63.9 shows as "63 mg" and cost 3.5 as "3.5" with the currency symbol. The image is stored as
     * the drawable's full resource name, not its id.
     */
    private fun latte() = Coffee("Latte", 1, app.resources.getResourceName(R.drawable.latte), 63.9, 3.5, true)
    private fun MainActivity.grid() = findViewById<RecyclerView>(R.id.coffeeEditList)
    /**
     * getChildAt counts attached child views, which match adapter positions only while the grid is
     * not scrolled; the tests use one row.
     */
    private fun MainActivity.row(i: Int) = grid().getChildAt(i)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The editor lives in the settings fragment's parent manager, that is, the nav host's child
     * manager. If no fragment has the tag, the cast of null throws, so the test fails right away.
     */
    private fun MainActivity.editor(tag: String) =
        currentFragment().parentFragmentManager.findFragmentByTag(tag) as EditCoffeeFragment

    /** Settings with a stored latte, its editor opened by tapping its row. */
    private fun editStoredLatte(): Pair<MainActivity, EditCoffeeFragment> {
        val main = openSettings(latte())
        // Rows appear only after the stored coffees are loaded, so the test polls rather than
        // checking at once.
        awaitTrue { main.grid().childCount == 1 }
        main.row(0).performClick()
        return main to main.editor("Latte")
    }

    @Test
    fun gridShowsSizeCaffeineAndCost() {
        val main = openSettings(latte())
        awaitTrue { main.grid().childCount == 1 }
        val row = main.row(0)
        assertEquals("Latte", row.text(R.id.cofEditTitle))
        assertEquals(app.getString(R.string.size_edit, "L"), row.text(R.id.cofEditSize))
        // The fraction is dropped rather than rounded: 63.9 mg is shown as "63 mg".
        assertEquals("63 mg", row.text(R.id.cofEditCaffeine))
        assertEquals("3.5 ${AppUtils.currencySymbol}", row.text(R.id.cofEditCost))
        assertTrue(row.findViewById<ImageView>(R.id.cofEditImage).drawable != null)
    }

    @Test
    fun addedCoffeeWithPickedImageAppearsInGrid() {
        val main = openSettings()
        // Fires the toolbar's add item as a tap would; this opens an empty editor tagged "empty".
        main.findViewById<Toolbar>(R.id.toolbarSetting).menu.performIdentifierAction(R.id.add_coffee, 0)
        val editor = main.editor("empty")
        val b = editor.binding
        b.editNameField.setText("Flat white")
        b.editCaffeineField.setText("80")
        b.editCostField.setText("2.25")
        // Spinner position 2 is shown as size "S" in the grid, as the assertions below expect.
        b.spinnerSize.setSelection(2)
        // Tapping the image opens the picker list. Its third item is bound only after a layout
        // pass, so the test waits for that item before clicking it.
        b.editImage.performClick()
        awaitTrue { b.editCoffeeImages.findViewHolderForAdapterPosition(2) != null }
        b.editCoffeeImages.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        b.editButtonSave.performClick()
        // Saving both adds the row and closes the editor, so the test waits for both before
        // reading the row.
        awaitTrue { main.grid().childCount == 1 && !editor.isAdded }
        val row = main.row(0)
        assertEquals("Flat white", row.text(R.id.cofEditTitle))
        assertEquals(app.getString(R.string.size_edit, "S"), row.text(R.id.cofEditSize))
        assertEquals("80 mg", row.text(R.id.cofEditCaffeine))
        assertEquals("2.25 ${AppUtils.currencySymbol}", row.text(R.id.cofEditCost))
        val image = row.findViewById<ImageView>(R.id.cofEditImage).drawable
        // The shadow records which resource the drawable was loaded from, which proves the picked
        // image (esresso_s) was the one stored.
        assertEquals(R.drawable.esresso_s, shadowOf(image).createdFromResId)
        // Back returns to home. That screen's carousel must list the new coffee too, which shows
        // home reads the same stored coffees.
        main.onBackPressed()
        val carousel = (main.currentFragment() as HeadFragment).binding.recyclerView
        awaitTrue { (carousel.adapter as CoffeeAdapter?)?.coffees?.any { it.name == "Flat white" } == true }
    }

    @Test
    fun tappedCoffeeOpensEditorAndSaveChangesItsFigures() {
        val (main, editor) = editStoredLatte()
        val b = editor.binding
        assertEquals("Latte", b.editNameField.text.toString())
        b.editCaffeineField.setText("70")
        b.editCostField.setText("4")
        b.editButtonSave.performClick()
        awaitTrue { main.row(0).text(R.id.cofEditCaffeine) == "70 mg" }
        // The entry "4" is kept as a number and shown as "4.0", so the cost is not echoed as
        // typed.
        assertEquals("4.0 ${AppUtils.currencySymbol}", main.row(0).text(R.id.cofEditCost))
        // The size was not touched, so it stays "L".
        assertEquals(app.getString(R.string.size_edit, "L"), main.row(0).text(R.id.cofEditSize))
    }

    @Test
    fun saveWithCostThatIsNotANumberKeepsCoffeeAndEditor() {
        val (_, editor) = editStoredLatte()
        val b = editor.binding
        b.editNameField.setText("Mocha")
        // A comma decimal such as "3,5" does not parse as a number, so the save is refused.
        b.editCostField.setText("3,5")
        b.editButtonSave.performClick()
        assertEquals(app.getString(R.string.not_a_number), b.editCost.error)
        assertTrue(editor.isAdded)
        // The name field was changed to "Mocha", but the editor's coffee still has "Latte":
        // nothing is applied when validation fails.
        assertEquals("Latte", editor.coffee.name)
    }

    @Test
    fun deleteRemovesCoffeeFromGrid() {
        val (main, editor) = editStoredLatte()
        val b = editor.binding
        // The delete button is shown for a stored coffee.
        assertEquals(View.VISIBLE, b.editButtonDelete.visibility)
        b.editButtonDelete.performClick()
        awaitTrue { main.grid().childCount == 0 }
    }

    @Test
    fun saveIsRefusedWhileAFieldIsEmptyAndLeadingDotClears() {
        val main = openSettings()
        main.findViewById<Toolbar>(R.id.toolbarSetting).menu.performIdentifierAction(R.id.add_coffee, 0)
        val b = main.editor("empty").binding
        val empty = app.getString(R.string.empty_field)
        assertFalse(b.editButtonSave.isEnabled)
        b.editNameField.setText("Ristretto")
        b.editCaffeineField.setText("50")
        assertFalse(b.editButtonSave.isEnabled)
        // A value with a leading dot is cleared rather than kept, so ".5" leaves the field empty
        // and flagged; "0.5" would have to be typed instead.
        b.editCostField.setText(".5")
        assertEquals("", b.editCostField.text.toString())
        assertEquals(empty, b.editCost.error)
        assertFalse(b.editButtonSave.isEnabled)
        b.editCostField.setText("1")
        assertTrue(b.editButtonSave.isEnabled)
        // Emptying any field again disables save and flags that field.
        b.editNameField.setText("")
        assertEquals(empty, b.editName.error)
        assertFalse(b.editButtonSave.isEnabled)
    }
}
