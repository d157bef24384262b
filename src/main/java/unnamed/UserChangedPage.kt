/*
 * Onboarding event carrying the direction in which the user moved between pages.
 */
package unnamed

data class UserChangedPage(val direction: PageDirection) : OnboardingEvent
