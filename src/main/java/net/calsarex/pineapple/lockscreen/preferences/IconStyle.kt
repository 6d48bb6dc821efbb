/*
 * Lists the icon styles with their drawables, storing the choice by constant name with the same
 * fallback rule as the colours.
 */
package net.calsarex.pineapple.lockscreen.preferences

import androidx.annotation.DrawableRes
import androidx.datastore.preferences.core.stringPreferencesKey
import net.calsarex.pineapple.lockscreen.R

/** Styles of the app's icon, shown on the colour swatches and on the lock shortcut. */
enum class IconStyle(@DrawableRes val displayIconResId: Int) {
    /**
     * LOCK comes first, so unset or unknown stored names read as it.
     */
    LOCK(R.drawable.ic_lock),
    POWER(R.drawable.ic_power);

    companion object {
        /** Stores the entry's name. */
        val key = stringPreferencesKey("icon_style")

        /** An unset or unknown stored name reads as the first entry. */
        fun of(name: String) = entries.firstOrNull { it.name == name } ?: entries.first()
    }
}
