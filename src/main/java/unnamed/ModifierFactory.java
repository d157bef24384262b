/*
 * Gathers the launch view model's twenty-six providers into one ProviderBundle through a single
 * static call. The class holds no state and exists only to host that call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModifierFactory {

    /**
     * The private constructor leaves createProviders as the only way to use the class.
     */
    private ModifierFactory() {
    }

    /**
     * The view model's providers from the app graph's: each one hands on the provider given in its
     * place, in AppLaunchViewModel's constructor order (the launch source left out).
     */
    public static ProviderBundle createProviders(Function0 userRepository, Function0 authRepository, Function0 settingsRepository, Function0 remoteConfig, Function0 onboardingProgressRepository, Function0 billingRepository, Function0 launchAnalytics, Function0 scope, Function0 notificationScheduler, Function0 featureFlags, Function0 deepLinkHandler, Function0 sessionCleaner, Function0 paywallGate, Function0 eventTracker, Function0 launchDataRepository, Function0 webOnboardingRepository, Function0 analyticsLogger, Function0 adsConfig, Function0 timeProvider, Function0 dispatcherIo, Function0 dispatcherDefault, Function0 dispatcherMain, Function0 onboardingState, Function0 tokenExchanger, Function0 authSyncer, Function0 signInDataSource) {
        // Every parameter is a bare Function0, so the compiler cannot catch two swapped arguments.
        // The order here must match ProviderBundle's constructor exactly, or a provider lands in
        // the wrong slot with no error.
        return new ProviderBundle(userRepository, authRepository, settingsRepository, remoteConfig, onboardingProgressRepository, billingRepository, launchAnalytics, scope, notificationScheduler, featureFlags, deepLinkHandler, sessionCleaner, paywallGate, eventTracker, launchDataRepository, webOnboardingRepository, analyticsLogger, adsConfig, timeProvider, dispatcherIo, dispatcherDefault, dispatcherMain, onboardingState, tokenExchanger, authSyncer, signInDataSource);
    }
}
