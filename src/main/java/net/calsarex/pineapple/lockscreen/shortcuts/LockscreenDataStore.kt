/*
 * Gives shortcut code a one-time snapshot of the settings preferences, plus its own name for one
 * existing key.
 */
package net.calsarex.pineapple.lockscreen.shortcuts

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import net.calsarex.pineapple.lockscreen.preferences.IconSwitcher
import net.calsarex.pineapple.lockscreen.preferences.dataStore

/** The stored settings as [useDataStore] reads them. */
class LockscreenDataStore(val preferences: Preferences) {
    /**
     * The snapshot never updates, so a block that reads this key sees the value from when
     * useDataStore ran.
     */
    object BooleanPreferences {
        /** The autoStart switch's setting, under the name the shortcut code gives it. */
        val shortcutUpdateRequired = IconSwitcher.DEPRECATED_SHORTCUT_METHOD
    }
}

/** Reads the one "settings" DataStore once and hands it to [block]. */
suspend fun <T> Context.useDataStore(block: suspend (LockscreenDataStore) -> T): T =
    block(LockscreenDataStore(dataStore.data.first()))
