/*
 * Collects top-level helpers: SDK-dependent value remapping, reflective erasure of classifiers,
 * coroutine exception dispatch, override resolution guarded by one shared not-null code table, map
 * and duration string building, and a set of UI functions that take a composer. Most of the UI
 * functions follow one sequence: fill a dirty bitmask with three bits per parameter, let
 * composer.U decide whether the body runs, build layout nodes with the same i0, k or r0, and fkj.j
 * steps, then store a restart object on composer.u()'s result. AnchoredPopupBox ties AnchoredPopup
 * and PopupAnchor together by handing both the same remembered anchorFlag, while the coroutine
 * scope it remembers goes only to AnchoredPopup. resolveOverrides and its two variants report null
 * arguments through throwNotNullViolation codes, and the code chosen decides which method name the
 * message reports.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.MediaCodecInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlinx.serialization.KSerializer
import java.util.Locale
import java.util.Objects

fun resolveColorStateList(context: Context, i: Int): ColorStateList = fh4.A(context, i)

fun resolveDrawable(context: Context, i: Int): Drawable = m6g.c().d(context, i)

// Maps values that older API levels do not know to their fallbacks.
fun adjustForSdkLevel(value: Int): Int {
    // -1 is returned before either table is consulted, so it is never remapped on any SDK level.
    if (value == -1) {
        return -1
    }
    var adjusted = value
    val sdk = Build.VERSION.SDK_INT
    // Below SDK 34, 21, 23 and 26 become 6, 22, 24 and 27 become 4, and 25 becomes 0; for example
    // 23 on SDK 33 gives 6. None of these results is 12, 13, 16 or 17, so a value remapped here
    // passes the next block unchanged.
    if (sdk < 34) {
        when (adjusted) {
            21, 23, 26 -> {
                adjusted = 6
            }
            22, 24, 27 -> {
                adjusted = 4
            }
            25 -> {
                adjusted = 0
            }
        }
    }

    // This block runs after the first one, so below SDK 30 both tables apply in turn: 12 and 16
    // become 1, while 13 and 17 return 6 and 0 at once. On SDK 31 the value 13 comes back as 13,
    // because the first block has no case for it and this block is skipped.
    if (sdk < 30) {
        when (adjusted) {
            12, 16 -> {
                adjusted = 1
            }
            13 -> {
                return 6
            }
            17 -> {
                return 0
            }
        }
    }

    return adjusted
}

fun jvmErasureOf(classifier: KClassifier): KClass<*>? {
    // Works together with jvmErasureOfType by mutual recursion: a type parameter is reduced to one
    // of its upper bounds, and that bound's classifier is erased in turn until a KClass is
    // reached.
    return when (classifier) {
        is KClass<*> -> classifier
        is KTypeParameter -> {
            // Prefer the first bound that is neither an interface nor an annotation class
            val bound = classifier.upperBounds.firstOrNull { type: KType ->
                val descriptor = (type as KTypeImpl).type.q0().a() as? hx2
                // Each bound is cast to KTypeImpl, so a bound of another KType implementation
                // throws ClassCastException. A bound whose descriptor is not an hx2 fails the
                // filter, as does a descriptor whose W() returns 2 or 5.
                descriptor != null && descriptor.W() != 2 && descriptor.W() != 5
            } ?: classifier.upperBounds.firstOrNull()
            // If no bound passes the filter, the first bound is used unfiltered. A parameter with
            // no bounds at all erases to Any.
            if (bound != null) jvmErasureOfType(bound) else Any::class
        }
        else -> {
            // Any other kind of classifier is passed with the message to tg7.v, and null is
            // returned if that call returns.
            tg7.v(classifier, "Cannot calculate JVM erasure for type: ")
            null
        }
    }
}

fun jvmErasureOfType(type: KType): KClass<*>? {
    // A type without a classifier goes down the same tg7.v path and yields null; otherwise the
    // result is whatever jvmErasureOf gives for the classifier.
    return type.classifier?.let { jvmErasureOf(it) } ?: run {
        tg7.v(type, "Cannot calculate JVM erasure for type: ")
        null
    }
}

/**
 * Gives every handler in jz3.a a chance first and then always passes the exception to the current
 * thread's uncaught-exception handler. That handler therefore sees it once at the end, plus once
 * more for each custom handler that threw.
 */
fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
    for (handler in jz3.a) {
        // A handler that throws does not stop the loop, so later handlers in jz3.a are still
        // called.
        try {
            handler.h0(exception, context)
        } catch (handlerFailure: Throwable) {
            // A handler that rethrows the very same exception has it reported as is. Any other
            // failure is wrapped in a RuntimeException, and the original exception is given to
            // is5.a together with the wrapper.
            val reported = if (exception === handlerFailure) {
                exception
            } else {
                RuntimeException("Exception while trying to handle coroutine exception", handlerFailure).also {
                    is5.a(it, exception)
                }
            }
            // Use thread's handler if custom handler failed to handle exception
            val thread = Thread.currentThread()
            val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
            // A failure inside the thread handler is swallowed so that the remaining custom
            // handlers still run.
            try {
                uncaughtExceptionHandler.uncaughtException(thread, reported)
            } catch (ignored: Throwable) {
            }
        }
    }
    // is5.a receives the exception and a j35 built from the context. Any throw here is ignored so
    // that the final report below still happens.
    try {
        is5.a(exception, j35(context))
    } catch (ignored: Throwable) {
    }
    // Use thread's handler
    val thread = Thread.currentThread()
    val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
    try {
        uncaughtExceptionHandler.uncaughtException(thread, exception)
    } catch (ignored: Throwable) {
    }
}

fun clearFocusIfOwned(node: tm6) {
    val invalidation = ((qx4.i(node) as lb0).focusOwner as fn6).d
    // invalidation.a() runs only when invalidation.d.e(node) returns true. The casts above require
    // qx4.i(node) to be an lb0 whose focusOwner is an fn6, and otherwise throw ClassCastException.
    if (invalidation.d.e(node)) invalidation.a()
}

/**
 * True only when e() returns 1 and W() returns anything other than 3.
 */
fun hx2.isFinalNonLocal(): Boolean = e() == 1 && W() != 3

fun Throwable.isProcessCanceledException(): Boolean {
    // Walks the exception's class and then each superclass until superclass returns null, which
    // ends the sequence. Matching by canonical name needs no compile-time reference to that class.
    // Anonymous and local classes have a null canonical name, which simply fails the comparison.
    return generateSequence<Class<*>>(this.javaClass) { it.superclass }
        .any { it.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException" }
}

/**
 * Shared worker for both public variants. It checks three arguments with codes 13 to 15, then lets
 * overridingUtil.h fill a fresh set through an a15 object built from errorReporter, that set and
 * forStaticMembers.
 */
fun resolveOverrides(
    name: u3c?,
    membersFromSupertypes: Collection<*>?,
    membersFromCurrent: Collection<*>?,
    classDescriptor: hx2?,
    errorReporter: np5?,
    overridingUtil: rvc?,
    forStaticMembers: Boolean,
): LinkedHashSet<Any?> {
    // Codes 13, 14 and 15 make throwNotNullViolation name resolveOverrides as the failing method.
    // name and errorReporter are not checked here, and a null overridingUtil raises
    // NullPointerException at the !! below.
    if (membersFromSupertypes == null) throwNotNullViolation(13)
    if (membersFromCurrent == null) throwNotNullViolation(14)
    if (classDescriptor == null) throwNotNullViolation(15)
    // The set handed to a15 is the same instance that is returned, so its contents come only from
    // what runs during overridingUtil.h. Being a LinkedHashSet, it keeps insertion order and holds
    // each element once.
    return LinkedHashSet<Any?>().also { set ->
        overridingUtil!!.h(name, membersFromSupertypes, membersFromCurrent, classDescriptor, a15(errorReporter, set, forStaticMembers))
    }
}

/**
 * Fixes forStaticMembers to false after checking its own three arguments with codes 1 to 3. A null
 * here therefore reports resolveOverridesForNonStaticMembers rather than resolveOverrides.
 */
fun resolveOverridesForNonStaticMembers(
    name: u3c?,
    membersFromSupertypes: Collection<*>?,
    membersFromCurrent: Collection<*>?,
    classDescriptor: hx2?,
    errorReporter: np5?,
    overridingUtil: rvc?,
): LinkedHashSet<Any?> {
    if (membersFromSupertypes == null) throwNotNullViolation(1)
    if (membersFromCurrent == null) throwNotNullViolation(2)
    if (classDescriptor == null) throwNotNullViolation(3)
    return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false)
}

/**
 * Fixes forStaticMembers to true and always uses o2h.f as the error reporter instead of taking one
 * from the caller.
 */
fun resolveOverridesForStaticMembers(
    name: u3c?,
    membersFromSupertypes: Collection<*>?,
    membersFromCurrent: java.util.AbstractCollection<*>?,
    classDescriptor: hx2?,
    overridingUtil: rvc?,
): LinkedHashSet<Any?> {
    val errorReporter = o2h.f
    // Only two arguments are checked here. A null membersFromCurrent passes through and is caught
    // by code 14 inside resolveOverrides, so the message then names resolveOverrides rather than
    // this function.
    if (membersFromSupertypes == null) throwNotNullViolation(7)
    if (classDescriptor == null) throwNotNullViolation(9)
    return resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true)
}

/**
 * Kotlin has no checked exceptions, so any Throwable, including ones Java treats as checked,
 * leaves through this call unchanged; the function never returns normally.
 */
fun rethrowUnchecked(e: Throwable) {
    throw e
}

fun ImageView.applyImageTint(value: ColorStateList?) {
    setImageTintList(value)
}

fun ImageView.applyImageTintMode(value: PorterDuff.Mode?) {
    setImageTintMode(value)
}

fun throwUnknownFieldIndex(i: Int) {
    // The message is built by dp2.i from the index and the prefix, and b1h wrapping it is thrown,
    // so this function never returns normally.
    throw b1h(dp2.i(i, "An unknown field for index "))
}

/**
 * Produces the form {k1=v1, k2=v2} in the map's entry iteration order; an empty map gives {}.
 */
fun mapToString(map: zw7): String {
    // The size is read from field f, so the argument must actually be an xxf or the cast throws
    // ClassCastException.
    val size = (map as xxf).f
    d32.g(size, "size")
    // The capacity is computed in Long so that a large size cannot overflow Int. For example, a
    // size of 300000000 gives 2400000000, which is capped at 1073741824 before toInt.
    val builder = StringBuilder(Math.min(size * 8L, 1073741824L).toInt())
    builder.append('{')
    var first = true
    for (entry in map.entries) {
        // The separator is written before every entry except the first, so the output never ends
        // in a dangling comma.
        if (!first) {
            builder.append(", ")
        }
        builder.append(entry.key)
        builder.append('=')
        builder.append(entry.value)
        first = false
    }
    return builder.append('}').toString()
}

/**
 * Builds a je2 by passing both field a and field b through qx0.K with the same s.
 */
fun fe2.localize(s: String) = je2(
    qx0.K(this.a, s),
    qx0.K(this.b, s),
)

/**
 * Builds a ps2 from field d. text, values and the flag f pass unchanged, every other field is
 * passed with s through its own helper, and the nullable fields i, c and j stay null when absent.
 */
fun ls2.localize(s: String): ps2 {
    val source = d
    val text = source.a
    val values = source.b
    val first = qx0.K(source.d, s)
    val second = qx0.K(source.e, s)
    // Each entry keeps its a and has only its b passed through qx0.K; the results are gathered
    // into a new vvh.
    val entries = source.f.a.map { uvh(it.a, qx0.K(it.b, s)) }
    val entryGroup = vvh(entries)
    val localizedG = elb.X(source.g, s)
    val localizedH = oda.a(s, source.h)
    val localizedI = source.i?.let { oda.a(s, it) }
    val localizedC = source.c?.let { osb.O(it, s) }
    val localizedJ = source.j?.let { kr0.Y(it, s) }
    val flag = f
    // localizedC is passed third, ahead of first and second, so the argument order differs from
    // the order of the reads above.
    return ps2(text, values, localizedC, first, second, entryGroup, localizedG, localizedH, localizedI, localizedJ, flag)
}

/**
 * Turns a numeric code into a message and throws, so callers can use it as a Nothing-returning
 * guard. Every code except 18 builds the argument message and throws IllegalArgumentException;
 * code 18 builds the return-value message and throws IllegalStateException.
 */
fun throwNotNullViolation(code: Int): Nothing {
    val format = if (code != 18) {
        "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    } else {
        "@NotNull method %s.%s must not return null"
    }
    // The array length matches the placeholders in the chosen format: three for the argument
    // message and two for code 18. This is why code 18 must leave args[2] unset below.
    val args = arrayOfNulls<Any>(if (code != 18) 3 else 2)
    // Codes come in groups of six by position: 1, 7 and 13 name membersFromSupertypes, 2, 8 and 14
    // name membersFromCurrent, and so on. Codes 0, 6, 12 and 19 fall through to name.
    args[0] = when (code) {
        1, 7, 13 -> "membersFromSupertypes"
        2, 8, 14 -> "membersFromCurrent"
        3, 9, 15 -> "classDescriptor"
        4, 10, 16 -> "errorReporter"
        5, 11, 17 -> "overridingUtil"
        18 -> "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
        20 -> "annotationClass"
        else -> "name"
    }
    if (code != 18) {
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
    } else {
        args[1] = "resolveOverrides"
    }
    // Example: code 14 yields "Argument for @NotNull parameter 'membersFromCurrent' of
    // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverrides
    // must not be null". Codes 0 to 5 and any unlisted code name
    // resolveOverridesForNonStaticMembers. The empty branch for 18 avoids writing to a third slot
    // that does not exist.
    when (code) {
        6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
        12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
        18 -> {}
        19, 20 -> args[2] = "getAnnotationParameterByName"
        else -> args[2] = "resolveOverridesForNonStaticMembers"
    }
    val message = String.format(format, *args)
    throw if (code != 18) IllegalArgumentException(message) else IllegalStateException(message)
}

/**
 * Lays out a column holding a box with the close icon, then a spacer, then an l31.c field list
 * whose content comes from z71. The body runs only when composer.U accepts the dirty bits.
 * Afterwards a restart object built from the original changed is stored on composer.u()'s result.
 */
fun AuthorizationHeader(state: o91, onEvent: Function1<*, *>, composer: d27, changed: Int) {
    composer.g0(291056289)
    // Each parameter owns three bits of dirty: state uses bits 1 to 3 and onEvent uses bits 4 to
    // 6. A slot already set in changed is kept; an empty slot is filled with 4 or 2 (32 or 16 for
    // onEvent) depending on composer.f or composer.h.
    var dirty = if ((changed and 6) == 0) changed or (if (composer.f(state)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onEvent)) 32 else 16)
    }
    // Mask 0x13 keeps bit 0 and the low bit of each slot. The second argument is false only for
    // 18, meaning state holds 2, onEvent holds 16 and bit 0 is clear. When U returns false, the
    // else branch calls composer.X instead.
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        val focusManager = composer.j(eh3.i) as cn6
        val background = y63.o
        val shape = weg.a(20.0f)
        val root = tgb.a
        val columnModifier = tjh.O0(n32.h(root, background, shape), 20.0f)
        val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
        val hashCode = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = tjh.M0(composer, columnModifier)
        // The sequence i0, then k or r0 depending on composer.S, then the fkj.j calls with fkj.h
        // before the modifier, recurs for every node in this file. Each value goes to the iq7
        // setter listed with it, so keep the pairs and their order when editing.
        composer.i0()
        val inserting = composer.S
        val factory = xy8.y0
        if (inserting) {
            composer.k(factory)
        } else {
            composer.r0()
        }
        val setPolicy = iq7.f
        fkj.j(composer, columnPolicy, setPolicy)
        val setLocals = iq7.e
        fkj.j(composer, locals, setLocals)
        val setHash = iq7.i
        fkj.j(composer, hashCode, setHash)
        fkj.h(composer)
        val setModifier = iq7.d_2
        fkj.j(composer, materialized, setModifier)
        val boxModifier = eqh.e(eqh.d(root, 1.0f), 24.0f)
        val boxPolicy = n02.c(m2g.v, false)
        val boxHashCode = java.lang.Long.hashCode(composer.T)
        val boxLocals = composer.l()
        val boxMaterialized = tjh.M0(composer, boxModifier)
        composer.i0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.r0()
        }
        fkj.j(composer, boxPolicy, setPolicy)
        fkj.j(composer, boxLocals, setLocals)
        dp2.w(boxHashCode, composer, setHash, composer)
        fkj.j(composer, boxMaterialized, setModifier)
        val closeIcon = f13.a.value as tv7
        val expanded = state.e
        val enabled = !expanded
        val tint: Long
        // Both branches open a group with a distinct key and close it with q(false), so the calls
        // stay paired whichever branch runs. When expanded, the tint is the constant y63.P and the
        // close button receives enabled as false.
        if (expanded) {
            composer.e0(-1979100242)
            composer.q(false)
            tint = y63.P
        } else {
            composer.e0(-1979047108)
            tint = (composer.j(y63.a) as w63).a
            composer.q(false)
        }
        val closeModifier = ff3.d0(root, "AuthorizationHeaderCloseButton")
        val color = y53(tint)
        // A new zx0 close handler is built and stored with o0 when onEvent's slot holds 32 or when
        // the value read by P is the of3.a marker; otherwise the stored handler is reused.
        val invalid = (dirty and 0x70) == 32
        var onClose = composer.P()
        val empty = of3.a
        if (invalid || onClose === empty) {
            onClose = zx0(10, onEvent)
            composer.o0(onClose)
        }
        l31.h(closeIcon, closeModifier, enabled, false, 0.0f, false, color, onClose as Function0<*>, composer, 48, 56)
        ez3.q(composer, true, root, 5.0f, composer)
        val fields = state.i
        var onFieldChange = composer.P()
        // zy0(6) captures no parameter, so it is built only once, while the slot still holds the
        // marker.
        if (onFieldChange === empty) {
            onFieldChange = zy0(6)
            composer.o0(onFieldChange)
        }
        l31.c(fields, null, onFieldChange as Function1<*, *>, null, "AuthorizationHeader", null,
            kdg.c0(416014950, z71(onEvent, focusManager, state), composer), composer, 1597824, 42)
        composer.q(true)
    } else {
        composer.X()
    }
    // This runs whether or not the body ran. The stored e71 captures the original changed, not
    // dirty.
    val scope = composer.u()
    if (scope != null) {
        scope.d = e71(state, onEvent, changed, 1)
    }
}

/**
 * Lays out a box containing PopupAnchor, preceded by AnchoredPopup while state.b() returns true.
 * Both receive the same remembered anchorFlag, and the remembered coroutine scope goes only to
 * AnchoredPopup.
 */
fun AnchoredPopupBox(
    popupPosition: x1e,
    popupContent: zb3,
    state: erj,
    modifier: wgb,
    content: zb3,
    composer: d27,
    changed: Int,
) {
    composer.g0(-1221877520)
    // Nine three-bit slots are filled: popupPosition in bits 1 to 3, popupContent in 4 to 6, state
    // in 7 to 9, modifier in 10 to 12, and content in 25 to 27. The four slots in between are
    // computed from the literals null, false, true and false.
    var dirty = if ((changed and 6) == 0) (if (composer.f(popupPosition)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(popupContent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // For state, bit 0x200 in changed selects composer.h instead of composer.f.
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(state) else composer.h(state)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(null)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.g(false)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.g(true)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.g(false)) 8388608 else 4194304)
    }
    val flags = if ((0x6000000 and changed) == 0) dirty or (if (composer.h(content)) 67108864 else 33554432) else dirty
    // Mask 0x2492493 keeps bit 0 and the low bit of all nine slots, and 38347922 is 0x2492492. The
    // second argument is therefore false only when every slot holds its lower value and bit 0 is
    // clear.
    if (composer.U(flags and 1, (0x2492493 and flags) != 38347922)) {
        var scopeSlot = composer.P()
        val empty = of3.a
        // The scope and the anchorFlag are created once, while their slots still hold the of3.a
        // marker, and are read back from the same slots on later runs.
        if (scopeSlot === empty) {
            scopeSlot = l31.A(EmptyCoroutineContext, composer)
            composer.o0(scopeSlot)
        }
        val coroutineScope = scopeSlot as oz3
        var flagSlot = composer.P()
        if (flagSlot === empty) {
            flagSlot = kdg.Y(false)
            composer.o0(flagSlot)
        }
        val anchorFlag = flagSlot as bob
        composer.e0(-1104742522)
        composer.q(false)
        val boxPolicy = n02.c(m2g.c, false)
        val hashCode = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = tjh.M0(composer, tgb.a)
        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }
        fkj.j(composer, boxPolicy, iq7.f)
        fkj.j(composer, locals, iq7.e)
        fkj.j(composer, hashCode, iq7.i)
        fkj.h(composer)
        fkj.j(composer, materialized, iq7.d_2)
        if (state.b()) {
            composer.e0(-1891243071)
            // The shifts move each slot into the callee's layout. state moves from bits 7 to 9
            // down by 3 into 4 to 6, the null slot moves from 13 to 15 down by 6 into 7 to 9, and
            // popupContent moves from 4 to 6 up by 15 into 19 to 21. popupPosition stays in 1 to
            // 3, and 0x30000 sets bits 16 and 17.
            AnchoredPopup(popupPosition, state, coroutineScope, false, anchorFlag, popupContent, composer,
                (flags and 0xe) or 0x30000 or ((flags shr 3) and 0x70) or ((flags shr 6) and 0x380) or ((flags shl 15) and 0x380000))
            composer.q(false)
        } else {
            composer.e0(-1890863476)
            composer.q(false)
        }
        // The same remapping for PopupAnchor: the true slot moves from 19 to 21 into 1 to 3, state
        // from 7 to 9 into 4 to 6, the false slot from 22 to 24 into 10 to 12, modifier from 10 to
        // 12 into 13 to 15, and content from 25 to 27 into 16 to 18. 0x180 sets bits 7 and 8.
        PopupAnchor(state, anchorFlag, modifier, content, composer,
            ((flags shr 18) and 0xe) or 0x180 or ((flags shr 3) and 0x70) or ((flags shr 12) and 0x1c00) or
                (0xe000 and (flags shl 3)) or ((flags shr 9) and 0x70000))
        composer.q(true)
        // disposal is rebuilt when state's slot holds 256, or when bit 0x200 is set and
        // composer.h(state) returns true. The result is then handed to l31.f together with state.
        val invalid = (flags and 0x380) == 256 || ((flags and 0x200) != 0 && composer.h(state))
        var disposal = composer.P()
        if (invalid || disposal === empty) {
            disposal = k1(state, 16)
            composer.o0(disposal)
        }
        l31.f(state, disposal as Function1<*, *>, composer)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = go1(popupPosition, popupContent, state, modifier, content, changed)
    }
}

/**
 * Only modifier gets a computed slot; content's bits come straight from changed, so the 0x13 test
 * depends on what the caller set in bit 4. content is passed to il9.m with a chain built from
 * modifier, cc0.t and tjh.Q0 with 60.0f.
 */
fun PaddedSection(modifier: wgb, content: rxh, composer: d27, changed: Int) {
    composer.g0(1514198860)
    val dirty = (if (composer.f(modifier)) 4 else 2) or changed
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        il9.m(content, tjh.Q0(cc0.a0(modifier, cc0.t), 0.0f, 60.0f, 1), ewm.a, composer, 390)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = a6d(modifier, changed, 15, content)
    }
}

/**
 * Shows a container with the tag MainBottomSnackbarContainer, color y63.r and shape weg.a(10.0f).
 * Its two lambdas come from gy and r4, and gy receives secondCallback before firstCallback.
 */
fun ActionSnackbar(snackbar: mqe, firstCallback: Function0<*>, secondCallback: Function0<*>, composer: d27, changed: Int) {
    composer.g0(410150131)
    // The snackbar slot is always recomputed, even when changed already fills it, unlike the two
    // callback slots below.
    var dirty = (if (composer.f(snackbar)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(firstCallback)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(secondCallback)) 256 else 128)
    }
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val containerModifier = tjh.O0(ff3.d0(tgb.a, "MainBottomSnackbarContainer"), 10.0f)
        val containerColor = y63.r
        val shape = weg.a(10.0f)
        cmb.p(containerModifier, kdg.c0(-1988012026, gy(snackbar, secondCallback, firstCallback, 15), composer), null, shape,
            containerColor, 0L, 0L, 0L, kdg.c0(981155854, r4(snackbar, 7), composer), composer, 805306422, 460)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = u8(changed, 8, snackbar, firstCallback, secondCallback)
    }
}

/**
 * Parameters come in an unusual order, with changed and composer first. Bits 4 to 6 are set to
 * 0x30 outright, so enabled never gets a computed slot. The body passes true to the clickable and
 * 1.0f to k6f.C, and once the body has run, isEnabled becomes true, so r91 then captures true.
 */
fun QuizCardNextButton(changed: Int, composer: d27, modifier: wgb, onClick: Function0<*>, enabled: Boolean) {
    var isEnabled = enabled
    composer.g0(2031249525)
    val dirty = changed or (if (composer.f(modifier)) 4 else 2) or 0x30 or (if (composer.h(onClick)) 256 else 128)
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val background = n32.h(
            k6f.C(a83.g(eqh.e(ff3.d0(modifier, "QuizCardNextButton"), 60.0f), (composer.j(mfh.a) as jfh).a), 1.0f),
            (composer.j(y63.a) as w63).b, n32.e
        )
        val remembered = composer.P()
        // The value read by P is used unless it is the of3.a marker, in which case dp2.g(composer)
        // supplies one; this call site does not call o0.
        val clickable = d32.j(background, (if (remembered === of3.a) dp2.g(composer) else remembered) as ymb,
            mbg.a(true, 0.0f, y63.T, null, 250), true, 0L, onClick, 56)
        val boxPolicy = n02.c(m2g.i, false)
        val hashCode = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = tjh.M0(composer, clickable)
        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }
        fkj.j(composer, boxPolicy, iq7.f)
        fkj.j(composer, locals, iq7.e)
        fkj.j(composer, hashCode, iq7.i)
        fkj.h(composer)
        fkj.j(composer, materialized, iq7.d_2)
        kqb.m(48, 12, 0L, composer, dj0.a.value as tv7, eqh.k(tgb.a, 36.0f), null)
        composer.q(true)
        isEnabled = true
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = r91(modifier, isEnabled, onClick, changed, 2)
    }
}

fun BottomSheetScreen(title: String?, text: String, onEvent: Function1<*, *>, composer: d27, changed: Int) {
    composer.g0(1608761794)
    var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onEvent)) 256 else 128)
    }
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val host = composer.j(lr1.a) as jr1
        val context = composer.j(dc0.b) as Context
        var scopeSlot = composer.P()
        val empty = of3.a
        if (scopeSlot === empty) {
            scopeSlot = l31.A(EmptyCoroutineContext, composer)
            composer.o0(scopeSlot)
        }
        val coroutineScope = scopeSlot as oz3
        val sheetState = ugm.J(tjh.c1(300, 0, gf5.a, 2), composer, 3078, 4)
        val argsChanged = ((if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)) != 0
        var argsSlot = composer.P()
        if (argsChanged || argsSlot === empty) {
            argsSlot = qm(title, text, 4)
            composer.o0(argsSlot)
        }
        val createArgs = argsSlot as Function1<*, *>
        val owner = gda.a(composer)
        if (owner == null) {
            sc5.p("No ViewModelStoreOwner in composition")
            return
        }
        val provider: Function0<*>? = d32.i(composer).a().get(q33::class) as swe?
        val candidate = provider?.invoke()
        val factory = candidate as? i33
        if (factory == null) {
            val simpleName = q33::class.simpleName
            val simpleName1 = q33::class.simpleName
            val simpleName2 = q33::class.simpleName
            sc5.p(jy8.m(dp2.s("No Metro assisted factory bound for ", simpleName,
                ". Add, in that ViewModel's module: @ContributesTo(ActivityRetainedScope::class) interface \u2026 { @Binds @IntoMap @ClassKey(",
                simpleName1, "::class) val "), simpleName2, ".Factory.bind: Any }"))
            return
        }
        val extrasBuilder = t18(0)
        val initializer = vf(14, createArgs, factory)
        extrasBuilder.a(q33::class, initializer)
        val extras = extrasBuilder.c()
        val defaultExtras = ulj.c(owner)
        val viewModel: ym1 = wjj.f(q33::class, owner, extras, defaultExtras, composer) as q33
        val uiState = kr0.w(viewModel.c_2, composer)
        val visible = sheetState.c()
        val visibilityChanged = composer.h(sheetState) or composer.h(viewModel)
        var visibilityEffect = composer.P()
        if (visibilityChanged || visibilityEffect === empty) {
            visibilityEffect = ur(sheetState, viewModel, null, 7)
            composer.o0(visibilityEffect)
        }
        l31.j(composer, visible, visibilityEffect as Function2<*, *, *>)
        val events = viewModel.f
        val onEventChanged = (dirty and 0x380) == 256
        val collectorChanged = composer.h(coroutineScope) or onEventChanged or composer.h(context) or composer.h(host) or
            composer.h(viewModel) or composer.h(sheetState)
        var collector = composer.P()
        if (collectorChanged || collector === empty) {
            collector = yx1(onEvent, coroutineScope, context, host, viewModel, sheetState, 2)
            composer.o0(collector)
        }
        gj1.f(events, collector as Function1<*, *>, composer, 0)
        val state = uiState.value as h33
        val postChanged = composer.h(viewModel)
        var postEvent = composer.P()
        if (postChanged || postEvent === empty) {
            postEvent = uf(1, viewModel, q33::class.java, "postEvent", "postEvent(Ljava/lang/Object;)Lkotlinx/coroutines/Job;", 8, 7)
            composer.o0(postEvent)
        }
        ct0.e(state, sheetState, postEvent as Function1<*, *>, composer, 72)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = sm(title, text, onEvent, changed, 4)
    }
}

/**
 * Builds the same node shape as QuizCardNextButton but uses enabled: it fills bits 4 to 6, k6f.C
 * gets 0.3f instead of 1.0f when disabled, and the clickable receives enabled.
 */
fun QuizContextBackButton(changed: Int, composer: d27, modifier: wgb, onClick: Function0<*>, enabled: Boolean) {
    composer.g0(633734216)
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val background = n32.h(
            k6f.C(a83.g(eqh.e(ff3.d0(modifier, "QuizContextBackButton"), 60.0f), (composer.j(mfh.a) as jfh).a),
                if (enabled) 1.0f else 0.3f),
            (composer.j(y63.a) as w63).b, n32.e
        )
        val remembered = composer.P()
        val clickable = d32.j(background, (if (remembered === of3.a) dp2.g(composer) else remembered) as ymb,
            mbg.a(true, 0.0f, y63.T, null, 250), enabled, 0L, onClick, 56)
        val boxPolicy = n02.c(m2g.i, false)
        val hashCode = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = tjh.M0(composer, clickable)
        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }
        fkj.j(composer, boxPolicy, iq7.f)
        fkj.j(composer, locals, iq7.e)
        fkj.j(composer, hashCode, iq7.i)
        fkj.h(composer)
        fkj.j(composer, materialized, iq7.d_2)
        kqb.m(48, 12, 0L, composer, cj0.a.value as tv7, eqh.k(tgb.a, 36.0f), null)
        composer.q(true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = pg0(modifier, enabled, onClick, changed, 4)
    }
}

/**
 * Lays out a full-width row of two zub.i options: a tgi option tagged as the No button and a ugi
 * option tagged as the Yes button. Each has its own label, icon and color, and both share
 * onSelect, enabled, color and the same optionFlags.
 */
fun OnboardingInterestsButtons(modifier: wgb, onSelect: Function1<*, *>, enabled: Boolean, color: Long, composer: d27, changed: Int) {
    composer.g0(-311228688)
    // modifier's slot is never computed here, so bits 1 to 3 come only from changed. color is a
    // Long and goes through composer.e.
    val dirty = changed or (if (composer.h(onSelect)) 32 else 16) or (if (composer.g(enabled)) 256 else 128) or
        (if (composer.e(color)) 2048 else 1024)
    // Mask 0x493 keeps bit 0 and the low bit of all four slots (bits 1, 4, 7 and 10); 1170 is
    // 0x492, so only bit 0 is excluded from the match.
    if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
        val rowModifier = eqh.d(modifier, 1.0f)
        val rowPolicy = nfg.a(fw0.f, m2g.I, composer, 6)
        val hashCode = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = tjh.M0(composer, rowModifier)
        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }
        fkj.j(composer, rowPolicy, iq7.f)
        fkj.j(composer, locals, iq7.e)
        fkj.j(composer, hashCode, iq7.i)
        fkj.h(composer)
        fkj.j(composer, materialized, iq7.d_2)
        val root = tgb.a
        val noModifier = ff3.d0(root, "OnboardingBaseFlowInterestsNoButton")
        val noLabel = ff3.i0(um4.V(2131952744, composer), composer)
        val noIcon = f13.a.value as tv7
        val colors = y63.a
        val noColor = (composer.j(colors) as w63).e
        val typography = b4k.b
        val noStyle = (composer.j(typography) as w3k).u
        val noOption = tgi(noLabel, noStyle, noIcon, noColor)
        val shifted = dirty shl 3
        // Shifting left by 3 moves each slot up one position for zub.i, which takes modifier and
        // an option first. onSelect moves from 4 to 6 into 7 to 9, enabled from 7 to 9 into 10 to
        // 12, and color from 10 to 12 into 13 to 15. The 6 sets bits 1 and 2 of the first slot,
        // and the option's slot stays zero.
        val optionFlags = (shifted and 0xe000) or ((shifted and 0x380) or 6 or (shifted and 0x1c00))
        zub.i(noModifier, noOption, onSelect, enabled, color, composer, optionFlags, 0)
        val yesModifier = ff3.d0(root, "OnboardingBaseFlowInterestsYesButton")
        val yesLabel = ff3.i0(um4.V(2131953707, composer), composer)
        val yesIcon = ur2.a.value as tv7
        val yesColor = (composer.j(colors) as w63).d
        val yesStyle = (composer.j(typography) as w3k).u
        zub.i(yesModifier, ugi(yesLabel, yesStyle, yesIcon, yesColor), onSelect, enabled, color, composer, optionFlags, 0)
        composer.q(true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ng0(modifier, onSelect, enabled, color, changed)
    }
}

/**
 * Lays out a column whose background comes from a remembered color holder chosen by slides.b.
 * Inside sit an indicator row with one ntb.m per item in slides.e, followed by yul.u with slides
 * and onEvent.
 */
fun LearnWithSongsIntroSlides(modifier: wgb, slides: w79, onEvent: Function1<*, *>, composer: d27, changed: Int) {
    val kind = slides.b
    composer.g0(-1090088098)
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(slides)) 32 else 16)
    }
    val flags = if ((changed and 0x180) == 0) dirty or (if (composer.h(onEvent)) 256 else 128) else dirty
    if (composer.U(flags and 1, (flags and 0x93) != 146)) {
        var colorSlot = composer.P()
        val empty = of3.a
        if (colorSlot === empty) {
            // The holder is built only once, from kind's ordinal at that moment: 0, 1 and 2 select
            // y63.n0, y63.o and y63.v. Later runs reuse the stored holder, while ea9 is passed to
            // l31.j with kind. Any other ordinal calls g92.b() and returns before any restart
            // object is stored.
            val background = when (kind.ordinal) {
                0 -> y63.n0
                1 -> y63.o
                2 -> y63.v
                else -> {
                    g92.b()
                    return
                }
            }
            colorSlot = bph.a(background)
            composer.o0(colorSlot)
        }
        val animatedColor = colorSlot as oj0
        // The effect is rebuilt when the slides slot holds 32 or when composer.h(animatedColor)
        // returns true; the non-short-circuit or evaluates both sides every time.
        val effectChanged = ((flags and 0x70) == 32) or composer.h(animatedColor)
        var effect = composer.P()
        if (effectChanged || effect === empty) {
            effect = ea9(slides, animatedColor, null, 3)
            composer.o0(effect)
        }
        l31.j(composer, kind, effect as Function2<*, *, *>)
        val containerModifier = tjh.Q0(
            n32.h(ff3.d0(modifier, "LearnWithSongsIntroSlidesContainer"), (animatedColor.d() as y53).a, weg.a(20.0f)),
            0.0f, 20.0f, 1
        )
        val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
        val hashCode = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = tjh.M0(composer, containerModifier)
        composer.i0()
        val inserting = composer.S
        val factory = xy8.y0
        if (inserting) {
            composer.k(factory)
        } else {
            composer.r0()
        }
        val setPolicy = iq7.f
        fkj.j(composer, columnPolicy, setPolicy)
        val setLocals = iq7.e
        fkj.j(composer, locals, setLocals)
        val setHash = iq7.i
        fkj.j(composer, hashCode, setHash)
        fkj.h(composer)
        val setModifier = iq7.d_2
        fkj.j(composer, materialized, setModifier)
        val root = tgb.a
        val indicatorsTagged = ff3.d0(root, "LearnWithSongsIntroIndicatorsRow")
        val alignment = m2g.U
        val indicatorsModifier = eqh.d(tjh.Q0(indicatorsTagged.M(om7(alignment)), 20.0f, 0.0f, 2), 1.0f)
        val rowPolicy = nfg.a(cw0(5.0f, true, sc5(3)), m2g.I, composer, 6)
        val rowHashCode = java.lang.Long.hashCode(composer.T)
        val rowLocals = composer.l()
        val rowMaterialized = tjh.M0(composer, indicatorsModifier)
        composer.i0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.r0()
        }
        fkj.j(composer, rowPolicy, setPolicy)
        fkj.j(composer, rowLocals, setLocals)
        dp2.w(rowHashCode, composer, setHash, composer)
        fkj.j(composer, rowMaterialized, setModifier)
        composer.e0(-812822854)
        val items = slides.e
        val size = items.size
        // Indexed loop over items. Each ntb.m gets slides.a, the item and onEvent, and shifting
        // flags left by 3 moves onEvent's slot from bits 7 to 9 into 10 to 12.
        for (index in 0 until size) {
            val item = items.get(index) as v79
            ntb.m(e09(1.0f, true), slides.a, item, onEvent, composer, (flags shl 3) and 0x1c00)
        }
        // q(false) closes the e0 group and q(true) closes the row node; the q(true) after yul.u
        // closes the column.
        composer.q(false)
        composer.q(true)
        // Mask 0x3f0 passes the slides slot (bits 4 to 6) and the onEvent slot (bits 7 to 9)
        // unchanged into yul.u's second and third slots.
        yul.u(f73.a(root, 1.0f), slides, onEvent, composer, flags and 0x3f0)
        composer.q(true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = cb9(modifier, slides, onEvent, changed, 0)
    }
}

/**
 * Remembers a focus requester, a coroutine scope, a scroll state and a c65 scroll helper,
 * registers two effects through l31.j, and passes all of them with state and onEvent into one nv2
 * content lambda for ru0.b.
 */
fun KeyboardAwareForm(state: l46, onEvent: Function1<*, *>, composer: d27, changed: Int) {
    composer.g0(1149809396)
    // Both slots are always recomputed, and state goes through composer.h where most functions
    // here use composer.f.
    val dirty = (if (composer.h(state)) 4 else 2) or changed or (if (composer.h(onEvent)) 32 else 16)
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        val onEventChanged = (dirty and 0x70) == 32
        var startEffect = composer.P()
        val empty = of3.a
        if (onEventChanged || startEffect === empty) {
            // The start effect is passed to l31.j with Unit as its key and is rebuilt only when
            // onEvent's slot holds 32 or the slot holds the marker.
            startEffect = rv(6, null, onEvent)
            composer.o0(startEffect)
        }
        l31.j(composer, Unit, startEffect as Function2<*, *, *>)
        val insets = ojj.b(composer).c
        val density = composer.j(eh3.h) as zy4
        // imeBottom is read from insets.e().d on every run and is passed as the key with
        // scrollEffect to l31.j.
        val imeBottom = insets.e().d
        var focusSlot = composer.P()
        if (focusSlot === empty) {
            focusSlot = jn6()
            composer.o0(focusSlot)
        }
        val focusRequester = focusSlot as jn6
        val focusManager = composer.j(eh3.i) as cn6
        var scopeSlot = composer.P()
        if (scopeSlot === empty) {
            scopeSlot = l31.A(EmptyCoroutineContext, composer)
            composer.o0(scopeSlot)
        }
        val coroutineScope = scopeSlot as oz3
        val scrollState = ct0.O(0, 0, 1, composer)
        var scrollHelperSlot = composer.P()
        if (scrollHelperSlot === empty) {
            scrollHelperSlot = c65(scrollState)
            composer.o0(scrollHelperSlot)
        }
        val scrollHelper = scrollHelperSlot as c65
        // scrollEffect is rebuilt when composer.h(coroutineScope) or composer.f(scrollState)
        // returns true; the c65 helper is created once and never rebuilt.
        val scrollChanged = composer.h(coroutineScope) or composer.f(scrollState)
        var scrollEffect = composer.P()
        if (scrollChanged || scrollEffect === empty) {
            scrollEffect = ur(coroutineScope, scrollState, null, 16)
            composer.o0(scrollEffect)
        }
        l31.j(composer, imeBottom, scrollEffect as Function2<*, *, *>)
        ru0.b(null, null, false,
            kdg.c0(931422558, nv2(onEvent, scrollHelper, scrollState, state, focusRequester, coroutineScope, focusManager), composer),
            composer, 3072, 7)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = im4(state, changed, 18, onEvent)
    }
}

fun SelectableTintedIcon(highlighted: Boolean, icon: ha7, composer: d27, changed: Int) {
    composer.g0(267130315)
    val dirty = (if (composer.g(highlighted)) 4 else 2) or changed or (if (composer.f(icon)) 32 else 16)
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        // The tint is y63.m when highlighted and y63.o otherwise, applied to yrb.A(icon) before
        // bu0.c draws it.
        val tinted = fn0.u(yrb.A(icon), if (highlighted) y63.m else y63.o)
        val content = o3k.e
        bu0.c(tinted, d60.d, content, composer, 384, 0)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = kaa(highlighted, icon, changed, 0)
    }
}

/**
 * Unlike the other nodes in this file, the hash comes from tb5.A, the modifier is materialized
 * before the locals are read, and the hash is set after the modifier. content is invoked through
 * dp2.v with 6.
 */
fun MeasuredLayout(modifier: wgb, content: zb3, measurePolicy: q4b, composer: d27, changed: Int) {
    composer.g0(-1663319424)
    // content's slot is not computed, so bits 4 to 6 come from changed alone.
    val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.f(measurePolicy)) 256 else 128)
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val hashCode = Integer.hashCode(tb5.A(composer))
        val materialized = tjh.M0(composer, modifier)
        val locals = composer.l()
        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }
        fkj.j(composer, measurePolicy, iq7.f)
        fkj.j(composer, locals, iq7.e)
        val setter = b97(26)
        // The b97 setter is applied through composer.b only while composer.S is true.
        if (composer.S) {
            composer.b(Unit, m1(setter, 14))
        }
        fkj.h(composer)
        fkj.j(composer, materialized, iq7.d_2)
        fkj.j(composer, hashCode, iq7.i)
        dp2.v(6, content, composer, true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = or8(modifier, content, measurePolicy, changed, 2)
    }
}

/**
 * Lays out a full-width clickable row with top offset 20.0f, holding an fn0.i checkbox in a 24.0f
 * box and the label text. Clicking the row and using the checkbox both lead to onCheckedChange.
 */
fun CheckboxRow(label: String, checked: Boolean, onCheckedChange: Function1<*, *>, composer: d27, changed: Int) {
    composer.g0(1707027884)
    val dirty = changed or (if (composer.f(label)) 4 else 2) or (if (composer.g(checked)) 32 else 16) or
        (if (composer.h(onCheckedChange)) 256 else 128)
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        val root = tgb.a
        val rowModifier = eqh.d(tjh.S0(root, 0.0f, 20.0f, 0.0f, 0.0f, 13), 1.0f)
        val remembered = composer.P()
        val empty = of3.a
        val interactionSource = (if (remembered === empty) dp2.g(composer) else remembered) as ymb
        val callbackChanged = (dirty and 0x380) == 256
        var onClick = composer.P()
        // The row's click lambda kj5 is rebuilt when onCheckedChange's slot holds 256 or the slot
        // holds the marker.
        if (callbackChanged || onClick === empty) {
            onClick = kj5(12, onCheckedChange)
            composer.o0(onClick)
        }
        val clickable = androidx.compose.foundation.b.b(rowModifier, interactionSource, null, false, null, onClick as Function0<*>, 28)
        val verticalAlignment = m2g.P
        val rowPolicy = nfg.a(fw0.a, verticalAlignment, composer, 48)
        val hashCode = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = tjh.M0(composer, clickable)
        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }
        fkj.j(composer, rowPolicy, iq7.f)
        fkj.j(composer, locals, iq7.e)
        fkj.j(composer, hashCode, iq7.i)
        fkj.h(composer)
        fkj.j(composer, materialized, iq7.d_2)
        val boxModifier = eqh.k(root, 24.0f)
        val checkContent = kdg.c0(172864983, ke2(checked), composer)
        val shifted = dirty shr 3
        // Shifting dirty right by 3 moves checked from bits 4 to 6 into 1 to 3 and onCheckedChange
        // from 7 to 9 into 4 to 6, the first two slots of fn0.i. 0x30180 fills further slots
        // outright.
        fn0.i(checked, onCheckedChange, boxModifier, false, checkContent, composer, (shifted and 0xe) or 0x30180 or (shifted and 0x70))
        val textModifier = tjh.S0(root, 10.0f, 0.0f, 0.0f, 0.0f, 14)
        val textStyle = (composer.j(b4k.b) as w3k).o
        // (dirty and 0xe) passes label's slot straight into fij.b's first slot, and 0x30 fills its
        // second slot.
        fij.b(label, textModifier, (composer.j(y63.a) as w63).a, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
            composer, (dirty and 0xe) or 0x30, 0, 65528)
        composer.q(true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = d46(label, checked, onCheckedChange, changed)
    }
}

/**
 * Uses the same container as ActionSnackbar without the leading lambda. With mask 3 against 2, U's
 * second argument is false only when message's slot holds 2 and bit 0 is clear.
 */
fun MessageSnackbar(message: mxh, composer: d27, changed: Int) {
    composer.g0(-1181590852)
    val dirty = if ((changed and 6) == 0) changed or (if (composer.f(message)) 4 else 2) else changed
    if (composer.U(dirty and 1, (dirty and 3) != 2)) {
        val containerModifier = tjh.O0(ff3.d0(tgb.a, "MainBottomSnackbarContainer"), 10.0f)
        val containerColor = y63.r
        cmb.p(containerModifier, null, null, weg.a(10.0f), containerColor, 0L, 0L, 0L,
            kdg.c0(-286217001, r4(message, 6), composer), composer, 805306374, 462)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = uz1(message, changed, 0)
    }
}

fun AnchoredPopup(
    popupPosition: x1e,
    state: erj,
    coroutineScope: oz3,
    focusable: Boolean,
    anchorFlag: bob,
    content: zb3,
    composer: d27,
    changed: Int,
) {
    composer.g0(-1413720282)
    var dirty = if ((changed and 6) == 0) (if (composer.f(popupPosition)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // For state, bit 0x40 in changed selects composer.h instead of composer.f.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(null)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(coroutineScope)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(focusable)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(anchorFlag)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(content)) 1048576 else 524288)
    }
    if (composer.U(dirty and 1, (0x92493 and dirty) != 599186)) {
        val description = um4.V(2131953670, composer)
        val callbackChanged = (dirty and 0x380) == 256
        // onDismiss is rebuilt when state's slot holds 32 (or bit 0x40 is set and
        // composer.h(state) returns true), when the null slot holds 256, when
        // composer.h(coroutineScope) returns true, or when anchorFlag's slot holds 131072. The
        // infix or evaluates every composer.h call rather than stopping early.
        val invalid = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.h(state))) or callbackChanged or
            composer.h(coroutineScope) or ((0x70000 and dirty) == 131072)
        var onDismiss = composer.P()
        if (invalid || onDismiss === of3.a) {
            onDismiss = ho1(state, coroutineScope, anchorFlag, 0)
            composer.o0(onDismiss)
        }
        // (dirty and 0xe) passes popupPosition's slot to bg0.a, and 0xc00 fills its content slot
        // outright. focusable reaches bg0.a only through y1e.
        bg0.a(popupPosition, onDismiss as Function0<*>, y1e(focusable, false, false, 22),
            kdg.c0(-1287705660, io1(description, content), composer), composer, (dirty and 0xe) or 0xc00, 0)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = jo1(popupPosition, state, coroutineScope, focusable, anchorFlag, content, changed, 0)
    }
}

/**
 * Wraps modifier in two c4j.a layers with po1 handlers, a semantics layer built from the label, a
 * ksc.J layer and a zil.s layer, then places content in a box. It keeps its own remembered scope
 * and anchorActive flag, separate from the anchorFlag passed in, and ro1 receives both flags.
 */
fun PopupAnchor(state: erj, anchorFlag: bob, modifier: wgb, content: zb3, composer: d27, changed: Int) {
    composer.g0(1873232064)
    var dirty = if ((changed and 6) == 0) (if (composer.g(true)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(state) else composer.h(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(anchorFlag)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(content)) 131072 else 65536)
    }
    if (composer.U(dirty and 1, (0x12493 and dirty) != 74898)) {
        var scopeSlot = composer.P()
        val empty = of3.a
        if (scopeSlot === empty) {
            scopeSlot = l31.A(EmptyCoroutineContext, composer)
            composer.o0(scopeSlot)
        }
        val coroutineScope = scopeSlot as oz3
        val label = um4.V(2131953671, composer)
        var flagSlot = composer.P()
        if (flagSlot === empty) {
            flagSlot = kdg.Y(false)
            composer.o0(flagSlot)
        }
        val anchorActive = flagSlot as bob
        val withHandlers = c4j.a(c4j.a(modifier, state, po1(state, 0)), state, po1(state, 1))
        val semanticsAction = sr(label, coroutineScope, state, 5)
        val anchorModifier = zil.s(
            ksc.J(withHandlers.M(x0d(semanticsAction)), sr(coroutineScope, anchorActive, state, 4)),
            ro1(state, anchorFlag, anchorActive, 0)
        )
        val boxPolicy = n02.c(m2g.c, false)
        val hashCode = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = tjh.M0(composer, anchorModifier)
        composer.i0()
        if (composer.S) {
            composer.k(xy8.y0)
        } else {
            composer.r0()
        }
        fkj.j(composer, boxPolicy, iq7.f)
        fkj.j(composer, locals, iq7.e)
        fkj.j(composer, hashCode, iq7.i)
        fkj.h(composer)
        fkj.j(composer, materialized, iq7.d_2)
        // Shifting dirty right by 15 and masking with 0xe moves content's slot from bits 16 to 18
        // into 1 to 3 for dp2.v.
        dp2.v((dirty shr 15) and 0xe, content, composer, true)
    } else {
        composer.X()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ko1(state, anchorFlag, modifier, content, changed, 0)
    }
}

fun itemsContent(items: List<*>): zb3 {
    val body = w08(items, 1, 0.toByte())
    // Wraps the w08 lambda over items in a zb3 with true and a fixed key.
    return zb3(body, true, 1271844412)
}

fun createFunctionDescriptor(owner: j07, modifierFlag: Boolean): r07 {
    val typeParameters = owner.B
    val descriptor = r07(owner, null, 1, modifierFlag)
    val receiver = owner.t0()
    val noContextReceivers = emptyList<Any?>()
    val noTypeParameters = emptyList<Any?>()
    val leading = ArrayList<Any?>()
    // Collects only the leading run of type parameters whose variance is 2. The first parameter
    // with another variance ends the loop, so later parameters with variance 2 are skipped.
    for (parameter in typeParameters) {
        if ((parameter as e2k).variance != 2) {
            break
        }
        leading.add(parameter)
    }
    val valueParameters = leading.withIndex().map { indexed ->
        val parameter = indexed.value as e2k
        val typeName = parameter.name.b()
        // T and E get fixed names; any other name is lowercased with Locale.ROOT so the result
        // does not depend on the device locale. Example: [T, E, R] with variances 2, 2 and
        // something else gives value parameters instance and receiver, and the return type taken
        // from R.
        val parameterName = if (typeName == "T") {
            "instance"
        } else if (typeName == "E") {
            "receiver"
        } else {
            typeName.lowercase(Locale.ROOT)
        }
        nhk(descriptor, null, indexed.index, tj7.a, u3c.e(parameterName), Objects.requireNonNull(parameter.j()), false, false, false, null, p3i.s)
    }
    // The return type comes from the last type parameter, so an empty type parameter list throws
    // NoSuchElementException at last().
    descriptor.b1(null, receiver, noContextReceivers, noTypeParameters, valueParameters, (typeParameters.last() as e2k).j(), 4, h15.e)
    // b0 is set only after b1 has filled in the descriptor.
    descriptor.b0 = true
    return descriptor
}

fun Bundle.GoogleIdCredential(): fc7 {
    // The ID and the ID token must be present; requireNonNull throws NullPointerException for
    // either, and that, like any other exception here, is rethrown wrapped in s41 with 5. The
    // other five values may be null.
    return try {
        fc7(
            Objects.requireNonNull(this.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")),
            Objects.requireNonNull(this.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")),
            this.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"),
            this.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME"),
            this.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME"),
            if (Build.VERSION.SDK_INT >= 33) z6.m(this) as Uri? else this.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI"),
            this.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
        )
    } catch (e: Exception) {
        throw s41(5, e)
    }
}

fun xf3.decodeWithSerializer(descriptor: t0h, i: Int, serializer: KSerializer<*>): Any? {
    // Forwards to z with null as the fourth argument.
    return z(descriptor, i, serializer, null)
}

fun formatDurationMinutes(totalMinutes: Int, style: b5i, composer: d27): bn0 {
    val hourAbbr = um4.V(2131953220, composer)
    val minuteAbbr = um4.V(2131953221, composer)

    val builder = zm0()

    // Example: 125 gives 2 hours and 5 minutes, rendered as 2, the hour unit, a space, 5 and the
    // minute unit. 120 gives only the hour part, and 0 gives 0 with the minute unit.
    val hours = totalMinutes / 60
    val minutes = totalMinutes % 60

    if (hours > 0) {
        builder.c(hours.toString())
        val styleIndex = builder.i(style)
        // try/finally makes f(styleIndex) run even if c throws, so the index returned by i is
        // always passed back, and the style applies only to the unit text, never to the digits.
        try {
            builder.c(hourAbbr)
        } finally {
            builder.f(styleIndex)
        }
        if (minutes > 0) builder.c(" ")
    }

    // The hours == 0 clause keeps zero from producing an empty result. For negative input, -5
    // still prints -5 with the minute unit, while -65 gives -1 hours and -5 minutes, so neither
    // branch runs and the result is empty.
    if (minutes > 0 || hours == 0) {
        builder.c(minutes.toString())
        val styleIndex = builder.i(style)
        try {
            builder.c(minuteAbbr)
        } finally {
            builder.f(styleIndex)
        }
    }

    return builder.j()
}

fun mapsEqual(map: Map<*, *>, o: Any?): Boolean {
    // Identity returns true at once. Otherwise equality is decided by the two entry sets, so any
    // Map with the same key-value pairs compares equal and a non-Map argument never does.
    if (map === o) return true
    return o is Map<*, *> && map.entries == o.entries
}

/**
 * Returns 2 if the deciding decoder has a performance point covering 1280x720 at 60 frames per
 * second and 1 if it has points but none of them covers it. It returns 0 when no decoder reports
 * points, when format.p is null, or when y5b is thrown.
 */
fun queryAvcPerformanceTier(secure: Boolean): Int {
    try {
        val formatBuilder = nv6()
        formatBuilder.o = afb.n("video/avc")
        val format = ov6(formatBuilder)
        if (format.p != null) {
            val decoders = a6b.h(format, secure, false)
            // Decoders with null video capabilities or a null or empty point list are skipped. The
            // first decoder with a non-empty list decides the result, and later decoders are not
            // examined.
            for (i in 0 until decoders.d) {
                val capabilities = (decoders.get(i) as t5b).d.videoCapabilities
                if (capabilities != null) {
                    val points = capabilities.supportedPerformancePoints
                    if (points != null && !points.isEmpty()) {
                        val target = MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60)
                        for (p in 0 until points.size) {
                            if (points.get(p).covers(target)) {
                                return 2
                            }
                        }
                        return 1
                    }
                }
            }
        }
    } catch (ignored: y5b) {
    }
    return 0
}

fun getAnnotationParameterByName(name: u3c?, annotationClass: hx2?): lhk? {
    // Codes 19 and 20 make throwNotNullViolation report this function. Only a class with exactly
    // one constructor is searched, so zero or several constructors give null; otherwise the first
    // parameter of that constructor whose name equals name is returned, or null if none matches.
    if (name == null) throwNotNullViolation(19)
    if (annotationClass == null) throwNotNullViolation(20)
    val constructors = annotationClass.q()
    if (constructors.size != 1) {
        return null
    }
    for (parameter in (constructors.iterator().next() as dx2).P()) {
        if ((parameter as en4).name.equals(name)) {
            return parameter as lhk
        }
    }
    return null
}
