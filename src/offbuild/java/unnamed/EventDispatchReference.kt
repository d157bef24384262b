/*
 * Adapts a bound receiver into a one-argument callback: invoking it casts the stored receiver and
 * the argument to the pair of types selected by kind, then calls that receiver's postEvent. The
 * AdaptedFunctionReference base carries the reflective metadata: arity, owner class, name, JVM
 * signature and flags. The Function1 interface lets the object be passed wherever an (Any) -> Unit
 * handler is expected. Whoever builds an instance must pair kind with a matching receiver, since
 * nothing checks the two together before invoke.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

class EventDispatchReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : AdaptedFunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function1<Any, Unit> {

    /**
     * Binds an OnboardingFunnelViewModel's postEvent with kind 17, which invoke routes to the
     * branch that casts the argument to FunnelEffect.
     */
    constructor(viewModel: OnboardingFunnelViewModel) : this(
        1,
        viewModel,
        OnboardingFunnelViewModel::class.java,
        "postEvent",
        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
        8,
        17
    )

    // kind selects which receiver and event type this reference forwards to.
    override fun invoke(o: Any) {
        // A receiver or argument of the wrong type for its branch throws ClassCastException. Any
        // kind outside 0 to 28, including negatives, falls to the CourseInfoViewModel branch.
        // Whatever postEvent returns is dropped, so invoke always yields Unit.
        when (kind) {
            0 -> (receiver as ActivityTask).postEvent(o as FlowEvent)
            1 -> (receiver as OnboardingViewModel4).postEvent(o as OnboardingEvent)
            2 -> (receiver as AssessmentProgressViewModel).postEvent(o as AssessmentAction)
            3 -> (receiver as AuthViewModel2).postEvent(o as AuthEvent2)
            4 -> (receiver as AdTrackingController).postEvent(o as AdEvent)
            5 -> (receiver as CancelSubscriptionViewModel).postEvent(o as CancelEvent)
            6 -> (receiver as SubscriptionViewModel3).postEvent(o as SubscriptionAction)
            7 -> (receiver as PaywallSubscriptionHandler).postEvent(o as PaywallEvent)
            8 -> (receiver as LessonViewModel3).postEvent(o as LessonEvent)
            9 -> (receiver as LessonViewModel2).postEvent(o as LessonAction)
            10 -> (receiver as AiTutorViewModel).postEvent(o as AiTutorAction)
            11 -> (receiver as WidgetViewModel).postEvent(o as WidgetEvent)
            12 -> (receiver as JoinViewModel).postEvent(o as JoinEvent)
            13 -> (receiver as TutorViewModel).postEvent(o as TutorEvent)
            14 -> (receiver as AuthEventProcessor).postEvent(o as AuthInput)
            15 -> (receiver as SyncTask).postEvent(o as SyncRequest)
            16 -> (receiver as AppOnboardingViewModel).postEvent(o as AnswerInput)
            17 -> (receiver as OnboardingFunnelViewModel).postEvent(o as FunnelEffect)
            18 -> (receiver as AssessmentViewModel3).postEvent(o as AssessmentEvent)
            19 -> (receiver as LessonQuitFeedbackTracker).postEvent(o as LessonAction2)
            20 -> (receiver as FlashcardViewModel).postEvent(o as ScreenEvent)
            21 -> (receiver as AchievementsViewModel).postEvent(o as AchievementEvent)
            22 -> (receiver as PurchaseViewModel).postEvent(o as PurchaseEvent)
            23 -> (receiver as CategoryFeedViewModel).postEvent(o as FeedAction)
            24 -> (receiver as LessonViewModel).postEvent(o as LessonEvent2)
            25 -> (receiver as AchievementWidgetHandler).postEvent(o as AchievementAction)
            26 -> (receiver as OnboardingGoalsViewModel).postEvent(o as GoalsIntent)
            27 -> (receiver as PlacementViewModel).postEvent(o as PlacementEvent)
            28 -> (receiver as AppOnboardingViewModel2).postEvent(o as OnboardingAction)
            else -> (receiver as CourseInfoViewModel).postEvent(o as CourseInfoInput)
        }
    }
}
