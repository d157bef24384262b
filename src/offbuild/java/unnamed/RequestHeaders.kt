package unnamed

import java.util.Locale

/**
 * Keys keep insertion order.
 */
class RequestHeaders private constructor(val entries: LinkedHashMap<String, Any?>) {

    /** Construct empty [RequestHeaders] object. */
    constructor(variant: Int) : this(
        when (variant) {
            2 -> linkedMapOf()
            else -> linkedMapOf()
        }
    )

    /** Construct [RequestHeaders] object from a [HeaderValues], copying each value list. */
    constructor(headers: HeaderValues) : this(
        linkedMapOf<String, Any?>().apply {
            // Each value list is copied, so later changes to the source lists do not reach this
            // object.
            headers.valuesByName.forEach { entry ->
                put(entry.key, entry.value.toMutableList())
            }
        }.mapValuesTo(linkedMapOf()) { it.value as Any? }
    )

    /**
     * Puts a new field to the [RequestHeaders] object. Primitive arrays are stored boxed; a value of any other
     * unsupported type is passed to [ArgumentErrors.report] and not stored.
     */
    fun put(key: String, value: Any?) {
        // A null value is stored under the key rather than removing it.
        entries[key] = if (value == null) {
            null
        } else {
            // Matching is on the exact runtime class, so a Short or an Array<Any>, for example, is
            // reported.
            when (val type = value::class) {
                Boolean::class,
                Byte::class,
                Int::class,
                Long::class,
                Float::class,
                Double::class,
                String::class,
                Array<Boolean>::class,
                Array<Byte>::class,
                Array<Int>::class,
                Array<Long>::class,
                Array<Float>::class,
                Array<Double>::class,
                Array<String>::class,
                BooleanArray::class,
                ByteArray::class,
                IntArray::class,
                LongArray::class,
                FloatArray::class,
                DoubleArray::class -> {
                    when (value) {
                        is BooleanArray -> value.toTypedArray()
                        is ByteArray -> value.toTypedArray()
                        is IntArray -> value.toTypedArray()
                        is LongArray -> value.toTypedArray()
                        is FloatArray -> value.toTypedArray()
                        is DoubleArray -> value.toTypedArray()
                        else -> value
                    }
                }
                else -> {
                    ArgumentErrors.report("Key ", key, " has invalid type ", type)
                    // Returning here skips the assignment, leaving any existing entry for the key
                    // unchanged.
                    return
                }
            }
        }
    }

    /** Adds all fields from a [Map] object to the [RequestHeaders] object. */
    fun putAll(fromMap: HashMap<*, *>) {
        // A non-String key throws ClassCastException, and entries put before it stay.
        fromMap.forEach { (key, value) -> put(key as String, value) }
    }

    /** Helper for setting the `Cache-Control` header. */
    fun setCacheControl(value: String) {
        // The key is stored lowercased with Locale.ROOT, and the value as a one-element list that
        // replaces any earlier value.
        entries["Cache-Control".lowercase(Locale.ROOT)] = mutableListOf(value)
    }
}
