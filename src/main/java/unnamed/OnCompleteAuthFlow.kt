/*
 * Auth flow event carrying the onboarding source that completed the flow.
 */
package unnamed

data class OnCompleteAuthFlow(
    val source: OnboardingSource,
) : AuthFlowEvent
