/*
 * Base for activities that serve as launcher shortcuts: onCreate either runs shortcut setup, when
 * launched with the create-shortcut action, or calls onOpened, and finishes in both cases.
 * Subclasses build their setup result with createShortcutResultIntent, which reads a stored flag
 * to pick a ShortcutManager result intent or the deprecated extras-based form.
 */
package net.calsarex.pineapple.lockscreen.shortcuts

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Bundle
import androidx.annotation.DrawableRes
import kotlinx.coroutines.runBlocking

abstract class ShortcutActivity : Activity() {
    /**
     * Called when a shortcut is opened
     */
    abstract fun onOpened()

    /**
     * Called when a shortcut is to be set up
     *
     * Implementations should do whatever is required to set up their shortcut
     */
    abstract fun setupShortcut()

    /**
     * Creates a new result shortcut intent that will open the current activity
     */
    fun createShortcutResultIntent(
        @DrawableRes iconResId: Int,
        activityName: String,
        label: String,
    ): Intent {
        val shortcutManager = applicationContext.getSystemService(ShortcutManager::class.java)

        var useLegacyShortcut = false

        // runBlocking holds the calling thread until the store read finishes; a missing preference
        // counts as true, so the legacy form is used until the flag is written.
        runBlocking {
            useDataStore {
                useLegacyShortcut =
                    it.preferences[LockscreenDataStore.BooleanPreferences.shortcutUpdateRequired]
                        ?: true
            }
        }

        // Both forms relaunch this concrete subclass via this.javaClass, so opening the shortcut
        // enters onCreate without the create action and reaches onOpened.
        return if (!useLegacyShortcut && shortcutManager != null) {
            shortcutManager.createShortcutResultIntent(
                ShortcutInfo.Builder(this, activityName)
                    .setShortLabel(label)
                    .setIcon(Icon.createWithResource(this, iconResId))
                    .setIntent(
                        Intent(this, this.javaClass).setAction(Intent.ACTION_VIEW)
                    )
                    .build()
            )
        } else {
            Intent(this, this.javaClass).let { shortcutIntent ->
                @Suppress("DEPRECATION")
                Intent()
                    .putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
                    .putExtra(Intent.EXTRA_SHORTCUT_NAME, label)
                    .putExtra(
                        Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                        Intent.ShortcutIconResource.fromContext(this, iconResId)
                    )
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.action == Intent.ACTION_CREATE_SHORTCUT) {
            setupShortcut()
        } else {
            onOpened()
        }

        // Any result from setupShortcut must already be set with setResult for it to reach the
        // launcher.
        finish()
    }
}
