/*
 * Gathers plain helpers and Compose UI functions: color blending between sRGB and linear light,
 * JSON conversion for analytics events, recursive file deletion, a box-header scan over peeked
 * bytes, copy-on-write list edits, fling and edge-effect math, and a walk up the UI node tree for
 * a scroll-into-view parent. Each function that takes a Composer opens a restart group and packs
 * per-parameter change states into a dirty bitmask. It runs or skips its body from that mask and
 * stores a restart lambda on the scope returned by endRestartGroup. Many of them emit layout nodes
 * between startReusableNode and endNode. Remembered values are read back in call order, so every
 * remember step must keep its place. getCoroutineStackFrame lazily fills the shared
 * ModuleNameCache.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.content.Context
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.widget.EdgeEffect
import com.cyrirel.words.main.MainActivity
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Maps each ScreenType to a fixed index. The when has no else branch, so these four cases are
 * every ScreenType, and a new case will not compile until it is mapped here. The order differs
 * from toKindRank: ScreenTypeFour is 1 here but 3 there, so the two numbers are not
 * interchangeable.
 */
fun screenTypeToKindIndex(type: ScreenType): Int = when (type) {
    ScreenTypeFour  -> 1
    ScreenTypeOne   -> 2
    ScreenTypeThree -> 3
    ScreenTypeTwo   -> 4
}

/**
 * Deletes everything below dir depth first but leaves dir itself in place; a caller that wants it
 * gone must delete it afterwards. Each subdirectory is emptied by the recursive call before
 * fileSystem.delete removes it.
 */
@Throws(IOException::class)
fun deleteRecursively(fileSystem: FileStore, dir: StoragePath) {
    // A directory that cannot be listed because it is not found counts as already empty, so the
    // function returns without error.
    val children: List<StoragePath> = try {
        fileSystem.list(dir)
    } catch (e: FileNotFoundException) {
        return
    }
    // Keep deleting after a failure and report the first error at the end
    var firstError: IOException? = null
    for (child in children) {
        try {
            // If metadata or the recursive call throws, the delete of this child is skipped and
            // the loop goes on to the next child.
            if (fileSystem.metadata(child).isDirectory) {
                deleteRecursively(fileSystem, child)
            }
            fileSystem.delete(child)
        } catch (e: IOException) {
            if (firstError == null) {
                firstError = e
            }
        }
    }
    if (firstError != null) {
        throw firstError
    }
}

/**
 * Returns true only when the default display reports isHdr and also lists Dolby Vision among its
 * supported HDR types; an HDR display that offers only other HDR types gives false. A missing
 * DisplayManager, a missing default display or null capabilities also give false.
 */
fun supportsHdr(context: Context): Boolean {
    val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
    val display = dm?.getDisplay(Display.DEFAULT_DISPLAY)
    if (display != null && display.isHdr) {
        val caps = display.hdrCapabilities ?: return false
        for (type in caps.supportedHdrTypes) {
            if (type == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) return true
        }
    }
    return false
}

fun intsEqual(i1 : Int, i2 : Int) = i1 == i2

// Blends two ARGB colors in linear light
fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
    // Equal colors or a fraction at or below 0 return startColor untouched, and a fraction at or
    // above 1 returns endColor, so the curve work below runs only for fractions strictly between 0
    // and 1. NaN fails both tests and goes on to the lerp.
    if (startColor == endColor || fraction <= 0f) return startColor
    if (fraction >= 1f) return endColor
    // Alpha is read as a plain 0–1 fraction and is never converted between curves; only the three
    // color channels go through srgbToLinear.
    val startA = ((startColor shr 24) and 0xff) / 255f
    val startR = srgbToLinear(((startColor shr 16) and 0xff) / 255f)
    val startG = srgbToLinear(((startColor shr 8) and 0xff) / 255f)
    val startB = srgbToLinear((startColor and 0xff) / 255f)
    val endR = srgbToLinear(((endColor shr 16) and 0xff) / 255f)
    val endG = srgbToLinear(((endColor shr 8) and 0xff) / 255f)
    val endB = srgbToLinear((endColor and 0xff) / 255f)
    // Each channel is interpolated by Interpolation.lerp in linear space, with the arguments in
    // the order end value, start value, fraction, start value again; keep that order when editing.
    val a = Interpolation.lerp(((endColor shr 24) and 0xff) / 255f, startA, fraction, startA)
    val r = Interpolation.lerp(endR, startR, fraction, startR)
    val g = Interpolation.lerp(endG, startG, fraction, startG)
    val b = Interpolation.lerp(endB, startB, fraction, startB)
    // Linear results go back through linearToSrgb and are scaled to 0–255 before rounding. If lerp
    // yields the midpoint 0.5 for a black-to-white blend at 0.5, each channel encodes to about
    // 0.735 and rounds to 188, lighter than the 128 that a plain sRGB average would give.
    val red = linearToSrgb(r) * 255f
    val green = linearToSrgb(g) * 255f
    val blue = linearToSrgb(b) * 255f
    // Channels are packed back as ARGB, with alpha in bits 24–31, red in 16–23, green in 8–15 and
    // blue in 0–7. The order of the or operations does not matter because the fields do not
    // overlap.
    val alphaBits = Math.round(a * 255f) shl 24
    val rgbBits = (Math.round(red) shl 16) or alphaBits or (Math.round(green) shl 8)
    return Math.round(blue) or rgbBits
}

/**
 * Turns one event object into an AnalyticsEvent, or returns null when it has no usable name or
 * time. When event_properties is present as an object it becomes a map whose values are converted
 * by jsonToKotlin. When it is absent or not an object, properties is null rather than an empty
 * map.
 */
@Throws(JSONException::class)
fun parseEvent(json: JSONObject): AnalyticsEvent? {
    val eventName = json.optString("event_name", "")
    // optString falls back to the empty string, so a missing name, an empty name and a name made
    // only of whitespace all end here.
    if (eventName.isBlank()) return null

    // optDouble returns the NaN fallback when time is missing or cannot be read as a number, so
    // NaN is what rejects the event. A numeric string is accepted as well.
    val timestamp = json.optDouble("time", Double.NaN)
    if (timestamp.isNaN()) return null

    val propsJson = json.optJSONObject("event_properties")
    val properties = propsJson?.let {
        // buildMap keeps insertion order, so the properties follow the order in which keys()
        // returns them.
        buildMap<String, Any?> {
            val keys = it.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                put(key, jsonToKotlin(it.opt(key)))
            }
        }
    }

    return AnalyticsEvent(eventName, timestamp, properties)
}

/**
 * Catches every exception, including the JSONException for malformed text, and returns null, so
 * callers cannot tell bad JSON from a rejected event.
 */
fun parseEventJson(rawJson: String): AnalyticsEvent? =
    try { parseEvent(JSONObject(rawJson)) } catch (_: Exception) { null }

@Throws(JSONException::class)
fun jsonToKotlin(value: Any?): Any? = when (value) {
    JSONObject.NULL -> null
    is JSONObject -> buildMap<String, Any?> {
        val keys = value.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            put(key, jsonToKotlin(value.get(key)))
        }
    }
    is JSONArray -> buildList<Any?> {
        for (i in 0 until value.length()) {
            add(jsonToKotlin(value.get(i)))
        }
    }
    else -> value
}

/**
 * Returns the bundle's string for key, and treats a missing key, a null value, an empty string and
 * whitespace-only text alike as null.
 */
fun getNonBlankString(key : String, bundle : Bundle) : String? {
    val value = bundle.getString(key, null)
    return if (value != null && value.isNotBlank()) value else null
}

/**
 * Builds a StackTraceElement for a suspended continuation from its CoroutineDebugInfo annotation,
 * or returns null when the annotation is missing or its v field is below 1. The current label,
 * read by reflection, picks an entry of metadata.l for the line number. The class name gets a
 * module prefix when the reflective calls cached in ModuleNameCache can find one.
 */
fun getCoroutineStackFrame(continuation : TracedContinuation) : StackTraceElement? {
    val metadata = continuation.javaClass.getAnnotation(CoroutineDebugInfo::class.java)
    if (metadata == null || metadata.v < 1) return null
    var labelIndex = -1
    try {
        // label is read by reflection with access forced. Any exception, such as the field not
        // existing, leaves labelIndex at -1.
        val labelField = continuation.javaClass.getDeclaredField("label")
        labelField.isAccessible = true
        val label = labelField.get(continuation)
        // A label that is not an Int counts as 0. The index is the label minus one: label 3 reads
        // metadata.l[2], while label 0 gives -1 and no lookup at all.
        labelIndex = ((if (label is Int) label else null) ?: 0) - 1
    } catch (e : Exception) {
        // without a readable label the line number stays unknown
    }
    // A negative index yields line number -1, which StackTraceElement takes as an unknown line.
    val lineNumber = if (labelIndex >= 0) metadata.l[labelIndex] else -1
    var cache = ModuleNameCache.cache
    val unavailable = ModuleNameCache.unavailable
    // The three reflective methods are looked up once and stored in ModuleNameCache.cache. If the
    // lookup fails, the shared unavailable value is stored instead, so later calls skip both the
    // lookup and the module-name step.
    if (cache == null) {
        try {
            val getModule = Class::class.java.getDeclaredMethod("getModule")
            val getDescriptor = continuation.javaClass.classLoader.loadClass("java.lang.Module").getDeclaredMethod("getDescriptor")
            val getName = continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name")
            cache = ValueTriple(getModule, getDescriptor, getName, 28)
            ModuleNameCache.cache = cache
        } catch (e : Exception) {
            ModuleNameCache.cache = unavailable
            cache = unavailable
        }
    }
    var moduleName : String? = null
    // An identity check against the unavailable value decides whether the cached methods are used.
    // Each step after it stops quietly at a null module, a null descriptor or a name that is not a
    // String.
    if (cache !== unavailable) {
        val getModule = cache?.first as Method?
        if (getModule != null) {
            val module = getModule.invoke(continuation.javaClass)
            if (module != null) {
                val getDescriptor = cache?.second as Method?
                if (getDescriptor != null) {
                    val descriptor = getDescriptor.invoke(module)
                    if (descriptor != null) {
                        val getName = cache?.third as Method?
                        val name = getName?.invoke(descriptor)
                        if (name is String) {
                            moduleName = name
                        }
                    }
                }
            }
        }
    }
    // With a module name the class becomes module/class; for example, a module named app and class
    // a.B give app/a.B. Without one, metadata.c is used as it is.
    val className = if (moduleName == null) metadata.c else "$moduleName/${metadata.c}"
    return StackTraceElement(className, metadata.m, metadata.f, lineNumber)
}

/**
 * Returns the derivative at t of a cubic Hermite segment from p0 to p1 with end tangents m0 and
 * m1. The tangent terms are multiplied by scale, while the position term is not. Expanded, the
 * slope is scale·(m0(3t²−4t+1) + m1(3t²−2t)) + (p1−p0)(6t−6t²). At t = 0 it is m0·scale and at t =
 * 1 it is m1·scale. At t = 0.5 with zero tangents it is 1.5(p1−p0).
 */
fun cubicHermiteSlope(scale: Float, t: Float, p0: Float, p1: Float, m0: Float, m1: Float): Float {
    val tSquared = t * t
    return ((m0 + m1) * 3f * tSquared + (m0 - (2f * m0 + m1) * (2f * t))) * scale - (p0 - p1) * ((t - tSquared) * 6f)
}

fun isOneOrTwo(value: Int): Boolean = value == 1 || value == 2

/**
 * Ranks ScreenType in a different order from screenTypeToKindIndex, with ScreenTypeOne first and
 * ScreenTypeTwo last. As a when with no else, it must be updated whenever a ScreenType case is
 * added.
 */
fun toKindRank(type: ScreenType): Int = when (type) {
    ScreenTypeOne   -> 1
    ScreenTypeThree -> 2
    ScreenTypeFour  -> 3
    ScreenTypeTwo   -> 4
}

/**
 * Bridges a callback client to a suspending caller. A fresh CompletableResult becomes the
 * callback's target, then the request is enqueued, then the result is awaited. The target is set
 * before enqueue, so a callback that fires during enqueue already has somewhere to deliver.
 */
fun awaitCallback(client: CallbackClient, request: ClientRequest, continuation: ResultContinuation): Any? {
    val result: AwaitableResult = CompletableResult()
    val callback = ResultCallback(10)
    callback.target = result
    client.enqueue(request, callback)
    return result.await(continuation)
}

/**
 * Returns a new list in which the element at index is replaced by transform's result, and leaves
 * the input list unchanged. An index outside 0 until size throws IndexOutOfBoundsException before
 * transform runs.
 */
fun <T> replaceAt(index: Int, list: List<T>, transform: (T) -> T): List<T> {
    val copy = list.toMutableList()
    copy[index] = transform(copy[index])
    return copy
}

/**
 * Walks box headers by peeking and returns true once the wanted box is found. The first box must
 * carry the type and brand checked below. With isFtyp false, that first box alone decides the
 * answer. With isFtyp true, the scan moves past it and skips other boxes until one matches the
 * second type constant. A failed peek, a size smaller than its header or a failed first-box check
 * returns false.
 */
@Throws(IOException::class)
fun findMovieBox(input : FeatureConfig2, isFtyp : Boolean) : Boolean {
    // Sixteen bytes cover the largest header read here: an 8-byte size and type, plus an 8-byte
    // extended size.
    val header = BitReader(16)
    var firstBox = true
    while (true) {
        // Each box starts by resetting the reader to 8 bytes, the length of a plain header.
        header.reset(8)
        // A false peek, for example when the input ends before a full header, ends the search with
        // false.
        if (!input.peek(header.data, 0, 8, true))
            return false
        var boxSize = header.readUnsignedInt()
        val boxType = header.readInt()
        val headerSize : Int
        if (boxSize == 1L) {
            // 64-bit box size follows the type
            if (!input.peek(header.data, 8, 8, true))
                return false
            // setLimit(16) lets the reader go on into bytes 8–15, which were just peeked, after
            // readUnsignedInt and readInt took the first eight.
            header.setLimit(16)
            boxSize = header.readUnsignedLong()
            headerSize = 16
        } else {
            headerSize = 8
        }
        val headerLength = headerSize.toLong()
        // A size smaller than its own header cannot hold the header; a declared size of 0 also
        // lands here and stops the scan with false.
        if (boxSize < headerLength)
            return false
        // Example: a 24-byte box with an 8-byte header leaves a 16-byte payload, and an extended
        // size of 40 with a 16-byte header leaves 24.
        var payloadSize = (boxSize - headerLength).toInt()
        if (firstBox) {
            // first box must be 'ftyp' with the 'heic' major brand
            if (boxType != 1718909296 || payloadSize < 8)
                return false
            // Only the first 4 payload bytes are peeked for the brand comparison; the payload had
            // to be at least 8 bytes to reach this point.
            header.reset(4)
            input.peekFully(header.data, 0, 4)
            if (header.readInt() != 1751476579)
                return false
            if (isFtyp) {
                // Four payload bytes were already peeked for the brand, so only the rest is
                // skipped; a 20-byte payload skips 16.
                payloadSize -= 4
                input.skipPeek(payloadSize)
                firstBox = false
                continue
            }
        } else if (boxType != 1836086884) {
            // not the 'mpvd' box: skip its payload
            if (payloadSize != 0)
                // A zero-length payload needs no skip. Any other payload is passed over, so the
                // next loop reads the following header.
                input.skipPeek(payloadSize)
            continue
        }
        // Reached either for the first box when isFtyp is false, or for a later box whose type
        // matched.
        return true
    }
}

/**
 * Parses text as markdown and renders it into StyledText through a StyledTextVisitor. Unlike
 * buildStyledText, it gives the visitor no link handler or link color, only the constructor
 * argument 0.
 */
fun buildPlainStyledText(text: String, parser: MarkdownParser): StyledText {
    val visitor = StyledTextVisitor(0)
    parser.parse(text).accept(visitor)
    return (visitor.builder as StyledTextBuilder).toStyledText()
}

/**
 * Copies source, width and height from an ImageBlock into a new ImageSpec; nothing else from the
 * block is carried over.
 */
fun cloneRecord(block : ImageBlock) = ImageSpec(block.source, block.width, block.height)

/**
 * Finds the StyleKind whose id equals descriptor.id and maps it to its resolved style object. An
 * unknown id returns null, and so does CUSTOM when customValues is null; otherwise CUSTOM wraps
 * all six custom values in order. If two kinds share an id, firstOrNull takes the one declared
 * first.
 */
fun resolveStyle(descriptor: StyleDescriptor): ResolvedStyle? {
    val id = descriptor.id
    val kind = StyleKind.entries.firstOrNull { it.id == id }
    return when (kind) {
        null -> null
        StyleKind.ONE -> ResolvedStyleOne
        StyleKind.TWO -> ResolvedStyleTwo
        StyleKind.THREE -> ResolvedStyleThree
        StyleKind.FOUR -> ResolvedStyleFour
        StyleKind.FIVE -> ResolvedStyleFive
        StyleKind.SIX -> ResolvedStyleSix
        StyleKind.SEVEN -> ResolvedStyleSeven
        StyleKind.CUSTOM -> {
            val values = descriptor.customValues
            if (values != null) {
                ResolvedStyleCustom(CustomStyleSpec(values.first, values.second, values.third, values.fourth, values.fifth, values.sixth))
            } else {
                null
            }
        }
    }
}

/**
 * Buckets items by the screen type of their item class, then orders the buckets with
 * ScreenGroupComparator. Items keep their input order inside a bucket, and only types that
 * actually occur get a group, so an empty input gives an empty list.
 */
fun groupAndSortByKind(items: List<SessionItem>, isForwardSort: Boolean): List<ScreenGroup> {
    val grouped = mutableMapOf<ScreenType, MutableList<SessionItem>>()
    for (item in items) {
        // The when has no else, so these three classes are every SessionItem subtype. None of them
        // maps to ScreenTypeTwo, so no group of that type is built here.
        val type = when (item) {
            is ScreenOneItem   -> ScreenTypeOne
            is ScreenThreeItem -> ScreenTypeThree
            is ScreenFourItem  -> ScreenTypeFour
        }
        grouped.getOrPut(type) { mutableListOf() }.add(item)
    }
    // mutableMapOf keeps first-seen order and sortedWith is stable, so groups that the comparator
    // ranks equal stay in the order their first item appeared.
    return grouped.map { (type, list) -> ScreenGroup(type, list) }
        .sortedWith(ScreenGroupComparator(isForwardSort))
}

/**
 * Reverse of jsonToKotlin: maps become JSONObject and lists become JSONArray, recursively, and
 * other values are returned as they are. Entries whose key is not a String are dropped without
 * error, so mapOf(1 to "a") becomes an empty object.
 */
@Throws(JSONException::class)
fun Any?.toJsonValue(): Any? = when (this) {
    is Map<*, *> -> JSONObject().also { json ->
        for ((key, v) in this) {
            if (key is String) json.put(key, v.toJsonValue())
        }
    }
    is List<*> -> JSONArray().also { array ->
        for (item in this) array.put(item.toJsonValue())
    }
    else -> this
}

/**
 * Shows a string resource, parsed as markdown, as styled text inside a box with symmetric padding
 * of 10. Links in it go to the current UriOpener through a LinkOpener. Bit 1 of defaults means
 * modifier was omitted; this marks its change slot static and makes the box use EmptyModifier.
 */
fun AuthorizationTerms(changed: Int, defaults: Int, composer: Composer, modifier: Modifier) {
    composer.startRestartGroup(-728822549)
    val noModifier = defaults and 1
    // Change states sit in 3-bit slots from bit 1 upward, and for this slot 2 means unchanged, 4
    // changed and 6 static. A slot the caller already filled is kept as is; only an empty slot is
    // filled by comparing modifier now.
    val dirty = if (noModifier != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (composer.changedObject(modifier)) 4 else 2)
    } else {
        changed
    }
    val resolvedModifier: Modifier
    // The mask keeps bit 0 and the slot's low bit. The comparison is false, and the body is
    // skipped, only when bit 0 is clear and the slot reads 2 or 6.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val root = EmptyModifier
        resolvedModifier = if (noModifier != 0) root else modifier
        val template = ResourceStrings.get(2131951670, composer)
        val context = composer.consume(AndroidLocals.context) as Context
        // The parser is remembered with no key, so it is built on the first composition and reused
        // afterwards. Remembered slots are read in order, so this step must stay before the link
        // handler's.
        var parserValue: Any? = composer.rememberedValue()
        val empty = Composer.Empty
        if (parserValue === empty) {
            parserValue = MarkdownParser.builder(context).build()
            composer.updateRememberedValue(parserValue)
        }
        val parser = parserValue as MarkdownParser
        val uriOpener = composer.consume(UiLocals.uriOpener) as UriOpener
        val openerChanged = composer.changedInstance(uriOpener)
        var handlerValue: Any? = composer.rememberedValue()
        // The link handler is rebuilt whenever a different UriOpener instance is supplied, so
        // clicks reach the current one.
        if (openerChanged || handlerValue === empty) {
            handlerValue = LinkOpener(uriOpener, 0)
            composer.updateRememberedValue(handlerValue)
        }
        val onLinkClick = handlerValue as (Any?) -> Unit
        val linkColor = BaseColors.accent
        val visitor = StyledTextVisitor(onLinkClick, linkColor)
        // The styled text itself is not remembered; it is rebuilt from the template each time this
        // body runs.
        parser.parse(template).accept(visitor)
        val terms = (visitor.builder as StyledTextBuilder).toStyledText()
        val boxModifier = LayoutModifiers.paddingSymmetric(resolvedModifier, 0f, 10f, 1)
        val policy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = LayoutModifiers.materialize(composer, boxModifier)
        // Node emission follows a fixed order: start the node, create it on first insertion or
        // reuse the existing one, set measure policy, composition locals and key hash, finish,
        // then set the modifier. The matching endNode closes it after the children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.finish(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val style = (composer.consume(TypographyLocals.typography) as AppTypography).body
        val textColor = AppColors.primary
        // The test tag is applied to EmptyModifier, not to the caller's modifier, which stays on
        // the surrounding box.
        TextViews.styledText(terms, UiBasics.testTag(root, "AuthorizationTermsText"), textColor, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, null, style, composer,
            48, 0, 261112)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Stored so the runtime can rerun this function alone; it gets resolvedModifier together
        // with the original changed and defaults bits.
        scope.block = TermsRestart(resolvedModifier, changed, defaults, 1)
    }
}

/**
 * Shows a small full-width markdown line, made from a format resource filled with a mode string
 * and the language name. isOwn wins over isAlternative when both are true, and with both false the
 * third string is used.
 */
fun LanguageLabel(isOwn: Boolean, isAlternative: Boolean, language: String, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(2125772112)
    // The slots for isOwn, isAlternative and language are always compared here and or-ed onto
    // changed. The modifier slot at bits 10–12 comes only from changed, because modifier is not
    // compared.
    val dirty = changed or (if (composer.changed(isOwn)) 4 else 2) or
        (if (composer.changed(isAlternative)) 32 else 16) or (if (composer.changedObject(language)) 256 else 128)
    // Mask 0x493 covers bit 0 and the low bit of four slots. 1170 (0x492) means all four read
    // unchanged with no forced run, which is the only case that skips the body.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val mode = ResourceStrings.get(if (isOwn) 2131952729 else if (isAlternative) 2131952731 else 2131952730, composer)
        val template = ResourceStrings.format(2131952736, arrayOf<Any?>(mode, language), composer)
        val context = composer.consume(AndroidLocals.context) as Context
        val contextChanged = composer.changedObject(context)
        var parserValue: Any? = composer.rememberedValue()
        val empty = Composer.Empty
        // The parser is rebuilt when the Context object changes.
        if (contextChanged || parserValue === empty) {
            parserValue = MarkdownParser.builder(context).build()
            composer.updateRememberedValue(parserValue)
        }
        val parser = parserValue as MarkdownParser
        val uriOpener = composer.consume(UiLocals.uriOpener) as UriOpener
        val keysChanged = composer.changedObject(template) or composer.changedObject(parser)
        var styledValue: Any? = composer.rememberedValue()
        // Styled text is remembered against both the formatted template and the parser, so a new
        // language, mode or context rebuilds it; a new UriOpener alone does not.
        if (keysChanged || styledValue === empty) {
            val onLinkClick = LinkOpener(uriOpener, 1)
            val linkColor = AppColors.primary
            val visitor = StyledTextVisitor(onLinkClick, linkColor)
            parser.parse(template).accept(visitor)
            styledValue = (visitor.builder as StyledTextBuilder).toStyledText()
            composer.updateRememberedValue(styledValue)
        }
        val styled = styledValue as StyledText
        val fillWidth = Sizing.fillMaxWidth(modifier, 1f)
        val style = (composer.consume(TypographyLocals.typography) as AppTypography).bodySmall
        TextViews.styledText(styled, fillWidth, AppColors.primary, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 261112)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LanguageLabelRestart(isOwn, isAlternative, language, modifier, changed, 0)
    }
}

/**
 * Shows a 24-size info icon button that records its own bounds. While showHint is true, it also
 * shows a HintPopup placed from those bounds. The button is enabled only while the hint is hidden.
 */
fun HintIcon(changed: Int, composer: Composer, modifier: Modifier, text: String, onClick: () -> Unit, onDismiss: () -> Unit, showHint: Boolean) {
    composer.startRestartGroup(509280132)
    // Slots in order: modifier at bits 1–3, text at 4–6, showHint at 7–9, onClick at 10–12 and
    // onDismiss at 13–15. The mask 0x2493 checks bit 0 and the low bit of each slot.
    val dirty = changed or (if (composer.changedObject(modifier)) 4 else 2) or (if (composer.changedObject(text)) 32 else 16) or
        (if (composer.changed(showHint)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024) or
        (if (composer.changedInstance(onDismiss)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        var boundsValue: Any? = composer.rememberedValue()
        val empty = Composer.Empty
        // A mutable state holding PixelRect.ZERO is remembered once. The positioned callback
        // writes the icon's bounds into it, and the popup below reads them.
        if (boundsValue === empty) {
            boundsValue = StateUtils.mutableStateOf(PixelRect.ZERO)
            composer.updateRememberedValue(boundsValue)
        }
        val bounds = boundsValue as MutableValue
        val sized = Sizing.size(modifier, 24f)
        var recorderValue: Any? = composer.rememberedValue()
        if (recorderValue === empty) {
            // The recorder writes into that bounds state and is also remembered once, so
            // onPositioned gets the same callback instance on every run.
            recorderValue = BoundsRecorder(bounds, 11)
            composer.updateRememberedValue(recorderValue)
        }
        val positioned = UiEffects.onPositioned(sized, recorderValue as (Any?) -> Unit)
        val policy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = LayoutModifiers.materialize(composer, positioned)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.finish(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val icon = InfoIcon.icon.value as VectorImage
        val iconModifier = ModifierStates.markActive(EmptyModifier, showHint)
        // dirty shl 12 masked with 0x1c00000 moves onClick's slot from bits 10–12 to 22–24, which
        // matches onClick's eighth position in this call.
        Controls.iconButton(icon, iconModifier, !showHint, false, 0f, false, null, onClick, composer, 0x1c00000 and (dirty shl 12), 120)
        composer.endNode()
        // The two branches use different group keys, so opening or closing the hint replaces the
        // popup's group instead of shifting later slots.
        if (showHint) {
            composer.startReplaceGroup(2140618272)
            val rect = bounds.value as PixelRect
            val density = composer.consume(UiLocals.density) as ScreenDensity
            // The flags move onDismiss's slot from bits 13–15 down to 1–3 and keep text at 4–6,
            // matching HintPopup's first two parameters. If showHint is true on the first
            // composition, bounds still holds the PixelRect.ZERO it was created with.
            HintPopup(onDismiss, text, PopupPositioner(14, density, rect), composer, ((dirty shr 12) and 0xe) or (dirty and 0x70))
            composer.endGroup()
        } else {
            composer.startReplaceGroup(2140800862)
            composer.endGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HintIconRestart(modifier, text, showHint, onClick, onDismiss, changed, 1)
    }
}

fun ProgressBar(progress: Int, modifier: Modifier, strokeWidth: Float, size: Float, color: Long, trackColor: Long, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2073705122)
    // Each slot is compared only when the caller left it at 0; a slot the caller already filled is
    // kept as is.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(progress)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedObject(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(strokeWidth)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(size)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(color)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(trackColor)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
    }
    // 0x92493 picks bit 0 and the low bit of seven slots, and 599186 (0x92492) is the
    // all-unchanged, not-forced pattern that skips the body.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
        composer.startDefaults()
        // With bit 0 of changed set and defaults still valid, the defaults group is skipped; this
        // function has no defaults parameter, so nothing is resolved either way.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // Values below 0 or above 100 go to SharedHelpers.fail with a message, and the function
        // returns before drawing; 100 itself is accepted.
        if (progress < 0 || progress >= 101) {
            SharedHelpers.fail("Progress value should be between 0 and 100")
            return
        }
        val policy = BoxLayouts.measurePolicy(Alignment.Center, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = LayoutModifiers.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.finish(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val canvasModifier = Sizing.size(EmptyModifier, size)
        // The drawer is rebuilt when any drawing input reads as changed: the strokeWidth, size or
        // progress slot at its changed value, or a changed color or trackColor. For the two
        // colors, an empty slot gives 0x6000 (or 0x30000) after the xor, which is above 16384 (or
        // 131072), so composer.changed is asked again.
        val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or
            ((((0xe000 and dirty) xor 0x6000) > 16384 && composer.changed(color)) || (dirty and 0x6000) == 16384) or
            ((dirty and 0xe) == 4) or
            ((((0x70000 and dirty) xor 0x30000) > 131072 && composer.changed(trackColor)) || (dirty and 0x30000) == 131072)
        var drawer: Any? = composer.rememberedValue()
        if (invalid || drawer === Composer.Empty) {
            val arc = ProgressArcDrawer(strokeWidth, size, color, progress, trackColor)
            composer.updateRememberedValue(arc)
            drawer = arc
        }
        Canvases.draw(0, composer, canvasModifier, drawer as (Any?) -> Unit)
        // (dirty shr 18) and 0xe moves content's slot from bits 19–21 to 1–3 for its own call.
        content.invoke(composer, (dirty shr 18) and 0xe)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ProgressBarRestart(progress, modifier, strokeWidth, size, color, trackColor, content, changed)
    }
}

/**
 * Lays out the promo as a rounded, surface-colored, full-width column with padding 20, holding
 * image, title, subtitle, then primary and secondary buttons, with spacers of 20, 10, 20 and 10
 * between them.
 */
fun PromoDialogContent(content: PromoContent, onPrimary: () -> Unit, onSecondary: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(555677819)
    val dirty = changed or (if (composer.changedInstance(content)) 4 else 2) or (if (composer.changedInstance(onPrimary)) 32 else 16) or
        (if (composer.changedInstance(onSecondary)) 256 else 128)
    // Slots are content at bits 1–3, onPrimary at 4–6 and onSecondary at 7–9. 0x93 against 146
    // skips the body only when all three read unchanged and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val shape = Shapes.rounded(20f)
        val root = EmptyModifier
        val containerModifier = LayoutModifiers.paddingAll(
            Sizing.fillMaxWidth(
                Backgrounds.background(Clipping.clip(root, shape), (composer.consume(AppColors.localPalette) as AppPalette).surface, Backgrounds.rectangle),
                1f
            ),
            20f
        )
        val horizontalAlignment = Alignment.CenterHorizontally
        val policy = ColumnLayouts.measurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = LayoutModifiers.materialize(composer, containerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.finish(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        // The three startReplaceGroup calls in this column have no endGroup of their own. Each is
        // followed by a Spacers.endGroupAndSpace call before the next item, so the two must move
        // together.
        composer.startReplaceGroup(1228623667)
        val image = content.image
        val width = image.width
        // A missing width or height leaves that axis free by falling back to EmptyModifier. Given
        // values are truncated with toInt, so 120.7 becomes 120.
        val widthModifier: Modifier = width?.let { Sizing.widthDp(root, it.toInt()) } ?: root
        val height = image.height
        val heightModifier: Modifier = height?.let { Sizing.heightDp(root, it.toInt()) } ?: root
        val imageModifier = widthModifier.then(heightModifier)
        Images.image(image.source, null, imageModifier, null, ContentScales.fit, null, composer, 1572912, 0, 1976)
        Spacers.endGroupAndSpace(composer, false, root, 20f, composer)
        composer.startReplaceGroup(1228640537)
        val title = content.title
        val titleText = title.text
        val titleColor = ColorResolver.resolve(title.color, composer)
        val titleAlign = TextAlignment(3)
        val typographyKey = TypographyLocals.typography
        TextViews.text(titleText, null, titleColor, null, 0L, 0L, null, titleAlign, 0L, 0, false, 0, 0, null,
            (composer.consume(typographyKey) as AppTypography).title, composer, 0, 0, 130042)
        Spacers.endGroupAndSpace(composer, false, root, 10f, composer)
        composer.startReplaceGroup(1228650655)
        val subtitle = content.subtitle
        TextViews.text(subtitle.text, null, ColorResolver.resolve(subtitle.color, composer), null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
            (composer.consume(typographyKey) as AppTypography).subtitle, composer, 0, 0, 130042)
        Spacers.endGroupAndSpace(composer, false, root, 20f, composer)
        val buttonTheme = ButtonTheme.instance
        // (dirty shl 15) and 0x380000 moves onPrimary's slot from bits 4–6 to 19–21, the slot of
        // the seventh argument. 0x180 marks the third argument, the full-width modifier, as
        // static.
        Controls.button(content.primaryAction, PrimaryButtonStyle(buttonTheme, null, 6), Sizing.fillMaxWidth(root, 1f), false, false, false, onPrimary, false, false, 0L,
            null, null, composer, ((dirty shl 15) and 0x380000) or 0x180, 0, 4024)
        LayoutModifiers.spacer(composer, Sizing.height(root, 10f))
        // Same mapping for onSecondary, shifted by 12 from bits 7–9.
        Controls.button(content.secondaryAction, SecondaryButtonStyle(buttonTheme, null, null, 6), Sizing.fillMaxWidth(root, 1f), false, false, false, onSecondary, false, false, 0L,
            null, null, composer, ((dirty shl 12) and 0x380000) or 0x180, 0, 4024)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PromoLambda(content, onPrimary, onSecondary, changed)
    }
}

/**
 * Standard sRGB decoding of a 0–1 channel: a linear segment up to 0.04045, then the 2.4 power
 * curve. For example, 0.5 decodes to about 0.214, and 0.04 gives 0.04/12.92 ≈ 0.0031.
 */
fun srgbToLinear(c: Float): Float {
    if (c <= 0.04045f) return c / 12.92f
    return Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
}

/**
 * Opens a dialog through UiEffects.showDialog. Its dismiss callback is onDismiss, and its content
 * is a composable lambda built from content, onPrimary and onDismiss.
 */
fun PromoDialog(content: PromoContent, modifier: Modifier, onPrimary: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(914390937)
    // 0x30 always marks the modifier slot static, since modifier is not read in the body; only
    // content, onPrimary and onDismiss are compared.
    val dirty = (if (composer.changedInstance(content)) 4 else 2) or changed or 0x30 or (if (composer.changedInstance(onPrimary)) 256 else 128) or
        (if (composer.changedInstance(onDismiss)) 2048 else 1024)
    var resolvedModifier = modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // (dirty shr 9) and 0xe moves onDismiss's slot from bits 10–12 to 1–3, its first-argument
        // position in showDialog, and 0x1b0 marks the next two slots static.
        UiEffects.showDialog(onDismiss, DialogOptions(5), StateUtils.composableLambda(906453730, PromoLambda(onDismiss, content, onPrimary), composer), composer,
            ((dirty shr 9) and 0xe) or 0x1b0, 0)
        // After a run the restart lambda gets EmptyModifier; after a skip it gets the caller's
        // modifier.
        resolvedModifier = EmptyModifier
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PromoDialogRestart(content, resolvedModifier, onPrimary, onDismiss, changed)
    }
}

/**
 * A 60-high clickable box with the small shape, a surface background and a 36-size back icon in
 * the center. When disabled it is drawn at 0.3 alpha, and the enabled flag passed to clickable is
 * false.
 */
fun BackButton(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    composer.startRestartGroup(428979280)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedObject(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val styled = Backgrounds.background(
            Drawing.alpha(
                Clipping.clip(Sizing.height(UiBasics.testTag(modifier, "QuizGrammarBackButton"), 60f), (composer.consume(ShapeLocals.shapes) as AppShapes).small),
                if (enabled) 1f else 0.3f
            ),
            (composer.consume(AppColors.localPalette) as AppPalette).surface,
            Backgrounds.rectangle
        )
        // The interaction source is read from the next remembered slot. On the first run,
        // ComposeHelpers.newInteractionSource supplies one instead.
        val remembered = composer.rememberedValue()
        val clickModifier = Clickables.clickable(
            styled,
            (if (remembered === Composer.Empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionSource,
            Ripples.create(true, 0f, AppColors.rippleColor, null, 250),
            enabled,
            0L,
            onClick,
            56
        )
        val policy = BoxLayouts.measurePolicy(Alignment.Center, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = LayoutModifiers.materialize(composer, clickModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.finish(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        Images.icon(48, 12, 0L, composer, BackIcon.icon.value as VectorImage, Sizing.size(EmptyModifier, 36f), null)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = BackButtonRestart(modifier, enabled, onClick, changed, 5)
    }
}

/**
 * Draws a hint bubble inside an outer box with padding and a widthIn of 0 and 206. The outer box
 * holds a shadowed, clipped, rounded bubble and a tail. Inside the bubble, a box with heightIn 65
 * shows a close icon at the top end, which calls onClose, and then the caller's content.
 */
fun HintBubble(onClose: () -> Unit, content: ComposableBlock, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1562246548)
    val dirtyClose = if ((changed and 6) == 0) {
        changed or (if (composer.changedInstance(onClose)) 4 else 2)
    } else {
        changed
    }
    val dirty = if ((changed and 0x30) == 0) dirtyClose or (if (composer.changedInstance(content)) 32 else 16) else dirtyClose
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val root = EmptyModifier
        val outerModifier = Sizing.widthIn(LayoutModifiers.paddingEach(root, 40f, 0f, 0f, 12f, 6), 0f, 206f, 1)
        val topStart = Alignment.TopStart
        val outerPolicy = BoxLayouts.measurePolicy(topStart, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = LayoutModifiers.materialize(composer, outerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutTreeNode.factory
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, outerPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val boxedHash: Int = hash
        val setHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, boxedHash, setHash)
        NodeUpdater.finish(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val bubbleShape = Clipping.clip(Shadows.shadow(root, 8f, Shapes.rounded(15f), 0L, 0L, 24), Shapes.rounded(15f))
        val paletteKey = AppColors.localPalette
        val bubbleModifier = UiBasics.testTag(
            LayoutModifiers.paddingAll(Backgrounds.background(bubbleShape, (composer.consume(paletteKey) as AppPalette).surface, Backgrounds.rectangle), 15f),
            "LetterHuntGameHintBubble"
        )
        val bubblePolicy = BoxLayouts.measurePolicy(topStart, false)
        val bubbleHash = composer.compoundKeyHash.hashCode()
        val bubbleLocals = composer.currentCompositionLocalMap()
        val bubbleMaterialized = LayoutModifiers.materialize(composer, bubbleModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, bubblePolicy, setPolicy)
        NodeUpdater.set(composer, bubbleLocals, setLocals)
        ComposeHelpers.setKeyHash(bubbleHash, composer, setHash, composer)
        NodeUpdater.set(composer, bubbleMaterialized, setModifier)
        val contentModifier = Sizing.heightIn(root, 65f, 0f, 2)
        val contentPolicy = BoxLayouts.measurePolicy(topStart, false)
        val contentHash = composer.compoundKeyHash.hashCode()
        val contentLocals = composer.currentCompositionLocalMap()
        val contentMaterialized = LayoutModifiers.materialize(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, contentPolicy, setPolicy)
        NodeUpdater.set(composer, contentLocals, setLocals)
        ComposeHelpers.setKeyHash(contentHash, composer, setHash, composer)
        NodeUpdater.set(composer, contentMaterialized, setModifier)
        val closeIcon = CloseIcon.icon.value as VectorImage
        val tint = (composer.consume(paletteKey) as AppPalette).onSurface
        val topEnd = Alignment.TopEnd
        val boxScope = BoxScopes.instance
        Images.icon(0, 4, tint, composer, closeIcon,
            UiBasics.testTag(Clicks.onClick(Sizing.size(boxScope.align(root, topEnd), 15f), onClose), "LetterHuntGameHintCloseButton"), null)
        // (dirty shr 3) and 0xe moves content's slot from bits 4–6 to 1–3 for its own invocation.
        content.invoke(composer, Integer.valueOf((dirty shr 3) and 0xe))
        // These two endNode calls close the content box and then the bubble, so the tail below
        // becomes a sibling of the bubble inside the outer box and is not clipped with it.
        composer.endNode()
        composer.endNode()
        // The tail is aligned top start and offset by -18 and 49. It uses the same surface color
        // as the bubble.
        BubbleTail(0, (composer.consume(paletteKey) as AppPalette).surface, composer, Offsets.offset(boxScope.align(root, topStart), -18f, 49f))
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HintBubbleRestart(onClose, changed, 6, content)
    }
}

/**
 * Shows a full-width column with items spaced 15 apart: a prompt string, and below it an
 * upper-cased label whose full-width click area calls onGet.
 */
fun HintPrompt(onGet: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-213443444)
    val dirty = changed or (if (composer.changedInstance(onGet)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val root = EmptyModifier
        val columnModifier = Sizing.fillMaxWidth(root, 1f)
        val policy = ColumnLayouts.measurePolicy(SpacedArrangement(15f, true, SharedHelpers(3)), Alignment.Start, composer, 6)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = LayoutModifiers.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.finish(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val prompt = ResourceStrings.get(2131952186, composer)
        val typographyKey = TypographyLocals.typography
        val body = (composer.consume(typographyKey) as AppTypography).body
        val paletteKey = AppColors.localPalette
        val promptStyle = TextStyleSpec.copyWith(body, (composer.consume(paletteKey) as AppPalette).onSurface, 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214)
        UiBasics.basicText(prompt, UiBasics.testTag(LayoutModifiers.paddingEach(root, 0f, 0f, 20f, 0f, 11), "LetterHuntGameHintPromptText"), promptStyle, null, 0,
            false, 0, 0, null, null, composer, 48, 1016)
        // Upper-casing with Locale.ROOT gives the same text under every device locale, avoiding
        // locale rules such as the Turkish dotted I.
        val label = ResourceStrings.get(2131952185, composer).uppercase(Locale.ROOT)
        val buttonStyle = TextStyleSpec.copyWith((composer.consume(typographyKey) as AppTypography).button, (composer.consume(paletteKey) as AppPalette).onSurface, 0L, null, null,
            0L, null, null, 3, 0L, null, null, 16744446)
        UiBasics.basicText(label, UiBasics.testTag(Clicks.onClick(Sizing.fillMaxWidth(root, 1f), onGet), "LetterHuntGameHintGetButton"), buttonStyle, null, 0, false, 0,
            0, null, null, composer, 0, 1016)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HintLambda(onGet, changed, 5)
    }
}

/**
 * Draws the 32 by 20 tail on a canvas. The TailDrawer is remembered and rebuilt only when the
 * color slot reads changed (4), because color is the only value it takes.
 */
fun BubbleTail(changed: Int, color: Long, composer: Composer, modifier: Modifier) {
    composer.startRestartGroup(-1231202407)
    val dirty = (if (composer.changed(color)) 4 else 2) or changed or (if (composer.changedObject(modifier)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val tailModifier = Sizing.sizeWh(modifier, 32f, 20f)
        val colorChanged = (dirty and 0xe) == 4
        var drawer: Any? = composer.rememberedValue()
        if (colorChanged || drawer === Composer.Empty) {
            drawer = TailDrawer(color, 3)
            composer.updateRememberedValue(drawer)
        }
        Canvases.draw(0, composer, tailModifier, drawer as (Any?) -> Unit)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TailRestart(changed, color, modifier)
    }
}

/**
 * Wraps SwitchRowContent in a surface tinted with the active color when checked and the inactive
 * color otherwise. The current spacing value is copied into a new SpacingValue before being passed
 * down.
 */
fun SwitchRow(checked: Boolean, state: StreakState, style: SurfaceStyle, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2024203549)
    val dirty = (if (composer.changed(checked)) 4 else 2) or changed or (if (composer.changedInstance(state)) 32 else 16) or
        (if (composer.changedObject(style)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val spacing = SpacingValue.of((composer.consume(SpacingLocals.spacing) as SpacingValue).value)
        Surfaces.surface(SurfaceStyles.tinted(style, if (checked) AppColors.activeColor else AppColors.inactiveColor), null,
            StateUtils.composableLambda(-1386722367, SwitchRowContent(spacing, checked, state), composer), composer, 384, 2)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SwitchRowRestart(checked, state, style, changed, 1)
    }
}

/**
 * Fills in defaults for a vertical lazy list and forwards everything to LazyLists.list, with the
 * literal true in its fifth position. Slots run in parameter order, three bits each, from modifier
 * at bits 1–3 to content at 28–30. When a defaults bit is set, the slot is marked static or
 * unchanged without any comparison.
 */
fun VerticalList(modifier: Modifier, state: ListScrollState, contentPadding: ContentInsets, reverse: Boolean, arrangement: ArrangementSpec,
        alignment: HorizontalAlign, fling: FlingPolicy, userScroll: Boolean, overscroll: OverscrollHandler,
        content: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(53695811)
    // defaults bits: 1 modifier, 2 state, 4 padding, 8 reverse, 0x10 arrangement, 0x20 alignment,
    // 0x40 fling, 0x80 userScroll, 0x100 overscroll. A set bit means the default value is used.
    val noModifier = defaults and 1
    var currentModifier = modifier
    // An omitted modifier gets slot value 6 directly; a supplied one is compared only if the
    // caller left its slot empty.
    var dirty = if (noModifier != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.changedObject(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    var currentState = state
    if ((changed and 0x30) == 0) {
        // A defaulted state is not compared and starts as unchanged (16); the slot is cleared
        // later once the default state is remembered.
        val stateBits = if ((defaults and 2) == 0) {
            if (composer.changedObject(state)) 32 else 16
        } else {
            16
        }
        dirty = dirty or stateBits
    }
    val noPadding = defaults and 4
    var currentPadding = contentPadding
    if (noPadding != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedObject(contentPadding)) 256 else 128)
    }
    val noReverse = defaults and 8
    var currentReverse = reverse
    if (noReverse != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(reverse)) 2048 else 1024)
    }
    var currentArrangement = arrangement
    if ((changed and 0x6000) == 0) {
        val arrangementBits = if ((defaults and 0x10) == 0) {
            if (composer.changedObject(arrangement)) 16384 else 8192
        } else {
            8192
        }
        dirty = dirty or arrangementBits
    }
    var flags = dirty
    if ((defaults and 0x20) != 0) {
        flags = flags or 0x30000
    } else if ((0x30000 and changed) == 0) {
        flags = flags or (if (composer.changedObject(alignment)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        // fling and overscroll follow the state pattern: they are compared only when passed
        // explicitly, and otherwise marked unchanged.
        flags = flags or (if ((defaults and 0x40) == 0 && composer.changedObject(fling)) 0x100000 else 0x80000)
    }
    var allFlags = flags
    if ((defaults and 0x80) != 0) {
        allFlags = allFlags or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        allFlags = allFlags or (if (composer.changed(userScroll)) 0x800000 else 0x400000)
    }
    if ((0x6000000 and changed) == 0) {
        allFlags = allFlags or (if ((defaults and 0x100) == 0 && composer.changedObject(overscroll)) 0x4000000 else 0x2000000)
    }
    if ((0x30000000 and changed) == 0) {
        allFlags = allFlags or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    var currentUserScroll = userScroll
    val currentFling: FlingPolicy
    val currentOverscroll: OverscrollHandler
    val currentAlignment: HorizontalAlign
    // 0x12492493 covers bit 0 and the low bit of all ten slots, and 306783378 (0x12492492) is the
    // pattern that skips the body.
    if (composer.shouldExecute(allFlags and 1, (0x12492493 and allFlags) != 306783378)) {
        composer.startDefaults()
        val resolved: Int
        // With bit 0 of changed set and defaults still valid, the defaults group is skipped and
        // the parameters are used as passed; only the flag bits are adjusted.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                allFlags = allFlags and 0x70.inv()
            }
            currentFling = fling
            currentOverscroll = overscroll
            // 0xf1c7ffff clears the fling slot (bits 19–21) and the overscroll slot (25–27); a
            // defaulted arrangement's slot (13–15) is cleared first.
            resolved = (if ((defaults and 0x10) != 0) allFlags and 0xe000.inv() else allFlags) and 0xf1c7ffff.toInt()
            currentAlignment = alignment
        } else {
            // In this branch, each parameter whose defaults bit is set is replaced by its
            // default value.
            currentModifier = if (noModifier != 0) EmptyModifier else currentModifier
            if ((defaults and 2) != 0) {
                currentState = ListStates.remember(0, 0, 3, composer)
                allFlags = allFlags and 0x70.inv()
            }
            if (noPadding != 0) {
                currentPadding = FixedInsets(0f, 0f, 0f, 0f)
            }
            if (noReverse != 0) {
                currentReverse = false
            }
            if ((defaults and 0x10) != 0) {
                // The default arrangement follows the resolved reverse flag: Top for normal order
                // and Bottom when reversed.
                val defaultArrangement = if (!currentReverse) Arrangement.Top else Arrangement.Bottom
                allFlags = allFlags and 0xe000.inv()
                currentArrangement = defaultArrangement
            }
            currentAlignment = if ((defaults and 0x20) != 0) Alignment.Start else alignment
            // The fling is remembered against the current decay spec and rebuilt when that
            // changes. It is created even when a fling was passed, so the decay and overscroll
            // remember calls run on every pass through this branch.
            val decay = DecaySpecs.remember(composer)
            val decayChanged = composer.changedObject(decay)
            var flingValue: Any? = composer.rememberedValue()
            if (decayChanged || flingValue === Composer.Empty) {
                flingValue = DecayFling(decay)
                composer.updateRememberedValue(flingValue)
            }
            currentFling = if ((defaults and 0x40) != 0) flingValue as DecayFling else fling
            currentOverscroll = Overscrolls.remember(composer).let { if ((defaults and 0x100) != 0) it else overscroll }
            resolved = allFlags and 0xf1c7ffff.toInt()
            // userScroll defaults to true.
            currentUserScroll = if ((defaults and 0x80) != 0) true else currentUserScroll
        }
        composer.endDefaults()
        // Flags are remapped for the callee. shl 12 moves alignment's slot from 16–18 to 28–30,
        // shr 3 moves userScroll from 22–24 to 19–21, and 0x6000 marks the fifth slot static for
        // the literal true. The second word takes arrangement from 13–15 to 1–3 and content from
        // 28–30 to 10–12.
        LazyLists.list(currentModifier, currentState, currentPadding, currentReverse, true, currentFling, currentUserScroll, currentOverscroll, currentAlignment,
            currentArrangement, null, null, content, composer,
            ((resolved shl 12) and 0x70000000) or
                ((resolved and 0xe) or 0x6000 or (resolved and 0x70) or (resolved and 0x380) or (resolved and 0x1c00) or ((resolved shr 3) and 0x380000)),
            ((resolved shr 12) and 0xe) or ((resolved shr 18) and 0x1c00), 6400)
    } else {
        composer.skipToGroupEnd()
        currentFling = fling
        currentAlignment = alignment
        currentOverscroll = overscroll
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // After a skip the restart lambda gets the values as passed; after a run it gets the
        // resolved defaults, together with the original changed and defaults.
        scope.block = VerticalListRestart(currentModifier, currentState, currentPadding, currentReverse, currentArrangement, currentAlignment, currentFling,
            currentUserScroll, currentOverscroll, content, changed, defaults)
    }
}

/**
 * Horizontal counterpart of VerticalList. It resolves the same kind of defaults, then calls
 * LazyLists.list with false and false where VerticalList passes reverse and true. It passes null
 * where VerticalList passes alignment and arrangement, and passes its own alignment and
 * arrangement in the two later positions.
 */
fun HorizontalList(modifier: Modifier, state: ListScrollState, contentPadding: ContentInsets, arrangement: HorizontalArrangement, alignment: VerticalAlign,
        fling: FlingPolicy, userScroll: Boolean, overscroll: OverscrollHandler, content: (Any?) -> Unit, composer: Composer,
        changed: Int, defaults: Int) {
    composer.startRestartGroup(-1884325601)
    val noModifier = defaults and 1
    var currentModifier = modifier
    var dirty = if (noModifier != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.changedObject(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    var currentState = state
    if ((changed and 0x30) == 0) {
        val stateBits = if ((defaults and 2) == 0) {
            if (composer.changedObject(state)) 32 else 16
        } else {
            16
        }
        dirty = dirty or stateBits
    }
    val noPadding = defaults and 4
    var currentPadding = contentPadding
    if (noPadding != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedObject(contentPadding)) 256 else 128)
    }
    // Slot 0xc00 and defaults bit 8 belong to a reverse parameter that this copy lacks, so the
    // defaults bits are 0x10 arrangement, 0x20 alignment, 0x40 fling, 0x80 userScroll, 0x100 overscroll.
    var flags = dirty or 0xc00
    var currentArrangement = arrangement
    if ((changed and 0x6000) == 0) {
        val arrangementBits = if ((defaults and 0x10) == 0) {
            if (composer.changedObject(arrangement)) 16384 else 8192
        } else {
            8192
        }
        flags = flags or arrangementBits
    }
    val noAlignment = defaults and 0x20
    var currentAlignment = alignment
    if (noAlignment != 0) {
        flags = flags or 0x30000
    } else if ((0x30000 and changed) == 0) {
        flags = flags or (if (composer.changedObject(alignment)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        flags = flags or (if ((defaults and 0x40) == 0 && composer.changedObject(fling)) 0x100000 else 0x80000)
    }
    var allFlags = flags
    if ((defaults and 0x80) != 0) {
        allFlags = allFlags or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        allFlags = allFlags or (if (composer.changed(userScroll)) 0x800000 else 0x400000)
    }
    if ((0x6000000 and changed) == 0) {
        allFlags = allFlags or (if ((defaults and 0x100) == 0 && composer.changedObject(overscroll)) 0x4000000 else 0x2000000)
    }
    if ((0x30000000 and changed) == 0) {
        allFlags = allFlags or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    var currentUserScroll = userScroll
    val currentOverscroll: OverscrollHandler
    val currentFling: FlingPolicy
    if (composer.shouldExecute(allFlags and 1, (0x12492493 and allFlags) != 306783378)) {
        composer.startDefaults()
        val resolved: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                allFlags = allFlags and 0x70.inv()
            }
            currentFling = fling
            resolved = (if ((defaults and 0x10) != 0) allFlags and 0xe000.inv() else allFlags) and 0xf1c7ffff.toInt()
            currentOverscroll = overscroll
        } else {
            // As in VerticalList, each parameter whose defaults bit is set takes its default
            // value here.
            currentModifier = if (noModifier != 0) EmptyModifier else currentModifier
            if ((defaults and 2) != 0) {
                currentState = ListStates.remember(0, 0, 3, composer)
                allFlags = allFlags and 0x70.inv()
            }
            if (noPadding != 0) {
                currentPadding = FixedInsets(0f, 0f, 0f, 0f)
            }
            // Defaults here are arrangement Start, alignment CenterVertically, zero padding, a
            // remembered state, and the remembered decay fling and overscroll.
            if ((defaults and 0x10) != 0) {
                allFlags = allFlags and 0xe000.inv()
                currentArrangement = Arrangement.Start
            }
            if (noAlignment != 0) {
                currentAlignment = Alignment.CenterVertically
            }
            val decay = DecaySpecs.remember(composer)
            val decayChanged = composer.changedObject(decay)
            var flingValue: Any? = composer.rememberedValue()
            if (decayChanged || flingValue === Composer.Empty) {
                flingValue = DecayFling(decay)
                composer.updateRememberedValue(flingValue)
            }
            val decayFling = flingValue as DecayFling
            currentOverscroll = Overscrolls.remember(composer).let { if ((defaults and 0x100) != 0) it else overscroll }
            resolved = allFlags and 0xf1c7ffff.toInt()
            currentFling = if ((defaults and 0x40) != 0) decayFling else fling
            currentUserScroll = if ((defaults and 0x80) != 0) true else currentUserScroll
        }
        composer.endDefaults()
        // The first word is built as in VerticalList, but without the shl 12 alignment term. The
        // second word moves alignment from 16–18 to 4–6, arrangement from 13–15 to 7–9 and content
        // from 28–30 to 10–12.
        LazyLists.list(currentModifier, currentState, currentPadding, false, false, currentFling, currentUserScroll, currentOverscroll, null, null, currentAlignment,
            currentArrangement, content, composer,
            (resolved and 0xe) or 0x6000 or (resolved and 0x70) or (resolved and 0x380) or (resolved and 0x1c00) or ((resolved shr 3) and 0x380000),
            ((resolved shr 12) and 0x70) or ((resolved shr 6) and 0x380) or ((resolved shr 18) and 0x1c00), 1792)
    } else {
        composer.skipToGroupEnd()
        currentOverscroll = overscroll
        currentFling = fling
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HorizontalListRestart(currentModifier, currentState, currentPadding, currentArrangement, currentAlignment, currentFling, currentUserScroll,
            currentOverscroll, content, changed, defaults)
    }
}

/**
 * Stacks the hint UI at the bottom center of a full-width box. It shows a bubble when the hint is
 * offered or revealed, none when it is hidden, and a rotated mascot image in all three states. The
 * mascot uses one drawable while hidden and another otherwise, and only the hidden mascot is
 * clickable.
 */
fun HintOverlay(state: HintState, onGet: () -> Unit, onClose: () -> Unit, onMascotClick: () -> Unit, modifier: Modifier, composer: Composer,
        changed: Int) {
    composer.startRestartGroup(-721070828)
    val dirty = changed or (if (composer.changedObject(state)) 4 else 2) or (if (composer.changedInstance(onGet)) 32 else 16) or
        (if (composer.changedInstance(onClose)) 256 else 128) or (if (composer.changedInstance(onMascotClick)) 2048 else 1024) or
        (if (composer.changedObject(modifier)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val hidden = state is HintHidden
        val boxModifier = Sizing.fillMaxWidth(modifier, 1f)
        val policy = BoxLayouts.measurePolicy(Alignment.BottomCenter, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = LayoutModifiers.materialize(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.finish(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        if (state == HintOffer) {
            composer.startReplaceGroup(190361364)
            // (dirty shr 6) and 0xe moves onClose's slot from bits 7–9 to 1–3 for HintBubble, and
            // 0x30 marks its content slot static. The offer bubble's content is built from onGet.
            HintBubble(onClose, StateUtils.composableLambda(1416412917, HintLambda(4, onGet), composer), composer, ((dirty shr 6) and 0xe) or 0x30)
            composer.endGroup()
        } else if (state is HintRevealed) {
            composer.startReplaceGroup(190366603)
            HintBubble(onClose, StateUtils.composableLambda(-1747760340, HintStateContent(state, 5), composer), composer, ((dirty shr 6) and 0xe) or 0x30)
            composer.endGroup()
        } else {
            // Any state other than these three is rejected by throwing the
            // ComposeErrors.unexpectedState result. HintHidden still opens and closes an empty
            // group under its own key.
            if (state != HintHidden) {
                throw ComposeErrors.unexpectedState(190360216, composer, false)
            }
            composer.startReplaceGroup(190383890)
            composer.endGroup()
        }
        val mascot = Painters.fromResource(if (hidden) 2131231194 else 2131231193, 0, composer)
        val root: Modifier = EmptyModifier
        // The mascot is offset by -43 and -34, sized 96 and rotated by 36.6. The click modifier is
        // appended after the test tag only while hidden.
        ImageViews.image(mascot, null,
            UiBasics.testTag(Transforms.rotate(Sizing.size(Offsets.offset(root, -43f, -34f), 96f), 36.6f), "LetterHuntGameHintMascotImage")
                .then(if (hidden) Clicks.onClick(root, onMascotClick) else root), null, null, 0f, null, composer, 56, 120)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HintOverlayRestart(state, onGet, onClose, onMascotClick, modifier, changed)
    }
}

/**
 * Inverse of srgbToLinear: linear up to 0.0031308, then the 1/2.4 power (0.41666666), scaled by
 * 1.055 with 0.055 subtracted. For example, linear 0.214 encodes back to about 0.5.
 */
fun linearToSrgb(c: Float): Float {
    if (c <= 0.0031308f) return c * 12.92f
    return (Math.pow(c.toDouble(), 0.41666666f.toDouble()) * 1.055f - 0.055f).toFloat()
}

/**
 * Shows text as markdown in a rounded card, with a tail image aligned to the end above it. The
 * card's height goes through heightIn with 0 and 250, and its content sits in a scrolling box with
 * a scrollbar.
 */
fun MarkdownCard(text: String, composer: Composer, changed: Int) {
    var current = text
    composer.startRestartGroup(563188481)
    val dirty = changed or (if (composer.changedObject(text)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val root = EmptyModifier
        val outerModifier = LayoutModifiers.paddingSymmetric(root, 20f, 0f, 2)
        val start = Alignment.Start
        val top = Arrangement.Top
        val columnPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = LayoutModifiers.materialize(composer, outerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutTreeNode.factory
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val boxedHash: Int = hash
        val setHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, boxedHash, setHash)
        NodeUpdater.finish(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val bubbleColor = AppColors.bubbleColor
        val tailPadding = LayoutModifiers.paddingEach(root, 0f, 0f, 12f, 0f, 11)
        val tailModifier = ComposeHelpers.align(Alignment.End, tailPadding)
        ImageViews.image(Painters.fromResource(2131231066, 0, composer), null, tailModifier, null, null, 0f, ColorTint(bubbleColor, 5), composer, 56, 56)
        val cardModifier = Backgrounds.background(Clipping.clip(Sizing.heightIn(Sizing.fillMaxWidth(root, 1f), 0f, 250f, 1), Shapes.rounded(10f)), bubbleColor,
            Backgrounds.rectangle)
        val topStart = Alignment.TopStart
        val cardPolicy = BoxLayouts.measurePolicy(topStart, false)
        val cardHash = composer.compoundKeyHash.hashCode()
        val cardLocals = composer.currentCompositionLocalMap()
        val cardMaterialized = LayoutModifiers.materialize(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, cardPolicy, setPolicy)
        NodeUpdater.set(composer, cardLocals, setLocals)
        ComposeHelpers.setKeyHash(cardHash, composer, setHash, composer)
        NodeUpdater.set(composer, cardMaterialized, setModifier)
        val scrollState = Scrolling.rememberState(0, 0, 1, composer)
        val scrollModifier = Scrollbars.scrollbar(Scrolling.scroll(Sizing.fillMaxWidth(root, 1f), scrollState, true, true), scrollState,
            ScrollbarStyle(10f, 17f, 17f, 16, AppColors.rippleColor))
        val scrollPolicy = BoxLayouts.measurePolicy(topStart, false)
        val scrollHash = composer.compoundKeyHash.hashCode()
        val scrollLocals = composer.currentCompositionLocalMap()
        val scrollMaterialized = LayoutModifiers.materialize(composer, scrollModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, scrollPolicy, setPolicy)
        NodeUpdater.set(composer, scrollLocals, setLocals)
        ComposeHelpers.setKeyHash(scrollHash, composer, setHash, composer)
        NodeUpdater.set(composer, scrollMaterialized, setModifier)
        val parser = composer.consume(MarkdownLocals.parser) as MarkdownParser
        // The parsed document is remembered and rebuilt only when the text slot reads changed (4).
        val textChanged = (dirty and 0xe) == 4
        var document: Any? = composer.rememberedValue()
        if (textChanged || document === Composer.Empty) {
            Regex("(.?)(_.*?_)(.?)", RegexOption.DOT_MATCHES_ALL)
            // Runs of two or more spaces or thin spaces (U+2009) collapse to one space before
            // parsing.
            val spaces = Regex("[ \u2009]{2,}")
            val patterns = listOf("\\*\\*", "_", "~~").map { marker ->
                marker to Regex(StringConcat.join(marker, "(\\s?)(.*?)(\\s?)", marker), RegexOption.DOT_MATCHES_ALL)
            }
            // Moves the markers next to the emphasised text, outside the surrounding whitespace
            for (pair in patterns) {
                val pattern = pair.second
                val opening = pair.first
                val closing = pair.first
                // Each marker pair is rewritten so whitespace just inside it moves outside: "**
                // bold **" becomes " **bold** ", because CommonMark does not treat a marker next
                // to inner whitespace as emphasis. Bold is handled first, then single underscores,
                // then strikethrough.
                current = pattern.replace(current, "\$1" + opening + "\$2" + closing + "\$3")
            }
            val node = parser.parse(spaces.replace(current, " "))
            document = node
            // The return value of normalize is not used; the node itself is what gets remembered.
            MarkdownTransforms.normalize(node, 0)
            composer.updateRememberedValue(document)
        }
        val block = document as MarkdownBlock
        val contentModifier = LayoutModifiers.paddingAll(root, 20f)
        val contentPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0)
        val contentHash = composer.compoundKeyHash.hashCode()
        val contentLocals = composer.currentCompositionLocalMap()
        val contentMaterialized = LayoutModifiers.materialize(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, contentPolicy, setPolicy)
        NodeUpdater.set(composer, contentLocals, setLocals)
        ComposeHelpers.setKeyHash(contentHash, composer, setHash, composer)
        NodeUpdater.set(composer, contentMaterialized, setModifier)
        val typographyKey = TypographyLocals.typography
        val paragraph = (composer.consume(typographyKey) as AppTypography).bodySmall
        val heading = TextStyleSpec.copyWith((composer.consume(typographyKey) as AppTypography).body, 0L, 0L, null, null, 0L, null, null, 3, 0L, null, null, 16744447)
        val paletteKey = AppColors.localPalette
        val paragraphColor = (composer.consume(paletteKey) as AppPalette).onSurface
        val linkColor = AppColors.primary
        val headingColor = (composer.consume(paletteKey) as AppPalette).onSurface
        val theme = MarkdownTheme(paragraph, paragraphColor, heading, headingColor, linkColor, null, 32)
        MarkdownRenderer.render(MarkdownContent(block), theme, null, composer, 0, 12)
        // Four endNode calls close, innermost first, the padded content column, the scroll box,
        // the card box and the outer column.
        composer.endNode()
        composer.endNode()
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MarkdownLambda(text, changed, 7)
    }
}

/**
 * Shows text in a popup placed by positioner and closed through onDismiss. The popup's content is
 * a composable lambda built from text.
 */
fun HintPopup(onDismiss: () -> Unit, text: String, positioner: PopupPositioner, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1678953781)
    val dirty = (if ((changed and 6) == 0) changed or (if (composer.changedInstance(onDismiss)) 4 else 2) else changed) or
        (if (composer.changedObject(text)) 32 else 16) or (if (composer.changedObject(positioner)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The flags move positioner's slot from bits 7–9 to 1–3 and onDismiss's from 1–3 to 4–6,
        // matching popup's first two arguments, and 0xd80 marks the next two slots static.
        Popups.popup(positioner, onDismiss, PopupOptions(false, true, true, 24), StateUtils.composableLambda(-830910487, MarkdownLambda(text, 6), composer), composer,
            ((dirty shr 6) and 0xe) or 0xd80 or ((dirty shl 3) and 0x70), 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HintPopupRestart(changed, 11, onDismiss, text, positioner)
    }
}

/**
 * Estimates how far a fling with this velocity would travel. If that distance is within the edge
 * effect's current distance times distanceScale, the rounded velocity goes to onAbsorb and
 * velocity is returned; otherwise the result is 0.
 */
fun absorbEdgeEffect(edgeEffect: EdgeEffect, velocity: Float, distanceScale: Float, density: ScreenDensity): Float {
    val physicalCoefficient = (density.densityValue() * 386.0878f * 160.0f * 0.84f).toDouble()
    val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
    val frictionCoefficient = FlingConstants.friction * physicalCoefficient
    // The estimate is exp(decelerationRate / decelerationRateMinusOne · ln(0.35·|v| / (friction ·
    // coefficient))) · friction · coefficient, where coefficient scales with screen density.
    val l = Math.log(scaledVelocity / frictionCoefficient)
    val flingDistance = (Math.exp(FlingConstants.decelerationRate / FlingConstants.decelerationRateMinusOne * l) * frictionCoefficient).toFloat()
    val sdk = Build.VERSION.SDK_INT
    // EdgeEffect.getDistance exists from API 31 on. Below that the threshold is 0, so only an
    // estimate of 0 or less passes.
    if (flingDistance <= (if (sdk >= 31) EdgeEffectApi31.distance(edgeEffect) else 0f) * distanceScale) {
        val absorbedVelocity = Rounding.roundToInt(velocity)
        if (sdk >= 31) {
            edgeEffect.onAbsorb(absorbedVelocity)
            return velocity
        }
        // Before API 31, onAbsorb is called only when the effect has finished, so an effect still
        // running is left alone, yet velocity is still returned.
        if (edgeEffect.isFinished) {
            edgeEffect.onAbsorb(absorbedVelocity)
        }
        return velocity
    }
    return 0f
}

/**
 * Returns a copy with item appended. Duplicates are allowed, and the input list is left unchanged.
 */
fun <T> appendItem(list: List<T>, item: T): List<T> {
    val copy = list.toMutableList()
    copy.add(item)
    return copy
}

/**
 * Removes item if present and appends it otherwise, always on a copy. With duplicates, only the
 * first equal element is removed, so toggling 2 in [2, 5, 2] gives [5, 2].
 */
fun <T> toggleItem(list: List<T>, item: T): List<T> {
    val copy = list.toMutableList()
    if (copy.contains(item)) {
        copy.remove(item)
        return copy
    }
    copy.add(item)
    return copy
}

/**
 * Maps value against the range from start to end, with separate rules per direction. Forward: a
 * value at or past start becomes value − start, and a smaller value becomes 0 when it is at least
 * end − start and stays as it is otherwise. Reverse: a value below end − start stays as it is;
 * otherwise it becomes end − start when below start, and value − start when not.
 */
fun adjustOffset(value: Int, start: Int, end: Int, reverse: Boolean): Int {
    // An empty or inverted range gives 0 in reverse and end − start, which is zero or negative,
    // going forward.
    if (start >= end) {
        if (reverse) return 0
        return end - start
    }
    // Example with start 2 and end 5: forward, 4 gives 2 and 1 stays 1; in reverse, 1 stays 1 and
    // 4 gives 2.
    if (if (!reverse) start <= value else end - start > value) {
        if (!reverse) return value - start
    } else {
        if (if (reverse) start > value else end - start <= value) {
            if (!reverse) return 0
            return end - start
        }
        if (reverse) return value - start
    }
    return value
}

/**
 * Searches entries, expected in ascending key order, for key i. It returns the index of an exact
 * match, or of the entry whose key is below i while the next key is above it. When the loop ends
 * without such a hit, lowPoint is returned; an empty holder gives 0.
 */
fun binarySearchNode(i: Int, entries: EmitterHolder): Int {
    var lowPoint = 0
    var highPoint = entries.size - 1

    while (lowPoint < highPoint) {
        val middle = lowPoint + (highPoint - lowPoint) / 2
        val currentValue = (entries.content[middle] as PositionedEntry).key
        when {
            currentValue == i -> return middle
            // A larger key moves the upper bound below middle. The equality test has to come
            // first, since this branch would also hold for an equal key.
            currentValue >= i -> highPoint = middle - 1
            // middle + 1 is always in range here, because middle < highPoint ≤ size − 1 while the
            // loop runs. Example: keys [1, 5, 9] and i = 6 give middle 1 with 5 < 6 < 9, so 1 is
            // returned.
            currentValue < i && i < (entries.content[middle + 1] as PositionedEntry).key -> return middle
            else -> lowPoint = middle + 1
        }
    }

    return lowPoint
}

/**
 * Asks the nearest ScrollIntoViewParent above handle to bring its bounds into view. It returns
 * Unit at once for a detached node or when no such ancestor exists. Otherwise it passes back the
 * parent's result only when that is COROUTINE_SUSPENDED, and Unit in every other case.
 */
fun bringIntoView(handle: NodeHandle, boundsProvider: () -> Any?, continuation: NodeContinuation): Any? {
    if (!(handle as UiNode).node.isAttached) {
        return Unit
    }
    val start = handle as UiNode
    if (!start.node.isAttached) {
        InternalErrors.throwIllegalState("visitAncestors called on an unattached node")
    }
    // The search starts at the parent of handle's own node and walks toward the root. It goes
    // first through the rest of the current layout node's chain, then through each ancestor layout
    // node starting from its tail.
    var current = start.node.parent
    var layoutNode = NodeUtils.requireLayoutTreeNode(handle)
    var found: UiNode?
    outer@ while (true) {
        found = null
        if (layoutNode == null) {
            break
        }
        // 0x80000: node kind of scroll-into-view parents
        if ((layoutNode.nodeChain.head.aggregateChildKindSet and 0x80000) != 0) {
            // This loop runs only when the head's aggregateChildKindSet carries the kind bit, so a
            // layout node with no matching node in its chain is passed over whole.
            while (current != null) {
                if ((current.kindSet and 0x80000) != 0) {
                    found = current
                    var stack: EmitterHolder? = null
                    while (found != null) {
                        if (found is ScrollIntoViewParent) {
                            break@outer
                        }
                        // A delegating node is searched through its delegates. If exactly one
                        // carries the kind bit, the search descends into it; if several do, all
                        // are pushed onto a stack and popped one at a time.
                        if ((found.kindSet and 0x80000) != 0 && found is DelegatingUiNode) {
                            var delegate = found.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x80000) != 0) {
                                    if (++count == 1) {
                                        found = delegate
                                    } else {
                                        if (stack == null) {
                                            // The stack is created lazily with room for 16
                                            // entries, and only once a node has two or more
                                            // matching delegates.
                                            stack = EmitterHolder(0, arrayOfNulls<UiNode>(16))
                                        }
                                        if (found != null) {
                                            stack.add(found)
                                            found = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // When this branch yields nothing more, the next node comes off the stack.
                        // popOrNull gives null for an empty or never-created stack, which ends the
                        // inner loop.
                        found = NodeUtils.popOrNull(stack)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parentNode()
        current = layoutNode?.nodeChain?.tail
    }
    val parent = found as ScrollIntoViewParent? ?: return Unit
    val coordinates = NodeUtils.requireCoordinates(handle)
    // The coordinates of handle are passed both directly and inside the BoundsRequest, which also
    // carries boundsProvider.
    val result = parent.scrollIntoView(coordinates, BoundsRequest(17, boundsProvider, coordinates), continuation)
    if (result === COROUTINE_SUSPENDED) {
        return result
    }
    return Unit
}

/**
 * Parses text as markdown and turns it into StyledText, with onLinkClick and linkColor handed to
 * the StyledTextVisitor. AuthorizationTerms and LanguageLabel repeat the same steps inline.
 */
fun buildStyledText(text : String, parser : MarkdownParser, onLinkClick : (Any?) -> Unit, linkColor : Long) : StyledText {
    val visitor = StyledTextVisitor(onLinkClick, linkColor)
    parser.parse(text).accept(visitor)
    return (visitor.builder as StyledTextBuilder).toStyledText()
}

/**
 * Uses a DefaultLinkHandler as the link handler and BaseColors.accent as the link color.
 */
fun buildStyledTextDefault(text : String, parser : MarkdownParser) = buildStyledText(text, parser, DefaultLinkHandler(3), BaseColors.accent)
