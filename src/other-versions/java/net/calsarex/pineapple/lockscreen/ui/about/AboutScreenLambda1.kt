/*
 * Supplies the small composable bodies of an about screen: text labels read from string resources,
 * a fixed version label, an install-source label and several icons. One class serves eighteen
 * bodies, because each companion instance fixes an id that picks one branch of the when in invoke.
 * A call comes in through the generic two-argument invoke, which unboxes a ComposerImpl and the
 * change flags and forwards them to the typed invoke. Every branch first decides whether
 * composition may be skipped, and only then emits its content. Three branches build vector icons
 * on first use and keep them in static fields on MathKt, Actual_jvmKt and Okio, so later
 * compositions reuse the same ImageVector.
 */
package net.calsarex.pineapple.lockscreen.ui.about

import android.content.Context
import android.os.Build

import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Stack
import androidx.compose.ui.Actual_jvmKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.InspectionModeKt

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.math.MathKt

import net.calsarex.pineapple.lockscreen.oss.R

import okio.Okio

/**
 * classId is set once at construction and never changes, so an instance always renders the same
 * content. Ids 0 to 16 each have their own branch, and every other id, including 17, falls to the
 * else branch.
 */
class AboutScreenLambda1(private val classId: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes the composer and the packed change flags and always returns Unit, whether the branch
     * emitted content or skipped. Every branch repeats the same skip test before emitting anything
     * into composerImpl.
     */
    fun invoke(composerImpl: ComposerImpl, intValue: Int): Any? {
        // Text branches have no return of their own and leave the when to reach the final return,
        // while icon and label branches return directly.
        when (classId) {
            0 -> {
                val composer = composerImpl
                val flags = intValue

                // The flags are masked with 0b1011 and compared with 0b0010, and the branch skips
                // only when the composer also reports that skipping is allowed. For example, flags
                // 6 give 6 and 11 = 2, so the branch may skip. Flags 3 give 3 and 11 = 3, so the
                // content is emitted again.
                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Text branches pass only the resolved string and the composer. All the other
                // arguments are zero, null or false, and the trailing 131070 is the same in each
                // text branch. Changing one label's styling therefore means editing that branch's
                // own argument list.
                TextKt.Text__4IGK_g(MathKt.stringResource(R.string.about, composer), null, 0L,
                    0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0,
                    131070)
            }
            1 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                TextKt.Text__4IGK_g(
                    MathKt.stringResource(R.string.contribute_translation, composer), null,
                    0L, 0L, null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null, composer, 0, 0,
                    131070)
            }
            2 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // The star vector is read from the static MathKt._star. The path commands below
                // run only on a call that finds the field still null, and later calls reuse the
                // stored vector.
                var layer1: ImageVector? = MathKt._star
                if (layer1 == null) {
                    val vectorBuilder = ImageVector.Builder("Filled.Star", false)

                    val fillColor = SolidColor(Color.Black)

                    // Absolute calls such as moveTo and lineTo place a point directly, while the
                    // Relative calls offset from the previous point. For example, after
                    // lineTo(18.18, 21.0), lineToRelative(-1.64, -7.03) reaches (16.54, 13.97).
                    val builder = Stack(2)
                    builder.moveTo(12.0f, 17.27f)
                    builder.lineTo(18.18f, 21.0f)
                    builder.lineToRelative(-1.64f, -7.03f)
                    builder.lineTo(22.0f, 9.24f)
                    builder.lineToRelative(-7.19f, -0.61f)
                    builder.lineTo(12.0f, 2.0f)
                    builder.lineTo(9.19f, 8.63f)
                    builder.lineTo(2.0f, 9.24f)
                    builder.lineToRelative(5.46f, 4.73f)
                    builder.lineTo(5.82f, 21.0f)
                    builder.close()

                    // addPath runs only after close, so the whole closed outline goes into the
                    // vector as one path filled with solid black.
                    ImageVector.Builder.`addPath_oIyEayM$default`(vectorBuilder, builder.backing, fillColor)
                    layer1 = vectorBuilder.build()
                    // Storing the vector here is what lets the null check above skip the rebuild
                    // on later compositions.
                    MathKt._star = layer1
                }

                // Okio.MutedIcon receives either the cached vector or the one just built, together
                // with the composer.
                Okio.MutedIcon(layer1, composer, 0)
                return Unit
            }
            3 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                TextKt.Text__4IGK_g(
                    MathKt.stringResource(R.string.get_plus_version, composer), null,
                    0L, 0L, null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null, composer, 0, 0,
                    131070)
            }
            4 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Ids 4, 6 and 8 are identical, and each passes the vector from
                // Actual_jvmKt.getKeyboardArrowRight to Okio.MutedIcon.
                Okio.MutedIcon(Actual_jvmKt.getKeyboardArrowRight(), composer,0)
                return Unit
            }
            5 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                TextKt.Text__4IGK_g(
                    MathKt.stringResource(R.string.privacy_policy, composer), null,
                    0L, 0L, null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null, composer, 0, 0,
                    131070)
            }
            6 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                Okio.MutedIcon(Actual_jvmKt.getKeyboardArrowRight(), composer,0)
                return Unit
            }
            7 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                TextKt.Text__4IGK_g(MathKt.stringResource(R.string.rate_us, composer), null,
                    0L, 0L, null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null, composer, 0, 0,
                    131070)
            }
            8 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                Okio.MutedIcon(Actual_jvmKt.getKeyboardArrowRight(), composer,0)
                return Unit
            }
            9 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                TextKt.Text__4IGK_g(
                    MathKt.stringResource(R.string.source_code, composer), null,
                    0L, 0L, null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null, composer, 0, 0,
                    131070)
            }
            10 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Unlike the other icons, the back arrow goes straight to IconKt.Icon_ww6aTOc with
                // a null second argument instead of through Okio.MutedIcon.
                IconKt.Icon_ww6aTOc(MathKt.getArrowBack(), null, null, composer, 48, 12)
                return Unit
            }
            11 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // The version label is a literal string, not a resource, so it is not translated
                // and has to be edited here whenever it changes.
                Okio.MutedText(null, "1.3.2-oss", composer, 0)
                return Unit
            }
            12 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                TextKt.Text__4IGK_g(
                    MathKt.stringResource(R.string.current_version, composer), null,
                    0L, 0L, null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null, composer, 0, 0,
                    131070)
            }
            13 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // The group opened here is closed by composer.end(false) below, and both consume
                // calls sit inside it. Lookup failures inside runCatching are caught, so they do
                // not skip the end call.
                composer.startReplaceableGroup(226252719)

                val isInInspectionMode = composer.consume(InspectionModeKt.LocalInspectionMode) as Boolean
                // In inspection mode the label is the fixed "Preview", and neither the context nor
                // the package manager is touched.
                val installedPackage = if (isInInspectionMode) {
                    "Preview"
                } else {
                    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
                    // Any exception thrown while querying the installer becomes the text
                    // "Unknown". A result that is returned goes through Okio's display-name lookup
                    // together with the context.
                    Result.runCatching {
                        (if (Build.VERSION.SDK_INT >= 30) {
                            // getInstallSourceInfo exists only from API 30. Older devices fall
                            // back to getInstallerPackageName below, which is deprecated, hence
                            // the suppression there.
                            context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                        } else {
                            @Suppress("DEPRECATION") context.packageManager.getInstallerPackageName(context.packageName)
                        }).let { it1 -> Okio.`getInstallerPackageDisplayName$pkgDisplayName`(context, it1) }
                    }.getOrDefault("Unknown")
                }

                composer.end(false)
                // The label is emitted after the group closes, so only the lookup, not the text,
                // is inside that replaceable group.
                Okio.MutedText(null, installedPackage, composer, 0)
                return Unit
            }
            14 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                TextKt.Text__4IGK_g(
                    MathKt.stringResource(R.string.install_source, composer), null,
                    0L, 0L, null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null, composer, 0, 0,
                    131070)
            }
            15 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Same caching pattern as the star, but the share vector is held in
                // Actual_jvmKt._share and is rebuilt only while that field is null.
                var layer1: ImageVector? = Actual_jvmKt._share
                if (layer1 == null) {
                    val vectorBuilder = ImageVector.Builder("Filled.Share", false)

                    val fillColor: SolidColor = SolidColor(Color.Black)

                    val builder = Stack(2)
                    builder.moveTo(18.0f, 16.08f)
                    builder.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                    builder.lineTo(8.91f, 12.7f)
                    builder.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                    // reflectiveCurveToRelative takes its first control point as the mirror of the
                    // previous curve's second one. That makes it depend on the curve just before
                    // it, so reordering these commands changes the shape.
                    builder.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
                    builder.lineToRelative(7.05f, -4.11f)
                    builder.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                    builder.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                    builder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                    builder.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
                    builder.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                    builder.lineTo(8.04f, 9.81f)
                    builder.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                    builder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                    builder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                    builder.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                    builder.lineToRelative(7.12f, 4.16f)
                    builder.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                    builder.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                    builder.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f,
                        2.92f, -2.92f)
                    builder.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
                    builder.close()

                    ImageVector.Builder.`addPath_oIyEayM$default`(vectorBuilder, builder.backing, fillColor)
                    layer1 = vectorBuilder.build()
                    Actual_jvmKt._share = layer1

                }
                Okio.MutedIcon(layer1, composer, 0)
                return Unit
            }
            16 -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                TextKt.Text__4IGK_g(MathKt.stringResource(R.string.share, composer),
                    null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null, composer, 0, 0,
                    131070
                )

                // Unlike the other text branches, this one returns Unit directly instead of
                // falling through to the end of the method.
                return Unit
            }
            else -> {
                val composer = composerImpl
                val flags = intValue

                if (((0b0000_1011 and flags) == 0b0000_0010) && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // The else branch serves id 17 and any id outside 0 to 16. It caches its vector in
                // Okio._translate and rebuilds it only while that field is null.
                var layer1: ImageVector? = Okio._translate
                if (layer1 == null) {
                    val vectorBuilder = ImageVector.Builder("Filled.Translate", false)

                    val fillColor: SolidColor = SolidColor(Color.Black)

                    val builder = Stack(2)
                    builder.moveTo(12.87f, 15.07f)
                    builder.lineToRelative(-2.54f, -2.51f)
                    builder.lineToRelative(0.03f, -0.03f)
                    builder.curveToRelative(1.74f, -1.94f, 2.98f, -4.17f, 3.71f, -6.53f)
                    builder.lineTo(17.0f, 6.0f)
                    builder.lineTo(17.0f, 4.0f)
                    builder.horizontalLineToRelative(-7.0f)
                    builder.lineTo(10.0f, 2.0f)
                    builder.lineTo(8.0f, 2.0f)
                    builder.verticalLineToRelative(2.0f)
                    builder.lineTo(1.0f, 4.0f)
                    builder.verticalLineToRelative(1.99f)
                    builder.horizontalLineToRelative(11.17f)
                    builder.curveTo(11.5f, 7.92f, 10.44f, 9.75f, 9.0f, 11.35f)
                    builder.curveTo(8.07f, 10.32f, 7.3f, 9.19f, 6.69f, 8.0f)
                    builder.horizontalLineToRelative(-2.0f)
                    builder.curveToRelative(0.73f, 1.63f, 1.73f, 3.17f, 2.98f, 4.56f)
                    builder.lineToRelative(-5.09f, 5.02f)
                    builder.lineTo(4.0f, 19.0f)
                    builder.lineToRelative(5.0f, -5.0f)
                    builder.lineToRelative(3.11f, 3.11f)
                    builder.lineToRelative(0.76f, -2.04f)
                    builder.close()
                    // Each moveTo after a close starts a new subpath inside the same path. All
                    // three subpaths share one fill, because addPath is called once with the whole
                    // recorded list.
                    builder.moveTo(18.5f, 10.0f)
                    builder.horizontalLineToRelative(-2.0f)
                    builder.lineTo(12.0f, 22.0f)
                    builder.horizontalLineToRelative(2.0f)
                    builder.lineToRelative(1.12f, -3.0f)
                    builder.horizontalLineToRelative(4.75f)
                    builder.lineTo(21.0f, 22.0f)
                    builder.horizontalLineToRelative(2.0f)
                    builder.lineToRelative(-4.5f, -12.0f)
                    builder.close()
                    // Worked example for this subpath: from (15.88, 17.0), lineToRelative(1.62,
                    // -4.33) reaches (17.5, 12.67). horizontalLineToRelative(-3.24) then returns
                    // from 19.12 to 15.88 before close.
                    builder.moveTo(15.88f, 17.0f)
                    builder.lineToRelative(1.62f, -4.33f)
                    builder.lineTo(19.12f, 17.0f)
                    builder.horizontalLineToRelative(-3.24f)
                    builder.close()

                    ImageVector.Builder.`addPath_oIyEayM$default`(vectorBuilder, builder.backing, fillColor)
                    layer1 = vectorBuilder.build()
                    Okio._translate = layer1
                }

                Okio.MutedIcon(layer1, composer, 0)
                return Unit
            }
        }
        // Only the text branches reach this line. Every other branch has already returned Unit.
        return Unit
    }

    /**
     * The first argument must be a ComposerImpl, or the cast throws ClassCastException. The second
     * may be any Number and is truncated by toInt before being used as flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as ComposerImpl, (p2 as Number).toInt())
    }

    /**
     * Instances hold no state apart from classId, so these shared objects can be reused across
     * compositions. INSTANCE carries id 0, and INSTANCE_n carries id n.
     */
    companion object {
        val INSTANCE = AboutScreenLambda1(0)
        val INSTANCE_1 = AboutScreenLambda1(1)
        val INSTANCE_2 = AboutScreenLambda1(2)
        val INSTANCE_3 = AboutScreenLambda1(3)
        val INSTANCE_4 = AboutScreenLambda1(4)
        val INSTANCE_5 = AboutScreenLambda1(5)
        val INSTANCE_6 = AboutScreenLambda1(6)
        val INSTANCE_7 = AboutScreenLambda1(7)
        val INSTANCE_8 = AboutScreenLambda1(8)
        val INSTANCE_9 = AboutScreenLambda1(9)
        val INSTANCE_10 = AboutScreenLambda1(10)
        val INSTANCE_11 = AboutScreenLambda1(11)
        val INSTANCE_12 = AboutScreenLambda1(12)
        val INSTANCE_13 = AboutScreenLambda1(13)
        val INSTANCE_14 = AboutScreenLambda1(14)
        val INSTANCE_15 = AboutScreenLambda1(15)
        val INSTANCE_16 = AboutScreenLambda1(16)
        val INSTANCE_17 = AboutScreenLambda1(17)
    }
}
