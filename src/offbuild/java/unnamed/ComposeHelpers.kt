/*
 * Collects unrelated top-level helpers that share one package. Two float helpers pack a float and
 * two flag bits into a Long, then read them back and compare them. The layout parsers turn parsed
 * objects into constraints, dimensions, chains and guidelines on a LayoutState; parseWidget sends
 * each key to applyWidgetAttribute, which falls back to applyConstraintAttribute and calls
 * parseDimension. setSurroundingTextSafely cuts editor text down to fit a window and stores it as
 * EditorInfo extras. The Compose functions drive an AppComposer by hand: open a restart group,
 * build change bits, run or skip the body, then register a restart lambda.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.cyrirel.words.paywall_configs_component_impl.data.model.followup.FollowUpDataModel
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Holds the MethodHandles.Lookup(Class, int) constructor after invokeDefaultMethod has looked it
 * up and made it accessible, so later calls skip getDeclaredConstructor and setAccessible; null
 * until the first call.
 */
@JvmField
var cachedLookupConstructor: Constructor<*>? = null

@JvmField
var cachedValue: CachedValue? = null

/** Orders two packed values: flagged ones first, then by the packed float. */
fun compareDimensions(
    l: Long,
    l1: Long,
): Int {
    // The first flag outranks everything else: when only one value has it, that value sorts first.
    // For example, l flagged and l1 not gives -1.
    val z = l.hasFirstFlag()
    if (z != l1.hasFirstFlag()) return if (z) -1 else 1
    // The float order comes from the sign of the difference of the upper halves. For example, 2.5f
    // against 4.0f gives signum(-1.5) = -1, and equal floats give 0.
    val i = Math.signum(l.extractFloat() - l1.extractFloat()).toInt()
    // If either float is negative, the float order is final and the second flag is never looked
    // at. For example, -1f against 3f returns -1 at once.
    if (Math.min(l.extractFloat(), l1.extractFloat()) < 0f) return i
    // Both floats are zero or more here. Equal second flags keep the float order, but differing
    // second flags override it: pack(5f, true, true) against pack(3f, true, false) gives -1 even
    // though i is 1.
    if (l.hasSecondFlag() == l1.hasSecondFlag()) return i
    return if (l.hasSecondFlag()) -1 else 1
}

/**
 * Tests all four edges inclusively, so a point exactly on right or bottom counts as inside. A rect
 * whose left exceeds its right, or whose top exceeds its bottom, contains no point.
 */
fun rectContains(
    p: RectBounds,
    f: Float,
    f1: Float
): Boolean {
    val left = p.left
    if (f <= p.right && left <= f) {
        val top = p.top
        if (f1 <= p.bottom && top <= f1) {
            return true
        }
    }
    return false
}

/**
 * Wraps the source in PrimaryStateAdapter before handing it to StateHolder. wrapInStateHolderAlt
 * below does the same with AlternateStateAdapter, and that adapter is the only difference between
 * the two.
 */
fun wrapInStateHolder(source: StateSource): StateHolder {
    val adapter = PrimaryStateAdapter(source)
    return StateHolder(adapter)
}

fun wrapInStateHolderAlt(source: StateSource): StateHolder {
    val adapter = AlternateStateAdapter(source)
    return StateHolder(adapter)
}

/**
 * Reads only the 8 bit of i. When it is set, ConfigPolicy.DEFAULT replaces rs; when it is clear,
 * rs is used as given, even if null. For example, i = 9 gives DEFAULT and i = 4 gives rs. The
 * second constructor argument is always true, and the mode and strategy are always their defaults.
 */
fun createWithDefaults(
    d: Boolean,
    rs: ConfigPolicy?,
    i: Int
): DefaultsConfig {
    val mode = ConfigMode.DEFAULT_MODE
    val policy = if ((i and 8) != 0) ConfigPolicy.DEFAULT else rs
    return DefaultsConfig(d, true, mode, policy, ConfigStrategy.DEFAULT)
}

/**
 * Calls Canvas.enableZ when value is true and Canvas.disableZ otherwise. Nothing else is done, so
 * callers must keep the enable and disable calls paired around their drawing.
 */
fun Canvas.setDepthEnabled(value: Boolean) {
    if (value) {
        enableZ()
        return
    }
    disableZ()
}

/**
 * Casts every element to Bundle, so any other element type throws ClassCastException before the
 * list is built. Results keep the input order, and an empty list yields an empty built collection.
 */
fun mapBundles(
    nb: BundleMapper,
    arrayList: ArrayList<*>,
): ImmutableItemsList {
    val builder = ImmutableItems.builder()
    for (i in 0 until arrayList.size) {
        val bn = arrayList[i] as Bundle
        builder.add(nb.apply(bn))
    }
    return builder.build()
}

/**
 * Looks up the enum's ordinal in PremiumEntryPointMapping.ordinalMap to get a branch number from 1
 * to 4, and each branch returns a fixed key string. Any other mapped value reaches
 * WhenErrors.noBranchMatched(); if that call returns, the getter yields null.
 */
val PremiumEntryPoint.analyticsKey: String?
    get() =
        when (PremiumEntryPointMapping.ordinalMap[ordinal]) {
            1 -> "my-plan-snackbar"
            2 -> "feed-snackbar"
            3 -> "profile-unlock-premium"
            4 -> "onboarding"
            else -> {
                WhenErrors.noBranchMatched()
                null
            }
        }

/**
 * Reinterprets the upper 32 bits as float bits, which undoes the float half of packFloatAndFlags.
 * The low flag bits are shifted away, so 0x3FC0000000000001 reads as 1.5f.
 */
fun Long.extractFloat(): Float = java.lang.Float.intBitsToFloat((this shr 32).toInt())

fun getEmptyInstance(): EmptyHolder = EmptyHolder.EMPTY

@Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
)
/**
 * Runs method on o through a special (non-virtual) call with c as the caller class, so the body
 * declared in c runs even if o's class overrides it. The Lookup comes from the private (Class,
 * int) constructor; passing -1 as the int turns on every access-mode bit, which lets
 * unreflectSpecial accept the method. The handle is bound to o and called with os spread out. A
 * missing constructor on the running JVM surfaces as NoSuchMethodException.
 */
fun invokeDefaultMethod(
    c: Class<*>,
    o: Any?,
    method: Method,
    os: Array<Any?>,
): Any? {
    // Only the first call looks up the constructor and makes it accessible; that call stores it in
    // cachedLookupConstructor, and later calls read the field.
    val a =
        cachedLookupConstructor ?: java.lang.invoke.MethodHandles.Lookup::class.java.getDeclaredConstructor(
            Class::class.java,
            Int::class.javaPrimitiveType,
        ).also {
            it.isAccessible =
                true
            cachedLookupConstructor = it
        }
    // A new Lookup is built on every call; only the constructor is cached. invokeWithArguments
    // adapts os to the handle's type, and an exception thrown by the method itself propagates
    // directly instead of being wrapped in InvocationTargetException.
    return (a.newInstance(c, -1) as MethodHandles.Lookup)
        .unreflectSpecial(method, c)
        .bindTo(o)
        .invokeWithArguments(*os)
}

val Bitmap.Config.isHardwareConfig: Boolean
    get() = this == Bitmap.Config.HARDWARE

/**
 * Tests the 2 bit, which packFloatAndFlags sets from b2. compareDimensions uses it to order two
 * non-negative floats whose first flags match.
 */
fun Long.hasSecondFlag(): Boolean = (this and 2L) != 0L

/**
 * Tests the 1 bit, which packFloatAndFlags sets from b1. compareDimensions orders on it before the
 * float.
 */
fun Long.hasFirstFlag(): Boolean = (this and 1L) != 0L

/**
 * Writes up to two entries to log: "s: message" when the exception has a message, then "Stack
 * trace: " followed by StackTraces.toText(e1). An exception with a null message logs only the
 * stack-trace entry.
 */
fun logException(
    e1: Exception,
    log: MessageLog,
    s: String,
) {
    val message = e1.message
    if (message != null) {
        log.log(StringBuilder(s).append(": ").append(message).toString())
    }
    if (e1.stackTrace != null) {
        log.log("Stack trace: " + StackTraces.toText(e1))
    }
}

/**
 * Reads an array laid out as [_, [member names], {params}]; element 0 is never read. Orientation 0
 * makes a horizontal chain through createChain(1), and any other value makes a vertical one
 * through createChain(2). Members are added in list order. If element 1 is not an array, or is an
 * empty one, the params are ignored as well, though the chain has already been created on state.
 */
@Throws(LayoutParseException::class)
fun parseChain(
    orientation: Int,
    state: LayoutState,
    vars: LayoutVars,
    array: ParsedArray,
) {
    val chain: ChainRef =
        if (orientation == 0) {
            state.createChain(1) as HorizontalChainRef
        } else {
            state.createChain(2) as VerticalChainRef
        }
    val refs = array.getAt(1)
    if (refs is ParsedArray) {
        val list: ParsedContainer = refs
        if (list.elements.size >= 1) {
            for (i in 0 until list.elements.size) {
                chain.add(list.getStringAt(i))
            }
            // Params are read only when a third element exists and it is an object; other types
            // there are passed over without error.
            if (array.elements.size > 2) {
                val params = array.getAt(2)
                if (params is ParsedObject) {
                    // Every key other than style is handed to applyConstraintAttribute with the
                    // chain as the reference, so a chain accepts the same side constraints as a
                    // single widget.
                    for (name in params.names() as ArrayList<String>) {
                        if (name != "style") {
                            applyConstraintAttribute(params, chain, vars, state, name)
                            continue
                        }
                        val styleElement = params.get(name)
                        val styleName: String
                        // The style value is either a bare name or [name, bias]. Only arrays
                        // longer than one element supply a bias, so a one-element array is read
                        // through content() like a string. For example, ["packed", 0.3] sets bias
                        // 0.3 and then style PACKED.
                        if (styleElement is ParsedArray && styleElement.elements.size > 1) {
                            styleName = styleElement.getStringAt(0)
                            chain.bias = styleElement.getFloatAt(1)
                        } else {
                            styleName = styleElement.content()
                        }
                        // Only "packed" and "spread_inside" are recognised; every other name,
                        // misspellings included, gives SPREAD.
                        if (styleName != "packed") {
                            if (styleName != "spread_inside") {
                                chain.style = ChainStyle.SPREAD
                                continue
                            }
                            chain.style = ChainStyle.SPREAD_INSIDE
                            continue
                        }
                        chain.style = ChainStyle.PACKED
                    }
                }
            }
        }
    }
}

/**
 * Accepts two forms of a side attribute. The array form [target, anchor, margin?, marginGone?] is
 * handled first; otherwise the value is read as a bare target name. The target name "parent"
 * resolves through constraints(parentKey), and any other name through constraints(name). Each
 * relation that gets set writes its own number to lastConstraintType along with the target.
 */
@Throws(LayoutParseException::class)
fun applyConstraintAttribute(
    obj: ParsedObject,
    ref: ConstraintRef,
    vars: LayoutVars,
    state: LayoutState,
    attribute: String,
) {
    // This is the key used when the target name is "parent".
    val parentKey: Int = 0
    // Copied into a local so the horizontal branch can reinterpret it for each anchor without
    // touching state.isLtr.
    var isLtr = state.isLtr
    val element = obj.getOrNull(attribute)
    val array: ParsedArray? = if (element is ParsedArray) element else null
    // The array form needs at least a target and an anchor. Shorter arrays, and non-array values,
    // go on to the bare-name form at the end.
    if (array != null && array.elements.size > 1) {
        val targetName = array.getStringAt(0)
        val anchorElement = array.getAtOrNull(1)
        val anchor: String? = if (anchorElement is ParsedString) anchorElement.content() else null
        var distance = 0.0f
        // Elements 2 and 3 are resolved through vars and converted with dpConverter.toPixels. When
        // absent they are 0, and they are applied after the side-specific work.
        val margin =
            if (array.elements.size > 2) {
                state.dpConverter.toPixels(vars.resolveFloat(array.getAtOrNull(2)))
            } else {
                0.0f
            }
        val marginGone =
            if (array.elements.size > 3) {
                state.dpConverter.toPixels(vars.resolveFloat(array.getAtOrNull(3)))
            } else {
                0.0f
            }
        val target = if (targetName == "parent") state.constraints(parentKey) else state.constraints(targetName)
        // Maps the attribute name to a branch number. An unknown name gives -1, which sets no
        // relation, though the margins at the end are still applied.
        val side =
            when (attribute) {
                "baseline" -> 0
                "circular" -> 1
                "bottom" -> 2
                "end" -> 3
                "top" -> 4
                "left" -> 5
                "right" -> 6
                "start" -> 7
                else -> -1
            }
        // Horizontal sides fall through to the start/end resolution below.
        var isStart = true
        var isHorizontal = false
        when (side) {
            // For the baseline side the anchor must be a string, or the !! throws
            // NullPointerException. Baseline-to-baseline marks both ref and target as needing a
            // baseline; baseline to top or bottom marks only ref. Any other anchor name sets
            // nothing.
            0 ->
                when (anchor!!) {
                    "baseline" -> {
                        state.baselineNeededFor(ref.key)
                        state.baselineNeededFor(target.key)
                        ref.lastConstraintType = 15
                        ref.baselineToBaseline = target
                    }
                    "bottom" -> {
                        state.baselineNeededFor(ref.key)
                        ref.lastConstraintType = 17
                        ref.baselineToBottom = target
                    }
                    "top" -> {
                        state.baselineNeededFor(ref.key)
                        ref.lastConstraintType = 16
                        ref.baselineToTop = target
                    }
                }
            // Circular form is [target, angle, distance]. The angle comes from element 1 through
            // vars, and the distance is element 2 converted to pixels, defaulting to 0. The target
            // is stored as ref.keyOf(target), not as a reference.
            1 -> {
                val angle = vars.resolveFloat(array.getAt(1))
                if (array.elements.size > 2) {
                    distance = state.dpConverter.toPixels(vars.resolveFloat(array.getAtOrNull(2)))
                }
                ref.circularTarget = ref.keyOf(target)
                ref.circularAngle = angle
                ref.circularDistance = distance
                ref.lastConstraintType = 20
            }
            // For the bottom side, a baseline anchor marks only the target as needing a baseline;
            // "bottom" goes through bottomToBottomOf.
            2 ->
                when (anchor!!) {
                    "baseline" -> {
                        state.baselineNeededFor(target.key)
                        ref.lastConstraintType = 14
                        ref.bottomToBaseline = target
                    }
                    "bottom" -> ref.bottomToBottomOf(target)
                    "top" -> {
                        ref.lastConstraintType = 12
                        ref.bottomToTop = target
                    }
                }
            // "end" sits on the start side only in right-to-left layouts; it joins the shared
            // horizontal resolution below.
            3 -> {
                isStart = !isLtr
                isHorizontal = true
            }
            4 ->
                when (anchor!!) {
                    "baseline" -> {
                        state.baselineNeededFor(target.key)
                        ref.lastConstraintType = 11
                        ref.topToBaseline = target
                    }
                    "bottom" -> {
                        ref.lastConstraintType = 10
                        ref.topToBottom = target
                    }
                    "top" -> ref.topToTopOf(target)
                }
            // "left" keeps isStart true, so it is always treated as the start side whatever the
            // direction.
            5 -> isHorizontal = true
            6 -> {
                isHorizontal = true
                isStart = false
            }
            // "start" is the start side in left-to-right layouts and the end side in right-to-left
            // ones.
            7 -> {
                isStart = isLtr
                isHorizontal = true
            }
        }
        // From here isLtr means "the anchor is the target's start side": "end" flips it, "right"
        // clears it, "start" keeps it, and any other name, "left" included, sets it. The two flags
        // then pick one of four relations. For example, in a left-to-right state, attribute
        // "start" with anchor "end" gives isStart true and isLtr false, so startToEnd is set with
        // type 2.
        if (isHorizontal) {
            when (anchor!!) {
                "end" -> isLtr = !isLtr
                "right" -> isLtr = false
                "start" -> {}
                else -> isLtr = true
            }
            if (isStart) {
                if (isLtr) {
                    ref.lastConstraintType = 1
                    ref.startToStart = target
                } else {
                    ref.lastConstraintType = 2
                    ref.startToEnd = target
                }
            } else if (isLtr) {
                ref.lastConstraintType = 3
                ref.endToStart = target
            } else {
                ref.lastConstraintType = 4
                ref.endToEnd = target
            }
        }
        // Margins are applied after every array-form branch, including the unknown-side case that
        // set no relation.
        ref.margin(margin).marginGone(marginGone)
        return
    }
    val targetName = obj.getStringOrNull(attribute)
    // Bare-name form. Only baseline, bottom, end, top and start do anything; left, right and
    // circular given as a bare name set nothing.
    if (targetName != null) {
        val target = if (targetName == "parent") state.constraints(parentKey) else state.constraints(targetName)
        when (attribute) {
            "baseline" -> {
                state.baselineNeededFor(ref.key)
                state.baselineNeededFor(target.key)
                ref.lastConstraintType = 15
                ref.baselineToBaseline = target
            }
            "bottom" -> {
                ref.bottomToBottomOf(target)
                return
            }
            "end" -> {
                // A bare "end" becomes endToEnd in left-to-right layouts and startToStart in
                // right-to-left ones.
                if (isLtr) {
                    ref.lastConstraintType = 4
                    ref.endToEnd = target
                    return
                }
                ref.lastConstraintType = 1
                ref.startToStart = target
                return
            }
            "top" -> {
                ref.topToTopOf(target)
                return
            }
            "start" -> {
                // A bare "start" becomes startToStart in left-to-right layouts and endToEnd in
                // right-to-left ones, mirroring "end" above.
                if (isLtr) {
                    ref.lastConstraintType = 1
                    ref.startToStart = target
                    return
                }
                ref.lastConstraintType = 4
                ref.endToEnd = target
                return
            }
        }
    }
}

/**
 * Builds a DimensionSpec from a string keyword, a plain number, or an object {value, min, max}.
 * Any other element type gives fixed(0).
 */
@Throws(LayoutParseException::class)
fun parseDimension(
    obj: ParsedObject,
    attribute: String,
    state: LayoutState,
    converter: DpConverter,
): DimensionSpec {
    val element = obj.get(attribute)
    var dimension = DimensionSpec.fixed(0)
    // Strings go straight to parseDimensionValue, so "wrap", "50%" or "16:9" are handled there.
    if (element is ParsedString) {
        return element.content().parseDimensionValue()
    }
    // A number is treated as dp: converter.toPixels first, then state.convertDimension, and the
    // result becomes a fixed size.
    if (element is ParsedNumber) {
        return DimensionSpec.fixed(state.convertDimension(converter.toPixels(obj.getFloat(attribute))))
    }
    // In the object form, a string "value" replaces the fixed(0) start, and min and max then
    // adjust that spec.
    if (element is ParsedObject) {
        val container: ParsedContainer = element
        val value = container.getStringOrNull("value")
        if (value != null) {
            dimension = value.parseDimensionValue()
        }
        val min = container.getOrNull("min")
        if (min != null) {
            // A numeric min is kept only when its converted pixels are zero or more. A string min,
            // whatever its text, sets min to -2.
            if (min is ParsedNumber) {
                val pixels = state.convertDimension(converter.toPixels(min.floatValue()))
                if (pixels >= 0) {
                    dimension.min = pixels
                }
            } else if (min is ParsedString) {
                dimension.min = -2
            }
        }
        val max = container.getOrNull("max")
        if (max != null) {
            // A numeric max replaces dimension.max only when the current max is zero or more, and
            // then the method returns at once. A percent value arrives with max 0, so its max is
            // replaced.
            if (max is ParsedNumber) {
                val pixels = state.convertDimension(converter.toPixels(max.floatValue()))
                if (dimension.max >= 0) {
                    dimension.max = pixels
                    return dimension
                }
            } else if (max is ParsedString && dimension.flexible) {
                dimension.initialValue = DimensionSpec.WRAP_KEY
                dimension.max = Int.MAX_VALUE
            }
        }
    }
    return dimension
}

/**
 * Maps four keywords to fixed specs: "preferWrap" and "spread" go through DimensionSpec.suggested,
 * and "wrap" and "parent" use the plain constructor. Other text is checked for a percent and then
 * for a ratio.
 */
fun String.parseDimensionValue(): DimensionSpec {
    val dimension = DimensionSpec.fixed(0)
    val kind =
        when (this) {
            "preferWrap" -> 0
            "parent" -> 1
            "spread" -> 2
            "wrap" -> 3
            else -> -1
        }
    val wrapKey = DimensionSpec.WRAP_KEY
    val spreadKey = DimensionSpec.SPREAD_KEY
    return when (kind) {
        0 -> DimensionSpec.suggested(wrapKey)
        1 -> DimensionSpec(DimensionSpec.PARENT_KEY)
        2 -> DimensionSpec.suggested(spreadKey)
        3 -> DimensionSpec(wrapKey)
        else ->
            if (this.endsWith("%")) {
                val value = this.substring(0, indexOf('%')).toFloat() / 100f
                val percent = DimensionSpec(DimensionSpec.PERCENT_KEY)
                percent.percent = value
                percent.flexible = true
                percent.max = 0
                percent
            } else if (this.contains(":")) {
                val ratio = DimensionSpec(DimensionSpec.RATIO_KEY)
                ratio.ratioString = this
                ratio.initialValue = spreadKey
                ratio.flexible = true
                ratio
            } else {
                // Unrecognised text such as "auto", or an empty string, falls back to fixed(0).
                dimension
            }
    }
}

/**
 * Registers the guideline with state.guideline(0 or 1, name), then reads keys in the object's
 * names() order, so a later key overwrites what an earlier one set. The outcome is either a
 * percent or a pixel offset measured from the begin side or the end side.
 */
@Throws(LayoutParseException::class)
fun parseGuideline(
    orientation: Int,
    state: LayoutState,
    name: String,
    obj: ParsedObject,
) {
    val names = obj.names()
    val ref = state.constraints(name)
    if (orientation == 0) {
        state.guideline(0, name)
    } else {
        state.guideline(1, name)
    }
    // Start means left except when the layout is right-to-left and the orientation is non-zero;
    // for orientation 0, start and end never swap.
    val startIsLeft = !(!state.isLtr && orientation != 0)
    val guideline = ref.facade as GuidelineRef
    var isPercent = false
    var fromLeft = true
    var value = 0.0f
    for (key in names as ArrayList<String>) {
        when (key) {
            "percent" -> {
                val element = obj.getOrNull(key)
                val array: ParsedArray? = if (element is ParsedArray) element else null
                if (array == null) {
                    value = obj.getFloat(key)
                    isPercent = true
                    fromLeft = true
                    continue
                }
                if (array.elements.size > 1) {
                    val side = array.getStringAt(0)
                    value = array.getFloatAt(1)
                    when (side) {
                        "end" -> fromLeft = !startIsLeft
                        "left" -> fromLeft = true
                        "right" -> fromLeft = false
                        "start" -> fromLeft = startIsLeft
                    }
                }
                isPercent = true
            }
            "end" -> {
                value = state.dpConverter.toPixels(obj.getFloat(key))
                fromLeft = !startIsLeft
            }
            "left" -> {
                value = state.dpConverter.toPixels(obj.getFloat(key))
                fromLeft = true
            }
            "right" -> {
                value = state.dpConverter.toPixels(obj.getFloat(key))
                fromLeft = false
            }
            "start" -> {
                value = state.dpConverter.toPixels(obj.getFloat(key))
                fromLeft = startIsLeft
            }
        }
    }
    // A percent measured from the right is stored as 1 - value, and both pixel fields are cleared
    // to -1. For example, ["end", 0.3] with start on the left gives fromLeft false and percent
    // 0.7.
    if (isPercent) {
        if (fromLeft) {
            guideline.begin = -1
            guideline.end = -1
            guideline.percent = value
            return
        }
        guideline.begin = -1
        guideline.end = -1
        guideline.percent = 1.0f - value
        return
    }
    // A pixel offset sets begin or end through guideline.state.convertDimension, marks the other
    // with -1 and resets percent to 0. For example, {"left": 16} sets begin from the converted 16
    // dp.
    if (fromLeft) {
        guideline.begin = guideline.state.convertDimension(value)
        guideline.end = -1
        guideline.percent = 0.0f
        return
    }
    guideline.begin = -1
    guideline.end = guideline.state.convertDimension(value)
    guideline.percent = 0.0f
}

/**
 * Resolves the reference for name, then applies every key through applyWidgetAttribute in names()
 * order. Order matters where two keys write the same field, such as hBias and hRtlBias.
 */
@Throws(LayoutParseException::class)
fun parseWidget(
    state: LayoutState,
    vars: LayoutVars,
    name: String,
    obj: ParsedObject,
) {
    val ref = state.constraints(name)
    ref.width
    for (key in obj.names() as ArrayList<String>) {
        applyWidgetAttribute(obj, ref, vars, state, key)
    }
}

/**
 * Returns the remembered InteractionState and builds a new one when any input changed or nothing
 * is remembered yet. enabled uses bit slot 0xe, active 0x70 and onClick 0x380. A slot whose bits
 * say "changed" (4, 32 or 256) forces a rebuild; a slot left uncertain lets composer.changed
 * decide. Layout direction (by ordinal) and config come from composition locals and are always
 * compared.
 */
fun rememberInteractionState(
    enabled: Boolean,
    active: Boolean,
    onClick: Function0<Any?>,
    composer: AppComposer,
    changed: Int,
): InteractionState {
    val config = composer.consume(InteractionLocals.LocalConfig) as InteractionConfig
    val direction = composer.consume(CompositionLocals.LocalLayoutDirection) as LayoutSide
    // The clauses are joined with or rather than ||, so a rebuild found by an early clause does
    // not skip the composer.changed calls for direction and config; they run on every pass.
    val invalid =
        ((((changed and 0x380) xor 0x180) > 256 && composer.changed(onClick)) || (changed and 0x180) == 256) or
            ((((changed and 0xe) xor 6) > 4 && composer.changed(enabled)) || (changed and 6) == 4) or
            composer.changed(direction.ordinal) or
            composer.changed(config) or
            ((((changed and 0x70) xor 0x30) > 32 && composer.changed(active)) || (changed and 0x30) == 32)
    // Empty means this position has never stored a value, so the first pass always builds and
    // stores a new state.
    var remembered = composer.rememberedValue()
    if (invalid || remembered === ComposerConstants.Empty) {
        val state = InteractionState(onClick, enabled, direction, active, config)
        composer.updateRememberedValue(state)
        remembered = state
    }
    return remembered as InteractionState
}

/**
 * On API 30 and above this defers to the platform setter. Below that, it works out which text
 * window and selection to store as extras through putSurroundingTextExtras.
 */
fun EditorInfo.setSurroundingTextSafely(surroundingText: CharSequence) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        EditorInfoApi30.setSurroundingText(this, surroundingText)
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        EditorInfoApi30.setSurroundingText(this, surroundingText)
        return
    }
    // Orders the selection ends so that a reversed selection still works. For example,
    // initialSelStart 10 and initialSelEnd 4 give 4..10.
    val selectionStartOriginal = initialSelStart
    val selectionStart = minOf(initialSelStart, initialSelEnd)
    val selectionEnd = maxOf(selectionStartOriginal, initialSelEnd)
    val textLength = surroundingText.length
    // A missing selection (negative start) or one past the end of the text stores null text with
    // 0..0, rather than a window that does not match.
    if (selectionStart < 0 || selectionEnd > textLength) {
        putSurroundingTextExtras(this, null, 0, 0)
        return
    }
    // Text-password, web-password and number-password inputs never expose their text, only null
    // with 0..0.
    val isPassword =
        inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)

    if (
        isPassword == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
        isPassword == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
        isPassword == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
    ) {
        putSurroundingTextExtras(this, null, 0, 0)
        return
    }
    // Text of 2048 chars or fewer is stored whole with the original selection offsets.
    if (textLength <= 2048) {
        putSurroundingTextExtras(this, surroundingText, selectionStart, selectionEnd)
        return
    }
    // Textual context in surroundingText is limited to 2048 chars. When the selected text
    // [selectionStart, selectionEnd) is longer than 1024 chars, it is left out entirely.
    var selectedTextLength = selectionEnd - selectionStart
    if (selectedTextLength > 1024) {
        selectedTextLength = 0
    }
    // Worked example: text 5000 chars, selection 3000..3100. Then remaining = 1948, after =
    // min(1900, 1948 - min(3000, 1558)) = 390, before = min(3000, 1948 - 390) = 1558, start =
    // 1442. The result is the slice 1442..3490 (2048 chars) with selection 1558..1658.
    val remainingLength =
        2048 - selectedTextLength
    // Truncated textual context so that it doesn't contain broken surrogate pairs.
    var textAfterSelectionLength =
        surroundingText.length - selectionEnd // Length of text after the selection.
    // Available length for text after the selection to be included is equal to
    //(remainingLength - (Length of text before the selection)). We reserve at most 80% of the
    // remaining length for the text after the selection.
    textAfterSelectionLength =
        minOf(
            textAfterSelectionLength,
            remainingLength - minOf(
                selectionStart,
                (remainingLength * 0.8).toInt()
            ),
        )
    var textBeforeSelectionLength = selectionStart
    // Give rest of the remaining length to the text before the selection.
    textBeforeSelectionLength = minOf(
        textBeforeSelectionLength,
        remainingLength - textAfterSelectionLength
    )
    // Here the window start is the selection start minus the text kept before it.
    var textBeforeSelectionStart = selectionStart - textBeforeSelectionLength
    // Skip if the first char is a low surrogate pair.
    if (Character.isLowSurrogate(surroundingText[textBeforeSelectionStart])) {
        ++textBeforeSelectionStart
        --textBeforeSelectionLength
    }
    // Exclude the last char if it is a high surrogate pair.
    if (Character.isHighSurrogate(surroundingText[selectionEnd + textAfterSelectionLength - 1])) {
        textAfterSelectionLength--
    }

    // When the selection was dropped, selectedTextLength is 0 and the total covers only the text
    // before and after it. For example, selection 0..2000 in 3000 chars keeps 0 chars before and
    // 1000 after, joined into one text with selection 0..0.
    val surroundingTextLength =
        selectedTextLength + textBeforeSelectionLength + textAfterSelectionLength
    val truncatedSurroundingText: CharSequence =
        if (selectedTextLength == selectionEnd - selectionStart) {
            // The selected text is kept in one contiguous slice.
            surroundingText.subSequence(
                textBeforeSelectionStart,
                textBeforeSelectionStart + surroundingTextLength,
            )
        }
        // The selected text is removed; the text before and after it is joined.
        else {
            TextUtils.concat(
                surroundingText.subSequence(
                    textBeforeSelectionStart,
                    textBeforeSelectionStart + textBeforeSelectionLength,
                ),
                surroundingText.subSequence(
                    selectionEnd,
                    selectionEnd + textAfterSelectionLength,
                ),
            )
        }
    // Both selection offsets are measured inside the truncated text. They are equal when the
    // selection was left out.
    val truncatedSurroundingTextSelectionStart = textBeforeSelectionLength
    val truncatedSurroundingTextSelectionEnd =
        truncatedSurroundingTextSelectionStart + selectedTextLength
    putSurroundingTextExtras(
        this,
        truncatedSurroundingText,
        truncatedSurroundingTextSelectionStart,
        truncatedSurroundingTextSelectionEnd,
    )
}

/** Puts initial surrounding text as extras. */
fun putSurroundingTextExtras(
    info: EditorInfo,
    truncatedSurroundingText: CharSequence?,
    truncatedSurroundingTextSelectionStart: Int,
    truncatedSurroundingTextSelectionEnd: Int,
) {
    // Creates the extras bundle if the editor has none. The keys are the ones androidx
    // EditorInfoCompat uses, so its readers on the input-method side can find the text and
    // selection.
    if (info.extras == null) {
        info.extras = Bundle()
    }
    // Copies the text into a SpannableStringBuilder, so later edits to the caller's CharSequence
    // do not change what is stored. Null stays null, which marks the password and bad-selection
    // cases.
    val text = if (truncatedSurroundingText != null) SpannableStringBuilder(truncatedSurroundingText) else null
    info.extras
        .putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", text)
    info.extras
        .putInt(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
            truncatedSurroundingTextSelectionStart
        )
    info.extras
        .putInt(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
            truncatedSurroundingTextSelectionEnd
        )
}

/**
 * FollowUpModelA maps to FollowUpUiA from p1 and p2, and FollowUpModelB to FollowUpUiB from
 * client. Any other subtype reaches WhenErrors.noBranchMatched(); if that returns, the result is
 * null.
 */
val FollowUpDataModel.followUpUiModel: FollowUpUiModel?
    get() =
        when (this) {
            is FollowUpModelA -> FollowUpUiA(p1, p2)
            is FollowUpModelB -> FollowUpUiB(client)
            else -> {
                WhenErrors.noBranchMatched()
                null
            }
        }

/**
 * Draws a size-60 box, clipped to the theme's primary shape with the back-button background. The
 * box is clickable with an accent ripple at 0.05 alpha and holds the back-arrow icon. enabled
 * controls both the click and the icon's alpha.
 */
fun addCourseBackButton(
    changed: Int,
    composer: AppComposer,
    modifier: Modifier?,
    onClick: Function0<Any?>,
    enabled: Boolean,
) {
    composer.startRestartGroup(2103613980)
    // enabled's slot (0xe) is worked out only when the caller left it 0: 4 if composer.changed
    // reports a change, else 2. OR-ing 0x30 fills the modifier's slot, so the modifier never
    // forces the body to rerun. onClick is compared by instance.
    var dirty = (if ((changed and 6) == 0) (if (composer.changed(enabled)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    val resultModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Animates the icon alpha toward 1.0 when enabled and 0.3 when disabled, using the tween
        // built from 300. Changing enabled therefore fades the icon instead of switching it at
        // once.
        val alpha = ValueAnimations.animateFloat(
            if (enabled) 1.0f else 0.3f,
            LayoutUtils.tween(300, 0, Easings.STANDARD, 2),
            "",
            null,
            composer,
            3072,
            20,
        )
        // The body builds from the empty Modifier rather than from the modifier argument;
        // resultModifier records that choice for the restart lambda.
        val base = Modifier
        resultModifier = base
        val background = BackgroundModifiers.background(
            ClipModifiers.clip(SizeModifiers.size(base, 60.0f), (composer.consume(ShapeLocals.LocalShapes) as ShapeSet).primary),
            AppColors.BackButtonBackground,
            BackgroundModifiers.RECTANGLE,
        )
        val ripple = Ripples.ripple(
            0.0f,
            2,
            ColorValue.withAlpha(0.05f, (composer.consume(AppColors.LocalColors) as ColorScheme).accent),
            true,
        )
        val remembered = composer.rememberedValue()
        // Reuses the remembered interaction source when one exists and creates one through
        // ComposeSupport otherwise. The ripple is an indication and enabled gates clicks.
        val clickable = androidx.compose.foundation.b.b(
            background,
            (if (remembered === ComposerConstants.Empty) ComposeSupport.createInteractionSource(composer) else remembered) as MutableInteractions,
            ripple,
            enabled,
            null,
            onClick,
            24,
        )
        // Each layout node below follows the same steps. First compute the measure policy, the
        // composite key hash, the local map and the materialized modifier. Then start a reusable
        // node, create it when inserting or reuse the existing one, and set policy, locals, hash
        // and modifier in that order.
        val boxPolicy = BoxLayouts.boxPolicy(Alignment.Center, false)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = LayoutUtils.materializeModifier(composer, clickable)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updaters.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        Updaters.reuseCheck(composer)
        Updaters.set(composer, materialized, ComposeUiNode.SetModifier)
        IconComposables.icon(
            0,
            12,
            0L,
            composer,
            AddCourseIcons.backArrow.value as VectorIcon,
            AlphaModifiers.alpha(UiText.testTag(base, "AddCourseBackButtonIcon"), (alpha.value as Number).toFloat()),
            null,
        )
        // Closes the box node that startReusableNode opened; true marks the end of a node group.
        composer.endGroup(true)
    } else {
        // On a skipped pass the earlier output stays, and the received modifier is passed on to
        // the restart lambda.
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    // When a scope comes back, it gets a lambda that holds the current arguments and the original
    // changed bits, so the composer can rerun this function on its own.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = BackButtonRestart(enabled, resultModifier, onClick, changed)
    }
}

/**
 * Lays out a horizontally scrolling row with a width-10 spacer at each end and one
 * forYouCategoryItem for each category, in the order state.categories iterates.
 */
fun forYouCategories(
    modifier: Modifier,
    state: CategoriesState,
    onSelect: Function1<Any?, Any?>,
    composer: AppComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1994910184)
    val dirty = (if (composer.changed(state)) 32 else 16) or changed or (if (composer.changedInstance(onSelect)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val rowModifier = LayoutUtils.paddingSymmetric(
            Scrolling.scroll(
                SizeModifiers.fillMaxWidth(UiText.testTag(modifier, "ForYouCategoriesContainer"), 1.0f),
                Scrolling.rememberScrollState(0, 0, 1, composer),
                true,
                false,
            ),
            0.0f,
            15.0f,
            1,
        )
        val top = Alignment.Top
        val rowPolicy = RowPolicies.create(Arrangement.Start, top, composer, 48)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = LayoutUtils.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updaters.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        Updaters.reuseCheck(composer)
        Updaters.set(composer, materialized, ComposeUiNode.SetModifier)
        val base = Modifier
        LayoutUtils.spacer(composer, SizeModifiers.width(base, 10.0f))
        // The item loop has its own replace group, so the number of items can differ from one pass
        // to the next.
        composer.startReplaceGroup(-530420551)
        val iterator = state.categories.iterator()
        while (iterator.hasNext()) {
            // (dirty shr 3) and 0x70 moves onSelect's bits from slot 0x380 down to slot 0x70, the
            // item's onClick slot. The category slot is left 0, so each item compares its category
            // itself.
            forYouCategoryItem(iterator.next() as Category, onSelect, null, composer, (dirty shr 3) and 0x70)
        }
        composer.endGroup(false)
        LayoutUtils.spacer(composer, SizeModifiers.width(base, 10.0f))
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = TripleArgRestart(changed, 19, modifier as Any, state as Any, onSelect as Any)
    }
}

/**
 * Draws one category tile: an 80-wide column holding a clickable 80x100 rounded tile with a
 * 32-size icon, followed by a caption title. A "new" badge is added when the category has one.
 * Test tags carry the category name.
 */
fun forYouCategoryItem(
    category: Category,
    onClick: Function1<Any?, Any?>,
    modifier: Modifier?,
    composer: AppComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1484726765)
    // When the caller left the category slot at 0, the 8 bit of changed chooses
    // composer.changedInstance instead of composer.changed for the comparison.
    val withCategory =
        if ((changed and 6) == 0) {
            changed or (if (if ((changed and 8) == 0) composer.changed(category) else composer.changedInstance(category)) 4 else 2)
        } else {
            changed
        }
    // onClick gets slot 0x30, and 0x180 fills the modifier's slot so the modifier alone never
    // reruns the body.
    val dirty = (if ((changed and 0x30) == 0) withCategory or (if (composer.changedInstance(onClick)) 32 else 16) else withCategory) or 0x180
    val resultModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val name = category.name
        val base = Modifier
        val outerModifier = LayoutUtils.paddingSymmetric(base, 5.0f, 0.0f, 2)
        val center = Alignment.Center
        val outerPolicy = BoxLayouts.boxPolicy(center, false)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val outerMaterialized = LayoutUtils.materializeModifier(composer, outerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updaters.set(composer, outerPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updaters.set(composer, localMap, setLocalMap)
        val boxedHash: Int = hash
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updaters.set(composer, boxedHash, setHash)
        Updaters.reuseCheck(composer)
        val setModifier = ComposeUiNode.SetModifier
        Updaters.set(composer, outerMaterialized, setModifier)
        val columnModifier = SizeModifiers.width(base, 80.0f)
        val centerHorizontally = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.create(Arrangement.Top, centerHorizontally, composer, 48)
        val columnHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val columnLocalMap = composer.currentCompositionLocalMap()
        val columnMaterialized = LayoutUtils.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, columnPolicy, setPolicy)
        Updaters.set(composer, columnLocalMap, setLocalMap)
        ComposeSupport.setCompositeHash(columnHash, composer, setHash, composer)
        Updaters.set(composer, columnMaterialized, setModifier)
        // The background and the clip both use rounded(40), and the clickable is applied after the
        // clip, so the ripple stays inside the rounded tile.
        val tileModifier = ClipModifiers.clip(
            BackgroundModifiers.background(
                SizeModifiers.width(
                    SizeModifiers.height(UiText.testTag(base, "ForYouCategoriesCategoryItem_" + name), 100.0f),
                    80.0f,
                ),
                AppColors.CategoryBackground,
                RoundedShapes.rounded(40.0f),
            ),
            RoundedShapes.rounded(40.0f),
        )
        val remembered = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        val interactions = (if (remembered === empty) ComposeSupport.createInteractionSource(composer) else remembered) as MutableInteractions
        val ripple = Ripples.ripple(
            0.0f,
            2,
            ColorValue.withAlpha(0.05f, (composer.consume(AppColors.LocalColors) as ColorScheme).accent),
            true,
        )
        // The click handler is rebuilt when onClick's slot reads 32 or the category's reads 4, or
        // when the 8 bit is set and changedInstance reports a new category. Otherwise the stored
        // CategoryClick is reused.
        val clickChanged = if ((dirty and 0x70) == 32) 1 else 0
        val invalid = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changedInstance(category))) 0 else 1) or clickChanged
        var clickHandler = composer.rememberedValue()
        if (invalid != 0 || clickHandler === empty) {
            clickHandler = CategoryClick(onClick, category, 0)
            composer.updateRememberedValue(clickHandler)
        }
        val clickable = Clickables.clickable(tileModifier, interactions, ripple, false, 0L, clickHandler as Function0<Any?>, 60)
        val tilePolicy = BoxLayouts.boxPolicy(center, false)
        val tileHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val tileLocalMap = composer.currentCompositionLocalMap()
        val tileMaterialized = LayoutUtils.materializeModifier(composer, clickable)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, tilePolicy, setPolicy)
        Updaters.set(composer, tileLocalMap, setLocalMap)
        ComposeSupport.setCompositeHash(tileHash, composer, setHash, composer)
        Updaters.set(composer, tileMaterialized, setModifier)
        val iconModifier = SizeModifiers.size(UiText.testTag(base, "ForYouCategoriesCategoryItemIcon_" + name), 32.0f)
        IconComposables.icon(0, 12, 0L, composer, CategoryResources.iconOf(category), iconModifier, null)
        ComposeShortcuts.endWithSpacer(composer, true, base, 10.0f, composer)
        val titleModifier = UiText.testTag(base, "ForYouCategoriesCategoryItemTitle_" + name)
        val title = AppResources.stringResource(CategoryResources.titleOf(category), composer)
        val typographyKey = TypographyLocals.LocalTypography
        val captionStyle = (composer.consume(typographyKey) as AppTypography).caption
        TextComposables.text(
            title, titleModifier, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 2, false, 1, 0, null,
            captionStyle, composer, 0, 24960, 109564,
        )
        composer.endGroup(true)
        // NoBadge emits an empty replace group and NewBadge emits the badge. Any other badge value
        // throws from ComposeErrors.invalidBranch, so adding a badge type needs a branch here.
        val badge = category.badge()
        if (badge == NoBadge.INSTANCE) {
            composer.startReplaceGroup(1678294705)
            composer.endGroup(false)
        } else {
            if (badge != NewBadge.INSTANCE) {
                throw ComposeErrors.invalidBranch(1678293741, composer, false)
            }
            composer.startReplaceGroup(1678296862)
            // The badge is aligned TopEnd through the box scope and moved up 7; its label is the
            // uppercased string resource.
            val badgeOffset = OffsetModifiers.offsetBy(UiText.testTag(base, "ForYouCategoriesCategoryItemNewBadge_" + name), 0.0f, -7.0f, 1)
            val topEnd = Alignment.TopEnd
            val boxScope = BoxScopeObject.INSTANCE
            val badgeModifier = LayoutUtils.padding(
                BackgroundModifiers.background(boxScope.align(badgeOffset, topEnd), AppColors.BadgeBackground, RoundedShapes.rounded(2.0f)),
                10.0f,
                5.0f,
            )
            val badgePolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
            val badgeHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val badgeLocalMap = composer.currentCompositionLocalMap()
            val badgeMaterialized = LayoutUtils.materializeModifier(composer, badgeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, badgePolicy, setPolicy)
            Updaters.set(composer, badgeLocalMap, setLocalMap)
            ComposeSupport.setCompositeHash(badgeHash, composer, setHash, composer)
            Updaters.set(composer, badgeMaterialized, setModifier)
            val labelModifier = boxScope.align(base, center)
            val label = UiText.uppercase(AppResources.stringResource(2131952719, composer), composer)
            val labelStyle = (composer.consume(typographyKey) as AppTypography).label
            TextComposables.text(
                label, labelModifier, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                labelStyle, composer, 0, 0, 130044,
            )
            composer.endGroup(true)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        // As in the back button, the executed path reports the empty Modifier as its modifier.
        resultModifier = base
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ItemRestart(category, onClick, resultModifier, changed, 12)
    }
}

/**
 * Emits one node from CustomNodeFactory and sets the policy, the int value and a flag of 0 on it.
 * content then runs inside that node. The applier must be a NodeApplier; otherwise
 * CoreComposables.invalidApplier() runs and a NullPointerException is thrown.
 */
fun customNodeLayout(
    policy: NodePolicy,
    value: Int,
    content: ComposableLambda,
    composer: AppComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1883910253)
    // The mask 0x493 keeps bit 0 and the low bit of four slots, and 1170 = 2 + 16 + 128 + 1024
    // means every slot reads unchanged. The body is skipped only when that holds and the composer
    // is also skipping.
    if ((((if (composer.changed(policy)) 4 else 2) or changed or 0x30 or (if (composer.changed(value)) 256 else 128)) and 0x493) == 1170 &&
        composer.isSkipping()
    ) {
        composer.skipToGroupEnd()
    } else {
        val factory = CustomNodeFactory.INSTANCE
        composer.startReplaceableGroup(578571862)
        composer.startReplaceableGroup(-548224868)
        if (composer.applier !is NodeApplier) {
            CoreComposables.invalidApplier()
            throw NullPointerException()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, policy, CustomNodeSetters.SetPolicy)
        Updaters.set(composer, NodeIntValue(value), CustomNodeSetters.SetIntValue)
        Updaters.set(composer, NodeFlagValue(0), CustomNodeSetters.SetFlagValue)
        val contentChanged: Int = 54
        content.invoke(CustomNodeScope.INSTANCE, composer, contentChanged)
        // Closes the node first, then the two replaceable groups in reverse order of opening.
        composer.endGroup(true)
        composer.endGroup(false)
        composer.endGroup(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = LayoutRestart(policy, value, content, changed)
    }
}

/**
 * Shows every item still on screen while a transition moves between values, each in a movable
 * group keyed by the key function. items is the remembered list of values shown, and contents maps
 * each value to its composable. Leftover items are removed only once the transition has settled on
 * its target. The 1 bit of defaults selects the default modifier, and the 2 bit the default spec.
 */
fun crossfadeContent(
    transition: TransitionState,
    modifier: Modifier?,
    spec: AnimSpec?,
    keyFunction: Function1<Any?, Any?>?,
    content: ComposableLambda,
    composer: AppComposer,
    changed: Int,
    defaults: Int,
) {
    val holder = transition.targetHolder
    composer.startRestartGroup(-1877370462)
    // transition's slot is worked out only when the caller left it 0, and then only through
    // composer.changed.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(transition)) 4 else 2) or changed else changed
    val useDefaultModifier = defaults and 1
    var currentModifier: Modifier?
    if (useDefaultModifier != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
    } else if ((changed and 0x30) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    } else {
        currentModifier = modifier
    }
    val useDefaultSpec = defaults and 2
    var currentSpec: AnimSpec?
    if (useDefaultSpec != 0) {
        dirty = dirty or 0x180
        currentSpec = spec
    } else if ((changed and 0x180) == 0) {
        currentSpec = spec
        dirty = dirty or (if (composer.changedInstance(spec)) 256 else 128)
    } else {
        currentSpec = spec
    }
    // 0xc00 always fills the keyFunction slot; content is compared by instance unless the caller
    // set its slot.
    var dirtyAll = dirty or 0xc00
    if ((changed and 0x6000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    val resolvedKey: Function1<Any?, Any?>?
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
        if (useDefaultModifier != 0) {
            currentModifier = Modifier
        }
        if (useDefaultSpec != 0) {
            currentSpec = LayoutUtils.tween(0, 0, null, 7)
        }
        // The key function is remembered once as KeyFunctions.IDENTITY; the keyFunction argument
        // is not read on this path.
        var rememberedKey = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        if (rememberedKey === empty) {
            rememberedKey = KeyFunctions.IDENTITY
            composer.updateRememberedValue(rememberedKey)
        }
        val keyOf = rememberedKey as Function1<Any?, Any?>
        resolvedKey = keyOf
        // On first composition the list starts with the transition's current value.
        var rememberedItems = composer.rememberedValue()
        if (rememberedItems === empty) {
            val list = ObservableList()
            rememberedItems = list
            list.add(holder.currentValue())
            composer.updateRememberedValue(rememberedItems)
        }
        val items = rememberedItems as ObservableList
        var rememberedContents = composer.rememberedValue()
        if (rememberedContents === empty) {
            rememberedContents = ContentMap()
            composer.updateRememberedValue(rememberedContents)
        }
        val contents = rememberedContents as ContentMap
        val target = transition.targetValue
        // Cleanup runs only once the current value has reached the target. If items already holds
        // just the target there is nothing to do. Otherwise StaleTargetFilter removes matching
        // items and contents is cleared, which forces the rebuild below.
        if (holder.currentValue() == target.value) {
            composer.startReplaceGroup(321145192)
            if (items.size == 1 && items[0] == target.value) {
                composer.startReplaceGroup(321469824)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(321279546)
                // The filter is rebuilt when the transition's slot reads 4, so it always holds the
                // current transition.
                val invalid = (dirtyAll and 0xe) == 4
                var filter = composer.rememberedValue()
                if (invalid || filter === empty) {
                    filter = StaleTargetFilter(transition, 11)
                    composer.updateRememberedValue(filter)
                }
                items.removeAll(filter as Function1<Any?, Boolean>)
                contents.clear()
                composer.endGroup(false)
            }
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(321475776)
            composer.endGroup(false)
        }
        // When the target has no content yet, the item with the same key is replaced in place, or
        // the target is appended. For example, items [A] with target B gives [A, B], and contents
        // is rebuilt for both.
        if (!contents.containsKey(target.value)) {
            composer.startReplaceGroup(321536443)
            val iterator = items.listIterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if (keyOf.invoke(iterator.next()) == keyOf.invoke(target.value)) {
                    break
                }
                index++
            }
            if (index == -1) {
                items.add(target.value)
            } else {
                items.set(index, target.value)
            }
            contents.clear()
            val size = items.size
            for (i in 0 until size) {
                val item = items[i]
                // Each item's content is a composable lambda over CrossfadeItem, holding the
                // transition, the spec, the item and the caller's content.
                contents.set(item, RuntimeHelpers.composableLambda(-934471669, CrossfadeItem(1, transition, currentSpec, item, content), composer))
            }
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(322279296)
            composer.endGroup(false)
        }
        val boxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = LayoutUtils.materializeModifier(composer, currentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updaters.setHash(composer, hash)
        Updaters.reuseCheck(composer)
        Updaters.set(composer, materialized, ComposeUiNode.SetModifier)
        composer.startReplaceGroup(-1312707512)
        val size = items.size
        for (i in 0 until size) {
            val item = items[i]
            // Each item sits in a movable group keyed by keyOf(item), so its composition state
            // follows it when its position in items changes.
            composer.startMovableGroup(1171574969, keyOf.invoke(item))
            val itemContent = contents.get(item) as Function2<Any?, Any?, Any?>?
            if (itemContent == null) {
                composer.startReplaceGroup(1959122128)
            } else {
                composer.startReplaceGroup(1171576145)
                itemContent.invoke(composer, 0)
            }
            composer.endGroup(false)
            composer.endGroup(false)
        }
        composer.endGroup(false)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        // On a skipped pass the received keyFunction is passed on, in place of the remembered one.
        resolvedKey = keyFunction
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = CrossfadeRestart(transition, currentModifier, currentSpec, resolvedKey, content, changed, defaults, 1)
    }
}

/**
 * Wraps crossfadeContent in a transition labelled "Crossfade". The spec and label arguments are
 * used only on skipped passes; executed passes always use a tween built from (0, 0, null, 7) and
 * the label "Crossfade".
 */
fun crossfade(
    targetState: Any?,
    modifier: Modifier?,
    spec: AnimSpec?,
    label: String?,
    content: ComposableLambda,
    composer: AppComposer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-513216493)
    // The target's slot is always recomputed, and the 8 bit of changed chooses changedInstance
    // over changed.
    val withTarget = changed or (if (if ((changed and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)) 4 else 2)
    val useDefaultModifier = defaults and 2
    // With the 2 bit of defaults the modifier slot is filled; otherwise the modifier is compared.
    // 0xd80 fills the spec and label slots, since both are replaced in the body.
    val dirty = (if (useDefaultModifier != 0) withTarget or 0x30 else withTarget or (if (composer.changed(modifier)) 32 else 16)) or 0xd80
    val resultModifier: Modifier?
    val resultSpec: AnimSpec?
    val resultLabel: String?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        resultModifier =
            if (useDefaultModifier != 0) {
                Modifier
            } else {
                modifier
            }
        val tween = LayoutUtils.tween(0, 0, null, 7)
        // crossfadeContent gets 4 as defaults, which sets neither its 1 bit nor its 2 bit, so the
        // modifier and tween chosen here are used as given.
        crossfadeContent(
            Transitions.updateTransition(targetState, "Crossfade", composer, (dirty and 0xe) or 0x30),
            resultModifier,
            tween,
            null,
            content,
            composer,
            dirty and 0xe3f0,
            4,
        )
        resultSpec = tween
        resultLabel = "Crossfade"
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
        resultSpec = spec
        resultLabel = label
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = CrossfadeRestart(targetState, resultModifier, resultSpec, resultLabel, content, changed, defaults, 0)
    }
}

/** Packs a float into the upper 32 bits and two flags into the lowest bits. */
fun packFloatAndFlags(
    f: Float,
    b1: Boolean,
    b2: Boolean
): Long =
    (((if (b1) 0x1L else 0x0L) or (if (b2) 0x2L else 0x0L)) and 0x00000000FFFFFFFF) or (java.lang.Float.floatToRawIntBits(f).toLong() shl 32)

/**
 * Packs f with b1 and a cleared second flag. For example, (1.5f, true) gives 0x3FC0000000000001,
 * which hasFirstFlag reads as true, hasSecondFlag as false and extractFloat as 1.5f.
 */
fun packFloatAndFlag(
    f: Float,
    b1: Boolean
): Long = packFloatAndFlags(f, b1, false)

/**
 * Draws a full-width rounded card that slides in with the progress from LocalProgress. It holds
 * the illustration, an accent title, a body text and a primary button that calls onContinue. Each
 * text and the button fade in through fadeSlide.
 */
fun introCard(
    changed: Int,
    composer: AppComposer,
    modifier: Modifier,
    onContinue: Function0<Any?>,
) {
    composer.startRestartGroup(-396234277)
    // onContinue occupies slot 0 (0xe) and modifier slot 1 (0x30), so the skip test uses the mask
    // 0x13 and 18 = 2 + 16.
    val withClick = if ((changed and 6) == 0) changed or (if (composer.changedInstance(onContinue)) 4 else 2) else changed
    val dirty = if ((changed and 0x30) == 0) withClick or (if (composer.changed(modifier)) 32 else 16) else withClick
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val progress = composer.consume(StaggerAnimations.LocalProgress) as ValueState
        val cardModifier = ComposeShortcuts.roundedBackground(
            20.0f,
            StaggerAnimations.slideIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), progress, 0, 0, 28.0f, 20),
            AppColors.CardBackground,
            15.0f,
        )
        val centerHorizontally = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.create(Arrangement.Top, centerHorizontally, composer, 48)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = LayoutUtils.materializeModifier(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updaters.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        Updaters.reuseCheck(composer)
        Updaters.set(composer, materialized, ComposeUiNode.SetModifier)
        // The same progress value drives the illustration through a ProgressLayer, so the image
        // moves with the card.
        val layer = ProgressLayer(progress, 10)
        val base = Modifier
        illustration(AppResources.layer(base, layer), composer, 0)
        // The title, body and button pass 120, 180 and 260 as their third argument to fadeSlide,
        // so each step uses a larger value than the one before.
        val titleModifier = StaggerAnimations.fadeSlide(LayoutUtils.paddingEach(base, 0.0f, 10.0f, 0.0f, 0.0f, 13), progress, 120, 16.0f)
        val title = AppResources.stringResource(2131953226, composer)
        val typographyKey = TypographyLocals.LocalTypography
        val titleStyle = (composer.consume(typographyKey) as AppTypography).title
        TextComposables.text(
            title, titleModifier, (composer.consume(AppColors.LocalColors) as ColorScheme).accent, null, 0L, 0L, null,
            TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130040,
        )
        val bodyModifier = StaggerAnimations.fadeSlide(LayoutUtils.paddingEach(base, 0.0f, 10.0f, 0.0f, 0.0f, 13), progress, 180, 16.0f)
        val body = AppResources.stringResource(2131953225, composer)
        val bodyStyle = (composer.consume(typographyKey) as AppTypography).body
        TextComposables.text(
            body, bodyModifier, AppColors.SecondaryText, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
            bodyStyle, composer, 0, 0, 130040,
        )
        val buttonModifier = StaggerAnimations.fadeSlide(
            LayoutUtils.paddingEach(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13),
            progress,
            260,
            16.0f,
        )
        // (dirty shl 18) and 0x380000 moves onContinue's bits from slot 0 to slot 6, which is the
        // slot of primaryButton's seventh argument, the click callback.
        ButtonComposables.primaryButton(
            AppResources.stringResource(2131953224, composer), ButtonStyle(ButtonVariants.PRIMARY, null, 6), buttonModifier,
            false, false, false, onContinue, false, false, 0L, null, null, composer, (dirty shl 18) and 0x380000, 0, 4024,
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = IntroCardRestart(onContinue, modifier, changed, 2)
    }
}

/**
 * Draws a lesson card: a box whose clickable, padded column holds a constraint-measured content
 * area and an optional progress indicator. Over that sit an optional rotated image and a status at
 * the bottom start. lesson supplies colors, texts, progress and the id used in test tags.
 */
fun lessonCard(
    modifier: Modifier,
    lesson: LessonItem,
    onClick: Function1<Any?, Any?>,
    composer: AppComposer,
    changed: Int,
) {
    composer.startRestartGroup(712561411)
    // modifier uses slot 0xe. lesson uses slot 0x70, where the 0x40 bit chooses changedInstance.
    // onClick uses slot 0x380.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(lesson) else composer.changedInstance(lesson)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onClick)) 256 else 128) else dirty
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
        val topStart = Alignment.TopStart
        val outerPolicy = BoxLayouts.boxPolicy(topStart, false)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val base = Modifier
        val outerMaterialized = LayoutUtils.materializeModifier(composer, base)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updaters.set(composer, outerPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updaters.set(composer, localMap, setLocalMap)
        val boxedHash: Int = hash
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updaters.set(composer, boxedHash, setHash)
        Updaters.reuseCheck(composer)
        val setModifier = ComposeUiNode.SetModifier
        Updaters.set(composer, outerMaterialized, setModifier)
        val backgroundColor = lesson.backgroundColor
        val id = lesson.id
        val background = BackgroundModifiers.background(modifier, backgroundColor, (composer.consume(ShapeLocals.LocalShapes) as ShapeSet).primary)
        val remembered = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        val interactions = (if (remembered === empty) ComposeSupport.createInteractionSource(composer) else remembered) as MutableInteractions
        val clickBits = dirtyAll and 0x380
        val lessonBits = dirtyAll and 0x70
        // The click handler is rebuilt when onClick's slot reads 256 or lesson's reads 32, or when
        // the 0x40 bit is set and changedInstance reports a new lesson.
        val invalid = (if (clickBits == 256) 1 else 0) or (if (lessonBits != 32 && ((dirtyAll and 0x40) == 0 || !composer.changedInstance(lesson))) 0 else 1)
        var clickHandler = composer.rememberedValue()
        if (invalid != 0 || clickHandler === empty) {
            clickHandler = LessonClick(onClick, lesson, 0)
            composer.updateRememberedValue(clickHandler)
        }
        // The clickable has no indication (null) and the column inside it is padded 15 on all
        // sides.
        val cardModifier = LayoutUtils.paddingAll(
            androidx.compose.foundation.b.b(background, interactions, null, false, null, clickHandler as Function0<Any?>, 28),
            15.0f,
        )
        val columnPolicy = ColumnPolicies.create(Arrangement.SpaceBetween, Alignment.Start, composer, 6)
        val columnHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val columnLocalMap = composer.currentCompositionLocalMap()
        val columnMaterialized = LayoutUtils.materializeModifier(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, columnPolicy, setPolicy)
        Updaters.set(composer, columnLocalMap, setLocalMap)
        ComposeSupport.setCompositeHash(columnHash, composer, setHash, composer)
        val weighted = GroupShortcuts.setModifierWithWeight(composer, columnMaterialized, setModifier, 1.0f, true)
        val innerPolicy = BoxLayouts.boxPolicy(topStart, false)
        val innerHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val innerLocalMap = composer.currentCompositionLocalMap()
        val innerMaterialized = LayoutUtils.materializeModifier(composer, weighted)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, innerPolicy, setPolicy)
        Updaters.set(composer, innerLocalMap, setLocalMap)
        ComposeSupport.setCompositeHash(innerHash, composer, setHash, composer)
        Updaters.set(composer, innerMaterialized, setModifier)
        val contentModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        composer.startReplaceGroup(-1003410150)
        composer.startReplaceGroup(212064437)
        composer.endGroup(false)
        // The constraint measurer is remembered with the density read on the first pass, alongside
        // a scope, an update flag starting false, a constraint set and a remeasure trigger.
        val density = composer.consume(CompositionLocals.LocalDensity) as ScreenDensity
        var rememberedMeasurer = composer.rememberedValue()
        if (rememberedMeasurer === empty) {
            rememberedMeasurer = ConstraintMeasurer(density)
            composer.updateRememberedValue(rememberedMeasurer)
        }
        val measurer = rememberedMeasurer as ConstraintMeasurer
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = ConstraintScope()
            composer.updateRememberedValue(rememberedScope)
        }
        val constraintScope = rememberedScope as ConstraintScope
        var rememberedFlag = composer.rememberedValue()
        if (rememberedFlag === empty) {
            rememberedFlag = RuntimeHelpers.mutableValueOf(false)
            composer.updateRememberedValue(rememberedFlag)
        }
        val needsUpdate = rememberedFlag as MutableValue
        var rememberedSet = composer.rememberedValue()
        if (rememberedSet === empty) {
            rememberedSet = ConstraintSetState(constraintScope)
            composer.updateRememberedValue(rememberedSet)
        }
        val constraintSet = rememberedSet as ConstraintSetState
        var rememberedTrigger = composer.rememberedValue()
        if (rememberedTrigger === empty) {
            val trigger = MutableValueState(Unit, EqualityPolicies.NEVER_EQUAL)
            composer.updateRememberedValue(trigger)
            rememberedTrigger = trigger
        }
        val remeasureTrigger = rememberedTrigger as MutableValue
        // The measure policy ties the trigger, measurer, set and update flag together, and it is
        // rebuilt whenever a different measurer instance is seen.
        val policyInvalid = composer.changedInstance(measurer) or composer.changed(257)
        var rememberedPolicy = composer.rememberedValue()
        if (policyInvalid || rememberedPolicy === empty) {
            rememberedPolicy = ConstraintMeasurePolicy(remeasureTrigger, measurer, constraintSet, needsUpdate, 1)
            composer.updateRememberedValue(rememberedPolicy)
        }
        val measurePolicy = rememberedPolicy as LayoutPolicy
        var rememberedReset = composer.rememberedValue()
        if (rememberedReset === empty) {
            rememberedReset = ConstraintInvalidate(needsUpdate, constraintSet, 1)
            composer.updateRememberedValue(rememberedReset)
        }
        val onReset = rememberedReset as Function0<Any?>
        val semanticsInvalid = composer.changedInstance(measurer)
        var rememberedSemantics = composer.rememberedValue()
        if (semanticsInvalid || rememberedSemantics === empty) {
            rememberedSemantics = ConstraintSemantics(measurer, 1)
            composer.updateRememberedValue(rememberedSemantics)
        }
        LayoutComposables.layout(
            Semantics.semantics(contentModifier, false, rememberedSemantics as Function1<Any?, Any?>),
            RuntimeHelpers.composableLambda(1200550679, LessonContent(remeasureTrigger, constraintScope, onReset, lesson, 0), composer),
            measurePolicy,
            composer,
            48,
        )
        composer.endGroup(false)
        composer.endGroup(true)
        // The progress indicator appears only when showProgress is true. Its click uses
        // LessonClick with 1 and follows the same rebuild rule as the card's handler.
        if (lesson.showProgress) {
            composer.startReplaceGroup(36651398)
            val progress = lesson.progress
            val idText = id.toString()
            val progressModifier = LayoutUtils.paddingEach(base, 0.0f, 10.0f, 0.0f, 0.0f, 13)
            val progressInvalid = (if (clickBits == 256) 1 else 0) or (if (lessonBits != 32 && ((dirtyAll and 0x40) == 0 || !composer.changedInstance(lesson))) 0 else 1)
            var progressClick = composer.rememberedValue()
            if (progressInvalid != 0 || progressClick === empty) {
                progressClick = LessonClick(onClick, lesson, 1)
                composer.updateRememberedValue(progressClick)
            }
            ProgressIndicators.indicator(progress, progressClick as Function0<Any?>, idText, progressModifier, ProgressStyles.DEFAULT, composer, 27648, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(36962235)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        val imageUrl = lesson.imageUrl
        val boxScope = BoxScopeObject.INSTANCE
        // The image needs a non-null, non-empty URL. It is 133 wide and 150 tall, aligned
        // BottomEnd and offset by (5, -75).
        if (imageUrl != null && imageUrl.length != 0) {
            composer.startReplaceGroup(306933540)
            val idText = id.toString()
            val imageModifier = OffsetModifiers.offset(
                Rotation.rotate(
                    SizeModifiers.width(
                        SizeModifiers.height(boxScope.align(UiText.testTag(base, "LessonImage_" + idText), Alignment.BottomEnd), 150.0f),
                        133.0f,
                    ),
                    0.0f,
                ),
                5.0f,
                -75.0f,
            )
            IconComposables.image(lesson.imageUrl, null, imageModifier, null, ContentScales.FIT, null, composer, 1572912, 6, 952)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(307497957)
            composer.endGroup(false)
        }
        // The status is always drawn, aligned BottomStart with 15 padding, and it is given the
        // same progress and showProgress as the indicator.
        LessonWidgets.lessonStatus(
            lesson.progress,
            lesson.showProgress,
            id.toString(),
            boxScope.align(LayoutUtils.paddingAll(base, 15.0f), Alignment.BottomStart),
            null,
            composer,
            0,
            16,
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = LessonCardRestart(modifier, lesson, onClick, changed, 0)
    }
}

/**
 * Lays out a promo page: a scrolling, edge-faded column with an animation or image, an auto-sized
 * title, the benefits list and an optional footer. A bottom area holds the primary button, which
 * pulses when buttonEffect is Pulse. The outer column is padded 15 and respects safe-drawing
 * insets.
 */
fun promoScreen(
    state: PromoScreenState,
    onButtonClick: Function0<Any?>,
    modifier: Modifier,
    composer: AppComposer,
    changed: Int,
) {
    // The animation is read before the group opens; when present it wins over the image.
    val animation = state.animation
    val centerHorizontally = Alignment.CenterHorizontally
    composer.startRestartGroup(-1575907482)
    // state and onButtonClick are both compared by instance, in slots 0xe and 0x70.
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onButtonClick)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val screenModifier = WindowUtils.insetsPadding(LayoutUtils.paddingSymmetric(modifier, 15.0f, 0.0f, 2), WindowUtils.SAFE_DRAWING)
        val start = Alignment.Start
        val top = Arrangement.Top
        val columnPolicy = ColumnPolicies.create(top, start, composer, 0)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = LayoutUtils.materializeModifier(composer, screenModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updaters.set(composer, columnPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updaters.set(composer, localMap, setLocalMap)
        val boxedHash: Int = hash
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updaters.set(composer, boxedHash, setHash)
        Updaters.reuseCheck(composer)
        val setModifier = ComposeUiNode.SetModifier
        Updaters.set(composer, materialized, setModifier)
        val scrollState = Scrolling.rememberScrollState(0, 0, 1, composer)
        val base = Modifier
        // The inner column takes the remaining height with weight 1, scrolls, and fades its edge
        // according to scrollState.
        val scrolled = Scrolling.scroll(ColumnWeights.weight(base, 1.0f), scrollState, true, true)
        val scrimColor = AppColors.ScrimColor
        val contentModifier = WindowUtils.insetsPadding(
            GradientModifiers.fadingEdge(scrolled, scrollState, GradientSpec(-9.0f, 110.0f, 30.0f, 16, scrimColor)),
            WindowUtils.NAVIGATION_BARS,
        )
        val contentPolicy = ColumnPolicies.create(top, start, composer, 0)
        val contentHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val contentLocalMap = composer.currentCompositionLocalMap()
        val contentMaterialized = LayoutUtils.materializeModifier(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, contentPolicy, setPolicy)
        Updaters.set(composer, contentLocalMap, setLocalMap)
        ComposeSupport.setCompositeHash(contentHash, composer, setHash, composer)
        Updaters.set(composer, contentMaterialized, setModifier)
        LayoutUtils.spacer(composer, SizeModifiers.height(base, 90.0f))
        val title = state.title
        val image = state.image
        if (animation != null) {
            composer.startReplaceGroup(1606126812)
            Animations.animation(animation, AlignHorizontally(centerHorizontally), composer, 8, 0)
            Shortcuts.spacerThenEnd(base, 10.0f, composer, false)
        } else if (image != null) {
            composer.startReplaceGroup(1606490318)
            // A missing width makes the image fill the width; a missing height adds no height
            // modifier. For example, width 120 with no height gives width(120) only.
            val widthValue = image.width()
            val width: DpValue?
            if (widthValue != null) {
                val widthFloat = widthValue.toFloat()
                width = DpValue(widthFloat)
            } else {
                width = null
            }
            val heightValue = image.height()
            val height: DpValue?
            if (heightValue != null) {
                val heightFloat = heightValue.toFloat()
                height = DpValue(heightFloat)
            } else {
                height = null
            }
            val widthModifier: Modifier =
                if (width != null) {
                    SizeModifiers.width(base, width.value)
                } else {
                    SizeModifiers.fillMaxWidth(base, 1.0f)
                }
            val sizedModifier = if (height != null) SizeModifiers.height(widthModifier, height.value) else widthModifier
            UiExtras.remoteImage(state.image, AlignHorizontally(centerHorizontally).then(sizedModifier), null, null, composer, 0, 28)
            Shortcuts.spacerThenEnd(base, 10.0f, composer, false)
        } else {
            composer.startReplaceGroup(1607336432)
            composer.endGroup(false)
        }
        val titleText = title.text
        val typographyKey = TypographyLocals.LocalTypography
        val titleStyle = TextStyleSpec.copy(
            (composer.consume(typographyKey) as AppTypography).display, ColorParsing.parse(title.color, composer), 0L, null, null,
            0L, null, null, 3, 0L, null, null, 16744446,
        )
        // The title shrinks from the display font size down to the subtitle size in steps of 0.25
        // em until it fits.
        val minSize = (composer.consume(typographyKey) as AppTypography).subtitle.spanStyle.fontSize
        val maxSize = (composer.consume(typographyKey) as AppTypography).display.spanStyle.fontSize
        val step = Updaters.toEmUnit(0.25)
        val sizeRange = AutoSizeRange(minSize, maxSize, step)
        // Compact screens allow one title line, and others allow two.
        val maxLines = if ((composer.consume(ScreenLocals.LocalCompactScreen) as Boolean)) 1 else 2
        UiText.autoSizeText(titleText, AlignHorizontally(centerHorizontally), titleStyle, null, maxLines, false, 2, 0, null, sizeRange, composer, 1572864, 424)
        LayoutUtils.spacer(composer, SizeModifiers.height(base, 40.0f))
        // Passes state's slot bits with the 8 bit set, so benefitsList also compares state by
        // instance, as this function does.
        benefitsList(state, composer, 8 or (dirty and 0xe))
        // The weighted spacer pushes the footer to the bottom when the content is shorter than the
        // viewport.
        LayoutUtils.spacer(composer, ColumnWeights.weight(base, 1.0f))
        if (state.showFooter) {
            composer.startReplaceGroup(1608222660)
            LessonWidgets.footer(state.footer, SizeModifiers.fillMaxWidth(base, 1.0f), composer, 48)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1608387952)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        val bottomModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
        val bottomPolicy = ColumnPolicies.create(top, start, composer, 0)
        val bottomHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val bottomLocalMap = composer.currentCompositionLocalMap()
        val bottomMaterialized = LayoutUtils.materializeModifier(composer, bottomModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, bottomPolicy, setPolicy)
        Updaters.set(composer, bottomLocalMap, setLocalMap)
        ComposeSupport.setCompositeHash(bottomHash, composer, setHash, composer)
        Updaters.set(composer, bottomMaterialized, setModifier)
        val buttonModifier = Effects.pulse(
            LayoutShortcuts.spacerThenFillWidth(base, 10.0f, composer, base, 1.0f),
            state.buttonEffect == ButtonEffect.Pulse,
            composer,
            6,
        )
        // (dirty shl 15) and 0x380000 moves onButtonClick's bits from slot 0x70 up to the button's
        // click slot.
        ButtonComposables.primaryButton(
            state.buttonText, ButtonStyle(ButtonVariants.PRIMARY, null, 6), buttonModifier, false, false, false,
            onButtonClick, false, false, 0L, null, null, composer, (dirty shl 15) and 0x380000, 0, 4024,
        )
        LayoutUtils.spacer(composer, SizeModifiers.height(base, 20.0f))
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ScreenRestart(changed, 22, state, onButtonClick, modifier)
    }
}

/**
 * Draws a 24-size info icon button and records its on-screen bounds. When showInfo is set it shows
 * a popup with text, and when showHint is set a hint popup, both placed from those bounds. A
 * launched effect keyed by showHint runs a VisibilityEffect with onHintDismiss.
 */
fun spacedKeyboardInfoButton(
    text: String,
    showInfo: Boolean,
    showHint: Boolean,
    onInfoClick: Function0<Any?>,
    onInfoDismiss: Function0<Any?>,
    onHintDismiss: Function0<Any?>,
    onHintAction: Function0<Any?>,
    composer: AppComposer,
    changed: Int,
) {
    composer.startRestartGroup(1487446809)
    // The slots are text 0x70, showInfo 0x380, showHint 0x1c00, onInfoClick 0xe000, onInfoDismiss
    // 0x70000, onHintDismiss 0x380000 and onHintAction 0x1c00000; slot 0xe is unused.
    val dirty = changed or (if (composer.changed(text)) 32 else 16) or (if (composer.changed(showInfo)) 256 else 128) or
        (if (composer.changed(showHint)) 2048 else 1024) or
        (if (composer.changedInstance(onInfoClick)) 16384 else 8192) or
        (if (composer.changedInstance(onInfoDismiss)) 131072 else 65536) or
        (if (composer.changedInstance(onHintDismiss)) 1048576 else 524288) or
        (if (composer.changedInstance(onHintAction)) 8388608 else 4194304)
    // 4793490 is the sum of the unchanged value in all seven slots, so the body is skipped only
    // when nothing changed.
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        var rememberedBounds = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        // The bounds start as RectBounds.Zero, and the remembered BoundsCapture is handed to
        // onPositioned, so the popups read the button's last recorded bounds.
        if (rememberedBounds === empty) {
            rememberedBounds = RuntimeHelpers.mutableValueOf(RectBounds.Zero)
            composer.updateRememberedValue(rememberedBounds)
        }
        val bounds = rememberedBounds as MutableValue
        val base = Modifier
        val buttonModifier = SizeModifiers.size(UiText.testTag(base, "QuizConstructorSpacedKeyboardInfoButton"), 24.0f)
        var rememberedCapture = composer.rememberedValue()
        if (rememberedCapture === empty) {
            rememberedCapture = BoundsCapture(bounds, 24)
            composer.updateRememberedValue(rememberedCapture)
        }
        val positioned = ModifierExtras.onPositioned(buttonModifier, rememberedCapture as Function1<Any?, Any?>)
        val boxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = LayoutUtils.materializeModifier(composer, positioned)
        composer.startReusableNode()
        val boundsState: ValueState = bounds
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updaters.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        Updaters.reuseCheck(composer)
        Updaters.set(composer, materialized, ComposeUiNode.SetModifier)
        // The icon is highlighted while the info popup shows. (dirty shl 9) and 0x1c00000 moves
        // onInfoClick from slot 0xe000 to iconButton's eighth slot.
        ButtonComposables.iconButton(
            QuizIcons.info.value as VectorIcon, Highlight.highlighted(base, showInfo), !showInfo, false, 0.0f, false, null,
            onInfoClick, composer, (dirty shl 9) and 0x1c00000, 120,
        )
        composer.endGroup(true)
        if (showInfo) {
            composer.startReplaceGroup(1351022496)
            val value = boundsState.value as RectBounds
            // The popup position is rebuilt when the bounds or the 5 dp offset in pixels change;
            // otherwise the stored one is reused.
            val offset = (composer.consume(CompositionLocals.LocalDensity) as ScreenDensity).toPx(5.0f)
            val invalid = composer.changed(value) or composer.changed(offset)
            var position = composer.rememberedValue()
            if (invalid || position === empty) {
                position = InfoPopupPosition(value, offset)
                composer.updateRememberedValue(position)
            }
            // Shifting moves text from slot 0x70 to slot 0xe, and onInfoDismiss from slot 0x70000
            // to slot 0x380, matching keyboardInfoPopup's parameters. The position slot stays 0,
            // so the popup compares it itself.
            keyboardInfoPopup(text, position as InfoPopupPosition, onInfoDismiss, composer, ((dirty shr 3) and 0xe) or ((dirty shr 9) and 0x380))
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1351184905)
            composer.endGroup(false)
        }
        val effectKey: Boolean = showHint
        // The effect is rebuilt when onHintDismiss's slot reads 1048576 or showHint's reads 2048.
        val effectInvalid = ((0x380000 and dirty) == 1048576) or ((dirty and 0x1c00) == 2048)
        var effect = composer.rememberedValue()
        if (effectInvalid || effect === empty) {
            effect = VisibilityEffect(showHint, onHintDismiss, null, 1)
            composer.updateRememberedValue(effect)
        }
        ButtonComposables.launchedEffect(composer, effectKey, effect as Function2<Any?, Any?, Any?>)
        if (showHint) {
            composer.startReplaceGroup(1351415173)
            val value = boundsState.value as RectBounds
            val offset = (composer.consume(CompositionLocals.LocalDensity) as ScreenDensity).toPx(5.0f)
            val invalid = composer.changed(value) or composer.changed(offset)
            var position = composer.rememberedValue()
            if (invalid || position === empty) {
                position = HintPopupPosition(value, offset)
                composer.updateRememberedValue(position)
            }
            // (dirty shr 15) and 0x3f0 moves onHintDismiss and onHintAction into the hint popup's
            // second and third slots.
            keyboardHintPopup(position as HintPopupPosition, onHintDismiss, onHintAction, composer, (dirty shr 15) and 0x3f0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1351603529)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = InfoButtonRestart(text, showInfo, showHint, onInfoClick, onInfoDismiss, onHintDismiss, onHintAction, changed, 0)
    }
}

/**
 * Shows a popup at position whose content is a ContentLambda holding onAction; onDismiss is passed
 * to the popup itself.
 */
fun keyboardHintPopup(
    position: PopupPosition,
    onDismiss: Function0<Any?>,
    onAction: Function0<Any?>,
    composer: AppComposer,
    changed: Int,
) {
    composer.startRestartGroup(695658426)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(position)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAction)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Forwards the position and onDismiss slot bits unchanged, and 0xd80 fills the props and
        // content slots, since both are built fresh here.
        Popups.popup(
            position,
            onDismiss,
            PopupProps(false, false, false, 24),
            RuntimeHelpers.composableLambda(-1723095972, ContentLambda(2, onAction), composer),
            composer,
            (dirty and 0xe) or 0xd80 or (dirty and 0x70),
            0,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = HintPopupRestart(position, onDismiss, onAction, changed, 0)
    }
}

/**
 * Shows a popup at position whose content is TextContent built from text; onDismiss goes to the
 * popup.
 */
fun keyboardInfoPopup(
    text: String,
    position: PopupPosition,
    onDismiss: Function0<Any?>,
    composer: AppComposer,
    changed: Int,
) {
    composer.startRestartGroup(2086067127)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(position)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val props = PopupProps(false, true, true, 24)
        val content = RuntimeHelpers.composableLambda(-1451015723, TextContent(text, 11), composer)
        // Shifting by 3 moves position and onDismiss down one slot each, because text is not a
        // popup argument.
        val shifted = dirty shr 3
        Popups.popup(position, onDismiss, props, content, composer, (shifted and 0xe) or 0xd80 or (shifted and 0x70), 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = InfoPopupRestart(text, position, onDismiss, changed, 0)
    }
}

/**
 * Draws one course level as a full-width row at least 80 tall with icon, title and an optional
 * description. An unavailable level gets muted colors and a "coming soon" badge. An available one
 * gets a checkmark area that animates with selected. index builds every test tag.
 */
fun addCourseLevelButton(
    index: Int,
    level: CourseLevel,
    enabled: Boolean,
    selected: Boolean,
    onClick: Function1<Any?, Any?>,
    modifier: Modifier,
    composer: AppComposer,
    changed: Int,
) {
    val topStart = Alignment.TopStart
    composer.startRestartGroup(-1626845429)
    // The slots are index 0xe, level 0x70, enabled 0x380, selected 0x1c00, onClick 0xe000 and
    // modifier 0x70000.
    val dirty = changed or (if (composer.changed(index)) 4 else 2) or (if (composer.changedInstance(level)) 32 else 16) or
        (if (composer.changed(enabled)) 256 else 128) or (if (composer.changed(selected)) 2048 else 1024) or
        (if (composer.changedInstance(onClick)) 16384 else 8192) or (if (composer.changed(modifier)) 131072 else 65536)
    // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged value in all six slots.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val available = level.available
        val backgroundColor: Long
        if (available) {
            // The theme lookup runs inside a replace group, and the other branch opens an empty
            // one, so both branches leave the same group shape.
            composer.startReplaceGroup(-940985778)
            backgroundColor = (composer.consume(AppColors.LocalColors) as ColorScheme).surface
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-940939712)
            composer.endGroup(false)
            backgroundColor = AppColors.DisabledBackground
        }
        val background = BackgroundModifiers.background(
            ClipModifiers.clip(
                SizeModifiers.heightIn(
                    SizeModifiers.fillMaxWidth(UiText.testTag(modifier, "AddCourseLevelButtonLevelButton_" + index), 1.0f),
                    80.0f,
                    0.0f,
                    2,
                ),
                (composer.consume(ShapeLocals.LocalShapes) as ShapeSet).primary,
            ),
            backgroundColor,
            BackgroundModifiers.RECTANGLE,
        )
        // A row accepts clicks only when enabled and the level is available; unavailable levels
        // are still drawn.
        val clickEnabled = enabled && available
        val colorsKey = AppColors.LocalColors
        val ripple = Ripples.ripple(0.0f, 2, (composer.consume(colorsKey) as ColorScheme).accent, true)
        val remembered = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        val interactions = (if (remembered === empty) ComposeSupport.createInteractionSource(composer) else remembered) as MutableInteractions
        // The handler is rebuilt when onClick's slot reads 16384, when level's reads 32, or when
        // changedInstance sees a new level; the || means changedInstance runs only if the slot
        // check fails.
        val invalid = ((dirty and 0xe000) == 16384) or ((dirty and 0x70) == 32 || composer.changedInstance(level))
        var clickHandler = composer.rememberedValue()
        if (invalid || clickHandler === empty) {
            clickHandler = LevelClick(29, onClick, level)
            composer.updateRememberedValue(clickHandler)
        }
        val rowModifier = LayoutUtils.padding(
            androidx.compose.foundation.b.b(background, interactions, ripple, clickEnabled, null, clickHandler as Function0<Any?>, 24),
            20.0f,
            15.0f,
        )
        val centerVertically = Alignment.CenterVertically
        val startArrangement = Arrangement.Start
        val rowPolicy = RowPolicies.create(startArrangement, centerVertically, composer, 48)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = LayoutUtils.materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updaters.set(composer, rowPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updaters.set(composer, localMap, setLocalMap)
        val boxedHash: Int = hash
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updaters.set(composer, boxedHash, setHash)
        Updaters.reuseCheck(composer)
        val setModifier = ComposeUiNode.SetModifier
        Updaters.set(composer, materialized, setModifier)
        val icon = level.icon
        val base = Modifier
        val iconTag = Tags.indexed("AddCourseLevelButtonLevelButtonIcon_", index, base)
        // An available level has a description, so its icon aligns Top; an unavailable one centers
        // its icon beside the single title.
        val iconAlignment: VerticalAlignment =
            if (available) {
                Alignment.Top
            } else {
                centerVertically
            }
        val iconModifier = SizeModifiers.size(iconTag.then(AlignVertically(iconAlignment)), 30.0f)
        val iconTint: Long
        if (available) {
            composer.startReplaceGroup(-486153350)
            iconTint = (composer.consume(colorsKey) as ColorScheme).accent
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-486091412)
            composer.endGroup(false)
            iconTint = AppColors.MutedContent
        }
        IconComposables.icon(384, 0, iconTint, composer, icon, iconModifier, "Icon")
        LayoutUtils.spacer(composer, SizeModifiers.width(base, 10.0f))
        val weight = WeightModifier(1.0f, true)
        val innerRowPolicy = RowPolicies.create(startArrangement, centerVertically, composer, 54)
        val innerRowHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val innerRowLocalMap = composer.currentCompositionLocalMap()
        val innerRowMaterialized = LayoutUtils.materializeModifier(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, innerRowPolicy, setPolicy)
        Updaters.set(composer, innerRowLocalMap, setLocalMap)
        ComposeSupport.setCompositeHash(innerRowHash, composer, setHash, composer)
        Updaters.set(composer, innerRowMaterialized, setModifier)
        val textsPolicy = ColumnPolicies.create(Arrangement.Center, Alignment.Start, composer, 54)
        val textsHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val textsLocalMap = composer.currentCompositionLocalMap()
        val textsMaterialized = LayoutUtils.materializeModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, textsPolicy, setPolicy)
        Updaters.set(composer, textsLocalMap, setLocalMap)
        ComposeSupport.setCompositeHash(textsHash, composer, setHash, composer)
        Updaters.set(composer, textsMaterialized, setModifier)
        val title = AppResources.stringResource(level.titleRes, composer)
        val typographyKey = TypographyLocals.LocalTypography
        val titleStyle = (composer.consume(typographyKey) as AppTypography).bodyMedium
        val titleColor: Long
        if (available) {
            composer.startReplaceGroup(-1889511376)
            titleColor = (composer.consume(colorsKey) as ColorScheme).accent
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1889433566)
            composer.endGroup(false)
            titleColor = AppColors.MutedContent
        }
        BasicTexts.text(
            title, Tags.indexed("AddCourseLevelButtonLevelButtonTitle_", index, base), titleColor, 0L, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composer, 0, 0, 65528,
        )
        // The description and its 6 spacer appear only for available levels.
        if (available) {
            LayoutShortcuts.replaceGroupWithSpacer(6.0f, -1889153574, composer, composer, base)
            val description = AppResources.stringResource(level.descriptionRes, composer)
            val descriptionStyle = (composer.consume(typographyKey) as AppTypography).caption
            val descriptionColor = AppColors.MutedContent
            BasicTexts.text(
                description, Tags.indexed("AddCourseLevelButtonLevelButtonDescription_", index, base), descriptionColor, 0L, 0L,
                null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65528,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1888693255)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        composer.endGroup(true)
        LayoutUtils.spacer(composer, SizeModifiers.width(base, 5.0f))
        // The badge and the checkmark area are mutually exclusive, each chosen by available.
        if (!available) {
            composer.startReplaceGroup(-484508335)
            val badgeModifier = LayoutUtils.padding(Borders.border(base, 1.0f, AppColors.BorderColor, RoundedShapes.rounded(15.0f)), 10.0f, 5.0f)
            val badgePolicy = BoxLayouts.boxPolicy(topStart, false)
            val badgeHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val badgeLocalMap = composer.currentCompositionLocalMap()
            val badgeMaterialized = LayoutUtils.materializeModifier(composer, badgeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, badgePolicy, setPolicy)
            Updaters.set(composer, badgeLocalMap, setLocalMap)
            ComposeSupport.setCompositeHash(badgeHash, composer, setHash, composer)
            Updaters.set(composer, badgeMaterialized, setModifier)
            val labelStyle = (composer.consume(typographyKey) as AppTypography).label
            BasicTexts.text(
                UiText.uppercase(AppResources.stringResource(2131952912, composer), composer),
                Tags.indexed("AddCourseLevelButtonLevelButtonComingSoonBadge_", index, base), 0L, 0L, 0L, null, null, 0L, 0,
                false, 0, 0, null, labelStyle, composer, 0, 0, 65532,
            )
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-483706861)
            composer.endGroup(false)
        }
        if (available) {
            composer.startReplaceGroup(-483653541)
            val checkModifier = SizeModifiers.size(base, 24.0f)
            val checkPolicy = BoxLayouts.boxPolicy(topStart, false)
            val checkHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val checkLocalMap = composer.currentCompositionLocalMap()
            val checkMaterialized = LayoutUtils.materializeModifier(composer, checkModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, checkPolicy, setPolicy)
            Updaters.set(composer, checkLocalMap, setLocalMap)
            ComposeSupport.setCompositeHash(checkHash, composer, setHash, composer)
            Updaters.set(composer, checkMaterialized, setModifier)
            // (dirty shr 9) and 0xe moves selected's bits from slot 0x1c00 to the first slot, the
            // visibility flag.
            RuntimeHelpers.animatedVisibility(
                selected, null, OffsetModifiers.defaultEnter(), ExitTransitions.NONE, null,
                RuntimeHelpers.composableLambda(-921836513, CheckmarkContent(index, 2), composer), composer,
                ((dirty shr 9) and 0xe) or 0x30000, 18,
            )
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-483076941)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = LevelButtonRestart(index, level, enabled, selected, onClick, modifier, changed)
    }
}

/**
 * Puts a full-screen surface whose content is a ContentLambda holding onClick; onClick is the only
 * compared argument.
 */
fun fullScreenContent(
    onClick: Function0<Any?>,
    composer: AppComposer,
    changed: Int,
) {
    composer.startRestartGroup(1219658109)
    val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        Surfaces.fullScreen(null, RuntimeHelpers.composableLambda(1219697578, ContentLambda(8, onClick), composer), composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ContentLambda(onClick, changed, 9)
    }
}

/**
 * Shows a logo carousel 52 tall from a fixed list of five drawable ids at
 * ModifierExtras.CAROUSEL_SPEED.
 */
fun brandsCarousel(
    modifier: Modifier,
    composer: AppComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1001710519)
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        var logos = composer.rememberedValue()
        // The list is built once and remembered, so the same instance reaches Carousels.logos on
        // every pass.
        if (logos === ComposerConstants.Empty) {
            logos = listOf(2131231254, 2131231258, 2131231256, 2131231257, 2131231255)
            composer.updateRememberedValue(logos)
        }
        Carousels.logos(logos as List<*>, SizeModifiers.height(modifier, 52.0f), ModifierExtras.CAROUSEL_SPEED, composer, 384)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = CarouselRestart(modifier, changed, 6)
    }
}

/**
 * Draws one review card: the name (a string resource, a space, then nameSuffix), a secondary level
 * line, and the quote. index builds each test tag.
 */
fun socialProofReview(
    modifier: Modifier,
    review: Review,
    index: Int,
    composer: AppComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1783239762)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(review)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(index)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val cardModifier = ComposeShortcuts.roundedBackground(20.0f, modifier, (composer.consume(AppColors.LocalColors) as ColorScheme).surface, 20.0f)
        val columnPolicy = ColumnPolicies.create(Arrangement.Top, Alignment.Start, composer, 0)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = LayoutUtils.materializeModifier(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updaters.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        Updaters.reuseCheck(composer)
        Updaters.set(composer, materialized, ComposeUiNode.SetModifier)
        val base = Modifier
        val nameModifier = Tags.indexed("OnboardingMotivationSocialProofReviewNameText_", index, base)
        val name = StringJoins.concat(AppResources.stringResource(review.nameRes, composer), " ", review.nameSuffix)
        val typographyKey = TypographyLocals.LocalTypography
        TextComposables.text(
            name, nameModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typographyKey) as AppTypography).subtitle, composer, 0, 0, 131068,
        )
        LayoutUtils.spacer(composer, SizeModifiers.height(base, 5.0f))
        val levelModifier = UiText.testTag(base, "OnboardingMotivationSocialProofReviewLevelText_" + index)
        val level = AppResources.stringResource(review.levelRes, composer)
        val levelStyle = (composer.consume(typographyKey) as AppTypography).caption
        TextComposables.text(
            level, levelModifier, AppColors.SecondaryText, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, levelStyle,
            composer, 0, 0, 131064,
        )
        LayoutUtils.spacer(composer, SizeModifiers.height(base, 15.0f))
        val quoteModifier = UiText.testTag(base, "OnboardingMotivationSocialProofReviewQuoteText_" + index)
        TextComposables.text(
            AppResources.stringResource(review.quoteRes, composer), quoteModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false,
            0, 0, null, (composer.consume(typographyKey) as AppTypography).body, composer, 0, 0, 131068,
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ReviewRestart(modifier, review, index, changed)
    }
}

/**
 * Lays out the social-proof page: a weighted panel holding a title, a reviews pager with page
 * dots, an animation, a media label and the brands carousel. A continue button sits below. A
 * launched effect keyed by the pager runs PageChangeEffect with onContinue.
 */
fun socialProofScreen(
    modifier: Modifier,
    state: SocialProofState,
    onContinue: Function1<Any?, Any?>,
    composer: AppComposer,
    changed: Int,
) {
    val centerHorizontally = Alignment.CenterHorizontally
    composer.startRestartGroup(48059695)
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(state)) 32 else 16) or
        (if (composer.changedInstance(onContinue)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The page height starts at 0 dp and is shared with every ReviewPage lambda through the
        // same state object.
        var rememberedHeight = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        if (rememberedHeight === empty) {
            rememberedHeight = RuntimeHelpers.mutableValueOf(DpValue(0.0f))
            composer.updateRememberedValue(rememberedHeight)
        }
        val pageHeight = rememberedHeight as MutableValue
        val density = composer.consume(CompositionLocals.LocalDensity) as ScreenDensity
        val stateChanged = (dirty and 0x70) == 32
        var pageCount = composer.rememberedValue()
        // The page-count provider is rebuilt when state's slot reads 32, so the pager always
        // counts the current state.
        if (stateChanged || pageCount === empty) {
            pageCount = PageCountProvider(state, 24)
            composer.updateRememberedValue(pageCount)
        }
        val pager = PagerStates.remember(0, pageCount as Function0<Any?>, composer, 6, 2)
        val pagerChanged = composer.changed(pager)
        val continueBits = dirty and 0x380
        // The effect is rebuilt when a different pager is seen or when onContinue's slot reads
        // 256.
        val effectInvalid = pagerChanged or (continueBits == 256)
        var effect = composer.rememberedValue()
        if (effectInvalid || effect === empty) {
            effect = PageChangeEffect(pager, onContinue, null, 0)
            composer.updateRememberedValue(effect)
        }
        ButtonComposables.launchedEffect(composer, pager, effect as Function2<Any?, Any?, Any?>)
        val screenModifier = LayoutUtils.paddingAll(modifier, 10.0f)
        val start = Alignment.Start
        val top = Arrangement.Top
        val columnPolicy = ColumnPolicies.create(top, start, composer, 0)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = LayoutUtils.materializeModifier(composer, screenModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updaters.set(composer, columnPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updaters.set(composer, localMap, setLocalMap)
        val boxedHash: Int = hash
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updaters.set(composer, boxedHash, setHash)
        Updaters.reuseCheck(composer)
        val setModifier = ComposeUiNode.SetModifier
        Updaters.set(composer, materialized, setModifier)
        val base = Modifier
        val panelModifier = BackgroundModifiers.background(
            SizeModifiers.fillMaxWidth(ColumnWeights.weight(base, 1.0f), 1.0f),
            AppColors.PanelBackground,
            RoundedShapes.rounded(20.0f),
        )
        val panelPolicy = ColumnPolicies.create(top, start, composer, 0)
        val panelHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val panelLocalMap = composer.currentCompositionLocalMap()
        val panelMaterialized = LayoutUtils.materializeModifier(composer, panelModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, panelPolicy, setPolicy)
        Updaters.set(composer, panelLocalMap, setLocalMap)
        ComposeSupport.setCompositeHash(panelHash, composer, setHash, composer)
        Updaters.set(composer, panelMaterialized, setModifier)
        val titleModifier = UiText.testTag(
            LayoutUtils.paddingSymmetric(LayoutShortcuts.spacerThenFillWidth(base, 40.0f, composer, base, 1.0f), 10.0f, 0.0f, 2),
            "OnboardingMotivationSocialProofTitleText",
        )
        val titleSpec = state.title
        val reviews = state.reviews
        val formatArgs = arrayOfNulls<Any>(1)
        val language = state.language
        val titleRes = titleSpec.title
        // The title's single format argument is the language's localized name.
        formatArgs[0] = LanguageNames.localizedName(UiExtras.nameRes(language), language, composer)
        val title = AppResources.formattedStringResource(titleRes, formatArgs, composer)
        val titleColor = (composer.consume(AppColors.LocalColors) as ColorScheme).accent
        val titleStyle = (composer.consume(TypographyLocals.LocalTypography) as AppTypography).headline
        TextComposables.text(
            title, titleModifier, titleColor, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle,
            composer, 48, 0, 130040,
        )
        LayoutUtils.spacer(composer, SizeModifiers.height(base, 30.0f))
        // The pager and the dots appear only when there are reviews; otherwise an empty group
        // stands in.
        if (!reviews.isEmpty()) {
            composer.startReplaceGroup(370648041)
            val pagerModifier = UiText.testTag(base, "OnboardingMotivationSocialProofReviewsPager")
            val pageLimit = pager.pageLimit()
            val pageSize = PageSizes.FILL
            val padding = LayoutUtils.contentPadding(10.0f, 0.0f, 2)
            val pageContent = RuntimeHelpers.composableLambda(502111271, ReviewPage(density, state, pageHeight, 3), composer)
            val pagerModel: PagerModel = pager
            HorizontalPagers.pager(
                pagerModel, pagerModifier, padding, pageSize, pageLimit, 10.0f, null, null, false, null, null, null,
                pageContent, composer, 200112, 24576, 16320,
            )
            LayoutUtils.spacer(composer, SizeModifiers.height(base, 15.0f))
            val dotsAlignment = AlignHorizontally(centerHorizontally)
            val dotsPolicy = RowPolicies.create(SpacedArrangement(4.0f, true, LayoutSupport(3)), Alignment.Top, composer, 6)
            val dotsHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val dotsLocalMap = composer.currentCompositionLocalMap()
            val dotsMaterialized = LayoutUtils.materializeModifier(composer, dotsAlignment)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, dotsPolicy, setPolicy)
            Updaters.set(composer, dotsLocalMap, setLocalMap)
            ComposeSupport.setCompositeHash(dotsHash, composer, setHash, composer)
            Updaters.set(composer, dotsMaterialized, setModifier)
            composer.startReplaceGroup(1687307371)
            val size = reviews.size
            for (i in 0 until size) {
                val dotModifier = ClipModifiers.clip(SizeModifiers.size(base, 6.0f), RoundedShapes.CIRCLE)
                val dotColor: Long
                // The dot for the pager's current page uses the accent color, and the others use
                // the accent at 0.2 alpha.
                if (pagerModel.position.page.intValue() == i) {
                    composer.startReplaceGroup(882894373)
                    dotColor = (composer.consume(AppColors.LocalColors) as ColorScheme).accent
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(883005074)
                    dotColor = ColorValue.withAlpha(0.2f, (composer.consume(AppColors.LocalColors) as ColorScheme).accent)
                    composer.endGroup(false)
                }
                BoxLayouts.box(BackgroundModifiers.background(dotModifier, dotColor, BackgroundModifiers.RECTANGLE), composer, 0)
            }
            GroupShortcuts.endGroups(composer, false, true, false)
        } else {
            composer.startReplaceGroup(372698815)
            composer.endGroup(false)
        }
        LayoutUtils.spacer(composer, ColumnWeights.weight(base, 1.0f))
        Animations.rawAnimation(
            2131886111,
            UiText.testTag(SizeModifiers.height(base, 80.0f).then(AlignHorizontally(centerHorizontally)), "OnboardingMotivationSocialProofAnimation"),
            0, null, false, false, 0.0f, null, null, composer, 0, 508,
        )
        LayoutUtils.spacer(composer, ColumnWeights.weight(base, 1.0f))
        val labelModifier = UiText.testTag(SizeModifiers.fillMaxWidth(base, 1.0f), "OnboardingMotivationSocialProofMediaLabel")
        val label = AppResources.stringResource(2131952876, composer)
        val labelColor = AppColors.MutedContent
        val labelStyle = (composer.consume(TypographyLocals.LocalTypography) as AppTypography).body
        TextComposables.text(
            label, labelModifier, labelColor, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, labelStyle,
            composer, 48, 0, 130040,
        )
        brandsCarousel(
            UiText.testTag(LayoutShortcuts.spacerThenFillWidth(base, 10.0f, composer, base, 1.0f), "OnboardingMotivationSocialProofBrandsCarousel"),
            composer,
            6,
        )
        Shortcuts.spacerThenEnd(base, 30.0f, composer, true)
        val buttonModifier = UiText.testTag(SizeModifiers.fillMaxWidth(base, 1.0f), "OnboardingMotivationSocialProofContinueButton")
        val buttonText = AppResources.stringResource(2131951880, composer)
        val buttonStyle = ButtonStyle(ButtonVariants.PRIMARY, null, 6)
        // The continue handler wraps onContinue in ClickInvoker and is rebuilt only when
        // onContinue's slot reads 256.
        val clickInvalid = continueBits == 256
        var clickHandler = composer.rememberedValue()
        if (clickInvalid || clickHandler === empty) {
            clickHandler = ClickInvoker(7, onContinue)
            composer.updateRememberedValue(clickHandler)
        }
        ButtonComposables.primaryButton(
            buttonText, buttonStyle, buttonModifier, false, false, false, clickHandler as Function0<Any?>, false, false, 0L,
            null, null, composer, 384, 0, 4024,
        )
        Shortcuts.spacerThenEnd(base, 10.0f, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = IndexedRestart(modifier, state as Any, onContinue as Any, changed, 19)
    }
}

/**
 * Draws a row with an 80-size icon box on the benefit's parsed color, then a title and an optional
 * subtitle, each in its own parsed color.
 */
fun benefitRow(
    benefit: Benefit,
    modifier: Modifier,
    composer: AppComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1519823699)
    val dirty = changed or (if (composer.changedInstance(benefit)) 4 else 2)
    // benefit uses slot 0xe, compared by instance; modifier uses slot 0x30 from the caller's bits
    // alone, so the mask is 0x13 and 18 = 2 + 16.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = RowPolicies.create(Arrangement.Start, centerVertically, composer, 48)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = LayoutUtils.materializeModifier(composer, modifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = ComposeUiNode.Constructor
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updaters.set(composer, rowPolicy, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updaters.set(composer, localMap, setLocalMap)
        val boxedHash: Int = hash
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updaters.set(composer, boxedHash, setHash)
        Updaters.reuseCheck(composer)
        val setModifier = ComposeUiNode.SetModifier
        Updaters.set(composer, materialized, setModifier)
        val base = Modifier
        val iconBoxSize = SizeModifiers.size(base, 80.0f)
        val color = benefit.color
        val subtitle = benefit.subtitle
        val icon = benefit.icon
        val iconBoxModifier = ComposeShortcuts.roundedBackground(10.0f, iconBoxSize, ColorParsing.parse(color, composer), 5.0f)
        val iconBoxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
        val iconBoxHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val iconBoxLocalMap = composer.currentCompositionLocalMap()
        val iconBoxMaterialized = LayoutUtils.materializeModifier(composer, iconBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, iconBoxPolicy, setPolicy)
        Updaters.set(composer, iconBoxLocalMap, setLocalMap)
        ComposeSupport.setCompositeHash(iconBoxHash, composer, setHash, composer)
        Updaters.set(composer, iconBoxMaterialized, setModifier)
        composer.startReplaceGroup(-1884528806)
        val widthValue = icon.width
        val maxSize = 70.0f
        var height: DpValue? = null
        val width: DpValue?
        if (widthValue != null) {
            val widthFloat = widthValue.toFloat()
            // Each icon dimension is capped at 70. For example, width 100 becomes 70 and 40 stays
            // 40.
            val clamped = if (widthFloat > 70.0f) 70.0f else widthFloat
            width = DpValue(clamped)
        } else {
            width = null
        }
        val heightValue = icon.height
        if (heightValue != null) {
            val heightFloat = heightValue.toFloat()
            val clamped = if (!(heightFloat > 70.0f)) heightFloat else maxSize
            height = DpValue(clamped)
        }
        val widthModifier: Modifier =
            if (width != null) {
                SizeModifiers.width(base, width.value)
            } else {
                SizeModifiers.fillMaxWidth(base, 1.0f)
            }
        // With no height, fillMaxWidth is applied again instead of a height, so the image's height
        // is left to its content.
        val sizedModifier = if (height != null) SizeModifiers.height(widthModifier, height.value) else SizeModifiers.fillMaxWidth(widthModifier, 1.0f)
        val url = icon.url
        val center = Alignment.Center
        IconComposables.image(url, null, BoxScopeObject.INSTANCE.align(sizedModifier, center), null, null, null, composer, 48, 0, 2040)
        composer.endGroup(false)
        composer.endGroup(true)
        LayoutUtils.spacer(composer, SizeModifiers.width(base, 20.0f))
        val textsPolicy = ColumnPolicies.create(Arrangement.Top, Alignment.Start, composer, 0)
        val textsHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val textsLocalMap = composer.currentCompositionLocalMap()
        val textsMaterialized = LayoutUtils.materializeModifier(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, textsPolicy, setPolicy)
        Updaters.set(composer, textsLocalMap, setLocalMap)
        ComposeSupport.setCompositeHash(textsHash, composer, setHash, composer)
        Updaters.set(composer, textsMaterialized, setModifier)
        val title = benefit.title
        val titleText = title.text
        val titleColor = ColorParsing.parse(title.color, composer)
        val typographyKey = TypographyLocals.LocalTypography
        TextComposables.text(
            titleText, null, titleColor, null, 0L, 0L, null, null, 0L, 2, false, 2, 0, null,
            (composer.consume(typographyKey) as AppTypography).bodyLarge, composer, 0, 24960, 110586,
        )
        // A null subtitle opens an empty group; a present one adds a 5 spacer before its text.
        if (subtitle == null) {
            composer.startReplaceGroup(-1583811774)
            composer.endGroup(false)
        } else {
            LayoutShortcuts.replaceGroupWithSpacer(5.0f, -1583811773, composer, composer, base)
            TextComposables.text(
                subtitle.text, null, ColorParsing.parse(subtitle.color, composer), null, 0L, 0L, null, null, 0L, 2, false, 3, 0,
                null, (composer.consume(typographyKey) as AppTypography).body, composer, 0, 24960, 110586,
            )
            composer.endGroup(false)
        }
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = BenefitRowRestart(benefit, modifier, changed, 0)
    }
}

/**
 * Lays out the benefits through one multi-content layout that combines two contents:
 * BenefitsContent over state, and ColorsContent over the benefit colors.
 */
fun benefitsList(
    state: PromoScreenState,
    composer: AppComposer,
    changed: Int,
) {
    composer.startRestartGroup(2030495034)
    // When the caller left state's slot at 0, the 8 bit of changed chooses changedInstance over
    // changed.
    val dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
        } else {
            changed
        }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // Each benefit's color is parsed in order into one ColorValue inside its own replace
        // group, because parsing uses the composer.
        composer.startReplaceGroup(1390577881)
        val colors = ArrayList<Any?>()
        for (benefit in state.benefits) {
            val color = ColorParsing.parse((benefit as Benefit).color, composer)
            colors.add(ColorValue(color))
        }
        composer.endGroup(false)
        val colorList = colors.toList()
        val contents = listOf(
            RuntimeHelpers.composableLambda(-750369719, BenefitsContent(state, 3), composer),
            RuntimeHelpers.composableLambda(-465233816, ColorsContent(colorList, 0, 0.toByte()), composer),
        )
        var rememberedPolicy = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        // The policy and its adapter are remembered once, so a new state does not rebuild them;
        // only the contents change.
        if (rememberedPolicy === empty) {
            rememberedPolicy = BenefitsPolicy.INSTANCE
            composer.updateRememberedValue(rememberedPolicy)
        }
        val multiPolicy = rememberedPolicy as MultiContentPolicy
        val combined = LayoutComposables.combineContents(contents)
        var rememberedAdapter = composer.rememberedValue()
        if (rememberedAdapter === empty) {
            rememberedAdapter = MultiContentAdapter(multiPolicy)
            composer.updateRememberedValue(rememberedAdapter)
        }
        val layoutPolicy = rememberedAdapter as LayoutPolicy
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = LayoutUtils.materializeModifier(composer, Modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, layoutPolicy, ComposeUiNode.SetMeasurePolicy)
        Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updaters.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        Updaters.reuseCheck(composer)
        Updaters.set(composer, materialized, ComposeUiNode.SetModifier)
        ComposeSupport.invokeContentAndEnd(0, combined, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = StateRestart(state, changed, 4)
    }
}

/**
 * Draws a 100-size box holding a 74-size image at (15, 3) and a 22-size image at (5, 62). Both
 * stay inside the box: 15 + 74 = 89 and 62 + 22 = 84.
 */
fun illustration(
    modifier: Modifier,
    composer: AppComposer,
    changed: Int,
) {
    composer.startRestartGroup(-669458640)
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val boxModifier = SizeModifiers.size(modifier, 100.0f)
        val boxPolicy = BoxLayouts.boxPolicy(Alignment.TopStart, false)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentCompositionLocalMap()
        val materialized = LayoutUtils.materializeModifier(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updaters.set(composer, hash, ComposeUiNode.SetCompositeKeyHash)
        Updaters.reuseCheck(composer)
        Updaters.set(composer, materialized, ComposeUiNode.SetModifier)
        val base = Modifier
        val mainModifier = SizeModifiers.size(OffsetModifiers.offset(base, 15.0f, 3.0f), 74.0f)
        IconComposables.image(2131231248, null, mainModifier, null, null, null, composer, 432, 0, 2040)
        val accentModifier = SizeModifiers.size(OffsetModifiers.offset(base, 5.0f, 62.0f), 22.0f)
        CoreComposables.image(WindowUtils.painterResource(2131231249, 0, composer), null, accentModifier, null, null, 0.0f, null, composer, 440, 120)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ModifierRestart(modifier, changed, 17)
    }
}

/**
 * Packs f, b1 and b2 with packFloatAndFlags; callers read the result back with extractFloat,
 * hasFirstFlag and hasSecondFlag.
 */
fun packValue(
    f: Float,
    b1: Boolean,
    b2: Boolean
): Long = packFloatAndFlags(f, b1, b2)

/**
 * Applies one widget attribute to ref. Transform, bias, weight, alpha, visibility, centering,
 * custom values, motion and size keys are handled here; any other name goes to
 * applyConstraintAttribute. The target name "parent" resolves through constraints(parentKey).
 */
@Throws(LayoutParseException::class)
fun applyWidgetAttribute(
    obj: ParsedObject,
    ref: ConstraintRef,
    vars: LayoutVars,
    state: LayoutState,
    attribute: String,
) {
    val parentKey: Int = 0
    when (attribute) {
        "centerVertically" -> {
            // centerVertically constrains top to top and bottom to bottom of one target; center
            // below adds start and end too.
            val targetName = obj.getString(attribute)
            val target = if (targetName == "parent") state.constraints(parentKey) else state.constraints(targetName)
            ref.topToTopOf(target)
            ref.bottomToBottomOf(target)
            return
        }
        "center" -> {
            val targetName = obj.getString(attribute)
            val target = if (targetName == "parent") state.constraints(parentKey) else state.constraints(targetName)
            ref.startToStartOf(target)
            ref.endToEndOf(target)
            ref.topToTopOf(target)
            ref.bottomToBottomOf(target)
            return
        }
        "custom" -> {
            // A missing or non-object custom value is ignored. Numbers go to customFloats; strings
            // become colors.
            val element = obj.getOrNull(attribute)
            val custom: ParsedObject? = if (element is ParsedObject) element else null
            if (custom == null) {
                return
            }
            for (key in custom.names() as ArrayList<String>) {
                val value = custom.get(key)
                if (value is ParsedNumber) {
                    val number = value.floatValue()
                    ref.customFloats.put(key, number)
                    continue
                }
                if (value is ParsedString) {
                    val text = value.content()
                    val parseLong: Long
                    // A "#RRGGBB" string gets an FF alpha prefix before parsing as hex. For
                    // example, "#336699" becomes 0xFF336699, and toInt keeps the low 32 bits, so
                    // an opaque color is a negative Int. Invalid hex throws NumberFormatException.
                    if (text.startsWith("#")) {
                        var hex = text.substring(1)
                        if (hex.length == 6) {
                            hex = "FF" + hex
                        }
                        parseLong = java.lang.Long.parseLong(hex, 16)
                    } else {
                        parseLong = -1L
                    }
                    // Strings without a leading # give -1 here and are not stored.
                    if (parseLong != -1L) {
                        ref.customColors.put(key, parseLong.toInt())
                    }
                }
            }
        }
        "rotationX" -> ref.rotationX = vars.resolveFloat(obj.get(attribute))
        "rotationY" -> ref.rotationY = vars.resolveFloat(obj.get(attribute))
        "rotationZ" -> ref.rotationZ = vars.resolveFloat(obj.get(attribute))
        "translationX" -> ref.translationX = state.dpConverter.toPixels(vars.resolveFloat(obj.get(attribute)))
        "translationY" -> ref.translationY = state.dpConverter.toPixels(vars.resolveFloat(obj.get(attribute)))
        "translationZ" -> ref.translationZ = state.dpConverter.toPixels(vars.resolveFloat(obj.get(attribute)))
        "height" -> ref.height = parseDimension(obj, attribute, state, state.dpConverter)
        "motion" -> {
            // A non-object motion value is ignored. The bundle's arrays start with room for 10
            // ints, 10 floats and 5 strings.
            val element = obj.get(attribute)
            if (element !is ParsedObject) {
                return
            }
            val motion: ParsedContainer = element
            val bundle = PropertyBundle()
            bundle.intIds = IntArray(10)
            bundle.intValues = IntArray(10)
            bundle.intCount = 0
            bundle.floatIds = IntArray(10)
            bundle.floatValues = FloatArray(10)
            bundle.floatCount = 0
            bundle.stringIds = IntArray(5)
            bundle.stringValues = arrayOfNulls<String>(5)
            bundle.stringCount = 0
            for (key in motion.names() as ArrayList<String>) {
                when (key) {
                    "stagger" -> bundle.addFloat(600, motion.getFloat(key))
                    "easing" -> bundle.addString(603, motion.getString(key))
                    "quantize" -> {
                        // An array is read as [int, string, float], stored under 610, 611 and 602
                        // as far as elements exist; a non-array value is stored as an int under
                        // 610.
                        val quantize = motion.get(key)
                        if (quantize is ParsedArray) {
                            val values: ParsedContainer = quantize
                            val size = values.elements.size
                            if (size > 0) {
                                bundle.addInt(610, values.getIntAt(0))
                                if (size > 1) {
                                    bundle.addString(611, values.getStringAt(1))
                                    if (size > 2) {
                                        bundle.addFloat(602, values.getFloatAt(2))
                                    }
                                }
                            }
                        } else {
                            val value: ParsedElement? = motion.get(key)
                            if (value == null) {
                                throw LayoutParseException(
                                    Shortcuts.builderOf("no int found for key <", key, ">, found [")
                                        .append((value as ParsedElement?)!!.typeName())
                                        .append("] : ")
                                        .append(value)
                                        .toString(),
                                    motion,
                                )
                            }
                            bundle.addInt(610, value.intValue())
                        }
                    }
                    "pathArc" -> {
                        val arcName = motion.getString(key)
                        // pathArc stores the name's position in the six modes under 607. For
                        // example, "flip" gives 3, and an unknown name is only printed to standard
                        // error.
                        val arcModes = arrayOf("none", "startVertical", "startHorizontal", "flip", "below", "above")
                        var index = 0
                        while (true) {
                            if (index >= 6) {
                                index = -1
                                break
                            }
                            if (arcModes[index] == arcName) {
                                break
                            }
                            index++
                        }
                        if (index == -1) {
                            System.err.println("0 pathArc = '" + arcName + "'")
                        } else {
                            bundle.addInt(607, index)
                        }
                    }
                    "relativeTo" -> bundle.addString(605, motion.getString(key))
                }
            }
            return
        }
        "pivotX" -> ref.pivotX = vars.resolveFloat(obj.get(attribute))
        "pivotY" -> ref.pivotY = vars.resolveFloat(obj.get(attribute))
        "scaleX" -> ref.scaleX = vars.resolveFloat(obj.get(attribute))
        "scaleY" -> ref.scaleY = vars.resolveFloat(obj.get(attribute))
        "hRtlBias" -> {
            // In right-to-left layouts the bias is mirrored: 0.25 is stored as 0.75.
            val bias = vars.resolveFloat(obj.get(attribute))
            ref.horizontalBias = if (!state.isLtr) 1.0f - bias else bias
        }
        "vWeight" -> ref.verticalWeight = vars.resolveFloat(obj.get(attribute))
        "alpha" -> ref.alpha = vars.resolveFloat(obj.get(attribute))
        "hBias" -> ref.horizontalBias = vars.resolveFloat(obj.get(attribute))
        "vBias" -> ref.verticalBias = vars.resolveFloat(obj.get(attribute))
        "width" -> ref.width = parseDimension(obj, attribute, state, state.dpConverter)
        "hWeight" -> ref.horizontalWeight = vars.resolveFloat(obj.get(attribute))
        "centerHorizontally" -> {
            val targetName = obj.getString(attribute)
            val target = if (targetName == "parent") state.constraints(parentKey) else state.constraints(targetName)
            ref.startToStartOf(target)
            ref.endToEndOf(target)
            return
        }
        "visibility" ->
            when (obj.getString(attribute)) {
                "invisible" -> {
                    // The values match View.INVISIBLE, GONE and VISIBLE. invisible also sets alpha
                    // to 0; an unknown name leaves visibility unchanged.
                    ref.visibility = 4
                    ref.alpha = 0.0f
                }
                "gone" -> ref.visibility = 8
                "visible" -> ref.visibility = 0
            }
        else -> applyConstraintAttribute(obj, ref, vars, state, attribute)
    }
}

/**
 * Needs a non-empty list whose entries all have a non-zero length; otherwise it reports through
 * Checks.fail or requireFailed and returns null. The entries are then grouped by character through
 * collectCharNodes.
 */
fun buildCharTree(
    list: List<*>,
    lengthOf: Function1<Any?, Any?>,
    charAt: Function2<Any?, Any?, Any?>,
): CharTree? {
    val iterator = list.iterator()
    var longest: Any?
    if (!iterator.hasNext()) {
        longest = null
    } else {
        longest = iterator.next()
        if (iterator.hasNext()) {
            // Finds the longest entry by comparing lengths as Comparable; the strict < keeps the
            // earlier entry on ties.
            var maxLength = lengthOf.invoke(longest) as Comparable<Any?>
            do {
                val next = iterator.next()
                val length = lengthOf.invoke(next) as Comparable<Any?>
                if (maxLength.compareTo(length) < 0) {
                    longest = next
                    maxLength = length
                }
            } while (iterator.hasNext())
        }
    }
    if (longest != null) {
        (lengthOf.invoke(longest) as Number).toInt()
        // Any entry of length 0 stops the build, because it could never be placed under a
        // character.
        if (!list.isEmpty()) {
            val entries = list.iterator()
            while (entries.hasNext()) {
                if ((lengthOf.invoke(entries.next()) as Number).toInt() == 0) {
                    LayoutSupport.requireFailed("There should be no empty entries")
                    return null
                }
            }
        }
        val nodes = ArrayList<Any?>()
        collectCharNodes(nodes, list, 0, lengthOf, charAt)
        nodes.trimToSize()
        CharTree.ROOT
        val emptyEntries = emptyList<Any?>()
        CharNode('\u0000', emptyEntries, nodes)
        return CharTree(12)
    }
    Checks.fail("Unable to build char tree from an empty list")
    return null
}

/**
 * Groups entries by their character at depth and adds one CharNode per character to nodes. Entries
 * longer than depth + 1 are grouped again one level deeper as children; entries that end exactly
 * there become the node's complete list. For example, ["an", "and", "ant", "b"] at depth 0 gives
 * 'a' and 'b'. Under 'a', 'n' completes "an", and 'd' and 't' complete "and" and "ant".
 */
fun collectCharNodes(
    nodes: ArrayList<Any?>,
    entries: List<*>,
    depth: Int,
    lengthOf: Function1<Any?, Any?>,
    charAt: Function2<Any?, Any?, Any?>,
) {
    // A LinkedHashMap keeps characters in first-seen order, so the nodes follow the input order.
    val groups = LinkedHashMap<Any?, Any?>()
    for (entry in entries) {
        val character = charAt.invoke(entry, depth) as Char
        var group = groups[character]
        if (group == null) {
            group = ArrayList<Any?>()
            groups[character] = group
        }
        (group as MutableList<Any?>).add(entry)
    }
    for (groupEntry in groups.entries) {
        val charValue = groupEntry.key as Char
        val group = groupEntry.value as List<*>
        val nextDepth = depth + 1
        val children = ArrayList<Any?>()
        val longer = ArrayList<Any?>()
        for (item in group) {
            // Only entries that continue past this character go deeper, so charAt is never asked
            // for a position past an entry's length.
            if ((lengthOf.invoke(item) as Number).toInt() > nextDepth) {
                longer.add(item)
            }
        }
        collectCharNodes(children, longer, nextDepth, lengthOf, charAt)
        children.trimToSize()
        val complete = ArrayList<Any?>()
        for (item in group) {
            // An entry whose length is exactly depth + 1 ends at this node and is listed as
            // complete here.
            if ((lengthOf.invoke(item) as Number).toInt() == nextDepth) {
                complete.add(item)
            }
        }
        nodes.add(CharNode(charValue, complete, children))
    }
}
