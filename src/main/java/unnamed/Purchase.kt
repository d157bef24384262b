package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A purchased item of the purchases list, by kind. Written from its users: PurchasesItemsResponse's three lists, the
 * plugin serializers of its items (PurchasesSkillsItemSerializer, PurchasesPdfBookItemSerializer: their keys, which
 * are nullable and which optional) and UiHelpers2.mapToPaywallData, which reads a special course as it reads a skills
 * course.
 */
sealed interface Purchase {
    @Serializable
    data class Skill(
        val title: String,
        @SerialName("product_id") val productId: String,
        @SerialName("course_id") val courseId: String,
        val image: String,
        val progress: Int? = null,
        @SerialName("short_title") val shortTitle: String,
        val slug: String? = null,
        @SerialName("configuration_id") val configurationId: String? = null,
    ) : Purchase

    @Serializable
    data class SpecialCourse(
        val title: String,
        @SerialName("product_id") val productId: String,
        @SerialName("course_id") val courseId: String,
        val image: String,
        val progress: Int? = null,
        @SerialName("short_title") val shortTitle: String,
        val slug: String? = null,
        @SerialName("configuration_id") val configurationId: String? = null,
    ) : Purchase

    @Serializable
    data class Book(
        val image: String,
        val id: String,
        @SerialName("product_id") val productId: String,
        val title: String,
        @SerialName("short_title") val shortTitle: String,
        @SerialName("content_url") val contentUrl: String? = null,
        val slug: String? = null,
        @SerialName("configuration_id") val configurationId: String? = null,
    ) : Purchase
}
