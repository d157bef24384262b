/*
 * CourseAction variant that carries a single product id string as its payload.
 */
package unnamed

internal data class SpecialBundlePaymentResult(
    val productId: String,
) : CourseAction
