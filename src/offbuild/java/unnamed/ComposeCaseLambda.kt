/*
 * Implements a two-argument function that renders one of five Compose bodies from four captured
 * values, with [id] choosing the body. Each call gets the composer as p1 and the changed-bits
 * integer as p2. Ids 0, 2 and 3 only forward the captured values to ComposeCaseContent or
 * KeyedContent. Id 1 builds a box whose layer is animated between 0 and 1 by whether a
 * transition's state equals third. Any other id lays out a header, a count-based title and
 * subtitle, and two animated indicator dots with references. Remembered slots are read in a fixed
 * order on every pass, so the order of rememberedValue calls and group starts must stay the same
 * between compositions.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Composable body shared by several call sites; [id] selects which body runs
 * and how the captured values are interpreted.
 */
class ComposeCaseLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes the captured values first and the selector last; ignoredId is dropped, so a caller
     * passing two trailing ints must put the selector second.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, ignoredId: Int, id: Int) :
        this(id, first, second, third, fourth)

    /**
     * Returns Unit for every id; p1 must be a Composer and p2 a Number, and the casts of first to
     * fourth throw ClassCastException if the captured types don't match what the chosen id
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // empty is the sentinel rememberedValue returns for a slot that holds nothing yet, so each
        // "=== empty" check below fills its slot once on first composition.
        val empty = SlotDefaults.empty
        val root = Modifier
        when (id) {
            0 -> {
                // p2 is cast but its value is unused here; the changed flags passed on come from
                // ChangedFlags.update with a fixed argument rather than from the caller.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                ComposeCaseContent.render(
                    first as Modifier,
                    second as CaseItem,
                    third as FloatArray,
                    fourth as CaseStyle,
                    composer,
                    ChangedFlags.update(153092161)
                )
                return Unit
            }
            1 -> {
                var readObserver: Function1<Any, Unit>? = null
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The low two bits of changed report whether inputs may have changed; when they
                // equal 2 and the composer allows it, the whole body is skipped to the group end
                // instead of recomposing.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val transition = first as UiTransition
                    val specProvider = TransitionSpecProvider(second as AnimSpec)
                    val converter = ComposeHelpers.floatConverter
                    // A seeking transition has its current state read directly on each pass, while
                    // a non-seeking one remembers it and reads it again only when the transition
                    // object itself changes.
                    val seeking = transition.isSeeking()
                    val stateHolder = transition.transitionState
                    var current: Any?
                    if (!seeking) {
                        composer.startReplaceGroup(1666573488)
                        val transitionChanged = composer.changed(transition)
                        current = composer.rememberedValue()
                        if (transitionChanged || current === empty) {
                            // Read the current state without recording a snapshot read
                            val snapshot = SnapshotControl.current()
                            if (snapshot != null) {
                                readObserver = snapshot.readObserver()
                            }
                            val previous = SnapshotControl.makeCurrentNonObservable(snapshot)
                            try {
                                current = stateHolder.currentState()
                            } finally {
                                // Restoring in finally puts the previous snapshot and observer
                                // back even if currentState throws.
                                SnapshotControl.restoreNonObservable(snapshot, previous, readObserver)
                            }
                            composer.updateRememberedValue(current)
                        }
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(1666827533)
                        composer.endGroup()
                        current = stateHolder.currentState()
                    }
                    composer.startReplaceGroup(1378811975)
                    // Worked case: with third equal to state B, a current state of B gives 1.0f
                    // and any other state gives 0.0f.
                    val initialValue = if (current == third) 1.0f else 0.0f
                    composer.endGroup()
                    val targetChanged = composer.changed(transition)
                    var targetState = composer.rememberedValue()
                    if (targetChanged || targetState === empty) {
                        // A derived state built from the transition with selector 0, remembered
                        // per transition; its value is compared with third the same way to give
                        // targetValue.
                        targetState = DerivedStates.derived(TransitionStateReader(transition, 0))
                        composer.updateRememberedValue(targetState)
                    }
                    val target = (targetState as ObservedValue).getValue()
                    composer.startReplaceGroup(1378811975)
                    val targetValue = if (target == third) 1.0f else 0.0f
                    composer.endGroup()
                    val segmentChanged = composer.changed(transition)
                    var segmentState = composer.rememberedValue()
                    if (segmentChanged || segmentState === empty) {
                        // A second derived state, with selector 1, whose value is handed to
                        // specProvider to pick the AnimSpec the animation uses.
                        segmentState = DerivedStates.derived(TransitionStateReader(transition, 1))
                        composer.updateRememberedValue(segmentState)
                    }
                    // The animation runs over the float converter from initialValue to
                    // targetValue, so it moves between 0 and 1 as the state comes to match third
                    // or stops matching it.
                    val animation = TransitionAnimations.createAnimation(
                        transition,
                        initialValue,
                        targetValue,
                        specProvider.invoke((segmentState as ObservedValue).getValue(), composer, 0) as AnimSpec,
                        converter,
                        composer,
                        0
                    )
                    val animationChanged = composer.changed(animation)
                    var layerBlock = composer.rememberedValue()
                    // The layer block is rebuilt only when the animation object changes, so
                    // recompositions that keep the same animation reuse the same modifier block.
                    if (animationChanged || layerBlock === empty) {
                        layerBlock = ModifierBlock(animation, 12)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val modifier = ComposeHelpers.layerModifier(root, layerBlock as Function1<Any?, Unit>)
                    val content = fourth as ItemContent
                    // What follows emits one layout node in a set order: start the reusable node,
                    // create or reuse it, set measure policy, locals, key hash and modifier, run
                    // the content, then end the node.
                    val measurePolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = LayoutHelpers.materialize(composer, modifier)
                    composer.startReusableNode()
                    // inserting is true when this node does not exist yet, so a new node is
                    // created; otherwise the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdater.setCompositeKeyHash(composer, keyHash)
                    NodeUpdater.applyChanges(composer)
                    NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                    // The content receives third, the same value the state is compared with above.
                    content.invoke(third, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // values is copied with copyOf, so KeyedContent gets its own array and not the
                // captured one.
                val items = first as List<*>
                val state = second as ContentState
                val values = third as Array<Any?>
                KeyedContent.forList(
                    items,
                    state,
                    values.copyOf(),
                    fourth as Function4<Any?, Any?, Any?, Any?, Unit>,
                    composer,
                    ChangedFlags.update(4673)
                )
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Same pattern as id 2, but the items come from a ContentSource instead of a List,
                // and the captured array is again copied before it is passed on.
                val source = first as ContentSource
                val state = second as ContentState
                val values = third as Array<Any?>
                KeyedContent.forSource(
                    source,
                    state,
                    values.copyOf(),
                    fourth as Function4<Any?, Any?, Any?, Any?, Unit>,
                    composer,
                    ChangedFlags.update(4679)
                )
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val scope = second as RefLayoutScope
                val counterState = fourth as CounterState
                // This body is skipped only when the low bits report no changes and the composer
                // is actually skipping; otherwise it recomposes fully.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val trigger = first as MutableValue
                    // The trigger is written and the scope reset before any reference is created,
                    // so the six refs below come from a freshly reset scope on each pass.
                    trigger.setValue(Unit)
                    scope.reset()
                    composer.startReplaceGroup(-1254785073)
                    // Two boolean states start false and are remembered across passes;
                    // showAnimation picks the header, and expanded drives the scale and width of
                    // the current dot.
                    var animationFlag = composer.rememberedValue()
                    if (animationFlag === empty) {
                        animationFlag = StateFactory.mutableValueOf(false)
                        composer.updateRememberedValue(animationFlag)
                    }
                    val showAnimation = animationFlag as MutableValue
                    var expandFlag = composer.rememberedValue()
                    if (expandFlag === empty) {
                        expandFlag = StateFactory.mutableValueOf(false)
                        composer.updateRememberedValue(expandFlag)
                    }
                    val expanded = expandFlag as MutableValue
                    var effect = composer.rememberedValue()
                    if (effect === empty) {
                        // The effect block is remembered once and gets both states, so whatever it
                        // runs can flip them; Effects.launched is keyed on the constant Unit.
                        effect = LaunchedBlock(showAnimation, expanded, null, 4)
                        composer.updateRememberedValue(effect)
                    }
                    Effects.launched(composer, Unit, effect as Function2<Any?, Any?, Any?>)
                    val refScope = scope.references().owner as RefLayoutScope
                    val headerRef = refScope.createRef()
                    val previousDotRef = refScope.createRef()
                    val currentDotRef = refScope.createRef()
                    val titleRef = refScope.createRef()
                    val subtitleRef = refScope.createRef()
                    val spacerRef = refScope.createRef()
                    // Both branches give the header a height of 263, so switching between the
                    // animation and the placeholder box leaves the refs below in place.
                    if (showAnimation.getValue() as Boolean) {
                        composer.startReplaceGroup(-1254475105)
                        var block = composer.rememberedValue()
                        if (block === empty) {
                            block = ConstrainBlocks.animationBlock
                            composer.updateRememberedValue(block)
                        }
                        val animationModifier = SizeModifiers.height(
                            RefLayoutScope.constrainAs(root, headerRef, block as Function1<Any?, Unit>),
                            263.0f
                        )
                        // Raw animation resource
                        RawAnimation.play(2131886103, animationModifier, 1, null, false, false, 0.0f, null, null, composer, 384, 504)
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(-1253986235)
                        var block = composer.rememberedValue()
                        if (block === empty) {
                            block = ConstrainBlocks.placeholderBlock
                            composer.updateRememberedValue(block)
                        }
                        BoxLayouts.box(
                            SizeModifiers.height(
                                RefLayoutScope.constrainAs(root, headerRef, block as Function1<Any?, Unit>),
                                263.0f
                            ),
                            composer,
                            0
                        )
                        composer.endGroup()
                    }
                    // Spacer height follows the length of the counter's text: 1234 has four
                    // characters and gives 25, while 999 or -12 have three and give 35.
                    val counter = counterState.counter
                    // Longer numbers get a shorter spacer
                    val spacerModifier = SizeModifiers.height(
                        root,
                        if (counter.value.toString().length > 3) 25.0f else 35.0f
                    )
                    val headerChanged = composer.changed(headerRef)
                    var spacerBlock = composer.rememberedValue()
                    if (headerChanged || spacerBlock === empty) {
                        // Each constraint block is remembered keyed on the ref it anchors to,
                        // forming a chain from header to spacer to title to subtitle, with both
                        // dots also anchored on the title.
                        spacerBlock = RefConstraint(headerRef, 2)
                        composer.updateRememberedValue(spacerBlock)
                    }
                    LayoutHelpers.spacer(
                        composer,
                        RefLayoutScope.constrainAs(spacerModifier, spacerRef, spacerBlock as Function1<Any?, Unit>)
                    )
                    val spacerChanged = composer.changed(spacerRef)
                    var titleBlock = composer.rememberedValue()
                    if (spacerChanged || titleBlock === empty) {
                        titleBlock = RefConstraint(spacerRef, 3)
                        composer.updateRememberedValue(titleBlock)
                    }
                    val titleModifier = RefLayoutScope.constrainAs(root, titleRef, titleBlock as Function1<Any?, Unit>)
                    val count = counter.value
                    val title: String
                    // A count of zero uses a fixed string; any other count, negatives included,
                    // goes through the plural lookup with the count as quantity.
                    if (count == 0) {
                        title = ResourceStrings.groupedString(composer, 2037796378, 2131953544, composer, false)
                    } else {
                        composer.startReplaceGroup(2037798930)
                        title = ComposeHelpers.pluralString(2131820568, count, composer)
                        composer.endGroup()
                    }
                    val typography = ThemeLocals.typography
                    val headline = (composer.consume(typography) as TextStyles).headline
                    TextViews.text(
                        title, titleModifier, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                        headline, composer, 0, 0, 130044
                    )
                    val titleChanged = composer.changed(titleRef)
                    var subtitleBlock = composer.rememberedValue()
                    if (titleChanged || subtitleBlock === empty) {
                        subtitleBlock = RefConstraint(titleRef, 4)
                        composer.updateRememberedValue(subtitleBlock)
                    }
                    val subtitleModifier = LayoutHelpers.padding(
                        RefLayoutScope.constrainAs(root, subtitleRef, subtitleBlock as Function1<Any?, Unit>),
                        20.0f, 20.0f, 20.0f, 0.0f, 8
                    )
                    // Three subtitle cases: zero, exactly one, and every other count, negatives
                    // included.
                    val subtitle = when (count) {
                        0 -> ResourceStrings.groupedString(composer, 2037820573, 2131953541, composer, false)
                        1 -> ResourceStrings.groupedString(composer, 2037823101, 2131953543, composer, false)
                        else -> ResourceStrings.groupedString(composer, 2037825727, 2131953542, composer, false)
                    }
                    val body = (composer.consume(typography) as TextStyles).body
                    TextViews.text(
                        subtitle, subtitleModifier, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                        body, composer, 0, 0, 130044
                    )
                    // The previous dot's width targets widthFor(count - 1) only while the header
                    // animation is not shown, and 0 while it is, using a tween with 300 as its
                    // first argument.
                    val previousWidth = ValueAnimations.animateDp(
                        if (!(showAnimation.getValue() as Boolean)) IndicatorDots.widthFor(count - 1) else 0.0f,
                        LayoutHelpers.tween(300, 0, null, 6),
                        "animateDp",
                        composer,
                        432,
                        8
                    )
                    val previousChanged = composer.changed(titleRef)
                    var previousBlock = composer.rememberedValue()
                    if (previousChanged || previousBlock === empty) {
                        previousBlock = RefConstraint(titleRef, 5)
                        composer.updateRememberedValue(previousBlock)
                    }
                    // The previous indicator is drawn for count - 1, so a count of 0 passes -1 to
                    // IndicatorDots.
                    IndicatorDots.indicator(
                        count - 1,
                        SizeModifiers.width(
                            LayoutHelpers.padding(
                                RefLayoutScope.constrainAs(root, previousDotRef, previousBlock as Function1<Any?, Unit>),
                                0.0f, 0.0f, 0.0f, 20.0f, 7
                            ),
                            (previousWidth.getValue() as DpValue).value
                        ),
                        null,
                        0.0f,
                        null,
                        composer,
                        0,
                        28
                    )
                    // Scale and width both use the same spring and both go to zero while expanded
                    // is false, so the current dot grows in from nothing once expanded turns true.
                    val scale = ValueAnimations.animateFloat(
                        if (expanded.getValue() as Boolean) 1.0f else 0.0f,
                        Springs.spring(380.0f, 20.0f),
                        "Scale",
                        null,
                        composer,
                        3120,
                        20
                    )
                    val currentWidth = ValueAnimations.animateDp(
                        if (expanded.getValue() as Boolean) IndicatorDots.widthFor(count) else 0.0f,
                        Springs.spring(380.0f, 20.0f),
                        "animateDp",
                        composer,
                        432,
                        8
                    )
                    val currentChanged = composer.changed(titleRef)
                    var currentBlock = composer.rememberedValue()
                    if (currentChanged || currentBlock === empty) {
                        currentBlock = RefConstraint(titleRef, 6)
                        composer.updateRememberedValue(currentBlock)
                    }
                    val currentModifier = LayoutHelpers.padding(
                        RefLayoutScope.constrainAs(root, currentDotRef, currentBlock as Function1<Any?, Unit>),
                        0.0f, 0.0f, 0.0f, 20.0f, 7
                    )
                    // The same scale value is applied on both axes, so the dot grows evenly before
                    // the animated width is applied.
                    val scaleValue = (scale.getValue() as Number).toFloat()
                    val scaledModifier = SizeModifiers.width(
                        TransformModifiers.scale(currentModifier, scaleValue, scaleValue),
                        (currentWidth.getValue() as DpValue).value
                    )
                    // The current dot reads counter.value again instead of using count, so it
                    // shows the value held at this point of composition.
                    IndicatorDots.indicator(counter.value, scaledModifier, null, 0.0f, null, composer, 0, 28)
                    // Closes the replace group opened before the remembered flags, so every slot
                    // in this branch stays inside that one group.
                    composer.endGroup()
                }
                return Unit
            }
        }
    }
}
