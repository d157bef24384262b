/*
 * Supplies many small composable bodies behind one three-argument function object: the int kind
 * chosen at construction picks which body invoke runs. Each body reads its optional parameter from
 * the first argument, the composer from the second and the boxed change mask from the third. Every
 * body asks the composer through shouldExecute whether it must draw, and otherwise skips to the
 * group end. The screen bodies resolve a view model from the current store owner, collect its
 * state, remember effect and event handlers keyed on the objects they capture, and hand the state
 * plus a postEvent reference to a screen function. The remaining bodies each draw a single text,
 * animation, icon, image, divider, spacer, section or item row.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

// Composable content lambdas, selected by kind.
public final class ComposeSwitch implements Function3 {
    /**
     * Fixed at construction and read on every invoke. Values 0 to 28 each pick their own branch,
     * and any other value, negative ones included, falls to the default branch, which draws a
     * rounded item row.
     */
    public final int kind;

    /**
     * Only stores the selector; nothing is drawn or resolved until invoke is called with a
     * composer and a change mask.
     */
    public ComposeSwitch(int kind) {
        this.kind = kind;
    }

    /**
     * Body for kind 23. It resolves ActivityActionViewModel, collects its state with lifecycle
     * awareness, routes its effects to a handler built from the current activity and navigator,
     * and renders the action screen with the state and a postEvent reference. The first argument
     * is not read, since this body has no parameter of its own.
     */
    private final Object activityActionScreen(Object first, Object second, Object third) {
        ComposerHandle composer = (ComposerHandle) second;
        // The mask arrives boxed; a null or non-Integer third argument throws here, before
        // anything is drawn.
        int changed = (Integer) third;
        // Bit 0 of the mask goes through as the first argument. The second is true unless the bits
        // under 0x11 equal exactly 16, so a mask of 16 gives false while 0, 1 or 17 give true.
        // When shouldExecute answers false, the else branch skips to the group end instead of
        // drawing.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            StoreOwner owner = StoreOwners.current(composer);
            // Without a store owner there is nowhere to keep the view model, so the body reports
            // an illegal state and returns null before the factory is touched.
            if (owner == null) {
                Failures.illegalState("No ViewModelStoreOwner in composition");
                return null;
            }
            // The factory comes from the app graph held by the composition. The extras come from
            // the owner, and both are gathered before the resolver is called.
            GraphFactory factory = AppGraphs.current(composer).viewModelFactory();
            ExtrasHolder extras = ExtrasDefaults.of(owner);
            // The resolver receives the KClass, owner, factory, extras and composer. The cast to
            // ActivityActionViewModel fails at once if the resolver returns another type.
            EventViewModel viewModel = (ActivityActionViewModel) ViewModelResolver.resolve(
                    Reflection.getOrCreateKotlinClass(ActivityActionViewModel.class), owner, factory, extras, composer);
            // The observed state is unwrapped with getValue only after the effect handler has been
            // set up, just before rendering.
            ObservedState state = ComposeHelpers.collectWithLifecycle(viewModel.state, composer);
            Navigator navigator = (Navigator) composer.consume(NavigatorLocals.LOCAL);
            Activity activity = (Activity) composer.consume(ActivityLocals.LOCAL);
            EffectFlow effects = viewModel.effects;
            // The single | makes both changedInstance calls run on every pass instead of stopping
            // at the first true one. If either the activity or the navigator instance differs from
            // the previous pass, the remembered handler is rebuilt.
            boolean invalid = composer.changedInstance(activity) | composer.changedInstance(navigator);
            // rememberedValue takes no key, so each read is matched to its slot only by call
            // order. The remember blocks in this body must therefore keep the same sequence on
            // every pass.
            Object effectHandler = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.VALUE;
            // On the first pass the slot still holds the empty marker, so a handler is created.
            // Later passes reuse it unless one of its captured instances changed.
            if (invalid || effectHandler == empty) {
                effectHandler = new ActivityEffectHandler(activity, navigator, 1);
                composer.updateRememberedValue(effectHandler);
            }
            // Effects are collected into the remembered handler, which is the only place here that
            // holds the activity and navigator.
            EffectCollector.collect(effects, (Function1) effectHandler, composer, 0);
            ActivityActionState value = (ActivityActionState) state.getValue();
            // The postEvent reference is cached the same way but keyed only on the view model
            // instance. The screen therefore gets the same callback object until a different view
            // model is resolved.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onEvent = composer.rememberedValue();
            if (viewModelChanged || onEvent == empty) {
                PostEventReference reference = new PostEventReference(1, viewModel, ActivityActionViewModel.class, "postEvent",
                        "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 13);
                composer.updateRememberedValue(reference);
                onEvent = reference;
            }
            // The trailing 0 is the mask handed to the screen, which draws from the unwrapped
            // state and sends events through the reference.
            FeatureScreens.action(value, (Function1) onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 24, drawing the same padded item row as kind 14. The item arrives as the first
     * argument, and its change state is folded into the mask before the skip check.
     */
    private final Object paddedItemRow(Object first, Object second, Object third) {
        ItemEntry item = (ItemEntry) first;
        ComposerHandle composer = (ComposerHandle) second;
        int changed = (Integer) third;
        // Bits 1 and 2 carry the item's state from the caller. When both are clear the state is
        // unknown, so the composer compares the item and sets 4 if it changed or 2 if not. For
        // example, a caller mask of 0 becomes 4 for a new item and 2 for the same one, while a
        // mask that already has 2 or 4 set is left as it is.
        if ((changed & 6) == 0) {
            changed |= composer.changed(item) ? 4 : 2;
        }
        // With a parameter the check widens to mask 0x13, and only a result of exactly 18 (bit 4
        // plus the unchanged marker 2, bit 0 clear) gives false. A mask of 18 can skip, but 20,
        // where the item changed, gives 20 & 0x13 = 16 and must draw.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Padding of 20 and 0 is applied to the root modifier. The item's own three bits,
            // changed & 0xe, are forwarded with the fixed bits 0x30, so the row sees the same
            // changed or unchanged state for the item that was found here.
            ItemRows.row(item, Layouts.padding(ModifierRoot.INSTANCE, 20.0F, 0.0F, 2), null, null, null, null, 0.0F, false,
                    composer, changed & 0xe | 0x30, 254);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 25. It draws the primary icon with the palette's surface color as the fourth
     * argument and primary as the fifth, the reverse of the order used by kinds 5, 15, 17 and 20.
     */
    private final Object primaryIconOnSurface(Object first, Object second, Object third) {
        ComposerHandle composer = (ComposerHandle) second;
        int changed = (Integer) third;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            VectorIcon icon = (VectorIcon) PrimaryIcon.LAZY.getValue();
            // The palette is read from the same composition local twice, once per color, so both
            // colors come from the same palette.
            LocalKey colors = ColorLocals.LOCAL;
            IconViews.icon(icon, null, 0L, ((ColorPalette) composer.consume(colors)).surface,
                    ((ColorPalette) composer.consume(colors)).primary, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 26. Its output is identical to kind 25: primary icon, surface color fourth,
     * primary fifth.
     */
    private final Object primaryIconOnSurfaceAlt(Object first, Object second, Object third) {
        ComposerHandle composer = (ComposerHandle) second;
        int changed = (Integer) third;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            VectorIcon icon = (VectorIcon) PrimaryIcon.LAZY.getValue();
            LocalKey colors = ColorLocals.LOCAL;
            IconViews.icon(icon, null, 0L, ((ColorPalette) composer.consume(colors)).surface,
                    ((ColorPalette) composer.consume(colors)).primary, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 27. It renders the text held in the entry given as the first argument.
     */
    private final Object textEntry(Object first, Object second, Object third) {
        TextEntry entry = (TextEntry) first;
        ComposerHandle composer = (ComposerHandle) second;
        int changed = (Integer) third;
        // Bit 3 of the mask chooses how to compare the entry: when it is clear, changed is used,
        // and when it is set, changedInstance is used. Either result sets 4 for changed or 2 for
        // unchanged, so a caller mask of 8 becomes 12 or 10.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(entry) : composer.changedInstance(entry)) ? 4 : 2;
        }
        // The same 0x13 check as the item rows. A mask of 10 gives 10 & 0x13 = 2, not 18, so it
        // still draws.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Only the entry's value field reaches the renderer, so other fields of the entry do
            // not affect the drawn text.
            TextViews.render(0, composer, null, entry.value);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 28, drawing the same rounded item row as the default branch. The root modifier
     * is clipped to a rounded shape of 4, and the row gets the item default colors.
     */
    private final Object clippedItemRow(Object first, Object second, Object third) {
        ItemEntry item = (ItemEntry) first;
        ComposerHandle composer = (ComposerHandle) second;
        int changed = (Integer) third;
        if ((changed & 6) == 0) {
            changed |= composer.changed(item) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // A new shape is built on every pass that draws. Only the item's mask bits and the
            // fixed 0x30000 are forwarded to the row.
            RoundedShape shape = CornerShapes.rounded(4.0F);
            ItemRows.row(item, ClipModifiers.clip(ModifierRoot.INSTANCE, shape), null, null, null, ItemDefaults.COLORS, 0.0F,
                    false, composer, changed & 0xe | 0x30000, 238);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. The first argument is the branch's own parameter or is ignored, the
     * second must be the composer, and the third is the boxed change mask. Each branch returns
     * Unit after drawing or skipping, except that a screen branch returns null when its owner or
     * assisted factory is missing.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The marker that a remembered slot returns before anything was stored. Each remember
        // block below compares against it to detect the first pass.
        EmptyMarker empty = ComposerEmpty.VALUE;
        // The root modifier is shared by all inline branches as the start of each modifier chain.
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        // Kinds 0 to 22 run inline, 23 to 28 call the private methods above, and any other value
        // falls to default.
        switch (this.kind) {
            case 0:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Tags the root modifier with a fixed test tag so UI tests can find this
                        // text by that tag.
                        Modifier tagged = TestTags.testTag(modifier, "OnboardingPromiseKeepHoldingText");
                        // The string is loaded through the composer from its resource id, and the
                        // body style is taken from the typography supplied by the composition.
                        String text = StringResources.get(2131952960, composer);
                        TextStyleRef style = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).body;
                        // The fixed mask 48 is passed to the text call, since this branch has no
                        // parameter whose bits could be forwarded.
                        Texts.text(text, tagged, 0L, null, 0L, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style,
                                composer, 48, 0, 130044);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Plays the given animation resource inside the root modifier clipped to
                        // the small shape of the current shape set, which is read from the
                        // composition on each drawing pass.
                        Animations.play(2131886091,
                                ClipModifiers.clip(modifier, ((ShapeSet) composer.consume(ShapeLocals.LOCAL)).small),
                                Integer.MAX_VALUE, null, false, false, 0.0F, null, null, composer, 384, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Kind 2 builds the remote config list screen. It follows the same owner
                        // check and resolve steps as kind 23, but collects state with collectState
                        // and has no effect handler.
                        StoreOwner owner = StoreOwners.current(composer);
                        if (owner == null) {
                            Failures.illegalState("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        GraphFactory factory = AppGraphs.current(composer).viewModelFactory();
                        ExtrasHolder extras = ExtrasDefaults.of(owner);
                        RemoteConfigListViewModel viewModel = (RemoteConfigListViewModel) ViewModelResolver.resolve(
                                Reflection.getOrCreateKotlinClass(RemoteConfigListViewModel.class), owner, factory, extras,
                                composer);
                        ObservedState state = ComposeBasics.collectState(viewModel.uiState, composer);
                        // The result store is taken from the composition, and the result is read
                        // from its results map on every pass.
                        ResultStore resultStore = ResultStores.current(composer);
                        // The KClass string of ConfigEditResult is the key, so every reader and
                        // writer of this result must build the key the same way, or the lookup
                        // finds nothing.
                        String resultKey = Reflection.getOrCreateKotlinClass(ConfigEditResult.class).toString();
                        // The current entry under the key goes to resultEffect together with a
                        // collector that holds the store, the key and the view model.
                        Effects.resultEffect(resultKey, resultStore.results.get(resultKey),
                                new ResultCollector(resultStore, resultKey, null, viewModel, 4), composer);
                        RemoteConfigListState value = (RemoteConfigListState) state.getValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onEvent = composer.rememberedValue();
                        // The event reference targets a postEvent that takes a RemoteConfigEvent.
                        // It is rebuilt only when the view model instance changes or on the first
                        // pass.
                        if (viewModelChanged || onEvent == empty) {
                            RemoteConfigEventReference reference = new RemoteConfigEventReference(1, viewModel,
                                    RemoteConfigListViewModel.class, "postEvent",
                                    "postEvent(Lcom/cyrirel/words/debug_config/remote_config/list/RemoteConfigEvent;)V",
                                    0, 4);
                            composer.updateRememberedValue(reference);
                            onEvent = reference;
                        }
                        // The cached reference is cast through FunctionReferenceType before
                        // Function1, then passed with the unwrapped state and mask 0.
                        Screens.remoteConfigList(value, (Function1) (FunctionReferenceType) onEvent, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Kind 3 takes the scope the screen was opened with as its first argument, and
                    // folds its change state into the mask exactly as kind 27 does.
                    AssistedScope scope = (AssistedScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // True when the mask already says the scope changed (bits 1 to 3 equal 4),
                        // or when bit 3 asks for instance comparison and changedInstance reports a
                        // new instance. A mask of 4 gives true without calling the composer, and 2
                        // gives false.
                        boolean scopeChanged = (changed & 0xe) == 4 || ((changed & 8) != 0 && composer.changedInstance(scope));
                        Object callback = composer.rememberedValue();
                        // The callback wrapping the scope is rebuilt only when the scope changed
                        // or on the first pass, so the initializer below always captures a
                        // callback for the current scope.
                        if (scopeChanged || callback == empty) {
                            callback = new ScopeCallback(scope, 22);
                            composer.updateRememberedValue(callback);
                        }
                        Function1 scopeCallback = (Function1) callback;
                        // The owner check comes after the callback is remembered, so the remember
                        // slot is still taken even on a pass that then fails.
                        StoreOwner owner = StoreOwners.current(composer);
                        if (owner == null) {
                            Failures.illegalState("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        // The assisted factory map is looked up by the view model's KClass. A
                        // missing entry leaves provider null and invoke is skipped, so both a
                        // missing entry and a provider returning another type end in a null
                        // factory.
                        Function0 provider = (FactoryProvider) AppGraphs.current(composer).assistedFactories()
                                .get(Reflection.getOrCreateKotlinClass(AssistedContextViewModel.class));
                        Object provided;
                        if (provider != null) {
                            provided = provider.invoke();
                        } else {
                            provided = null;
                        }
                        // instanceof rejects anything that is not the expected factory type, null
                        // included.
                        AssistedContextFactory assistedFactory =
                                provided instanceof AssistedContextFactory ? (AssistedContextFactory) provided : null;
                        // With no usable factory, the body builds a message that names the view
                        // model's simple name in three places, reports it as an illegal state, and
                        // returns null without resolving.
                        if (assistedFactory == null) {
                            String simpleName = Reflection.getOrCreateKotlinClass(AssistedContextViewModel.class).getSimpleName();
                            String simpleName1 = Reflection.getOrCreateKotlinClass(AssistedContextViewModel.class).getSimpleName();
                            String simpleName2 = Reflection.getOrCreateKotlinClass(AssistedContextViewModel.class).getSimpleName();
                            Failures.illegalState(StringConcat.concat(StringBuild.concat("No Metro assisted factory bound for ", simpleName,
                                    ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                    simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                            return null;
                        }
                        // A one-entry initializer factory is assembled on each drawing pass. It
                        // maps the view model's KClass to an initializer that holds the assisted
                        // factory and the scope callback.
                        FactoryBuilder builder = new FactoryBuilder(0);
                        AssistedInitializer initializer = new AssistedInitializer(21, assistedFactory, scopeCallback);
                        builder.addInitializer(Reflection.getOrCreateKotlinClass(AssistedContextViewModel.class), initializer);
                        InitializerFactory factory = builder.build();
                        ExtrasHolder extras = ExtrasDefaults.of(owner);
                        // Unlike the plain screens, the resolver here receives the built
                        // initializer factory instead of the graph's shared view model factory.
                        EventViewModel viewModel = (AssistedContextViewModel) ViewModelResolver.resolve(
                                Reflection.getOrCreateKotlinClass(AssistedContextViewModel.class), owner, factory, extras,
                                composer);
                        ObservedState state = ComposeBasics.collectState(viewModel.state, composer);
                        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                        EffectFlow effects = viewModel.effects;
                        // The effect handler captures the current Context and is rebuilt when a
                        // different Context instance is supplied by the composition.
                        boolean contextChanged = composer.changedInstance(context);
                        Object effectHandler = composer.rememberedValue();
                        if (contextChanged || effectHandler == empty) {
                            effectHandler = new ContextEffectHandler(context, 0);
                            composer.updateRememberedValue(effectHandler);
                        }
                        EffectCollector.collect(effects, (Function1) effectHandler, composer, 0);
                        AssistedContextState value = (AssistedContextState) state.getValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onEvent = composer.rememberedValue();
                        // The postEvent reference is keyed on the view model alone, as in the
                        // other screens.
                        if (viewModelChanged || onEvent == empty) {
                            onEvent = new PostEventReference(1, viewModel, AssistedContextViewModel.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 2);
                            composer.updateRememberedValue(onEvent);
                        }
                        // The screen receives the unwrapped state, the event reference and the
                        // mask 8.
                        AssistedScreens.render(value, (Function1) onEvent, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The first argument is a drawable resource id. It is unboxed here, so a null
                    // or non-Integer value throws.
                    int drawableId = (Integer) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        // changedValue compares the id as an int. The ternary is written negated
                        // but still sets 4 for changed and 2 for unchanged.
                        changed |= !composer.changedValue(drawableId) ? 2 : 4;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Padding of 10 and 0 on the root modifier. The painter receives the id's
                        // own mask bits, changed & 0xe, so it sees the same change state that was
                        // computed here.
                        Modifier padded = Layouts.padding(modifier, 10.0F, 0.0F, 2);
                        ComposeBasics.image(ComposeResources.painter(drawableId, changed & 0xe, composer), null, padded, null, null,
                                0.0F, null, composer, 440, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Kinds 5, 15, 17 and 20 share this output: the primary icon, with the
                        // primary color fourth and surface fifth.
                        VectorIcon icon = (VectorIcon) PrimaryIcon.LAZY.getValue();
                        LocalKey colors = ColorLocals.LOCAL;
                        IconViews.icon(icon, null, 0L, ((ColorPalette) composer.consume(colors)).primary,
                                ((ColorPalette) composer.consume(colors)).surface, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Kinds 6, 16, 18 and 21 share this output: the secondary icon, with the
                        // primary color fourth and the accent color fifth.
                        VectorIcon icon = (VectorIcon) SecondaryIcon.LAZY.getValue();
                        LocalKey colors = ColorLocals.LOCAL;
                        IconViews.icon(icon, null, 0L, ((ColorPalette) composer.consume(colors)).primary,
                                ((ColorPalette) composer.consume(colors)).accent, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Kind 7 builds the launcher screen, with the same owner check and resolve
                        // steps as kind 23.
                        StoreOwner owner = StoreOwners.current(composer);
                        if (owner == null) {
                            Failures.illegalState("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        GraphFactory factory = AppGraphs.current(composer).viewModelFactory();
                        ExtrasHolder extras = ExtrasDefaults.of(owner);
                        EventViewModel viewModel = (LauncherViewModel) ViewModelResolver.resolve(
                                Reflection.getOrCreateKotlinClass(LauncherViewModel.class), owner, factory, extras, composer);
                        ObservedState state = ComposeHelpers.collectWithLifecycle(viewModel.state, composer);
                        composer.consume(NavigatorLocals.LOCAL);
                        // A new contract object is created on every pass, while the result
                        // callback below is remembered without any key. The callback is therefore
                        // created once on the first pass and kept from then on.
                        LauncherContract contract = new LauncherContract(7);
                        Object resultCallback = composer.rememberedValue();
                        if (resultCallback == empty) {
                            resultCallback = new ResultCallback(20);
                            composer.updateRememberedValue(resultCallback);
                        }
                        // The launcher comes from rememberLauncher, and its instance is the key of
                        // the effect handler. Effects are re-bound to a new handler whenever a
                        // different launcher instance is returned.
                        ResultLauncher launcher = ComposeResources.rememberLauncher(contract, (Function1) resultCallback, composer, 48);
                        EffectFlow effects = viewModel.effects;
                        boolean launcherChanged = composer.changedInstance(launcher);
                        Object effectHandler = composer.rememberedValue();
                        if (launcherChanged || effectHandler == empty) {
                            effectHandler = new LauncherEffectHandler(launcher, 0);
                            composer.updateRememberedValue(effectHandler);
                        }
                        // Effects are collected before the event reference is remembered; this
                        // order fixes the slot each remembered read uses.
                        EffectCollector.collect(effects, (Function1) effectHandler, composer, 0);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onEvent = composer.rememberedValue();
                        if (viewModelChanged || onEvent == empty) {
                            onEvent = new PostEventReference(1, viewModel, LauncherViewModel.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 7);
                            composer.updateRememberedValue(onEvent);
                        }
                        Function1 eventHandler = (Function1) onEvent;
                        // The screen takes the mask 64 first, then the composer, the unwrapped
                        // state and the event handler.
                        LauncherScreens.render(64, composer, (LauncherState) state.getValue(), eventHandler);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Kind 8 builds the startup screen. It resolves StartupViewModel and reads
                        // a provider from the composition before collecting state.
                        StoreOwner owner = StoreOwners.current(composer);
                        if (owner == null) {
                            Failures.illegalState("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        GraphFactory factory = AppGraphs.current(composer).viewModelFactory();
                        ExtrasHolder extras = ExtrasDefaults.of(owner);
                        EventViewModel viewModel = (StartupViewModel) ViewModelResolver.resolve(
                                Reflection.getOrCreateKotlinClass(StartupViewModel.class), owner, factory, extras, composer);
                        FactoryProvider provider = (FactoryProvider) composer.consume(ProviderLocals.LOCAL);
                        ObservedState state = ComposeHelpers.collectWithLifecycle(viewModel.state, composer);
                        // The effect key is the constant Unit, so it never changes between passes.
                        // The effect lambda is rebuilt when the view model or provider instance
                        // changes, but it is handed to launchedEffect under that same key.
                        Unit effectKey = Unit.INSTANCE;
                        // Both comparisons run because | does not short-circuit, so a change in
                        // either instance triggers a rebuild.
                        boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(provider);
                        Object effect = composer.rememberedValue();
                        if (inputsChanged || effect == empty) {
                            effect = new StartupEffect(viewModel, provider, null, 24);
                            composer.updateRememberedValue(effect);
                        }
                        Effects.launchedEffect(composer, effectKey, (Function2) effect);
                        StartupState value = (StartupState) state.getValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onEvent = composer.rememberedValue();
                        if (viewModelChanged || onEvent == empty) {
                            onEvent = new PostEventReference(1, viewModel, StartupViewModel.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 8);
                            composer.updateRememberedValue(onEvent);
                        }
                        // The screen receives the unwrapped state, the event reference and the
                        // mask 8.
                        StartupScreens.render(value, (Function1) onEvent, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Kind 9 builds the service screen. Its effect handler captures a platform
                        // service read from the composition.
                        StoreOwner owner = StoreOwners.current(composer);
                        if (owner == null) {
                            Failures.illegalState("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        GraphFactory factory = AppGraphs.current(composer).viewModelFactory();
                        ExtrasHolder extras = ExtrasDefaults.of(owner);
                        EventViewModel viewModel = (ServiceViewModel) ViewModelResolver.resolve(
                                Reflection.getOrCreateKotlinClass(ServiceViewModel.class), owner, factory, extras, composer);
                        PlatformService service = (PlatformService) composer.consume(PlatformLocals.SERVICE);
                        ObservedState state = ComposeHelpers.collectWithLifecycle(viewModel.state, composer);
                        EffectFlow effects = viewModel.effects;
                        // The handler is rebuilt only when a different service instance is
                        // supplied, or on the first pass.
                        boolean serviceChanged = composer.changedInstance(service);
                        Object effectHandler = composer.rememberedValue();
                        if (serviceChanged || effectHandler == empty) {
                            effectHandler = new ServiceEffectHandler(service, 2);
                            composer.updateRememberedValue(effectHandler);
                        }
                        EffectCollector.collect(effects, (Function1) effectHandler, composer, 0);
                        ServiceState value = (ServiceState) state.getValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onEvent = composer.rememberedValue();
                        if (viewModelChanged || onEvent == empty) {
                            onEvent = new PostEventReference(1, viewModel, ServiceViewModel.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 6);
                            composer.updateRememberedValue(onEvent);
                        }
                        // The screen gets the unwrapped state, the event reference and mask 0.
                        Screens.serviceScreen(value, (Function1) onEvent, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Kind 10 mirrors kind 3's effect handling, using the current Context, but
                        // resolves ContextViewModel through the graph's shared factory instead of
                        // an assisted one.
                        StoreOwner owner = StoreOwners.current(composer);
                        if (owner == null) {
                            Failures.illegalState("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        GraphFactory factory = AppGraphs.current(composer).viewModelFactory();
                        ExtrasHolder extras = ExtrasDefaults.of(owner);
                        EventViewModel viewModel = (ContextViewModel) ViewModelResolver.resolve(
                                Reflection.getOrCreateKotlinClass(ContextViewModel.class), owner, factory, extras, composer);
                        ObservedState state = ComposeHelpers.collectWithLifecycle(viewModel.state, composer);
                        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                        EffectFlow effects = viewModel.effects;
                        boolean contextChanged = composer.changedInstance(context);
                        Object effectHandler = composer.rememberedValue();
                        // The handler is built with the current Context and rebuilt only when the
                        // Context instance differs.
                        if (contextChanged || effectHandler == empty) {
                            effectHandler = new ContextEffectHandler(context, 1);
                            composer.updateRememberedValue(effectHandler);
                        }
                        EffectCollector.collect(effects, (Function1) effectHandler, composer, 0);
                        ContextState value = (ContextState) state.getValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onEvent = composer.rememberedValue();
                        if (viewModelChanged || onEvent == empty) {
                            onEvent = new PostEventReference(1, viewModel, ContextViewModel.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 5);
                            composer.updateRememberedValue(onEvent);
                        }
                        // The screen receives the unwrapped state, the event reference and the
                        // mask 8.
                        ContextScreens.render(value, (Function1) onEvent, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Kind 11 builds the resources screen. It combines a message host, a
                        // picker launcher and a launched effect that uses all of them.
                        StoreOwner owner = StoreOwners.current(composer);
                        if (owner == null) {
                            Failures.illegalState("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        GraphFactory factory = AppGraphs.current(composer).viewModelFactory();
                        ExtrasHolder extras = ExtrasDefaults.of(owner);
                        EventViewModel viewModel = (ResourcesViewModel) ViewModelResolver.resolve(
                                Reflection.getOrCreateKotlinClass(ResourcesViewModel.class), owner, factory, extras, composer);
                        ObservedState state = ComposeBasics.collectState(viewModel.state, composer);
                        Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
                        // The message host state is remembered once with no key. The same instance
                        // is passed to the effect and to the screen.
                        Object hostState = composer.rememberedValue();
                        if (hostState == empty) {
                            hostState = new MessageHostState();
                            composer.updateRememberedValue(hostState);
                        }
                        MessageHostState messageHostState = (MessageHostState) hostState;
                        PickerContract contract = new PickerContract(3);
                        // The picker's result callback wraps the view model and is rebuilt when
                        // the view model instance changes.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object resultCallback = composer.rememberedValue();
                        if (viewModelChanged || resultCallback == empty) {
                            resultCallback = new ScopeCallback(viewModel, 25);
                            composer.updateRememberedValue(resultCallback);
                        }
                        ResultLauncher launcher = ComposeResources.rememberLauncher(contract, (Function1) resultCallback, composer, 8);
                        // The effect lambda captures the view model, the resources and the
                        // launcher. The | operators make all three comparisons run, and any change
                        // rebuilds it.
                        boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(resources)
                                | composer.changedInstance(launcher);
                        Object effect = composer.rememberedValue();
                        if (inputsChanged || effect == empty) {
                            effect = new ResourcesEffect(viewModel, messageHostState, resources, launcher, null, 11);
                            composer.updateRememberedValue(effect);
                        }
                        // The view model is the effect's key. Changes to the resources or the
                        // launcher rebuild the remembered lambda but leave that key unchanged.
                        Effects.launchedEffect(composer, viewModel, (Function2) effect);
                        ResourcesState value = (ResourcesState) state.getValue();
                        // The view model is compared again because each changedInstance call is
                        // paired with its own remember block in call order.
                        boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                        Object onEvent = composer.rememberedValue();
                        if (viewModelChangedAgain || onEvent == empty) {
                            onEvent = new PostEventReference(1, viewModel, ResourcesViewModel.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 9);
                            composer.updateRememberedValue(onEvent);
                        }
                        // The screen receives the state, the shared message host, the event
                        // reference and the mask 48.
                        FeatureScreens.resources(value, messageHostState, (Function1) onEvent, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Draws a divider with padding of 15 and 0 on the root modifier.
                        ComposeHelpers.divider(Layouts.padding(modifier, 15.0F, 0.0F, 2), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Places a spacer whose height is fixed at 20 on the root modifier.
                        Layouts.spacer(composer, Sizes.height(modifier, 20.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Kind 14 takes an item as its first argument and draws the same padded row as
                    // kind 24. The mask bits are folded and forwarded the same way.
                    ItemEntry item = (ItemEntry) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        // A mask with bits 1 and 2 clear becomes 4 if the item changed and 2 if it
                        // did not.
                        changed |= !composer.changed(item) ? 2 : 4;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        ItemRows.row(item, Layouts.padding(modifier, 20.0F, 0.0F, 2), null, null, null, null, 0.0F, false,
                                composer, changed & 0xe | 0x30, 254);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VectorIcon icon = (VectorIcon) PrimaryIcon.LAZY.getValue();
                        LocalKey colors = ColorLocals.LOCAL;
                        IconViews.icon(icon, null, 0L, ((ColorPalette) composer.consume(colors)).primary,
                                ((ColorPalette) composer.consume(colors)).surface, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VectorIcon icon = (VectorIcon) SecondaryIcon.LAZY.getValue();
                        LocalKey colors = ColorLocals.LOCAL;
                        IconViews.icon(icon, null, 0L, ((ColorPalette) composer.consume(colors)).primary,
                                ((ColorPalette) composer.consume(colors)).accent, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VectorIcon icon = (VectorIcon) PrimaryIcon.LAZY.getValue();
                        LocalKey colors = ColorLocals.LOCAL;
                        IconViews.icon(icon, null, 0L, ((ColorPalette) composer.consume(colors)).primary,
                                ((ColorPalette) composer.consume(colors)).surface, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VectorIcon icon = (VectorIcon) SecondaryIcon.LAZY.getValue();
                        LocalKey colors = ColorLocals.LOCAL;
                        IconViews.icon(icon, null, 0L, ((ColorPalette) composer.consume(colors)).primary,
                                ((ColorPalette) composer.consume(colors)).accent, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Kind 19 takes a section as its first argument and folds its change state
                    // into bits 1 to 3 as the item rows do.
                    SectionEntry section = (SectionEntry) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(section) ? 2 : 4;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The section fills the full width (fraction 1.0) of the root modifier.
                        // Its own mask bits are forwarded with the fixed 0x30.
                        SectionViews.render(section, Sizes.fillMaxWidth(modifier, 1.0F), composer, changed & 0xe | 0x30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VectorIcon icon = (VectorIcon) PrimaryIcon.LAZY.getValue();
                        LocalKey colors = ColorLocals.LOCAL;
                        IconViews.icon(icon, null, 0L, ((ColorPalette) composer.consume(colors)).primary,
                                ((ColorPalette) composer.consume(colors)).surface, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VectorIcon icon = (VectorIcon) SecondaryIcon.LAZY.getValue();
                        LocalKey colors = ColorLocals.LOCAL;
                        IconViews.icon(icon, null, 0L, ((ColorPalette) composer.consume(colors)).primary,
                                ((ColorPalette) composer.consume(colors)).accent, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Kind 22 follows the assisted path of kind 3 for ResultViewModel: it
                    // remembers a scope callback, looks up the assisted factory, and builds a
                    // one-entry initializer factory.
                    ResultScope scope = (ResultScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // A mask of 4 gives true at once. With bit 3 set, the composer is asked
                        // whether the scope is a new instance.
                        boolean scopeChanged = (changed & 0xe) == 4 || ((changed & 8) != 0 && composer.changedInstance(scope));
                        Object callback = composer.rememberedValue();
                        if (scopeChanged || callback == empty) {
                            callback = new ScopeCallback(scope, 27);
                            composer.updateRememberedValue(callback);
                        }
                        Function1 scopeCallback = (Function1) callback;
                        StoreOwner owner = StoreOwners.current(composer);
                        if (owner == null) {
                            Failures.illegalState("No ViewModelStoreOwner in composition");
                            return null;
                        }
                        // A missing map entry and a provider returning another type both lead to a
                        // null factory and the failure below.
                        Function0 provider = (FactoryProvider) AppGraphs.current(composer).assistedFactories()
                                .get(Reflection.getOrCreateKotlinClass(ResultViewModel.class));
                        Object provided;
                        if (provider != null) {
                            provided = provider.invoke();
                        } else {
                            provided = null;
                        }
                        ResultViewModelFactory assistedFactory =
                                provided instanceof ResultViewModelFactory ? (ResultViewModelFactory) provided : null;
                        if (assistedFactory == null) {
                            String simpleName = Reflection.getOrCreateKotlinClass(ResultViewModel.class).getSimpleName();
                            String simpleName1 = Reflection.getOrCreateKotlinClass(ResultViewModel.class).getSimpleName();
                            String simpleName2 = Reflection.getOrCreateKotlinClass(ResultViewModel.class).getSimpleName();
                            Failures.illegalState(StringConcat.concat(StringBuild.concat("No Metro assisted factory bound for ", simpleName,
                                    ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                                    simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"));
                            return null;
                        }
                        FactoryBuilder builder = new FactoryBuilder(0);
                        // The initializer pairs the assisted factory with the scope callback
                        // remembered above, so the view model is created with the current scope.
                        AssistedInitializer initializer = new AssistedInitializer(24, assistedFactory, scopeCallback);
                        builder.addInitializer(Reflection.getOrCreateKotlinClass(ResultViewModel.class), initializer);
                        InitializerFactory factory = builder.build();
                        ExtrasHolder extras = ExtrasDefaults.of(owner);
                        EventViewModel viewModel = (ResultViewModel) ViewModelResolver.resolve(
                                Reflection.getOrCreateKotlinClass(ResultViewModel.class), owner, factory, extras, composer);
                        // The result callback is remembered without a key, so it is created on the
                        // first pass only. rememberLatest then wraps it.
                        Object resultCallback = composer.rememberedValue();
                        if (resultCallback == empty) {
                            resultCallback = new ResultCallback(21);
                            composer.updateRememberedValue(resultCallback);
                        }
                        Function1 latestCallback = Callbacks.rememberLatest((Function1) resultCallback, composer, 6);
                        EffectFlow effects = viewModel.effects;
                        // The effect handler is keyed with changed on the function returned by
                        // rememberLatest. It is rebuilt when that function compares as changed,
                        // and forwards each effect to it.
                        boolean callbackChanged = composer.changed(latestCallback);
                        Object effectHandler = composer.rememberedValue();
                        if (callbackChanged || effectHandler == empty) {
                            effectHandler = new ForwardingCallback(21, latestCallback);
                            composer.updateRememberedValue(effectHandler);
                        }
                        EffectCollector.collect(effects, (Function1) effectHandler, composer, 0);
                        // State is collected and unwrapped in one step, since nothing else here
                        // needs the observed holder.
                        ResultState value = (ResultState) ComposeBasics.collectState(viewModel.state, composer).getValue();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onEvent = composer.rememberedValue();
                        if (viewModelChanged || onEvent == empty) {
                            PostEventReference reference = new PostEventReference(1, viewModel, ResultViewModel.class, "postEvent",
                                    "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 11);
                            composer.updateRememberedValue(reference);
                            onEvent = reference;
                        }
                        // The screen gets null as its first argument, then the state, the event
                        // reference and the mask 64.
                        ResultScreens.render(null, value, (Function1) onEvent, composer, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 23 to 28 delegate to the private methods. Each returns Unit after drawing or
            // skipping, and kind 23 returns null when no store owner is found.
            case 23:
                return activityActionScreen(first, second, third);
            case 24:
                return paddedItemRow(first, second, third);
            case 25:
                return primaryIconOnSurface(first, second, third);
            case 26:
                return primaryIconOnSurfaceAlt(first, second, third);
            case 27:
                return textEntry(first, second, third);
            case 28:
                return clippedItemRow(first, second, third);
            default:
                {
                    // Catches every kind outside 0 to 28. The item row is clipped to a rounded
                    // shape of 4 and drawn with the item default colors, as in kind 28.
                    ItemEntry item = (ItemEntry) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        // The same folding as the other item rows: 4 for a changed item and 2 for
                        // an unchanged one, applied only when the caller left bits 1 and 2 clear.
                        changed |= !composer.changed(item) ? 2 : 4;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // A new rounded shape is built on each drawing pass. The item's mask bits
                        // are forwarded with the fixed 0x30000.
                        ItemRows.row(item, ClipModifiers.clip(modifier, CornerShapes.rounded(4.0F)), null, null, null,
                                ItemDefaults.COLORS, 0.0F, false, composer, changed & 0xe | 0x30000, 238);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
