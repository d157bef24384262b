/*
 * Holds an offer configuration decoded with kotlinx.serialization, covering product data, screens,
 * optional email and course redirect flows, and prefetch lists.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RabbitOtV1ConfigModel(
    val mainProductId: String,
    val ltv: Double,
    val productCategory: String,
    val background: String,
    val highlight: String,
    val paymentPackage: PaymentPackage?,
    val screens: List<Any>,
    val emailFlow: EmailFlow? = null,
    val courseId: String?,
    val courseRedirectFlow: CourseRedirectFlow? = null,
    val prefetchImages: List<Any> = emptyList(),
    val prefetchProducts: List<Any> = emptyList(),
)
