/*
 * Handles auth events in a view model whose initial state is built from the config's native
 * language. Tracking events go to the logger. A completion event fetches an auth response, waits
 * for the first profile and turns both into a route, which is sent on resultSink. Screen types
 * other than ScreenTypeOne and ScreenTypeFour send no route and only record
 * UnsupportedScreenEvent.
 */
package unnamed

class AuthEventProcessor(
    val config: ChangeLanguageInput,
    val resultSink: EventChannel,
    val dispatcher: ProfileState,
    val eventSink: OnboardingFunnelTracker,
    val tokenSource: Clock2,
    val logger: OnboardingAnalyticsTracker,
) : BaseViewModel<AuthEvent>(LanguageUiState(config.nativeLanguage)) {

    override suspend fun invoke(event: AuthEvent) = process(event)

    suspend fun process(event: AuthEvent): Unit = when (event) {
        is NoOpAuthEvent -> Unit
        is TrackAuthEvent -> logger.track(event.name, event.value)
        is CompleteAuthEvent -> {
            val authResponse = tokenSource.fetch()
            val provider = dispatcher.profileFlow.awaitFirst()
            // This when has no else, so toAuthMode must yield one of these two modes; the chosen
            // config becomes the next step of either route.
            val nextRoute = when (authResponse.kind.toAuthMode()) {
                PrimaryAuthMode -> PrimaryConfig
                SecondaryAuthMode -> SecondaryConfig
            }

            // A ScreenTypeOne profile in Ukrainian with English as the native language goes to
            // DefaultRoute, so this check must run before the ScreenTypeOne placement branch.
            val isEnglishMode = provider.screenType == ScreenTypeOne
                    && provider.language is Ukrainian
                    && config.nativeLanguage is English
            val route = when {
                isEnglishMode -> DefaultRoute
                provider.screenType == ScreenTypeOne -> PlacementRoute(
                    PlacementArgs(
                        next = nextRoute,
                        projectContext = provider.language,
                        placementNativeLang = config.nativeLanguage
                    )
                )

                provider.screenType == ScreenTypeFour -> AlternateRoute(
                    AlternateArgs(
                        next = nextRoute
                    )
                )

                else -> return eventSink.track(UnsupportedScreenEvent)
            }
            resultSink.send(route)
        }
    }
}
