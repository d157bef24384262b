/*
 * A RandomSource that forwards all but one of its operations unchanged to
 * RandomSource.defaultSource, so every instance behaves like the shared default. Java
 * serialization writes SerializedDefaultSource in its place, and reading an instance directly from
 * a stream is rejected.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

class ProxySerializableFacade internal constructor() : RandomSource(), Serializable {
    // Serialized through the proxy object, which resolves back to the shared instance.
    private fun writeReplace(): Any = SerializedDefaultSource

    /**
     * Reading an instance straight from a stream always fails, so only the writeReplace form can
     * be deserialized.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun readObject(stream: ObjectInputStream): Unit =
        throw InvalidObjectException("Deserialization is supported via proxy only")

    override fun resolveIndex(index: Int): Int {
        return RandomSource.defaultSource.resolveIndex(index)
    }

    override fun count(): Int {
        return RandomSource.defaultSource.count()
    }

    override fun lookup(index: Int): Int {
        return RandomSource.defaultSource.lookup(index)
    }

    override fun combine(result: Int, newIndex: Int): Int {
        return RandomSource.defaultSource.combine(result, newIndex)
    }

    override fun total(): Long {
        return RandomSource.defaultSource.total()
    }

    /**
     * Unlike the other overrides, this one does not delegate and always throws.
     */
    override fun unsupportedValue(): Long {
        throw NullPointerException()
    }

    override fun elapsedMillis(): Long {
        return RandomSource.defaultSource.elapsedMillis()
    }
}
