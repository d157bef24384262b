/*
 * Serializable mode and target-language pair whose ProofSource kind is always the constant
 * "social".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SocialProof(
    val mode: Mode,
    val targetLanguage: LanguageX
) : ProofSource {
    override val kind: String
        get() = "social"
}
