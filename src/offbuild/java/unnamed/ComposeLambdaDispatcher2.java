/*
 * Runs one of several bodies chosen by `classId` when invoked with three arguments, always handing
 * them the single `callback` given at construction. Cases 0–3, 6–10 and 12–18 plus the default are
 * composable content bodies: each gets a subject object, a `Composer` and an `Integer` of change
 * flags, and either emits UI or skips its group. Case 4 and case 5 only forward a value to the
 * callback. Case 11 returns a remembered `TouchEventHandler` instead of `Unit`. Inside each
 * composable body, remembered values live in composer slots read in call order, so the order of
 * `rememberedValue`, `changed` and child calls must stay stable across recompositions.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

/**
 * A `Function3` whose meaning depends on `classId`. One instance serves as a composable lambda, a
 * plain callback or a modifier-style factory, depending on the id it was built with.
 */
public final class ComposeLambdaDispatcher2 implements Function3 {
    /**
     * Selects the `switch` branch on every call. Values 0 through 18 hit their own case, and every
     * other value, negative ones included, runs the default body.
     */
    public final int classId;
    /**
     * The only function the bodies forward user actions or results to. Many cases wrap it in a
     * remembered adapter rebuilt whenever `composer.changed(callback)` reports a new instance.
     */
    public final Function1 callback;

    public ComposeLambdaDispatcher2(int i, Function1 function1) {
        this.classId = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared by every branch. Every case returns `unit2` on its normal path, except case 11
        // and the early `null` returns taken after `Preconditions.fail`.
        Unit unit2 = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        int i3 = 0;
        // The marker `rememberedValue()` returns for an empty slot. Comparing against it by
        // identity tells a first composition apart from a slot that already holds a value.
        ComposerSentinel composerSentinel = ComposableSingletons.EMPTY;
        Function1 function1 = this.callback;
        switch (this.classId) {
            case 0:
                ItemUiState itemUiState = (ItemUiState) obj;
                Composer composer3 = (Composer) obj2;
                int intValue35 = ((Integer) obj3).intValue();
                // Calling `getClass()` dereferences the subject, so a `null` subject fails here
                // with a `NullPointerException` before any composer work starts.
                itemUiState.getClass();
                // The bits under mask 6 hold the subject's change state from the caller. When both
                // are clear the state is unknown, so it is computed here, by `changedInstance` if
                // bit 8 is set and by `changed` otherwise. The result ORs in 4 when the subject
                // differs from the stored one and 2 when it is the same. For example, flags 16
                // with an unchanged subject become 18.
                if ((intValue35 & 6) == 0) {
                    if ((intValue35 & 8) == 0) {
                        intValue35 |= composer3.changed(itemUiState) ? 4 : 2;
                    } else {
                        intValue35 |= composer3.changedInstance(itemUiState) ? 4 : 2;
                    }
                }
                // Skipping is possible only when the flags under mask 19 equal 18, meaning bit 16
                // is set, the subject is marked unchanged (2) and bit 1 is clear. With 18 the
                // second argument is false; with 20 (subject changed) `20 & 19 = 16`, so the body
                // runs.
                if (composer3.shouldExecute(intValue35 & 1, (intValue35 & 19) != 18)) {
                    SectionRenderer.BindAssistedViewModel(BuiltinSerializers.applyStyle(FlowBuilders.background(SizeKt.FILL_MAX_SIZE, AlignmentSpecs.BACKGROUND, FlowBuilders.DEFAULT_SHAPE), BuiltinSerializers.DEFAULT_STYLE), itemUiState.content, function1, composer3, 0);
                } else {
                    // Skipping keeps the slots and nodes written by the previous run of this
                    // group, so nothing inside it is recomposed.
                    composer3.skipToGroupEnd();
                }
                return unit2;
            case 1:
                ContentBox contentBox = (ContentBox) obj;
                Composer composer4 = (Composer) obj2;
                int intValue36 = ((Integer) obj3).intValue();
                contentBox.getClass();
                // This body has no subject-dependent inputs, so only bits 1 and 16 are tested. For
                // example, flags 16 give `(16 & 17) == 16` and pass `false`, while flags 17 pass
                // `true` and force execution.
                if (composer4.shouldExecute(intValue36 & 1, (intValue36 & 17) != 16)) {
                    // The inner content lambda is remembered under a fixed integer key and wraps
                    // the callback in a `ComposableRunner` built with id 0 (`i3` is never
                    // reassigned).
                    LocalProvider.Container(null, BuildersKt.rememberComposableLambda(1535950884, new ComposableRunner(i3, function1), composer4), composer4, 48);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit2;
            case 2:
                ChatUiState chatUiState = (ChatUiState) obj;
                Composer composer5 = (Composer) obj2;
                int intValue37 = ((Integer) obj3).intValue();
                chatUiState.getClass();
                if (composer5.shouldExecute(intValue37 & 1, (intValue37 & 17) != 16)) {
                    // A remembered adapter is rebuilt only if the callback instance changed or the
                    // slot is still empty. Otherwise the stored `DelayedAction` from the last
                    // composition is reused, so `ChatContent` receives the same `Function0` and
                    // can skip.
                    boolean changed2 = composer5.changed(function1);
                    Object delayedAction = composer5.rememberedValue();
                    if (changed2 || delayedAction == composerSentinel) {
                        delayedAction = new DelayedAction(26, function1);
                        composer5.updateRememberedValue(delayedAction);
                    }
                    ScaffoldHelper.ChatContent(0, composer5, null, (Function0) delayedAction);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit2;
            case 3:
                EffectHolder effectHolder = (EffectHolder) obj;
                Composer composer6 = (Composer) obj2;
                int intValue38 = ((Integer) obj3).intValue();
                effectHolder.getClass();
                if (composer6.shouldExecute(intValue38 & 1, (intValue38 & 17) != 16)) {
                    GeneralUtils.CertificateDownloadSheet(function1, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit2;
            case 4:
                // A non-composable case: the `Throwable` in the first argument is forwarded to the
                // callback. The second argument and the `CoroutineContext` are not used, and the
                // result is always `Unit`.
                Throwable th = (Throwable) obj;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                function1.invoke(th);
                return unit2;
            case 5:
                AchievementItem achievementItem = (AchievementItem) obj;
                AchievementItem achievementItem2 = (AchievementItem) obj2;
                Offset offset = (Offset) obj3;
                // Only the second item's `position` matters. It is wrapped in a new `Offset` for
                // the callback, and the first item and the incoming `Offset` are ignored.
                long position = achievementItem2.position;
                function1.invoke(new Offset(position));
                return unit2;
            case 6:
                ForYouFeedbackRoute forYouFeedbackRoute = (ForYouFeedbackRoute) obj;
                Composer composer7 = (Composer) obj2;
                int intValue39 = ((Integer) obj3).intValue();
                forYouFeedbackRoute.getClass();
                if (composer7.shouldExecute(intValue39 & 1, (intValue39 & 17) != 16)) {
                    // Without a `ViewModelStoreOwner` no view model can be obtained. The body
                    // calls `Preconditions.fail` and returns `null` rather than `Unit`, so callers
                    // of this case can see `null`.
                    ViewModelStoreOwner feedbackOwner = LocalViewModelStoreOwner.current(composer7);
                    if (feedbackOwner == null) {
                        Preconditions.fail("No ViewModelStoreOwner in composition");
                        return null;
                    }
                    // The factory comes from the scope returned by `ComposeKoinScope.current`, and
                    // the extras come from the owner. `ViewModelProviders.viewModel` resolves the
                    // instance against that owner, so later recompositions with the same owner
                    // receive the same view model.
                    ViewModelFactory feedbackFactory = ComposeKoinScope.current(composer7).viewModelFactory();
                    CreationExtras feedbackExtras = ViewModelOwners.defaultCreationExtras(feedbackOwner);
                    BaseViewModel2 feedbackViewModel = (ForYouFeedbackHandler) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(ForYouFeedbackHandler.class), feedbackOwner, feedbackFactory, feedbackExtras, composer7);
                    StateFlowValue feedbackState = ScopeUtils.collectAsState(feedbackViewModel.uiState, composer7);
                    EventFlow eventFlow = feedbackViewModel.events;
                    // The event handler depends only on the callback, so it is keyed on
                    // `changed(function1)` alone.
                    boolean changedCallback6 = composer7.changed(function1);
                    Object feedbackCallback = composer7.rememberedValue();
                    if (changedCallback6 || feedbackCallback == composerSentinel) {
                        feedbackCallback = new DispatchingCallback(8, function1);
                        composer7.updateRememberedValue(feedbackCallback);
                    }
                    // Events emitted by the view model are routed through the remembered
                    // `DispatchingCallback` to the outer callback.
                    ResultUtils.collectEvents(eventFlow, (Function1) feedbackCallback, composer7, 0);
                    // The `postEvent` reference is keyed on the view model instance, so it is
                    // rebuilt only when a different view model is resolved, and the bottom sheet
                    // sees a stable function otherwise.
                    boolean changedViewModel6 = composer7.changedInstance(feedbackViewModel);
                    Object feedbackPostEvent = composer7.rememberedValue();
                    if (changedViewModel6 || feedbackPostEvent == composerSentinel) {
                        feedbackPostEvent = new EventPostAdapter(1, feedbackViewModel, ForYouFeedbackHandler.class, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 19);
                        composer7.updateRememberedValue(feedbackPostEvent);
                    }
                    // The current state value is read at this point, so each emission from
                    // `uiState` recomposes this body with the new value.
                    StateCollector.ForYouFeedbackBottomSheet((ForYouUiState) feedbackState.getValue(), (Function1) feedbackPostEvent, composer7, 8);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit2;
            case 7:
                ForYou forYou = (ForYou) obj;
                Composer composer8 = (Composer) obj2;
                int intValue40 = ((Integer) obj3).intValue();
                forYou.getClass();
                if (composer8.shouldExecute(intValue40 & 1, (intValue40 & 17) != 16)) {
                    ViewModelStoreOwner homeOwner = LocalViewModelStoreOwner.current(composer8);
                    if (homeOwner == null) {
                        Preconditions.fail("No ViewModelStoreOwner in composition");
                        return null;
                    }
                    ViewModelFactory homeFactory = ComposeKoinScope.current(composer8).viewModelFactory();
                    CreationExtras homeExtras = ViewModelOwners.defaultCreationExtras(homeOwner);
                    HomeViewModel homeViewModel = (HomeViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), homeOwner, homeFactory, homeExtras, composer8);
                    // This lambda captures the view model, so it is keyed by `changedInstance` on
                    // it and passed through `UiHelpers7.rememberCallback` before use.
                    boolean changedHome = composer8.changedInstance(homeViewModel);
                    Object stateLambda = composer8.rememberedValue();
                    if (changedHome || stateLambda == composerSentinel) {
                        stateLambda = new StateLambda(homeViewModel, 23);
                        composer8.updateRememberedValue(stateLambda);
                    }
                    Function1 rememberedCallback = UiHelpers7.rememberCallback((Function1) stateLambda, composer8, 0);
                    // The current `Activity` and the scope object are read from composition locals
                    // so they can be captured in the effect handler below.
                    Activity activity = (Activity) composer8.consume(LocalActivity.CURRENT);
                    StateFlowValue homeState = ScopeUtils.collectAsState(homeViewModel.uiStateFlow, composer8);
                    ResultStore resultStore = LocalResultStore.current(composer8);
                    LinkedHashMap linkedHashMap = resultStore.results;
                    ScopedContext scopedContext = (ScopedContext) composer8.consume(LocalProvider.LOCAL_SCOPE);
                    // The result-store key is the string form of the event class, and
                    // `results.get` returns `null` when nothing is stored under it. The two
                    // `ResultEffect` calls use different class keys and different
                    // `ProductStoreCollector` ids (0 and 1), so each result is collected
                    // separately.
                    String valueOf = Reflection.getOrCreateKotlinClass(ForYouEventClass.class).toString();
                    EffectRunner.ResultEffect(valueOf, linkedHashMap.get(valueOf), new ProductStoreCollector(resultStore, valueOf, null, homeViewModel, 0), composer8);
                    String valueOf2 = Reflection.getOrCreateKotlinClass(ForYouSecondaryEventClass.class).toString();
                    EffectRunner.ResultEffect(valueOf2, linkedHashMap.get(valueOf2), new ProductStoreCollector(resultStore, valueOf2, null, homeViewModel, 1), composer8);
                    EventFlow eventFlow2 = homeViewModel.sharedState;
                    // Non-short-circuit `|` makes every `changed` call run on each composition.
                    // Each call reads and updates its own slot, and `||` would skip later calls
                    // and shift the slot order.
                    boolean changedHandlers = composer8.changed(rememberedCallback) | composer8.changed(function1) | composer8.changed(scopedContext) | composer8.changedInstance(activity);
                    Object activityEffect = composer8.rememberedValue();
                    if (changedHandlers || activityEffect == composerSentinel) {
                        activityEffect = new ActivityEffectLambda(rememberedCallback, function1, scopedContext, activity, 6);
                        composer8.updateRememberedValue(activityEffect);
                    }
                    ResultUtils.collectEvents(eventFlow2, (Function1) activityEffect, composer8, 0);
                    // Reads the current home state only after all effects are registered, then
                    // passes it with a remembered `postEvent` reference to the screen.
                    ItemList2 itemList2 = (ItemList2) homeState.getValue();
                    boolean changedHome2 = composer8.changedInstance(homeViewModel);
                    Object homePostEvent = composer8.rememberedValue();
                    if (changedHome2 || homePostEvent == composerSentinel) {
                        // Keyed on the view model instance like the other `postEvent` references,
                        // so the screen receives the same function until the view model changes.
                        homePostEvent = new EventPostAdapter(1, homeViewModel, HomeViewModel.class, "postEvent", "postEvent(Lcom/cyrirel/words/for_you_presentation/ForYouEvent;)Lkotlinx/coroutines/Job;", 8, 20);
                        composer8.updateRememberedValue(homePostEvent);
                    }
                    ComposeScreens3.ForYouScreen((Function1) homePostEvent, itemList2, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit2;
            case 8:
                ComposableHost composableHost = (ComposableHost) obj;
                Composer composer9 = (Composer) obj2;
                int intValue41 = ((Integer) obj3).intValue();
                composableHost.getClass();
                if (composer9.shouldExecute(intValue41 & 1, (intValue41 & 17) != 16)) {
                    // The click adapter is rebuilt only when the callback changes, which keeps the
                    // `Function0` passed to `TokenFormatter.Content` stable.
                    boolean changed9 = composer9.changed(function1);
                    Object clickCallback = composer9.rememberedValue();
                    if (changed9 || clickCallback == composerSentinel) {
                        clickCallback = new ClickCallback(25, function1);
                        composer9.updateRememberedValue(clickCallback);
                    }
                    TokenFormatter.Content(0, composer9, null, (Function0) clickCallback);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit2;
            case 9:
                ChatUiState chatUiState2 = (ChatUiState) obj;
                Composer composer10 = (Composer) obj2;
                int intValue42 = ((Integer) obj3).intValue();
                chatUiState2.getClass();
                if (composer10.shouldExecute(intValue42 & 1, (intValue42 & 17) != 16)) {
                    Unit unit3 = Unit.INSTANCE;
                    // The effect lambda is keyed on the callback. `EffectRunner.LaunchedEffect`
                    // receives `Unit` as its key value together with the remembered lambda.
                    boolean changed10 = composer10.changed(function1);
                    Object launchedEffect = composer10.rememberedValue();
                    if (changed10 || launchedEffect == composerSentinel) {
                        launchedEffect = new LaunchedEffectLambda(14, null, function1);
                        composer10.updateRememberedValue(launchedEffect);
                    }
                    EffectRunner.LaunchedEffect(composer10, unit3, (Function2) launchedEffect);
                    // `EffectHelper.Render` runs after the effect is registered and takes only the
                    // composer and flag 0.
                    EffectHelper.Render(0, composer10);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit2;
            case 10:
                ComposableHost composableHost2 = (ComposableHost) obj;
                Composer composer11 = (Composer) obj2;
                int intValue43 = ((Integer) obj3).intValue();
                composableHost2.getClass();
                if (composer11.shouldExecute(intValue43 & 1, (intValue43 & 17) != 16)) {
                    // The button fills the full width and carries the test tag, so UI tests can
                    // find it by that tag.
                    Modifier modifier2 = SizeKt.fillMaxWidth(ColorFactory.testTag(modifierCompanion, "PlacementTestCallScreenSkipButton"), 1.0f);
                    // The label is looked up through `ImageFactory.stringResource` with the
                    // composer, by a resource id.
                    String skipText = ImageFactory.stringResource(2131953415, composer11);
                    TextData textData = new TextData(ButtonDefaults.PRIMARY, null, 6);
                    boolean changed11 = composer11.changed(function1);
                    Object textCallback = composer11.rememberedValue();
                    // The button's click adapter wraps the callback and is rebuilt only when the
                    // callback instance changes.
                    if (changed11 || textCallback == composerSentinel) {
                        textCallback = new TextCallback(2, function1);
                        composer11.updateRememberedValue(textCallback);
                    }
                    // The trailing integers are flag arguments passed to `ActionButton` together
                    // with the composer.
                    EffectRunner.ActionButton(skipText, textData, modifier2, false, false, false, (Function0) textCallback, false, false, 0L, null, null, composer11, 384, 0, 4024);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit2;
            case 11:
                Modifier modifier3 = (Modifier) obj;
                Composer composer12 = (Composer) obj2;
                ((Integer) obj3).getClass();
                // This body is wrapped in its own replace group and does not test the flags. The
                // `Integer` is only dereferenced, so a `null` one fails before the group starts.
                composer12.startReplaceGroup(374375707);
                Object handlerValue = composer12.rememberedValue();
                // The handler is created once per slot with no key, so the same
                // `TouchEventHandler` instance survives recompositions.
                if (handlerValue == composerSentinel) {
                    handlerValue = new TouchEventHandler();
                    composer12.updateRememberedValue(handlerValue);
                }
                TouchEventHandler touchEventHandler = (TouchEventHandler) handlerValue;
                // The callback is reassigned on every call, so the remembered handler always
                // invokes the newest callback even though the handler itself is never rebuilt.
                touchEventHandler.onTouchEvent = function1;
                GestureState gestureState = touchEventHandler.gestureState;
                // Any attached `GestureState` is detached by clearing its `handler`
                // back-reference, and then the handler's own reference is cleared, so neither
                // object points at the other afterwards.
                if (gestureState != null) {
                    gestureState.handler = null;
                }
                touchEventHandler.gestureState = null;
                composer12.endReplaceGroup(false);
                // Unlike the other cases, this returns the handler object itself, not `Unit`.
                return touchEventHandler;
            case 12:
                NavRoute navRoute = (NavRoute) obj;
                Composer composer13 = (Composer) obj2;
                int intValue44 = ((Integer) obj3).intValue();
                navRoute.getClass();
                if (composer13.shouldExecute(intValue44 & 1, (intValue44 & 17) != 16)) {
                    ViewModelStoreOwner profileOwner = LocalViewModelStoreOwner.current(composer13);
                    if (profileOwner == null) {
                        Preconditions.fail("No ViewModelStoreOwner in composition");
                        return null;
                    }
                    ViewModelFactory profileFactory = ComposeKoinScope.current(composer13).viewModelFactory();
                    CreationExtras profileExtras = ViewModelOwners.defaultCreationExtras(profileOwner);
                    ProfileViewModel profileViewModel = (ProfileViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), profileOwner, profileFactory, profileExtras, composer13);
                    // `StateFactory(4)` and, below, `StateFactory(5)` are remembered with no key,
                    // so each is built once and reused for the life of the slot.
                    Object stateFactory = composer13.rememberedValue();
                    if (stateFactory == composerSentinel) {
                        stateFactory = new StateFactory(4);
                        composer13.updateRememberedValue(stateFactory);
                    }
                    Function1 profileCallback = UiHelpers7.rememberCallback((Function1) stateFactory, composer13, 6);
                    StateFlowValue profileState = StateCollector.collectState(profileViewModel.uiState, composer13);
                    ComponentProvider2 componentProvider2 = (ComponentProvider2) composer13.consume(SessionKey.LOCAL);
                    EventLogger eventLogger = (EventLogger) composer13.consume(LocalHandleKey.LOCAL);
                    ScopedContext scopedContext2 = (ScopedContext) composer13.consume(LocalProvider.LOCAL_SCOPE);
                    // A new `SettingsParams` is built on each composition, while the launcher
                    // callback passed with it comes from the remembered slot.
                    SettingsParams settingsParams = new SettingsParams(4);
                    Object launcherCallback = composer13.rememberedValue();
                    if (launcherCallback == composerSentinel) {
                        launcherCallback = new StateFactory(5);
                        composer13.updateRememberedValue(launcherCallback);
                    }
                    ActionHandler2 profileLauncher = BuiltinSerializers.rememberLauncher(settingsParams, (Function1) launcherCallback, composer13, 56);
                    Unit unit4 = Unit.INSTANCE;
                    // Every dependency captured by `ProfileEffect` is checked with
                    // non-short-circuit `|`, so all comparisons run in a fixed order. A change in
                    // any of them rebuilds the effect lambda.
                    boolean changedProfile = composer13.changedInstance(profileViewModel) | composer13.changedInstance(componentProvider2);
                    boolean changedProfileDeps = changedProfile | composer13.changed(function1) | composer13.changedInstance(profileLauncher) | composer13.changed(scopedContext2) | composer13.changedInstance(eventLogger) | composer13.changed(profileCallback);
                    Object profileEffect = composer13.rememberedValue();
                    if (changedProfileDeps || profileEffect == composerSentinel) {
                        profileEffect = new ProfileEffect(profileViewModel, componentProvider2, profileLauncher, function1, scopedContext2, eventLogger, profileCallback, null);
                        composer13.updateRememberedValue(profileEffect);
                    }
                    // `EffectRunner.LaunchedEffect` receives `Unit` as its key value together with
                    // the remembered `ProfileEffect`.
                    EffectRunner.LaunchedEffect(composer13, unit4, (Function2) profileEffect);
                    ProfileState2 profileState2 = (ProfileState2) profileState.getValue();
                    boolean changedProfile2 = composer13.changedInstance(profileViewModel);
                    Object profilePostEvent = composer13.rememberedValue();
                    if (changedProfile2 || profilePostEvent == composerSentinel) {
                        profilePostEvent = new ViewModelEventReference(1, profileViewModel, ProfileViewModel.class, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 1);
                        composer13.updateRememberedValue(profilePostEvent);
                    }
                    // The profile content gets the current state value and a `postEvent` reference
                    // that is rebuilt only when the view model instance changes.
                    ScaffoldHelper.ProfileContent(profileState2, (Function1) profilePostEvent, composer13, 8);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit2;
            case 13:
                SelectCoursesBottomSheet selectCoursesBottomSheet = (SelectCoursesBottomSheet) obj;
                Composer composer14 = (Composer) obj2;
                int intValue45 = ((Integer) obj3).intValue();
                selectCoursesBottomSheet.getClass();
                if ((intValue45 & 6) == 0) {
                    if ((intValue45 & 8) == 0) {
                        intValue45 |= composer14.changed(selectCoursesBottomSheet) ? 4 : 2;
                    } else {
                        intValue45 |= composer14.changedInstance(selectCoursesBottomSheet) ? 4 : 2;
                    }
                }
                if (composer14.shouldExecute(intValue45 & 1, (intValue45 & 19) != 18)) {
                    // Same flag handling as case 0, with a different modifier chain: full width,
                    // then 0.9 of the height, then the background.
                    SectionRenderer.BindAssistedViewModel(FlowBuilders.background(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.9f), AlignmentSpecs.BACKGROUND, FlowBuilders.DEFAULT_SHAPE), selectCoursesBottomSheet.content, function1, composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit2;
            case 14:
                AvailableItem availableItem = (AvailableItem) obj;
                Composer composer15 = (Composer) obj2;
                int intValue46 = ((Integer) obj3).intValue();
                availableItem.getClass();
                if ((intValue46 & 6) == 0) {
                    if ((intValue46 & 8) == 0) {
                        intValue46 |= composer15.changed(availableItem) ? 4 : 2;
                    } else {
                        intValue46 |= composer15.changedInstance(availableItem) ? 4 : 2;
                    }
                }
                if (composer15.shouldExecute(intValue46 & 1, (intValue46 & 19) != 18)) {
                    // One replace group per subtype keeps the slots of the three branches apart.
                    // For each branch, the subject's change bits (mask 14) are passed on with 8
                    // added.
                    if (availableItem instanceof ContentStateLoading) {
                        composer15.startReplaceGroup(1642850833);
                        SectionRenderer.LoadingUserBlock((ContentStateLoading) availableItem, composer15, (intValue46 & 14) | 8);
                        composer15.endReplaceGroup(false);
                    } else if (availableItem instanceof EmptyState2) {
                        composer15.startReplaceGroup(1643029486);
                        SectionRenderer.AuthorizationSection(function1, composer15, 0);
                        composer15.endReplaceGroup(false);
                    } else if (availableItem instanceof AvailableAvatar) {
                        composer15.startReplaceGroup(1643216292);
                        SectionRenderer.UserBlock((AvailableAvatar) availableItem, function1, composer15, (intValue46 & 14) | 8);
                        composer15.endReplaceGroup(false);
                    } else {
                        // An item of any other type ends composition through the exception that
                        // `HashCombiner.unexpectedState` builds.
                        throw HashCombiner.unexpectedState(1022824579, composer15, false);
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit2;
            case 15:
                SettingsGeneralRoute settingsGeneralRoute = (SettingsGeneralRoute) obj;
                Composer composer16 = (Composer) obj2;
                int intValue47 = ((Integer) obj3).intValue();
                settingsGeneralRoute.getClass();
                if (composer16.shouldExecute(intValue47 & 1, (intValue47 & 17) != 16)) {
                    ViewModelStoreOwner generalOwner = LocalViewModelStoreOwner.current(composer16);
                    if (generalOwner == null) {
                        Preconditions.fail("No ViewModelStoreOwner in composition");
                        return null;
                    }
                    ViewModelFactory generalFactory = ComposeKoinScope.current(composer16).viewModelFactory();
                    CreationExtras generalExtras = ViewModelOwners.defaultCreationExtras(generalOwner);
                    MainViewModel mainViewModel = (MainViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(MainViewModel.class), generalOwner, generalFactory, generalExtras, composer16);
                    ComponentProvider2 componentProvider22 = (ComponentProvider2) composer16.consume(SessionKey.LOCAL);
                    StateFlowValue generalState = ScopeUtils.collectAsState(mainViewModel.uiState, composer16);
                    ((NavigationState) composer16.consume(NavigationKey.LOCAL)).getClass();
                    SettingsParams settingsParams2 = new SettingsParams(7);
                    Object factoryLambda25 = composer16.rememberedValue();
                    if (factoryLambda25 == composerSentinel) {
                        factoryLambda25 = new FactoryLambda(25);
                        composer16.updateRememberedValue(factoryLambda25);
                    }
                    // There are three launchers, built from params 7, 4 and 6. The first callback
                    // is remembered with no key. The other two capture the view model and are
                    // rebuilt when it changes, using `StateLambdaFactory` ids 0 and 1.
                    ActionHandler2 firstLauncher = BuiltinSerializers.rememberLauncher(settingsParams2, (Function1) factoryLambda25, composer16, 48);
                    SettingsParams settingsParams3 = new SettingsParams(4);
                    boolean changedMain = composer16.changedInstance(mainViewModel);
                    Object stateLambdaFactory = composer16.rememberedValue();
                    if (changedMain || stateLambdaFactory == composerSentinel) {
                        stateLambdaFactory = new StateLambdaFactory(mainViewModel, 0);
                        composer16.updateRememberedValue(stateLambdaFactory);
                    }
                    ActionHandler2 secondLauncher = BuiltinSerializers.rememberLauncher(settingsParams3, (Function1) stateLambdaFactory, composer16, 8);
                    SettingsParams settingsParams4 = new SettingsParams(6);
                    boolean changedMain2 = composer16.changedInstance(mainViewModel);
                    Object stateLambdaFactory2 = composer16.rememberedValue();
                    if (changedMain2 || stateLambdaFactory2 == composerSentinel) {
                        stateLambdaFactory2 = new StateLambdaFactory(mainViewModel, 1);
                        composer16.updateRememberedValue(stateLambdaFactory2);
                    }
                    ActionHandler2 thirdLauncher = BuiltinSerializers.rememberLauncher(settingsParams4, (Function1) stateLambdaFactory2, composer16, 8);
                    ContextHolder contextHolder = (ContextHolder) composer16.consume(ContextKey.LOCAL_HOLDER);
                    // The changes are split into two `|` chains, so every comparison runs in a
                    // fixed order. A change in the view model, any launcher, the session provider,
                    // the context holder or the callback rebuilds the settings effect.
                    boolean changedGeneral = composer16.changedInstance(mainViewModel) | composer16.changedInstance(firstLauncher) | composer16.changedInstance(secondLauncher) | composer16.changedInstance(componentProvider22);
                    boolean changedGeneralDeps = changedGeneral | composer16.changed(function1) | composer16.changedInstance(thirdLauncher) | composer16.changedInstance(contextHolder);
                    Object generalEffect = composer16.rememberedValue();
                    if (changedGeneralDeps || generalEffect == composerSentinel) {
                        generalEffect = new SettingsGeneralEffect(mainViewModel, firstLauncher, secondLauncher, componentProvider22, function1, thirdLauncher, contextHolder, null);
                        composer16.updateRememberedValue(generalEffect);
                    }
                    // `unit2` is passed as the key value together with the remembered
                    // `SettingsGeneralEffect`.
                    EffectRunner.LaunchedEffect(composer16, unit2, (Function2) generalEffect);
                    SettingsGeneralState settingsGeneralState = (SettingsGeneralState) generalState.getValue();
                    boolean changedMain3 = composer16.changedInstance(mainViewModel);
                    Object generalPostEvent = composer16.rememberedValue();
                    if (changedMain3 || generalPostEvent == composerSentinel) {
                        generalPostEvent = new ViewModelEventReference(1, mainViewModel, MainViewModel.class, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 11);
                        composer16.updateRememberedValue(generalPostEvent);
                    }
                    TensorOpsKt.SettingsGeneralScreen(settingsGeneralState, (Function1) generalPostEvent, composer16, 8);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit2;
            case 16:
                SettingsGeneralNew settingsGeneralNew = (SettingsGeneralNew) obj;
                Composer composer17 = (Composer) obj2;
                int intValue48 = ((Integer) obj3).intValue();
                settingsGeneralNew.getClass();
                if ((intValue48 & 6) == 0) {
                    if ((intValue48 & 8) == 0) {
                        intValue48 |= composer17.changed(settingsGeneralNew) ? 4 : 2;
                    } else {
                        intValue48 |= composer17.changedInstance(settingsGeneralNew) ? 4 : 2;
                    }
                }
                if (composer17.shouldExecute(intValue48 & 1, (intValue48 & 19) != 18)) {
                    NavigationState navigationState = (NavigationState) composer17.consume(NavigationKey.LOCAL);
                    ComponentProvider2 componentProvider23 = (ComponentProvider2) composer17.consume(SessionKey.LOCAL);
                    ScopedContext scopedContext3 = (ScopedContext) composer17.consume(LocalProvider.LOCAL_SCOPE);
                    EventLogger eventLogger2 = (EventLogger) composer17.consume(LocalHandleKey.LOCAL);
                    // The bits under mask 14 carry the route's change state. The value 4 means
                    // changed. Otherwise the route is compared by instance when bit 8 is set, and
                    // treated as unchanged when it is not. For example, flags 4 rebuild at once,
                    // while flags 2 reuse the slot unless the slot is empty.
                    int routeFlags = intValue48 & 14;
                    int changedRoute;
                    if (routeFlags == 4) {
                        changedRoute = 1;
                    } else if ((intValue48 & 8) != 0) {
                        changedRoute = composer17.changedInstance(settingsGeneralNew) ? 1 : 0;
                    } else {
                        changedRoute = 0;
                    }
                    Object routeCallback = composer17.rememberedValue();
                    if (changedRoute != 0 || routeCallback == composerSentinel) {
                        // The route-bound callback is handed to the view model factory below, so a
                        // new route produces a new callback for that factory.
                        routeCallback = new RouteCallback(settingsGeneralNew, 11);
                        composer17.updateRememberedValue(routeCallback);
                    }
                    Function1 function12 = (Function1) routeCallback;
                    ViewModelStoreOwner settingsOwner = LocalViewModelStoreOwner.current(composer17);
                    if (settingsOwner == null) {
                        Preconditions.fail("No ViewModelStoreOwner in composition");
                        return null;
                    }
                    // The supplier is looked up by the `SettingsViewModel` class. A missing
                    // supplier, or one that returns something other than an `AssistedFactory`,
                    // leaves `assistedFactory` as `null`.
                    Function0 factorySupplier = (Function0) ComposeKoinScope.current(composer17).assistedFactories().get(Reflection.getOrCreateKotlinClass(SettingsViewModel.class));
                    Object factoryInstance;
                    if (factorySupplier != null) {
                        factoryInstance = factorySupplier.invoke();
                    } else {
                        factoryInstance = null;
                    }
                    AssistedFactory assistedFactory = factoryInstance instanceof AssistedFactory ? (AssistedFactory) factoryInstance : null;
                    if (assistedFactory == null) {
                        String simpleName = Reflection.getOrCreateKotlinClass(SettingsViewModel.class).getSimpleName();
                        String simpleName2 = Reflection.getOrCreateKotlinClass(SettingsViewModel.class).getSimpleName();
                        String simpleName3 = Reflection.getOrCreateKotlinClass(SettingsViewModel.class).getSimpleName();
                        // The failure message names the view model class three times. The body
                        // then returns `null` in the same way as the missing-owner paths.
                        Preconditions.fail(AnalyticsUtils.concat(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface … { @Binds @IntoMap @ClassKey(", simpleName2, "::class) val "), simpleName3, ".Factory.bind: Any }"));
                        return null;
                    }
                    // A one-entry factory maps `SettingsViewModel` to a `LambdaDispatcher2`
                    // holding the route callback and the assisted factory.
                    // `ViewModelProviders.viewModel` then resolves the instance through it.
                    ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder(i3);
                    builder.put(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new LambdaDispatcher2(8, function12, assistedFactory));
                    ViewModelFactoryProvider settingsFactory = builder.build();
                    CreationExtras settingsExtras = ViewModelOwners.defaultCreationExtras(settingsOwner);
                    SettingsViewModel settingsViewModel = (SettingsViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), settingsOwner, settingsFactory, settingsExtras, composer17);
                    StateFlowValue settingsState = StateCollector.collectState(settingsViewModel.uiState, composer17);
                    Object scopeValue = composer17.rememberedValue();
                    // The coroutine scope is created once per slot with an empty context, and the
                    // same scope is kept across recompositions.
                    if (scopeValue == composerSentinel) {
                        scopeValue = EffectRunner.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer17);
                        composer17.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope dataScope = (CoroutineScope) scopeValue;
                    SettingsParams settingsParams5 = new SettingsParams(4);
                    Object factoryLambda21 = composer17.rememberedValue();
                    if (factoryLambda21 == composerSentinel) {
                        factoryLambda21 = new FactoryLambda(21);
                        composer17.updateRememberedValue(factoryLambda21);
                    }
                    ActionHandler2 settingsLauncher4 = BuiltinSerializers.rememberLauncher(settingsParams5, (Function1) factoryLambda21, composer17, 56);
                    // Only null-checks the navigation state read earlier. Nothing else in this
                    // case uses it.
                    navigationState.getClass();
                    SettingsParams settingsParams6 = new SettingsParams(7);
                    Object factoryLambda22 = composer17.rememberedValue();
                    if (factoryLambda22 == composerSentinel) {
                        factoryLambda22 = new FactoryLambda(22);
                        composer17.updateRememberedValue(factoryLambda22);
                    }
                    ActionHandler2 settingsLauncher7 = BuiltinSerializers.rememberLauncher(settingsParams6, (Function1) factoryLambda22, composer17, 48);
                    SettingsParams settingsParams7 = new SettingsParams(6);
                    Object factoryLambda24 = composer17.rememberedValue();
                    if (factoryLambda24 == composerSentinel) {
                        factoryLambda24 = new FactoryLambda(24);
                        composer17.updateRememberedValue(factoryLambda24);
                    }
                    ActionHandler2 settingsLauncher6 = BuiltinSerializers.rememberLauncher(settingsParams7, (Function1) factoryLambda24, composer17, 56);
                    // The action handler captures nine values. All their comparisons run through
                    // non-short-circuit `|`, and any change rebuilds the handler passed to
                    // `collectEvents`.
                    boolean changedSettings = composer17.changedInstance(settingsLauncher7) | composer17.changedInstance(settingsLauncher4) | composer17.changed(scopedContext3) | composer17.changedInstance(dataScope) | composer17.changedInstance(componentProvider23) | composer17.changedInstance(settingsViewModel) | composer17.changedInstance(eventLogger2);
                    boolean changedSettingsDeps = changedSettings | composer17.changed(function1) | composer17.changedInstance(settingsLauncher6);
                    Object settingsHandler = composer17.rememberedValue();
                    if (changedSettingsDeps || settingsHandler == composerSentinel) {
                        settingsHandler = new ActionEventHandler(settingsLauncher7, settingsLauncher4, scopedContext3, dataScope, eventLogger2, function1, settingsLauncher6, componentProvider23, settingsViewModel);
                        composer17.updateRememberedValue(settingsHandler);
                    }
                    ResultUtils.collectEvents(settingsViewModel.events, (Function1) settingsHandler, composer17, 0);
                    SettingsGeneralState2 settingsGeneralState2 = (SettingsGeneralState2) settingsState.getValue();
                    boolean changedSettings2 = composer17.changedInstance(settingsViewModel);
                    Object settingsPostEvent = composer17.rememberedValue();
                    if (changedSettings2 || settingsPostEvent == composerSentinel) {
                        // Rebuilt only for a new view model instance, so the settings screen
                        // otherwise keeps the same event function.
                        settingsPostEvent = new ViewModelEventReference(1, settingsViewModel, SettingsViewModel.class, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 12);
                        composer17.updateRememberedValue(settingsPostEvent);
                    }
                    ComposeScreens.showSettingsGeneral(settingsGeneralState2, (Function1) settingsPostEvent, composer17, 8);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit2;
            case 17:
                EffectHolder effectHolder2 = (EffectHolder) obj;
                Composer composer18 = (Composer) obj2;
                int intValue49 = ((Integer) obj3).intValue();
                effectHolder2.getClass();
                if (composer18.shouldExecute(intValue49 & 1, (intValue49 & 17) != 16)) {
                    // The disposable adapter is keyed on the callback alone and passed as a
                    // `Function0` to the bottom sheet.
                    boolean changed17 = composer18.changed(function1);
                    Object disposableLambda = composer18.rememberedValue();
                    if (changed17 || disposableLambda == composerSentinel) {
                        disposableLambda = new DisposableLambda(14, function1);
                        composer18.updateRememberedValue(disposableLambda);
                    }
                    ComposeUtils.renderSpinBottomSheet((Function0) disposableLambda, composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit2;
            case 18:
                ComposableHost composableHost3 = (ComposableHost) obj;
                Composer composer19 = (Composer) obj2;
                int intValue50 = ((Integer) obj3).intValue();
                composableHost3.getClass();
                if (composer19.shouldExecute(intValue50 & 1, (intValue50 & 17) != 16)) {
                    boolean changed18 = composer19.changed(function1);
                    Object clickLambda = composer19.rememberedValue();
                    if (changed18 || clickLambda == composerSentinel) {
                        // `ClickLambda` with id 8 wraps the callback here. The default case uses
                        // id 24 on the same class for its icon click.
                        clickLambda = new ClickLambda(8, function1);
                        composer19.updateRememberedValue(clickLambda);
                    }
                    FadeEffect.Show(0, composer19, null, (Function0) clickLambda);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit2;
            default:
                ComposableHost composableHost4 = (ComposableHost) obj;
                Composer composer20 = (Composer) obj2;
                int intValue51 = ((Integer) obj3).intValue();
                composableHost4.getClass();
                if (composer20.shouldExecute(intValue51 & 1, (intValue51 & 17) != 16)) {
                    Modifier modifier5 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // The column's measure policy, compound key hash, local map and materialized
                    // modifier are gathered before the node starts. They are then written to the
                    // node by `Updater.set` with their `ComposerKeyCatalog` keys.
                    ColumnMeasurePolicy measurePolicy = ProvidedValueCache.columnMeasurePolicy(RememberKeys.TOP, ChatTheme.START, composer20, 0);
                    int keyHash = Long.hashCode(composer20.compoundKeyHash);
                    CompositionContext localMap = composer20.getCurrentCompositionLocalMap();
                    Modifier materialized = AnimationSpecsKt.materializeModifier(composer20, modifier5);
                    RuntimeKeys.COMPANION.getClass();
                    composer20.startReusableNode();
                    // During insertion a new node is created from `NODE_FACTORY`. Otherwise the
                    // existing node at this position is reused, and the `Updater.set` calls below
                    // write the same four values to it.
                    if (composer20.inserting) {
                        composer20.createNode(ColorScheme2.NODE_FACTORY);
                    } else {
                        composer20.useNode();
                    }
                    Updater.set(composer20, measurePolicy, ComposerKeyCatalog.SET_MEASURE_POLICY);
                    Updater.set(composer20, localMap, ComposerKeyCatalog.SET_LOCAL_MAP);
                    Updater.set(composer20, Integer.valueOf(keyHash), ComposerKeyCatalog.SET_KEY_HASH);
                    Updater.updateKeyHash(composer20);
                    Updater.set(composer20, materialized, ComposerKeyCatalog.SET_MODIFIER);
                    // The icon button gets a padding modifier with 15.0 and 0.0, and its click
                    // adapter is rebuilt only when the callback changes.
                    Modifier paddedModifier = AnimationSpecsKt.padding(modifierCompanion, 15.0f, 0.0f, 2);
                    ImageVector icon = (ImageVector) SnackbarState.ICON.getValue();
                    boolean changed19 = composer20.changed(function1);
                    Object clickLambda2 = composer20.rememberedValue();
                    if (changed19 || clickLambda2 == composerSentinel) {
                        clickLambda2 = new ClickLambda(24, function1);
                        composer20.updateRememberedValue(clickLambda2);
                    }
                    EffectRunner.IconButton(icon, paddedModifier, false, false, 0.0f, false, null, (Function0) clickLambda2, composer20, 48, 124);
                    // A spacer of 10.0 follows the button, added through
                    // `AnalyticsUtils.addSpacer`.
                    AnalyticsUtils.addSpacer(modifierCompanion, 10.0f, composer20, true);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
