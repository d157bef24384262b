/*
 * Implements a Function3 whose index picks one behaviour for every invoke: indices 0 to 21 and 23
 * to 25 compose a screen, 22 forwards to passed content, and 26 to 28 and all other indices call
 * middleware functions. A screen branch casts its arguments to a host, a Composer and boxed change
 * bits, then asks the composer whether to run or skip. When it runs, it resolves a ViewModel
 * through a one-entry assisted factory map or the graph's default factory, collects its state and
 * remembers callbacks keyed on instances before calling a scaffold or a renderer. Remembered slots
 * are checked against the shared ComposableSingletons.sentinel and must be visited in the same
 * order on every pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import io.customer.messaginginapp.state.InAppMessagingMiddlewaresKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/** Screen content lambdas; {@link #index} selects which screen is composed. */
public final class ComposeScreenLambda implements Function3 {
    /**
     * Chosen once per instance and never changed; every invoke on the same instance takes the same
     * branch.
     */
    public final int index;

    /**
     * Any int is accepted here; the switch in invoke gives its meaning, and values outside 0 to 28
     * fall through to the default middleware call.
     */
    public ComposeScreenLambda(int index) {
        // Any int is stored as given. Negative values and values above 28 are not rejected here;
        // invoke's default branch routes them to a middleware call, so a bad index shows up only
        // when invoke runs and its arguments fail the middleware casts.
        this.index = index;
    }

    /**
     * Composes the screen for index 9. The host supplies the callback, an assisted factory builds
     * the ViewModel, a one-time effect runs, and state feeds the scaffold content.
     */
    private final Object renderBannerContent(Object target, Object composerObject, Object changedBits) {
        // The casts set this branch's argument order: target must be an Interests and
        // composerObject a Composer. A wrong type throws ClassCastException before the composer is
        // called, so nothing is read from or written to the slot table on that path.
        Interests host = (Interests) target;
        Composer composer = (Composer) composerObject;
        // Unboxing throws NullPointerException on null and ClassCastException on anything but an
        // Integer, so callers must always pass the change bits boxed.
        int bits = (Integer) changedBits;
        // Dereferences the host so a null host throws NullPointerException before any slot is read
        // or written, instead of failing partway through the group.
        host.getClass();
        // Bits 1 and 2 (mask 6) describe the host argument. Zero means the caller did not say
        // whether it changed, so the composer is asked here. Nonzero values are trusted as given.
        if ((bits & 6) == 0) {
            // Bit 8 picks instance comparison over equality for the host. The outcome is stored as
            // 4 for changed or 2 for same; for example, an incoming 0 with an unchanged host
            // becomes 2.
            bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
        }
        // flag supplies the int 1 that the host-changed test yields when the host callback must be
        // rebuilt. It is not reassigned anywhere in this method, so flag1 is always either 0 or 1.
        int flag = 1;
        // The second argument is false only when the bits masked with 0x13 equal 18, meaning bit
        // 16 and the unchanged marker 2 are set and bit 1 is clear. For example, 0x12 gives false
        // and 0x14 gives true. A false result sends the pass to skipToGroupEnd.
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            // Set when the host slot reads 4 (changed), or when bit 8 is set and the host instance
            // differs. Only then is the host-capturing callback rebuilt; otherwise the remembered
            // one is kept.
            int flag1 = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? 0 : flag;
            // Remembered slots are read and written in the same fixed order on every pass. Adding,
            // removing or making one conditional shifts which stored value each later read gets.
            Object cached = composer.rememberedValue();
            // One read of the sentinel serves every remembered slot in this method. Each
            // comparison is by identity against this same object, so a stored value that merely
            // equals the sentinel would not be treated as an empty slot.
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            // The sentinel marks a slot never written, as on the first pass. Either condition
            // replaces the stored callback, so it never holds a stale host.
            if (flag1 != 0 || cached == sentinel) {
                cached = new CapturedLambda(host, 21);
                composer.updateRememberedValue(cached);
            }
            // The slot holds either the CapturedLambda stored just before or one stored on an
            // earlier pass with the same host, so the cast to Function1 meets the same kind of
            // object on either path.
            Function1 callback = (Function1) cached;
            // The store owner is looked up only after the host callback slot has been visited. A
            // pass that then stops for lack of an owner has still read that slot, so the slot
            // order of the next pass is unchanged.
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            // No ViewModel can be resolved without a store owner, so the pass ends here without
            // composing the scaffold.
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            // The bindings map is keyed by the ViewModel's Kotlin class. A missing key gives a
            // null provider, which is handled below like a binding of the wrong type.
            Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(AppOnboardingViewModel2.class));
            // provided is whatever the provider builds on this pass. With no provider it stays
            // null, and the instanceof test that follows rejects null exactly as it rejects an
            // object of the wrong type, so both cases reach the same failure path.
            Object provided;
            if (provider != null) {
                provided = provider.invoke();
            } else {
                provided = null;
            }
            // Anything that is not the expected factory type, null included, is treated as no
            // factory. No ClassCastException can reach the cast.
            AppOnboardingViewModel2Factory factory = (AppOnboardingViewModel2Factory) (!(provided instanceof AppOnboardingViewModel2Factory) ? null : provided);
            // The failure text names the ViewModel's simple name three times, so the message shows
            // which class lacks a binding.
            if (factory == null) {
                String simpleName = Reflection.getOrCreateKotlinClass(AppOnboardingViewModel2.class).getSimpleName();
                String simpleName1 = Reflection.getOrCreateKotlinClass(AppOnboardingViewModel2.class).getSimpleName();
                String simpleName2 = Reflection.getOrCreateKotlinClass(AppOnboardingViewModel2.class).getSimpleName();
                Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                return null;
            }
            // A one-entry factory map keyed by the same class lets the resolver build this
            // ViewModel through the bound factory, with the host-derived callback.
            FactoryMapBuilder builder = new FactoryMapBuilder(0);
            // The entry pairs the factory with the remembered callback. A new callback after a
            // host change gives a new entry, but the resolver still owns whether an existing
            // ViewModel is reused.
            CaseFunction1 factoryEntry = new CaseFunction1(2, factory, callback);
            // The entry is keyed by the same KClass that resolve receives a few steps later, so
            // the resolver can match the requested class against this one-entry map. Keying it by
            // any other class would leave the request without an entry.
            builder.put(Reflection.getOrCreateKotlinClass(AppOnboardingViewModel2.class), factoryEntry);
            FactoryMap factoryMap = builder.build();
            // The extras come from the same store owner that resolve is given, so the owner and
            // its extras on any pass belong together.
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            // The store owner, the factory map and the default extras all come from this pass, so
            // the resolved instance is the one held for this owner and class.
            AppOnboardingViewModel2 viewModel = (AppOnboardingViewModel2) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AppOnboardingViewModel2.class), storeOwner, factoryMap, extras, composer);
            Unit unitValue = Unit.INSTANCE;
            // A different ViewModel instance rebuilds the effect block, so the effect never holds
            // a ViewModel it no longer renders.
            boolean changedViewModel = composer.changedInstance(viewModel);
            // Keyed on the ViewModel and not on the host: a host change alone leaves this effect
            // block in place whenever resolve hands back the same ViewModel instance as on the
            // previous pass.
            Object cached1 = composer.rememberedValue();
            if (changedViewModel || cached1 == sentinel) {
                cached1 = new EffectBlock(viewModel, 0);
                composer.updateRememberedValue(cached1);
            }
            // The effect keys are Unit and null, which are the same on every pass, so
            // recomposition alone does not give it new keys.
            EffectHelpers.runEffect(unitValue, null, (Function1) cached1, composer, 6);
            // Collected state drives the content lambda below; the scaffold content reads it
            // rather than a snapshot value.
            ObservedState observedState = StateCollector.collectStateWithLifecycle(viewModel.stateFlow, composer);
            // The margins object is built on every executed pass and is not remembered, so the
            // scaffold receives a new ScaffoldMargins each time this group runs.
            ScaffoldMargins margins = new ScaffoldMargins(6);
            // A separate changedInstance call is made for this slot because each comparison
            // consumes a slot of its own. Reusing changedViewModel instead would drop one slot
            // read and shift every value read after it.
            boolean changedViewModel1 = composer.changedInstance(viewModel);
            Object cached2 = composer.rememberedValue();
            if (changedViewModel1 || cached2 == sentinel) {
                // ClickAction with constant 17 captures the ViewModel and becomes the scaffold's
                // fourth argument, its Function0 action.
                cached2 = new ClickAction(viewModel, 17);
                composer.updateRememberedValue(cached2);
            }
            // The host is the scaffold's second argument, so its 3-bit state moves up by 3 into
            // mask 0x70. For example, bits 4 give 0x20. The host class's constant is shifted into
            // the same field.
            ScaffoldHelper.scaffold(null, host, margins, (Function0) cached2, false, ComposableLambdas.composableLambda(325230970, new ContentLambda(5, viewModel, observedState), composer), composer, Interests.DEFAULT_LIMIT << 3 | 0x30000 | bits << 3 & 0x70, 17);
        } else {
            // Reached when the composer allows skipping; nothing in the group runs and no slot is
            // touched.
            composer.skipToGroupEnd();
        }
        // Both the composed path and the skipped path reach this return, so only the early failure
        // exits above give null.
        return Unit.INSTANCE;
    }

    /**
     * Composes the screen for index 11. It adds back handling tied to an active dialog and passes
     * a loading-dependent flag to the scaffold.
     */
    private final Object renderDialogContent(Object target, Object composerObject, Object changedBits) {
        // Same argument layout as renderBannerContent, with a FeedbackHost as the target; a wrong
        // type fails at the cast before any composer call, and a null host fails at the
        // dereference that follows.
        FeedbackHost host = (FeedbackHost) target;
        Composer composer = (Composer) composerObject;
        int bits = (Integer) changedBits;
        host.getClass();
        // Same host-state check as the other host-driven screens: mask 6 empty means the composer
        // decides, and the result is 4 for changed or 2 for same.
        if ((bits & 6) == 0) {
            bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
        }
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            // The host callback is rebuilt only when the host slot reports a change or a new
            // instance; see the rule in renderBannerContent.
            int flag = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? 0 : 1;
            Object cached = composer.rememberedValue();
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            if (flag != 0 || cached == sentinel) {
                // The CapturedLambda constant here is 25, where renderBannerContent passes 21.
                // Each screen that builds a CapturedLambda passes its own constant together with
                // the captured object.
                cached = new CapturedLambda(host, 25);
                composer.updateRememberedValue(cached);
            }
            Function1 callback = (Function1) cached;
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            // The bindings lookup runs on every executed pass and its result is not remembered. A
            // missing key gives a null provider, which falls through to the missing-factory
            // failure exactly as a wrong binding type does.
            Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(OnboardingFlowViewModel.class));
            Object provided;
            if (provider != null) {
                provided = provider.invoke();
            } else {
                provided = null;
            }
            OnboardingFlowViewModelFactory factory = (OnboardingFlowViewModelFactory) (!(provided instanceof OnboardingFlowViewModelFactory) ? null : provided);
            if (factory == null) {
                String simpleName = Reflection.getOrCreateKotlinClass(OnboardingFlowViewModel.class).getSimpleName();
                String simpleName1 = Reflection.getOrCreateKotlinClass(OnboardingFlowViewModel.class).getSimpleName();
                String simpleName2 = Reflection.getOrCreateKotlinClass(OnboardingFlowViewModel.class).getSimpleName();
                Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                return null;
            }
            FactoryMapBuilder builder = new FactoryMapBuilder(0);
            // CaseFunction1 takes the factory first and the host callback second. This screen
            // passes 5 as its first constructor argument, renderBannerContent passes 2, and each
            // assisted screen uses its own number.
            CaseFunction1 factoryEntry = new CaseFunction1(5, factory, callback);
            builder.put(Reflection.getOrCreateKotlinClass(OnboardingFlowViewModel.class), factoryEntry);
            FactoryMap factoryMap = builder.build();
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            // resolve is handed the composer, so any slots it uses fall between this method's own
            // remembered slots. Moving the resolve call earlier or later would change which stored
            // value each later rememberedValue read receives.
            OnboardingFlowViewModel viewModel = (OnboardingFlowViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(OnboardingFlowViewModel.class), storeOwner, factoryMap, extras, composer);
            // State is collected before the effect and back handler are set up; both read from
            // this same collected value.
            StateValue stateValue = StateCollector.collectStateWithLifecycle(viewModel.stateFlow, composer);
            Unit unitValue = Unit.INSTANCE;
            // Each of the three changedInstance calls on the ViewModel consumes its own slot and
            // guards the remembered value read right after it; they cannot be merged into one
            // check without shifting the slot order.
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object cached1 = composer.rememberedValue();
            if (changedViewModel || cached1 == sentinel) {
                // CapturedLambda with constant 26 captures the ViewModel, not the host, and
                // becomes the effect block run once with keys Unit and null.
                cached1 = new CapturedLambda(viewModel, 26);
                composer.updateRememberedValue(cached1);
            }
            EffectHelpers.runEffect(unitValue, null, (Function1) cached1, composer, 6);
            // Back handling follows whether the current state holds an active dialog. The value is
            // read on this pass, so a later dialog change reaches it only through recomposition.
            boolean hasDialog = ((OnboardingFlowUiState) stateValue.getValue()).getActiveDialog() != null;
            boolean changedViewModel1 = composer.changedInstance(viewModel);
            Object cached2 = composer.rememberedValue();
            if (changedViewModel1 || cached2 == sentinel) {
                // CapturedCallback with constant 0 is the back action; the one built later with
                // constant 1 is the scaffold's action. Both capture the same ViewModel and both
                // are rebuilt only for a new ViewModel instance.
                cached2 = new CapturedCallback(viewModel, 0);
                composer.updateRememberedValue(cached2);
            }
            // Unlike the keyless back handlers that pass 48 and 1, this call passes 0 and 0 with
            // an action keyed on the ViewModel, and hasDialog as its last argument.
            BackHandling.handleBack(0, 0, composer, (Function0) cached2, hasDialog);
            // The scaffold flag is the inverse of the loading state, so it is true only while the
            // state reports not loading.
            boolean notLoading = !((OnboardingFlowUiState) stateValue.getValue()).isLoading();
            boolean changedViewModel2 = composer.changedInstance(viewModel);
            Object cached3 = composer.rememberedValue();
            if (changedViewModel2 || cached3 == sentinel) {
                cached3 = new CapturedCallback(viewModel, 1);
                composer.updateRememberedValue(cached3);
            }
            // onRetry is the Function0 remembered just before; its name is kept as given, and the
            // scaffold receives it as its fourth argument.
            Function0 onRetry = (Function0) cached3;
            // The content lambda captures the ViewModel and the state holder rather than a value
            // read now, so whatever it reads from state is read when the content itself runs.
            ComposableContent content = ComposableLambdas.composableLambda(-1684380369, new ContentLambda(6, viewModel, stateValue), composer);
            FeedbackHostCompanion companion = FeedbackHost.Companion;
            // This call passes 0x180 in its flags and a final 1, where most screens here use
            // 0x30000 and 17. The host bits are shifted into 0x70 as elsewhere.
            ScaffoldHelper.scaffold(null, host, CompactMargins.INSTANCE, onRetry, notLoading, content, composer, 0x30180 | bits << 3 & 0x70, 1);
        } else {
            // On a skipped pass none of the remembered slots in this group are visited, so the
            // next executed pass still finds them in their usual order.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the screen for index 12. It uses the graph's default factory, so no host callback
     * or assisted binding is involved.
     */
    private final Object renderCounterContent(Object target, Object composerObject, Object changedBits) {
        // The host is cast and dereferenced only as a null check. It is neither compared nor
        // passed on, because the scaffold later receives LearningStyle.INSTANCE.
        LearningStyle host = (LearningStyle) target;
        Composer composer = (Composer) composerObject;
        int bits = (Integer) changedBits;
        host.getClass();
        // This screen never reads the host's change bits; the skip test only needs bit 16 set and
        // bit 1 clear, since (bits & 0x11) == 16 then makes the second argument false.
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            // With no host callback to remember, the store owner lookup is the first step of an
            // executed pass on this screen.
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            // The default factory needs no binding lookup, so the missing-factory failure used by
            // the other screens cannot happen here.
            DefaultViewModelFactory defaultFactory = ViewModelGraph.current(composer).getDefaultFactory();
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            // Only the graph's default factory reaches resolve here, so FeedViewModel needs no
            // entry in the bindings map and no assisted factory.
            FeedViewModel feedViewModel = (FeedViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(FeedViewModel.class), storeOwner, defaultFactory, extras, composer);
            StateValue stateValue = StateCollector.collectStateWithLifecycle(feedViewModel.stateFlow, composer);
            Unit unitValue = Unit.INSTANCE;
            // The effect block occupies the first slot this method remembers directly, keyed on
            // the FeedViewModel instance alone.
            boolean changedFeed = composer.changedInstance(feedViewModel);
            Object cached = composer.rememberedValue();
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            if (changedFeed || cached == sentinel) {
                cached = new CapturedLambda(feedViewModel, 27);
                composer.updateRememberedValue(cached);
            }
            EffectHelpers.runEffect(unitValue, null, (Function1) cached, composer, 6);
            // Back handling is driven by the current dialog state, read once per pass.
            boolean flag = ((FeedViewState) stateValue.getValue()).getActiveDialog() != null;
            boolean changedFeed1 = composer.changedInstance(feedViewModel);
            Object cached1 = composer.rememberedValue();
            if (changedFeed1 || cached1 == sentinel) {
                // CapturedAction with constant 0 serves the back handler and the one with constant
                // 1 serves the scaffold; both capture the same FeedViewModel.
                cached1 = new CapturedAction(feedViewModel, 0);
                composer.updateRememberedValue(cached1);
            }
            BackHandling.handleBack(0, 0, composer, (Function0) cached1, flag);
            // The scaffold receives the fixed INSTANCE rather than the passed host, which is why
            // no host bits are shifted into its flags.
            LearningStyle feedHost = LearningStyle.INSTANCE;
            // ScaffoldMargins(5) is a constant for this screen, unlike renderSettingsContent,
            // where the value depends on the product type.
            ScaffoldMargins margins = new ScaffoldMargins(5);
            boolean changedFeed2 = composer.changedInstance(feedViewModel);
            Object cached2 = composer.rememberedValue();
            if (changedFeed2 || cached2 == sentinel) {
                cached2 = new CapturedAction(feedViewModel, 1);
                composer.updateRememberedValue(cached2);
            }
            // 196656 is 0x30000 | 0x30: a fixed value with no incoming bits merged, since the host
            // here is a constant.
            ScaffoldHelper.scaffold(null, feedHost, margins, (Function0) cached2, false, ComposableLambdas.composableLambda(-1549456139, new ContentLambda(7, feedViewModel, stateValue), composer), composer, 196656, 17);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the screen for index 14. Its margin value depends on the product type carried in
     * the host's arguments.
     */
    private final Object renderSettingsContent(Object target, Object composerObject, Object changedBits) {
        // Target must be a SettingsHost. Its args are read later for the product type, so on an
        // executed pass the host must return args whose type is one of the four known product
        // types.
        SettingsHost host = (SettingsHost) target;
        Composer composer = (Composer) composerObject;
        int bits = (Integer) changedBits;
        host.getClass();
        // This default of 2 is kept only for ProductTypeA; every other known type overwrites it
        // below.
        int flag = 2;
        if ((bits & 6) == 0) {
            bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
        }
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            // Same rebuild rule as the other host screens: 4 in the host field, or bit 8 together
            // with a new host instance, yields 1. For example, bits 0x14 give 1 without a
            // comparison, and bits 0x12 give 0.
            int flag1 = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? 0 : 1;
            Object cached = composer.rememberedValue();
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            if (flag1 != 0 || cached == sentinel) {
                // DelegatingHandler with constant 3 wraps the host and becomes the callback passed
                // into the factory entry.
                cached = new DelegatingHandler(host, 3);
                composer.updateRememberedValue(cached);
            }
            Function1 callback = (Function1) cached;
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(ProductViewModel.class));
            Object provided;
            if (provider != null) {
                provided = provider.invoke();
            } else {
                provided = null;
            }
            ProductViewModelFactory factory = (ProductViewModelFactory) (!(provided instanceof ProductViewModelFactory) ? null : provided);
            if (factory == null) {
                String simpleName = Reflection.getOrCreateKotlinClass(ProductViewModel.class).getSimpleName();
                String simpleName1 = Reflection.getOrCreateKotlinClass(ProductViewModel.class).getSimpleName();
                String simpleName2 = Reflection.getOrCreateKotlinClass(ProductViewModel.class).getSimpleName();
                Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                return null;
            }
            FactoryMapBuilder builder = new FactoryMapBuilder(0);
            // CaseFunction1 with constant 9 pairs the product factory with the host callback.
            CaseFunction1 factoryEntry = new CaseFunction1(9, factory, callback);
            builder.put(Reflection.getOrCreateKotlinClass(ProductViewModel.class), factoryEntry);
            FactoryMap factoryMap = builder.build();
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            ProductViewModel productViewModel = (ProductViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(ProductViewModel.class), storeOwner, factoryMap, extras, composer);
            // State collection runs before the back handler is set up, and the collected holder is
            // used only by the content lambda passed to the scaffold.
            ObservedState observedState = StateCollector.collectStateWithLifecycle(productViewModel.stateFlow, composer);
            boolean changedViewModel = composer.changedInstance(productViewModel);
            Object cached1 = composer.rememberedValue();
            if (changedViewModel || cached1 == sentinel) {
                // CapturedRetry with constant 0 is the back action; the one with constant 1,
                // remembered after the margin choice, is the scaffold's action.
                cached1 = new CapturedRetry(productViewModel, 0);
                composer.updateRememberedValue(cached1);
            }
            // This back handler is not tied to state; it is always given false, and its remembered
            // action is rebuilt only when the ViewModel instance changes.
            BackHandling.handleBack(0, 1, composer, (Function0) cached1, false);
            // Margin style depends on the product type the screen was opened with
            ProductType type = host.getArgs().getType();
            // Mapping: A keeps 2, B gives 5, C gives 7, D gives 8. For example, a ProductTypeC
            // host gets ScaffoldMargins(7).
            if (!(type instanceof ProductTypeA)) {
                // The type is checked in the order B, C, then D; a type matching none of them
                // reaches the unreachable guard instead of a margin value.
                if (type instanceof ProductTypeB) {
                    flag = 5;
                } else if (type instanceof ProductTypeC) {
                    flag = 7;
                } else {
                    if (!(type instanceof ProductTypeD)) {
                        // Any type outside A to D ends the pass here, so adding a product type
                        // needs a branch before it can render.
                        ExhaustiveGuard.unreachable();
                        // If the guard call returns instead of throwing, the method returns null,
                        // so the scaffold is not composed and the later remembered slots are not
                        // visited on this pass.
                        return null;
                    }
                    flag = 8;
                }
            }
            // For ProductTypeA, flag still holds the 2 it was given before the bit checks; for
            // example, a ProductTypeB host arrives here with 5.
            ScaffoldMargins margins = new ScaffoldMargins(flag);
            boolean changedViewModel1 = composer.changedInstance(productViewModel);
            Object cached2 = composer.rememberedValue();
            if (changedViewModel1 || cached2 == sentinel) {
                cached2 = new CapturedRetry(productViewModel, 1);
                composer.updateRememberedValue(cached2);
            }
            Function0 onRetry = (Function0) cached2;
            ComposableContent content = ComposableLambdas.composableLambda(417689296, new ContentLambda(8, productViewModel, observedState), composer);
            SettingsHostCompanion companion = SettingsHost.Companion;
            // No host constant is OR-ed in here, unlike the banner and status screens; only the
            // shifted host bits join 0x30000.
            ScaffoldHelper.scaffold(null, host, margins, onRetry, false, content, composer, 0x30000 | bits << 3 & 0x70, 17);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the screen for index 15. Back handling is active only while the entered text is not
     * blank.
     */
    private final Object renderPreferenceContent(Object target, Object composerObject, Object changedBits) {
        // Target must be a SearchScreenHost; any other type fails at the cast before the composer
        // is touched.
        SearchScreenHost host = (SearchScreenHost) target;
        Composer composer = (Composer) composerObject;
        int bits = (Integer) changedBits;
        host.getClass();
        if ((bits & 6) == 0) {
            bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
        }
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            int flag = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? 0 : 1;
            Object cached = composer.rememberedValue();
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            if (flag != 0 || cached == sentinel) {
                // DelegatingHandler with constant 5 captures the host; renderSettingsContent
                // passes 3 for its own host.
                cached = new DelegatingHandler(host, 5);
                composer.updateRememberedValue(cached);
            }
            // The callback remembered from the host is the one handed to the assisted factory
            // entry below.
            Function1 callback = (Function1) cached;
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            // SearchState is both the bindings key and the type resolve returns, so its factory
            // must be bound under the SearchState class for this screen to render.
            Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(SearchState.class));
            Object provided;
            if (provider != null) {
                provided = provider.invoke();
            } else {
                provided = null;
            }
            SearchStateFactory factory = (SearchStateFactory) (!(provided instanceof SearchStateFactory) ? null : provided);
            if (factory == null) {
                String simpleName = Reflection.getOrCreateKotlinClass(SearchState.class).getSimpleName();
                String simpleName1 = Reflection.getOrCreateKotlinClass(SearchState.class).getSimpleName();
                String simpleName2 = Reflection.getOrCreateKotlinClass(SearchState.class).getSimpleName();
                Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                return null;
            }
            FactoryMapBuilder builder = new FactoryMapBuilder(0);
            // CaseFunction1 with constant 11 pairs the SearchState factory with the host callback.
            CaseFunction1 factoryEntry = new CaseFunction1(11, factory, callback);
            builder.put(Reflection.getOrCreateKotlinClass(SearchState.class), factoryEntry);
            FactoryMap factoryMap = builder.build();
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            SearchState searchState = (SearchState) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(SearchState.class), storeOwner, factoryMap, extras, composer);
            // The holder is collected before the effect; the text checked for the back handler is
            // read from this same holder.
            StateValue stateValue = StateCollector.collectStateWithLifecycle(searchState.stateFlow, composer);
            Unit unitValue = Unit.INSTANCE;
            boolean changedSearch = composer.changedInstance(searchState);
            Object cached1 = composer.rememberedValue();
            if (changedSearch || cached1 == sentinel) {
                // DelegatingHandler with constant 6 captures the SearchState, not the host, and
                // serves as the effect block.
                cached1 = new DelegatingHandler(searchState, 6);
                composer.updateRememberedValue(cached1);
            }
            EffectHelpers.runEffect(unitValue, null, (Function1) cached1, composer, 6);
            // isBlank treats empty and whitespace-only text alike, so the back handler's flag is
            // false for both.
            boolean flag1 = !StringsKt.isBlank(((NameStepState) stateValue.getValue()).getText());
            boolean changedSearch1 = composer.changedInstance(searchState);
            Object cached2 = composer.rememberedValue();
            if (changedSearch1 || cached2 == sentinel) {
                // CapturedDismiss with constant 0 is the back action and the one with constant 1
                // is the scaffold's action; both capture the same SearchState.
                cached2 = new CapturedDismiss(searchState, 0);
                composer.updateRememberedValue(cached2);
            }
            BackHandling.handleBack(0, 0, composer, (Function0) cached2, flag1);
            // A constant margin value of 5, built anew on each executed pass.
            ScaffoldMargins margins = new ScaffoldMargins(5);
            boolean changedSearch2 = composer.changedInstance(searchState);
            Object cached3 = composer.rememberedValue();
            if (changedSearch2 || cached3 == sentinel) {
                cached3 = new CapturedDismiss(searchState, 1);
                composer.updateRememberedValue(cached3);
            }
            Function0 onRetry = (Function0) cached3;
            ComposableContent content = ComposableLambdas.composableLambda(1367741496, new ContentLambda(9, searchState, stateValue), composer);
            SearchScreenHostCompanion companion = SearchScreenHost.Companion;
            // The host bits shift into 0x70 as on the other passed-host screens; for example, bits
            // 0x14 shift to 0xA0, which the mask cuts to 0x20.
            ScaffoldHelper.scaffold(null, host, margins, onRetry, false, content, composer, 0x30000 | bits << 3 & 0x70, 17);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the screen for index 16. It follows the same order as the dialog screen: callback,
     * factory, state, effect, then dialog-driven back handling.
     */
    private final Object renderProfileContent(Object target, Object composerObject, Object changedBits) {
        // Target must be a ProfileOnboardingScreenHost; a null host fails at the dereference
        // before its change state is computed.
        ProfileOnboardingScreenHost host = (ProfileOnboardingScreenHost) target;
        Composer composer = (Composer) composerObject;
        int bits = (Integer) changedBits;
        host.getClass();
        if ((bits & 6) == 0) {
            bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
        }
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            int flag = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? 0 : 1;
            Object cached = composer.rememberedValue();
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            if (flag != 0 || cached == sentinel) {
                // DelegatingHandler with constant 7 captures the host and becomes the factory
                // entry's callback.
                cached = new DelegatingHandler(host, 7);
                composer.updateRememberedValue(cached);
            }
            Function1 callback = (Function1) cached;
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(ProfileOnboardingViewModel.class));
            Object provided;
            if (provider != null) {
                provided = provider.invoke();
            } else {
                provided = null;
            }
            ProfileOnboardingViewModelFactory factory = (ProfileOnboardingViewModelFactory) (!(provided instanceof ProfileOnboardingViewModelFactory) ? null : provided);
            if (factory == null) {
                String simpleName = Reflection.getOrCreateKotlinClass(ProfileOnboardingViewModel.class).getSimpleName();
                String simpleName1 = Reflection.getOrCreateKotlinClass(ProfileOnboardingViewModel.class).getSimpleName();
                String simpleName2 = Reflection.getOrCreateKotlinClass(ProfileOnboardingViewModel.class).getSimpleName();
                Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                return null;
            }
            FactoryMapBuilder builder = new FactoryMapBuilder(0);
            // CaseFunction1 with constant 12 pairs the profile factory with the host callback.
            CaseFunction1 factoryEntry = new CaseFunction1(12, factory, callback);
            builder.put(Reflection.getOrCreateKotlinClass(ProfileOnboardingViewModel.class), factoryEntry);
            FactoryMap factoryMap = builder.build();
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            ProfileOnboardingViewModel profileViewModel = (ProfileOnboardingViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(ProfileOnboardingViewModel.class), storeOwner, factoryMap, extras, composer);
            StateValue stateValue = StateCollector.collectStateWithLifecycle(profileViewModel.stateFlow, composer);
            Unit unitValue = Unit.INSTANCE;
            boolean changedProfile = composer.changedInstance(profileViewModel);
            Object cached1 = composer.rememberedValue();
            if (changedProfile || cached1 == sentinel) {
                // DelegatingHandler with constant 8 captures the ViewModel and becomes the effect
                // block, rebuilt only for a new ViewModel instance.
                cached1 = new DelegatingHandler(profileViewModel, 8);
                composer.updateRememberedValue(cached1);
            }
            EffectHelpers.runEffect(unitValue, null, (Function1) cached1, composer, 6);
            // True only while the collected state holds an active dialog.
            boolean flag1 = ((ProfileOnboardingUiState) stateValue.getValue()).getActiveDialog() != null;
            boolean changedProfile1 = composer.changedInstance(profileViewModel);
            Object cached2 = composer.rememberedValue();
            if (changedProfile1 || cached2 == sentinel) {
                // CapturedConfirm with constant 0 is the back action and the one with constant 1
                // the scaffold's action; each has its own changedInstance check and slot.
                cached2 = new CapturedConfirm(profileViewModel, 0);
                composer.updateRememberedValue(cached2);
            }
            BackHandling.handleBack(0, 0, composer, (Function0) cached2, flag1);
            // Margin value 2, the same value renderSettingsContent keeps for ProductTypeA.
            ScaffoldMargins margins = new ScaffoldMargins(2);
            boolean changedProfile2 = composer.changedInstance(profileViewModel);
            Object cached3 = composer.rememberedValue();
            if (changedProfile2 || cached3 == sentinel) {
                cached3 = new CapturedConfirm(profileViewModel, 1);
                composer.updateRememberedValue(cached3);
            }
            Function0 onRetry = (Function0) cached3;
            ComposableContent content = ComposableLambdas.composableLambda(-1310712939, new ContentLambda(10, profileViewModel, stateValue), composer);
            ProfileOnboardingScreenHostCompanion companion = ProfileOnboardingScreenHost.Companion;
            // No host constant is merged here; the flags are 0x30000 with the host's bits shifted
            // into 0x70. For example, bits 0x12 add 0x10.
            ScaffoldHelper.scaffold(null, host, margins, onRetry, false, content, composer, 0x30000 | bits << 3 & 0x70, 17);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the screen for index 17 without a scaffold. The state value is passed straight to
     * the level renderer.
     */
    private final Object renderMessageListContent(Object target, Object composerObject, Object changedBits) {
        // Target must be an AnalyticsScreenHost. Its change bits feed only the host callback
        // rebuild, since this screen composes no scaffold.
        AnalyticsScreenHost host = (AnalyticsScreenHost) target;
        Composer composer = (Composer) composerObject;
        int bits = (Integer) changedBits;
        host.getClass();
        if ((bits & 6) == 0) {
            bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
        }
        // flag is the int 1 used as the host-changed result below; it is not reassigned in this
        // method.
        int flag = 1;
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            // This back handler is remembered without keys, so the first pass's instance is kept
            // for the life of the group.
            Object cached = composer.rememberedValue();
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            if (cached == sentinel) {
                // ComposeLambdaHolder with constant 26 is the keyless back action; only the
                // sentinel check can create it, so it is built once per group.
                cached = new ComposeLambdaHolder(26);
                composer.updateRememberedValue(cached);
            }
            // It is set up before the store-owner check, so it is already in place even on a pass
            // that ends at that check.
            BackHandling.handleBack(48, 1, composer, (Function0) cached, false);
            // The host check happens after the back handler, so the host callback occupies the
            // second remembered slot; keep this order when editing.
            int flag1 = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? 0 : flag;
            Object cached1 = composer.rememberedValue();
            if (flag1 != 0 || cached1 == sentinel) {
                cached1 = new DelegatingHandler(host, 11);
                composer.updateRememberedValue(cached1);
            }
            Function1 callback = (Function1) cached1;
            // The store owner is looked up after both the back handler slot and the host callback
            // slot have been visited.
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(AnalyticsFunnelViewModel.class));
            Object provided;
            if (provider != null) {
                provided = provider.invoke();
            } else {
                provided = null;
            }
            AnalyticsFunnelViewModelFactory factory = (AnalyticsFunnelViewModelFactory) (!(provided instanceof AnalyticsFunnelViewModelFactory) ? null : provided);
            if (factory == null) {
                String simpleName = Reflection.getOrCreateKotlinClass(AnalyticsFunnelViewModel.class).getSimpleName();
                String simpleName1 = Reflection.getOrCreateKotlinClass(AnalyticsFunnelViewModel.class).getSimpleName();
                String simpleName2 = Reflection.getOrCreateKotlinClass(AnalyticsFunnelViewModel.class).getSimpleName();
                Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                return null;
            }
            FactoryMapBuilder builder = new FactoryMapBuilder(0);
            // CaseFunction1 with constant 14 pairs the funnel factory with the host callback.
            CaseFunction1 factoryEntry = new CaseFunction1(14, factory, callback);
            builder.put(Reflection.getOrCreateKotlinClass(AnalyticsFunnelViewModel.class), factoryEntry);
            FactoryMap factoryMap = builder.build();
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            AnalyticsFunnelViewModel funnelViewModel = (AnalyticsFunnelViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AnalyticsFunnelViewModel.class), storeOwner, factoryMap, extras, composer);
            // Only the current value is taken; the renderer gets a plain value, not the state
            // holder.
            AnalyticsFunnelState value = (AnalyticsFunnelState) StateCollector.collectStateWithLifecycle(funnelViewModel.stateFlow, composer).getValue();
            // This is the only slot here keyed on the funnel ViewModel; the screen has no effect
            // block and no scaffold action.
            boolean changedFunnel = composer.changedInstance(funnelViewModel);
            Object cached2 = composer.rememberedValue();
            if (changedFunnel || cached2 == sentinel) {
                // Rebuilt only for a new ViewModel instance, so the renderer's callback identity
                // stays stable across ordinary recompositions.
                cached2 = new ValueChangeHandler(funnelViewModel);
                composer.updateRememberedValue(cached2);
            }
            // renderLevels gets the plain current value and the remembered handler, with 0 as its
            // flags.
            LevelRenderer.renderLevels(value, (Function1) cached2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the screen for index 18. There is no effect or back handler; state and a click
     * action feed the scaffold.
     */
    private final Object renderStatusContent(Object target, Object composerObject, Object changedBits) {
        // Target must be a StatusScreenHost; its change bits feed both the callback rebuild and
        // the scaffold flags.
        StatusScreenHost host = (StatusScreenHost) target;
        Composer composer = (Composer) composerObject;
        int bits = (Integer) changedBits;
        host.getClass();
        if ((bits & 6) == 0) {
            bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
        }
        int flag = 1;
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            int flag1 = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? 0 : flag;
            Object cached = composer.rememberedValue();
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            if (flag1 != 0 || cached == sentinel) {
                // DelegatingHandler with constant 12 captures the host and is the callback for the
                // factory entry.
                cached = new DelegatingHandler(host, 12);
                composer.updateRememberedValue(cached);
            }
            Function1 callback = (Function1) cached;
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(StatusViewModel.class));
            Object provided;
            if (provider != null) {
                provided = provider.invoke();
            } else {
                provided = null;
            }
            StatusViewModelFactory factory = (StatusViewModelFactory) (!(provided instanceof StatusViewModelFactory) ? null : provided);
            if (factory == null) {
                String simpleName = Reflection.getOrCreateKotlinClass(StatusViewModel.class).getSimpleName();
                String simpleName1 = Reflection.getOrCreateKotlinClass(StatusViewModel.class).getSimpleName();
                String simpleName2 = Reflection.getOrCreateKotlinClass(StatusViewModel.class).getSimpleName();
                Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                return null;
            }
            FactoryMapBuilder builder = new FactoryMapBuilder(0);
            // CaseFunction1 with constant 15 pairs the status factory with the host callback.
            CaseFunction1 factoryEntry = new CaseFunction1(15, factory, callback);
            builder.put(Reflection.getOrCreateKotlinClass(StatusViewModel.class), factoryEntry);
            FactoryMap factoryMap = builder.build();
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            // The variable is typed BaseViewModel, so stateFlow and the instance are what is used;
            // the cast still checks that resolve returned a StatusViewModel.
            BaseViewModel statusViewModel = (StatusViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(StatusViewModel.class), storeOwner, factoryMap, extras, composer);
            ObservedState observedState = StateCollector.collectStateWithLifecycle(statusViewModel.stateFlow, composer);
            // Margin value 8, constant for this screen and built on each executed pass.
            ScaffoldMargins margins = new ScaffoldMargins(8);
            boolean changedStatus = composer.changedInstance(statusViewModel);
            Object cached1 = composer.rememberedValue();
            if (changedStatus || cached1 == sentinel) {
                // ClickAction with constant 20 captures the ViewModel and becomes the scaffold's
                // action.
                cached1 = new ClickAction(statusViewModel, 20);
                composer.updateRememberedValue(cached1);
            }
            // The host class's constant is shifted into the host field together with the incoming
            // host bits, then combined with 0x30000.
            ScaffoldHelper.scaffold(null, host, margins, (Function0) cached1, false, ComposableLambdas.composableLambda(613737676, new ContentLambda(11, statusViewModel, observedState), composer), composer, StatusScreenHost.STABILITY << 3 | 0x30000 | bits << 3 & 0x70, 17);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the screen for index 19. It is laid out like renderMessageListContent, with back
     * handling first, and renders a lesson summary from the current value.
     */
    private final Object renderLevelContent(Object target, Object composerObject, Object changedBits) {
        // Target must be a LevelScreenHost; the same host change check as in
        // renderMessageListContent follows.
        LevelScreenHost host = (LevelScreenHost) target;
        Composer composer = (Composer) composerObject;
        int bits = (Integer) changedBits;
        host.getClass();
        if ((bits & 6) == 0) {
            bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
        }
        int flag = 1;
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            Object cached = composer.rememberedValue();
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            if (cached == sentinel) {
                // ComposeLambdaHolder with constant 28 is remembered on the first pass only, as no
                // key guards it.
                cached = new ComposeLambdaHolder(28);
                composer.updateRememberedValue(cached);
            }
            // The first remembered slot holds this keyless back action; the host callback follows
            // in the second.
            BackHandling.handleBack(48, 1, composer, (Function0) cached, false);
            int flag1 = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? 0 : flag;
            Object cached1 = composer.rememberedValue();
            if (flag1 != 0 || cached1 == sentinel) {
                // DelegatingHandler with constant 20 wraps the host; it reaches the factory entry
                // and nothing else.
                cached1 = new DelegatingHandler(host, 20);
                composer.updateRememberedValue(cached1);
            }
            Function1 callback = (Function1) cached1;
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(LevelViewModel.class));
            Object provided;
            if (provider != null) {
                provided = provider.invoke();
            } else {
                provided = null;
            }
            LevelViewModelFactory factory = (LevelViewModelFactory) (!(provided instanceof LevelViewModelFactory) ? null : provided);
            if (factory == null) {
                String simpleName = Reflection.getOrCreateKotlinClass(LevelViewModel.class).getSimpleName();
                String simpleName1 = Reflection.getOrCreateKotlinClass(LevelViewModel.class).getSimpleName();
                String simpleName2 = Reflection.getOrCreateKotlinClass(LevelViewModel.class).getSimpleName();
                Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                return null;
            }
            FactoryMapBuilder builder = new FactoryMapBuilder(0);
            // CaseFunction1 with constant 20 pairs the level factory with the host callback.
            CaseFunction1 factoryEntry = new CaseFunction1(20, factory, callback);
            builder.put(Reflection.getOrCreateKotlinClass(LevelViewModel.class), factoryEntry);
            FactoryMap factoryMap = builder.build();
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            LevelViewModel levelViewModel = (LevelViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(LevelViewModel.class), storeOwner, factoryMap, extras, composer);
            // Only the current value is taken from the collected holder, as in
            // renderMessageListContent.
            LevelState value = (LevelState) StateCollector.collectStateWithLifecycle(levelViewModel.stateFlow, composer).getValue();
            boolean changedLevel = composer.changedInstance(levelViewModel);
            Object cached2 = composer.rememberedValue();
            if (changedLevel || cached2 == sentinel) {
                // ValueChangeHandler captures the LevelViewModel and is rebuilt only for a new
                // instance of it.
                cached2 = new ValueChangeHandler(levelViewModel);
                composer.updateRememberedValue(cached2);
            }
            // renderState receives the plain value and the remembered handler, with 0 as its
            // flags.
            LessonSummaryScreen.renderState(value, (Function1) cached2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the screen for index 20. The default factory is used and the host's change bits are
     * never read.
     */
    private final Object renderDefaultStateContent(Object target, Object composerObject, Object changedBits) {
        // Target must be a DefaultStateScreenHost; it is dereferenced as a null check and not used
        // after that.
        DefaultStateScreenHost host = (DefaultStateScreenHost) target;
        Composer composer = (Composer) composerObject;
        int bits = (Integer) changedBits;
        host.getClass();
        // The host's change bits are not computed here, so the skip test rests on values 1 and 16
        // alone; for example, bits 0x10 give false and bits 0x11 give true.
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            Object cached = composer.rememberedValue();
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            if (cached == sentinel) {
                // ComposeLambdaHolder with constant 29 is this screen's keyless back action.
                cached = new ComposeLambdaHolder(29);
                composer.updateRememberedValue(cached);
            }
            // Back handling is registered before the store-owner check, as in the other keyless
            // back-handler screens.
            BackHandling.handleBack(48, 1, composer, (Function0) cached, false);
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            DefaultViewModelFactory defaultFactory = ViewModelGraph.current(composer).getDefaultFactory();
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            // Resolved through the default factory, so no binding lookup and no missing-factory
            // failure apply here.
            DefaultStateViewModel stateViewModel = (DefaultStateViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(DefaultStateViewModel.class), storeOwner, defaultFactory, extras, composer);
            DefaultState value = (DefaultState) StateCollector.collectStateWithLifecycle(stateViewModel.stateFlow, composer).getValue();
            boolean changedState = composer.changedInstance(stateViewModel);
            Object cached1 = composer.rememberedValue();
            if (changedState || cached1 == sentinel) {
                // StateEventHandler captures the ViewModel; it is the second slot this method
                // remembers directly, after the back action.
                cached1 = new StateEventHandler(stateViewModel);
                composer.updateRememberedValue(cached1);
            }
            // Unlike most callers here, this one passes 64 as its flags.
            LevelRenderer.renderLevelList(null, value, (Function1) cached1, composer, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the screen for index 21. It combines a remembered coroutine scope, an action
     * handler and event collection around a scaffold.
     */
    private final Object renderDeviceContent(Object target, Object composerObject, Object changedBits) {
        // Target must be a SocialAuthScreenHost; after the null check it is not used, since the
        // scaffold receives the INSTANCE.
        SocialAuthScreenHost host = (SocialAuthScreenHost) target;
        Composer composer = (Composer) composerObject;
        int bits = (Integer) changedBits;
        host.getClass();
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            DefaultViewModelFactory defaultFactory = ViewModelGraph.current(composer).getDefaultFactory();
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            // Typed BaseViewModel; the instance itself and its eventFlow are what this method uses
            // from it, and no state is collected here.
            BaseViewModel socialViewModel = (SocialAuthViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(SocialAuthViewModel.class), storeOwner, defaultFactory, extras, composer);
            // Read from the composition each pass; a different provider instance rebuilds the
            // event handler below.
            ComponentProvider2 provider = (ComponentProvider2) composer.consume(SharedPoolHolder.sharedPool);
            Object cached = composer.rememberedValue();
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            // The scope is stored only on the first pass and reused afterwards, so event handling
            // keeps one scope for the life of the group.
            if (cached == sentinel) {
                // The scope is created with the empty coroutine context.
                cached = EffectRunner.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(cached);
            }
            CoroutineScope4 scope = (CoroutineScope4) cached;
            // SettingsParams(4) is built on each executed pass and handed straight to
            // createActionHandler without being remembered.
            SettingsParams settingsParams = new SettingsParams(4);
            boolean changedSocial = composer.changedInstance(socialViewModel);
            Object cached1 = composer.rememberedValue();
            if (changedSocial || cached1 == sentinel) {
                // DelegatingHandler with constant 24 captures the ViewModel and becomes the action
                // handler's callback.
                cached1 = new DelegatingHandler(socialViewModel, 24);
                composer.updateRememberedValue(cached1);
            }
            // Rebuilt whenever the remembered delegating handler changes, which happens only with
            // a new ViewModel instance.
            ActionHandler2 actionHandler = BuiltinSerializers.createActionHandler(settingsParams, (Function1) cached1, composer, 8);
            // The event stream is read from the ViewModel on each executed pass and paired with
            // the remembered handler for collection.
            EventStream eventFlow = socialViewModel.eventFlow;
            // The single | makes every changedInstance call run on every pass. With || the later
            // comparisons would be skipped whenever an earlier one is true, leaving their recorded
            // values stale.
            boolean changedEvents = composer.changedInstance(scope) | composer.changedInstance(provider) | composer.changedInstance(socialViewModel) | composer.changedInstance(actionHandler);
            Object cached2 = composer.rememberedValue();
            if (changedEvents || cached2 == sentinel) {
                // Captures the scope, action handler, provider and ViewModel, so any of the four
                // changing yields a new handler for the event stream.
                cached2 = new ActivityEffectLambda(3, scope, actionHandler, provider, socialViewModel);
                composer.updateRememberedValue(cached2);
            }
            // collectEvents gets the handler remembered for the current scope, provider, ViewModel
            // and action handler.
            ResultUtils.collectEvents(eventFlow, (Function1) cached2, composer, 0);
            SocialAuthScreenHost socialHost = SocialAuthScreenHost.INSTANCE;
            boolean changedSocial1 = composer.changedInstance(socialViewModel);
            Object cached3 = composer.rememberedValue();
            if (changedSocial1 || cached3 == sentinel) {
                // ClickAction with constant 21 captures the ViewModel and becomes the scaffold's
                // action.
                cached3 = new ClickAction(socialViewModel, 21);
                composer.updateRememberedValue(cached3);
            }
            Function0 onRetry = (Function0) cached3;
            // StateLambda with constant 12 takes only the ViewModel; no collected state is passed
            // to the content.
            ComposableContent content = ComposableLambdas.composableLambda(-1673508639, new StateLambda(socialViewModel, 12), composer);
            // The fixed INSTANCE host is used, so the flags are a constant with no incoming bits
            // merged.
            ScaffoldHelper.scaffold(null, socialHost, NoMargins.INSTANCE, onRetry, false, content, composer, 197040, 17);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the screen for index 23. The effect runs before state is collected, and the host
     * class's constant is merged into the scaffold flags.
     */
    private final Object renderAlertContent(Object target, Object composerObject, Object changedBits) {
        // Target must be an AlertScreenHost; its bits reach both the callback rebuild and the
        // scaffold flags.
        AlertScreenHost host = (AlertScreenHost) target;
        Composer composer = (Composer) composerObject;
        int bits = (Integer) changedBits;
        host.getClass();
        if ((bits & 6) == 0) {
            bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
        }
        int flag = 1;
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            int flag1 = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? 0 : flag;
            Object cached = composer.rememberedValue();
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            if (flag1 != 0 || cached == sentinel) {
                // DelegatingHandler with constant 26 captures the host and becomes the factory
                // entry's callback.
                cached = new DelegatingHandler(host, 26);
                composer.updateRememberedValue(cached);
            }
            Function1 callback = (Function1) cached;
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(OnboardingViewModel2.class));
            Object provided;
            if (provider != null) {
                provided = provider.invoke();
            } else {
                provided = null;
            }
            OnboardingViewModel2Factory factory = (OnboardingViewModel2Factory) (!(provided instanceof OnboardingViewModel2Factory) ? null : provided);
            if (factory == null) {
                String simpleName = Reflection.getOrCreateKotlinClass(OnboardingViewModel2.class).getSimpleName();
                String simpleName1 = Reflection.getOrCreateKotlinClass(OnboardingViewModel2.class).getSimpleName();
                String simpleName2 = Reflection.getOrCreateKotlinClass(OnboardingViewModel2.class).getSimpleName();
                Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                return null;
            }
            FactoryMapBuilder builder = new FactoryMapBuilder(0);
            // CaseFunction1 with constant 23 pairs the factory with the host callback.
            CaseFunction1 factoryEntry = new CaseFunction1(23, factory, callback);
            builder.put(Reflection.getOrCreateKotlinClass(OnboardingViewModel2.class), factoryEntry);
            FactoryMap factoryMap = builder.build();
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            OnboardingViewModel2 onboardingViewModel = (OnboardingViewModel2) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(OnboardingViewModel2.class), storeOwner, factoryMap, extras, composer);
            Unit unitValue = Unit.INSTANCE;
            boolean changedOnboarding = composer.changedInstance(onboardingViewModel);
            Object cached1 = composer.rememberedValue();
            if (changedOnboarding || cached1 == sentinel) {
                // CapturedEffect with constant 0 captures the ViewModel and becomes the effect
                // block.
                cached1 = new CapturedEffect(onboardingViewModel, 0);
                composer.updateRememberedValue(cached1);
            }
            EffectHelpers.runEffect(unitValue, null, (Function1) cached1, composer, 6);
            // Collected after the effect here, the reverse of renderDialogContent; the holder goes
            // only to the content lambda.
            ObservedState observedState = StateCollector.collectStateWithLifecycle(onboardingViewModel.stateFlow, composer);
            ScaffoldMargins margins = new ScaffoldMargins(7);
            boolean changedOnboarding1 = composer.changedInstance(onboardingViewModel);
            Object cached2 = composer.rememberedValue();
            if (changedOnboarding1 || cached2 == sentinel) {
                cached2 = new ClickAction(onboardingViewModel, 22);
                composer.updateRememberedValue(cached2);
            }
            // The flags combine AlertScreenHost.STABILITY shifted left by 3, 0x30000 and the host
            // bits; for example, bits 0x12 shift to 0x90, which the mask cuts to 0x10.
            ScaffoldHelper.scaffold(null, host, margins, (Function0) cached2, false, ComposableLambdas.composableLambda(-1237076196, new ContentLambda(12, onboardingViewModel, observedState), composer), composer, AlertScreenHost.STABILITY << 3 | 0x30000 | bits << 3 & 0x70, 17);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the screen for index 24. It asks for the notification permission and reacts to
     * ViewModel events with access to that permission state.
     */
    private final Object renderInboxContent(Object target, Object composerObject, Object changedBits) {
        // Target must be an InboxScreenHost; it is dereferenced as a null check, and the scaffold
        // receives InboxScreenHost.INSTANCE instead.
        InboxScreenHost host = (InboxScreenHost) target;
        Composer composer = (Composer) composerObject;
        int bits = (Integer) changedBits;
        host.getClass();
        // No host change check precedes this; the skip test uses values 1 and 16 alone.
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            DefaultViewModelFactory defaultFactory = ViewModelGraph.current(composer).getDefaultFactory();
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            // Resolved through the default factory; no host callback reaches this ViewModel.
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), storeOwner, defaultFactory, extras, composer);
            StateValue stateValue = StateCollector.collectStateWithLifecycle(onboardingViewModel.stateFlow, composer);
            boolean changedOnboarding = composer.changedInstance(onboardingViewModel);
            Object cached = composer.rememberedValue();
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            if (changedOnboarding || cached == sentinel) {
                // PermissionCallback with constant 0 is the permission result callback; the one
                // with constant 1 becomes the effect block.
                cached = new PermissionCallback(onboardingViewModel, 0);
                composer.updateRememberedValue(cached);
            }
            // The permission name is the platform's notification-posting runtime permission. The
            // result callback is rebuilt only for a new ViewModel instance.
            StateHolder3 permissionState = UiHelpers5.rememberPermissionState("android.permission.POST_NOTIFICATIONS", (Function1) cached, composer, 6);
            Unit unitValue = Unit.INSTANCE;
            boolean changedOnboarding1 = composer.changedInstance(onboardingViewModel);
            Object cached1 = composer.rememberedValue();
            if (changedOnboarding1 || cached1 == sentinel) {
                cached1 = new PermissionCallback(onboardingViewModel, 1);
                composer.updateRememberedValue(cached1);
            }
            EffectHelpers.runEffect(unitValue, null, (Function1) cached1, composer, 6);
            // True while the current state holds an active dialog; read once per executed pass and
            // given to the back handler as its last argument.
            boolean flag = ((FeedStateValue) stateValue.getValue()).getActiveDialog() != null;
            boolean changedOnboarding2 = composer.changedInstance(onboardingViewModel);
            Object cached2 = composer.rememberedValue();
            if (changedOnboarding2 || cached2 == sentinel) {
                // PermissionAction with constant 0 is the back action and the one with constant 1
                // the scaffold's action.
                cached2 = new PermissionAction(onboardingViewModel, 0);
                composer.updateRememberedValue(cached2);
            }
            BackHandling.handleBack(0, 0, composer, (Function0) cached2, flag);
            // The event stream goes to collectEvents together with a handler that also holds the
            // permission state.
            EventStream eventFlow = onboardingViewModel.eventFlow;
            // Permission state is compared by equality and the ViewModel by instance. The single |
            // runs both checks on every pass, so neither recorded value goes stale.
            boolean changedPermission = composer.changed(permissionState) | composer.changedInstance(onboardingViewModel);
            Object cached3 = composer.rememberedValue();
            if (changedPermission || cached3 == sentinel) {
                // The event handler holds the permission state, so it is replaced whenever that
                // state compares unequal.
                cached3 = new ScopeHandler(25, permissionState, onboardingViewModel);
                composer.updateRememberedValue(cached3);
            }
            ResultUtils.collectEvents(eventFlow, (Function1) cached3, composer, 0);
            InboxScreenHost inboxHost = InboxScreenHost.INSTANCE;
            // Margin value 8, as on the status and notification screens.
            ScaffoldMargins margins = new ScaffoldMargins(8);
            boolean changedOnboarding3 = composer.changedInstance(onboardingViewModel);
            Object cached4 = composer.rememberedValue();
            if (changedOnboarding3 || cached4 == sentinel) {
                cached4 = new PermissionAction(onboardingViewModel, 1);
                composer.updateRememberedValue(cached4);
            }
            // 196656 is 0x30000 | 0x30 with the fixed INSTANCE host; no incoming bits are shifted
            // in.
            ScaffoldHelper.scaffold(null, inboxHost, margins, (Function0) cached4, false, ComposableLambdas.composableLambda(695617317, new ContentLambda(13, onboardingViewModel, stateValue), composer), composer, 196656, 17);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the screen for index 25. It mirrors renderInboxContent but uses a factory bound for
     * NotificationViewModel and the passed host.
     */
    private final Object renderNotificationContent(Object target, Object composerObject, Object changedBits) {
        // Target must be a NotificationScreenHost; unlike renderInboxContent, its change bits are
        // computed and reach the scaffold.
        NotificationScreenHost host = (NotificationScreenHost) target;
        Composer composer = (Composer) composerObject;
        int bits = (Integer) changedBits;
        host.getClass();
        if ((bits & 6) == 0) {
            bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
        }
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            int flag = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? 0 : 1;
            Object cached = composer.rememberedValue();
            ComposerSentinel sentinel = ComposableSingletons.sentinel;
            if (flag != 0 || cached == sentinel) {
                // DelegatingHandler with constant 28 captures the host and becomes the factory
                // entry's callback.
                cached = new DelegatingHandler(host, 28);
                composer.updateRememberedValue(cached);
            }
            Function1 callback = (Function1) cached;
            StoreOwner storeOwner = StoreOwnerLocals.current(composer);
            if (storeOwner == null) {
                Failures.fail("No ViewModelStoreOwner in composition");
                return null;
            }
            Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(NotificationViewModel.class));
            Object provided;
            if (provider != null) {
                provided = provider.invoke();
            } else {
                provided = null;
            }
            NotificationViewModelFactory factory = (NotificationViewModelFactory) (!(provided instanceof NotificationViewModelFactory) ? null : provided);
            if (factory == null) {
                String simpleName = Reflection.getOrCreateKotlinClass(NotificationViewModel.class).getSimpleName();
                String simpleName1 = Reflection.getOrCreateKotlinClass(NotificationViewModel.class).getSimpleName();
                String simpleName2 = Reflection.getOrCreateKotlinClass(NotificationViewModel.class).getSimpleName();
                Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                return null;
            }
            FactoryMapBuilder builder = new FactoryMapBuilder(0);
            // CaseFunction1 with constant 25 pairs the notification factory with the host
            // callback.
            CaseFunction1 factoryEntry = new CaseFunction1(25, factory, callback);
            builder.put(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), factoryEntry);
            FactoryMap factoryMap = builder.build();
            ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
            NotificationViewModel notificationViewModel = (NotificationViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), storeOwner, factoryMap, extras, composer);
            StateValue stateValue = StateCollector.collectStateWithLifecycle(notificationViewModel.stateFlow, composer);
            boolean changedNotification = composer.changedInstance(notificationViewModel);
            Object cached1 = composer.rememberedValue();
            if (changedNotification || cached1 == sentinel) {
                // PermissionCallbackB with constant 0 is the permission result callback and the
                // one with constant 1 the effect block.
                cached1 = new PermissionCallbackB(notificationViewModel, 0);
                composer.updateRememberedValue(cached1);
            }
            StateHolder3 permissionState = UiHelpers5.rememberPermissionState("android.permission.POST_NOTIFICATIONS", (Function1) cached1, composer, 6);
            Unit unitValue = Unit.INSTANCE;
            boolean changedNotification1 = composer.changedInstance(notificationViewModel);
            Object cached2 = composer.rememberedValue();
            if (changedNotification1 || cached2 == sentinel) {
                cached2 = new PermissionCallbackB(notificationViewModel, 1);
                composer.updateRememberedValue(cached2);
            }
            EffectHelpers.runEffect(unitValue, null, (Function1) cached2, composer, 6);
            // Read once per executed pass from the current state and given to the back handler as
            // its last argument.
            boolean flag1 = ((NotificationUiState) stateValue.getValue()).getActiveDialog() != null;
            boolean changedNotification2 = composer.changedInstance(notificationViewModel);
            Object cached3 = composer.rememberedValue();
            if (changedNotification2 || cached3 == sentinel) {
                // PermissionActionB with constant 0 is the back action; the one with constant 1
                // becomes the scaffold's action.
                cached3 = new PermissionActionB(notificationViewModel, 0);
                composer.updateRememberedValue(cached3);
            }
            BackHandling.handleBack(0, 0, composer, (Function0) cached3, flag1);
            EventStream eventFlow = notificationViewModel.eventFlow;
            // Both comparisons run every pass, as in the inbox screen; the permission state uses
            // equality.
            boolean changedPermission = composer.changed(permissionState) | composer.changedInstance(notificationViewModel);
            Object cached4 = composer.rememberedValue();
            if (changedPermission || cached4 == sentinel) {
                // ScopeHandler with constant 26 captures the permission state and the ViewModel;
                // the inbox screen passes 25.
                cached4 = new ScopeHandler(26, permissionState, notificationViewModel);
                composer.updateRememberedValue(cached4);
            }
            ResultUtils.collectEvents(eventFlow, (Function1) cached4, composer, 0);
            ScaffoldMargins margins = new ScaffoldMargins(8);
            boolean changedNotification3 = composer.changedInstance(notificationViewModel);
            Object cached5 = composer.rememberedValue();
            if (changedNotification3 || cached5 == sentinel) {
                cached5 = new PermissionActionB(notificationViewModel, 1);
                composer.updateRememberedValue(cached5);
            }
            // The host is the passed one here, so its bits are shifted into 0x70 alongside the
            // host class's constant.
            ScaffoldHelper.scaffold(null, host, margins, (Function0) cached5, false, ComposableLambdas.composableLambda(1895145008, new ContentLambda(14, notificationViewModel, stateValue), composer), composer, NotificationScreenHost.STABILITY << 3 | 0x30000 | bits << 3 & 0x70, 17);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 26 reuses the Function3 arguments as middleware inputs; the second must be a Function1
     * or the cast throws.
     */
    private final Object runMessageMiddlewareOne(Object target, Object o1, Object o2) {
        // target must be a MiddlewareState and o1 a Function1, or the casts throw; o2 passes
        // through without a cast, and the call's result is returned unchanged.
        return InAppMessagingMiddlewaresKt.e((MiddlewareState) target, (Function1) o1, o2);
    }

    /**
     * Index 27, with the same argument rules as index 26.
     */
    private final Object runMessageMiddlewareTwo(Object target, Object o1, Object o2) {
        // Same casts as runMessageMiddlewareOne; only the called function differs.
        return InAppMessagingMiddlewaresKt.d((MiddlewareState) target, (Function1) o1, o2);
    }

    /**
     * Index 28, with the same argument rules as index 26.
     */
    private final Object runMessageMiddlewareThree(Object target, Object o1, Object o2) {
        // Same casts again: MiddlewareState for the target and Function1 for the second argument,
        // with the third passed through.
        return InAppMessagingMiddlewaresKt.f((MiddlewareState) target, (Function1) o1, o2);
    }

    /**
     * Dispatches on the index fixed at construction. Indices 0 to 25 treat the arguments as
     * (screen host, composer, boxed change bits) and return Unit, or null when a failure call
     * returns. Indices 26 to 28 and the default branch treat them as middleware inputs instead.
     */
    @Override
    public final Object invoke(Object target, Object composerObject, Object changedBits) {
        // Copied into a local once; the field is final, so every branch below dispatches on the
        // value set in the constructor.
        int index = this.index;
        // Read once for the inline cases; the helper methods read the same sentinel for
        // themselves.
        ComposerSentinel sentinel = ComposableSingletons.sentinel;
        // yes is the true outcome of the boolean host tests in cases 0 to 4 and of case 22's skip
        // test; no appears only in case 10's skip test.
        boolean yes = true;
        boolean no = false;
        // Stays null on the early-return paths, so a branch that stops at a failure call returns
        // null instead of Unit.
        Unit result = null;
        // Cases 0 to 8, 10, 13 and 22 compose inline; the other screen indices delegate to the
        // helpers above, and 26 to 28 to the middleware helpers.
        switch (index) {
            // Index 0 adds a keyless back handler before the host callback and renders a
            // plan-creation screen directly, without a scaffold.
            case 0:
            {
                // The "same" marker stored in the host bits when the host did not change.
                int fallback = 2;
                // Target must be a FunnelScreenHost; the cast and the null check come before any
                // composer call.
                FunnelScreenHost host = (FunnelScreenHost) target;
                Composer composer = (Composer) composerObject;
                int bits = (Integer) changedBits;
                host.getClass();
                if ((bits & 6) == 0) {
                    bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : fallback;
                }
                // Same skip rule as the other host screens; for example, an incoming 0x10 with an
                // unchanged host becomes 0x12, which makes the second argument false.
                if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
                    Object cached = composer.rememberedValue();
                    if (cached == sentinel) {
                        // ComposeLambdaHolder with constant 20 is the keyless back action,
                        // remembered before the host callback.
                        cached = new ComposeLambdaHolder(20);
                        composer.updateRememberedValue(cached);
                    }
                    BackHandling.handleBack(48, 1, composer, (Function0) cached, false);
                    // Boolean form of the rebuild rule. Bits 0x14 give true without a comparison,
                    // bits 0x12 give false, and bits 0x0A give true only when changedInstance
                    // reports a new host.
                    boolean flag = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? false : yes;
                    Object cached1 = composer.rememberedValue();
                    if (flag || cached1 == sentinel) {
                        // CapturedLambda with constant 10 captures the host and becomes the
                        // factory entry's callback.
                        cached1 = new CapturedLambda(host, 10);
                        composer.updateRememberedValue(cached1);
                    }
                    Function1 callback = (Function1) cached1;
                    StoreOwner storeOwner = StoreOwnerLocals.current(composer);
                    if (storeOwner == null) {
                        Failures.fail("No ViewModelStoreOwner in composition");
                        // result is still null at this point, so this early exit returns null
                        // rather than Unit.
                        return result;
                    }
                    Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(OnboardingFunnelViewModel.class));
                    Object provided;
                    if (provider != null) {
                        provided = provider.invoke();
                    } else {
                        provided = null;
                    }
                    OnboardingFunnelViewModelFactory factory = (OnboardingFunnelViewModelFactory) (!(provided instanceof OnboardingFunnelViewModelFactory) ? null : provided);
                    if (factory == null) {
                        String simpleName = Reflection.getOrCreateKotlinClass(OnboardingFunnelViewModel.class).getSimpleName();
                        String simpleName1 = Reflection.getOrCreateKotlinClass(OnboardingFunnelViewModel.class).getSimpleName();
                        String simpleName2 = Reflection.getOrCreateKotlinClass(OnboardingFunnelViewModel.class).getSimpleName();
                        Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                        return result;
                    }
                    FactoryMapBuilder builder = new FactoryMapBuilder(0);
                    // LambdaAdapter takes the callback before the factory, the reverse of the
                    // CaseFunction1 entries used elsewhere; keep that order when editing.
                    LambdaAdapter entry = new LambdaAdapter(24, callback, factory);
                    builder.put(Reflection.getOrCreateKotlinClass(OnboardingFunnelViewModel.class), entry);
                    FactoryMap factoryMap = builder.build();
                    ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
                    // resolve receives the one-entry map holding the LambdaAdapter, keyed by
                    // OnboardingFunnelViewModel.
                    OnboardingFunnelViewModel viewModel = (OnboardingFunnelViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(OnboardingFunnelViewModel.class), storeOwner, factoryMap, extras, composer);
                    StateValue stateValue = StateCollector.collectStateWithLifecycle(viewModel.stateFlow, composer);
                    // Spacing and shape come from static fields and are read again on each
                    // executed pass.
                    long spacing = AlignmentSpecs.spacing;
                    UiShape shape = FlowBuilders.defaultShape;
                    // The modifier is rebuilt on every pass and is not remembered; only the event
                    // handler below is cached.
                    Modifier modifier = ChannelFlowBuilders.applyModifier(FlowBuilders.box(ModifierCompanion.instance, spacing, shape).size(SizeModifiers.fill), ScopeUtils.rememberScope(composer));
                    // The current value is read here, during composition, and the screen receives
                    // it as a plain value.
                    CreatingPlanState value = (CreatingPlanState) stateValue.getValue();
                    boolean changedFunnel = composer.changedInstance(viewModel);
                    Object cached2 = composer.rememberedValue();
                    if (changedFunnel || cached2 == sentinel) {
                        // EventDispatchReference captures the ViewModel and is rebuilt only when
                        // changedInstance reports a new one.
                        cached2 = new EventDispatchReference(viewModel);
                        composer.updateRememberedValue(cached2);
                    }
                    // The screen gets the current state value and an event handler that is rebuilt
                    // only for a new ViewModel.
                    ComposeScreens2.CreatingPlanScreen(modifier, value, (Function1) cached2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                // Reached after both the composed and the skipped path, so both return Unit.
                result = Unit.INSTANCE;
                return result;
            }
            // Index 1 has no back handler and no state collection; the ViewModel is reached only
            // through the remembered value-change handler.
            case 1:
            {
                // Target must be a PlacementScreenHost; a null host fails at the dereference
                // before the change check.
                PlacementScreenHost host = (PlacementScreenHost) target;
                Composer composer = (Composer) composerObject;
                int bits = (Integer) changedBits;
                host.getClass();
                if ((bits & 6) == 0) {
                    bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
                }
                if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
                    boolean flag = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? false : yes;
                    Object cached = composer.rememberedValue();
                    if (flag || cached == sentinel) {
                        // DelegatingHandler with constant 2 captures the host and becomes the
                        // factory entry's callback.
                        cached = new DelegatingHandler(host, 2);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 callback = (Function1) cached;
                    StoreOwner storeOwner = StoreOwnerLocals.current(composer);
                    if (storeOwner == null) {
                        Failures.fail("No ViewModelStoreOwner in composition");
                        return result;
                    }
                    Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(TutorViewModel.class));
                    Object provided;
                    if (provider != null) {
                        provided = provider.invoke();
                    } else {
                        provided = null;
                    }
                    TutorViewModelFactory factory = (TutorViewModelFactory) (!(provided instanceof TutorViewModelFactory) ? null : provided);
                    if (factory == null) {
                        String simpleName = Reflection.getOrCreateKotlinClass(TutorViewModel.class).getSimpleName();
                        String simpleName1 = Reflection.getOrCreateKotlinClass(TutorViewModel.class).getSimpleName();
                        String simpleName2 = Reflection.getOrCreateKotlinClass(TutorViewModel.class).getSimpleName();
                        Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                        return result;
                    }
                    FactoryMapBuilder builder = new FactoryMapBuilder(0);
                    // CaseFunction1 with constant 8 takes the factory first, unlike the
                    // LambdaAdapter entries of cases 0 and 4 to 6.
                    CaseFunction1 entry = new CaseFunction1(8, factory, callback);
                    builder.put(Reflection.getOrCreateKotlinClass(TutorViewModel.class), entry);
                    FactoryMap factoryMap = builder.build();
                    ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
                    TutorViewModel tutorViewModel = (TutorViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(TutorViewModel.class), storeOwner, factoryMap, extras, composer);
                    // The box here gets SizeModifiers.fill, AlignmentSpecs.topStart and the
                    // default shape, and the result is then aligned.
                    Modifier modifier = BuiltinSerializers.align(ChannelFlowBuilders.applyModifier(FlowBuilders.box(SizeModifiers.fill, AlignmentSpecs.topStart, FlowBuilders.defaultShape), ScopeUtils.rememberScope(composer)), BuiltinSerializers.alignment);
                    boolean changedTutor = composer.changedInstance(tutorViewModel);
                    Object cached1 = composer.rememberedValue();
                    if (changedTutor || cached1 == sentinel) {
                        // ValueChangeHandler captures the TutorViewModel and is handed to the
                        // scrollable screen along with the modifier.
                        cached1 = new ValueChangeHandler(tutorViewModel);
                        composer.updateRememberedValue(cached1);
                    }
                    // The flag false and the trailing 0 and 4 are passed as constants, not derived
                    // from this pass's bits.
                    ScrollableScreens.scrollable(modifier, (Function1) cached1, false, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            }
            // Index 2 follows index 0's order: keyless back handler, then host callback, factory,
            // state and render.
            case 2:
            {
                // Target must be a ProfileScreenHost; any other type fails at the cast before the
                // composer is touched.
                ProfileScreenHost host = (ProfileScreenHost) target;
                Composer composer = (Composer) composerObject;
                int bits = (Integer) changedBits;
                host.getClass();
                if ((bits & 6) == 0) {
                    bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
                }
                if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
                    Object cached = composer.rememberedValue();
                    if (cached == sentinel) {
                        // ComposeLambdaHolder with constant 25 is this screen's keyless back
                        // action.
                        cached = new ComposeLambdaHolder(25);
                        composer.updateRememberedValue(cached);
                    }
                    BackHandling.handleBack(48, 1, composer, (Function0) cached, false);
                    boolean flag = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? false : yes;
                    Object cached1 = composer.rememberedValue();
                    if (flag || cached1 == sentinel) {
                        // DelegatingHandler with constant 4 captures the host for the factory
                        // entry.
                        cached1 = new DelegatingHandler(host, 4);
                        composer.updateRememberedValue(cached1);
                    }
                    Function1 callback = (Function1) cached1;
                    StoreOwner storeOwner = StoreOwnerLocals.current(composer);
                    if (storeOwner == null) {
                        Failures.fail("No ViewModelStoreOwner in composition");
                        return result;
                    }
                    Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(ProfileViewModel.class));
                    Object provided;
                    if (provider != null) {
                        provided = provider.invoke();
                    } else {
                        provided = null;
                    }
                    ProfileViewModelFactory factory = (ProfileViewModelFactory) (!(provided instanceof ProfileViewModelFactory) ? null : provided);
                    if (factory == null) {
                        String simpleName = Reflection.getOrCreateKotlinClass(ProfileViewModel.class).getSimpleName();
                        String simpleName1 = Reflection.getOrCreateKotlinClass(ProfileViewModel.class).getSimpleName();
                        String simpleName2 = Reflection.getOrCreateKotlinClass(ProfileViewModel.class).getSimpleName();
                        Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                        return result;
                    }
                    FactoryMapBuilder builder = new FactoryMapBuilder(0);
                    // CaseFunction1 with constant 10 pairs the profile factory with the host
                    // callback.
                    CaseFunction1 entry = new CaseFunction1(10, factory, callback);
                    builder.put(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), entry);
                    FactoryMap factoryMap = builder.build();
                    ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
                    ProfileViewModel profileViewModel = (ProfileViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), storeOwner, factoryMap, extras, composer);
                    StateValue stateValue = StateCollector.collectStateWithLifecycle(profileViewModel.stateFlow, composer);
                    // Here the modifier starts from SizeModifiers.fill, aligned, with no box step
                    // before applyModifier.
                    Modifier modifier = ChannelFlowBuilders.applyModifier(BuiltinSerializers.align(SizeModifiers.fill, BuiltinSerializers.alignment), ScopeUtils.rememberScope(composer));
                    ProfileListState value = (ProfileListState) stateValue.getValue();
                    boolean changedProfile = composer.changedInstance(profileViewModel);
                    Object cached2 = composer.rememberedValue();
                    if (changedProfile || cached2 == sentinel) {
                        cached2 = new ValueChangeHandler(profileViewModel);
                        composer.updateRememberedValue(cached2);
                    }
                    // render receives the modifier, the current value and the remembered handler,
                    // with 0 as its flags.
                    RxHelpers.render(modifier, value, (Function1) cached2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            }
            // Index 3 remembers an OnboardingTimerAction as its keyless back action, in place of
            // the holder used by the other screens.
            case 3:
            {
                // Target must be a CourseScreenHost; the change check and skip test match case 2.
                CourseScreenHost host = (CourseScreenHost) target;
                Composer composer = (Composer) composerObject;
                int bits = (Integer) changedBits;
                host.getClass();
                if ((bits & 6) == 0) {
                    bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
                }
                if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
                    Object cached = composer.rememberedValue();
                    if (cached == sentinel) {
                        cached = new OnboardingTimerAction(0);
                        composer.updateRememberedValue(cached);
                    }
                    BackHandling.handleBack(48, 1, composer, (Function0) cached, false);
                    boolean flag = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? false : yes;
                    Object cached1 = composer.rememberedValue();
                    if (flag || cached1 == sentinel) {
                        // DelegatingHandler with constant 23 captures the host for the factory
                        // entry.
                        cached1 = new DelegatingHandler(host, 23);
                        composer.updateRememberedValue(cached1);
                    }
                    Function1 callback = (Function1) cached1;
                    StoreOwner storeOwner = StoreOwnerLocals.current(composer);
                    if (storeOwner == null) {
                        Failures.fail("No ViewModelStoreOwner in composition");
                        return result;
                    }
                    Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(ReputationViewModel.class));
                    Object provided;
                    if (provider != null) {
                        provided = provider.invoke();
                    } else {
                        provided = null;
                    }
                    ReputationViewModelFactory factory = (ReputationViewModelFactory) (!(provided instanceof ReputationViewModelFactory) ? null : provided);
                    if (factory == null) {
                        String simpleName = Reflection.getOrCreateKotlinClass(ReputationViewModel.class).getSimpleName();
                        String simpleName1 = Reflection.getOrCreateKotlinClass(ReputationViewModel.class).getSimpleName();
                        String simpleName2 = Reflection.getOrCreateKotlinClass(ReputationViewModel.class).getSimpleName();
                        Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                        return result;
                    }
                    FactoryMapBuilder builder = new FactoryMapBuilder(0);
                    // CaseFunction1 with constant 22 pairs the reputation factory with the host
                    // callback.
                    CaseFunction1 entry = new CaseFunction1(22, factory, callback);
                    builder.put(Reflection.getOrCreateKotlinClass(ReputationViewModel.class), entry);
                    FactoryMap factoryMap = builder.build();
                    ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
                    ReputationViewModel reputationViewModel = (ReputationViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(ReputationViewModel.class), storeOwner, factoryMap, extras, composer);
                    StateValue stateValue = StateCollector.collectStateWithLifecycle(reputationViewModel.stateFlow, composer);
                    long spacing = AlignmentSpecs.spacing;
                    UiShape shape = FlowBuilders.defaultShape;
                    // Same box modifier chain as in case 0, built on each executed pass.
                    Modifier modifier = ChannelFlowBuilders.applyModifier(FlowBuilders.box(ModifierCompanion.instance, spacing, shape).size(SizeModifiers.fill), ScopeUtils.rememberScope(composer));
                    ReputationState value = (ReputationState) stateValue.getValue();
                    boolean changedReputation = composer.changedInstance(reputationViewModel);
                    Object cached2 = composer.rememberedValue();
                    if (changedReputation || cached2 == sentinel) {
                        // StateEventHandler captures the ReputationViewModel and is rebuilt only
                        // for a new instance of it.
                        cached2 = new StateEventHandler(reputationViewModel);
                        composer.updateRememberedValue(cached2);
                    }
                    // This caller passes 64 as its flags, like the default-state screen.
                    ReputationScreens.drawReputationReview(modifier, value, (Function1) cached2, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            }
            // Index 4 resolves a tracker through an assisted factory and hands only its current
            // state and a click action to an animated panel.
            case 4:
            {
                // Target must be an AchievementScreenHost; after the change check the host feeds
                // only the callback.
                AchievementScreenHost host = (AchievementScreenHost) target;
                Composer composer = (Composer) composerObject;
                int bits = (Integer) changedBits;
                host.getClass();
                if ((bits & 6) == 0) {
                    bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
                }
                if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
                    Object cached = composer.rememberedValue();
                    if (cached == sentinel) {
                        // ComposeLambdaHolder with constant 18 is this screen's keyless back
                        // action.
                        cached = new ComposeLambdaHolder(18);
                        composer.updateRememberedValue(cached);
                    }
                    BackHandling.handleBack(48, 1, composer, (Function0) cached, false);
                    boolean flag = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? false : yes;
                    Object cached1 = composer.rememberedValue();
                    if (flag || cached1 == sentinel) {
                        // CapturedEvent with constant 27 captures the host and becomes the factory
                        // entry's callback.
                        cached1 = new CapturedEvent(host, 27);
                        composer.updateRememberedValue(cached1);
                    }
                    Function1 callback = (Function1) cached1;
                    StoreOwner storeOwner = StoreOwnerLocals.current(composer);
                    if (storeOwner == null) {
                        Failures.fail("No ViewModelStoreOwner in composition");
                        return result;
                    }
                    Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(AchievementTracker.class));
                    Object provided;
                    if (provider != null) {
                        provided = provider.invoke();
                    } else {
                        provided = null;
                    }
                    AchievementTrackerFactory factory = (AchievementTrackerFactory) (!(provided instanceof AchievementTrackerFactory) ? null : provided);
                    if (factory == null) {
                        String simpleName = Reflection.getOrCreateKotlinClass(AchievementTracker.class).getSimpleName();
                        String simpleName1 = Reflection.getOrCreateKotlinClass(AchievementTracker.class).getSimpleName();
                        String simpleName2 = Reflection.getOrCreateKotlinClass(AchievementTracker.class).getSimpleName();
                        Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                        return result;
                    }
                    FactoryMapBuilder builder = new FactoryMapBuilder(0);
                    // LambdaAdapter with constant 15 takes the callback first, then the factory,
                    // as in case 0.
                    LambdaAdapter entry = new LambdaAdapter(15, callback, factory);
                    builder.put(Reflection.getOrCreateKotlinClass(AchievementTracker.class), entry);
                    FactoryMap factoryMap = builder.build();
                    ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
                    BaseViewModel tracker = (AchievementTracker) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AchievementTracker.class), storeOwner, factoryMap, extras, composer);
                    // Only the current value reaches the panel; the state holder itself is not
                    // kept.
                    AchievementState value = (AchievementState) StateCollector.collectStateWithLifecycle(tracker.stateFlow, composer).getValue();
                    boolean changedTracker = composer.changedInstance(tracker);
                    Object cached2 = composer.rememberedValue();
                    if (changedTracker || cached2 == sentinel) {
                        // ClickAction with constant 15 captures the tracker and is the panel's
                        // Function0 argument.
                        cached2 = new ClickAction(tracker, 15);
                        composer.updateRememberedValue(cached2);
                    }
                    // AnimatedPanel gets the value, a null second argument, the remembered action
                    // and 0 as its flags.
                    ComposeScreensKt.AnimatedPanel(value, null, (Function0) cached2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            }
            // Index 5 sets up its back handler after resolving the processor, since the back
            // action captures it.
            case 5:
            {
                // Target must be an AssistantScreenHost; its bits reach the callback rebuild and
                // the scaffold flags.
                AssistantScreenHost host = (AssistantScreenHost) target;
                Composer composer = (Composer) composerObject;
                int bits = (Integer) changedBits;
                host.getClass();
                if ((bits & 6) == 0) {
                    bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
                }
                if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
                    int flag = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? 0 : 1;
                    Object cached = composer.rememberedValue();
                    if (flag != 0 || cached == sentinel) {
                        // CapturedLambda with constant 6 captures the host for the factory entry.
                        cached = new CapturedLambda(host, 6);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 callback = (Function1) cached;
                    StoreOwner storeOwner = StoreOwnerLocals.current(composer);
                    if (storeOwner == null) {
                        Failures.fail("No ViewModelStoreOwner in composition");
                        return result;
                    }
                    Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(AuthEventProcessor.class));
                    Object provided;
                    if (provider != null) {
                        provided = provider.invoke();
                    } else {
                        provided = null;
                    }
                    AuthEventProcessorFactory factory = (AuthEventProcessorFactory) (!(provided instanceof AuthEventProcessorFactory) ? null : provided);
                    if (factory == null) {
                        String simpleName = Reflection.getOrCreateKotlinClass(AuthEventProcessor.class).getSimpleName();
                        String simpleName1 = Reflection.getOrCreateKotlinClass(AuthEventProcessor.class).getSimpleName();
                        String simpleName2 = Reflection.getOrCreateKotlinClass(AuthEventProcessor.class).getSimpleName();
                        Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                        return result;
                    }
                    FactoryMapBuilder builder = new FactoryMapBuilder(0);
                    // LambdaAdapter with constant 21 puts the callback before the factory, like
                    // the other LambdaAdapter cases.
                    LambdaAdapter entry = new LambdaAdapter(21, callback, factory);
                    builder.put(Reflection.getOrCreateKotlinClass(AuthEventProcessor.class), entry);
                    FactoryMap factoryMap = builder.build();
                    ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
                    AuthEventProcessor processor = (AuthEventProcessor) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AuthEventProcessor.class), storeOwner, factoryMap, extras, composer);
                    boolean changedProcessor = composer.changedInstance(processor);
                    Object cached1 = composer.rememberedValue();
                    if (changedProcessor || cached1 == sentinel) {
                        // CapturedCallbackEvent with constant 0 is the back action; the one with
                        // constant 1 is the scaffold's action.
                        cached1 = new CapturedCallbackEvent(processor, 0);
                        composer.updateRememberedValue(cached1);
                    }
                    // Passes 0 and 1 with a constant false, the same arguments
                    // renderSettingsContent uses.
                    BackHandling.handleBack(0, 1, composer, (Function0) cached1, false);
                    // State is collected after the back handler and goes only to the content
                    // lambda.
                    ObservedState observedState = StateCollector.collectStateWithLifecycle(processor.stateFlow, composer);
                    // Margin value 3, as in case 10.
                    ScaffoldMargins margins = new ScaffoldMargins(3);
                    boolean changedProcessor1 = composer.changedInstance(processor);
                    Object cached2 = composer.rememberedValue();
                    if (changedProcessor1 || cached2 == sentinel) {
                        cached2 = new CapturedCallbackEvent(processor, 1);
                        composer.updateRememberedValue(cached2);
                    }
                    // Its flags use 0x36000 with a final 1, unlike the 0x30000 and 17 of most
                    // screens here; the host constant and host bits fill the host field as usual.
                    ScaffoldHelper.scaffold(null, host, margins, (Function0) cached2, false, ComposableLambdas.composableLambda(-315789145, new ContentLambda(2, processor, observedState), composer), composer, AssistantScreenHost.STABILITY << 3 | 0x36000 | bits << 3 & 0x70, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            }
            // Index 6 collects state before its effect and drives back handling from the active
            // dialog, like the dialog and profile screens.
            case 6:
            {
                // Target must be an AppIntroScreenHost; its bits drive the callback rebuild and
                // shift into the scaffold flags.
                AppIntroScreenHost host = (AppIntroScreenHost) target;
                Composer composer = (Composer) composerObject;
                int bits = (Integer) changedBits;
                host.getClass();
                if ((bits & 6) == 0) {
                    bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
                }
                if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
                    int flag = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? 0 : 1;
                    Object cached = composer.rememberedValue();
                    if (flag != 0 || cached == sentinel) {
                        // CapturedLambda with constant 8 captures the host for the factory entry.
                        cached = new CapturedLambda(host, 8);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 callback = (Function1) cached;
                    StoreOwner storeOwner = StoreOwnerLocals.current(composer);
                    if (storeOwner == null) {
                        Failures.fail("No ViewModelStoreOwner in composition");
                        return result;
                    }
                    Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(AppOnboardingViewModel.class));
                    Object provided;
                    if (provider != null) {
                        provided = provider.invoke();
                    } else {
                        provided = null;
                    }
                    AppOnboardingViewModelFactory factory = (AppOnboardingViewModelFactory) (!(provided instanceof AppOnboardingViewModelFactory) ? null : provided);
                    if (factory == null) {
                        String simpleName = Reflection.getOrCreateKotlinClass(AppOnboardingViewModel.class).getSimpleName();
                        String simpleName1 = Reflection.getOrCreateKotlinClass(AppOnboardingViewModel.class).getSimpleName();
                        String simpleName2 = Reflection.getOrCreateKotlinClass(AppOnboardingViewModel.class).getSimpleName();
                        Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                        return result;
                    }
                    FactoryMapBuilder builder = new FactoryMapBuilder(0);
                    // LambdaAdapter with constant 23 puts the callback before the factory.
                    LambdaAdapter entry = new LambdaAdapter(23, callback, factory);
                    builder.put(Reflection.getOrCreateKotlinClass(AppOnboardingViewModel.class), entry);
                    FactoryMap factoryMap = builder.build();
                    ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
                    AppOnboardingViewModel appViewModel = (AppOnboardingViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AppOnboardingViewModel.class), storeOwner, factoryMap, extras, composer);
                    StateValue stateValue = StateCollector.collectStateWithLifecycle(appViewModel.stateFlow, composer);
                    Unit unitValue = Unit.INSTANCE;
                    boolean changedApp = composer.changedInstance(appViewModel);
                    Object cached1 = composer.rememberedValue();
                    if (changedApp || cached1 == sentinel) {
                        // CapturedLambda with constant 9 captures the ViewModel and is the effect
                        // block, while the one with constant 8 captures the host.
                        cached1 = new CapturedLambda(appViewModel, 9);
                        composer.updateRememberedValue(cached1);
                    }
                    EffectHelpers.runEffect(unitValue, null, (Function1) cached1, composer, 6);
                    // True while the current state holds an active dialog, read once per executed
                    // pass.
                    boolean flag1 = ((AppOnboardingUiState) stateValue.getValue()).getActiveDialog() != null;
                    boolean changedApp1 = composer.changedInstance(appViewModel);
                    Object cached2 = composer.rememberedValue();
                    if (changedApp1 || cached2 == sentinel) {
                        // CapturedBackAction with constant 0 is the back action and the one with
                        // constant 1 the scaffold's action.
                        cached2 = new CapturedBackAction(appViewModel, 0);
                        composer.updateRememberedValue(cached2);
                    }
                    BackHandling.handleBack(0, 0, composer, (Function0) cached2, flag1);
                    // Margin value 4 for this screen.
                    ScaffoldMargins margins = new ScaffoldMargins(4);
                    boolean changedApp2 = composer.changedInstance(appViewModel);
                    Object cached3 = composer.rememberedValue();
                    if (changedApp2 || cached3 == sentinel) {
                        cached3 = new CapturedBackAction(appViewModel, 1);
                        composer.updateRememberedValue(cached3);
                    }
                    Function0 onRetry = (Function0) cached3;
                    ComposableContent content = ComposableLambdas.composableLambda(-527090681, new ContentLambda(3, appViewModel, stateValue), composer);
                    AppIntroScreenHostCompanion companion = AppIntroScreenHost.Companion;
                    // No host constant is merged here, only 0x30000 and the shifted host bits.
                    ScaffoldHelper.scaffold(null, host, margins, onRetry, false, content, composer, 0x30000 | bits << 3 & 0x70, 17);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            }
            // Index 7 resolves with the default factory and passes only the current state; no
            // callback reaches the rendered screen.
            case 7:
            {
                // Target must be a LessonScreenHost; it is dereferenced only as a null check.
                LessonScreenHost host = (LessonScreenHost) target;
                Composer composer = (Composer) composerObject;
                int bits = (Integer) changedBits;
                host.getClass();
                if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                    Object cached = composer.rememberedValue();
                    if (cached == sentinel) {
                        // ComposeLambdaHolder with constant 21 is the keyless back action,
                        // remembered once.
                        cached = new ComposeLambdaHolder(21);
                        composer.updateRememberedValue(cached);
                    }
                    BackHandling.handleBack(48, 1, composer, (Function0) cached, false);
                    StoreOwner storeOwner = StoreOwnerLocals.current(composer);
                    if (storeOwner == null) {
                        Failures.fail("No ViewModelStoreOwner in composition");
                        return result;
                    }
                    // The default factory is used, so no binding lookup or assisted entry is
                    // involved.
                    DefaultViewModelFactory defaultFactory = ViewModelGraph.current(composer).getDefaultFactory();
                    ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
                    // The ViewModel is resolved and its state read inline on every pass. The
                    // screen receives a plain value and a null second argument.
                    ComposeScreens3.OnboardingCreatingUser((RetryTaskState) StateCollector.collectStateWithLifecycle(((RetryTask) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(RetryTask.class), storeOwner, defaultFactory, extras, composer)).stateFlow, composer).getValue(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            }
            // Index 8 resolves its ViewModel through an assisted factory and runs a one-time
            // effect before building the scaffold.
            case 8:
            {
                // Target must be a GoalsScreenHost; its bits drive the callback rebuild and the
                // scaffold flags.
                GoalsScreenHost host = (GoalsScreenHost) target;
                Composer composer = (Composer) composerObject;
                int bits = (Integer) changedBits;
                host.getClass();
                if ((bits & 6) == 0) {
                    bits |= ((bits & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2;
                }
                if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
                    int flag = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(host)) ? 0 : 1;
                    Object cached = composer.rememberedValue();
                    if (flag != 0 || cached == sentinel) {
                        // CapturedLambda with constant 19 captures the host for the factory entry.
                        cached = new CapturedLambda(host, 19);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 callback = (Function1) cached;
                    StoreOwner storeOwner = StoreOwnerLocals.current(composer);
                    if (storeOwner == null) {
                        Failures.fail("No ViewModelStoreOwner in composition");
                        return result;
                    }
                    Function0 provider = (ComponentProvider2) ViewModelGraph.current(composer).getBindings().get(Reflection.getOrCreateKotlinClass(OnboardingGoalsViewModel.class));
                    Object provided;
                    if (provider != null) {
                        provided = provider.invoke();
                    } else {
                        provided = null;
                    }
                    OnboardingGoalsViewModelFactory factory = (OnboardingGoalsViewModelFactory) (!(provided instanceof OnboardingGoalsViewModelFactory) ? null : provided);
                    if (factory == null) {
                        String simpleName = Reflection.getOrCreateKotlinClass(OnboardingGoalsViewModel.class).getSimpleName();
                        String simpleName1 = Reflection.getOrCreateKotlinClass(OnboardingGoalsViewModel.class).getSimpleName();
                        String simpleName2 = Reflection.getOrCreateKotlinClass(OnboardingGoalsViewModel.class).getSimpleName();
                        Failures.fail(AnalyticsUtils.errorMessage(StringConcat.concat("No Metro assisted factory bound for ", simpleName, ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(", simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                        return result;
                    }
                    FactoryMapBuilder builder = new FactoryMapBuilder(0);
                    // CaseFunction1 with constant 1 pairs the goals factory with the host
                    // callback.
                    CaseFunction1 entry = new CaseFunction1(1, factory, callback);
                    builder.put(Reflection.getOrCreateKotlinClass(OnboardingGoalsViewModel.class), entry);
                    FactoryMap factoryMap = builder.build();
                    ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
                    // Typed BaseViewModel; only stateFlow and the instance are used from it.
                    BaseViewModel goalsViewModel = (OnboardingGoalsViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(OnboardingGoalsViewModel.class), storeOwner, factoryMap, extras, composer);
                    ObservedState observedState = StateCollector.collectStateWithLifecycle(goalsViewModel.stateFlow, composer);
                    Unit unitValue = Unit.INSTANCE;
                    boolean changedGoals = composer.changedInstance(goalsViewModel);
                    Object cached1 = composer.rememberedValue();
                    if (changedGoals || cached1 == sentinel) {
                        // CapturedLambda with constant 20 captures the ViewModel and becomes the
                        // effect block.
                        cached1 = new CapturedLambda(goalsViewModel, 20);
                        composer.updateRememberedValue(cached1);
                    }
                    // The effect is set up after state collection and before the scaffold's action
                    // slot.
                    EffectHelpers.runEffect(unitValue, null, (Function1) cached1, composer, 6);
                    ScaffoldMargins margins = new ScaffoldMargins(5);
                    boolean changedGoals1 = composer.changedInstance(goalsViewModel);
                    Object cached2 = composer.rememberedValue();
                    if (changedGoals1 || cached2 == sentinel) {
                        // ClickAction with constant 16 captures the ViewModel and becomes the
                        // scaffold's action.
                        cached2 = new ClickAction(goalsViewModel, 16);
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 onRetry = (Function0) cached2;
                    ComposableContent content = ComposableLambdas.composableLambda(-1663579157, new ContentLambda(4, goalsViewModel, observedState), composer);
                    GoalsScreenHostCompanion companion = GoalsScreenHost.Companion;
                    // No host constant is merged; only 0x30000 and the shifted host bits.
                    ScaffoldHelper.scaffold(null, host, margins, onRetry, false, content, composer, 0x30000 | bits << 3 & 0x70, 17);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            }
            // Indices 9, 11, 12 and 14 to 21 delegate to the helpers above with the three
            // arguments unchanged.
            case 9:
                return renderBannerContent(target, composerObject, changedBits);
            // Index 10 uses the default factory and a fixed host, and never reads the host's
            // change bits.
            case 10:
            {
                // Target must be a ReviewScreenHost; after the null check the INSTANCE is used in
                // its place.
                ReviewScreenHost host = (ReviewScreenHost) target;
                Composer composer = (Composer) composerObject;
                int bits = (Integer) changedBits;
                host.getClass();
                // The second argument is false only when the masked bits equal 16, that is, bit 16
                // set and bit 1 clear.
                if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16 ? true : no)) {
                    StoreOwner storeOwner = StoreOwnerLocals.current(composer);
                    if (storeOwner == null) {
                        Failures.fail("No ViewModelStoreOwner in composition");
                        return result;
                    }
                    DefaultViewModelFactory defaultFactory = ViewModelGraph.current(composer).getDefaultFactory();
                    ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
                    // Resolved with the default factory; no host callback is built for this
                    // screen.
                    ReviewViewModel reviewViewModel = (ReviewViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(ReviewViewModel.class), storeOwner, defaultFactory, extras, composer);
                    ReviewScreenHost reviewHost = ReviewScreenHost.INSTANCE;
                    // Margin value 3, built on each executed pass.
                    ScaffoldMargins margins = new ScaffoldMargins(3);
                    boolean changedReview = composer.changedInstance(reviewViewModel);
                    Object cached = composer.rememberedValue();
                    if (changedReview || cached == sentinel) {
                        // ClickAction with constant 18 captures the ReviewViewModel and becomes
                        // the scaffold's action.
                        cached = new ClickAction(reviewViewModel, 18);
                        composer.updateRememberedValue(cached);
                    }
                    // The content lambda takes only the ViewModel, not collected state, unlike the
                    // ContentLambda screens.
                    ScaffoldHelper.scaffold(null, reviewHost, margins, (Function0) cached, false, ComposableLambdas.composableLambda(2022322409, new StateLambda(reviewViewModel, 11), composer), composer, 196656, 17);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 11:
                return renderDialogContent(target, composerObject, changedBits);
            case 12:
                return renderCounterContent(target, composerObject, changedBits);
            // Index 13 has the same shape as index 7, with a keyless back handler first and the
            // state value passed inline.
            case 13:
            {
                // Target must be a SummaryScreenHost; it is dereferenced only as a null check.
                SummaryScreenHost host = (SummaryScreenHost) target;
                Composer composer = (Composer) composerObject;
                int bits = (Integer) changedBits;
                host.getClass();
                if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
                    Object cached = composer.rememberedValue();
                    if (cached == sentinel) {
                        // ComposeLambdaHolder with constant 24 is this screen's keyless back
                        // action.
                        cached = new ComposeLambdaHolder(24);
                        composer.updateRememberedValue(cached);
                    }
                    BackHandling.handleBack(48, 1, composer, (Function0) cached, false);
                    StoreOwner storeOwner = StoreOwnerLocals.current(composer);
                    if (storeOwner == null) {
                        Failures.fail("No ViewModelStoreOwner in composition");
                        return result;
                    }
                    DefaultViewModelFactory defaultFactory = ViewModelGraph.current(composer).getDefaultFactory();
                    ViewModelExtras extras = ViewModelOwners.defaultExtras(storeOwner);
                    // Resolve, collect and getValue run inline in that order; renderSummary gets
                    // the value, a null second argument and 0 as its flags.
                    LessonSummaryScreen.renderSummary((MascotEndingState) StateCollector.collectStateWithLifecycle(((MascotEndingViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(MascotEndingViewModel.class), storeOwner, defaultFactory, extras, composer)).stateFlow, composer).getValue(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            }
            // Indices 14 to 21 map one to one onto the helper methods above.
            case 14:
                return renderSettingsContent(target, composerObject, changedBits);
            case 15:
                return renderPreferenceContent(target, composerObject, changedBits);
            case 16:
                return renderProfileContent(target, composerObject, changedBits);
            case 17:
                return renderMessageListContent(target, composerObject, changedBits);
            case 18:
                return renderStatusContent(target, composerObject, changedBits);
            case 19:
                return renderLevelContent(target, composerObject, changedBits);
            case 20:
                return renderDefaultStateContent(target, composerObject, changedBits);
            case 21:
                return renderDeviceContent(target, composerObject, changedBits);
            // Index 22 forwards composition to the passed two-argument content, compared by
            // instance only since no bit-8 check applies.
            case 22:
            {
                // Here target is the content function itself; no screen host or ViewModel is
                // involved.
                Function2 content = (Function2) target;
                Composer composer = (Composer) composerObject;
                int bits = (Integer) changedBits;
                // With the content's field empty, changedInstance alone decides: 4 for a new
                // instance, 2 for the same one.
                if ((bits & 6) == 0) {
                    // A null content fails later at invoke, not here; changedInstance is the only
                    // check made.
                    bits |= composer.changedInstance(content) ? 4 : 2;
                }
                // Same skip rule as the host screens: bits 0x12 give false and allow a skip, while
                // bits 0x14 give true.
                if (composer.shouldExecute(bits & 1, (bits & 0x13) == 18 ? false : yes)) {
                    // Only the content's own 3-bit field is forwarded. For example, bits 0x15 pass
                    // 0x4, marking it changed.
                    content.invoke(composer, bits & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit even when the content was skipped, matching the other branches.
                return Unit.INSTANCE;
            }
            // Indices 23 to 25 delegate to their helpers.
            case 23:
                return renderAlertContent(target, composerObject, changedBits);
            case 24:
                return renderInboxContent(target, composerObject, changedBits);
            case 25:
                return renderNotificationContent(target, composerObject, changedBits);
            // Indices 26 to 28 pass all three arguments on as middleware inputs, so composerObject
            // must be a Function1 on these paths.
            case 26:
                return runMessageMiddlewareOne(target, composerObject, changedBits);
            case 27:
                return runMessageMiddlewareTwo(target, composerObject, changedBits);
            case 28:
                return runMessageMiddlewareThree(target, composerObject, changedBits);
            // Catches every index outside 0 to 28, negative ones included, so an unexpected index
            // reaches this middleware call rather than failing in the switch.
            default:
                return InAppMessagingMiddlewaresKt.b((MiddlewareState) target, (Function1) composerObject, changedBits);
        }
    }
}
