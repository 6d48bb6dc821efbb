/*
 * Runs MainActivity under Robolectric with native graphics and checks every effect that leaves the
 * UI: the real DataStore, started intents, the clipboard and a shadow app task. The store is
 * cleared after each test, so every test begins with no stored settings. Nodes are picked by
 * index, so reordering rows or adding a button in SettingsScreen shifts them.
 */
package net.calsarex.pineapple.lockscreen

import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calsarex.pineapple.lockscreen.preferences.IconColor
import net.calsarex.pineapple.lockscreen.preferences.IconStyle
import net.calsarex.pineapple.lockscreen.preferences.IconSwitcher
import net.calsarex.pineapple.lockscreen.preferences.dataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAppTask
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Every row and info line of SettingsScreen shows this string, so it is how the tests find
     * them.
     */
    private val version = BuildConfig.VERSION_NAME

    // The three switch rows, top to bottom, each followed by its own Switch
    private fun rows() = rule.onAllNodes(isToggleable())

    // The gears of the three switch rows, then the top bar's back arrow
    private fun buttons() =
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))

    /**
     * Blocks for one DataStore snapshot; waitUntil calls it repeatedly to poll for writes launched
     * from the UI.
     */
    private fun stored() = runBlocking { rule.activity.dataStore.data.first() }

    private fun nextStarted(): Intent = shadowOf(rule.activity).nextStartedActivity

    private fun saveScreen(name: String) {
        // Saves a PNG of the current screen into a target directory under the working directory;
        // PNG ignores the quality of 100.
        File("target").mkdirs()
        File("target", name).outputStream().use {
            rule.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    @After
    fun clearSettings() {
        // Clears every key, so no test depends on what an earlier one stored.
        runBlocking { rule.activity.dataStore.edit { it.clear() } }
    }

    @Test
    fun startShowsSettingsWithThreeSwitchRows() {
        rows().assertCountEquals(6)
        saveScreen("screen.png")
        // Index 3 is the top bar's back arrow, which finishes the activity.
        buttons()[3].performClick()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun switchesAreStoredAndSurviveRecreation() {
        // The hide collector changes only existing app tasks, so one shadow task gives it
        // something to act on.
        val task = ShadowAppTask.newInstance()
        shadowOf(rule.activity.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        // Even indexes hit the rows themselves; each tap flips an off row on.
        rows()[0].performClick()
        rows()[2].performClick()
        rows()[4].performClick()
        rule.waitUntil { stored().asMap().size == 3 }
        assertEquals(true, stored()[IconSwitcher.DEPRECATED_SHORTCUT_METHOD])
        assertEquals(true, stored()[IconSwitcher.USE_LAUNCHER_ICON_TO_LOCK])
        assertEquals(true, stored()[IconSwitcher.EXCLUDE_FROM_RECENTS])
        rule.waitUntil { shadowOf(task).isExcludedFromRecents }

        // Recreation passes saved state, so the now-on lock row does not make onCreate try to lock
        // and finish.
        rule.activityRule.scenario.recreate()
        // collectAsState starts from false, so the rows read as on only after the store emits
        // again.
        rule.waitUntil { runCatching { rows()[4].assertIsOn() }.isSuccess }
        rows()[0].assertIsOn()
        rows()[2].assertIsOn()
    }

    @Test
    fun gearsOpenTheirPages() {
        buttons()[1].performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, nextStarted().action)
        buttons()[2].performClick()
        nextStarted().let {
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, it.action)
            // The data is a package URI built from the activity's package name.
            assertEquals(Uri.parse("package:net.calsarex.pineapple.lockscreen.oss"), it.data)
        }
        // The first gear opens the icon picker, whose OK button confirms it shows.
        buttons()[0].performClick()
        rule.onNodeWithText("OK").assertExists()
    }

    @Test
    fun infoRowsCopyOpenAndSend() {
        // Six merged switch rows' texts come first; then version, about, feedback, reset
        val infoRows = rule.onAllNodesWithText(version)
        // Index 3 is the version line; its tap copies the version into the clipboard.
        infoRows[3].performClick()
        val clipboard = rule.activity.getSystemService(ClipboardManager::class.java)
        assertEquals(version, clipboard!!.primaryClip!!.getItemAt(0).text)

        infoRows[4].performClick()
        nextStarted().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://f-droid.org/packages/net.calsarex.pineapple.lockscreen.oss/", it.dataString)
        }

        infoRows[5].performClick()
        nextStarted().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            @Suppress("DEPRECATION")
            val message = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("text/plain", message.type)
            assertEquals("Pineapple Lock Screen $version", message.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun resetClearsEverySwitch() {
        rows()[4].performClick()
        rule.waitUntil { stored()[IconSwitcher.EXCLUDE_FROM_RECENTS] == true }
        rows()[4].assertIsOn()

        // Index 6 is the reset line, the last of the version texts.
        rule.onAllNodesWithText(version)[6].performClick()
        rule.waitUntil { stored().asMap().isEmpty() }
        // The clear reaches the UI through the store's next emission, so the row turns off only
        // after it.
        rule.waitUntil { runCatching { rows()[4].assertIsOff() }.isSuccess }
    }

    @Test
    fun iconPickerSavesOnOkAndDiscardsOnClose() {
        buttons()[0].performClick()
        // The picker opens on the first colour and style: TEAL is the colour's name text and the
        // Lock chip is selected.
        rule.onNodeWithText("TEAL").assertExists()
        rule.onNodeWithText("Lock").assertIsSelected()
        rule.onNodeWithText("Power").performClick()
        rule.onNodeWithText("Red").performClick()
        rule.onNodeWithText("RED").assertExists()
        saveScreen("picker.png")
        rule.onNodeWithText("OK").performClick()
        // onSave stores the colour and the style in two edits: wait for both
        rule.waitUntil { stored()[IconColor.key] == "RED" && stored()[IconStyle.key] != null }
        assertEquals("POWER", stored()[IconStyle.key])

        // Reopening creates new flows, so the stored picks appear only after they are read.
        buttons()[0].performClick()
        rule.waitUntil { runCatching { rule.onNodeWithText("RED").assertExists() }.isSuccess }
        rule.waitUntil { runCatching { rule.onNodeWithText("Power").assertIsSelected() }.isSuccess }
        rule.onNodeWithText("Blue").performClick()
        // The close button is the picker's only icon button
        buttons()[0].performClick()
        rows().assertCountEquals(6)

        buttons()[0].performClick()
        // The reopened picker still shows RED, so the unsaved Blue pick was dropped.
        rule.waitUntil { runCatching { rule.onNodeWithText("RED").assertExists() }.isSuccess }
        assertEquals("RED", stored()[IconColor.key])
    }
}
