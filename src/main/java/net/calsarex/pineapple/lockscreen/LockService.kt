/*
 * Keeps the connected accessibility service in a companion slot, so code elsewhere in the app can
 * ask it to lock the screen without holding a reference to it.
 */
package net.calsarex.pineapple.lockscreen

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

/**
 * The "accessibility" lock method: the user switches this service on in the system's
 * accessibility settings, and while it runs [lock] locks the screen.
 */
class LockService : AccessibilityService() {
    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so lock() returns false once the service is shutting
        // down.
        instance = null
        super.onDestroy()
    }

    // The service only performs the lock action; it reads no events.
    override fun onAccessibilityEvent(event: AccessibilityEvent?) = Unit

    override fun onInterrupt() = Unit

    companion object {
        private var instance: LockService? = null

        /** Locks the screen; false when the service is not running. */
        fun lock(): Boolean = instance?.performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN) ?: false
    }
}
