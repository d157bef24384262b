/*
 * Wraps a view model's event method as a one-argument function. The view model sits in
 * AdaptedFunctionReference as receiver, and kind picks which cast and call invoke makes. The two
 * typed constructors fix arity 1, the name postEvent, its JVM signature and flags 8 for settings
 * and course receivers. The general constructor takes every value, kind included, from the caller.
 * invoke returns Unit and drops whatever the event method returns.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

// Each kind forwards the event to the matching view model bound as receiver
class PostEventReference : AdaptedFunctionReference, Function1<Any?, Unit> {
    /**
     * Must agree with the receiver's class: a kind paired with another view model or event type
     * throws ClassCastException in invoke.
     */
    @JvmField
    val kind: Int

    /**
     * Used when the caller supplies the reference metadata itself; kind is stored after the
     * superclass receives the rest.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    constructor(receiver: SettingsViewModel) : super(
        1,
        receiver,
        SettingsViewModel::class.java,
        "postEvent",
        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
        8
    ) {
        // Kind 3 matches the SettingsViewModel branch of invoke.
        this.kind = 3
    }

    constructor(receiver: CourseViewModel) : super(
        1,
        receiver,
        CourseViewModel::class.java,
        "postEvent",
        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
        8
    ) {
        // Kind 1 matches the CourseViewModel branch of invoke.
        this.kind = 1
    }

    override fun invoke(p1: Any?) {
        // Any kind not listed, including negative values or 29 and above, falls to the
        // ReminderViewModel branch.
        when (kind) {
            0 -> (receiver as LessonViewModel).postEvent(p1 as LessonEvent)
            1 -> (receiver as CourseViewModel).postEvent(p1 as CourseEvent)
            2 -> (receiver as ProfileViewModel).postEvent(p1 as ProfileEvent)
            3 -> (receiver as SettingsViewModel).postEvent(p1 as SettingsEvent)
            4 -> (receiver as SearchViewModel).postEvent(p1 as SearchEvent)
            5 -> (receiver as HomeViewModel).postEvent(p1 as HomeEvent)
            6 -> (receiver as LibraryViewModel).postEvent(p1 as LibraryEvent)
            7 -> (receiver as OnboardingViewModel).postEvent(p1 as OnboardingEvent)
            8 -> (receiver as NotificationsViewModel).postEvent(p1 as NotificationsEvent)
            9 -> (receiver as VocabularyViewModel).postEvent(p1 as VocabularyEvent)
            10 -> (receiver as GrammarViewModel).postEvent(p1 as GrammarEvent)
            11 -> (receiver as PracticeViewModel).postEvent(p1 as PracticeEvent)
            12 -> (receiver as QuizViewModel).postEvent(p1 as QuizEvent)
            13 -> (receiver as ProgressViewModel).postEvent(p1 as ProgressEvent)
            14 -> (receiver as StatisticsViewModel).postEvent(p1 as StatisticsEvent)
            15 -> (receiver as SubscriptionViewModel).postEvent(p1 as SubscriptionEvent)
            16 -> (receiver as TranslationViewModel).postEvent(p1 as TranslationEvent)
            17 -> (receiver as AccountViewModel).postEvent(p1 as AccountEvent)
            18 -> (receiver as DictionaryViewModel).postEvent(p1 as DictionaryEvent)
            19 -> (receiver as ExerciseViewModel).postEvent(p1 as ExerciseEvent)
            // EditorViewModel is the one receiver reached through onEvent rather than postEvent.
            20 -> (receiver as EditorViewModel).onEvent(p1 as EditorEvent)
            21 -> (receiver as FeedbackViewModel).postEvent(p1 as FeedbackEvent)
            22 -> (receiver as GoalsViewModel).postEvent(p1 as GoalsEvent)
            23 -> (receiver as LeaderboardViewModel).postEvent(p1 as LeaderboardEvent)
            24 -> (receiver as MessagesViewModel).postEvent(p1 as MessagesEvent)
            25 -> (receiver as PaywallViewModel).postEvent(p1 as PaywallEvent)
            26 -> (receiver as PlayerViewModel).postEvent(p1 as PlayerEvent)
            27 -> (receiver as PlayerViewModel).postEvent(p1 as PlayerEvent)
            28 -> (receiver as ReaderViewModel).postEvent(p1 as ReaderEvent)
            else -> (receiver as ReminderViewModel).postEvent(p1 as ReminderEvent)
        }
    }
}
