/*
 * Runs one of many composable bodies, chosen by the integer receiver field, through a single
 * Function2 entry point, so many call sites can share one class that holds two captured values.
 * invoke casts first and second to the types its branch expects. For composable branches it treats
 * p1 as the Composer and p2 as the changed-flags Int. Most short branches forward to another
 * composable with fixed flags, while longer ones use the remember pattern: read
 * composer.rememberedValue(), compare it to the empty sentinel or a changed key, and store a fresh
 * value with updateRememberedValue. Three branches resolve a view model through a Metro assisted
 * factory before drawing a screen, and branch 23 is not composable at all but visits event
 * entries.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer

/**
 * Composable lambda bodies shared in one class; [receiver] selects which body runs.
 */
class ComposableLambdaImpl(
    @JvmField val receiver: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    // The second argument is not used.
    constructor(
        first: Any?,
        unused: Int,
        receiver: Int,
        second: Any?,
    ) : this(receiver, first, second)

    /**
     * Dispatches on receiver, and any value without its own branch, including negatives and values
     * above 28, falls to the final feedback-screen branch. Arguments are cast without checks, so
     * pairing an instance with the wrong p1, p2 or captured types fails with ClassCastException.
     * The result is always Unit, even for branch 23, where p1 is an id rather than a Composer.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val modifier = Modifier
        // Sentinel that rememberedValue returns for a slot that has never been written; each
        // remember block below compares against it by identity to detect first composition.
        val empty = ComposerEmptyHolder.empty
        val second = second
        val first = first
        when (receiver) {
            0 -> {
                val nodeList = first as LinkedNodeList
                val contextHolder = second as ContextHolder
                val composer = p1 as Composer
                // Forwards the captured arguments with flags from ChangedFlags.update on a fixed
                // constant; p2 is not read here, so the caller's flags do not reach the callee.
                NodeListContent.EventProvider(nodeList, contextHolder, composer, ChangedFlags.update(1))
            }
            1 -> {
                val stateHolder = first as StateHolder
                val buttonState = second as ButtonState
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // The body runs only when composer.shouldExecute allows it, based on the low bits
                // of changedFlags. For example, changedFlags = 2 passes 0 and false, while 3
                // passes 1 and true. Otherwise skipToGroupEnd keeps the previous output for this
                // group.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val changed = composer.changed(stateHolder)
                    var derived = composer.rememberedValue()
                    // The derived state is rebuilt only on first composition or when stateHolder
                    // changes, so the same derivedStateOf object, with its cached value and
                    // dependency tracking, survives ordinary recompositions.
                    if (changed || derived === empty) {
                        derived = SnapshotStates.derivedStateOf(ButtonValueReader(stateHolder, 2))
                        composer.updateRememberedValue(derived)
                    }
                    // Reading value during composition subscribes this scope, so it recomposes
                    // when the derived value changes; the cast expects ButtonValueReader to
                    // produce a ButtonValue.
                    CoroutineUtils.ButtonEditor(buttonState, (derived as StateValue).value as ButtonValue, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val buttonState = first as ButtonState
                val buttonValue = second as ButtonValue
                val composer = p1 as Composer
                CoroutineUtils.ButtonEditor(buttonState, buttonValue, composer, ChangedFlags.update(1))
            }
            3 -> {
                val metroScope = first as MetroScope
                val factoryKey = second as AssistedFactoryKey
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // The create lambda is remembered per factoryKey, so MetroViewModels receives
                    // the same lambda object across recompositions until the key changes.
                    val changed = composer.changed(factoryKey)
                    var rememberedCreate = composer.rememberedValue()
                    if (changed || rememberedCreate === empty) {
                        rememberedCreate = FactoryLambda(factoryKey, 14)
                        composer.updateRememberedValue(rememberedCreate)
                    }
                    val create = rememberedCreate as Function1<*, *>
                    // Looks up a provider for the interface class in the current graph's
                    // assisted-factory map; it is invoked only when present.
                    val provider = MetroGraphs.current(composer).assistedFactories()
                        .get(AssistedFactoryInterface::class) as FactoryProvider?
                    val created = if (provider != null) provider.invoke() else null
                    // The as? cast turns both a missing provider and a result of another type into
                    // null, and both end in the error below, which throws IllegalStateException
                    // during composition with a message naming the unbound interface.
                    val factory = created as? AssistedFactory
                    if (factory == null) {
                        error(
                            "No Metro assisted factory bound for ${AssistedFactoryInterface::class.simpleName}" +
                                ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(" +
                                "${AssistedFactoryInterface::class.simpleName}::class) val " +
                                "${AssistedFactoryInterface::class.simpleName}.Factory.bind: Any }"
                        )
                    }
                    // A one-entry map keyed by the interface class is built on every execution,
                    // pairing the remembered create lambda with the resolved factory; it is passed
                    // to MetroViewModels.viewModel with extras derived from metroScope.
                    val multibindingBuilder = MultibindingBuilder(0)
                    val entry = AssistedFactoryEntry(2, create, factory)
                    multibindingBuilder.put(AssistedFactoryInterface::class, entry)
                    val map = multibindingBuilder.build()
                    val extras = ScopeExtras.from(metroScope)
                    val injectedType = MetroViewModels.viewModel(AssistedFactoryInterface::class, metroScope, map, extras, composer) as AssistedFactoryInterface
                    // Collecting the view model's state flow makes this body recompose with each
                    // new emission; the cast expects AssistedState values.
                    val value = CommonComposables.collectAsState(injectedType.state, composer).value as AssistedState
                    // changedInstance compares by identity, so the event lambda is rebuilt only
                    // when a different view model object arrives.
                    val changedInstance = composer.changedInstance(injectedType)
                    var rememberedValue = composer.rememberedValue()
                    if (changedInstance || rememberedValue === empty) {
                        rememberedValue = FactoryLambda(injectedType, 15)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    ViewModelUiKt.AssistedScreen(value, rememberedValue as Function1<*, *>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val list = first as List<*>
                val collection = second as Collection<*>
                val composer = p1 as Composer
                NodeListContent.CollectionContent(list, collection, composer, ChangedFlags.update(1))
            }
            5 -> {
                val iconState = first as IconState
                val switchState = second as SwitchState
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // Same skip rule as above: the body runs only when shouldExecute agrees, otherwise
                // the previous output is kept.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Provides iconState through IconCompanion.local to the content;
                    // rememberLambda keeps one SwitchContent lambda under its fixed key, so the
                    // content lambda is reused across passes.
                    IconKt.Provide(
                        IconCompanion.local.provides(iconState),
                        ComposeRuntime.rememberLambda(863826070, SwitchContent(switchState, 0), composer),
                        composer,
                        56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val onEvent = first as Function1<*, *>
                val value = second as MutableState
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Container modifier chain: full width, then a surface background in the small
                    // shape, then 20 units of padding applied inside that background.
                    val columnModifier = UiKit.padding(
                        Backgrounds.background(
                            Sizes.fillMaxWidth(modifier, 1.0f),
                            UiKit.colors(composer).surface,
                            UiKit.shapes(composer).small,
                        ),
                        20.0f,
                    )
                    // Top arrangement and start alignment; the node built below is one column
                    // holding the text field, a spacer label and the button.
                    val measurePolicy = Columns.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val currentCompositeKeyHash = composer.compoundKeyHash.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializeModifier = UiKit.materializeModifier(composer, columnModifier)
                    // Emits the layout node by hand: a new ComposeUiNode is created only while
                    // inserting, otherwise the existing node is reused. Every set call must come
                    // after this and before endNode at the end of the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, resolved locals and key hash are applied first; the modifier
                    // is set only after applyKeyHash.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdater.applyKeyHash(composer)
                    NodeUpdater.set(composer, materializeModifier, ComposeUiNode.SetModifier)
                    // The display string is recomputed only when the JsonValueState held in value
                    // changes. Elements of type c or a are formatted from their toString text, d
                    // uses its a() result, and any other element type throws
                    // NoWhenBranchMatchedException.
                    val changed = composer.changed(value.value as JsonValueState)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === empty) {
                        val jsonValue = value.value as JsonValueState
                        val element = jsonValue.element
                        rememberedValue = when (element) {
                            is kotlinx.serialization.json.c ->
                                JsonStringKt.format(element.toString())
                            is kotlinx.serialization.json.a ->
                                JsonStringKt.format(element.toString())
                            is kotlinx.serialization.json.d ->
                                element.a()
                            else ->
                                throw NoWhenBranchMatchedException()
                        }
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val string = rememberedValue as String
                    // This slot is checked only for emptiness, so the editable text is seeded once
                    // from the first formatted string and keeps the user's edits even when string
                    // is later recomputed.
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === empty) {
                        rememberedState = ComposeRuntime.mutableStateOf(string)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val state = rememberedState as MutableState
                    // The field fills the width, and its height is bounded between 0 and 200.
                    val fieldModifier = Sizes.heightIn(Sizes.fillMaxWidth(modifier, 1.0f), 0.0f, 200.0f, 1)
                    val text = state.value as String
                    val isBlank = (state.value as String).isBlank()
                    val textStyle = UiKit.typography(composer).body
                    val shape = RoundedShapes.of(4.0f)
                    val color1 = UiKit.colors(composer).primary
                    val color2 = UiKit.colors(composer).primary
                    val color3 = UiKit.colors(composer).primary
                    val color4 = UiKit.colors(composer).primary
                    val color5 = UiKit.colors(composer).primary
                    val color6 = UiKit.colors(composer).primary
                    val color7 = UiKit.colors(composer).primary
                    val outline = UiKit.colors(composer).outline
                    val colors = TextFieldColorDefaults.colors(
                        color1, color2, UiKit.colors(composer).outline, 0L, 0L, 0L, color5,
                        UiKit.colors(composer).outline, color6, color7, 0L, outline, 0L, 0L, 0L,
                        color3, color4, UiKit.colors(composer).outline, composer, 2055185652,
                    )
                    // The change callback is remembered once with no key; it captures only state,
                    // which is itself remembered for the life of this slot.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === empty) {
                        onValueChange = StateSetter(state, 21)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The field shows the edited text and receives isBlank, a fixed 4-unit rounded
                    // shape, the colors built above and a label lambda that captures value.
                    TextFields.OutlinedField(
                        text, onValueChange as Function1<*, *>, fieldModifier, false, textStyle,
                        ComposeRuntime.rememberLambda(475024491, LabelContent(value, 4), composer), isBlank, null,
                        null, null, false, 0, 0, shape, colors, composer, 1573296, 0, 2088856,
                    )
                    val label = Spacing.spacedString(20.0f, 2131952524, composer, composer, modifier)
                    val buttonStyle = ButtonStyle(ButtonKinds.filled, null, 6)
                    // The button is enabled only when the edited text is non-blank and differs
                    // from the formatted original. For example, with string equal to "{}", typing
                    // "{ }" enables it, while clearing the field or restoring "{}" disables it.
                    val enabled = !(state.value as String).isBlank() &&
                        (state.value as String) != string
                    val buttonModifier = Sizes.fillMaxWidth(modifier, 1.0f)
                    // The click handler is rebuilt only when onEvent changes; value and state are
                    // captured as state objects, so the handler sees their contents at click time.
                    val changed1 = composer.changed(onEvent)
                    var rememberedValue1 = composer.rememberedValue()
                    if (changed1 || rememberedValue1 === empty) {
                        rememberedValue1 = ChangeHandler(onEvent, value, state, 0)
                        composer.updateRememberedValue(rememberedValue1)
                    }
                    Buttons.LabeledButton(
                        label, buttonStyle, buttonModifier, false, enabled, false, rememberedValue1 as Function0<*>,
                        false, false, 0L, null, null, composer, 384, 0, 4008,
                    )
                    // Closes the node opened by startReusableNode; skipping it would leave the
                    // node start unpaired on this path.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val value = first as kotlinx.serialization.json.b
                val onChange = second as Function1<*, *>
                val composer = p1 as Composer
                JsonContentKt.JsonContent(value, onChange, composer, ChangedFlags.update(1))
            }
            8 -> {
                val menuState = first as MenuState
                val onEvent = second as Function1<*, *>
                val composer = p1 as Composer
                MenuKt.Menu(menuState, onEvent, composer, ChangedFlags.update(1))
            }
            9 -> {
                val chipModifier = first as Modifier2
                val chipState = second as ChipState
                val composer = p1 as Composer
                // Forwards with flags from ChangedFlags.update on a fixed constant, as the other
                // forwarding branches do, instead of using p2.
                ChipKt.Chip(chipModifier, chipState, composer, ChangedFlags.update(49))
            }
            10 -> {
                val animationModifier = first as Modifier2
                val switchModel = second as SwitchModel
                val composer = p1 as Composer
                AnimationRunner.Animated(animationModifier, switchModel, composer, ChangedFlags.update(1))
            }
            11 -> {
                val state = first as ButtonModel
                val listener = second as ConfigListener
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // The icon is drawn only when the action is anything other than
                    // ButtonNoAction; the icon takes its color from listener.
                    if (state.action !is ButtonNoAction) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching branches discards the other branch's slots, and the empty
                        // group keeps the group structure consistent.
                        composer.startReplaceGroup(-345118427)
                        // Test tag and a 24-unit size are applied before the icon painter is read
                        // from IconDefaults.
                        val iconModifier = Sizes.size(TestTags.testTag(modifier, "PlacementTestFeedbackScreenNextButtonIcon"), 24.0f)
                        val icon = IconDefaults.nextIcon.value as IconPainter
                        IconViews.Icon(48, 4, listener.color, composer, icon, iconModifier, null)
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(-344710994)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val itemModifier = first as Modifier2
                val state = second as ItemModel
                val composer = p1 as Composer
                Curve25519Field.Item(itemModifier, state, composer, ChangedFlags.update(1))
            }
            13 -> {
                val rowModifier = first as Modifier2
                val state = second as RowModel
                val composer = p1 as Composer
                Curve25519Field.Row(rowModifier, state, composer, ChangedFlags.update(7))
            }
            14 -> {
                val columnModifier = first as Modifier2
                val node = second as ColumnModel
                val composer = p1 as Composer
                ColumnKt.Column(columnModifier, node, composer, ChangedFlags.update(1))
            }
            15 -> {
                val boxModifier = first as Modifier2
                val state = second as BoxModel
                val composer = p1 as Composer
                ViewModelUiKt.BoxContent(boxModifier, state, composer, ChangedFlags.update(1))
            }
            16 -> {
                val cardModifier = first as Modifier2
                val state = second as CardModel
                val composer = p1 as Composer
                CardKt.Card(cardModifier, state, composer, ChangedFlags.update(1))
            }
            17 -> {
                val cardModifier = first as Modifier2
                val node = second as ArrayList<*>
                val composer = p1 as Composer
                CardKt.CardList(cardModifier, node, composer, ChangedFlags.update(1))
            }
            18 -> {
                val state = first as PageState
                val onEvent = second as Function1<*, *>
                val composer = p1 as Composer
                PageKt.Page(state, onEvent, composer, ChangedFlags.update(9))
            }
            19 -> {
                val state = first as NavState
                val content = second as Function0<*>
                val composer = p1 as Composer
                Divider.NavContent(state, content, composer, ChangedFlags.update(1))
            }
            20 -> {
                val action = first as NavAction
                val content = second as Function0<*>
                val composer = p1 as Composer
                Divider.NavActionContent(action, content, composer, ChangedFlags.update(1))
            }
            21 -> {
                val state = first as DialogState
                val model = second as DialogModel
                val composer = p1 as Composer
                DialogKt.Dialog(state, model, composer, ChangedFlags.update(7))
            }
            22 -> {
                val content = first as Function1<*, *>
                val value = second as SheetState2
                val composer = p1 as Composer
                SheetKt.Sheet(content, value, composer, ChangedFlags.update(1))
            }
            23 -> {
                // Visits one slot entry: payloads are registered, items and closables are recorded and released.
                val eventSource = first as EventSource
                val eventSink = second as EventSink2
                val id = p1 as Int
                // Payloads are added to eventSource.registry, UiEvent entries are skipped, and any
                // type not tested below is ignored.
                if (p2 is EventPayload) {
                    (eventSource.registry as EventRegistry).add(p2)
                } else if (p2 !is UiEvent) {
                    if (p2 is EventItem) {
                        // The entry is recorded under id before it is forgotten, so the sink holds
                        // it even after eventSource lets go of it.
                        EventSink1.record(eventSink, id, p2)
                        eventSource.forget(p2)
                    } else if (p2 is EventClosable) {
                        // Recording happens before close, so the sink gets the entry even if close
                        // throws.
                        EventSink1.record(eventSink, id, p2)
                        p2.close()
                    }
                }
            }
            24 -> {
                val state = first as ProgressState
                val progressModifier = second as Modifier2
                val composer = p1 as Composer
                ProgressKt.Progress(state, progressModifier, composer, ChangedFlags.update(9))
            }
            25 -> {
                val state = first as DialogModel
                val progressModifier = second as Modifier2
                val composer = p1 as Composer
                ProgressKt.DialogProgress(state, progressModifier, composer, ChangedFlags.update(1))
            }
            26 -> {
                val state = first as GoalsState
                val listener = second as Function1<*, *>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val goals = state.goals
                    // size is read once before the loop, while the last-item check below reads
                    // state.goals again on each iteration.
                    val size = goals.size
                    for (index in 0 until size) {
                        val item = goals.get(index) as GoalItem
                        // Each button gets a test tag built by indexedTag from the fixed prefix
                        // and its index, so tags stay distinct per position.
                        val buttonModifier = GoalButtonKt.indexedTag("OnboardingBaseFlowGoalsGoalButton_", index, modifier)
                        val prioritized = state.selectedGoals.contains(item)
                        // Uses or rather than the short-circuit operator, so both changed calls
                        // always run; each call consumes a slot, and skipping one would shift slot
                        // positions between recompositions.
                        val changed = composer.changed(listener) or composer.changed(item)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue === empty) {
                            // The click handler captures listener and item and is reused until
                            // either one changes.
                            rememberedValue = GoalClickHandler(13, listener, item)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        CommonComposables.GoalButton(buttonModifier, item, prioritized, rememberedValue as Function1<*, *>, composer, 0)
                        // Only after the last goal does a spacer group follow; other indices emit
                        // an empty replace group under another key. With three goals, indices 0
                        // and 1 take the empty branch and index 2 adds the spacer.
                        if (index == state.goals.lastIndex) {
                            SpacerKt.spacerGroup(10.0f, 1049012611, composer, composer, modifier)
                            composer.endGroup()
                        } else {
                            composer.startReplaceGroup(1049098140)
                            composer.endGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val metroScope = first as MetroScope
                val instance = second as PlacementFactory
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // Same flow as branch 3, applied to PlacementFactoryInterface: remember the create
                // lambda keyed on instance, resolve the assisted factory or throw, build a
                // one-entry map, get the view model, collect PlacementModel and render
                // PlacementScreen.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val changed = composer.changed(instance)
                    var rememberedCreate = composer.rememberedValue()
                    if (changed || rememberedCreate === empty) {
                        rememberedCreate = FactoryLambda(instance, 27)
                        composer.updateRememberedValue(rememberedCreate)
                    }
                    val create = rememberedCreate as Function1<*, *>
                    val provider = MetroGraphs.current(composer).assistedFactories()
                        .get(PlacementFactoryInterface::class) as FactoryProvider?
                    val created = if (provider != null) provider.invoke() else null
                    val placementAssisted = created as? PlacementAssisted
                    if (placementAssisted == null) {
                        error(
                            "No Metro assisted factory bound for ${PlacementFactoryInterface::class.simpleName}" +
                                ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(" +
                                "${PlacementFactoryInterface::class.simpleName}::class) val " +
                                "${PlacementFactoryInterface::class.simpleName}.Factory.bind: Any }"
                        )
                    }
                    val multibindingBuilder = MultibindingBuilder(0)
                    val entry = AssistedFactoryEntry(7, create, placementAssisted)
                    multibindingBuilder.put(PlacementFactoryInterface::class, entry)
                    val map = multibindingBuilder.build()
                    val extras = ScopeExtras.from(metroScope)
                    val injectedType = MetroViewModels.viewModel(PlacementFactoryInterface::class, metroScope, map, extras, composer) as PlacementFactoryInterface
                    // The cast expects the view model's state flow to emit PlacementModel;
                    // collecting it recomposes this body on each emission.
                    val value = CommonComposables.collectAsState(injectedType.state, composer).value as PlacementModel
                    val changedInstance = composer.changedInstance(injectedType)
                    var rememberedValue = composer.rememberedValue()
                    // The screen callback is rebuilt only when a different view model instance
                    // appears, compared by identity.
                    if (changedInstance || rememberedValue === empty) {
                        rememberedValue = FactoryLambda(injectedType, 28)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    ViewModelUiKt.PlacementScreen(value, rememberedValue as Function1<*, *>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val state = first as PlacementModel
                val listener = second as Function1<*, *>
                val composer = p1 as Composer
                // Draws the same PlacementScreen that branch 27 renders, with captured state and
                // listener and fixed flags.
                ViewModelUiKt.PlacementScreen(state, listener, composer, ChangedFlags.update(1))
            }
            else -> {
                val metroScope = first as MetroScope
                val instance = second as FeedbackFactory
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // Reached for every receiver not matched above; resolves FeedbackFactoryInterface
                // with the same lookup, error and map steps, then renders FeedbackScreen.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val changed = composer.changed(instance)
                    var rememberedCreate = composer.rememberedValue()
                    if (changed || rememberedCreate === empty) {
                        rememberedCreate = FactoryLambda(instance, 29)
                        composer.updateRememberedValue(rememberedCreate)
                    }
                    val create = rememberedCreate as Function1<*, *>
                    val provider = MetroGraphs.current(composer).assistedFactories()
                        .get(FeedbackFactoryInterface::class) as FactoryProvider?
                    val created = if (provider != null) provider.invoke() else null
                    val feedbackAssisted = created as? FeedbackAssisted
                    // A missing or mistyped provider result throws here, naming
                    // FeedbackFactoryInterface, before any view model is requested.
                    if (feedbackAssisted == null) {
                        error(
                            "No Metro assisted factory bound for ${FeedbackFactoryInterface::class.simpleName}" +
                                ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(" +
                                "${FeedbackFactoryInterface::class.simpleName}::class) val " +
                                "${FeedbackFactoryInterface::class.simpleName}.Factory.bind: Any }"
                        )
                    }
                    val multibindingBuilder = MultibindingBuilder(0)
                    val entry = AssistedFactoryEntry(8, create, feedbackAssisted)
                    multibindingBuilder.put(FeedbackFactoryInterface::class, entry)
                    val map = multibindingBuilder.build()
                    val extras = ScopeExtras.from(metroScope)
                    val injectedType = MetroViewModels.viewModel(FeedbackFactoryInterface::class, metroScope, map, extras, composer) as FeedbackFactoryInterface
                    val value = CommonComposables.collectAsState(injectedType.state, composer).value as FeedbackModel
                    val changedInstance = composer.changedInstance(injectedType)
                    var rememberedValue = composer.rememberedValue()
                    if (changedInstance || rememberedValue === empty) {
                        // Unlike the other two view-model branches, the screen callback here is a
                        // FeedbackEventHandler wrapping the view model instead of a FactoryLambda.
                        rememberedValue = FeedbackEventHandler(injectedType, 0)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    CardKt.FeedbackScreen(value, rememberedValue as Function1<*, *>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Composable output is emitted through the composer, so every branch returns Unit.
        return Unit
    }
}
