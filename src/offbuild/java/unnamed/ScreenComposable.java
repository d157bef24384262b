/*
 * Supplies Compose content lambdas as one Function3 whose integer variant picks which screen or
 * small piece of UI to emit when called with an input, a Composer and a changed bitmask. Every
 * branch keeps the same contract. It may first fold its own comparison of the input into the mask,
 * then asks the composer whether to run, and otherwise calls skipToGroupEnd so the previous output
 * is reused. Screen branches resolve a ViewModelStoreOwner, get a view model from a plain or
 * assisted factory, collect its state, remember callbacks and pass state plus a postEvent
 * reference to a screen composable. Remembered slots are read by position, so the calls to
 * rememberedValue and changed must run in the same order on every run of a variant.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

/* Composable content lambdas, selected by variant. */
public final class ScreenComposable implements Function3 {
    /**
     * Fixed at construction and read on every invoke to choose the branch. Variants 25, 26 and 27
     * go to the private show methods, 0 to 24 and 28 run inline, and any other value, negatives
     * included, falls to the default text label.
     */
    public final int variant;

    public ScreenComposable(int variant) {
        this.variant = variant;
    }

    /**
     * Renders the certificate screen for a PlacementTestCertificate input. It builds a result
     * handler from the input, creates CertificateViewModel through an assisted factory that
     * receives that handler, then wires back handling, one-off events and the state-driven screen.
     * It returns Unit when the body ran or was skipped, and null after reporting a missing owner
     * or factory.
     */
    private final Object showCertificate(Object input, Object composerArg, Object changedArg) {
        PlacementTestCertificate certificate = (PlacementTestCertificate) input;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass on the cast input throws NullPointerException for a null input, so a
        // null never reaches the composer calls below.
        certificate.getClass();
        // Bits 1 and 2 of the mask (mask 6) are zero when the caller could not say whether the
        // input changed. The lambda then compares the input itself, with changed() when bit 8 is
        // clear and changedInstance() when it is set, and records 4 for different or 2 for same.
        // Example: an incoming 16 with a new input becomes 16 | 4 = 20.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(certificate) : composer.changedInstance(certificate)) ? 4 : 2;
        }
        // Mask 0x13 keeps the low bit, the input's same/different bits and bit 16. Only the exact
        // value 18 (input same, bit 16 set, low bit clear) reports no change. So 20 or 19 make the
        // body run, while 18 lets the composer decide to skip.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Both composition locals are read before any remembered slot, so the event handler
            // further down can be rebuilt when either object changes.
            Context context = (Context) composer.consume(ContextLocals.context);
            ContextHolder holder = (ContextHolder) composer.consume(ContextKey.holderKey);
            // Becomes 1 when the input's bits equal 4 (different), or when bit 8 is set and
            // changedInstance reports a new instance. With 20 from the example above it is 1, so
            // the result handler is rebuilt around the new certificate.
            int inputChanged = (changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.changedInstance(certificate)) ? 0 : 1;
            // On first composition rememberedValue returns the shared sentinel from
            // ComposableSingletons, which is why each slot is compared against that object before
            // its stored value is trusted.
            Object onResult = composer.rememberedValue();
            SentinelValue empty = ComposableSingletons.sentinel;
            // Rebuilding on a changed input keeps the handler from holding a stale certificate.
            // Otherwise the stored handler is reused across recompositions, and the view model
            // factory below always sees the same function object.
            if (inputChanged != 0 || onResult == empty) {
                onResult = new ActionHandler(certificate, 18);
                composer.updateRememberedValue(onResult);
            }
            Function1 resultHandler = (Function1) onResult;
            // The view model is scoped to this owner. Without one no view model can be obtained,
            // so the lambda reports the failure and returns null without emitting the screen.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner == null) {
                Preconditions.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            // The assisted-factory map is keyed by the view model's Kotlin class and holds
            // providers rather than factories, so a found provider must be invoked to get the
            // factory object.
            Function0 factoryProvider = (FactoryProvider) ComposeKoinScope.koinScope(composer).assistedFactories().get(Reflection.getOrCreateKotlinClass(CertificateViewModel.class));
            Object provided;
            if (factoryProvider != null) {
                provided = factoryProvider.invoke();
            } else {
                provided = null;
            }
            // A missing provider and a provider returning another type both leave factory null,
            // and both lead to the same failure message below.
            CertificateAssistedFactory factory = (CertificateAssistedFactory) (!(provided instanceof CertificateAssistedFactory) ? null : provided);
            if (factory == null) {
                // All three strings are the same simple class name. They fill the three gaps in
                // the message that tells how the factory should be bound for this view model.
                String simpleName = Reflection.getOrCreateKotlinClass(CertificateViewModel.class).getSimpleName();
                String classKeyName = Reflection.getOrCreateKotlinClass(CertificateViewModel.class).getSimpleName();
                String factoryName = Reflection.getOrCreateKotlinClass(CertificateViewModel.class).getSimpleName();
                Preconditions.fail(AnalyticsUtils.buildMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName,
                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                        classKeyName, "::class) val "), factoryName, ".Factory.bind: Any }"));
                return null;
            }
            // A one-entry factory map ties CertificateViewModel's class to an AssistedCreator
            // holding the assisted factory and the remembered result handler. ViewModelProviders
            // receives this map in place of the scope's plain factory.
            FactoryMapBuilder builder = new FactoryMapBuilder(0);
            AssistedCreator creator = new AssistedCreator(16, factory, resultHandler);
            builder.put(Reflection.getOrCreateKotlinClass(CertificateViewModel.class), creator);
            FactoryMap factories = builder.build();
            CreationExtras extras = ViewModelOwners.defaultExtras(owner);
            // The view model is requested with its class, the owner, the one-entry factory map and
            // the owner's default creation extras, so creation goes through the AssistedCreator
            // built above.
            BaseViewModel2 viewModel = (CertificateViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(CertificateViewModel.class), owner, factories, extras, composer);
            // The collected state object is read twice below: once for the back-handler flag and
            // once for the value handed to the screen.
            StateFlowValue state = StateStateCollectorHelper.collect(viewModel.stateFlow, composer);
            // Back handling is passed as enabled only while the current state's variant is not a
            // CertificateVariant. For a CertificateVariant the flag is false.
            boolean backEnabled = !(((PlacementTestCertificateState) state.getValue()).variant instanceof CertificateVariant);
            // This slot has no dependencies, so the back callback is created on first composition
            // and reused for as long as the slot lives.
            Object onBack = composer.rememberedValue();
            if (onBack == empty) {
                onBack = new CaseIconSupplier(27);
                composer.updateRememberedValue(onBack);
            }
            BackHandlers.backHandler(48, 0, composer, (Function0) onBack, backEnabled);
            EventFlow events = viewModel.events;
            // The non-short-circuit | runs both changedInstance calls every time. With || a true
            // first result would skip the second call, and every later slot read would shift by
            // one.
            boolean localsChanged = composer.changedInstance(context) | composer.changedInstance(holder);
            Object onEvent = composer.rememberedValue();
            if (localsChanged || onEvent == empty) {
                // The event handler captures the context and holder, so it is rebuilt whenever
                // either of them is a different instance.
                onEvent = new ScopeHandler(24, context, holder);
                composer.updateRememberedValue(onEvent);
            }
            // One-off events from the view model's event flow go to the remembered handler, while
            // ongoing state reaches the screen through the collected state.
            ResultUtils.collectEvents(events, (Function1) onEvent, composer, 0);
            PlacementTestCertificateState value = (PlacementTestCertificateState) state.getValue();
            // The postEvent reference is keyed on the view model instance. A new instance produces
            // a new reference, so the screen never posts to an older view model.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object postEvent = composer.rememberedValue();
            if (viewModelChanged || postEvent == empty) {
                // The reference binds the view model's postEvent method, named by the plain name
                // and JVM descriptor strings, which takes one event object and returns a coroutine
                // Job.
                PostEventReference reference = new PostEventReference(1, viewModel, CertificateViewModel.class, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
                        8, 26);
                composer.updateRememberedValue(reference);
                postEvent = reference;
            }
            // The screen gets only the current state value and the postEvent function; it reaches
            // the view model through that function alone.
            CertificateScreens.show(value, (Function1) postEvent, composer, 0);
        } else {
            // When the composer reports nothing to do, skipToGroupEnd keeps this lambda's previous
            // output instead of emitting it again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Follows the same path as showCertificate for an AssistedScreenInput and
     * AssistedScreenViewModel, but without composition locals, back handling or event collection.
     * Only the state and a remembered postEvent reference reach AssistedScreenContent.
     */
    private final Object showAssistedScreen(Object input, Object composerArg, Object changedArg) {
        AssistedScreenInput screenInput = (AssistedScreenInput) input;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        screenInput.getClass();
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(screenInput) : composer.changedInstance(screenInput)) ? 4 : 2;
        }
        int inputChangedFlag = 1;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Same rule as in showCertificate: 1 when the mask marks the input different, or when
            // bit 8 is set and changedInstance sees a new instance.
            int inputChanged = (changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.changedInstance(screenInput)) ? 0 : inputChangedFlag;
            Object onResult = composer.rememberedValue();
            SentinelValue empty = ComposableSingletons.sentinel;
            if (inputChanged != 0 || onResult == empty) {
                // The result handler wraps the screen input, so it is rebuilt only when the input
                // changed, as decided above.
                onResult = new ActionHandler(screenInput, 19);
                composer.updateRememberedValue(onResult);
            }
            Function1 resultHandler = (Function1) onResult;
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner == null) {
                Preconditions.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            Function0 factoryProvider = (FactoryProvider) ComposeKoinScope.koinScope(composer).assistedFactories().get(Reflection.getOrCreateKotlinClass(AssistedScreenViewModel.class));
            Object provided;
            if (factoryProvider != null) {
                provided = factoryProvider.invoke();
            } else {
                provided = null;
            }
            // The provider result must be an AssistedScreenFactory. Any other object, or no
            // provider at all, leaves factory null and leads to the failure message.
            AssistedScreenFactory factory = (AssistedScreenFactory) (!(provided instanceof AssistedScreenFactory) ? null : provided);
            if (factory == null) {
                String simpleName = Reflection.getOrCreateKotlinClass(AssistedScreenViewModel.class).getSimpleName();
                String classKeyName = Reflection.getOrCreateKotlinClass(AssistedScreenViewModel.class).getSimpleName();
                String factoryName = Reflection.getOrCreateKotlinClass(AssistedScreenViewModel.class).getSimpleName();
                Preconditions.fail(AnalyticsUtils.buildMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName,
                        ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                        classKeyName, "::class) val "), factoryName, ".Factory.bind: Any }"));
                return null;
            }
            FactoryMapBuilder builder = new FactoryMapBuilder(0);
            // The creator holds this screen's factory and result handler. Its class key in the map
            // must match the class passed to ViewModelProviders, or the map has no entry for the
            // request.
            AssistedCreator creator = new AssistedCreator(19, factory, resultHandler);
            builder.put(Reflection.getOrCreateKotlinClass(AssistedScreenViewModel.class), creator);
            FactoryMap factories = builder.build();
            CreationExtras extras = ViewModelOwners.defaultExtras(owner);
            BaseViewModel2 viewModel = (AssistedScreenViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(AssistedScreenViewModel.class), owner, factories, extras, composer);
            // State is collected and read in one step because this screen needs only the current
            // value, not the collected object.
            AssistedScreenState value = (AssistedScreenState) StateStateCollectorHelper.collect(viewModel.stateFlow, composer).getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object postEvent = composer.rememberedValue();
            // The postEvent reference is rebuilt only for a new view model instance or on first
            // composition.
            if (viewModelChanged || postEvent == empty) {
                PostEventReference reference = new PostEventReference(1, viewModel, AssistedScreenViewModel.class, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
                        8, 28);
                composer.updateRememberedValue(reference);
                postEvent = reference;
            }
            Function1 onEvent = (Function1) postEvent;
            int stableFlags = AssistedScreenState.stable;
            AssistedScreenContent.show(value, onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the screen for a CleInput with a view model from the scope's plain factory. A
     * handler wrapped by rememberLatestFunction receives the view model's events, while the state
     * and a postEvent adapter go to CleComposables. The input itself is never compared or read
     * beyond the null check.
     */
    private final Object showCle(Object input, Object composerArg, Object changedArg) {
        CleInput cleInput = (CleInput) input;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        cleInput.getClass();
        // Mask 0x11 keeps only the low bit and bit 16; the input's bits are ignored. Example: 16
        // lets the composer skip, while 17 forces the body to run.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner == null) {
                Preconditions.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            // Unlike the assisted branches, no result handler is passed in here; the scope's
            // general view model factory builds CleViewModel.
            ViewModelFactory factory = ComposeKoinScope.koinScope(composer).viewModelFactory();
            CreationExtras extras = ViewModelOwners.defaultExtras(owner);
            BaseViewModel2 viewModel = (CleViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(CleViewModel.class), owner, factory, extras, composer);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onResult = composer.rememberedValue();
            SentinelValue empty = ComposableSingletons.sentinel;
            // The result handler captures the view model, so it is rebuilt only when the view
            // model instance changes or on first composition.
            if (viewModelChanged || onResult == empty) {
                onResult = new ActionHandler(viewModel, 21);
                composer.updateRememberedValue(onResult);
            }
            // The event wrapper below depends on the value returned here and is rebuilt only when
            // composer.changed reports that value as different.
            Function1 latestOnResult = RememberUtils.rememberLatestFunction((Function1) onResult, composer, 0);
            EventFlow events = viewModel.events;
            boolean handlerChanged = composer.changed(latestOnResult);
            Object onEvent = composer.rememberedValue();
            if (handlerChanged || onEvent == empty) {
                onEvent = new FunctionWrapper(20, latestOnResult);
                composer.updateRememberedValue(onEvent);
            }
            // Events are collected through the remembered wrapper rather than the raw handler, so
            // the collection receives a function object that is rebuilt only when the returned
            // value changes.
            ResultUtils.collectEvents(events, (Function1) onEvent, composer, 0);
            // ScopeUtils.collectState is used here instead of StateStateCollectorHelper.collect.
            // Both give an object whose getValue supplies the current state.
            CleState value = (CleState) ScopeUtils.collectState(viewModel.stateFlow, composer).getValue();
            // A second changedInstance call on the same view model takes its own slot. The earlier
            // result cannot be reused, because each changed call reads and updates the next slot
            // in order.
            boolean viewModelChangedAgain = composer.changedInstance(viewModel);
            Object postEvent = composer.rememberedValue();
            if (viewModelChangedAgain || postEvent == empty) {
                // EventPostAdapter takes the same kind of arguments as PostEventReference, binding
                // the view model's postEvent method by name and JVM descriptor.
                EventPostAdapter adapter = new EventPostAdapter(1, viewModel, CleViewModel.class, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
                        8, 0);
                composer.updateRememberedValue(adapter);
                postEvent = adapter;
            }
            CleComposables.show(value, (Function1) postEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object input, Object composerArg, Object changedArg) {
        int index = this.variant;
        // Used only by variant 18 as the "input different" mark in its own comparison.
        int changedBit = 4;
        // Read once here so every inline branch compares its remembered slots against the same
        // first-composition sentinel.
        SentinelValue empty = ComposableSingletons.sentinel;
        // The starting modifier that each branch chains a test tag, size, padding or background
        // onto.
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        // Used in variants 17, 22 and 24 as the result when the input counts as changed.
        int inputChangedFlag = 1;
        // Always false, so every expression of the form "cond ? true : noChange" has the same
        // value as cond.
        boolean noChange = false;
        switch (index) {
            case 0:
                {
                    // Variants 0 and 1 have identical bodies and both emit the check icon tagged
                    // MyCoursesActiveCourseCheckIcon, which UI tests can find by that tag.
                    ComposableHost host = (ComposableHost) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    host.getClass();
                    // The input is not compared here. With mask 0x11, the value 16 allows a skip
                    // and any other result runs the body.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        StyleUtils.show(0L, 0L, ColorFactory.testTag(baseModifier, "MyCoursesActiveCourseCheckIcon"), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposableHost host = (ComposableHost) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    host.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        StyleUtils.show(0L, 0L, ColorFactory.testTag(baseModifier, "MyCoursesActiveCourseCheckIcon"), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Variant 2 emits one vertical spacer of height 15; the ChatUiState input is
                    // only null-checked.
                    ChatUiState state = (ChatUiState) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    state.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        AnimationSpecsKt.Spacer(composer, SizeKt.height(baseModifier, 15.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Variants 3 and 4 differ only in the level singleton they pass, LevelOne or
                    // LevelTwo, with null as the first argument.
                    ChatUiState state = (ChatUiState) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    state.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ComposeScreens.showLevelLabel(null, LevelOne.INSTANCE, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ChatUiState state = (ChatUiState) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    state.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ComposeScreens.showLevelLabel(null, LevelTwo.INSTANCE, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Variant 5 emits a spacer sized by BuiltinSerializers.defaultPadding instead
                    // of a fixed height.
                    ChatUiState state = (ChatUiState) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    state.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        AnimationSpecsKt.Spacer(composer, BuiltinSerializers.paddingOf(baseModifier, BuiltinSerializers.defaultPadding));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Variant 6 compares its ItemScope only with changed(), since there is no
                    // bit-8 branch. It then uses the same 0x13 test as the assisted branches.
                    ItemScope scope = (ItemScope) input;
                    boolean unchanged = false;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : unchanged)) {
                        // Forwards this lambda's own bits for the scope (changed & 0xe) as the
                        // first slot of the callee's mask, so ScopedIcons.show can reuse the
                        // comparison already made. The remaining arguments are fixed values, with
                        // IconContents.defaultContent as the content.
                        ScopedIcons.show(scope, null, null, null, null, IconContents.defaultContent, 0.0F, false, composer, changed & 0xe | 0x30000, 239);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Variant 7 builds a horizontal row by hand: a layout node with a measure
                    // policy, five cards between two 5-unit spacers, and a matching endNode.
                    ChatUiState state = (ChatUiState) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    state.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Preconditions alignment = new Preconditions(3);
                        // The row's measure policy spaces children 10 units apart and uses the
                        // default vertical alignment.
                        RowPolicy policy = RowMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, true, alignment), Alignments.defaultVertical, composer, 6);
                        // The compound key hash, current locals and materialized modifier are all
                        // taken before the node starts, because they are written onto the node
                        // right after it is created or reused.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = AnimationSpecsKt.materialize(composer, baseModifier);
                        NodeDefaults.instance.getClass();
                        // startReusableNode is matched by endNode at the end of this branch.
                        // Between them a new node is created while inserting, and the existing
                        // node is reused on recomposition.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeConstructors.constructor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, resolved locals and key hash are written to the node
                        // through Updater, which applies each setter only when its value differs
                        // from the stored one.
                        Updater.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.commit(composer);
                        Updater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                        // A 5-unit spacer at each end of the row frames the five cards.
                        AnimationSpecsKt.Spacer(composer, SizeKt.width(baseModifier, 5.0F));
                        // The replace group wraps the loop, so the five card calls sit in one
                        // group that endGroup closes before the trailing spacer.
                        composer.startReplaceGroup(-18775928);
                        // Always emits exactly 5 cards. Each is a 100-unit square with the card
                        // background and a shadow, both shaped by the theme's baseShape, then
                        // padded with 10 and 5.
                        for (int item = 0; item < 5; item++) {
                            Modifier itemModifier = SizeKt.size(baseModifier, 100.0F);
                            long color = ColorPalette.cardBackground;
                            CompositionKey shapesKey = ColorSetDefaults.localShapes;
                            // The shapes local is consumed twice per card: once for the background
                            // and once for the shadow, which share the same baseShape.
                            ChatBubbleKt.show(AnimationSpecsKt.padding(ModifierUtils.composed(ComposePaddingModifier.shadow(FlowBuilders.background(itemModifier, color, ((AppShapes) composer.consume(shapesKey)).baseShape), ((AppShapes) composer.consume(shapesKey)).baseShape), composer, 0),
                                    10.0F, 5.0F), composer, 0);
                        }
                        composer.endGroup();
                        AnimationSpecsKt.Spacer(composer, SizeKt.width(baseModifier, 5.0F));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Variants 8, 10, 11 and 14 each emit a single 30-unit vertical spacer; 12 and
                    // 13 use 20 and 50.
                    ChatUiState state = (ChatUiState) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    state.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : noChange)) {
                        AnimationSpecsKt.Spacer(composer, SizeKt.height(baseModifier, 30.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ChatUiState state = (ChatUiState) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    state.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : noChange)) {
                        // Variant 9 stacks two spacers: one sized by headerPadding, then a fixed
                        // 272-unit spacer.
                        AnimationSpecsKt.Spacer(composer, BuiltinSerializers.paddingOf(baseModifier, BuiltinSerializers.headerPadding));
                        AnimationSpecsKt.Spacer(composer, SizeKt.height(baseModifier, 272.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ChatUiState state = (ChatUiState) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    state.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : noChange)) {
                        AnimationSpecsKt.Spacer(composer, SizeKt.height(baseModifier, 30.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ChatUiState state = (ChatUiState) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    state.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : noChange)) {
                        AnimationSpecsKt.Spacer(composer, SizeKt.height(baseModifier, 30.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ChatUiState state = (ChatUiState) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    state.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : noChange)) {
                        AnimationSpecsKt.Spacer(composer, SizeKt.height(baseModifier, 20.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ChatUiState state = (ChatUiState) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    state.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : noChange)) {
                        AnimationSpecsKt.Spacer(composer, SizeKt.height(baseModifier, 50.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ChatUiState state = (ChatUiState) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    state.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : noChange)) {
                        AnimationSpecsKt.Spacer(composer, SizeKt.height(baseModifier, 30.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ComposableHost host = (ComposableHost) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    host.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : noChange)) {
                        // Variant 15 emits the same icon call as variants 0 and 1 under the test
                        // tag AddCourseOnboardingButtonCheckIcon.
                        StyleUtils.show(0L, 0L, ColorFactory.testTag(baseModifier, "AddCourseOnboardingButtonCheckIcon"), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Variant 16 builds PaymentViewModel with the scope's plain factory and hands
                    // its current state and a postEvent reference to TensorOpsKt.show. The
                    // PaymentRouteHost input is only null-checked.
                    PaymentRouteHost host = (PaymentRouteHost) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    host.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                        if (owner == null) {
                            Preconditions.fail("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        ViewModelFactory factory = ComposeKoinScope.koinScope(composer).viewModelFactory();
                        CreationExtras extras = ViewModelOwners.defaultExtras(owner);
                        BaseViewModel2 viewModel = (PaymentViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(PaymentViewModel.class), owner, factory, extras, composer);
                        PaymentFlowState value = (PaymentFlowState) StateStateCollectorHelper.collect(viewModel.stateFlow, composer).getValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object postEvent = composer.rememberedValue();
                        if (viewModelChanged || postEvent == empty) {
                            PostEventReference reference = new PostEventReference(1, viewModel, PaymentViewModel.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 21);
                            composer.updateRememberedValue(reference);
                            postEvent = reference;
                        }
                        TensorOpsKt.show(value, (Function1) postEvent, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Variant 17 follows the assisted-factory path for ResponseViewModel, with a
                    // result handler built from the PaymentConfigs input and rebuilt whenever that
                    // input changes.
                    PaymentConfigs configs = (PaymentConfigs) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    configs.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(configs) : composer.changedInstance(configs)) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Equals 1 when the configs are marked different, or when bit 8 is set and
                        // changedInstance sees a new instance. Otherwise it is 0, so a stored
                        // handler is kept.
                        int inputChanged = (changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.changedInstance(configs)) ? 0 : inputChangedFlag;
                        Object onResult = composer.rememberedValue();
                        if (inputChanged != 0 || onResult == empty) {
                            onResult = new ActionHandler(configs, 9);
                            composer.updateRememberedValue(onResult);
                        }
                        Function1 resultHandler = (Function1) onResult;
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                        if (owner == null) {
                            Preconditions.fail("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        Function0 factoryProvider = (FactoryProvider) ComposeKoinScope.koinScope(composer).assistedFactories().get(Reflection.getOrCreateKotlinClass(ResponseViewModel.class));
                        Object provided;
                        if (factoryProvider != null) {
                            provided = factoryProvider.invoke();
                        } else {
                            provided = null;
                        }
                        // A provider that returns something other than a ResponseAssistedFactory
                        // counts the same as no provider and leads to the failure below.
                        ResponseAssistedFactory factory = (ResponseAssistedFactory) (!(provided instanceof ResponseAssistedFactory) ? null : provided);
                        if (factory == null) {
                            String simpleName = Reflection.getOrCreateKotlinClass(ResponseViewModel.class).getSimpleName();
                            String classKeyName = Reflection.getOrCreateKotlinClass(ResponseViewModel.class).getSimpleName();
                            String factoryName = Reflection.getOrCreateKotlinClass(ResponseViewModel.class).getSimpleName();
                            Preconditions.fail(AnalyticsUtils.buildMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName,
                                    ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                    classKeyName, "::class) val "), factoryName, ".Factory.bind: Any }"));
                            return null;
                        }
                        FactoryMapBuilder builder = new FactoryMapBuilder(0);
                        AssistedCreator creator = new AssistedCreator(13, factory, resultHandler);
                        builder.put(Reflection.getOrCreateKotlinClass(ResponseViewModel.class), creator);
                        FactoryMap factories = builder.build();
                        CreationExtras extras = ViewModelOwners.defaultExtras(owner);
                        BaseViewModel2 viewModel = (ResponseViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(ResponseViewModel.class), owner, factories, extras, composer);
                        ResponseState value = (ResponseState) StateStateCollectorHelper.collect(viewModel.stateFlow, composer).getValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object postEvent = composer.rememberedValue();
                        if (viewModelChanged || postEvent == empty) {
                            PostEventReference reference = new PostEventReference(1, viewModel, ResponseViewModel.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 19);
                            composer.updateRememberedValue(reference);
                            postEvent = reference;
                        }
                        ResponseMapper.show(value, (Function1) postEvent, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Variant 18 builds ScreenViewModel from the plain factory and shows a route
                    // made from the input's id and the SKU resolved from its screen name.
                    ScreenRouteInput routeInput = (ScreenRouteInput) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    routeInput.getClass();
                    if ((changed & 6) == 0) {
                        // The same comparison as the other branches, written inverted: an
                        // unchanged input records 2 and a changed one records changedBit (4).
                        changed |= !((changed & 8) == 0 ? composer.changed(routeInput) : composer.changedInstance(routeInput)) ? 2 : changedBit;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : noChange)) {
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                        if (owner == null) {
                            Preconditions.fail("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        ViewModelFactory factory = ComposeKoinScope.koinScope(composer).viewModelFactory();
                        CreationExtras extras = ViewModelOwners.defaultExtras(owner);
                        ScreenViewModel screenViewModel = (ScreenViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(ScreenViewModel.class), owner, factory, extras, composer);
                        String id = routeInput.id;
                        String screenName = routeInput.screen;
                        SubscriptionSku.Companion.getClass();
                        // Resolves the screen string to a SubscriptionSku. When fromName returns
                        // null for a string s, failArgument is called with "Unsupported screen: "
                        // followed by s, and the branch returns null without emitting anything.
                        SubscriptionSku sku = SubscriptionSkus.fromName(screenName);
                        if (sku == null) {
                            Preconditions.failArgument("Unsupported screen: ".concat(screenName));
                            return null;
                        }
                        // The route carries only the id and the resolved SKU. The view model
                        // reaches the screen solely through the remembered action handler.
                        ScreenRoute route = new ScreenRoute(id, sku);
                        boolean viewModelChanged = composer.changedInstance(screenViewModel);
                        Object onAction = composer.rememberedValue();
                        if (viewModelChanged || onAction == empty) {
                            onAction = new ActionHandler(screenViewModel, 10);
                            composer.updateRememberedValue(onAction);
                        }
                        ScreenRouteComposables.show(route, (Function1) onAction, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Variant 19 resolves PaymentViewModel from the plain factory but collects no
                    // state. It passes only a postEvent reference to
                    // ComposeScreens.showGrowthbookDebug.
                    EventInput eventInput = (EventInput) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    eventInput.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                        if (owner == null) {
                            Preconditions.fail("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        ViewModelFactory factory = ComposeKoinScope.koinScope(composer).viewModelFactory();
                        CreationExtras extras = ViewModelOwners.defaultExtras(owner);
                        PaymentViewModel paymentViewModel = (PaymentViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(PaymentViewModel.class), owner, factory, extras, composer);
                        boolean viewModelChanged = composer.changedInstance(paymentViewModel);
                        Object postEvent = composer.rememberedValue();
                        if (viewModelChanged || postEvent == empty) {
                            PostEventReference reference = new PostEventReference(1, paymentViewModel, PaymentViewModel.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 20);
                            composer.updateRememberedValue(reference);
                            postEvent = reference;
                        }
                        ComposeScreens.showGrowthbookDebug((Function1) postEvent, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Variant 20 builds its view model from the plain factory, reads the current
                    // data from its state flow, and passes it with a postEvent reference to the
                    // data panel.
                    GrowthbookInput growthbookInput = (GrowthbookInput) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    growthbookInput.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                        if (owner == null) {
                            Preconditions.fail("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        ViewModelFactory factory = ComposeKoinScope.koinScope(composer).viewModelFactory();
                        CreationExtras extras = ViewModelOwners.defaultExtras(owner);
                        BaseViewModel2 viewModel = (GrowthbookViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(GrowthbookViewModel.class), owner, factory, extras, composer);
                        GrowthbookData value = (GrowthbookData) StateStateCollectorHelper.collect(viewModel.stateFlow, composer).getValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object postEvent = composer.rememberedValue();
                        if (viewModelChanged || postEvent == empty) {
                            PostEventReference reference = new PostEventReference(1, viewModel, GrowthbookViewModel.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 18);
                            composer.updateRememberedValue(reference);
                            postEvent = reference;
                        }
                        GrowthbookDataPanel.show(value, (Function1) postEvent, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Variant 21 emits ModifierUtils.showIcon and reads nothing from its
                    // ComposableHost input.
                    ComposableHost host = (ComposableHost) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    host.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ModifierUtils.showIcon(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Variant 22 follows the assisted-factory path for AssessmentViewModel2. It
                    // also tracks the RECORD_AUDIO permission and handles events with the
                    // activity, the view model and the permission state.
                    AssessmentInput assessmentInput = (AssessmentInput) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    assessmentInput.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(assessmentInput) : composer.changedInstance(assessmentInput)) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The activity is read before any remembered slot and later takes part in
                        // deciding whether the event handler is rebuilt.
                        Activity activity = (Activity) composer.consume(ActivityLocal.activity);
                        int inputChanged = (changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.changedInstance(assessmentInput)) ? 0 : inputChangedFlag;
                        Object onResult = composer.rememberedValue();
                        if (inputChanged != 0 || onResult == empty) {
                            onResult = new ActionHandler(assessmentInput, 16);
                            composer.updateRememberedValue(onResult);
                        }
                        Function1 resultHandler = (Function1) onResult;
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                        if (owner == null) {
                            Preconditions.fail("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        Function0 factoryProvider = (FactoryProvider) ComposeKoinScope.koinScope(composer).assistedFactories().get(Reflection.getOrCreateKotlinClass(AssessmentViewModel2.class));
                        Object provided;
                        if (factoryProvider != null) {
                            provided = factoryProvider.invoke();
                        } else {
                            provided = null;
                        }
                        AssessmentViewModel2AssistedFactory factory = (AssessmentViewModel2AssistedFactory) (!(provided instanceof AssessmentViewModel2AssistedFactory) ? null : provided);
                        if (factory == null) {
                            String simpleName = Reflection.getOrCreateKotlinClass(AssessmentViewModel2.class).getSimpleName();
                            String classKeyName = Reflection.getOrCreateKotlinClass(AssessmentViewModel2.class).getSimpleName();
                            String factoryName = Reflection.getOrCreateKotlinClass(AssessmentViewModel2.class).getSimpleName();
                            Preconditions.fail(AnalyticsUtils.buildMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName,
                                    ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                    classKeyName, "::class) val "), factoryName, ".Factory.bind: Any }"));
                            return null;
                        }
                        FactoryMapBuilder builder = new FactoryMapBuilder(0);
                        AssistedCreator creator = new AssistedCreator(18, factory, resultHandler);
                        builder.put(Reflection.getOrCreateKotlinClass(AssessmentViewModel2.class), creator);
                        FactoryMap factories = builder.build();
                        CreationExtras extras = ViewModelOwners.defaultExtras(owner);
                        BaseViewModel2 viewModel = (AssessmentViewModel2) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(AssessmentViewModel2.class), owner, factories, extras, composer);
                        StateFlowValue state = ScopeUtils.collectState(viewModel.stateFlow, composer);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onPermissionResult = composer.rememberedValue();
                        if (viewModelChanged || onPermissionResult == empty) {
                            // The permission callback captures the view model, so it is rebuilt
                            // only for a new view model instance.
                            onPermissionResult = new ActionHandler(viewModel, 17);
                            composer.updateRememberedValue(onPermissionResult);
                        }
                        // Remembers the state of the RECORD_AUDIO permission, reporting results
                        // through the view model's callback created above.
                        StateHolder3 permissionState = PermissionUtils.rememberPermissionState("android.permission.RECORD_AUDIO", (Function1) onPermissionResult, composer, 6);
                        EventFlow events = viewModel.events;
                        // The non-short-circuit | runs all three comparisons on every composition,
                        // keeping each one's slot read in place even when an earlier one is
                        // already true.
                        boolean dependenciesChanged = composer.changedInstance(activity) | composer.changedInstance(viewModel) | composer.changed(permissionState);
                        Object onEvent = composer.rememberedValue();
                        if (dependenciesChanged || onEvent == empty) {
                            // The event handler captures the activity, the view model and the
                            // permission state, so any one of them changing rebuilds it.
                            onEvent = new DragAction(activity, viewModel, permissionState, 9);
                            composer.updateRememberedValue(onEvent);
                        }
                        ResultUtils.collectEvents(events, (Function1) onEvent, composer, 0);
                        AssessmentState value = (AssessmentState) state.getValue();
                        boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                        Object postEvent = composer.rememberedValue();
                        if (viewModelChangedAgain || postEvent == empty) {
                            postEvent = new PostEventReference(1, viewModel, AssessmentViewModel2.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 25);
                            composer.updateRememberedValue(postEvent);
                        }
                        ScreenComposables.show(value, (Function1) postEvent, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Variant 23 uses the plain factory for AssessmentResultsViewModel, runs an
                    // effect tied to a repository entry, routes events through a
                    // rememberLatestFunction wrapper, and shows the results state.
                    PlacementTestResultsRoute resultsRoute = (PlacementTestResultsRoute) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    resultsRoute.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The repository comes from the composition and is shared with the effect
                        // below through its map.
                        SessionRepository repository = ComposeScopeLocal.current(composer);
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                        if (owner == null) {
                            Preconditions.fail("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        ViewModelFactory factory = ComposeKoinScope.koinScope(composer).viewModelFactory();
                        CreationExtras extras = ViewModelOwners.defaultExtras(owner);
                        BaseViewModel2 viewModel = (AssessmentResultsViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(AssessmentResultsViewModel.class), owner, factory, extras, composer);
                        // The map key is the toString of the AssessmentResultsKey Kotlin class, so
                        // every composition of this branch uses the same key.
                        String key = Reflection.getOrCreateKotlinClass(AssessmentResultsKey.class).toString();
                        // EffectRunner gets the key, the repository's current entry for that key
                        // and a ReloadAction holding the repository, key and view model. A
                        // different stored entry therefore reaches it as a changed argument.
                        EffectRunner.run(key, repository.map.get(key), new ReloadAction(repository, key, null, viewModel, 3), composer);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onResult = composer.rememberedValue();
                        if (viewModelChanged || onResult == empty) {
                            onResult = new ActionHandler(viewModel, 15);
                            composer.updateRememberedValue(onResult);
                        }
                        Function1 latestOnResult = RememberUtils.rememberLatestFunction((Function1) onResult, composer, 0);
                        StateFlowValue state = ScopeUtils.collectState(viewModel.stateFlow, composer);
                        EventFlow events = viewModel.events;
                        boolean handlerChanged = composer.changed(latestOnResult);
                        Object onEvent = composer.rememberedValue();
                        if (handlerChanged || onEvent == empty) {
                            onEvent = new FunctionWrapper(19, latestOnResult);
                            composer.updateRememberedValue(onEvent);
                        }
                        ResultUtils.collectEvents(events, (Function1) onEvent, composer, 0);
                        AssessmentResults value = (AssessmentResults) state.getValue();
                        boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                        Object postEvent = composer.rememberedValue();
                        if (viewModelChangedAgain || postEvent == empty) {
                            PostEventReference reference = new PostEventReference(1, viewModel, AssessmentResultsViewModel.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 24);
                            composer.updateRememberedValue(reference);
                            postEvent = reference;
                        }
                        AppComposeUtils.show(value, (Function1) postEvent, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Variant 24 combines the assisted-factory path for DtdViewModel, built with a
                    // handler from the feedback input, with the same repository-entry effect as
                    // variant 23, keyed by DtdKey.
                    PlacementTestFeedbackInput feedbackInput = (PlacementTestFeedbackInput) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    feedbackInput.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(feedbackInput) : composer.changedInstance(feedbackInput)) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        SessionRepository repository = ComposeScopeLocal.current(composer);
                        // Equals 1 when the feedback input is marked different, or when bit 8 is
                        // set and changedInstance sees a new instance; the result handler is then
                        // rebuilt.
                        int inputChanged = (changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.changedInstance(feedbackInput)) ? 0 : inputChangedFlag;
                        Object onResult = composer.rememberedValue();
                        if (inputChanged != 0 || onResult == empty) {
                            onResult = new ActionHandler(feedbackInput, 13);
                            composer.updateRememberedValue(onResult);
                        }
                        Function1 resultHandler = (Function1) onResult;
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                        if (owner == null) {
                            Preconditions.fail("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        Function0 factoryProvider = (FactoryProvider) ComposeKoinScope.koinScope(composer).assistedFactories().get(Reflection.getOrCreateKotlinClass(DtdViewModel.class));
                        Object provided;
                        if (factoryProvider != null) {
                            provided = factoryProvider.invoke();
                        } else {
                            provided = null;
                        }
                        DtdAssistedFactory factory = (DtdAssistedFactory) (!(provided instanceof DtdAssistedFactory) ? null : provided);
                        if (factory == null) {
                            String simpleName = Reflection.getOrCreateKotlinClass(DtdViewModel.class).getSimpleName();
                            String classKeyName = Reflection.getOrCreateKotlinClass(DtdViewModel.class).getSimpleName();
                            String factoryName = Reflection.getOrCreateKotlinClass(DtdViewModel.class).getSimpleName();
                            Preconditions.fail(AnalyticsUtils.buildMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName,
                                    ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                    classKeyName, "::class) val "), factoryName, ".Factory.bind: Any }"));
                            return null;
                        }
                        FactoryMapBuilder builder = new FactoryMapBuilder(0);
                        AssistedCreator creator = new AssistedCreator(17, factory, resultHandler);
                        builder.put(Reflection.getOrCreateKotlinClass(DtdViewModel.class), creator);
                        FactoryMap factories = builder.build();
                        CreationExtras extras = ViewModelOwners.defaultExtras(owner);
                        BaseViewModel2 viewModel = (DtdViewModel) ViewModelProviders.viewModel(Reflection.getOrCreateKotlinClass(DtdViewModel.class), owner, factories, extras, composer);
                        String key = Reflection.getOrCreateKotlinClass(DtdKey.class).toString();
                        // The effect receives the repository entry under the DtdKey class name and
                        // a ReloadAction for this view model, in the same way as variant 23.
                        EffectRunner.run(key, repository.map.get(key), new ReloadAction(repository, key, null, viewModel, 2), composer);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onOpenReport = composer.rememberedValue();
                        if (viewModelChanged || onOpenReport == empty) {
                            onOpenReport = new ActionHandler(viewModel, 14);
                            composer.updateRememberedValue(onOpenReport);
                        }
                        // The event wrapper below is keyed on this returned function with
                        // composer.changed, not on the view model itself.
                        Function1 latestOnOpenReport = RememberUtils.rememberLatestFunction((Function1) onOpenReport, composer, 0);
                        EventFlow events = viewModel.events;
                        boolean handlerChanged = composer.changed(latestOnOpenReport);
                        Object onEvent = composer.rememberedValue();
                        if (handlerChanged || onEvent == empty) {
                            onEvent = new FunctionWrapper(18, latestOnOpenReport);
                            composer.updateRememberedValue(onEvent);
                        }
                        ResultUtils.collectEvents(events, (Function1) onEvent, composer, 0);
                        PlacementTestFeedbackState value = (PlacementTestFeedbackState) StateStateCollectorHelper.collect(viewModel.stateFlow, composer).getValue();
                        boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                        Object postEvent = composer.rememberedValue();
                        if (viewModelChangedAgain || postEvent == empty) {
                            postEvent = new PostEventReference(1, viewModel, DtdViewModel.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 27);
                            composer.updateRememberedValue(postEvent);
                        }
                        SlideTransition.show(value, (Function1) postEvent, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                // Variants 25 to 27 live in private methods; each returns Unit, or null after
                // reporting a missing owner or factory.
                return showCertificate(input, composerArg, changedArg);
            case 26:
                return showAssistedScreen(input, composerArg, changedArg);
            case 27:
                return showCle(input, composerArg, changedArg);
            case 28:
                {
                    // Variant 28 emits LevelNames.show and does not read its ComposableHost input.
                    ComposableHost host = (ComposableHost) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    host.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        LevelNames.show(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every variant not matched above lands here and shows a text label tagged
                    // OnboardingPromiseTapHintText.
                    ComposableHost host = (ComposableHost) input;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    host.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : noChange)) {
                        Modifier labelModifier = ColorFactory.testTag(baseModifier, "OnboardingPromiseTapHintText");
                        // The label text is loaded by resource id through the composer, and its
                        // style is the body1Medium entry of the typography read from the
                        // composition local.
                        String labelText = ImageFactory.stringResource(2131952962, composer);
                        TextStyleSpec labelStyle = ((AppTypography) composer.consume(LocalTypography.typography)).body1Medium;
                        // Passes the resolved text, the tagged modifier and the body1Medium style,
                        // with a TextOverflowOptions built from 3 and fixed values for the
                        // remaining parameters.
                        TextComposables.show(labelText, labelModifier, 0L, null, 0L, 0L, null, new TextOverflowOptions(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 130044);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
