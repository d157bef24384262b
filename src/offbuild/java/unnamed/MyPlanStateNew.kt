/*
 * Immutable snapshot of the plan state, bundling plan data, lessons, preview subscriptions and UI
 * flags. Two helpers derive values from the lesson list: a count of completed lessons and an
 * offset position for the first active lesson.
 */
package unnamed

data class MyPlanStateNew(
    val variant: PlanVariant,
    val overlayVariant: OverlayVariant,
    val contentVariant: ContentVariant,
    val data: PlanData?,
    val status: PlanStatus,
    val dayStatus: DayStatus,
    val access: Boolean,
    val lessons: List<BookItem>,
    val tomorrowPreview: List<GetSubscriptionsQuery.SubscriptionRef>,
    val courseVm: CourseViewModel?,
    val tutor: TutorState?,
    val freeTalk: FreeTalkState?,
    val freeTalkLocked: Boolean,
    val streak: StreakState2?,
    val whiteNoiseState: WhiteNoiseState,
    val letterHuntEntry: LetterHuntEntry,
    val level: Ranked2,
    val levelProgress: Int,
    val dailyGoal: Int,
    val isNavigationV2: Boolean,
    val learningBuddyState: LearningBuddyState,
    val learningBuddyAnimated: Boolean,
    val learningBuddyClosed: Boolean,
    val lessonsScrolled: Boolean,
    val firstScroll: Boolean,
    val sentConfigs: List<SentCourseConfig>,
) {
    fun countLessonsWithState(): Int {
        return lessons.count { it.state is CompletedLessonState }
    }
    
    fun getNextLessonIndex(): Int? {
        // Applies only with the default content variant and default plan status on a non-default
        // day; every other combination yields null.
        if (contentVariant == DefaultContentVariant && status == DefaultPlanStatus && dayStatus != DefaultDayStatus) {
            val firstLessonActiveIndex = lessons.indexOfFirst { t -> t.isActive() }
            // A first active lesson at index 0, or none at all (-1), yields null; index 2 gives 6
            // with access and 7 without.
            if (firstLessonActiveIndex >= 1) {
                return if (access) {
                    firstLessonActiveIndex + 4
                } else {
                    firstLessonActiveIndex + 5
                }
            }
        }
        return null
    }
}
