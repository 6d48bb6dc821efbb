/*
 * Checks the DataStore-backed preference helpers under Robolectric: unset keys must read their
 * defaults, and values written through the setters must come back from the readers. Each test
 * reads the first value of a flow inside runBlocking, and the After hook wipes the whole store so
 * writes never carry into the next test.
 */
package net.calsarex.pineapple.lockscreen.preferences

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun clear() {
        // Clearing after every test keeps the defaults checked in unsetKeysReadTheirDefaults valid
        // whatever order the tests run in.
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    @Test
    fun unsetKeysReadTheirDefaults() = runBlocking {
        assertEquals(true, context.booleanPreference(IconSwitcher.PROMINENT_DISCLOSURE_ACCEPTED).first())
        for (key in listOf(
            IconSwitcher.DEPRECATED_SHORTCUT_METHOD,
            IconSwitcher.USE_LAUNCHER_ICON_TO_LOCK,
            IconSwitcher.EXCLUDE_FROM_RECENTS
        )) {
            assertEquals(false, context.booleanPreference(key).first())
        }
        // A key built on the spot from the name "method" must still read the accessibility
        // default.
        assertEquals("accessibility", context.stringPreference(stringPreferencesKey("method")).first())
    }

    @Test
    fun storedValuesReadBack() = runBlocking {
        context.setBooleanPreference(IconSwitcher.PROMINENT_DISCLOSURE_ACCEPTED, false)
        assertEquals(false, context.booleanPreference(IconSwitcher.PROMINENT_DISCLOSURE_ACCEPTED).first())
        context.setStringPreference(IconStyle.key, "POWER")
        assertEquals("POWER", context.stringPreference(IconStyle.key).first())
    }
}
