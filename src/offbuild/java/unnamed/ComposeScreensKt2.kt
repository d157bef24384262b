/*
 * Builds screens, cards and small widgets as composable-style functions that take a SlotComposer
 * and a changed mask and emit layout nodes in a fixed group order. Each restartable function folds
 * its parameters into a dirty mask of three-bit fields, where a field's changed value is twice its
 * unchanged one (4 and 2, 32 and 16, and so on). It then asks shouldExecute whether to run the
 * body or skip to the group end, and stores a restart block with its original arguments when a
 * scope comes back. Callbacks are wrapped and kept in remembered slots that are read in the same
 * order on every pass and rebuilt only when their source field reads changed. Larger screens call
 * the smaller functions here, such as the action row, step lists, level bars and table rows, and
 * forward parts of their own mask to them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import android.app.Activity
import android.content.Context
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

@JvmField
val loadingLambda: ComposableLambda = run {
    ComposableLambda(ComposableBodies(0), false, 759698998)
    ComposableLambda(ComposableBodies(1), false, 486633673)
}

@JvmField
val loadingCardLambda = ComposableLambda(ComposableBodies(17), false, 787840228)

@JvmField
val preLessonLambda = ComposableLambda(ScreenBodies(26), false, 1479006667)

@JvmField
val quizGrammarLambda = ComposableLambda(CardBodies(9), false, -91331245)

@JvmField
val feedbackLambda = ComposableLambda(ContentBodies(13), false, 1135603320)

@JvmField
val achievementLambda = ComposableLambda(SectionBodies(17), false, -1106652426)

@JvmField
val lessonLambda = ComposableLambda(SectionBodies(18), false, 859590943)

@JvmField
val placementLambda = ComposableLambda(PanelBodies(3), false, 1604607931)

@JvmField
val quizVideoLambda = ComposableLambda(PanelBodies(4), false, -1803398108)

@JvmField
val emptyHolder = EmptyHolder()

/**
 * A zero-length array kept at file level, so code that needs an empty array of this type can use
 * this one instead of allocating a new one each time.
 */
@JvmField
val emptyLambdaList = arrayOf<LambdaEntry>()

@JvmField
val indexedProvider = IndexedProvider(4)

@JvmField
val emptyStackTrace = arrayOf<StackTraceElement>()

@JvmField
val indexedFactory = IndexedFactory(19)

/**
 * The five transitions differ only in the index handed to both function groups, 17 through 21. The
 * leading 11 is the same in all of them.
 */
@JvmField
val tutorCardTransition = PairedFunctions(11, ValueFunctionGroup(17), IntFunctionGroup(17))

@JvmField
val lessonCardTransition = PairedFunctions(11, ValueFunctionGroup(18), IntFunctionGroup(18))

@JvmField
val quizCardTransition = PairedFunctions(11, ValueFunctionGroup(19), IntFunctionGroup(19))

@JvmField
val quizVideoTransition = PairedFunctions(11, ValueFunctionGroup(20), IntFunctionGroup(20))

@JvmField
val letterHuntTransition = PairedFunctions(11, ValueFunctionGroup(21), IntFunctionGroup(21))

@JvmField
val sharedPaddingSpec = SpecHolder(11)

/**
 * The same holder is assigned as the source of every registry that keyRegistryOf builds, so all of
 * those registries refer to this one instance.
 */
@JvmField
val sharedAnimationSpec = AnimationSpecHolder(1)

/**
 * Enter and exit build the same tween arguments, so both fades run in step.
 */
fun enterTransitionSpec(): EnterSpec = Transitions.enterFade(AnimationSpecs.tween(380.0f, 20.0f), 0.0f, 6)

/**
 * Nothing is cached here: each call goes through Transitions.exitFade again with the same tween
 * arguments.
 */
fun exitTransitionSpec(): ExitSpec = Transitions.exitFade(AnimationSpecs.tween(380.0f, 20.0f), 6)

/**
 * The handler goes both to the element and to its inspector, so inspection reports the same
 * function that runs. then appends the element after everything already in the incoming chain.
 */
fun withClickHandler(modifier: Modifier, function: (Any?) -> Unit): Modifier =
    modifier.then(CallbackElement(function, InspectorFunctions(11, function)))

/**
 * x and y go to both the element and its inspector, so both report the same offset.
 */
fun offsetBy(modifier: Modifier, x: Float, y: Float): Modifier =
    modifier.then(OffsetElement(x, y, OffsetInspector(x, y)))

// Bit 0 of the mask resets x to 0, bit 1 resets y to 0.
fun offsetByMasked(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
    offsetBy(modifier, if ((mask and 1) != 0) 0.0f else x, if ((mask and 2) != 0) 0.0f else y)

/**
 * then appends the node element after everything already in the incoming chain. The four arguments
 * reach it unchanged.
 */
fun withNodeElement(
    modifier: Modifier,
    state: ElementState,
    config: ElementConfig,
    handler: ElementHandler,
    scope: ElementScope
): Modifier = modifier.then(NodeElement(state, config, handler, scope))

// Maps the rectangle from the source coordinates into the target coordinates.
fun intersectBounds(rect: BoundsRect, source: LayoutCoords, target: LayoutCoords): BoundsRect {
    // If either side is detached, the result is BoundsRect.ZERO and no mapping is done.
    if (source.isAttached() && target.isAttached()) {
        val topLeft = rect.topLeft()
        // Only the top-left corner is mapped, through window coordinates. The size is carried over
        // unchanged.
        return ModifierGeometry.rectOf(target.fromWindow(UiHelpers.coordinatesOf(source).toWindow(topLeft)), rect.size())
    }
    return BoundsRect.ZERO
}

// Sorts the keys into single and repeating entries of a new registry.
fun keyRegistryOf(keys: Set<*>): KeyRegistry? {
    // Each call makes a new registry, so the maps it returns are never shared with the result of
    // another call.
    val registry = KeyRegistry()
    registry.source = sharedAnimationSpec
    for (element in keys) {
        // Every element must be a RegistryKey, and any other type fails the cast.
        val key = element as RegistryKey
        Preconditions.checkNotNullArg(key, "key")
        // Keys are placed in the set's iteration order. Since each placement first removes the key
        // from the other map, the last placement of a given key decides which map holds it.
        val repeating = key.repeating
        val repeatingKeys = registry.repeatingKeys
        val singleKeys = registry.singleKeys
        // A key ends up in exactly one of the two maps: putting it in one removes it from the
        // other, matching its repeating flag.
        if (repeating) {
            if (repeating) {
                singleKeys.remove(key)
                repeatingKeys.put(key, KeyRegistry.REPEATING)
                continue
            }
            SharedFunctions.illegalArgument("key must be repeating")
            return null
        }
        // A non-repeating key lands in singleKeys under the shared SINGLE value, after any earlier
        // entry for the same key has been dropped from repeatingKeys.
        repeatingKeys.remove(key)
        singleKeys.put(key, KeyRegistry.SINGLE)
    }
    // An empty set gives a registry with only its source set.
    return registry
}

/**
 * Draws one line of loading text in the body style taken from the typography local. The modifier
 * parameter is never compared. On a run the text gets the plain Modifier, so the caller's value
 * only reaches the restart block after a skip.
 */
fun loadingIndicator(modifier: Modifier?, composer: SlotComposer, changed: Int) {
    // Opens the restart group that endRestartGroup closes at the end. Both the run branch and the
    // skip branch pass through that call, so the group is always closed.
    composer.startRestartGroup(-896062697)
    // OR-ing in 6 fills the modifier field as unchanged. With that, (dirty and 3) is 2 or 3, so
    // only bit 0 can make the second argument true.
    val dirty = changed or 6
    // Assigned in both branches, so the restart block always gets a definite value: either the
    // plain Modifier or the caller's one.
    val resultModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val text = UiHelpers.stringResource(2131951665, composer)
        // The style comes from a composition local read through consume, so a different typography
        // provider above this call changes the text without any parameter here changing.
        val style = (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).body
        // On a run the text uses the empty modifier, and that same value is what the restart block
        // receives.
        resultModifier = Modifier
        TextViews.text(text, resultModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0,
            131068)
    } else {
        // On a skip none of the body's calls are made, so no resource lookup, typography read or
        // text emission happens on this pass.
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // A restart block is stored only when a scope comes back. It re-enters with the same
        // changed value that this call received.
        scope.updateBlock = TextLabelRestart(resultModifier, changed, 1)
    }
}

/**
 * Shows a fixed-height loading card: a background column holding two placeholder boxes. Unlike
 * loadingIndicator, this function compares the caller's modifier and uses it as the base of the
 * card's chain, so the test tag, height and decoration are added on top of it.
 */
fun loadingCard(modifier: Modifier, composer: SlotComposer, changed: Int) {
    // Paired with endRestartGroup at the end. The node opened inside the run branch has to be
    // closed by endGroup(true) before that call.
    composer.startRestartGroup(-668808132)
    // When the caller already filled the modifier field (changed and 6 nonzero), those bits are
    // used as given. Otherwise the modifier is compared here.
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // With changed 0 and an equal modifier, dirty is 2, (dirty and 3) equals 2, and the card skips
    // because bit 0 is clear. A different modifier gives 4, the test is true and the card runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // The card height is fixed at 212. The two placeholders below carry weight 1 each, so they
        // split it.
        val cardModifier = CardShortcuts.decorate(20.0f,
            SizeModifiers.height(UiTools.testTag(modifier, "AiTutorCardLoading"), 212.0f), composer, 0)
        // Read directly from Palette rather than through composer.consume, so the loading colors
        // do not depend on any composition local.
        val cardColor = Palette.LOADING_CARD
        val rectangle = Backgrounds.RECTANGLE
        val backgroundModifier = Backgrounds.background(cardModifier, cardColor, rectangle)
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, Alignment.Start, composer, 0)
        // The key hash, locals and materialized modifier are all taken before startReusableNode
        // and written into the node by the update calls that follow.
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, backgroundModifier)
        // Emits the layout node, then applies its policy, locals, key hash and modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.update(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer)
        NodeUpdater.update(composer, materialized, ComposeUiNode.SetModifier)
        // Children start from the plain Modifier, not the caller's, so the caller's tag, height
        // and decoration apply only to the card itself.
        val empty = Modifier
        val topPlaceholder = CardShortcuts.decorate(20.0f,
            Layouts.paddingEach(ColumnWeights.weight(SizeModifiers.fillWidth(empty, 1.0f), 1.0f), 10.0f, 10.0f, 10.0f, 0.0f, 8),
            composer, 0)
        val placeholderColor = Palette.CARD
        // Both placeholders use the card color on the rectangle shape, drawn over the loading
        // background.
        Boxes.box(Backgrounds.background(topPlaceholder, placeholderColor, rectangle), composer, 0)
        Boxes.box(Backgrounds.background(CardShortcuts.decorate(20.0f,
            Layouts.paddingEach(ColumnWeights.weight(LayoutShortcuts.spacedFillWidth(empty, 10.0f, composer, empty, 1.0f), 1.0f),
                10.0f, 0.0f, 10.0f, 10.0f, 2),
            composer, 0), placeholderColor, rectangle), composer, 0)
        // Closes the card column. Both placeholders are emitted before this call, so they become
        // its children.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block always gets the caller's modifier, since this function has no separate result
        // modifier to choose between.
        scope.updateBlock = LoadingCardRestart(modifier, changed, 1)
    }
}

/**
 * Builds a screen with a close row, an illustration, a continue button and an optional permission
 * dialog. It also sets up a back handler, two launched effects and an audio-recording permission
 * state. Every callback handed down is a remembered wrapper over onAction, the finish action or
 * the dialog flag, each in its own slot.
 */
fun preLessonScreen(changed: Int, composer: SlotComposer, modifier: Modifier?, onAction: (Any?) -> Unit) {
    composer.startRestartGroup(-328101836)
    // Each parameter gets a three-bit field in dirty. Here onAction uses bits 1 to 3, holding 4
    // when it changed and 2 when not. 0x30 fills the modifier field as unchanged without comparing
    // it.
    val dirty = changed or (if (composer.changedInstance(onAction)) 4 else 2) or 0x30
    // 0x13 tests bit 0, onAction's low bit (2) and the modifier's low bit (16). Because 0x30
    // always sets bit 4, only onAction decides. Unchanged, it gives 18 and a skip when bit 0 is
    // clear. Changed, it puts 4 in the field, the masked value becomes 16, and the body runs.
    val resultModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // actionBits equal to 4 marks a changed onAction. Every wrapper below that closes over
        // onAction is rebuilt on that test.
        val actionBits = dirty and 0xe
        val backChanged = if (actionBits == 4) 1 else 0
        // Each rememberedValue call reads the next slot in turn, so the remember blocks in this
        // body must run in the same order and number on every pass.
        var backAction = composer.rememberedValue()
        val emptySlot = SlotTable.EMPTY
        // A slot that still holds SlotTable.EMPTY has never been written, so the wrapper is also
        // built on the first pass.
        if (backChanged != 0 || backAction === emptySlot) {
            backAction = PreLessonActions(23, onAction)
            composer.updateRememberedValue(backAction)
        }
        // The back handler receives the remembered wrapper, so the function it holds keeps the
        // same identity across passes until onAction changes.
        SystemHandlers.onBack(0, 1, composer, backAction as Function0<*>, false)
        val effectChanged = if (actionBits == 4) 1 else 0
        var startEffect = composer.rememberedValue()
        if (effectChanged != 0 || startEffect === emptySlot) {
            startEffect = PreLessonEffect(1, null, onAction)
            composer.updateRememberedValue(startEffect)
        }
        // The key is Unit, which never changes, so this effect starts once on entry and is not
        // restarted by later passes.
        Widgets.launchedEffect(composer, Unit, startEffect as Function2<*, *, *>)
        // If the activity local holds something that is not an Activity, this cast throws on the
        // first run.
        val activity = composer.consume(ActivityLocals.ACTIVITY) as Activity
        val activityChanged = composer.changedInstance(activity)
        var finishSlot = composer.rememberedValue()
        // A new activity instance gives a new finish wrapper. The result handler and the continue
        // action both test changed(finishAction), so that in turn rebuilds both of them.
        if (activityChanged || finishSlot === emptySlot) {
            finishSlot = ActivityAction(activity, 0)
            composer.updateRememberedValue(finishSlot)
        }
        val finishAction = finishSlot as Function0<*>
        var dialogSlot = composer.rememberedValue()
        // This slot has no key, so the dialog flag starts false and survives changes of onAction
        // and of the activity.
        if (dialogSlot === emptySlot) {
            dialogSlot = ComposeRuntime.stateOf(false)
            composer.updateRememberedValue(dialogSlot)
        }
        // This one MutableValue goes into the result handler, the permission effect, the continue
        // action and both dialog wrappers. A write made through any of them is therefore seen by
        // the dialog check further down.
        val dialogState = dialogSlot as MutableValue
        // The result handler closes over onAction, the finish action and the dialog flag, so a
        // change in either of the first two rebuilds it.
        val resultChanged = (actionBits == 4) or composer.changed(finishAction)
        var resultHandler = composer.rememberedValue()
        if (resultChanged || resultHandler === emptySlot) {
            resultHandler = PermissionResultHandler(onAction, finishAction, dialogState)
            composer.updateRememberedValue(resultHandler)
        }
        // The permission state is created with resultHandler, so the handler has to be built
        // before this call.
        val permission = Permissions.rememberState("android.permission.RECORD_AUDIO", resultHandler as Function1<*, *>,
            composer, 6)
        // The result becomes the key of the permission effect below.
        val granted = MiscViews.isGranted(permission.status())
        // or on Booleans evaluates both sides, so composer.changed(permission) is called on every
        // run whatever actionBits holds. That keeps the composer's sequence of calls the same
        // between passes.
        val permissionChanged = composer.changed(permission) or (actionBits == 4)
        var permissionEffect = composer.rememberedValue()
        if (permissionChanged || permissionEffect === emptySlot) {
            permissionEffect = PermissionEffect(permission, onAction, dialogState, null, 1)
            composer.updateRememberedValue(permissionEffect)
        }
        // This effect is keyed on the grant status, so it restarts each time the permission flips
        // between granted and not granted.
        Widgets.launchedEffect(composer, granted, permissionEffect as Function2<*, *, *>)
        val screenModifier = UiTools.testTag(Layouts.paddingHV(PlatformUi.insetsPadding(
            Backgrounds.background(SizeModifiers.FILL_MAX_SIZE, Palette.SCREEN_BACKGROUND, Backgrounds.RECTANGLE),
            PlatformUi.SAFE_DRAWING), 20.0f, 0.0f, 2), "AiTutorPreLessonScreen")
        val centerAlignment = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, centerAlignment, composer, 48)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, screenModifier)
        // Nodes are emitted in a fixed order: the factory runs only while inserting, otherwise the
        // previous node is reused. Then come policy, locals, key hash, reconcile and modifier.
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = LayoutNodeFactory.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.update(composer, columnPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.update(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.update(composer, hashCode, setKeyHash)
        NodeUpdater.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.update(composer, materialized, setModifier)
        val empty = Modifier
        val topRowModifier = LayoutShortcuts.spacedFillWidth(empty, 10.0f, composer, empty, 1.0f)
        val rowAlignment = Alignment.CenterVertically
        val rowPolicy = RowPolicies.of(Arrangement.Start, rowAlignment, composer, 54)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = Layouts.materialize(composer, topRowModifier)
        // This nested row holds the close button. It is closed by the first endGroup(true) below,
        // before the spacer.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, rowPolicy, setPolicy)
        NodeUpdater.update(composer, rowLocals, setLocalMap)
        // Nested nodes set the key hash through this helper, instead of the separate
        // update-and-reconcile pair used for the outer column.
        ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, rowMaterialized, setModifier)
        val closeIcon = CloseIconHolder.ICON.value as VectorIcon
        val closeModifier = UiTools.testTag(Layouts.paddingEach(empty, 0.0f, 8.0f, 0.0f, 0.0f, 13),
            "AiTutorPreLessonCloseButton")
        val accent = Palette.ACCENT
        val closeTint = IconTint(accent)
        val closeChanged = if (actionBits == 4) 1 else 0
        var closeAction = composer.rememberedValue()
        if (closeChanged != 0 || closeAction === emptySlot) {
            closeAction = PreLessonActions(24, onAction)
            composer.updateRememberedValue(closeAction)
        }
        Widgets.iconButton(closeIcon, closeModifier, false, false, 0.0f, false, closeTint, closeAction as Function0<*>,
            composer, 48, 60)
        // Closes only the top row. The spacer, the illustration and the continue button that
        // follow are children of the screen column.
        composer.endGroup(true)
        Layouts.spacer(composer, SizeModifiers.height(empty, 20.0f))
        // With weight 1, the illustration takes the height the column has left after the top row,
        // the 20 spacer and the button.
        Illustrations.lessonArt(SizeModifiers.fillWidth(WeightElement(1.0f, true), 1.0f), composer, 0)
        val continueText = UiHelpers.stringResource(2131952505, composer)
        val buttonStyle = ButtonStyle(ButtonKinds.PRIMARY, null, 6)
        val continueModifier = UiTools.testTag(Layouts.paddingEach(SizeModifiers.fillWidth(empty, 1.0f), 0.0f, 0.0f, 0.0f,
            20.0f, 7), "AiTutorPreLessonContinueButton")
        // The continue action reads the permission, onAction, the finish action and the dialog
        // flag. A change in any of the first three rebuilds it.
        val continueChanged = composer.changed(permission) or (actionBits == 4) or composer.changed(finishAction)
        var continueAction = composer.rememberedValue()
        if (continueChanged || continueAction === emptySlot) {
            val action = ContinueAction(0, permission, onAction, finishAction, dialogState)
            composer.updateRememberedValue(action)
            continueAction = action
        }
        Widgets.primaryButton(continueText, buttonStyle, continueModifier, false, false, false,
            continueAction as Function0<*>, false, false, 0L, null, null, composer, 384, 0, 4024)
        // This closes the screen column, so the permission dialog below sits outside it.
        composer.endGroup(true)
        // The dialog shows only while the flag is true. Both branches open and close a replace
        // group with their own key, so the group structure matches either way.
        if (dialogState.value as Boolean) {
            // The two remembered slots below exist only inside this group. The empty group in the
            // other branch holds no slots, so the wrappers are stored only while the dialog shows.
            composer.startReplaceGroup(866788388)
            var dismissAction = composer.rememberedValue()
            if (dismissAction === emptySlot) {
                // This slot has no key, because the wrapper only closes over the dialog flag,
                // which is itself remembered without a key.
                dismissAction = DialogDismissAction(dialogState, 4)
                composer.updateRememberedValue(dismissAction)
            }
            val dismissFunction = dismissAction as Function0<*>
            val confirmChanged = if (actionBits == 4) 1 else 0
            var confirmAction = composer.rememberedValue()
            if (confirmChanged != 0 || confirmAction === emptySlot) {
                confirmAction = DialogConfirmAction(onAction, dialogState, 1)
                composer.updateRememberedValue(confirmAction)
            }
            ViewKit.permissionDialog(dismissFunction, confirmAction as Function0<*>, composer, 6, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(867074766)
            composer.endGroup(false)
        }
        resultModifier = empty
    } else {
        // On a skip no remembered slot is read, so none of the wrappers, effects or the permission
        // state is touched on this pass.
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the modifier of this pass: the empty one after a run, the
        // caller's one after a skip.
        scope.updateBlock = PreLessonRestart(onAction, resultModifier, changed)
    }
}

/**
 * Emits a full-width column holding one primary button, a 20 spacer and a navigation spacer. The
 * label, enabled flag and click handler go to the button as given, and only their change bits are
 * moved into the button's flag layout. lessonDetailScreen calls it with changed 0, so a flipped
 * enabled alone gives 2 | 32 | 128 = 162, which masked with 0x93 is 130, and the row runs.
 */
fun lessonActionRow(changed: Int, composer: SlotComposer, label: String, onClick: () -> Unit, enabled: Boolean) {
    composer.startRestartGroup(-950501429)
    // The fields are label at bits 1 to 3, enabled at 4 to 6 and onClick at 7 to 9. Each holds its
    // changed value (4, 32, 256) or its unchanged one (2, 16, 128).
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(enabled)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128)
    // 146 = 2 + 16 + 128. All three unchanged with bit 0 clear is the only case where the second
    // argument is false.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val navigationInsets = PlatformUi.NAVIGATION_BAR
        val empty = Modifier
        // Navigation bar insets padding comes first in the chain, then the 15 by 10 padding, and
        // full width last.
        val rowModifier = SizeModifiers.fillWidth(Layouts.paddingXY(PlatformUi.insetsPadding(empty, navigationInsets), 15.0f,
            10.0f), 1.0f)
        val centerAlignment = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, centerAlignment, composer, 48)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.update(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer)
        NodeUpdater.update(composer, materialized, ComposeUiNode.SetModifier)
        val buttonStyle = ButtonStyle(ButtonKinds.PRIMARY, null, 6)
        val buttonModifier = SizeModifiers.fillWidth(empty, 1.0f)
        val shifted = dirty shl 12
        // label's field (0xe) passes through as it is. Shifting left by 12 moves enabled from bits
        // 4 to 6 into 0x70000 and onClick from bits 7 to 9 into 0x380000. For example, a changed
        // enabled (32) becomes 0x20000.
        Widgets.primaryButton(label, buttonStyle, buttonModifier, false, false, enabled, onClick, false, false, 0L, null, null,
            composer, (dirty and 0xe) or 0x180 or (0x70000 and shifted) or (shifted and 0x380000), 0, 3992)
        // The spacer and the navigation spacer come after the button in the same top-arranged
        // column, so the button sits above both.
        Layouts.spacer(composer, SizeModifiers.height(empty, 20.0f))
        AppViews.navigationSpacer(0, 1, composer, null)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ActionRowRestart(label, enabled, onClick, changed, 0)
    }
}

/**
 * Hosts a flow of steps inside a full-size box, with a row of paired labels, a sliding overlay, a
 * loading overlay and an error dialog. Each action handed down is a separate remembered wrapper
 * over onAction, and every one of them is rebuilt under the same changed test.
 */
fun otV1FlowScreen(state: CamelFlowState, onAction: (Any?) -> Unit, composer: SlotComposer, changed: Int) {
    composer.startRestartGroup(348491480)
    // state's field is bits 1 to 3 and onAction's is bits 4 to 6. Both are compared on every call,
    // whatever the caller passed.
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or
        (if (composer.changedInstance(onAction)) 32 else 16)
    // Either field reading changed clears its low bit and forces a run. For example, a new state
    // instance with the same onAction gives 4 and 16 in the two fields, the masked value is 16,
    // and the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // actionBits equal to 32 marks a changed onAction. All onAction wrappers in this screen
        // test it.
        val actionBits = dirty and 0x70
        val backChanged = if (actionBits == 32) 1 else 0
        var backAction = composer.rememberedValue()
        val emptySlot = SlotTable.EMPTY
        if (backChanged != 0 || backAction === emptySlot) {
            backAction = CamelFlowActions(20, onAction)
            composer.updateRememberedValue(backAction)
        }
        CommonViews.backHandler(false, backAction as Function0<*>, composer, 0)
        // The same fill-max-size modifier is used by the box, the flow host, the sliding overlay
        // and the loading overlay, so all of them cover the same area.
        val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
        val boxPolicy = Boxes.boxPolicy(Alignment.TopStart, false)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, fillMaxSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.update(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer)
        NodeUpdater.update(composer, materialized, ComposeUiNode.SetModifier)
        // The enter and exit functions have no key, so one instance of each lives as long as this
        // screen stays composed.
        var enterSlot = composer.rememberedValue()
        if (enterSlot === emptySlot) {
            enterSlot = CamelFlowFunctions(18)
            composer.updateRememberedValue(enterSlot)
        }
        val enterFunction = enterSlot as Function1<*, *>
        var exitSlot = composer.rememberedValue()
        if (exitSlot === emptySlot) {
            exitSlot = CamelFlowFunctions(19)
            composer.updateRememberedValue(exitSlot)
        }
        val exitFunction = exitSlot as Function1<*, *>
        // composableLambda is called on every run with a body built over the current onAction, and
        // its return value is what the flow host receives.
        val content = ComposeRuntime.composableLambda(880917982, CamelFlowContent(13, onAction), composer)
        val stateBits = dirty and 0xe
        // Only state's field (0xe) is forwarded. The remaining bits are fixed flags.
        Widgets.flowHost(state, fillMaxSize, enterFunction, null, "CamelOtV1Flow", exitFunction, content, composer,
            0x1b61b8 or stateBits, 8)
        val sideChanged = if (actionBits == 32) 1 else 0
        var sideAction = composer.rememberedValue()
        if (sideChanged != 0 || sideAction === emptySlot) {
            sideAction = CamelFlowActions(21, onAction)
            composer.updateRememberedValue(sideAction)
        }
        // state's field is forwarded with 8 ORed in. The side action is rebuilt under the same
        // onAction test as the others.
        pairedLabels(state, sideAction as () -> Unit, composer, 8 or stateBits)
        // The overlay shows only when it is enabled and has content. An enabled overlay with null
        // content stays hidden.
        val overlayVisible = state.overlayEnabled && state.overlayContent != null
        var slideInSlot = composer.rememberedValue()
        if (slideInSlot === emptySlot) {
            slideInSlot = IntFunctionGroup(11)
            composer.updateRememberedValue(slideInSlot)
        }
        // The slide in and slide out functions are each remembered once without a key.
        val enter = Transitions.enterSlide(1, slideInSlot as Function1<*, *>)
        var slideOutSlot = composer.rememberedValue()
        if (slideOutSlot === emptySlot) {
            slideOutSlot = IntFunctionGroup(11)
            composer.updateRememberedValue(slideOutSlot)
        }
        val exit = Transitions.exitSlide(1, slideOutSlot as Function1<*, *>)
        val surface = (composer.consume(Palette.LOCAL_COLORS) as AppColors).surface
        val rectangle = Backgrounds.RECTANGLE
        // The overlay content is a composable lambda over state and onAction, built on each run.
        // Its background comes from the surface color of the colors local.
        ComposeRuntime.animatedVisibility(overlayVisible,
            Backgrounds.background(Modifier, surface, rectangle).then(fillMaxSize), enter, exit, null,
            ComposeRuntime.composableLambda(1212739642, CamelFlowOverlay(8, state, onAction), composer), composer, 200064, 16)
        // Closes the box. The loading overlay and the error dialog after it are emitted as
        // siblings of the box, not as its children.
        composer.endGroup(true)
        LoadingOverlay.show(state.loading, fillMaxSize, 0L, 0L, composer, 3120, 4)
        val errorVisible = state.errorVisible
        val message = UiHelpers.stringResource(AppViews.resId(TextKey.ErrorSomethingWrongTryAgain), composer)
        // The negated form gives the same result as the other tests: 1 only when onAction's field
        // reads 32.
        val retryChanged = if (actionBits != 32) 0 else 1
        var retryAction = composer.rememberedValue()
        if (retryChanged != 0 || retryAction === emptySlot) {
            retryAction = CamelFlowActions(22, onAction)
            composer.updateRememberedValue(retryAction)
        }
        // errorVisible alone decides whether the dialog shows. The message is still looked up on
        // every run, even while the dialog is hidden.
        ErrorViews.errorDialog(0, composer, message, retryAction as Function0<*>, errorVisible)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CamelFlowRestart(state, changed, 18, onAction)
    }
}

/**
 * Shows an achievement with a header label, two layered badges, title, description and progress,
 * plus share and close buttons, and drives a share sheet. Two launched effects use the remembered
 * flags and image holders. The share action receives the same two image holders that the loader
 * writes to.
 */
fun achievementShareScreen(state: AchievementState, onAction: (Any?) -> Unit, composer: SlotComposer, changed: Int) {
    composer.startRestartGroup(1981791924)
    // state is compared with changed() and onAction with changedInstance(), so a new but equal
    // state object counts as unchanged here.
    val stateDirty = changed or (if (composer.changed(state)) 4 else 2)
    // onAction is compared only when the caller left its field (0x30) empty. Otherwise the
    // caller's bits stand.
    val dirty = if ((changed and 0x30) == 0) {
        stateDirty or (if (composer.changedInstance(onAction)) 32 else 16)
    } else {
        stateDirty
    }
    // Example: a caller that passes 0x10 in onAction's field with an unchanged state gives 18, so
    // the screen skips when bit 0 is clear, even if a new onAction was passed.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var frameSlot = composer.rememberedValue()
        val emptySlot = SlotTable.EMPTY
        // The frame and badge flags start false and are handed to the animator effect below.
        if (frameSlot === emptySlot) {
            frameSlot = ComposeRuntime.stateOf(false)
            composer.updateRememberedValue(frameSlot)
        }
        val frameShown = frameSlot as MutableValue
        var badgeSlot = composer.rememberedValue()
        if (badgeSlot === emptySlot) {
            badgeSlot = ComposeRuntime.stateOf(false)
            composer.updateRememberedValue(badgeSlot)
        }
        val badgeShown = badgeSlot as MutableValue
        val activity = composer.consume(ActivityLocals.ACTIVITY) as Activity
        // The context feeds only the loader, and the activity feeds only the share action. Each of
        // their wrappers is rebuilt when its own instance changes.
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        var frameImageSlot = composer.rememberedValue()
        // Both image holders start null. The loader and the share action get the same holders, so
        // both see one set of images.
        if (frameImageSlot === emptySlot) {
            frameImageSlot = ComposeRuntime.stateOf(null)
            composer.updateRememberedValue(frameImageSlot)
        }
        val frameImage = frameImageSlot as MutableValue
        var badgeImageSlot = composer.rememberedValue()
        if (badgeImageSlot === emptySlot) {
            badgeImageSlot = ComposeRuntime.stateOf(null)
            composer.updateRememberedValue(badgeImageSlot)
        }
        val badgeImage = badgeImageSlot as MutableValue
        // ready is read here as the loader's effect key, and read again further down as shareReady
        // for the sheet.
        val ready = state.ready
        val achievement = state.achievement
        val stateBits = dirty and 0xe
        // The loader is rebuilt when state changed (stateBits equal to 4) or the context instance
        // differs.
        val loaderChanged = (stateBits == 4) or composer.changedInstance(context)
        var loader = composer.rememberedValue()
        if (loaderChanged || loader === emptySlot) {
            loader = AchievementLoader(state, context, frameImage, badgeImage, null, 2)
            composer.updateRememberedValue(loader)
        }
        // The loader effect is keyed on ready, so it restarts each time ready flips.
        Widgets.launchedEffect(composer, ready, loader as Function2<*, *, *>)
        var animator = composer.rememberedValue()
        if (animator === emptySlot) {
            // The animator has no key, and its effect is keyed on Unit, so it starts once.
            animator = AchievementAnimator(frameShown, badgeShown, null, 0)
            composer.updateRememberedValue(animator)
        }
        Widgets.launchedEffect(composer, Unit, animator as Function2<*, *, *>)
        // The background color comes from achievement.backgroundColor(), so it follows the
        // achievement shown.
        val screenModifier = PlatformUi.insetsPadding(Backgrounds.background(SizeModifiers.FILL_MAX_SIZE,
            achievement.backgroundColor(), Backgrounds.RECTANGLE), PlatformUi.SAFE_DRAWING)
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, Alignment.Start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, screenModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = LayoutNodeFactory.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.update(composer, columnPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.update(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.update(composer, hashCode, setKeyHash)
        NodeUpdater.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.update(composer, materialized, setModifier)
        val empty = Modifier
        // The header row fills the width, has 20 padding on both sides, and centers its one label.
        val headerModifier = Layouts.paddingHV(SizeModifiers.fillWidth(empty, 1.0f), 20.0f, 0.0f, 2)
        val topAlignment = Alignment.Top
        val rowPolicy = RowPolicies.of(Arrangement.Center, topAlignment, composer, 54)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = Layouts.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, rowPolicy, setPolicy)
        NodeUpdater.update(composer, rowLocals, setLocalMap)
        ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, rowMaterialized, setModifier)
        val title = UiHelpers.stringResource(2131951660, composer)
        val titleStyle = (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).caption
        val titlePadding = Layouts.paddingEach(empty, 0.0f, 30.0f, 0.0f, 0.0f, 13)
        val colorsKey = Palette.LOCAL_COLORS
        // The title gets its top padding first, then a surface-colored background in a rounded 30
        // shape, and then the 10 by 5 padding, which sits inside that background.
        val titleModifier = Layouts.paddingXY(Backgrounds.background(titlePadding,
            (composer.consume(colorsKey) as AppColors).surface, Shapes.rounded(30.0f)), 10.0f, 5.0f)
        TextViews.text(title, titleModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
            131068)
        // Closes the header row. The weighted spacer after it belongs to the screen column.
        composer.endGroup(true)
        // This weight-1 spacer and the one after the description share the free height equally, so
        // the badge and text block sits between the header and the progress.
        Layouts.spacer(composer, ColumnWeights.weight(empty, 1.0f))
        val badgeBoxModifier = Layouts.paddingEach(empty, 71.0f, 0.0f, 71.0f, 20.0f, 2)
        val badgePolicy = Boxes.boxPolicy(Alignment.Center, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap()
        val boxMaterialized = Layouts.materialize(composer, badgeBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, badgePolicy, setPolicy)
        NodeUpdater.update(composer, boxLocals, setLocalMap)
        ComposeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, boxMaterialized, setModifier)
        val badgeImageUrl = achievement.badgeImage
        val frameVisible = frameShown.value as Boolean
        // When unlocked is false, a highlight overlay is handed to the first badge. An unlocked
        // achievement passes null.
        val overlay: BadgeOverlay?
        if (achievement.unlocked) {
            overlay = null
        } else {
            val highlight = Palette.HIGHLIGHT
            overlay = BadgeOverlay(highlight, 5)
        }
        // The first badge call reads frameShown and the second reads badgeShown, the two flags the
        // animator effect was given.
        BadgeViews.achievementBadge(badgeImageUrl, frameVisible, null, null, overlay, composer, 0, 12)
        BadgeViews.achievementBadge(achievement.frameImage, badgeShown.value as Boolean, null,
            PlatformUi.painter(2131231072, 0, composer), null, composer, 4096, 20)
        // Both badges are children of the same centered box, so the second one, with its painter,
        // is placed over the first.
        composer.endGroup(true)
        AchievementTitle.show(0, composer, null, achievement.title)
        AchievementDescription.show(0, composer, null, achievement.description)
        Layouts.spacer(composer, ColumnWeights.weight(empty, 1.0f))
        AchievementProgress.show(0, composer, null, achievement.progress)
        val shareModifier = SizeModifiers.fillWidth(Layouts.paddingEach(empty, 20.0f, 0.0f, 20.0f, 10.0f, 2), 1.0f)
        // onAction's field sits at bits 4 to 6. A value of 32 there marks a changed onAction, and
        // each of the three onAction wrappers below tests it.
        val actionBits = dirty and 0x70
        val shareChangedFlag = if (actionBits == 32) 1 else 0
        var shareAction = composer.rememberedValue()
        if (shareChangedFlag != 0 || shareAction === emptySlot) {
            shareAction = AchievementActions(5, onAction)
            composer.updateRememberedValue(shareAction)
        }
        SharedViews.shareButton(6, composer, shareModifier, shareAction as Function0<*>)
        val closeModifier = Layouts.paddingEach(SizeModifiers.fillWidth(empty, 1.0f), 20.0f, 0.0f, 20.0f, 10.0f, 2)
        val closeLabel = UiHelpers.stringResource(2131953383, composer)
        val closeStyle = OutlineButtonStyle(OutlineKinds.DEFAULT, null, null, 6)
        val closeChanged = if (actionBits == 32) 1 else 0
        var closeAction = composer.rememberedValue()
        if (closeChanged != 0 || closeAction === emptySlot) {
            closeAction = AchievementActions(6, onAction)
            composer.updateRememberedValue(closeAction)
        }
        Widgets.primaryButton(closeLabel, closeStyle, closeModifier, false, false, false, closeAction as Function0<*>, false,
            false, 0L, ButtonSizes.LARGE, null, composer, 384, 6, 3000)
        // Closes the screen column, so the share sheet is emitted outside it.
        composer.endGroup(true)
        // 350 is converted to pixels with the current density. A change in the result rebuilds the
        // share action.
        val imageWidthPx = (composer.consume(DensityLocals.DENSITY) as DensityInfo).toPx(350.0f)
        val sharing = state.sharing
        val shareReady = state.ready
        // The sheet's background comes from the colors local, through the same key the header
        // title used.
        val shareBackground = (composer.consume(colorsKey) as AppColors).surface
        // The share action is rebuilt when state, the activity instance or the pixel width
        // changes.
        val imageChanged = (stateBits == 4) or (composer.changedInstance(activity) or composer.changed(imageWidthPx))
        var shareImage = composer.rememberedValue()
        if (imageChanged || shareImage === emptySlot) {
            shareImage = ShareImageAction(activity, imageWidthPx, state, frameImage, badgeImage, null, 1)
            composer.updateRememberedValue(shareImage)
        }
        val shareFunction = shareImage as Function1<*, *>
        var dismissSlot = composer.rememberedValue()
        // This slot has no key, since the wrapper is built from a constant and takes nothing from
        // this screen.
        if (dismissSlot === emptySlot) {
            dismissSlot = AchievementFunctions(4)
            composer.updateRememberedValue(dismissSlot)
        }
        val dismissFunction = dismissSlot as Function1<*, *>
        val sheetChanged = if (actionBits == 32) 1 else 0
        var sheetClose = composer.rememberedValue()
        if (sheetChanged != 0 || sheetClose === emptySlot) {
            sheetClose = AchievementActions(7, onAction)
            composer.updateRememberedValue(sheetClose)
        }
        // The sheet gets the share function, the dismiss function, the close wrapper and the
        // sharing and ready flags. Its two text arguments are fixed literals, not resource
        // strings.
        ShareSheet.show(sharing, shareReady, shareFunction, "https://app.example/s/achievement",
            "Look, I got a shiny new achievement! Get yours on LinguaApp \u2192 https://app.example/s/achievement",
            shareBackground, dismissFunction, sheetClose as Function0<*>, composer, 1600512, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TwoArgRestart(state, changed, 11, onAction)
    }
}

/**
 * Shows one step of a flow: a scrolling column with a title, an optional subtitle, an image, a
 * steps list, a status list and options, with an action row fixed below it. Colors are parsed from
 * the step's color text, and every action is a remembered wrapper over onAction.
 */
fun lessonDetailScreen(
    state: CamelFlowState,
    step: CamelStepContent,
    onAction: (Any?) -> Unit,
    composer: SlotComposer,
    changed: Int
) {
    composer.startRestartGroup(1097647524)
    // Bit 3 of the caller's state field (changed and 8) selects an instance comparison instead of
    // changed(). If the caller already set the low field bits, they are used as given.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // The step field follows the same rule, with bit 6 (0x40) selecting the instance
        // comparison.
        dirty = dirty or
            (if (if ((changed and 0x40) == 0) composer.changed(step) else composer.changedInstance(step)) 32 else 16)
    }
    // onAction is compared only when the caller left field 0x180 empty.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAction)) 256 else 128)
    }
    // Three fields are tested. 146 is 2 + 16 + 128, the unchanged value of each.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val backgroundColorText = step.backgroundColor
        val image = step.image
        val title = step.title
        // ColorParser turns the step's color text into the color the background uses. It runs on
        // every pass of the body.
        val backgroundColor = ColorParser.parse(backgroundColorText, composer)
        val rectangle = Backgrounds.RECTANGLE
        val empty = Modifier
        val screenModifier = Backgrounds.background(empty, backgroundColor, rectangle).then(SizeModifiers.FILL_MAX_SIZE)
        val startAlignment = Alignment.Start
        val topArrangement = Arrangement.Top
        val columnPolicy = ColumnPolicies.of(topArrangement, startAlignment, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, screenModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = LayoutNodeFactory.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.update(composer, columnPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.update(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.update(composer, hashCode, setKeyHash)
        NodeUpdater.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.update(composer, materialized, setModifier)
        // The same scroll position feeds both the scroll modifier and the scrollbar drawer, so the
        // bar follows the current offset.
        val scrollPosition = ScrollKit.rememberScroll(0, 0, 1, composer)
        // Weight 1 gives the scrolling column all the height left over by the action row, which is
        // placed after it.
        val scrollModifier = ScrollKit.verticalScroll(WeightElement(1.0f, true), scrollPosition, true, true)
        val accent = Palette.ACCENT
        val contentModifier = PlatformUi.insetsPadding(Scrollbars.draw(scrollModifier, scrollPosition,
            ScrollbarStyle(5.0f, 0.0f, 0.0f, 28, accent)), PlatformUi.STATUS_BAR)
        val contentPolicy = ColumnPolicies.of(topArrangement, Alignment.CenterHorizontally, composer, 48)
        val contentHash = composer.compoundKeyHash.hashCode()
        val contentLocals = composer.currentCompositionLocalMap()
        val contentMaterialized = Layouts.materialize(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, contentPolicy, setPolicy)
        NodeUpdater.update(composer, contentLocals, setLocalMap)
        ComposeHelpers.setKeyHash(contentHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, contentMaterialized, setModifier)
        Layouts.spacer(composer, SizeModifiers.height(empty, 54.0f))
        val titleText = title.text
        val titleModifier = Layouts.paddingHV(SizeModifiers.fillWidth(empty, 1.0f), 15.0f, 0.0f, 2)
        // The title color is parsed from its own color text, the same way as the background.
        val titleColor = ColorParser.parse(title.color, composer)
        val centerAlign = TextAlignSpec(3)
        val typographyKey = TypographyLocals.TYPOGRAPHY
        TextViews.text(titleText, titleModifier, titleColor, null, 0L, 0L, null, centerAlign, 0L, 0, false, 0, 0, null,
            (composer.consume(typographyKey) as AppTypography).body, composer, 48, 0, 130040)
        val subtitle = step.subtitle
        // A null subtitle still opens and closes a replace group, so the group count matches
        // either way.
        if (subtitle == null) {
            composer.startReplaceGroup(1850490414)
            composer.endGroup(false)
        } else {
            // The endGroup after the subtitle text closes the replace group that groupSpacer
            // opened with its key. Either branch therefore leaves exactly one group here.
            LayoutShortcuts.groupSpacer(10.0f, 1850490415, composer, composer, empty)
            TextViews.text(subtitle.text, Layouts.paddingHV(SizeModifiers.fillWidth(empty, 1.0f), 15.0f, 0.0f, 2),
                ColorParser.parse(subtitle.color, composer), null, 0L, 0L, null, TextAlignSpec(3), 0L, 0, false, 0, 0, null,
                (composer.consume(typographyKey) as AppTypography).bodySmall, composer, 48, 0, 130040)
            composer.endGroup(false)
        }
        Layouts.spacer(composer, SizeModifiers.height(empty, 40.0f))
        val imagePadding = Layouts.paddingHV(empty, 15.0f, 0.0f, 2)
        val imageWidth = image.width()
        // A null width leaves the image unconstrained in that direction. A value goes through
        // toInt, so a fractional value such as 120.7 becomes 120. Height below follows the same
        // rule.
        val widthModifier = imageWidth?.let { SizeModifiers.width(empty, it.toInt().toFloat()) } ?: empty
        val sizedModifier = imagePadding.then(widthModifier)
        val imageHeight = image.height()
        val heightModifier = imageHeight?.let { SizeModifiers.height(empty, it.toInt().toFloat()) } ?: empty
        // Both size modifiers come after the 15 padding in the chain, so the width and height
        // apply inside that padding.
        SharedViews.imageBlock(image, sizedModifier.then(heightModifier), null, null, composer, 0, 28)
        Layouts.spacer(composer, SizeModifiers.height(empty, 30.0f))
        // stepsList ORs in its own comparison of the block whatever changed holds, so passing 8
        // does not stop it from comparing.
        stepsList(step.stepsBlock, composer, 8)
        Layouts.spacer(composer, SizeModifiers.height(empty, 40.0f))
        // Passing 0 leaves every field empty, so statusItemList compares title, mode and items
        // itself on each call.
        statusItemList(step.statusTitle, step.statusMode, step.statusItems, composer, 0)
        Layouts.spacer(composer, SizeModifiers.height(empty, 40.0f))
        val options = step.options
        val optionsModifier = SizeModifiers.fillWidth(empty, 1.0f)
        val optionsPadding = Layouts.paddingValues(15.0f, 0.0f, 2)
        // actionBits equal to 256 marks a changed onAction, which is the third field here.
        val actionBits = dirty and 0x380
        val optionChanged = if (actionBits == 256) 1 else 0
        var optionAction = composer.rememberedValue()
        val emptySlot = SlotTable.EMPTY
        if (optionChanged != 0 || optionAction === emptySlot) {
            optionAction = CamelStepActions(26, onAction)
            composer.updateRememberedValue(optionAction)
        }
        AppViews.optionsList(options, optionsModifier, false, 0.0f, optionsPadding, optionAction as Function1<*, *>, composer,
            24624, 12)
        Layouts.spacer(composer, SizeModifiers.height(empty, 15.0f))
        BarViews.navigationBarSpacer(0, 1, composer, null)
        composer.endGroup(true)
        val buttonText = step.buttonText
        // The enabled flag comes from the flow state, not the step, so the same step can show its
        // button enabled or disabled.
        val continueEnabled = state.continueEnabled
        val continueChanged = if (actionBits == 256) 1 else 0
        var continueAction = composer.rememberedValue()
        if (continueChanged != 0 || continueAction === emptySlot) {
            continueAction = CamelFlowActions(19, onAction)
            composer.updateRememberedValue(continueAction)
        }
        // The action row is emitted after the scroll column closes, so it stays fixed below the
        // scrolling content.
        lessonActionRow(0, composer, buttonText, continueAction as () -> Unit, continueEnabled)
        // Closes the outer column, after the action row.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ThreeArgRestart(changed, 9, state, step, onAction)
    }
}

/**
 * Shows vocabulary feedback as one scrolling column: a title, a circular gauge, two count cards
 * side by side, a level distribution chart, an improvement note and the table from
 * otherWaysSection. The caller's modifier is never compared and is not used on a run. It reaches
 * the restart block only after a skip.
 */
fun feedbackVocabularyCard(modifier: Modifier?, feedback: VocabularyFeedback, composer: SlotComposer, changed: Int) {
    composer.startRestartGroup(-1474757812)
    // OR-ing in 6 fills the modifier field without comparing it. feedback is compared by instance
    // in the second field.
    val dirty = changed or 6 or (if (composer.changedInstance(feedback)) 32 else 16)
    // Example: changed 0 with the same feedback instance gives 22 (0 | 6 | 16), which masked with
    // 0x13 is 18, so the card skips. A new instance gives 38 (6 | 32), masked 2, and the card
    // runs.
    val resultModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The scroll state is shared by the scroll modifier and the scrollbar, as on the step
        // screen.
        val scrollPosition = ScrollKit.rememberScroll(0, 0, 1, composer)
        val empty = Modifier
        val screenModifier = Layouts.paddingHV(Scrollbars.draw(Layouts.paddingEach(
            ScrollKit.verticalScroll(empty, scrollPosition, true, true), 0.0f, 0.0f, 0.0f, 35.0f, 7), scrollPosition,
            ScrollbarStyle(0.0f, 0.0f, 0.0f, 30, Palette.SCROLLBAR)), 20.0f, 0.0f, 2).then(SizeModifiers.FILL_MAX_SIZE)
        val startAlignment = Alignment.Start
        val topArrangement = Arrangement.Top
        val columnPolicy = ColumnPolicies.of(topArrangement, startAlignment, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, screenModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = LayoutNodeFactory.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.update(composer, columnPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.update(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.update(composer, hashCode, setKeyHash)
        NodeUpdater.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.update(composer, materialized, setModifier)
        val title = UiHelpers.stringResource(2131952377, composer)
        val typographyKey = TypographyLocals.TYPOGRAPHY
        val titleStyle = (composer.consume(typographyKey) as AppTypography).title
        TextViews.text(title, UiTools.testTag(empty, "PlacementTestFeedbackVocabularyTitleText"), 0L, null, 0L, 0L, null, null,
            0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131068)
        Layouts.spacer(composer, SizeModifiers.height(empty, 40.0f))
        val centerAlignment = Alignment.CenterHorizontally
        // The gauge's content lambda wraps feedback, so the value inside the circle comes from
        // this same object.
        Gauges.circular(SizeModifiers.size(AlignElement(centerAlignment), 135.0f), 0.0f, 0L, 0L, null, false,
            ComposeRuntime.composableLambda(-1411017959, IndexedCallbacks(feedback, 26), composer), composer, 1572864, 62)
        Layouts.spacer(composer, SizeModifiers.height(empty, 40.0f))
        val cardsPolicy = RowPolicies.of(SpacedArrangement(10.0f, true, SharedFunctions(3)), Alignment.Top, composer, 6)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = Layouts.materialize(composer, empty)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, cardsPolicy, setPolicy)
        NodeUpdater.update(composer, rowLocals, setLocalMap)
        ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, rowMaterialized, setModifier)
        // A weight must be positive or this fails. 0.5 passes, and the two cards at 0.5 each take
        // equal shares of the row.
        if (!(0.5f > 0.0)) {
            Require.fail("invalid weight; must be greater than zero")
        }
        // A weight above Float.MAX_VALUE would be clamped to it. 0.5 is kept as is.
        val activeWeight = WeightElement(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f, true)
        val cardColor = Palette.CARD
        // Each card gets its card-color background in a rounded 10 shape, then 15 padding inside
        // that background.
        val activeCardModifier = UiTools.testTag(Layouts.paddingAll(Backgrounds.background(activeWeight, cardColor,
            Shapes.rounded(10.0f)), 15.0f), "PlacementTestFeedbackVocabularyActiveVocabularyCard")
        val activePolicy = ColumnPolicies.of(topArrangement, startAlignment, composer, 0)
        val activeHash = composer.compoundKeyHash.hashCode()
        val activeLocals = composer.currentCompositionLocalMap()
        val activeMaterialized = Layouts.materialize(composer, activeCardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, activePolicy, setPolicy)
        NodeUpdater.update(composer, activeLocals, setLocalMap)
        ComposeHelpers.setKeyHash(activeHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, activeMaterialized, setModifier)
        val activeCount = feedback.activeCount.toString()
        val activeValueStyle = (composer.consume(typographyKey) as AppTypography).title
        TextViews.text(activeCount, UiTools.testTag(empty, "PlacementTestFeedbackVocabularyActiveVocabularyValueText"), 0L,
            null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, activeValueStyle, composer, 48, 0, 131068)
        val activeLabel = CardShortcuts.spacerThenString(33.0f, 2131952074, composer, composer, empty)
        val activeLabelStyle = (composer.consume(typographyKey) as AppTypography).bodySmall
        TextViews.text(activeLabel, UiTools.testTag(empty, "PlacementTestFeedbackVocabularyActiveVocabularyLabelText"), 0L,
            null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, activeLabelStyle, composer, 48, 0, 131068)
        // Closes the active card. The unique-words card that follows is its sibling in the row.
        composer.endGroup(true)
        // The repeated check uses the same constant 0.5, so, like the first one, it never calls
        // Require.fail.
        if (!(0.5f > 0.0)) {
            Require.fail("invalid weight; must be greater than zero")
        }
        val uniqueCardModifier = UiTools.testTag(Layouts.paddingAll(Backgrounds.background(
            WeightElement(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f, true), cardColor, Shapes.rounded(10.0f)),
            15.0f), "PlacementTestFeedbackVocabularyUniqueWordsCard")
        val uniquePolicy = ColumnPolicies.of(topArrangement, startAlignment, composer, 0)
        val uniqueHash = composer.compoundKeyHash.hashCode()
        val uniqueLocals = composer.currentCompositionLocalMap()
        val uniqueMaterialized = Layouts.materialize(composer, uniqueCardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, uniquePolicy, setPolicy)
        NodeUpdater.update(composer, uniqueLocals, setLocalMap)
        ComposeHelpers.setKeyHash(uniqueHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, uniqueMaterialized, setModifier)
        val uniqueCount = feedback.uniqueCount.toString()
        val uniqueValueStyle = (composer.consume(typographyKey) as AppTypography).title
        val uniqueValueModifier = UiTools.testTag(empty, "PlacementTestFeedbackVocabularyUniqueWordsValueText")
        // From here on resultModifier is the same plain Modifier as empty, and the later test tags
        // are built on it. It is also what the restart block receives after this run.
        resultModifier = empty
        TextViews.text(uniqueCount, uniqueValueModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            uniqueValueStyle, composer, 48, 0, 131068)
        val uniqueLabel = CardShortcuts.spacerThenString(33.0f, 2131952154, composer, composer, empty)
        val uniqueLabelStyle = (composer.consume(typographyKey) as AppTypography).bodySmall
        TextViews.text(uniqueLabel, UiTools.testTag(resultModifier, "PlacementTestFeedbackVocabularyUniqueWordsLabelText"),
            0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, uniqueLabelStyle, composer, 48, 0, 131068)
        // endGroupsThenHeight closes two nodes before the 20 spacer: the unique-words card and
        // then the cards row. The spacer and everything after it are children of the outer column.
        Layouts.spacer(composer, CardShortcuts.endGroupsThenHeight(composer, true, true, empty, 20.0f))
        val levels = feedback.levels
        // 6 fills this list's modifier field. The levels are still compared inside.
        levelDistributionList(6, composer,
            UiTools.testTag(resultModifier, "PlacementTestFeedbackVocabularyLevelDistributionCard"), levels)
        val improveLabel = CardShortcuts.spacerThenString(20.0f, 2131952111, composer, composer, empty)
        val improveLabelStyle = (composer.consume(typographyKey) as AppTypography).label
        TextViews.text(improveLabel, UiTools.testTag(resultModifier, "PlacementTestFeedbackVocabularyImproveLabelText"), 0L,
            null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, improveLabelStyle, composer, 48, 0, 131068)
        Layouts.spacer(composer, SizeModifiers.height(resultModifier, 5.0f))
        val improveText = feedback.improveText
        val improveTextStyle = (composer.consume(typographyKey) as AppTypography).bodySmall
        TextViews.text(improveText, UiTools.testTag(resultModifier, "PlacementTestFeedbackVocabularyImproveDescriptionText"),
            0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, improveTextStyle, composer, 48, 0, 131068)
        Layouts.spacer(composer, SizeModifiers.height(resultModifier, 40.0f))
        // otherWaysSection presets its own modifier field with 6 and compares the list itself, so
        // null and 0 are enough here.
        otherWaysSection(null, feedback.otherWays, composer, 0)
        // Closes the outer scroll column.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = MultiCallbacks(resultModifier, changed, 16, feedback)
    }
}

/**
 * Draws a quiz's title and explanation inside a box that is clipped to the theme's medium shape,
 * fills the available size and has a surface-colored background.
 */
fun grammarContent(quiz: GrammarQuiz, composer: SlotComposer, changed: Int) {
    composer.startRestartGroup(22211128)
    // quiz is compared with changed(), so a new but equal quiz counts as unchanged.
    val dirty = changed or (if (composer.changed(quiz)) 4 else 2)
    // Example: changed 0 with an equal quiz gives dirty 2, so the test is false and the content
    // skips. An unequal quiz gives 4 and a run.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val empty = Modifier
        // The clip to the theme's medium shape comes before the background in the chain, so the
        // background is cut to that shape.
        val contentModifier = Backgrounds.background(ClipModifiers.clip(Layouts.paddingHV(
            UiTools.testTag(empty, "QuizGrammarContent"), 10.0f, 0.0f, 2).then(SizeModifiers.FILL_MAX_SIZE),
            (composer.consume(ShapeLocals.SHAPES) as AppShapes).medium),
            (composer.consume(Palette.LOCAL_COLORS) as AppColors).surface, Backgrounds.RECTANGLE)
        val boxPolicy = Boxes.boxPolicy(Alignment.TopStart, false)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, contentModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = LayoutNodeFactory.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.update(composer, boxPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.update(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.update(composer, hashCode, setKeyHash)
        NodeUpdater.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.update(composer, materialized, setModifier)
        // The inner column fills the width, so the title and the explanation span the whole box.
        val columnModifier = SizeModifiers.fillWidth(empty, 1.0f)
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = Layouts.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, columnPolicy, setPolicy)
        NodeUpdater.update(composer, columnLocals, setLocalMap)
        ComposeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, columnMaterialized, setModifier)
        val titleModifier = Layouts.paddingAll(UiTools.testTag(empty, "QuizGrammarTitleText"), 20.0f)
        TextViews.text(quiz.title, titleModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).heading, composer, 48, 0, 131068)
        CommonViews.richContent(quiz.explanation, composer, 0)
        composer.endGroup(true)
        // The two endGroup(true) calls close the column and then the box, in the reverse of their
        // opening order.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = GrammarContentRestart(quiz, changed, 0)
    }
}

/**
 * Wraps content built from state in a theme. The theme argument has a default that is resolved
 * through Theming.current unless the caller's defaults can be skipped. The resolved value is both
 * provided to the content and captured by it.
 */
fun themedScreen(state: HintQuizState, theme: ThemeVariant, composer: SlotComposer, changed: Int) {
    // A var because the defaults step below can replace it. The final value is the one captured by
    // the content lambda and the restart block.
    var themeVariant = theme
    composer.startRestartGroup(605743405)
    // state is compared only when the caller left its field empty. A caller that already set the
    // field decides it alone.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    // theme is a default argument. Its field is set to 0x10 rather than compared.
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    // When the caller leaves theme's field empty it becomes 0x10, so the test depends only on
    // state: an unchanged state (2) plus 16 gives 18 and a skip when bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The default is resolved between startDefaults and endDefaults. With bit 0 of changed set
        // and the defaults still valid, the stored group is skipped and the passed theme is kept.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            // Otherwise the passed theme is replaced with the current one. That value reaches both
            // the content and the restart block.
            themeVariant = Theming.current(composer)
        }
        // endDefaults closes the defaults group in both branches, so the code below sees whichever
        // theme was chosen there.
        composer.endDefaults()
        // The provided theme and the content lambda are built from the same themeVariant, so the
        // content reads the theme it is provided under.
        Theming.apply(ThemeProviders.INSTANCE.provide(themeVariant),
            ComposeRuntime.composableLambda(1212833261, MultiCallbacks(29, themeVariant, state), composer), composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TwoArgRestart(state, changed, 27, themeVariant)
    }
}

/**
 * Lays out a grammar quiz as a full-size column: the content box, a weight-1 spacer, then the
 * answer buttons. Both button callbacks are remembered wrappers over onAction.
 */
fun grammarContainer(quiz: GrammarQuiz, onAction: (Any?) -> Unit, composer: SlotComposer, changed: Int) {
    composer.startRestartGroup(-551311371)
    // quiz is compared with changed() and onAction with changedInstance(). Both comparisons run
    // whatever the caller passed.
    val dirty = (if (composer.changed(quiz)) 4 else 2) or changed or (if (composer.changedInstance(onAction)) 32 else 16)
    // Example: an equal quiz and the same onAction with changed 0 give 18 (2 | 16), so the
    // container skips. A new onAction alone gives 34 (2 | 32), masked 2, and a run.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val empty = Modifier
        val containerModifier = Layouts.paddingHV(UiTools.testTag(empty, "QuizGrammarContainer"), 0.0f, 10.0f, 1)
            .then(SizeModifiers.FILL_MAX_SIZE)
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, Alignment.Start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, containerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = LayoutNodeFactory.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.update(composer, columnPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.update(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.update(composer, hashCode, setKeyHash)
        NodeUpdater.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        // The inner box is materialized from the value setAndWeight returns, built with weight 1,
        // so the box takes a weighted share of the column's height.
        val weighted = ModifierSetters.setAndWeight(composer, materialized, setModifier, 1.0f, true)
        val boxPolicy = Boxes.boxPolicy(Alignment.TopStart, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap()
        val boxMaterialized = Layouts.materialize(composer, weighted)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, boxPolicy, setPolicy)
        NodeUpdater.update(composer, boxLocals, setLocalMap)
        ComposeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, boxMaterialized, setModifier)
        // Only quiz's field (0xe) is forwarded to the content.
        grammarContent(quiz, composer, dirty and 0xe)
        // Closes the content box, so the spacer and the answer buttons are children of the column.
        // The box and the spacer are both given weight 1.
        CardShortcuts.endThenWeightSpacer(composer, true, empty, 1.0f, composer)
        val checked = quiz.checked
        val actionBits = dirty and 0x70
        val firstChanged = if (actionBits == 32) 1 else 0
        var firstAction = composer.rememberedValue()
        val emptySlot = SlotTable.EMPTY
        if (firstChanged != 0 || firstAction === emptySlot) {
            firstAction = GrammarActions(2, onAction)
            composer.updateRememberedValue(firstAction)
        }
        val firstFunction = firstAction as Function0<*>
        val secondChanged = if (actionBits == 32) 1 else 0
        var secondAction = composer.rememberedValue()
        if (secondChanged != 0 || secondAction === emptySlot) {
            secondAction = GrammarActions(3, onAction)
            composer.updateRememberedValue(secondAction)
        }
        // Both answer callbacks are rebuilt under the same onAction test. checked comes straight
        // from the quiz.
        AnswerButtons.show(checked, firstFunction, secondAction as Function0<*>, composer, 0)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ListenerRestart(quiz, changed, 0, onAction)
    }
}

/**
 * Draws a full-width header row with two groups: a back button and a title on the left, and an
 * optional streak badge and an info button on the right. The callbacks are used as given, and only
 * their change bits are moved into the icon buttons' flag layout.
 */
fun letterHuntHubHeader(
    streak: Int,
    streakActive: Boolean,
    showStreak: Boolean,
    onBack: () -> Unit,
    onInfo: () -> Unit,
    composer: SlotComposer,
    changed: Int
) {
    composer.startRestartGroup(-622958903)
    // There are five fields: streak, streakActive, showStreak, onBack and onInfo, starting at bits
    // 1, 4, 7, 10 and 13.
    val dirty = changed or (if (composer.changed(streak)) 4 else 2) or
        (if (composer.changed(streakActive)) 32 else 16) or (if (composer.changed(showStreak)) 256 else 128) or
        (if (composer.changedInstance(onBack)) 2048 else 1024) or (if (composer.changedInstance(onInfo)) 16384 else 8192)
    // 9362 = 2 + 16 + 128 + 1024 + 8192, which is every field unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val empty = Modifier
        val headerModifier = Layouts.paddingEach(SizeModifiers.fillWidth(empty, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13)
        val centerAlignment = Alignment.CenterVertically
        // The outer row uses the shared horizontal arrangement. Each inner group sets its own
        // spacing: 8 on the left and 15 on the right.
        val rowPolicy = RowPolicies.of(Arrangements.HORIZONTAL_SPACED, centerAlignment, composer, 54)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, headerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = LayoutNodeFactory.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.update(composer, rowPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.update(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.update(composer, hashCode, setKeyHash)
        NodeUpdater.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.update(composer, materialized, setModifier)
        val leftPolicy = RowPolicies.of(SpacedArrangement(8.0f, true, SharedFunctions(3)), centerAlignment, composer, 54)
        val leftHash = composer.compoundKeyHash.hashCode()
        val leftLocals = composer.currentCompositionLocalMap()
        val leftMaterialized = Layouts.materialize(composer, empty)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, leftPolicy, setPolicy)
        NodeUpdater.update(composer, leftLocals, setLocalMap)
        ComposeHelpers.setKeyHash(leftHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, leftMaterialized, setModifier)
        val backIcon = BackIconHolder.ICON.value as VectorIcon
        val colorsKey = Palette.LOCAL_COLORS
        val backTint = (composer.consume(colorsKey) as AppColors).content
        // onBack's field sits at bits 10 to 12. A shift of 12 moves it to bits 22 to 24, which
        // 0x1c00000 keeps. For example, a changed onBack (2048) becomes 0x800000.
        Widgets.iconButton(backIcon, UiTools.testTag(empty, "LetterHuntHubBackButton"), false, false, 0.0f, false,
            IconTint(backTint), onBack, composer, ((dirty shl 12) and 0x1c00000) or 0x30, 60)
        val title = UiHelpers.stringResource(2131952215, composer)
        // The title style is the subtitle style with its color replaced by the content color from
        // the colors local.
        val titleStyle = TextStyleSpec.copy((composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).subtitle,
            (composer.consume(colorsKey) as AppColors).content, 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214)
        UiTools.basicText(title, UiTools.testTag(empty, "LetterHuntHubTitleText"), titleStyle, null, 0, false, 0, 0, null, null,
            composer, 48, 1016)
        // Closes the left group. The right group below is the second child of the header row.
        composer.endGroup(true)
        val rightPolicy = RowPolicies.of(SpacedArrangement(15.0f, true, SharedFunctions(3)), centerAlignment, composer, 54)
        val rightHash = composer.compoundKeyHash.hashCode()
        val rightLocals = composer.currentCompositionLocalMap()
        val rightMaterialized = Layouts.materialize(composer, empty)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, rightPolicy, setPolicy)
        NodeUpdater.update(composer, rightLocals, setLocalMap)
        ComposeHelpers.setKeyHash(rightHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, rightMaterialized, setModifier)
        // When showStreak is false, an empty replace group with its own key is still opened and
        // closed.
        if (showStreak) {
            composer.startReplaceGroup(434612440)
            // The fields of streak (0xe) and streakActive (0x70) are forwarded as they stand, plus
            // a fixed 0x180.
            StreakBadge.show(streak, streakActive, UiTools.testTag(empty, "LetterHuntHubStreakBadge"), composer,
                (dirty and 0xe) or 0x180 or (dirty and 0x70))
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(434829626)
            composer.endGroup(false)
        }
        val infoIcon = InfoIconHolder.ICON.value as VectorIcon
        val infoTint = (composer.consume(colorsKey) as AppColors).content
        // onInfo's field sits one field higher, at bits 13 to 15, so a shift of 9 puts it in the
        // same bits 22 to 24. An unchanged onInfo (8192) also becomes 0x400000.
        Widgets.iconButton(infoIcon, UiTools.testTag(empty, "LetterHuntHubInfoButton"), false, false, 0.0f, false,
            IconTint(infoTint), onInfo, composer, ((dirty shl 9) and 0x1c00000) or 0x30, 60)
        // The first endGroup(true) closes the right group, and the second closes the header row.
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HubHeaderRestart(streak, streakActive, showStreak, onBack, onInfo, changed)
    }
}

/**
 * Builds a screen with a header column (streak header and today card), then either an error view
 * or two feature cards, and an optional info sheet after the screen column. The failed and loading
 * flags from state choose which parts show. Each action is a remembered wrapper over onAction in
 * its own slot.
 */
fun letterHuntHubScreen(state: LetterHuntHubState, onAction: (Any?) -> Unit, composer: SlotComposer, changed: Int) {
    composer.startRestartGroup(-1885827619)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onAction)) 32 else 16)
    // Example: an unequal state with the same onAction gives 20 (4 | 16), masked 16, and the
    // screen runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val actionBits = dirty and 0x70
        val backChanged = if (actionBits == 32) 1 else 0
        var backAction = composer.rememberedValue()
        val emptySlot = SlotTable.EMPTY
        if (backChanged != 0 || backAction === emptySlot) {
            backAction = HubActions(17, onAction)
            composer.updateRememberedValue(backAction)
        }
        SystemHandlers.onBack(0, 1, composer, backAction as Function0<*>, false)
        val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
        val failed = state.failed
        val loading = state.loading
        // A failed load paints the whole screen in the header color.
        val screenModifier = UiTools.testTag(Backgrounds.background(fillMaxSize,
            if (failed) Palette.HUB_HEADER else Palette.HUB_BACKGROUND, Backgrounds.RECTANGLE), "LetterHuntHubScreen")
        val startAlignment = Alignment.Start
        val topArrangement = Arrangement.Top
        val columnPolicy = ColumnPolicies.of(topArrangement, startAlignment, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, screenModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = LayoutNodeFactory.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.update(composer, columnPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.update(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.update(composer, hashCode, setKeyHash)
        NodeUpdater.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.update(composer, materialized, setModifier)
        val empty = Modifier
        // The header background is applied before the status bar insets padding, so the header
        // color extends under the status bar area.
        val headerModifier = Layouts.paddingHV(PlatformUi.insetsPadding(Backgrounds.background(
            SizeModifiers.fillWidth(empty, 1.0f), Palette.HUB_HEADER, Shapes.roundedCorners(0.0f, 0.0f, 20.0f, 20.0f, 3)),
            PlatformUi.STATUS_BAR), 20.0f, 0.0f, 2)
        val headerPolicy = ColumnPolicies.of(topArrangement, startAlignment, composer, 0)
        val headerHash = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentCompositionLocalMap()
        val headerMaterialized = Layouts.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, headerPolicy, setPolicy)
        NodeUpdater.update(composer, headerLocals, setLocalMap)
        ComposeHelpers.setKeyHash(headerHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, headerMaterialized, setModifier)
        val streak = state.streak
        val streakActive = state.streakActive
        // The streak badge shows only when the load is neither in progress nor failed.
        val showStreak = !loading && !failed
        val headerBackChanged = if (actionBits == 32) 1 else 0
        var headerBack = composer.rememberedValue()
        if (headerBackChanged != 0 || headerBack === emptySlot) {
            headerBack = HubActions(18, onAction)
            composer.updateRememberedValue(headerBack)
        }
        val headerBackFunction = headerBack as () -> Unit
        val infoChanged = if (actionBits == 32) 1 else 0
        var infoAction = composer.rememberedValue()
        if (infoChanged != 0 || infoAction === emptySlot) {
            infoAction = HubActions(19, onAction)
            composer.updateRememberedValue(infoAction)
        }
        // changed 0 makes the header compare all five of its arguments itself.
        letterHuntHubHeader(streak, streakActive, showStreak, headerBackFunction, infoAction as () -> Unit, composer, 0)
        if (!failed) {
            // groupSpacer opens the replace group that the endGroup after the today card closes.
            // The failed branch opens its own empty group instead.
            LayoutShortcuts.groupSpacer(30.0f, -222754549, composer, composer, empty)
            val today = state.today
            val progress = state.progress
            // The today card stays non-interactive while loading.
            val interactive = !loading
            val todayChanged = if (actionBits == 32) 1 else 0
            var todayAction = composer.rememberedValue()
            if (todayChanged != 0 || todayAction === emptySlot) {
                todayAction = HubActions(20, onAction)
                composer.updateRememberedValue(todayAction)
            }
            TodayCard.show(today, progress, interactive, todayAction as Function0<*>,
                UiTools.testTag(empty, "LetterHuntHubTodayCard"), composer, 24576)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-222349007)
            composer.endGroup(false)
        }
        // spacerAndEnd closes the header column opened above, so the error view or the cards that
        // follow are children of the screen column.
        SpacingShortcuts.spacerAndEnd(empty, 20.0f, composer, true)
        // On failure the error view fills the weighted space below the header. Otherwise the two
        // feature cards take that place.
        if (failed) {
            composer.startReplaceGroup(-1346627346)
            // With weight 1, the error container takes the height left in the screen column.
            val errorModifier = UiTools.testTag(SizeModifiers.fillWidth(WeightElement(1.0f, true), 1.0f),
                "LetterHuntHubErrorContainer")
            val retryChanged = if (actionBits == 32) 1 else 0
            var retryAction = composer.rememberedValue()
            if (retryChanged != 0 || retryAction === emptySlot) {
                retryAction = HubActions(21, onAction)
                composer.updateRememberedValue(retryAction)
            }
            HubErrorView.show(0, composer, errorModifier, retryAction as Function0<*>)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1346287865)
            val cardsModifier = Layouts.paddingAll(SizeModifiers.fillWidth(empty, 1.0f), 20.0f)
            val cardsPolicy = ColumnPolicies.of(SpacedArrangement(10.0f, true, SharedFunctions(3)), startAlignment, composer, 6)
            val cardsHash = composer.compoundKeyHash.hashCode()
            val cardsLocals = composer.currentCompositionLocalMap()
            val cardsMaterialized = Layouts.materialize(composer, cardsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, cardsPolicy, setPolicy)
            NodeUpdater.update(composer, cardsLocals, setLocalMap)
            ComposeHelpers.setKeyHash(cardsHash, composer, setKeyHash, composer)
            NodeUpdater.update(composer, cardsMaterialized, setModifier)
            val unlimitedIcon = PlatformUi.painter(2131231055, 0, composer)
            val unlimitedTitle = UiHelpers.stringResource(2131952196, composer)
            val unlimitedText = UiHelpers.stringResource(2131952195, composer)
            // The unlimited card is enabled only when the state is not premium.
            val unlimitedEnabled = !state.premium
            val unlimitedModifier = UiTools.testTag(empty, "LetterHuntHubUnlimitedCard")
            val unlimitedChanged = if (actionBits == 32) 1 else 0
            var unlimitedAction = composer.rememberedValue()
            if (unlimitedChanged != 0 || unlimitedAction === emptySlot) {
                unlimitedAction = HubActions(22, onAction)
                composer.updateRememberedValue(unlimitedAction)
            }
            CommonViews.featureCard(unlimitedIcon, unlimitedTitle, unlimitedText, unlimitedAction as Function0<*>,
                "LetterHuntHubUnlimitedCard", unlimitedModifier, unlimitedEnabled, composer, 221192, 0)
            val historyIcon = VectorPainters.remember(HistoryIconHolder.ICON.value as VectorIcon, composer)
            val historyTitle = UiHelpers.stringResource(2131952189, composer)
            val historyText = UiHelpers.stringResource(2131952188, composer)
            val historyChanged = if (actionBits == 32) 1 else 0
            var historyAction = composer.rememberedValue()
            if (historyChanged != 0 || historyAction === emptySlot) {
                historyAction = HubActions(23, onAction)
                composer.updateRememberedValue(historyAction)
            }
            // Built like the unlimited card, but its enabled argument is the constant false
            // instead of a value from state.
            CommonViews.featureCard(historyIcon, historyTitle, historyText, historyAction as Function0<*>,
                "LetterHuntHubPastHuntsCard", UiTools.testTag(empty, "LetterHuntHubPastHuntsCard"), false, composer, 221192,
                64)
            // This endGroup(true) closes the cards column. The endGroup(false) after it closes
            // this branch's replace group.
            composer.endGroup(true)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        // The info sheet is emitted outside the screen column, after that column has closed.
        if (state.infoVisible) {
            composer.startReplaceGroup(1779940359)
            val sheetChanged = if (actionBits == 32) 1 else 0
            var sheetAction = composer.rememberedValue()
            if (sheetChanged != 0 || sheetAction === emptySlot) {
                sheetAction = HubActions(24, onAction)
                composer.updateRememberedValue(sheetAction)
            }
            SharedViews.infoSheet(0, composer, null, sheetAction as Function0<*>)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1780030693)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ListenerRestart(state, changed, 19, onAction)
    }
}

/**
 * Draws a card with a title and a bar chart, one item per level, all scaled against the largest
 * share found on the first pass.
 */
fun levelDistributionList(changed: Int, composer: SlotComposer, modifier: Modifier, levels: List<*>) {
    composer.startRestartGroup(418038251)
    // The modifier field is never compared here. Unless the caller sets bit 1 in changed, the
    // masked value can never equal 18, so the body runs every time. The vocabulary card passes 6,
    // which sets it. For example, the same levels then give 22 (6 | 16), masked 18, and a skip.
    val dirty = changed or (if (composer.changed(levels)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var maxSlot = composer.rememberedValue()
        // The maximum is computed only while the slot is empty, so later passes reuse the stored
        // value.
        if (maxSlot === SlotTable.EMPTY) {
            // Largest share across all levels, used to scale the bars.
            val iterator = levels.iterator()
            var maxShare: Int?
            if (!iterator.hasNext()) {
                maxShare = null
            } else {
                maxShare = (iterator.next() as LevelShare).share
                while (iterator.hasNext()) {
                    val nextShare = (iterator.next() as LevelShare).share
                    // A null share throws here at the !! operator.
                    if (maxShare!!.compareTo(nextShare!!) < 0) {
                        maxShare = nextShare
                    }
                }
            }
            // An empty list stores 0. For example, shares 10, 35 and 20 store 35.
            maxSlot = StateShortcuts.intState(maxShare ?: 0, composer)
        }
        val maxShareState = maxSlot as IntState
        val cardModifier = CardShortcuts.cardBackground(10.0f, SizeModifiers.fillWidth(modifier, 1.0f), Palette.CARD, 15.0f)
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, Alignment.Start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, cardModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = LayoutNodeFactory.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.update(composer, columnPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.update(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.update(composer, hashCode, setKeyHash)
        NodeUpdater.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.update(composer, materialized, setModifier)
        val title = UiHelpers.stringResource(2131952150, composer)
        val titleStyle = (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).label
        val empty = Modifier
        TextViews.text(title, UiTools.testTag(empty, "PlacementTestFeedbackVocabularyLevelDistributionTitleText"), 0L, null,
            0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131068)
        Layouts.spacer(composer, SizeModifiers.height(empty, 10.0f))
        val chartModifier = SizeModifiers.height(empty, 160.0f)
        // The chart box is 160 tall and aligns its row to the bottom, so bars of different heights
        // share a baseline.
        val chartPolicy = Boxes.boxPolicy(Alignments.BOX_BOTTOM, false)
        val chartHash = composer.compoundKeyHash.hashCode()
        val chartLocals = composer.currentCompositionLocalMap()
        val chartMaterialized = Layouts.materialize(composer, chartModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, chartPolicy, setPolicy)
        NodeUpdater.update(composer, chartLocals, setLocalMap)
        ComposeHelpers.setKeyHash(chartHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, chartMaterialized, setModifier)
        val barsModifier = SizeModifiers.fillWidth(empty, 1.0f)
        val bottomAlignment = Alignment.Bottom
        // The bars row spreads its items evenly across the full width and aligns them to the
        // bottom.
        val barsPolicy = RowPolicies.of(IntrinsicModifiers.EVENLY, bottomAlignment, composer, 54)
        val barsHash = composer.compoundKeyHash.hashCode()
        val barsLocals = composer.currentCompositionLocalMap()
        val barsMaterialized = Layouts.materialize(composer, barsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, barsPolicy, setPolicy)
        NodeUpdater.update(composer, barsLocals, setLocalMap)
        ComposeHelpers.setKeyHash(barsHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, barsMaterialized, setModifier)
        composer.startReplaceGroup(713629348)
        // size is read once, so an empty list draws no bars and emits only the empty replace
        // group.
        val size = levels.size
        for (index in 0 until size) {
            // Every entry must be a LevelShare. Its position gives the bar its index for delay and
            // tags.
            val level = levels[index] as LevelShare
            // Every item gets the same stored maximum, so all bars share one scale.
            levelDistributionItem(null, index, level.level.id, level.share, maxShareState.intValue(), composer, 0)
            // Bars are 5 apart, and no spacer follows the last one.
            if (index != levels.lastIndex) {
                composer.startReplaceGroup(-961599997)
                Layouts.spacer(composer, SizeModifiers.width(empty, 5.0f))
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-961516390)
                composer.endGroup(false)
            }
        }
        composer.endGroup(false)
        // After the loop group, the three endGroup(true) calls close the bars row, the chart box
        // and the card column, in that order.
        composer.endGroup(true)
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ListRestart(changed, 0, modifier, levels)
    }
}

/**
 * Draws one bar of the chart, with its level label and percentage below. The bar enters after a
 * delay that grows with its index, and its height is fixed from share and maxShare on the first
 * pass.
 */
fun levelDistributionItem(
    modifier: Modifier?,
    index: Int,
    levelId: String,
    share: Int,
    maxShare: Int,
    composer: SlotComposer,
    changed: Int
) {
    composer.startRestartGroup(977148500)
    // OR-ing in 6 fills the modifier field. index, levelId, share and maxShare are compared in
    // fields 2 to 5.
    val dirty = changed or 6 or (if (composer.changed(index)) 32 else 16) or (if (composer.changed(levelId)) 256 else 128) or
        (if (composer.changed(share)) 2048 else 1024) or (if (composer.changed(maxShare)) 16384 else 8192)
    // Example: with changed 0 and equal index, levelId, share and maxShare, dirty is 9366 (6 | 16
    // | 128 | 1024 | 8192). Masked with 0x2493 that is 9362, so the item skips.
    val resultModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The visible flag starts false and is handed to the reveal effect, which is keyed on Unit
        // and so starts only once.
        var visibleSlot = composer.rememberedValue()
        val emptySlot = SlotTable.EMPTY
        if (visibleSlot === emptySlot) {
            visibleSlot = ComposeRuntime.stateOf(false)
            composer.updateRememberedValue(visibleSlot)
        }
        val visible = visibleSlot as MutableValue
        var revealEffect = composer.rememberedValue()
        if (revealEffect === emptySlot) {
            revealEffect = VisibilityEffect(visible, null, 4)
            composer.updateRememberedValue(revealEffect)
        }
        Widgets.launchedEffect(composer, Unit, revealEffect as Function2<*, *, *>)
        val heightSlot = composer.rememberedValue()
        // Bar height is share / maxShare * 110, fixed once its slot is written. Share 20 with a
        // maximum of 40 gives 55, and the largest bar gets 110. A maximum of 0 makes the float
        // quotient NaN or infinite.
        val barHeight = (if (heightSlot === emptySlot) {
            StateShortcuts.floatState(share.toFloat() / maxShare * 110.0f, composer)
        } else {
            heightSlot
        }) as FloatState
        val empty = Modifier
        // Test tags get the index appended. For example, the third item's tag ends in _2.
        val itemModifier = StateShortcuts.indexedTag("PlacementTestFeedbackVocabularyLevelDistributionItem_", index, empty)
        val centerAlignment = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, centerAlignment, composer, 48)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, itemModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.update(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer)
        NodeUpdater.update(composer, materialized, ComposeUiNode.SetModifier)
        val isVisible = visible.value as Boolean
        // With the 150 ms step, index 3 starts 450 ms after the first bar.
        val easing = Easings.DEFAULT
        // Bars appear one after another, 150 ms apart.
        val enter = Transitions.enterWith(TweenSpec(500, index * 150, easing), 14)
        // The bar content gets the index and the height state, not the raw share.
        val content = ComposeRuntime.composableLambda(355781410, LevelBarContent(index, barHeight, 2), composer)
        resultModifier = empty
        ComposeRuntime.animatedVisibilityBox(isVisible, null, enter, null, null, content, composer, 1572870, 26)
        Layouts.spacer(composer, SizeModifiers.height(resultModifier, 5.0f))
        val accent = Palette.ACCENT
        val typographyKey = TypographyLocals.TYPOGRAPHY
        val levelStyle = (composer.consume(typographyKey) as AppTypography).cellText
        // levelId's field (bits 7 to 9) shifted right by 6 lands in 0xe, the text's first field.
        TextViews.text(levelId, StateShortcuts.indexedTag("PlacementTestFeedbackVocabularyLevelDistributionItemLevel_", index,
            empty), accent, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, levelStyle, composer, (dirty shr 6) and 0xe, 0,
            131064)
        // For example, share 35 reads "35 %".
        val percentText = "$share %"
        val percentStyle = (composer.consume(typographyKey) as AppTypography).bodySmall
        TextViews.text(percentText, StateShortcuts.indexedTag("PlacementTestFeedbackVocabularyLevelDistributionItemPercent_",
            index, empty), 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 0, 0, 131068)
        // Closes the item column after the percentage text.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LevelItemRestart(resultModifier, index, levelId, share, maxShare, changed)
    }
}

/**
 * Draws a titled list of step items. mode chooses each item's icon size and text style, and items
 * are separated by 5 spacers.
 */
fun statusItemList(title: ColoredText, mode: StepMode, items: ArrayList<*>, composer: SlotComposer, changed: Int) {
    composer.startRestartGroup(1412018007)
    // All three fields are compared on every call. lessonDetailScreen passes changed 0, so nothing
    // is preset. For example, all three equal gives 146 (2 | 16 | 128), and the list skips when
    // bit 0 is clear.
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(mode)) 32 else 16) or
        (if (composer.changed(items)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val empty = Modifier
        val listModifier = Layouts.paddingHV(SizeModifiers.fillWidth(empty, 1.0f), 15.0f, 0.0f, 2)
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, Alignment.Start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, listModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.update(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer)
        NodeUpdater.update(composer, materialized, ComposeUiNode.SetModifier)
        // The title's color is parsed from its own color text through ColorParser.
        TextViews.text(title.text, null, ColorParser.parse(title.color, composer), null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
            null, (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).subtitle, composer, 0, 0, 131066)
        Layouts.spacer(composer, SizeModifiers.height(empty, 15.0f))
        composer.startReplaceGroup(-769168806)
        for ((index, element) in items.withIndex()) {
            // A list element that is not a StepItem fails this cast.
            val item = element as StepItem
            val compact = CompactMode.INSTANCE
            val isCompact = mode == compact
            val wide = WideMode.INSTANCE
            val iconSize: Int
            // Compact items use a 70 icon and the subtitle style. Wide items use 100 and the label
            // style.
            if (isCompact) {
                iconSize = 70
            } else {
                // A mode that is neither compact nor wide reports no matched branch and returns
                // from here.
                if (mode != wide) {
                    WhenErrors.noBranchMatched()
                    return
                }
                iconSize = 100
            }
            val itemStyle: TextStyleSpec
            // The mode is checked again to pick the style, each choice in its own replace group.
            // By this point mode is compact or wide, since any other value has already returned
            // above.
            if (mode == compact) {
                composer.startReplaceGroup(-1454366123)
                itemStyle = (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).subtitle
                composer.endGroup(false)
            } else {
                if (mode != wide) {
                    throw ComposeErrors.unexpectedBranch(-1454368635, composer, false)
                }
                composer.startReplaceGroup(-1454363658)
                itemStyle = (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).label
                composer.endGroup(false)
            }
            StepRows.show(item, iconSize, itemStyle, null, null, 0.0f, composer, 8, 56)
            // Items are 5 apart, with no spacer after the last.
            if (index != items.lastIndex) {
                // groupSpacer opens a replace group and the endGroup right after it closes it. For
                // example, three items get two spacers, one after the first item and one after the
                // second.
                LayoutShortcuts.groupSpacer(5.0f, -2135377267, composer, composer, empty)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-2135308075)
                composer.endGroup(false)
            }
        }
        composer.endGroup(false)
        // Closes the list column after the loop's replace group.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = StepListRestart(changed, 16, title, mode, items)
    }
}

/**
 * Draws a block of step entries in a centered column. The first entry is a header with the block's
 * icon and color, the second uses the label style, and the rest use the small body style.
 */
fun stepsList(block: StepsBlock, composer: SlotComposer, changed: Int) {
    val entries = block.entries
    composer.startRestartGroup(-445829349)
    // block is compared by instance. Its entries are read before the restart group opens.
    val dirty = (if (composer.changedInstance(block)) 4 else 2) or changed
    // Example: the same block instance with changed 8 gives 10 (2 | 8). 10 and 3 is 2, so with bit
    // 0 clear the list skips.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val empty = Modifier
        val listModifier = Layouts.paddingHV(SizeModifiers.fillWidth(empty, 1.0f), 15.0f, 0.0f, 2)
        val centerAlignment = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, centerAlignment, composer, 48)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, listModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.update(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer)
        NodeUpdater.update(composer, materialized, ComposeUiNode.SetModifier)
        composer.startReplaceGroup(590169354)
        // The first entry is the header, the second uses the label style, the rest the small body style.
        for ((index, element) in entries.withIndex()) {
            // A list element that is not a StepEntry fails this cast.
            val entry = element as StepEntry
            if (index != 0) {
                if (index != 1) {
                    composer.startReplaceGroup(527014009)
                    AppViews.stepText(entry, (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).bodySmall,
                        composer, 0, 0)
                    // From the third entry on, a spacer of 3 follows every entry except the last.
                    if (index != entries.lastIndex) {
                        LayoutShortcuts.groupSpacer(3.0f, 527251779, composer, composer, empty)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(527325776)
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(526737334)
                    AppViews.stepText(entry, (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).label, composer,
                        0, 0)
                    // spacerAndEnd adds the 3 spacer and closes the label's replace group. With
                    // only two entries, the label is also the last entry and still gets its 3
                    // spacer.
                    SpacingShortcuts.spacerAndEnd(empty, 3.0f, composer, false)
                }
            } else {
                composer.startReplaceGroup(526378106)
                ViewKit.stepHeader(entry, block.headerIcon, block.headerColor, HeaderDecoration(null, null, 15), composer, 3072,
                    0)
                // The header's group closes the same way, after a 10 spacer.
                SpacingShortcuts.spacerAndEnd(empty, 10.0f, composer, false)
            }
        }
        composer.endGroup(false)
        // Closes the entries column after the loop group.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = IndexedCallbacks(block, changed, 8)
    }
}

/**
 * Shows a bottom sheet whose content is a composable lambda over state, the enabled flag, both
 * callbacks, a remembered coroutine scope and the sheet state. The caller's modifier is not used
 * on a run and reaches the restart block only after a skip.
 */
fun billingSheet(
    state: BillingState,
    sheetState: SheetState,
    enabled: Boolean,
    modifier: Modifier?,
    onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit,
    composer: SlotComposer,
    changed: Int
) {
    composer.startRestartGroup(1545784765)
    // Six fields: state, sheetState, enabled, modifier, onSelect and onDismiss, starting at bits
    // 1, 4, 7, 10, 13 and 16.
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
        (if (composer.changedInstance(sheetState)) 32 else 16) or (if (composer.changed(enabled)) 256 else 128) or
        // 0xc00 fills the modifier field at bits 10 to 12 with its unchanged bit without comparing
        // the modifier itself.
        0xc00 or (if (composer.changedInstance(onSelect)) 16384 else 8192) or
        (if (composer.changedInstance(onDismiss)) 131072 else 65536)
    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, every field unchanged. The modifier's 1024
    // always comes from the fixed 0xc00.
    val resultModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === SlotTable.EMPTY) {
            // This slot has no key, so one coroutine scope serves the sheet for as long as it
            // stays composed.
            scopeSlot = Widgets.coroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val coroutineHost = scopeSlot as CoroutineHost
        val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
        val accent = Palette.ACCENT
        val sheetShape = Shapes.roundedCorners(20.0f, 20.0f, 0.0f, 0.0f, 12)
        // The content lambda is built on every run from the current arguments and the remembered
        // scope. In the flags, sheetState's field (bits 4 to 6) is shifted left by 3 to bits 7 to
        // 9 and kept by 0x380. The rest is the fixed 0x30000206.
        BottomSheets.show(ComposeRuntime.composableLambda(802797007,
            BillingSheetContent(state, enabled, onSelect, onDismiss, coroutineHost, sheetState, 3), composer), fillMaxSize,
            sheetState, false, sheetShape, 0.0f, 0L, 0L, accent, SheetDefaults.INSETS, composer,
            0x30000206 or ((dirty shl 3) and 0x380))
        resultModifier = Modifier
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BillingSheetRestart(state, sheetState, enabled, resultModifier, onSelect, onDismiss, changed)
    }
}

/**
 * Shows a scrolling plan picker: a close icon, a headline, one row per plan option, a billing text
 * with the selected plan's price, and a continue button. Selecting goes through per-row wrappers
 * over onSelect, and continuing goes through a wrapper over onContinue.
 */
fun bottomBillingSheet(
    state: BillingState,
    enabled: Boolean,
    onSelect: (Any?) -> Unit,
    onContinue: () -> Unit,
    onClose: () -> Unit,
    composer: SlotComposer,
    changed: Int
) {
    composer.startRestartGroup(-320270027)
    // Five fields at bits 1, 4, 7, 10 and 13: state, enabled, onSelect, onContinue and onClose.
    // enabled is compared by equality and the rest by instance.
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changed(enabled)) 32 else 16) or
        (if (composer.changedInstance(onSelect)) 256 else 128) or (if (composer.changedInstance(onContinue)) 2048 else 1024) or
        (if (composer.changedInstance(onClose)) 16384 else 8192)
    // Example: only enabled flips, giving 9378 (2 | 32 | 128 | 1024 | 8192). Masked with 0x2493
    // that is 9346, not 9362, so the sheet runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val empty = Modifier
        // The scroll state is remembered inline within this chain, which then adds the sheet
        // background, navigation bar insets padding and 20 padding on every side.
        val sheetModifier = Layouts.paddingAll(PlatformUi.insetsPadding(Backgrounds.background(ScrollKit.verticalScroll(
            SizeModifiers.fillWidth(empty, 1.0f), ScrollKit.rememberScroll(0, 0, 1, composer), true, true),
            Palette.SHEET_BACKGROUND, Backgrounds.RECTANGLE), PlatformUi.NAVIGATION_BAR), 20.0f)
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, Alignment.Start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, sheetModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.update(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer)
        NodeUpdater.update(composer, materialized, ComposeUiNode.SetModifier)
        val closeIcon = CloseIconHolder.ICON.value as VectorIcon
        val endAlignment = Alignment.End
        // onClose's field sits at bits 13 to 15. A shift of 9 lands it at 0x1c00000, the same
        // place the other icon buttons here receive their click handler's field.
        Widgets.iconButton(closeIcon, Layouts.paddingEach(AlignElement(endAlignment), 5.0f, 0.0f, 0.0f, 0.0f, 14), false, false,
            0.0f, false, null, onClose, composer, (dirty shl 9) and 0x1c00000, 124)
        Layouts.spacer(composer, SizeModifiers.height(empty, 20.0f))
        TextViews.text(UiHelpers.stringResource(AppViews.resId(TextKey.SpeakChooseAnotherPlan), composer),
            SizeModifiers.fillWidth(empty, 1.0f), (composer.consume(Palette.LOCAL_COLORS) as AppColors).content, null, 0L, 0L,
            null, TextAlignSpec(3), 0L, 0, false, 0, 0, null,
            (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).headline, composer, 48, 0, 130040)
        Layouts.spacer(composer, SizeModifiers.height(empty, 20.0f))
        val planGroup = state.plans
        val planOptions: Iterable<*>?
        if (planGroup != null) {
            planOptions = planGroup.options
        } else {
            planOptions = null
        }
        val emptySlot = SlotTable.EMPTY
        // With no plan group, or a group without options, no rows are drawn and only an empty
        // replace group is emitted.
        if (planOptions == null) {
            composer.startReplaceGroup(552905533)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(552905534)
            // Rows are emitted in the options' iteration order, and each row reads its remembered
            // slot at its own position.
            for ((index, element) in planOptions.withIndex()) {
                val option = element as PlanOption
                // Only the row whose index equals selectedIndex is marked. A selectedIndex outside
                // the list marks none.
                val selected = state.selectedIndex == index
                // While a purchase is running, no row can be selected.
                val selectable = !state.purchasing
                val surface = (composer.consume(Palette.LOCAL_COLORS) as AppColors).surface
                // The select wrapper is rebuilt when onSelect changed (field 0x380 equals 256) or
                // when this row's index differs from the value in its slot.
                val selectChanged = ((dirty and 0x380) == 256) or composer.changed(index)
                var selectAction = composer.rememberedValue()
                if (selectChanged || selectAction === emptySlot) {
                    selectAction = PlanSelectAction(index, 16, onSelect)
                    composer.updateRememberedValue(selectAction)
                }
                PlanRows.show(option, selected, selectable, surface, selectAction as Function0<*>, composer, 8, 0)
                // Every row, including the last, is followed by a 5 spacer.
                Layouts.spacer(composer, SizeModifiers.height(empty, 5.0f))
            }
            composer.endGroup(false)
        }
        Layouts.spacer(composer, SizeModifiers.height(empty, 20.0f))
        // selectedPlan() is read once and used for the trial flag, the intro flag and the price,
        // so all three describe the same plan.
        val selectedPlan = state.selectedPlan()
        val hasTrial = selectedPlan != null && selectedPlan.hasTrial
        val hasIntro = selectedPlan != null && selectedPlan.hasIntro
        val billingText = UiHelpers.stringResource(AppViews.resId(TextKey.NativeTextBottomBilling), composer)
        val holderText: String
        // A trial takes precedence over an intro offer. Neither, or no selected plan at all, picks
        // the third text.
        if (hasTrial) {
            composer.startReplaceGroup(1818978297)
            // stringAndEnd reads the text and closes the replace group opened just above it. The
            // other two branches do the same with their own keys.
            holderText = LayoutShortcuts.stringAndEnd(TextKey.NativeMainBottomTextHolderOne, composer, false)
        } else if (hasIntro) {
            composer.startReplaceGroup(1818981305)
            holderText = LayoutShortcuts.stringAndEnd(TextKey.NativeMainBottomTextHolderTwo, composer, false)
        } else {
            composer.startReplaceGroup(1818983963)
            holderText = LayoutShortcuts.stringAndEnd(TextKey.NativeMainBottomTextHolderThree, composer, false)
        }
        val priceText: String?
        if (selectedPlan != null) {
            priceText = selectedPlan.priceText
        } else {
            priceText = null
        }
        val accentColor = Palette.ACCENT
        // A missing price is filled in as an empty string.
        LinkText.show(Strings.joinTemplate(billingText, holderText, priceText ?: ""),
            TextStyleSpec.copy((composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).footnote, 0L, 0L, null, null, 0L,
                null, null, 3, 0L, null, null, 16744447),
            accentColor, accentColor, null, composer, 0)
        val buttonModifier = LayoutShortcuts.spacedFillWidth(empty, 20.0f, composer, empty, 1.0f)
        // Locale.ROOT makes the upper-casing independent of the device language, so, for example,
        // a Turkish locale does not turn i into a dotted capital.
        val buttonText = UiHelpers.stringResource(AppViews.resId(TextKey.ContinueText), composer).uppercase(Locale.ROOT)
        val buttonStyle = ButtonStyle(ButtonKinds.PRIMARY, null, 6)
        // onContinue's field is bits 10 to 12. The value 2048 there means it changed, so the
        // wrapper is rebuilt.
        val continueChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
        var continueAction = composer.rememberedValue()
        if (continueChanged != 0 || continueAction === emptySlot) {
            continueAction = ContinueActions(23, onContinue)
            composer.updateRememberedValue(continueAction)
        }
        // The shift by 12 moves enabled's field (bits 4 to 6) into 0x70000 of the button flags.
        // 0x180 is ORed in as a fixed value.
        Widgets.primaryButton(buttonText, buttonStyle, buttonModifier, false, false, enabled, continueAction as Function0<*>,
            false, false, 0L, null, null, composer, ((dirty shl 12) and 0x70000) or 0x180, 0, 3992)
        // Closes the sheet column after the button.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BillingRestart(state, enabled, onSelect, onContinue, onClose, changed, 12)
    }
}

/**
 * Draws a table from a list of rows, each a list of strings. Row 0 is styled as the header, cells
 * get fixed width weights, and only the four outer corners are rounded.
 */
fun tableRows(changed: Int, composer: SlotComposer, modifier: Modifier, rows: List<*>) {
    // The node setters and the row alignment are fetched once, before the restart group, and
    // reused for the table, every row and every cell.
    val setModifier = ComposeUiNode.SetModifier
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    val setPolicy = ComposeUiNode.SetMeasurePolicy
    val centerAlignment = Alignment.CenterVertically
    composer.startRestartGroup(576607121)
    // The modifier field is not compared here. otherWaysSection passes 6, so equal rows give 22 (6
    // | 16), masked 18, and a skip. Without bit 1 set by the caller, the table runs on every pass.
    val dirty = changed or (if (composer.changed(rows)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val tableModifier = modifier.then(SizeModifiers.FILL_MAX_SIZE)
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, Alignment.Start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, tableModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = LayoutNodeFactory.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, columnPolicy, setPolicy)
        NodeUpdater.update(composer, localMap, setLocalMap)
        ComposeHelpers.setKeyHash(hashCode, composer, setKeyHash, composer)
        NodeUpdater.update(composer, materialized, setModifier)
        composer.startReplaceGroup(-1190449343)
        val size = rows.size
        for (rowIndex in 0 until size) {
            // Each row must be a List, and its elements are cast to String below.
            val cells = rows[rowIndex] as List<*>
            val intrinsicMode = IntrinsicMode.Min
            val empty = Modifier
            // Intrinsic min height lets each cell's fillHeight stretch to the tallest cell in its
            // row.
            val rowModifier = IntrinsicModifiers.height(empty, intrinsicMode)
            val rowArrangement = Arrangement.Start
            val rowPolicy = RowPolicies.of(rowArrangement, centerAlignment, composer, 48)
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap()
            val rowMaterialized = Layouts.materialize(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, rowPolicy, setPolicy)
            NodeUpdater.update(composer, rowLocals, setLocalMap)
            ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer)
            // setModifierAndIterate sets the row's modifier, opens the replace group that closes
            // right after the loop, and returns the iterator over the cells.
            val iterator = CardShortcuts.setModifierAndIterate(composer, rowMaterialized, setModifier, -254106960, cells)
            var cellIndex = 0
            while (iterator.hasNext()) {
                val element = iterator.next()
                val nextIndex = cellIndex + 1
                val cellText = element as String
                // Column widths: 21 %, 27 %, 52 %.
                val weight: Float
                // Example: cells 0, 1 and 2 get 0.21, 0.27 and 0.52, which sum to 1.0. A fourth
                // cell adds another 0.21, so that row's weights sum to 1.21 and each cell's share
                // shrinks.
                if (cellIndex != 1) {
                    if (cellIndex != 2) {
                        // Any cell past the third also gets 0.21.
                        weight = 0.21f
                    } else {
                        weight = 0.52f
                    }
                } else {
                    weight = 0.27f
                }
                val cellModifier = SizeModifiers.fillHeight(empty, 1.0f)
                // Row 0 is the header row, in both color and text style.
                val cellColor = if (rowIndex == 0) Palette.HEADER_CELL else Palette.CARD
                // Only the four outer corners of the table are rounded.
                val cellShape: RoundedShape
                // With one cell per row, the first cell is also the last and the top-start test
                // wins. With one row, row 0 is tested first, so no bottom corner is rounded.
                if (rowIndex == 0 && cellIndex == 0) {
                    cellShape = Shapes.roundedCorners(4.0f, 0.0f, 0.0f, 0.0f, 14)
                } else {
                    cellShape = if (rowIndex == 0 && cellIndex == cells.lastIndex) {
                        Shapes.roundedCorners(0.0f, 4.0f, 0.0f, 0.0f, 13)
                    } else if (rowIndex == rows.lastIndex && cellIndex == 0) {
                        Shapes.roundedCorners(0.0f, 0.0f, 0.0f, 4.0f, 7)
                    } else if (rowIndex == rows.lastIndex && cellIndex == cells.lastIndex) {
                        Shapes.roundedCorners(0.0f, 0.0f, 4.0f, 0.0f, 11)
                    } else {
                        Shapes.rounded(0.0f)
                    }
                }
                // The border repeats the background's corner choice, so its outline follows the
                // same rounded corners.
                val borderedModifier = Layouts.paddingAll(ViewKit.border(Backgrounds.background(cellModifier, cellColor,
                    cellShape), 0.0f, Palette.BORDER,
                    if (rowIndex == 0 && cellIndex == 0) {
                        Shapes.roundedCorners(4.0f, 0.0f, 0.0f, 0.0f, 14)
                    } else if (rowIndex == 0 && cellIndex == cells.lastIndex) {
                        Shapes.roundedCorners(0.0f, 4.0f, 0.0f, 0.0f, 13)
                    } else if (rowIndex == rows.lastIndex && cellIndex == 0) {
                        Shapes.roundedCorners(0.0f, 0.0f, 0.0f, 4.0f, 7)
                    } else if (rowIndex == rows.lastIndex && cellIndex == cells.lastIndex) {
                        Shapes.roundedCorners(0.0f, 0.0f, 4.0f, 0.0f, 11)
                    } else {
                        Shapes.rounded(0.0f)
                    }), 10.0f)
                // The weights are constants above zero, so this check never fails.
                if (!(weight > 0.0)) {
                    Require.fail("invalid weight; must be greater than zero")
                }
                // The weight comes last in the cell's chain, after the background, the border and
                // the padding.
                val weightedModifier = borderedModifier.then(WeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                    true))
                val cellPolicy = RowPolicies.of(rowArrangement, centerAlignment, composer, 48)
                val cellHash = composer.compoundKeyHash.hashCode()
                val cellLocals = composer.currentCompositionLocalMap()
                val cellMaterialized = Layouts.materialize(composer, weightedModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(composer, cellPolicy, setPolicy)
                NodeUpdater.update(composer, cellLocals, setLocalMap)
                ComposeHelpers.setKeyHash(cellHash, composer, setKeyHash, composer)
                NodeUpdater.update(composer, cellMaterialized, setModifier)
                val cellStyle: TextStyleSpec
                if (rowIndex == 0) {
                    composer.startReplaceGroup(1880410035)
                    cellStyle = (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).headerCellText
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1880412405)
                    cellStyle = (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).cellText
                    composer.endGroup(false)
                }
                // Tags end in row and column. For example, the header's second cell ends in _0_1.
                TextViews.text(cellText, UiTools.testTag(empty, "PlacementTestFeedbackVocabularyTableCell_${rowIndex}_$cellIndex"),
                    0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, cellStyle, composer, 0, 0, 131068)
                composer.endGroup(true)
                // The index advances only after the cell is emitted, so the corner and weight
                // tests above always see the cell's own position.
                cellIndex = nextIndex
            }
            // Closes the cells' replace group, then the row.
            composer.endGroup(false)
            composer.endGroup(true)
        }
        composer.endGroup(false)
        // Closes the loop group and then the table column.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ListRestart(changed, 1, modifier, rows)
    }
}

/**
 * Fills a header row at least 40 tall with two slots, left and right. Each slot holds the side
 * button, the mascot or an empty spacer, depending on the current step.
 */
fun pairedLabels(state: CamelFlowState, onSideAction: () -> Unit, composer: SlotComposer, changed: Int) {
    composer.startRestartGroup(-804257057)
    // Both state and the callback are compared by instance on every call. Example: from
    // otV1FlowScreen with the same state, changed is 10 (8 | 2). With the same callback, dirty is
    // 26, masked 18, and a skip.
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or
        (if (composer.changedInstance(onSideAction)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // A null step leaves both the side button and the mascot null.
        val step = state.currentStep
        val sideButtonVisible = state.sideButtonVisible
        val sideButton: SideButton?
        if (step != null) {
            sideButton = step.sideButton
        } else {
            sideButton = null
        }
        val mascot: MascotSpec?
        if (step != null) {
            mascot = step.mascot
        } else {
            mascot = null
        }
        // Without a side button the side defaults to RIGHT, so a mascot then takes the left slot.
        val side: Side?
        if (sideButton != null) {
            side = sideButton.side
        } else {
            side = Side.RIGHT
        }
        val statusInsets = PlatformUi.STATUS_BAR
        val empty = Modifier
        // The chain pads for the status bar insets, then adds padding, fills the width, and sets a
        // minimum height of 40.
        val rowModifier = SizeModifiers.heightIn(SizeModifiers.fillWidth(Layouts.paddingEach(
            PlatformUi.insetsPadding(empty, statusInsets), 15.0f, 10.0f, 15.0f, 0.0f, 8), 1.0f), 40.0f, 0.0f, 2)
        val centerAlignment = Alignment.CenterVertically
        val rowPolicy = RowPolicies.of(Arrangements.HORIZONTAL_SPACED, centerAlignment, composer, 54)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.update(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer)
        NodeUpdater.update(composer, materialized, ComposeUiNode.SetModifier)
        // The left slot gets the side button when it belongs on the left, otherwise the mascot
        // when the button side is right, otherwise an empty spacer that keeps the spaced
        // arrangement.
        if (sideButtonVisible && side == Side.LEFT) {
            composer.startReplaceGroup(22197853)
            // onSideAction's field (0x70) is forwarded with 8 ORed in.
            BadgeViews.sideAction(sideButton, onSideAction, composer, (dirty and 0x70) or 8)
            composer.endGroup(false)
        } else if (mascot != null && side == Side.RIGHT) {
            composer.startReplaceGroup(22385434)
            MiscViews.mascot(mascot, null, composer, 8)
            composer.endGroup(false)
        } else {
            // Example: a visible button with side RIGHT and a mascot gives mascot left, button
            // right. The same with side LEFT gives button left, mascot right. A hidden button, no
            // side button and a mascot gives mascot left and a spacer right.
            composer.startReplaceGroup(1386198291)
            Layouts.spacer(composer, empty)
            composer.endGroup(false)
        }
        // The right slot mirrors the left: the button on the right, the mascot when the side is
        // left, or a spacer.
        if (sideButtonVisible && side == Side.RIGHT) {
            composer.startReplaceGroup(22784125)
            BadgeViews.sideAction(sideButton, onSideAction, composer, (dirty and 0x70) or 8)
            composer.endGroup(false)
        } else if (mascot != null && side == Side.LEFT) {
            composer.startReplaceGroup(22970714)
            MiscViews.mascot(mascot, null, composer, 8)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1386217171)
            Layouts.spacer(composer, empty)
            composer.endGroup(false)
        }
        // Closes the row after both slots.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CamelFlowRestart(state, changed, 19, onSideAction)
    }
}

/**
 * Draws a round accent-colored button showing a muted or unmuted icon. The caller's modifier and
 * click handler are applied directly.
 */
fun muteButton(changed: Int, composer: SlotComposer, modifier: Modifier, onClick: () -> Unit, muted: Boolean) {
    composer.startRestartGroup(1827712301)
    // Fields: muted at bits 1 to 3, modifier at 4 to 6, onClick at 7 to 9. Example: only muted
    // flips, giving 148 (4 | 16 | 128), masked 144, so the button runs.
    val dirty = changed or (if (composer.changed(muted)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The 15 padding lies outside the 40 circle, so neither the background nor the click area
        // covers it.
        val buttonModifier = Backgrounds.background(SizeModifiers.size(Layouts.paddingAll(
            UiTools.testTag(modifier, "QuizVideoMuteButton"), 15.0f), 40.0f), Palette.ACCENT, Shapes.CIRCLE)
        // A value already in the slot is reused as the interaction source. createInteractionSource
        // runs only while the slot is empty.
        val sourceSlot = composer.rememberedValue()
        val clickableModifier = ModifierGeometry.clickable(buttonModifier,
            (if (sourceSlot === SlotTable.EMPTY) ComposeHelpers.createInteractionSource(composer) else sourceSlot) as InteractionSource,
            Ripples.create(false, 30.0f, Palette.BORDER, null, 248), false, 0L, onClick, 60)
        val boxPolicy = Boxes.boxPolicy(Alignment.TopStart, false)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, clickableModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.update(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer)
        NodeUpdater.update(composer, materialized, ComposeUiNode.SetModifier)
        // The icon follows muted, and both holders' values are cast to VectorIcon.
        val icon = if (muted) MutedIconHolder.ICON.value as VectorIcon else UnmutedIconHolder.ICON.value as VectorIcon
        val iconSize = SizeModifiers.size(Modifier, 24.0f)
        val centerAlignment = Alignment.Center
        // The 24 icon is centered in the box through the box scope.
        val iconModifier = BoxScopes.INSTANCE.align(iconSize, centerAlignment)
        MiscViews.icon(384, 0, (composer.consume(Palette.LOCAL_COLORS) as AppColors).surface, composer, icon, iconModifier, null)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = MuteButtonRestart(muted, modifier, onClick, changed, 14)
    }
}

/**
 * Same structure as themedScreen, for video quiz state: resolves the default theme, provides it,
 * and hands it to the content lambda together with state.
 */
fun decoratedBox(state: VideoQuizState, theme: ThemeVariant, composer: SlotComposer, changed: Int) {
    var themeVariant = theme
    composer.startRestartGroup(-1444937451)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    // Same default handling as the hint quiz screen: the theme field is set rather than compared,
    // then resolved below unless the defaults are skipped.
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            themeVariant = Theming.current(composer)
        }
        composer.endDefaults()
        Theming.apply(ThemeProviders.INSTANCE.provide(themeVariant),
            ComposeRuntime.composableLambda(70268373, VideoContent(0, themeVariant, state), composer), composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = VideoRestart(state, changed, 16, themeVariant)
    }
}

/**
 * Lays out a video area: a weighted, clipped box holding a clickable player box with the caller's
 * content, a progress bar, overlays for replay, loading and the end, and a mute button. A launched
 * effect over state and onAction restarts when playing, playRequest or seekTarget changes.
 */
fun quizVideoContainer(
    state: QuizVideoState,
    onAction: (Any?) -> Unit,
    content: ComposableLambda,
    composer: SlotComposer,
    changed: Int
) {
    // playing is read before the restart group and is used as an effect key.
    val playing = state.playing
    composer.startRestartGroup(1831199181)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onAction)) 32 else 16)
    // content's field (bits 7 to 9) is never compared here. The test can reach 146 only when the
    // caller's changed already has 128 there, so with changed 0 the body runs on every pass.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val finished = state.finished
        val showReplay = state.showReplay
        val playRequest = state.playRequest
        val seekTarget = state.seekTarget
        val actionBits = dirty and 0x70
        // The effect is rebuilt when state (field 0xe equal to 4) or onAction changed.
        val effectChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if (actionBits == 32) 1 else 0)
        var videoEffect = composer.rememberedValue()
        val emptySlot = SlotTable.EMPTY
        if (effectChanged != 0 || videoEffect === emptySlot) {
            videoEffect = VideoEffect(state, onAction, null, 5)
            composer.updateRememberedValue(videoEffect)
        }
        // The effect is keyed on playing, playRequest and seekTarget, so a change in any of them
        // restarts it.
        Widgets.launchedEffectKeys(playing, playRequest, seekTarget, videoEffect as Function2<*, *, *>, composer)
        val empty = Modifier
        val containerModifier = Layouts.paddingAll(UiTools.testTag(empty, "QuizVideoContainer"), 10.0f)
            .then(SizeModifiers.FILL_MAX_SIZE)
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, Alignment.Start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, containerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = LayoutNodeFactory.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.update(composer, columnPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.update(composer, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.update(composer, hashCode, setKeyHash)
        NodeUpdater.reconcile(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.update(composer, materialized, setModifier)
        // The content box takes weight 1 of the column, fills its width and is clipped to a
        // rounded 20 shape. The player and the overlays inside it are clipped with it.
        val contentModifier = SpacingShortcuts.weightOf(1.0f, ClipModifiers.clip(SizeModifiers.fillWidth(
            UiTools.testTag(empty, "QuizVideoContent"), 1.0f), Shapes.rounded(20.0f)), true)
        val topStart = Alignment.TopStart
        val boxPolicy = Boxes.boxPolicy(topStart, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap()
        val boxMaterialized = Layouts.materialize(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, boxPolicy, setPolicy)
        NodeUpdater.update(composer, boxLocals, setLocalMap)
        ComposeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, boxMaterialized, setModifier)
        val boxScope = BoxScopes.INSTANCE
        // The player box matches the parent size, so while clicks are enabled, a tap anywhere in
        // the content box reaches the toggle wrapper.
        val matchParent = boxScope.matchParentSize()
        // Taps on the player are off while the replay overlay shows.
        val clickEnabled = !showReplay
        val sourceSlot = composer.rememberedValue()
        val interactionSource = (if (sourceSlot === emptySlot) ComposeHelpers.createInteractionSource(composer) else sourceSlot)
            as InteractionSource
        val toggleChanged = if (actionBits == 32) 1 else 0
        var toggleAction = composer.rememberedValue()
        if (toggleChanged != 0 || toggleAction === emptySlot) {
            toggleAction = VideoActions(13, onAction)
            composer.updateRememberedValue(toggleAction)
        }
        // Passing null for the indication gives taps on the player no visual feedback.
        val clickableModifier = ModifierGeometry.clickable(matchParent, interactionSource, null, clickEnabled, 0L,
            toggleAction as Function0<*>, 56)
        val playerPolicy = Boxes.boxPolicy(topStart, false)
        val playerHash = composer.compoundKeyHash.hashCode()
        val playerLocals = composer.currentCompositionLocalMap()
        val playerMaterialized = Layouts.materialize(composer, clickableModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, playerPolicy, setPolicy)
        NodeUpdater.update(composer, playerLocals, setLocalMap)
        ComposeHelpers.setKeyHash(playerHash, composer, setKeyHash, composer)
        NodeUpdater.update(composer, playerMaterialized, setModifier)
        // content gets the box scope, so it can align itself within the clipped player box.
        content.invoke(boxScope, composer, 54)
        // Closes the player box. The progress bar and the overlays after it are its siblings
        // inside the clipped box, and are emitted later so they sit above it.
        composer.endGroup(true)
        val progressModifier = boxScope.align(empty, Alignments.BOX_BOTTOM)
        // The progress bar shows only while playing and before the end.
        val progressVisible = playing && !finished
        val buffering = state.buffering
        val position = state.position
        val duration = state.duration
        // Position, duration and buffering are bundled into one progress value on each run.
        val progress = VideoProgress(position, duration, buffering)
        val seekChanged = if (actionBits == 32) 1 else 0
        var seekAction = composer.rememberedValue()
        if (seekChanged != 0 || seekAction === emptySlot) {
            seekAction = SeekAction(21, onAction)
            composer.updateRememberedValue(seekAction)
        }
        BarViews.progressBar(progressModifier, progressVisible, progress, 0.0f, null, null, null, seekAction as Function1<*, *>,
            composer, 0, 248)
        // Example: with showReplay and finished both true, both the replay overlay and the end
        // overlay are emitted, and the mute button is not.
        if (showReplay) {
            composer.startReplaceGroup(1027170990)
            val replayChanged = if (actionBits == 32) 1 else 0
            var replayAction = composer.rememberedValue()
            if (replayChanged != 0 || replayAction === emptySlot) {
                replayAction = VideoActions(14, onAction)
                composer.updateRememberedValue(replayAction)
            }
            ScrollKit.replayOverlay(replayAction as Function0<*>, composer, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1027266129)
            composer.endGroup(false)
        }
        if (state.loading) {
            composer.startReplaceGroup(1027302461)
            VideoLoader.show(0, composer)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1027352433)
            composer.endGroup(false)
        }
        if (finished) {
            composer.startReplaceGroup(1027388269)
            val endChanged = if (actionBits == 32) 1 else 0
            var endAction = composer.rememberedValue()
            if (endChanged != 0 || endAction === emptySlot) {
                endAction = VideoActions(15, onAction)
                composer.updateRememberedValue(endAction)
            }
            VideoEndOverlay.show(endAction as Function0<*>, composer, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1027484369)
            composer.endGroup(false)
        }
        // The mute button is hidden while the replay overlay shows.
        if (!showReplay) {
            composer.startReplaceGroup(1027525754)
            val muted = state.muted
            val muteModifier = boxScope.align(empty, Alignment.TopEnd)
            val muteChanged = if (actionBits == 32) 1 else 0
            var muteAction = composer.rememberedValue()
            if (muteChanged != 0 || muteAction === emptySlot) {
                muteAction = VideoActions(12, onAction)
                composer.updateRememberedValue(muteAction)
            }
            muteButton(0, composer, muteModifier, muteAction as () -> Unit, muted)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1027763121)
            composer.endGroup(false)
        }
        // The two endGroup(true) calls close the content box and then the container column.
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = VideoContainerRestart(state, onAction, content, changed)
    }
}

/**
 * Draws a label and a table built from the OtherWay entries. Each entry becomes a row of word,
 * translation and joined synonyms. Rows are sorted first and then get a header row of three
 * resource strings on top.
 */
fun otherWaysSection(modifier: Modifier?, otherWays: ArrayList<*>, composer: SlotComposer, changed: Int) {
    composer.startRestartGroup(-1693252532)
    // The modifier field is preset with 6 and only the list is compared, as in the other
    // single-list functions here.
    val dirty = changed or 6 or (if (composer.changed(otherWays)) 32 else 16)
    val resultModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Sorting happens before the header goes in, so the header always stays first.
        val sorted = otherWays.sortedWith(Comparators(13))
        // A list element that is not an OtherWay fails this cast.
        val rows = sorted.map { element ->
            val way = element as OtherWay
            // Synonyms are joined with ", ". For example, ["big", "large"] gives "big, large", and
            // an empty list gives an empty cell.
            listOf(way.word, way.translation, way.synonyms.joinToString(", "))
        }
        // The list is copied so the header can be put in front. tableRows styles row 0 as the
        // header.
        val allRows = rows.toMutableList()
        // Header row with the three column titles.
        allRows.add(0, listOf(UiHelpers.stringResource(2131952298, composer), UiHelpers.stringResource(2131952155, composer),
            UiHelpers.stringResource(2131952119, composer)))
        // Example: two entries give three rows, counting the header. An empty list gives a table
        // with only the header row.
        val empty = Modifier
        val columnModifier = SizeModifiers.fillWidth(empty, 1.0f)
        val columnPolicy = ColumnPolicies.of(Arrangement.Top, Alignment.Start, composer, 0)
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = Layouts.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.update(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.reconcile(composer)
        NodeUpdater.update(composer, materialized, ComposeUiNode.SetModifier)
        val label = UiHelpers.stringResource(2131952120, composer)
        val labelStyle = (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).label
        val labelModifier = UiTools.testTag(empty, "PlacementTestFeedbackVocabularyOtherWaysLabelText")
        resultModifier = empty
        TextViews.text(label, labelModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0,
            131068)
        // Passing 6 presets the table's modifier field, so tableRows can skip when the rows
        // compare equal.
        tableRows(6, composer, SpacingShortcuts.spacedTagged(empty, 10.0f, composer, empty,
            "PlacementTestFeedbackVocabularyTable"), allRows)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = MultiCallbacks(resultModifier, changed, 17, otherWays)
    }
}

// Adds the page scroll actions of the node unless paging is blocked or the role excludes it.
fun populateAccessibilityActions(info: NodeInfo, node: SemanticNode) {
    // Actions are read from the unmerged properties, while the blocker is looked up in the merged
    // config.
    val unmerged = node.unmergedConfig
    val props = unmerged.props
    val roleKey = SemanticProperties.ROLE
    val roleValue = unmerged.props.getOrNull(roleKey)
    val role = roleValue as RoleSpec?
    val config = node.config()
    val blockerKey = SemanticProperties.PAGE_ACTIONS_BLOCKER
    // Paging actions are skipped when the merged config carries the blocker or the unmerged role
    // has value 8. A node with no role gets them.
    if (!config.props.contains(blockerKey) && (role == null || role.value != 8)) {
        val pageUp = props.getOrNull(SemanticActions.PAGE_UP) as SemanticAction?
        if (pageUp != null) {
            // Each direction is added only when the node defines that action, in the order up,
            // down, left, right, with the action's own label.
            info.addAction(NodeAction(android.R.id.accessibilityActionPageUp, pageUp.label))
        }
        val pageDown = props.getOrNull(SemanticActions.PAGE_DOWN) as SemanticAction?
        if (pageDown != null) {
            info.addAction(NodeAction(android.R.id.accessibilityActionPageDown, pageDown.label))
        }
        val pageLeft = props.getOrNull(SemanticActions.PAGE_LEFT) as SemanticAction?
        if (pageLeft != null) {
            info.addAction(NodeAction(android.R.id.accessibilityActionPageLeft, pageLeft.label))
        }
        val pageRight = props.getOrNull(SemanticActions.PAGE_RIGHT) as SemanticAction?
        if (pageRight != null) {
            info.addAction(NodeAction(android.R.id.accessibilityActionPageRight, pageRight.label))
        }
    }
}
