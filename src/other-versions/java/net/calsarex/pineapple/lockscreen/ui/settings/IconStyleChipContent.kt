/*
 * Supplies the two composable slots of each style FilterChip built in IconPickerScreenSlotContent,
 * one instance per mode wrapped by rememberComposableLambda. invoke draws either text or an icon
 * for the captured style and returns Unit, or null for an unrecognised style ordinal.
 */
package net.calsarex.pineapple.lockscreen.ui.settings

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.work.impl.utils.IdGenerator

import kotlin.math.MathKt
import kotlin.math.`MathKt$$ExternalSyntheticBUOutline0`

import net.calsarex.pineapple.lockscreen.oss.R
import net.calsarex.pineapple.lockscreen.preferences.IconStyle

/** Mode 0 draws the chip label of a style, any other mode its leading icon. */
class IconStyleChipContent(
    @JvmField val style: IconStyle,
    @JvmField val mode: Int
) : (GapComposer, Int) -> Any? {
    override operator fun invoke(composer: GapComposer, changed: Int): Any? {
        val unit = Unit
        when (mode) {
            0 -> {
                // Bit 0 of changed, and whether its two low bits differ from 2, go to
                // shouldExecute. For example, changed 2 passes false, and if the composer
                // declines, skipToGroupEnd keeps the earlier label.
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val title: String
                    // Ordinal 0 uses R.string.icon_style_lock and ordinal 1 uses
                    // R.string.icon_style_power. Each lookup sits in its own replace group, so a
                    // different style swaps only that group.
                    when (style.ordinal) {
                        0 -> {
                            composer.startReplaceGroup(-834751123)
                            title = MathKt.stringResource(R.string.icon_style_lock, composer)
                            composer.end(false)
                        }

                        1 -> {
                            composer.startReplaceGroup(-834747890)
                            title = MathKt.stringResource(R.string.icon_style_power, composer)
                            composer.end(false)
                        }

                        else -> {
                            // Any other ordinal opens and closes an empty group, calls m and
                            // returns null without drawing a label.
                            composer.startReplaceGroup(-834753126)
                            composer.end(false)
                            `MathKt$$ExternalSyntheticBUOutline0`.m()
                            return null
                        }
                    }
                    TextKt.Text_Nvy7gAk(title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            else -> {
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // The icon is painted from the style's displayIconResId with a null content
                    // description and a fixed 18 dp size.
                    IconKt.Icon_ww6aTOc(
                        IdGenerator.painterResource(style.displayIconResId, composer, 0),
                        null,
                        SizeKt.size_3ABfNKs(18.0f),
                        0L,
                        composer,
                        440,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
