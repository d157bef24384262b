/*
 * Serializable input that carries a single authorization variant for settings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SettingsInput2(val variant: AuthorizationVariant) {
    override fun toString(): String = "SettingsInput(variant=$variant)"
}
