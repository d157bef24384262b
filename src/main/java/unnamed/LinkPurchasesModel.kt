/*
 * Serializable data model that carries a list of purchase token strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LinkPurchasesModel (
    val tokens: List<String>,
)
