package unnamed;

import android.content.Intent;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.cyrirel.words.main.MainActivity;
import com.cyrirel.words.onboarding_presentation.OnboardingActivity;
import com.cyrirel.words.splash_presentation.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Mode 0 handles a SplashEvent from the screen. Any other mode treats the input as the CreationExtras
 * and builds the AppLaunchViewModel.
 */
public final class SplashCallback implements Function1 {

   public final int mode;
   public final SplashActivity activity;

   public SplashCallback(SplashActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.mode) {
      case 0: {
         SplashEvent event = (SplashEvent)input;
         // Throws NullPointerException on a null event before any branch runs.
         event.getClass();
         Unit result;
         if(event instanceof LanguageEffect) {
            ((EventLogger)this.activity.eventLoggerLazy.getValue()).log(((LanguageEffect)event).getLanguage(), new OnLogComplete(this.activity, 1));
         } else {
            boolean isNavigation = event instanceof NavigateEffect;
            result = null;
            if(!isNavigation) {
               // Reached only for an event that is neither a log nor a navigation event; the
               // method then returns null instead of Unit.
               ExhaustiveGuard.fail();
               return result;
            }

            LaunchDestination destination = ((NavigateEffect)event).getDestination();
            if(destination instanceof OnboardingDestination) {
               SplashActivity host = this.activity;
               boolean authorized = ((OnboardingDestination)destination).isSignedIn();
               OnboardingType deepLink = ((OnboardingDestination)destination).getType();
               boolean mascot = ((OnboardingDestination)destination).isLastStepFinal();
               WebProfile personalization = ((OnboardingDestination)destination).getWebProfile();
               // All four onboarding fields travel as one OnboardingSource object under a single
               // extra key.
               Intent intent = (new Intent(host, OnboardingActivity.class)).putExtra("onboarding_source", new OnboardingSource(deepLink, personalization, authorized, mascot));
               intent.getClass();
               // The target starts a fresh task and nothing older stays behind it.
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
               host.startActivity(intent);
               // finish comes after startActivity so the splash screen is removed only once the
               // next screen is requested.
               host.finish();
            } else {
               if(!(destination instanceof MainDestination)) {
                  // Destinations other than OnboardingDestination and MainDestination start nothing and
                  // return null.
                  ExhaustiveGuard.fail();
                  return result;
               }

               Intent mainIntent = TextSelectionMapper.createLaunchIntent(this.activity, ((MainDestination)destination).getDeepLink());
               mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
               this.activity.startActivity(mainIntent);
               // Must run after startActivity and before finish so it applies to this switch; both
               // values are animation resource ids.
               this.activity.overridePendingTransition(2130771996, 2130772028);
               this.activity.finish();
            }
         }

         result = Unit.INSTANCE;
         return result;
      }
      default: {
         CreationExtras extras = (CreationExtras)input;
         extras.getClass();
         AppComponent component = (AppComponent)this.activity.appComponentLazy.getValue();
         // A fresh bundle and fresh wrapper objects are built on every call in this mode; nothing
         // is cached here.
         ProviderBundle providers = ModifierFactory.createProviders(component.userRepositoryProvider, component.authRepositoryProvider, component.settingsRepositoryProvider, component.remoteConfigProvider, component.onboardingProgressRepositoryProvider, new StorageWrapper(component.storageProvider, 26), component.launchAnalyticsProvider, component.scopeProvider, component.notificationSchedulerProvider, component.featureFlagsProvider, component.deepLinkHandlerProvider, component.sessionCleanerProvider, component.sessionProvider, component.eventTrackerProvider, new ProviderGroup(component.launchDataRepositoryProvider, new KeyStoreWrapper(new ProviderWrapper(component.preferencesProvider, 10), 8), new TokenWrapper(component.sessionStoreProvider, component.launchDataRepositoryProvider, 8), 1), new ContextProviderWrapper(component.webOnboardingProvider, component.onboardingProgressRepositoryProvider, 22), component.analyticsLoggerProvider, component.adsConfigProvider, component.timeProviderProvider, component.ioDispatcherProvider, component.defaultDispatcherProvider, component.mainDispatcherProvider, component.onboardingStateProvider, component.tokenExchangerProvider, component.authSyncerProvider, component.signInDataSourceProvider);
         LaunchSource viewModelHolder = (LaunchSource)this.activity.launchSourceLazy.getValue();
         viewModelHolder.getClass();
         UserRepository userRepository = (UserRepository)providers.userRepository.invoke();
         AuthRepository analyticsTracker = (AuthRepository)providers.authRepository.invoke();
         SettingsRepository candidateSource = (SettingsRepository)providers.settingsRepository.invoke();
         RemoteConfig consentManager = (RemoteConfig)providers.remoteConfig.invoke();
         OnboardingProgressRepository analyticsTracker4 = (OnboardingProgressRepository)providers.onboardingProgressRepository.invoke();
         BillingRepository asyncInitializer = (BillingRepository)providers.billingRepository.invoke();
         LaunchAnalytics experimentConfig = (LaunchAnalytics)providers.launchAnalytics.invoke();
         CoroutineScope scope = (CoroutineScope)providers.scope.invoke();
         NotificationScheduler prefetchStore = (NotificationScheduler)providers.notificationScheduler.invoke();
         FeatureFlags suspendRunner = (FeatureFlags)providers.featureFlags.invoke();
         DeepLinkHandler crashReporter = (DeepLinkHandler)providers.deepLinkHandler.invoke();
         SessionCleaner imageCache = (SessionCleaner)providers.sessionCleaner.invoke();
         PaywallGate featureToggles = (PaywallGate)providers.paywallGate.invoke();
         EventTracker courseRepository = (EventTracker)providers.eventTracker.invoke();
         LaunchDataRepository pluginDefinition = (LaunchDataRepository)providers.launchDataRepository.invoke();
         WebOnboardingRepository httpCall = (WebOnboardingRepository)providers.webOnboardingRepository.invoke();
         AnalyticsLogger customerIoClient = (AnalyticsLogger)providers.analyticsLogger.invoke();
         AdsConfig lessonSyncer = (AdsConfig)providers.adsConfig.invoke();
         TimeProvider deviceInfoCollector = (TimeProvider)providers.timeProvider.invoke();
         AppDispatcher userState = (AppDispatcher)providers.dispatcherIo.invoke();
         AppDispatcher userState2 = (AppDispatcher)providers.dispatcherDefault.invoke();
         AppDispatcher userState3 = (AppDispatcher)providers.dispatcherMain.invoke();
         OnboardingState subscriptions = (OnboardingState)providers.onboardingState.invoke();
         TokenExchanger themeStore = (TokenExchanger)providers.tokenExchanger.invoke();
         AuthSyncer configStore = (AuthSyncer)providers.authSyncer.invoke();
         SignInDataSource assessmentRepository = (SignInDataSource)providers.signInDataSource.invoke();
         // Each getClass call throws NullPointerException if a provider returned null.
         // asyncInitializer, pluginDefinition and httpCall are passed on without this check.
         userRepository.getClass();
         analyticsTracker.getClass();
         candidateSource.getClass();
         consentManager.getClass();
         analyticsTracker4.getClass();
         experimentConfig.getClass();
         scope.getClass();
         prefetchStore.getClass();
         suspendRunner.getClass();
         crashReporter.getClass();
         imageCache.getClass();
         featureToggles.getClass();
         courseRepository.getClass();
         customerIoClient.getClass();
         lessonSyncer.getClass();
         deviceInfoCollector.getClass();
         userState.getClass();
         userState2.getClass();
         userState3.getClass();
         subscriptions.getClass();
         themeStore.getClass();
         configStore.getClass();
         assessmentRepository.getClass();
         // The argument order must match the constructor exactly: viewModelHolder comes ninth,
         // between scope and prefetchStore.
         return new AppLaunchViewModel(userRepository, analyticsTracker, candidateSource, consentManager, analyticsTracker4, asyncInitializer, experimentConfig, scope, viewModelHolder, prefetchStore, suspendRunner, crashReporter, imageCache, featureToggles, courseRepository, pluginDefinition, httpCall, customerIoClient, lessonSyncer, deviceInfoCollector, userState, userState2, userState3, subscriptions, themeStore, configStore, assessmentRepository);
      }
      }
   }
}
