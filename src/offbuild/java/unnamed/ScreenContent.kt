/*
 * Draws screen content through a four-argument function whose branch is picked by variant. Variant
 * 0 draws one item for a loading, error, empty or null state. Variant 1 draws a detail screen, and
 * every other variant draws an item list. Each of those two branches reads a route from a
 * navigation entry and gets a view model from the dependency graph's factories. It then wires that
 * view model's effects and events to remembered handlers. Every branch casts its arguments as
 * scope, state or entry, composer and change flags. Remembered slots are read in a fixed order, so
 * that order must stay the same on every composition.
 */
package unnamed

import androidx.compose.runtime.Composer
import android.content.Context
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The callback goes to the item screens in variant 0 and to the effect handlers in the other
 * variants. The modifier goes to the drawn content.
 */
class ScreenContent(
    val callback: Function1<*, *>,
    val modifier: Modifier,
    val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Takes the modifier first and always sets variant 0, so objects built this way draw the state
     * branch.
     */
    constructor(modifier: Modifier, callback: Function1<*, *>) : this(callback, modifier, 0)

    /**
     * p1 is only cast to AnimatedScope as a type check, and p4 carries the caller's change flags.
     * Variant 0 always returns Unit. The other variants return unit, which becomes Unit only on
     * the path that draws the screen.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // This sentinel is compared by identity with each rememberedValue result, to tell an
        // unwritten slot from a stored value.
        val empty = ComposerValues.empty
        var unit: Unit? = null
        when (variant) {
            0 -> {
                p1 as AnimatedScope
                val state = p2 as Camera2Proto?
                val composer = p3 as Composer
                var changed = p4 as Int
                // Records whether the state argument changed since the last composition.
                if ((changed and 0x30) == 0) {
                    // Example: with changed = 0, bit 0x40 is clear, so composer.changed(state) is
                    // asked. If it reports a change, changed becomes 32, otherwise 16.
                    changed = changed or
                        if (if ((changed and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)) 32 else 16
                }
                // Example: changed = 16 gives 16 and 0x91 = 16, which is not 144, so the second
                // argument is true. When changed = 144, it is false.
                if (composer.shouldCompose(changed and 1, (changed and 0x91) != 144)) {
                    // Each state gets its own group key, so switching from one state type to
                    // another replaces the group instead of reusing its slots.
                    if (state is LoadingState) {
                        composer.startGroup(-479108431)
                        // The loading item gets changed and 0x70 with 0x40 added. The error item
                        // gets changed and 0x70 alone.
                        ItemScreens.loadingItem(
                            Paddings.withPadding(modifier, 15.0f, 0.0f, 2),
                            state,
                            callback,
                            composer,
                            (changed and 0x70) or 0x40,
                        )
                        composer.endGroup(false)
                    } else if (state is ErrorState) {
                        composer.startGroup(-478767245)
                        ItemScreens.errorItem(
                            Paddings.withPadding(modifier, 15.0f, 0.0f, 2),
                            state,
                            callback,
                            composer,
                            changed and 0x70,
                        )
                        composer.endGroup(false)
                    } else if (state == EmptyState) {
                        composer.startGroup(-478433003)
                        ProgressIndicators.indicator(true, null, 0L, 0L, composer, 3078, 6)
                        composer.endGroup(false)
                    } else {
                        // Only null reaches the empty view. Any other state type throws here.
                        if (state != null) {
                            throw BranchErrors.noMatchingBranch(-292551553, composer, false)
                        }
                        composer.startGroup(-478256799)
                        EmptyViews.emptyView(Placeholders.content, composer, 6)
                        composer.endGroup(false)
                    }
                } else {
                    // When shouldCompose says no, the whole group is skipped and its earlier
                    // output is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                p1 as AnimatedScope
                val entry = p2 as NavEntry
                val composer = p3 as Composer
                p4 as Int
                // The route is cast to DetailRoute. Its initializer is rebuilt only when a
                // different route instance arrives, so recompositions with the same route reuse
                // the stored one.
                val route = NavArgs.routeOf(entry, DetailRoute::class) as DetailRoute
                val routeChanged = composer.changedInstance(route)
                var routeArgument = composer.rememberedValue()
                if (routeChanged || routeArgument === empty) {
                    routeArgument = RouteArgument(route, 3)
                    composer.updateRememberedValue(routeArgument)
                }
                val initializer = routeArgument as Function1<*, *>
                // Without an owner, no view model can be obtained and the branch fails.
                val owner = LocalOwners.current(composer)
                if (owner != null) {
                    // Failure follows both when the graph has no provider for DetailViewModel and
                    // when the provider returns something that is not a DetailViewModelFactory.
                    val provider = MetroGraphs.from(composer).factories().get(DetailViewModel::class) as FactoryProvider?
                    val created = if (provider != null) provider.invoke() else null
                    val factory = created as? DetailViewModelFactory
                    if (factory != null) {
                        // The builder registers one initializer that combines the route-based
                        // initializer with the assisted factory. The owner's default extras are
                        // then passed along to ViewModelLookup.obtain.
                        val builder = FactoryBuilder(0)
                        builder.addInitializer(DetailViewModel::class, DetailInitializer(0, initializer, factory))
                        val viewModelFactory = builder.build()
                        val extras = OwnerExtras.defaultsOf(owner)
                        val viewModel = ViewModelLookup.obtain(
                            DetailViewModel::class,
                            owner,
                            viewModelFactory,
                            extras,
                            composer,
                        ) as DetailViewModel
                        // The start action is rebuilt only for a new view model instance and is
                        // handed to LifecycleEffects.launchOnce.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var startAction = composer.rememberedValue()
                        if (viewModelChanged || startAction === empty) {
                            startAction = DetailStartAction(viewModel, 0)
                            composer.updateRememberedValue(startAction)
                        }
                        LifecycleEffects.launchOnce(0, 1, composer, startAction as Function0<*>, false)
                        val uiState = StateCollectors.collect(viewModel.uiState, composer)
                        // The three handles are remembered with no keys, so each lives for the
                        // life of this composition slot. Adding a remember call among them would
                        // shift which slot each one reads.
                        var first = composer.rememberedValue()
                        if (first === empty) {
                            first = UiHandle()
                            composer.updateRememberedValue(first)
                        }
                        val firstHandle = first as UiHandle
                        var second = composer.rememberedValue()
                        if (second === empty) {
                            second = UiHandle()
                            composer.updateRememberedValue(second)
                        }
                        val secondHandle = second as UiHandle
                        var third = composer.rememberedValue()
                        if (third === empty) {
                            third = UiHandle()
                            composer.updateRememberedValue(third)
                        }
                        val thirdHandle = third as UiHandle
                        // The coroutine scope is created once and then kept, whatever the inputs.
                        var scopeValue = composer.rememberedValue()
                        if (scopeValue === empty) {
                            scopeValue = CoroutineScopes.rememberScope(EmptyCoroutineContext, composer)
                            composer.updateRememberedValue(scopeValue)
                        }
                        val coroutineScope = scopeValue as UiScope
                        val context = composer.consume(CompositionLocals.localContext) as Context
                        val services = composer.consume(UiLocals.platformLocal) as PlatformServices
                        val effects = viewModel.effects
                        val callback = this.callback
                        // The non-short-circuit or makes all four changed checks run on every
                        // composition, so none of their slots is skipped.
                        val inputsChanged = composer.changed(callback) or
                            composer.changedInstance(coroutineScope) or
                            composer.changedInstance(context) or
                            composer.changedInstance(services)
                        var handler = composer.rememberedValue()
                        // The effect handler is rebuilt when the callback, scope, context or
                        // platform services change. It holds all three handles, in the order
                        // second, first, third.
                        if (inputsChanged || handler === empty) {
                            handler = DetailEffectHandler(
                                callback,
                                coroutineScope,
                                context,
                                services,
                                secondHandle,
                                firstHandle,
                                thirdHandle,
                                0,
                            )
                            composer.updateRememberedValue(handler)
                        }
                        EffectCollectors.collectEffects(effects, handler as Function1<*, *>, composer, 0)
                        // The state is read here, after effect collection has been set up, and
                        // cast to DetailUiState.
                        val value = uiState.value as DetailUiState
                        // This second changedInstance check on the same view model keeps its own
                        // slot, separate from the start action's check.
                        val eventChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (eventChanged || onEvent === empty) {
                            // The event handler is bound by reference to the view model's
                            // postEvent. It is rebuilt only when the view model instance changes.
                            val reference = DetailEventReference(
                                1,
                                viewModel,
                                DetailViewModel::class.java,
                                "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
                                8,
                                0,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        // The handles are passed as second, third, first, and these positions must
                        // match what the screen expects.
                        DetailScreens.detailScreen(
                            modifier,
                            value,
                            secondHandle,
                            thirdHandle,
                            firstHandle,
                            onEvent as Function1<*, *>,
                            composer,
                            28032,
                        )
                        unit = Unit
                    } else {
                        // The failure message names the view model class in three places, to show
                        // the binding that needs adding.
                        val simpleName = DetailViewModel::class.simpleName
                        val simpleName1 = DetailViewModel::class.simpleName
                        val simpleName2 = DetailViewModel::class.simpleName
                        Errors.fail(
                            "No Metro assisted factory bound for $simpleName. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(${simpleName1}::class) val ${simpleName2}.Factory.bind: Any }"
                        )
                    }
                } else {
                    Errors.fail("No ViewModelStoreOwner in composition")
                }
                return unit
            }
            else -> {
                // Any variant other than 0 or 1, for example 2 or -1, ends up here and draws the
                // item list.
                p1 as AnimatedScope
                val entry = p2 as NavEntry
                val composer = p3 as Composer
                p4 as Int
                val route = NavArgs.routeOf(entry, ItemListRoute::class) as ItemListRoute
                val routeChanged = composer.changedInstance(route)
                var routeArgument = composer.rememberedValue()
                if (routeChanged || routeArgument === empty) {
                    // The route is cast to ItemListRoute. Its binding is rebuilt only when the
                    // route instance changes.
                    routeArgument = RouteBinding(route, 23)
                    composer.updateRememberedValue(routeArgument)
                }
                val initializer = routeArgument as Function1<*, *>
                val owner = LocalOwners.current(composer)
                if (owner != null) {
                    // As in the detail branch, a missing provider or a result of the wrong type
                    // leads to the failure message.
                    val provider = MetroGraphs.from(composer).factories().get(ItemListViewModel::class) as FactoryProvider?
                    val created = if (provider != null) provider.invoke() else null
                    val factory = created as? ItemListViewModelFactory
                    if (factory != null) {
                        val builder = FactoryBuilder(0)
                        builder.addInitializer(ItemListViewModel::class, ItemListInitializer(15, initializer, factory))
                        val viewModelFactory = builder.build()
                        val extras = OwnerExtras.defaultsOf(owner)
                        val viewModel = ViewModelLookup.obtain(
                            ItemListViewModel::class,
                            owner,
                            viewModelFactory,
                            extras,
                            composer,
                        ) as ItemListViewModel
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var startAction = composer.rememberedValue()
                        if (viewModelChanged || startAction === empty) {
                            startAction = ItemListStartAction(viewModel, 22)
                            composer.updateRememberedValue(startAction)
                        }
                        LifecycleEffects.launchOnce(0, 1, composer, startAction as Function0<*>, false)
                        // Here the scope is remembered before the two handles, the reverse of the
                        // detail branch's slot order.
                        var scopeValue = composer.rememberedValue()
                        if (scopeValue === empty) {
                            scopeValue = CoroutineScopes.rememberScope(EmptyCoroutineContext, composer)
                            composer.updateRememberedValue(scopeValue)
                        }
                        val coroutineScope = scopeValue as UiScope
                        var first = composer.rememberedValue()
                        if (first === empty) {
                            first = UiHandle()
                            composer.updateRememberedValue(first)
                        }
                        val firstHandle = first as UiHandle
                        var second = composer.rememberedValue()
                        if (second === empty) {
                            second = UiHandle()
                            composer.updateRememberedValue(second)
                        }
                        val secondHandle = second as UiHandle
                        val effects = viewModel.effects
                        val callback = this.callback
                        // Only the callback and the scope decide whether the effect handler is
                        // rebuilt. Both checks run on every composition because of the
                        // non-short-circuit or.
                        val inputsChanged = composer.changed(callback) or composer.changedInstance(coroutineScope)
                        var handler = composer.rememberedValue()
                        if (inputsChanged || handler === empty) {
                            handler = ItemListEffectHandler(callback, coroutineScope, secondHandle, firstHandle, 12)
                            composer.updateRememberedValue(handler)
                        }
                        EffectCollectors.collectEffects(effects, handler as Function1<*, *>, composer, 0)
                        // Collecting and reading the state happen in one step, after the effect
                        // handler is in place.
                        val value = StateCollectors.collect(viewModel.uiState, composer).value as ItemListUiState
                        val eventChanged = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        // The postEvent reference is rebuilt only when a new view model instance
                        // appears.
                        if (eventChanged || onEvent === empty) {
                            val reference = ItemListEventReference(
                                1,
                                viewModel,
                                ItemListViewModel::class.java,
                                "postEvent",
                                "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
                                8,
                                23,
                            )
                            composer.updateRememberedValue(reference)
                            onEvent = reference
                        }
                        // The handles are passed in the order first, second, the reverse of the
                        // effect handler's order.
                        ItemScreens.itemListScreen(
                            modifier,
                            value,
                            firstHandle,
                            secondHandle,
                            onEvent as Function1<*, *>,
                            composer,
                            3520,
                        )
                        unit = Unit
                    } else {
                        val simpleName = ItemListViewModel::class.simpleName
                        val simpleName1 = ItemListViewModel::class.simpleName
                        val simpleName2 = ItemListViewModel::class.simpleName
                        Errors.fail(
                            "No Metro assisted factory bound for $simpleName. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(${simpleName1}::class) val ${simpleName2}.Factory.bind: Any }"
                        )
                    }
                } else {
                    Errors.fail("No ViewModelStoreOwner in composition")
                }
                // This is Unit after the screen is drawn. On either failure path it stays null.
                return unit
            }
        }
    }
}
