/*
 * Standalone helpers: a view-tree tag lookup, a byte-range scanner that reports how a range ends,
 * DTO-to-model mappers for entitlements and list entries, and index checks that build precondition
 * messages. The scanner hands a cut-off tail to decodeIncompleteSequence, which uses
 * decodeTwoBytes to pack the tail into one Int state. The entitlement mappers chain together:
 * groupByPlatform splits entitlements by platform and runs toPurchaseState on each one. The
 * position checks share badPositionIndex for their messages.
 */
package unnamed

import android.view.View
import kotlinx.serialization.KSerializer

/**
 * Walks up from the view through its parents and stops when a parent is not a View. Returns the
 * first tag under R.id.view_tree_view_model_store_owner that is a ViewTreeOwner, or null if there
 * is none.
 */
fun findOwnerInParents(view: View): ViewTreeOwner? {
    return generateSequence(view) { currentView -> ViewParents.parentOf(currentView) as? View }
        .firstNotNullOfOrNull { currentView ->
            currentView.getTag(R.id.view_tree_view_model_store_owner) as? ViewTreeOwner
        }
}

/**
 * Packs two bytes into one Int with b1 in the second byte, or returns -1 if either byte is above
 * its bound.
 */
fun decodeTwoBytes(b0: Int, b1: Int): Int =
    if (b0 > -0xc || b1 > -0x41) -1 else b0 xor (b1 shl 8)

/**
 * Packs the lead byte at i - 1 and the zero to two bytes left before size into one Int, and
 * returns -1 when a byte is above its bound. partialUtf8State only calls this with zero to two
 * bytes remaining, so it never reaches the assertion branch.
 */
fun decodeIncompleteSequence(bytes: ByteArray, i: Int, size: Int): Int {
    val b0 = bytes[i - 1].toInt()
    return when (size - i) {
        0 -> if (b0 > -0xc) -1 else b0
        1 -> decodeTwoBytes(b0, bytes[i].toInt())
        2 -> {
            val b1 = bytes[i].toInt()
            val b2 = bytes[i + 1].toInt()
            if (b0 > -0xc || b1 > -0x41 || b2 > -0x41) -1 else (b2 shl 16) xor ((b1 shl 8) xor b0)
        }
        else -> throw AssertionError()
    }
}

// Returns 0 for complete well-formed UTF-8, -1 for malformed input,
// otherwise the state of a sequence cut off at the end of the range.
fun partialUtf8State(bytes: ByteArray, start: Int, limit: Int): Int {
    // Fast path: non-negative bytes are skipped, so an empty range or one holding only such bytes
    // yields 0.
    var index = start
    while (index < limit && bytes[index] >= 0) {
        index++
    }
    if (index >= limit) {
        return 0
    }
    // Example: bytes [65, -40] with limit 2 skip 65 and take the two-byte branch; next equals
    // limit, so the state returned is -40.
    while (index < limit) {
        val next = index + 1
        val lead = bytes[index].toInt()
        if (lead < 0) {
            // A lead below -32 spans two bytes, and if it is the last byte the lead itself is the
            // state. A lead below -62, or a second byte above -65, falls through to -1.
            if (lead < -32) {
                if (next >= limit) {
                    return lead
                }
                if (lead >= -62) {
                    index += 2
                    if (bytes[next] <= -65) {
                        continue
                    }
                }
            } else if (lead < -16) {
                // Leads from -32 to -17 span three bytes, and the tail is packed when fewer than
                // two bytes follow the lead. The second byte is further restricted when the lead
                // is -32 or -19.
                if (next >= limit - 1) {
                    return decodeIncompleteSequence(bytes, next, limit)
                }
                val third = index + 2
                val second = bytes[next].toInt()
                if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                    index += 3
                    if (bytes[third] <= -65) {
                        continue
                    }
                }
            } else {
                // The remaining leads span four bytes, and the tail is packed when fewer than
                // three bytes follow the lead. The second byte, shifted by 112, must pass a
                // combined check with the lead before the third and fourth bytes are tested.
                if (next >= limit - 2) {
                    return decodeIncompleteSequence(bytes, next, limit)
                }
                val third = index + 2
                var second = bytes[next].toInt()
                if (second <= -65) {
                    second += 112
                    if ((second + (lead shl 28)) shr 30 == 0) {
                        val fourth = index + 3
                        if (bytes[third] <= -65) {
                            index += 4
                            if (bytes[fourth] <= -65) {
                                continue
                            }
                        }
                    }
                }
            }
            // Every failed check in any branch lands here, since only a passing final byte reaches
            // continue.
            return -1
        }
        // A non-negative byte after the first negative one advances the index by one.
        index = next
    }
    return 0
}

/**
 * Null os and type become empty strings, and null refund and active flags become false. psType is
 * passed through unchanged.
 */
fun EntitlementDto.toEntitlement(psType: String): Entitlement {
    return Entitlement(
        id(),
        os() ?: "",
        type() ?: "",
        psType,
        productId(),
        content(),
        lastTime(),
        isRefunded() ?: false,
        isActive() ?: false,
    )
}

fun decodeFromString(
    codec: JsonCodec,
    string: String,
    element: kotlinx.serialization.json.c,
    serializer: KSerializer<*>,
): Any? {
    // Decodes by building a JsonElementDecoder over the element with the serializer's descriptor
    // and letting it read the value.
    return JsonElementDecoder(codec, element, string, serializer.descriptor).decodeValue(serializer)
}

fun Entitlement.toPurchaseState(): PurchaseState {
    val rawType = type()
    // Any type string not listed is kept in OtherProductType rather than rejected.
    val type = when (rawType) {
        "subscription" -> ProductTypes.SUBSCRIPTION
        "lifetime" -> ProductTypes.LIFETIME
        "onetime" -> ProductTypes.ONE_TIME
        else -> OtherProductType(rawType)
    }
    // Both "canceled" and "disabled_auto_renew" map to CANCELED, and any unlisted state gives
    // EMPTY.
    val status = when (state()) {
        "failed_renew" -> PurchaseStatus.FAILED_RENEW
        "canceled", "disabled_auto_renew" -> PurchaseStatus.CANCELED
        "refund" -> PurchaseStatus.REFUNDED
        "ok" -> PurchaseStatusOk.INSTANCE
        else -> PurchaseStatus.EMPTY
    }
    return PurchaseState(
        id(),
        isActive(),
        productId(),
        status,
        isRefunded(),
        type,
        expireTime()?.let {
            // A missing expire time, or one that fails to parse, yields null instead of throwing.
            // A parsed time is placed in the current zone.
            runCatching {
                DateTimes.atZone(ObjectStrings.parseDateTime(it).toInstant(), Zones.current())
            }.getOrNull()
        }
    )
}

fun List<Entitlement>.groupByPlatform(): PlatformPurchases {
    // Only the android, ios and web groups are kept, each in its original order. A missing
    // platform gives an empty list, and entitlements from other platforms are dropped.
    val groups = groupBy { it.platform() }
    return PlatformPurchases(
        (groups["android"] ?: emptyList()).map(Entitlement::toPurchaseState),
        (groups["ios"] ?: emptyList()).map(Entitlement::toPurchaseState),
        (groups["web"] ?: emptyList()).map(Entitlement::toPurchaseState),
    )
}

/**
 * The list is presized to the source size, and null nested scripts become an empty list.
 */
fun List<ListEntryDto>.toDisplayItems(): ArrayList<ListEntry> =
    mapTo(ArrayList(size)) { item ->
        ListEntry(
            item.id(),
            item.amplitude(),
            item.rive(),
            item.telegram(),
            item.text(),
            item.audio(),
            item.magicPoints(),
            item.image(),
            item.nestedScripts().orEmpty(),
            item.type(),
        )
    }

fun checkElementIndex(index: Int, size: Int) {
    // Valid indices run from 0 to size - 1, so index 5 with size 5 gives "index (5) must be less
    // than size (5)".
    if (index !in 0 ..< size) {
        val message: String
        if (index >= 0) {
            // A negative size with a non-negative index goes to Failures.illegalArgument instead
            // of building an index message.
            if (size < 0) {
                Failures.illegalArgument(Texts.prefixed(size, "negative size: "))
                return
            }
            message = StringFormats.format("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            message = StringFormats.format("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    // A position index may equal size, so index 3 passes with size 3 while index 4 fails.
    if (index !in 0..size) {
        Failures.indexOutOfBounds(badPositionIndex(index, size, "index"))
    }
}

fun checkPositionIndexes(startIndex: Int, endIndex: Int, size: Int) {
    // The message names the first rule that fails: start outside 0..size, then end outside
    // 0..size, then order. Start 4, end 2 and size 5 give "end index (2) must not be less than
    // start index (4)".
    if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
        throw IndexOutOfBoundsException(
            when {
                startIndex !in 0..size -> badPositionIndex(startIndex, size, "start index")
                endIndex !in 0..size -> badPositionIndex(endIndex, size, "end index")
                else -> StringFormats.format("end index (%s) must not be less than start index (%s)", endIndex, startIndex)
            }
        )
    }
}

fun badPositionIndex(index: Int, size: Int, desc: String): String? {
    return when {
        // A negative index is reported before size is checked. A negative size with a non-negative
        // index goes to Failures.illegalArgument and yields null.
        index < 0 -> StringFormats.format("%s (%s) must not be negative", desc, index)
        size >= 0 -> StringFormats.format("%s (%s) must not be greater than size (%s)", desc, index, size)
        else -> {
            Failures.illegalArgument(Texts.prefixed(size, "negative size: "))
            null
        }
    }
}
