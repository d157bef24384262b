package model

/**
 * The schedule's access state, written from the flows that map it to one flag each (`PremiumMapFlow`,
 * `SubscribedMapFlow`, `TrialMapFlow`, `DialogStateMapFlow`, `StateMapFlow`, `ValueMapFlow`, `ActiveStateFlow`,
 * `EnabledStateFlow`): the user's plan flags, the subscription dialog, the lesson details dialog and the access to
 * group lessons.
 */
data class PricingStateFactory(
    val premium: Boolean = false,
    val subscribed: Boolean = false,
    val trial: Boolean = false,
    val isDialogShown: Boolean = false,
    val lessonDetails: ScheduleDialogState = ScheduleDialogState(),
    val accessState: AccessState = AccessState(),
) {
    /** A plan is in force: premium, a subscription or a trial. */
    fun isActive(): Boolean = premium || subscribed || trial

    /** The lesson details take input while no request of theirs runs. */
    fun isEnabled(): Boolean = !lessonDetails.isLoading

    /** Whether the user may book group lessons. */
    data class AccessState(val hasAccess: Boolean = false)
}
