/*
 * Serializable step content with a title, content, button texts keyed by ButtonState and an
 * optional cancel block.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SocialProofV12(
    val type: String,
    val title: Caption,
    val content: SocialProofContent,
    val showCancel: Boolean = true,
    val cancelBlock: ButtonBlock?,
    val buttonText: Map<ButtonState, String>,
    val buttonTextAnimation: String? = null,
) : AsStepContentSerializer
