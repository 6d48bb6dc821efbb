/*
 * Renders single Compose pieces of the settings screen and the app theme inside MainActivity under
 * Robolectric. show swaps the activity's content for the composable under test and waits for idle,
 * so every assertion sees a settled tree; primaryOf builds on it to capture the theme's primary
 * colour from inside composition. The tests cover the language dropdown changing AppCompat's
 * application locales, the section header text, and how the theme chooses system colours or static
 * purple palettes by SDK level.
 */
package net.calsarex.pineapple.lockscreen.ui

import android.os.Build
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import net.calsarex.pineapple.lockscreen.MainActivity
import net.calsarex.pineapple.lockscreen.ui.settings.SettingsDropdownContent
import net.calsarex.pineapple.lockscreen.ui.settings.SettingsSectionHeader
import net.calsarex.pineapple.lockscreen.ui.theme.PineappleLockScreenTheme
import net.calsarex.pineapple.lockscreen.ui.theme.Purple200
import net.calsarex.pineapple.lockscreen.ui.theme.Purple500
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // Replaces the app's screen with the component under test
    private fun show(content: @Composable () -> Unit) {
        // setContent has to run on the UI thread; waitForIdle then lets composition finish before
        // the caller inspects nodes or captured values.
        rule.runOnUiThread { rule.activity.setContent(content = content) }
        rule.waitForIdle()
    }

    private fun primaryOf(darkTheme: Boolean): Color {
        // Stays Unspecified if the theme lambda never composes, so a skipped composition fails the
        // comparison instead of passing silently.
        var primary = Color.Unspecified
        show { PineappleLockScreenTheme(darkTheme) { primary = MaterialTheme.colorScheme.primary } }
        return primary
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun languageDropdownListsTagsAndAppliesTheChosenOne() {
        // setApplicationLocales reaches the system through an active AppCompat delegate
        rule.runOnUiThread { AppCompatDelegate.create(rule.activity, null).onCreate(null) }
        // Held outside the composable so the test can check afterwards that picking an entry
        // closes the menu.
        val expanded = mutableStateOf(false)
        show {
            ExposedDropdownMenuBox(expanded.value, { expanded.value = it }) {
                // With Locale.GERMAN as the current locale, the entries are labelled in German:
                // Deutsch for the current one, Englisch and Französisch for the listed tags.
                SettingsDropdownContent(expanded, arrayOf("en", "fr"), Locale.GERMAN)
            }
        }
        rule.onNodeWithText("Language").assertExists()
        rule.onNodeWithText("Deutsch").performClick()
        rule.onNodeWithText("Englisch").assertExists()
        rule.onNodeWithText("Französisch").performClick()
        assertFalse(expanded.value)
        // Choosing Französisch must leave exactly the fr tag as the application locale list.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun sectionHeaderShowsItsText() {
        show { SettingsSectionHeader("Display") }
        rule.onNodeWithText("Display").assertExists()
    }

    @Test
    fun themeReadsSystemColoursFromApi34() {
        val context = rule.activity
        // The expected colours are read from the platform's system_primary_light and
        // system_primary_dark resources, so the theme must pass them through unchanged.
        assertEquals(Color(context.getColor(android.R.color.system_primary_light)), primaryOf(false))
        assertEquals(Color(context.getColor(android.R.color.system_primary_dark)), primaryOf(true))
    }

    @Test
    fun themeUsesStaticPalettesBelowApi31() {
        val sdk = Build.VERSION.SDK_INT
        // Setting SDK_INT to R (API 30) sends the theme down its static-palette branch; the
        // finally restores the real value so later tests see the true SDK level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        try {
            assertEquals(Purple500, primaryOf(false))
            assertEquals(Purple200, primaryOf(true))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
