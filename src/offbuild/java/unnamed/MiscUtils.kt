package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.NetworkRequest
import android.os.Parcelable
import android.util.Log
import android.view.Surface
import java.io.Serializable
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Decodes a two-byte UTF-8 sequence into one char at cs[offset]. It throws InvalidUtf8Exception
 * when the lead is below -62 (0xC2), which rejects the overlong leads 0xC0 and 0xC1, or when
 * isContinuationByte reports b2 as lying outside 0x80..0xBF.
 */
fun decode2ByteUtf8(b1: Byte, b2: Byte, cs: CharArray, offset: Int) {
    if (!(b1 >= -62) || isContinuationByte(b2)) {
        throw InvalidUtf8Exception.create()
    }
    // Kotlin's infix and/shl group left to right, so each byte is masked before it is shifted: 5
    // low bits of the lead, 6 of the trail. Example: C3 A9 (-61, -87) gives (0x03 shl 6) or 0x29 =
    // 0xE9, 'é'.
    cs[offset] = ((b1.toInt() and 0x1F shl 6) or (b2.toInt() and 0x3F)).toChar()
}

/**
 * True when b, read as a signed byte, is below -16. That holds for every non-negative byte and for
 * 0x80..0xEF; only 0xF0..0xFF give false.
 */
fun isFourByteLead(b: Byte): Boolean {
    return b < -16
}

/**
 * Decodes a three-byte sequence into one char. Besides checking both trailing bytes, it rejects
 * lead 0xE0 (-32) with a second byte below 0xA0 (-96), which would be an overlong form, and lead
 * 0xED (-19) with a second byte of 0xA0 or above, which would encode a UTF-16 surrogate.
 */
fun decode3ByteUtf8(b1: Byte, b2: Byte, b3: Byte, cs: CharArray, offset: Int) {
    if (isContinuationByte(b2) || b1.toInt() == -32 && b2 < -96 || b1.toInt() == -19 && b2 >= -96 || isContinuationByte(
            b3
        )
    ) {
        throw InvalidUtf8Exception.create()
    }
    // Four bits come from the lead and six from each trailing byte. Example: E2 82 AC gives (0x2
    // shl 12) or (0x02 shl 6) or 0x2C = 0x20AC, the euro sign.
    cs[offset] =
        ((b1.toInt() and 0xF shl 12) or (b2.toInt() and 0x3F shl 6) or (b3.toInt() and 0x3F)).toChar()
}

/**
 * Resolves the NavArgType for a serial descriptor in two stages. First it searches typeMap,
 * matching each key on nullability and on equality with the descriptor of the serializer
 * registered for that key. If no key matches, it uses a fixed table indexed by the ordinal that
 * UiHelpers.descriptorToType returns. It returns null when neither stage yields a type.
 */
fun findNavTypeForDescriptor(
    descriptor: SerialDescriptor,
    typeMap: Map<KotlinTypeRef, NavArgType>
): NavArgType? {
    // The first key whose nullability and descriptor both match wins, so the map's iteration order
    // decides between equivalent keys.
    var matchedKey: KotlinTypeRef? = null
    for (key in typeMap.keys) {
        val matches: Boolean
        // Nullability is compared first, so keys of the wrong nullability never need a serializer
        // lookup.
        if (descriptor.isNullable != key.isMarkedNullable) {
            matches = false
        } else {
            val kSerializer = SharedUtils.serializerOrNull(SerializersModuleRegistry.module, key)
            // A key without a serializer in SerializersModuleRegistry.module ends the whole
            // search. The error is reported and, if reporting returns, the function returns null
            // without trying the remaining keys or the built-in table.
            if (kSerializer == null) {
                ErrorUtils.illegalArgument(
                    "Cannot find KSerializer for [",
                    descriptor.serialName,
                    "]. If applicable, custom KSerializers for custom and third-party KType is currently not supported when declared directly on a class field via @Serializable(with = ...). Please use @Serializable or @Serializable(with = ...) on the class or object declaration."
                )
                return null
            }
            matches = descriptor == kSerializer.descriptor
        }
        if (matches) {
            matchedKey = key
            break
        }
    }
    // A typeMap entry takes priority over the table below; the table is consulted only when no key
    // matched.
    var navType: NavArgType? = if (matchedKey != null) typeMap[matchedKey] else null
    // noNavType marks "no match" inside the when, so the nested branches can share one fallback.
    // It is turned into null at the end.
    val noNavType = NoNavType.instance
    if (navType == null) {
        // For the scalars, even ordinals map to plain types and odd ordinals to their nullable
        // counterparts, for example 0 to intType and 1 to nullableIntType. For strings, 10 maps to
        // nonNullStringType and 11 to stringType.
        navType = when (UiHelpers.descriptorToType(descriptor).ordinal) {
            0 -> NavArgType.intType
            1 -> ComposeScreens4.nullableIntType
            2 -> NavArgType.boolType
            3 -> ComposeScreens4.nullableBoolType
            4 -> ComposeScreens4.doubleType
            5 -> ComposeScreens4.nullableDoubleType
            6 -> NavArgType.floatType
            7 -> ComposeScreens4.nullableFloatType
            8 -> NavArgType.longType
            9 -> ComposeScreens4.nullableLongType
            10 -> ComposeScreens4.nonNullStringType
            11 -> NavArgType.stringType
            12 -> NavArgType.intArrayType
            13 -> NavArgType.boolArrayType
            14 -> ComposeScreens4.doubleArrayType
            15 -> NavArgType.floatArrayType
            16 -> NavArgType.longArrayType
            // For ordinal 17 the choice depends on the element descriptor at index 0: only string
            // elements (10) and nullable-string elements (11) have an array type.
            17 -> when (UiHelpers.descriptorToType(descriptor.getElementDescriptor(0)).ordinal) {
                10 -> NavArgType.stringArrayType
                11 -> ComposeScreens4.nullableStringArrayType
                else -> noNavType
            }

            // Ordinal 18 also inspects element 0. Element ordinal 19 builds an ObjectArrayType for
            // the element's class, and any element kind not listed falls back to noNavType.
            18 -> when (UiHelpers.descriptorToType(descriptor.getElementDescriptor(0)).ordinal) {
                0 -> NavArgType.intListType
                2 -> NavArgType.boolListType
                4 -> ComposeScreens4.doubleListType
                6 -> NavArgType.floatListType
                8 -> NavArgType.longListType
                19 -> ObjectArrayType(ComposeHelpers.classOf(descriptor.getElementDescriptor(0)))
                10 -> NavArgType.stringListType
                11 -> ComposeScreens4.nullableStringListType
                else -> noNavType
            }

            // Parcelable is tested first, and Enum before Serializable. Every Java enum implements
            // Serializable, so with the reverse order enums would get a SerializableNavType.
            19 -> {
                val clazz = ComposeHelpers.classOf(descriptor)
                when {
                    Parcelable::class.java.isAssignableFrom(clazz) -> ParcelableNavType(clazz)
                    Enum::class.java.isAssignableFrom(clazz) -> EnumType(clazz)
                    Serializable::class.java.isAssignableFrom(clazz) -> SerializableNavType(clazz)
                    else -> null
                } ?: noNavType
            }

            // Ordinal 20 supports only enum classes; any other class falls back to noNavType.
            20 -> {
                val clazz = ComposeHelpers.classOf(descriptor)
                if (Enum::class.java.isAssignableFrom(clazz)) EnumArrayType(clazz) else noNavType
            }

            else -> noNavType
        }
    }

    // The sentinel comparison means callers see null and never noNavType itself.
    return if (navType == noNavType) null else navType
}

/**
 * Forwards to the ComponentBundle constructor, placing ax before r3 in the argument list; it does
 * nothing else.
 */
fun createBundle(r1: ComponentRegistry, r2: ComponentRegistry, r3: ComponentRegistry, ax : BundleKeys): ComponentBundle {
    return ComponentBundle(r1, r2, ax, r3)
}

/**
 * Builds a NetworkRequest in three steps: it adds the requested capabilities, removes each of the
 * first three default capabilities that was not requested, and adds all transport types. The
 * result is wrapped in NetworkRequestHolder.
 */
fun buildNetworkRequest(networkCapabilitiesToSet: IntArray, transportTypes: IntArray): NetworkRequestHolder {
    val builder = NetworkRequest.Builder()

    // Capabilities the framework refuses are skipped instead of failing the request.
    for (capability in networkCapabilitiesToSet) {
        try {
            builder.addCapability(capability)
        } catch (e: IllegalArgumentException) {
            val logger = Logger.get()
            // Logs only when the logger's minimum level is at most 5, the value of Log.WARN,
            // matching the Log.w call below.
            if (logger.minLevel <= 5) {
                Log.w(NetworkRequestHolder.TAG, "Ignoring adding capability '$capability'", e)
            }
        }
    }
    // Exactly three entries of defaultCapabilities are read, so that array must hold at least
    // three. A default that also appears in networkCapabilitiesToSet is left in place.
    val defaultCapabilities = NetworkDefaults.defaultCapabilities
    for (i in 0 until 3) {
        val defaultCapability = defaultCapabilities[i]
        if (!networkCapabilitiesToSet.contains(defaultCapability)) {
            try {
                builder.removeCapability(defaultCapability)
            } catch (e: IllegalArgumentException) {
                val logger = Logger.get()
                if (logger.minLevel <= 5) {
                    Log.w(NetworkRequestHolder.TAG, "Ignoring removing default capability '$defaultCapability'", e)
                }
            }
        }
    }
    // Transport types are added without a try, unlike capabilities, so a rejected value propagates
    // out of this function.
    for (transportType in transportTypes) {
        builder.addTransportType(transportType)
    }

    val request = builder.build()
    return NetworkRequestHolder(request)
}

fun intsEqual(int1: Int, int2: Int): Boolean {
    return int1 == int2
}

/**
 * Returns the index of the first byte equal to 71 (0x47) in [startOffset, endOffset), or endOffset
 * when there is none. Example: a buffer starting 00 47 with startOffset 0 gives 1.
 */
fun findSyncByte(buffer: ByteArray, startOffset: Int, endOffset: Int): Int {
    var startOffset = startOffset
    while (startOffset < endOffset && buffer[startOffset] != 71.toByte()) {
        startOffset++
    }
    return startOffset
}

/**
 * Starts from the serial name's hash and, for each element in order, multiplies by 31 and adds the
 * element name's hash; Int overflow wraps. Element types play no part, so descriptors with the
 * same names hash alike. Example with one element: serialName.hashCode() * 31 + name0.hashCode().
 */
fun <T> descriptorHash(kSerializer: KSerializer<T>): Int {
    var hash = kSerializer.descriptor.serialName.hashCode()
    repeat(kSerializer.descriptor.elementsCount) {
        hash = hash * 31 + kSerializer.descriptor.getElementName(it).hashCode()
    }
    return hash
}

/**
 * Turns obj into a route string. obj is first serialized through RouteEncoder, whose collected
 * values become args. RouteArgWriter then writes each descriptor element, in declaration order,
 * into a RequestContext whose head, body and tail are concatenated.
 */
@Suppress("UNCHECKED_CAST")
fun serializeToRoute(obj: Any, typeMap: LinkedHashMap<String, NavArgType>): String? {
    // The serializer is looked up from obj's runtime class, so obj must be an instance of a
    // serializable class.
    val serializer = SharedUtils.serializerFor(obj::class)
    val routeEncoder = RouteEncoder(serializer, typeMap)
    (serializer as KSerializer<Any>).serialize(routeEncoder, obj)
    // routeEncoder.values is filled as a side effect of the serialize call above, so it can only
    // be read after that call.
    val args = routeEncoder.values.toMap()
    val builder = RequestContext(serializer)
    val appendArg = RouteArgWriter(2, args, builder)
    val count = serializer.descriptor.elementsCount
    for (index in 0 until count) {
        val name = serializer.descriptor.getElementName(index)
        val navType = typeMap[name]
        // An element without a NavType in typeMap aborts the whole route: the error is reported,
        // null is returned, and any partial output in builder is dropped.
        if (navType == null) {
            ErrorLog.report("Cannot locate NavType for argument [$name]")
            return null
        }
        appendArg.invoke(index, name, navType)
    }

    // By this point head, body and tail must each hold a String, as the casts require.
    return (builder.head as String) + (builder.body as String) + (builder.tail as String)
}

/**
 * Maps the two singleton products to fixed mode names and a CustomProduct to its own label. Any
 * other ProductInfo is reported as unreachable and yields null. The checks use ==, so the
 * singletons' equals decides a match.
 */
fun ProductInfo.getLearningModeName(): String? {
    return when {
        this == FlamingoProduct -> "self-learning"
        this == TutoringProduct -> "tutoring"
        this is CustomProduct -> this.label
        else -> {
            ErrorReporter2.reportUnreachable()
            null
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun List<*>.joinWithComma(): String {
    return this.joinToString(separator = ",", transform = ItemLabeler(20) as (Any?) -> CharSequence)
}

/** Checks whether any link annotation overlaps the whole text.  */
fun RichText.hasLinkSpan(): Boolean {
    // The tested span is [0, text.length). The first link-tagged range for which
    // RangeUtils.intersects returns true ends the scan; with null annotations the result is false.
    val textLength = text.length
    val ranges = annotations
    if (ranges != null) {
        val size = ranges.size
        for (i in 0 until size) {
            // Every annotation is cast to RichTextRange, so the list may contain only that type.
            val range = ranges[i] as RichTextRange
            if (range.item() is LinkTag && RangeUtils.intersects(0, textLength, range.start(), range.end())) {
                return true
            }
        }
    }
    return false
}

/** Verifies the signature for Google Play services.  */
fun isGoogleSignatureValid(context: Context, uid: Int): Boolean {
    // Before any signature check, checkAppOpPermission must confirm that uid owns the Google Play
    // services package. If it does not, the result is false and the package is never looked up.
    if (checkAppOpPermission(uid, context, "com.google.android.gms")) {
        val pm = context.packageManager
        val packageInfo: PackageInfo?
        try {
            // GET_SIGNATURES fills the signatures of the returned PackageInfo, which
            // matchesSignature inspects.
            packageInfo = pm.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES)
        } catch (e: PackageManager.NameNotFoundException) {
            if (Log.isLoggable("UidVerifier", Log.DEBUG)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false")
            }
            return false
        }

        // verifier is used only to supply the context for the test-keys policy check.
        val verifier = SignatureVerifier.get(context)
        // A null PackageInfo falls through to the final false.
        if (packageInfo != null) {
            // A match with the flag false succeeds at once. A package that matches only with the
            // flag true is accepted only when TestKeysPolicy.allows does; a refusal is logged and
            // returns false.
            if (!SignatureVerifier.matchesSignature(packageInfo, false)) {
                if (!SignatureVerifier.matchesSignature(packageInfo, true)) {
                    return false
                }

                if (!TestKeysPolicy.allows(verifier.context as Context)) {
                    Log.w(
                        "GoogleSignatureVerifier",
                        "Test-keys aren't accepted on this build.",
                    )
                    return false
                }
            }
            return true
        }
    }
    return false
}

/**
 * True when b is above -65, that is for non-negative bytes and for 0xC0..0xFF. It is false exactly
 * for 0x80..0xBF, so the decoders throw whenever it returns true.
 */
fun isContinuationByte(b: Byte): Boolean {
    return b > -65
}

/** Returns whether five consecutive packets around `startPos` start with a sync byte.  */
fun hasSyncPattern(
    startPosLowerBound: Int,
    buffer: ByteArray,
    startPosUpperBound: Int,
    startPos: Int
): Boolean {
    // Probes nine offsets, startPos plus each multiple of 188 from -4 to +4, and succeeds as soon
    // as five probes in a row hit. bytesScanned holds the length of the current run.
    val expectedSyncByteCount = 5
    var bytesScanned = 0
    for (i in -4..4) {
        // Example: startPos 1000 probes 248, 436, …, 1752. If the first five probes (i = -4..0)
        // all hit, the function returns true when i reaches 0.
        val offset = i * 188 + startPos
        // An offset below startPosLowerBound, or at or above startPosUpperBound, counts as a miss.
        // The lower bound is inclusive and the upper exclusive.
        if (offset >= startPosLowerBound && offset < startPosUpperBound && buffer[offset] == 71.toByte()
        ) {
            bytesScanned++
            if (bytesScanned == expectedSyncByteCount) {
                return true
            }
        } else {
            // Any miss resets the run, so four hits, a miss and then four more hits still give
            // false.
            bytesScanned = 0
        }
    }
    return false
}

/**
 * True only when all three hold: the kind is SerialKinds.INLINE, isInline is set, and there is
 * exactly one element.
 */
inline val SerialDescriptor.isInlineClass: Boolean
    inline get() = kind == SerialKinds.INLINE && isInline && elementsCount == 1

/**
 * Submits block to executor through DelayedTaskRunnable and returns a holder pairing
 * completerHolder with the TrackedFuture built around completer.
 */
fun createFutureFromCallback(
    owner: TaskOwner,
    tag: String,
    executor: Executor,
    block: Function0<*>
): ListenableFutureHolder {
    val completerHolder = CompleterHolder(0)
    val completer = FutureCompleter()
    // The cancellation future and the future link are set before execute, so the runnable sees
    // them even if it starts running immediately.
    completer.cancellationFuture = SettableResult()
    val tracker = TrackedFuture(completer)
    completer.future = tracker
    // tag holds HashUtil's class while execute is in progress. It is replaced by Unit only when
    // execute returns normally; after a failed submission the class stays.
    completer.tag = HashUtil::class.java
    try {
        executor.execute(DelayedTaskRunnable(owner, tag, block, completerHolder, completer))
        completer.tag = Unit
    } catch (e: Exception) {
        // A submission that throws any Exception produces a failed future instead of an exception
        // at the call site; Errors are not caught.
        tracker.delegate.setException(e)
    }
    return ListenableFutureHolder(completerHolder, tracker)
}

/**
 * Builds a 33-bit timestamp from the adaptation field of the packet at position, provided its
 * header carries pcrPid and the needed flags. Every failure returns -9223372036854775807, which is
 * Long.MIN_VALUE + 1, so callers must compare against that exact value.
 */
fun BitReader.readPcrTimestamp(position: Int, pcrPid: Int): Long {
    seek(position)

    // At least five bytes must remain: four for the header int and one for the adaptation length
    // byte.
    if (remaining() < 5) {
        return -9223372036854775807L
    }
    // The header is read as one int, and the masks below test its bits: 0x800000 must be clear,
    // the bits under 0x1FFF00, shifted down by 8, must equal pcrPid, and 0x20 must be set.
    val header = readInt()

    if (header and 0x800000 != 0) {
        return -9223372036854775807L
    }

    // Check PID
    if ((header and 0x1fff00) shr 8 != pcrPid) {
        return -9223372036854775807L
    }

    val pcrFlagPresent = (header and 0x20) != 0
    if (!pcrFlagPresent) {
        return -9223372036854775807L
    }

    // Check adaptation field length
    val hasContent = readUnsignedByte() >= 7
    // The length byte just read must be at least 7, and seven bytes must remain: one flags byte
    // plus the six timestamp bytes.
    val hasFreeSpace = remaining() >= 7
    if (!hasContent || !hasFreeSpace) {
        return -9223372036854775807L
    }

    // Flag 0x10 in the first adaptation byte must be set, otherwise the six bytes that follow hold
    // no timestamp.
    val adaptionExtensionFlags = readUnsignedByte() and 0x10
    if (adaptionExtensionFlags != 0x10) {
        return -9223372036854775807L
    }

    val bytes = ByteArray(6)
    readBytes(bytes, 0, 6)
    // Masking with 0xFF before shifting removes sign extension. Bytes 0..3 land at bits 25, 17, 9
    // and 1, and the top bit of byte 4 fills bit 0; the other bits of byte 4 and all of byte 5 are
    // ignored. Example: 00 00 00 01 80 gives (1 shl 1) or 1 = 3.
    val pcr =
        (bytes[0].toLong() and 0xFF shl 25) or (bytes[1].toLong() and 0xFF shl 17) or (bytes[2].toLong() and 0xFF shl 9) or (bytes[3].toLong() and 0xFF shl 1) or (bytes[4].toLong() and 0xFF shr 7)
    return pcr
}

/** Moves the given offsets into the coordinator's space when the node is not at the chain's root coordinator. */
fun snapshotNodeLayout(
    localPosition: Long,
    rootPosition: Long,
    size: Long,
    windowOffset: Long,
    screenOffset: Long,
    node: ModifierNodeRef,
    matrix: FloatArray
): LayoutSnapshot? {
    // The coordinator and layout node are looked up before attachment is checked; an unattached
    // node then yields null without any position work.
    val coordinator = NodeLookup.requireCoordinator(node, 2)
    val layoutNode = NodeLookup.requireLayoutNode(node)
    val attached = layoutNode.isAttached()
    val nodes = layoutNode.nodes
    if (!attached) {
        return null
    }
    // This is a reference comparison. Positions are converted only when coordinator is a different
    // object from the chain's root coordinator; otherwise every input passes through unchanged.
    if (nodes.rootCoordinator !== coordinator) {
        // localPosition packs two Ints, x in the high 32 bits and y in the low 32. Each is
        // converted to Float and repacked as raw float bits in the same half, which is the format
        // localPositionOf takes. Example: x=3, y=4 become the bit patterns of 3.0f and 4.0f.
        val offset = (java.lang.Float.floatToRawIntBits((localPosition shr 32).toInt().toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits((localPosition and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL)
        val coordinatorPosition = coordinator.position
        val root = nodes.rootCoordinator
        val rounded = SharedUtils.roundToIntOffset(root.localPositionOf(coordinator, offset, true))
        // rootPosition is replaced by rounded plus coordinator.position, adding the x halves and
        // the y halves separately. The y sum is masked to 32 bits so it cannot carry into x.
        // Example: rounded (10, 20) with position (5, 7) gives (15, 27).
        return LayoutSnapshot(
            rounded,
            (((rounded and 0xffffffffL).toInt() + (coordinatorPosition and 0xffffffffL).toInt()).toLong() and 0xffffffffL) or
                (((rounded shr 32).toInt() + (coordinatorPosition shr 32).toInt()).toLong() shl 32),
            size, windowOffset, screenOffset, node, matrix
        )
    }
    return LayoutSnapshot(localPosition, rootPosition, size, windowOffset, screenOffset, node, matrix)
}

/**
 * A rate of 0 is paired with FRAME_RATE_COMPATIBILITY_DEFAULT and any other rate with
 * FRAME_RATE_COMPATIBILITY_FIXED_SOURCE. An IllegalStateException from the platform is logged as a
 * warning and not rethrown.
 */
fun Surface.setFrameRateV23Plus(value: Float) {
    val frameRateCompatibility =
        if (value == 0f) Surface.FRAME_RATE_COMPATIBILITY_DEFAULT else Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE
    try {
        this.setFrameRate(value, frameRateCompatibility)
    } catch (e: IllegalStateException) {
        DebugSupport.warn(
            "VideoFrameReleaseHelper",
            "Failed to call Surface.setFrameRate",
            e
        )
    }
}

/**
 * Always throws MissingFieldsError, naming every element whose bit is set in mask but clear in
 * seen0.
 */
fun throwMissingFields(seen0: Int, mask: Int, descriptor: SerialDescriptor): Nothing {
    val missingFields = ArrayList<String>()

    // Bit n of the result stands for element n. Example: seen0 = 0b101 and mask = 0b111 give
    // 0b010, so element 1 is missing.
    var i = seen0.inv() and mask
    var position = 0
    // All 32 bits are visited, so only elements 0..31 can be reported, and descriptor must have an
    // element for every set bit.
    repeat(Int.SIZE_BITS) {
        if ((i and 1) != 0) missingFields.add(descriptor.getElementName(position))
        i = i ushr 1
        position++
    }
    val serialName = descriptor.serialName
    val message = buildString {
        // Exactly one missing name gives the singular message. Any other count, including zero,
        // uses the plural form with the list printed as [a, b].
        if (missingFields.size == 1) {
            append("Field '")
            append(missingFields[0])
            append("' is required for type with serial name '")
            append(serialName)
            append("', but it was missing")
        } else {
            append("Fields ")
            append(missingFields)
            append(" are required for type with serial name '")
            append(serialName)
            append("', but they were missing")
        }
    }

    throw MissingFieldsError(message, null, missingFields, serialName)
}

/**
 * Converts the progress-tab model into ProgressData by mapping five independent parts: learning
 * stats with an optional insight, the weekly streak, the level assessment, word counts and
 * achievements.
 */
fun ProgressTabModel.mapToDomainContent(): ProgressData {
    val modelLearningStat = this.learningStat
    val lessonCompleted = modelLearningStat.firstLessonCompleted
    val learningTime = modelLearningStat.learningTime
    val wordsLearned = modelLearningStat.wordsLearned
    val speakingPracticeTime = modelLearningStat.speakingPracticeTime
    val completedLessons = modelLearningStat.lessonCompleted

    var insightMessage = modelLearningStat.insights
    val domainInsight: Insight?
    if (insightMessage != null) {
        if (insightMessage.isBlank()) {
            insightMessage = null
        }
        if (insightMessage != null) {
            val iconType = modelLearningStat.insightsIconType
                ?.trim()
                ?.lowercase(Locale.ROOT)
            // Only "lightning", after trimming and lower-casing in Locale.ROOT, selects Lightning.
            // Any other value, including a missing icon type, falls back to Fire.
            val domainIcon = if (iconType == "lightning") InsightIcon.Lightning else InsightIcon.Fire
            domainInsight = Insight(insightMessage, domainIcon)
        } else {
            domainInsight = null
        }
    } else {
        domainInsight = null
    }

    val domainLearningStat = LearningStat(
        lessonCompleted,
        learningTime,
        wordsLearned,
        speakingPracticeTime,
        completedLessons,
        domainInsight,
    )

    val modelStreak = this.streak
    val domainStreak: StreakWeek? = if (modelStreak != null) {
        val count = modelStreak.count
        // Day names are matched after trimming and lower-casing in Locale.ROOT. An unknown name
        // becomes Monday, so two entries can end up on the same day.
        val days = modelStreak.daysCompleted.map { dto ->
            val day = when (dto.day.trim().lowercase(Locale.ROOT)) {
                "saturday" -> WeekDay.Saturday
                "friday" -> WeekDay.Friday
                "monday" -> WeekDay.Monday
                "tuesday" -> WeekDay.Tuesday
                "sunday" -> WeekDay.Sunday
                "wednesday" -> WeekDay.Wednesday
                "thursday" -> WeekDay.Thursday
                else -> WeekDay.Monday
            }
            // "shielded" maps to ShieldSaved, "completed" to Completed, and a null or unknown
            // status to DayStatus.None.
            val status = dto.status?.trim()?.lowercase(Locale.ROOT)
            val dayStatus = when (status) {
                "completed" -> DayStatus.Completed
                "shielded" -> DayStatus.ShieldSaved
                else -> DayStatus.None
            }
            StreakDay(day, dayStatus)
        }
        StreakWeek(count, days)
    } else {
        null
    }

    val rankedModel = this.yourLevel
    val domainRanked = Ranked2.parse(rankedModel.rankCode)
    val progress = rankedModel.progress
    val modelAssessment = rankedModel.assessment
    val assessment: AssessmentInfo? = if (modelAssessment != null) {
        val skills = ArrayList<PlacementTestResultsSkill>()
        for (dto in modelAssessment.skills) {
            // Skill types are matched exactly, without trimming or case folding, unlike days and
            // statuses. An unknown type or a missing score drops that skill silently.
            val skillType = when (dto.type) {
                "pronunciation" -> PronunciationSkill
                "grammar" -> GrammarSkill
                "fluency" -> FluencySkill
                "vocabulary" -> VocabularySkill
                "unique_words" -> UniqueWordsSkill
                else -> null
            }
            val skill: PlacementTestResultsSkill? = if (skillType != null) {
                val scoreDto = dto.score
                if (scoreDto != null) {
                    PlacementTestResultsSkill(
                        skillType,
                        ScoreInfo(scoreDto.currentScore, scoreDto.previousScore, scoreDto.improvement)
                    )
                } else {
                    null
                }
            } else {
                null
            }
            if (skill != null) {
                skills.add(skill)
            }
        }
        // Feedback keeps its original order. Its date, and the LinkedIn issue date when that share
        // exists, go through IsoDateTime.parse.
        val recentFeedback = modelAssessment.feedback.map { dto ->
            val rank = Ranked2.parse(dto.rankCode)
            val cert = dto.certificate
            val certificate: Certificate? = if (cert != null) {
                val dtoShare = cert.share
                val linkedinDto = dtoShare?.linkedin
                val linkedin = if (linkedinDto != null) {
                    PlacementCertificateShare(
                        linkedinDto.id,
                        linkedinDto.certLink,
                        IsoDateTime.parse(linkedinDto.issuedAt),
                        linkedinDto.idShortcut,
                        linkedinDto.caption,
                    )
                } else {
                    null
                }
                val instagramDto = dtoShare?.instagram
                // The Instagram share keeps only postImg, wrapped in LinkedinShare. A missing
                // share object leaves both platforms null.
                val instagram = if (instagramDto != null) LinkedinShare(instagramDto.postImg) else null
                Certificate(
                    cert.certificateId,
                    cert.feedbackId,
                    cert.pdfLink,
                    cert.pngLink,
                    ShareBundle(linkedin, instagram),
                )
            } else {
                null
            }
            SkillFeedback(dto.title, dto.level, rank, certificate, IsoDateTime.parse(dto.date))
        }
        val credit = modelAssessment.credit
        // A missing lastUpdated or nextReview stays null and is never parsed.
        val creditTotals = CreditTotals(
            credit.totalCredit,
            credit.lastUpdated?.let { IsoDateTime.parse(it) },
            credit.nextReview?.let { IsoDateTime.parse(it) },
        )
        AssessmentInfo(skills, recentFeedback, creditTotals)
    } else {
        null
    }
    val levelAssessment = LevelAssessment(domainRanked, progress, assessment)

    val modelWords = this.myWords
    // A missing revision block counts as 0 revisions.
    val domainWords = WordCounts(
        modelWords.total,
        modelWords.lastLearned,
        modelWords.revision?.count ?: 0,
    )

    val modelAchievements = this.achievements
    // Achievements are copied field by field, with no filtering or reordering.
    val achievementList = modelAchievements.achievements.map {
        Achievement(
            it.imageName,
            it.icon,
            it.title,
            it.id,
            it.description,
            it.progressNumerator,
            it.progressDenominator,
            it.status,
            it.category,
            it.achievedAt,
        )
    }
    val domainAchievements = Achievements2(
        achievementList,
        modelAchievements.completedAchievements,
        modelAchievements.totalAchievements,
    )
    return ProgressData(domainLearningStat, domainStreak, levelAssessment, domainWords, domainAchievements)
}

/**
 * Builds display offers by pairing each model item with the billing product that has the same id.
 * Items without a product are skipped, but the whole call returns null as soon as a matched
 * product has no phase with a non-zero amount.
 */
fun buildPurchaseOffers(
    modelList: List<SubProductItemModelV2>,
    sdkList: List<BillingProduct>,
): ArrayList<SubProductItem>? {
    val result = ArrayList<SubProductItem>()
    for (item in modelList) {
        // If several products share an id, the first one in sdkList is used.
        val billingProduct = sdkList.firstOrNull { it.productId == item.id }

        val subProductItem: SubProductItem?
        if (billingProduct != null) {
            val phases = billingProduct.pricingPhases
            // The first phase with a non-zero amount is the price charged now, so a zero-amount
            // trial phase is passed over. Example: phases [0, 4990000, 9990000] give 4990000.
            val planWithPrice = phases.firstOrNull { plan -> plan.amount != 0L }
            if (planWithPrice == null) {
                ErrorLog.info(billingProduct.productId, "No non-zero pricing phase for product ")
                return null
            }

            val currencyCode = planWithPrice.currencyCode

            val iterator = phases.iterator()
            if (!iterator.hasNext()) {
                CollectionErrors.throwEmpty()
                return null
            }
            // The phase with the highest amount becomes the regular price. The comparison is
            // strict, so on a tie the earliest phase stays. In the example above that is 9990000.
            var highestPhase = iterator.next()
            var highestAmount = highestPhase.amount
            while (iterator.hasNext()) {
                val phase = iterator.next()
                if (highestAmount < phase.amount) {
                    highestPhase = phase
                    highestAmount = phase.amount
                }
            }

            val activePrice = planWithPrice.amount
            val regularPrice = highestPhase.amount
            val regularCurrency = highestPhase.currencyCode
            val periodType = IsoDateTime.parsePeriodType(item.period)

            // Number of period units in one billing period, used for the per-unit price.
            val timeZone = MixedKit.currentTimeZone()
            val today = UiHelpers3.toLocalDateTime(InstantSerializer.system.now(), timeZone).date()
            val billingPeriod = planWithPrice.billingPeriod
            // Counts whole period units from today to today plus the active billing period, in the
            // current time zone. Example: a one-year period with a month unit gives 12. A period
            // shorter than one unit gives 0, which is raised to 1 below so the division cannot
            // fail.
            var unitCount = ElapsedMath.countUntil(
                today,
                ElapsedMath.addPeriod(
                    today,
                    PeriodSpan(billingPeriod.days(), billingPeriod.months(), billingPeriod.years())
                ),
                periodType.dateUnit()
            )
            if (unitCount < 1L) {
                unitCount = 1L
            }

            // Long division truncates: 4990000 / 12 = 415833.
            val perUnitString = UiHelpers.formatPrice(activePrice / unitCount, currencyCode)
            var discountRate = item.discountPercent
            val activePriceString = UiHelpers.formatPrice(activePrice, currencyCode)
            val strikePrice: String?
            if (billingProduct.hasDiscountPhase()) {
                // With a discount phase, the rate is derived from the two prices and overrides any
                // model percent. Example: 100 - 4990000 * 100 / 9990000 ≈ 50.05, rounded to 50.
                discountRate = MathSupport.roundToInt(100.0f - activePrice * 100.0f / regularPrice)
                strikePrice = UiHelpers.formatPrice(regularPrice, regularCurrency)
            } else if (discountRate != null) {
                // Without a discount phase, a model percent rebuilds the pre-discount price in the
                // active currency. Example: 6000 at 40 % gives 6000 * 100 / 60 = 10000.
                strikePrice = UiHelpers.formatPrice((activePrice * 100.0 / (100 - discountRate)).toLong(), currencyCode)
            } else {
                strikePrice = null
            }

            // Content precedence: trial content when the product has a free trial and the item
            // provides trial content; otherwise discount content (or plain content when none is
            // given) for a discount phase; otherwise plain content.
            val trialContent = item.trialContent
            val content = if (billingProduct.hasFreeTrial() && trialContent != null) {
                trialContent
            } else if (billingProduct.hasDiscountPhase()) {
                item.discountContent ?: item.content
            } else {
                item.content
            }

            // Each badge applies only in its own case. A trial product without trialBadge falls
            // back to discountBadge only if it also has a discount phase, and the plain badge is
            // used only when the product has neither a trial nor a discount.
            val badge = (if (billingProduct.hasFreeTrial()) item.trialBadge else null)
                ?: (if (billingProduct.hasDiscountPhase()) item.discountBadge else null)
                ?: (if (!billingProduct.hasFreeTrial() && !billingProduct.hasDiscountPhase()) item.badge else null)

            // Arguments for priceText: the active price first, then the strike price when there is
            // one, so the localized template receives one or two values.
            val priceSlot = buildList {
                add(activePriceString)
                if (strikePrice != null) {
                    add(strikePrice)
                }
            }
            val priceText = item.priceText
            // Adds one label per phase, in phase order, using toString of that phase's billing
            // period.
            val periodLabels = ArrayList<String>(phases.size)
            for (phase in phases) {
                periodLabels.add(phase.billingPeriod.toString())
            }

            subProductItem = SubProductItem(
                item.id,
                TextMapping.toLocalized(content),
                if (badge != null) PriceBadgeFactory.create(badge, discountRate) else null,
                activePriceString,
                strikePrice,
                if (priceText != null) LocalizedText.withArgs(TextMapping.toLocalized(priceText), priceSlot) else null,
                periodType,
                perUnitString,
                item.description,
                hasFreeTrial = billingProduct.hasFreeTrial(),
                hasDiscountPhase = billingProduct.hasDiscountPhase(),
                regularPrice = UiHelpers.formatPrice(regularPrice, regularCurrency),
                platform = ProductTypes.platform.value,
                periodLabels = periodLabels,
                weight = item.weight,
                label = item.label,
            )
        } else {
            subProductItem = null
        }
        if (subProductItem != null) {
            result.add(subProductItem)
        }
    }
    return result
}

/**
 * Returns true when AppOpsManager.checkPackage accepts that uid owns packageName, and false when
 * it throws SecurityException. A missing app-ops service raises NullPointerException, which is not
 * caught.
 */
fun checkAppOpPermission(uid: Int, context: Context, packageName: String): Boolean {
    val provider = AppOpsProvider.get(context)
    try {
        val appOpsManager = provider.context.getSystemService("appops") as AppOpsManager?
            ?: throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
        appOpsManager.checkPackage(uid, packageName)
        return true
    } catch (e: SecurityException) {
        return false
    }
}

/**
 * Builds the error text for a route argument that has no NavType, embedding the base path, the
 * argument's name and class, and the typeMap text as given.
 */
fun buildNavTypeError(
    argumentName: String,
    argumentClassName: String,
    basePath: String,
    typeMap: String
): String {
    return "Route ${basePath} could not find any NavType for " +
            "argument $argumentName of type $argumentClassName" +
            " - typeMap received was $typeMap"
}

/**
 * Draws a row of a 20 dp icon and a label, 10 dp apart and vertically centred, both in the theme's
 * content colour.
 */
fun renderIconBadge(icon: IconAsset, label: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-612746141)
    // Each parameter has a three-bit slot in the flag word, starting at bit 1: icon uses bits 1..3
    // and label bits 4..6. For a slot, 4 or 32 records "changed" and 2 or 16 "unchanged".
    val dirty = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(label)) 32 else 16)
    // The body is skipped only when bit 0 is clear and both slots read "unchanged": dirty masked
    // with 0x13 must equal 18, which is bits 1 and 4.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = RowPolicies.rowPolicy(SpacedArrangement(10.0f, true, AlignLambda(3)), verticalAlignment, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val base = EmptyModifier
        val materialized = LayoutKit.materialize(composer, base)
        // Opens a reusable layout node, created while inserting and reused otherwise. The measure
        // policy, locals, key hash and modifier must be set after this call, and endGroup(true)
        // closes the node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.flush(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val colorsLocal = Palette.localColors
        // (dirty and 0xe) passes the icon's slot on to IconView, so it can skip work when the icon
        // is unchanged.
        IconView.render(
            (dirty and 0xe) or 0x1b0, 0, (composer.consume(colorsLocal) as AppColors).content, composer, icon,
            Sizing.size(base, 20.0f), null
        )
        TextViews.text(
            label, null, (composer.consume(colorsLocal) as AppColors).content, null, 0L, 0L, null, null, 0L, 0, false, 1, 0, null,
            (composer.consume(TypeLocals.localTypography) as AppTypography).body, composer, (dirty shr 3) and 0xe, 24576, 114682
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // When a scope comes back, the restarter stored in it re-invokes this function with the same
    // icon, label and flags on recomposition.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = IconTextRestarter(changed, 0, icon, label)
    }
}

/**
 * Waits until the connection state flow emits a value accepted by ConnectedPredicate. It returns
 * COROUTINE_SUSPENDED while waiting and Unit when a matching value was available at once.
 */
fun awaitConnected(holder: PeerConnectionHolder, continuation: ContinuationRef): Any? {
    // The property reference lets the flow read connectionState from holder; the signature string
    // must match that property's getter.
    val states = SheetKit.flowOfProperty(
        ConnectionStateRef(
            holder, PeerConnectionHolder::class.java, "connectionState",
            "getConnectionState()Llivekit/org/webrtc/PeerConnection\$PeerConnectionState;", 0
        )
    )
    val predicate = ConnectedPredicate(2, null)
    val result = FlowKit.first(FirstMatchingFlow(states, predicate, 3), continuation)
    if (result === COROUTINE_SUSPENDED) {
        return result
    }
    return Unit
}

/**
 * Draws the day-3 badge: a 20 dp tall box with 5 dp horizontal padding and a background rounded by
 * 5 dp, holding a centred upper-case label under a test tag.
 */
fun renderDay3Badge(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-117063149)
    // ORing 6 into the modifier slot means the modifier is never compared; only bit 0 and the
    // flags passed by the caller decide skipping.
    val dirty = changed or 6
    val usedModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val base = EmptyModifier
        val badgeModifier = DebugSupport.withTestTag(
            LayoutKit.paddingAxes(
                BackgroundKit.background(Sizing.height(base, 20.0f), Palette.badgeBackground, CornerShapes.rounded(5.0f)),
                5.0f, 0.0f, 2
            ),
            "StreakShieldStatusTileDay3Badge"
        )
        val boxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, badgeModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.flush(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        // Upper-casing in Locale.ROOT keeps the label independent of the device language; under
        // Turkish rules, for example, i would otherwise become a dotted İ.
        val label = ResourceUtils.string(2131953530, composer).uppercase(Locale.ROOT)
        val style = (composer.consume(TypeLocals.localTypography) as AppTypography).tinyBold
        TextViews.text(
            label, null, (composer.consume(Palette.localColors) as AppColors).content, null, 0L, 0L, null, TextAlignValue(3),
            0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042
        )
        composer.endGroup(true)
        // When the body runs, the passed modifier is ignored and EmptyModifier is what the
        // restarter receives; when the body is skipped, the caller's modifier is kept.
        usedModifier = base
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ModifierRestarter(usedModifier, changed, 13)
    }
}

/**
 * Column of a primary button, an optional outlined secondary button, an optional info row, footer
 * buttons and a bottom spacer.
 */
fun renderPulseCard(
    spec: MultioptionPaymentV1,
    onClick: Function0<*>,
    onInfoClick: Function0<*>,
    onReminderClick: Function0<*>,
    pulse: Boolean,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val data = spec.primaryButton
    val horizontal = Alignment.CenterHorizontally
    composer.startRestartGroup(1131380306)
    // The slots hold spec, onClick, onInfoClick, onReminderClick, pulse and, from the caller only,
    // modifier. The skip test needs all six to read "unchanged": 74898 is 2, 16, 128, 1024, 8192
    // and 65536 added together.
    val dirty = changed or (if (composer.changedInstance(spec)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changedInstance(onInfoClick)) 256 else 128) or (if (composer.changedInstance(onReminderClick)) 2048 else 1024) or
        (if (composer.changed(pulse)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.flush(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val base = EmptyModifier
        // The pulse effect runs only when the button data asks for ButtonEffect.Pulse and pulse is
        // false.
        val buttonModifier = WidgetKit.pulse(
            SpacerShortcuts.spacedFillWidth(base, 10.0f, composer, base, 1.0f),
            data.effect == ButtonEffect.Pulse && !pulse, composer, 4
        )
        val tone = DefaultTone
        // Main button
        ComposeKit.button(
            data.label, PrimaryButtonStyle(tone, null, 6), buttonModifier, false, false, pulse, onClick, false, false, 0L, null,
            null, composer, ((dirty shl 3) and 0x70000) or ((dirty shl 15) and 0x380000), 0, 3992
        )
        // Secondary button, if any
        if (spec.secondaryLabel != null) {
            // spacerInGroup adds a 10 dp spacer and receives the group key; it must open the group
            // that endGroup(false) closes below, just as the else branch opens its own empty
            // group.
            SpacerShortcuts.spacerInGroup(10.0f, 865343239, composer, composer, base)
            val fullWidth = Sizing.fillMaxWidth(base, 1.0f)
            ComposeKit.button(
                spec.secondaryLabel, OutlinedButtonStyle(tone, null, 6), fullWidth, false, false, false, onInfoClick, !pulse, false,
                0L, null, null, composer, ((dirty shl 12) and 0x380000) or 0x180, 0, 3896
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(865711302)
            composer.endGroup(false)
        }
        LayoutKit.spacer(composer, Sizing.height(base, 20.0f))
        // When showInfo is false, an empty replace group with its own key keeps the group
        // structure of both branches aligned.
        if (spec.showInfo) {
            composer.startReplaceGroup(865800303)
            WidgetKit.infoSpacer(0, 0, composer, AlignModifier(horizontal))
            ColumnShortcuts.spacerAndEnd(base, 5.0f, composer, false)
        } else {
            composer.startReplaceGroup(865976166)
            composer.endGroup(false)
        }
        // (dirty shr 6) and 0x70 moves onReminderClick's slot (bits 10..12) into slot 1 for
        // FooterButtons.
        FooterButtons.render((dirty shr 6) and 0x70, 0, composer, AlignModifier(horizontal), onReminderClick)
        ComposeHelpers.bottomSpacer(0, 0, composer, AlignModifier(horizontal))
        ColumnShortcuts.spacerAndEnd(base, 10.0f, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PulseCardRestarter(spec, onClick, onInfoClick, onReminderClick, pulse, modifier, changed, 2)
    }
}

fun renderInfoButton(changed: Int, composer: Composer, modifier: Modifier?, onClick: Function0<*>) {
    var usedModifier = modifier
    composer.startRestartGroup(-761567249)
    val dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed) or 0x30
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val base = EmptyModifier
        val buttonModifier = DebugSupport.withTestTag(
            androidx.compose.foundation.b.c(Sizing.size(base, 24.0f), false, null, onClick, 15),
            "StreakShieldStatusTileInfoButton"
        )
        val icon = InfoIconHolder.icon.value as IconAsset
        IconButtons.render(0, 4, (composer.consume(Palette.localColors) as AppColors).content, composer, icon, buttonModifier, null)
        usedModifier = base
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = InfoButtonRestarter(onClick, usedModifier, changed, 5)
    }
}

/**
 * Lays out a title, an optional action and an optional dismiss action with one remembered layout
 * policy. Each child is a box tagged with the layout id "text", "action" or "dismissAction".
 */
fun renderDialogContent(
    title: ComposableBlock,
    action: Function2<*, *, *>?,
    dismissAction: Function2<*, *, *>?,
    actionTextStyle: TextStyleSpec,
    actionContentColor: Long,
    dismissContentColor: Long,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-321841045)
    val dirty = changed or (if (composer.changedInstance(title)) 4 else 2) or (if (composer.changedInstance(action)) 32 else 16) or
        (if (composer.changedInstance(dismissAction)) 256 else 128) or (if (composer.changed(actionTextStyle)) 2048 else 1024) or
        (if (composer.changed(actionContentColor)) 16384 else 8192) or (if (composer.changed(dismissContentColor)) 131072 else 65536)
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        // The trailing padding is 8 dp only when there is no dismiss action.
        val endPadding = if (dismissAction == null) 8.0f else 0.0f
        val base = EmptyModifier
        val contentPadding = LayoutKit.paddingEdges(base, 16.0f, 0.0f, endPadding, 0.0f, 10)
        // The policy is remembered without keys, so it is created once at this call site and kept
        // across recompositions.
        var remembered = composer.rememberedValue()
        if (remembered === EmptySlot.marker) {
            remembered = SnackbarLayoutPolicy(5)
            composer.updateRememberedValue(remembered)
        }
        val layoutPolicy = remembered as LayoutPolicy
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, contentPadding)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = UiNode.factory
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, layoutPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.flush(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        // Title
        val titleModifier = LayoutKit.paddingAxes(LayoutIds.layoutId(base, "text"), 0.0f, 6.0f, 1)
        val topStart = Alignment.TopStart
        val titlePolicy = BoxPolicies.boxPolicy(topStart, false)
        val titleKeyHash = composer.compoundKeyHash.hashCode()
        val titleLocals = composer.currentCompositionLocalMap
        val titleMaterialized = LayoutKit.materialize(composer, titleModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, titlePolicy, setPolicy)
        NodeUpdater.set(composer, titleLocals, setLocals)
        LayoutShortcuts.setHash(titleKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, titleMaterialized, setModifier)
        LayoutShortcuts.renderAndEnd(dirty and 0xe, title, composer, true)
        // Action button
        if (action != null) {
            composer.startReplaceGroup(989211000)
            val actionModifier = LayoutIds.layoutId(base, "action")
            val actionPolicy = BoxPolicies.boxPolicy(topStart, false)
            val actionKeyHash = composer.compoundKeyHash.hashCode()
            val actionLocals = composer.currentCompositionLocalMap
            val actionMaterialized = LayoutKit.materialize(composer, actionModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, actionPolicy, setPolicy)
            NodeUpdater.set(composer, actionLocals, setLocals)
            LayoutShortcuts.setHash(actionKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, actionMaterialized, setModifier)
            // The action content gets actionContentColor as its content colour and actionTextStyle
            // as its text style through two provided locals; the dismiss content below gets only
            // its colour.
            val bindings = arrayOfNulls<LocalBinding>(2)
            bindings[0] = ContentColorLocal.local.provides(ColorValue(actionContentColor))
            bindings[1] = TextViews.localTextStyle.provides(actionTextStyle)
            LocalProviders.provideAll(bindings, action, composer, (dirty and 0x70) or 8)
            // Two closes are needed: the first ends the action box node and the second ends the
            // replace group.
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(989526208)
            composer.endGroup(false)
        }
        // Dismiss button
        if (dismissAction != null) {
            composer.startReplaceGroup(989574568)
            val dismissModifier = LayoutIds.layoutId(base, "dismissAction")
            val dismissPolicy = BoxPolicies.boxPolicy(topStart, false)
            val dismissKeyHash = composer.compoundKeyHash.hashCode()
            val dismissLocals = composer.currentCompositionLocalMap
            val dismissMaterialized = LayoutKit.materialize(composer, dismissModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, dismissPolicy, setPolicy)
            NodeUpdater.set(composer, dismissLocals, setLocals)
            LayoutShortcuts.setHash(dismissKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, dismissMaterialized, setModifier)
            LocalProviders.provide(
                ContentColorLocal.local.provides(ColorValue(dismissContentColor)), dismissAction, composer,
                8 or ((dirty shr 3) and 0x70)
            )
            composer.endGroup(true)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(989843648)
            composer.endGroup(false)
        }
        // Closes the outer node created with contentPadding.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SnackbarRestarter(title, action, dismissAction, actionTextStyle, actionContentColor, dismissContentColor, changed)
    }
}

/**
 * Wraps StreakSheetContent in CardColumns with 15 dp horizontal padding; spec and every callback
 * are captured in the content lambda.
 */
fun renderStreakSheet(
    spec: MultioptionPaymentV1,
    onPlay: Function1<*, *>,
    onInfo: Function0<*>,
    onReminder: Function0<*>,
    onDismiss: Function0<*>,
    onLearn: Function0<*>,
    pulse: Boolean,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1542196418)
    val dirty = changed or (if (composer.changedInstance(spec)) 4 else 2) or (if (composer.changedInstance(onPlay)) 32 else 16) or
        (if (composer.changedInstance(onInfo)) 256 else 128) or (if (composer.changedInstance(onReminder)) 2048 else 1024) or
        (if (composer.changedInstance(onDismiss)) 16384 else 8192) or (if (composer.changedInstance(onLearn)) 131072 else 65536) or
        (if (composer.changed(pulse)) 1048576 else 524288)
    // Eight slots must read "unchanged" to skip: spec, the five callbacks, pulse and the caller's
    // modifier slot. 4793490 is 0x492492, the "unchanged" value of slots 0..7.
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        CardColumns.render(
            LayoutKit.paddingAxes(modifier, 15.0f, 0.0f, 2), null, false,
            LambdaKit.composableLambda(
                -341597288,
                StreakSheetContent(spec, onInfo, onReminder, onDismiss, pulse, onLearn, onPlay, 0),
                composer
            ),
            composer, 3072, 6
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = StreakSheetRestarter(spec, onPlay, onInfo, onReminder, onDismiss, onLearn, pulse, modifier, changed)
    }
}

/**
 * Header of the plan screen: a title row with a daily-goal chip, a course subtitle with a progress
 * bar and, in the alternative style, a count of lessons left.
 */
fun renderDailyGoalHeader(
    modifier: Modifier,
    planState: PlanState,
    onPlayLesson: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val lessons = planState.lessons
    composer.startRestartGroup(1053953765)
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedInstance(planState)) 32 else 16) or
        (if (composer.changedInstance(onPlayLesson)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The background and the clip share one shape, rounded by 20 dp at the bottom corners
        // only.
        val headerModifier = DebugSupport.withTestTag(
            ClipKit.clip(
                BackgroundKit.background(modifier, Palette.headerBackground, CornerShapes.roundedCorners(0.0f, 0.0f, 20.0f, 20.0f, 3)),
                CornerShapes.roundedCorners(0.0f, 0.0f, 20.0f, 20.0f, 3)
            ),
            "MyPlanNewHeader"
        )
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, headerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = UiNode.factory
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.flush(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val base = EmptyModifier
        val rowModifier = LayoutKit.paddingAxes(SpacerShortcuts.spacedFillWidth(base, 15.0f, composer, base, 1.0f), 15.0f, 0.0f, 2)
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, verticalAlignment, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = LayoutKit.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setPolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        LayoutShortcuts.setHash(rowKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, rowMaterialized, setModifier)
        val titleModifier = DebugSupport.withTestTag(base, "MyPlanNewHeaderTitleText")
        val title = ResourceUtils.string(2131952684, composer)
        val typographyLocal = TypeLocals.localTypography
        TextViews.text(
            title, titleModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typographyLocal) as AppTypography).headline, composer, 48, 0, 131068
        )
        LayoutKit.spacer(composer, WeightModifier(1.0f, true))
        val chipShape = CornerShapes.rounded(20.0f)
        var progressColor = Palette.chipBackground
        val chipModifier = ClipKit.clip(BackgroundKit.background(base, progressColor, chipShape), CornerShapes.rounded(20.0f))
        val rememberedSource = composer.rememberedValue()
        val empty = EmptySlot.marker
        // Each rememberedValue call reads the next slot of this group, so these reads must keep
        // their order.
        val interactionSource = (if (rememberedSource === empty) LayoutShortcuts.newInteractionSource(composer) else rememberedSource) as InteractionSourceRef
        val colorsLocal = Palette.localColors
        val indication = RippleKit.ripple(0.0f, 2, ColorValue.withAlpha(0.05f, (composer.consume(colorsLocal) as AppColors).content), true)
        // The click action is rebuilt when onPlayLesson's slot reads "changed" (256 within 0x380)
        // or the slot is empty, so the chip always calls the current lambda.
        val onPlayChanged = if ((dirty and 0x380) == 256) 1 else 0
        var clickAction = composer.rememberedValue()
        if (onPlayChanged != 0 || clickAction === empty) {
            clickAction = DailyGoalClick(0, onPlayLesson)
            composer.updateRememberedValue(clickAction)
        }
        val buttonModifier = DebugSupport.withTestTag(
            LayoutKit.paddingHV(ClickKit.clickable(chipModifier, interactionSource, indication, false, 0L, clickAction as Function0<*>, 60), 10.0f, 5.0f),
            "MyPlanNewDailyGoalButton"
        )
        val buttonPolicy = BoxPolicies.boxPolicy(Alignment.TopStart, false)
        val buttonKeyHash = composer.compoundKeyHash.hashCode()
        val buttonLocals = composer.currentCompositionLocalMap
        val buttonMaterialized = LayoutKit.materialize(composer, buttonModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, buttonPolicy, setPolicy)
        NodeUpdater.set(composer, buttonLocals, setLocals)
        LayoutShortcuts.setHash(buttonKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, buttonMaterialized, setModifier)
        val goalModifier = DebugSupport.withTestTag(base, "MyPlanNewDailyGoalText")
        val goalArgs = arrayOfNulls<Any>(1)
        val dailyGoal = planState.dailyGoal
        val alternativeStyle = planState.isNavigationV2
        goalArgs[0] = dailyGoal
        // Formats a string resource with dailyGoal as its only argument.
        val goalText = ResourceUtils.formatted(2131953117, goalArgs, composer)
        val bodyStyle = (composer.consume(typographyLocal) as AppTypography).body
        val chipTextColor = Palette.chipText
        TextViews.text(goalText, goalModifier, chipTextColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064)
        composer.endGroup(true)
        composer.endGroup(true)
        // isNavigationV2 selects the alternative style, which uses 15 dp of spacing here against
        // 20 dp in the standard style.
        if (alternativeStyle) {
            SpacerShortcuts.spacerInGroup(15.0f, -1186732092, composer, composer, base)
            composer.endGroup(false)
        } else {
            SpacerShortcuts.spacerInGroup(20.0f, -1186730108, composer, composer, base)
            composer.endGroup(false)
        }
        val courseState = planState.courseVm
        val subtitle: String
        // A ready or cached course shows its level title; CourseMissing or a null state shows a
        // fixed string; any other state throws.
        if (!(courseState is CourseReady) && !(courseState is CourseCached)) {
            if (!(courseState is CourseMissing) && courseState != null) {
                throw BranchErrors.unexpected(-1186726606, composer, false)
            }
            subtitle = LayoutShortcuts.groupString(composer, -1186719428, 2131953219, composer, false)
        } else {
            composer.startReplaceGroup(-1186723134)
            subtitle = ResourceUtils.string(LevelText.titleRes(planState.level), composer)
            composer.endGroup(false)
        }
        // Integer percentage of the lessons counted by countLessonsWithState. An empty list gives
        // 0 instead of dividing by zero. Example: 3 of 8 gives 37.
        val progressPercentage = if (lessons.size == 0) 0 else planState.countLessonsWithState() * 100 / lessons.size
        var idleAction = composer.rememberedValue()
        if (idleAction === empty) {
            // IdleAction is remembered without keys, so the progress bar receives the same click
            // object every time.
            idleAction = IdleAction(22)
            composer.updateRememberedValue(idleAction)
        }
        val onClick = idleAction as Function0<*>
        val shouldEnableRipple = !alternativeStyle
        // The alternative style disables the ripple and keeps chipBackground as the bar colour;
        // the standard style uses the theme's surface colour.
        if (alternativeStyle) {
            composer.startReplaceGroup(-1186710046)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1186708384)
            progressColor = (composer.consume(colorsLocal) as AppColors).surface
            composer.endGroup(false)
        }
        ProgressViews.progressBar(
            null, subtitle, progressPercentage, onClick, shouldEnableRipple, progressColor,
            if (alternativeStyle) ProgressStyle.alternative else ProgressStyle.standard, composer, 27648
        )
        if (alternativeStyle) {
            SpacerShortcuts.spacerInGroup(15.0f, 1866993142, composer, composer, base)
            val remainingModifier = LayoutKit.paddingAxes(base, 15.0f, 0.0f, 2)
            // The remaining count is clamped at 0 both for plural selection and for the shown
            // number. Example: 8 lessons with 10 counted shows 0.
            val remaining = lessons.size - planState.countLessonsWithState()
            val remainingCount = if (remaining < 0) 0 else remaining
            val remainingArg = lessons.size - planState.countLessonsWithState()
            TextViews.text(
                ResourceUtils.plural(2131820551, remainingCount, arrayOf<Any?>(if (remainingArg < 0) 0 else remainingArg), composer),
                remainingModifier, chipTextColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as AppTypography).body, composer, 48, 0, 131064
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1867470759)
            composer.endGroup(false)
        }
        ColumnShortcuts.spacerAndEnd(base, 20.0f, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PlanHeaderRestarter(modifier, planState, onPlayLesson, changed, 2)
    }
}

/**
 * Full-width card: a column of three icon badges on the left, the title and an auto-sized subtitle
 * on the right, and a save badge floating over the top-end corner.
 */
fun renderAssessmentSection(
    config: AiAssessmentConfig,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(47567084)
    // ORing 0x30 forces the modifier slot, so only config and bit 0 decide skipping, and the
    // caller's modifier is ignored when the body runs.
    val dirty = changed or (if (composer.changedInstance(config)) 4 else 2) or 0x30
    val usedModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val base = EmptyModifier
        val outerModifier = Sizing.fillMaxWidth(base, 1.0f)
        val topStart = Alignment.TopStart
        val outerPolicy = BoxPolicies.boxPolicy(topStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, outerModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = UiNode.factory
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, outerPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.flush(composer)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(composer, materialized, setModifier)
        val cardModifier = HashUtil.cardModifier(15.0f, Sizing.fillMaxWidth(base, 1.0f), Palette.cardBackground, 15.0f)
        val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = LayoutKit.materialize(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setPolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        LayoutShortcuts.setHash(rowKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, rowMaterialized, setModifier)
        if (!(1.0f > 0.0)) {
            RequireKit.fail("invalid weight; must be greater than zero")
        }
        // Both columns have weight 1 and split the row's width evenly. The badge column has 12 dp
        // of end padding and the text column 12 dp of start padding.
        val badgesModifier = LayoutKit.paddingEdges(
            WeightModifier(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), 0.0f, 0.0f, 12.0f, 0.0f, 11
        )
        val badgesPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(5.0f, true, AlignLambda(3)), Alignment.Start, composer, 6)
        val badgesKeyHash = composer.compoundKeyHash.hashCode()
        val badgesLocals = composer.currentCompositionLocalMap
        val badgesMaterialized = LayoutKit.materialize(composer, badgesModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, badgesPolicy, setPolicy)
        NodeUpdater.set(composer, badgesLocals, setLocals)
        LayoutShortcuts.setHash(badgesKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, badgesMaterialized, setModifier)
        renderIconBadge(
            TestsIconHolder.icon.value as IconAsset,
            ResourceUtils.string(ComposeHelpers.stringResId(ResourceKeys.AiAssessmentTwoTests), composer), composer, 0
        )
        renderIconBadge(
            ValidIconHolder.icon.value as IconAsset,
            ResourceUtils.string(ComposeHelpers.stringResId(ResourceKeys.AiAssessmentValid), composer), composer, 0
        )
        renderIconBadge(
            PaymentIconHolder.icon.value as IconAsset,
            ResourceUtils.string(ComposeHelpers.stringResId(ResourceKeys.AiAssessmentPayment), composer), composer, 0
        )
        composer.endGroup(true)
        if (!(1.0f > 0.0)) {
            RequireKit.fail("invalid weight; must be greater than zero")
        }
        val textModifier = LayoutKit.paddingEdges(
            WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0.0f, 12.0f, 0.0f, 0.0f, 13
        )
        val endAlignment = Alignment.End
        val textPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(2.0f, true, AlignLambda(3)), endAlignment, composer, 54)
        val textKeyHash = composer.compoundKeyHash.hashCode()
        val textLocals = composer.currentCompositionLocalMap
        val textMaterialized = LayoutKit.materialize(composer, textModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, textPolicy, setPolicy)
        NodeUpdater.set(composer, textLocals, setLocals)
        LayoutShortcuts.setHash(textKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, textMaterialized, setModifier)
        val card = config.card
        val cardTitle = card.title
        val titleColor = Palette.titleText
        val typographyLocal = TypeLocals.localTypography
        TextViews.text(
            cardTitle, null, titleColor, null, 0L, 0L, null, null, 0L, 0, false, 1, 0, null,
            TextStyleSpec.copy(
                (composer.consume(typographyLocal) as AppTypography).bodyBold, 0L, 0L, null, null, 0L, null, LineBreaks.heading,
                0, 0L, null, null, 16773119
            ),
            composer, 0, 24576, 114682
        )
        val cardSubtitle = card.subtitle
        val colorsLocal = Palette.localColors
        val contentColor = (composer.consume(colorsLocal) as AppColors).content
        val minFontSize = (composer.consume(typographyLocal) as AppTypography).caption.spanStyle.fontSize
        val maxFontSize = (composer.consume(typographyLocal) as AppTypography).title.spanStyle.fontSize
        // The subtitle's font size can range from the caption size to the title size, in steps of
        // 0.25 em.
        val stepSize = NodeUpdater.em(0.25)
        TextViews.text(
            cardSubtitle, null, contentColor, FontSizeRange(minFontSize, maxFontSize, stepSize), 0L, 0L, null, null, 0L, 0, false, 1, 0, null,
            (composer.consume(typographyLocal) as AppTypography).title, composer, 0, 24576, 114674
        )
        composer.endGroup(true)
        composer.endGroup(true)
        // This replace group stays open until NodeShortcuts.endGroups at the end of the body.
        composer.startReplaceGroup(206909367)
        val topEnd = Alignment.TopEnd
        // The save badge is aligned to the top end, 15 dp from the end edge and moved 10 dp up so
        // that it overlaps the card's top edge.
        val saveModifier = LayoutKit.paddingHV(
            BackgroundKit.background(
                OffsetKit.offset(LayoutKit.paddingEdges(BoxScopeRef.align(base, topEnd), 0.0f, 0.0f, 15.0f, 0.0f, 11), 0.0f, -10.0f, 1),
                Palette.saveBadgeBackground, CornerShapes.rounded(10.0f)
            ),
            8.0f, 4.0f
        )
        val savePolicy = BoxPolicies.boxPolicy(topStart, false)
        val saveKeyHash = composer.compoundKeyHash.hashCode()
        val saveLocals = composer.currentCompositionLocalMap
        val saveMaterialized = LayoutKit.materialize(composer, saveModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, savePolicy, setPolicy)
        NodeUpdater.set(composer, saveLocals, setLocals)
        LayoutShortcuts.setHash(saveKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, saveMaterialized, setModifier)
        // 80 is a fixed argument to the save string; the result is upper-cased in Locale.ROOT.
        val saveText = ComposeHelpers.formatString(ResourceKeys.AiAssessmentSave, arrayOf<Any?>(80), composer).uppercase(Locale.ROOT)
        TextViews.text(
            saveText, null, (composer.consume(colorsLocal) as AppColors).content, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typographyLocal) as AppTypography).badge, composer, 0, 0, 131066
        )
        // Closes, in order, the badge node, the replace group and the outer box node.
        NodeShortcuts.endGroups(composer, true, false, true)
        usedModifier = base
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AssessmentRestarter(config, usedModifier, changed, 29)
    }
}

/**
 * Shows the dialog for an assessment error state: a confirm dialog for RetryDialog, a message
 * dialog for MessageDialog, and nothing for NoDialog.
 */
fun renderErrorState(
    state: AssessmentDialogState,
    onRetry: Function0<*>?,
    onHelp: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(1842176049)
    val stateFlags = changed or (if (composer.changed(state)) 4 else 2)
    // Bit 2 of defaults means onRetry was omitted and bit 4 that onHelp was omitted. Each omitted
    // parameter's slot is forced (0x30, 0x180) and the parameter is replaced by a remembered
    // default below.
    val retryDefault = defaults and 2
    val retryFlags = if (retryDefault != 0) {
        stateFlags or 0x30
    } else {
        stateFlags or (if (composer.changedInstance(onRetry)) 32 else 16)
    }
    val helpDefault = defaults and 4
    val dirty: Int
    var usedOnHelp = onHelp
    if (helpDefault != 0) {
        dirty = retryFlags or 0x180
    } else {
        dirty = retryFlags or (if (composer.changedInstance(onHelp)) 256 else 128)
    }
    val changedBit = 1
    val usedOnRetry: Function0<*>?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val empty = EmptySlot.marker
        if (retryDefault != 0) {
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                remembered = EmptyAction(7)
                composer.updateRememberedValue(remembered)
            }
            usedOnRetry = remembered as Function0<*>
        } else {
            usedOnRetry = onRetry
        }
        if (helpDefault != 0) {
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                remembered = ContentLambdas(12)
                composer.updateRememberedValue(remembered)
            }
            usedOnHelp = remembered as Function2<*, *, *>
        }
        if (state is RetryDialog) {
            composer.startReplaceGroup(-825183008)
            val title = ResourceUtils.formatted(2131952060, arrayOf<Any?>(state.detail), composer)
            val subtitle = ResourceUtils.string(2131952062, composer)
            val primaryAction = ResourceUtils.string(2131952061, composer)
            // The primary action is rebuilt when onHelp's slot (256 within 0x380) or state's slot
            // (4 within 0xe) reads "changed", so it always binds the current pair.
            val changedFlags = (if ((dirty and 0x380) == 256) 1 else 0) or (if ((dirty and 0xe) != 4) 0 else changedBit)
            var remembered = composer.rememberedValue()
            if (changedFlags != 0 || remembered === empty) {
                remembered = BoundAction(23, usedOnHelp, state)
                composer.updateRememberedValue(remembered)
            }
            // usedOnRetry fills both of the last two callback parameters of the confirm dialog.
            DialogViews.confirmDialog(
                title, subtitle, primaryAction, remembered as Function0<*>, ResourceUtils.string(2131953478, composer), usedOnRetry,
                usedOnRetry, composer, ((dirty shl 12) and 0x70000) or ((dirty shl 15) and 0x380000), 0
            )
            composer.endGroup(false)
        } else if (state is MessageDialog) {
            composer.startReplaceGroup(-824530830)
            LayoutIds.messageDialog((dirty shl 3) and 0x380, composer, null, state.message, usedOnRetry)
            composer.endGroup(false)
        } else {
            // A state that is not one of the three known types throws.
            if (!(state is NoDialog)) {
                throw BranchErrors.unexpected(804663494, composer, false)
            }
            composer.startReplaceGroup(804691605)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
        // On the skip path no defaults are resolved, so the restarter receives onRetry and onHelp
        // exactly as the caller passed them.
        usedOnRetry = onRetry
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ErrorStateRestarter(state, usedOnRetry, usedOnHelp, changed, defaults)
    }
}

/**
 * Shows banner in a modal bottom sheet when it is not null. A coroutine scope and the sheet state
 * are remembered and handed to BannerContent.
 */
fun renderPlanBanner(
    banner: BannerSpec?,
    onDismiss: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1050807871)
    var dirty: Int
    if ((changed and 6) == 0) {
        // When bit 3 is set, banner is compared by instance, otherwise by equality. When the
        // caller already filled the slot, no comparison is made at all.
        dirty = changed or (if ((if ((changed and 8) == 0) composer.changed(banner) else composer.changedInstance(banner))) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
    }
    val changedBit = 1
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var rememberedScope = composer.rememberedValue()
        val empty = EmptySlot.marker
        if (rememberedScope === empty) {
            // The scope is created once with an empty context and kept, so coroutines launched
            // from the banner are not cancelled by recomposition.
            rememberedScope = ComposeKit.createScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as ScopeRef
        // rememberSheetState runs even when banner is null, so the remembered slots stay in the
        // same order in both branches.
        val sheetState = SheetKit.rememberSheetState(6, 2, composer)
        if (banner != null) {
            composer.startReplaceGroup(1399665115)
            var rememberedSemantics = composer.rememberedValue()
            if (rememberedSemantics === empty) {
                rememberedSemantics = SelectorLambdas(13)
                composer.updateRememberedValue(rememberedSemantics)
            }
            val semanticsBlock = rememberedSemantics as Function1<*, *>
            val sheetModifier = SemanticsKit.semantics(EmptyModifier, false, semanticsBlock)
            // The sheet's top corners are rounded by 20 dp and its bottom corners are square.
            val shape = CornerShapes.roundedCorners(20.0f, 20.0f, 0.0f, 0.0f, 12)
            val containerColor = Palette.secondaryText
            // The dismiss action is rebuilt only when onDismiss's slot reads "changed" (32) or the
            // slot is empty.
            val dismissChanged = if ((dirty and 0x70) != 32) 0 else changedBit
            var rememberedDismiss = composer.rememberedValue()
            if (dismissChanged != 0 || rememberedDismiss === empty) {
                rememberedDismiss = EventAction(2, onDismiss)
                composer.updateRememberedValue(rememberedDismiss)
            }
            SheetKit.bottomSheet(
                rememberedDismiss as Function0<*>, sheetModifier, sheetState, 0.0f, false, shape, 0L, 0L, containerColor, null,
                ContentLambdas(15), null,
                LambdaKit.composableLambda(-1168732998, BannerContent(9, banner, onDismiss, coroutineScope, sheetState), composer),
                composer, 24576, 3078, 4552
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1400660897)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BannerRestarter(banner, changed, 26, onDismiss)
    }
}

/**
 * Bottom dialog: a logo, a heading, info text with title inserted, full-width confirm and cancel
 * buttons, and spacing for the bottom system insets.
 */
fun renderConfirmDialog(
    enableAnimation: Boolean,
    title: String,
    onConfirm: Function0<*>,
    onCancel: Function0<*>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1782387909)
    val dirty = changed or (if (composer.changed(enableAnimation)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
        (if (composer.changedInstance(onConfirm)) 256 else 128) or (if (composer.changedInstance(onCancel)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val base = EmptyModifier
        // Fills the width with the theme surface colour, rounds the top corners by 19 dp and adds
        // 20 dp of padding.
        val dialogModifier = LayoutKit.paddingAll(
            BackgroundKit.background(
                Sizing.fillMaxWidth(base, 1.0f), (composer.consume(Palette.localColors) as AppColors).surface,
                CornerShapes.roundedCorners(19.0f, 19.0f, 0.0f, 0.0f, 12)
            ),
            20.0f
        )
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, dialogModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.flush(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        // Logo
        val logoSize = Sizing.size(base, 100.0f)
        val logoModifier = LayoutShortcuts.aligned(Alignment.CenterHorizontally, logoSize)
        val logoRes: Int = 2131231253
        ImageKit.image(logoModifier, logoRes, null, null, null, null, composer, 0, 60)
        val heading = HashUtil.spacedString(40.0f, 2131952022, composer, composer, base)
        val typographyLocal = TypeLocals.localTypography
        TextViews.text(
            heading, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typographyLocal) as AppTypography).title, composer, 0, 0, 131070
        )
        LayoutKit.spacer(composer, Sizing.height(base, 20.0f))
        // Info text
        TextViews.text(
            ResourceUtils.formatted(2131952021, arrayOf<Any?>(title), composer), null, 0L, null, 0L, 0L, null, null, 0L, 0, false,
            0, 0, null, (composer.consume(typographyLocal) as AppTypography).body, composer, 0, 0, 131070
        )
        // Confirm button
        val tone = BrandTone
        // enableAnimation reaches only the confirm button; the cancel button gets false in the
        // same position.
        ComposeKit.button(
            HashUtil.spacedString(20.0f, 2131952020, composer, composer, base), PrimaryButtonStyle(tone, null, 6),
            Sizing.fillMaxWidth(base, 1.0f), false, false, enableAnimation, onConfirm, false, false, 0L, null, null, composer,
            ((dirty shl 15) and 0x70000) or 0x180 or ((dirty shl 12) and 0x380000), 0, 3992
        )
        // Cancel button
        ComposeKit.button(
            HashUtil.spacedString(10.0f, 2131951801, composer, composer, base), TextButtonStyle(tone, null, null, 6),
            Sizing.fillMaxWidth(base, 1.0f), false, false, false, onCancel, false, false, 0L, null, null, composer,
            ((dirty shl 9) and 0x380000) or 0x180, 0, 4024
        )
        // The final spacer is sized from the bottom insets, so the buttons stay clear of the
        // system bars.
        LayoutKit.spacer(composer, SharedUtils.insetsPadding(base, SharedUtils.bottomInsets))
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ConfirmDialogRestarter(enableAnimation, title, onConfirm, onCancel, changed, 7)
    }
}

/**
 * Courses screen: installs a back handler and a refresh dialog, then shows animated content keyed
 * on state.
 */
fun renderCoursesScreen(
    modifier: Modifier, state: CoursesUiState, onEvent: Function1<*, *>, composer: Composer, changed: Int
) {
    composer.startRestartGroup(-1621663552)
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedInstance(state)) 32 else 16) or
        (if (composer.changedInstance(onEvent)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // The state counts as changed either through its slot or through changedInstance. Together
        // with a change to onEvent, this rebuilds the back action so it captures the current
        // state.
        val stateChanged = if ((dirty and 0x70) != 32 && !composer.changedInstance(state)) 0 else 1
        val eventFlags = dirty and 0x380
        val backChanged = stateChanged or (if (eventFlags == 256) 1 else 0)
        var backAction = composer.rememberedValue()
        val empty = EmptySlot.marker
        if (backChanged != 0 || backAction === empty) {
            backAction = BoundAction(28, state, onEvent)
            composer.updateRememberedValue(backAction)
        }
        SystemKit.backHandler(0, 1, composer, backAction as Function0<*>, false)
        val horizontal = Alignment.CenterHorizontally
        val screenModifier = DebugSupport.withTestTag(modifier, "MyCoursesScreen")
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, horizontal, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, screenModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.flush(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val refresh = state.refresh
        val showRefreshDialog: Boolean
        // No dialog while refresh is RefreshLoading. Otherwise the dialog shows when content is
        // neither CoursesSuccess nor CoursesEmpty, or when refresh is not RefreshIdle. Example:
        // idle with success gives false; idle with any other content gives true.
        if (!(refresh is RefreshLoading)) {
            val content = state.content
            showRefreshDialog = !(content is CoursesSuccess) && !(content is CoursesEmpty) || !(refresh is RefreshIdle)
        } else {
            showRefreshDialog = false
        }
        // hideChanged and showChanged both follow onEvent's slot, so each EventAction is rebuilt
        // whenever onEvent changes.
        val hideChanged = if (eventFlags == 256) 1 else 0
        var onHide = composer.rememberedValue()
        if (hideChanged != 0 || onHide === empty) {
            onHide = EventAction(9, onEvent)
            composer.updateRememberedValue(onHide)
        }
        val hideAction = onHide as Function0<*>
        val showChanged = if (eventFlags == 256) 1 else 0
        var onShow = composer.rememberedValue()
        if (showChanged != 0 || onShow === empty) {
            onShow = EventAction(10, onEvent)
            composer.updateRememberedValue(onShow)
        }
        CoursesDialogs.refreshDialog(showRefreshDialog, hideAction, onShow as Function0<*>, composer, 0)
        // The transition and content-key lambdas are remembered without keys and created only
        // once.
        var transition = composer.rememberedValue()
        if (transition === empty) {
            transition = SelectorLambdas(25)
            composer.updateRememberedValue(transition)
        }
        val transitionSpec = transition as Function1<*, *>
        var contentKey = composer.rememberedValue()
        if (contentKey === empty) {
            contentKey = SelectorLambdas(26)
            composer.updateRememberedValue(contentKey)
        }
        // state itself is the target, so a new state value may start a transition, depending on
        // the key that the key selector returns.
        ComposeKit.animatedContent(
            state, null, transitionSpec, null, "MyCoursesAnimatedContent", contentKey as Function1<*, *>,
            LambdaKit.composableLambda(720839797, CoursesContent(5, onEvent, state), composer),
            composer, 0x1b6188 or ((dirty shr 3) and 0xe), 10
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CoursesRestarter(changed, 29, modifier, state, onEvent)
    }
}

/**
 * Debug settings section: a header, one item per extraInfo pair and one centred text button per
 * buttons pair, each tagged with the section title for tests.
 */
fun renderDebugSection(
    title: String,
    header: String,
    onEvent: Function1<*, *>,
    extraInfo: List<Pair<String, String>>,
    buttons: List<Pair<String, Function0<*>>>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var usedExtraInfo = extraInfo
    var usedButtons = buttons
    composer.startRestartGroup(-91510174)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(header)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 256 else 128)
    }
    // Bit 8 of defaults replaces extraInfo, and bit 16 replaces buttons, with an empty list; these
    // are the only defaulted parameters.
    val extraDefault = defaults and 8
    if (extraDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        // Lists are compared by equality unless the caller set bit 12 (0x1000), which asks for
        // instance comparison. buttons follows the same scheme with bit 15.
        dirty = dirty or (if ((if ((changed and 0x1000) == 0) composer.changed(extraInfo) else composer.changedInstance(extraInfo))) 2048 else 1024)
    }
    val buttonsDefault = defaults and 0x10
    if (buttonsDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((if ((0x8000 and changed) == 0) composer.changed(buttons) else composer.changedInstance(buttons))) 16384 else 8192)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (extraDefault != 0) {
            usedExtraInfo = emptyList()
        }
        usedButtons = if (buttonsDefault != 0) emptyList() else usedButtons
        val base = EmptyModifier
        val sectionModifier = DebugSupport.withTestTag(Sizing.fillMaxWidth(base, 1.0f), "SettingsDebugSection_$title")
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, sectionModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.flush(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val headerModifier = DebugSupport.withTestTag(base, "SettingsDebugSectionTitleText_$title")
        val subtitleStyle = (composer.consume(TypeLocals.localTypography) as AppTypography).subtitle
        TextViews.text(
            header, headerModifier, 0L, null, 0L, 0L, null, TextAlignValue(5), 0L, 0, false, 0, 0, null, subtitleStyle, composer,
            (dirty shr 3) and 0xe, 0, 130044
        )
        composer.startReplaceGroup(1099422505)
        var itemIndex = 0
        // Items are numbered from 0, and each item, the first included, is preceded by a 5 dp
        // spacer.
        for (pair in usedExtraInfo) {
            LayoutKit.spacer(composer, Sizing.height(base, 5.0f))
            WidgetKit.debugItem(
                LayoutShortcuts.appendIndex(itemIndex, "_", StringBuilder("SettingsDebugSectionItem_").append(title)),
                pair.first, pair.second, onEvent, null, composer, (dirty shl 3) and 0x1c00
            )
            itemIndex++
        }
        composer.endGroup(false)
        composer.startReplaceGroup(1099434370)
        var buttonIndex = 0
        for (pair in usedButtons) {
            LayoutKit.spacer(composer, Sizing.height(base, 5.0f))
            val horizontal = Alignment.CenterHorizontally
            // Example tag: the second button of a section titled "Ads" becomes
            // "SettingsDebugSectionButton_Ads_1".
            val buttonModifier = DebugSupport.withTestTag(AlignModifier(horizontal), "SettingsDebugSectionButton_${title}_$buttonIndex")
            ComposeKit.button(
                pair.first, TextButtonStyle(BrandTone, null, null, 6), buttonModifier, false, false, false, pair.second, false, false,
                0L, null, null, composer, 0, 0, 4024
            )
            buttonIndex++
        }
        composer.endGroup(false)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DebugSectionRestarter(title, header, onEvent, usedExtraInfo, usedButtons, changed, defaults)
    }
}

/**
 * Streak-shield tile: derives a ShieldTileState from streakState and restorationEnabled, draws the
 * shield row, and adds a divider and subtitle when there is a subtitle.
 */
fun renderStreakShieldTile(
    streakState: StreakState2,
    restorationEnabled: Boolean,
    modifier: Modifier,
    onTapInfo: Function0<*>?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val shieldCount = streakState.c
    composer.startRestartGroup(-282550480)
    val baseFlags = changed or (if (composer.changedInstance(streakState)) 4 else 2) or (if (composer.changed(restorationEnabled)) 32 else 16)
    // Bit 8 of defaults means onTapInfo was omitted; a remembered NoOpCallback takes its place.
    val infoDefault = defaults and 8
    val dirty: Int
    var usedOnTapInfo = onTapInfo
    if (infoDefault != 0) {
        dirty = baseFlags or 0xc00
    } else {
        dirty = baseFlags or (if (composer.changedInstance(onTapInfo)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        if (infoDefault != 0) {
            var remembered = composer.rememberedValue()
            if (remembered === EmptySlot.marker) {
                remembered = NoOpCallback(16)
                composer.updateRememberedValue(remembered)
            }
            usedOnTapInfo = remembered as Function0<*>
        }
        val noShield = NoShield
        val shieldState: ShieldTileState
        // NoShield is chosen only when restoration is off, c is zero or less, and streakState.a is
        // below 3. Otherwise, restoration off gives ShieldCountState and restoration on gives
        // ShieldCountState2 with streakState.e. Counts are clamped at 0. Example: c = -1,
        // restoration off, a = 5 gives ShieldCountState(0).
        if (!restorationEnabled && shieldCount <= 0 && streakState.a < 3) {
            shieldState = noShield
        } else if (!restorationEnabled) {
            shieldState = ShieldCountState(if (shieldCount < 0) 0 else shieldCount)
        } else {
            shieldState = ShieldCountState2(if (shieldCount < 0) 0 else shieldCount, streakState.e)
        }
        val tileModifier = HashUtil.cardModifier(15.0f, modifier, (composer.consume(Palette.localColors) as AppColors).surface, 15.0f)
        val columnPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(15.0f, true, AlignLambda(3)), Alignment.Start, composer, 6)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, tileModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.flush(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        // The !! needs a non-null onTapInfo whenever bit 8 of defaults is clear. (dirty shr 6) and
        // 0x70 moves onTapInfo's slot into slot 1.
        renderShieldTileContent(shieldState, usedOnTapInfo!!, composer, (dirty shr 6) and 0x70)
        val subtitle: String?
        if (shieldState == noShield) {
            subtitle = LayoutShortcuts.groupString(composer, 1822585486, 2131953531, composer, false)
        } else {
            val restoring = shieldState is ShieldCountState2
            if (restoring) {
                composer.startReplaceGroup(665686944)
                val restoreTime = (shieldState as ShieldCountState2).b
                if (restoreTime == null) {
                    composer.startReplaceGroup(665686943)
                    composer.endGroup(false)
                    subtitle = null
                } else {
                    composer.startReplaceGroup(665686944)
                    val context = composer.consume(AndroidLocals.localContext) as Context
                    // runCatching turns any failure reading the first device locale into null, and
                    // the app's configured language is used instead.
                    val deviceLocale = runCatching { context.resources.configuration.locales.get(0) }.getOrNull()
                    val locale = deviceLocale
                        ?: Locale.forLanguageTag(LocaleSettings.shared.config().language().locale.toLanguageTag())
                    val args = arrayOfNulls<Any>(1)
                    // Formats a SHORT localized date in the system zone; restoreTime.a and
                    // restoreTime.b are passed to Instant.ofEpochSecond as seconds and nanosecond
                    // adjustment.
                    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                        .withLocale(locale).withZone(ZoneId.systemDefault())
                    val instant = Instant.ofEpochSecond(restoreTime.a, restoreTime.b)
                    args[0] = formatter.format(instant)
                    subtitle = ResourceUtils.formatted(2131952530, args, composer)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
            } else {
                // A state that is none of the three known types throws; ShieldCountState has no
                // subtitle.
                if (!(shieldState is ShieldCountState)) {
                    throw BranchErrors.unexpected(1822583683, composer, false)
                }
                composer.startReplaceGroup(665831589)
                composer.endGroup(false)
                subtitle = null
            }
        }
        // The divider and subtitle appear only for a non-null subtitle; otherwise an empty replace
        // group keeps the group structure aligned.
        if (subtitle != null) {
            composer.startReplaceGroup(2081267506)
            SystemKit.divider(null, 0.0f, Palette.divider, composer, 0, 3)
            val subtitleModifier = DebugSupport.withTestTag(Sizing.fillMaxWidth(EmptyModifier, 1.0f), "StreakShieldStatusTileSubtitleText")
            val bodyStyle = (composer.consume(TypeLocals.localTypography) as AppTypography).body
            TextViews.text(
                subtitle, subtitleModifier, Palette.secondaryText, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                48, 0, 131064
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(2081615388)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ShieldTileRestarter(streakState, restorationEnabled, modifier, usedOnTapInfo, changed, defaults)
    }
}

/**
 * Shows a label followed by the count: "0" for NoShield, "a/1" for ShieldCountState and "a/2" for
 * ShieldCountState2. Example: ShieldCountState2 with a = 1 shows "1/2".
 */
fun renderShieldCount(shieldState: ShieldTileState, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-840367921)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = changed or (if ((if ((changed and 8) == 0) composer.changed(shieldState) else composer.changedInstance(shieldState))) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // A state outside these three is reported as unreachable, and the function returns at
        // once.
        val countText = when {
            shieldState == NoShield -> "0"
            shieldState is ShieldCountState -> "${shieldState.a}/1"
            shieldState is ShieldCountState2 -> "${shieldState.a}/2"
            else -> {
                ErrorReporter2.reportUnreachable()
                return
            }
        }
        val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.flush(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val base = EmptyModifier
        val labelModifier = DebugSupport.withTestTag(base, "StreakShieldStatusTileLabelText")
        // A trailing space separates the label from the count text that follows it in the row.
        val label = StringHelpers.concat(ResourceUtils.string(2131953533, composer), " ")
        val typographyLocal = TypeLocals.localTypography
        val bodyStyle = (composer.consume(typographyLocal) as AppTypography).body
        val colorsLocal = Palette.localColors
        TextViews.text(
            label, labelModifier, (composer.consume(colorsLocal) as AppColors).content, null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
            null, bodyStyle, composer, 48, 0, 131064
        )
        val valueModifier = DebugSupport.withTestTag(base, "StreakShieldStatusTileValueText")
        val valueStyle = (composer.consume(typographyLocal) as AppTypography).subtitle
        TextViews.text(
            countText, valueModifier, (composer.consume(colorsLocal) as AppColors).content, null, 0L, 0L, null, null, 0L, 0, false, 0,
            0, null, valueStyle, composer, 48, 0, 131064
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ShieldCountRestarter(shieldState, changed, 4, modifier)
    }
}

/**
 * Snackbar-style surface: resolves the defaults, wraps content and the optional action and dismiss
 * slots in SnackbarContent, and draws it on a surface with SnackbarTokens.elevation.
 */
fun renderProgressIndicator(
    rootModifier: Modifier,
    action: Function2<*, *, *>?,
    dismissAction: Function2<*, *, *>?,
    shape: ShapeRef,
    containerColor: Long,
    contentColor: Long,
    actionColor: Long,
    dismissColor: Long,
    content: ComposableBlock,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var usedContentColor = contentColor
    var usedActionColor = actionColor
    var usedDismissColor = dismissColor
    composer.startRestartGroup(-1218779924)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(rootModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bits of defaults: 2 for action, 4 for dismissAction, 8 for a boolean slot, and 0x40, 0x80
    // and 0x100 for the content, action and dismiss colours.
    val actionDefault = defaults and 2
    var usedAction: Function2<*, *, *>?
    if (actionDefault != 0) {
        dirty = dirty or 0x30
        usedAction = action
    } else if ((changed and 0x30) == 0) {
        usedAction = action
        dirty = dirty or (if (composer.changedInstance(action)) 32 else 16)
    } else {
        usedAction = action
    }
    val dismissDefault = defaults and 4
    var usedDismiss: Function2<*, *, *>?
    if (dismissDefault != 0) {
        dirty = dirty or 0x180
        usedDismiss = dismissAction
    } else if ((changed and 0x180) == 0) {
        usedDismiss = dismissAction
        dirty = dirty or (if (composer.changedInstance(dismissAction)) 256 else 128)
    } else {
        usedDismiss = dismissAction
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(containerColor)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && composer.changed(usedContentColor)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        val flag: Int
        if ((defaults and 0x80) == 0 && composer.changed(usedActionColor)) {
            flag = 8388608
        } else {
            flag = 4194304
        }
        dirty = dirty or flag
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if ((defaults and 0x100) == 0 && composer.changed(usedDismissColor)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        // If the function is restarting (bit 0 of changed) and defaults are still valid, stored
        // values are kept and only the slots of defaulted colours are cleared. Otherwise the
        // defaults are computed again.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                // 0xfe3fffff clears bits 22..24, the action-colour slot; 0xf1ffffff clears bits
                // 25..27, the dismiss-colour slot; the inverse of 0x380000 clears bits 19..21, the
                // content-colour slot.
                dirty = dirty and 0xfe3fffff.toInt()
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty and 0xf1ffffff.toInt()
            }
        } else {
            var defaultDismiss: Function2<*, *, *>? = null
            if (actionDefault != 0) {
                usedAction = null
            }
            // An omitted action or dismiss action becomes null, while one that was passed is kept.
            if (dismissDefault == 0) {
                defaultDismiss = usedDismiss
            }
            if ((defaults and 0x40) != 0) {
                usedContentColor = TokenColors.resolve(SnackbarTokens.contentColor, composer)
                dirty = dirty and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                usedActionColor = TokenColors.resolve(SnackbarTokens.actionColor, composer)
                dirty = dirty and 0xfe3fffff.toInt()
            }
            if ((defaults and 0x100) != 0) {
                usedDismissColor = TokenColors.resolve(SnackbarTokens.dismissColor, composer)
                dirty = dirty and 0xf1ffffff.toInt()
            }
            usedDismiss = defaultDismiss
        }
        composer.endDefaults()
        val elevation = SnackbarTokens.elevation
        val surfaceContent = LambdaKit.composableLambda(
            -1343524879, SnackbarContent(usedAction, content, usedDismiss, usedActionColor, usedDismissColor), composer
        )
        // Shifting by 9 moves the shape, containerColor and content-colour slots into slots 1..3
        // of the surface's flags.
        val shifted = dirty shr 9
        SurfaceKit.surface(
            rootModifier, shape, containerColor, usedContentColor, 0.0f, elevation, surfaceContent, composer,
            (dirty and 0xe) or 0xc30000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00), 80
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SnackbarHostRestarter(
            rootModifier, usedAction, usedDismiss, shape, containerColor, usedContentColor, usedActionColor, usedDismissColor,
            content, changed, defaults
        )
    }
}

/**
 * Quiz letter tile: animates its text style, offset and visibility as letterState changes, and
 * passes taps to onRowPressed when they are allowed.
 */
fun renderSpacedLetterButton(
    index: Int,
    letter: String,
    size: Float,
    letterState: LetterState,
    validInput: Boolean,
    onRowPressed: Function0<*>,
    onLetterPressed: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-656108805)
    val dirty = changed or (if (composer.changed(index)) 4 else 2) or (if (composer.changed(letter)) 32 else 16) or
        (if (composer.changed(size)) 256 else 128) or (if (composer.changed(letterState)) 2048 else 1024) or
        (if (composer.changed(validInput)) 16384 else 8192) or (if (composer.changedInstance(onRowPressed)) 131072 else 65536) or
        (if (composer.changedInstance(onLetterPressed)) 1048576 else 524288)
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val typographyLocal = TypeLocals.localTypography
        val largeStyle = (composer.consume(typographyLocal) as AppTypography).large
        val spacedStyle = TextStyleSpec.copy(
            (composer.consume(typographyLocal) as AppTypography).headline, 0L, 0L, null, null, 0L, LetterSpacingValue(0.2f), null, 0,
            0L, null, null, 16776959
        )
        val colorsLocal = Palette.localColors
        val correctStyle = TextStyleSpec.copy(spacedStyle, (composer.consume(colorsLocal) as AppColors).positive, 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214)
        var wrongStyle = TextStyleSpec.copy(spacedStyle, (composer.consume(colorsLocal) as AppColors).negative, 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214)
        val empty = EmptySlot.marker
        // Four values are remembered in a fixed order: a style state that starts at the large
        // style, a progress animatable at 0, a dp offset animatable at 0, and a visibility state
        // that starts true.
        var remembered = composer.rememberedValue()
        if (remembered === empty) {
            remembered = LambdaKit.mutableStateOf(largeStyle)
            composer.updateRememberedValue(remembered)
        }
        val styleState = remembered as MutableStateRef
        var rememberedProgress = composer.rememberedValue()
        if (rememberedProgress === empty) {
            rememberedProgress = AnimatableKit.create(0.0f)
            composer.updateRememberedValue(rememberedProgress)
        }
        val progress = rememberedProgress as FloatAnimatable
        var rememberedOffset = composer.rememberedValue()
        if (rememberedOffset === empty) {
            rememberedOffset = FloatAnimatable(DpValue(0.0f), ResourceUtils.dpConverter, null, 12)
            composer.updateRememberedValue(rememberedOffset)
        }
        val offset = rememberedOffset as FloatAnimatable
        var rememberedVisible = composer.rememberedValue()
        if (rememberedVisible === empty) {
            rememberedVisible = LambdaKit.mutableStateOf(java.lang.Boolean.TRUE)
            composer.updateRememberedValue(rememberedVisible)
        }
        val visibleState = rememberedVisible as MutableStateRef
        val targetAlpha: Float
        if (visibleState.value as Boolean) {
            targetAlpha = 1.0f
        } else {
            targetAlpha = 0.0f
        }
        // The alpha animates towards 1 while visibleState is true and towards 0 otherwise.
        val visibilityAlpha = AnimateKit.animateFloat(targetAlpha, null, "visibilityAlpha", null, composer, 3072, 22)
        // The effect is rebuilt when either animatable instance, letterState's slot, either
        // coloured style, or onLetterPressed's slot changes. launchedEffect also restarts whenever
        // letterState changes, because letterState is its key.
        val effectChanged = composer.changedInstance(progress) or composer.changedInstance(offset) or ((dirty and 0x1c00) == 2048) or
            composer.changed(correctStyle) or composer.changed(wrongStyle) or ((0x380000 and dirty) == 1048576)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = LetterAnimation(progress, offset, letterState, correctStyle, wrongStyle, onLetterPressed, visibleState, styleState, null, 5)
            composer.updateRememberedValue(effect)
        }
        ComposeKit.launchedEffect(composer, letterState, effect as Function2<*, *, *>)
        // Target style: Idle, Pending and Selected use the current style state; Correct uses the
        // positive-coloured style; Hidden keeps the negative-coloured one. Any other state is
        // reported, and the function returns.
        if (!(letterState == LetterIdle) && !(letterState is LetterPending) && !(letterState == LetterSelected)) {
            if (letterState == LetterCorrect) {
                wrongStyle = correctStyle
            } else if (!(letterState == LetterHidden)) {
                ErrorReporter2.reportUnreachable()
                return
            }
        } else {
            wrongStyle = styleState.value as TextStyleSpec
        }
        val progressChanged = composer.changed((progress.currentValue() as Number).toFloat())
        var rememberedStyle = composer.rememberedValue()
        if (progressChanged || rememberedStyle === empty) {
            // The shown style is derived from largeStyle, the target style and progress. It is
            // rebuilt whenever progress's current value changes.
            rememberedStyle = DerivedKit.derivedStateOf(LetterStyleLerp(largeStyle, wrongStyle, progress, 3))
            composer.updateRememberedValue(rememberedStyle)
        }
        val animatedStyle = rememberedStyle as StateRef
        val tag = "QuizConstructorSpacedLetterButton_$index"
        // The tile's alpha follows visibilityAlpha. The offset animatable's dp value is converted
        // to pixels, negated, and passed to the graphics layer.
        val layerModifier = ResourceUtils.graphicsLayer(
            BackgroundKit.background(
                AlphaKit.alpha(Sizing.size(DebugSupport.withTestTag(EmptyModifier, tag), size), (visibilityAlpha.value as Number).toFloat()),
                (composer.consume(colorsLocal) as AppColors).surface, (composer.consume(ShapeLocals.localShapes) as AppShapes).small
            ),
            0.0f, 0.0f, 0.0f, 0.0f,
            -(composer.consume(UiLocals.localDensity) as DensityRef).toPx((offset.currentValue() as DpValue).value),
            0.0f, 0.0f, 0L, null, false, 0L, 0L, 0, 1044463
        )
        // Taps count only while progress rests at exactly 0 or 1, the tile is visible and
        // validInput is true, so taps during an animation are ignored.
        val clickEnabled = (((progress.currentValue() as Number).toFloat() == 0.0f || (progress.currentValue() as Number).toFloat() == 1.0f)
            && visibleState.value as Boolean && validInput)
        val rememberedSource = composer.rememberedValue()
        val buttonModifier = ClickKit.clickable(
            layerModifier,
            (if (rememberedSource === empty) LayoutShortcuts.newInteractionSource(composer) else rememberedSource) as InteractionSourceRef,
            null, clickEnabled, 0L, onRowPressed, 56
        )
        val boxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, buttonModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.flush(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        TextViews.text(
            letter, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, animatedStyle.value as TextStyleSpec, composer,
            (dirty shr 3) and 0xe, 0, 131070
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LetterButtonRestarter(index, letter, size, letterState, validInput, onRowPressed, onLetterPressed, changed, 2)
    }
}

/**
 * Shows the correct icon for true, the wrong icon for false and nothing for null. Both icons use
 * the same fade-and-scale enter animation and no exit animation.
 */
fun renderSpeakingResultIcon(modifier: Modifier, meetsAccuracy: Boolean?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1741936657)
    val dirty = (if (composer.changed(meetsAccuracy)) 32 else 16) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val iconModifier = DebugSupport.withTestTag(modifier, "QuizSpeakingResultIcon")
        val boxPolicy = BoxPolicies.boxPolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, iconModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.flush(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        // Comparing with the boxed TRUE and FALSE makes null match neither.
        val isCorrect = meetsAccuracy == java.lang.Boolean.TRUE
        val enter = EnterAnims.fadeIn(LayoutKit.scaleIn(AnimSpecs.spring(380.0f, 20.0f), 380.0f, null, 4), 0.0f, 6)
        val exit = ExitAnim.none
        LambdaKit.animatedVisibility(isCorrect, null, enter, exit, null, ResultIcons.correctIcon, composer, 196608, 18)
        LambdaKit.animatedVisibility(
            meetsAccuracy == java.lang.Boolean.FALSE, null,
            EnterAnims.fadeIn(LayoutKit.scaleIn(AnimSpecs.spring(380.0f, 20.0f), 380.0f, null, 4), 0.0f, 6), exit, null,
            ResultIcons.wrongIcon, composer, 196608, 18
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ResultIconRestarter(modifier, meetsAccuracy, changed, 6)
    }
}

/**
 * Draws each decimal digit of a non-negative number through DigitsContent, in a flow row whose
 * height fits text of the given fontSize.
 */
fun renderNumberDigits(number: Int, fontSize: HaState, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1134902354)
    val dirty = (if (composer.changed(number)) 4 else 2) or changed or (if (composer.changed(fontSize)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // A negative number draws nothing: the restart group is closed here and the function
        // returns, so the shared close at the end does not run a second time.
        if (number < 0) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DigitsRestarter(number, fontSize, changed, 0)
            }
            return
        }
        val numberText = number.toString()
        val digits = ArrayList<Int>(numberText.length)
        // Each character is parsed on its own. Example: 407 gives [4, 0, 7]; the sign check above
        // means "-" never reaches the parser.
        for (position in 0 until numberText.length) {
            digits.add(Integer.parseInt(numberText[position].toString()))
        }
        ProgressViews.flowRow(
            TextHeightKit.fillTextHeight(fontSize), 1, 1,
            LambdaKit.composableLambda(288735434, DigitsContent(digits, 3), composer), composer, 3072
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateBlock = DigitsRestarter(number, fontSize, changed, 1)
}

/**
 * Shield row: a 26 dp shield image, a 10 dp gap, the count taking the remaining width with weight
 * 1, then the action.
 */
fun renderShieldTileContent(
    shieldState: ShieldTileState,
    onTapInfo: Function0<*>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1464226063)
    val stateFlags: Int
    if ((changed and 6) == 0) {
        stateFlags = (if ((if ((changed and 8) == 0) composer.changed(shieldState) else composer.changedInstance(shieldState))) 4 else 2) or changed
    } else {
        stateFlags = changed
    }
    val dirty = if ((changed and 0x30) == 0) stateFlags or (if (composer.changedInstance(onTapInfo)) 32 else 16) else stateFlags
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val base = EmptyModifier
        val rowModifier = Sizing.fillMaxWidth(base, 1.0f)
        val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        NodeUpdater.set(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        NodeUpdater.flush(composer)
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        ImageKit.image(
            DebugSupport.withTestTag(Sizing.size(base, 26.0f), "StreakShieldStatusTileShieldImage"), 2131231294, null, null, null, null,
            composer, 6, 60
        )
        LayoutKit.spacer(composer, Sizing.width(base, 10.0f))
        // (dirty and 0xe) forwards only the state slot to the count; (dirty and 0x7e) forwards
        // both the state and callback slots to the action.
        renderShieldCount(shieldState, WeightModifier(1.0f, true), composer, dirty and 0xe)
        renderShieldTileAction(shieldState, onTapInfo, composer, dirty and 0x7e)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ShieldRowRestarter(shieldState, onTapInfo, changed, 0)
    }
}

/**
 * NoShield shows the day-3 badge; any other state shows the info button wired to onTapInfo.
 */
fun renderShieldTileAction(shieldState: ShieldTileState, onTapInfo: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-799232518)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if ((if ((changed and 8) == 0) composer.changed(shieldState) else composer.changedInstance(shieldState))) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTapInfo)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (shieldState == NoShield) {
            composer.startReplaceGroup(736701093)
            renderDay3Badge(null, composer, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(736702011)
            // (dirty shr 3) and 0xe moves onTapInfo's slot into slot 0, where renderInfoButton
            // checks its onClick.
            renderInfoButton((dirty shr 3) and 0xe, composer, null, onTapInfo)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ShieldRowRestarter(shieldState, onTapInfo, changed, 1)
    }
}

/**
 * Row of a weighted column, holding the highlighted text and an optional subtitle, followed by a
 * 48 dp action button.
 */
fun renderLinkedText(
    modifier: Modifier,
    spec: LinkedTextModel,
    linkText: String,
    onLinkClick: Function0<*>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-2031750523)
    val dirty = changed or 6 or (if (composer.changed(spec)) 32 else 16) or (if (composer.changed(linkText)) 256 else 128) or
        (if (composer.changedInstance(onLinkClick)) 2048 else 1024)
    val usedModifier: Modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val base = EmptyModifier
        val rowModifier = Sizing.fillMaxWidth(LayoutKit.paddingAll(base, 15.0f), 1.0f)
        val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = LayoutKit.materialize(composer, rowModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = UiNode.factory
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, rowPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, locals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.flush(composer)
        val setModifier = ComposeUiNode.SetModifier
        val weightModifier = NodeShortcuts.setModifierAndWeight(composer, materialized, setModifier, 1.0f, true)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = LayoutKit.materialize(composer, weightModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        NodeUpdater.set(composer, columnLocals, setLocals)
        LayoutShortcuts.setHash(columnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, columnMaterialized, setModifier)
        // Highlights every occurrence of the link text.
        val builder = StringBuilder(16)
        ArrayList<Any>()
        val ranges = ArrayList<RangeBuilder>()
        ArrayList<Any>()
        val fullText = spec.a
        // Each index returned for linkText in spec.a gets a highlight range as long as linkText.
        // Example: "Read terms and terms" with "terms" gives [5,10) and [15,20).
        val occurrences = SearchUtils.indicesOf(fullText, linkText)
        builder.append(fullText)
        for (number in occurrences) {
            val start = number.toInt()
            val end = linkText.length + start
            val highlight = SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, Palette.highlight, null, null, 63487)
            ranges.add(RangeBuilder(highlight, start, end, null, 8))
        }
        val text = builder.toString()
        val builtRanges = ArrayList<Any?>(ranges.size)
        val size = ranges.size
        for (position in 0 until size) {
            builtRanges.add(ranges[position].toRange(builder.length))
        }
        val richText = RichText(text, builtRanges)
        val typographyLocal = TypeLocals.localTypography
        val captionStyle = (composer.consume(typographyLocal) as AppTypography).caption
        usedModifier = base
        TextViews.annotatedText(richText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, captionStyle, composer, 0, 0, 262142)
        val subtitle = spec.b
        // Without a subtitle an empty replace group keeps the structure aligned; otherwise the
        // subtitle appears in the small style and secondary colour after a 5 dp spacer.
        if (subtitle == null) {
            composer.startReplaceGroup(-58894638)
            composer.endGroup(false)
        } else {
            SpacerShortcuts.spacerInGroup(5.0f, -58894637, composer, composer, base)
            val smallStyle = (composer.consume(typographyLocal) as AppTypography).small
            TextViews.text(subtitle, null, Palette.secondaryText, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 0, 0, 131066)
            composer.endGroup(false)
        }
        NodeShortcuts.spacerAndEnd(composer, true, base, 20.0f, composer)
        val buttonModifier = Sizing.size(usedModifier, 48.0f)
        // ((dirty shr 3) and 0x380) moves onLinkClick's slot (bits 10..12) into slot 2 for the
        // action button.
        MixedKit.actionButton(spec.d, buttonModifier, onLinkClick, composer, ((dirty shr 3) and 0x380) or 0x30)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LinkedTextRestarter(usedModifier, spec, linkText, onLinkClick, changed)
    }
}

/**
 * Decodes a four-byte sequence into a surrogate pair written to dst[offset] and dst[offset + 1].
 */
fun encode4ByteUtf8(
    b1: Byte, b2: Byte, b3: Byte, b4: Byte, dst: CharArray, offset: Int
) {
    // (b2 + 112 + (b1 shl 28)) shr 30 is zero only for a valid pair of lead and second byte. F0
    // 90: 0 + 0 gives 0, kept. F0 8F: -1 gives -1, overlong, rejected. F4 90: 0x40000000 gives 1,
    // above U+10FFFF, rejected.
    if (isContinuationByte(b2) ||
        ((b2.toInt() + 112 + (b1.toInt() shl 28)) shr 30) != 0 ||
        isContinuationByte(b3) ||
        isContinuationByte(b4)
    ) {
        throw InvalidUtf8Exception.create()
    }
    val codePoint =
        ((b1.toInt() and 0x07) shl 18) or ((b2.toInt() and 0x3F) shl 12) or ((b3.toInt() and 0x3F) shl 6) or (b4.toInt() and 0x3F)
    // 0xD7C0 is 0xD800 minus 0x40, which takes away the 0x10000 offset (0x10000 ushr 10) as the
    // high surrogate is built. Example U+1F600: 0x7D + 0xD7C0 = 0xD83D, and the low surrogate is
    // 0x200 + 0xDC00 = 0xDE00.
    dst[offset] = ((codePoint ushr 10) + 0xD7C0).toChar()
    dst[offset + 1] = ((codePoint and 0x03FF) + 0xDC00).toChar()
}

/**
 * True for bytes 0x00..0x7F, whose signed value is non-negative.
 */
fun isAsciiByte(b: Byte): Boolean {
    return b >= 0
}

/**
 * Gives the right char only for bytes that isAsciiByte accepts. A negative byte would sign-extend
 * to a char in 0xFF80..0xFFFF.
 */
fun encodeAsciiByte(b: Byte, dst: CharArray, offset: Int) {
    dst[offset] = b.toInt().toChar()
}

/**
 * True for every byte whose signed value is below -32, that is 0x80..0xDF, and also for every
 * non-negative byte.
 */
fun isThreeByteLead(b: Byte): Boolean {
    return b < -0x20
}
