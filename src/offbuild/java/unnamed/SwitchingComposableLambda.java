/*
 * Renders one of many composable bodies, chosen by the integer passed to the constructor. invoke
 * receives an argument, a d27 composer and an Integer bit mask, switches on variant, and either
 * runs a case inline or hands the same three objects to one of seven private render methods. Most
 * screen bodies follow one path: get an owner from gda.a, get a ViewModel from wjj.f with a
 * factory and extras, read its uiState through collectAsState, keep a postEvent callback cached
 * against the ViewModel, and pass state and callback to a screen function. Assisted bodies first
 * look up a factory by KClass and wrap the route arguments into the ViewModel factory.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

// Composable lambda bodies of several screens; the variant selects which body runs.
public final class SwitchingComposableLambda implements Function3 {
   /**
    * Fixed for the life of the instance. invoke maps 0 to 28 to fixed bodies, and every other
    * value, negatives included, selects the ContentRoute body in the default case.
    */
   public final int variant;

   /**
    * No range check is made here, so an unexpected variant only shows at invoke time, where it
    * selects the default body.
    */
   public SwitchingComposableLambda(int variant) {
      this.variant = variant;
   }

   /**
    * Variant 21. Gets AchievementsViewModel through the shared factory from d32.i(composer).b()
    * rather than an assisted one. It turns the collected AchievementListState into an
    * AchievementsPhase and passes that phase with a cached postEvent callback to
    * AchievementsContent.
    */
   private final Object renderStateContent(Object argument, Object composerObject, Object changedObject) {
      Achievements route = (Achievements) argument;
      d27 composer = (d27) composerObject;
      int changed = (Integer) changedObject;
      // getClass() on a null route throws NullPointerException, so a null argument goes no further
      // than this line.
      route.getClass();
      // Mask 0x11 keeps bits 1 and 16, and the test is false only when the kept value is exactly
      // 16. Example: changed 16 gives false and takes the composer.X() branch, while changed 17
      // gives 17, not 16, so the body renders.
      if (composer.U(changed & 1, (changed & 0x11) != 16)) {
         nsk owner = gda.a(composer);
         // A null owner ends the body: the message goes to sc5.p and the method returns null
         // instead of Unit.INSTANCE.
         if (owner == null) {
            sc5.p("No ViewModelStoreOwner in composition");
            return null;
         }
         // No route arguments are needed, so the factory comes straight from d32.i(composer).b(),
         // with no KClass lookup and no builder.
         mdb factory = d32.i(composer).b();
         m94 extras = ulj.c(owner);
         BaseViewModel2 viewModel = (AchievementsViewModel) wjj.f(Reflection.getOrCreateKotlinClass(AchievementsViewModel.class), owner, factory, extras, composer);
         // Only the current value is read. Its route selects the phase, and achievements,
         // collectedCount and totalCount supply the ready data.
         AchievementListState state = (AchievementListState) ScopeUtils.collectAsState(viewModel.uiState, composer).getValue();
         AchievementsStatus status = state.route;
         // WhenMappings turns the enum ordinal into a case index. Indexes 1, 2 and 3 are handled,
         // and any other mapped value reaches default.
         int index = WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
         // Idle is the starting value. It stays for index 1 and whenever the ready data below is
         // incomplete.
         AchievementsPhase phase = AchievementsPhaseIdle.INSTANCE;
         switch (index) {
            case 1:
               break;
            case 2:
               phase = AchievementsPhaseLoading.INSTANCE;
               break;
            case 3:
               // Ready needs all three of achievements, collectedCount and totalCount. The first
               // null throws, the catch keeps Idle, and no partial Ready is built. Example:
               // achievements present, collectedCount 3 and totalCount null give Idle and not
               // Ready.
               try {
                  List achievements = state.achievements;
                  if (achievements == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  Number collectedCount = state.collectedCount;
                  if (collectedCount == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  int collected = collectedCount.intValue();
                  Number totalCount = state.totalCount;
                  if (totalCount == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  int total = totalCount.intValue();
                  phase = new AchievementsPhaseReady(collected, total, achievements);
                  break;
               } catch (IllegalArgumentException e) {
                  // incomplete data keeps the idle phase
                  break;
               }
            default:
               // An unmapped status goes through g92.b() and then returns null, so no achievements
               // content is emitted for it.
               g92.b();
               return null;
         }
         // The value from composer.P() is kept unless composer.h(viewModel) is true or that value
         // is the sentinel of3.a. In either of those cases a new reference is built, passed to
         // composer.o0 and used, so the screen receives the same stored reference while both tests
         // stay false.
         boolean viewModelChanged = composer.h(viewModel);
         Object onEvent = composer.P();
         if (viewModelChanged || onEvent == of3.a) {
            // The reference names postEvent on this viewModel instance. The trailing integers are
            // passed through unchanged.
            EventDispatchReference reference = new EventDispatchReference(1, viewModel, AchievementsViewModel.class, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
                    8, 21);
            composer.o0(reference);
            onEvent = reference;
         }
         ResponseMapper.AchievementsContent(phase, (Function1) onEvent, composer, 0);
      } else {
         // When the test above is false, composer.X() is the only call made, and no content or
         // ViewModel lookup happens.
         composer.X();
      }
      return Unit.INSTANCE;
   }

   /**
    * Variant 22. AchievementWidgetHandler needs the AchievementWidgetArgs, so this body builds a
    * one-entry factory. The args go into a cached ArgLambda, an AchievementWidgetFactory is looked
    * up by KClass, and both are joined in a CaseFunction1 that is registered with a t18 builder.
    */
   private final Object renderMetroAssistedScreen(Object argument, Object composerObject, Object changedObject) {
      AchievementWidgetArgs args = (AchievementWidgetArgs) argument;
      d27 composer = (d27) composerObject;
      int changed = (Integer) changedObject;
      args.getClass();
      // When bits 2 and 4 (mask 6) are both clear, the body works out the argument bits itself.
      // With bit 8 clear it asks composer.f, otherwise composer.h, and ORs in 4 for true or 2 for
      // false. Example: changed 0 with a true result gives 4, and changed 8 with a false result
      // gives 10.
      if ((changed & 6) == 0) {
         changed |= ((changed & 8) == 0 ? composer.f(args) : composer.h(args)) ? 4 : 2;
      }
      // Mask 0x13 keeps bits 1, 2 and 16, and only a kept value of exactly 18 gives false.
      // Example: 18 gives false, 19 gives true, and 4 keeps 0, so it gives true.
      if (composer.U(changed & 1, (changed & 0x13) != 18)) {
         // Argument bits equal to 4 count as changed. With bit 8 set the first test cannot be 4,
         // so composer.h decides. Example: changed 4 is true at once, and changed 2 is false, so
         // the stored ArgLambda stays unless it is the sentinel.
         boolean argsChanged = (changed & 0xe) == 4 || ((changed & 8) != 0 && composer.h(args));
         Object remembered = composer.P();
         p68 sentinel = of3.a;
         if (argsChanged || remembered == sentinel) {
            // The lambda captures the current args. That is why it is rebuilt whenever argsChanged
            // is true: otherwise the handler would be built from the earlier arguments.
            remembered = new ArgLambda(args, 15);
            composer.o0(remembered);
         }
         Function1 argsFactory = (Function1) remembered;
         nsk owner = gda.a(composer);
         if (owner == null) {
            sc5.p("No ViewModelStoreOwner in composition");
            return null;
         }
         // The lookup is keyed by the handler's KClass. Its value is cast to swe and used as a
         // Function0 that supplies the factory, and a missing key leaves candidate null.
         Function0 provider = (swe) d32.i(composer).a().get(Reflection.getOrCreateKotlinClass(AchievementWidgetHandler.class));
         Object candidate;
         if (provider != null) {
            candidate = provider.invoke();
         } else {
            candidate = null;
         }
         // Anything that is not an AchievementWidgetFactory, null included, counts as no factory
         // and takes the message path.
         AchievementWidgetFactory assistedFactory = (AchievementWidgetFactory) (!(candidate instanceof AchievementWidgetFactory) ? null : candidate);
         if (assistedFactory == null) {
            // The same simple name is read three times and spliced into one message that names the
            // expected binding. After sc5.p the method returns null.
            String simpleName = Reflection.getOrCreateKotlinClass(AchievementWidgetHandler.class).getSimpleName();
            String simpleName1 = Reflection.getOrCreateKotlinClass(AchievementWidgetHandler.class).getSimpleName();
            String simpleName2 = Reflection.getOrCreateKotlinClass(AchievementWidgetHandler.class).getSimpleName();
            sc5.p(jy8.m(dp2.s("No Metro assisted factory bound for ", simpleName,
                    ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                    simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
            return null;
         }
         // The initializer is registered for AchievementWidgetHandler's KClass before builder.c()
         // produces the s18 factory, and that factory is the one handed to wjj.f.
         t18 builder = new t18(0);
         CaseFunction1 initializer = new CaseFunction1(0, assistedFactory, argsFactory);
         builder.a(Reflection.getOrCreateKotlinClass(AchievementWidgetHandler.class), initializer);
         s18 factory = builder.c();
         m94 extras = ulj.c(owner);
         BaseViewModel2 viewModel = (AchievementWidgetHandler) wjj.f(Reflection.getOrCreateKotlinClass(AchievementWidgetHandler.class), owner, factory, extras, composer);
         AchievementWidgetState state = (AchievementWidgetState) ScopeUtils.collectAsState(viewModel.uiState, composer).getValue();
         // This is the same sentinel local that the args cache above uses, so both caches compare
         // against of3.a.
         boolean viewModelChanged = composer.h(viewModel);
         Object onEvent = composer.P();
         if (viewModelChanged || onEvent == sentinel) {
            EventDispatchReference reference = new EventDispatchReference(1, viewModel, AchievementWidgetHandler.class, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
                    8, 25);
            composer.o0(reference);
            onEvent = reference;
         }
         AchievementWidgetComposables.AchievementWidgetScreen(state, (Function1) onEvent, composer, 0);
      } else {
         composer.X();
      }
      return Unit.INSTANCE;
   }

   /**
    * Variant 23 takes the same assisted path for LessonViewModel with LessonArgs. Here the factory
    * must be a ServiceHolder, the initializer is LambdaAdapter(29, ...), state comes from
    * StateCollector rather than ScopeUtils, and the result goes to achievementShareScreen.
    */
   private final Object renderAssistedScreen(Object argument, Object composerObject, Object changedObject) {
      LessonArgs args = (LessonArgs) argument;
      d27 composer = (d27) composerObject;
      int changed = (Integer) changedObject;
      args.getClass();
      // Same argument-bit rule as renderMetroAssistedScreen: with mask 6 clear, bit 8 picks
      // composer.h over composer.f, and true adds 4 while false adds 2.
      if ((changed & 6) == 0) {
         changed |= ((changed & 8) == 0 ? composer.f(args) : composer.h(args)) ? 4 : 2;
      }
      if (composer.U(changed & 1, (changed & 0x13) != 18)) {
         // Example: changed 10 (bits 2 and 8) fails the first test, since 10 & 0xe is 10, so
         // composer.h(args) alone decides whether a new ArgLambda(args, 14) is built.
         boolean argsChanged = (changed & 0xe) == 4 || ((changed & 8) != 0 && composer.h(args));
         Object remembered = composer.P();
         p68 sentinel = of3.a;
         if (argsChanged || remembered == sentinel) {
            remembered = new ArgLambda(args, 14);
            composer.o0(remembered);
         }
         Function1 argsFactory = (Function1) remembered;
         nsk owner = gda.a(composer);
         if (owner == null) {
            sc5.p("No ViewModelStoreOwner in composition");
            return null;
         }
         Function0 provider = (swe) d32.i(composer).a().get(Reflection.getOrCreateKotlinClass(LessonViewModel.class));
         Object candidate;
         if (provider != null) {
            candidate = provider.invoke();
         } else {
            candidate = null;
         }
         // A provider that returns any other type is treated like a missing binding.
         ServiceHolder assistedFactory = (ServiceHolder) (!(candidate instanceof ServiceHolder) ? null : candidate);
         if (assistedFactory == null) {
            String simpleName = Reflection.getOrCreateKotlinClass(LessonViewModel.class).getSimpleName();
            String simpleName1 = Reflection.getOrCreateKotlinClass(LessonViewModel.class).getSimpleName();
            String simpleName2 = Reflection.getOrCreateKotlinClass(LessonViewModel.class).getSimpleName();
            sc5.p(jy8.m(dp2.s("No Metro assisted factory bound for ", simpleName,
                    ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                    simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
            return null;
         }
         t18 builder = new t18(0);
         // LambdaAdapter takes argsFactory before the factory, the reverse of the CaseFunction1
         // calls, which take the factory first.
         LambdaAdapter initializer = new LambdaAdapter(29, argsFactory, assistedFactory);
         builder.a(Reflection.getOrCreateKotlinClass(LessonViewModel.class), initializer);
         s18 factory = builder.c();
         m94 extras = ulj.c(owner);
         BaseViewModel2 viewModel = (LessonViewModel) wjj.f(Reflection.getOrCreateKotlinClass(LessonViewModel.class), owner, factory, extras, composer);
         // StateCollector.collectAsState is used here in place of ScopeUtils, and only the current
         // value is taken.
         LessonState state = (LessonState) StateCollector.collectAsState(viewModel.uiState, composer).getValue();
         boolean viewModelChanged = composer.h(viewModel);
         Object onEvent = composer.P();
         if (viewModelChanged || onEvent == sentinel) {
            EventDispatchReference reference = new EventDispatchReference(1, viewModel, LessonViewModel.class, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
                    8, 24);
            composer.o0(reference);
            onEvent = reference;
         }
         ComposeScreensKt2.achievementShareScreen(state, (Function1) onEvent, composer, 0);
      } else {
         composer.X();
      }
      return Unit.INSTANCE;
   }

   /**
    * Variant 24 builds CategoryFeedViewModel through the assisted path from EventName args. Before
    * rendering, it sets up three extra cached pieces: an ArgLambda over the viewModel wrapped by
    * rememberLatestFunction, a SuspendDispatchLambda passed to l31.j, and a ComposeLambda that
    * collects viewModel.effects.
    */
   private final Object renderFactoryScreen(Object argument, Object composerObject, Object changedObject) {
      EventName args = (EventName) argument;
      d27 composer = (d27) composerObject;
      int changed = (Integer) changedObject;
      args.getClass();
      if ((changed & 6) == 0) {
         changed |= ((changed & 8) == 0 ? composer.f(args) : composer.h(args)) ? 4 : 2;
      }
      if (composer.U(changed & 1, (changed & 0x13) != 18)) {
         boolean argsChanged = (changed & 0xe) == 4 || ((changed & 8) != 0 && composer.h(args));
         Object remembered = composer.P();
         p68 sentinel = of3.a;
         if (argsChanged || remembered == sentinel) {
            remembered = new ArgLambda(args, 16);
            composer.o0(remembered);
         }
         Function1 argsFactory = (Function1) remembered;
         nsk owner = gda.a(composer);
         if (owner == null) {
            sc5.p("No ViewModelStoreOwner in composition");
            return null;
         }
         Function0 provider = (swe) d32.i(composer).a().get(Reflection.getOrCreateKotlinClass(CategoryFeedViewModel.class));
         Object candidate;
         if (provider != null) {
            candidate = provider.invoke();
         } else {
            candidate = null;
         }
         CategoryFeedViewModelFactory assistedFactory = (CategoryFeedViewModelFactory) (!(candidate instanceof CategoryFeedViewModelFactory) ? null : candidate);
         if (assistedFactory == null) {
            String simpleName = Reflection.getOrCreateKotlinClass(CategoryFeedViewModel.class).getSimpleName();
            String simpleName1 = Reflection.getOrCreateKotlinClass(CategoryFeedViewModel.class).getSimpleName();
            String simpleName2 = Reflection.getOrCreateKotlinClass(CategoryFeedViewModel.class).getSimpleName();
            sc5.p(jy8.m(dp2.s("No Metro assisted factory bound for ", simpleName,
                    ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                    simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
            return null;
         }
         t18 builder = new t18(0);
         LambdaAdapter initializer = new LambdaAdapter(28, argsFactory, assistedFactory);
         builder.a(Reflection.getOrCreateKotlinClass(CategoryFeedViewModel.class), initializer);
         s18 factory = builder.c();
         m94 extras = ulj.c(owner);
         BaseViewModel2 viewModel = (CategoryFeedViewModel) wjj.f(Reflection.getOrCreateKotlinClass(CategoryFeedViewModel.class), owner, factory, extras, composer);
         boolean viewModelChanged = composer.h(viewModel);
         // The handler captures the viewModel. It is therefore rebuilt when composer.h(viewModel)
         // is true, or when the stored value is the sentinel.
         Object eventHandler = composer.P();
         if (viewModelChanged || eventHandler == sentinel) {
            eventHandler = new ArgLambda(viewModel, 17);
            composer.o0(eventHandler);
         }
         // The collector below is tested with composer.f(latestHandler) and not against the
         // ArgLambda itself. It is rebuilt only when that test is true or its slot holds the
         // sentinel.
         Function1 latestHandler = UiHelpers7.rememberLatestFunction((Function1) eventHandler, composer, 0);
         // uiState is collected here, but its value is read only after the effect and the
         // collector are set up, just before rendering.
         uji uiState = ScopeUtils.collectAsState(viewModel.uiState, composer);
         // Unit.INSTANCE is a constant key for l31.j. Only the viewModel test on the effect's own
         // cache decides when a new SuspendDispatchLambda is created.
         Unit effectKey = Unit.INSTANCE;
         boolean viewModelChanged1 = composer.h(viewModel);
         Object effect = composer.P();
         if (viewModelChanged1 || effect == sentinel) {
            effect = new SuspendDispatchLambda(8, null, viewModel);
            composer.o0(effect);
         }
         l31.j(composer, effectKey, (Function2) effect);
         EventFlow effects = viewModel.effects;
         boolean handlerChanged = composer.f(latestHandler);
         Object collector = composer.P();
         if (handlerChanged || collector == sentinel) {
            collector = new ComposeLambda(10, latestHandler);
            composer.o0(collector);
         }
         // The effects flow is collected with whichever collector the cache holds, so events reach
         // the handler through latestHandler.
         ResultUtils.collectEffects(effects, (Function1) collector, composer, 0);
         CategoryState state = (CategoryState) uiState.getValue();
         boolean viewModelChanged2 = composer.h(viewModel);
         Object onEvent = composer.P();
         if (viewModelChanged2 || onEvent == sentinel) {
            EventDispatchReference reference = new EventDispatchReference(1, viewModel, CategoryFeedViewModel.class, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
                    8, 23);
            composer.o0(reference);
            onEvent = reference;
         }
         TimerUtils.CategoryFeedScreen(state, (Function1) onEvent, composer, 0);
      } else {
         composer.X();
      }
      return Unit.INSTANCE;
   }

   /**
    * Variant 26. Uses the shared factory for ActivityViewModel and reads a Navigator and an
    * Activity with composer.j. Its effects are collected by a StartActivityAction built from both,
    * and then DebugMenuScreen renders the state.
    */
   private final Object renderActivityScreen(Object argument, Object composerObject, Object changedObject) {
      ActivityArgs args = (ActivityArgs) argument;
      d27 composer = (d27) composerObject;
      int changed = (Integer) changedObject;
      args.getClass();
      if (composer.U(changed & 1, (changed & 0x11) != 16)) {
         nsk owner = gda.a(composer);
         if (owner == null) {
            sc5.p("No ViewModelStoreOwner in composition");
            return null;
         }
         mdb factory = d32.i(composer).b();
         m94 extras = ulj.c(owner);
         BaseViewModel2 viewModel = (ActivityViewModel) wjj.f(Reflection.getOrCreateKotlinClass(ActivityViewModel.class), owner, factory, extras, composer);
         uji uiState = StateCollector.collectAsState(viewModel.uiState, composer);
         Navigator navigator = (Navigator) composer.j(NavigationKey.localNavigator);
         Activity activity = (Activity) composer.j(laa.a);
         EventFlow effects = viewModel.effects;
         // A bitwise | instead of || makes both composer.h calls run on every pass, even when the
         // first one already returns true.
         boolean dependenciesChanged = composer.h(activity) | composer.h(navigator);
         Object collector = composer.P();
         p68 sentinel = of3.a;
         if (dependenciesChanged || collector == sentinel) {
            collector = new StartActivityAction(activity, navigator, 0);
            composer.o0(collector);
         }
         ResultUtils.collectEffects(effects, (Function1) collector, composer, 0);
         DebugMenuState state = (DebugMenuState) uiState.getValue();
         boolean viewModelChanged = composer.h(viewModel);
         Object onEvent = composer.P();
         if (viewModelChanged || onEvent == sentinel) {
            EventDispatchReference reference = new EventDispatchReference(1, viewModel, ActivityViewModel.class, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
                    8, 27);
            composer.o0(reference);
            onEvent = reference;
         }
         // Passes 8 rather than 0 as the last argument, as LessonQuitFeedbackScreen does in
         // variant 19.
         ScreenComposables.DebugMenuScreen(state, (Function1) onEvent, composer, 8);
      } else {
         composer.X();
      }
      return Unit.INSTANCE;
   }

   /**
    * Variant 27. When mask 6 is clear, composer.f(state) alone chooses 4 or 2, because this body
    * has no bit 8 branch. Only the state's argument bits (changed & 0xe) are then forwarded.
    */
   private final Object renderBannerContent(Object argument, Object composerObject, Object changedObject) {
      ProgressState state = (ProgressState) argument;
      d27 composer = (d27) composerObject;
      int changed = (Integer) changedObject;
      state.getClass();
      if ((changed & 6) == 0) {
         changed |= composer.f(state) ? 4 : 2;
      }
      if (composer.U(changed & 1, (changed & 0x13) != 18)) {
         // Variants 3 and 4 pass a tjh.Q0 modifier, OR 0x30 into the bits and use 254. This call
         // passes null for the modifier and 255.
         ProgressCircles.ProgressCircle(state, null, null, null, null, null, 0.0F, false, composer, changed & 0xe, 255);
      } else {
         composer.X();
      }
      return Unit.INSTANCE;
   }

   /**
    * Variant 28 takes the assisted path for CourseInfoViewModel from CourseInfoArgs through
    * CaseFunction1(3, ...). It also passes a cached IndexedFunction0(22) to wx0.d before
    * CourseInfoScreen renders.
    */
   private final Object renderDeferredScreen(Object argument, Object composerObject, Object changedObject) {
      CourseInfoArgs args = (CourseInfoArgs) argument;
      d27 composer = (d27) composerObject;
      int changed = (Integer) changedObject;
      args.getClass();
      if ((changed & 6) == 0) {
         changed |= ((changed & 8) == 0 ? composer.f(args) : composer.h(args)) ? 4 : 2;
      }
      if (composer.U(changed & 1, (changed & 0x13) != 18)) {
         boolean argsChanged = (changed & 0xe) == 4 || ((changed & 8) != 0 && composer.h(args));
         Object remembered = composer.P();
         p68 sentinel = of3.a;
         if (argsChanged || remembered == sentinel) {
            remembered = new ArgLambda(args, 22);
            composer.o0(remembered);
         }
         Function1 argsFactory = (Function1) remembered;
         nsk owner = gda.a(composer);
         if (owner == null) {
            sc5.p("No ViewModelStoreOwner in composition");
            return null;
         }
         Function0 provider = (swe) d32.i(composer).a().get(Reflection.getOrCreateKotlinClass(CourseInfoViewModel.class));
         Object candidate;
         if (provider != null) {
            candidate = provider.invoke();
         } else {
            candidate = null;
         }
         CourseInfoViewModelFactory assistedFactory = (CourseInfoViewModelFactory) (!(candidate instanceof CourseInfoViewModelFactory) ? null : candidate);
         if (assistedFactory == null) {
            String simpleName = Reflection.getOrCreateKotlinClass(CourseInfoViewModel.class).getSimpleName();
            String simpleName1 = Reflection.getOrCreateKotlinClass(CourseInfoViewModel.class).getSimpleName();
            String simpleName2 = Reflection.getOrCreateKotlinClass(CourseInfoViewModel.class).getSimpleName();
            sc5.p(jy8.m(dp2.s("No Metro assisted factory bound for ", simpleName,
                    ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                    simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
            return null;
         }
         t18 builder = new t18(0);
         CaseFunction1 initializer = new CaseFunction1(3, assistedFactory, argsFactory);
         builder.a(Reflection.getOrCreateKotlinClass(CourseInfoViewModel.class), initializer);
         s18 factory = builder.c();
         m94 extras = ulj.c(owner);
         BaseViewModel2 viewModel = (CourseInfoViewModel) wjj.f(Reflection.getOrCreateKotlinClass(CourseInfoViewModel.class), owner, factory, extras, composer);
         uji uiState = StateCollector.collectAsState(viewModel.uiState, composer);
         // This cache has no dependency test. The stored IndexedFunction0 is replaced only when
         // composer.P() returns the sentinel.
         Object backAction = composer.P();
         if (backAction == sentinel) {
            backAction = new IndexedFunction0(22);
            composer.o0(backAction);
         }
         // wx0.d runs before the state is read, so it is called on every pass that reaches the
         // body.
         wx0.d(48, 1, composer, (Function0) backAction, false);
         CourseInfoState state = (CourseInfoState) uiState.getValue();
         boolean viewModelChanged = composer.h(viewModel);
         Object onEvent = composer.P();
         if (viewModelChanged || onEvent == sentinel) {
            EventDispatchReference reference = new EventDispatchReference(1, viewModel, CourseInfoViewModel.class, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
                    8, 29);
            composer.o0(reference);
            onEvent = reference;
         }
         // CourseInfoScreen takes null as its first argument, followed by the state and the
         // callback.
         TimerUtils.CourseInfoScreen(null, state, (Function1) onEvent, composer, 0);
      } else {
         composer.X();
      }
      return Unit.INSTANCE;
   }

   /**
    * Function3 entry point. Each case casts argument, composerObject and changedObject to its own
    * types, so a wrong argument type throws ClassCastException and a null changedObject throws
    * NullPointerException on unboxing. Cases 21 to 24 and 26 to 28 delegate to the private
    * methods, 0 to 20 and 25 run inline, and any other variant uses the ContentRoute body.
    */
   @Override
   public final Object invoke(Object argument, Object composerObject, Object changedObject) {
      int variant = this.variant;
      // of3.a is the value each inline cache compares with the result of composer.P(). tgb.a is
      // the base that every modifier chain below starts from.
      p68 sentinel = of3.a;
      tgb modifierBase = tgb.a;
      switch (variant) {
         // Passes content through. With mask 6 clear, bit 4 is set when composer.h(content) is
         // true and bit 2 otherwise, and only the argument bits (changed & 0xe) are forwarded to
         // content.
         case 0: {
            Function2 content = (Function2) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            if ((changed & 6) == 0) {
               changed |= !composer.h(content) ? 2 : 4;
            }
            if (composer.U(changed & 1, (changed & 0x13) != 18)) {
               content.invoke(composer, changed & 0xe);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Variant 1 runs the same body as variant 0.
         case 1: {
            Function2 content = (Function2) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            if ((changed & 6) == 0) {
               changed |= !composer.h(content) ? 2 : 4;
            }
            if (composer.U(changed & 1, (changed & 0x13) != 18)) {
               content.invoke(composer, changed & 0xe);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Decodes the entry's JSON into a LevelKey and picks one of two layouts. Each branch
         // opens with its own composer.e0 value and closes with composer.q(false).
         case 2: {
            ItemState itemState = (ItemState) argument;
            d27 composer = (d27) composerObject;
            int changedFlags = (Integer) changedObject;
            itemState.getClass();
            // Same mask rule as the other cases, written as one expression. With mask 6 clear, 4
            // or 2 is ORed in from composer.f(itemState); otherwise changedFlags passes through as
            // is.
            int changed = (changedFlags & 6) == 0 ? changedFlags | (composer.f(itemState) ? 4 : 2) : changedFlags;
            if (composer.U(changed & 1, (changed & 0x13) != 18)) {
               String json = itemState.entry.json;
               qe5 scopedLocal = LocalProvider.localScopedContext;
               // A null json throws NullPointerException here, outside the try, so it does not
               // fall back to the plain layout.
               json.getClass();
               Object decoded;
               // Every Throwable from format.b is caught and wrapped in a g7g, not only
               // serialization errors, so bad JSON does not escape this body.
               try {
                  f7g resultCompanion = h7g.b;
                  oh8 format = oh8.d;
                  format.getClass();
                  decoded = (LevelKey) format.b(json, (KSerializer) LevelKey.Companion.serializer());
               } catch (Throwable e) {
                  f7g resultCompanion = h7g.b;
                  decoded = new g7g(e);
               }
               // a failed decode falls back to the plain layout
               LevelKey levelKey = (LevelKey) (!(decoded instanceof g7g) ? decoded : null);
               // Example: JSON that fails to decode yields a g7g, so levelKey is null and
               // BottomSnackbarLayout receives the itemState with its argument bits.
               if (levelKey == null) {
                  composer.e0(-1804655782);
                  AppUtilsKt.BottomSnackbarLayout(itemState, composer, changed & 0xe);
                  composer.q(false);
               } else {
                  composer.e0(-1804653073);
                  // Both ItemStateLambda caches use the same test, argument bits equal to 4. With
                  // changed 2 both stored lambdas are kept, and with changed 4 both are rebuilt
                  // around the new itemState. Selectors 1 and 2 give the two actions passed to
                  // BottomSnackbarContent.
                  int itemChanged = changed & 0xe;
                  boolean itemChanged1 = itemChanged == 4;
                  Object first = composer.P();
                  if (itemChanged1 || first == sentinel) {
                     first = new ItemStateLambda(itemState, 1);
                     composer.o0(first);
                  }
                  Function0 firstAction = (Function0) first;
                  boolean itemChanged2 = itemChanged == 4;
                  Object second = composer.P();
                  if (itemChanged2 || second == sentinel) {
                     second = new ItemStateLambda(itemState, 2);
                     composer.o0(second);
                  }
                  AppUtilsKt.BottomSnackbarContent(levelKey, firstAction, (Function0) second, composer, 0);
                  composer.q(false);
               }
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Variants 3 and 4 run this same body. It draws a ProgressCircle with a tjh.Q0 modifier
         // over tgb.a using 20.0F, bits (changed & 0xe) | 0x30 and tail 254. Example: changed 4
         // forwards 0x34, which is 52.
         case 3: {
            ProgressState state = (ProgressState) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            state.getClass();
            if ((changed & 6) == 0) {
               changed |= !composer.f(state) ? 2 : 4;
            }
            if (composer.U(changed & 1, (changed & 0x13) != 18)) {
               ProgressCircles.ProgressCircle(state, tjh.Q0(modifierBase, 20.0F, 0.0F, 2), null, null, null, null, 0.0F, false, composer,
                       changed & 0xe | 0x30, 254);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            ProgressState state = (ProgressState) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            state.getClass();
            if ((changed & 6) == 0) {
               changed |= !composer.f(state) ? 2 : 4;
            }
            if (composer.U(changed & 1, (changed & 0x13) != 18)) {
               ProgressCircles.ProgressCircle(state, tjh.Q0(modifierBase, 20.0F, 0.0F, 2), null, null, null, null, 0.0F, false, composer,
                       changed & 0xe | 0x30, 254);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Variant 5 emits nothing. When the test is false it still calls composer.X(), and in
         // every case it returns Unit.INSTANCE.
         case 5: {
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            if (!composer.U(changed & 1, (changed & 0x11) != 16)) {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // The p19 scope is only null-checked. The body is one tjh.Q call with a modifier from
         // cc0.a0 over tgb.a and cc0.t.
         case 6: {
            p19 scope = (p19) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            scope.getClass();
            if (composer.U(changed & 1, (changed & 0x11) != 16)) {
               tjh.Q(composer, cc0.a0(modifierBase, cc0.t));
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Builds a box step by step. The measure policy, local map and key hash are gathered
         // first. Then composer.i0() runs, composer.S chooses between k and r0, the five fkj calls
         // follow, the icon is drawn, and composer.q(true) comes last.
         case 7: {
            am0 scope = (am0) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            scope.getClass();
            if (composer.U(changed & 1, (changed & 0x11) != 16)) {
               wgb sized = eqh.k(tjh.Q0(modifierBase, 20.0F, 0.0F, 2), 24.0F);
               qe5 colorsLocal = AlignmentSpecs.localColors;
               // The background takes backgroundColor from the ThemeValues read through
               // AlignmentSpecs.localColors, with weg.a. The icon below reads contentColor from
               // the same local.
               wgb background = n32.h(sized, ((ThemeValues) composer.j(colorsLocal)).backgroundColor, weg.a);
               q4b measurePolicy = n02.c(m2g.i, false);
               // Long.hashCode folds the long composer.T into an int by XORing its high and low 32
               // bits. Example: 0x100000002 gives 1 ^ 2 = 3.
               int compositeKeyHash = Long.hashCode(composer.T);
               yid localMap = composer.l();
               wgb materialized = tjh.M0(composer, background);
               ef3.k.getClass();
               composer.i0();
               if (composer.S) {
                  composer.k(xy8.y0);
               } else {
                  composer.r0();
               }
               fkj.j(composer, measurePolicy, iq7.f);
               fkj.j(composer, localMap, iq7.e);
               fkj.j(composer, compositeKeyHash, iq7.i);
               fkj.h(composer);
               fkj.j(composer, materialized, iq7.d_2);
               tv7 icon = (tv7) GraphicVectorHolder.icon.getValue();
               wgb iconModifier = eqh.k(modifierBase, 20.0F);
               kqb.m(48, 4, ((ThemeValues) composer.j(colorsLocal)).contentColor, composer, icon, iconModifier, null);
               composer.q(true);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Variant 8 builds an assisted SyncTask from the ChangeLevelBottomSheet through
         // LambdaAdapter(22, ...). The ScopedContext from LocalProvider.localScopedContext feeds
         // the effects collector, a ScopedLambda with selector 0, which is rebuilt when
         // composer.f(scopedContext) is true.
         case 8: {
            ChangeLevelBottomSheet bottomSheet = (ChangeLevelBottomSheet) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            bottomSheet.getClass();
            if ((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? composer.f(bottomSheet) : composer.h(bottomSheet)) ? 4 : 2;
            }
            if (composer.U(changed & 1, (changed & 0x13) != 18)) {
               ScopedContext scopedContext = (ScopedContext) composer.j(LocalProvider.localScopedContext);
               // This is the same bit 8 test as elsewhere, written with the operands swapped.
               boolean argsChanged = (changed & 0xe) == 4 || ((8 & changed) != 0 && composer.h(bottomSheet));
               Object remembered = composer.P();
               if (argsChanged || remembered == sentinel) {
                  remembered = new ArgLambda(bottomSheet, 7);
                  composer.o0(remembered);
               }
               Function1 argsFactory = (Function1) remembered;
               nsk owner = gda.a(composer);
               if (owner == null) {
                  sc5.p("No ViewModelStoreOwner in composition");
                  return null;
               }
               Function0 provider = (swe) d32.i(composer).a().get(Reflection.getOrCreateKotlinClass(SyncTask.class));
               Object candidate;
               if (provider != null) {
                  candidate = provider.invoke();
               } else {
                  candidate = null;
               }
               SyncTaskFactory assistedFactory = (SyncTaskFactory) (!(candidate instanceof SyncTaskFactory) ? null : candidate);
               if (assistedFactory == null) {
                  String simpleName = Reflection.getOrCreateKotlinClass(SyncTask.class).getSimpleName();
                  String simpleName1 = Reflection.getOrCreateKotlinClass(SyncTask.class).getSimpleName();
                  String simpleName2 = Reflection.getOrCreateKotlinClass(SyncTask.class).getSimpleName();
                  sc5.p(jy8.m(dp2.s("No Metro assisted factory bound for ", simpleName,
                          ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                          simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                  return null;
               }
               t18 builder = new t18(0);
               LambdaAdapter initializer = new LambdaAdapter(22, argsFactory, assistedFactory);
               builder.a(Reflection.getOrCreateKotlinClass(SyncTask.class), initializer);
               s18 factory = builder.c();
               m94 extras = ulj.c(owner);
               BaseViewModel2 viewModel = (SyncTask) wjj.f(Reflection.getOrCreateKotlinClass(SyncTask.class), owner, factory, extras, composer);
               EventFlow effects = viewModel.effects;
               boolean contextChanged = composer.f(scopedContext);
               Object collector = composer.P();
               if (contextChanged || collector == sentinel) {
                  collector = new ScopedLambda(scopedContext, 0);
                  composer.o0(collector);
               }
               // The effects collector is set up before the state is read, in the same order as
               // variant 16.
               ResultUtils.collectEffects(effects, (Function1) collector, composer, 0);
               ChangeLevelBottomSheetState state = (ChangeLevelBottomSheetState) ScopeUtils.collectAsState(viewModel.uiState, composer).getValue();
               boolean viewModelChanged = composer.h(viewModel);
               Object onEvent = composer.P();
               if (viewModelChanged || onEvent == sentinel) {
                  EventDispatchReference reference = new EventDispatchReference(1, viewModel, SyncTask.class, "postEvent",
                          "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 15);
                  composer.o0(reference);
                  onEvent = reference;
               }
               ChangeLevelComposables.ChangeLevelBottomSheetContent(state, (Function1) onEvent, composer, 0);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Shows resource text from um4.V in body2Medium style with the fixed
         // AlignmentSpecs.textColor. Its modifier is eqh.d with 1.0F, marked with a string through
         // ff3.d0, and fbj(3) is the only non-null optional object passed.
         case 9: {
            p19 scope = (p19) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            scope.getClass();
            if (composer.U(changed & 1, (changed & 0x11) != 16)) {
               String text = um4.V(2131952355, composer);
               tjj style = ((Typography) composer.j(LocalTypography.localTypography)).body2Medium;
               long color = AlignmentSpecs.textColor;
               eij.a(text, ff3.d0(eqh.d(modifierBase, 1.0F), "AiTutorConversationLessonCompletedText"), color, null, 0L, 0L,
                       null, new fbj(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130040);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Variant 10 is a single ProgressBarsRow, with tgb.a marked with a string through ff3.d0
         // and 6 as the bits.
         case 10: {
            p19 scope = (p19) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            scope.getClass();
            if (composer.U(changed & 1, (changed & 0x11) != 16)) {
               UiHelpers.ProgressBarsRow(ff3.d0(modifierBase, "AiTutorConversationTypingIndicator"), composer, 6);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Variant 11 is a single LearnWithSongsSkeleton, with a tjh.Q0 modifier using 15.0F and 6
         // as the bits.
         case 11: {
            p19 scope = (p19) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            scope.getClass();
            if (composer.U(changed & 1, (changed & 0x11) != 16)) {
               StateCollector.LearnWithSongsSkeleton(tjh.Q0(modifierBase, 15.0F, 0.0F, 2), composer, 6);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Variants 12 and 13 differ only in the icon holder and the fifth colour argument:
         // accentColor here, errorColor in variant 13.
         case 12: {
            am0 scope = (am0) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            scope.getClass();
            if (composer.U(changed & 1, (changed & 0x11) != 16)) {
               tv7 icon = (tv7) GraphicVectorHolder.icon.getValue();
               qe5 colorsLocal = AlignmentSpecs.localColors;
               UiHelpers4.IconButton(icon, null, 0L, ((ThemeValues) composer.j(colorsLocal)).contentColor, ((ThemeValues) composer.j(colorsLocal)).accentColor, null, composer, 0);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         case 13: {
            am0 scope = (am0) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            scope.getClass();
            if (composer.U(changed & 1, (changed & 0x11) != 16)) {
               tv7 icon = (tv7) SecondaryState.icon.getValue();
               qe5 colorsLocal = AlignmentSpecs.localColors;
               UiHelpers4.IconButton(icon, null, 0L, ((ThemeValues) composer.j(colorsLocal)).contentColor, ((ThemeValues) composer.j(colorsLocal)).errorColor, null, composer, 0);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Variant 14 gives the same result as renderBannerContent. Negating composer.f before
         // choosing 2 or 4 produces the same bits.
         case 14: {
            ProgressState state = (ProgressState) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            state.getClass();
            if ((changed & 6) == 0) {
               changed |= !composer.f(state) ? 2 : 4;
            }
            if (composer.U(changed & 1, (changed & 0x13) != 18)) {
               ProgressCircles.ProgressCircle(state, null, null, null, null, null, 0.0F, false, composer, changed & 0xe, 255);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Draws the divider with the chain tjh.Q0 using
         // DimensionConstants.dividerVerticalPadding, eqh.d with 1.0F, eqh.e with
         // dividerThickness, then n32.h with divider.color. divider gets no getClass() check, so a
         // null is not stopped before composer.f and would throw at divider.color if it got that
         // far.
         case 15: {
            DividerSpec divider = (DividerSpec) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            if ((changed & 6) == 0) {
               changed |= !composer.f(divider) ? 2 : 4;
            }
            if (composer.U(changed & 1, (changed & 0x13) != 18)) {
               n02.a(n32.h(eqh.e(eqh.d(tjh.Q0(modifierBase, 0.0F, DimensionConstants.dividerVerticalPadding, 1), 1.0F), DimensionConstants.dividerThickness), divider.color, n32.e), composer, 0);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Variant 16 builds an assisted AssessmentViewModel3 from AssessmentArgs through
         // LambdaAdapter(25, ...), with a ScopedLambda collector using selector 1. Here the new
         // reference is assigned to onEvent before composer.o0, which gives the same result as the
         // other bodies.
         case 16: {
            AssessmentArgs args = (AssessmentArgs) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            args.getClass();
            if ((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? composer.f(args) : composer.h(args)) ? 4 : 2;
            }
            if (composer.U(changed & 1, (changed & 0x13) != 18)) {
               ScopedContext scopedContext = (ScopedContext) composer.j(LocalProvider.localScopedContext);
               boolean argsChanged = (changed & 0xe) == 4 || ((changed & 8) != 0 && composer.h(args));
               Object remembered = composer.P();
               if (argsChanged || remembered == sentinel) {
                  remembered = new ArgLambda(args, 11);
                  composer.o0(remembered);
               }
               Function1 argsFactory = (Function1) remembered;
               nsk owner = gda.a(composer);
               if (owner == null) {
                  sc5.p("No ViewModelStoreOwner in composition");
                  return null;
               }
               Function0 provider = (swe) d32.i(composer).a().get(Reflection.getOrCreateKotlinClass(AssessmentViewModel3.class));
               Object candidate;
               if (provider != null) {
                  candidate = provider.invoke();
               } else {
                  candidate = null;
               }
               AssessmentViewModel3Factory assistedFactory = (AssessmentViewModel3Factory) (!(candidate instanceof AssessmentViewModel3Factory) ? null : candidate);
               if (assistedFactory == null) {
                  String simpleName = Reflection.getOrCreateKotlinClass(AssessmentViewModel3.class).getSimpleName();
                  String simpleName1 = Reflection.getOrCreateKotlinClass(AssessmentViewModel3.class).getSimpleName();
                  String simpleName2 = Reflection.getOrCreateKotlinClass(AssessmentViewModel3.class).getSimpleName();
                  sc5.p(jy8.m(dp2.s("No Metro assisted factory bound for ", simpleName,
                          ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                          simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                  return null;
               }
               t18 builder = new t18(0);
               LambdaAdapter initializer = new LambdaAdapter(25, argsFactory, assistedFactory);
               builder.a(Reflection.getOrCreateKotlinClass(AssessmentViewModel3.class), initializer);
               s18 factory = builder.c();
               m94 extras = ulj.c(owner);
               BaseViewModel2 viewModel = (AssessmentViewModel3) wjj.f(Reflection.getOrCreateKotlinClass(AssessmentViewModel3.class), owner, factory, extras, composer);
               EventFlow effects = viewModel.effects;
               boolean contextChanged = composer.f(scopedContext);
               Object collector = composer.P();
               if (contextChanged || collector == sentinel) {
                  collector = new ScopedLambda(scopedContext, 1);
                  composer.o0(collector);
               }
               ResultUtils.collectEffects(effects, (Function1) collector, composer, 0);
               AssessmentState state = (AssessmentState) ScopeUtils.collectAsState(viewModel.uiState, composer).getValue();
               boolean viewModelChanged = composer.h(viewModel);
               Object onEvent = composer.P();
               if (viewModelChanged || onEvent == sentinel) {
                  onEvent = new EventDispatchReference(1, viewModel, AssessmentViewModel3.class, "postEvent",
                          "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 18);
                  composer.o0(onEvent);
               }
               StyleUtils.AssessmentScreen(state, (Function1) onEvent, composer, 0);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Variant 17 handles BookViewModel differently from the other bodies. It is typed as
         // BookViewModel, its state comes from viewModel.state rather than uiState, and the
         // callback is a BookEventReference whose descriptor takes a BookEvent. That callback is
         // cast through lm8 before it is used as a Function1.
         case 17: {
            TextLessonRenderer args = (TextLessonRenderer) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            args.getClass();
            if ((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? composer.f(args) : composer.h(args)) ? 4 : 2;
            }
            if (composer.U(changed & 1, (changed & 0x13) != 18)) {
               boolean argsChanged = (changed & 0xe) == 4 || ((changed & 8) != 0 && composer.h(args));
               Object remembered = composer.P();
               if (argsChanged || remembered == sentinel) {
                  remembered = new ArgLambda(args, 12);
                  composer.o0(remembered);
               }
               Function1 argsFactory = (Function1) remembered;
               nsk owner = gda.a(composer);
               if (owner == null) {
                  sc5.p("No ViewModelStoreOwner in composition");
                  return null;
               }
               Function0 provider = (swe) d32.i(composer).a().get(Reflection.getOrCreateKotlinClass(BookViewModel.class));
               Object candidate;
               if (provider != null) {
                  candidate = provider.invoke();
               } else {
                  candidate = null;
               }
               BookViewModelFactory assistedFactory = (BookViewModelFactory) (!(candidate instanceof BookViewModelFactory) ? null : candidate);
               if (assistedFactory == null) {
                  String simpleName = Reflection.getOrCreateKotlinClass(BookViewModel.class).getSimpleName();
                  String simpleName1 = Reflection.getOrCreateKotlinClass(BookViewModel.class).getSimpleName();
                  String simpleName2 = Reflection.getOrCreateKotlinClass(BookViewModel.class).getSimpleName();
                  sc5.p(jy8.m(dp2.s("No Metro assisted factory bound for ", simpleName,
                          ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                          simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                  return null;
               }
               t18 builder = new t18(0);
               LambdaAdapter initializer = new LambdaAdapter(26, argsFactory, assistedFactory);
               builder.a(Reflection.getOrCreateKotlinClass(BookViewModel.class), initializer);
               s18 factory = builder.c();
               m94 extras = ulj.c(owner);
               BookViewModel viewModel = (BookViewModel) wjj.f(Reflection.getOrCreateKotlinClass(BookViewModel.class), owner, factory, extras, composer);
               BookState state = (BookState) ScopeUtils.collectAsState(viewModel.state, composer).getValue();
               boolean viewModelChanged = composer.h(viewModel);
               Object onEvent = composer.P();
               if (viewModelChanged || onEvent == sentinel) {
                  BookEventReference reference = new BookEventReference(1, viewModel, BookViewModel.class, "postEvent",
                          "postEvent(Lcom/cyrirel/words/ebooks_presentation/BookEvent;)V", 0, 3);
                  composer.o0(reference);
                  onEvent = reference;
               }
               ScreenComposables.BookScreen(state, (Function1) (lm8) onEvent, composer, 0);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // The error text is resolved in two steps: UiTextResolver.resolve maps
         // UiText.ErrorEnterValidEmail to an id, then um4.V reads it. It is shown in errorColor
         // with body3Medium. tgb.a here is the same object as modifierBase, with 5.0F as the
         // second float given to tjh.S0.
         case 18: {
            am0 scope = (am0) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            scope.getClass();
            if (composer.U(changed & 1, (changed & 0x11) != 16)) {
               String text = um4.V(UiTextResolver.resolve(UiText.ErrorEnterValidEmail), composer);
               tjj style = ((Typography) composer.j(LocalTypography.localTypography)).body3Medium;
               long color = ((ThemeValues) composer.j(AlignmentSpecs.localColors)).errorColor;
               eij.a(text, tjh.S0(tgb.a, 0.0F, 5.0F, 0.0F, 0.0F, 13), color, null, 0L, 0L, null, null, 0L, 0, false,
                       0, 0, null, style, composer, 48, 0, 131064);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Variant 19 follows the shared-factory path of renderStateContent for
         // LessonQuitFeedbackTracker. The state goes straight to LessonQuitFeedbackScreen with a
         // last argument of 8.
         case 19: {
            LessonFeedbackBottomSheetRoute route = (LessonFeedbackBottomSheetRoute) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            route.getClass();
            if (composer.U(changed & 1, (changed & 0x11) != 16)) {
               nsk owner = gda.a(composer);
               if (owner == null) {
                  sc5.p("No ViewModelStoreOwner in composition");
                  return null;
               }
               mdb factory = d32.i(composer).b();
               m94 extras = ulj.c(owner);
               BaseViewModel2 viewModel = (LessonQuitFeedbackTracker) wjj.f(Reflection.getOrCreateKotlinClass(LessonQuitFeedbackTracker.class), owner, factory, extras, composer);
               LessonQuitFeedbackState state = (LessonQuitFeedbackState) ScopeUtils.collectAsState(viewModel.uiState, composer).getValue();
               boolean viewModelChanged = composer.h(viewModel);
               Object onEvent = composer.P();
               if (viewModelChanged || onEvent == sentinel) {
                  EventDispatchReference reference = new EventDispatchReference(1, viewModel, LessonQuitFeedbackTracker.class, "postEvent",
                          "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 19);
                  composer.o0(reference);
                  onEvent = reference;
               }
               AppUtilsKt.LessonQuitFeedbackScreen(state, (Function1) onEvent, composer, 8);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Variant 20 repeats renderFactoryScreen's handler steps for MyBooksViewModel: an
         // ArgLambda over the viewModel, rememberLatestFunction and a ComposeLambda collector. It
         // launches no l31.j effect.
         case 20: {
            MyBooksRoute route = (MyBooksRoute) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            route.getClass();
            if (composer.U(changed & 1, (changed & 0x11) != 16)) {
               nsk owner = gda.a(composer);
               if (owner == null) {
                  sc5.p("No ViewModelStoreOwner in composition");
                  return null;
               }
               mdb factory = d32.i(composer).b();
               m94 extras = ulj.c(owner);
               BaseViewModel2 viewModel = (MyBooksViewModel) wjj.f(Reflection.getOrCreateKotlinClass(MyBooksViewModel.class), owner, factory, extras, composer);
               uji uiState = ScopeUtils.collectAsState(viewModel.uiState, composer);
               boolean viewModelChanged = composer.h(viewModel);
               Object eventHandler = composer.P();
               if (viewModelChanged || eventHandler == sentinel) {
                  eventHandler = new ArgLambda(viewModel, 18);
                  composer.o0(eventHandler);
               }
               Function1 latestHandler = UiHelpers7.rememberLatestFunction((Function1) eventHandler, composer, 0);
               EventFlow effects = viewModel.effects;
               boolean handlerChanged = composer.f(latestHandler);
               Object collector = composer.P();
               if (handlerChanged || collector == sentinel) {
                  collector = new ComposeLambda(9, latestHandler);
                  composer.o0(collector);
               }
               ResultUtils.collectEffects(effects, (Function1) collector, composer, 0);
               MyBooksState state = (MyBooksState) uiState.getValue();
               boolean viewModelChanged1 = composer.h(viewModel);
               Object onEvent = composer.P();
               if (viewModelChanged1 || onEvent == sentinel) {
                  EventDispatchReference reference = new EventDispatchReference(1, viewModel, MyBooksViewModel.class, "postEvent",
                          "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 22);
                  composer.o0(reference);
                  onEvent = reference;
               }
               ObjectStrings.MyBooksScreen(state, (Function1) onEvent, composer, 0);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         // Variants 21 to 24 and 26 to 28 are handed the raw objects. Each private method does its
         // own casts and null check.
         case 21:
            return renderStateContent(argument, composerObject, changedObject);
         case 22:
            return renderMetroAssistedScreen(argument, composerObject, changedObject);
         case 23:
            return renderAssistedScreen(argument, composerObject, changedObject);
         case 24:
            return renderFactoryScreen(argument, composerObject, changedObject);
         // Variant 25. The scope's bits come from composer.f(scope), and scope.a places the title
         // modifier with 1.0F. The title uses a string resource in heading6 style and is followed
         // by a CircleIconBadge with null as its first argument.
         case 25: {
            qfg scope = (qfg) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= !composer.f(scope) ? 2 : 4;
            }
            if (composer.U(changed & 1, (changed & 0x13) != 18)) {
               wgb titleModifier = scope.a(ff3.d0(modifierBase, "GetPremiumBannerTitle"), 1.0F);
               eij.a(um4.V(2131952694, composer), titleModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                       ((Typography) composer.j(LocalTypography.localTypography)).heading6, composer, 0, 0, 131068);
               ComposeHelpersKt.CircleIconBadge(null, composer, 0);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
         case 26:
            return renderActivityScreen(argument, composerObject, changedObject);
         case 27:
            return renderBannerContent(argument, composerObject, changedObject);
         case 28:
            return renderDeferredScreen(argument, composerObject, changedObject);
         // Every variant outside 0 to 28 lands here, negatives included. It gets ContentViewModel
         // through the shared factory, reads state through StateCollector, and builds a
         // PostEventReference callback rather than an EventDispatchReference.
         default: {
            ContentRoute route = (ContentRoute) argument;
            d27 composer = (d27) composerObject;
            int changed = (Integer) changedObject;
            route.getClass();
            if (composer.U(changed & 1, (changed & 0x11) != 16)) {
               nsk owner = gda.a(composer);
               if (owner == null) {
                  sc5.p("No ViewModelStoreOwner in composition");
                  return null;
               }
               mdb factory = d32.i(composer).b();
               m94 extras = ulj.c(owner);
               BaseViewModel2 viewModel = (ContentViewModel) wjj.f(Reflection.getOrCreateKotlinClass(ContentViewModel.class), owner, factory, extras, composer);
               ContentState state = (ContentState) StateCollector.collectAsState(viewModel.uiState, composer).getValue();
               boolean viewModelChanged = composer.h(viewModel);
               Object onEvent = composer.P();
               if (viewModelChanged || onEvent == sentinel) {
                  PostEventReference reference = new PostEventReference(1, viewModel, ContentViewModel.class, "postEvent",
                          "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 0);
                  composer.o0(reference);
                  onEvent = reference;
               }
               ContentComposables.ContentScreen(state, (Function1) onEvent, composer, 0);
            } else {
               composer.X();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
