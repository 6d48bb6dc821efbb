/*
 * Picks a Material 3 color scheme for the lock screen UI and wraps content in MaterialTheme with
 * it. PineappleLockScreenTheme chooses among three color sources by Android version and the
 * darkTheme flag: system role color resources on API 34 and newer, a scheme mapped by hand from a
 * dynamic tonal palette on API 31 to 33, and the two fixed schemes declared below for older
 * versions. The two private helpers serve only the API 34 path and must be called after the
 * version check, which the theme does. Typography and Shapes come from the same package and are
 * passed through unchanged.
 */
package net.calsarex.pineapple.lockscreen.ui.theme

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TonalPalette
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicTonalPalette
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Fallback dark scheme for devices older than Android 12 (API 31). Only primary, secondary and
 * tertiary are set, so every other role keeps the darkColorScheme default.
 */
val DarkColorPalette = darkColorScheme(
    primary = Purple200,
    secondary = Purple700,
    tertiary = Teal200
)

/**
 * Light counterpart of DarkColorPalette. It shares secondary and tertiary with it and differs only
 * in primary, with the remaining roles at lightColorScheme defaults.
 */
val LightColorPalette = lightColorScheme(
    primary = Purple500,
    secondary = Purple700,
    tertiary = Teal200
)

/**
 * Applies the chosen scheme to content. darkTheme defaults to the system setting, but a caller can
 * pass a value to force either mode; it only picks between the dark and light variants and does
 * not change which color source is used.
 */
@Composable
fun PineappleLockScreenTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Read once here and handed to the helpers and to dynamicTonalPalette, which need a Context to
    // resolve the device colors.
    val context = LocalContext.current
    // Branches on version first, then on mode. For example, an API 33 device in dark mode passes
    // 33 >= S (31) and takes the dark branch. It then fails 33 >= UPSIDE_DOWN_CAKE (34) and gets
    // the tonal palette mapping. An API 30 device skips to the static palettes whatever the mode.
    val colors = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (darkTheme) {
            // On API 34 and newer, each role is read straight from the platform's system role
            // color resources instead of being derived from tones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                getDarkColorsForUpsideDownCake(context)
            } else {
                // Builds a tonal palette from the device's dynamic colors. Each property name ends
                // in its tone, where 0 is black and 100 is white.
                val palette: TonalPalette = dynamicTonalPalette(context)
                // The dark mapping uses light tones for accents and dark tones for surfaces:
                // primary is tone 80 with onPrimary at 20, so content drawn on primary contrasts
                // with it. Surface containers climb from neutralVariant4 for the lowest through
                // 10, 12 and 17 to 22 for the highest. Surface, background and surfaceDim all sit
                // at 6, and surfaceBright at 24. The fixed roles use tones 90, 80, 10 and 30, the
                // same as the light mapping, so they do not change with the mode.
                darkColorScheme(
                    primary = palette.primary80, onPrimary = palette.primary20,
                    primaryContainer = palette.primary30,
                    onPrimaryContainer = palette.primary90, inversePrimary = palette.primary40,
                    secondary = palette.secondary80,
                    onSecondary = palette.secondary20, secondaryContainer = palette.secondary30,
                    onSecondaryContainer = palette.secondary90,
                    tertiary = palette.tertiary80, onTertiary = palette.tertiary20,
                    tertiaryContainer = palette.tertiary30,
                    onTertiaryContainer = palette.tertiary90, background = palette.neutralVariant6,
                    onBackground = palette.neutralVariant90,
                    surface = palette.neutralVariant6, onSurface = palette.neutralVariant90,
                    surfaceVariant = palette.neutralVariant30, onSurfaceVariant = palette.neutralVariant80,
                    surfaceTint = palette.primary80, inverseSurface = palette.neutralVariant90,
                    inverseOnSurface = palette.neutralVariant20, outline = palette.neutralVariant60,
                    outlineVariant = palette.neutralVariant30, scrim = palette.neutralVariant0,
                    surfaceBright = palette.neutralVariant24, surfaceContainer = palette.neutralVariant12,
                    surfaceContainerHigh = palette.neutralVariant17,
                    surfaceContainerHighest = palette.neutralVariant22,
                    surfaceContainerLow = palette.neutralVariant10,
                    surfaceContainerLowest = palette.neutralVariant4,
                    surfaceDim = palette.neutralVariant6, primaryFixed = palette.primary90,
                    primaryFixedDim = palette.primary80,
                    onPrimaryFixed = palette.primary10, onPrimaryFixedVariant = palette.primary30,
                    secondaryFixed = palette.secondary90,
                    secondaryFixedDim = palette.secondary80, onSecondaryFixed = palette.secondary10,
                    onSecondaryFixedVariant = palette.secondary30,
                    tertiaryFixed = palette.tertiary90, tertiaryFixedDim = palette.tertiary80,
                    onTertiaryFixed = palette.tertiary10,
                    onTertiaryFixedVariant = palette.tertiary30
                )
            }
        } else {
            // The light path mirrors the dark one: system role resources on API 34 and newer, and
            // the tonal palette mapping on API 31 to 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                getLightColorsForUpsideDownCake(context)
            } else {
                // This is a separate palette instance from the dark branch; only one of the two
                // branches runs per composition.
                val palette: TonalPalette = dynamicTonalPalette(context)
                // The light mapping inverts the tone choices: primary is tone 40 with onPrimary at
                // 100, and inversePrimary is 80, the dark scheme's primary. Surface containers
                // step down from neutralVariant100 for the lowest through 96, 94 and 92 to 90 for
                // the highest. surfaceBright equals surface at 98, and surfaceDim sits at 87. The
                // fixed roles repeat the dark mapping's tones.
                lightColorScheme(
                    primary = palette.primary40, onPrimary = palette.primary100,
                    primaryContainer = palette.primary90,
                    onPrimaryContainer = palette.primary10, inversePrimary = palette.primary80,
                    secondary = palette.secondary40,
                    onSecondary = palette.secondary100, secondaryContainer = palette.secondary90,
                    onSecondaryContainer = palette.secondary10,
                    tertiary = palette.tertiary40, onTertiary = palette.tertiary100,
                    tertiaryContainer = palette.tertiary90,
                    onTertiaryContainer = palette.tertiary10, background = palette.neutralVariant98,
                    onBackground = palette.neutralVariant10,
                    surface = palette.neutralVariant98, onSurface = palette.neutralVariant10,
                    surfaceVariant = palette.neutralVariant90, onSurfaceVariant = palette.neutralVariant30,
                    surfaceTint = palette.primary40,
                    inverseSurface = palette.neutralVariant20, inverseOnSurface = palette.neutralVariant95,
                    outline = palette.neutralVariant50, outlineVariant = palette.neutralVariant80,
                    scrim = palette.neutralVariant0, surfaceBright = palette.neutralVariant98,
                    surfaceContainer = palette.neutralVariant94, surfaceContainerHigh = palette.neutralVariant92,
                    surfaceContainerHighest = palette.neutralVariant90,
                    surfaceContainerLow = palette.neutralVariant96,
                    surfaceContainerLowest = palette.neutralVariant100, surfaceDim = palette.neutralVariant87,
                    primaryFixed = palette.primary90, primaryFixedDim = palette.primary80,
                    onPrimaryFixed = palette.primary10,
                    onPrimaryFixedVariant = palette.primary30, secondaryFixed = palette.secondary90,
                    secondaryFixedDim = palette.secondary80,
                    onSecondaryFixed = palette.secondary10, onSecondaryFixedVariant = palette.secondary30,
                    tertiaryFixed = palette.tertiary90,
                    tertiaryFixedDim = palette.tertiary80, onTertiaryFixed = palette.tertiary10,
                    onTertiaryFixedVariant = palette.tertiary30
                )
            }
        }
    } else {
        // Below Android 12 no dynamic color source is used, so the result depends only on
        // darkTheme.
        if (darkTheme) {
            DarkColorPalette
        } else {
            LightColorPalette
        }
    }

    // Every branch yields a ColorScheme, so this one call covers all versions. Composables inside
    // content read the scheme through MaterialTheme.colorScheme.
    MaterialTheme(
        colorScheme = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}

/**
 * Every android.R.color.system_* role used here needs API 34, and this annotation lets lint
 * enforce that at call sites. Each Context.getColor call resolves a resource to an ARGB int, which
 * Color wraps. Nothing is cached, so each call reads the values the resources hold at that moment.
 */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
@Composable
private fun getDarkColorsForUpsideDownCake(context: Context): ColorScheme {
    // Dark roles read the _dark resources, while inversePrimary, inverseSurface and
    // inverseOnSurface read the _light ones so they contrast with the dark surfaces. surfaceTint
    // repeats primary. The fixed roles read resources without a mode suffix, the same ones the
    // light helper reads.
    return darkColorScheme(
        primary = Color(context.getColor(android.R.color.system_primary_dark)),
        onPrimary = Color(context.getColor(android.R.color.system_on_primary_dark)),
        primaryContainer = Color(context.getColor(android.R.color.system_primary_container_dark)),
        onPrimaryContainer = Color(context.getColor(android.R.color.system_on_primary_container_dark)),
        inversePrimary = Color(context.getColor(android.R.color.system_primary_light)),
        secondary = Color(context.getColor(android.R.color.system_secondary_dark)),
        onSecondary = Color(context.getColor(android.R.color.system_on_secondary_dark)),
        secondaryContainer = Color(context.getColor(android.R.color.system_secondary_container_dark)),
        onSecondaryContainer = Color(context.getColor(android.R.color.system_on_secondary_container_dark)),
        tertiary = Color(context.getColor(android.R.color.system_tertiary_dark)),
        onTertiary = Color(context.getColor(android.R.color.system_on_tertiary_dark)),
        tertiaryContainer = Color(context.getColor(android.R.color.system_tertiary_container_dark)),
        onTertiaryContainer = Color(context.getColor(android.R.color.system_on_tertiary_container_dark)),
        background = Color(context.getColor(android.R.color.system_background_dark)),
        onBackground = Color(context.getColor(android.R.color.system_on_background_dark)),
        surface = Color(context.getColor(android.R.color.system_surface_dark)),
        onSurface = Color(context.getColor(android.R.color.system_on_surface_dark)),
        surfaceVariant = Color(context.getColor(android.R.color.system_surface_variant_dark)),
        onSurfaceVariant = Color(context.getColor(android.R.color.system_on_surface_variant_dark)),
        surfaceTint = Color(context.getColor(android.R.color.system_primary_dark)),
        inverseSurface = Color(context.getColor(android.R.color.system_surface_light)),
        inverseOnSurface = Color(context.getColor(android.R.color.system_on_surface_light)),
        outline = Color(context.getColor(android.R.color.system_outline_dark)),
        outlineVariant = Color(context.getColor(android.R.color.system_outline_variant_dark)),
        surfaceBright = Color(context.getColor(android.R.color.system_surface_bright_dark)),
        surfaceDim = Color(context.getColor(android.R.color.system_surface_dim_dark)),
        surfaceContainer = Color(context.getColor(android.R.color.system_surface_container_dark)),
        surfaceContainerHigh = Color(context.getColor(android.R.color.system_surface_container_high_dark)),
        surfaceContainerHighest = Color(context.getColor(android.R.color.system_surface_container_highest_dark)),
        surfaceContainerLow = Color(context.getColor(android.R.color.system_surface_container_low_dark)),
        surfaceContainerLowest = Color(context.getColor(android.R.color.system_surface_container_lowest_dark)),
        primaryFixed = Color(context.getColor(android.R.color.system_primary_fixed)),
        primaryFixedDim = Color(context.getColor(android.R.color.system_primary_fixed_dim)),
        onPrimaryFixed = Color(context.getColor(android.R.color.system_on_primary_fixed)),
        onPrimaryFixedVariant = Color(context.getColor(android.R.color.system_on_primary_fixed_variant)),
        secondaryFixed = Color(context.getColor(android.R.color.system_secondary_fixed)),
        secondaryFixedDim = Color(context.getColor(android.R.color.system_secondary_fixed_dim)),
        onSecondaryFixed = Color(context.getColor(android.R.color.system_on_secondary_fixed)),
        onSecondaryFixedVariant = Color(context.getColor(android.R.color.system_on_secondary_fixed_variant)),
        tertiaryFixed = Color(context.getColor(android.R.color.system_tertiary_fixed)),
        tertiaryFixedDim = Color(context.getColor(android.R.color.system_tertiary_fixed_dim)),
        onTertiaryFixed = Color(context.getColor(android.R.color.system_on_tertiary_fixed)),
        onTertiaryFixedVariant = Color(context.getColor(android.R.color.system_on_tertiary_fixed_variant)),
    )
}

/**
 * Light counterpart of getDarkColorsForUpsideDownCake, with the same API 34 requirement and the
 * same way of turning each resource into a Color.
 */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
@Composable
private fun getLightColorsForUpsideDownCake(context: Context): ColorScheme {
    // Mirrors the dark helper with the suffixes swapped: most roles read _light resources, and the
    // inverse roles read _dark ones. The fixed roles are identical in both helpers, so a fixed
    // color looks the same in either mode.
    return lightColorScheme(
        primary = Color(context.getColor(android.R.color.system_primary_light)),
        onPrimary = Color(context.getColor(android.R.color.system_on_primary_light)),
        primaryContainer = Color(context.getColor(android.R.color.system_primary_container_light)),
        onPrimaryContainer = Color(context.getColor(android.R.color.system_on_primary_container_light)),
        inversePrimary = Color(context.getColor(android.R.color.system_primary_dark)),
        secondary = Color(context.getColor(android.R.color.system_secondary_light)),
        onSecondary = Color(context.getColor(android.R.color.system_on_secondary_light)),
        secondaryContainer = Color(context.getColor(android.R.color.system_secondary_container_light)),
        onSecondaryContainer = Color(context.getColor(android.R.color.system_on_secondary_container_light)),
        tertiary = Color(context.getColor(android.R.color.system_tertiary_light)),
        onTertiary = Color(context.getColor(android.R.color.system_on_tertiary_light)),
        tertiaryContainer = Color(context.getColor(android.R.color.system_tertiary_container_light)),
        onTertiaryContainer = Color(context.getColor(android.R.color.system_on_tertiary_container_light)),
        background = Color(context.getColor(android.R.color.system_background_light)),
        onBackground = Color(context.getColor(android.R.color.system_on_background_light)),
        surface = Color(context.getColor(android.R.color.system_surface_light)),
        onSurface = Color(context.getColor(android.R.color.system_on_surface_light)),
        surfaceVariant = Color(context.getColor(android.R.color.system_surface_variant_light)),
        onSurfaceVariant = Color(context.getColor(android.R.color.system_on_surface_variant_light)),
        surfaceTint = Color(context.getColor(android.R.color.system_primary_light)),
        inverseSurface = Color(context.getColor(android.R.color.system_surface_dark)),
        inverseOnSurface = Color(context.getColor(android.R.color.system_on_surface_dark)),
        outline = Color(context.getColor(android.R.color.system_outline_light)),
        outlineVariant = Color(context.getColor(android.R.color.system_outline_variant_light)),
        surfaceBright = Color(context.getColor(android.R.color.system_surface_bright_light)),
        surfaceDim = Color(context.getColor(android.R.color.system_surface_dim_light)),
        surfaceContainer = Color(context.getColor(android.R.color.system_surface_container_light)),
        surfaceContainerHigh = Color(context.getColor(android.R.color.system_surface_container_high_light)),
        surfaceContainerHighest = Color(context.getColor(android.R.color.system_surface_container_highest_light)),
        surfaceContainerLow = Color(context.getColor(android.R.color.system_surface_container_low_light)),
        surfaceContainerLowest = Color(context.getColor(android.R.color.system_surface_container_lowest_light)),
        primaryFixed = Color(context.getColor(android.R.color.system_primary_fixed)),
        primaryFixedDim = Color(context.getColor(android.R.color.system_primary_fixed_dim)),
        onPrimaryFixed = Color(context.getColor(android.R.color.system_on_primary_fixed)),
        onPrimaryFixedVariant = Color(context.getColor(android.R.color.system_on_primary_fixed_variant)),
        secondaryFixed = Color(context.getColor(android.R.color.system_secondary_fixed)),
        secondaryFixedDim = Color(context.getColor(android.R.color.system_secondary_fixed_dim)),
        onSecondaryFixed = Color(context.getColor(android.R.color.system_on_secondary_fixed)),
        onSecondaryFixedVariant = Color(context.getColor(android.R.color.system_on_secondary_fixed_variant)),
        tertiaryFixed = Color(context.getColor(android.R.color.system_tertiary_fixed)),
        tertiaryFixedDim = Color(context.getColor(android.R.color.system_tertiary_fixed_dim)),
        onTertiaryFixed = Color(context.getColor(android.R.color.system_on_tertiary_fixed)),
        onTertiaryFixedVariant = Color(context.getColor(android.R.color.system_on_tertiary_fixed_variant)),
    )
}
