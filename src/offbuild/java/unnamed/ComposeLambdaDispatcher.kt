/*
 * Implements a single three-argument function object whose behaviour depends on caseIndex. The two
 * captured values and the three call-time arguments are cast to whatever types the selected case
 * expects, and a mismatched pairing fails at the first cast. Most cases are composable bodies: p2
 * is the Composer and p3 the boxed change-flags integer, and each such case either emits its UI or
 * calls skipToGroupEnd. Many cases share one pattern: read composer.rememberedValue, rebuild a
 * callback object only when a tracked input changed or the slot holds Composer.Empty, then store
 * it back with updateRememberedValue. Cases 12 and 14 return a modifier, and case 2 adds one named
 * argument to a RoutePathBuilder as a path segment or as query entries, without using a Composer.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlinx.serialization.KSerializer

/**
 * Holds the case selector and two captured values as read-only fields, so one instance always runs
 * the same branch with the same captures. The meaning of capturedFirst and capturedSecond changes
 * with caseIndex, so the pair only makes sense together with the selector.
 */
class ComposeLambdaDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns Unit from most completed branches. Cases 12 and 14 return the modifier they build,
     * and a branch returns null when it stops early: a missing store owner, a missing factory, or
     * an unmatched ordinal after the failure helper returns. In the composable cases p3 must be a
     * boxed Int, because the cast to Int fails on anything else.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val capturedSecond = this.capturedSecond
        val capturedFirst = this.capturedFirst
        // Indexes 0 through 17 each have their own branch. Every other value, including negatives
        // and 18 or above, falls through to the settings-list branch at the end.
        return when (caseIndex) {

            // Menu rows: one MenuRow is emitted per entry of the captured menu state, in list
            // order, and an empty entries list emits nothing. Each row gets two callbacks built
            // around the shared event sink.
            17 -> {
                val menuState = capturedFirst as MenuState
                val onEntryEvent = capturedSecond as Function1<Any?, Unit>
                val itemScope = p1 as ItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument is the force bit and the second is whether the bits under
                // mask 17 differ from 16. With changed = 16 the second argument is false, and with
                // changed = 0 or changed = 17 it is true. When shouldExecute declines,
                // skipToGroupEnd keeps the previously emitted rows.
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    menuState.entries.forEachIndexed { index, entry ->
                        val title = entry.title
                        val type = entry.type
                        // The select callback depends only on onEntryEvent and the row index. A
                        // changed title or type alone keeps the stored callback, while a new sink
                        // instance or a shifted index rebuilds it.
                        val selectChanged = composer.changed(onEntryEvent) or composer.changed(index)
                        var selectCallback = composer.rememberedValue()
                        if (selectChanged || selectCallback === Composer.Empty) {
                            // IndexedCallback captures the row index, so that the single shared
                            // onEntryEvent can tell rows apart. The select and secondary callbacks
                            // differ only in the numeric argument passed here.
                            selectCallback = IndexedCallback(index, 18, onEntryEvent)
                            composer.updateRememberedValue(selectCallback)
                        }
                        // changed is asked again instead of reusing selectChanged because each
                        // changed and rememberedValue call reads the next slot in order. The two
                        // remembered callbacks therefore occupy fixed positions, and reordering
                        // these blocks would misalign the slots of rows that are already composed.
                        val secondaryChanged = composer.changed(onEntryEvent) or composer.changed(index)
                        var secondaryCallback = composer.rememberedValue()
                        if (secondaryChanged || secondaryCallback === Composer.Empty) {
                            secondaryCallback = IndexedCallback(index, 19, onEntryEvent)
                            composer.updateRememberedValue(secondaryCallback)
                        }
                        // The row receives its index, the entry's title and type, and the two
                        // remembered callbacks. The callbacks are cast to Function0<Unit> because
                        // the slot holds Any?.
                        QuizComposables.MenuRow(
                            index,
                            title,
                            type,
                            selectCallback as Function0<Unit>,
                            secondaryCallback as Function0<Unit>,
                            composer,
                            0
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Form body: renders the captured form state's fields with the captured event sink.
            // The padding helper is given 15 and 0, and p1 is only cast, never otherwise read.
            16 -> {
                val formState = capturedFirst as FormState
                val onFormEvent = capturedSecond as Function1<Any?, Unit>
                val paddingValues = p1 as PaddingScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1,
                        (changed and 17) != 16
                    )
                ) {
                    // formState.fields is read each time this body executes, so field changes
                    // reach FormFields only when the body runs again.
                    QuizComposables.FormFields(
                        formState.fields,
                        onFormEvent,
                        LayoutHelpers.paddingSymmetric(
                            ModifierRoot.INSTANCE,
                            15.0f,
                            0.0f,
                            2,
                        ),
                        composer,
                        384,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Video player: draws a tagged player surface, the media's surface content on top of
            // it, and a scrim box while the overlay flag is true.
            15 -> {
                val actualPlayer = capturedFirst as AnimatedValue
                val imageLoader = capturedSecond as QuizVideoContent
                val scope = p1 as ZScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1 and 2 hold p1's change state. When they are 0, the scope is compared here
                // and 4 (different) or 2 (same) is ORed in. Example: changed = 16 with an
                // unchanged scope becomes 18, so (18 and 19) equals 18 and the second
                // shouldExecute argument is false. Starting from 0, the result is 2 and the
                // argument is true.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    // The test tag QuizVideoPlayerSurface lets UI tests find this surface.
                    val modifier = ColorFactory.testTag(ModifierRoot.INSTANCE, "QuizVideoPlayerSurface")
                    // The player's current value is cast to a non-null VideoPlayer, so a null or
                    // differently typed value fails here before anything is drawn.
                    val boxRes = PlayerSurfaces.playerSurface(
                        modifier,
                        SurfaceKinds.primary,
                        actualPlayer.player.value as VideoPlayer,
                        composer,
                        54
                    )
                    // The media source and the result of playerSurface are handed on together, so
                    // the content is tied to the surface built just above.
                    QuizComposables.VideoSurface(
                        imageLoader.media.source,
                        boxRes,
                        1,
                        composer,
                        384
                    )

                    // The overlay flag must hold a Boolean, because the cast fails on null or on
                    // any other type.
                    if (actualPlayer.overlayVisible.value as Boolean) {
                        // The two branches use different replace-group keys. When the overlay
                        // turns off, the scrim group's slots are therefore discarded rather than
                        // reused by the empty branch.
                        composer.startReplaceGroup(-914974132)
                        // The scrim box fills the parent scope. Its colour is the scrim from the
                        // palette read through the composition local, drawn on a rectangle shape.
                        BoxLayouts.EmptyBox(
                            Backgrounds.background(
                                scope.fillParent(),
                                (composer.consume(AppPalette.localColors) as ColorSet).scrim,
                                Backgrounds.rectangle
                            ),
                            composer,
                            0
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-914705052)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Scrollbar visibility: builds and returns a graphics-layer modifier on top of the p1
            // modifier instead of emitting UI. p3 is not read, and there is no skip check, so the
            // body runs on every call.
            14 -> {
                val scrollState = capturedFirst as ScrollPosition
                val result = capturedSecond as ScrollbarStyle
                val modifier2 = p1 as Modifier2
                val composer = p2 as Composer
                // This outer group wraps both branches and is closed before the modifier is
                // returned, whichever branch ran.
                composer.startReplaceGroup(2052919193)
                // Content that cannot scroll (maxScroll of 0) gets a layer block that is
                // remembered once, with no state, effect or animation attached.
                val modifier3 = if (scrollState.maxScroll.intValue() == 0) {
                    composer.startReplaceGroup(-1818550252)
                    var scrollCb = composer.rememberedValue()
                    if (scrollCb === Composer.Empty) {
                        scrollCb = HiddenLayerBlock(27)
                        composer.updateRememberedValue(scrollCb)
                    }
                    val mod = LayerModifiers.graphicsLayer(modifier2, scrollCb as Function1<Any?, Unit>)
                    composer.endGroup(false)
                    mod
                } else {
                    // The empty group here stands in for the group that the other branch opens,
                    // and the state, effect and animation slots that follow sit directly in the
                    // outer group.
                    composer.startReplaceGroup(-1818468567)
                    composer.endGroup(false)
                    // visibleState starts as false and persists across recompositions. The reset
                    // effect and the finished listener both receive this same state object, so
                    // each can see the other's writes to it.
                    var firstVisible = composer.rememberedValue()
                    if (firstVisible === Composer.Empty) {
                        firstVisible = States.mutableState(false)
                        composer.updateRememberedValue(firstVisible)
                    }
                    val visibleState = firstVisible as MutableValue
                    var resetEffect = composer.rememberedValue()
                    if (resetEffect === Composer.Empty) {
                        resetEffect = ScrollResetEffect(visibleState, null, 20)
                        composer.updateRememberedValue(resetEffect)
                    }
                    // The key is Unit, which never changes between calls, so recomposition alone
                    // does not relaunch this effect.
                    Effects.launchedEffect(composer, Unit, resetEffect as Function2<Any?, Any?, Any?>)
                    // The bar is shown when the style forces it, while scroll interactions are
                    // active, or while visibleState is true. Any one of the three is enough.
                    val shouldShow = result.alwaysVisible ||
                        scrollState.interactions.isActive() ||
                        visibleState.value as Boolean
                    // Example: when shouldShow is true, alpha targets 1 over 150 ms with no delay.
                    // When it is false, alpha targets 0 over 500 ms after a 1000 ms delay, so the
                    // bar appears at once and lingers before it fades.
                    val targetAlpha = if (shouldShow) 1f else 0f
                    val duration = if (shouldShow) 150 else 500
                    val delayMs = if (shouldShow) 0 else 1000
                    val spec = LayoutHelpers.tween(duration, delayMs, null, 4)
                    // The finished listener is remembered once with visibleState and is never
                    // rebuilt, because the state object it holds stays the same.
                    var finishedListener = composer.rememberedValue()
                    if (finishedListener === Composer.Empty) {
                        finishedListener = AlphaFinishedListener(visibleState, 14)
                        composer.updateRememberedValue(finishedListener)
                    }
                    // Animates toward targetAlpha using the tween built above, under the label
                    // scroll alpha, and calls the finished listener through the helper.
                    val alpha = Animations.animateFloat(
                        targetAlpha,
                        spec,
                        "scroll alpha",
                        finishedListener as Function1<Any?, Unit>,
                        composer,
                        27648,
                        4
                    )
                    // Each of the four changed calls consumes its own slot, so all four run every
                    // time. The layer block is rebuilt when any of them reports a change, which
                    // keeps its captured values current.
                    val alphaChanged = composer.changed(shouldShow) or composer.changed(alpha) or
                        composer.changed(scrollState) or composer.changed(result)
                    var alphaMod = composer.rememberedValue()
                    if (alphaChanged || alphaMod === Composer.Empty) {
                        // The new block is stored before being used, so the next call compares
                        // against this exact instance.
                        val newMod = AlphaLayerBlock(shouldShow, scrollState, result, alpha, 4)
                        composer.updateRememberedValue(newMod)
                        alphaMod = newMod
                    }
                    // This graphicsLayer modifier is the value of the else branch and becomes
                    // modifier3.
                    LayerModifiers.graphicsLayer(modifier2, alphaMod as Function1<Any?, Unit>)
                }
                composer.endGroup(false)
                modifier3
            }

            // Arrow button: forwards the captured press state and touch callback to ArrowButton.
            // p1 is only cast, never otherwise read.
            13 -> {
                val arrowPressedState = capturedFirst as ArrowPressState
                val onTouch = capturedSecond as Function1<Any?, Unit>
                val pointerDown = p1 as ArrowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1,
                        (changed and 17) != 16
                    )
                ) {
                    ArrowButtons.ArrowButton(arrowPressedState, onTouch, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Arrow pointer input: returns a pointer-input modifier built on a fresh root modifier
            // rather than on p1. There is no skip check, and p3 is not read.
            12 -> {
                val scrollThreshold = capturedFirst as ScrollThreshold
                val showArrows = capturedSecond as InteractionHolder
                val modifier = p1 as Modifier2
                val composer = p2 as Composer
                composer.startReplaceGroup(-102778667)
                // The coroutine scope is created once, on the first call, and then reused, so the
                // pointer handler keeps receiving the same scope instance.
                var scope = composer.rememberedValue()
                if (scope === Composer.Empty) {
                    scope = Effects.compositionScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scope)
                }
                val activeScrollArrow = scope as EffectScope
                var scrollEntered = composer.rememberedValue()
                // tracker starts as null, and both the disposer and the pointer handler hold this
                // same state object.
                if (scrollEntered === Composer.Empty) {
                    scrollEntered = States.mutableState(null)
                    composer.updateRememberedValue(scrollEntered)
                }
                val tracker = scrollEntered as MutableValue
                // The threshold is wrapped through updatedState, and the handler receives that
                // holder rather than a raw threshold value.
                val currentThreshold = States.updatedState(scrollThreshold, composer)
                val trackerChanged = composer.changed(showArrows)
                var trackerStorage = composer.rememberedValue()
                // A new disposer is built whenever the interaction holder changes. The disposable
                // effect below is keyed on the same holder, so the effect and its callback change
                // together.
                if (trackerChanged || trackerStorage === Composer.Empty) {
                    trackerStorage = InteractionDisposer(9, tracker, showArrows)
                    composer.updateRememberedValue(trackerStorage)
                }
                Effects.disposableEffect(showArrows, trackerStorage as Function1<Any?, Any?>, composer)
                // The scope is compared by identity, while the holder and the threshold holder use
                // changed. A change in any of the three rebuilds the handler.
                val exists = composer.changedInstance(activeScrollArrow) or composer.changed(showArrows) or
                    composer.changed(currentThreshold)
                var pointerStorage = composer.rememberedValue()
                if (exists || pointerStorage === Composer.Empty) {
                    pointerStorage = PressPointerHandler(
                        activeScrollArrow,
                        tracker,
                        showArrows,
                        currentThreshold
                    )
                    composer.updateRememberedValue(pointerStorage)
                }
                // pointerInput is keyed on showArrows alone, and the handler instance comes from
                // the slot above.
                val mod = PointerInputs.pointerInput(
                    ModifierRoot.INSTANCE,
                    showArrows,
                    pointerStorage as PointerInputEventHandler
                )
                composer.endGroup(false)
                mod
            }

            // Issue chips: emits one chip per IssueReason constant in declaration order, whether
            // or not it is selected. A chip shows as selected when the captured selection contains
            // its constant.
            11 -> {
                val errorChipClicked = capturedFirst as IssueSelection
                val onAddReason = capturedSecond as Function1<Any?, Unit>
                val indexedValue2 = p1 as ItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1,
                        (changed and 17) != 16
                    )
                ) {
                    for (iv in IssueReason.entries) {
                        val title = StringResources.stringResource(iv.titleRes, composer)
                        val selected = errorChipClicked.selected.contains(iv)
                        // The callback is keyed on the lambda and the constant's ordinal, which
                        // identifies the constant uniquely within this loop.
                        val reasonChanged = composer.changed(onAddReason) or composer.changed(iv.ordinal)
                        var callbackValue = composer.rememberedValue()
                        if (reasonChanged || callbackValue === Composer.Empty) {
                            // ReasonCallback captures both the sink and the constant, so a tap
                            // reports which reason was chosen.
                            callbackValue = ReasonCallback(13, onAddReason, iv)
                            composer.updateRememberedValue(callbackValue)
                        }
                        // The test tag appends the constant's name, so a constant named X gets the
                        // tag CancelSubscriptionTellUsMoreIssueChip_X.
                        IssueChips.IssueChip(
                            title, selected, callbackValue as Function0<Unit>,
                            ColorFactory.testTag(
                                ModifierRoot.INSTANCE,
                                "CancelSubscriptionTellUsMoreIssueChip_".plus(iv.name)
                            ), composer, 0
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Overview destination: p1 is the route. The branch obtains an OverviewViewModel
            // through an assisted factory taken from the dependency graph, collects its events and
            // UI state, and renders OverviewScreen.
            10 -> {
                val emitState = capturedFirst as Function0<Unit>
                val onPostEvent = capturedSecond as Navigator
                val postEvent = p1 as OverviewRoute
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bit 8 marks p1 for an identity check, so changedInstance replaces changed. When
                // bits 1 and 2 are zero, 4 is ORed in if the route differs and 2 if it does not.
                if ((changed and 6) == 0) {
                    changed = changed or if (
                        if ((changed and 8) == 0) composer.changed(postEvent) else composer.changedInstance(postEvent)
                    ) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    // (changed and 14) == 4 means the route is already flagged as different.
                    // Otherwise, with bit 8 set, an identity check decides. Example: changed = 4
                    // gives 4 and 14 = 4, so the route lambda is rebuilt.
                    val contentChanged =
                        (changed and 14) == 4 || ((changed and 8) != 0 && composer.changedInstance(postEvent))
                    var contentLambda = composer.rememberedValue()
                    if (contentChanged || contentLambda === Composer.Empty) {
                        // This callback holds the route and is later handed to the initializer, so
                        // the view model is created from the current route.
                        contentLambda = CapturingCallback(postEvent, 26)
                        composer.updateRememberedValue(contentLambda)
                    }
                    val argsLambda = contentLambda as Function1<Any?, Any?>
                    // Without a store owner the view model has nowhere to live. The failure helper
                    // is called, and if it returns, invoke returns null and nothing is drawn.
                    val currentScope = LocalStoreOwners.current(composer)
                    if (currentScope == null) {
                        Checks.fail("No ViewModelStoreOwner in composition")
                        return null
                    }
                    // The provider is looked up by the view model's class. A missing entry, or a
                    // provider whose result is not an OverviewFactory, both lead to the failure
                    // below. A present entry of another type fails the FactoryProvider cast
                    // instead.
                    val factoryProvider = MetroGraphs.currentGraph(composer).assistedFactories()
                        .get(OverviewViewModel::class) as FactoryProvider?
                    val factoryInstance = factoryProvider?.invoke() as? OverviewFactory
                    if (factoryInstance == null) {
                        val simpleName = OverviewViewModel::class.simpleName
                        val simpleName1 = OverviewViewModel::class.simpleName
                        val simpleName2 = OverviewViewModel::class.simpleName
                        // The message names the view model class three times and spells out the
                        // map binding that the graph lacks for it.
                        Checks.fail(
                            OutlinedCalls.concat3(
                                SharedHelpers.concat5(
                                    "No Metro assisted factory bound for ",
                                    simpleName,
                                    ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface … { @Binds @IntoMap @ClassKey(",
                                    simpleName1,
                                    "::class) val "
                                ),
                                simpleName2,
                                ".Factory.bind: Any }"
                            )
                        )
                        return null
                    }
                    // A new factory with a single OverviewViewModel initializer is built every
                    // time this body runs. The lookup below receives the owner's store, so it can
                    // return an instance that already exists there.
                    val builder = FactoryBuilder(0)
                    val initializer = OverviewInitializer(16, argsLambda, factoryInstance)
                    builder.addInitializer(OverviewViewModel::class, initializer)
                    val factory = builder.build()
                    val extras = ExtrasHelper.defaultExtras(currentScope)
                    // The result is cast to OverviewViewModel and then kept under the
                    // BaseViewModel type for the calls that follow.
                    val viewModel: BaseViewModel = ViewModelLookups.viewModel(
                        OverviewViewModel::class, currentScope, factory, extras, composer
                    ) as OverviewViewModel
                    // The bridge callback is tied to the view model instance and rebuilt only when
                    // that instance changes. rememberLatest receives it, and its result feeds the
                    // event consumer.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var bridgeSource = composer.rememberedValue()
                    if (viewModelChanged || bridgeSource === Composer.Empty) {
                        bridgeSource = CapturingCallback(viewModel, 27)
                        composer.updateRememberedValue(bridgeSource)
                    }
                    val bridgeLambda = Callbacks.rememberLatest(bridgeSource as Function1<Any?, Any?>, composer, 0)
                    val events = viewModel.events
                    // The consumer is rebuilt when emitState, the bridge result or the navigator
                    // instance changes. Each of these checks consumes its own slot.
                    val consumerChanged = composer.changed(emitState) or composer.changed(bridgeLambda) or
                        composer.changedInstance(onPostEvent)
                    var eventConsumer = composer.rememberedValue()
                    if (consumerChanged || eventConsumer === Composer.Empty) {
                        eventConsumer = EventConsumer(emitState, bridgeLambda, onPostEvent, 15)
                        composer.updateRememberedValue(eventConsumer)
                    }
                    // The consumer is passed with the view model's events to the collector helper.
                    EventCollectors.collect(events, eventConsumer as Function1<Any?, Any?>, composer, 0)
                    // The UI state is collected through the lifecycle helper, and its current
                    // value is cast to OverviewUiState. A value of any other type fails here.
                    val state = LifecycleFlowStates.collect(viewModel.uiState, composer).value as OverviewUiState
                    val postChanged = composer.changedInstance(viewModel)
                    var postEventRef = composer.rememberedValue()
                    if (postChanged || postEventRef === Composer.Empty) {
                        // This reference names postEvent on the view model, with its JVM
                        // signature. It is remembered per view-model instance, so OverviewScreen
                        // receives the same function object until the view model changes.
                        postEventRef = PostEventReference(
                            1, viewModel,
                            OverviewViewModel::class.java, "postEvent",
                            "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;",
                            8, 18
                        )
                        composer.updateRememberedValue(postEventRef)
                    }
                    OverviewScreens.OverviewScreen(state, postEventRef as Function1<Any?, Any?>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Lesson body: passes the lesson's header, items and event sink to LessonBody, with
            // padding values 15 and 0. p1 is only cast, never otherwise read.
            9 -> {
                val lessonContent = capturedFirst as LessonContent
                val onLessonEvent = capturedSecond as Function1<Any?, Unit>
                val paddingValues = p1 as PaddingScope
                val scope = p2 as Composer
                val changed = p3 as Int
                if (scope.shouldExecute(changed and 1,
                        (changed and 17) != 16
                    )
                ) {
                    LessonBodies.LessonBody(
                        lessonContent.header, lessonContent.items, onLessonEvent,
                        LayoutHelpers.paddingSymmetric(ModifierRoot.INSTANCE, 15.0f, 0.0f, 2),
                        scope, 3072
                    )
                } else {
                    scope.skipToGroupEnd()
                }
                Unit
            }

            // Progress content: ProgressContent is drawn only when the captured info is non-null,
            // and null leaves an empty group with a different key.
            8 -> {
                val onUpdate = capturedFirst as ProgressInfo?
                val vda = capturedSecond as ProgressStyle
                val floats = p1 as ComposableHost
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1,
                        (changed and 17) != 16
                    )
                ) {
                    val child = onUpdate
                    if (child != null) {
                        // Different keys for the two branches mean that switching between null and
                        // non-null replaces the group instead of reusing its slots.
                        composer.startReplaceGroup(-2085854801)
                        ProgressViews.ProgressContent(vda, child, composer, 392)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-2085630888)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Details destination: p1 is the route. The branch creates a DetailsViewModel the same
            // way the overview branch does, and it also hooks a resume callback and passes four
            // fields of the UI state to DetailsScreen.
            7 -> {
                val reflectionState = capturedFirst as Navigator
                val newModifier = capturedSecond as ActionsHost
                val oldModifier = p1 as DetailsRoute
                val composer = p2 as Composer
                var changed = p3 as Int
                // This uses the same flag derivation as the overview branch: 4 is ORed in when the
                // route differs, 2 when it does not, and bit 8 switches to the identity check.
                if ((changed and 6) == 0) {
                    changed = changed or if (
                        if ((changed and 8) == 0) composer.changed(oldModifier) else composer.changedInstance(oldModifier)
                    ) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    // A scope is remembered once here and later given to the event consumer, so
                    // events are handled with a scope that outlives single calls.
                    var coroutineScope = composer.rememberedValue()
                    if (coroutineScope === Composer.Empty) {
                        coroutineScope = Effects.compositionScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(coroutineScope)
                    }
                    val persistedCoroutineScope = coroutineScope as EffectScope
                    // The route callback is rebuilt when the route is flagged as different, or,
                    // with bit 8 set, when its identity changed.
                    val contentChanged =
                        (changed and 14) == 4 || ((changed and 8) != 0 && composer.changedInstance(oldModifier))
                    var flagsProbeLambda = composer.rememberedValue()
                    if (contentChanged || flagsProbeLambda === Composer.Empty) {
                        flagsProbeLambda = CapturingCallback(oldModifier, 12)
                        composer.updateRememberedValue(flagsProbeLambda)
                    }
                    val activeFlagsInvalidateLambda = flagsProbeLambda as Function1<Any?, Any?>
                    // As in the overview branch, a missing store owner calls the failure helper
                    // and, if that helper returns, invoke returns null.
                    val scopeOwner = LocalStoreOwners.current(composer)
                    if (scopeOwner == null) {
                        Checks.fail("No ViewModelStoreOwner in composition")
                        return null
                    }
                    // A missing provider, or a result that is not a DetailsFactory, leads to the
                    // failure message below.
                    val factoryLambda = MetroGraphs.currentGraph(composer).assistedFactories()
                        .get(DetailsViewModel::class) as FactoryProvider?
                    val factoryInstance = factoryLambda?.invoke() as? DetailsFactory
                    if (factoryInstance == null) {
                        val simpleName = DetailsViewModel::class.simpleName
                        val simpleName1 = DetailsViewModel::class.simpleName
                        val simpleName2 = DetailsViewModel::class.simpleName
                        Checks.fail(
                            OutlinedCalls.concat3(
                                SharedHelpers.concat5(
                                    "No Metro assisted factory bound for ",
                                    simpleName,
                                    ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface … { @Binds @IntoMap @ClassKey(",
                                    simpleName1,
                                    "::class) val "
                                ),
                                simpleName2,
                                ".Factory.bind: Any }"
                            )
                        )
                        return null
                    }
                    val builder = FactoryBuilder(0)
                    // The initializer receives the route callback and the factory, so the view
                    // model's creation arguments come from the current route.
                    val fnRef = DetailsInitializer(activeFlagsInvalidateLambda, factoryInstance, 1)
                    builder.addInitializer(DetailsViewModel::class, fnRef)
                    val factory = builder.build()
                    val extras = ExtrasHelper.defaultExtras(scopeOwner)
                    val stateReference = ViewModelLookups.viewModel(
                        DetailsViewModel::class, scopeOwner,
                        factory, extras, composer
                    ) as DetailsViewModel
                    val events = stateReference.events
                    // The consumer needs the navigator, the remembered scope and the actions host.
                    // If any of them changes by identity, the consumer is rebuilt.
                    val exists2 =
                        composer.changedInstance(reflectionState) or composer.changedInstance(persistedCoroutineScope) or
                            composer.changedInstance(newModifier)
                    var flagsListenerLambda = composer.rememberedValue()
                    if (exists2 || flagsListenerLambda === Composer.Empty) {
                        flagsListenerLambda = EventConsumer(
                            reflectionState, persistedCoroutineScope,
                            newModifier, 11
                        )
                        composer.updateRememberedValue(flagsListenerLambda)
                    }
                    EventCollectors.collect(
                        events, flagsListenerLambda as Function1<Any?, Any?>,
                        composer, 0
                    )
                    // Unlike the overview branch, the state is collected through the plain
                    // collectAsState helper, and the holder itself is kept so its value can be
                    // read several times below.
                    val l0flag = FlowStates.collectAsState(stateReference.uiState, composer)
                    var lifecycleStateBob = composer.rememberedValue()
                    // lifecycleState starts as true, and the resume callback built below receives
                    // this same object.
                    if (lifecycleStateBob === Composer.Empty) {
                        lifecycleStateBob = States.mutableState(true)
                        composer.updateRememberedValue(lifecycleStateBob)
                    }
                    val lifecycleState = lifecycleStateBob as MutableValue
                    val activeLifecycleState = LifecycleEvent.ON_RESUME
                    // The resume callback holds the view model and lifecycleState, and it is
                    // rebuilt only when the view model instance changes.
                    val knowLifecycleChanged = composer.changedInstance(stateReference)
                    var flagChangeCb = composer.rememberedValue()
                    if (knowLifecycleChanged || flagChangeCb === Composer.Empty) {
                        flagChangeCb = ResumeCallback(stateReference, lifecycleState, 1)
                        composer.updateRememberedValue(flagChangeCb)
                    }
                    // The callback is registered with ON_RESUME as the event, and the second
                    // argument is null.
                    LifecycleEffects.onEvent(
                        activeLifecycleState,
                        null,
                        flagChangeCb as Function0<Any?>,
                        composer,
                        6
                    )
                    // Reads the current UI state four times and passes title, count, enabled and
                    // subtitle to DetailsScreen as separate arguments. Each read casts the value
                    // to DetailsUiState.
                    val shouldShow = (l0flag.value as DetailsUiState).title
                    val c = (l0flag.value as DetailsUiState).count
                    val d = (l0flag.value as DetailsUiState).enabled
                    val e = (l0flag.value as DetailsUiState).subtitle
                    val postChanged = composer.changedInstance(stateReference)
                    var f = composer.rememberedValue()
                    if (postChanged || f === Composer.Empty) {
                        // As in the overview branch, the postEvent reference is remembered per
                        // view-model instance.
                        f = PostEventReference(
                            1, stateReference,
                            DetailsViewModel::class.java,
                            "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 13
                        )
                        composer.updateRememberedValue(f)
                    }
                    DetailsScreens.DetailsScreen(
                        shouldShow, c, d, e, f as Function1<Any?, Any?>,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Debug list: emits one layout node directly, with an expandable item for each
            // key-value pair in the captured list. p1 is only cast, never otherwise read.
            6 -> {
                val rows = capturedFirst as List<Pair<String, String>>
                val onDismiss = capturedSecond as Function1<Any?, Unit>
                val pair = p1 as ComposableHost
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1,
                        (changed and 17) != 16
                    )
                ) {
                    val layout = ColorFactory.testTag(
                        ModifierRoot.INSTANCE,
                        "SettingsDebugExpandableListContent"
                    )
                    // The measure policy is built from Arrangement.Start and Alignment.Start.
                    val collumnRes = LinearLayouts.linearMeasurePolicy(
                        Arrangement.Start,
                        Alignment.Start,
                        composer,
                        0
                    )
                    // The key hash, the composition locals and the materialized modifier are all
                    // gathered before the node starts, and then applied to it below.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val columnMod = LayoutHelpers.materialize(composer, layout)
                    // startReusableNode opens the node's group. While inserting, a new node is
                    // created through ComposeUiNode.Constructor, and otherwise the node already at
                    // this position is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, resolved locals and key hash are set on the current node
                    // first, and applyKeyHash runs after them.
                    NodeUpdaters.set(composer, collumnRes, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdaters.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdaters.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdaters.applyKeyHash(composer)
                    // The helper receives the materialized modifier, a group key and the rows, and
                    // the loop below iterates over what it returns.
                    val column = OutlinedNodes.setModifierAndIterate(
                        composer, columnMod, ComposeUiNode.SetModifier,
                        1283693073, rows
                    )
                    // The variable named title is the zero-based index, so the tags read
                    // SettingsDebugExpandableListItem_0, SettingsDebugExpandableListItem_1 and so
                    // on. Each item, including the first, is preceded by a spacer of height 5.
                    column.asSequence().forEachIndexed { title, entry ->
                        val content = entry as Pair<String, String>
                        LayoutHelpers.spacer(
                            composer,
                            SizeModifiers.height(ModifierRoot.INSTANCE, 5.0f)
                        )
                        // Each item receives the pair's first and second strings and the shared
                        // onDismiss sink, and the next argument is null.
                        DebugListItems.ExpandableListItem(
                            "SettingsDebugExpandableListItem_"
                                    + title,
                            content.first,
                            content.second,
                            onDismiss,
                            null,
                            composer,
                            0
                        )
                    }
                    // A group is closed first, and then endGroup(true) closes the node that
                    // startReusableNode opened. Removing either call would leave the groups
                    // unbalanced.
                    composer.endGroup(false)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Breadcrumbs: emits one BreadcrumbRow per item, in list order, each with two
            // callbacks built around the shared lambda.
            5 -> {
                val menuItems = capturedFirst as BreadcrumbMenu
                val breadCrumbLambda = capturedSecond as Function1<Any?, Unit>
                val indexedValue = p1 as ItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1,
                        (changed and 17) != 16
                    )
                ) {
                    menuItems.items.forEachIndexed { elemIndex, actualItem ->
                        val label = actualItem.label
                        val type = actualItem.type
                        // The first callback depends only on the lambda and the index, so it
                        // survives a change to the item's content.
                        val changed2 = composer.changed(breadCrumbLambda) or composer.changed(elemIndex)
                        var callbackRef = composer.rememberedValue()
                        if (changed2 || callbackRef === Composer.Empty) {
                            callbackRef = IndexedCallback(elemIndex, 13, breadCrumbLambda)
                            composer.updateRememberedValue(callbackRef)
                        }
                        // The second callback also depends on the item itself, so it is rebuilt
                        // when the item object compares different.
                        val changed3 = composer.changed(breadCrumbLambda) or composer.changed(elemIndex) or
                            composer.changed(actualItem)
                        var analyticsCb = composer.rememberedValue()
                        if (changed3 || analyticsCb === Composer.Empty) {
                            analyticsCb = ItemCallback(breadCrumbLambda, elemIndex, 3, actualItem)
                            composer.updateRememberedValue(analyticsCb)
                        }
                        BreadcrumbRows.BreadcrumbRow(
                            elemIndex, label, type,
                            callbackRef as Function0<Unit>,
                            analyticsCb as Function0<Unit>,
                            composer, 0
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Icon card: draws a bordered, rounded, filled 60-sized card that holds a main icon,
            // plus an accent icon before or after it depending on cardState. p1 is only cast,
            // never otherwise read.
            4 -> {
                val animatedLoadingQuote = capturedFirst as Function0<Unit>
                val cardState = capturedSecond as IconPlacement
                val cardColors = p1 as ComposableHost
                val composer = p2 as Composer
                val changed = p3 as Int
                // All three icons are placed with this vertical centre alignment.
                val tag = Alignment.CenterVertically
                if (composer.shouldExecute(changed and 1,
                        (changed and 17) != 16
                    )
                ) {
                    // The modifiers chain in this order: a border of width 1 with radius-15
                    // corners, size 60, a clip to the same shape, then the container background.
                    val surfaceMod = Backgrounds.background(
                        ClipModifiers.clip(
                            SizeModifiers.size(
                                BorderModifiers.border(
                                    ModifierRoot.INSTANCE,
                                    1.0f,
                                    AppPalette.outline,
                                    CornerShapes.rounded(15.0f)
                                ),
                                60.0f
                            ),
                            CornerShapes.rounded(15.0f)
                        ),
                        AppPalette.container,
                        Backgrounds.rectangle
                    )
                    // The stored slot is used as the interaction source when it is filled. Only an
                    // empty slot calls the helper that creates one.
                    val interactionSource = composer.rememberedValue()
                    // The foundation helper receives the card modifier, the interaction source, a
                    // plain ripple and animatedLoadingQuote, and its result becomes the node's
                    // modifier.
                    val clickableRes = androidx.compose.foundation.b.b(
                        surfaceMod,
                        (if (interactionSource === Composer.Empty) SharedHelpers.createInteractionSource(composer)
                        else interactionSource) as InteractionHolder,
                        PlainRipples.plainRipple(0.0f, 7, 0L, false),
                        false, null, animatedLoadingQuote,
                        28
                    )
                    // Leading placement arranges children at Start, trailing placement at End, and
                    // any other placement in the Center. The test compares for equality with each
                    // placement's singleton instance.
                    val collumnRes = LinearLayouts.linearMeasurePolicy(
                        if (cardState == LeadingPlacement.INSTANCE) Arrangement.Start
                        else if (cardState == TrailingPlacement.INSTANCE) Arrangement.End
                        else Arrangement.Center,
                        Alignment.Start, composer, 0
                    )
                    // This is the same node setup as in the debug list: key hash, locals and
                    // modifier are gathered first, and the node is then created or reused.
                    val stripeSurface = composer.compoundKeyHash.hashCode()
                    val stripeRef = composer.currentCompositionLocalMap()
                    val stripeMod = LayoutHelpers.materialize(composer, clickableRes)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdaters.set(composer, collumnRes, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdaters.set(composer, stripeRef, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdaters.set(composer, stripeSurface, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdaters.applyKeyHash(composer)
                    NodeUpdaters.set(composer, stripeMod, ComposeUiNode.SetModifier)
                    // Leading placement adds a 16-sized accent icon, with a spacer of 5 from the
                    // helper, before the main icon.
                    if (cardState is LeadingPlacement) {
                        OutlinedGroups.startGroupWithSpacer(5.0f, 207010663, composer, composer, ModifierRoot.INSTANCE)
                        val leadingVector = LeadingIcon.lazyVector.value as VectorIcon
                        val leadingMod = SharedHelpers.align(tag, SizeModifiers.size(ModifierRoot.INSTANCE, 16.0f))
                        CommonComposables.IconImage(0, 4, AppPalette.accent, composer, leadingVector, leadingMod, null)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(207348935)
                        composer.endGroup(false)
                    }
                    // The main icon is always drawn, aligned to the shared vertical alignment.
                    CommonComposables.IconImage(
                        0, 12, 0L, composer,
                        MainIcon.lazyVector.value as VectorIcon,
                        AlignModifier(tag),
                        null
                    )
                    // Trailing placement adds a 16-sized accent icon after the main icon, followed
                    // by a spacer of 5.
                    if (cardState is TrailingPlacement) {
                        composer.startReplaceGroup(207584101)
                        val trailingVector = TrailingIcon.lazyVector.value as VectorIcon
                        val trailingMod = SharedHelpers.align(tag, SizeModifiers.size(ModifierRoot.INSTANCE, 16.0f))
                        CommonComposables.IconImage(0, 4, AppPalette.accent, composer, trailingVector, trailingMod, null)
                        OutlinedCalls.spacerAndEnd(ModifierRoot.INSTANCE, 5.0f, composer, false)
                    } else {
                        composer.startReplaceGroup(207924295)
                        composer.endGroup(false)
                    }
                    // endGroup(true) closes the node opened by startReusableNode.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Single-icon card: draws the same frame as the icon card, but built on the captured
            // modifier, with a ripple, a centring box and one icon. p1 is only cast, never
            // otherwise read.
            3 -> {
                val modifier = capturedFirst as Modifier2
                val onTap = capturedSecond as Function0<Unit>
                p1 as ComposableHost
                val invalidateCb = p2 as Composer
                val invalidate = p3 as Int
                if (invalidateCb.shouldExecute(invalidate and 1,
                        (invalidate and 17) != 16
                    )
                ) {
                    val arrangedRes = Backgrounds.background(
                        ClipModifiers.clip(
                            SizeModifiers.size(
                                BorderModifiers.border(modifier, 1.0f, AppPalette.outline, CornerShapes.rounded(15.0f)),
                                60.0f
                            ),
                            CornerShapes.rounded(15.0f)
                        ),
                        AppPalette.container,
                        Backgrounds.rectangle
                    )
                    val interactionSource = invalidateCb.rememberedValue()
                    // The foundation helper receives the frame modifier, the interaction source,
                    // the ripple and onTap, just as in the icon card.
                    val result = androidx.compose.foundation.b.b(
                        arrangedRes,
                        (if (interactionSource === Composer.Empty) SharedHelpers.createInteractionSource(invalidateCb)
                        else interactionSource) as InteractionHolder,
                        Ripples.ripple(
                            false, 0.0f, 0L, null,
                            255
                        ),
                        false, null, onTap,
                        28
                    )
                    // The box measure policy centres its child, and the second argument passed is
                    // false.
                    val boxResult = BoxLayouts.boxMeasurePolicy(
                        Alignment.Center, false
                    )
                    val currentOwner = invalidateCb.compoundKeyHash.hashCode()
                    val currentAnnotatedString = invalidateCb.currentLocalMap()
                    val surfaceModifier = LayoutHelpers.materialize(invalidateCb, result)
                    invalidateCb.startReusableNode()
                    if (invalidateCb.inserting) {
                        invalidateCb.createNode(ComposeUiNode.Constructor)
                    } else {
                        invalidateCb.useNode()
                    }
                    NodeUpdaters.set(invalidateCb, boxResult, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdaters.set(invalidateCb, currentAnnotatedString, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdaters.set(invalidateCb, currentOwner, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdaters.applyKeyHash(invalidateCb)
                    NodeUpdaters.set(invalidateCb, surfaceModifier, ComposeUiNode.SetModifier)
                    // The single icon is drawn with no modifier of its own, so the box's centring
                    // places it.
                    CommonComposables.IconImage(
                        0, 14, 0L,
                        invalidateCb,
                        SingleIcon.lazyVector.value as VectorIcon,
                        null, null
                    )
                    // endGroup(true) closes the node group opened above.
                    invalidateCb.endGroup(true)
                } else {
                    invalidateCb.skipToGroupEnd()
                }
                Unit
            }

            // Route argument: adds one argument to the builder. p1 is the element index in the
            // route serializer, p2 the argument name and p3 the argument's serializer, and no
            // Composer is involved.
            2 -> {
                val knownValues1 = capturedFirst as Map<String, List<String>>
                val knownValues2 = capturedSecond as RoutePathBuilder
                val idx = p1 as Int
                val action = p2 as String
                val arg = p3 as KSerializable<*>
                // The argument name must be present in the captured map, because the !! operator
                // throws NullPointerException when the key is absent.
                val rawValues = knownValues1[action]!!
                // Collection and optional arguments go into the query, all others into the path.
                val paramKind =
                    if (arg !is CollectionNavArg &&
                        !(knownValues2.serializer as KSerializer<*>).descriptor.isElementOptional(idx)
                    ) ParamLocation.PATH
                    else ParamLocation.QUERY
                // The ordinal-0 branch writes a path segment, and the ordinal-1 branch writes
                // query entries.
                when (paramKind.ordinal) {
                    0 -> {
                        // A path argument must carry exactly one value. An empty list, or a list
                        // of two values, throws IllegalArgumentException with the name and the
                        // count in the message.
                        if (rawValues.size != 1) {
                            val message = OutlinedCalls.stringBuilderOf("Expected one value for argument ", action, ", found ")
                                .append(rawValues.size)
                                .append("values instead.")
                                .toString()
                            throw IllegalArgumentException(message)
                        }
                        val value = rawValues.first()
                        // Example: path /lesson with value 42 becomes /lesson/42. The value is
                        // appended exactly as it appears in the list.
                        knownValues2.path = StringBuilder(knownValues2.path as String).append('/').append(value).toString()
                    }
                    1 -> {
                        // Each value becomes its own query entry under the same name, in list
                        // order. Example: values a and b for tags add two entries named tags, and
                        // an empty list adds nothing.
                        for (v in rawValues) {
                            knownValues2.addQueryParam(action, v)
                        }
                    }
                    else -> {
                        WhenFailures.noBranchMatched()
                        return null
                    }
                }
                Unit
            }

            // Measured scroll area: uses the scope's maximum height as a fixed height for a
            // vertically scrolling area, adds a scrollbar, and passes a height-aware callback to
            // MeasuredLayout.
            1 -> {
                val activeStep = capturedFirst as ScrollPosition
                val actions = capturedSecond as ScrollTarget
                val mod = p1 as ConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // If the flags for p1 are still 0, the scope is compared here: 4 is ORed in if it
                // changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(mod)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1,
                        (changed and 19) != 18
                    )
                ) {
                    // The maximum height is read once and used twice: as the fixed height of the
                    // area and inside the remembered callback.
                    val boxMod = mod.maxHeight()
                    val scopeRes = LessonWidgets.verticalScroll(
                        SizeModifiers.height(ModifierRoot.INSTANCE, boxMod),
                        activeStep, true, true
                    )
                    // The scrollbar style is constructed each time the body runs, with values -9,
                    // 110, 30, 16 and the shadow colour.
                    val animRes = ScrollIndicators.scrollbar(
                        scopeRes, activeStep,
                        ScrollbarStyle(-9.0f, 110.0f, 30.0f, 16,
                            AppPalette.shadow)
                    )
                    // Both checks run every time because each one consumes a slot. The callback is
                    // rebuilt when the actions instance changes or when the height changes.
                    val listener = composer.changedInstance(actions)
                    val anim = composer.changed(boxMod)
                    var actionRef = composer.rememberedValue()
                    if (listener || anim || actionRef === Composer.Empty) {
                        actionRef = HeightCallback(boxMod, 2, actions)
                        composer.updateRememberedValue(actionRef)
                    }
                    CustomLayouts.MeasuredLayout(
                        animRes,
                        actionRef as Function2<Any?, Any?, Any?>,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Lesson item: renders one lesson by its concrete type. Four types get a tagged card
            // whose height comes from the captured size map, five non-card kinds emit an empty
            // group, and any other type throws.
            0 -> {
                val onPress = capturedFirst as ValuesMapHolder
                val onClick = capturedSecond as Function1<Any?, Unit>
                val lesson = p1 as LessonItem
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // The negated test gives the same result as in the other branches: 2 when the
                    // lesson is unchanged and 4 when it changed.
                    changed = changed or if (
                        !(if ((changed and 8) == 0) composer.changed(lesson) else composer.changedInstance(lesson))
                    ) 2 else 4
                }
                if (composer.shouldExecute(changed and 1,
                        (changed and 19) != 18
                    )
                ) {
                    // Each card type has its own replace-group key, so changing an item's type
                    // replaces the group rather than reusing its slots. An unmatched type throws
                    // the error built by unexpectedBranch.
                    when {
                        lesson is PrimaryLesson -> {
                            composer.startReplaceGroup(42259129)
                            val lessonType = lesson as PrimaryLesson
                            val tag = ColorFactory.testTag(
                                ModifierRoot.INSTANCE,
                                "Lesson_" + lessonType.id
                            )
                            // The height entry is looked up with a new key object, and a missing
                            // entry leaves the height at 0.
                            val framePct =
                                onPress.get(PrimaryLessonKey()) as LessonSize?
                            val frameSize = if (framePct != null) framePct.height else 0.0f
                            // changed shl 3 and 112 moves p1's flag bits (bits 1 to 3) into bits 4
                            // to 6, which is the slot of the card's second parameter, lessonType.
                            // Example: changed = 4 becomes 32.
                            PrimaryLessonCards.PrimaryLessonCard(
                                SizeModifiers.height(tag, frameSize),
                                lessonType, onClick, composer,
                                changed shl 3 and 112
                            )
                            composer.endGroup(false)
                        }
                        lesson is SecondaryLesson -> {
                            composer.startReplaceGroup(42689719)
                            val lessonType = lesson as SecondaryLesson
                            val tag = ColorFactory.testTag(
                                ModifierRoot.INSTANCE,
                                "Lesson_" + lessonType.id
                            )
                            val framePct =
                                onPress.get(SecondaryLessonKey()) as LessonSize?
                            val frameSize = if (framePct != null) framePct.height else 0.0f
                            // The same height lookup and flag shift as the first card type, using
                            // the secondary key and card.
                            LessonWidgets.SecondaryLessonCard(
                                SizeModifiers.height(tag, frameSize),
                                lessonType, onClick, composer,
                                changed shl 3 and 112
                            )
                            composer.endGroup(false)
                        }
                        lesson is TertiaryLesson -> {
                            composer.startReplaceGroup(43119069)
                            val lessonType = lesson as TertiaryLesson
                            val tag = ColorFactory.testTag(
                                ModifierRoot.INSTANCE,
                                "Lesson_" + lessonType.id
                            )
                            val framePct =
                                onPress.get(TertiaryLessonKey()) as LessonSize?
                            val frameSize = if (framePct != null) framePct.height else 0.0f
                            // The same pattern again, with the tertiary key and card.
                            TertiaryLessonCards.TertiaryLessonCard(
                                SizeModifiers.height(tag, frameSize),
                                lessonType, onClick, composer,
                                changed shl 3 and 112
                            )
                            composer.endGroup(false)
                        }
                        lesson is QuaternaryLesson -> {
                            composer.startReplaceGroup(43550899)
                            val lessonType = lesson as QuaternaryLesson
                            val tag = ColorFactory.testTag(
                                ModifierRoot.INSTANCE,
                                "Lesson_" + lessonType.id
                            )
                            val framePct =
                                onPress.get(QuaternaryLessonKey()) as LessonSize?
                            val frameSize = if (framePct != null) framePct.height else 0.0f
                            // The same pattern again, with the quaternary key and card.
                            QuaternaryLessonCards.QuaternaryLessonCard(
                                SizeModifiers.height(tag, frameSize),
                                lessonType, onClick, composer,
                                changed shl 3 and 112
                            )
                            composer.endGroup(false)
                        }
                        // These five kinds draw nothing but still open and close a group, so the
                        // slot layout stays the same shape as in the other branches.
                        lesson is HeaderLessonItem || lesson is FooterLessonItem || lesson is EmptyLessonItem ||
                            lesson is DividerLessonItem || lesson is InfoLessonItem -> {
                            composer.startReplaceGroup(-691311969)
                            composer.endGroup(false)
                        }
                        else -> throw ComposeErrors.unexpectedBranch(
                            -691374664, composer, false
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Settings list: reached for every caseIndex without its own branch. It renders
                // the captured settings entries with padding values 15, 20, 15 and 0 and the
                // captured event sink.
                val uiState = capturedFirst as SettingsState
                val onEvent = capturedSecond as Function1<Any?, Unit>
                val paddingValues = p1 as PaddingScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1,
                        (changed and 17) != 16
                    )
                ) {
                    CommonComposables.SettingsList(
                        LayoutHelpers.paddingEach(
                            ModifierRoot.INSTANCE,
                            15.0f,
                            20.0f,
                            15.0f,
                            0.0f,
                            8
                        ),
                        uiState.entries,
                        onEvent,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
