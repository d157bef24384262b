/*
 * Serializable configuration for a paywall-style screen: captions, colored header and footer,
 * bullet points, selectable products, and per-language button text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class KoalaV1ConfigModel(
    val title: Caption,
    val subtitle: Caption?,
    val points: List<String>,
    val headerColor: String,
    val footerColor: String,
    val selectedProductIndex: Int = 0,
    val products: List<KoalaIdentifier>,
    val buttonTrialText: Map<AppLanguage, String>?,
    val buttonText: Map<AppLanguage, String>,
)
