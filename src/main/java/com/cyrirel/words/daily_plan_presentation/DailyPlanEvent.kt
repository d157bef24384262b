package com.cyrirel.words.daily_plan_presentation

/**
 * The events of the daily plan's screen (gap: stands nowhere in the first commit; written from the
 * filters of the plan's event flow in this package, where the files named it `ProfileState`, a name
 * the first commit also gives the onboarding answers' holder). Each filter passes on one kind.
 */
sealed class DailyPlanEvent {
    object Action : DailyPlanEvent()

    object Event : DailyPlanEvent()

    object Refresh : DailyPlanEvent()

    object Result : DailyPlanEvent()

    object LastPage : DailyPlanEvent()

    object NextPage : DailyPlanEvent()

    object PreviousPage : DailyPlanEvent()

    object ChallengeProgressEvent : DailyPlanEvent()

    object ChallengeResultEvent : DailyPlanEvent()

    object FinishEvent : DailyPlanEvent()

    object CourseFeedState : DailyPlanEvent()
}
