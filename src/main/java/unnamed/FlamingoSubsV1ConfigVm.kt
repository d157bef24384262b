/*
 * Immutable bundle of display values: title, image, timer, main product, a points header with its
 * tip list, button texts, a cancel flag, and optional rating badge, bottom sheet, exit popup and
 * button animation.
 */
package unnamed

internal data class FlamingoSubsV1ConfigVm(
    val background: String,
    val title: ConfiguratorTextVm,
    val image: TipImage,
    val timer: TimerVm,
    val mainProduct: ProductVm,
    val pointsHeader: ConfiguratorTextVm,
    val points: List<ConfiguratorTipVm>,
    val ratingBadge: RatingBadgeVm?,
    val showCancel: Boolean,
    val mainButtonText: String,
    val secondaryButtonText: String?,
    val bottomSheet: BottomSheetInfo?,
    val exitPopUp: ExitPopUpVm?,
    val mainButtonAnimation: ButtonAnimation?,
    val isLocal: Boolean,
)
