/*
 * Iterates over values decoded one at a time from reader. Each next call builds a fresh
 * StructureDecoder in OBJ mode, and hasNext turns false once peekToken returns 10.
 */
package unnamed

import kotlinx.serialization.KSerializer

private class StreamDecodingIterator<T>(
    private val format: JsonCodec,
    private val reader: TokenReader,
    private val serializer: KSerializer<T>
) : Iterator<T> {
    override fun hasNext(): Boolean = reader.peekToken() != 10

    override fun next(): T {
        val reader = StructureDecoder(format, DecodeMode.OBJ, reader, serializer.descriptor, null)
        return reader.decode(serializer)
    }
}
