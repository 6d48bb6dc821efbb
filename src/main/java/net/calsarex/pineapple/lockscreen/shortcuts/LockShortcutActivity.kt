/*
 * Fills in two hooks of the ShortcutActivity base: opening tries the lock service, and setup
 * answers RESULT_OK with a shortcut result built from the stored style's drawable, this class's
 * name and the lock string.
 */
package net.calsarex.pineapple.lockscreen.shortcuts

import android.content.Intent
import android.provider.Settings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calsarex.pineapple.lockscreen.LockService
import net.calsarex.pineapple.lockscreen.R
import net.calsarex.pineapple.lockscreen.preferences.IconStyle
import net.calsarex.pineapple.lockscreen.preferences.stringPreference

/** The lock shortcut: setting it up hands the launcher a shortcut, opening it locks the screen. */
class LockShortcutActivity : ShortcutActivity() {
    override fun onOpened() {
        // Without the running lock service, the user is sent where it is switched on.
        if (!LockService.lock()) {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }
    }

    override fun setupShortcut() {
        // Blocks the main thread for one read, so the shortcut's icon matches the style picked in
        // the app; unset reads as LOCK.
        val style = runBlocking { IconStyle.of(stringPreference(IconStyle.key).first()) }
        setResult(
            RESULT_OK,
            createShortcutResultIntent(style.displayIconResId, javaClass.name, getString(R.string.lock_screen))
        )
    }
}
