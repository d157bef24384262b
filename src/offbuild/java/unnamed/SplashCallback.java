package unnamed;

import android.content.Intent;

import com.cyrirel.words.main.MainActivity;
import com.cyrirel.words.onboarding_presentation.OnboardingActivity;
import com.cyrirel.words.splash_presentation.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 handles a SplashEvent from the screen. Any other mode treats the input as ViewModelExtras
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
         int flag = SplashActivity.DEFAULT_FLAG;
         // Throws NullPointerException on a null event before any branch runs.
         event.getClass();
         Unit result;
         if(event instanceof LogSplashEvent) {
            ((EventLogger)this.activity.lazyDelegateB.getValue()).log(((LogSplashEvent)event).event, new OnLogComplete(this.activity, 1));
         } else {
            boolean isNavigation = event instanceof NavigateSplashEvent;
            result = null;
            if(!isNavigation) {
               // Reached only for an event that is neither a log nor a navigation event; the
               // method then returns null instead of Unit.
               ExhaustiveGuard.fail();
               return result;
            }

            OnboardingContract destination = ((NavigateSplashEvent)event).destination;
            if(destination instanceof Onboarding) {
               SplashActivity host = this.activity;
               boolean authorized = ((Onboarding)destination).authorized;
               DeepLink4 deepLink = ((Onboarding)destination).deepLink;
               boolean mascot = ((Onboarding)destination).mascot;
               PersonalizationContent personalization = ((Onboarding)destination).personalization;
               // All four onboarding fields travel as one OnboardingSource object under a single
               // extra key.
               Intent intent = (new Intent(host, OnboardingActivity.class)).putExtra("onboarding_source", new OnboardingSource(deepLink, personalization, authorized, mascot));
               intent.getClass();
               // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so the target
               // starts a fresh task and nothing older stays behind it.
               intent.addFlags(268468224);
               host.startActivity(intent);
               // finish comes after startActivity so the splash screen is removed only once the
               // next screen is requested.
               host.finish();
            } else {
               if(!(destination instanceof MainDestination)) {
                  // Destinations other than Onboarding and MainDestination start nothing and
                  // return null.
                  ExhaustiveGuard.fail();
                  return result;
               }

               int tab = MainActivity.DEFAULT_TAB;
               Intent mainIntent = TextSelectionMapper.createLaunchIntent(this.activity, ((MainDestination)destination).getArgs());
               mainIntent.addFlags(268468224);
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
         ViewModelExtras extras = (ViewModelExtras)input;
         int flag = SplashActivity.DEFAULT_FLAG;
         extras.getClass();
         AppComponent component = (AppComponent)this.activity.lazyDelegateA.getValue();
         // A fresh bundle and fresh wrapper objects are built on every call in this mode; nothing
         // is cached here.
         ProviderBundle providers = ModifierFactory.createProviders(component.contextProvider, component.settingsProvider, component.localeProvider, component.clockProvider, component.dispatcherProvider, new StorageWrapper(component.storageProvider, 26), component.networkProvider, component.prefsProvider, component.httpProvider, component.billingProvider, component.notificationProvider, component.analyticsProvider, component.sessionProvider, component.configProvider, new ProviderGroup(component.repoProvider, new KeyStoreWrapper(new ProviderWrapper(component.keyStoreProvider, 10), 8), new TokenWrapper(component.tokenProvider, component.repoProvider, 8), 1), new ContextProviderWrapper(component.contextProvider, component.dispatcherProvider, 22), component.sharedPrefs, component.mediaProvider, component.cacheProvider, component.imageProvider, component.fontProvider, component.themeProvider, component.resourceProvider, component.logProvider, component.featureFlagProvider, component.debugProvider);
         LaunchSource viewModelHolder = (LaunchSource)this.activity.lazyDelegateC.getValue();
         viewModelHolder.getClass();
         UserRepository userRepository = (UserRepository)providers.userRepository.invoke();
         AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2)providers.analyticsTracker.invoke();
         CandidateSource candidateSource = (CandidateSource)providers.candidateSource.invoke();
         ConsentManager consentManager = (ConsentManager)providers.consentManager.invoke();
         AnalyticsTracker4 analyticsTracker4 = (AnalyticsTracker4)providers.analyticsTracker4.invoke();
         AsyncInitializer asyncInitializer = (AsyncInitializer)providers.asyncInitializer.invoke();
         ExperimentConfig experimentConfig = (ExperimentConfig)providers.experimentConfig.invoke();
         CoroutineScope4 scope = (CoroutineScope4)providers.scope.invoke();
         PrefetchStore prefetchStore = (PrefetchStore)providers.prefetchStore.invoke();
         SuspendRunner suspendRunner = (SuspendRunner)providers.suspendRunner.invoke();
         CrashReporter crashReporter = (CrashReporter)providers.crashReporter.invoke();
         ImageCache imageCache = (ImageCache)providers.imageCache.invoke();
         FeatureToggles featureToggles = (FeatureToggles)providers.featureToggles.invoke();
         CourseRepository courseRepository = (CourseRepository)providers.courseRepository.invoke();
         PluginDefinition pluginDefinition = (PluginDefinition)providers.pluginDefinition.invoke();
         HttpCall httpCall = (HttpCall)providers.httpCall.invoke();
         CustomerIoClient customerIoClient = (CustomerIoClient)providers.customerIoClient.invoke();
         LessonSyncer lessonSyncer = (LessonSyncer)providers.lessonSyncer.invoke();
         DeviceInfoCollector deviceInfoCollector = (DeviceInfoCollector)providers.deviceInfoCollector.invoke();
         UserState userState = (UserState)providers.userState.invoke();
         UserState userState2 = (UserState)providers.userState2.invoke();
         UserState userState3 = (UserState)providers.userState3.invoke();
         SubscriptionStore subscriptions = (SubscriptionStore)providers.subscriptions.invoke();
         ThemeStore themeStore = (ThemeStore)providers.themeStore.invoke();
         ConfigStore configStore = (ConfigStore)providers.configStore.invoke();
         AssessmentRepository assessmentRepository = (AssessmentRepository)providers.assessmentRepository.invoke();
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
