/*
 * A serializable screen configuration with backgrounds, title, media, footer and primary button
 * texts; subtitle and tip may be omitted.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MyPurchasesRedirectFlowModel(
    val headerBackground: String,
    val footerBackground: String,

    val title: Caption,
    val subtitle: Caption? = null,
    val media: MediaBlock,
    val footer: Footer,

    val primaryButtonText: Map<String, String>,

    val tip: Tip? = null,
)
