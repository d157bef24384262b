/*
 * Serializable data holder wrapping a single ShopInput, exposed as a LessonRenderer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DradatorShop(
    val input: ShopInput
) : LessonRenderer
