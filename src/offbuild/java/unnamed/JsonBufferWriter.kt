/*
 * Wraps one untyped payload whose role is set by the constructor: a growable CharArray that the
 * text-writing overrides append to at position, an AtomicInteger retry counter with position as
 * the attempt limit, a RangeSink that ranges are forwarded to, or a String. Every write goes
 * through ensureCapacity and then reads payload again, because growth replaces the array. Only the
 * three-argument constructor can supply a CharArray, so it must be the one used before any write.
 * toString returns the written text only in mode 3, and the companion deletes a database file by
 * path.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.util.Log

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class JsonBufferWriter : JsonTextWriter {
    var mode: Int = 0
    /**
     * Write cursor for the CharArray payload and attempt limit for the counter payload.
     */
    var position: Int = 0
    var payload: Any? = null

    /**
     * Ignores flag and leaves position at 0 and payload null, so payload must be assigned before
     * any method that casts it.
     */
    constructor(flag: Byte, mode: Int) {
        this.mode = mode
    }

    constructor(position: Int, mode: Int) {
        this.mode = mode
        // Mode 5 leaves payload null for the RangeSink constructor to fill; every other mode
        // starts a retry counter at 0, with position as the attempt limit.
        when (mode) {
            5 -> this.position = position
            else -> {
                this.position = position
                payload = AtomicInteger(0)
            }
        }
    }

    constructor(position: Int, text: String) {
        mode = 2
        this.position = position
        payload = text
    }

    constructor(sink: RangeSink, position: Int) : this(position, 5) {
        payload = sink
    }

    constructor(payload: Any?, position: Int, mode: Int) {
        this.mode = mode
        this.payload = payload
        this.position = position
    }

    // Waits 2^attempt seconds before each retry, giving up once the attempt limit is reached
    suspend fun retryWithBackoff(block: RetryCallback) {
        val retryCount: AtomicInteger = payload as AtomicInteger
        // With a limit of 3, attempts at counts 0, 1 and 2 run, and the next call reports false
        // without waiting.
        if (retryCount.get() >= position) {
            block.invoke(false)
            return
        }
        // Counts 0, 1 and 2 wait 1000, 2000 and 4000 ms.
        val backoffTime: Long = (Math.pow(2.0, retryCount.get().toDouble()) * 1000.0).toLong()
        Delays.delay(backoffTime)
        // The counter rises only after block returns, so a throwing block leaves the count
        // unchanged.
        block.invoke(true)
        (payload as AtomicInteger).incrementAndGet()
    }

    /**
     * Grows when the array is not strictly longer than required, so one spare slot always remains,
     * to the larger of required and twice oldSize; oldSize is the cursor passed in, not the array
     * length. Cursor 10 and additional 8 on a 16-char array give required 18, doubled 20 and a new
     * length of 20.
     */
    fun ensureCapacity(oldSize: Int, additional: Int) {
        val required: Int = additional + oldSize
        val buffer: CharArray = payload as CharArray
        if (buffer.size <= required) {
            val doubled: Int = oldSize * 2
            payload = buffer.copyOf(if (required < doubled) doubled else required)
        }
    }

    override fun writeChar(value: Char) {
        ensureCapacity(position, 1)
        (payload as CharArray)[position++] = value
    }

    override fun writeQuoted(text: String) {
        // Reserves room for both quotes, copies text raw after the opening quote and then scans
        // the copy, so text needing no escapes takes a single pass.
        val bufferSize: Int = text.length + 2
        ensureCapacity(this.position, bufferSize)
        val buffer: CharArray = payload as CharArray
        val bufferPosition: Int = this.position
        val quoteIndex: Int = bufferPosition + 1
        buffer[bufferPosition] = '"'
        val length: Int = text.length
        text.toCharArray(buffer, quoteIndex, 0, length)
        val contentEnd: Int = length + quoteIndex
        for (index in quoteIndex until contentEnd) {
            val ch: Char = buffer[index]
            val markers: ByteArray = JsonEscapes.escapeMarkers
            // Characters whose code lies beyond the marker table are never escaped.
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // A character needs escaping: rewrite the rest of the string from here with escapes applied
                var outIndex: Int = index
                // Restarts at the offending character's source index and overwrites the raw copy
                // from the same output slot; two slots are reserved per character, and longer
                // replacements reserve their own length.
                for (sourceIndex in (index - quoteIndex) until text.length) {
                    ensureCapacity(outIndex, 2)
                    val charAt: Char = text[sourceIndex]
                    val escapeMarkers: ByteArray = JsonEscapes.escapeMarkers
                    if (charAt.code < escapeMarkers.size) {
                        val marker: Byte = escapeMarkers[charAt.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 writes the whole string from escapeStrings; any other
                            // non-zero marker becomes a backslash followed by the marker's own
                            // char value.
                            if (marker.toInt() == 1) {
                                val escaped: String = JsonEscapes.escapeStrings[charAt.code]
                                ensureCapacity(outIndex, escaped.length)
                                escaped.toCharArray(payload as CharArray, outIndex, 0, escaped.length)
                                outIndex += escaped.length
                                this.position = outIndex
                                continue
                            }
                            val target: CharArray = payload as CharArray
                            target[outIndex] = '\\'
                            target[outIndex + 1] = marker.toInt().toChar()
                            outIndex += 2
                            this.position = outIndex
                            continue
                        }
                        (payload as CharArray)[outIndex++] = charAt
                    } else {
                        (payload as CharArray)[outIndex++] = charAt
                    }
                }
                ensureCapacity(outIndex, 1)
                (payload as CharArray)[outIndex] = '"'
                this.position = outIndex + 1
                return
            }
        }
        // Cursor 0 and text ab put the quote at 0, a and b at 1 and 2 and the closing quote at 3,
        // leaving position at 4.
        buffer[contentEnd] = '"'
        this.position = contentEnd + 1
    }

    fun forwardRange(inputString: RangeSource, start: Int, end: Int) {
        val output: RangeSink = payload as RangeSink
        output.onRange(RangeSourceAdapter(inputString), start, end)
    }

    /**
     * Empty input returns before ensureCapacity, so an empty write never casts or grows payload.
     */
    override fun write(charSequence: String) {
        val length: Int = charSequence.length
        if (length == 0) {
            return
        }
        ensureCapacity(this.position, length)
        val buffer: CharArray = payload as CharArray
        val start: Int = this.position
        charSequence.toCharArray(buffer, start, 0, charSequence.length)
        this.position += length
    }

    override fun toString(): String {
        return when (mode) {
            // Only mode 3 treats payload as written text, taking the first position characters.
            3 -> {
                String(payload as CharArray, 0, position)
            }
            else -> {
                super.toString()
            }
        }
    }

    override fun writeLong(value: Long) {
        write(value.toString())
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(path: String) {
            if (!kotlin.text.c.m(path, ":memory:", true)) {
                if (path.trim { it <= ' ' }.isEmpty()) {
                    return
                }
                Log.w("SupportSQLite", "deleting the database file: $path")
                // Failures are logged and swallowed, so callers cannot tell whether the file was
                // removed.
                try {
                    SQLiteDatabase.deleteDatabase(File(path))
                } catch (t: Exception) {
                    Log.w("SupportSQLite", "delete failed: ", t)
                }
            }
        }
    }
}
