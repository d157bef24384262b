/*
 * Implements one Function1 whose behaviour is picked by caseIndex. invoke casts the four untyped
 * captures and its argument to the types that case expects, then runs one of twenty-one numbered
 * branches or the fallback branch. The secondary constructors only reorder their arguments into
 * the primary layout, and two of them fix the case number, so where a value sits depends on which
 * constructor built the object. The branches cover animation frame callbacks, event dispatch to
 * callbacks and coroutines, lazy list item emission, text shrinking, registration effects and view
 * creation. The captures are never reassigned; mutable state lives in the Ref holders and state
 * objects they point to.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One function object shared by several call sites: [caseIndex] selects the behaviour and the
 * four captures hold the values of that call site.
 */
class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture4: Any?
) : Function1<Any?, Any?> {

    /**
     * The overloads differ only in where the Function1 parameter sits. Here the third argument
     * becomes capture4 and the function argument becomes capture3.
     */
    constructor(capture1: Any?, capture2: Any?, capture4: Any?, capture3: Function1<Any?, Any?>?, caseIndex: Int) :
        this(caseIndex, capture1, capture2, capture3, capture4)

    /**
     * The function argument is taken second and stored as capture3; the third argument becomes
     * capture2.
     */
    constructor(capture1: Any?, capture3: Function1<Any?, Any?>?, capture2: Any?, capture4: Any?, caseIndex: Int) :
        this(caseIndex, capture1, capture2, capture3, capture4)

    // The index argument is ignored; this form always runs case 10.
    constructor(sizes: ArrayList<Int>?, counter: Ref.IntRef, pages: List<Any?>, ignoredIndex: Int, layout: ListLayoutSpec) :
        this(10, sizes, counter, pages, layout)

    /**
     * The function argument comes first and is stored as capture3; the others keep their order.
     */
    constructor(capture3: Function1<Any?, Any?>?, capture1: Any?, capture2: Any?, capture4: Any?, caseIndex: Int) :
        this(caseIndex, capture1, capture2, capture3, capture4)

    /**
     * Always builds case 15. The navigator, node and args fill captures 1 to 3, and the handled
     * flag becomes capture4, which that case sets before navigating.
     */
    constructor(handled: Ref.BooleanRef, navigator: RouteNavigator, node: RouteNode, args: Bundle?) :
        this(15, navigator, node, args, handled)

    /**
     * Captures are cast inside each branch, so a capture of the wrong type fails when the lambda
     * is invoked, not when it is constructed. Several branches read their captures out of slot
     * order, so capN inside a branch is not always captureN.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            // Case 0 runs on each animation frame and keeps the animated value inside the range
            // allowed by cap1.
            0 -> { val cap1 = capture1 as AnimatedValue; val cap2 = capture2 as AnimationTracker; val cap3 = capture3 as Function1<Any?, Any?>?; val cap4 = capture4 as Ref.BooleanRef
                    val frame = p0 as AnimationFrame

                    // The frame is synced into cap1's state before the current value is compared
                    // with its coerced form.
                    AnimationSupport.syncState(frame, cap1.state)
                    val current = frame.currentValue
                    val newTarget = cap1.coerceTarget(current.value)
                    // A coerced value that differs means the frame went out of range. For example,
                    // with bounds 0..100 a current value of 120 coerces to 100: both holders get
                    // 100, the callback runs, the frame stops and the flag is set. In range, only
                    // the callback runs.
                    if (newTarget != current.value) {
                        cap1.state.valueHolder.value = newTarget
                        cap2.trackedValue.value = newTarget
                        cap3?.invoke(cap1)
                        frame.stop()
                        // This flag is the only record, for the code holding it, that the frame
                        // was stopped by clamping.
                        cap4.element = true
                    } else if (cap3 != null) {
                        cap3.invoke(cap1)
                    }
                    Unit
                }
            // In case 1 the function sits in capture3 and the event channel in capture2.
            1 -> { val cap1 = capture1 as CoroutineScope; val cap2 = capture3 as Function1<Any?, Any?>; val cap3 = capture2 as EventChannel; val cap4 = capture4 as Provider2

                    when (val event = p0 as ActionEvent) {
                        // LaunchAction starts a coroutine on cap1. ForwardAction passes its
                        // payload to the callback, and NotifyAction sends a refresh signal on the
                        // channel.
                        LaunchAction -> cap1.launch(block = SuspendCaseLambda(cap4, cap3, null, 29))
                        is ForwardAction -> cap2.invoke(event.payload)
                        NotifyAction -> cap3.sendEvent(RefreshSignal)
                    }
                    Unit
                }
            2 -> { val cap1 = capture1 as MutableValueState; val cap2 = capture2 as ItemContent; val cap3 = capture3 as CoroutineScope; val cap4 = capture4 as ItemSlotState

                    val scope = p0 as LazyItemsScope

                    // The list is read from the state at every call, so the emitted items follow
                    // the state's current value.
                    val list = cap1.value as List<Any?>
                    val keySelector = ItemKeySelector(19)
                    val size = list.size
                    // The item count, the key and content-type lambdas and the row content all use
                    // the same list snapshot, so indices stay consistent.
                    scope.items(size,
                           IndexedKeyLambda(7, keySelector, list),
                           ContentTypeLambda(3, list),
                           ItemContent(ItemRowLambda(list, cap2, cap3, cap4, cap1, 0), true, 2039820996)
                    )
                    Unit
                }
            3 -> { val cap1 = capture1 as CoroutineScope; val cap2 = capture2 as UiState; val cap3 = capture3 as Provider2; val cap4 = capture4 as SetupState

                    // Only two setup events are handled. Submission starts a coroutine on cap1,
                    // and finishing navigates to the onboarding destination.
                    when (p0 as SetupEvent) {
                        SetupSubmitted -> cap1.launch(block = SuspendTaskLambda(cap3, cap4, null, 23))
                        SetupFinished -> cap2.navigate(Destination("onboarding"), null)
                    }
                    Unit
                }
            // Case 4 shrinks text step by step after each layout. cap2 holds the current style,
            // cap3 the minimum style and cap4 a done flag.
            4 -> { val cap1 = capture3 as Function1<Any?, Any?>; val cap2 = capture2 as MutableValueState; val cap3 = capture1 as TextAppearance; val cap4 = capture4 as MutableValueState

                    val layout = p0 as TextLayoutInfo

                    // The outer callback gets every layout before any resizing is done.
                    cap1.invoke(layout)
                    val currentFontSize = (cap2.value as TextAppearance).span.fontSize
                    TextSizes.checkSize(currentFontSize)
                    // 90 % of the current size, keeping its unit
                    val tentativeFontSize = TextSizes.pack((TextSize.amountOf(currentFontSize) * 0.9).toFloat(), currentFontSize and 0xff00000000L)
                    // When the text overflows and one more 10% step stays above the minimum, the
                    // style shrinks and the branch returns early. The next layout callback repeats
                    // the check. For example, 20sp with a 12sp minimum goes to 18, 16.2, 14.58 and
                    // 13.12; from 13.12 the step to 11.81 is not above 12, so the code below takes
                    // over.
                    if (layout.hasOverflow()) {
                        val minFontSize = cap3.span.fontSize
                        // Both sizes must share a unit before their amounts are compared.
                        TextSizes.checkSameUnit(tentativeFontSize, minFontSize)
                        if (TextSize.amountOf(tentativeFontSize).compareTo(TextSize.amountOf(minFontSize)) > 0) {
                            // An unspecified line height is left alone and only the font size is
                            // scaled. Otherwise the line height is scaled by the same 0.9 factor.
                            val newStyle = if (TextSize.equalSizes((cap2.value as TextAppearance).paragraph.lineHeight, TextSize.UNSPECIFIED)) {
                                val style = cap2.value as TextAppearance
                                val fontSize = (cap2.value as TextAppearance).span.fontSize
                                TextSizes.checkSize(fontSize)
                                TextAppearance.copyWith(style, 0L, TextSizes.pack((TextSize.amountOf(fontSize) * 0.9).toFloat(), fontSize and 0xff00000000L), null,
                                        null, 0L, null, null, 0, 0L, null, null, 16777213)
                            } else {
                                val style = cap2.value as TextAppearance
                                val fontSize = (cap2.value as TextAppearance).span.fontSize
                                TextSizes.checkSize(fontSize)
                                val smallerFontSize = TextSizes.pack((TextSize.amountOf(fontSize) * 0.9).toFloat(), fontSize and 0xff00000000L)
                                val lineHeight = (cap2.value as TextAppearance).paragraph.lineHeight
                                TextSizes.checkSize(lineHeight)
                                TextAppearance.copyWith(style, 0L, smallerFontSize, null, null, 0L, null, null, 0,
                                        TextSizes.pack((TextSize.amountOf(lineHeight) * 0.9).toFloat(), lineHeight and 0xff00000000L), null, null, 16646141)
                            }
                            cap2.value = newStyle
                            return Unit
                        }
                    }
                    // Reached only when no further shrink step is taken. Overflowing text is
                    // pinned to the minimum font size and line height. In both paths the done flag
                    // is set.
                    if (layout.hasOverflow()) {
                        cap2.value = TextAppearance.copyWith(cap2.value as TextAppearance, 0L, cap3.span.fontSize, null, null, 0L, null, null, 0,
                                cap3.paragraph.lineHeight, null, null, 16646141)
                        cap4.value = true
                    } else {
                        cap4.value = true
                    }
                    Unit
                }
            // Case 5 registers a callback when the binding is active and always returns a disposal
            // object.
            5 -> { val cap1 = capture1 as ViewHolderBinding; val cap2 = capture2 as RegistryHost; val cap3 = capture3 as TargetSpec; val cap4 = capture4 as ConfigWriter

                    if (cap1.isActive()) {
                        val owner = cap1.owner
                        val onStart = cap1.startCallback
                        val onEnd = cap1.endCallback
                        // The ref is created empty and filled only after the registration exists.
                        // This lets the callback built before it reach the registration later.
                        val registrationRef = Ref.ObjectRef<Any?>()
                        val callback = CallbackLambda(owner, onStart, registrationRef, 17)
                        val registry = cap2.registry
                        // Registration happens before the Registration wrapper is published to
                        // cap2.current and to the binding.
                        registry.register(cap3, cap4, callback, onEnd)
                        val registration = Registration(cap2, registry)
                        cap2.current.set(registration)
                        registrationRef.element = registration
                        cap1.registration = registration
                    }
                    // The same disposal is returned whether or not anything was registered.
                    EffectDisposal(1)
                }
            // In case 6 the first two functions come from capture3 and capture1, and the activity
            // may be null.
            6 -> { val cap1 = capture3 as Function1<Any?, Any?>; val cap2 = capture1 as Function1<Any?, Any?>; val cap3 = capture2 as DebouncedLauncher; val cap4 = capture4 as Activity?

                    when (val event = p0 as LinkEvent) {
                        is OpenScreenEvent -> cap1.invoke(event.target)
                        is ShowItemEvent -> cap2.invoke(ItemRoute(event.itemId))
                        is MessageEvent -> DebouncedLauncher.showMessage(cap3, CourseChanged(MessageText(event.text)), null, 6)
                        is OpenUrlEvent -> {
                            val url = Uri.parse(event.url)
                            // requireNonNull throws on a null Uri, before any activity call.
                            val urlIntent = Intent(Intent.ACTION_VIEW, Objects.requireNonNull(url))
                            // With no activity, nothing is opened and no transition is applied.
                            cap4?.startActivity(urlIntent)
                            // enter and exit animation resources
                            cap4?.overridePendingTransition(2130771997, 2130772028)
                        }
                    }
                    Unit
                }
            // Case 7 drives a group of timed entries from frame times. cap4 remembers the duration
            // scale seen last.
            7 -> { val cap1 = capture1 as MutableValueState; val cap2 = capture2 as ItemSink; val cap3 = capture4 as CoroutineScope; val cap4 = capture3 as Ref.FloatRef

                    val frameTime = p0 as Long
                    val item = cap2
                    val override = cap1.value as Provider3?
                    val time = if (override != null) (override.value as Number).toLong() else frameTime
                    val entries = item.entries

                    // A first frame (start time MIN_VALUE) or a changed duration scale resets the
                    // start time and marks every entry for restart.
                    if (item.startTime == Long.MIN_VALUE || cap4.element != AnimationSupport.durationScale(cap3.coroutineContext)) {
                        item.startTime = frameTime
                        for (index in 0 until entries.count) {
                            (entries.content[index] as TimedEntry).needsRestart = true
                        }
                        cap4.element = AnimationSupport.durationScale(cap3.coroutineContext)
                    }
                    val scale = cap4.element
                    // A scale of zero means animations are disabled, and the existing comment
                    // covers the jump to target values. Entries stay marked for restart, and
                    // isRunning is not updated in this path.
                    if (scale == 0.0f) {
                        // animations are disabled: jump straight to the target values
                        for (index in 0 until entries.count) {
                            val entry = entries.content[index] as TimedEntry
                            entry.output.value = entry.animation.targetValue
                            entry.needsRestart = true
                        }
                    } else {
                        // Elapsed time is divided by the scale. For example, a time of 1000 with
                        // start 0 and scale 2 gives a play time of 500.
                        val playTime = ((time - item.startTime) / scale).toLong()
                        var isFinished = true
                        for (index in 0 until entries.count) {
                            val entry = entries.content[index] as TimedEntry
                            var done = entry.finished
                            if (!done) {
                                entry.status.runningFlag.value = false
                                if (entry.needsRestart) {
                                    entry.needsRestart = false
                                    // A restarting entry counts its own time from this play time.
                                    // With offset 500, a later play time of 800 gives an entry
                                    // time of 300.
                                    entry.offsetTime = playTime
                                }
                                val entryTime = playTime - entry.offsetTime
                                entry.output.value = entry.animation.valueAtTime(entryTime)
                                // Entries already finished keep their last output and are skipped
                                // on later frames.
                                done = entry.animation.isFinishedAtTime(entryTime)
                                entry.finished = done
                            }
                            if (!done) {
                                isFinished = false
                            }
                        }

                        // The group keeps running while any entry is unfinished.
                        item.isRunning.value = !isFinished
                    }
                    Unit
                }
            // Case 8 builds text step by step into cap1, adding one piece per call.
            8 -> { val cap1 = capture1 as Ref.ObjectRef<Any?>; val cap2 = capture2 as ComposeSlotLambda; val cap3 = capture3 as AnnotatedSource; val cap4 = capture4 as RangeRecorder

                    // The argument is a two-element list of integers. The first is passed as the
                    // new target and the second as the replaced target.
                    val kPair = p0 as List<Any?>
                    val newTarget = (kPair[0] as Number).toInt()
                    val replacedTarget = (kPair[1] as Number).toInt()
                    val replacement = cap1.element
                    val insertion = cap2.invoke(cap3.content, newTarget, replacedTarget)
                    // The new piece is appended to what cap1 held before, and the result becomes
                    // the new accumulated text.
                    val text = "" + replacement + insertion
                    cap1.element = text
                    // The replaced target is recorded together with the full length of the
                    // accumulated text after this call.
                    cap4.record(replacedTarget, text.length)
                    Unit
                }
            // Case 9 is a view factory: it builds the edit text for the given context and returns
            // it.
            9 -> { val cap1 = capture1 as String; val cap2 = capture2 as Ref.ObjectRef<Any?>; val cap3 = capture4 as CoroutineScope; val cap4 = capture3 as Function1<Any?, Any?>

                    val context = p0 as Context

                    val editText = ImeEditText(context, null, 0).apply {
                        val language = cap1
                        // The IME gets a hint locale built from the language string in cap1.
                        imeHintLocales = LocaleList(Locale(language))
                        inputType = android.text.InputType.TYPE_CLASS_TEXT
                        isCursorVisible = false
                        // The focus handler gets cap2 and the scope, and the text handler gets the
                        // callback. Both also get this view.
                        setOnFocusChangeListener(FocusChangeHandler(cap2, cap3, this))
                        addTextChangedListener(TextChangeHandler(cap4, this))
                    }

                    editText
                }
            // Case 10 sums child sizes along the scroll axis and counts calls up to the number of
            // pages.
            10 -> { val cap1 = capture1 as MutableList<Int>?; val cap2 = capture2 as Ref.IntRef; val cap3 = capture3 as List<Any?>; val cap4 = capture4 as ListLayoutSpec

                    val node = p0 as MeasuredNode

                    // If there are no sizes the loop is skipped, and 0 is still added to the list.
                    val childCount = node.sizes?.entryCount() ?: 0
                    var sum = 0
                    for (child in 0 until childCount) {
                        // packed size: width in the high 32 bits, height in the low 32 bits
                        val size = if (cap4.axis == ScrollAxis.Vertical) {
                            val childSizes = node.sizes?.packedSizeAt(child) ?: 0L
                            // For a vertical axis the low 32 bits are used. A child with width 100
                            // and height 40 adds 40, or 100 when horizontal.
                            childSizes and 0xffffffffL
                        } else {
                            val childSizes = node.sizes?.packedSizeAt(child) ?: 0L
                            childSizes shr 32
                        }
                        sum += size.toInt()
                    }
                    // When cap1 is null the sum is dropped.
                    cap1?.add(sum)
                    // The counter goes up by one per call until it equals the page count, then
                    // stays there.
                    if (cap2.element != cap3.size) {
                        cap2.element++
                    }
                    Unit
                }
            // Case 11 stores a new enabled config in the holder and returns a disposal bound to
            // that holder.
            11 -> { val cap1 = capture3 as ConfigTarget; val cap2 = capture1 as NodeHolder; val cap3 = capture4 as ConfigOptions; val cap4 = capture2 as ConfigSource

                    cap2.config = NodeConfig().apply {
                        source = cap4
                        target = cap1
                        options = cap3
                        enabled = true
                    }
                    HolderDisposal(cap2, 9)
                }
            // Case 12 turns panel events into commands for cap1. Reload and remove run as
            // coroutines on cap2.
            12 -> { val cap1 = capture3 as Function1<Any?, Any?>; val cap2 = capture1 as CoroutineScope; val cap3 = capture2 as PanelController; val cap4 = capture4 as PanelController

                    when (val event = p0 as PanelEvent) {
                        PanelDismissed -> cap1.invoke(DismissCommand)
                        is PanelItemChosen -> cap1.invoke(ChooseCommand(event.item))
                        PanelConfirmed -> cap1.invoke(ConfirmCommand)
                        // Reload uses the controller from capture2, while remove uses the one from
                        // capture4.
                        PanelReloaded -> cap2.launch(block = ReloadLambda(25, null, cap3))
                        is PanelItemRemoved -> cap2.launch(block = RemoveLambda(cap4, event, null, 28))
                        is PanelLinkOpened -> cap1.invoke(OpenLinkCommand(event.link))
                        PanelHelpRequested -> cap1.invoke(HelpCommand)
                    }
                    Unit
                }
            // Case 13 follows an animation and feeds its movement into a scroll consumer. cap1
            // holds the position applied so far.
            13 -> { val cap1 = capture1 as Ref.FloatRef; val cap2 = capture2 as ScrollConsumer; val cap3 = capture3 as ScrollTarget; val cap4 = capture4 as LimitCheck

                    val frame = p0 as AnimationFrame

                    val newTarget = (frame.currentValue.value as Number).toFloat()
                    // Only the change since the last applied position is passed on.
                    val delta = newTarget - cap1.element
                    if (!FloatChecks.isNearZero(delta)) {
                        // This is the part the consumer did not take. If the consumer takes all 10
                        // of a delta of 10, the leftover is 0 and the position advances by 10. If
                        // it takes only 6, the leftover is 4 and the frame stops without
                        // advancing.
                        val consumed = delta - cap2.consume(cap3, delta)
                        if (!FloatChecks.isNearZero(consumed)) {
                            frame.stop()
                            return Unit
                        }
                        cap1.element += delta
                    }
                    // The limit check runs on the applied position even when the delta was near
                    // zero.
                    if (cap4.invoke(cap1.element) as Boolean) {
                        frame.stop()
                    }
                    Unit
                }
            // Case 14 emits a header item, an action item, then one item per row.
            14 -> { val cap1 = capture1 as ListScreenState; val cap2 = capture2 as Function0<Any?>; val cap3 = capture3 as Function1<Any?, Any?>; val cap4 = capture4 as Function1<Any?, Any?>

                    val scope = p0 as LazyItemsScope

                    LazyItemsScope.itemWithDefaults(scope, null, ItemContent(HeaderSlotLambda(5, cap2), true, -1455304880), 3)
                    LazyItemsScope.itemWithDefaults(scope, null, ItemContent(ActionSlotLambda(21, cap1, cap3), true, -2091666681), 3)
                    val list = cap1.rows
                    val size = list.size
                    // Rows are given no key lambda, only a content type.
                    scope.items(size, null, ContentTypeLambda(10, list),
                           ItemContent(ListRowLambda(list, cap1, cap4, 2), true, 802480018))
                    Unit
                }
            15 -> { val cap1 = capture1 as RouteNavigator; val cap2 = capture2 as RouteNode; val cap3 = capture3 as Bundle?; val cap4 = capture4 as Ref.BooleanRef

                    val options = p0 as RouteOptions

                    // The flag is set before navigation starts, so it is true even if navigateTo
                    // throws.
                    cap4.element = true
                    // Navigation always passes an empty extra list.
                    cap1.navigateTo(
                        cap2,
                        cap3,
                        options,
                        emptyList<Any?>()
                    )
                    Unit
                }
            // Case 16 emits the primary list and then the secondary list into the same scope. Each
            // has its own key selector and content type.
            16 -> { val cap1 = capture1 as TwoSectionList; val cap2 = capture2 as Provider3; val cap3 = capture4 as LayoutSpec; val cap4 = capture3 as Function1<Any?, Any?>

                    val scope = p0 as LazyItemsScope

                    val list = cap1.primary
                    val firstSelector = EntryKeySelector(8)
                    val size1 = list.size
                    scope.items(size1, IndexedEntryKeyLambda(22, firstSelector, list), ContentTypeLambda(13, list),
                             ItemContent(EntryRowLambda(list, cap2, cap3, cap4, 0), true, 2039820996))
                    val list1 = cap1.secondary
                    val secondSelector = EntryKeySelector(9)
                    val size = list1.size
                    // The secondary rows get the same captures as the primary rows, in a different
                    // order, and also receive the whole two-section list.
                    scope.items(size, IndexedEntryKeyLambda(23, secondSelector, list1), ContentTypeLambda(14, list1),
                             ItemContent(ItemRowLambda(list1, cap4, cap2, cap3, cap1, 3), true, 2039820996))
                    Unit
                }
            // Case 17 emits one item per choice of the selection state, with a content type and no
            // key lambda.
            17 -> { val cap1 = capture1 as SelectionState; val cap2 = capture2 as CoroutineScope; val cap3 = capture4 as ItemSlotState; val cap4 = capture3 as Function1<Any?, Any?>

                    val scope = p0 as LazyItemsScope

                    val slot = cap1
                    val slotBundle = cap2
                    val slotState = cap3

                    val choices = slot.choices
                    val size = choices.size
                    scope.items(size, null, ContentTypeLambda(15, choices),
                                ItemContent(ItemRowLambda(choices, slot, slotBundle, slotState, cap4, 4), true, 2039820996))
                    Unit
                }
            // Case 18 emits one item per grid cell through the defaults helper, with no key or
            // content type given here.
            18 -> { val cap1 = capture1 as GridSource; val cap2 = capture3 as Function1<Any?, Any?>; val cap3 = capture2 as CoroutineScope; val cap4 = capture4 as ScreenModel

                    val scope = p0 as LazyItemsScope

                    val bin = cap1
                    val forwardCallback = cap2
                    val slotBundle4 = cap3

                    val size = bin.cells.size
                    LazyItemsScope.itemsWithDefaults(scope, size,
                                                ItemContent(GridCellLambda(bin, forwardCallback, slotBundle4, cap4), true, -351296347))
                    Unit
                }
            // Case 19 hands the status source to the callback first, then starts a refresh of the
            // screen model on the scope.
            19 -> { val cap1 = capture1 as StatusSource; val cap2 = capture3 as Function1<Any?, Any?>; val cap3 = capture2 as CoroutineScope; val cap4 = capture4 as ScreenModel

                    cap2.invoke(cap1)
                    cap3.launch(block = ScreenRefreshLambda(cap4, null, 4))
                    Unit
                }
            // Case 20 routes game screen events to a message, an external launch or navigation.
            20 -> { val cap1 = capture3 as Function1<Any?, Any?>; val cap2 = capture2 as ExternalLauncher; val cap3 = capture1 as DebouncedLauncher; val cap4 = capture4 as GameState

                    when (val event = p0 as GameScreenEvent) {
                        ShowHintEvent -> DebouncedLauncher.showMessage(cap3, ResourceMessage(2131951872, 2131951870), null, 6)
                        is ExternalEvent -> cap2.open(event.request, LaunchResultLambda(cap4, 1))
                        is NavigateEvent -> cap1.invoke(GameRoute(event.first, event.second))
                        is TextMessageEvent -> DebouncedLauncher.showMessage(cap3, CourseChanged(event.message), null, 6)
                    }
                    Unit
                }
            else -> { val cap1 = capture1 as Function0<Any?>; val cap2 = capture2 as Function0<Any?>?; val cap3 = capture3 as StateRestorer; val cap4 = capture4 as SavedEntry

                    // Any caseIndex outside 0 to 20 reaches this branch, including the negative
                    // ones.
                    val f = cap1
                    val g = cap2
                    val restorer = cap3
                    val entry = cap4
                    val handle = p0 as ClosableHandle

                    f.invoke()
                    // The handle is closed when there is no second function or when it returns
                    // true. The restore step runs either way, after the first function.
                    if (if (g != null) g.invoke() as Boolean else true) handle.close()
                    restorer.restore(entry)
                    Unit
                }
        }
    }
}
