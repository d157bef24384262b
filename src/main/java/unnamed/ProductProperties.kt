/*
 * Carries a product's category, background and screen list, plus optional payment, email, course
 * id and course redirect settings.
 */
package unnamed

import java.util.ArrayList

data class ProductProperties(
    val productCategory: String,
    val background: String,
    val screens: ArrayList<Any>,
    val paymentPackage: PaymentPackage?,
    val emailFlow: EmailFlow?,
    val courseId: String?,
    val courseRedirectFlow: CourseRedirectFlow?
) {
    /**
     * Prints under the name Properties; screens is a mutable ArrayList, so printing and equality
     * follow any later change to its contents.
     */
    override fun toString(): String {
        return "Properties(productCategory=$productCategory, background=$background, screens=$screens, " +
            "paymentPackage=$paymentPackage, emailFlow=$emailFlow, courseId=$courseId, " +
            "courseRedirectFlow=$courseRedirectFlow)"
    }
}
