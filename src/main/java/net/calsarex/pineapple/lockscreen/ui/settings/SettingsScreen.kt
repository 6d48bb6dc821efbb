/*
 * Draws the settings list and the icon picker as stateless screens: values arrive as parameters
 * and every change leaves through a callback, so the caller persists it and the UI changes only
 * when new values come back. The picker alone holds the chosen style and colour locally until OK
 * sends both to onSave, while close drops them. SwitchSettingItem and IconColorItem are the
 * repeated building blocks of the two screens, and SettingsSectionHeader styles a section title.
 */
package net.calsarex.pineapple.lockscreen.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.calsarex.pineapple.lockscreen.R
import net.calsarex.pineapple.lockscreen.preferences.IconColor
import net.calsarex.pineapple.lockscreen.preferences.IconStyle

/**
 * Draws one cell of the picker grid: a 48 dp circle filled by the entry's ordinal, a 3 dp ring in
 * the primary colour and the style icon when selected, and the localized label underneath. The
 * caller owns selection and handles the tap.
 */
@Composable
fun IconColorItem(
    color: IconColor,
    iconResId: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Swatch colour per IconColor entry, in declaration order
    val swatchColor = when (color.ordinal) {
        // The `else` branch throws during composition, so any IconColor entry past the ninth
        // crashes this item. Reordering the enum reassigns these colours to different entries.
        0 -> Color(0xFF00D2AB)
        1 -> Color(0xFF0099D2)
        2 -> Color(0xFFE53935)
        3 -> Color(0xFFFF6D00)
        4 -> Color(0xFFAA00FF)
        5 -> Color(0xFFFF4081)
        6 -> Color(0xFF00E5FF)
        7 -> Color(0xFF536DFE)
        8 -> Color(0xFFFFEA00)
        else -> throw NoWhenBranchMatchedException()
    }

    // Clipping before `clickable` keeps the ripple inside the medium shape. The padding comes
    // after `clickable`, so the padded area is still part of the tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Order matters here. The clip comes before the background so the square fill shows as a
        // circle. The border comes after the background so the ring is drawn on top of the fill.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(swatchColor, RectangleShape)
                .then(
                    if (selected) Modifier.border(
                        width = 3.dp,
                        brush = SolidColor(MaterialTheme.colorScheme.primary),
                        shape = CircleShape
                    ) else Modifier
                ),
            contentAlignment = Alignment.Center
        ) {
            // Only the selected swatch shows the icon, tinted white to stand out against the fill.
            if (selected) {
                // The icon has no description, so the cell is announced and found by its label
                // text; the tests tap swatches by that text.
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(color.labelResId),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * The caller decides what the two callbacks do; here OK passes the current local picks even if
 * neither changed, so a save always writes both values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IconPickerScreen(
    onBack: () -> Unit,
    color: IconColor,
    style: IconStyle,
    onSave: (IconColor, IconStyle) -> Unit,
) {
    // Keyed on `color`, so a new value from the caller resets the local choice. Otherwise the
    // choice survives recomposition until the user saves.
    var selectedColor by remember(color) { mutableStateOf(color) }
    // Same rule as the colour: a new `style` from the caller replaces any unsaved pick.
    var selectedStyle by remember(style) { mutableStateOf(style) }

    // The OK button sits in the bottom bar, so it stays at the screen's foot whatever the grid's
    // height, and paddingValues keep the content clear of both bars.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onBack() }) {
                        // Without a description, the close button is reachable only by its Button
                        // role, which is how the tests find it.
                        Icon(
                            imageVector = Icons.Outlined.Close,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            )
        },
        bottomBar = {
            Button(
                onClick = { onSave(selectedColor, selectedStyle) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // The platform's own "OK" string, so no app resource is needed.
                Text(stringResource(android.R.string.ok))
            }
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // One chip per style, 12 apart; tapping one selects it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // One chip per entry in declaration order; the label comes from an exhaustive
                // when, so a new IconStyle entry fails to compile until it gets a string here.
                for (entry in IconStyle.entries) {
                    // Exactly one chip is selected at a time, and tapping the already selected
                    // chip leaves it as is.
                    FilterChip(
                        selected = entry == selectedStyle,
                        onClick = { selectedStyle = entry },
                        label = {
                            Text(
                                stringResource(
                                    when (entry) {
                                        IconStyle.LOCK -> R.string.icon_style_lock
                                        // These strings name the chips; the tests select the Power
                                        // chip by this text.
                                        IconStyle.POWER -> R.string.icon_style_power
                                    }
                                )
                            )
                        },
                        leadingIcon = {
                            Icon(
                                painter = painterResource(entry.displayIconResId),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp)
                            )
                        }
                    )
                }
            }
            // This shows the enum constant's name, not the `labelResId` string that
            // `IconColorItem` uses.
            Text(text = selectedColor.name)
            // The swatches, three to a row; tapping one selects it.
            for (row in IconColor.entries.chunked(3)) {
                // chunked(3) splits the nine colours into three rows of three; with eight, the
                // last row would hold two cells, and since each Box takes weight 1f of its own
                // row, those two would each get half the width.
                Row {
                    for (entry in row) {
                        Box(modifier = Modifier.weight(1f)) {
                            // Every swatch receives the selected style's icon, though only the
                            // selected swatch shows it, so a chip tap updates the preview at once.
                            IconColorItem(
                                color = entry,
                                iconResId = selectedStyle.displayIconResId,
                                selected = entry == selectedColor,
                                onClick = { selectedColor = entry }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out three switch rows and four tappable text lines; nothing here stores or reads settings,
 * so the checked values shown are exactly those the caller passes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    onBackClick: () -> Unit,

    autoStartEnabled: Boolean,
    onAutoStartChange: (Boolean) -> Unit,
    onIconPickerClick: () -> Unit,

    lockEnabled: Boolean,
    onLockChange: (Boolean) -> Unit,
    onLockSettingsClick: () -> Unit,
    hideEnabled: Boolean,
    onHideChange: (Boolean) -> Unit,
    onHideSettingsClick: () -> Unit,

    onAboutClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onResetClick: () -> Unit,

    versionName: String,
    onVersionClick: (versionName: String) -> Unit
) {
    // The content column is padded by paddingValues so it starts below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onBackClick() }) {
                        // No description is set; the arrow just calls onBackClick, which
                        // MainActivity uses to finish.
                        Icon(Icons.Outlined.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // In this first row, the gear opens the icon picker rather than an auto-start settings
            // page.
            SwitchSettingItem(
                title = versionName,
                subtitle = versionName,
                checked = autoStartEnabled,
                onCheckedChange = { onAutoStartChange(it) },
                onClick = { onIconPickerClick() }
            )


            // --- Lock Settings ---
            SwitchSettingItem(
                title = versionName,
                subtitle = versionName,
                checked = lockEnabled,
                onCheckedChange = { onLockChange(it) },
                onClick = { onLockSettingsClick() }
            )

            // --- Hide Settings ---
            SwitchSettingItem(
                title = versionName,
                subtitle = versionName,
                checked = hideEnabled,
                onCheckedChange = { onHideChange(it) },
                onClick = { onHideSettingsClick() }
            )

            // --- Info Section ---
            Text(
                text = versionName,
                modifier = Modifier.clickable {
                    // The displayed version string is handed back to the caller along with the
                    // click.
                    onVersionClick(versionName)
                }
            )

            // Like the other info lines, this tap only forwards to its callback; opening a page is
            // left to the caller.
            Text(
                text = versionName,
                modifier = Modifier.clickable {
                    onAboutClick()
                }
            )

            // The feedback line likewise forwards its tap; the caller chooses what to send.
            Text(
                text = versionName,
                modifier = Modifier.clickable {
                    onFeedbackClick()
                }
            )

            // --- Reset Section ---
            Text(
                text = versionName,
                modifier = Modifier.clickable {
                    // Forwards at once, with no confirmation step; the caller's handler decides
                    // what gets cleared.
                    onResetClick()
                }
            )
        }


    }
}

/**
 * Draws a section title in the primary colour with the labelMedium style, inset 16 dp from both
 * sides and the top.
 */
@Composable
fun SettingsSectionHeader(text: String) {
    // The bottom padding is smaller than the top, so the header sits closer to the items below it.
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 4.dp
            ),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelMedium
    )
}

/**
 * A settings row with a title, subtitle, gear and switch. The row and the Switch both carry toggle
 * semantics, so semantic queries find two toggleable nodes per row; the tests count six for three
 * rows and click the even indexes to hit the rows themselves.
 */
@Composable
fun SwitchSettingItem(
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    // The whole row toggles and reports `!checked` through the same callback as the Switch. The
    // state is hoisted, so the display changes only when the caller passes a new `checked`.
    val toggleableModifier = Modifier.toggleable(
        value = checked,
        onValueChange = onCheckedChange
    )

    // The subtitle sits under the headline, and the trailing slot holds the gear and the switch
    // side by side, vertically centred.
    ListItem(
        headlineContent = { Text(title) },
        modifier = toggleableModifier,
        supportingContent = { Text(subtitle) },
        trailingContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The gear button handles its own click, so tapping it opens the settings action
                // without toggling the row.
                IconButton(onClick = onClick) {
                    // No description is set; the tests find each gear by its Button role.
                    Icon(Icons.Outlined.Settings, contentDescription = null)
                }
                // The Switch and the row share `onCheckedChange`, so both paths report a toggle
                // the same way.
                Switch(checked = checked, onCheckedChange = onCheckedChange)
            }
        }
    )
}
