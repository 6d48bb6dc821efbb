/*
 * Lists the selectable icon colours with their label strings; the choice is stored as the
 * constant's name under a single string key.
 */
package net.calsarex.pineapple.lockscreen.preferences

import androidx.annotation.StringRes
import androidx.datastore.preferences.core.stringPreferencesKey
import net.calsarex.pineapple.lockscreen.R

/** Colours of the app's icon, in the swatch order of IconColorItem. */
enum class IconColor(@StringRes val labelResId: Int) {
    /**
     * Being first, TEAL is what of() falls back to and what the picker shows before the store
     * emits.
     */
    TEAL(R.string.icon_color_teal),
    BLUE(R.string.icon_color_blue),
    RED(R.string.icon_color_red),
    ORANGE(R.string.icon_color_orange),
    PURPLE(R.string.icon_color_purple),
    PINK(R.string.icon_color_pink),
    CYAN(R.string.icon_color_cyan),
    INDIGO(R.string.icon_color_indigo),
    YELLOW(R.string.icon_color_yellow);

    companion object {
        /** Stores the entry's name. */
        val key = stringPreferencesKey("icon_color")

        /** An unset or unknown stored name reads as the first entry. */
        fun of(name: String) = entries.firstOrNull { it.name == name } ?: entries.first()
    }
}
