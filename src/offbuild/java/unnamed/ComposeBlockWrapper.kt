/*
 * Routes a two-argument call to one of 30 behaviours picked by kind, casting the stored target and
 * extra, and the call's first and second arguments, to the types that branch expects. Most
 * branches pass target and extra straight into a screen composable, together with first cast to
 * d27 and an int from gj1.K, and then return Unit. Kinds 7, 8, 10, 15, 23, 26 and 27 read second
 * as an Int and test it with composer.U before running their body, calling X otherwise. Kinds 9
 * and 11 take no d27, and kind 9 alone returns a computed value.
 */
package unnamed

// Dispatches to the composable block selected by [kind], with [target] and [extra] as its captured values.
class ComposeBlockWrapper(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Takes target before flags and kind, and reorders them into the primary constructor's kind,
     * target, extra order.
     */
    constructor(target: Any?, flags: Int, kind: Int, extra: Any?) : this(kind, target, extra)

    /**
     * The casts to function types are unchecked: at runtime only the function's arity is verified.
     * An extra of the wrong arity fails at the cast in its branch, while a wrong parameter type
     * fails only later, when the lambda runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // EmptyModifier is passed as the modifier in kinds 5 and 6, and as the last argument of
        // TestTags.indexed in kind 15.
        val EmptyModifier = tgb.a
        // Kinds 8, 15, 23 and 26 compare Marker by identity with what composer.P returns. When
        // they match, or the paired change check is true, a new lambda is built and passed to o0;
        // otherwise the value P returned is reused.
        val Marker = of3.a

        // Each kind fixes what target, extra, first and second must be, and a kind paired with
        // other types gets a ClassCastException at the first mismatched cast.
        return when (this.kind) {
            0 -> {
                val state = this.target as PanelState
                val content = this.extra as (Any?) -> Unit

                // Only first is used here; second is ignored, as in every branch that passes a
                // gj1.K value.
                ScreenComposables.Panel(state, content, first as d27, gj1.K(1))
                Unit
            }

            1 -> {
                val state = this.target as PromptState
                val content = this.extra as (Any?) -> Unit

                PromptComposables.Prompt(state, content, first as d27, gj1.K(1))
                Unit
            }

            2 -> {
                val state = this.target as BannerState
                val modifier = this.extra as wgb

                BannerComposables.Banner(state, modifier, first as d27, gj1.K(49))
                Unit
            }

            3 -> {
                val state = this.target as DialogContentState
                val content = this.extra as (Any?) -> Unit

                DialogComposables.DialogContent(state, content, first as d27, gj1.K(1))
                Unit
            }

            4 -> {
                val state = this.target as LessonEffectState
                val onAction = this.extra as () -> Unit

                LessonUiUtils.CollectEffect(state, onAction, first as d27, gj1.K(1))
                Unit
            }

            5 -> {
                val state = this.target as HeaderState
                val onAction = this.extra as () -> Unit

                // Header gets EmptyModifier as its modifier, since extra carries the callback here
                // rather than a wgb.
                HeaderComposables.Header(state, onAction, EmptyModifier, first as d27, gj1.K(9))
                Unit
            }

            6 -> {
                val state = this.target as FooterState
                val onAction = this.extra as () -> Unit

                FooterComposables.Footer(state, onAction, EmptyModifier, first as d27, gj1.K(9))
                Unit
            }

            7 -> {
                val nodeState = this.target as dz8
                val content = this.extra as (d27, Int) -> Unit
                val composer = first as d27
                val rendererKey = second as Int

                // The low bits of second give U its two arguments: second = 2 gives (0, false),
                // second = 3 gives (1, true) and second = 0 gives (0, true). When U returns false,
                // the whole block is replaced by X.
                if (composer.U(rendererKey and 1, rendererKey and 3 != 2)) {
                    // active is read from nodeState.g on each run, so a change in that value moves
                    // the next run between invoking content and the inactive path.
                    val active = nodeState.g.value as Boolean
                    composer.h0(active)
                    // changed holds the result of g(active). It matters only when active is false,
                    // where it chooses between W and the path that works on the reader's g..h
                    // range.
                    val changed = composer.g(active)
                    if (active) {
                        content.invoke(composer, 0)
                    } else {
                        // The inactive path expects composer.l to be zero; if it is not, uf3.a is
                        // called with that message.
                        if (composer.l != 0) {
                            uf3.a("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        // When composer.S is true, nothing more happens on the inactive path.
                        if (!composer.S) {
                            if (!changed) {
                                composer.W()
                            } else {
                                val reader = composer.G
                                // groupStart and groupEnd are taken from the reader before t is
                                // called on it, so e27.d receives the range as it stood at that
                                // moment.
                                val groupStart = reader.g
                                val groupEnd = reader.h
                                val changeListWriter = composer.M
                                changeListWriter.d(false)
                                changeListWriter.b.i.g0(drc.d)
                                e27.d(groupStart, groupEnd, composer.s)
                                composer.G.t()
                            }
                        }
                    }
                    // This check runs on both the active and the inactive path: when y is set and
                    // the reader's i equals z, z is reset to -1 and y to false before q(false).
                    if (composer.y && composer.G.i == composer.z) {
                        composer.z = -1
                        composer.y = false
                    }
                    // Every path that called h0 reaches this q(false).
                    composer.q(false)
                } else {
                    composer.X()
                }
                Unit
            }

            8 -> {
                val factory = this.target as r39
                val cachedItem = this.extra as q39
                val composer = first as d27
                val rendererKey = second as Int

                if (composer.U(rendererKey and 1, rendererKey and 3 != 2)) {
                    // items is fetched fresh from factory.b on each run, so the index cached in
                    // cachedItem can be stale.
                    val items = factory.b.invoke() as t39
                    var index = cachedItem.c
                    val key = cachedItem.a
                    // The cached index c is trusted only if it lies inside items and still maps to
                    // cachedItem's key a; otherwise d(key) searches again. Example: c = 5 with
                    // itemCount 3 forces a search. If d returns 1, c becomes 1; if d returns -1, c
                    // stays 5 for the next run.
                    if (index >= items.itemCount || items.a(index) != key) {
                        index = items.d(key)
                        if (index != -1) {
                            cachedItem.c = index
                        }
                    }
                    // Each outcome calls e0 with its own constant and then q(false); only a found
                    // index calls ay0.w in between.
                    if (index != -1) {
                        composer.e0(-1664741271)
                        ay0.w(items, factory.a, index, cachedItem.a, composer, 0)
                        composer.q(false)
                    } else {
                        composer.e0(-1664505826)
                        composer.q(false)
                    }
                    // The lambda handed to l31.f is rebuilt only when h(cachedItem) is true or P
                    // gives Marker; otherwise the earlier instance from P is reused.
                    val effectKey1 = composer.h(cachedItem)
                    var value = composer.P()
                    if (effectKey1 || value === Marker) {
                        value = CapturingLambda(cachedItem, 14)
                        composer.o0(value)
                    }
                    // l31.f receives the key read before any lookup, which stays cachedItem.a even
                    // when the index has moved.
                    l31.f(key, value as (Any?) -> Any?, composer)
                } else {
                    composer.X()
                }
                Unit
            }

            9 -> {
                val factory = this.target as r39
                val measurePolicy = this.extra as v39

                // This is the only branch that returns something other than Unit: first is wrapped
                // with factory into a w39, and the a field of second is passed to measurePolicy.a.
                return measurePolicy.a(w39(factory, first as wwi), (second as do3).a)
            }

            10 -> {
                val content = this.target as zb3
                val scope = this.extra as n59
                val composer = first as d27
                val rendererKey = second as Int

                if (composer.U(rendererKey and 1, rendererKey and 3 != 2)) {
                    // content receives scope, the composer and 0; second only gates whether the
                    // call happens.
                    content.invoke(scope, composer, 0)
                } else {
                    composer.X()
                }
                Unit
            }

            11 -> {
                val holder = this.target as VideoPlayerHolder
                val onEvent = this.extra as (Any?) -> Unit
                val item = first as VideoItem
                val position = second as PlaybackPosition

                // If playerRef holds null, no pause happens. A non-null player must be a
                // WebVideoPlayer for the cast below to pass.
                val player = holder.playerRef.get() as VideoPlayer?
                if (player != null) {
                    val webPlayer = player as WebVideoPlayer
                    webPlayer.invokeFunction(webPlayer.bridge, "pauseVideo")
                }
                // The VideoStateChange goes to onEvent whether or not a player was paused.
                onEvent.invoke(VideoStateChange(item, position))
                Unit
            }

            12 -> {
                val state = this.target as SummaryState
                val content = this.extra as (Any?) -> Unit

                SummaryComposables.Summary(state, content, first as d27, gj1.K(1))
                Unit
            }

            13 -> {
                val state = this.target as PickerState
                val content = this.extra as (Any?) -> Unit

                PickerComposables.Picker(state, content, first as d27, gj1.K(1))
                Unit
            }

            14 -> {
                val state = this.target as ToolbarState
                val modifier = this.extra as wgb

                ToolbarComposables.Toolbar(state, modifier, first as d27, gj1.K(1))
                Unit
            }

            15 -> {
                val state = this.target as LearningStyleState
                val onClick = this.extra as (Any?) -> Unit
                val composer = first as d27
                val rendererKey = second as Int

                if (composer.U(rendererKey and 1, rendererKey and 3 != 2)) {
                    // Buttons are emitted in list order with test tags built from their indices.
                    // Once selectedOption is non-null, every button is disabled and only the
                    // selected one uses SelectedOptionStyle. Example: three options with the
                    // second selected give tags from indices 0, 1 and 2, styles Default, Selected
                    // and Default, and isEnabled false for all three.
                    val list = state.options
                    val selectedStyle = state.selectedOption
                    for (index in list.indices) {
                        val item = list[index] as LearningStyleOption
                        val tag = TestTags.indexed("OnboardingBaseFlowLearningStyleStyleButton_", index, EmptyModifier)
                        val text = um4.V(item.titleRes, composer)
                        val variant = item.icon
                        val icon = if (item != selectedStyle) DefaultOptionStyle else SelectedOptionStyle
                        val isEnabled = selectedStyle == null
                        // Because or does not short-circuit, both f calls run for every item. The
                        // click lambda is rebuilt when either call returns true or P gives Marker.
                        val key = composer.f(onClick) or composer.f(item)
                        var value = composer.P()
                        if (key || value === Marker) {
                            value = ClickLambda(27, onClick, item)
                            composer.o0(value)
                        }
                        OptionButtonKt.OptionButton(
                            text,
                            variant,
                            null,
                            icon,
                            isEnabled,
                            null,
                            null,
                            tag,
                            value as () -> Unit,
                            composer,
                            0,
                            100
                        )
                    }
                } else {
                    composer.X()
                }
                Unit
            }

            16 -> {
                val state = this.target as LetterBoardState
                val content = this.extra as (Any?) -> Unit

                LetterComposables.LetterBoard(state, content, first as d27, gj1.K(1))
                Unit
            }

            17 -> {
                val letter = this.target as LetterId
                val otherLetter = this.extra as LetterId

                LetterComposables.LetterPair(letter, otherLetter, first as d27, gj1.K(1))
                Unit
            }

            18 -> {
                val state = this.target as LetterHuntGameState
                val onAction = this.extra as (Any?) -> Unit

                LetterHuntGameKt.LetterHuntGame(state, onAction, first as d27, gj1.K(1))
                Unit
            }

            19 -> {
                val state = this.target as TileState
                val content = this.extra as (Any?) -> Unit

                ScreenComposables.Tile(state, content, first as d27, gj1.K(1))
                Unit
            }

            20 -> {
                // seconds may be null and is passed on unchanged.
                val seconds = this.target as Int?
                val countdown = this.extra as ResultCountdown

                ArrayCopies.ResultCountdownContent(seconds, countdown, first as d27, gj1.K(1))
                Unit
            }

            21 -> {
                val state = this.target as BadgeRowState
                val modifier = this.extra as wgb

                LessonUiUtils.BadgeRow(state, modifier, first as d27, gj1.K(57))
                Unit
            }

            22 -> {
                val state = this.target as CardContentState
                val content = this.extra as (Any?) -> Unit

                CardComposables.CardContent(state, content, first as d27, gj1.K(1))
                Unit
            }

            23 -> {
                val owner = this.target as nsk
                val navigation = this.extra as DetailsNavigation
                val composer = first as d27
                val rendererKey = second as Int

                if (composer.U(rendererKey and 1, rendererKey and 3 != 2)) {
                    // The navigation callback lambda is kept across runs unless f(navigation) is
                    // true or P gives Marker.
                    val key = composer.f(navigation)
                    var value = composer.P()
                    if (key || value === Marker) {
                        value = CapturingLambda(navigation, 20)
                        composer.o0(value)
                    }
                    val onAction = value as (Any?) -> Any?
                    val provider =
                        LocalViewModelGraph.current(composer).assistedFactories()[DetailsViewModel::class] as swe?
                    val assisted = provider?.invoke() as? DetailsViewModelFactory
                        ?: throw IllegalStateException(
                            "No Metro assisted factory bound for ${DetailsViewModel::class.simpleName}. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(${DetailsViewModel::class.simpleName}::class) val ${DetailsViewModel::class.simpleName}.Factory.bind: Any }"
                        )

                    // Execution reaches this point only when the graph holds a provider whose
                    // result is a DetailsViewModelFactory. A missing entry, or a result of another
                    // type, makes as? yield null, and the elvis throws IllegalStateException.
                    val initializers = t18(0)
                    // The initializer registered for DetailsViewModel captures onAction and the
                    // assisted factory. Calling c() builds the factory that wjj.f receives, along
                    // with owner and the extras from ulj.c(owner).
                    initializers.a(DetailsViewModel::class, InitializerLambda(13, onAction, assisted))
                    val viewModelFactory = initializers.c()
                    val extras = ulj.c(owner)
                    val viewModel: BaseViewModel =
                        wjj.f(DetailsViewModel::class, owner, viewModelFactory, extras, composer) as DetailsViewModel
                    // state is read through kr0.w on every run, while the handler below is rebuilt
                    // only when h(viewModel) is true or P gives Marker.
                    val state = kr0.w(viewModel.uiState, composer).value as DetailsUiState
                    val changed = composer.h(viewModel)
                    var handler = composer.P()
                    if (changed || handler === Marker) {
                        handler = CapturingLambda(viewModel, 21)
                        composer.o0(handler)
                    }

                    ItemContent.DetailsScreen(
                        state,
                        handler as (Any?) -> Any?,
                        composer,
                        0,
                    )
                } else {
                    composer.X()
                }
                Unit
            }

            24 -> {
                val state = this.target as RowItemState
                val onAction = this.extra as () -> Unit

                ItemRow.Content(state, onAction, first as d27, gj1.K(1))
                Unit
            }

            25 -> {
                val state = this.target as NoticeState
                val modifier = this.extra as wgb

                JsonContentKt.NoticeContent(state, modifier, first as d27, gj1.K(1))
                Unit
            }

            26 -> {
                val owner = this.target as nsk
                val navigation = this.extra as OverviewNavigation
                val composer = first as d27
                val rendererKey = second as Int

                // Follows the same sequence as kind 23, using OverviewViewModel,
                // OverviewViewModelFactory and CapturingLambda codes 25 and 26.
                if (composer.U(rendererKey and 1, rendererKey and 3 != 2)) {
                    val key = composer.f(navigation)
                    var value = composer.P()
                    if (key || value === Marker) {
                        value = CapturingLambda(navigation, 25)
                        composer.o0(value)
                    }
                    val onAction = value as (Any?) -> Any?
                    val provider =
                        LocalViewModelGraph.current(composer).assistedFactories()[OverviewViewModel::class] as swe?
                    val assisted = provider?.invoke() as? OverviewViewModelFactory
                        ?: throw IllegalStateException(
                            "No Metro assisted factory bound for ${OverviewViewModel::class.simpleName}. Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(${OverviewViewModel::class.simpleName}::class) val ${OverviewViewModel::class.simpleName}.Factory.bind: Any }"
                        )

                    val initializers = t18(0)
                    initializers.a(OverviewViewModel::class, InitializerLambda(16, onAction, assisted))
                    val viewModelFactory = initializers.c()
                    val extras = ulj.c(owner)
                    val viewModel: BaseViewModel =
                        wjj.f(OverviewViewModel::class, owner, viewModelFactory, extras, composer) as OverviewViewModel
                    val state = kr0.w(viewModel.uiState, composer).value as OverviewUiState
                    val changed = composer.h(viewModel)
                    var handler = composer.P()
                    if (changed || handler === Marker) {
                        handler = CapturingLambda(viewModel, 26)
                        composer.o0(handler)
                    }

                    OverviewScreenKt.OverviewScreen(
                        state,
                        handler as (Any?) -> Any?,
                        composer,
                        0,
                    )
                } else {
                    composer.X()
                }
                Unit
            }

            27 -> {
                val visibleState = this.target as job
                val onAction = this.extra as () -> Unit
                val composer = first as d27
                val rendererKey = second as Int

                if (composer.U(rendererKey and 1, rendererKey and 3 != 2)) {
                    // kdg.b receives visibleState and the lambda from kdg.c0 that wraps
                    // ContentLambda(3, onAction); onAction itself is not called here.
                    kdg.b(
                        visibleState, null, bo5.f(null, 3), bo5.g(null, 3), null,
                        kdg.c0(997637309, ContentLambda(3, onAction), composer), composer,
                        200064, 18
                    )
                } else {
                    composer.X()
                }
                Unit
            }

            28 -> {
                val modifier = this.target as wgb
                val badge = this.extra as BadgeInfo

                FooterComposables.FooterBadge(modifier, badge, first as d27, gj1.K(1))
                Unit
            }

            else -> {
                // Every kind not matched above, including negative values and values above 28,
                // lands here and expects a wgb target and a Skills extra.
                val modifier = this.target as wgb
                val skills = this.extra as Skills

                ChoiceFeedbackKt.ChoiceFeedbackCards(
                    modifier,
                    skills,
                    first as d27,
                    gj1.K(1)
                )
                Unit
            }
        }
    }
}
