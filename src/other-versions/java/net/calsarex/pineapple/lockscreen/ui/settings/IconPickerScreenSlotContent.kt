/*
 * Composes the body of the icon picker page from two shared states, or, in the other mode,
 * attaches resolved typefaces to text. In mode 0 the captured style and color states are read
 * during composition. Each style chip and color cell also gets a remembered click lambda that
 * captures its entry and the matching state, so the selection and the cell icons follow whatever
 * those states hold on the next pass. The page is a scrolling column of nested layout nodes, each
 * opened with startReusableNode and closed with end(true), with replace groups around each loop.
 * These opens and ends must stay paired in exactly the order shown, or every later group is
 * misread.
 */
package net.calsarex.pineapple.lockscreen.ui.settings

import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.`Arrangement$$ExternalSyntheticLambda0`
import androidx.compose.foundation.layout.`Arrangement$SpacedAligned`
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardKt
import androidx.compose.material3.ChipKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda6`
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`BiasAlignment$Horizontal`
import androidx.compose.ui.`BiasAlignment$Vertical`
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.AndroidParagraphIntrinsics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.text.font.`TypefaceResult$Immutable`

import kotlin.math.MathKt
import kotlin.text.MatcherMatchResult

import net.calsarex.pineapple.lockscreen.oss.R
import net.calsarex.pineapple.lockscreen.preferences.IconColor
import net.calsarex.pineapple.lockscreen.preferences.IconStyle
import net.calsarex.pineapple.lockscreen.ui.NavGraphLambda

/**
 * Mode 0 draws the icon picker page (style chips, color grid and card);
 * any other mode applies a resolved typeface span to a range of a spannable.
 */
class IconPickerScreenSlotContent(
    @JvmField val mode: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The three arguments mean different things in each mode. In mode 0 they are the padding, the
     * composer and the changed flags; otherwise they are a SpanStyle and the start and end
     * offsets. Every path returns Unit: after drawing, after skipping, or after setting the span.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(firstArg: Any?, secondArg: Any?, thirdArg: Any?): Any? {
        val unit = Unit
        when (mode) {
            0 -> {
                // These casts assume the creator captured the two states and passed these argument
                // types for mode 0. A mismatch throws ClassCastException at the first cast that
                // fails.
                val styleState = firstCapture as MutableState<IconStyle>
                val colorState = secondCapture as MutableState<IconColor>
                val padding = firstArg as PaddingValues
                val composer = secondArg as GapComposer
                var dirty: Int = thirdArg as Int
                val vertical: `BiasAlignment$Vertical` = `Alignment$Companion`.Top
                val horizontal: `BiasAlignment$Horizontal` = `Alignment$Companion`.Start
                // When bits 1 and 2 of dirty are both clear, the padding's change status has not
                // been supplied, so it is checked here: 4 is added if composer.changed reports
                // true and 2 otherwise. For example, dirty 0 with a new padding becomes 4.
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.changed(padding)) 4 else 2
                }
                // shouldExecute receives bit 0 of dirty and whether dirty masked with 0x13 differs
                // from 18. For example, dirty 18 (2 for an unchanged padding plus 16) gives false,
                // and if the composer then declines, the whole page is skipped at skipToGroupEnd
                // below.
                if (composer.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    // The scaffold padding is applied first, then an extra 16 dp padding, then
                    // vertical scrolling with a remembered scroll state. The page therefore
                    // scrolls inside the padded area, and the scroll position survives
                    // recomposition.
                    val scrollModifier: Modifier = ScrollKt.`verticalScroll$default`(
                        SpacerKt.`padding_VpY3zN4$default`(SpacerKt.padding(companion, padding), 16.0f, 0.0f, 2),
                        ScrollKt.rememberScrollState(composer)
                    )
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are all computed before the node is opened. They are then written to it in a
                    // fixed set_impl order. The same sequence repeats for every row, column and
                    // box on this page.
                    val columnPolicy: ColumnMeasurePolicy =
                        ColumnKt.columnMeasurePolicy(SpacerKt.Top, horizontal, composer, 0)
                    val keyHash: Int = composer.compositeKeyHashCode.hashCode()
                    val localScope: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
                    val columnModifier: Modifier = AbsoluteAlignment.materializeModifier(composer, scrollModifier)
                    composer.startReusableNode()
                    val inserting: Boolean = composer.inserting
                    val constructor = LayoutNode.Constructor
                    // On the first composition a new LayoutNode is created; on later passes the
                    // existing node is reused, so the setters below act on the same node.
                    if (inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater.set_impl(composer, localScope, setLocals)
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Updater.set_impl(composer, keyHash, setKeyHash)
                    Updater.reconcile_impl(composer)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Updater.set_impl(composer, columnModifier, setModifier)

                    // Section title for the style chips. The string and the typography are both
                    // read through the composer, so the title follows resource and theme changes.
                    val styleTitle: String = MathKt.stringResource(R.string.icon_style, composer)
                    val styleTitleStyle: TextStyle =
                        (composer.consume(TypographyKt.LocalTypography) as Typography).titleMedium
                    TextKt.Text_Nvy7gAk(
                        styleTitle, SpacerKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 12.0f, 7), 0L,
                        0L, 0L, 0L, 0, false, 0, 0, styleTitleStyle, composer, 48, 131068
                    )

                    // The style chips sit in a full-width row, 12 dp apart and aligned to the top.
                    val styleRowSpacing = `Arrangement$SpacedAligned`(12.0f, `Arrangement$$ExternalSyntheticLambda0`(0))
                    val styleRowFill: FillElement = SizeKt.FillWholeMaxWidth
                    val styleRowPolicy: RowMeasurePolicy =
                        RowKt.rowMeasurePolicy(styleRowSpacing, vertical, composer, 6)
                    val styleRowKeyHash: Int = composer.compositeKeyHashCode.hashCode()
                    val styleRowScope: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
                    val styleRowModifier: Modifier = AbsoluteAlignment.materializeModifier(composer, styleRowFill)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, styleRowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, styleRowScope, setLocals)
                    Updater.set_impl(composer, styleRowKeyHash, setKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, styleRowModifier, setModifier)
                    // This replace group wraps the chip loop, so a change in how many chips are
                    // emitted is confined to this group rather than shifting the slots that follow
                    // it.
                    composer.startReplaceGroup(1305783728)
                    val empty = `Composer$Companion`.Empty
                    for (style in IconStyle.entries) {
                        // Exactly one chip is selected: the IconStyle entry equal to the current
                        // state value.
                        val selected = styleState.value == style
                        // The click lambda is rebuilt only when the state object or this style's
                        // ordinal has changed, or on the first pass, when rememberedValue returns
                        // Composer Empty. Otherwise the remembered lambda is reused across
                        // recompositions.
                        val changed = composer.changed(styleState) or composer.changed(style.ordinal)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = `Recomposer$$ExternalSyntheticLambda6`(20, style, styleState)
                            composer.updateRememberedValue(onClick)
                        }
                        // Each chip gets two composable slots from IconStyleChipContent: mode 0 as
                        // the label and mode 1 as the leading icon. The other optional arguments
                        // are passed as null or false.
                        ChipKt.FilterChip(
                            selected, onClick as () -> Unit,
                            Expect_jvmKt.rememberComposableLambda(
                                -1743883456,
                                IconStyleChipContent(style, 0), composer
                            ), null, false,
                            Expect_jvmKt.rememberComposableLambda(
                                -159162109,
                                IconStyleChipContent(style, 1), composer
                            ), null, null,
                            null, null, composer, 196992
                        )
                    }
                    // end(false) closes the chip replace group and end(true) closes the style row
                    // node. Dropping either one would misalign every later group.
                    composer.end(false)
                    composer.end(true)
                    // A 24 dp gap separates the style row from the color section.
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 24.0f))

                    val colorTitle: String = MathKt.stringResource(R.string.icon_color, composer)
                    val colorTitleStyle: TextStyle =
                        (composer.consume(TypographyKt.LocalTypography) as Typography).titleMedium
                    TextKt.Text_Nvy7gAk(
                        colorTitle, SpacerKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 12.0f, 7), 0L,
                        0L, 0L, 0L, 0, false, 0, 0, colorTitleStyle, composer, 48, 131068
                    )

                    // The color grid is a column with 12 dp between rows, aligned to the start.
                    val colorColumnSpacing = `Arrangement$$ExternalSyntheticLambda0`(0)
                    val colorColumnPolicy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        `Arrangement$SpacedAligned`(12.0f, colorColumnSpacing), horizontal, composer, 6
                    )
                    val colorColumnKeyHash: Int = composer.compositeKeyHashCode.hashCode()
                    val colorColumnScope: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
                    val colorColumnModifier: Modifier = AbsoluteAlignment.materializeModifier(composer, companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, colorColumnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, colorColumnScope, setLocals)
                    Updater.set_impl(composer, colorColumnKeyHash, setKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, colorColumnModifier, setModifier)
                    composer.startReplaceGroup(-939301761)
                    // Colors are laid out three per row.
                    val colorRows: List<List<IconColor>> = IconColor.entries.chunked(3)
                    // Example: if IconColor had 7 entries, chunked(3) would give rows of 3, 3 and
                    // 1 colors, and each row becomes its own full-width row node.
                    for (rowColors in colorRows) {
                        val rowSpacing = `Arrangement$SpacedAligned`(12.0f, `Arrangement$$ExternalSyntheticLambda0`(0))
                        val rowFill: FillElement = SizeKt.FillWholeMaxWidth
                        val rowPolicy: RowMeasurePolicy = RowKt.rowMeasurePolicy(rowSpacing, vertical, composer, 6)
                        val rowKeyHash: Int = composer.compositeKeyHashCode.hashCode()
                        val rowScope: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
                        val rowModifier: Modifier = AbsoluteAlignment.materializeModifier(composer, rowFill)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                        Updater.set_impl(composer, rowScope, setLocals)
                        Updater.set_impl(composer, rowKeyHash, setKeyHash)
                        Updater.reconcile_impl(composer)
                        Updater.set_impl(composer, rowModifier, setModifier)
                        // A separate replace group holds this row's cells, so the filler group
                        // after it keeps a stable position.
                        composer.startReplaceGroup(-1709013588)
                        for (color in rowColors) {
                            // Every cell and every filler spacer uses the same weight call, so
                            // each row is split into equal widths.
                            val cellWeight: Modifier = RowScopeInstance.`weight$default`()
                            val boxPolicy: MeasurePolicy =
                                BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.TopStart, false)
                            val boxKeyHash: Int = composer.compositeKeyHashCode.hashCode()
                            val boxScope: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
                            val boxModifier: Modifier = AbsoluteAlignment.materializeModifier(composer, cellWeight)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                            Updater.set_impl(composer, boxScope, setLocals)
                            Updater.set_impl(composer, boxKeyHash, setKeyHash)
                            Updater.reconcile_impl(composer)
                            Updater.set_impl(composer, boxModifier, setModifier)
                            // Each cell shows the icon of the currently selected style, so a
                            // different style value redraws every color cell with the new icon.
                            val displayIconResId: Int = styleState.value.displayIconResId
                            val selected = colorState.value == color
                            // As with the chips, the select lambda is rebuilt only when the color
                            // state or this color's ordinal changes, or on the first pass.
                            val changed = composer.changed(colorState) or composer.changed(color.ordinal)
                            var onSelect = composer.rememberedValue()
                            if (changed || onSelect === empty) {
                                onSelect = `Recomposer$$ExternalSyntheticLambda6`(21, color, colorState)
                                composer.updateRememberedValue(onSelect)
                            }
                            SettingsScreenKt.IconColorItem(
                                color, displayIconResId, selected, onSelect as () -> Unit, composer, 0
                            )
                            // end(true) closes this cell's box node.
                            composer.end(true)
                        }
                        // end(false) closes the cell group before the filler group opens.
                        composer.end(false)
                        // Fill the rest of a short row with empty weighted spacers.
                        composer.startReplaceGroup(-1708997136)
                        // Example: a last row with one color gets 3 - 1 = 2 weighted spacers, so
                        // its single cell keeps the width of a cell in a full row. Full rows add
                        // no spacers.
                        val missing = 3 - rowColors.size
                        for (index in 0 until missing) {
                            SpacerKt.Spacer(composer, RowScopeInstance.`weight$default`())
                        }
                        composer.end(false)
                        // end(true) closes this row node.
                        composer.end(true)
                    }
                    // These calls close the grid's replace group and then the color column node.
                    composer.end(false)
                    composer.end(true)
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 24.0f))

                    // The card uses surfaceVariant for its container and contentColorFor of it for
                    // its content. Disabled content is that content color at alpha 0.38, and the
                    // disabled container is left unspecified, so it falls back to the default card
                    // colors below.
                    val cardFill: FillElement = SizeKt.FillWholeMaxWidth
                    val localColorScheme = ColorSchemeKt.LocalColorScheme
                    val surfaceVariant: Long = (composer.consume(localColorScheme) as ColorScheme).surfaceVariant
                    val contentColor: Long = ColorSchemeKt.contentColorFor_ek8zF_U(surfaceVariant, composer)
                    val unspecified: Long = Color.Unspecified
                    val disabledContent: Long = Color.`copy_wmQWz5c$default`(0.38f, contentColor)
                    val defaultColors: CardColors =
                        CardKt.`getDefaultCardColors$material3`(composer.consume(localColorScheme) as ColorScheme)
                    // 16 is the packed value of an unspecified color; such entries take the defaults.
                    val containerColor = if (surfaceVariant == 16L) defaultColors.containerColor else surfaceVariant
                    val cardContentColor = if (contentColor == 16L) defaultColors.contentColor else contentColor
                    val disabledContainerColor =
                        if (unspecified == 16L) defaultColors.disabledContainerColor else unspecified
                    val disabledContentColor =
                        if (disabledContent == 16L) defaultColors.disabledContentColor else disabledContent
                    // The card's body is the shared SettingsScreenKt.iconPickerCardContent lambda,
                    // and it spans the full width.
                    CardKt.Card(
                        cardFill, null,
                        CardColors(containerColor, cardContentColor, disabledContainerColor, disabledContentColor),
                        null, null,
                        SettingsScreenKt.iconPickerCardContent, composer, 196614, 26
                    )
                    // A trailing 16 dp spacer ends the page, and end(true) then closes the outer
                    // scrolling column opened at the top.
                    SpacerKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 16.0f))
                    composer.end(true)
                    return unit
                }
                // Reached only when shouldExecute declines, so the previously composed page is
                // kept unchanged.
                composer.skipToGroupEnd()
                return unit
            }

            else -> {
                // Here the captures are the target Spannable and a NavGraphLambda whose captured
                // value must be AndroidParagraphIntrinsics. The arguments are the SpanStyle and
                // the start and end offsets of the range it covers.
                val spannable = firstCapture as Spannable
                val paragraphLambda = secondCapture as NavGraphLambda
                val span = firstArg as SpanStyle
                val startIndex = secondArg as Int
                val endIndex = thirdArg as Int
                val fontFamily: SystemFontFamily? = span.fontFamily
                val spanWeight: FontWeight? = span.fontWeight
                // A missing weight falls back to FontWeight.Normal, a missing style to 0 and a
                // missing synthesis to 65535. Together with the family, these four values form the
                // resolve request.
                val fontWeight: FontWeight = if (spanWeight == null) FontWeight.Normal else spanWeight
                val fontStyle: FontStyle? = span.fontStyle
                val fallbackIndex: Int = if (fontStyle != null) fontStyle.value else 0
                val fontSynthesis: FontSynthesis? = span.fontSynthesis
                val fallbackSynthesis: Int = if (fontSynthesis != null) fontSynthesis.value else 65535
                val intrinsics = paragraphLambda.captured as AndroidParagraphIntrinsics
                // The intrinsics' fontFamilyResolver must be a FontFamilyResolverImpl; otherwise
                // this cast throws.
                val typefaceResult = (intrinsics.fontFamilyResolver as FontFamilyResolverImpl)
                    .resolve_DPcqOEQ(fontFamily, fontWeight, fallbackIndex, fallbackSynthesis)
                val result: Typeface
                // An immutable result yields its Typeface directly. Any other result is wrapped in
                // a MatcherMatchResult built with the previous resolvedTypefaces, that wrapper is
                // stored back on the intrinsics, and its groups value is used as the Typeface.
                if (typefaceResult !is `TypefaceResult$Immutable`) {
                    val resolvedTypefaces: MatcherMatchResult? = intrinsics.resolvedTypefaces
                    val tracker = MatcherMatchResult(typefaceResult, resolvedTypefaces)
                    intrinsics.resolvedTypefaces = tracker
                    result = tracker.groups as Typeface
                } else {
                    result = typefaceResult.value as Typeface
                }
                // The span is set from startIndex to endIndex with flags 33, using a TypefaceSpan
                // built from 0 and the resolved typeface.
                spannable.setSpan(TypefaceSpan(0, result), startIndex, endIndex, 33)
                return unit
            }
        }
    }
}
