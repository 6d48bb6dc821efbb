/*
 * Renders one small piece of Compose content picked by a number fixed when the object is built.
 * The piece is either a line of text from a string resource or an icon. invoke takes the composer
 * and an integer of change flags and asks the composer whether the piece must run. If it must, it
 * emits the content; if not, it skips to the end of the current group. Five icon cases build their
 * vector only once and keep it in a static field elsewhere, which later calls reuse. The other
 * icon cases read vectors that already exist, and every call returns Unit.
 */
package net.calsarex.pineapple.lockscreen.ui.home

import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.work.impl.utils.IdGenerator
import kotlin.TuplesKt
import kotlin.jvm.functions.Function2
import kotlin.math.MathKt
import net.calsarex.pineapple.lockscreen.oss.R
import net.calsarex.pineapple.lockscreen.ui.about.AboutScreenKt

// Shared composable lambdas of the home, about and settings screens; classId picks which one runs.
class ComposableSingletonsHomeScreenLambda(val classId: Int) : Function2<Any, Any, Any> {
    /**
     * The composer arrives as p1 and the change flags as p2, in that order. The two casts below
     * throw ClassCastException if a caller swaps them or passes other types. The when on classId
     * then makes one class serve twenty-nine numbered cases plus a fallback.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        val composer = p1 as GapComposer
        // Only the two lowest bits of value are read below. Bit 0 becomes the first argument of
        // shouldExecute, and bits 0 and 1 together decide the second argument.
        val value = p2 as Int
        // classId is a val, so an instance always renders the same content on every call. Any id
        // outside 0 to 28, negatives included, ends up in the else branch.
        when (classId) {
            0 -> {
                // The second argument is false only when the two low bits equal exactly 2. Value 6
                // gives 6 and 1 = 0 and 6 and 3 = 2, so the arguments are 0 and false. Value 3
                // gives 1 and true, and value 0 gives 0 and true.
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // Only the string and the composer carry information in this call; every other
                    // argument is null or zero. The plain text cases below all pass the same final
                    // two integers, so changing one of them means changing it in each such case.
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.app_name, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    // Skipping leaves the content from an earlier composition in place instead of
                    // emitting it again. Omitting this call in the else branch would leave the
                    // composer's group bookkeeping unbalanced.
                    composer.skipToGroupEnd()
                }
            }

            // Same text pattern as case 0; only the string resource differs, here the share label.
            1 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.share, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Share icon. The vector is built the first time this branch executes and is then
            // stored in MathKt._share. Every later call with classId 2, from any instance, reuses
            // that stored ImageVector.
            2 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    var imageVector = MathKt._share
                    // A null field means no call has stored the vector yet. Once it is stored,
                    // none of the lines up to the MutedIcon call run again.
                    if (imageVector == null) {
                        // The first two 24s are the default size and the last two the viewport, so
                        // every coordinate below is measured in a 24 by 24 grid.
                        val builder = ImageVector.Builder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        // The fill colour is baked into the vector as solid black.
                        val solidColor = SolidColor(Color.Black)
                        // DrawResult acts as the path accumulator here. Its move, line and curve
                        // calls collect path nodes in its block list, which addPath reads once the
                        // outline is complete.
                        val drawResult = DrawResult(23)
                        // The path starts at the absolute point (18, 16.08). The relative calls
                        // that follow measure from the current point. For example, the first curve
                        // ends at (18 - 1.96, 16.08 + 0.77) = (16.04, 16.85).
                        drawResult.moveTo(18.0f, 16.08f)
                        drawResult.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                        // An absolute lineTo returns to grid coordinates, so the line ends at
                        // (8.91, 12.7) no matter where the curve before it stopped.
                        drawResult.lineTo(8.91f, 12.7f)
                        drawResult.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                        // A reflective curve mirrors the previous curve's second control point
                        // about the current point, so it must follow a curve. Here it follows the
                        // curveToRelative above.
                        drawResult.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
                        drawResult.lineToRelative(7.05f, -4.11f)
                        drawResult.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                        drawResult.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                        drawResult.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                        drawResult.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
                        drawResult.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                        drawResult.lineTo(8.04f, 9.81f)
                        drawResult.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                        drawResult.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        drawResult.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                        drawResult.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                        drawResult.lineToRelative(7.12f, 4.16f)
                        drawResult.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        drawResult.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                        drawResult.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                        drawResult.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
                        // close joins the current point back to the subpath's start at (18,
                        // 16.08), ending the only subpath of this icon.
                        drawResult.close()
                        // The whole node list becomes one filled path in the single colour chosen
                        // above.
                        builder.addPath_oIyEayM(drawResult.block, solidColor)
                        imageVector = builder.build()
                        // Storing the vector here is what makes the null check fail on later
                        // calls, so the path is built only once per stored value.
                        MathKt._share = imageVector
                    }
                    // MutedIcon receives the same vector whether it was just built or came from
                    // the cache.
                    AboutScreenKt.MutedIcon(imageVector, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.contribute_translation, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Translate icon. It follows the same build-once pattern as case 2 but caches its
            // vector in TuplesKt._translate.
            4 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    var imageVector2 = TuplesKt._translate
                    if (imageVector2 == null) {
                        val builder2 =
                            ImageVector.Builder("Filled.Translate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val solidColor2 = SolidColor(Color.Black)
                        val drawResult2 = DrawResult(23)
                        // This is the first of three subpaths. Each close ends one and the next
                        // moveTo starts another, so all three outlines land in one path list.
                        drawResult2.moveTo(12.87f, 15.07f)
                        drawResult2.lineToRelative(-2.54f, -2.51f)
                        drawResult2.lineToRelative(0.03f, -0.03f)
                        drawResult2.curveToRelative(1.74f, -1.94f, 2.98f, -4.17f, 3.71f, -6.53f)
                        drawResult2.lineTo(17.0f, 6.0f)
                        drawResult2.lineTo(17.0f, 4.0f)
                        // Starting from (17, 4), a relative -7 ends at (10, 4). The absolute
                        // lineTo(10, 2) after it then goes straight up.
                        drawResult2.horizontalLineToRelative(-7.0f)
                        drawResult2.lineTo(10.0f, 2.0f)
                        drawResult2.lineTo(8.0f, 2.0f)
                        // Starting from (8, 2), a relative 2 reaches (8, 4), and lineTo(1, 4) then
                        // runs left along y = 4.
                        drawResult2.verticalLineToRelative(2.0f)
                        drawResult2.lineTo(1.0f, 4.0f)
                        drawResult2.verticalLineToRelative(1.99f)
                        drawResult2.horizontalLineToRelative(11.17f)
                        drawResult2.curveTo(11.5f, 7.92f, 10.44f, 9.75f, 9.0f, 11.35f)
                        drawResult2.curveTo(8.07f, 10.32f, 7.3f, 9.19f, 6.69f, 8.0f)
                        drawResult2.horizontalLineToRelative(-2.0f)
                        drawResult2.curveToRelative(0.73f, 1.63f, 1.73f, 3.17f, 2.98f, 4.56f)
                        drawResult2.lineToRelative(-5.09f, 5.02f)
                        drawResult2.lineTo(4.0f, 19.0f)
                        drawResult2.lineToRelative(5.0f, -5.0f)
                        drawResult2.lineToRelative(3.11f, 3.11f)
                        drawResult2.lineToRelative(0.76f, -2.04f)
                        // The relative steps (-5, -5) from (9, 14), then (3.11, 3.11) and (0.76,
                        // -2.04), end at (12.87, 15.07), the start point, before close.
                        drawResult2.close()
                        // The second subpath runs (16.5, 10), (12, 22), (14, 22), (15.12, 19),
                        // (19.87, 19), (21, 22), (23, 22). The last relative step (-4.5, -12)
                        // returns exactly to (18.5, 10), because 23 - 4.5 = 18.5 and 22 - 12 = 10.
                        drawResult2.moveTo(18.5f, 10.0f)
                        drawResult2.horizontalLineToRelative(-2.0f)
                        drawResult2.lineTo(12.0f, 22.0f)
                        drawResult2.horizontalLineToRelative(2.0f)
                        drawResult2.lineToRelative(1.12f, -3.0f)
                        drawResult2.horizontalLineToRelative(4.75f)
                        drawResult2.lineTo(21.0f, 22.0f)
                        drawResult2.horizontalLineToRelative(2.0f)
                        drawResult2.lineToRelative(-4.5f, -12.0f)
                        drawResult2.close()
                        // The third subpath goes from (15.88, 17) by (1.62, -4.33) to (17.5,
                        // 12.67), then to (19.12, 17). The relative -3.24 brings x back to 15.88.
                        drawResult2.moveTo(15.88f, 17.0f)
                        drawResult2.lineToRelative(1.62f, -4.33f)
                        drawResult2.lineTo(19.12f, 17.0f)
                        drawResult2.horizontalLineToRelative(-3.24f)
                        drawResult2.close()
                        // All three subpaths go in as one path with one solid colour.
                        builder2.addPath_oIyEayM(drawResult2.block, solidColor2)
                        imageVector2 = builder2.build()
                        TuplesKt._translate = imageVector2
                    }
                    AboutScreenKt.MutedIcon(imageVector2, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.get_plus_version, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Star icon, built once and cached in IdGenerator._star.
            6 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    var imageVector3 = IdGenerator._star
                    if (imageVector3 == null) {
                        val builder3 = ImageVector.Builder("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val solidColor3 = SolidColor(Color.Black)
                        val drawResult3 = DrawResult(23)
                        // A single closed outline of ten points that mixes absolute and relative
                        // steps. For example, lineToRelative(-1.64, -7.03) from (18.18, 21) lands
                        // at (16.54, 13.97).
                        drawResult3.moveTo(12.0f, 17.27f)
                        drawResult3.lineTo(18.18f, 21.0f)
                        drawResult3.lineToRelative(-1.64f, -7.03f)
                        drawResult3.lineTo(22.0f, 9.24f)
                        // From (22, 9.24) the relative step lands at (14.81, 8.63). That is 2.81
                        // right of x = 12, matching the absolute point (9.19, 8.63), which is 2.81
                        // left of it.
                        drawResult3.lineToRelative(-7.19f, -0.61f)
                        drawResult3.lineTo(12.0f, 2.0f)
                        drawResult3.lineTo(9.19f, 8.63f)
                        drawResult3.lineTo(2.0f, 9.24f)
                        // From (2, 9.24) this step lands at (7.46, 13.97). It mirrors (16.54,
                        // 13.97) about x = 12, since both are 4.54 from it.
                        drawResult3.lineToRelative(5.46f, 4.73f)
                        drawResult3.lineTo(5.82f, 21.0f)
                        // close returns from (5.82, 21) to the start (12, 17.27).
                        drawResult3.close()
                        builder3.addPath_oIyEayM(drawResult3.block, solidColor3)
                        imageVector3 = builder3.build()
                        IdGenerator._star = imageVector3
                    }
                    AboutScreenKt.MutedIcon(imageVector3, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Privacy policy label, using the same plain text call as the other string-only cases.
            7 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.privacy_policy, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // The arrow vector is read straight from IdGenerator.keyboardArrowRight.
                    // Unlike the five lazily built icons, there is no null check here, so that
                    // property must already hold a usable vector.
                    AboutScreenKt.MutedIcon(IdGenerator.keyboardArrowRight, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.rate_us, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // Renders exactly what case 8 renders.
                    AboutScreenKt.MutedIcon(IdGenerator.keyboardArrowRight, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.source_code, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // Renders exactly what cases 8 and 10 render.
                    AboutScreenKt.MutedIcon(IdGenerator.keyboardArrowRight, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Three-dot icon, built once and cached in MathKt._moreVert.
            13 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    var imageVector4 = MathKt._moreVert
                    if (imageVector4 == null) {
                        val builder4 =
                            ImageVector.Builder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val solidColor4 = SolidColor(Color.Black)
                        val drawResult4 = DrawResult(23)
                        // Each of the three subpaths is a circle of radius 2 drawn as four quarter
                        // curves. From (12, 8) the first curve ends at (14, 6), then (12, 4), (10,
                        // 6) and back at (12, 8), so this circle is centred at (12, 6).
                        drawResult4.moveTo(12.0f, 8.0f)
                        drawResult4.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        drawResult4.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        drawResult4.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                        drawResult4.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        drawResult4.close()
                        // From (12, 10) the curves pass (10, 12), (12, 14) and (14, 12) and return
                        // to (12, 10), so this circle is centred at (12, 12).
                        drawResult4.moveTo(12.0f, 10.0f)
                        drawResult4.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        drawResult4.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        drawResult4.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        drawResult4.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        drawResult4.close()
                        // The same four steps from (12, 16) give a circle centred at (12, 18). The
                        // centres are spaced 6 apart, from y = 6 to y = 18.
                        drawResult4.moveTo(12.0f, 16.0f)
                        drawResult4.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        drawResult4.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                        drawResult4.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                        drawResult4.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                        drawResult4.close()
                        builder4.addPath_oIyEayM(drawResult4.block, solidColor4)
                        imageVector4 = builder4.build()
                        MathKt._moreVert = imageVector4
                    }
                    // Unlike cases 2, 4 and 6, which hand their vector to MutedIcon, this case
                    // calls Icon directly. It passes the menu string as the content description,
                    // whereas the icon calls in cases 17, 19 and 25 pass null.
                    IconKt.Icon_ww6aTOc_2(
                        imageVector4,
                        MathKt.stringResource(R.string.menu, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // The settings text reads bodyLarge from the current LocalTypography and
                    // passes it as the style, where most text cases pass null. The cast to
                    // Typography throws if something of another type is provided for that local.
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.settings, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.consume(TypographyKt.LocalTypography) as Typography).bodyLarge,
                        composer,
                        0, 0x1FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // Same styled text as case 14, with the about string.
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.about, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.consume(TypographyKt.LocalTypography) as Typography).bodyLarge,
                        composer,
                        0, 0x1FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            16 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // Plain text with the fab_lock_screen string; no style is passed here.
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.fab_lock_screen, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // Lock icon, built once and cached in IdGenerator._lock.
                    var imageVector5 = IdGenerator._lock
                    if (imageVector5 == null) {
                        val builder5 = ImageVector.Builder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val solidColor5 = SolidColor(Color.Black)
                        val drawResult5 = DrawResult(23)
                        // The node list is held directly so that one node can be appended without
                        // going through DrawResult. The path calls add to the same list, so all
                        // nodes stay in call order.
                        val block = drawResult5.block as ArrayList

                        drawResult5.moveTo(18.0f, 8.0f)
                        drawResult5.horizontalLineToRelative(-1.0f)
                        drawResult5.lineTo(17.0f, 6.0f)
                        // After lineTo(17, 6), this relative curve ends at (17 - 5, 6 - 5) = (12,
                        // 1).
                        drawResult5.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                        // Unlike the relative calls around it, this node is absolute. Its control
                        // point (7, 3.24) and end (7, 6) are grid coordinates, which mirror the
                        // previous curve to the left of x = 12.
                        block.add(PathNode.ReflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f))
                        // From (7, 6) a relative 2 reaches (7, 8), and lineTo(6, 8) then steps one
                        // unit left.
                        drawResult5.verticalLineToRelative(2.0f)
                        drawResult5.lineTo(6.0f, 8.0f)
                        drawResult5.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        drawResult5.verticalLineToRelative(10.0f)
                        drawResult5.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        drawResult5.horizontalLineToRelative(12.0f)
                        drawResult5.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        drawResult5.lineTo(20.0f, 10.0f)
                        drawResult5.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        drawResult5.close()
                        // The second subpath is a radius-2 circle centred at (12, 15). It passes
                        // (10, 15), (12, 13) and (14, 15) before returning to (12, 17).
                        drawResult5.moveTo(12.0f, 17.0f)
                        drawResult5.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                        drawResult5.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
                        drawResult5.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
                        drawResult5.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
                        drawResult5.close()
                        // The third subpath runs from (15.1, 8) to (8.9, 8) and up to (8.9, 6).
                        // Two curves then reach (12, 2.9) and (15.1, 6), and a relative 2 returns
                        // to (15.1, 8).
                        drawResult5.moveTo(15.1f, 8.0f)
                        drawResult5.lineTo(8.9f, 8.0f)
                        drawResult5.lineTo(8.9f, 6.0f)
                        drawResult5.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                        drawResult5.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
                        drawResult5.verticalLineToRelative(2.0f)
                        drawResult5.close()
                        // addPath reads the local list. It is the same list that the calls above
                        // filled, so the absolute node added earlier is included.
                        builder5.addPath_oIyEayM(block, solidColor5)
                        val build = builder5.build()
                        // The field is written before the local variable is updated. The Icon call
                        // below uses the local either way.
                        IdGenerator._lock = build
                        imageVector5 = build
                    }
                    // Null content description, with the same last two integers as the arrow icons
                    // in cases 19 and 25.
                    IconKt.Icon_ww6aTOc_2(imageVector5, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            18 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // App icon label; the else branch at the end renders the same text.
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.app_icon, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // The back arrow is read from MathKt.arrowBack with no null check, unlike the
                    // five lazily built icons.
                    IconKt.Icon_ww6aTOc_2(MathKt.arrowBack, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            20 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.settings, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // Plain text for the battery optimization option title. The next case shows
                    // its short description.
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.option_battery_optimization, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // The short description string is looked up the same way as the single-line
                    // labels.
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(
                            R.string.option_battery_optimization_short_desc,
                            composer
                        ),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            23 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // Information icon described by the details string, so it has a content
                    // description unlike the back arrows.
                    IconKt.Icon_ww6aTOc_2(
                        MathKt.info,
                        MathKt.stringResource(R.string.details, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            24 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // Renders exactly what case 23 renders.
                    IconKt.Icon_ww6aTOc_2(
                        MathKt.info,
                        MathKt.stringResource(R.string.details, composer),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            25 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // Renders exactly what case 19 renders.
                    IconKt.Icon_ww6aTOc_2(MathKt.arrowBack, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            26 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // Title of the lock screen method option; case 27 holds its description.
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.option_lock_screen_method, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            27 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.option_lock_screen_method_desc, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            28 -> {
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    // Language label, the last numbered case; any higher id goes to the else
                    // branch.
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.language, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Reached by every classId not matched above. It shows the app_icon text, the same
                // as case 18.
                if (composer.shouldExecute(value and 1, value and 3 != 2)) {
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.app_icon, composer),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0, 0x3FFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, executed or skipped, returns Unit, so the Function2 result carries nothing
        // else.
        return Unit
    }
}
