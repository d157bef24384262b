/*
 * Wraps an Android KeyEvent so that equality, hashing and printing all pass through to the wrapped
 * event.
 */
package unnamed

import android.view.KeyEvent

/**
 * A wrapper around [KeyEvent].
 */
class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean {
        // Equal exactly when the wrapped events are equal, matching hashCode.
        return other is KeyEventWrapper &&
            nativeKeyEvent == other.nativeKeyEvent
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
