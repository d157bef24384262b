/*
 * Serializable input carrying a single source string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MyPurchasesInput(
    val source: String
)
