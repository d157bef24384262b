package unnamed

// A course as the profile and the settings list it (another class than learning's `Course`), and the
// cards ItemMapper2 maps courses to; written from ProfileViewModel and ItemMapper2.

/**
 * A course of the user's: its [type], [name] and [title], the codes of the language learnt
 * ([languageCode]) and of the learner's ([translationCode]) with their names ([firstLabel],
 * [secondLabel]); its store [productId]; a special course may have an [offer].
 */
data class CatalogCourse(
    val id: String,
    val type: CourseType,
    val name: String,
    val title: String,
    val languageCode: String,
    val translationCode: String,
    val firstLabel: String,
    val secondLabel: String,
    val productId: String,
    val offer: OfferInfo?,
)

/** A special course's offer: the offer's id and its plan. */
data class OfferInfo(val id: String, val plan: String)

sealed interface CourseType

/** A language-pair course. */
data object ScreenTypeOne : CourseType

/** A course not listed. */
data object ScreenTypeTwo : CourseType

/** A course that is sold on its own. */
sealed interface SpecialCourseType : CourseType

/** A special course, locked until bought. */
data object ScreenTypeThree : SpecialCourseType

/** A course shown by its name and title alone. */
data object ScreenTypeFour : CourseType

/** A course's card. */
sealed class CourseViewModel {
    abstract val course: CatalogCourse
}

/** A language-pair course: the language learnt and the learner's. */
data class LanguagePairCourseViewModel(
    override val course: CatalogCourse,
    val target: LanguageCard,
    val source: LanguageCard,
) : CourseViewModel()

data class LockableCourseViewModel(
    override val course: CatalogCourse,
    val name: String,
    val title: String,
    val isUnlocked: Boolean,
) : CourseViewModel()

data class BasicCourseViewModel(
    val topRated: CatalogCourse,
    val id: String,
    val name: String,
) : CourseViewModel() {
    override val course: CatalogCourse
        get() = topRated
}

/** One language of a course card: its tag, the string ids of its name and description, its label, art and colours. */
data class LanguageCard(
    val tag: String,
    val nameRes: Int?,
    val descriptionRes: Int?,
    val label: String,
    val background: Int?,
    val colors: Int?,
    val language: Language,
    val isDefault: Boolean,
    val iconRes: Int?,
)

/** What the user bought: everything, or the courses of [courseIds]. */
data class FetchedItem(val fullAccess: Boolean, val courseIds: List<String>)

fun hasFullAccess(item: FetchedItem): Boolean = item.fullAccess

fun hasCourseAccess(item: FetchedItem, courseId: String): Boolean = courseId in item.courseIds

fun sizedArrayListFor(items: List<CatalogCourse>): ArrayList<CourseViewModel> = ArrayList(items.size)

/**
 * A language's card parts. The tags are the language's code; the first commit holds no per-language
 * description texts, art or colours, so those are none.
 */
object QuizUiComponents {
    fun getTargetTag(language: Language): String = language.code

    fun getSourceTag(language: Language): String = language.code

    fun getDescriptionResId(language: Language): Int? = null

    fun getLabelResId(language: Language): Int? = null

    fun getBackgroundStyle(language: Language): Int? = null

    fun getCardColors(language: Language): Int? = null

    fun getIconResId(language: Language): Int? = null
}
