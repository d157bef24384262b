/*
 * Replaces one field of the identity store's state. It snapshots the current state under the read
 * lock. It then builds a new IdentityState that puts value in the user id position for type 0, or
 * the device id position otherwise, and passes it to store.update.
 */
package unnamed

import com.amplitude.android.plugins.AnalyticsConnectorIdentityPlugin

class UpdateIdentityAction(
    val plugin: AnalyticsConnectorIdentityPlugin,
    val value: String,
    val type: Int,
) : () -> Unit {
    override fun invoke() {
        val store = plugin.connector.store
        // Read the current state under the store's read lock.
        val readLock = store.lock.readLock()
        readLock.lock()
        val state = try {
            store.state
        } finally {
            readLock.unlock()
        }
        when (type) {
            0 -> {
                val newState =
                    IdentityState(
                        state.deviceId,
                        this.value,
                        state.traits,
                    )
                store.update(newState)
            }
            else -> {
                val newState =
                    IdentityState(
                        this.value,
                        state.userId,
                        state.traits,
                    )
                store.update(newState)
            }
        }
    }
}
