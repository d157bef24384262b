/*
 * Sits in front of a ByteSource and delegates everything except reading. Bytes are pulled from the
 * source's buffer into this class's own buffer. totalRead and offset count how many bytes have
 * entered that buffer and how many have been consumed from it.
 */
package unnamed

class ByteCountingChannel(val source: ByteSource) : ByteSource by source {
    var totalRead = 0L
    var offset = 0L
    val buffer = SegmentBuffer()
    fun transferFromSource() {
        syncCounters()

        val transferred = buffer.transferFrom(source.readBuffer())
        totalRead += transferred
    }
    override suspend fun awaitContent(i: Int): Boolean {
        transferFromSource()

        // Bytes already held here answer the request without suspending. Only a shortfall waits on
        // the source, and the new bytes are pulled in once the source reports enough.
        if (buffer.size >= i) {
            return true
        }

        return source.awaitContent(i).also {
            if (it) {
                transferFromSource()
            }
        }
    }

    // Adds the bytes consumed from the buffer since the last sync to the offset.
    fun syncCounters() {
        // Example: offset is 0, 10 bytes are moved in and 4 are read, leaving a size of 6. Syncing
        // gives offset 4 and totalRead 6, and a later transfer of 5 makes totalRead 11.
        offset = offset + totalRead - buffer.size
        totalRead = buffer.size
    }


    override fun readBuffer(): SegmentBuffer {
        transferFromSource()
        return buffer
    }

    override fun isClosedForRead(): Boolean {
        // Bytes already moved out of the source still count, so the channel stays open until its
        // own buffer is drained too.
        return buffer.exhausted() && source.isClosedForRead()
    }
}
