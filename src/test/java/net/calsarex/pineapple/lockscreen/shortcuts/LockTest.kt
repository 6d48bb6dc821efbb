/*
 * Drives the lock shortcut and the accessibility lock service end to end under Robolectric. Tests
 * build LockShortcutActivity or MainActivity; when locking should succeed, they first create
 * LockService and connect it by reflection. A lock shows up as GLOBAL_ACTION_LOCK_SCREEN in the
 * service shadow's list of performed actions. The service controller is kept in a field so
 * tearDown can destroy it, and tearDown also empties the preference store.
 */
package net.calsarex.pineapple.lockscreen.shortcuts

import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.calsarex.pineapple.lockscreen.LockService
import net.calsarex.pineapple.lockscreen.MainActivity
import net.calsarex.pineapple.lockscreen.preferences.IconStyle
import net.calsarex.pineapple.lockscreen.preferences.IconSwitcher
import net.calsarex.pineapple.lockscreen.preferences.dataStore
import net.calsarex.pineapple.lockscreen.preferences.setBooleanPreference
import net.calsarex.pineapple.lockscreen.preferences.setStringPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class LockTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Null until startLockService runs, so tearDown destroys a service only in tests that started
     * one.
     */
    private var service: ServiceController<LockService>? = null

    // The system connects the service once the user switches it on
    private fun startLockService(): LockService {
        service = Robolectric.buildService(LockService::class.java).create()
        // onServiceConnected is protected on AccessibilityService, so it is called through
        // ReflectionHelpers to copy the system's connect step that makes locking possible.
        return service!!.get().also { ReflectionHelpers.callInstanceMethod<Unit>(it, "onServiceConnected") }
    }

    private fun createShortcut(): Intent {
        val activity = Robolectric.buildActivity(
            LockShortcutActivity::class.java, Intent(Intent.ACTION_CREATE_SHORTCUT)
        ).setup().get()
        // An ACTION_CREATE_SHORTCUT request is answered at once: the activity finishes with
        // RESULT_OK, and the result intent carries the shortcut.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    @After
    fun tearDown() {
        service?.destroy()
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    @Test
    fun createShortcutGivesLegacyExtrasUntilTheSwitchIsOff() {
        // The POWER style must come out as the ic_power drawable in the legacy icon extra checked
        // below.
        runBlocking { context.setStringPreference(IconStyle.key, IconStyle.POWER.name) }
        @Suppress("DEPRECATION")
        createShortcut().let {
            val target = it.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT)!!
            assertEquals(LockShortcutActivity::class.java.name, target.component!!.className)
            assertEquals("Lock screen", it.getStringExtra(Intent.EXTRA_SHORTCUT_NAME))
            val icon = it.getParcelableExtra<Intent.ShortcutIconResource>(Intent.EXTRA_SHORTCUT_ICON_RESOURCE)!!
            assertTrue(icon.resourceName, icon.resourceName.endsWith("drawable/ic_power"))
        }

        // Writing false to DEPRECATED_SHORTCUT_METHOD must drop the legacy EXTRA_SHORTCUT_INTENT
        // from the result.
        runBlocking { context.setBooleanPreference(IconSwitcher.DEPRECATED_SHORTCUT_METHOD, false) }
        @Suppress("DEPRECATION")
        assertNull(createShortcut().getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT))
    }

    @Test
    fun openedShortcutLocksThroughTheRunningService() {
        val service = startLockService()
        val activity = Robolectric.buildActivity(LockShortcutActivity::class.java, Intent(Intent.ACTION_VIEW))
            .setup().get()
        assertEquals(listOf(GLOBAL_ACTION_LOCK_SCREEN), shadowOf(service).globalActionsPerformed)
        // When the service performed the lock, no fallback activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun openedShortcutWithoutServiceOpensAccessibilitySettings() {
        // No service is running here, so the activity sends the user to accessibility settings and
        // finishes.
        val activity = Robolectric.buildActivity(LockShortcutActivity::class.java).setup().get()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun launcherStartLocksWhenTheLockRowIsOn() {
        runBlocking { context.setBooleanPreference(IconSwitcher.USE_LAUNCHER_ICON_TO_LOCK, true) }
        // Locking is not possible yet: the settings show
        assertFalse(Robolectric.buildActivity(MainActivity::class.java).setup().get().isFinishing)

        val service = startLockService()
        // Once the service is connected, a launcher start locks and finishes MainActivity instead
        // of staying on the settings.
        assertTrue(Robolectric.buildActivity(MainActivity::class.java).setup().get().isFinishing)
        assertEquals(listOf(GLOBAL_ACTION_LOCK_SCREEN), shadowOf(service).globalActionsPerformed)
    }
}
