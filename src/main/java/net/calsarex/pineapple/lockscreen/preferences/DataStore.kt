/*
 * Exposes one preferences DataStore on any Context through extension functions that read boolean
 * and string settings as Flows and write them with suspending edits.
 */
package net.calsarex.pineapple.lockscreen.preferences

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.map

/**
 * The delegate gives one store for the "settings" file, shared by every helper below.
 */
val Context.dataStore by preferencesDataStore(name = "settings")

// Unset keys read as false, except the disclosure flag which reads as true
fun Context.booleanPreference(key: Preferences.Key<Boolean>) = dataStore.data.map { preferences ->
    preferences[key] ?: when (key) {
        IconSwitcher.PROMINENT_DISCLOSURE_ACCEPTED -> true
        IconSwitcher.DEPRECATED_SHORTCUT_METHOD -> false
        IconSwitcher.USE_LAUNCHER_ICON_TO_LOCK -> false
        IconSwitcher.EXCLUDE_FROM_RECENTS -> false
        else -> false
    }
}

suspend fun Context.setBooleanPreference(key: Preferences.Key<Boolean>, value: Boolean) {
    // edit suspends until the change is persisted, after which the read Flows emit the new value.
    dataStore.edit { preferences ->
        preferences[key] = value
    }
}

/**
 * Any string key never written reads as "accessibility", whichever key is asked for.
 */
fun Context.stringPreference(key: Preferences.Key<String>) = dataStore.data.map { preferences ->
    preferences[key] ?: "accessibility"
}

suspend fun Context.setStringPreference(key: Preferences.Key<String>, value: String) {
    dataStore.edit { preferences ->
        preferences[key] = value
    }
}
