/*
 * Immutable view model for a configurable offer screen. Note that points and userReviews are
 * mutable ArrayLists, so the data-class equality and hash of an instance change if either list is
 * modified after construction.
 */
package unnamed

import java.util.ArrayList

internal data class CamelOtV1ConfigVm(
    val productCategory: String,
    val background: String,
    val paymentPackage: PaymentPackageVm?,
    val closeButton: QuizInfo?,
    val title: ConfiguratorTextVm,
    val subtitle: ConfiguratorTextVm?,
    val media: MediaContent,
    val mainProduct: MainProductVm,
    val pointsTitle: ConfiguratorTextVm,
    val pointsStyle: PointsStyle,
    val points: ArrayList<ConfiguratorTextVm>,
    val userReviews: ArrayList<UserReviewVm>,
    val primaryButtonText: String,
    val myPurchasesRedirectFlow: RedirectFlow,
    val isLocal: Boolean,
)
