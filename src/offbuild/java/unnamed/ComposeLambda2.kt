/*
 * Packs many small Compose callbacks into one two-argument function object, where an integer kind
 * picks the body that runs and one captured object supplies its data. Most kinds treat the first
 * argument as the Composer and the second as change flags. They then emit text, images, layout
 * nodes or whole activity screens, or skip to the group end. The activity kinds read remembered
 * objects in a fixed slot order and hand them to nested content through composition locals. The
 * remaining kinds are plain callbacks: they clamp an offset, split a grid's width into two
 * columns, compute bottom sheet anchors, notify observers under a registry lock, or dispatch text
 * events.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import android.content.Context

import com.cyrirel.words.main.MainActivity
import com.cyrirel.words.my_family_presentation.MyFamilyActivity
import com.cyrirel.words.onboarding_presentation.OnboardingActivity
import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity

import java.util.Arrays

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Each instance is bound to one kind for its whole life. Kind values 0 through 28 each pick their
 * own branch, and every other value runs the final branch. The captured object is cast to a
 * different type for each kind, so pairing a kind with an object of the wrong type throws
 * ClassCastException on the first call.
 */
class ComposeLambda2(@JvmField val captured: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The middle argument is accepted and ignored, so captured and kind are stored exactly as the
     * primary constructor would store them.
     */
    constructor(captured: Any?, dummy: Int, kind: Int) : this(captured, kind)

    /**
     * Only the arrangement is kept, and the kind is fixed to 4, the grid slot branch; the cells
     * argument is neither stored nor read.
     */
    constructor(cells: GridCellsSpec, arrangement: LazyGridMeasurer) : this(arrangement, 4)

    /**
     * The result is Unit for the composable and event kinds, a Long for kind 1, a slot holder for
     * kind 4 and a Pair for kind 11. It is null only when kind 11 takes its unreachable path.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val model = captured as FeedbackModel
                val composer = first as Composer
                // The whole card is handed to FeedbackComponents with freshly built update flags;
                // the second argument is never read here.
                FeedbackComponents.feedbackCard(model, composer, ComposeUtils.updateFlags(1))
                Unit
            }
            1 -> {
                val offsetFunction = captured as LambdaFunction
                val scope = first as ItemScope
                val index = second as Int
                // The value returned by the captured function is widened to Long and clamped to
                // zero or more; for example -12 becomes 0 and 40 stays 40.
                Math.max((offsetFunction.invoke(scope, index) as Number).toLong(), 0L)
            }
            2 -> {
                val sink = captured as ItemSink
                val composer = first as Composer
                // The flags come before the composer in render, which is the reverse of the order
                // used by the other delegating kinds.
                sink.render(ComposeUtils.updateFlags(1), composer)
                Unit
            }
            3 -> {
                val block = captured as SectionBlock
                val composer = first as Composer
                val flags = second as Int
                // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps
                // the content composed on an earlier pass. Every composable kind below follows the
                // same pattern.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // One full-width row is emitted per entry, in list order. An empty entries
                    // list emits nothing, and an entries value that is not an ArrayList throws on
                    // the cast.
                    for (entry in block.entries as ArrayList<SectionEntry>) {
                        SectionEntryViews.entryRow(entry, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), composer, 56)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val arrangement = captured as LazyGridMeasurer
                val density = first as MeasureDensity
                val constraints = second as ConstraintsValue
                // An unbounded maximum width cannot be split into columns, so the error is
                // reported before any arithmetic; the code carries on below only if reportError
                // returns.
                if (ConstraintsValue.maxWidth(constraints.value) == Int.MAX_VALUE) {
                    LayoutChecks.reportError("LazyVerticalGrid's width should be bound by parent.")
                }
                val maxWidth = ConstraintsValue.maxWidth(constraints.value)
                // This is the width left for the two columns after subtracting one spacing gap,
                // converted to pixels with the measuring density.
                val remainingContentSpace = maxWidth - density.roundToPx(arrangement.spacing())
                val averageSpacePerSlot = remainingContentSpace / 2
                // The width is split over two columns and the leftover pixel goes to the first.
                // For example, a maxWidth of 1001 and a spacing of 8 px leave 993, so the average
                // is 496, one slot gets the extra pixel and the sizes become [497, 496].
                val slotsWithOneMoreSpace = remainingContentSpace % 2
                val availableSpaces = ArrayList<Int>(2)
                for (slot in 0 until 2) {
                    availableSpaces.add((if (slot < slotsWithOneMoreSpace) 1 else 0) + averageSpacePerSlot)
                }
                val sizes = availableSpaces.toIntArray()
                val positions = IntArray(sizes.size)
                // arrange fills positions in place with the start offset of each column, computed
                // from sizes and the full maxWidth, always laid out left to right here.
                arrangement.arrange(density, maxWidth, sizes, LayoutDir.Ltr, positions)
                SlotsBuilder(sizes, positions)
            }
            5 -> {
                val hint = captured as LetterHuntHint
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The hint string resource is formatted with the hint's letter; the hint
                    // object must be a LetterHuntHintState or the cast throws.
                    val hintText = StringResources.format(2131952187, arrayOf<Any?>((hint as LetterHuntHintState).letter), composer)
                    val style = TextStyleSpec.copy(
                        (composer.consume(ThemeLocal.key) as AppTheme).bodyMedium,
                        (composer.consume(ColorTokens.local) as ColorValue).textPrimary,
                        0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214
                    )
                    // The full-width, padded text carries the tag LetterHuntGameHintRevealedText,
                    // so it can be located by that tag. Its style is bodyMedium recolored to the
                    // primary text color.
                    TextComponents.styledText(
                        hintText,
                        TextComponents.withTestTag(
                            ModifierSupport.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 0.0f, 20.0f, 0.0f, 11),
                            "LetterHuntGameHintRevealedText"
                        ),
                        style, null, 0, false, 0, 0, null, null, composer, 48, 1016
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val item = captured as TitleItem
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The title is shown unchanged in the theme's titleMedium style and the
                    // primary text color.
                    val formattedText = item.title
                    val style = (composer.consume(ThemeLocal.key) as AppTheme).titleMedium
                    TextLabels.label(
                        formattedText, null, (composer.consume(ColorTokens.local) as ColorValue).textPrimary, null, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val item = captured as ScoreItem
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The score is shown as its decimal string, for example 42 becomes "42", in
                    // the larger titleLarge style.
                    val formattedText = item.score.toString()
                    val style = (composer.consume(ThemeLocal.key) as AppTheme).titleLarge
                    TextLabels.label(
                        formattedText, null, (composer.consume(ColorTokens.local) as ColorValue).textPrimary, null, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val handler = captured as DragHandler
                // The packed pointer delta goes straight to the handler; the first argument is
                // never read.
                handler.onDrag((second as PointerDelta).packed)
                Unit
            }
            9 -> {
                val activity = captured as MainActivity
                val composer = first as Composer
                val flags = second as Int
                val stability = MainActivity.stableFlags
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The current app state from the lazily held provider is fed to produceState
                    // through AppStateLambda, giving a State that is later provided to the nested
                    // content.
                    val appState = (activity.appStateProvider.value as AppStateProvider).state()
                    val appStateValue = StateHelpers.produceState(AppStateLambda(appState, 25), 0, null, composer, 48, 2)
                    val context = composer.consume(ContextLocal.key) as Context
                    // The remembered slots are read in a fixed order: image loader, message host,
                    // coroutine scope, controller, then the effect lambda. That order must be the
                    // same on every pass, because each rememberedValue call reads the next slot.
                    var loaderValue = composer.rememberedValue()
                    val empty = RememberSentinel.EMPTY
                    if (loaderValue === empty) {
                        // The loader is built only while the slot still holds the EMPTY sentinel,
                        // so later passes reuse the same loader with its two decoder factories.
                        val builder = ImageLoaderHandle.builder(context)
                        builder.add(ImageDecoderFactory(3))
                        builder.add(ImageDecoderFactory(2))
                        loaderValue = builder.build()
                        composer.updateRememberedValue(loaderValue)
                    }
                    val imageLoader = loaderValue as ImageLoaderHandle
                    var hostValue = composer.rememberedValue()
                    if (hostValue === empty) {
                        hostValue = MessageHostState()
                        composer.updateRememberedValue(hostValue)
                    }
                    val hostState = hostValue as MessageHostState
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === empty) {
                        // The scope is created once with an empty coroutine context and stored, so
                        // it stays the same object across recompositions.
                        scopeValue = EffectHelpers.createCompositionScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CoroutineScopeHandle
                    var controllerValue = composer.rememberedValue()
                    if (controllerValue === empty) {
                        // The controller wraps the remembered host state and scope, so it must be
                        // built after both, and it is built only once.
                        controllerValue = MessageController(hostState, scope)
                        composer.updateRememberedValue(controllerValue)
                    }
                    val controller = controllerValue as MessageController
                    val uiState = StateHelpers.collectAsState(activity.viewModel().uiState, composer)
                    val effectKey = Unit
                    // changedInstance compares the activity with the one stored on the last pass.
                    // A different activity instance forces a new effect lambda even when the slot
                    // is already filled.
                    val changed = composer.changedInstance(activity)
                    var effectValue = composer.rememberedValue()
                    if (changed || effectValue === empty) {
                        effectValue = ActivityEffectLambda(23, null, activity)
                        composer.updateRememberedValue(effectValue)
                    }
                    // The effect key is the constant Unit, so the key itself never differs between
                    // passes.
                    EffectHelpers.launchedEffect(composer, effectKey, effectValue as Function2<Any?, Any?, Any?>)
                    // Exactly 11 locals are provided, and every index from 0 to 10 is filled
                    // before provideAll. Adding a local means growing the array and filling the
                    // new index.
                    val providedValues = arrayOfNulls<ProvidedLocal>(11)
                    providedValues[0] = LocalAppState.key.provides(appStateValue)
                    providedValues[1] = LocalImageLoader.key.provides(imageLoader)
                    providedValues[2] = LocalMessageController.key.provides(controller)
                    providedValues[3] = LocalSessionTracker.key.provides(activity.sessionTracker.value as SessionTracker)
                    providedValues[4] = LocalCourseRepository.key.provides(activity.courseRepository.value as CourseRepository)
                    providedValues[5] = LocalContentRepository.key.provides(activity.contentRepository.value as ContentRepository)
                    providedValues[6] = LocalLessonNavigator.key.provides(activity.lessonNavigator.value as LessonNavigator)
                    val soundLocal = LocalSoundPlayer.key
                    val soundPlayer = activity.soundPlayer.value as SoundPlayer
                    providedValues[7] = LocalSoundPlayer.key.provides(soundPlayer)
                    providedValues[8] = LocalPremiumChecker.key.provides(activity.premiumChecker.value as PremiumChecker)
                    providedValues[9] = LocalBillingManager.key.provides(activity.billingManager.value as BillingManager)
                    providedValues[10] = LocalShareManager.key.provides(activity.shareManager.value as ShareManager)
                    // The nested main content receives all 11 locals. Its remembered lambda also
                    // holds the collected UI state, the activity, the host state and the
                    // controller.
                    LocalsProvider.provideAll(
                        providedValues,
                        ComposableLambdas.rememberLambda(-242230607, MainContentLambda(uiState, activity, hostState, controller), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val footer = captured as SectionFooter
                val composer = first as Composer
                // As in kind 2, the flags are passed before the composer.
                footer.render(ComposeUtils.updateFlags(1), composer)
                Unit
            }
            11 -> {
                val sheet = captured as BottomSheetModel
                val size = first as PackedSize
                // The lowest anchor, where the hidden sheet sits, is the maximum height of the
                // incoming constraints.
                val lowestAnchor = ConstraintsValue.maxHeight((second as ConstraintsValue).value)
                // A LinkedHashMap keeps insertion order, so the anchors appear as Hidden, then
                // HalfExpanded, then Expanded, in whatever subset applies.
                val sheetMap: MutableMap<SheetPosition, Float> = LinkedHashMap()
                var targetValue = SheetPosition.Hidden
                sheetMap[targetValue] = lowestAnchor
                val halfExpandedAnchor = lowestAnchor / 2.0f
                val skipHalfExpanded = sheet.skipHalfExpanded
                val dragState = sheet.dragState
                // The low 32 bits of the packed size are read as the sheet height. A half-expanded
                // anchor is added only when it is not skipped and the sheet is taller than half
                // the space; for example, a height of 1500 in 2000 px is over 1000, so
                // HalfExpanded maps to 1000.
                if (!skipHalfExpanded && (size.packed and 0xffffffffL).toInt() > halfExpandedAnchor) {
                    sheetMap[SheetPosition.HalfExpanded] = halfExpandedAnchor
                }
                val sheetHeight = (size.packed and 0xffffffffL).toInt()
                if (sheetHeight != 0) {
                    // A zero height adds no expanded anchor. Otherwise Expanded sits at the space
                    // minus the height, floored at zero, so 2000 and 1500 give 500, and a sheet
                    // taller than the space gives 0.
                    sheetMap[SheetPosition.Expanded] = Math.max(0.0f, lowestAnchor - sheetHeight)
                }
                val newAnchors = AnchorsMap(sheetMap)
                // Empty positions in the drag state's current anchors mean no layout has been done
                // yet.
                val hasLaidOut = dragState.anchors().positions.size > 0
                val previousValue = dragState.currentValue.value as SheetPosition
                // Before the first layout, the previous value is kept if the new anchors still
                // contain it.
                if (!hasLaidOut && sheetMap.containsKey(previousValue)) {
                    targetValue = previousValue
                } else {
                    // Otherwise the drag state's target decides. Ordinal 0 leaves Hidden. Ordinals
                    // 1 and 2 move to HalfExpanded if that anchor exists, else to Expanded if that
                    // exists, else stay Hidden; a height of 0 leaves only Hidden, so the result is
                    // Hidden.
                    val ordinal = (dragState.targetValue.value as SheetPosition).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            // Any other ordinal is reported through unreachable, and the whole
                            // call returns null instead of a pair.
                            ErrorHelpers.unreachable()
                            return null
                        }
                        if (sheetMap.containsKey(SheetPosition.HalfExpanded)) {
                            targetValue = SheetPosition.HalfExpanded
                        } else if (sheetMap.containsKey(SheetPosition.Expanded)) {
                            targetValue = SheetPosition.Expanded
                        }
                    }
                }
                // The new anchors and the chosen target are returned together as a Pair.
                newAnchors to targetValue
            }
            12 -> {
                val registry = captured as ObserverRegistry
                // The first argument is the set of changed objects; the second argument is never
                // read.
                val changedSet = first as Set<*>
                // pending starts with a null element. The visitor receives it and may store a list
                // of waiters in it while the observers are visited.
                val pending = Ref.ObjectRef<List<Any?>>()
                // Both the walk over the observers and every resume below run while the registry
                // lock is held.
                synchronized(registry.lock) {
                    val observers = registry.observers
                    val visitor = ObserverVisitor(changedSet, registry, pending, 0) as Function1<Any?, Any?>
                    val elements = observers.elements
                    val metadata = observers.metadata
                    // Each Long in metadata packs 8 control bytes, one per slot. lastIndex, which
                    // is two less than the array length, is the last group walked.
                    val lastIndex = metadata.size - 2
                    // Walks every occupied slot of the hash set's control bytes.
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            // A group is skipped only when every one of its 8 bytes has its top
                            // bit set and the next bit clear. No occupied byte has that pattern,
                            // because occupied bytes are below 128.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for every group before lastIndex, because inverting a
                                // negative difference clears the sign bit. At lastIndex the
                                // inverse of 0 is -1, whose sign bit gives 1, so count is 7 there.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    // A control byte below 128 marks an occupied slot, whose
                                    // element sits at group times 8 plus the offset. Shifting
                                    // right by 8 brings the next byte into the low position.
                                    if ((slot and 0xffL) < 128L) {
                                        visitor.invoke(elements[(group shl 3) + offset])
                                    }
                                    slot = slot shr 8
                                }
                                // A group with fewer than 8 bytes is the last one, so the walk
                                // ends there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    val waiters = pending.element
                    if (waiters != null) {
                        // Each stored waiter is resumed with Unit in list order. A null element
                        // means the visitor stored nothing, so no waiter is resumed.
                        for (index in 0 until waiters.size) {
                            (waiters[index] as Waiter).resume(Unit)
                        }
                    }
                }
                Unit
            }
            13 -> {
                val label = captured as TextLabel
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The animation targets 1 when showPrimary is true and 0 otherwise. Primary
                    // text is drawn at that alpha and secondary text at one minus it, so at 0.25
                    // the primary shows at 0.25 and the secondary at 0.75.
                    val progress = Animations.animateFloat(if (label.showPrimary) 1.0f else 0.0f, null, null, null, composer, 0, 30)
                    val alignment = Alignments.boxAlignment
                    val emptyModifier = ModifierCompanion.INSTANCE
                    val boxModifier = ModifierSupport.padding(emptyModifier, 0.0f, 0.0f, 0.0f, 20.0f, 7)
                    val policy = BoxLayouts.measurePolicy(alignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierSupport.materialize(composer, boxModifier)
                    val factory = ComposeUiNode.Constructor
                    // Emits the layout node and applies its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    // While inserting, a new node is created from the ComposeUiNode constructor;
                    // otherwise the current node is reused for the setters that follow.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.setNodeValue(composer, policy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeSupport.setNodeValue(composer, locals, ComposeNodeSetters.setLocals)
                    ComposeSupport.setNodeValue(composer, keyHash, ComposeNodeSetters.setKeyHash)
                    ComposeSupport.updateKeyHash(composer)
                    ComposeSupport.setNodeValue(composer, materialized, ComposeNodeSetters.setModifier)
                    val primaryPart = label.primary
                    val primaryContent = if (primaryPart != null) primaryPart.content else null
                    if (primaryContent == null) {
                        // Both branches open a replace group with its own key and close it, even
                        // when the group is empty, so the present and absent cases occupy distinct
                        // groups.
                        composer.startReplaceGroup(883553081)
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(883553082)
                        val message = primaryContent.text
                        val theme = ThemeLocal.key
                        val style = TextStyleSpec.copy(
                            (composer.consume(theme) as AppTheme).headlineSmall,
                            0L, 0L, null, null, 0L, null, null, 3, 0L, null, null, 16744447
                        )
                        // The outline uses the headlineLarge color and the headlineSmall color, in
                        // that order, with a width of 0.25 em.
                        val outlineColor = (composer.consume(theme) as AppTheme).headlineLarge.spanStyle.color
                        val fillColor = (composer.consume(theme) as AppTheme).headlineSmall.spanStyle.color
                        val width = ComposeSupport.emUnits(0.25)
                        val outline = OutlineSpec(outlineColor, fillColor, width)
                        TextComponents.styledText(
                            message,
                            SharedComposables.alpha(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), (progress.value as Number).toFloat()),
                            style, null, 2, false, 2, 0, null, outline, composer, 1597440, 424
                        )
                        composer.endGroup()
                    }
                    val secondaryPart = label.secondary
                    val secondaryContent = if (secondaryPart != null) secondaryPart.content else null
                    if (secondaryContent == null) {
                        composer.startReplaceGroup(884415284)
                        composer.endGroup()
                    } else {
                        // The styling here matches the primary part; only the alpha is inverted.
                        composer.startReplaceGroup(884415285)
                        val message = secondaryContent.text
                        val theme = ThemeLocal.key
                        val style = TextStyleSpec.copy(
                            (composer.consume(theme) as AppTheme).headlineSmall,
                            0L, 0L, null, null, 0L, null, null, 3, 0L, null, null, 16744447
                        )
                        val outlineColor = (composer.consume(theme) as AppTheme).headlineLarge.spanStyle.color
                        val fillColor = (composer.consume(theme) as AppTheme).headlineSmall.spanStyle.color
                        val width = ComposeSupport.emUnits(0.25)
                        val outline = OutlineSpec(outlineColor, fillColor, width)
                        TextComponents.styledText(
                            message,
                            SharedComposables.alpha(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 1.0f - (progress.value as Number).toFloat()),
                            style, null, 2, false, 2, 0, null, outline, composer, 1597440, 424
                        )
                        composer.endGroup()
                    }
                    // endNode closes the box opened above, after both text parts have been emitted
                    // inside it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val activity = captured as MyFamilyActivity
                // The view model is read through this lazy holder at each place it is needed.
                val viewModel = activity.viewModelLazy
                val composer = first as Composer
                val flags = second as Int
                val stability = MyFamilyActivity.stableFlags
                val empty = RememberSentinel.EMPTY
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val keys = arrayOf<SaveKey>()
                    val context = composer.consume(ContextLocal.key) as Context
                    val inputs = Arrays.copyOf(keys, 0)
                    val saveLambda = LambdaFunction(23)
                    val restoreLambda = ContextLambda(context, 2)
                    // saveLambda and restoreLambda are paired into the saver handed to
                    // rememberSaved; the restore side holds the current context.
                    val saver = PairLambda(11, saveLambda, restoreLambda)
                    val contextChanged = composer.changedInstance(context)
                    var initValue = composer.rememberedValue()
                    // The initializer is rebuilt when the context instance changes, so a navigator
                    // created later uses that context.
                    if (contextChanged || initValue === empty) {
                        initValue = NavigatorInitLambda(context, 0)
                        composer.updateRememberedValue(initValue)
                    }
                    val navigator = ScreenHelpers.rememberSaved(inputs, saver, initValue as Function0<Any?>, composer, 0, 4) as Navigator
                    val events = (viewModel.value as FamilyViewModel).events
                    // The non-short-circuit or makes both changedInstance calls run on every pass,
                    // so each stored value is compared and updated even when the first call
                    // already reports a change.
                    val changed = composer.changedInstance(navigator) or composer.changedInstance(activity)
                    var handlerValue = composer.rememberedValue()
                    if (changed || handlerValue === empty) {
                        handlerValue = FamilyEventLambda(5, navigator, activity)
                        composer.updateRememberedValue(handlerValue)
                    }
                    // Events from the view model are sent to a handler that holds both the
                    // navigator and the activity.
                    ComposeUtils.collectEvents(events, handlerValue as Function1<Any?, Any?>, composer, 0)
                    val uiState = LifecycleHelpers.collectWithLifecycle((viewModel.value as FamilyViewModel).state, composer)
                    // The theme flag of the current UI state is passed to themed. The content
                    // lambda is remembered under a fixed key together with the activity, the
                    // navigator and the state.
                    ScreenHelpers.themed(
                        (uiState.value as FamilyUiState).themeFlag,
                        false,
                        ComposableLambdas.rememberLambda(999961948, FamilyContentLambda(activity, navigator, uiState), composer),
                        composer,
                        384,
                        2
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val round = captured as RoundState
                val composer = first as Composer
                // The round is handed whole to roundView with update flags built from 9.
                SharedComposables.roundView(round, composer, ComposeUtils.updateFlags(9))
                Unit
            }
            16 -> {
                val panel = captured as WordPanelState
                val composer = first as Composer
                SharedComposables.wordPanelView(panel, composer, ComposeUtils.updateFlags(9))
                Unit
            }
            17 -> {
                val result = captured as RoundResult
                val composer = first as Composer
                // Unlike the two kinds just above, this kind builds its update flags from 1.
                SharedComposables.roundResultView(result, composer, ComposeUtils.updateFlags(1))
                Unit
            }
            18 -> {
                val activity = captured as OnboardingActivity
                val firstText = first as String
                val secondText = second as String
                val stability = OnboardingActivity.stableFlags
                // Both strings are wrapped in one OnboardingTextEvent and dispatched to the
                // activity's view model.
                activity.viewModel().dispatch(OnboardingTextEvent(firstText, secondText))
                Unit
            }
            19 -> {
                val card = captured as ShareCardState
                val composer = first as Composer
                ShareViews.shareCard(card, composer, ComposeUtils.updateFlags(9))
                Unit
            }
            20 -> {
                val header = captured as CourseHeader
                val composer = first as Composer
                CourseHeaderViews.header(header, composer, ComposeUtils.updateFlags(9))
                Unit
            }
            21 -> {
                val activity = captured as PaymentFlowActivity
                val composer = first as Composer
                val flags = second as Int
                val stability = PaymentFlowActivity.stableFlags
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val context = composer.consume(ContextLocal.key) as Context
                    var loaderValue = composer.rememberedValue()
                    val empty = RememberSentinel.EMPTY
                    // As in kind 9, the image loader with its two decoder factories is built once
                    // and reused on later passes.
                    if (loaderValue === empty) {
                        val builder = ImageLoaderHandle.builder(context)
                        builder.add(ImageDecoderFactory(3))
                        builder.add(ImageDecoderFactory(2))
                        loaderValue = builder.build()
                        composer.updateRememberedValue(loaderValue)
                    }
                    val imageLoader = loaderValue as ImageLoaderHandle
                    val changed = composer.changedInstance(activity)
                    var backValue = composer.rememberedValue()
                    if (changed || backValue === empty) {
                        // The back lambda is rebuilt whenever the activity instance changes;
                        // onBack then registers whichever lambda is stored.
                        backValue = PaymentBackLambda(activity, 5)
                        composer.updateRememberedValue(backValue)
                    }
                    BackHandlers.onBack(0, 1, composer, backValue as Function0<Any?>, false)
                    val uiState = LifecycleHelpers.collectWithLifecycle(activity.viewModel().state, composer)
                    val events = activity.viewModel().events
                    // Each changedInstance call uses its own slot, so this second check is
                    // separate from the first, and both calls must stay.
                    val changedAgain = composer.changedInstance(activity)
                    var handlerValue = composer.rememberedValue()
                    if (changedAgain || handlerValue === empty) {
                        handlerValue = PaymentEventLambda(activity, 4)
                        composer.updateRememberedValue(handlerValue)
                    }
                    ComposeUtils.collectEvents(events, handlerValue as Function1<Any?, Any?>, composer, 0)
                    // The content lambda receives the activity, the remembered image loader and
                    // the collected state.
                    ScreenHelpers.themed(
                        (uiState.value as PaymentUiState).themeFlag,
                        false,
                        ComposableLambdas.rememberLambda(1007270530, PaymentContentLambda(activity, imageLoader, uiState, 2), composer),
                        composer,
                        384,
                        2
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val state = captured as LoadingState
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // While loading, a padded circular indicator is shown. Otherwise an empty
                    // group with a different key keeps the two cases apart.
                    if (state.loading) {
                        composer.startReplaceGroup(1028077342)
                        ProgressIndicators.circular(6, 0, composer, ModifierSupport.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 15.0f, 7))
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(1028248400)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val state = captured as ErrorState
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // A null picture gets an empty group; otherwise the picture is drawn by
                    // ImageViews.image.
                    if (state.picture == null) {
                        composer.startReplaceGroup(81796090)
                        composer.endGroup()
                    } else {
                        composer.startReplaceGroup(81796091)
                        ImageViews.image(state.picture, null, composer, 0, 2)
                        composer.endGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val item = captured as AmountItem
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The amount is shown as its string in the titleMedium style, with default
                    // color arguments.
                    TextLabels.label(
                        item.amount.toString(), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(ThemeLocal.key) as AppTheme).titleMedium, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val item = captured as CountItem
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    TextLabels.label(
                        item.count.toString(), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(ThemeLocal.key) as AppTheme).titleLarge, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val item = captured as ProfileItem
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The value and its caption are stacked in a column node, centered both
                    // vertically and horizontally.
                    val arrangement = Arrangement.Center
                    val alignment = Alignment.CenterHorizontally
                    val emptyModifier = ModifierCompanion.INSTANCE
                    val policy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierSupport.materialize(composer, emptyModifier)
                    val factory = ComposeUiNode.Constructor
                    // Emits the layout node and applies its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.setNodeValue(composer, policy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeSupport.setNodeValue(composer, locals, ComposeNodeSetters.setLocals)
                    ComposeSupport.setNodeValue(composer, keyHash, ComposeNodeSetters.setKeyHash)
                    ComposeSupport.updateKeyHash(composer)
                    ComposeSupport.setNodeValue(composer, materialized, ComposeNodeSetters.setModifier)
                    // info is cast to ProfileInfo and its value turned into text; for example 7
                    // becomes "7".
                    val content = (item.info as ProfileInfo).value.toString()
                    val theme = ThemeLocal.key
                    TextLabels.label(
                        content, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(theme) as AppTheme).titleMedium, composer, 0, 0, 131070
                    )
                    // The caption comes from a string resource and is drawn in the secondary text
                    // color with the captionSmall style.
                    val caption = StringResources.get(2131952121, composer)
                    val captionStyle = (composer.consume(theme) as AppTheme).captionSmall
                    TextLabels.label(
                        caption, null, ColorTokens.secondaryText, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composer, 0, 0, 131066
                    )
                    // endNode closes the column after both labels.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val block = captured as ContentBlock
                val composer = first as Composer
                block.render(ComposeUtils.updateFlags(1), composer)
                Unit
            }
            28 -> {
                // The holder is used through its EventSink type, and the two strings become one
                // TextSubmittedEvent.
                val sink: EventSink = captured as StateFlowHolder
                val firstText = first as String
                val secondText = second as String
                sink.dispatch(TextSubmittedEvent(firstText, secondText))
                Unit
            }
            else -> {
                // The final branch draws a full-width card with a rounded surface background. The
                // card holds a formatted title line above the row's details.
                val row = captured as TitleRow
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val emptyModifier = ModifierCompanion.INSTANCE
                    val background = BackgroundModifiers.background(
                        SizeModifiers.fillMaxWidth(emptyModifier, 1.0f),
                        ColorTokens.surface,
                        Shapes.rounded(20.0f)
                    )
                    val policy = ColumnLayouts.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierSupport.materialize(composer, background)
                    val factory = ComposeUiNode.Constructor
                    // Emits the layout node and applies its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.setNodeValue(composer, policy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeSupport.setNodeValue(composer, locals, ComposeNodeSetters.setLocals)
                    ComposeSupport.setNodeValue(composer, keyHash, ComposeNodeSetters.setKeyHash)
                    ComposeSupport.updateKeyHash(composer)
                    ComposeSupport.setNodeValue(composer, materialized, ComposeNodeSetters.setModifier)
                    val textPadding = ModifierSupport.padding(emptyModifier, 15.0f, 20.0f, 15.0f, 0.0f, 8)
                    // The resource is formatted with the primary text first and the secondary text
                    // second.
                    val formattedText = StringResources.format(2131951662, arrayOf<Any?>(row.primaryText, row.secondaryText), composer)
                    val style = (composer.consume(ThemeLocal.key) as AppTheme).bodyLarge
                    TextLabels.label(
                        formattedText, textPadding, (composer.consume(ColorTokens.local) as ColorValue).textPrimary, null, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 131064
                    )
                    // The details are drawn below the title, inside the same column, with a null
                    // modifier.
                    TitleRowViews.details(row, null, composer, 0)
                    // endNode closes the card column opened above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
