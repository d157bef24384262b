/*
 * Renders one of three bodies chosen by kind: 0 draws a single card by its runtime type, 1 builds
 * the detail screen, and any other value builds the cards screen. The callback and viewModelStore
 * given at construction serve all three branches: viewModelStore is the first argument of each
 * card or screen call, and callback goes to the card items or into the event handlers. In both
 * route branches the view model is built from the entry's route and a factory found in the current
 * ComposeKoinScope. Its events are sent to a handler, and its state and postEvent feed the screen.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Arguments arrive untyped and each branch casts them: p2 to the card or entry, p3 to the d27
 * composer and p4 to the Int flags.
 */
internal class ScreenContentLambda2(
    val callback: (Any?) -> Unit,
    val viewModelStore: wgb,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * This two-argument form fixes kind at 0, so its instances render a card.
     */
    constructor(
        viewModelStore: wgb,
        callback: (Any?) -> Unit
    ) : this(callback, viewModelStore, 0)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Each value read with composer.P() is compared against this marker; the lambdas, holders
        // and scopes below are built and stored with o0 only when P() returns it or when a checked
        // input changed.
        val empty = of3.a
        return when (kind) {
            0 -> {
                p1 as rk0
                val card = p2 as CardContent?
                val composer = p3 as d27
                var changed = p4 as Int
                // Bits 0x30 of changed are filled only when the caller left them clear: 32 when
                // the card check is true, 16 otherwise, and bit 0x40 picks composer.h over
                // composer.f for that check. With changed = 0 and f(card) true, changed becomes
                // 32.
                if ((changed and 0x30) == 0) {
                    changed = changed or
                        if (if ((changed and 0x40) == 0) composer.f(card) else composer.h(card)) {
                            32
                        } else {
                            16
                        }
                }
                // Drawing happens only when U returns true; its second argument is false just when
                // the bits under 0x91 equal 144. For example, with changed = 144 the bits under
                // 0x30 already hold 16, so no check runs. When U returns false, only X is called.
                if (composer.U(changed and 1, (changed and 0x91) != 144)) {
                    // The card types are tested in this order, and each branch wraps its call
                    // between e0, given a key unique to that branch, and q(false).
                    if (card is OptionsCard) {
                        composer.e0(-479108431)
                        // Both card items get viewModelStore passed through tjh.Q0 with 15.0f,
                        // plus the card and the callback; their flags keep bits 0x70 of changed,
                        // and only options cards add 0x40.
                        CardScreens.OptionsCardItem(
                            tjh.Q0(viewModelStore, 15.0f, 0.0f, 2),
                            card,
                            callback,
                            composer,
                            changed and 0x70 or 0x40
                        )
                        composer.q(false)
                    } else if (card is ListCard) {
                        composer.e0(-478767245)
                        CardScreens.ListCardItem(
                            tjh.Q0(viewModelStore, 15.0f, 0.0f, 2),
                            card,
                            callback,
                            composer,
                            changed and 0x70
                        )
                        composer.q(false)
                    } else if (card == LoadingCard) {
                        composer.e0(-478433003)
                        fh4.b(
                            true,
                            null,
                            0L,
                            0L,
                            composer,
                            3078,
                            6
                        )
                        composer.q(false)
                    } else {
                        // Any other non-null card throws the value that q8j.r returns, so only a
                        // null card reaches the empty state.
                        if (card != null) {
                            throw q8j.r(-292551553, composer, false)
                        }
                        composer.e0(-478256799)
                        ChatBubbleKt.EmptyState(
                            eqh.c,
                            composer,
                            6
                        )
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }

            1 -> {
                p1 as rk0
                val entry = p2 as m5c
                val composer = p3 as d27
                p4 as Int
                // The route is read from the entry and cast to DetailRoute; any other result fails
                // this cast.
                val route = usb.l0(entry, DetailRoute::class) as DetailRoute
                val routeChanged = composer.h(route)
                var createViewModel = composer.P()
                // The creator lambda is rebuilt whenever composer.h reports a new route, so it
                // always captures the current route.
                if (routeChanged || createViewModel === empty) {
                    createViewModel = { factory: DetailViewModelFactory -> factory.create(route) }
                    composer.o0(createViewModel)
                }
                val create = createViewModel as (DetailViewModelFactory) -> DetailViewModel
                // This fails at once when gda.a finds no owner, before any factory lookup.
                val owner = gda.a(composer)
                    ?: error("No ViewModelStoreOwner in composition")
                // The factory is looked up by DetailViewModel::class in the scope's map. A missing
                // entry, a null from invoke or a value of another type each end in the error
                // below.
                val provider =
                    ComposeKoinScope.current(composer).viewModelFactories()[DetailViewModel::class] as swe?
                val factory = provider?.invoke() as? DetailViewModelFactory
                    ?: run {
                        val simpleName = DetailViewModel::class.simpleName
                        val simpleName2 = DetailViewModel::class.simpleName
                        val simpleName3 = DetailViewModel::class.simpleName
                        error(
                            "No Metro assisted factory bound for $simpleName. Add, in that " +
                                    "ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface " +
                                    "\u2026 { @Binds @IntoMap @ClassKey($simpleName2::class) val $simpleName3.Factory.bind: Any }",
                        )
                    }
                // A t18 builder maps DetailViewModel::class to an initializer that calls
                // create(factory); c() yields the factory that wjj.f receives together with the
                // owner and its ulj.c extras.
                val builder = t18(0)
                builder.a(DetailViewModel::class) { create(factory) }
                val viewModelFactory = builder.c()
                val extras = ulj.c(owner)
                val viewModel =
                    wjj.f(DetailViewModel::class, owner, viewModelFactory, extras, composer) as DetailViewModel
                val viewModelChanged = composer.h(viewModel)
                var onStart = composer.P()
                // onStart is rebuilt only when the view model instance changes, and it is then
                // handed to wx0.d.
                if (viewModelChanged || onStart === empty) {
                    onStart = { viewModel.onStart() }
                    composer.o0(onStart)
                }
                wx0.d(0, 1, composer, onStart as () -> Unit, false)
                // uiState is obtained here through kr0.w, but its value is read only just before
                // DetailScreen is called.
                val uiState = kr0.w(viewModel.uiState, composer)
                var firstHolder = composer.P()
                // The three rxh holders are stored once with no inputs, so the same instances
                // persist and are shared by the event handler and DetailScreen.
                if (firstHolder === empty) {
                    firstHolder = rxh()
                    composer.o0(firstHolder)
                }
                val first = firstHolder as rxh
                var secondHolder = composer.P()
                if (secondHolder === empty) {
                    secondHolder = rxh()
                    composer.o0(secondHolder)
                }
                val second = secondHolder as rxh
                var thirdHolder = composer.P()
                if (thirdHolder === empty) {
                    thirdHolder = rxh()
                    composer.o0(thirdHolder)
                }
                val third = thirdHolder as rxh
                // The coroutine scope is built once from EmptyCoroutineContext and then reused by
                // the event handler.
                var scopeValue = composer.P()
                if (scopeValue === empty) {
                    scopeValue = l31.A(EmptyCoroutineContext, composer)
                    composer.o0(scopeValue)
                }
                val coroutineScope = scopeValue as oz3
                val context = composer.j(dc0.b) as Context
                val clipboard = composer.j(eh3.f) as yz2
                val events = viewModel.events
                // Using or instead of || makes all four checks run on every pass; the callback is
                // checked with f and the other three inputs with h.
                val inputsChanged = composer.f(callback) or composer.h(coroutineScope) or
                        composer.h(context) or composer.h(clipboard)
                var onEvent = composer.P()
                if (inputsChanged || onEvent === empty) {
                    // onDetailEvent takes the holders as second, first, third, while DetailScreen
                    // takes second, third, first; each order must match its own callee.
                    onEvent = { event: Any? ->
                        onDetailEvent(event, callback, coroutineScope, context, clipboard, second, first, third)
                    }
                    composer.o0(onEvent)
                }
                // gj1.f receives the view model's events together with the current handler.
                gj1.f(events, onEvent as (Any?) -> Unit, composer, 0)
                val state = uiState.value as DetailUiState
                val viewModelChangedForEvents = composer.h(viewModel)
                var postEvent = composer.P()
                // The bound reference viewModel::postEvent is stored again only when the view
                // model instance changes.
                if (viewModelChangedForEvents || postEvent === empty) {
                    postEvent = viewModel::postEvent
                    composer.o0(postEvent)
                }
                DetailScreens.DetailScreen(
                    viewModelStore,
                    state,
                    second,
                    third,
                    first,
                    postEvent as (Any?) -> Any?,
                    composer,
                    28032,
                )
                Unit
            }

            else -> {
                // This follows the same flow as kind 1, but for CardsRoute and CardsViewModel: the
                // scope is built before two holders, and the handler depends only on the callback
                // and the scope.
                p1 as rk0
                val entry = p2 as m5c
                val composer = p3 as d27
                p4 as Int
                val route = usb.l0(entry, CardsRoute::class) as CardsRoute
                val routeChanged = composer.h(route)
                var createViewModel = composer.P()
                if (routeChanged || createViewModel === empty) {
                    createViewModel = { factory: CardsViewModelFactory -> factory.create(route) }
                    composer.o0(createViewModel)
                }
                val create = createViewModel as (CardsViewModelFactory) -> CardsViewModel
                val owner = gda.a(composer)
                    ?: error("No ViewModelStoreOwner in composition")
                val provider =
                    ComposeKoinScope.current(composer).viewModelFactories()[CardsViewModel::class] as swe?
                val factory = provider?.invoke() as? CardsViewModelFactory
                    ?: run {
                        val simpleName = CardsViewModel::class.simpleName
                        val simpleName2 = CardsViewModel::class.simpleName
                        val simpleName3 = CardsViewModel::class.simpleName
                        error(
                            "No Metro assisted factory bound for $simpleName. Add, in that " +
                                    "ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface " +
                                    "\u2026 { @Binds @IntoMap @ClassKey($simpleName2::class) val $simpleName3.Factory.bind: Any }",
                        )
                    }
                val builder = t18(0)
                builder.a(CardsViewModel::class) { create(factory) }
                val viewModelFactory = builder.c()
                val extras = ulj.c(owner)
                val viewModel =
                    wjj.f(CardsViewModel::class, owner, viewModelFactory, extras, composer) as CardsViewModel
                val viewModelChanged = composer.h(viewModel)
                var onStart = composer.P()
                if (viewModelChanged || onStart === empty) {
                    onStart = { viewModel.onStart() }
                    composer.o0(onStart)
                }
                wx0.d(0, 1, composer, onStart as () -> Unit, false)
                var scopeValue = composer.P()
                if (scopeValue === empty) {
                    scopeValue = l31.A(EmptyCoroutineContext, composer)
                    composer.o0(scopeValue)
                }
                val coroutineScope = scopeValue as oz3
                var firstHolder = composer.P()
                if (firstHolder === empty) {
                    firstHolder = rxh()
                    composer.o0(firstHolder)
                }
                val first = firstHolder as rxh
                var secondHolder = composer.P()
                if (secondHolder === empty) {
                    secondHolder = rxh()
                    composer.o0(secondHolder)
                }
                val second = secondHolder as rxh
                val events = viewModel.events
                val inputsChanged = composer.f(callback) or composer.h(coroutineScope)
                var onEvent = composer.P()
                if (inputsChanged || onEvent === empty) {
                    // onCardsEvent takes the holders as second, first, while CardsScreen takes
                    // first, second.
                    onEvent = { event: Any? ->
                        onCardsEvent(event, callback, coroutineScope, second, first)
                    }
                    composer.o0(onEvent)
                }
                gj1.f(events, onEvent as (Any?) -> Unit, composer, 0)
                val state = kr0.w(viewModel.uiState, composer).value as CardsUiState
                val viewModelChangedForEvents = composer.h(viewModel)
                var postEvent = composer.P()
                if (viewModelChangedForEvents || postEvent === empty) {
                    postEvent = viewModel::postEvent
                    composer.o0(postEvent)
                }
                CardScreens.CardsScreen(
                    viewModelStore,
                    state,
                    first,
                    second,
                    postEvent as (Any?) -> Any?,
                    composer,
                    3520,
                )
                Unit
            }
        }
    }
}
