/*
 * Serializable wrapper that carries an OnboardingSource; its toString uses the Mascot label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class MascotSource(val source: OnboardingSource) : OnboardingSourceSerializable {
    override fun toString(): String = "Mascot(source=$source)"
}
