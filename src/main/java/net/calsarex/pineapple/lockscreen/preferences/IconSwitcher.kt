/*
 * Names the boolean settings keys; each string is the stored key name, so renaming one strands any
 * value already saved under the old name.
 */
package net.calsarex.pineapple.lockscreen.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * The on/off settings, each a key of the one "settings" DataStore. [booleanPreference] states
 * what each reads while unset.
 */
object IconSwitcher {
    val PROMINENT_DISCLOSURE_ACCEPTED = booleanPreferencesKey("prominent_disclosure_accepted")
    val DEPRECATED_SHORTCUT_METHOD = booleanPreferencesKey("deprecated_shortcut_method")
    val USE_LAUNCHER_ICON_TO_LOCK = booleanPreferencesKey("use_launcher_icon_to_lock")
    val EXCLUDE_FROM_RECENTS = booleanPreferencesKey("exclude_from_recents")
}
