/*
 * Shows the settings UI, unless a launcher start with the lock row on can lock the screen and
 * finish at once. Stored values flow from the DataStore helpers into Compose state, and every
 * change is written back in a coroutine, so the screen updates only when the store emits. A
 * collector kept for the activity's lifetime mirrors the hide row onto the app's tasks, and a
 * local flag chooses between the settings list and the icon picker.
 */
package net.calsarex.pineapple.lockscreen

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.calsarex.pineapple.lockscreen.preferences.IconColor
import net.calsarex.pineapple.lockscreen.preferences.IconStyle
import net.calsarex.pineapple.lockscreen.preferences.IconSwitcher
import net.calsarex.pineapple.lockscreen.preferences.booleanPreference
import net.calsarex.pineapple.lockscreen.preferences.dataStore
import net.calsarex.pineapple.lockscreen.preferences.setBooleanPreference
import net.calsarex.pineapple.lockscreen.preferences.setStringPreference
import net.calsarex.pineapple.lockscreen.preferences.stringPreference
import net.calsarex.pineapple.lockscreen.ui.settings.IconPickerScreen
import net.calsarex.pineapple.lockscreen.ui.settings.SettingsScreen
import net.calsarex.pineapple.lockscreen.ui.theme.PineappleLockScreenTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started from the launcher with the lock row on, the app locks and leaves. When locking
        // is not possible (the lock service is not running), the settings show instead.
        if (savedInstanceState == null &&
            runBlocking { booleanPreference(IconSwitcher.USE_LAUNCHER_ICON_TO_LOCK).first() } &&
            LockService.lock()
        ) {
            // Reached only on a fresh start, so a recreation, such as after a language change,
            // never locks, and only when the stored row is on and the lock action succeeded;
            // runBlocking holds the main thread for that one read, and the short-circuit skips
            // lock() when the row is off.
            finish()
            return
        }

        // Applied at start and again on every change of the hide row.
        lifecycleScope.launch {
            // Runs in lifecycleScope, so it stops with the activity; every emitted value is
            // applied to all of this app's tasks, and nothing happens when the ActivityManager is
            // unavailable.
            booleanPreference(IconSwitcher.EXCLUDE_FROM_RECENTS).collect { exclude ->
                getSystemService(ActivityManager::class.java)?.appTasks?.forEach {
                    it.setExcludeFromRecents(exclude)
                }
            }
        }

        setContent {
            PineappleLockScreenTheme {
                Screens()
            }
        }
    }

    @Composable
    private fun Screens() {
        val scope = rememberCoroutineScope()
        // Saveable, so the picker stays open across the recreation that a language change causes.
        var picking by rememberSaveable { mutableStateOf(false) }

        if (picking) {
            // remember keeps one mapped flow across recompositions; until the store emits, the
            // picker shows the first entry, and a missing or unknown name maps to it too.
            val color by remember { stringPreference(IconColor.key).map(IconColor::of) }
                .collectAsState(IconColor.entries.first())
            val style by remember { stringPreference(IconStyle.key).map(IconStyle::of) }
                .collectAsState(IconStyle.entries.first())
            IconPickerScreen(
                onBack = { picking = false },
                color = color,
                style = style,
                onSave = { newColor, newStyle ->
                    scope.launch {
                        // Two separate edits, so a reader can briefly see the new colour with the
                        // old style; the picker closes right away, without waiting for either
                        // write.
                        setStringPreference(IconColor.key, newColor.name)
                        setStringPreference(IconStyle.key, newStyle.name)
                    }
                    picking = false
                }
            )
            // Returning here keeps the settings screen and its flows out of composition while the
            // picker shows.
            return
        }

        val autoStart by remember { booleanPreference(IconSwitcher.DEPRECATED_SHORTCUT_METHOD) }
            .collectAsState(false)
        val lock by remember { booleanPreference(IconSwitcher.USE_LAUNCHER_ICON_TO_LOCK) }
            .collectAsState(false)
        val hide by remember { booleanPreference(IconSwitcher.EXCLUDE_FROM_RECENTS) }
            .collectAsState(false)
        // Each returned callback only launches the write; the switch shows the new value once the
        // DataStore emits it back through the flows above.
        fun store(key: Preferences.Key<Boolean>): (Boolean) -> Unit =
            { value -> scope.launch { setBooleanPreference(key, value) } }

        // Reset clears every key, so the switches fall back to their unset values and the icon to
        // the first colour and style; the version tap copies the version as both clip label and
        // text.
        SettingsScreen(
            onBackClick = { finish() },
            autoStartEnabled = autoStart,
            onAutoStartChange = store(IconSwitcher.DEPRECATED_SHORTCUT_METHOD),
            onIconPickerClick = { picking = true },
            lockEnabled = lock,
            onLockChange = store(IconSwitcher.USE_LAUNCHER_ICON_TO_LOCK),
            onLockSettingsClick = { startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)) },
            hideEnabled = hide,
            onHideChange = store(IconSwitcher.EXCLUDE_FROM_RECENTS),
            onHideSettingsClick = {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            },
            onAboutClick = {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(BuildConfig.STORE_LINK.format(BuildConfig.APPLICATION_ID))
                    )
                )
            },
            onFeedbackClick = {
                val message = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(
                        Intent.EXTRA_TEXT,
                        "${getString(R.string.app_name)} ${BuildConfig.VERSION_NAME}"
                    )
                startActivity(Intent.createChooser(message, null))
            },
            onResetClick = { scope.launch { dataStore.edit { it.clear() } } },
            versionName = BuildConfig.VERSION_NAME,
            onVersionClick = { versionName ->
                getSystemService(ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText(versionName, versionName))
            }
        )
    }
}
