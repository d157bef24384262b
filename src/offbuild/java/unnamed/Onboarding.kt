package unnamed

/**
 * Onboarding
 *
 * Contains the data required by onboarding for proper display.
 *
 * @property isAuthorized has the user been logged in?
 * @property deepLink a deeplink passed to onboarding.
 * @property mascot whether to show the mascot on the main onboarding screen or not.
 */
data class Onboarding(
  val isAuthorized: Boolean,
  val deepLink: DeepLink,
  val mascot: Boolean,
  val personalization: PersonalizationContent? = null
) : OnboardingContract {

  /**
   * Always sets isAuthorized to false and leaves personalization null; the ParsedDeepLink is
   * passed as the DeepLink.
   */
  constructor(
    deepLink: ParsedDeepLink,
    mascot: Boolean
  ) : this(false, deepLink, mascot)
}
