/*
 * Holds twenty-six untyped Function0 providers in public final fields, each set once by the
 * constructor from the parameter of the same name and never invoked here. A consumer reads a field
 * and calls invoke to get its value, which comes back as Object and must be cast to the type it
 * expects. The bundle keeps no other state and does no checks, so it only carries the providers
 * from where they are built to where they are used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The providers of what AppLaunchViewModel takes, one for each constructor parameter but the launch
 * source, in the constructor's order (ModifierFactory.createProviders builds it).
 */
public final class ProviderBundle {

    /**
     * Raw Function0 types carry no result type, so the compiler cannot catch a provider put in the
     * wrong field; the cast at the point of use is where a mismatch would surface.
     */
    public final Function0 userRepository;
    public final Function0 authRepository;
    public final Function0 settingsRepository;
    public final Function0 remoteConfig;
    public final Function0 onboardingProgressRepository;
    public final Function0 billingRepository;
    public final Function0 launchAnalytics;
    public final Function0 scope;
    public final Function0 notificationScheduler;
    public final Function0 featureFlags;
    public final Function0 deepLinkHandler;
    public final Function0 sessionCleaner;
    public final Function0 paywallGate;
    public final Function0 eventTracker;
    public final Function0 launchDataRepository;
    public final Function0 webOnboardingRepository;
    public final Function0 analyticsLogger;
    public final Function0 adsConfig;
    public final Function0 timeProvider;
    public final Function0 dispatcherIo;
    public final Function0 dispatcherDefault;
    public final Function0 dispatcherMain;
    public final Function0 onboardingState;
    public final Function0 tokenExchanger;
    public final Function0 authSyncer;
    public final Function0 signInDataSource;

    /**
     * Every parameter has the same raw type, so arguments passed in the wrong order still compile;
     * a call site must follow this exact order. A null argument is stored as is and fails with a
     * NullPointerException only when a consumer invokes that field.
     */
    public ProviderBundle(Function0 userRepository, Function0 authRepository, Function0 settingsRepository, Function0 remoteConfig, Function0 onboardingProgressRepository, Function0 billingRepository, Function0 launchAnalytics, Function0 scope, Function0 notificationScheduler, Function0 featureFlags, Function0 deepLinkHandler, Function0 sessionCleaner, Function0 paywallGate, Function0 eventTracker, Function0 launchDataRepository, Function0 webOnboardingRepository, Function0 analyticsLogger, Function0 adsConfig, Function0 timeProvider, Function0 dispatcherIo, Function0 dispatcherDefault, Function0 dispatcherMain, Function0 onboardingState, Function0 tokenExchanger, Function0 authSyncer, Function0 signInDataSource) {
        this.userRepository = userRepository;
        this.authRepository = authRepository;
        this.settingsRepository = settingsRepository;
        this.remoteConfig = remoteConfig;
        this.onboardingProgressRepository = onboardingProgressRepository;
        this.billingRepository = billingRepository;
        this.launchAnalytics = launchAnalytics;
        this.scope = scope;
        this.notificationScheduler = notificationScheduler;
        this.featureFlags = featureFlags;
        this.deepLinkHandler = deepLinkHandler;
        this.sessionCleaner = sessionCleaner;
        this.paywallGate = paywallGate;
        this.eventTracker = eventTracker;
        this.launchDataRepository = launchDataRepository;
        this.webOnboardingRepository = webOnboardingRepository;
        this.analyticsLogger = analyticsLogger;
        this.adsConfig = adsConfig;
        this.timeProvider = timeProvider;
        this.dispatcherIo = dispatcherIo;
        this.dispatcherDefault = dispatcherDefault;
        this.dispatcherMain = dispatcherMain;
        this.onboardingState = onboardingState;
        this.tokenExchanger = tokenExchanger;
        this.authSyncer = authSyncer;
        this.signInDataSource = signInDataSource;
    }
}
