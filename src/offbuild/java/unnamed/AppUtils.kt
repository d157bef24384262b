/*
 * Holds a set of unrelated static helpers in the companion of AppUtils. The largest group is a
 * wire-format decoder. It reads varints, little-endian fixed-width numbers, length-prefixed
 * strings and bytes, repeated and packed fields, nested messages, groups and unknown fields out of
 * a byte array. Each decoder call takes a start position and returns the position just past what
 * it read. The decoded value comes back through the shared jw0 argument: an Int in a, a Long in b,
 * an object in c, with d counted up and down around nesting, so a caller must read that field
 * before the next call overwrites it. The rest covers scroll-offset packing, quiz filtering and
 * page building, MediaFormat setup, an HEVC SEI rewriter, mappers, thin Canvas, autofill and
 * ViewStructure wrappers, and UI functions that build their nodes on a d27 and register a restart
 * object on the scope from composer.u().
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.res.Configuration
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.text.MeasuredText
import android.media.MediaFormat
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewStructure
import android.view.autofill.AutofillValue
import androidx.cardview.widget.CardView
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

class AppUtils(@JvmField val count: Int) {

    companion object {

        const val NINE = 9
        const val TEN = 10
        const val TWELVE = 12

        /**
         * Set lazily by refreshSharedSession. As with any lateinit property, reading it before a
         * successful assignment throws UninitializedPropertyAccessException, so other code must
         * either go through refreshSharedSession first or check isInitialized.
         */
        @JvmStatic
        lateinit var sharedSessionRepository: wgh

        /**
         * Resolves the wgh instance on first use through e86.d().b(aa6::class.java), cast to aa6
         * and then ue4, whose o provider supplies it. Later calls reuse the cached value. Each
         * call then invokes a() only when the instance's i flag is true. Every exception is
         * swallowed, including a failed lookup or cast. A failure before the assignment leaves the
         * property uninitialized, so the next call tries the lookup again.
         */
        @JvmStatic
        fun refreshSharedSession() {
            try {
                // The isInitialized guard makes the lookup run once per process after it first
                // succeeds; removing it would redo the chain of casts on every call.
                if (!::sharedSessionRepository.isInitialized) {
                    sharedSessionRepository = ((e86.d().b(aa6::class.java) as aa6) as ue4).o.get() as wgh
                }
                // a() is called only when the i flag is true; the flag is read on every call, not
                // cached.
                if (sharedSessionRepository.i) {
                    sharedSessionRepository.a()
                }
            } catch (e: Exception) {
                // Refresh failures are ignored.
            }
        }

        /**
         * Builds an Int from four bytes in little-endian order, lowest byte first. Masking each
         * byte with 0xff stops the sign extension that Byte.toInt() applies to bytes of 0x80 and
         * above. Example: bytes 01 00 00 80 give 0x80000001, which is -2147483647. The caller must
         * ensure position + 3 is inside the array, or an ArrayIndexOutOfBoundsException is thrown.
         */
        @JvmStatic
        fun readIntLe(bytes: ByteArray, position: Int): Int {
            val low = (bytes[position].toInt() and 0xff) or
                    ((bytes[position + 1].toInt() and 0xff) shl 8) or
                    ((bytes[position + 2].toInt() and 0xff) shl 16)
            // The fourth byte is shifted into bits 24–31. Its top bit lands in the Int sign bit,
            // so any byte of 0x80 or more makes the result negative.
            return ((bytes[position + 3].toInt() and 0xff) shl 24) or low
        }

        /**
         * Eight-byte counterpart of readIntLe producing a Long. Each byte is masked with 0xFFL
         * after toLong(), because toLong() on a negative Byte fills the upper 56 bits with ones.
         * Example: FF 00 00 00 00 00 00 00 reads as 255, not -1.
         */
        @JvmStatic
        fun readLongLe(bytes: ByteArray, position: Int): Long {
            val low = (bytes[position].toLong() and 0xFFL) or
                    ((bytes[position + 1].toLong() and 0xFFL) shl 8) or
                    ((bytes[position + 2].toLong() and 0xFFL) shl 16) or
                    ((bytes[position + 3].toLong() and 0xFFL) shl 24) or
                    ((bytes[position + 4].toLong() and 0xFFL) shl 32) or
                    ((bytes[position + 5].toLong() and 0xFFL) shl 40) or
                    ((bytes[position + 6].toLong() and 0xFFL) shl 48)
            // The eighth byte fills bits 56–63, so a value of 0x80 or more there yields a negative
            // Long.
            return ((bytes[position + 7].toLong() and 0xFFL) shl 56) or low
        }

        /**
         * Reinterprets the four little-endian bytes as IEEE 754 single-precision bits without
         * numeric conversion. Example: 00 00 80 3F gives 0x3F800000, which is 1.0f.
         */
        @JvmStatic
        fun readFloatLe(bytes: ByteArray, position: Int): Float {
            return java.lang.Float.intBitsToFloat(readIntLe(bytes, position))
        }

        /**
         * Reinterprets eight little-endian bytes as IEEE 754 double bits. Example: 00 00 00 00 00
         * 00 F0 3F gives 0x3FF0000000000000, which is 1.0.
         */
        @JvmStatic
        fun readDouble(bytes: ByteArray, position: Int): Double {
            return java.lang.Double.longBitsToDouble(readLongLe(bytes, position))
        }

        /**
         * Continues a varint whose first byte, passed as firstByte, already had its continuation
         * bit set. startPosition points just past that byte. Each later byte adds its low 7 bits
         * at shifts 7, 14, 21 and 28. The first byte that reads as non-negative ends the number.
         * The value goes to result.a and the return value is the position after the last byte
         * consumed.
         */
        @JvmStatic
        fun readVarint32Slow(
            firstByte: Int,
            bytes: ByteArray,
            startPosition: Int,
            result: jw0,
        ): Int {
            var byteValue: Int
            // Drops the continuation bit of the first byte; its seven payload bits become bits 0–6
            // of the result.
            var resultValue = firstByte and 0x7f
            var position = startPosition

            // Kotlin Byte is signed, so a byte with the high bit set reads as negative. A value of
            // zero or more is therefore the final byte. Example: for AC 02, firstByte 0xAC gives
            // 0x2C, then 0x02 shl 7 adds 256, so result.a is 300 and the returned position is two
            // past the start of the varint.
            byteValue = bytes[position++].toInt()
            if (byteValue >= 0) {
                resultValue = resultValue or (byteValue shl 7)
                result.a = resultValue
                return position
            }
            // Not the last byte: mask off the continuation bit before merging, or the set high bit
            // would corrupt bit 14 of the result.
            resultValue = resultValue or ((byteValue and 0x7f) shl 7)

            byteValue = bytes[position++].toInt()
            if (byteValue >= 0) {
                resultValue = resultValue or (byteValue shl 14)
                result.a = resultValue
                return position
            }
            resultValue = resultValue or ((byteValue and 0x7f) shl 14)

            byteValue = bytes[position++].toInt()
            if (byteValue >= 0) {
                resultValue = resultValue or (byteValue shl 21)
                result.a = resultValue
                return position
            }
            resultValue = resultValue or ((byteValue and 0x7f) shl 21)

            byteValue = bytes[position++].toInt()
            if (byteValue >= 0) {
                // Only the low four bits of this fifth byte fit in an Int after shl 28; its higher
                // bits shift out and are lost.
                resultValue = resultValue or (byteValue shl 28)
                result.a = resultValue
                return position
            }
            // The value is complete after five bytes. Anything that follows belongs to a longer
            // encoding, such as a negative number written as 64 bits.
            resultValue = resultValue or ((byteValue and 0x7f) shl 28)

            // Discards the remaining bytes of an over-long encoding until one has its high bit
            // clear, so that the returned position lands after the whole varint.
            while (bytes[position++] < 0) {
                // Keep consuming bytes.
            }

            result.a = resultValue
            return position
        }

        /**
         * Fast path for values 0–127, which fit in one byte with the high bit clear and need no
         * shifting. Anything longer is handed to readVarint32Slow with the first byte and the
         * position after it. Either way result.a is overwritten and the next position is returned.
         */
        @JvmStatic
        fun readVarint32(bytes: ByteArray, position: Int, result: jw0): Int {
            val nextPosition = position + 1
            val firstByte = bytes[position].toInt()
            if (firstByte >= 0) {
                result.a = firstByte
                return nextPosition
            }

            // nextPosition already points past the first byte, which is the startPosition
            // readVarint32Slow expects.
            return readVarint32Slow(firstByte, bytes, nextPosition, result)
        }

        /**
         * Decodes a varint of up to 64 bits into result.b. A single byte from 0 to 127 returns at
         * once. Otherwise the loop ORs each byte's low 7 bits in at shifts 7, 14 and so on, up to
         * 63, and stops after the first byte with the high bit clear. Example: 96 01 gives 0x16 or
         * (1 shl 7) = 150 and returns position + 2.
         */
        @JvmStatic
        fun readVarint64(bytes: ByteArray, position: Int, result: jw0): Int {
            var byteValue: Long
            var resultValue: Long
            var shift: Int
            var nextPosition = position + 1

            // toLong() sign-extends, so a continuation byte reads as a negative Long; that sign is
            // what the checks here and in the loop rely on.
            byteValue = bytes[position].toLong()
            if (byteValue >= 0) {
                result.b = byteValue
                return nextPosition
            }
            // The first byte is known to be negative here. Masking with 0x7f removes both the
            // continuation bit and the sign-extended upper bits.
            resultValue = byteValue and 0x7f
            shift = 7
            do {
                byteValue = bytes[nextPosition].toLong()
                // A Long shl uses only the low six bits of the shift. On the tenth byte, at shift
                // 63, only that byte's lowest bit survives, and it becomes the sign bit.
                resultValue = resultValue or ((byteValue and 0x7f) shl shift)
                shift += 7
                nextPosition++
            } while (byteValue < 0)
            // The value goes only to result.b; result.a keeps whatever the last 32-bit read left
            // there.
            result.b = resultValue
            return nextPosition
        }

        /**
         * Reads a length prefix, checks it against the bytes left in the array, and stores the
         * payload as a g72 in result.c. A negative length throws xc8.e(). A length past the
         * array's end throws xc8.g(). Zero stores the shared g72.b value and returns the position
         * right after the prefix. Example: prefix 03 at position 0 makes result.c cover bytes 1–3
         * and returns 4.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readBytes(bytes: ByteArray, position: Int, result: jw0): Int {
            // This call overwrites result.a with the length, which is read on the next line before
            // anything else can replace it.
            val length = readVarint32(bytes, position, result)
            val dataSize = result.a
            // The upper bound is written as dataSize > bytes.size - length, not length + dataSize
            // > bytes.size. A huge dataSize near Int.MAX_VALUE cannot overflow the subtraction,
            // but it would wrap the sum negative and pass the check.
            if (dataSize < 0) {
                throw xc8.e()
            } else if (dataSize > bytes.size - length) {
                throw xc8.g()
            } else if (dataSize == 0) {
                result.c = g72.b
                return length
            } else {
                result.c = g72.d(bytes, length, dataSize)
                return length + dataSize
            }
        }

        /**
         * Same framing as readBytes, but the payload becomes a String decoded with the charset
         * i88.a. A negative size throws xc8.e(). Zero stores an empty String without touching the
         * payload. The returned position is the prefix end plus the size.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readString(bytes: ByteArray, position: Int, result: jw0): Int {
            // Here length is the position after the prefix, not the payload size; the size comes
            // from result.a.
            val length = readVarint32(bytes, position, result)
            val size = result.a
            if (size < 0) {
                throw xc8.e()
            } else if (size == 0) {
                result.c = ""
                return length
            } else {
                result.c = String(bytes, length, size, i88.a)
                return length + size
            }
        }

        /**
         * Differs from readString only in the decoder: the payload range, given as start offset
         * and size, is handed to jfk.a.b, and its return value is stored in result.c.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readStringUtf8(bytes: ByteArray, position: Int, result: jw0): Int {
            val length = readVarint32(bytes, position, result)
            val size = result.a
            if (size < 0) {
                throw xc8.e()
            } else if (size == 0) {
                result.c = ""
                return length
            } else {
                result.c = jfk.a.b(bytes, length, size)
                return length + size
            }
        }

        /**
         * Reads the first element at position; the caller has already consumed that element's tag.
         * It then keeps reading elements while the position is below limit and the next varint
         * equals tag. Each non-empty element must pass jfk.a.e over its byte range, or xc8.b() is
         * thrown before any String is built. Zero-length elements add an empty string to target.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readRepeatedStringUtf8(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            var length = readVarint32(bytes, position, result)
            val size = result.a
            if (size < 0) {
                throw xc8.e()
            } else if (size == 0) {
                target.add("")
            } else {
                val endPosition = length + size
                // jfk.a.e gets an end offset rather than a size, hence endPosition = start + size.
                if (!jfk.a.e(bytes, length, endPosition)) {
                    throw xc8.b()
                }
                target.add(String(bytes, length, size, i88.a))
                length = endPosition
            }

            // When the next tag differs, length is not advanced past it, so the returned position
            // still points at that tag and the caller's field loop reads it again.
            while (length < limit) {
                val nextPosition = readVarint32(bytes, length, result)
                // The whole tag varint is compared, field number and wire type together. The same
                // field number with another wire type therefore stops the run.
                if (tag != result.a) {
                    break
                }
                length = readVarint32(bytes, nextPosition, result)
                val elementSize = result.a
                if (elementSize < 0) {
                    throw xc8.e()
                } else if (elementSize == 0) {
                    target.add("")
                } else {
                    val endPosition = length + elementSize
                    if (!jfk.a.e(bytes, length, endPosition)) {
                        throw xc8.b()
                    }
                    target.add(String(bytes, length, elementSize, i88.a))
                    length = endPosition
                }
            }
            return length
        }

        /**
         * Same element loop as readRepeatedStringUtf8, but without the jfk.a.e check. Each element
         * is decoded straight with the charset i88.a, and length is advanced by each element's
         * size.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readRepeatedString(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            var length = readVarint32(bytes, position, result)
            val size = result.a
            if (size < 0) {
                throw xc8.e()
            } else if (size == 0) {
                target.add("")
            } else {
                target.add(String(bytes, length, size, i88.a))
                length += size
            }

            while (length < limit) {
                val nextPosition = readVarint32(bytes, length, result)
                if (tag != result.a) {
                    break
                }
                length = readVarint32(bytes, nextPosition, result)
                val elementSize = result.a
                if (elementSize < 0) {
                    throw xc8.e()
                } else if (elementSize == 0) {
                    target.add("")
                } else {
                    target.add(String(bytes, length, elementSize, i88.a))
                    length += elementSize
                }
            }
            return length
        }

        /**
         * Repeated form of readBytes, with the same per-element checks. A negative size throws
         * xc8.e(). A size past the array's end throws xc8.g(). A zero size adds the shared g72.b.
         * Other sizes add a g72 over the payload slice.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readRepeatedBytes(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            var length = readVarint32(bytes, position, result)
            val size = result.a
            // As in readBytes, the bound uses subtraction so an oversized length cannot overflow
            // the comparison.
            if (size < 0) {
                throw xc8.e()
            } else if (size > bytes.size - length) {
                throw xc8.g()
            } else if (size == 0) {
                target.add(g72.b)
            } else {
                target.add(g72.d(bytes, length, size))
                length += size
            }

            while (length < limit) {
                val nextPosition = readVarint32(bytes, length, result)
                if (tag != result.a) {
                    break
                }
                length = readVarint32(bytes, nextPosition, result)
                val elementSize = result.a
                if (elementSize < 0) {
                    throw xc8.e()
                } else if (elementSize > bytes.size - length) {
                    throw xc8.g()
                } else if (elementSize == 0) {
                    target.add(g72.b)
                } else {
                    target.add(g72.d(bytes, length, elementSize))
                    length += elementSize
                }
            }
            return length
        }

        /**
         * Repeated varint field whose values pass through g43.b before being added to target.
         * target must be an o58, or the cast throws ClassCastException before anything is read.
         * The tag-and-limit loop ends the same way as in the other repeated readers.
         */
        @JvmStatic
        fun readRepeatedInt32Block(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as o58
            var nextPosition = readVarint32(bytes, position, result)
            // result.a holds the raw varint from the line above; g43.b receives it as is.
            list.c(g43.b(result.a))

            while (nextPosition < limit) {
                val repeatedPosition = readVarint32(bytes, nextPosition, result)
                if (tag != result.a) {
                    break
                }
                nextPosition = readVarint32(bytes, repeatedPosition, result)
                list.c(g43.b(result.a))
            }
            return nextPosition
        }

        /**
         * Same loop as readRepeatedInt32Block, but each varint from result.a is stored without any
         * transformation.
         */
        @JvmStatic
        fun readRepeatedInt32(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as o58
            var nextPosition = readVarint32(bytes, position, result)
            list.c(result.a)

            while (nextPosition < limit) {
                val repeatedPosition = readVarint32(bytes, nextPosition, result)
                if (tag != result.a) {
                    break
                }
                nextPosition = readVarint32(bytes, repeatedPosition, result)
                list.c(result.a)
            }
            return nextPosition
        }

        /**
         * Elements are decoded with readVarint64 into result.b. Tags still go through
         * readVarint32, whose result.a is compared, so the two reads use different fields of
         * result. target must be an nfa.
         */
        @JvmStatic
        fun readRepeatedVarint64(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as nfa
            var nextPosition = readVarint64(bytes, position, result)
            list.c(result.b)

            while (nextPosition < limit) {
                // Reading the tag overwrites result.a only, so the previous element in result.b is
                // already stored before this point.
                val repeatedPosition = readVarint32(bytes, nextPosition, result)
                if (tag != result.a) {
                    break
                }
                nextPosition = readVarint64(bytes, repeatedPosition, result)
                list.c(result.b)
            }
            return nextPosition
        }

        /**
         * Fixed-width elements carry no length prefix: each is exactly four bytes right after its
         * tag, so positions advance by 4. Example: a first element at 10 puts the next tag at 14.
         * A one-byte matching tag there puts the next value at 15 and moves nextPosition to 19.
         */
        @JvmStatic
        fun readRepeatedFixed32(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as o58
            list.c(readIntLe(bytes, position))
            // No bounds check against limit here; the loop condition compares only the position
            // after each element.
            var nextPosition = position + 4

            while (nextPosition < limit) {
                val repeatedPosition = readVarint32(bytes, nextPosition, result)
                if (tag != result.a) {
                    break
                }
                // The value is read right after the tag's bytes, which readVarint32 returned in
                // repeatedPosition.
                list.c(readIntLe(bytes, repeatedPosition))
                nextPosition = repeatedPosition + 4
            }
            return nextPosition
        }

        /**
         * Eight-byte counterpart of readRepeatedFixed32, storing each readLongLe value into an nfa
         * and stepping by 8.
         */
        @JvmStatic
        fun readRepeatedFixed64(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as nfa
            list.c(readLongLe(bytes, position))
            var nextPosition = position + 8

            while (nextPosition < limit) {
                val repeatedPosition = readVarint32(bytes, nextPosition, result)
                if (tag != result.a) {
                    break
                }
                list.c(readLongLe(bytes, repeatedPosition))
                nextPosition = repeatedPosition + 8
            }
            return nextPosition
        }

        /**
         * Reads each element through readVarint64, so encodings longer than five bytes are
         * consumed in full. The element is added to an nx1 as true for any non-zero value; 2 is
         * true, only 0 is false.
         */
        @JvmStatic
        fun readRepeatedBool(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as nx1
            var nextPosition = readVarint64(bytes, position, result)
            // Compares the whole 64-bit value; a varint whose only set bit is above bit 31 still
            // counts as true.
            list.c(result.b != 0L)

            while (nextPosition < limit) {
                val repeatedPosition = readVarint32(bytes, nextPosition, result)
                if (tag != result.a) {
                    break
                }
                nextPosition = readVarint64(bytes, repeatedPosition, result)
                list.c(result.b != 0L)
            }
            return nextPosition
        }

        /**
         * Fixed four-byte floats decoded with readFloatLe into a kh6, with the same step of 4 as
         * readRepeatedFixed32.
         */
        @JvmStatic
        fun readRepeatedFloat(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as kh6
            list.c(readFloatLe(bytes, position))
            var nextPosition = position + 4

            while (nextPosition < limit) {
                val repeatedPosition = readVarint32(bytes, nextPosition, result)
                if (tag != result.a) {
                    break
                }
                list.c(readFloatLe(bytes, repeatedPosition))
                nextPosition = repeatedPosition + 4
            }
            return nextPosition
        }

        /**
         * Fixed eight-byte doubles decoded with readDouble into an n85, stepping by 8.
         */
        @JvmStatic
        fun readRepeatedDouble(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as n85
            list.c(readDouble(bytes, position))
            var nextPosition = position + 8

            while (nextPosition < limit) {
                val repeatedPosition = readVarint32(bytes, nextPosition, result)
                if (tag != result.a) {
                    break
                }
                list.c(readDouble(bytes, repeatedPosition))
                nextPosition = repeatedPosition + 8
            }
            return nextPosition
        }

        /**
         * 64-bit varints passed through g43.c and stored into an nfa; the loop matches
         * readRepeatedVarint64.
         */
        @JvmStatic
        fun readRepeatedZigZag64(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as nfa
            var nextPosition = readVarint64(bytes, position, result)
            // g43.c receives the raw Long from result.b.
            list.c(g43.c(result.b))

            while (nextPosition < limit) {
                val repeatedPosition = readVarint32(bytes, nextPosition, result)
                if (tag != result.a) {
                    break
                }
                nextPosition = readVarint64(bytes, repeatedPosition, result)
                list.c(g43.c(result.b))
            }
            return nextPosition
        }

        /**
         * Packed encoding: one length prefix followed by varints back to back, with no tags
         * between them. The loop decodes until the position reaches packedEnd. Example: prefix 03
         * then 01 96 01 adds 1 and 150 and returns position + 4. target must be an o58.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readPackedInt32(
            bytes: ByteArray,
            position: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as o58
            val packedPosition = readVarint32(bytes, position, result)
            // packedEnd is the byte length plus the position after the prefix. The length is not
            // checked against the array, so a long prefix surfaces as an index error during the
            // loop.
            val packedEnd = result.a + packedPosition
            var nextPosition = packedPosition
            while (nextPosition < packedEnd) {
                nextPosition = readVarint32(bytes, nextPosition, result)
                list.c(result.a)
            }
            // Equality is required. The loop can only stop at or past packedEnd, so this throws
            // xc8.g() only when the last varint ran over the declared length.
            if (nextPosition != packedEnd) {
                throw xc8.g()
            }
            return nextPosition
        }

        /**
         * Packed 64-bit varints into an nfa; same structure and end check as readPackedInt32.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readPackedVarint64(
            bytes: ByteArray,
            position: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as nfa
            val packedPosition = readVarint32(bytes, position, result)
            val packedEnd = result.a + packedPosition
            var nextPosition = packedPosition
            while (nextPosition < packedEnd) {
                nextPosition = readVarint64(bytes, nextPosition, result)
                list.c(result.b)
            }
            if (nextPosition != packedEnd) {
                throw xc8.g()
            }
            return nextPosition
        }

        /**
         * Packed booleans into an nx1, decoded as 64-bit varints; any non-zero value is true.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readPackedBool(
            bytes: ByteArray,
            position: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as nx1
            val packedPosition = readVarint32(bytes, position, result)
            val packedEnd = result.a + packedPosition
            var nextPosition = packedPosition
            while (nextPosition < packedEnd) {
                nextPosition = readVarint64(bytes, nextPosition, result)
                // Each element may be several bytes long, so the position comes from readVarint64,
                // not from a fixed step.
                list.c(result.b != 0L)
            }
            if (nextPosition != packedEnd) {
                throw xc8.g()
            }
            return nextPosition
        }

        /**
         * Packed floats step 4 bytes at a time. A byte length that is not a multiple of four, such
         * as 6, lets the second read cover bytes 4–7 and end the loop at 8. xc8.g() is then thrown
         * after that read.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readPackedFloat(
            bytes: ByteArray,
            position: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as kh6
            val packedPosition = readVarint32(bytes, position, result)
            val packedEnd = result.a + packedPosition
            var nextPosition = packedPosition
            while (nextPosition < packedEnd) {
                list.c(readFloatLe(bytes, nextPosition))
                // The step is fixed, so packedEnd - packedPosition must be a multiple of 4 for the
                // equality check below to pass.
                nextPosition += 4
            }
            if (nextPosition != packedEnd) {
                throw xc8.g()
            }
            return nextPosition
        }

        /**
         * Packed doubles into an n85, stepping 8 bytes. A length not divisible by 8 ends past
         * packedEnd and throws xc8.g().
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readPackedDouble(
            bytes: ByteArray,
            position: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as n85
            val packedPosition = readVarint32(bytes, position, result)
            val packedEnd = result.a + packedPosition
            var nextPosition = packedPosition
            while (nextPosition < packedEnd) {
                list.c(readDouble(bytes, nextPosition))
                nextPosition += 8
            }
            if (nextPosition != packedEnd) {
                throw xc8.g()
            }
            return nextPosition
        }

        /**
         * Packed little-endian fixed 32-bit ints into an o58, stepping 4 bytes, with the same
         * multiple-of-four rule as readPackedFloat.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readPackedFixed32(
            bytes: ByteArray,
            position: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as o58
            val packedPosition = readVarint32(bytes, position, result)
            val packedEnd = result.a + packedPosition
            var nextPosition = packedPosition
            while (nextPosition < packedEnd) {
                list.c(readIntLe(bytes, nextPosition))
                nextPosition += 4
            }
            if (nextPosition != packedEnd) {
                throw xc8.g()
            }
            return nextPosition
        }

        /**
         * Packed little-endian fixed 64-bit values into an nfa, stepping 8 bytes.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readPackedFixed64(
            bytes: ByteArray,
            position: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as nfa
            val packedPosition = readVarint32(bytes, position, result)
            val packedEnd = result.a + packedPosition
            var nextPosition = packedPosition
            while (nextPosition < packedEnd) {
                list.c(readLongLe(bytes, nextPosition))
                nextPosition += 8
            }
            if (nextPosition != packedEnd) {
                throw xc8.g()
            }
            return nextPosition
        }

        /**
         * Packed 64-bit varints passed through g43.c into an nfa; the end check matches the other
         * packed readers.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readPackedZigZag64(
            bytes: ByteArray,
            position: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as nfa
            val packedPosition = readVarint32(bytes, position, result)
            val packedEnd = result.a + packedPosition
            var nextPosition = packedPosition
            while (nextPosition < packedEnd) {
                nextPosition = readVarint64(bytes, nextPosition, result)
                list.c(g43.c(result.b))
            }
            if (nextPosition != packedEnd) {
                throw xc8.g()
            }
            return nextPosition
        }

        /**
         * Packed 32-bit varints passed through g43.b into an o58.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun readPackedZigZag32(
            bytes: ByteArray,
            position: Int,
            target: f88,
            result: jw0,
        ): Int {
            val list = target as o58
            val packedPosition = readVarint32(bytes, position, result)
            val packedEnd = result.a + packedPosition
            var nextPosition = packedPosition
            while (nextPosition < packedEnd) {
                nextPosition = readVarint32(bytes, nextPosition, result)
                list.c(g43.b(result.a))
            }
            if (nextPosition != packedEnd) {
                throw xc8.g()
            }
            return nextPosition
        }

        /**
         * Reads a length prefix, checks that the length fits before limit, and hands the byte
         * range [nestedPosition, nestedEnd) to parser.j to fill message. result.d is raised before
         * that call and lowered after it. The return value is nestedEnd, computed here from the
         * prefix; whatever position parser.j reached is not used. On success result.c holds
         * message.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun parseNestedMessage(
            message: Any,
            parser: sog,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            result: jw0,
        ): Int {
            var nestedPosition = position
            // Inline form of readVarint32: a non-negative first byte is the whole length,
            // otherwise readVarint32Slow continues from the next byte.
            var byteLength = bytes[nestedPosition++].toInt()
            // A negative first byte means the continuation bit is set and more length bytes
            // follow.
            if (byteLength < 0) {
                nestedPosition = readVarint32Slow(byteLength, bytes, nestedPosition, result)
                byteLength = result.a
            }
            val boundary = byteLength
            // A negative boundary comes from a varint with bit 31 set. The upper bound uses limit
            // - nestedPosition to avoid Int overflow. The check uses limit, not the array size, so
            // a nested message cannot run past its enclosing one.
            if (boundary < 0 || boundary > limit - nestedPosition) {
                throw xc8.g()
            } else if (++result.d >= 100) {
                throw xc8("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            } else {
                val nestedEnd = nestedPosition + boundary
                // result.d is shared with every recursive parse that uses the same result object.
                // Starting from 0, the level that would bring it to 100 throws the nesting xc8
                // instead of descending.
                parser.j(message, bytes, nestedPosition, nestedEnd, result)
                // Restores the depth so sibling messages at the same level are not counted as
                // deeper.
                result.d--
                result.c = message
                return nestedEnd
            }
        }

        /**
         * Groups carry no length prefix. kbb.F parses fields of message until it meets
         * endGroupTag, and its returned position is passed straight back. parser must be a kbb or
         * the cast throws. Depth is counted on result.d exactly as in parseNestedMessage.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun parseGroupBody(
            message: Any,
            parser: sog,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            endGroupTag: Int,
            result: jw0,
        ): Int {
            val typedParser = parser as kbb
            // The increment happens before the check, so a throw here leaves result.d one higher
            // than on entry.
            if (++result.d >= 100) {
                throw xc8("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            } else {
                // F receives the original limit; only the end-group tag, not a byte length, bounds
                // the group.
                val nextPosition = typedParser.F(message, bytes, position, limit, endGroupTag, result)
                result.d--
                result.c = message
                return nextPosition
            }
        }

        /**
         * Creates a fresh message with parser.d(), fills it through parseGroupBody, then passes it
         * to parser.b before publishing it in result.c.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun parseGroupField(
            parser: sog,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            groupTag: Int,
            result: jw0,
        ): Int {
            val message = parser.d()
            val nextPosition = parseGroupBody(message, parser, bytes, position, limit, groupTag, result)
            // parser.b runs after parsing and before the message is exposed in result.c, so
            // callers never see the object before that step.
            parser.b(message)
            result.c = message
            return nextPosition
        }

        /**
         * Like parseGroupField but for length-prefixed messages: a new message from parser.d() is
         * filled by parseNestedMessage, passed to parser.b and left in result.c.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun parseMessage(
            parser: sog,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            result: jw0,
        ): Int {
            val message = parser.d()
            val nextPosition = parseNestedMessage(message, parser, bytes, position, limit, result)
            parser.b(message)
            result.c = message
            return nextPosition
        }

        /**
         * Repeated message field. Each element gets its own fresh message from parseMessage and is
         * added to target. The tag-and-limit loop is the same as for the scalar repeated readers.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun parseRepeatedMessage(
            parser: sog,
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            // result.c is read immediately after each parse, because the following tag read and
            // parse reuse the same result object.
            var nextPosition = parseMessage(parser, bytes, position, limit, result)
            target.add(result.c)

            // limit bounds only where the next tag may start; each message's own length is checked
            // inside parseNestedMessage.
            while (nextPosition < limit) {
                val repeatedPosition = readVarint32(bytes, nextPosition, result)
                if (tag != result.a) {
                    break
                }
                nextPosition = parseMessage(parser, bytes, repeatedPosition, limit, result)
                target.add(result.c)
            }
            return nextPosition
        }

        /**
         * Repeated group field. Each element is parsed as a fresh message up to its end-group tag
         * and added to target, while the following tag equals tag.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun parseRepeatedGroup(
            parser: sog,
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            target: f88,
            result: jw0,
        ): Int {
            // Keeps the field-number bits and sets wire type 4 (end group). Example: field 5's
            // start tag 43, which is 5 shl 3 or 3, becomes 44.
            val endGroupTag = (tag and 7.inv()) or 4
            var nextPosition = parseGroupField(parser, bytes, position, limit, endGroupTag, result)
            target.add(result.c)

            while (nextPosition < limit) {
                val repeatedPosition = readVarint32(bytes, nextPosition, result)
                if (tag != result.a) {
                    break
                }
                nextPosition =
                    parseGroupField(parser, bytes, repeatedPosition, limit, endGroupTag, result)
                target.add(result.c)
            }
            return nextPosition
        }

        /**
         * Skips one field with the given tag and returns the position after it.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun skipField(tag: Int, bytes: ByteArray, position: Int, limit: Int, result: jw0): Int {
            // A tag below 8 has field number 0, which the wire format does not allow, so it throws
            // xc8.a().
            if (tag ushr 3 == 0) {
                throw xc8.a()
            }

            // Dispatches on the wire type in the low three bits: 0 varint, 1 fixed 8 bytes, 2
            // length-delimited, 3 start group, 5 fixed 4 bytes. Wire type 4 (end group), 6 and 7
            // fall through to xc8.a() below.
            when (tag and 7) {
                // readVarint64 is used so a varint of any width, up to ten bytes, is consumed;
                // nothing is kept except the position.
                0 -> return readVarint64(bytes, position, result)
                // Fixed 64-bit values are skipped by arithmetic alone; no byte is read, so the
                // result can exceed the array size.
                1 -> return position + 8
                // Returns the position after the prefix plus the decoded length. Example: 03 at p
                // followed by three payload bytes returns p + 4.
                2 -> return readVarint32(bytes, position, result) + result.a
                // Skips nested fields recursively until the matching end-group tag. Example: start
                // tag 11 (field 1, wire type 3) expects end tag 12.
                3 -> {
                    val expectedEndTag = (tag and 7.inv()) or 4
                    var nextPosition = position
                    var fieldTag = 0
                    // Any field inside the group, including another group, is skipped by the
                    // recursive call. An end tag that belongs to a different field is not special
                    // here and falls into skipField, which rejects wire type 4.
                    while (nextPosition < limit) {
                        nextPosition = readVarint32(bytes, nextPosition, result)
                        fieldTag = result.a
                        if (fieldTag == expectedEndTag) {
                            break
                        }
                        nextPosition = skipField(fieldTag, bytes, nextPosition, limit, result)
                    }
                    // Running out of input before the end tag, or overrunning limit, throws
                    // xc8.f(). This skip path does not touch result.d.
                    if (nextPosition > limit || fieldTag != expectedEndTag) {
                        throw xc8.f()
                    }
                    return nextPosition
                }
                // Fixed 32-bit values are skipped by adding 4.
                5 -> return position + 4
            }
            // Reached for wire types 4, 6 and 7, which cannot start a field.
            throw xc8.a()
        }

        /**
         * Reads one field with the given tag into the unknown field set and returns the position after it.
         */
        @JvmStatic
        @Throws(xc8::class)
        fun parseUnknownField(
            tag: Int,
            bytes: ByteArray,
            position: Int,
            limit: Int,
            unknownFields: u6k,
            result: jw0,
        ): Int {
            // Holds the position after the value for the varint, length-delimited and group cases.
            var nextPosition: Int
            // Same field-number check as skipField: tags 0–7 throw xc8.a().
            if (tag ushr 3 == 0) {
                throw xc8.a()
            } else {
                // Stores each value in unknownFields through d(tag, value), with a type chosen by
                // wire type. Varint and fixed64 give a Long, length-delimited gives a g72, a group
                // gives a nested u6k, and fixed32 gives an Int.
                when (tag and 7) {
                    0 -> {
                        // The full 64-bit varint is kept, so negative int32 values written as ten
                        // bytes are stored without loss.
                        nextPosition = readVarint64(bytes, position, result)
                        unknownFields.d(tag, result.b)
                        return nextPosition
                    }
                    1 -> {
                        // Fixed64 is read as a little-endian Long; the position moves by exactly
                        // 8.
                        unknownFields.d(tag, readLongLe(bytes, position))
                        return position + 8
                    }
                    2 -> {
                        // Length-delimited values use the same checks as readBytes: a negative
                        // size throws xc8.e() and a size past the array throws xc8.g().
                        nextPosition = readVarint32(bytes, position, result)
                        val valueSize = result.a
                        if (valueSize < 0) {
                            throw xc8.e()
                        } else if (valueSize > bytes.size - nextPosition) {
                            throw xc8.g()
                        } else {
                            // Empty values share g72.b instead of building a zero-length slice.
                            if (valueSize == 0) {
                                unknownFields.d(tag, g72.b)
                            } else {
                                unknownFields.d(tag, g72.d(bytes, nextPosition, valueSize))
                            }
                            return nextPosition + valueSize
                        }
                    }
                    // A group's inner fields are collected into a fresh u6k, recursing once per
                    // field. The group is added under its start tag only after the end tag has
                    // been found, so a malformed group never appears in unknownFields.
                    3 -> {
                        // A new set per group keeps the inner fields separate from the outer
                        // unknownFields.
                        val field = u6k.c()
                        // For example, start tag 27 (field 3, wire type 3) expects end tag 28.
                        val expectedEndTag = (tag and 7.inv()) or 4
                        // Unlike skipField, this path raises result.d, so unknown groups nested
                        // 100 deep hit the same limit as messages.
                        if (++result.d >= 100) {
                            throw xc8("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                        }
                        nextPosition = position
                        var fieldTag = 0
                        // Inner tags are stored with their own wire type; another start group
                        // recurses and raises the depth again.
                        while (nextPosition < limit) {
                            nextPosition = readVarint32(bytes, nextPosition, result)
                            fieldTag = result.a
                            if (fieldTag == expectedEndTag) {
                                break
                            }
                            nextPosition =
                                parseUnknownField(fieldTag, bytes, nextPosition, limit, field, result)
                        }
                        // The depth is restored before the end-tag check, so the counter is
                        // balanced even when xc8.f() is thrown next.
                        result.d--
                        if (nextPosition > limit || fieldTag != expectedEndTag) {
                            throw xc8.f()
                        }
                        // The nested set is stored under the start-group tag, not the end tag.
                        unknownFields.d(tag, field)
                        return nextPosition
                    }
                    5 -> {
                        // Fixed32 is stored as an Int read little-endian; the position moves by
                        // exactly 4.
                        unknownFields.d(tag, readIntLe(bytes, position))
                        return position + 4
                    }
                }
                // Wire types 4, 6 and 7 reach this point and are rejected.
                throw xc8.a()
            }
        }

        /**
         * Pass-through to ViewStructure.newChild. index must be a slot already reserved, for
         * example through addChild.
         */
        @JvmStatic
        fun newChild(structure: ViewStructure, index: Int): ViewStructure {
            return structure.newChild(index)
        }

        /**
         * Reserves one more child slot and returns the value of addChildCount, which is the index
         * of the new slot. That index is what newChild then expects.
         */
        @JvmStatic
        fun addChild(structure: ViewStructure): Int {
            return structure.addChildCount(1)
        }

        /**
         * Thin factory for cl3 taking an owner, a name and an index.
         */
        @JvmStatic
        fun create(owner: jem, name: String, index: Int): cl3 {
            return cl3(owner, name, index)
        }

        /**
         * Factory for cl3 built from the owner alone.
         */
        @JvmStatic
        fun create(owner: jem): cl3 {
            return cl3(owner)
        }

        /**
         * Replaces the first '#' with "FF", so "#RRGGBB" becomes FFRRGGBB with FF in the top byte.
         * It parses the result in base 16 and passes the Long to ff3.g. Example: "#00FF00" becomes
         * "FF00FF00", which is 4278255360. Text without a '#' is parsed as given. Characters that
         * are not hex throw NumberFormatException.
         */
        @JvmStatic
        fun parseHexColor(hex: String): Long {
            return ff3.g(hex.replaceFirst("#", "FF").toLong(16))
        }

        /**
         * scrollState.g packs two floats, the high 32 bits first and the low 32 bits second. When
         * an orientation is given and scrollConfig.a is 1 or 2, only one component is kept: the
         * high half for 1, the low half for 2. It is placed on the orientation's axis and the
         * other axis is zeroed. The result is combined with toPackedOffset's value through hic.e.
         */
        @JvmStatic
        fun applyOffsetWithFlag(
            scrollState: b08,
            orientation: dtc?,
            scrollConfig: a08,
            forChild: Boolean,
        ): Long {
            // Starts from scrollState.g unchanged; without an orientation, or for any axis other
            // than 1 or 2, it goes into hic.e as is.
            var offset = scrollState.g
            if (orientation != null) {
                val axis = scrollConfig.a
                // Example: g holds (3f, 7f), axis is 2 and the orientation is Horizontal. The low
                // half gives 7f, so the offset becomes (7f, 0f).
                if (axis == 1 || axis == 2) {
                    // Axis 1 takes the high 32 bits and axis 2 the low 32 bits.
                    val value = if (axis == 1) {
                        java.lang.Float.intBitsToFloat((offset shr 32).toInt())
                    } else {
                        java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())
                    }
                    val x: Long
                    val y: Long
                    // Horizontal puts the kept value in the high half; Vertical, and any other
                    // non-null orientation, puts it in the low half.
                    if (orientation == dtc.Horizontal) {
                        x = java.lang.Float.floatToRawIntBits(value).toLong()
                        y = java.lang.Float.floatToRawIntBits(0.0f).toLong()
                    } else {
                        x = java.lang.Float.floatToRawIntBits(0.0f).toLong()
                        y = java.lang.Float.floatToRawIntBits(value).toLong()
                    }
                    // Masking y with 0xffffffffL stops a negative float's bit pattern, such as -1f
                    // = 0xBF800000, from sign-extending over the x half.
                    offset = (x shl 32) or (y and 0xffffffffL)
                }
            }
            // The combined value is computed even when the return below discards it.
            val combinedOffset = hic.e(toPackedOffset(scrollState, orientation, scrollConfig), offset)
            // No offset while the state flag is set, unless the caller forces it
            return if (!forChild && scrollState.i) {
                0L
            } else {
                combinedOffset
            }
        }

        /**
         * Projects scrollState.c the same way applyOffsetWithFlag projects g. It keeps the high
         * half for axis 1 or the low half for axis 2 and moves it onto the orientation's axis. c
         * is returned unchanged when orientation is null or the axis is neither 1 nor 2.
         */
        @JvmStatic
        fun toPackedOffset(scrollState: b08, orientation: dtc?, scrollConfig: a08): Long {
            // Without an orientation there is no axis to project onto, so the packed value passes
            // through.
            if (orientation == null) {
                return scrollState.c
            }
            val axis = scrollConfig.a
            val value: Float
            if (axis == 1) {
                value = java.lang.Float.intBitsToFloat((scrollState.c shr 32).toInt())
            } else {
                // Any axis value other than 1 or 2 leaves c untouched.
                if (axis != 2) {
                    return scrollState.c
                }
                value = java.lang.Float.intBitsToFloat((scrollState.c and 0xffffffffL).toInt())
            }
            val x: Long
            val y: Long
            if (orientation == dtc.Horizontal) {
                x = java.lang.Float.floatToRawIntBits(value).toLong()
                y = java.lang.Float.floatToRawIntBits(0.0f).toLong()
            } else {
                x = java.lang.Float.floatToRawIntBits(0.0f).toLong()
                y = java.lang.Float.floatToRawIntBits(value).toLong()
            }
            // The same high/low packing as in applyOffsetWithFlag; masking y keeps the x half
            // intact.
            return (x shl 32) or (0xffffffffL and y)
        }

        /**
         * Sorts question subtypes into three tiers. The ten types in the first test pass at any
         * level. j2f, k2f and i2f pass only at level 0. The eight types in the third test pass at
         * level 1 or below, negative levels included. Any other subtype calls g92.b() and yields
         * false.
         */
        @JvmStatic
        fun isQuestionAllowed(question: n2f, level: Int): Boolean {
            // These ten types are accepted regardless of level.
            if (question is t1f || question is s1f || question is a2f || question is b2f ||
                question is y1f || question is m2f || question is e2f || question is r1f ||
                question is l2f || question is f2f
            ) {
                return true
            }
            // Example: an i2f at level 1 returns false, while a z1f at level 1 returns true.
            if (question is j2f || question is k2f || question is i2f) {
                return level == 0
            }
            // level <= 1 also accepts negative levels.
            if (question is z1f || question is u1f || question is v1f || question is x1f ||
                question is h2f || question is c2f || question is g2f || question is w1f
            ) {
                return level <= 1
            }
            // Reached only for subtypes listed in none of the tests above.
            g92.b()
            return false
        }

        /**
         * For an o5f condition, the outcome is isQuestionAllowed applied to state.c() and
         * condition.b. For a t5f, only c2f, r1f and i2f questions match. Any other condition
         * returns null rather than a w5f. The result pairs the given state with the Boolean
         * outcome.
         */
        @JvmStatic
        fun matchCondition(condition: v5f, state: te9): w5f? {
            val matches: Boolean
            // state.c() is queried only after the condition type is known, so for an unknown
            // condition it is never called.
            if (condition is o5f) {
                matches = isQuestionAllowed(state.c(), condition.b)
            } else {
                // Conditions that are neither o5f nor t5f produce null.
                if (condition !is t5f) {
                    return null
                }
                val question = state.c()
                // This test is fixed and ignores any level.
                matches = question is c2f || question is r1f || question is i2f
            }
            return w5f(state, matches)
        }

        /**
         * Stores each list entry as a ByteBuffer under the keys csd-0, csd-1 and so on, in list
         * order. Every entry must be a ByteArray or the cast throws ClassCastException. An empty
         * list sets nothing.
         */
        @JvmStatic
        fun setCsdBuffers(format: MediaFormat, csdBuffers: List<*>) {
            for (i in 0 until csdBuffers.size) {
                // ByteBuffer.wrap does not copy, so the buffer is backed by the caller's array.
                format.setByteBuffer("csd-$i", ByteBuffer.wrap(csdBuffers[i] as ByteArray))
            }
        }

        /**
         * Pushes the new elevation, plus the CardView's current useCompatPadding and
         * preventCornerOverlap flags, into the qeg drawable held in delegate.b. The drawable is
         * rebuilt only if one of the three changed. Then the padding is set through delegate.F:
         * all zero without compat padding; otherwise elevation horizontally and 1.5 × elevation
         * vertically, each plus (1 − reg.a) × radius when corner overlap is prevented, rounded up.
         */
        @JvmStatic
        fun setMaxElevation(delegate: jem, maxElevation: Float) {
            val drawable = delegate.b as qeg
            val cardView = delegate.c as CardView
            val useCompatPadding = cardView.useCompatPadding
            val preventCornerOverlap = cardView.preventCornerOverlap
            // All three values are compared, so toggling a CardView flag also triggers a rebuild
            // even when the elevation is unchanged.
            if (maxElevation != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
                drawable.e = maxElevation
                drawable.f = useCompatPadding
                drawable.g = preventCornerOverlap
                // b(null) runs after the three fields are written, so it sees the new values;
                // invalidateSelf then requests a redraw.
                drawable.b(null)
                drawable.invalidateSelf()
            }
            // Without compat padding the padding is cleared to zero on every side, whatever the
            // elevation.
            if (!cardView.useCompatPadding) {
                delegate.F(0, 0, 0, 0)
                return
            }
            // Padding uses the drawable's stored elevation e and corner value a, which the block
            // above has just synchronised.
            val currentDrawable = delegate.b as qeg
            val elevation = currentDrawable.e
            val radius = currentDrawable.a
            // Example without overlap prevention: elevation 3 gives horizontal padding ceil(3) =
            // 3.
            val horizontal: Float = if (cardView.preventCornerOverlap) {
                ((1.0 - reg.a) * radius + elevation).toFloat()
            } else {
                elevation
            }
            // Rounding up with ceil keeps a fractional padding from being cut to a smaller whole
            // number.
            val horizontalPadding = Math.ceil(horizontal.toDouble()).toInt()
            // Example: elevation 3 gives 4.5 vertically, rounded up to 5.
            val vertical: Float = if (cardView.preventCornerOverlap) {
                ((1.0 - reg.a) * radius + elevation * 1.5f).toFloat()
            } else {
                elevation * 1.5f
            }
            val verticalPadding = Math.ceil(vertical.toDouble()).toInt()
            // The horizontal value is used for left and right and the vertical value for top and
            // bottom.
            delegate.F(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }

        /**
         * Walks the HEVC prefix SEI NAL units in the buffer and overwrites the type byte of
         * every SEI payload of type 4 with 0xFE, honouring emulation prevention bytes.
         */
        @JvmStatic
        fun rewriteHevcSeiPayloadTypes(buffer: ByteBuffer) {
            // The scan runs between the buffer's position and limit; neither is modified, and
            // bytes are rewritten with absolute put calls.
            var position = buffer.position()
            val limit = buffer.limit()
            // Buffers with fewer than four readable bytes are left untouched.
            if (limit - position >= 4) {
                while (position < limit) {
                    // offset is the index of the first zero of the next 00 00 01 start code.
                    var offset = findStartCode(position, limit, buffer)
                    // No further start code means nothing left to examine.
                    if (offset == limit) {
                        return
                    }
                    // position now points at the first byte of the NAL unit header.
                    position = offset + 3
                    if (position >= limit) {
                        return
                    }
                    // Bits 1–6 of the first header byte give the NAL unit type. Example: header
                    // byte 0x4E gives (0x4E and 0x7e) shr 1 = 39.
                    val nalType = (buffer.get(position).toInt() and 0x7e) shr 1
                    // Scanning stops completely at the first NAL unit whose type is 0–31. The >= 0
                    // part always holds, since the mask leaves only 0–63.
                    if (nalType >= 0 && nalType <= 31) {
                        return
                    }
                    // Only type 39 bodies are edited. Other types from 32 upward are passed over,
                    // and the outer loop searches for the next start code from position.
                    if (nalType == 39) {
                        // Skips the three start-code bytes and the two-byte NAL header to reach
                        // the first SEI message.
                        offset += 5
                        // The NAL unit ends at the next start code, or at limit. position also
                        // becomes the point where the outer loop resumes.
                        position = findStartCode(offset, limit, buffer)
                        // Counts consecutive zero bytes across all three inner loops. A 03 after
                        // two zeros is then recognised as an emulation prevention byte and stepped
                        // over instead of being treated as data.
                        var zeroCount = 0
                        while (offset < position) {
                            // The type is the sum of any 0xFF bytes plus the first byte below
                            // 0xFF. Example: FF 05 gives 260.
                            var payloadType = 0
                            while (offset < position) {
                                val value = buffer.get(offset).toInt() and 0xff
                                // The emulation byte is skipped and the zero run reset, without
                                // adding 3 to the type.
                                if (value == 3 && zeroCount >= 2) {
                                    offset++
                                    zeroCount = 0
                                    continue
                                }
                                if (value == 0) {
                                    zeroCount++
                                } else {
                                    zeroCount = 0
                                }
                                val next = offset + 1
                                // Each byte is added before the 0xFF test, so every 0xFF
                                // contributes 255.
                                payloadType += value
                                // 0xFF means more type bytes follow.
                                if (value == 255) {
                                    offset = next
                                    continue
                                }
                                // Any 0xFF byte adds 255, so a total of 4 can only come from the
                                // single byte 04. That byte is overwritten in place with 0xFE.
                                if (payloadType == 4) {
                                    buffer.put(offset, (-2).toByte())
                                }
                                offset = next
                                break
                            }
                            // A message that ends right after its type bytes ends processing of
                            // this NAL unit.
                            if (offset >= position) {
                                break
                            }
                            // The payload size uses the same 0xFF-continuation sum as the type.
                            // Example: FF 10 gives 271.
                            var payloadSize = 0
                            while (offset < position) {
                                val value = buffer.get(offset).toInt() and 0xff
                                if (value == 3 && zeroCount >= 2) {
                                    offset++
                                    zeroCount = 0
                                    continue
                                }
                                if (value == 0) {
                                    zeroCount++
                                } else {
                                    zeroCount = 0
                                }
                                offset++
                                payloadSize += value
                                // Any byte other than 0xFF is the last size byte.
                                if (value != 255) {
                                    break
                                }
                            }
                            // Steps over payloadSize data bytes, stopping early at the NAL end. An
                            // emulation prevention byte is passed over without counting, because
                            // skipped is decremented before the shared increment. Example: size 3
                            // over 00 00 03 01 consumes four bytes.
                            var skipped = 0
                            while (skipped < payloadSize && offset < position) {
                                val next = offset + 1
                                val value = buffer.get(offset).toInt() and 0xff
                                // The zero run is reset here too, so a 03 that directly follows an
                                // emulation byte counts as data.
                                if (value == 3 && zeroCount >= 2) {
                                    skipped--
                                    zeroCount = 0
                                } else if (value == 0) {
                                    zeroCount++
                                } else {
                                    zeroCount = 0
                                }
                                skipped++
                                offset = next
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns the index of the next 00 00 01 start code in [start, end), or end if there is none.
         */
        @JvmStatic
        fun findStartCode(start: Int, end: Int, buffer: ByteBuffer): Int {
            // zeroCount counts the zeros immediately before index; any non-zero byte resets it.
            var zeroCount = 0
            var index = start
            while (index < end) {
                val value = buffer.get(index).toInt() and 0xff
                // Returns index - 2, the first of the last two zeros. For a four-byte code 00 00
                // 00 01 at 0, index is 3 and the result is 1, not 0. Callers that add 3 then land
                // just past the 01.
                if (zeroCount >= 2 && value == 1) {
                    return index - 2
                }
                if (value == 0) {
                    zeroCount++
                } else {
                    zeroCount = 0
                }
                index++
            }
            return end
        }

        /**
         * Returns AutofillValue.getTextValue, which throws IllegalStateException when the value
         * does not hold text.
         */
        @JvmStatic
        fun getAutofillText(value: AutofillValue): CharSequence = value.textValue

        /**
         * The text passes through dx0.Z before being wrapped as a text AutofillValue.
         */
        @JvmStatic
        fun createAutofillTextValue(text: String): AutofillValue {
            return AutofillValue.forText(dx0.Z(text))
        }

        /**
         * Wraps the Boolean as a toggle AutofillValue.
         */
        @JvmStatic
        fun createAutofillToggleValue(toggle: Boolean): AutofillValue = AutofillValue.forToggle(toggle)

        /**
         * Accepts only words of exactly five letters A–Z after upper-casing. Both word arguments
         * of pv9 receive the same upper-cased text. A null hint becomes an empty hint. Anything
         * else throws o13 with the upper-cased length in the message.
         */
        @JvmStatic
        @Throws(o13::class)
        fun parseLetterHuntWord(word: String, hint: String?): pv9 {
            // Locale.ROOT keeps the result independent of the device locale. Under a Turkish
            // locale, for example, "i" would become a dotted capital İ and then fail the range
            // check.
            val upper = word.uppercase(Locale.ROOT)
            // '[' is the character right after 'Z', so the test rejects everything outside
            // 'A'..'Z'. Example: "crane" becomes "CRANE" and passes, while "naïve" fails on 'Ï'
            // and "apple!" fails on length.
            if (upper.length == 5 && upper.none { 'A' > it || it >= '[' }) {
                // The elvis operator turns a missing hint into an empty string, so pv9 always gets
                // a non-null hint.
                return pv9(upper, upper, hint ?: "")
            }
            // The length reported is that of the upper-cased text, which can differ from the input
            // length for characters such as 'ß'.
            throw o13("malformed letter-hunt word of length ${upper.length}")
        }

        /**
         * Validates the word first, so a malformed word throws o13 before the language lookup
         * runs. The language comes from yaa.a with aba.Companion and entry.a. entry.d is passed as
         * is, and entry.e, when present, becomes an ov9.
         */
        @JvmStatic
        @Throws(o13::class)
        fun toDomain(entry: fr9): qp9 {
            // entry.b is the word and entry.c the hint handed to parseLetterHuntWord.
            val word = parseLetterHuntWord(entry.b, entry.c)
            val language = yaa.a(aba.Companion, entry.a)
            val flag = entry.d
            val options = entry.e
            // ov9 receives options.b first and options.a second; a null options gives null
            // settings.
            val settings = if (options != null) ov9(options.b, options.a) else null
            return qp9(word, language, flag, settings)
        }

        /**
         * Maps every entry of puzzle.a. map stops at the first exception, so one malformed word
         * makes the whole puzzle throw o13.
         */
        @JvmStatic
        @Throws(o13::class)
        fun toDomain(puzzle: pp9): kq9 {
            // Entries keep their order; the remaining puzzle fields b, c, d_2 and e are passed
            // through unchanged.
            val entries = puzzle.a.map { toDomain(it) }
            return kq9(entries, puzzle.b, puzzle.c, puzzle.d_2, puzzle.e)
        }

        /**
         * Same mapping as the fr9 overload, plus state.f passed to kv9 as is.
         */
        @JvmStatic
        @Throws(o13::class)
        fun toDomain(state: nv9): kv9 {
            // Here the language is resolved before the word, so yaa.a runs even when the word then
            // fails.
            val language = yaa.a(aba.Companion, state.a)
            val word = parseLetterHuntWord(state.b, state.c)
            val flag = state.d
            val options = state.e
            val settings = if (options != null) ov9(options.b, options.a) else null
            return kv9(language, word, flag, settings, state.f)
        }

        /**
         * Converts the three known cze outcomes. A bze becomes an sne listing one pne per
         * purchase. An aze becomes an rne carrying its b value. A zye becomes the single qne.a.
         * Any other subtype calls g92.b() and returns null.
         */
        @JvmStatic
        fun toPurchaseResult(result: cze): tne? {
            // Each pne takes b() as the token, c() as the products, the acknowledged flag from the
            // JSON in c, and the order id.
            if (result is bze) {
                val purchases = result.c.map { purchase ->
                    val token = purchase.b()
                    val json = purchase.c
                    val products = purchase.c()
                    // A missing acknowledged key defaults to true.
                    val acknowledged = json.optBoolean("acknowledged", true)
                    // An empty or null order id is normalised to null, so pne never carries an
                    // empty one.
                    var orderId: String? = json.optString("orderId")
                    if (TextUtils.isEmpty(orderId)) {
                        orderId = null
                    }
                    pne(token, products, acknowledged, orderId)
                }
                return sne(purchases)
            }
            // Only b is carried over from an aze.
            if (result is aze) {
                return rne(result.b)
            }
            // Every zye maps to the same qne.a.
            if (result is zye) {
                return qne.a
            }
            // Reached only for cze subtypes other than the three above.
            g92.b()
            return null
        }

        /**
         * Wraps listener in an x36 built with 10 and registers that wrapper on target under y47.U
         * through efk.e. The lambda itself is not what gets registered.
         */
        @JvmStatic
        fun registerListener(target: ux4, listener: (Any?) -> Unit) {
            // Each call creates a new wrapper, even for the same listener.
            val wrapper = x36(10, listener)
            efk.e(target, y47.U, wrapper)
        }

        /**
         * Builds a row whose modifier chains tjh.S0 padding (20, 0, 20, 30), eqh.d with 1f, and
         * ez3.g with y63.a0 and 10f. Inside, a box sized 40 stacks the cha.a image at 40 and the
         * sb4.a image at 20. The text follows with a left padding of 10. In the building branch
         * tgb.a is used and recorded instead of the passed modifier.
         */
        @JvmStatic
        fun showHeaderCard(changed: Int, composer: d27, modifier: wgb, text: String) {
            composer.g0(-1285950943)
            // The text slot gets 4 when composer.f(text) returns true and 2 otherwise. 0x30 is
            // always ORed in for the modifier slot, so modifier is never compared.
            val dirty = changed or (if (composer.f(text)) 4 else 2) or 0x30
            val usedModifier: wgb
            // 0x13 keeps bit 0, bit 1 and bit 4. Example: changed 0 with composer.f false gives
            // dirty 0x32, and 0x32 and 0x13 = 18, so U's second argument is false. With composer.f
            // true, dirty is 0x34, the masked value is 0x10, and the argument is true.
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val companion = tgb.a
                // These modifier calls run only in the building branch; the else branch never
                // builds a modifier.
                val rowModifier = ez3.g(20.0f, eqh.d(tjh.S0(companion, 20.0f, 0.0f, 20.0f, 30.0f, 2), 1.0f), y63.a0, 10.0f)
                val verticalAlignment = m2g.P
                val rowPolicy = nfg.a(fw0.a, verticalAlignment, composer, 48)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, rowModifier)
                composer.i0()
                val nodeFactory = xy8.y0
                // Each node follows the same order: composer.i0(), then composer.k(nodeFactory) or
                // composer.r0() chosen by composer.S, then the fkj setters and fkj.h. The node is
                // closed later by composer.q(true). Here the box is closed after the two images
                // and the row after the text.
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = iq7.f
                fkj.j(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = iq7.e
                fkj.j(composer, localMap, setLocalMap)
                val setKeyHash = iq7.i
                fkj.j(composer, keyHash, setKeyHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, materialized, setModifier)
                val topCenter = m2g.i
                val boxModifier = eqh.k(companion, 40.0f)
                val boxPolicy = n02.c(topCenter, false)
                val boxKeyHash = composer.T.hashCode()
                val boxLocalMap = composer.l()
                val boxMaterialized = tjh.M0(composer, boxModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, setMeasurePolicy)
                fkj.j(composer, boxLocalMap, setLocalMap)
                dp2.w(boxKeyHash, composer, setKeyHash, composer)
                fkj.j(composer, boxMaterialized, setModifier)
                // The two images are drawn in the order shown, the 40 one first, inside the same
                // box.
                val outerImage = cha.a.value as tv7
                laj.K(eqh.k(companion, 40.0f), null, outerImage, null, null, null, composer, 6, 58)
                val innerImage = sb4.a.value as tv7
                laj.K(eqh.k(companion, 20.0f), null, innerImage, null, null, null, composer, 6, 58)
                composer.q(true)
                // The text style is field q of the w3k read through composer.j(b4k.b).
                val textStyle = (composer.j(b4k.b) as w3k).q
                eij.a(text, tjh.S0(companion, 10.0f, 0.0f, 0.0f, 0.0f, 14), 0L, null, 0L, 0L, null, null, 0L, 2, false, 4, 0, null, textStyle,
                    composer, (dirty and 0xe) or 0x30, 24960, 110588)
                composer.q(true)
                // Records tgb.a, not the caller's modifier, for the restart object below.
                usedModifier = companion
            } else {
                // When composer.U returns false, composer.X() runs instead of building any nodes,
                // and the passed modifier is recorded.
                composer.X()
                usedModifier = modifier
            }
            // When composer.u() returns a scope, its d field receives an sw2 holding the text, the
            // modifier recorded above and the original changed value.
            val scope = composer.u()
            if (scope != null) {
                scope.d = sw2(text, usedModifier, changed, 0)
            }
        }

        /**
         * Builds a row using nfg.a with fw0.a and m2g.I. The divider comes first, colored y63.d0
         * with flag true. The message text follows in the same color, with e09(1.0f, true) as its
         * modifier. The row is closed by composer.q(true).
         */
        @JvmStatic
        fun showQuizMessageCard(index: Int, message: bn0, modifier: wgb, composer: d27, changed: Int) {
            composer.g0(1517271001)
            // The index slot gets 4 or 2 from composer.d(index), and the message slot gets 32 or
            // 16 from composer.f(message). No bits are computed for the modifier.
            val dirty = changed or (if (composer.d(index)) 4 else 2) or (if (composer.f(message)) 32 else 16)
            // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128. Bit 7 is never set from this
            // function's own checks, so U's second argument can be false only when changed
            // supplies bit 7.
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val accentColor = y63.d0
                val rowPolicy = nfg.a(fw0.a, m2g.I, composer, 0)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, modifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.j(composer, keyHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                // 48 is passed as the divider's changed value.
                showDivider(accentColor, true, composer, 48)
                // dirty and 0x7e passes the index and message slot bits on unchanged, since they
                // sit at the same positions in showQuizMessageText.
                showQuizMessageText(index, message, accentColor, e09(1.0f, true), composer, dirty and 0x7e)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // kv3 is built with 0 as its last argument here and with 1 in
                // showQuizMessageFrame.
                scope.d = kv3(index, message, modifier, changed, 0)
            }
        }

        /**
         * Wraps one message in a full-width box tagged with its index. Even indices render
         * showQuizMessageCard with a left padding of 12 and eqh.q(…, 0f, 220f). Odd indices render
         * showQuizMessageFrame with a right padding of 12, the same eqh.q call, and alignment
         * m2g.e through a12.a.b.
         */
        @JvmStatic
        fun showQuizContextMessage(index: Int, message: bn0, composer: d27, changed: Int) {
            composer.g0(-1225394909)
            // Index bits come from composer.d and message bits from composer.f, as in the card and
            // frame functions.
            val dirty = (if (composer.d(index)) 4 else 2) or changed or (if (composer.f(message)) 32 else 16)
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                // Example: index 3 gives the tag "QuizContextMessage_3", and the odd branch below
                // renders a frame.
                val tag = "QuizContextMessage_$index"
                val companion = tgb.a
                val boxModifier = eqh.d(ff3.d0(companion, tag), 1.0f)
                val boxPolicy = n02.c(m2g.c, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, boxModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.j(composer, keyHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                // Negative odd indices give a remainder of -1, not 0, so they also take the frame
                // branch.
                if (index % 2 == 0) {
                    composer.e0(41250548)
                    // The changed value keeps the index and message bits and adds 0x180 for the
                    // modifier slot. The modifier is therefore not compared inside the card.
                    showQuizMessageCard(index, message, eqh.q(tjh.S0(companion, 12.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 220.0f, 1), composer,
                        (dirty and 0x70) or ((dirty and 0xe) or 0x180))
                    composer.q(false)
                } else {
                    composer.e0(41496936)
                    // The frame receives its modifier already combined with m2g.e through a12.a.b.
                    val frameModifier = eqh.q(tjh.S0(companion, 0.0f, 0.0f, 12.0f, 0.0f, 11), 0.0f, 220.0f, 1)
                    val alignment = m2g.e
                    showQuizMessageFrame(index, message, a12.a.b(frameModifier, alignment), composer, dirty and 0x7e)
                    composer.q(false)
                }
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = uz1(index, message, changed, 1)
            }
        }

        /**
         * Each slot is computed only when the caller left its bits at zero in changed; otherwise
         * the caller's bits are kept. The slots are index (from 4 or 2), text (32 or 16),
         * textColor (256 or 128) and modifier (2048 or 1024).
         */
        @JvmStatic
        fun showQuizMessageText(index: Int, text: bn0, textColor: Long, modifier: wgb, composer: d27, changed: Int) {
            composer.g0(-1514564785)
            // Bits 1–2 of changed decide whether composer.d(index) is consulted at all.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.d(index)) 4 else 2) or changed
            } else {
                changed
            }
            // The same pattern repeats for each later slot, three bit positions higher each time.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(textColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            // 0x493 is 1 + 2 + 16 + 128 + 1024, and 1170 is that value minus bit 0.
            if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
                // The box modifier is ez3.g with 5f, the given modifier, textColor and 10f; the
                // color is applied to the box through this call.
                val boxModifier = ez3.g(5.0f, modifier, textColor, 10.0f)
                val boxPolicy = n02.c(m2g.c, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, boxModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.j(composer, keyHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                // The test tag is built by of7.c from "QuizContextMessageText_" and index. (dirty
                // shr 3) and 0xe moves the text slot down into the first slot of eij.b's changed
                // value.
                eij.b(text, of7.c("QuizContextMessageText_", index, tgb.a), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (composer.j(b4k.b) as w3k).o, composer, (dirty shr 3) and 0xe, 0, 262140)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // vc0 records all four arguments together with the original changed value.
                scope.d = vc0(index, text, textColor, modifier, changed)
            }
        }

        /**
         * Draws through fh4.a with a modifier from tjh.S0 (16 on top) and eqh.k with 8f. The draw
         * block is lv3(color, flag), kept in the slot read by composer.P().
         */
        @JvmStatic
        fun showDivider(color: Long, flag: Boolean, composer: d27, changed: Int) {
            composer.g0(-646979290)
            // Only the color slot is computed. Example: with changed 0 and composer.e(color) true,
            // dirty is 4.
            val dirty = changed or (if (composer.e(color)) 4 else 2)
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                val dividerModifier = eqh.k(tjh.S0(tgb.a, 0.0f, 16.0f, 0.0f, 0.0f, 13), 8.0f)
                // colorChanged is true only when the color slot equals 4.
                val colorChanged = (dirty and 0xe) == 4
                var drawBlock = composer.P()
                // The draw block is rebuilt when colorChanged is true or the stored value is
                // of3.a. flag is not part of this test.
                if (colorChanged || drawBlock === of3.a) {
                    drawBlock = lv3(color, flag)
                    composer.o0(drawBlock)
                }
                fh4.a(6, composer, dividerModifier, drawBlock as (Any?) -> Unit)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // mv3 receives flag, changed, 0 and color in that order.
                scope.d = mv3(flag, changed, 0, color)
            }
        }

        /**
         * Mirror of showQuizMessageCard: the text comes first, in y63.s, and the divider follows
         * with flag false. The passed modifier goes to the row itself and also gets a slot of 256
         * or 128 from composer.f.
         */
        @JvmStatic
        fun showQuizMessageFrame(index: Int, text: bn0, modifier: wgb, composer: d27, changed: Int) {
            composer.g0(-2131473652)
            // Three slots are computed: index (4/2), text (32/16) and modifier (256/128).
            val dirty = changed or (if (composer.d(index)) 4 else 2) or (if (composer.f(text)) 32 else 16) or
                    (if (composer.f(modifier)) 256 else 128)
            // 0x93 includes bit 7 of the modifier slot, so a 128 from composer.f returning false
            // can make U's second argument false.
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val accentColor = y63.s
                val rowPolicy = nfg.a(fw0.a, m2g.I, composer, 0)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, modifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.j(composer, keyHash, iq7.i)
                fkj.h(composer)
                // The text's modifier comes from tuc.h, which receives the row's materialized
                // modifier, iq7.d_2 and the weight 1.0f.
                showQuizMessageText(index, text, accentColor, tuc.h(composer, materialized, iq7.d_2, 1.0f, true), composer, dirty and 0x7e)
                // The divider is drawn after the text, the reverse of the card's order.
                showDivider(accentColor, false, composer, 48)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = kv3(index, text, modifier, changed, 1)
            }
        }

        /**
         * Builds the edit-profile column from top to bottom. First a row of cancel and save
         * buttons, whose click handlers are hr3 objects built with 27 and 28 around onEvent. Then
         * the avatar section from fv0.m, a name label, and a text field bound to textState and the
         * remembered jn6. Last comes an error line chosen by state.c. Two effects built through
         * l31.j use the same jn6, and a third is keyed on the current text.
         */
        @JvmStatic
        fun showEditProfile(state: ah5, onEvent: (Any?) -> Unit, composer: d27, changed: Int) {
            // savedName is state.f; it seeds the text field and is compared with state.a to decide
            // whether saving is possible.
            val savedName = state.f
            composer.g0(526612120)
            // state gets 4 or 2 from composer.f and onEvent gets 32 or 16 from composer.h.
            val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.h(onEvent)) 32 else 16)
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                var rememberedRequester = composer.P()
                val empty = of3.a
                // The jn6 is created only when nothing is stored yet, so the text field modifier
                // and both focus effects receive the same instance on every pass.
                if (rememberedRequester === empty) {
                    rememberedRequester = jn6()
                    composer.o0(rememberedRequester)
                }
                val requester = rememberedRequester as jn6
                // The keyboard object read here is captured by ig5 for the focus-change handler
                // further down.
                val keyboard = composer.j(eh3.q) as t0i
                val autoFocus = composer.j(e48.a) as Boolean
                val nameStatus = state.c
                val saveStatus = state.d
                val length = savedName.length
                // The selection passed is osb.i(length, length). For a four-letter saved name that
                // is (4, 4).
                val textState = zub.F(savedName, osb.i(length, length), composer, 0, 0)
                val autoFocusChanged = composer.g(autoFocus)
                var focusEffect = composer.P()
                // The first jg5 effect, built with 0, is rebuilt only when autoFocus changes or
                // nothing is stored yet.
                if (autoFocusChanged || focusEffect === empty) {
                    focusEffect = jg5(autoFocus, requester, null, 0)
                    composer.o0(focusEffect)
                }
                l31.j(composer, Unit, focusEffect as Function2<Any?, Any?, Any?>)
                val currentText = textState.c().d
                val eventFlags = dirty and 0x70
                // eventFlags == 32 means composer.h(onEvent) returned true. Either that or
                // composer.f(textState) returning true rebuilds the ur effect.
                val textChanged = (eventFlags == 32) or composer.f(textState)
                var textEffect = composer.P()
                if (textChanged || textEffect === empty) {
                    textEffect = ur(onEvent, textState, null, 14)
                    composer.o0(textEffect)
                }
                // currentText, taken from textState.c().d, is passed as the first argument of
                // l31.j, alongside the ur effect.
                l31.j(composer, currentText, textEffect as Function2<Any?, Any?, Any?>)
                val companion = tgb.a
                // The container modifier chains full width, cc0.s and cc0.t, padding 20, and the
                // test tag "ProfileEditProfileContainer".
                val containerModifier = ff3.d0(tjh.O0(cc0.a0(cc0.a0(eqh.d(companion, 1.0f), cc0.s), cc0.t), 20.0f),
                    "ProfileEditProfileContainer")
                val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, containerModifier)
                composer.i0()
                val nodeFactory = xy8.y0
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = iq7.f
                fkj.j(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = iq7.e
                fkj.j(composer, localMap, setLocalMap)
                val setKeyHash = iq7.i
                fkj.j(composer, keyHash, setKeyHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, materialized, setModifier)
                val rowModifier = eqh.d(companion, 1.0f)
                val rowPolicy = nfg.a(fw0.g, m2g.P, composer, 54)
                val rowKeyHash = composer.T.hashCode()
                val rowLocalMap = composer.l()
                val rowMaterialized = tjh.M0(composer, rowModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, setMeasurePolicy)
                fkj.j(composer, rowLocalMap, setLocalMap)
                dp2.w(rowKeyHash, composer, setKeyHash, composer)
                fkj.j(composer, rowMaterialized, setModifier)
                val cancelModifier = ff3.d0(companion, "ProfileEditProfileCancelButton")
                val cancelLabel = um4.V(2131951801, composer)
                // Saving is in progress while saveStatus is a yg5. isIdle is passed both to the
                // cancel button call and to the text field call.
                val isSaving = saveStatus is yg5
                val isIdle = !isSaving
                val buttonKind = m42.a
                val cancelStyle = q42(buttonKind, null, 6)
                // The cancel handler is rebuilt only when the onEvent slot reports a change or
                // nothing is stored yet; the save handler below follows the same rule.
                val cancelChanged = eventFlags == 32
                var onCancel = composer.P()
                if (cancelChanged || onCancel === empty) {
                    onCancel = hr3(27, onEvent)
                    composer.o0(onCancel)
                }
                l31.o(cancelLabel, cancelStyle, cancelModifier, false, isIdle, false, onCancel as () -> Unit, false, false, 0L, null, null,
                    composer, 384, 0, 4008)
                val saveModifier = ff3.d0(companion, "ProfileEditProfileSaveButton")
                val saveLabel = um4.V(2131953209, composer)
                val currentName = state.a
                // Saving needs two things. The name must differ from state.f, or state.b.a must
                // differ from state.e. And the status must be mg5, nothing may be saving, and the
                // name may not be blank. Example: an unchanged name with a changed state.b.a and
                // status mg5 allows saving, while a name of only spaces never does.
                val canSave = (currentName != savedName || state.b.a != state.e) &&
                        (nameStatus is mg5 && !isSaving && !currentName.isBlank())
                val saveStyle = q42(buttonKind, null, 6)
                val saveChanged = eventFlags == 32
                var onSave = composer.P()
                if (saveChanged || onSave === empty) {
                    onSave = hr3(28, onEvent)
                    composer.o0(onSave)
                }
                l31.o(saveLabel, saveStyle, saveModifier, false, canSave, false, onSave as () -> Unit, false, false, 0L, null, null,
                    composer, 384, 0, 4008)
                ez3.q(composer, true, companion, 30.0f, composer)
                val centerHorizontally = m2g.U
                val avatarAlignment = om7(centerHorizontally)
                // (dirty shl 3) and 0x3f0 moves the state slot (bits 1–3) to bits 4–6 and the
                // onEvent slot (bits 4–6) to bits 7–9, because fv0.m takes avatarAlignment first.
                fv0.m(avatarAlignment, state, onEvent, composer, (dirty shl 3) and 0x3f0)
                val labelModifier = jy8.g(companion, 10.0f, composer, companion, "ProfileEditProfileNameLabelText")
                eij.a(um4.V(2131953208, composer), labelModifier, tjh.A0(composer).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    tjh.F0(composer).h, composer, 48, 0, 131064)
                // The input modifier is given the remembered jn6 through c1d.x, so both focus
                // effects act on this field.
                val inputBase = c1d.x(ge7.k(companion, 10.0f, composer, companion, 1.0f), requester)
                val keyboardChanged = composer.f(keyboard)
                var onFocusChanged = composer.P()
                // The ig5 focus handler is rebuilt only when the keyboard object changes.
                if (keyboardChanged || onFocusChanged === empty) {
                    onFocusChanged = ig5(keyboard, 0)
                    composer.o0(onFocusChanged)
                }
                val inputModifier = ff3.d0(ksc.J(inputBase, onFocusChanged as (Any?) -> Unit), "ProfileEditProfileNameInput")
                // Any status other than mg5 is passed as the text field's error flag.
                val isError = nameStatus !is mg5
                val foregroundFocused = tjh.A0(composer).a
                val foregroundUnfocused = tjh.A0(composer).a
                val foregroundCursor = tjh.A0(composer).a
                val backgroundFocused = tjh.A0(composer).c
                val backgroundUnfocused = tjh.A0(composer).c
                val backgroundDisabled = tjh.A0(composer).c
                val placeholderColor = y63.P
                // The field colors reuse the A0 palette: a for foreground and cursor, c for the
                // backgrounds, and y63.P for the placeholder arguments.
                val fieldColors = k2g.u(foregroundFocused, foregroundUnfocused, 0L, backgroundFocused, backgroundUnfocused, backgroundDisabled,
                    foregroundCursor, 0L, placeholderColor, placeholderColor, placeholderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147468940)
                val keyboardOptions = u43.B
                jqb.c(textState, inputModifier, isIdle, null, null, ewm.b_2, kdg.c0(254734789, r4(textState, 21), composer), isError, null, null,
                    keyboardOptions, null, null, fieldColors, null, composer, 817889280, 100663296, 29089144)
                // kg5.a shows the blacklist error text and runs a second jg5 effect built with 1.
                // lg5.a shows the name error text. mg5.a shows nothing. Each branch is wrapped in
                // composer.e0 with its own key and closed by composer.q(false).
                if (nameStatus == kg5.a) {
                    composer.e0(713136162)
                    val refocusChanged = composer.g(autoFocus)
                    var refocusEffect = composer.P()
                    if (refocusChanged || refocusEffect === empty) {
                        refocusEffect = jg5(autoFocus, requester, null, 1)
                        composer.o0(refocusEffect)
                    }
                    l31.j(composer, Unit, refocusEffect as Function2<Any?, Any?, Any?>)
                    val errorModifier = ff3.d0(companion, "ProfileEditProfileBlacklistErrorText")
                    eij.a(um4.V(2131952222, composer), errorModifier, tjh.A0(composer).e, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        tjh.F0(composer).q, composer, 48, 0, 131064)
                    composer.q(false)
                } else if (nameStatus == lg5.a) {
                    // This branch shows an error line but builds no second focus effect.
                    composer.e0(713720698)
                    val errorModifier = ff3.d0(companion, "ProfileEditProfileNameErrorText")
                    eij.a(um4.V(2131952221, composer), errorModifier, tjh.A0(composer).e, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        tjh.F0(composer).q, composer, 48, 0, 131064)
                    composer.q(false)
                } else {
                    // Any status other than the three handled values ends in throwing what q8j.r
                    // returns.
                    if (nameStatus != mg5.a) {
                        throw q8j.r(-254092205, composer, false)
                    }
                    composer.e0(-254059758)
                    composer.q(false)
                }
                jy8.y(companion, 20.0f, composer, true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // im4 is built with 8 as its third argument.
                scope.d = im4(state, changed, 8, onEvent)
            }
        }

        /**
         * A row of two buttons with equal weight 1f, separated by a spacer of eqh.o with 1f. The
         * back button is fv0.o, given onBack and !isFirstStep. The next button is cx0.f, given
         * onNext and false.
         */
        @JvmStatic
        fun showGrammarNavigation(isFirstStep: Boolean, onBack: () -> Unit, onNext: () -> Unit, composer: d27, changed: Int) {
            composer.g0(1375104084)
            // The slots are isFirstStep (4/2 via composer.g), onBack (32/16 via composer.h) and
            // onNext (256/128 via composer.h).
            val dirty = changed or (if (composer.g(isFirstStep)) 4 else 2) or (if (composer.h(onBack)) 32 else 16) or
                    (if (composer.h(onNext)) 256 else 128)
            // 0x93 checks bit 0 and the low bit of each of the three slots; 146 is 2 + 16 + 128.
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val companion = tgb.a
                val container = tjh.Q0(ff3.d0(companion, "QuizGrammarCardNavigationContainer"), 10.0f, 0.0f, 2)
                val weight = 1.0f
                val rowModifier = eqh.r(eqh.d(container, 1.0f), null, 3)
                val rowPolicy = nfg.a(fw0.a, m2g.I, composer, 0)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, rowModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, iq7.f)
                fkj.j(composer, localMap, iq7.e)
                fkj.j(composer, keyHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, materialized, iq7.d_2)
                val backModifier = eqh.d(companion, 1.0f)
                // The weight is the literal 1f, so this check never fires and the Float.MAX_VALUE
                // clamp below never applies.
                if (!(1.0f > 0.0)) {
                    w18.a("invalid weight; must be greater than zero")
                }
                // (dirty shl 3) and 0x380 moves the onBack slot from bits 4–6 to bits 7–9 for
                // fv0.o.
                fv0.o((dirty shl 3) and 0x380, composer,
                    backModifier.M(e09(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)), onBack, !isFirstStep)
                // The spacer sits between the two buttons and receives no weight.
                tjh.Q(composer, eqh.o(companion, 1.0f))
                val nextModifier = eqh.d(companion, 1.0f)
                if (!(1.0f > 0.0)) {
                    w18.a("invalid weight; must be greater than zero")
                }
                // dirty and 0x380 passes the onNext slot, which already sits in bits 7–9.
                cx0.f(dirty and 0x380, composer,
                    nextModifier.M(e09(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)), onNext, false)
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // di2 receives the changed value, 4, both callbacks and isFirstStep.
                scope.d = di2(changed, 4, onBack, onNext, isFirstStep)
            }
        }

        /**
         * Has five tracked slots: modifier, current, total, progress and content. The body calls
         * ru0.b with a modifier from eqh.e(modifier, 60f) and a83.g using field a of the jfh from
         * mfh.a. The content lambda from kdg.c0 captures progress, current, total and content.
         */
        @JvmStatic
        fun showProgressHeader(
            modifier: wgb,
            current: Int,
            total: Int,
            progress: Float,
            content: Function2<Any?, Any?, Unit>,
            composer: d27,
            changed: Int,
        ) {
            composer.g0(-171281185)
            // Each slot is computed only when the caller left its bits at zero. progress is
            // compared with composer.c and content with composer.h.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(current)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(total)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.c(progress)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(content)) 16384 else 8192)
            }
            // 0x2493 is 1 + 2 + 16 + 128 + 1024 + 8192, and 9362 is that value minus bit 0.
            if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
                // 3072 and 6 are fixed flags for ru0.b, independent of dirty.
                ru0.b(a83.g(eqh.e(modifier, 60.0f), (composer.j(mfh.a) as jfh).a), null, false,
                    kdg.c0(1034613173, pa8(progress, current, total, content), composer), composer, 3072, 6)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // qa8 records all five arguments and the original changed value.
                scope.d = qa8(modifier, current, total, progress, content, changed)
            }
        }

        /**
         * Computes bits for ten parameter slots across changed and changed1, plus two slots filled
         * from the constants false and true. Several objects are kept in composer slots: an item
         * provider, a p59, a coroutine scope, a y09 measure policy, a cs4 callback and, when
         * scrolling is enabled, an n09. All of them feed one modifier chain passed to fn0.m.
         */
        @JvmStatic
        fun verticalLazyList(
            modifier: wgb,
            state: l19,
            contentPadding: sf7,
            layoutConfig: fxc,
            overscroll: dh6,
            userScrollEnabled: Boolean,
            flingBehavior: uvc,
            verticalArrangement: ew0,
            horizontalAlignment: bw0,
            content: (Any?) -> Unit,
            composer: d27,
            changed: Int,
            changed1: Int,
        ) {
            composer.g0(708740370)
            // dirty packs modifier (bits 1–3), state, contentPadding, layoutConfig, the constant
            // false, the constant true, overscroll, userScrollEnabled, flingBehavior and
            // verticalArrangement, three bits each.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed chooses the comparison for contentPadding: composer.f when
                // it is clear, composer.h when it is set.
                val paddingChanged = if ((changed and 0x200) == 0) composer.f(contentPadding) else composer.h(contentPadding)
                dirty = dirty or (if (paddingChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(layoutConfig)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // This slot and the next compare the constants false and true, not parameters.
                dirty = dirty or (if (composer.g(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(overscroll)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 67108864 else 33554432)
            }
            // The tenth slot lands in bits 28–30, the last that fit in an Int, so later slots
            // continue in dirty1.
            val dirty0 = if ((changed and 0x30000000) == 0) {
                dirty or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
            } else {
                dirty
            }
            // dirty1 holds horizontalAlignment in bits 1–3 and content in bits 4–6.
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.f(horizontalAlignment)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.h(content)) 32 else 16)
            }
            // 0x12492493 keeps bit 0 and the low bit of each slot. It equals 306783378 plus bit 0,
            // so both words must show their 2/16/128… pattern, with bit 0 clear, for U's second
            // argument to be false.
            if (composer.U(dirty0 and 1, (dirty0 and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
                composer.Z()
                // composer.X() runs only when bit 0 of changed is set and composer.B() returns
                // false, between composer.Z() and composer.r().
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.X()
                }
                composer.r()
                // shifted moves every slot down by one, so the state slot lands in bits 1–3.
                val shifted = dirty0 shr 3
                val stateFlags = shifted and 0xe
                val itemFlags = stateFlags or (dirty1 and 0x70)
                val latestContent = kdg.e0(content, composer)
                // Example of the test: state-slot values 2, 4 and 6 give (v xor 6) of 4, 2 and 0,
                // so composer.f(state) is consulted only for 0 or 8 and above. A value of 4 forces
                // a rebuild directly through the second clause.
                val itemStateChanged = (((itemFlags and 0xe) xor 6) > 4 && composer.f(state)) || (itemFlags and 6) == 4
                var rememberedProvider = composer.P()
                val empty = of3.a
                if (itemStateChanged || rememberedProvider === empty) {
                    val policy = dy7.v
                    val contentFactory = rq(latestContent, 17)
                    val intervalState = sz4(contentFactory, policy)
                    val providerFactory = pg3(21, intervalState, state)
                    val providerState = sz4(providerFactory, policy)
                    // What is stored is a bound reference to providerState's value getter, later
                    // cast to ym8.
                    rememberedProvider = providerState::value
                    composer.o0(rememberedProvider)
                }
                val itemProvider = rememberedProvider as ym8
                // semanticsFlags pairs the state slot with the constant-false slot moved down to
                // bits 4–6.
                val semanticsFlags = stateFlags or ((dirty0 shr 9) and 0x70)
                val semanticsChanged = ((((semanticsFlags and 0xe) xor 6) > 4 && composer.f(state)) || (semanticsFlags and 6) == 4) or
                        ((((semanticsFlags and 0x70) xor 0x30) > 32 && composer.g(false)) || (semanticsFlags and 0x30) == 32)
                var rememberedSemantics = composer.P()
                if (semanticsChanged || rememberedSemantics === empty) {
                    rememberedSemantics = p59(state)
                    composer.o0(rememberedSemantics)
                }
                val semanticsState = rememberedSemantics as p59
                var rememberedScope = composer.P()
                // The coroutine scope is created once, with EmptyCoroutineContext, and never
                // rebuilt.
                if (rememberedScope === empty) {
                    rememberedScope = l31.A(EmptyCoroutineContext, composer)
                    composer.o0(rememberedScope)
                }
                val coroutineScope = rememberedScope as oz3
                val density = composer.j(eh3.g) as cf7
                // graphicsContext is ddb.A unless the Boolean read from eh3.x is true, in which
                // case it is null.
                val graphicsContext: mmi? = if (!(composer.j(eh3.x) as Boolean)) ddb.A else null
                val stateSlot = dirty0 and 0x70
                // policyFlags keeps dirty0's bits 4–18. It moves horizontalAlignment's slot from
                // dirty1 bits 1–3 to bits 19–21 (shl 18) and verticalArrangement's slot from bits
                // 28–30 to bits 22–24 (shr 6).
                val policyFlags = (dirty0 and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty0 shr 6) and 0x1c00000)
                // This uses the same xor test as itemStateChanged, on the state slot at bits 4–6.
                val stateKeyChanged = (((policyFlags and 0x70) xor 0x30) > 32 && composer.f(state)) || (policyFlags and 0x30) == 32
                val keysChanged = ((((policyFlags and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) || (policyFlags and 0x180) == 256) or
                        stateKeyChanged or
                        ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.f(layoutConfig)) || (policyFlags and 0xc00) == 2048) or
                        ((((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.g(false)) || (policyFlags and 0x6000) == 16384) or
                        ((((0x70000 and policyFlags) xor 0x30000) > 131072 && composer.g(true)) || (policyFlags and 0x30000) == 131072) or
                        ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalAlignment)) ||
                                (policyFlags and 0x180000) == 1048576)
                // A change of density alone also forces a new y09.
                val allKeysChanged = ((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(verticalArrangement)) ||
                        (policyFlags and 0xc00000) == 8388608) or keysChanged or composer.f(density)
                // The stored policy is reused only when no key changed and something is stored;
                // otherwise a new y09 is built from all nine inputs and stored.
                val rememberedPolicy = composer.P()
                val measurePolicy: Any?
                if (!allKeysChanged && rememberedPolicy !== empty) {
                    measurePolicy = rememberedPolicy
                } else {
                    measurePolicy = y09(state, layoutConfig, itemProvider, contentPadding, verticalArrangement, horizontalAlignment,
                        coroutineScope, density, graphicsContext)
                    composer.o0(measurePolicy)
                }
                val policy = measurePolicy as v39
                // The cs4 callback is rebuilt only when the state slot equals 32.
                val stateChanged = stateSlot == 32
                var rememberedCallback = composer.P()
                if (stateChanged || rememberedCallback === empty) {
                    rememberedCallback = cs4(state, 18)
                    composer.o0(rememberedCallback)
                }
                val callback = rememberedCallback as () -> Unit
                // (dirty0 shr 12) and 0x7e passes two slots down to rx0.V.
                val scrollState = rx0.V(false, true, callback, composer, (dirty0 shr 12) and 0x7e)
                val orientation = dtc.Vertical
                val scrollModifier: wgb
                // The n09 object and its ugm.F modifier exist only while scrolling is enabled;
                // otherwise tgb.a is used.
                if (userScrollEnabled) {
                    composer.e0(27471107)
                    // Unrolls to: pagingChanged is true when shifted's state slot is 4, or when it
                    // is neither 2 nor 6 and composer.f(state) returns true.
                    val pagingChanged = !(((stateFlags xor 6) <= 4 || !composer.f(state)) && (shifted and 6) != 4)
                    var rememberedPaging = composer.P()
                    if (pagingChanged || rememberedPaging === empty) {
                        rememberedPaging = n09(state)
                        composer.o0(rememberedPaging)
                    }
                    // ugm.F receives the n09, state.n, false and the Vertical orientation.
                    scrollModifier = ugm.F(rememberedPaging as n09, state.n, false, orientation)
                    composer.q(false)
                } else {
                    composer.e0(27767312)
                    composer.q(false)
                    // Both branches open and close their own composer.e0 group, so the group keys
                    // stay distinct.
                    scrollModifier = tgb.a
                }
                // Applies in this order: the caller's modifier, state.k, state.l, zz1.F with the
                // provider and p59, scrollModifier, ewm.F with state.m, and zz1.H with fling,
                // overscroll, state.f and scrollState. fn0.m then receives state.o and the policy.
                fn0.m(itemProvider,
                    zz1.H(ewm.F(zz1.F(modifier.M(state.k).M(state.l), itemProvider, semanticsState, orientation, userScrollEnabled, false)
                        .M(scrollModifier), state.m), state, orientation, flingBehavior, userScrollEnabled, false,
                        overscroll, state.f, scrollState), state.o, policy, composer, 0)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // v09 records every argument, including both changed words, and no derived values.
                scope.d = v09(modifier, state, contentPadding, layoutConfig, overscroll, userScrollEnabled, flingBehavior, verticalArrangement,
                    horizontalAlignment, content, changed, changed1)
            }
        }

        /**
         * The defaults bitmask replaces arguments: bit 1 makes the modifier tgb.a and bit 4 makes
         * animate false. Such slots are marked with fixed bits (6 and 0x180) instead of being
         * compared. The body stacks two jtb.i layers, an image, a button and spacers in a column,
         * all inside a card.
         */
        @JvmStatic
        fun showAnimatedPrompt(modifier: wgb, onClick: (Any?) -> Unit, animate: Boolean, composer: d27, changed: Int, defaults: Int) {
            composer.g0(945283201)
            var animateValue = animate
            // Bit 1 of defaults covers the modifier; bit 2 is not examined, so onClick is always
            // compared.
            val modifierDefault = defaults and 1
            var dirty: Int
            var usedModifier: wgb
            if (modifierDefault != 0) {
                // 6 marks the modifier slot as if compared, so composer.f(modifier) is skipped.
                dirty = changed or 6
                usedModifier = modifier
            } else {
                usedModifier = modifier
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            // Example: defaults 5 (bits 1 and 4) skips comparing both modifier and animate.
            val animateDefault = defaults and 4
            if (animateDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(animateValue)) 256 else 128)
            }
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val companion = tgb.a
                // The default replaces the modifier only inside the building branch; the else
                // branch records the passed modifier.
                if (modifierDefault != 0) {
                    usedModifier = companion
                }
                // animate defaults to false only when bit 4 is set; otherwise the caller's value
                // is kept.
                if (animateDefault != 0) {
                    animateValue = false
                }
                val columnModifier = tjh.O0(usedModifier, 10.0f)
                val centerHorizontally = m2g.U
                val columnPolicy = c73.a(fw0.c, centerHorizontally, composer, 48)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = tjh.M0(composer, columnModifier)
                composer.i0()
                val nodeFactory = xy8.y0
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = iq7.f
                fkj.j(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = iq7.e
                fkj.j(composer, localMap, setLocalMap)
                val setKeyHash = iq7.i
                fkj.j(composer, keyHash, setKeyHash)
                fkj.h(composer)
                val setModifier = iq7.d_2
                fkj.j(composer, materialized, setModifier)
                // The card modifier chains full width, n32.h with y63.o and weg.a(20f), and jy8.f
                // with 1f and true.
                val cardModifier = jy8.f(1.0f, n32.h(eqh.d(companion, 1.0f), y63.o, weg.a(20.0f)), true)
                val innerPolicy = c73.a(fw0.e, centerHorizontally, composer, 54)
                val innerKeyHash = composer.T.hashCode()
                val innerLocalMap = composer.l()
                val innerMaterialized = tjh.M0(composer, cardModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, innerPolicy, setMeasurePolicy)
                fkj.j(composer, innerLocalMap, setLocalMap)
                dp2.w(innerKeyHash, composer, setKeyHash, composer)
                fkj.j(composer, innerMaterialized, setModifier)
                // Each layer lambda from zd3 is created once, built with 12 or 13, and reused
                // afterwards.
                var firstLayer = composer.P()
                val empty = of3.a
                if (firstLayer === empty) {
                    firstLayer = zd3(12)
                    composer.o0(firstLayer)
                }
                val firstModifier = gj1.t(companion, firstLayer as Function3<Any?, Any?, Any?, Any?>)
                val firstEnter = yul.e
                // The animate slot, bits 7–9 of dirty, shifted by 9 lands at bits 16–18 (0x70000)
                // of jtb.i's flags, next to the fixed bits 0x180c30.
                val animationFlags = ((dirty shl 9) and 0x70000) or 0x180c30
                // The first layer takes 450L and yul.e; the second, below, takes 630L and yul.f.
                // Both take animateValue.
                jtb.i(firstModifier, 0.0f, 0L, 450L, null, animateValue, firstEnter, composer, animationFlags, 20)
                tjh.Q(composer, eqh.e(companion, 2.0f))
                var secondLayer = composer.P()
                if (secondLayer === empty) {
                    secondLayer = zd3(13)
                    composer.o0(secondLayer)
                }
                // Both calls share the same animationFlags.
                jtb.i(gj1.t(companion, secondLayer as Function3<Any?, Any?, Any?, Any?>), 0.0f, 0L, 630L, null, animateValue, yul.f,
                    composer, animationFlags, 20)
                yrb.i(2131886097, null, 1, null, false, false, 0.0f, null, null, composer, 384, 506)
                ez3.q(composer, true, companion, 10.0f, composer)
                val buttonModifier = eqh.d(companion, 1.0f)
                val label = um4.V(2131951868, composer)
                val buttonStyle = o42(k42.a, null, 6)
                // The oxa click handler is rebuilt only when the onClick slot equals 32.
                val clickChanged = (dirty and 0x70) == 32
                var clickHandler = composer.P()
                if (clickChanged || clickHandler === empty) {
                    clickHandler = oxa(4, onClick)
                    composer.o0(clickHandler)
                }
                l31.o(label, buttonStyle, buttonModifier, false, false, false, clickHandler as () -> Unit, false, false, 0L, null, null,
                    composer, 384, 0, 4024)
                tjh.Q(composer, cc0.a0(companion, cc0.t))
                composer.q(true)
            } else {
                composer.X()
            }
            val scope = composer.u()
            if (scope != null) {
                // Records usedModifier and animateValue after the defaults were applied, together
                // with the original defaults mask.
                scope.d = c1b(usedModifier, onClick, animateValue, changed, defaults, 0)
            }
        }

        /**
         * This wrapper and the Canvas wrappers below forward directly to Canvas methods introduced
         * in API level 29, so callers must only reach them on API 29 or higher.
         */
        @JvmStatic
        fun disableZ(canvas: Canvas) {
            canvas.disableZ()
        }

        /**
         * Pass-through to Canvas.enableZ.
         */
        @JvmStatic
        fun enableZ(canvas: Canvas) {
            canvas.enableZ()
        }

        /**
         * Fills the canvas with an ARGB int color combined using the given BlendMode.
         */
        @JvmStatic
        fun drawColor(canvas: Canvas, color: Int, mode: BlendMode) {
            canvas.drawColor(color, mode)
        }

        /**
         * The Long color is a packed color value, not an ARGB int.
         */
        @JvmStatic
        fun drawColor(canvas: Canvas, color: Long) {
            canvas.drawColor(color)
        }

        /**
         * Packed Long color combined with the given BlendMode.
         */
        @JvmStatic
        fun drawColor(canvas: Canvas, color: Long, mode: BlendMode) {
            canvas.drawColor(color, mode)
        }

        /**
         * Draws only the area between the outer and inner rounded rectangles, each with its own
         * corner radii.
         */
        @JvmStatic
        fun drawDoubleRoundRect(
            canvas: Canvas,
            outer: RectF,
            outerRx: Float,
            outerRy: Float,
            inner: RectF,
            innerRx: Float,
            innerRy: Float,
            paint: Paint,
        ) {
            canvas.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint)
        }

        /**
         * Each radii array holds eight values, an x and a y radius for each corner.
         */
        @JvmStatic
        fun drawDoubleRoundRect(canvas: Canvas, outer: RectF, outerRadii: FloatArray, inner: RectF, innerRadii: FloatArray, paint: Paint) {
            canvas.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint)
        }

        /**
         * Pass-through to Canvas.drawRenderNode.
         */
        @JvmStatic
        fun drawRenderNode(canvas: Canvas, node: RenderNode) {
            canvas.drawRenderNode(node)
        }

        /**
         * start and end select the characters drawn, while contextStart and contextEnd give the
         * wider range used for shaping; isRtl sets the run direction.
         */
        @JvmStatic
        fun drawTextRun(
            canvas: Canvas,
            text: MeasuredText,
            start: Int,
            end: Int,
            contextStart: Int,
            contextEnd: Int,
            x: Float,
            y: Float,
            isRtl: Boolean,
            paint: Paint,
        ) {
            canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint)
        }

        /**
         * Builds the modifier from three sizes chosen by bits of defaults. The input modifier is
         * first passed through um4.B with zy0(17), then through at0.n with a g22 holding spacing,
         * shape, width, height and color.
         */
        @JvmStatic
        fun applyDecoration(modifier: wgb, color: Long, shape: i9j, defaults: Int): wgb {
            // Bit 4 picks a spacing of 8 instead of 16.
            val spacing = if ((defaults and 4) != 0) 8.0f else 16.0f
            // Bit 0x10 makes the width NaN instead of 21.
            val width = if ((defaults and 0x10) != 0) Float.NaN else 21.0f
            // Bit 0x20 makes the height NaN instead of 15. Example: defaults 0x14 gives spacing 8,
            // width NaN and height 15.
            val height = if ((defaults and 0x20) == 0) 15.0f else Float.NaN
            return at0.n(um4.B(modifier, zy0(17)), g22(spacing, shape, width, height, color))
        }

        /**
         * Wraps the value in a new y47 on every call.
         */
        @JvmStatic
        fun keyOf(value: j1): y47 {
            return y47(value)
        }

        /**
         * True only when d is set and h is not.
         */
        @JvmStatic
        fun isEnteringState(state: b08): Boolean {
            return !state.h && state.d
        }

        /**
         * The reverse pairing: h set and d clear. When the two flags agree, both this and
         * isEnteringState are false.
         */
        @JvmStatic
        fun isExitingState(state: b08): Boolean {
            return state.h && !state.d
        }

        /**
         * Recursively resolves type through its constructor from zf5.i.i0. The visited set stops
         * cycles: a constructor seen twice makes that branch return null. A constructor for which
         * wx0.Y gives a parameter is replaced by its upper bound from jtb.H. Otherwise, when
         * wx0.j0 holds, the underlying type from d28.e is expanded. The checks with wx0.q0, r0 and
         * o0 decide whether context.x0 is applied to the result.
         */
        @JvmStatic
        fun expandType(type: qs8, visited: HashSet<e1k>): qs8? {
            var current = type
            val context = zf5.i
            val constructor = context.i0(current)
            // visited.add returns false for a repeat, which sends control to the final return
            // null.
            if (visited.add(constructor)) {
                val parameter = wx0.Y(constructor)
                if (parameter == null) {
                    // Constructors for which wx0.j0 is false return the current type unchanged.
                    if (wx0.j0(constructor)) {
                        val underlying: doh?
                        if (current is ks8) {
                            underlying = d28.e(current)
                        } else {
                            // For a type that is not a ks8, an error message is passed to ak8.n
                            // and the code then continues with underlying set to null.
                            ak8.n(StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(current), ", ", current::class)
                            underlying = null
                        }
                        if (underlying == null) {
                            return null
                        }
                        // A failed inner expansion makes the whole call return null.
                        val expanded = expandType(underlying, visited) ?: return null
                        // When wx0.q0 is false for the original type, the expanded type is
                        // returned as is.
                        if (!wx0.q0(current)) {
                            return expanded
                        }
                        if (!wx0.q0(expanded) && (expanded !is foh || !wx0.r0(expanded))) {
                            current = context.x0(expanded)
                        }
                    }
                    return current
                }
                // The parameter's upper bound is expanded with the same visited set, so a bound
                // that refers back to the parameter ends as null.
                val upperBound = jtb.H(parameter)
                val expanded = expandType(upperBound, visited)
                if (expanded != null) {
                    val boundIsSpecial = wx0.j0(context.i0(upperBound)) || (upperBound is foh && wx0.r0(upperBound))
                    // This branch returns x0 applied to the upper bound itself, not to its
                    // expansion.
                    if (expanded is foh && wx0.r0(expanded) && wx0.q0(current) && boundIsSpecial) {
                        return context.x0(upperBound)
                    }
                    // Only when the expansion fails wx0.q0 and the current type is an foh passing
                    // wx0.o0 is x0 applied to the expansion.
                    if (!wx0.q0(expanded) && current is foh && wx0.o0(current)) {
                        return context.x0(expanded)
                    }
                    return expanded
                }
            }
            return null
        }

        /**
         * Returns the shared jn6.c instance, not a new one.
         */
        @JvmStatic
        fun secondRequester(): jn6 {
            return jn6.c
        }

        @JvmStatic
        fun wrap(value: mt0): ye9 {
            return ye9(value)
        }

        /**
         * Returns the shared jn6.b instance.
         */
        @JvmStatic
        fun firstRequester(): jn6 {
            return jn6.b
        }

        /**
         * Creates every missing parent directory of file. The canonical path is used, so relative
         * paths and symbolic links are resolved before taking the parent; a file with no parent
         * does nothing. mkdirs returns false for an existing directory too, so success is judged
         * by isDirectory, and failure is reported through j65.c with the file.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createParentDirs(file: File) {
            // canonicalFile can throw IOException, which is why the function declares it.
            val parentFile = file.canonicalFile.parentFile
            if (parentFile != null) {
                parentFile.mkdirs()
                // Existing directories pass this check.
                if (!parentFile.isDirectory) {
                    j65.c(file, "Unable to create parent directories of ")
                    return
                }
            }
        }

        /**
         * Turns the configuration's locale list into comma-separated language tags, such as
         * "en-US,fr-FR", and builds an lda from them with lda.a.
         */
        @JvmStatic
        fun getLocales(configuration: Configuration): lda {
            return lda.a(configuration.locales.toLanguageTags())
        }

        /**
         * Returns the shared jn6.d instance.
         */
        @JvmStatic
        fun thirdRequester(): jn6 {
            return jn6.d
        }

        /**
         * True when every bit of source is set in the event's source. A class mask such as
         * InputDevice.SOURCE_CLASS_POINTER matches any source of that class, and a source of 0
         * always matches.
         */
        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            return (event.source and source) == source
        }

        /**
         * Picks the question source, builds one em9 context, and maps each question, by its index,
         * to an evaluate-state object chosen by its subtype. The first of those becomes the
         * current state in a tb9 holding chapter and paper data, wrapped in a uh9. One unsupported
         * question type makes the whole function return null.
         */
        @JvmStatic
        fun buildPageLayout(
            host: q6k,
            chapter: c06,
            paper: m04,
            paperSlots: bmi,
            attempt: Int,
            questions: ArrayList<n2f>,
            enabled: Boolean,
            mode: Int,
            session: bk9,
            tracker: qk,
            defaults: Int,
        ): uh9? {
            // Bit 0x20 of defaults selects paperSlots.b; otherwise the questions list is used.
            val source: Iterable<n2f> = if ((defaults and 0x20) != 0) paperSlots.b else questions
            // true unless bit 0x80 of defaults is set.
            val timerRunning = (defaults and 0x80) == 0
            val language = xv8.a(paper.e)
            // The em9 takes paperSlots.b.size even when questions is the chosen source.
            val paperContext = em9(chapter.a, paper, session, chapter.g, chapter.h, chapter.j.name, language, paperSlots.a, paperSlots.d,
                attempt, paperSlots.b.size)

            // Indices start at 0 and follow the source order.
            val evaluateStates = source.mapIndexed { idx, question ->
                when (question) {
                    is t1f -> zd9(idx, question, paperContext)
                    is s1f -> ae9(idx, question, paperContext)
                    is a2f -> he9(idx, question, paperContext)
                    is b2f -> ie9(idx, question, paperContext)
                    is z1f -> {
                        // For z1f, c2f and j2f the items are question.b followed by question.d,
                        // shuffled with the default Random, so every build gives a new order.
                        val items = (listOf(question.b) + question.d).shuffled()
                        ge9(idx, question, paperContext, items)
                    }
                    is h2f -> ne9(idx, question, paperContext)
                    is c2f -> {
                        val items = (listOf(question.b) + question.d).shuffled()
                        je9(idx, question, paperContext, items)
                    }
                    is j2f -> {
                        val items = (listOf(question.b) + question.d).shuffled()
                        pe9(idx, question, paperContext, items)
                    }
                    is g2f -> me9(idx, question, paperContext)
                    is u1f -> be9(idx, question, paperContext)
                    is y1f -> fe9(idx, question, paperContext, false)
                    is v1f -> ce9(idx, question, paperContext)
                    is x1f -> ee9(idx, question, paperContext)
                    is i2f -> oe9(idx, question, paperContext)
                    is m2f -> se9(idx, question, paperContext)
                    is e2f -> ke9(idx, question, paperContext)
                    is k2f -> qe9(idx, question, paperContext)
                    is w1f -> de9(idx, question, paperContext)
                    is r1f -> yd9(idx, question, paperContext)
                    is l2f -> re9(idx, question, paperContext)
                    is f2f -> le9(idx, question, paperContext)
                    else -> {
                        // return inside mapIndexed's lambda leaves buildPageLayout itself, because
                        // mapIndexed is inline.
                        g92.b()
                        return null
                    }
                }
            }

            val size = chapter.l.size
            // first() throws NoSuchElementException when the source is empty.
            val currentQ = evaluateStates.first() as te9
            // True when attempt is at or past the last index of chapter.l. Example: with 5
            // entries, attempt 4 gives true; with an empty list any attempt from -1 up gives true.
            val isLast = attempt >= size - 1

            val pageState = tb9(chapter, paper, paperSlots, attempt, size, isLast, currentQ, evaluateStates, timerRunning, mode,
                emptyMap<Any?, Any?>(), 0.0f, emptyList<Any?>(), null)

            // uh9 receives host, session, enabled, the page state, tracker and the fixed value 84.
            return uh9(host, session, enabled, pageState, tracker, 84)
        }

        /**
         * Writes color transfer, standard and range from colorInfo's c, a and b, skipping any that
         * are -1, and wraps the HDR static info bytes when present.
         */
        @JvmStatic
        fun setColorInfo(format: MediaFormat, colorInfo: c63?) {
            // A null colorInfo leaves the format untouched.
            if (colorInfo != null) {
                maybeSetInteger(format, "color-transfer", colorInfo.c)
                maybeSetInteger(format, "color-standard", colorInfo.a)
                maybeSetInteger(format, "color-range", colorInfo.b)
                val hdrStaticInfo = colorInfo.d
                if (hdrStaticInfo != null) {
                    // ByteBuffer.wrap shares colorInfo.d without copying it.
                    format.setByteBuffer("hdr-static-info", ByteBuffer.wrap(hdrStaticInfo))
                }
            }
        }

        /**
         * -1f means no frame rate and is skipped. Any other value, including 0 and NaN, is
         * written.
         */
        @JvmStatic
        fun maybeSetFrameRate(format: MediaFormat, frameRate: Float) {
            // NaN never equals -1f, so a NaN frame rate is written.
            if (frameRate != -1.0f) {
                format.setFloat("frame-rate", frameRate)
            }
        }

        /**
         * -1 means unset and is skipped; every other integer, including 0, is written under key.
         */
        @JvmStatic
        fun maybeSetInteger(format: MediaFormat, key: String, value: Int) {
            if (value != -1) {
                format.setInteger(key, value)
            }
        }
    }
}
