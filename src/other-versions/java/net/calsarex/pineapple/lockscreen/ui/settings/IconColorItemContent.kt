/*
 * Holds the arguments for one icon color cell. When invoked with a composer, it passes them
 * unchanged to SettingsScreenKt.IconColorItem together with flags from
 * Updater.updateChangedFlags(1), so the cell can be composed again from the same captured values.
 */
package net.calsarex.pineapple.lockscreen.ui.settings

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

import net.calsarex.pineapple.lockscreen.preferences.IconColor

class IconColorItemContent(
    @JvmField val color: IconColor,
    @JvmField val iconResId: Int,
    @JvmField val selected: Boolean,
    @JvmField val onSelect: () -> Unit,
    changedFlags: Int
) : (GapComposer, Int) -> Unit {
    override operator fun invoke(composer: GapComposer, changed: Int) {
        val dirty: Int = Updater.updateChangedFlags(1)
        SettingsScreenKt.IconColorItem(
            color,
            iconResId,
            selected,
            onSelect,
            composer,
            dirty
        )
    }
}
