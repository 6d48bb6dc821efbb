/*
 * Reads the expanded flag to show the menu and only ever clears it; opening it is the caller's
 * job, together with the enclosing box. A pick applies one language to the whole app through
 * AppCompat, so the menu keeps no selection of its own and the current language always comes in as
 * locale.
 */
package net.calsarex.pineapple.lockscreen.ui.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.LocaleListCompat
import net.calsarex.pineapple.lockscreen.R
import java.util.Locale

// Content of the language dropdown box: the anchor row and a menu with one item per language tag.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.SettingsDropdownContent(
    state: MutableState<Boolean>,
    languageTags: Array<String>,
    locale: Locale
) {
    // menuAnchor marks this row as the box's anchor, so the menu opens attached to it.
    ListItem(
        headlineContent = { Text(stringResource(R.string.settings_language)) },
        modifier = Modifier.menuAnchor(),
        trailingContent = {
            Row {
                // The current language is named in itself, so "de" reads "Deutsch".
                Text(locale.getDisplayName(locale))
                // The arrow icon follows the same flag, so it turns as the menu opens and closes.
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value)
            }
        },
    )
    // Tapping outside or pressing back ends up here and closes the menu by clearing the shared
    // flag.
    ExposedDropdownMenu(
        expanded = state.value,
        onDismissRequest = remember { { state.value = false } }
    ) {
        // Items keep the array's order; an empty array opens an empty menu.
        for (languageTag in languageTags) {
            // Each option is named in the current language. Its click lambda is remembered per
            // tag, so it is only rebuilt when the tag at that position changes.
            DropdownMenuItem(
                text = { Text(Locale.forLanguageTag(languageTag).getDisplayName(locale)) },
                onClick = remember(languageTag) {
                    {
                        state.value = false
                        // The list holds only this tag, so the whole app uses that single
                        // language. AppCompat stores it and recreates running activities.
                        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))
                    }
                },
                contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
            )
        }
    }
}
