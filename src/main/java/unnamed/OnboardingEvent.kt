package unnamed

/**
 * What an onboarding step's screen posts to its view model (the welcome slides' page changes, the
 * study-time step's answer and its screen's events).
 */
interface OnboardingEvent

/** The way the user turned a page of a pager. */
enum class PageDirection { Next, Prev }
