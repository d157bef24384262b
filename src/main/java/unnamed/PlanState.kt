package unnamed

/**
 * The plan screen's state, written from PlanViewModel (its first state, the fields it reads and copies) and the
 * tasks that fill it ([deliverPlanEffect], [observePlanCard], [runSharedTask]).
 */
data class PlanState(
    val header: PlanHeader,
    val dialog: PlanDialog,
    val mode: PlanMode,
    val errorMessage: String?,
    val content: PlanContent,
    val section: PlanSection,
    val isDayCompleted: Boolean,
    val lessons: List<PlanLesson>,
    val upcoming: List<PlanLesson>,
    val courseId: String?,
    val levelId: String?,
    val nextLesson: PlanNextLesson?,
    val isRefreshing: Boolean,
    val dailyGoal: Int?,
    val whiteNoise: WhiteNoiseState,
    val games: GamesState,
    val courseFilter: CourseFilter,
    val courseProgress: Int,
    val completedToday: Int,
    val isPremium: Boolean,
    val buddy: BuddyState,
    val isHintVisible: Boolean,
    val isTooltipVisible: Boolean,
    val isTooltipRequested: Boolean,
    val isBuddyPromptVisible: Boolean,
    val destinations: List<Destination>,
)

/** The plan's header: the course card once the plan is known. */
sealed interface PlanHeader {
    data object PlanHeaderLoading : PlanHeader

    data class CourseCard(val courseId: String, val day: Int) : PlanHeader
}

sealed interface PlanDialog {
    data object NoPlanDialog : PlanDialog

    /** A locked lesson the course's access does not open: the upgrade offer. */
    data class PremiumLessonDialog(val lesson: PlanLesson) : PlanDialog
}

sealed interface PlanMode {
    data object PremiumPlanMode : PlanMode

    data object FreePlanMode : PlanMode
}

/** The day's lessons: loading, shown, or the load failed. */
sealed interface PlanContent {
    data object PlanContentLoading : PlanContent

    data class Loaded(val day: Int, val status: String) : PlanContent

    data object Failed : PlanContent
}

/** The next day's preview under the day's lessons. */
sealed interface PlanSection {
    data object PlanSectionLoading : PlanSection

    data class Tomorrow(val lessons: List<PlanLesson>) : PlanSection
}

sealed interface WhiteNoiseState {
    data object WhiteNoiseIdle : WhiteNoiseState

    data object WhiteNoisePlaying : WhiteNoiseState
}

sealed interface GamesState {
    data object GamesHidden : GamesState

    data class GamesAvailable(val showIntro: Boolean) : GamesState
}

sealed interface CourseFilter {
    data object NoCourseFilter : CourseFilter
}

/** What the learning buddy offers on the plan. */
sealed interface BuddyState {
    data object NoBuddy : BuddyState

    data class BuddyShown(val feature: BuddyFeature) : BuddyState

    data object BuddyPromptShown : BuddyState
}

/** A feature the learning buddy offers, by its server's feature_type ([kind]'s key). */
sealed class BuddyFeature(private val featureType: String) {
    fun kind(): Kind = Kind(featureType)

    data class Kind(val key: String)

    class Plain(featureType: String) : BuddyFeature(featureType)

    /** A feature about one item (a word set, a song, ...): its [item]'s name goes to analytics. */
    class ItemBuddyFeature(featureType: String, val item: Item) : BuddyFeature(featureType) {
        data class Item(val name: String)
    }
}

/** A lesson of the plan's day. [CourseLesson] opens through the course lesson it refers to. */
sealed class PlanLesson {
    abstract val id: String
    abstract val title: String
    abstract val isFree: Boolean
    abstract val isPremiumUser: Boolean
    abstract val state: State

    fun contentType(): String = CONTENT_TYPE

    /** Locked: not free and the user is not premium. */
    fun isLocked(): Boolean = !isFree && !isPremiumUser

    sealed interface State

    data object LessonDone : State

    data object LessonToDo : State

    data class DailyLesson(
        override val id: String,
        override val title: String,
        override val isFree: Boolean,
        override val isPremiumUser: Boolean,
        override val state: State,
    ) : PlanLesson()

    data class CourseLesson(
        override val id: String,
        override val title: String,
        override val isFree: Boolean,
        override val isPremiumUser: Boolean,
        override val state: State,
        val referenceId: String,
        val referenceType: String,
    ) : PlanLesson()

    companion object {
        /** The content type the plan's lessons open as (the server sends lessons only). */
        const val CONTENT_TYPE = "lesson"
    }
}

/** The lesson the plan's continue button starts. */
data class PlanNextLesson(
    val lessonRef: LessonRef,
    val title: String,
    val description: String,
    val media: Media,
    val duration: Int,
    val format: Format,
) {
    data class LessonRef(val id: String)

    data class Media(val url: String?)

    enum class Format { STANDARD, ALTERNATE }
}
