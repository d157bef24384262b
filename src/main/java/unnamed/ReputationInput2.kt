/*
 * Serializable wrapper that carries a ReputationInput; its toString uses the Reputation label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class ReputationInput2(
    val input: ReputationInput,
) : OnboardingSourceSerializable {
    override fun toString(): String = "Reputation(input=$input)"
}
