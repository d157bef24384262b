package unnamed

/**
 * The offers embedded in Profile (columns offers_*); intro is embedded again under offers_intro_*.
 */
data class OffersEntity(
    val workOnMistakes: Boolean?,
    val showLessonNotBooked: Boolean?,
    val showGroupLessonSale: Boolean?,
    val showGroupLessonSaleUpcoming: Boolean?,
    val showGroupLessonSalePast: Boolean?,
    val intro: OffersIntroEntity?,
    val disableTutors: Boolean?,
)
