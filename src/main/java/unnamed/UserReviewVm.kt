/*
 * Display data for one user review card: background, image and three styled texts.
 */
package unnamed

internal data class UserReviewVm(
    val background: String,
    val image: String,
    val name: ConfiguratorTextVm,
    val progress: ConfiguratorTextVm,
    val review: ConfiguratorTextVm,
)
