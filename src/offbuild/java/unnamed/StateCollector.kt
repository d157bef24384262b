/*
 * Provides text hit-testing and selection-range helpers, whitespace and punctuation range
 * expansion, packing and arithmetic helpers, localization mappers, and Compose UI functions for
 * popups, a feedback bottom sheet, option rows, loading skeletons and forms. Points and ranges
 * travel as one Long, with x or start in the high 32 bits and y or end in the low 32 bits. Each
 * composable opens a restart group, folds per-argument change bits into a dirty mask, then runs or
 * skips its body and registers a restart block that calls it again. Remembered values are read by
 * position, so their call order must stay fixed across compositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import android.content.BroadcastReceiver
import android.content.res.ColorStateList
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.text.Layout
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.jvm.internal.KPropertyImpl

/**
 * Both flag readers call owner.flags() on every call and return one field of the result, so
 * nothing is cached here.
 */
fun isLeadingFlagSet(owner: FlagSource): Boolean {
    return owner.flags().leading
}

fun isTrailingFlagSet(owner: FlagSource): Boolean {
    return owner.flags().trailing
}

/**
 * Reads the point as two floats packed in a Long, with x in the high 32 bits and y in the low 32
 * bits. The line found for y is kept only if the point lies inside that line's box, grown by the
 * padding on all sides; otherwise the result is -1. For example, with a line from y=10 to y=30 and
 * padding 4, y=7 still hits the line, while y=5 gives -1.
 */
fun findLineAtPoint(layout: MultiLineLayout, point: Long, marker: TouchPaddingSource?): Int {
    // With no padding source the box is the exact line bounds.
    val radius = marker?.padding() ?: 0f
    val yLine = layout.lineForVertical(Float.fromBits((point and 0xFFFFFFFFL).toInt()))
    // This check is true when y is smaller than the padded top, so the point lies above the line.
    val isBelowTop = Float.fromBits((point and 0xFFFFFFFFL).toInt()) < (layout.lineTop(yLine) - radius)
    val isAboveBottom = Float.fromBits((point and 0xFFFFFFFFL).toInt()) > (layout.lineBottom(yLine) + radius)
    // The horizontal bounds run from -radius to the layout width plus radius, so a touch just left
    // of the first glyph still counts.
    val isOutsideX = Float.fromBits((point shr 32).toInt()) < -radius ||
                     Float.fromBits((point shr 32).toInt()) > layout.width + radius
    // -1 is the no-line result that offsetAtPoint and getSelectionPathForRange test for.
    return if (isBelowTop || isAboveBottom || isOutsideX) -1 else yLine
}

/**
 * Maps a point in outer coordinates to a character offset. Returns -1 when there are no
 * coordinates or when the point misses every padded line.
 */
fun offsetAtPoint(
    layout: MultiLineLayout,
    point: Long,
    coordinates: CoordinatesHandle?,
    marker: TouchPaddingSource?
): Int {
    if (coordinates != null) {
        // The point is first moved into the layout's local space, because findLineAtPoint compares
        // it with local line bounds.
        val localPoint = coordinates.toLocal(point)
        val line = findLineAtPoint(layout, localPoint, marker)
        if (line != -1) {
            // Querying at the line's center means a point in the padding above or below the line
            // still resolves to an offset on that line.
            val top = layout.lineTop(line)
            // Hit-test at the vertical center of the found line
            return layout.offsetForPosition(
                PackedOffsets.withCoordinates(localPoint, 0.0f, (layout.lineBottom(line) + top) / 2.0f, 1)
            )
        }
    }
    return -1
}

/**
 * Works only for a StringList whose values are Strings. Any other StringListSource makes the cast
 * throw ClassCastException.
 */
fun toStringArray(vu: StringListSource): Array<String> {
    return ((vu as StringList).values as Collection<String>).toTypedArray()
}

fun adjustLineForOffset(
    layout: Layout,
    offset: Int,
    isLeadingEdge: Boolean
): Int {
    if (offset <= 0) return 0
    if (offset >= layout.text.length) return layout.lineCount - 1
    
    val line = layout.getLineForOffset(offset)
    val start = layout.getLineStart(line)
    val end = layout.getLineEnd(line)
    
    return if (offset != start && offset != end) {
        line
    } else if (offset == start) {
        if (isLeadingEdge) line - 1 else line
    } else {
        if (isLeadingEdge) line else line + 1
    }
}

/**
 * Keeps one BoundContent per call site, rebuilt only when zb is reported or found to have changed,
 * and ties a disposal effect to it that is keyed on that instance.
 */
fun rememberBoundState(
    zb: ComposableBody,
    composer: Composer,
    changed: Int
): BoundContent {
    // The low bits of changed carry what the caller knows about zb. A value of 4 forces a rebuild
    // without asking the composer. An unknown value of 0 gives (0 xor 6) = 6 > 4, so
    // composer.changed(zb) decides. A value of 2 gives 4, which is not above 4, so the remembered
    // instance is reused.
    val isInvalid = (((changed and 0xe) xor 6) > 4 && composer.changed(zb)) || (changed and 6) == 4
    var remembered: Any? = composer.rememberedValue()
    val empty = ComposerMarkers.EMPTY
    // EMPTY means this slot has never been written, so the first composition always creates the
    // value.
    if (isInvalid || remembered === empty) {
        remembered = BoundContent(zb)
        composer.updateRememberedValue(remembered)
    }
    val v = remembered as BoundContent
    // Comparing the instance gives a rebuilt BoundContent a fresh disposer as well, so the effect
    // never keeps the previous one.
    val boundChanged = composer.changed(v)
    var disposer: Any? = composer.rememberedValue()
    if (boundChanged || disposer === empty) {
        disposer = BoundStateDisposer(v, 15)
        composer.updateRememberedValue(disposer)
    }
    // The effect is keyed on v, so it restarts whenever a new BoundContent replaces the old one.
    CoreComponents.disposableEffect(v, disposer as Function1<*, *>, composer)
    return v
}

/**
 * Hosts popup content in a separate PopupLayout. The layout is built once and rebuilt only when
 * the view or density changes. Later changes to onDismiss, positioner, offset or layout direction
 * are pushed into the existing layout by a side effect instead.
 */
fun PopupHost(
    onDismiss: Function0<*>,
    offset: Long,
    positioner: PopupPositioner,
    content: ComposableBody,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-85756322)
    // Each argument gets three bits in dirty: onDismiss at 0xe, offset at 0x70, positioner at
    // 0x380 and content at 0x1c00. When the caller gave no bits for a slot, the composer is asked,
    // and 4 (changed) or 2 (same) is stored, shifted into that slot.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
    } else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(offset)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(positioner)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(content)) 2048 else 1024) else dirty
    // The second argument is false only when the low bit is clear and every slot has its lowest
    // bit set, as the value 2 (unchanged) does. For example, 2 + 16 + 128 + 1024 = 1170 allows
    // skipping, while any slot holding 4 breaks the match, so the body runs.
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val view = composer.consume(AndroidLocals.LOCAL_VIEW) as View
        val density = composer.consume(CompositionLocals.DENSITY) as ScreenDensity
        val layoutDirection = composer.consume(CompositionLocals.LAYOUT_DIRECTION) as LayoutDirectionMode
        val parentContext = ImageKit.rememberCompositionContext(composer)
        // content is held in an updated state, so a new content lambda reaches the existing popup
        // through currentContent without rebuilding PopupLayout.
        val currentContent = RuntimeKit.rememberUpdated(content, composer)
        // No keys are given, so argument changes never reset the saved popupId. The factory is
        // remembered, so rememberSaveable receives the same factory on each composition.
        val keys = arrayOfNulls<Any>(0)
        var uuidFactory: Any? = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (uuidFactory === empty) {
            uuidFactory = UuidFactory(6)
            composer.updateRememberedValue(uuidFactory)
        }
        val popupId = SaveableKit.rememberSaveable(keys, uuidFactory as Function0<*>, composer) as UUID
        // Only view and density trigger a rebuild. onDismiss, positioner, offset and direction go
        // to the constructor here, but their later values arrive through PopupUpdater below.
        val popupChanged = composer.changed(view) or composer.changed(density)
        var popup: Any? = composer.rememberedValue()
        val direction: LayoutDirectionMode
        if (!popupChanged && popup !== empty) {
            direction = layoutDirection
        } else {
            val layout = PopupLayout(onDismiss, positioner, offset, view, layoutDirection, density, popupId)
            direction = layoutDirection
            val forwarder = ContentForwarder(currentContent, 10)
            val body = ComposableBody(forwarder, true, 1379699857)
            val popupView = layout.composeView
            // The parent context and content are set before createComposition, so the popup's
            // first composition already sees both.
            popupView.setParentCompositionContext(parentContext)
            popupView.contentState.setValue(body)
            popupView.createOnAttach = true
            popupView.createComposition()
            composer.updateRememberedValue(layout)
            popup = layout
        }
        // popup is either the remembered layout or the one just stored. In both cases it is the
        // instance that the disposal and update effects below are keyed on.
        val popupLayout = popup as PopupLayout
        val layoutChanged = composer.changedInstance(popupLayout)
        var disposer: Any? = composer.rememberedValue()
        if (layoutChanged || disposer === empty) {
            // The disposer is rebuilt whenever popupLayout is a different instance, and the effect
            // keyed on popupLayout restarts with it.
            disposer = PopupDisposer(popupLayout, 28)
            composer.updateRememberedValue(disposer)
        }
        CoreComponents.disposableEffect(popupLayout, disposer as Function1<*, *>, composer)
        // The updater is rebuilt when the layout instance changes, or when onDismiss (0xe equal to
        // 4), positioner (0x380 equal to 256), offset or the direction's ordinal changes. content
        // is not among these, because it flows through currentContent.
        val updateChanged = composer.changedInstance(popupLayout) or
                ((dirtyAll and 0xe) == 4) or
                ((dirtyAll and 0x380) == 256) or
                ((((dirtyAll and 0x70) xor 0x30) > 32 && composer.changed(offset)) || (dirtyAll and 0x30) == 32) or
                composer.changed(direction.ordinal)
        var updater: Any? = composer.rememberedValue()
        if (updateChanged || updater === empty) {
            val popupUpdater = PopupUpdater(popupLayout, onDismiss, positioner, offset, direction)
            composer.updateRememberedValue(popupUpdater)
            updater = popupUpdater
        }
        // The updater runs as a side effect after each composition that reaches this point,
        // applying the latest arguments to the existing layout.
        CoreComponents.sideEffect(updater as Function0<*>, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        // When this scope is invalidated, the restart block calls PopupHost again with the same
        // arguments and the original changed bits.
        scopeUpdateScope.updateBlock = PopupRestart(onDismiss, offset, positioner, content, changed)
    }
}

/**
 * Remembers a state holder and a BoundContent built from the fixed DefaultContents.LAMBDA. It then
 * provides wrapper.wrap(bound) around a body that receives modifier, the holder, content and
 * bound.
 */
fun ContentHost(
    modifier: Modifier2,
    wrapper: ContentWrapper,
    content: ComposableBody,
    composer: Composer,
    changed: Int
) {
    val defaultBody = DefaultContents.LAMBDA
    composer.startRestartGroup(-714464401)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(wrapper)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // defaultBody is a constant, yet it still gets the third slot (0x380), so that its bits
        // can be handed to rememberBoundState.
        dirty = dirty or (if (composer.changedInstance(defaultBody)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The ObservableState starts as null and is created once per call site. Later compositions
        // get the same holder, so values written to it survive recomposition.
        var remembered: Any? = composer.rememberedValue()
        if (remembered === ComposerMarkers.EMPTY) {
            val policy = StatePolicies.DEFAULT_POLICY
            val holder = ObservableState(null, policy)
            composer.updateRememberedValue(holder)
            remembered = holder
        }
        val state = remembered as MutableStateValue
        // Shifting by 6 moves the third slot into the first, where rememberBoundState reads its
        // bits: 256 (changed) becomes 4 and 128 (unchanged) becomes 2.
        val bound = rememberBoundState(defaultBody, composer, (dirty shr 6) and 0xe)
        Providers.provide(
            wrapper.wrap(bound),
            RuntimeKit.composableLambda(274270255, ContentHostBody(4, modifier, state, content, bound), composer),
            composer,
            56
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = ContentHostRestart(modifier, wrapper, content, changed, 7)
    }
}

/**
 * Turns a state flow into a composable state. The state starts at flow.value and is fed by a
 * collector built from the owner's lifecycle, the STARTED stage, an empty context and the flow.
 */
fun collectStateWithLifecycle(flow: StateFlowSource, composer: Composer): MutableStateValue {
    // The four keys are the flow, lifecycle, minimum stage and context, and the launched effect
    // restarts when any of them changes.
    val keys = arrayOfNulls<Any>(4)
    keys[0] = flow
    val owner = composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER) as LifecycleOwnerHandle
    val minState = LifecycleStage.STARTED
    val context = EmptyCoroutineContext
    // flow.value is read on every composition but used only while the state slot is still EMPTY.
    // Switching to another flow therefore keeps the old value until the new collector writes.
    val initial = flow.value
    val lifecycle = owner.lifecycle
    keys[1] = lifecycle
    keys[2] = minState
    keys[3] = context
    val producerChanged = composer.changedInstance(lifecycle) or composer.changed(minState.ordinal) or
            composer.changedInstance(context) or composer.changedInstance(flow)
    var producer: Any? = composer.rememberedValue()
    val empty = ComposerMarkers.EMPTY
    // A new collector is made when the lifecycle, stage, context or flow instance changes;
    // otherwise the remembered one is reused.
    if (producerChanged || producer === empty) {
        val collector = LifecycleCollector(lifecycle, minState, context, flow, null, 7)
        composer.updateRememberedValue(collector)
        producer = collector
    }
    val block = producer as Function2<*, *, *>
    var remembered: Any? = composer.rememberedValue()
    if (remembered === empty) {
        remembered = RuntimeKit.mutableState(initial)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as MutableStateValue
    // A copy of the key array is handed over, so the effect gets its own snapshot of the four
    // keys.
    val effectKeys = keys.copyOf(4)
    val blockChanged = composer.changedInstance(block)
    var effect: Any? = composer.rememberedValue()
    // The effect that wraps the collector and the state is rebuilt only when the collector
    // instance changes.
    if (blockChanged || effect === empty) {
        effect = StateProducer(block, state, null, 13)
        composer.updateRememberedValue(effect)
    }
    CoreComponents.launchedEffectKeys(effectKeys, effect as Function2<*, *, *>, composer)
    return state
}

/**
 * A missing reflective member counts as accessible, because ?.isAccessible != false is true for
 * null. The result is false only when some member exists and reports isAccessible as false.
 */
fun isAccessibleProperty(kPropertyImpl: KPropertyImpl<*>): Boolean {
    return when (kPropertyImpl) {
        is MutablePropertyRef -> {
            // Mutable properties also check the setter. All other properties check only the
            // backing field and the getter.
            ReflectAccess.fieldOf(kPropertyImpl)?.isAccessible != false &&
                    ReflectAccess.methodOf(kPropertyImpl.getter)?.isAccessible != false &&
                    ReflectAccess.methodOf(kPropertyImpl.setter)?.isAccessible != false
        }

        else -> {
            ReflectAccess.fieldOf(kPropertyImpl)?.isAccessible != false &&
                    ReflectAccess.methodOf(kPropertyImpl.getter)?.isAccessible != false
        }
    }
}

/**
 * Answers from bidi directions alone. At a line's start or end, the run direction at offset is
 * compared with the paragraph direction; elsewhere it is compared with the run direction at offset
 * - 1. In a left-to-right paragraph, an offset at a line start inside a right-to-left run gives
 * true.
 */
fun isWordBoundary(
    text: LaidOutText,
    offset: Int
): Boolean {
    val layout = text.layout
    val line = layout.lineForOffset(offset)

    return if (offset == text.lineStartOffset(line) || offset == layout.lineEnd(
            line,
            false
        )
    ) {
        text.bidiRunDirection(offset) != text.paragraphDirection(offset)
    } else {
        // offset - 1 stays inside the same line here, because this branch runs only when offset is
        // not the line's start.
        text.bidiRunDirection(offset) != text.bidiRunDirection(offset - 1)
    }
}

/**
 * Looks up the layout state's ordinal in a mapping table. Cases 1 and 2 count as active, and cases
 * 3 and 4 as inactive. Case 5 defers to the parent node, walking up until some ancestor gives an
 * answer.
 */
fun isNodeInActiveState(xy: UiLayoutNode): Boolean {
    val state = xy.layoutDelegate.state
    when (LayoutNodeStateMappings.`$EnumSwitchMapping$0`[state.ordinal]) {
        1, 2 -> return true
        3, 4 -> {}
        5 -> {
            val parent = xy.parentNode()
            if (parent != null) {
                return isNodeInActiveState(parent)
            }
            // A deferring node without a parent is reported through illegalState. If that call
            // returns, the node counts as inactive.
            SupportKit.illegalState("no parent for idle node")
            return false
        }
        else -> WhenFailures.noWhenBranchMatched()
    }
    return false
}

/**
 * Matches all seven Unicode punctuation categories and nothing else. '-' (dash) and '!' count,
 * while '+' (a math symbol) and '$' (a currency symbol) do not.
 */
fun isPunctuationCodePoint(codePoint: Int): Boolean {
    val charType = Character.getType(codePoint)
    return charType == Character.CONNECTOR_PUNCTUATION.toInt() ||
            charType == Character.END_PUNCTUATION.toInt() ||
            charType == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
            charType == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
            charType == Character.OTHER_PUNCTUATION.toInt() ||
            charType == Character.START_PUNCTUATION.toInt() ||
            charType == Character.DASH_PUNCTUATION.toInt()
}

/**
 * Character.isWhitespace rejects U+00A0, so the no-break space is accepted here by its value.
 */
private const val NON_BREAK_SPACE = 160
fun isWhitespaceCodePoint(codePoint: Int): Boolean {
    return Character.isWhitespace(codePoint) || codePoint == NON_BREAK_SPACE
}
/**
 * Horizontal space is whitespace without line separators, paragraph separators and '\n'. A tab
 * counts, and so does '\r', since it is whitespace but not one of the excluded characters.
 */
fun isHorizontalSpaceCodePoint(codePoint: Int): Boolean {
    return isWhitespaceCodePoint(codePoint) &&
            Character.getType(codePoint) != Character.LINE_SEPARATOR.toInt() &&
            Character.getType(codePoint) != Character.PARAGRAPH_SEPARATOR.toInt() &&
            codePoint != '\n'.code
}

fun EditorInfo.prepareEditorInfo(ic: InputConnection?, editText: TextView) {
    if (ic != null && hintText == null) {
        // Walks up the view parents; nothing is taken from them
        var parent: ViewParent? = editText.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}
/**
 * Expands the whitespace range to include adjacent whitespace characters.
 */
fun expandWhitespaceRange(original: Long, charSequence: CharSequence): Long {
    // The range is packed with start in the high 32 bits and end in the low 32 bits.
    val start = (original shr 32).toInt()
    val end = (original and 0xFFFFFFFFL).toInt()
    var beforeIndex = start
    var afterIndex = end

    // At the text's edges, the neighbouring code point is taken as '\n'. That counts as whitespace
    // but not as horizontal space, so an edge can pass a whitespace test yet never causes growth
    // in its own direction.
    var beforeChar = if (start > 0) Character.codePointBefore(charSequence, start) else '\n'.code
    var afterChar = if (end < charSequence.length) Character.codePointAt(
        charSequence,
        end
    ) else '\n'.code

    val beforeIsHorizontalSpace = isHorizontalSpaceCodePoint(beforeChar)
    val afterIsHorizontalSpace = isHorizontalSpaceCodePoint(afterChar)
    val beforeIsWhitespaceOrPunct =
        isWhitespaceCodePoint(beforeChar) || isPunctuationCodePoint(beforeChar)
    val afterIsWhitespaceOrPunct =
        isWhitespaceCodePoint(afterChar) || isPunctuationCodePoint(afterChar)

    // If neither side qualifies, the original packed value is returned as it is.
    when {
        // Growth happens on one side only. When the code point before start is horizontal space
        // and the one after end is whitespace or punctuation, start moves back over the run of
        // horizontal space. For "foo  bar" with range 5..8, both spaces are absorbed and the
        // result is 3..8.
        beforeIsHorizontalSpace && afterIsWhitespaceOrPunct -> {
            do {
                beforeIndex -= Character.charCount(beforeChar)
                // Stops at index 0, so codePointBefore is never called at the start of the text.
                if (beforeIndex == 0) break
                beforeChar = Character.codePointBefore(charSequence, beforeIndex)
            } while (isHorizontalSpaceCodePoint(beforeChar))
        }

        // Otherwise, when the code point after end is horizontal space and the one before start is
        // whitespace or punctuation, end moves forward over the run of horizontal space.
        afterIsHorizontalSpace && isWhitespaceCodePoint(beforeChar) || afterIsHorizontalSpace && beforeIsWhitespaceOrPunct -> {
            do {
                afterIndex += Character.charCount(afterChar)
                // Stops at the text length, so codePointAt never reads past the end.
                if (afterIndex == charSequence.length) break
                afterChar = Character.codePointAt(charSequence, afterIndex)
            } while (isHorizontalSpaceCodePoint(afterChar))
        }

        else -> return original
    }

    return RangePacking.pack(beforeIndex, afterIndex)
}

/**
 * Sends one tracking event named "Live Notification Event" with eventType "end". ciId goes under
 * cioInstanceId and deviceToken under deviceId, alongside platform and notificationType.
 */
fun sendLiveNotificationEnd(client: ApiClient, ciId: String, notificationType: String, deviceToken: String) {
    val properties = emptyMap<String, Any>()
    val sendLiveUpdatePayload =
        buildMap<String, Any> {
            put("eventType", "end")
            put("cioInstanceId", ciId)
            put("deviceId", deviceToken)
            put("platform", "android")
            put("notificationType", notificationType)
            if (properties.isNotEmpty()) {
                put("contentState", properties)
            }
        }
    client.track("Live Notification Event", sendLiveUpdatePayload, true)
}

/**
 * Converts both halves of the pair with the same Conversions.toLayout call and keeps their order.
 */
fun CellRangePair.mapToLayoutPair(): LayoutPair =
    LayoutPair(Conversions.toLayout(this.first), Conversions.toLayout(this.second))

/**
 * Resolves every language-dependent field of a section for language. The title goes through
 * LocalizedResolver, text collections through Localization.pick, and items one by one through
 * ItemLocalizer. id, position and enabled are copied unchanged.
 */
fun localizeSection(section: LocalizedSection, language: String): ResolvedSection {
    val title = LocalizedResolver.resolve(section.title, language)
    val id = section.id
    val text = Localization.pick(language, section.texts)
    val subtitles = section.subtitles
    // subtitles and extraTexts are optional, and a missing collection stays null in the result.
    val subtitle = if (subtitles != null) Localization.pick(language, subtitles) else null
    val items = section.items.map { item -> ItemLocalizer.localize(item, language) }
    val position = section.position
    val extraTexts = section.extraTexts?.map { texts -> Localization.pick(language, texts) }
    val enabled = section.enabled
    return ResolvedSection(title, id, text, subtitle, items, position, extraTexts, enabled)
}

/**
 * Builds a ResolvedCard from the card's data for language. It localizes parts, items, header,
 * media, footer, links, action, labels and name, plus the optional description, note and nested
 * section.
 */
fun localizeCard(card: CardRecord, language: String): ResolvedCard? {
    val data = card.data
    val id = data.id
    val type = data.type
    val kind = data.kind
    // map is inline, so the return null in the else branch leaves localizeCard itself. If
    // noWhenBranchMatched returns, one part that is neither text nor image makes the whole card
    // null.
    val parts = data.parts.map { part ->
        when (part) {
            is TextPart -> {
                val content = part.content
                ResolvedTextPart(Localization.pick(language, content.texts), content.style)
            }
            is ImagePart -> {
                val image = part.image
                // Image parts keep their source and size, since only text parts depend on
                // language.
                ResolvedImagePart(image.source, image.width, image.height)
            }
            else -> {
                WhenFailures.noWhenBranchMatched()
                return null
            }
        }
    }
    val title = data.title
    val order = data.order
    val items = data.items.map { item -> ItemLocalizer.localize(item, language) }
    val header = LocalizedResolver.resolve(data.header, language)
    val media = CardLocalizer.localizeMedia(data.media, language)
    val icon = data.icon
    val footer = LocalizedResolver.resolve(data.footer, language)
    val links = data.links.map { link -> CardLocalizer.localizeLink(link, language) }
    val image = data.image
    val premium = data.premium
    val action = CardLocalizer.localizeAction(data.action, language)
    val labels = data.labels
    // Both labels are resolved separately and kept as a pair in their original order.
    val resolvedLabels = ResolvedLabelPair(
        LocalizedResolver.resolve(labels.first, language),
        LocalizedResolver.resolve(labels.second, language)
    )
    val name = Localization.pick(language, data.names)
    val descriptions = data.descriptions
    // description and note follow the same rule as the section's subtitle: a present collection is
    // picked for language, and an absent one gives null.
    val description = if (descriptions != null) Localization.pick(language, descriptions) else null
    val notes = data.notes
    val note = if (notes != null) Localization.pick(language, notes) else null
    val section = data.section
    val resolvedSection = if (section != null) localizeSection(section, language) else null
    // highlighted comes from the card record itself, not from its data.
    val highlighted = card.highlighted
    return ResolvedCard(
        id, type, kind, parts, title, order, items, header, media, icon, footer, links, image,
        premium, action, resolvedLabels, name, description, note, resolvedSection, highlighted
    )
}

/**
 * Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the same layout that
 * findLineAtPoint reads back.
 */
fun PointF.packPointToLong(): Long {
    val x = this.x.toRawBits().toLong()
    val y = this.y.toRawBits().toLong()
    // The mask stops sign extension of y from wiping out x. y = -1.0f has raw bits 0xBF800000,
    // which toLong turns into 0xFFFFFFFFBF800000, and the mask leaves 0x00000000BF800000.
    return (x shl 32) or (y and 0xFFFFFFFFL)
}

/**
 * first lands in the high half and second in the low half, so packInts(3, 5) gives
 * 0x0000000300000005. Masking second keeps a negative value such as -1 from filling the high half
 * with ones.
 */
fun packInts(first: Int, second: Int): Long {
    return (second.toLong() and 0xFFFFFFFFL) or (first.toLong() shl 32)
}

/**
 * Returns the total number of months as a Long, after checking that the whole years it makes fit
 * in an Int.
 */
fun totalMonths(years: Int, months: Int): Long {
    // Multiplying by 12L does the math in Long, so years * 12 cannot overflow before the check.
    val total = years * 12L + months
    val wholeYears = total / 12L
    // Example: years = Int.MAX_VALUE and months = 12 give 2147483648 whole years, which is out of
    // range and reported through arithmeticError. If that call returns, the result is 0.
    if (-2147483648L <= wholeYears && wholeYears <= 2147483647L) {
        return total
    }
    SupportKit.arithmeticError(
        StringConcat.join("The total number of years in ", years, " years and ", months, " months overflows an Int")
    )
    return 0L
}

/**
 * Peels off nested CancellationException wrappers and returns the first cause that is not one. A
 * cancellation with no cause, or one whose cause is itself, yields the original error instead.
 */
fun unwrapCancellationCause(error: Throwable): Throwable {
    var current: Throwable? = error
    while (current is CancellationException) {
        val cancellation: Throwable = current
        // A cause pointing to itself would loop forever
        if (cancellation == cancellation.cause) {
            return error
        }
        current = cancellation.cause
    }
    // Example: a CancellationException wrapping an IOException returns the IOException, while a
    // chain that ends in a null cause returns error.
    return current ?: error
}

fun createStringList(text: String): StringList {
    return StringList(StringParsing.parse(text))
}

/**
 * Finds the text range covered by a drag between two points, limited to one line. Both points are
 * moved into local space and matched to padded lines. The upper of the two hit lines is used, or
 * the only one that hit. The result is ZERO when neither point hits, or when the layout or
 * coordinates are missing.
 */
fun getSelectionPathForRange(
        kijLayout: LaidOutText?,
        startWIF: Long,
        endWIF: Long,
        transformedTextState: CoordinatesHandle?,
        marker: TouchPaddingSource?
): Long {
    return if (kijLayout != null) {
        val layout = kijLayout.layout
        if (transformedTextState != null) {
            val startP = transformedTextState.toLocal(startWIF)
            val endP = transformedTextState.toLocal(endWIF)
            val startLine = findLineAtPoint(layout, startP, marker)
            val endLine = findLineAtPoint(layout, endP, marker)
            val lineIndex = if (startLine == -1) {
                if (endLine == -1) return TextRanges.ZERO
                endLine
            } else {
                if (endLine != -1) min(startLine, endLine) else startLine
            }
            val fY = layout.lineTop(lineIndex)
            val bY = layout.lineBottom(lineIndex)
            val centerY = (bY + fY) / 2f
            val startX = Float.fromBits((startP shr 32).toInt())
            val endX = Float.fromBits((endP shr 32).toInt())
            // The query rectangle spans the two x values in either order and is 0.2 tall, centered
            // on the chosen line, so only that line's band is queried.
            val region = layout.rangeForRect(
                Bounds(
                    min(startX, endX),
                    centerY - 0.1f,
                    max(startX, endX),
                    centerY + 0.1f
                ), 0, InclusionStrategies.LINE_INCLUSION
            )
            region
        } else TextRanges.ZERO
    } else TextRanges.ZERO
}

/**
 * A plain color becomes a single-color list, and a drawable that already holds a color state list
 * returns that list. Anything else, including null, gives null.
 */
fun toColorStateList(drawable: Drawable?): ColorStateList? {
    return when (drawable) {
        is ColorDrawable -> {
            val color = drawable.color
            ColorStateList.valueOf(color)
        }
        is ColorStateListDrawable -> {
            drawable.colorStateList
        }
        else -> {
            null
        }
    }
}


/**
 * Returns the range of text inside rect using RECT_INCLUSION, or ZERO when the selectable has no
 * layout or no coordinates yet.
 */
fun computeRangeInRect(
    currentSelection: SelectableTextHolder,
    rect: Bounds,
    offsetMapping: Int
): Long {
    val layoutCoords = currentSelection.layoutSnapshot()
    val layoutResult = layoutCoords?.result?.layout
    val layoutCoords2 = currentSelection.coordinates()
    val strategy = InclusionStrategies.RECT_INCLUSION
    if (layoutResult != null && layoutCoords2 != null) {
        // toLocal(0L) maps the origin into layout space, since 0L packs x = 0f and y = 0f.
        // Translating rect by that offset moves it from outer coordinates into the layout's own
        // coordinates.
        return layoutResult.rangeForRect(rect.translate(layoutCoords2.toLocal(0L)), offsetMapping, strategy)
    }
    return TextRanges.ZERO
}

/**
 * Does the same as computeRangeInRect, but reads the layout and coordinates from a text field
 * layout holder instead of a selectable.
 */
fun computeRangeInRectFromLayout(
    manager: TextFieldLayoutHolder,
    rect: Bounds,
    offsetMapping: Int
): Long {
    val kijLayout = manager.layoutResult()
    val layout = kijLayout?.layout
    val layoutCoordinates = manager.coordinates()
    val strategy = InclusionStrategies.RECT_INCLUSION
    if (layout != null && layoutCoordinates != null) {
        return layout.rangeForRect(rect.translate(layoutCoordinates.toLocal(0L)), offsetMapping, strategy)
    }
    return TextRanges.ZERO
}


/**
 * Combines the ranges under two rectangles into one span, from the smaller start to the larger
 * end. If either rectangle covers no text, the result is ZERO rather than the other range.
 */
fun computeRangeBetweenRects(
    selection: SelectableTextHolder,
    startRect: Bounds,
    endRect: Bounds,
    offsetMapping: Int
): Long {
    val startRange = computeRangeInRect(selection, startRect, offsetMapping)
    if (TextRanges.isCollapsed(startRange)) return TextRanges.ZERO
    val endRange = computeRangeInRect(selection, endRect, offsetMapping)
    if (TextRanges.isCollapsed(endRange)) return TextRanges.ZERO
    val start = (startRange shr 32).toInt()
    val end = (endRange and 0xFFFFFFFFL).toInt()
    // The order of the rectangles does not matter: startRange 10..15 and endRange 4..8 give 4..15.
    return RangePacking.pack(
        min(start, (endRange shr 32).toInt()),
        max(end, (startRange and 0xFFFFFFFFL).toInt())
    )
}

/**
 * Does the same as computeRangeBetweenRects, built on computeRangeInRectFromLayout.
 */
fun computeRangeBetweenRectsFromLayout(
    manager: TextFieldLayoutHolder,
    startRect: Bounds,
    endRect: Bounds,
    offsetMapping: Int
): Long {
    val startRange = computeRangeInRectFromLayout(manager, startRect, offsetMapping)
    if (TextRanges.isCollapsed(startRange)) return TextRanges.ZERO
    val endRange = computeRangeInRectFromLayout(manager, endRect, offsetMapping)
    if (TextRanges.isCollapsed(endRange)) return TextRanges.ZERO
    val start = (startRange shr 32).toInt()
    val end = (endRange and 0xFFFFFFFFL).toInt()
    return RangePacking.pack(
        min(start, (endRange shr 32).toInt()),
        max(end, (startRange and 0xFFFFFFFFL).toInt())
    )
}

/**
 * Runs block for a broadcast after onReceive has returned. goAsync is called here, inside the
 * receiver, and its PendingResult goes to ReceiverJob together with the scope.
 */
fun BroadcastReceiver.launchAsyncReceiver(
    context: CoroutineContext,
    block: Function2<*, *, *>
) {
    val scope =
        UiKit.createScope(JobFactory.create().plus(context))
    val pendingResult = goAsync()
    RuntimeKit.launch(scope, null, null, ReceiverJob(block, scope, pendingResult, null, 13), 3)
}
/**
 * Grows a collapsed position in both directions over any whitespace, including newlines and
 * no-break spaces. In "a  b", offset 2 gives 1..3, and an offset between two non-space characters
 * gives offset..offset.
 */
fun expandSpacesAround(charSequence: CharSequence, offset: Int): Long {
    var start = offset
    var end = offset

    while (start > 0) {
        val charBefore = Character.codePointBefore(charSequence, start)
        if (!isWhitespaceCodePoint(charBefore)) break
        start -= Character.charCount(charBefore)
    }

    while (end < charSequence.length) {
        val charAfter = Character.codePointAt(charSequence, end)
        if (!isWhitespaceCodePoint(charAfter)) break
        end += Character.charCount(charAfter)
    }

    return RangePacking.pack(start, end)
}

/**
 * Shows the feedback sheet: a rounded, full-width column holding a close button and then one of
 * three steps taken from context.step. Keyboard visibility feeds a launched effect. System back,
 * background taps and the close button each get a remembered action built from event and the focus
 * manager.
 */
fun ForYouFeedbackBottomSheet(
    context: FeedbackSheetState,
    event: Function1<*, *>,
    composer: Composer,
    dispose: Int
) {
    composer.startRestartGroup(-1109557260)
    // context fills the first slot (0xe) and event the second (0x70). Both are always checked with
    // the composer, and the results are ORed with the caller's bits.
    val recompositionFlags = (if (composer.changedInstance(context)) 4 else 2) or
            dispose or
            (if (composer.changedInstance(event)) 32 else 16)

    if (composer.shouldExecute(recompositionFlags and 1, (recompositionFlags and 0x13) != 18)) {
        val imeInsets = InsetsKit.current(composer).ime
        composer.consume(CompositionLocals.DENSITY)
        // The keyboard counts as visible when the IME inset's bottom is above zero. Holding that
        // in an updated state lets the effect read the latest value.
        val keyboardVisible = RuntimeKit.rememberUpdated(imeInsets.insets().bottom > 0, composer)
        val focusController = composer.consume(CompositionLocals.FOCUS_MANAGER) as FocusController
        val isKeyboardVisible = keyboardVisible.value as Boolean
        val stateChanged = composer.changed(keyboardVisible)
        val callbackFlags = recompositionFlags and 0x70
        val effectChanged = stateChanged or (callbackFlags == 32)
        var keyboardEffect: Any? = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (effectChanged || keyboardEffect === empty) {
            keyboardEffect = KeyboardVisibilityEffect(event, keyboardVisible, null, 15)
            composer.updateRememberedValue(keyboardEffect)
        }
        // The effect is keyed on the Boolean, so it restarts each time the keyboard shows or
        // hides.
        CoreComponents.launchedEffect(composer, isKeyboardVisible, keyboardEffect as Function2<*, *, *>)
        // The back, tap and close actions are rebuilt only when event is reported changed
        // (callbackFlags equal to 32) or the focus manager instance changes.
        val backChanged = (callbackFlags == 32) or composer.changedInstance(focusController)
        var onBack: Any? = composer.rememberedValue()
        if (backChanged || onBack === empty) {
            onBack = DismissAction(event, focusController, 4)
            composer.updateRememberedValue(onBack)
        }
        BackKit.backHandler(0, 1, composer, onBack as Function0<*>, false)
        val root = Modifier
        // The top corners are rounded by 20 and the bottom corners stay square.
        val sheetModifier = ClipModifiers.clip(
            SizeModifiers.fillMaxWidth(TestTags.testTag(root, "ForYouFeedbackBottomSheetContainer"), 1.0f),
            Shapes.roundedCornersDefault(20.0f, 20.0f, 0.0f, 0.0f, 12)
        )
        val colors = Palette.LOCAL_COLORS
        val backgroundModifier = BackgroundModifiers.background(
            sheetModifier,
            (composer.consume(colors) as ColorSet).surface,
            BackgroundModifiers.RECTANGLE
        )
        val tapChanged = (callbackFlags == 32) or composer.changedInstance(focusController)
        var onTap: Any? = composer.rememberedValue()
        if (tapChanged || onTap === empty) {
            onTap = BackgroundTapHandler(3, event, focusController)
            composer.updateRememberedValue(onTap)
        }
        // The tap handler covers the whole sheet background, underneath the close button and the
        // step content.
        val columnModifier = PointerModifiers.onPointer(backgroundModifier, onTap as Function1<*, *>)
        val columnPolicy = ColumnKit.columnPolicy(Arrangement.Center, Alignment.Start, composer, 6)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap
        val materialized = UiKit.materializeModifier(composer, columnModifier)
        // Opens the sheet's column node. It stays open until the endGroup(true) after the step
        // content, so the close button and the step are its children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiLayoutNode.FACTORY)
        } else composer.useNode()
        NodeUpdates.update(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdates.update(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdates.update(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdates.syncKeyHash(composer)
        NodeUpdates.update(composer, materialized, ComposeUiNode.SetModifier)

        // Close button
        val closeModifier = TestTags.testTag(root, "ForYouFeedbackBottomSheetCloseButton")
        val endAlignment = Alignment.End
        // The close button is aligned to the column's end and padded by 20 on every side.
        val closeButtonModifier = UiKit.paddingAll(closeModifier.then(HorizontalAlignElement(endAlignment)), 20.0f)
        val closeIcon = CloseIcon.VECTOR.value as VectorIcon
        val contentColor = (composer.consume(colors) as ColorSet).content
        val tint = ColorBox(contentColor)
        val closeChanged = (callbackFlags == 32) or composer.changedInstance(focusController)
        var onClose: Any? = composer.rememberedValue()
        if (closeChanged || onClose === empty) {
            onClose = DismissAction(event, focusController, 5)
            composer.updateRememberedValue(onClose)
        }
        CoreComponents.iconButton(closeIcon, closeButtonModifier, false, false, 0.0f, false, tint, onClose as Function0<*>, composer, 0, 60)

        val destructuredContext = context.step

        // Each step gets its own replace group key, so switching steps replaces the previous
        // step's subtree. Any step other than the three known ones throws.
        when (destructuredContext) {
        OptionsStep.INSTANCE -> {
            // Options menu
            composer.startReplaceGroup(1645953872)
            // Shifting right by 3 moves event's bits from the second slot into the first, where
            // ForYouFeedbackOptions expects its only argument: 32 becomes 4.
            ForYouFeedbackOptions(event, composer, (recompositionFlags shr 3) and 0xe)
            composer.endGroup(false)
        }


        FormStep.INSTANCE -> {
            // FeedbackSheetContent takes context and event in the same two positions, so their
            // bits pass through without a shift.
            composer.startReplaceGroup(1645956655)
            // Feedback form
            FeedbackSheetContent(context, event, composer, (recompositionFlags and 0xe) or 8 or callbackFlags)
            composer.endGroup(false)
        }


        else -> {
                if (destructuredContext != SuccessStep.INSTANCE) {
                    throw ComposeErrors.unexpectedBranch(1645952017, composer, false)
                }
                composer.startReplaceGroup(1645961152)
                // Success message
                ForYouFeedbackSuccess(0, composer)
                composer.endGroup(false)
        }
    }

        composer.endGroup(true)
    } else composer.skipToGroupEnd()

    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null)
        // The restart block calls the sheet again with context, event and the caller's original
        // bits.
        scopeUpdateScope.updateBlock = FeedbackSheetLambda(context, event, dispose, 0)

}

/**
 * Draws label as text inside a rounded pill with minimum height 60 and corner radius 10, a pill
 * background, a 1-wide border, and inner padding of 15 horizontally and 10 vertically. label owns
 * the first slot and modifier the second, although modifier comes first in the argument list.
 */
fun FeedbackLabelText(dispose: Int, composer: Composer, modifier: Modifier2, label: String) {
    composer.startRestartGroup(1916561390)
    val recompositionFlags = (if (composer.changed(label)) 4 else 2) or dispose or
            (if (composer.changed(modifier)) 32 else 16)

    if (composer.shouldExecute(recompositionFlags and 1, (recompositionFlags and 0x13) != 18)) {
        // Clipping comes before the background, so the fill follows the rounded shape. Padding is
        // applied last, so it sits inside the border.
        val pillModifier = UiKit.paddingHv(
            BorderModifiers.border(
                BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.heightIn(modifier, 60.0f, 0.0f, 2), Shapes.rounded(10.0f)),
                    Palette.PILL_BACKGROUND,
                    BackgroundModifiers.RECTANGLE
                ),
                1.0f,
                Palette.PILL_BORDER,
                Shapes.rounded(10.0f)
            ),
            15.0f,
            10.0f
        )

        val boxPolicy = BoxKit.boxPolicy(Alignments.PILL_CONTENT_ALIGNMENT, false)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap
        val materialized = UiKit.materializeModifier(composer, pillModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiLayoutNode.FACTORY)
        } else composer.useNode()
        NodeUpdates.update(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdates.update(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdates.update(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdates.syncKeyHash(composer)
        NodeUpdates.update(composer, materialized, ComposeUiNode.SetModifier)

        // The text style is the body style recoloured with the content color, and label's slot
        // bits are passed on as the text call's first slot.
        TestTags.basicText(
            label,
            null,
            TextStyle2.copyStyle(
                (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).body,
                (composer.consume(Palette.LOCAL_COLORS) as ColorSet).content,
                0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214
            ),
            null, 0, false, 0, 0, null, null,
            composer,
            recompositionFlags and 0xe,
            1018
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }

    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = TextModifierRestart(label, modifier, dispose, 6)
    }
}

/**
 * Draws a full-width bar, 40 tall, filled with a gradient from the surface-variant color to
 * GRADIENT_END. progress sets the bar's opacity, not its width, so 0.5 draws the whole bar at half
 * alpha.
 */
fun SegmentedBar(
    progress: Float,
    modifier: Modifier2,
    composer: Composer,
    colors: Int
) {
    composer.startRestartGroup(-683642815)
    val updatedColors =
        (if (composer.changed(progress)) 4 else 2) or colors or
                (if (composer.changed(modifier)) 32 else 16)
    
    if (composer.shouldExecute(updatedColors and 1, (updatedColors and 0x13) != 18)) {
        
        val filledButton = AlphaModifiers.alpha(SizeModifiers.fillMaxWidth(modifier, 1.0f), progress)
        
        val gradientColors = arrayOfNulls<ColorBox>(2)
        val startColor = (composer.consume(Palette.LOCAL_COLORS) as ColorSet).surfaceVariant
        gradientColors[0] = ColorBox(startColor)
        val endColor = Palette.GRADIENT_END
        gradientColors[1] = ColorBox(endColor)
        
        BoxKit.box(
            SizeModifiers.height(
                BackgroundModifiers.backgroundBrush(filledButton, BrushKit.gradient(listOf(*gradientColors)), null, 6),
                40.0f
            ), composer, 0
        )
    } else {
        composer.skipToGroupEnd()
    }
    
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = GradientBarRestart(progress, modifier, colors, 1)
    }
}


/**
 * Draws a clickable box of size 24, whose background is painted by CheckboxDrawer. Its check icon,
 * of size 18, fades in and out over 100 ms as isChecked changes.
 */
fun CheckboxRow(
    isChecked: Boolean,
    modifier: Modifier2,
    onCheckedChange: Function0<*>,
    enabled: Boolean,
    composer: Composer,
    recomposition: Int
) {
    var isEnabled = enabled
    
    composer.startRestartGroup(-1245843281)
    val checkedFlags = if ((recomposition and 6) == 0) {
        (if (composer.changed(isChecked)) 4 else 2) or recomposition
    } else recomposition
    val modifierFlags = (if ((recomposition and 0x30) == 0) {
        checkedFlags or (if (composer.changed(modifier)) 32 else 16)
    } else checkedFlags) or 0x180
    val colorsArray = (if ((recomposition and 0xc00) == 0) {
        modifierFlags or (if (composer.changedInstance(onCheckedChange)) 2048 else 1024)
    } else modifierFlags) or 0x6000
    
    // Five argument slots are tested through mask 0x2493, and the result is compared with 9362
    // (each slot reporting 2) before the body may be skipped.
    if (composer.shouldExecute(colorsArray and 1, (colorsArray and 0x2493) != 9362)) {
        // Animate the checkbox alpha change
        val animatedAlpha = AnimationKit.animateFloat(
            if (isChecked) 1.0f else 0.0f,
            UiKit.tween(100, 0, null, 6),
            "checkboxAlpha",
            null,
            composer,
            3120,
            20
        )
        val colors = Palette.LOCAL_COLORS
        val colorSet = composer.consume(colors) as ColorSet

        // Checkbox layout with precise sizing
        val modifierWithSize = SizeModifiers.size(modifier, 24.0f)

        val rippleState = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        // A click on the box calls onCheckedChange. The interaction source is the remembered one,
        // or a new one when the slot is empty.
        val modifierWithRipple = androidx.compose.foundation.b.b(
            modifierWithSize,
            (if (rippleState === empty) ComposeHelpers.newInteractionSource(composer) else rippleState) as InteractionSourceHandle,
            null,
            true,
            null,
            onCheckedChange,
            24
        )

        // The drawer captures the color set and the animated alpha state, and it is rebuilt when
        // either of them changes.
        val drawChanged = ((0xe000 and colorsArray) == 16384) or composer.changed(colorSet) or composer.changed(animatedAlpha)
        var drawer: Any? = composer.rememberedValue()
        if (drawChanged || drawer === empty) {
            drawer = CheckboxDrawer(20, colorSet, animatedAlpha)
            composer.updateRememberedValue(drawer)
        }
        // drawBehind paints before the box's content, so the check icon is drawn on top of what
        // CheckboxDrawer paints.
        val modifierWithSemantics = DrawModifiers.drawBehind(modifierWithRipple, drawer as Function1<*, *>)
        val boxPolicy = BoxKit.boxPolicy(Alignments.BOX_CONTENT_ALIGNMENT, false)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap
        val materialized = UiKit.materializeModifier(composer, modifierWithSemantics)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiLayoutNode.FACTORY)
        } else composer.useNode()
        NodeUpdates.update(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdates.update(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdates.update(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdates.syncKeyHash(composer)
        NodeUpdates.update(composer, materialized, ComposeUiNode.SetModifier)

        val checkIconPainter = CheckIcon.VECTOR.value as VectorIcon
        val iconSize = SizeModifiers.size(Modifier, 18.0f)
        val iconAlignment = Alignments.ICON_ALIGNMENT
        
        // Icon positioned within the checkbox box
        val iconModifier = AlphaModifiers.alpha(
            BoxScopeHolder.INSTANCE.align(iconSize, iconAlignment),
            (animatedAlpha.value as Number).toFloat()
        )
        
        // The check icon is tinted with the surface color and takes its alpha from the same
        // animation as the box.
        IconImages.image(0, 4, (composer.consume(colors) as ColorSet).surface, composer, checkIconPainter, iconModifier, null)
        composer.endGroup(true)
        isEnabled = true
    } else {
        composer.skipToGroupEnd()
    }
    
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = CheckboxRowRestart(isChecked, modifier, onCheckedChange, isEnabled, recomposition)
    }
}

/**
 * Draws one selectable card row: an icon, a title taking the remaining width, and a checkbox
 * showing isSelected. Both the row and the checkbox call onToggle with option, each through its
 * own remembered OptionRowClick.
 */
fun SelectableOptionRow(
    modifier: Modifier2,
    option: OptionItem,
    isSelected: Boolean,
    onToggle: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1005138146)
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
            (if (composer.changed(option)) 32 else 16) or
            (if (composer.changed(isSelected)) 256 else 128) or
            (if (composer.changedInstance(onToggle)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // The row is full width, at least 80 tall, and clipped to the card shape from
        // LOCAL_SHAPES.
        val clipped = ClipModifiers.clip(
            SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 80.0f, 0.0f, 2),
            (composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeScheme).card
        )
        val remembered = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        val interactionSource =
            (if (remembered === empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionSourceHandle
        val colors = Palette.LOCAL_COLORS
        val ripple = RippleKit.ripple(0.0f, 3, (composer.consume(colors) as ColorSet).content, false)
        val callbackFlags = dirty and 0x1c00
        val optionFlags = dirty and 0x70
        // The click action is rebuilt when onToggle is reported changed (slot bits 2048) or option
        // is (32). A change to isSelected keeps the same action.
        val clickChanged = (if (callbackFlags == 2048) 1 else 0) or (if (optionFlags == 32) 1 else 0)
        var onClick: Any? = composer.rememberedValue()
        if (clickChanged != 0 || onClick === empty) {
            onClick = OptionRowClick(onToggle, option, 0)
            composer.updateRememberedValue(onClick)
        }
        // The click is applied before the padding, so the whole card, padding included, is the
        // touch target.
        val rowModifier = UiKit.paddingHv(
            BackgroundModifiers.background(
                androidx.compose.foundation.b.b(clipped, interactionSource, ripple, false, null, onClick as Function0<*>, 28),
                (composer.consume(colors) as ColorSet).surface,
                BackgroundModifiers.RECTANGLE
            ),
            20.0f,
            15.0f
        )
        val centerVertical = Alignment.CenterVertically
        val rowPolicy = RowKit.rowPolicy(Arrangement.Start, centerVertical, composer, 48)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap
        val materialized = UiKit.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiLayoutNode.FACTORY)
        } else composer.useNode()
        NodeUpdates.update(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdates.update(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdates.update(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdates.syncKeyHash(composer)
        NodeUpdates.update(composer, materialized, ComposeUiNode.SetModifier)
        val iconModifier = SizeModifiers.size(VerticalAlignElement(centerVertical), 30.0f)
        IconImages.image(0, 12, 0L, composer, option.icon, iconModifier, null)
        val root = Modifier
        UiKit.spacer(composer, SizeModifiers.width(root, 10.0f))
        // The title gets weight 1, so it takes the space between the icon and the checkbox.
        val weight = WeightElement(1.0f, true)
        val title = Strings.stringResource(option.titleRes, composer)
        val titleStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).subtitle
        TextKit.text(
            title, weight, (composer.consume(colors) as ColorSet).content, null, 0L, 0L, null, null, 0L, 0, false,
            0, 0, null, titleStyle, composer, 0, 0, 131064
        )
        val checkboxModifier = SizeModifiers.size(UiKit.paddingEdges(root, 10.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f)
        val checkChanged = (if (callbackFlags == 2048) 1 else 0) or (if (optionFlags == 32) 1 else 0)
        var onCheck: Any? = composer.rememberedValue()
        if (checkChanged != 0 || onCheck === empty) {
            onCheck = OptionRowClick(onToggle, option, 1)
            composer.updateRememberedValue(onCheck)
        }
        // Shifting by 6 moves isSelected's bits from the third slot into the first, where
        // CheckboxRow reads isChecked: 256 becomes 4.
        CheckboxRow(isSelected, checkboxModifier, onCheck as Function0<*>, false, composer, ((dirty shr 6) and 0xe) or 0x30)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = OptionRowRestart(modifier, option, isSelected, onToggle, changed, 2)
    }
}

/**
 * Lists two feedback choices under a title. Each is a FeedbackIconItem whose click forwards to
 * events through FeedbackOptionClick.
 */
fun ForYouFeedbackOptions(
    events: Function1<*, *>,
    composer: Composer,
    dispose: Int
) {
    composer.startRestartGroup(1482998066)
    
    // events is the only argument, so the skip test uses mask 3, and the body can be skipped when
    // the low bit is clear and the slot reports 2.
    val changedDispose = if ((dispose and 6) == 0) {
        dispose or (if (composer.changedInstance(events)) 4 else 2)
    } else dispose
    
    if (composer.shouldExecute(changedDispose and 1, (changedDispose and 3) != 2)) {
        val modifier = Modifier
        val columnModifier = ResourceKit.insetsPadding(
            UiKit.paddingEdges(UiKit.paddingSymmetric(modifier, 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 40.0f, 7),
            ResourceKit.NAVIGATION_INSETS
        )
        val columnPolicy = ColumnKit.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap
        val materialized = UiKit.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiLayoutNode.FACTORY)
        } else composer.useNode()
        NodeUpdates.update(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdates.update(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdates.update(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdates.syncKeyHash(composer)
        NodeUpdates.update(composer, materialized, ComposeUiNode.SetModifier)
        val titleModifier = TestTags.testTag(modifier, "ForYouFeedbackBottomSheetChooseOptionTitleText")
        val title = Strings.stringResource(2131952068, composer)
        val titleStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).title
        TextKit.text(
            title, titleModifier, (composer.consume(Palette.LOCAL_COLORS) as ColorSet).content, null, 0L, 0L, null,
            null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064
        )
        UiKit.spacer(composer, SizeModifiers.height(modifier, 20.0f))
        val supportIcon = SupportIcon.VECTOR.value as VectorIcon
        val supportText = Strings.stringResource(2131952066, composer)
        val callbackFlags = changedDispose and 0xe
        // Both click actions are rebuilt only when events is reported changed (slot value 4).
        val supportChanged = if (callbackFlags == 4) 1 else 0
        var onSupport: Any? = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (supportChanged != 0 || onSupport === empty) {
            onSupport = FeedbackOptionClick(5, events)
            composer.updateRememberedValue(onSupport)
        }
        // The test tag is also passed as iconDescription, and FeedbackIconItem derives its icon
        // and text tags from it.
        FeedbackIconItem(
            supportIcon, supportText, onSupport as Function0<*>, "ForYouFeedbackBottomSheetContactSupportItem",
            TestTags.testTag(modifier, "ForYouFeedbackBottomSheetContactSupportItem"), composer, 27648
        )
        UiKit.spacer(composer, SizeModifiers.height(modifier, 12.0f))
        val thoughtsIcon = ThoughtsIcon.VECTOR.value as VectorIcon
        val thoughtsText = Strings.stringResource(2131952067, composer)
        val thoughtsChanged = if (callbackFlags == 4) 1 else 0
        var onThoughts: Any? = composer.rememberedValue()
        if (thoughtsChanged != 0 || onThoughts === empty) {
            onThoughts = FeedbackOptionClick(3, events)
            composer.updateRememberedValue(onThoughts)
        }
        FeedbackIconItem(
            thoughtsIcon, thoughtsText, onThoughts as Function0<*>, "ForYouFeedbackBottomSheetShareThoughtsItem",
            TestTags.testTag(modifier, "ForYouFeedbackBottomSheetShareThoughtsItem"), composer, 27648
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = SingleCallbackRestart(dispose, 3, events)
    }
}


/**
 * Shows a success image with a centered title and subtitle, and has no arguments of its own to
 * track.
 */
fun ForYouFeedbackSuccess(dispose: Int, composer: Composer) {
    composer.startRestartGroup(936883133)
    // With no tracked arguments, the body may be skipped only when dispose is 0.
    if (composer.shouldExecute(dispose and 1, dispose != 0)) {
        val modifier = Modifier
        val columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        val layoutColumn = ColumnKit.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap
        val composed = UiKit.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiLayoutNode.FACTORY)
        } else composer.useNode()
        NodeUpdates.update(composer, layoutColumn, ComposeUiNode.SetMeasurePolicy)
        NodeUpdates.update(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdates.update(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdates.syncKeyHash(composer)
        NodeUpdates.update(composer, composed, ComposeUiNode.SetModifier)
        // The image is 100 in size and centered horizontally in the column.
        val maxSize = SizeModifiers.size(
            SpacedTags.spacedTestTag(modifier, 40.0f, composer, modifier, "ForYouFeedbackBottomSheetSuccessImage"),
            100.0f
        )
        val imageModifier = ComposeHelpers.align(Alignment.CenterHorizontally, maxSize)
        ImageKit.image(
            ResourceKit.painter(2131231126, 0, composer), null, imageModifier, null, null, 0.0f, null, composer, 56, 120
        )
        val titleModifier = SizeModifiers.fillMaxWidth(
            SpacedTags.spacedTestTag(modifier, 40.0f, composer, modifier, "ForYouFeedbackBottomSheetSuccessTitle"),
            1.0f
        )
        val title = Strings.stringResource(2131953668, composer)
        val typography = TypographyLocals.LOCAL_TYPOGRAPHY
        val titleStyle = (composer.consume(typography) as TypeScale).title
        TextKit.text(
            title, titleModifier, 0L, null, 0L, 0L, null, TextAlign2(3), 0L, 0, false, 0, 0, null, titleStyle,
            composer, 48, 0, 130044
        )
        // The subtitle also carries the navigation bar insets, which keep it clear of the system
        // bar.
        val subtitleModifier = SizeModifiers.fillMaxWidth(
            ResourceKit.insetsPadding(
                UiKit.paddingEdges(
                    TestTags.testTag(modifier, "ForYouFeedbackBottomSheetSuccessSubtitle"),
                    0.0f, 20.0f, 0.0f, 40.0f, 5
                ),
                ResourceKit.NAVIGATION_INSETS
            ),
            1.0f
        )
        val subtitle = Strings.stringResource(2131952035, composer)
        val subtitleStyle = (composer.consume(typography) as TypeScale).subtitle
        TextKit.text(
            subtitle, subtitleModifier, 0L, null, 0L, 0L, null, TextAlign2(3), 0L, 0, false, 0, 0, null,
            subtitleStyle, composer, 0, 0, 130044
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = IntRestart(dispose, 29)
    }
}

/**
 * Draws a full-width, rounded, clickable row with an icon and a label. iconDescription is never
 * drawn; it is the base for the test tags "<base>Icon" and "<base>Text" on the children.
 */
fun FeedbackIconItem(
    icon: VectorIcon,
    label: String,
    onClick: Function0<*>,
    iconDescription: String,
    modifier: Modifier2,
    composer: Composer,
    labelRecompositionStatus: Int
) {
    composer.startRestartGroup(434897253)
    // Only icon, label and onClick are checked with the composer. iconDescription and modifier
    // reach the dirty mask only through the caller's bits.
    val recompositionStatus = labelRecompositionStatus or
            (if (composer.changed(icon)) 4 else 2) or
            (if (composer.changed(label)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128)
    
    if (composer.shouldExecute(recompositionStatus and 1, (recompositionStatus and 0x2493) != 9362)) {
        val modifierWithBackground = ClipModifiers.clip(
            BackgroundModifiers.background(
                SizeModifiers.fillMaxWidth(modifier, 1.0f),
                Palette.ITEM_BACKGROUND,
                Shapes.rounded(12.0f)
            ),
            Shapes.rounded(12.0f)
        )
        
        val rippleState = composer.rememberedValue()
        val rippleEffect =
            (if (rippleState === ComposerMarkers.EMPTY) ComposeHelpers.newInteractionSource(composer) else rippleState) as InteractionSourceHandle
        val colors = Palette.LOCAL_COLORS
        
        // The padding of 16 is applied after the click, so the padded area is part of the touch
        // target. The ripple uses the content color at 5 percent alpha.
        val modifierWithWrapContentHeightAndClick = UiKit.paddingAll(
            ClickModifiers.clickableWithIndication(
                modifierWithBackground,
                rippleEffect,
                RippleKit.ripple(0.0f, 2, ColorBox.withAlpha(0.05f, (composer.consume(colors) as ColorSet).content), true),
                false,
                0L,
                onClick,
                60
            ), 16.0f
        )

        val centerVertical = Alignment.CenterVertically
        val rowPolicy = RowKit.rowPolicy(Arrangement.Start, centerVertical, composer, 48)
        val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap
        val tapTarget = UiKit.materializeModifier(composer, modifierWithWrapContentHeightAndClick)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiLayoutNode.FACTORY)
        } else composer.useNode()
        NodeUpdates.update(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdates.update(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdates.update(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdates.syncKeyHash(composer)
        NodeUpdates.update(composer, tapTarget, ComposeUiNode.SetModifier)

        val selectedScrollText = iconDescription + "Icon"
        val root = Modifier
        val iconModifier = SizeModifiers.size(TestTags.testTag(root, selectedScrollText), 24.0f)
        
        // icon's slot bits pass through unchanged as the first slot of the icon call.
        IconKit.icon(
            (recompositionStatus and 0xe) or 0x30,
            0,
            (composer.consume(colors) as ColorSet).content,
            composer,
            icon,
            iconModifier,
            null
        )
        
        UiKit.spacer(composer, SizeModifiers.width(root, 12.0f))

        val textModifier = TestTags.testTag(root, iconDescription + "Text")
        val textStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).body
        // Shifting by 3 moves label's bits into the first slot, matching label's position as the
        // first argument of the text call.
        TextKit.text(
            label, textModifier, (composer.consume(colors) as ColorSet).content, null, 0L, 0L, null, null, 0L, 0,
            false, 0, 0, null, textStyle, composer, (recompositionStatus shr 3) and 0xe, 0, 131064
        )

        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = FeedbackIconItemRestart(icon, label, onClick, iconDescription, modifier, labelRecompositionStatus)
    }
}

/**
 * Draws a placeholder card: a shimmering block 140 tall with rounded top corners, then three bars
 * at 70, 50 and 30 percent of the width, with heights 22, 16 and 12.
 */
fun ThreeDotsLoader(content: Modifier2, composer: Composer, recompositionStatus: Int) {
    composer.startRestartGroup(608950471)

    val dirty = (if (composer.changed(content)) 4 else 2) or recompositionStatus
    
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val modifierWithBackground = ClipModifiers.clip(
            SizeModifiers.fillMaxHeight(content, 1.0f),
            Shapes.rounded(16.0f)
        )
        val colors = Palette.LOCAL_COLORS
        val cardModifier = BackgroundModifiers.background(
            modifierWithBackground,
            (composer.consume(colors) as ColorSet).surface,
            BackgroundModifiers.RECTANGLE
        )
        val start = Alignment.Start
        val top = Arrangement.Top
        val columnPolicy = ColumnKit.columnPolicy(top, start, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap
        val composed = UiKit.materializeModifier(composer, cardModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = UiLayoutNode.FACTORY
        if (inserting) {
            composer.createNode(factory)
        } else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdates.update(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdates.update(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdates.update(composer, keyHash, setKeyHash)
        NodeUpdates.syncKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdates.update(composer, composed, setModifier)
        val root = Modifier
        // Image placeholder at the top of the card
        BoxKit.box(
            ShimmerModifiers.shimmer(
                BackgroundModifiers.background(
                    SizeModifiers.size(SizeModifiers.fillMaxWidth(root, 1.0f), 140.0f),
                    (composer.consume(colors) as ColorSet).surfaceVariant,
                    Shapes.roundedCorners(16.0f, 16.0f, 0.0f, 0.0f)
                ), composer, 0
            ), composer, 0
        )
        val textAreaModifier = UiKit.paddingAll(SizeModifiers.fillMaxWidth(root, 1.0f), 16.0f)
        val textColumnPolicy = ColumnKit.columnPolicy(top, start, composer, 0)
        val textKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val textLocals = composer.currentCompositionLocalMap
        val textComposed = UiKit.materializeModifier(composer, textAreaModifier)
        // A second node opens inside the card for the text bars, so two endGroup(true) calls are
        // needed to close it and the card.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else composer.useNode()
        NodeUpdates.update(composer, textColumnPolicy, setMeasurePolicy)
        NodeUpdates.update(composer, textLocals, setLocals)
        ComposeHelpers.updateKeyHash(textKeyHash, composer, setKeyHash, composer)
        NodeUpdates.update(composer, textComposed, setModifier)
        // Text line placeholders
        BoxKit.box(
            ComposeShortcuts.spacedModifier(
                4.0f,
                BackgroundModifiers.background(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 0.7f), 22.0f),
                    (composer.consume(colors) as ColorSet).surfaceVariant,
                    Shapes.rounded(4.0f)
                ), composer, 0
            ), composer, 0
        )
        BoxKit.box(
            ComposeShortcuts.spacedModifier(
                4.0f,
                BackgroundModifiers.background(
                    SizeModifiers.height(SpacedFractions.spacedFraction(root, 10.0f, composer, root, 0.5f), 16.0f),
                    (composer.consume(colors) as ColorSet).surfaceVariant,
                    Shapes.rounded(4.0f)
                ), composer, 0
            ), composer, 0
        )
        BoxKit.box(
            ComposeShortcuts.spacedModifier(
                4.0f,
                BackgroundModifiers.background(
                    SizeModifiers.height(SpacedFractions.spacedFraction(root, 8.0f, composer, root, 0.3f), 12.0f),
                    (composer.consume(colors) as ColorSet).surfaceVariant,
                    Shapes.rounded(4.0f)
                ), composer, 0
            ), composer, 0
        )
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = ModifierRestart(content, recompositionStatus, 26)
    }
}

/**
 * Draws the feedback form: a title, an outlined multi-line input that asks for focus on entry, and
 * a send button. Text edits and sending go through composableWorkflow, while the current text and
 * the sending flag come from context.
 */
fun FeedbackSheetContent(
    context: FeedbackSheetState,
    composableWorkflow: Function1<*, *>,
    composer: Composer,
    composerInstance: Int
) {
    composer.startRestartGroup(296739873)
    val composableContent = composerInstance or
        (if (composer.changedInstance(context)) 4 else 2) or
        (if (composer.changedInstance(composableWorkflow)) 32 else 16)

    if (!composer.shouldExecute(composableContent and 1, (composableContent and 0x13) != 18)) {
        composer.skipToGroupEnd()
    } else {
        var remembered: Any? = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        // The focus requester is made once and attached to the input through focusRequester, so
        // the effect below can target it.
        if (remembered === empty) {
            remembered = FocusRequestHandle()
            composer.updateRememberedValue(remembered)
        }
        val focusRequester = remembered as FocusRequestHandle
        var focusEffect: Any? = composer.rememberedValue()
        if (focusEffect === empty) {
            focusEffect = FocusRequestEffect(focusRequester, null, 2)
            composer.updateRememberedValue(focusEffect)
        }
        // The effect is keyed on Unit, so the focus request runs once when the form enters
        // composition, not on each recomposition.
        CoreComponents.launchedEffect(composer, Unit, focusEffect as Function2<*, *, *>)
        val root = Modifier
        val columnModifier = UiKit.paddingSymmetric(root, 20.0f, 0.0f, 2)
        val columnPolicy = ColumnKit.columnPolicy(Arrangement.Center, Alignment.Start, composer, 6)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap
        val composed = UiKit.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiLayoutNode.FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdates.update(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdates.update(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdates.update(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdates.syncKeyHash(composer)
        NodeUpdates.update(composer, composed, ComposeUiNode.SetModifier)
        val titleModifier = TestTags.testTag(root, "ForYouFeedbackBottomSheetTitleText")
        val title = Strings.stringResource(2131952349, composer)
        val titleStyle = UiKit.typography(composer).title
        TextKit.text(
            title, titleModifier, UiKit.colors(composer).content, null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composer, 48, 0, 131064
        )
        // The input is full width, with a 1-wide rounded border and a minimum height of 138.
        val inputModifier = SizeModifiers.wrapContentHeight(
            FocusModifiers.focusRequester(
                SizeModifiers.heightIn(
                    BorderModifiers.border(
                        SizeModifiers.fillMaxWidth(
                            UiKit.paddingEdges(
                                TestTags.testTag(root, "ForYouFeedbackBottomSheetInput"),
                                0.0f, 20.0f, 0.0f, 0.0f, 13
                            ), 1.0f
                        ),
                        1.0f,
                        Palette.INPUT_BORDER,
                        Shapes.rounded(5.0f)
                    ), 138.0f, 0.0f, 2
                ), focusRequester
            ), Alignment.Top, 2
        )
        val text = context.text
        val textStyle = UiKit.typography(composer).body
        val keyboardOptions = KeyboardOptionsSpec(3, 0, 0, 126)
        val shape = Shapes.rounded(5.0f)
        val focusedText = UiKit.colors(composer).content
        val unfocusedText = UiKit.colors(composer).content
        val focusedContainer = UiKit.colors(composer).surfaceVariant
        val unfocusedContainer = UiKit.colors(composer).surfaceVariant
        val cursor = UiKit.colors(composer).content
        val focusedBorder = UiKit.colors(composer).surfaceVariant
        val unfocusedBorder = UiKit.colors(composer).surfaceVariant
        val fieldColors = TextFieldColorsKit.colors(
            focusedText, unfocusedText, 0L, focusedContainer, unfocusedContainer, 0L, cursor, focusedBorder,
            unfocusedBorder, 0L, composer, 2147477196
        )
        // The text callback is rebuilt only when composableWorkflow is reported changed (second
        // slot equal to 32).
        val callbackFlags = composableContent and 0x70
        val textChanged = if (callbackFlags == 32) 1 else 0
        var onTextChange: Any? = composer.rememberedValue()
        if (textChanged != 0 || onTextChange === empty) {
            onTextChange = TextChangeForwarder(28, composableWorkflow)
            composer.updateRememberedValue(onTextChange)
        }
        TextFieldKit.outlinedTextField(
            text, onTextChange as Function1<*, *>, inputModifier, false, false, textStyle, null, null,
            RuntimeKit.composableLambda(-76993902, FeedbackSheetLambda(context, composableWorkflow), composer),
            null, keyboardOptions, null, false, 5, 0, shape, fieldColors, composer, 805306368, 100859904, 1801688
        )
        // The button is padded for the navigation bar and then for the IME, so it stays above the
        // keyboard.
        val buttonModifier = ResourceKit.insetsPadding(
            SizeModifiers.fillMaxWidth(
                ResourceKit.insetsPadding(
                    UiKit.paddingSymmetric(TestTags.testTag(root, "ForYouFeedbackBottomSheetSendButton"), 0.0f, 40.0f, 1),
                    ResourceKit.NAVIGATION_INSETS
                ), 1.0f
            ), ResourceKit.IME_INSETS
        )
        // hasText is false for empty or whitespace-only text, such as three spaces.
        val hasText = !context.text.isBlank()
        val sendLabel = Strings.stringResource(2131952030, composer)
        val sending = context.sending
        val notSending = !sending
        val buttonStyle = ButtonStyle(SecondaryButtonKind.INSTANCE, null, 6)
        // The send action captures both composableWorkflow and context. It is rebuilt when either
        // is reported changed, or when context is a different instance.
        val sendChanged = (if (callbackFlags == 32) 1 else 0) or
                (if ((composableContent and 0xe) == 4 || composer.changedInstance(context)) 1 else 0)
        var onSend: Any? = composer.rememberedValue()
        if (sendChanged != 0 || onSend === empty) {
            onSend = SendFeedbackAction(10, composableWorkflow, context)
            composer.updateRememberedValue(onSend)
        }
        CoreComponents.button(
            sendLabel, buttonStyle, buttonModifier, false, hasText, sending, onSend as Function0<*>, notSending,
            false, 0L, null, null, composer, 0, 0, 3848
        )
        composer.endGroup(true)
    }
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = FeedbackSheetLambda(context, composableWorkflow, composerInstance, 2)
    }
}

/**
 * Draws a bottom panel with a tinted card holding a title and a muted message, then a full-width
 * primary button that calls onNavigateToSubscription. onLeaveFreeChat is used as the modifier of
 * the outer column.
 */
fun AiTutorFreeTalkContent(
    latter: Int,
    composer: Composer,
    onLeaveFreeChat: Modifier2,
    onNavigateToSubscription: Function0<*>
) {
    composer.startRestartGroup(1442414046)

    // onNavigateToSubscription fills the first slot and onLeaveFreeChat the second.
    val former = latter or
            (if (composer.changedInstance(onNavigateToSubscription)) 4 else 2) or
            (if (composer.changed(onLeaveFreeChat)) 32 else 16)

    if (!composer.shouldExecute(former and 1, (former and 0x13) != 18)) {
        composer.skipToGroupEnd()
    } else {
        val containerModifier = UiKit.paddingEdges(
            UiKit.paddingSymmetric(
                ResourceKit.insetsPadding(
                    BackgroundModifiers.background(
                        SizeModifiers.fillMaxWidth(onLeaveFreeChat, 1.0f),
                        (composer.consume(Palette.LOCAL_COLORS) as ColorSet).surface,
                        BackgroundModifiers.RECTANGLE
                    ), ResourceKit.NAVIGATION_INSETS
                ), 15.0f, 0.0f, 2
            ), 0.0f, 15.0f, 0.0f, 9.0f, 5
        )
        // Children of the outer column are spaced 15 apart, and inside the card the title and
        // message are spaced 2 apart.
        val arrangement = SpacedArrangement(15.0f, true, SupportKit(3))
        val start = Alignment.Start
        val columnPolicy = ColumnKit.columnPolicy(arrangement, start, composer, 6)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap
        val composed = UiKit.materializeModifier(composer, containerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = UiLayoutNode.FACTORY
        if (inserting) {
            composer.createNode(factory)
        } else composer.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdates.update(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdates.update(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdates.update(composer, keyHash, setKeyHash)
        NodeUpdates.syncKeyHash(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdates.update(composer, composed, setModifier)
        val dispose = Modifier
        val cardModifier = UiKit.paddingHv(
            BackgroundModifiers.background(
                SizeModifiers.fillMaxWidth(dispose, 1.0f),
                Palette.CARD_TINT,
                Shapes.rounded(15.0f)
            ), 15.0f, 12.0f
        )
        val cardPolicy = ColumnKit.columnPolicy(SpacedArrangement(2.0f, true, SupportKit(3)), start, composer, 6)
        val cardKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val cardLocals = composer.currentCompositionLocalMap
        val cardComposed = UiKit.materializeModifier(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else composer.useNode()
        NodeUpdates.update(composer, cardPolicy, setMeasurePolicy)
        NodeUpdates.update(composer, cardLocals, setLocals)
        ComposeHelpers.updateKeyHash(cardKeyHash, composer, setKeyHash, composer)
        NodeUpdates.update(composer, cardComposed, setModifier)
        val title = Strings.stringResource(2131951748, composer)
        val typography = TypographyLocals.LOCAL_TYPOGRAPHY
        TextKit.text(
            title, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typography) as TypeScale).label, composer, 0, 0, 131070
        )
        val message = Strings.stringResource(2131951747, composer)
        val paddingRight = (composer.consume(typography) as TypeScale).caption
        val mutedColor = Palette.TEXT_MUTED
        TextKit.text(
            message, TestTags.testTag(dispose, "AiTutorConversationFreeTalkTimeUpText"), mutedColor, null, 0L, 0L,
            null, null, 0L, 0, false, 0, 0, null, paddingRight, composer, 48, 0, 131064
        )
        // Closes the card node, so the button below belongs to the outer column.
        composer.endGroup(true)

        // Shifting left by 18 moves the first slot (bits 1 to 3) to bits 19 to 21, the seventh
        // slot. That matches onNavigateToSubscription's seventh position in the button call.
        CoreComponents.button(
            Strings.stringResource(2131951868, composer),
            ButtonStyle(PrimaryButtonKind.INSTANCE, null, 6),
            SizeModifiers.fillMaxWidth(TestTags.testTag(dispose, "AiTutorConversationFreeTalkPremiumButton"), 1.0f),
            false, false, false,
            onNavigateToSubscription,
            false, false, 0L, null, null,
            composer,
            (0x380000 and (former shl 18)) or 0x180,
            0,
            4024
        )

        composer.endGroup(true)
    }

    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = ModifierCallbackRestart(onNavigateToSubscription, onLeaveFreeChat, latter, 7)
    }
}

/**
 * Draws a loading placeholder: a full-width column, spaced 12 apart, of four rows, each holding
 * two equally weighted ThreeDotsLoader cards.
 */
fun LearnWithSongsSkeleton(modifier: Modifier2, composer: Composer, recompositionCounter: Int) {
    val setModifier = ComposeUiNode.SetModifier
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    composer.startRestartGroup(344284622)
    if (composer.shouldExecute(recompositionCounter and 1, (recompositionCounter and 3) != 2)) {
        val toLongArrayResult = SizeModifiers.fillMaxWidth(
            TestTags.testTag(modifier, "LearnWithSongsSongsLoading"),
            1.0f
        )

        val rowRepeatCount = ColumnKit.columnPolicy(
            SpacedArrangement(12.0f, true, SupportKit(3)),
            Alignment.Start,
            composer,
            6
        )

        val targetDayOfMonthTo = java.lang.Long.hashCode(composer.compoundKeyHash)
        val am = composer.currentCompositionLocalMap
        val updateDurationUpdate = UiKit.materializeModifier(composer, toLongArrayResult)

        composer.startReusableNode()

        val inserting = composer.inserting
        val factory = UiLayoutNode.FACTORY
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }

        NodeUpdates.update(composer, rowRepeatCount, setMeasurePolicy)
        NodeUpdates.update(composer, am, setLocals)
        NodeUpdates.update(composer, targetDayOfMonthTo, setKeyHash)
        NodeUpdates.syncKeyHash(composer)
        NodeUpdates.update(composer, updateDurationUpdate, setModifier)
        
        // The replace group around the loop keeps the four rows under one group key.
        composer.startReplaceGroup(-1257505147)
        for (songIndex in 0 until 4) {
            // Each row's height comes from its children's minimum intrinsic height, which gives
            // the cards' fillMaxHeight a finite height to fill.
            val maxHeightIntrinsic = IntrinsicModifiers.height(
                SizeModifiers.fillMaxWidth(Modifier, 1.0f),
                IntrinsicDimension.Min
            )
            val pfg = RowKit.rowPolicy(
                SpacedArrangement(12.0f, true, SupportKit(3)),
                Alignment.Top,
                composer,
                6
            )

            val colorStateList = java.lang.Long.hashCode(composer.compoundKeyHash)
            val themeDataByKey = composer.currentCompositionLocalMap

            val maxHeightIntrinsic2 = UiKit.materializeModifier(composer, maxHeightIntrinsic)

            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.update(composer, pfg, setMeasurePolicy)
            NodeUpdates.update(composer, themeDataByKey, setLocals)
            NodeUpdates.update(composer, colorStateList, setKeyHash)
            NodeUpdates.syncKeyHash(composer)
            NodeUpdates.update(composer, maxHeightIntrinsic2, setModifier)
            
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // Weight 1 on both cards splits the row width equally after the 12 spacing.
            ThreeDotsLoader(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer, 0)
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            ThreeDotsLoader(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer, 0)
            composer.endGroup(true)
            }
        // The first endGroup closes the loop's replace group, and the second closes the column
        // node.
        composer.endGroup(false)
        composer.endGroup(true)
        } else {
        composer.skipToGroupEnd()
        }

    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = ModifierRestart(modifier, recompositionCounter, 25)
    }
}

/**
 * Builds an EmptySession from the two given values, with its third field left null.
 */
fun createEmptySession(
    baggage: SessionContext,
    sessionId: SessionOwner
): EmptySession {
    return EmptySession(
        baggage,
        sessionId,
        null,
    )
}

/**
 * Bits in defaultsMask force arguments to null: bit 4 clears label and bit 8 clears workflow,
 * whatever was passed. A mask of 12 clears both, and a mask of 4 keeps workflow.
 */
fun newWidgetSession(
    sessionID: SessionKey,
    baggage: SessionOwner,
    label: String?,
    workflow: SessionExtras?,
    defaultsMask: Int
): WidgetSession {
    val resolvedLabel = if ((defaultsMask and 4) != 0) null else label
    val resolvedWorkflow = if ((defaultsMask and 8) != 0) null else workflow
    return WidgetSession(sessionID, baggage, resolvedLabel, resolvedWorkflow)
}

/**
 * Draws two equal-width buttons separated by a 1-wide spacer. The previous button gets
 * !isFirstCard as its last argument, and the next button always gets false.
 */
fun QuizCardNavigation(
    isFirstCard: Boolean,
    onPrevious: Function0<*>,
    onNext: Function0<*>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1381821654)
    // isFirstCard, onPrevious and onNext take the first three slots, so the skip test is mask 0x93
    // against 146.
    val dirty = changed or (if (composer.changed(isFirstCard)) 4 else 2) or
            (if (composer.changedInstance(onPrevious)) 32 else 16) or
            (if (composer.changedInstance(onNext)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val root = Modifier
        val container = UiKit.paddingSymmetric(TestTags.testTag(root, "QuizCardNavigationContainer"), 10.0f, 0.0f, 2)
        val weight = 1.0f
        val rowModifier = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(container, 1.0f), null, 3)
        val rowPolicy = RowKit.rowPolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap
        val materialized = UiKit.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiLayoutNode.FACTORY)
        } else composer.useNode()
        NodeUpdates.update(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdates.update(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdates.update(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdates.syncKeyHash(composer)
        NodeUpdates.update(composer, materialized, ComposeUiNode.SetModifier)
        val previousModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // (dirty shl 3) and 0x380 moves onPrevious's bits from the second slot into the third.
        PreviousCardButton.render(
            (dirty shl 3) and 0x380,
            composer,
            previousModifier.then(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)),
            onPrevious,
            !isFirstCard
        )
        UiKit.spacer(composer, SizeModifiers.width(root, 1.0f))
        val nextModifier = SizeModifiers.fillMaxWidth(root, 1.0f)
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // onNext is already in the third slot, so its bits pass through as they are.
        NextCardButton.render(
            dirty and 0x380,
            composer,
            nextModifier.then(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)),
            onNext,
            false
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = QuizNavigationRestart(changed, 1, onPrevious, onNext, isFirstCard)
    }
}

/**
 * Builds a two-part annotated text: prompt, two spaces, then action, underlined and marked as a
 * clickable link tagged "logIn". The link's listener clears focus and calls onLogIn.
 */
fun LogInPromptText(
    modifier: Modifier2,
    prompt: String,
    action: String,
    onLogIn: Function0<*>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-390406833)
    // modifier gets no composer check, and prompt, action and onLogIn occupy the second to fourth
    // slots.
    val dirty = changed or (if (composer.changed(prompt)) 32 else 16) or
            (if (composer.changed(action)) 256 else 128) or
            (if (composer.changedInstance(onLogIn)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val focusController = composer.consume(CompositionLocals.FOCUS_MANAGER) as FocusController
        composer.startReplaceGroup(-1518803572)
        val builder = AnnotatedBuilder()
        // The offsets include the two spaces. A 5-character prompt and a 3-character action give
        // promptEnd 7 and actionEnd 10, matching the full text length of 5 + 2 + 3.
        val promptEnd = prompt.length + 2
        val length = prompt.length
        val actionEnd = action.length + length + 2
        builder.append(prompt)
        // The prompt style runs to promptEnd, so it covers the two spaces as well.
        builder.addStyle(
            TextStyle2.copyStyle(
                (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).bodyEmphasis,
                (composer.consume(Palette.LOCAL_COLORS) as ColorSet).accent,
                0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214
            ).span, 0, promptEnd
        )
        for (index in 0 until 2) {
            builder.append(" ")
        }
        builder.append(action)
        // Only the action span gets the footnote style with underline, and the link annotation
        // covers exactly the same range.
        builder.addStyle(
            TextStyle2.copyStyle(
                (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).footnote,
                0L, 0L, null, null, 0L, null, TextDecorations.UNDERLINE, 0, 0L, null, null, 16773119
            ).span, promptEnd, actionEnd
        )
        // The listener is rebuilt when the focus manager changes or onLogIn is reported changed
        // (fourth slot equal to 2048).
        val clickChanged = composer.changedInstance(focusController) or ((dirty and 0x1c00) == 2048)
        var listener: Any? = composer.rememberedValue()
        if (clickChanged || listener === ComposerMarkers.EMPTY) {
            listener = FocusClearingAction(0, focusController, onLogIn)
            composer.updateRememberedValue(listener)
        }
        val link = ClickableLink("logIn", null, listener as LinkListener)
        val range = AnnotationRange(link, promptEnd, actionEnd, null, 8)
        builder.annotations.add(range)
        // The text is rebuilt every time the body runs; only the listener is remembered.
        val text = builder.build()
        composer.endGroup(false)
        TextKit.annotatedText(
            text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 48, 0, 524284
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = LogInPromptRestart(changed, 0, modifier, prompt, action, onLogIn)
    }
}

/**
 * Draws an email and password form in a scrolling column that adjusts for the keyboard. Inputs are
 * disabled while field.isLoading is true. Error rows animate in for an email error and for each of
 * two failure statuses.
 */
fun AuthorizationFormContent(
    countableItems: Modifier2,
    field: AuthFormState,
    dispose: Function1<*, *>,
    item: Composer,
    changed: Int
) {
    item.startRestartGroup(-1552873546)
    val dirty = changed or 6 or (if (item.changed(field)) 32 else 16) or
            (if (item.changedInstance(dispose)) 256 else 128)
    val restartModifier: Modifier2
    if (item.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val focusController = item.consume(CompositionLocals.FOCUS_MANAGER) as FocusController
        val scroll = ScrollKit.rememberScroll(0, 0, 1, item)
        val root = Modifier
        val columnModifier = ImeModifiers.adjustForKeyboard(ScrollKit.scroll(root, scroll, true, true), null, 3)
        val columnPolicy = ColumnKit.columnPolicy(Arrangement.Top, Alignment.Start, item, 0)
        val keyHash = java.lang.Long.hashCode(item.compoundKeyHash)
        val locals = item.currentLocals()
        val materialized = UiKit.materializeModifier(item, columnModifier)
        item.startReusableNode()
        if (item.inserting) {
            item.createNode(UiLayoutNode.FACTORY)
        } else item.useNode()
        NodeUpdates.update(item, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdates.update(item, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdates.update(item, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdates.syncKeyHash(item)
        NodeUpdates.update(item, materialized, ComposeUiNode.SetModifier)
        val emailLabel = Strings.stringResource(2131953409, item)
        val email = field.email
        val status = field.submitStatus
        val emailError = field.emailError
        val enabled = !field.isLoading
        val emailActions = KeyboardActionsSpec(null, null, 63)
        val emailOptions = KeyboardOptionsSpec(0, 6, 6, 113)
        val emailPlaceholder = Strings.stringResource(2131953410, item)
        val noEmailError = NoEmailError.INSTANCE
        // Any email error other than NoEmailError marks the input invalid and shows the error row
        // below it.
        val emailInvalid = emailError != noEmailError
        val emailModifier = TestTags.testTag(root, "AuthorizationFormEmailInput")
        // Callbacks that forward to dispose are rebuilt only when dispose is reported changed
        // (third slot equal to 256).
        val callbackFlags = dirty and 0x380
        val emailChanged = if (callbackFlags == 256) 1 else 0
        var onEmailChange: Any? = item.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (emailChanged != 0 || onEmailChange === empty) {
            onEmailChange = ValueChangeForwarder(22, dispose)
            item.updateRememberedValue(onEmailChange)
        }
        InputKit.textInput(
            emailModifier, emailLabel, email, onEmailChange as Function1<*, *>, emailActions, emailOptions,
            emailPlaceholder, enabled, emailInvalid, false, null, item, 6, 1536
        )
        RuntimeKit.animatedVisibility(
            emailError != noEmailError, null, null, null, "AuthorizationForm",
            RuntimeKit.composableLambda(-1677780732, EmailErrorContent(6, field, dispose), item),
            item, 1769478, 14
        )
        val passwordLabel = ComposeShortcuts.spacedString(20.0f, 2131953411, item, item, root)
        val password = field.password
        val passwordOptions = KeyboardOptionsSpec(0, 7, 7, 113)
        val doneChanged = item.changedInstance(focusController) or (callbackFlags == 256)
        var onDone: Any? = item.rememberedValue()
        if (doneChanged || onDone === empty) {
            // The keyboard done action captures the focus manager and dispose, so it is rebuilt
            // when either of them changes.
            onDone = KeyboardDoneAction(focusController, dispose, 0)
            item.updateRememberedValue(onDone)
        }
        val onDoneAction = onDone as Function1<*, *>
        val passwordActions = KeyboardActionsSpec(onDoneAction, null, 62)
        val passwordInvalid = field.passwordError != NoPasswordError.INSTANCE
        val passwordHidden = field.passwordHidden
        val passwordModifier = TestTags.testTag(root, "AuthorizationFormPasswordInput")
        val passwordChanged = if (callbackFlags == 256) 1 else 0
        var onPasswordChange: Any? = item.rememberedValue()
        if (passwordChanged != 0 || onPasswordChange === empty) {
            onPasswordChange = ValueChangeForwarder(23, dispose)
            item.updateRememberedValue(onPasswordChange)
        }
        val onPasswordChangeAction = onPasswordChange as Function1<*, *>
        // The submit action also captures field, so it is rebuilt as well when field is reported
        // changed (second slot equal to 32).
        val submitChanged = (if ((dirty and 0x70) == 32) 1 else 0) or (if (callbackFlags == 256) 1 else 0)
        var onSubmit: Any? = item.rememberedValue()
        if (submitChanged != 0 || onSubmit === empty) {
            onSubmit = PasswordSubmitAction(9, field, dispose)
            item.updateRememberedValue(onSubmit)
        }
        InputKit.textInput(
            passwordModifier, passwordLabel, password, onPasswordChangeAction, passwordActions, passwordOptions,
            "\u2022\u2022\u2022\u2022\u2022\u2022", enabled, passwordInvalid, passwordHidden,
            onSubmit as Function0<*>, item, 1572870, 0
        )
        // FailureStatus and BlockedStatus each show their own error row, and any other status
        // shows neither.
        RuntimeKit.animatedVisibility(
            status == FailureStatus.INSTANCE, null, null, null, "AuthorizationForm",
            RuntimeKit.composableLambda(48214459, AuthErrorContent(field, 0), item),
            item, 1769478, 14
        )
        RuntimeKit.animatedVisibility(
            status == BlockedStatus.INSTANCE, null, null, null, "AuthorizationForm",
            RuntimeKit.composableLambda(1558236284, AuthErrorContent(field, 1), item),
            item, 1769478, 14
        )
        item.endGroup(true)
        restartModifier = root
    } else {
        item.skipToGroupEnd()
        restartModifier = countableItems
    }
    val scopeUpdateScope = item.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.updateBlock = AuthorizationFormRestart(restartModifier, field, dispose, changed, 0)
    }
}

/**
 * Pairs keys from hx with values from newHx by position. zip stops at the shorter list, so three
 * keys and two values give a map of two entries, and a repeated key keeps its last value.
 */
fun mergeItemMaps(hx: ItemCollection, newHx: ItemCollection): ItemMap {
    hx.items().size
    newHx.items().size
    val keys = hx.items().map { entry -> entry.key() }
    val values = newHx.items().map { entry -> WrappedValue(1, entry.value()) }
    return ItemMap(keys.zip(values).toMap())
}

/**
 * Lists one info object per child of the holder's layout node: measuring info when the node counts
 * as active, placed info otherwise.
 */
fun memResources(holder: LayoutInfoHolder): ArrayList<Any?> {
    val node = (holder as NodeOwner).layoutNode()
    val busy = isNodeInActiveState(node)
    val children = node.childNodes()
    val nodeList = children as NodeList
    val vector = nodeList.vector
    // The list is presized to the child count and filled in child order.
    val list = ArrayList<Any?>(vector.size)
    val count = vector.size
    for (index in 0 until count) {
        val child = nodeList[index] as UiLayoutNode
        list.add(if (busy) child.measuringInfo() else child.placedInfo())
    }
    return list
}
