/*
 * Info-screen state holding a title, stats content, an optional cancel block and animation, and
 * button text per locale.
 */
package unnamed

import java.util.Locale

data class SocialProofV1(
    val title: BadgeText,
    val content: SocialStats3,
    val showCancel: Boolean,
    val cancelBlock: CancelBlock?,
    val buttonText: Map<Locale, String>,
    val buttonAnimation: ButtonAnimation?
) : InfoState
