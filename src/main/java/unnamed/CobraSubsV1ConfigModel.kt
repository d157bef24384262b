/*
 * A kotlinx.serialization screen configuration made of backgrounds, header media and titles, a
 * product list with a preselected index, a comparison table, user reviews, badges, button texts
 * held as string-to-string maps, an optional bottom sheet, and lists of images, Lottie files and
 * products to prefetch. Properties that have defaults may be left out of the input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CobraSubsV1ConfigModel(
    val background: String,

    val headerBackground: String,
    val headerMedia: MediaBlock,
    val headerTitle: List<Caption>,

    val bodyBackground: String,
    val selectedProductIndex: Int = 0,
    val products: List<CobraProduct>,


    val tableTitle: Caption,
    val table: TableModel,
    val tableHighlightImage: ImageBlock?,

    val userReviewsTitle: Caption,
    val userReviews: List<UserReview>,

    val socialPRMentionImage: ImageBlock,
    val isSocialPRMentionVisible: Boolean = true,
    val ratingBadge: RatingBadgeConfig,
    val downloadsBadge: DownloadsBadge,

    val buttonText: Map<String, String>,
    val buttonTrialText: Map<String, String>?,
    val secondaryButtonText: Map<String, String>? = null,

    val bottomSheet: BottomSheetConfig2? = null,
    val prefetchImages: List<String> = emptyList(),
    val prefetchLotties: List<String> = emptyList(),
    val prefetchProducts: List<String> = emptyList(),
)
