/*
 * Acts as the splash screen's single-argument callback, in one of two roles fixed by the mode
 * given at construction. For a screen event, a language effect goes to the activity's lazily
 * obtained EventLogger. A navigation effect starts either OnboardingActivity or the main launch
 * intent in a fresh task, then finishes the splash activity. For view-model creation, the
 * activity's lazy AppComponent and LaunchSource supply the dependencies: the component's providers
 * are combined into a ProviderBundle, each one is resolved, and all are passed to a new
 * AppLaunchViewModel. Both roles read their state only through the stored activity.
 */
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

   /**
    * Set once in the constructor, so one instance only ever serves one of the two roles.
    */
   public final int mode;
   /**
    * Supplies the lazy EventLogger, AppComponent and LaunchSource values, and is the host that
    * starts and finishes activities.
    */
   public final SplashActivity activity;

   public SplashCallback(SplashActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.mode) {
      case 0: {
         // Any input other than a SplashEvent fails this cast with ClassCastException.
         SplashEvent event = (SplashEvent)input;
         // getClass is called only to throw NullPointerException for a null event.
         event.getClass();
         Unit result;
         // The logger gets the language and an OnLogComplete bound to the activity as its
         // completion callback; this path falls through to the Unit result below.
         if(event instanceof LanguageEffect) {
            ((EventLogger)this.activity.eventLoggerLazy.getValue()).log(((LanguageEffect)event).getLanguage(), new OnLogComplete(this.activity, 1));
         } else {
            // Events that are neither a LanguageEffect nor a NavigateEffect go to
            // ExhaustiveGuard.fail and never reach the Unit result.
            boolean isNavigation = event instanceof NavigateEffect;
            result = null;
            if(!isNavigation) {
               ExhaustiveGuard.fail();
               return result;
            }

            LaunchDestination destination = ((NavigateEffect)event).getDestination();
            // All four fields of the onboarding destination are packed into one OnboardingSource,
            // stored under the "onboarding_source" extra.
            if(destination instanceof OnboardingDestination) {
               SplashActivity host = this.activity;
               boolean signedIn = ((OnboardingDestination)destination).isSignedIn();
               OnboardingType onboardingType = ((OnboardingDestination)destination).getType();
               boolean lastStepFinal = ((OnboardingDestination)destination).isLastStepFinal();
               WebProfile webProfile = ((OnboardingDestination)destination).getWebProfile();
               Intent intent = (new Intent(host, OnboardingActivity.class)).putExtra("onboarding_source", new OnboardingSource(onboardingType, webProfile, signedIn, lastStepFinal));
               intent.getClass();
               // The target starts a fresh task and nothing older stays behind it.
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
               // finish comes after startActivity, so the splash activity closes only once the
               // next screen has been requested.
               host.startActivity(intent);
               host.finish();
            } else {
               if(!(destination instanceof MainDestination)) {
                  // Destinations other than OnboardingDestination and MainDestination start nothing and
                  // return null.
                  ExhaustiveGuard.fail();
                  return result;
               }

               // The main intent is built from the destination's deep link, and it gets the same
               // new-task and clear-task flags as the onboarding path.
               Intent mainIntent = TextSelectionMapper.createLaunchIntent(this.activity, ((MainDestination)destination).getDeepLink());
               mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
               this.activity.startActivity(mainIntent);
               // Called between startActivity and finish, so the two animation resources apply to
               // this switch; the onboarding path keeps the default animation.
               this.activity.overridePendingTransition(2130771996, 2130772028);
               this.activity.finish();
            }
         }

         // Both navigation paths and the language path end here with Unit.
         result = Unit.INSTANCE;
         return result;
      }
      default: {
         // The CreationExtras pass only a null check; every dependency comes from the activity
         // instead.
         CreationExtras extras = (CreationExtras)input;
         extras.getClass();
         // Some component providers are first wrapped (StorageWrapper, ProviderGroup,
         // ContextProviderWrapper), and createProviders then combines them all into a bundle whose
         // fields are resolved below; a new bundle is built on every call in this mode.
         AppComponent component = (AppComponent)this.activity.appComponentLazy.getValue();
         ProviderBundle providers = ModifierFactory.createProviders(component.userRepositoryProvider, component.authRepositoryProvider, component.settingsRepositoryProvider, component.remoteConfigProvider, component.onboardingProgressRepositoryProvider, new StorageWrapper(component.storageProvider, 26), component.launchAnalyticsProvider, component.scopeProvider, component.notificationSchedulerProvider, component.featureFlagsProvider, component.deepLinkHandlerProvider, component.sessionCleanerProvider, component.sessionProvider, component.eventTrackerProvider, new ProviderGroup(component.launchDataRepositoryProvider, new KeyStoreWrapper(new ProviderWrapper(component.preferencesProvider, 10), 8), new TokenWrapper(component.sessionStoreProvider, component.launchDataRepositoryProvider, 8), 1), new ContextProviderWrapper(component.webOnboardingProvider, component.onboardingProgressRepositoryProvider, 22), component.analyticsLoggerProvider, component.adsConfigProvider, component.timeProviderProvider, component.ioDispatcherProvider, component.defaultDispatcherProvider, component.mainDispatcherProvider, component.onboardingStateProvider, component.tokenExchangerProvider, component.authSyncerProvider, component.signInDataSourceProvider);
         // LaunchSource is not part of the bundle: it comes straight from the activity's lazy
         // value and gets its own null check.
         LaunchSource launchSource = (LaunchSource)this.activity.launchSourceLazy.getValue();
         launchSource.getClass();
         // Each invoke resolves one dependency from the bundle, in the same order the view model
         // receives them.
         UserRepository userRepository = (UserRepository)providers.userRepository.invoke();
         AuthRepository authRepository = (AuthRepository)providers.authRepository.invoke();
         SettingsRepository settingsRepository = (SettingsRepository)providers.settingsRepository.invoke();
         RemoteConfig remoteConfig = (RemoteConfig)providers.remoteConfig.invoke();
         OnboardingProgressRepository onboardingProgressRepository = (OnboardingProgressRepository)providers.onboardingProgressRepository.invoke();
         BillingRepository billingRepository = (BillingRepository)providers.billingRepository.invoke();
         LaunchAnalytics launchAnalytics = (LaunchAnalytics)providers.launchAnalytics.invoke();
         CoroutineScope scope = (CoroutineScope)providers.scope.invoke();
         NotificationScheduler notificationScheduler = (NotificationScheduler)providers.notificationScheduler.invoke();
         FeatureFlags featureFlags = (FeatureFlags)providers.featureFlags.invoke();
         DeepLinkHandler deepLinkHandler = (DeepLinkHandler)providers.deepLinkHandler.invoke();
         SessionCleaner sessionCleaner = (SessionCleaner)providers.sessionCleaner.invoke();
         PaywallGate paywallGate = (PaywallGate)providers.paywallGate.invoke();
         EventTracker eventTracker = (EventTracker)providers.eventTracker.invoke();
         LaunchDataRepository launchDataRepository = (LaunchDataRepository)providers.launchDataRepository.invoke();
         WebOnboardingRepository webOnboardingRepository = (WebOnboardingRepository)providers.webOnboardingRepository.invoke();
         AnalyticsLogger analyticsLogger = (AnalyticsLogger)providers.analyticsLogger.invoke();
         AdsConfig adsConfig = (AdsConfig)providers.adsConfig.invoke();
         TimeProvider timeProvider = (TimeProvider)providers.timeProvider.invoke();
         AppDispatcher dispatcherIo = (AppDispatcher)providers.dispatcherIo.invoke();
         AppDispatcher dispatcherDefault = (AppDispatcher)providers.dispatcherDefault.invoke();
         AppDispatcher dispatcherMain = (AppDispatcher)providers.dispatcherMain.invoke();
         OnboardingState onboardingState = (OnboardingState)providers.onboardingState.invoke();
         TokenExchanger tokenExchanger = (TokenExchanger)providers.tokenExchanger.invoke();
         AuthSyncer authSyncer = (AuthSyncer)providers.authSyncer.invoke();
         SignInDataSource signInDataSource = (SignInDataSource)providers.signInDataSource.invoke();
         // Each getClass call throws NullPointerException if a provider returned null.
         // billingRepository, launchDataRepository and webOnboardingRepository are passed on
         // without this check.
         userRepository.getClass();
         authRepository.getClass();
         settingsRepository.getClass();
         remoteConfig.getClass();
         onboardingProgressRepository.getClass();
         launchAnalytics.getClass();
         scope.getClass();
         notificationScheduler.getClass();
         featureFlags.getClass();
         deepLinkHandler.getClass();
         sessionCleaner.getClass();
         paywallGate.getClass();
         eventTracker.getClass();
         analyticsLogger.getClass();
         adsConfig.getClass();
         timeProvider.getClass();
         dispatcherIo.getClass();
         dispatcherDefault.getClass();
         dispatcherMain.getClass();
         onboardingState.getClass();
         tokenExchanger.getClass();
         authSyncer.getClass();
         signInDataSource.getClass();
         // The argument order must match the constructor exactly: launchSource comes ninth,
         // between scope and notificationScheduler.
         return new AppLaunchViewModel(userRepository, authRepository, settingsRepository, remoteConfig, onboardingProgressRepository, billingRepository, launchAnalytics, scope, launchSource, notificationScheduler, featureFlags, deepLinkHandler, sessionCleaner, paywallGate, eventTracker, launchDataRepository, webOnboardingRepository, analyticsLogger, adsConfig, timeProvider, dispatcherIo, dispatcherDefault, dispatcherMain, onboardingState, tokenExchanger, authSyncer, signInDataSource);
      }
      }
   }
}
