/*
 * Turns arbitrary Kotlin values into kotlinx JsonElement trees and holds the shared Json formats
 * and helpers for building JSON objects. toJsonElement walks maps, arrays, collections, pairs,
 * triples and map entries, calling itself for each nested value. It reaches serializersByClass
 * only for leaf values. copyInto and putTextOrDefault write into a JsonObjectBuilder that the
 * caller owns.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put

// Converts maps, arrays, collections, pairs, triples and map entries recursively;
// any other value goes through a registered serializer or becomes JsonNull.
fun toJsonElement(value: Any): JsonElement {
    return when (value) {
        is Map<*, *> -> {
            // Keys are cast to String, so a non-String key throws ClassCastException. A null value
            // throws at the !! step. Values that are already JsonElement are kept as they are, so
            // mapOf("a" to 1, "b" to listOf(true)) becomes {"a":1,"b":[true]}.
            JsonObject(value.mapKeys { it.key as String }.mapValues {
                when (val element = it.value) {
                    is JsonElement -> element
                    else -> toJsonElement(element!!)
                }
            })
        }

        is Array<*> -> {
            // Only object arrays reach this branch. Primitive arrays such as IntArray are not
            // Array<*>, so they fall through to the serializer lookup.
            buildJsonArray {
                value.forEach {
                    when (it) {
                        is JsonElement -> add(it)
                        else -> add(toJsonElement(it!!))
                    }
                }
            }
        }

        is Collection<*> -> {
            buildJsonArray {
                value.forEach {
                    when (it) {
                        is JsonElement -> add(it)
                        else -> add(toJsonElement(it!!))
                    }
                }
            }
        }

        is Pair<*, *> -> {
            // Pair(1, "x") becomes {"first":1,"second":"x"}. A null component throws instead of
            // being encoded.
            JsonObject(
                mapOf(
                    "first" to toJsonElement(value.first!!),
                    "second" to toJsonElement(value.second!!)
                )
            )
        }

        is Triple<*, *, *> -> {
            JsonObject(
                mapOf(
                    "first" to toJsonElement(value.first!!),
                    "second" to toJsonElement(value.second!!),
                    "third" to toJsonElement(value.third!!)
                )
            )
        }

        is Map.Entry<*, *> -> {
            JsonObject(
                mapOf(
                    "key" to toJsonElement(value.key!!),
                    "value" to toJsonElement(value.value!!)
                )
            )
        }
        else -> {
            // The lookup uses the exact runtime class, so only the types listed in
            // serializersByClass are found. Anything else, including a JsonPrimitive passed in
            // directly, returns JsonNull.
            val serializer = serializersByClass[value::class]
            if (serializer == null) {
                return JsonNull
            }
            // The cast is needed because the map stores serializers with star types. Encoding uses
            // the default Json instance, not primaryFormat.
            @Suppress("UNCHECKED_CAST")
            return Json.encodeToJsonElement(
                serializer as KSerializer<Any>,
                value
            )
        }
    }
}

/**
 * Copies the default settings but skips unknown keys when decoding.
 */
@JvmField
val primaryFormat: Json =
    Json(Json.Default) { ignoreUnknownKeys = true }

@JvmField
val fallbackFormat: Json =
    Json(Json.Default) {
        // Same as primaryFormat, with lenient parsing added, which also accepts unquoted keys and
        // string values.
        ignoreUnknownKeys = true
        isLenient = true
    }

/**
 * Maps the primitive, unsigned, Unit and primitive-array classes to their built-in serializers.
 */
@JvmField
val serializersByClass: Map<KClass<*>, KSerializer<*>> = mapOf(
    String::class to String.serializer(),
    Char::class to Char.serializer(),
    CharArray::class to CharArraySerializer(),
    Double::class to Double.serializer(),
    DoubleArray::class to DoubleArraySerializer(),
    Float::class to Float.serializer(),
    FloatArray::class to FloatArraySerializer(),
    Long::class to Long.serializer(),
    LongArray::class to LongArraySerializer(),
    Int::class to Int.serializer(),
    IntArray::class to IntArraySerializer(),
    Short::class to Short.serializer(),
    ShortArray::class to ShortArraySerializer(),
    Byte::class to Byte.serializer(),
    ByteArray::class to ByteArraySerializer(),
    Boolean::class to Boolean.serializer(),
    BooleanArray::class to BooleanArraySerializer(),
    Unit::class to Unit.serializer(),
    UInt::class to UInt.serializer(),
    ULong::class to ULong.serializer(),
    UByte::class to UByte.serializer(),
    UShort::class to UShort.serializer()
)

/**
 * A key already in the target is replaced by the source's value.
 */
fun copyInto(target: JsonObjectBuilder, source: JsonObject) {
    source.forEach { (key, value) ->
        target.put(key, value)
    }
}

fun JsonObjectBuilder.putTextOrDefault(key: String, value: CharSequence?) {
    // Both null and "" become the literal text "undefined". Whitespace such as " " is not empty
    // and is kept.
    if (value.isNullOrEmpty()) {
        put(key, "undefined")
    } else {
        put(key, value.toString())
    }
}
