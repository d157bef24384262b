package unnamed

/**
 * The intro offer embedded in Profile's offers (columns offers_intro_*).
 */
data class OffersIntroEntity(
    val status: String,
    val show: Boolean,
    val lessonId: Long?,
    val courseId: String?,
    val aspect: String?,
    val goal: String?,
    val lessonCover: String?,
)
