/*
 * Gathers unrelated UI helpers in one object. parsePathData splits SVG-style path strings into v4d
 * segments, and appendPathData replays those segments onto an android.graphics.Path. Three binary
 * searches look up sorted hzc range lists, and one of them feeds forEachNonEmptyLineInRange.
 * Thread helpers run a Callable on a Handler's looper thread, join a thread or wait on a latch,
 * and restore any interrupt they absorb along the way. Billing data flows from
 * combineProductsWithDetails into buildSubscriptionOffer, and buildRemoteViews walks an element
 * tree through addViewElement and addChildViews into RemoteViews. The composable functions take a
 * d27 composer and a changed bitmask, fold per-argument comparison results into a dirty mask, and
 * emit content only when composer.U allows it; after emitting, they store an object built from
 * their arguments in the d field of composer.u()'s result when that result is non-null.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.SizeF
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Declares no fields of its own. Any state a call needs comes from its arguments or from outside
 * holders, such as the t8c.b map that getNavigatorName reads and fills.
 */
object UiHelpers2 {

    /**
     * Returns a new array of exactly i floats: the first min(i, fs.size) values of fs, followed by
     * zeros. For fs = [1, 2, 3], i = 5 gives [1, 2, 3, 0, 0] and i = 2 gives [1, 2]. i = 0 gives
     * an empty array. A negative i yields null after s3d.c() is called. parsePathData uses this to
     * trim its oversized scratch buffer down to the parsed count.
     */
    fun copyFloatArray(fs: FloatArray, i: Int): FloatArray? {
        if (i >= 0) {
            val length = fs.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            // Taking the smaller of the two lengths keeps System.arraycopy inside both arrays.
            // Without it, a request longer than fs would throw instead of padding with zeros.
            val min = Math.min(i, length)
            val fs1 = FloatArray(i)
            System.arraycopy(fs, 0, fs1, 0, min)
            return fs1
        }
        // Only a negative length reaches this point. parsePathData never comes here, because its
        // count starts at zero and only grows.
        s3d.c()
        return null
    }

    fun createStateHolder(oi: oi2): u48 {
        val inner = tpf(oi)
        return u48(inner)
    }

    /**
     * Splits SVG-style path data into segments, one per command letter, each holding that letter
     * and its numeric arguments; appendPathData replays the result. If any number fails to parse,
     * the whole call returns null, so a single bad token discards the entire path. An empty string
     * gives an empty array. Example: "M10,20L30 40z" becomes [M(10, 20), L(30, 40), z()].
     */
    fun parsePathData(s: String): Array<v4d>? {
        val list = ArrayList<v4d>()
        var start = 0
        // end starts one past start, so the scan below can never stop on the opening letter. Each
        // later pass likewise begins one past the letter that closed the previous segment.
        var end = 1

        // start points at a command letter on every pass except the first. On the first pass it is
        // index 0, whatever character is there.
        while (end < s.length) {
            // Advance to the next command letter; 'e'/'E' belong to exponents
            while (end < s.length) {
                val cur = s[end]
                // (cur - 'Z') * (cur - 'A') <= 0 holds only when cur lies between 'A' and 'Z'
                // inclusive, because the two differences then have opposite signs or one of them
                // is zero. The second product does the same for 'a' to 'z'. Digits, signs, dots,
                // commas and spaces fall outside both ranges, so the scan keeps going past them.
                if (((cur - 'Z') * (cur - 'A') <= 0 || (cur - 'z') * (cur - 'a') <= 0) && cur != 'e' && cur != 'E') {
                    break
                }
                end++
            }

            // Trimming with it <= ' ' removes spaces and control characters around the segment. A
            // run of separators between two letters therefore yields an empty string, and no
            // segment is added for it.
            val segment = s.substring(start, end).trim { it <= ' ' }
            if (segment.isNotEmpty()) {
                val data: FloatArray?

                if (segment[0] != 'z' && segment[0] != 'Z') {
                    // Only NumberFormatException is caught, and its handler ends the whole parse.
                    try {
                        // A segment of n characters cannot hold more than n numbers, since each
                        // number needs at least one character. This buffer therefore never
                        // overflows, and it is trimmed afterwards.
                        val values = FloatArray(segment.length)
                        val length = segment.length
                        var count = 0
                        // Index 0 holds the command letter, so tokenizing starts after it.
                        var pos = 1

                        // Each pass reads one number starting at pos and decides where the next
                        // one begins. The four flags are reset for every number.
                        while (pos < length) {
                            var afterExponent = false
                            var seenDot = false
                            var endOfNumber = false
                            var nextStartsHere = false
                            var numEnd = pos

                            // A sign or a second dot starts the next number without a separator
                            while (numEnd < segment.length) {
                                val ch = segment[numEnd]
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        when (ch) {
                                            ',' -> {
                                                afterExponent = false
                                                endOfNumber = true
                                            }
                                            '-' -> {
                                                // A minus sign starts a new number unless it is the
                                                // first character of the current token or directly
                                                // follows an exponent marker. In "10-5" the scan
                                                // stops at the '-' and marks it as the start of the
                                                // next token. In "1e-3" the '-' stays inside the
                                                // number.
                                                if (numEnd != pos && !afterExponent) {
                                                    afterExponent = false
                                                    endOfNumber = true
                                                    nextStartsHere = true
                                                } else {
                                                    afterExponent = false
                                                }
                                            }
                                            '.' -> {
                                                // The first dot belongs to the number. A second dot
                                                // closes the number and opens the next one, so
                                                // "5.5.5" reads as 5.5 followed by .5.
                                                if (!seenDot) {
                                                    afterExponent = false
                                                    seenDot = true
                                                } else {
                                                    afterExponent = false
                                                    endOfNumber = true
                                                    nextStartsHere = true
                                                }
                                            }
                                            else -> afterExponent = false
                                        }
                                    } else {
                                        // afterExponent stays true only until the next character
                                        // is examined. A sign is therefore accepted as part of the
                                        // number only immediately after e or E.
                                        afterExponent = true
                                    }
                                } else {
                                    // A space or a comma ends the number. Unlike a sign or a
                                    // second dot, the separator is then skipped rather than
                                    // starting the next token.
                                    afterExponent = false
                                    endOfNumber = true
                                }

                                if (endOfNumber) break
                                numEnd++
                            }

                            // pos == numEnd means the token is empty, as with a separator right
                            // after the letter in "M 10" or two separators in a row; nothing is
                            // stored in that case. Tracing "M10-5.5.5" gives the tokens 10, -5.5
                            // and .5, so values becomes [10, -5.5, 0.5].
                            if (pos < numEnd) {
                                values[count] = segment.substring(pos, numEnd).toFloat()
                                count++
                            }
                            // When a sign or a second dot ended the token, that character begins
                            // the next token, so pos stays on it. Otherwise pos steps over the
                            // terminating separator.
                            pos = if (nextStartsHere) numEnd else numEnd + 1
                        }

                        // Exactly count values were filled, so the copy keeps those and drops the
                        // unused tail of the buffer.
                        data = copyFloatArray(values, count)
                    } catch (e: NumberFormatException) {
                        // The failing segment and the exception are reported through s3d.o. The
                        // caller gets null rather than a partial array.
                        s3d.o(of7.n("error in parsing \"", segment, "\""), e)
                        return null
                    }
                } else {
                    // Close commands take no arguments, so any digits that follow a z or Z inside
                    // its segment are ignored.
                    data = FloatArray(0)
                }

                // After trimming, the segment's first character is treated as the command letter.
                // On the first pass that is whatever non-blank character s starts with.
                list.add(v4d(segment[0], data))
            }

            // The letter that stopped the scan becomes the start of the next segment, and scanning
            // resumes one character after it.
            start = end
            end++
        }

        // When s ends with a command letter, the last pass leaves start on that letter and end one
        // past it, so the loop exits without emitting it. This check adds that letter with no
        // arguments, like the final z of "...40z". When s ends in a digit, start equals s.length
        // here and nothing is added. A one-character s such as "Z" also arrives here and yields
        // [Z()].
        if (end - start == 1 && start < s.length) {
            list.add(v4d(s[start], FloatArray(0)))
        }

        return list.toTypedArray()
    }

    /**
     * Returns the index of the entry whose half-open interval [b, c) contains offset i. It relies
     * on entries being sorted. An i at or beyond the last entry's c maps to the last index; when i
     * is strictly beyond it, z18.a is first called with a message. With intervals [0,5), [5,12),
     * [12,20), i = 7 gives 1 and i = 20 gives 2. An empty list throws from list.last().
     */
    fun findParagraphIndexForOffset(i: Int, list: List<hzc>): Int {
        val end = list.last().c
        if (i > list.last().c) {
            z18.a("Index " + i + " should be less or equal than last line's end " + end)
        }
        // i == end is accepted here and clamped to the last entry, because no half-open [b, c)
        // interval would contain it in the search below.
        if (i >= end) {
            return list.lastIndex
        }

        var lo = 0
        var hi = list.size - 1
        var index: Int

        // Binary search on the b and c fields. On a miss, index becomes -(insertion point + 1),
        // the same encoding that java.util.Collections.binarySearch uses.
        while (true) {
            if (lo > hi) {
                index = -(lo + 1)
                break
            }
            // ushr 1 halves the sum as an unsigned value. The midpoint therefore stays
            // non-negative even if lo + hi overflows Int.
            index = (lo + hi) ushr 1
            val range = list[index]
            // cmp is 1 when the entry lies entirely after i, -1 when it ends at or before i, and 0
            // when b <= i < c.
            val cmp = when {
                range.b > i -> 1
                range.c <= i -> -1
                else -> 0
            }
            if (cmp < 0) {
                lo = index + 1
                continue
            }
            // cmp < 0 was handled just above, so reaching this line with cmp <= 0 means cmp == 0,
            // and index is the match.
            if (cmp <= 0) break
            hi = index - 1
        }

        // An offset at or past the last end was already mapped to the last paragraph above, so
        // only a gap between ranges reaches the report below.
        if (index >= 0 && index < list.size) {
            return index
        }
        // The diagnostic lists the paragraphs through g1a.b with an aka(20) argument. After z18.a
        // is called, the negative index is returned unchanged, so callers receive a value below
        // zero.
        val size = list.size
        val paragraphs = g1a.b(list, null, aka(20), 31)
        z18.a(
            of7.t("Found paragraph index ", index, " should be in range [0, ", size, ").\nDebug info: index=")
                .append(i).append(", paragraphs=[").append(paragraphs).append("]").toString()
        )
        return index
    }

    /**
     * Performs the same search as findParagraphIndexForOffset, but over the d and e fields and
     * with no clamping. An i inside [d, e) returns that entry's index; anything else returns
     * -(insertion point + 1). With [0,5) and [8,10), i = 6 ends with lo = 1 and returns -2, and i
     * = 10 returns -3. An empty list returns -1.
     */
    fun binarySearchParagraphIndex(i: Int, list: List<hzc>): Int {
        var lo = 0
        var hi = list.size - 1

        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val range = list[mid]
            val cmp = when {
                range.d > i -> 1
                range.e <= i -> -1
                else -> 0
            }
            when {
                cmp < 0 -> lo = mid + 1
                cmp > 0 -> hi = mid - 1
                else -> return mid
            }
        }

        return -(lo + 1)
    }

    /**
     * Finds the entry whose [f, g) float interval contains the position passed as parameter f. It
     * relies on entries being sorted along that axis. Non-positive positions return 0 before the
     * list is read, so an empty list throws from list.last() only for a positive position.
     * Positions at or past the last g clamp to the last index. A position that falls in a gap
     * between entries returns -(insertion point + 1).
     */
    fun findLineIndexForPosition(list: ArrayList<hzc>, f: Float): Int {
        if (f <= 0f) return 0
        if (f >= list.last().g) {
            return list.lastIndex
        }

        var lo = 0
        var hi = list.size - 1

        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val range = list[mid]
            val cmp = when {
                range.f > f -> 1
                range.g <= f -> -1
                else -> 0
            }
            when {
                cmp < 0 -> lo = mid + 1
                cmp > 0 -> hi = mid - 1
                else -> return mid
            }
        }

        return -(lo + 1)
    }

    /**
     * Calls function for each entry with b != c, starting from the entry that holds offset
     * zij.i(l) and stopping at the first entry whose b is at or past zij.h(l). Entries whose b
     * equals c are skipped but do not stop the walk. The start index comes from
     * findParagraphIndexForOffset, so an offset at or past the last c starts the walk on the last
     * entry.
     */
    fun forEachNonEmptyLineInRange(list: ArrayList<hzc>, l: Long, function: (hzc) -> Unit) {
        val findIndex = findParagraphIndexForOffset(zij.i(l), list)
        for (i in findIndex until list.size) {
            val line = list[i]
            // Entries are assumed sorted by b, so once one entry starts at or past the bound,
            // every later entry does too, and the loop can stop.
            if (line.b >= zij.h(l)) break
            if (line.b != line.c) {
                function(line)
            }
        }
    }

    /**
     * Looks up the name for a class and caches it in the shared t8c.b map, so the annotation is
     * read at most once per class that has a name. The name is the value of the class's q8c
     * annotation. When the annotation is missing or its value is empty, sc5.o is called with a
     * message, null comes back and nothing is cached, so the next call for that class repeats the
     * reflection.
     */
    fun getNavigatorName(c: Class<*>): String? {
        val b = t8c.b
        var s: String? = b[c]
        if (s == null) {
            // getAnnotation returns null when the class is not annotated with q8c, and the safe
            // call then turns that into a null name.
            val annotation = c.getAnnotation(q8c::class.java)
            s = annotation?.value
            if (s == null || s.length <= 0) {
                sc5.o("No @Navigator.Name annotation found for " + c.simpleName)
                return null
            }
            // Only non-empty names are stored from here.
            b[c] = s
        }
        return s
    }

    /**
     * Runs callable on the handler's looper thread and returns its result to the calling thread.
     * When the caller is already on that thread, the callable runs directly, because posting and
     * then waiting would block the very thread that has to run the task. In that direct case an
     * exception goes to tg7.o and null is returned. From any other thread, a uj2 task is posted
     * and the caller waits on the latch given to it. Afterwards the call returns result.a or
     * throws a RuntimeException that wraps the captured failure.
     */
    fun callOnHandlerThread(handler: Handler, callable: Callable<*>): Any? {
        if (handler.looper.thread === Thread.currentThread()) {
            try {
                return callable.call()
            } catch (e: Exception) {
                tg7.o(e)
                return null
            }
        }
        // result, error and latch are shared between this thread and the posted task. The task
        // receives all three, and this thread reads result.a and error.b only after the wait on
        // the latch returns.
        val result = g7()
        val error = axe(10)
        val latch = CountDownLatch(1)
        handler.post(uj2(result, callable, error, latch, 1, false))
        // The wait ignores interrupts until the latch opens and then restores the interrupt flag.
        // An interrupt therefore cannot end this call early.
        awaitUninterruptibly(latch)

        // A null error.b means success, and result.a is returned as it is, which may itself be
        // null.
        val b = error.b as Exception?
        if (b == null) return result.a

        // Keep the caller's frames after the frames of the original failure
        val runtimeException = RuntimeException(b)
        val stackTrace = (error.b as Exception).stackTrace
        val stackTrace2 = runtimeException.stackTrace
        // The array holds the failure's frames first and then the frames captured on this thread.
        // For example, a failure with 3 frames and a wrapper with 4 gives 7 elements: indices 0 to
        // 2 come from the task and 3 to 6 from this thread. The two copies fill every slot, so
        // requireNoNulls succeeds.
        val elements = arrayOfNulls<StackTraceElement>(stackTrace.size + stackTrace2.size)
        System.arraycopy(stackTrace, 0, elements, 0, stackTrace.size)
        System.arraycopy(stackTrace2, 0, elements, stackTrace.size, stackTrace2.size)
        runtimeException.stackTrace = elements.requireNoNulls()
        throw runtimeException
    }

    /**
     * Bytes are signed, so b > -65 is true for -64 to 127, which are 0x00–0x7F and 0xC0–0xFF. It
     * is false for -128 to -65, the range 0x80–0xBF of the 10xxxxxx form that UTF-8 uses only for
     * continuation bytes.
     */
    fun isUtf8LeadByte(b: Byte): Boolean {
        return b > -65
    }

    /**
     * Waits up to l milliseconds in total for thread to end, then reports whether it is no longer
     * alive. An interrupt during the wait does not cut it short: the remaining budget is
     * recomputed from SystemClock.elapsedRealtime, the join resumes, and the interrupt flag is set
     * again before returning. With l = 1000 and an interrupt after 300 ms, the next join gets 700
     * ms.
     */
    fun joinThreadWithTimeout(thread: Thread, l: Long): Boolean {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        var remaining = l
        var interrupted = false

        // The loop runs only while budget remains, because thread.join(0) would wait with no limit
        // at all. An l of zero or less therefore skips joining and just reports isAlive.
        while (remaining > 0L) {
            try {
                thread.join(remaining)
                break
            } catch (e: InterruptedException) {
                interrupted = true
                // The budget is measured from the start of this call rather than from the last
                // join. Repeated interrupts therefore never stretch the total wait beyond l.
                remaining = l - (SystemClock.elapsedRealtime() - elapsedRealtime)
            }
        }

        // InterruptedException clears the thread's interrupt flag, so the flag is set again here
        // to keep the interrupt visible to the caller.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }

        return !thread.isAlive
    }

    /**
     * Pairs a.a with b.a and a.b with b.b, and passes each pair with the same f to dvl.z.
     */
    fun lerpVec2(a: mhj, b: mhj, f: Float): mhj {
        return mhj(dvl.z(a.a, b.a, f), dvl.z(a.b, b.b, f))
    }

    /**
     * Each Long packs two 32-bit values: the high word is read with shr 32 and the low word with
     * and 0xffffffff, both as Int. Each axis gives (the part from l minus density.w0(4.0f))
     * divided by the matching part of l1, and the result is the smallest of the two ratios and
     * 1.3. With l = (200, 100), l1 = (100, 50) and w0 returning 8, the ratios are 1.92 and 1.84,
     * so 1.3 wins. With l1 = (400, 50) the first ratio is 0.48, which wins. When j68.b matches
     * either argument against 0L, the result is 1.0.
     */
    fun computeAutoScale(l: Long, l1: Long, density: zy4): Float {
        if (!j68.b(l, 0L) && !j68.b(l1, 0L)) {
            val f = ((l shr 32).toInt() - density.w0(4.0f)) / (l1 shr 32).toInt()
            val f2 = ((l and 0xffffffffL).toInt() - density.w0(4.0f)) / (l1 and 0xffffffffL).toInt()
            return listOf(f, f2, 1.3f).min()
        }
        return 1.0f
    }

    /**
     * Replays parsePathData segments onto path using SVG path command letters, where uppercase
     * arguments are absolute and lowercase ones are relative to the current point. fArr carries
     * six floats between segments. currentOp remembers the previous command, so S, s, T and t can
     * decide whether to mirror the earlier control point. Arguments are consumed in groups of the
     * command's stride, so one segment may repeat its command; "L 1 2 3 4" draws two lines.
     */
    fun appendPathData(segments: Array<v4d>, path: Path) {
        // Slots 0–1 hold the current point, 2–3 the last control point, and 4–5 the subpath start.
        // All start at zero, so a leading relative command is measured from the origin.
        val fArr = FloatArray(6)
        // Starting as 'm' means the first S, s, T or t finds no preceding curve and does not
        // mirror a control point.
        var currentOp: Char = 'm'

        for (segment in segments) {
            val op = segment.a
            val values = segment.b
            var currentX = fArr[0]
            var currentY = fArr[1]
            var ctrlX = fArr[2]
            var ctrlY = fArr[3]
            var startX = fArr[4]
            var startY = fArr[5]
            // Stride is the argument count of one command group: 7 for arcs, 6 for cubics, 4 for
            // quadratics and smooth cubics, 1 for H and V. Everything else gets 2, including M, L,
            // T and unknown letters.
            val stride = when (op) {
                'A', 'a' -> 7
                'C', 'c' -> 6
                'H', 'V', 'h', 'v' -> 1
                'Q', 'S', 'q', 's' -> 4
                else -> {
                    // Z and z close the subpath and start a new one at the recorded start. Both
                    // the current point and the control point move there, so the next relative
                    // command is measured from the start. Their argument array is empty, so the
                    // loop below never runs for them.
                    if (op == 'Z' || op == 'z') {
                        path.close()
                        path.moveTo(startX, startY)
                        currentX = startX
                        ctrlX = currentX
                        currentY = startY
                        ctrlY = currentY
                    }
                    2
                }
            }

            // idx advances by stride for each group. The current point is updated after every
            // group, so relative values in the next group are measured from where the previous
            // group ended.
            var idx = 0
            while (idx < values.size) {
                var nextX: Float
                var nextY: Float
                when (op) {
                    'A' -> {
                        // Absolute arc: the end point comes from values 5 and 6, and values 0 to 2
                        // go to v4d.a as given. Values 3 and 4 are passed as booleans that are
                        // true for any nonzero value. Afterwards, the stored control point equals
                        // the end point.
                        v4d.a(path, currentX, currentY, values[idx + 5], values[idx + 6], values[idx], values[idx + 1],
                            values[idx + 2], values[idx + 3] != 0.0f, values[idx + 4] != 0.0f)
                        ctrlX = values[idx + 5]
                        nextY = values[idx + 6]
                        ctrlY = nextY
                        nextX = ctrlX
                    }
                    'C' -> {
                        path.cubicTo(values[idx], values[idx + 1], values[idx + 2], values[idx + 3], values[idx + 4], values[idx + 5])
                        nextX = values[idx + 4]
                        nextY = values[idx + 5]
                        ctrlX = values[idx + 2]
                        ctrlY = values[idx + 3]
                    }
                    'H' -> {
                        nextY = currentY
                        path.lineTo(values[idx], nextY)
                        nextX = values[idx]
                    }
                    'Q' -> {
                        path.quadTo(values[idx], values[idx + 1], values[idx + 2], values[idx + 3])
                        ctrlX = values[idx]
                        ctrlY = values[idx + 1]
                        nextX = values[idx + 2]
                        nextY = values[idx + 3]
                    }
                    'V' -> {
                        nextX = currentX
                        path.lineTo(nextX, values[idx])
                        nextY = values[idx]
                    }
                    'a' -> {
                        // Relative arc: the end point is the current point plus values 5 and 6.
                        // With current point (10, 10) and offsets (5, -2), the arc ends at (15,
                        // 8), which becomes both the new current point and the control point.
                        val endX = values[idx + 5] + currentX
                        val endY = values[idx + 6] + currentY
                        v4d.a(path, currentX, currentY, endX, endY, values[idx], values[idx + 1], values[idx + 2],
                            values[idx + 3] != 0.0f, values[idx + 4] != 0.0f)
                        nextX = currentX + values[idx + 5]
                        nextY = currentY + values[idx + 6]
                        ctrlX = nextX
                        ctrlY = nextY
                    }
                    'c' -> {
                        path.rCubicTo(values[idx], values[idx + 1], values[idx + 2], values[idx + 3], values[idx + 4], values[idx + 5])
                        // The stored control point is the absolute second control point, current
                        // point plus values 2 and 3. S and s mirror this point.
                        ctrlX = values[idx + 2] + currentX
                        ctrlY = values[idx + 3] + currentY
                        currentX += values[idx + 4]
                        currentY += values[idx + 5]
                        nextX = currentX
                        nextY = currentY
                    }
                    'h' -> {
                        path.rLineTo(values[idx], 0.0f)
                        currentX += values[idx]
                        nextX = currentX
                        nextY = currentY
                    }
                    'q' -> {
                        path.rQuadTo(values[idx], values[idx + 1], values[idx + 2], values[idx + 3])
                        ctrlX = values[idx] + currentX
                        ctrlY = values[idx + 1] + currentY
                        currentX += values[idx + 2]
                        currentY += values[idx + 3]
                        nextX = currentX
                        nextY = currentY
                    }
                    'v' -> {
                        path.rLineTo(0.0f, values[idx])
                        currentY += values[idx]
                        nextX = currentX
                        nextY = currentY
                    }
                    'L' -> {
                        path.lineTo(values[idx], values[idx + 1])
                        nextX = values[idx]
                        nextY = values[idx + 1]
                    }
                    'M' -> {
                        nextX = values[idx]
                        nextY = values[idx + 1]
                        // Only the first pair of an M group moves the pen and records the subpath
                        // start. Later pairs in the same segment draw lines, so "M 0 0 10 10" is a
                        // move followed by a line to (10, 10).
                        if (idx > 0) {
                            path.lineTo(nextX, nextY)
                        } else {
                            path.moveTo(nextX, nextY)
                            startX = nextX
                            startY = nextY
                        }
                    }
                    'S' -> {
                        // After a cubic, the first control point is the previous second control
                        // point mirrored through the current point: current (10, 10) with control
                        // (6, 8) gives (14, 12). currentX and currentY are borrowed to hold the
                        // mirrored point and are overwritten with the end point when the group
                        // finishes. After any other command, the current point itself serves as
                        // the first control point.
                        if (currentOp == 'c' || currentOp == 's' || currentOp == 'C' || currentOp == 'S') {
                            currentX = currentX * 2.0f - ctrlX
                            currentY = currentY * 2.0f - ctrlY
                        }
                        path.cubicTo(currentX, currentY, values[idx], values[idx + 1], values[idx + 2], values[idx + 3])
                        ctrlX = values[idx]
                        ctrlY = values[idx + 1]
                        nextX = values[idx + 2]
                        nextY = values[idx + 3]
                    }
                    'T' -> {
                        // Same mirroring for quadratics. The mirrored point is also stored as the
                        // new control point, so a chain of T commands keeps mirroring the previous
                        // one.
                        if (currentOp == 'q' || currentOp == 't' || currentOp == 'Q' || currentOp == 'T') {
                            currentX = currentX * 2.0f - ctrlX
                            currentY = currentY * 2.0f - ctrlY
                        }
                        path.quadTo(currentX, currentY, values[idx], values[idx + 1])
                        nextX = values[idx]
                        nextY = values[idx + 1]
                        ctrlX = currentX
                        ctrlY = currentY
                    }
                    'l' -> {
                        path.rLineTo(values[idx], values[idx + 1])
                        currentX += values[idx]
                        currentY += values[idx + 1]
                        nextX = currentX
                        nextY = currentY
                    }
                    'm' -> {
                        val dx = values[idx]
                        currentX += dx
                        val dy = values[idx + 1]
                        currentY += dy
                        // As with M, only the first pair starts a subpath. Later relative pairs in
                        // the segment are drawn as relative lines.
                        if (idx <= 0) {
                            path.rMoveTo(dx, dy)
                            nextX = currentX
                            startX = nextX
                            nextY = currentY
                            startY = nextY
                        } else {
                            path.rLineTo(dx, dy)
                            nextX = currentX
                            nextY = currentY
                        }
                    }
                    's' -> {
                        val ax: Float
                        val ay: Float
                        // The relative form expresses the mirrored point as an offset, current
                        // point minus previous control point: current (10, 10) with control (6, 8)
                        // gives (4, 2). After a command that is not a cubic, the offset is zero,
                        // which places the first control point on the current point.
                        if (currentOp != 'c' && currentOp != 's' && currentOp != 'C' && currentOp != 'S') {
                            ax = 0.0f
                            ay = 0.0f
                        } else {
                            ay = currentY - ctrlY
                            ax = currentX - ctrlX
                        }
                        path.rCubicTo(ax, ay, values[idx], values[idx + 1], values[idx + 2], values[idx + 3])
                        ctrlX = values[idx] + currentX
                        ctrlY = values[idx + 1] + currentY
                        currentX += values[idx + 2]
                        currentY += values[idx + 3]
                        nextX = currentX
                        nextY = currentY
                    }
                    't' -> {
                        val ax: Float
                        val ay: Float
                        if (currentOp != 'q' && currentOp != 't' && currentOp != 'Q' && currentOp != 'T') {
                            ay = 0.0f
                            ax = 0.0f
                        } else {
                            ax = currentX - ctrlX
                            ay = currentY - ctrlY
                        }
                        // rQuadTo takes the mirrored offset as its control point. The stored
                        // control point is converted back to absolute using the current point
                        // before that point moves; currentY is updated only after ctrlY has been
                        // computed from its old value.
                        path.rQuadTo(ax, ay, values[idx], values[idx + 1])
                        ctrlY = ay + currentY
                        nextX = currentX + values[idx]
                        currentY += values[idx + 1]
                        ctrlX = ax + currentX
                        nextY = currentY
                    }
                    else -> {
                        // Unrecognised letters consume arguments in pairs and leave the current
                        // point unchanged without drawing anything.
                        nextX = currentX
                        nextY = currentY
                    }
                }

                idx += stride
                currentX = nextX
                currentY = nextY
                // currentOp takes this group's letter after each group. Within one segment, a
                // second S group therefore mirrors the first one.
                currentOp = op
            }

            // Writing the state back carries it into the next segment, whose first relative
            // command is measured from this point.
            fArr[0] = currentX
            fArr[1] = currentY
            fArr[2] = ctrlX
            fArr[3] = ctrlY
            fArr[4] = startX
            fArr[5] = startY
            // For segments whose loop never ran, such as Z, this is the only place currentOp
            // changes. A following S or T therefore sees the close command as its predecessor.
            currentOp = segment.a
        }
    }

    /**
     * Returns modifier untouched when f is exactly 0.0. Otherwise f goes to um4.C as its seventh
     * argument, with zeros, nulls, false and the constant 1048319 filling the other arguments.
     */
    fun withAlpha(modifier: wgb, f: Float): wgb {
        if (f == 0.0f) {
            return modifier
        }
        return um4.C(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, f, 0L, null, false, 0L, 0L, 0, 1048319)
    }

    /**
     * Renders at most the first ten children; later ones are dropped without notice. Each child
     * gets a context from translationContext.b(l, idx), so its position among the first ten
     * travels with the parent l38.
     */
    fun addChildViews(views: RemoteViews, translationContext: svj, l: l38, list: ArrayList<uj5>) {
        list.take(10).forEachIndexed { idx, element ->
            addViewElement(views, translationContext.b(l, idx), element)
        }
    }

    /**
     * Tints drawable with color i and redraws view. A null drawable only triggers yea.b with a
     * message. A null view means the tint is applied without invalidating anything.
     */
    fun tintDrawable(i: Int, drawable: Drawable?, view: View?) {
        if (drawable == null) {
            yea.b("Drawable is null, cannot apply a tint")
            return
        }
        // mutate() gives this drawable its own state before tinting. Other drawables loaded from
        // the same resource share that state by default, so without it they would be tinted too.
        drawable.mutate().setTint(i)
        view?.invalidate()
    }

    /**
     * Resolves color attribute i against context's theme and falls back to color resource i2. If
     * the theme lacks the attribute, the call logs through yea.b and returns the fallback color. A
     * zero i, a zero i2 or a null context logs and returns -16777216 without reading resources.
     */
    fun resolveColorFromAttr(i: Int, context: Context?, i2: Int): Int {
        if (i != 0 && context != null && i2 != 0) {
            val typedValue = TypedValue()
            // With resolveRefs set to true, resolveAttribute follows references, so typedValue
            // ends up holding either a resource id or literal data.
            if (!context.theme.resolveAttribute(i, typedValue, true)) {
                yea.b(dp2.j(i, "Resource ", " not found. Resource is either missing or you are using a non-ui context."))
                return context.getColor(i2)
            }
            val resourceId = typedValue.resourceId
            // A resourceId of 0 means the attribute held a literal color, which is read from data.
            // Any other id names a color resource, which is resolved through getColor.
            return if (resourceId == 0) typedValue.data else context.getColor(resourceId)
        }
        yea.b("themeAttributeId, context, and fallbackColorId are required.")
        return -16777216
    }

    /**
     * Builds a display model for one billing product matched to its SubProductItem. Pricing comes
     * from two phases of product.e. firstPaid, the first phase whose a is nonzero, supplies the
     * shown price, its currency and the per-day price. fullPhase, the phase with the largest a,
     * supplies the full price and the period label. When the list is empty or every phase has a ==
     * 0, s3d.i is called with the product id and null is returned.
     */
    fun buildSubscriptionOffer(iwi: SubProductItem, product: BillingProduct): SubscriptionOffer? {
        val phases = product.e
        val firstPaid = phases.firstOrNull { it.a != 0L }
        if (firstPaid == null) {
            s3d.i(product.productId, "No non-zero pricing phase for product ")
            return null
        }
        val currency = firstPaid.b
        // maxBy runs on a list already known to be non-empty, because firstPaid was found in it,
        // so it cannot throw.
        val fullPhase = phases.maxBy { it.a }
        val price = firstPaid.a
        val fullPrice = fullPhase.a
        val fullCurrency = fullPhase.b
        val zone = zob.W(iwi.j)
        val clock = tnb.E()
        // today comes from eqb.Z, given the current y48.a.a() value and the tnb.E() clock. It is
        // the starting point for counting the days in the first paid period.
        val today = eqb.Z(y48.a.a(), clock).a()
        val period = firstPaid.d
        val days = eba.c(today, eba.b(today, rj4(period.i(), period.d(), period.a())), zone.a())
        // days is raised to at least 1, so an empty period cannot cause a division by zero. The
        // division is on Longs and truncates: price 3000 over 7 days gives 428, which is formatted
        // with the first paid phase's currency.
        val perDay = cvb.t(price / days.coerceAtLeast(1L), currency)
        var discount: Int? = iwi.g
        val priceText = cvb.t(price, currency)
        val oldPriceText: String?
        if (product.a()) {
            // When product.a() holds, the discount is derived from the two prices: price 6000
            // against fullPrice 12000 gives 100 - 50 = 50, passed through z3b.b. The crossed-out
            // price is then the full price in its own currency.
            discount = z3b.b(100.0f - price * 100.0f / fullPrice)
            oldPriceText = cvb.t(fullPrice, fullCurrency)
        } else {
            // Otherwise, any configured discount on the item is applied in reverse to show an
            // undiscounted price: price 5000 with discount 50 gives 5000 * 100 / 50 = 10000. With
            // no configured discount there is no old price.
            oldPriceText = if (discount != null) cvb.t((price * 100.0 / (100 - discount)).toLong(), currency) else null
        }
        // Badge precedence is: item e when product.b() holds and e is set; else item f when
        // product.a() holds and f is set; else item d, but only when neither b() nor a() holds. A
        // product with b() true, no e, and a() false therefore ends up with no badge.
        val badge: ck1? = if (product.b() && iwi.e != null) {
            iwi.e
        } else if (product.a() && iwi.f != null) {
            iwi.f
        } else if (!product.b() && !product.a()) {
            iwi.d
        } else {
            null
        }
        val productId = iwi.productId
        val title = fv0.o0(iwi.c)
        // When a badge exists, pn0.O combines it with discount, so the computed or configured
        // percentage reaches the badge.
        val badgeUi = if (badge != null) pn0.O(badge, discount) else null
        val h = iwi.h
        val subtitle = if (h != null) fv0.o0(h) else null
        val b3 = iwi.b
        val i = iwi.i
        val label = if (i != null) mec(fv0.o0(i.a), i.b) else null
        val b4 = product.b()
        val a3 = product.a()
        val fullPriceText = cvb.t(fullPrice, fullCurrency)
        val value = yq1.a.value
        val fullPeriod = fullPhase.d
        val years = fullPeriod.i()
        val months = fullPeriod.d()
        val periodDays = fullPeriod.a()
        // The label uses the largest non-zero unit of fullPhase's period: years, then months, then
        // whole weeks when the day count is a positive multiple of 7, else days. Examples: 1 year
        // gives "year", 3 months give "3 months", 14 days give "2 weeks", 10 days give "10 days",
        // and 0 or 1 day gives "day".
        val periodText = if (years > 0) {
            if (years == 1) "year" else "$years years"
        } else if (months > 0) {
            if (months == 1) "month" else "$months months"
        } else if (periodDays >= 7 && periodDays % 7 == 0) {
            val weeks = periodDays / 7
            if (weeks == 1) "week" else "$weeks weeks"
        } else {
            if (periodDays <= 1) "day" else "$periodDays days"
        }
        // Every phase is listed, including zero-priced ones, each as the toString() of its d
        // value.
        val periods = phases.map { it.d.toString() }
        val k = iwi.k
        return SubscriptionOffer(productId, title, badgeUi, priceText, oldPriceText, subtitle, zone, perDay, b3, label, b4, a3,
            fullPriceText, periodText, value, periods, k)
    }

    /**
     * Turns the purchases response into three lists of PaywallCourse. Input order is kept, and
     * items that lack a required field are dropped silently. Skills and special courses need g and
     * h. PDF books also need f, which becomes their PdfBookExtra. A null e on either course kind
     * becomes 0. PDF books fill the first four constructor slots from d, e, a, b, whereas courses
     * use a, f, d, b.
     */
    fun mapToPaywallData(response: PurchasesItemsResponse): PaywallData {
        val list = ArrayList<PaywallCourse>()
        for (item in response.skillsCourse) {
            val g1 = item.g
            var course: PaywallCourse? = null
            if (g1 != null) {
                val h = item.h
                if (h != null) {
                    course = PaywallCourse(item.a, item.f, item.d, item.b, g1, h, SkillsCourseExtra(item.c, item.e ?: 0))
                }
            }
            if (course != null) {
                list.add(course)
            }
        }
        val list1 = ArrayList<PaywallCourse>()
        for (item in response.specialCourse) {
            val g1 = item.g
            val h = item.h
            val course = if (g1 != null && h != null) {
                PaywallCourse(item.a, item.f, item.d, item.b, g1, h, SpecialCourseExtra(item.c, item.e ?: 0))
            } else {
                null
            }
            if (course != null) {
                list1.add(course)
            }
        }
        val list2 = ArrayList<PaywallCourse>()
        for (item in response.pdfBook) {
            val g1 = item.g
            val h = item.h
            val f = item.f
            val course = if (g1 != null && h != null && f != null) {
                PaywallCourse(item.d, item.e, item.a, item.b, g1, h, PdfBookExtra(f))
            } else {
                null
            }
            if (course != null) {
                list2.add(course)
            }
        }
        return PaywallData(list, list1, list2)
    }

    /**
     * Forms the key by prefixing s, which is appended as given with no trimming or case change.
     */
    fun getLessonIconKey(s: String): String {
        return "LessonIconType_" + s
    }

    /**
     * Pairs each item with the first product carrying the same productId and keeps the offers that
     * buildSubscriptionOffer returns. The result follows the order of list. Items with no matching
     * product, or whose product has no nonzero phase, are left out. Each item scans list2 from the
     * start, so the work grows with the product of the two sizes.
     */
    fun combineProductsWithDetails(list: List<SubProductItem>, list2: List<BillingProduct>): ArrayList<SubscriptionOffer> {
        val arrayList = ArrayList<SubscriptionOffer>()
        for (next in list) {
            val product = list2.firstOrNull { it.productId == next.productId }
            val offer = if (product != null) buildSubscriptionOffer(next, product) else null
            if (offer != null) arrayList.add(offer)
        }
        return arrayList
    }

    /**
     * Returns at once when running on the main looper's thread. On any other thread it calls sc5.p
     * with a message.
     */
    fun ensureMainThread() {
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            return
        }
        sc5.p("Not on main thread!")
    }

    /**
     * Combines alignment.a and alignment.b into one gravity value by OR-ing a horizontal code with
     * a vertical code. Zero keeps the defaults 8388611 and 48; 2 and 1 select the other two values
     * on each axis. Any other number logs a warning under the GlanceAppWidget tag and keeps the
     * default. Example: a = 2 and b = 1 give 8388613 or 16, which is 8388629.
     */
    fun toGravity(alignment: d60): Int {
        val horizontal = alignment.a
        var i = 8388611
        if (horizontal != 0) {
            if (horizontal == 2) {
                i = 8388613
            } else if (horizontal == 1) {
                i = 1
            } else {
                Log.w("GlanceAppWidget", "Unknown horizontal alignment: " + b60.b(horizontal))
            }
        }
        val vertical = alignment.b
        var i1 = 48
        if (vertical != 0) {
            if (vertical == 2) {
                i1 = 80
            } else if (vertical == 1) {
                i1 = 16
            } else {
                Log.w("GlanceAppWidget", "Unknown vertical alignment: " + c60.b(vertical))
            }
        }
        return i or i1
    }

    /**
     * Formats a millisecond count as minutes and two-digit seconds, using the xd5 and ud5 helpers.
     */
    fun formatMinutesSeconds(l: Long): String {
        val duration = xd5.f(l, zd5.MILLISECONDS)
        val minutes = ud5.l(duration, zd5.MINUTES)
        // Only seconds are reduced modulo 60. Minutes are not wrapped into hours, so the minute
        // part can exceed 59.
        val seconds = ud5.l(duration, zd5.SECONDS) % 60L
        // Locale.US keeps the digits ASCII whatever the device locale is. %02d pads the seconds,
        // so 5 prints as 05.
        return String.format(Locale.US, "%01d:%02d", minutes, seconds)
    }

    /**
     * Copies card into a j8e, passing each text field through a lookup with s: c through co0.d0
     * when present, and each item's a through qx0.K. g7e items with a non-null b become d8e
     * carrying that b. g7e items without b, and all i7e, j7e and h7e items, become c8e. Any other
     * item type calls g92.b() and makes the whole result null.
     */
    fun bindCardValues(card: f8e, s: String): j8e? {
        val a = card.a
        val b = card.b
        val c1 = card.c
        val dk = if (c1 != null) co0.d0(c1, s) else null
        val list = card.d.map { item ->
            when (item) {
                is g7e -> {
                    val b1 = item.b
                    val a1 = item.a
                    if (b1 != null) d8e(qx0.K(a1, s), b1) else c8e(qx0.K(a1, s))
                }
                is i7e -> c8e(qx0.K(item.a, s))
                is j7e -> c8e(qx0.K(item.a, s))
                is h7e -> c8e(qx0.K(item.a, s))
                else -> {
                    // map is inline, so this return leaves bindCardValues itself, not just the
                    // lambda. Items already mapped are discarded.
                    g92.b()
                    return null
                }
            }
        }
        return j8e(a, b, dk, list, card.e, card.f, card.h, card.i)
    }

    /**
     * Writes one element, and recursively its children, into views. vj5, zj5 and wj5 become
     * containers whose children go through addChildViews, which caps them at ten. ck5, bk5 and yj5
     * become single views. ak5 contributes no view itself and renders its one child in place.
     * Apart from the ak5 case, each branch that succeeds passes the created view to kv0.a. Unknown
     * element types report through g92.d and add nothing.
     */
    fun addViewElement(views: RemoteViews, translationContext: svj, element: uj5) {
        val radioGroupMarker = ao5.T
        if (element is vj5) {
            val children = element.b
            val size = children.size
            val alignment = element.d
            // The box gets both alignment axes, wrapped as b60 and c60, when zz8.b creates it.
            val l = zz8.b(views, translationContext, d09.Box, size, element.c, b60(alignment.a), c60(alignment.b))
            kv0.a(translationContext, views, element.c, l)
            for (child in children) {
                // Before rendering, each child is handed m60(element.d) through child.a().d(...)
                // and child.b(...), so the box's alignment reaches the children.
                child.b(child.a().d(m60(element.d)))
            }
            addChildViews(views, translationContext, l, children)
            return
        }
        if (element is zj5) {
            // The radio variant requires API 31 or higher. On older releases, a row marked with
            // radioGroupMarker is built as a plain Row.
            val layoutType = if (Build.VERSION.SDK_INT >= 31 && element.c.c(radioGroupMarker)) d09.RadioRow else d09.Row
            val children = element.b
            val l = zz8.b(views, translationContext, layoutType, children.size, element.c, null, c60(element.e))
            // In a row, element.d fills the horizontal slot of d60 and element.e fills the
            // vertical one. The same element.e goes to zz8.b wrapped as c60.
            views.setInt(l.a, "setGravity", toGravity(d60(element.d, element.e)))
            // The container's c field goes to kv0.a together with the context returned by
            // svj.a(translationContext, ..., 28671). The children receive the original
            // translationContext.
            kv0.a(svj.a(translationContext, 0, null, null, null, 0L, null, 28671), views, element.c, l)
            addChildViews(views, translationContext, l, children)
            if (element.c.c(radioGroupMarker) && !children.isEmpty()) {
                for (child in children) {
                }
            }
        } else if (element is wj5) {
            val layoutType = if (Build.VERSION.SDK_INT >= 31 && element.c.c(radioGroupMarker)) d09.RadioColumn else d09.Column
            val children = element.b
            val l = zz8.b(views, translationContext, layoutType, children.size, element.c, b60(element.e), null)
            // In a column the two fields swap roles: element.e is the horizontal value, also given
            // to zz8.b as b60, and element.d is the vertical one.
            views.setInt(l.a, "setGravity", toGravity(d60(element.e, element.d)))
            kv0.a(svj.a(translationContext, 0, null, null, null, 0L, null, 28671), views, element.c, l)
            addChildViews(views, translationContext, l, children)
            if (element.c.c(radioGroupMarker) && !children.isEmpty()) {
                for (child in children) {
                }
            }
        } else {
            var adjustBounds = false
            if (element is ck5) {
                val l = zz8.c(views, translationContext, d09.Text, null)
                val viewId = l.a
                views.setInt(viewId, "setMaxLines", 0)
                views.setTextViewText(viewId, null)
                kv0.a(translationContext, views, null, l)
                return
            }
            if (element is bk5) {
                val l = zz8.c(views, translationContext, d09.Frame, element.a)
                kv0.a(translationContext, views, element.a, l)
                return
            }
            if (element is yj5) {
                // wo0.R chooses between the two image layouts. The image source must be either an
                // eg0 resource id or a js1 bitmap.
                val l = zz8.c(views, translationContext, if (wo0.R(element)) d09.ImageFitDecorative else d09.ImageFit, element.a)
                val viewId = l.a
                val provider = element.b
                if (provider is eg0) {
                    views.setImageViewResource(viewId, provider.a)
                } else {
                    // Any other provider reports through sc5.q and returns before kv0.a, the color
                    // filter and the bounds flag are applied.
                    if (provider !is js1) {
                        sc5.q("An unsupported ImageProvider type was used.")
                        return
                    }
                    views.setImageViewBitmap(viewId, provider.a)
                }
                val colorFilter = element.c
                if (colorFilter != null) {
                    // Only qpj filters are handled. On API 31 and above the tint goes through
                    // qv7.a.a; below it, the ff3.f0 value of tint.a is set through setColorFilter.
                    if (colorFilter !is qpj) {
                        sc5.q("An unsupported ColorFilter was used.")
                        return
                    }
                    val tint = colorFilter.a
                    if (Build.VERSION.SDK_INT >= 31) {
                        qv7.a.a(translationContext, views, tint, viewId)
                    } else {
                        views.setInt(viewId, "setColorFilter", ff3.f0(tint.a))
                    }
                }
                kv0.a(translationContext, views, element.a, l)
                // setAdjustViewBounds is true when the width modifier found under xl0.T holds
                // n55.a, or, failing that, when the height modifier under xl0.U does.
                val widthModifier = element.a.a(null, xl0.T) as r3l?
                val width = widthModifier?.a
                val fill = n55.a
                if (width != fill) {
                    val heightModifier = element.a.a(null, xl0.U) as gk7?
                    if (heightModifier?.a == fill) {
                        adjustBounds = true
                    }
                } else {
                    adjustBounds = true
                }
                views.setBoolean(viewId, "setAdjustViewBounds", adjustBounds)
                return
            }
            if (element !is ak5) {
                g92.d(element.javaClass.canonicalName, "Unknown element type ")
                return
            }
            val children = element.b
            // require throws IllegalArgumentException with this message when there are two or more
            // children. Zero children render nothing.
            require(children.size <= 1) {
                "Size boxes can only have at most one child " + children.size + ". The normalization of the composition tree failed."
            }
            val child = children.firstOrNull()
            if (child != null) {
                // The child is written into the same views and context, so an ak5 adds no view
                // level of its own.
                addViewElement(views, translationContext, child)
            }
        }
    }

    /**
     * Builds the RemoteViews for root's children. When the children are not all ak5, there must be
     * exactly one child, and it is rendered once. Otherwise every ak5 child is rendered at its own
     * size, and the results are combined according to the first child's d mode. gqh expects
     * exactly one result. fqh.a builds a size map on API 31+ and falls back to one or two views
     * below that. Any other mode ends in g92.b() and null.
     */
    fun buildRemoteViews(
        context: Context,
        i: Int,
        root: g3g,
        ay: ay8,
        i2: Int,
        name: ComponentName
    ): RemoteViews? {
        // Builds the root context. Layout direction 1 is Configuration's right-to-left value. New
        // AtomicInteger, l38 and AtomicBoolean instances are created on every call.
        val translationContext = svj(context, i, context.resources.configuration.layoutDirection == 1, ay, -1,
            false, AtomicInteger(1), l38(), AtomicBoolean(false), 9205357640488583168L, -1,
            false, null, name)
        val children = root.b
        if (children.any { it !is ak5 }) {
            // single() throws unless root holds exactly one child, so a multi-child tree that
            // contains a non-ak5 child fails here.
            val child = children.single()
            val created = zz8.a(translationContext, child.a(), i2)
            val views = created.a
            val childContext = translationContext.b(created.b, 0)
            addViewElement(views, svj.a(childContext, 0, AtomicInteger(1), null, AtomicBoolean(false), 0L, null, 32447), child)
            return views
        }
        // Only the first child's mode is read. Every child is an ak5 at this point, so the casts
        // hold. An empty child list also reaches this line, and first() then throws.
        val mode = (children.first() as ak5).d
        val list = children.map { child ->
            val size = (child as ak5).c
            val created = zz8.a(translationContext, child.a(), i2)
            val views = created.a
            val childContext = translationContext.b(created.b, 0)
            // Each size gets new AtomicInteger and AtomicBoolean instances, and its own size value
            // goes into the context built by svj.a.
            addViewElement(views, svj.a(childContext, 0, AtomicInteger(1), null, AtomicBoolean(false), size, null, 31935), child)
            // The key is a SizeF built from p95.b and p95.a of the packed size, in that order.
            SizeF(p95.b(size), p95.a(size)) to views
        }
        if (mode is gqh) {
            return list.single().second
        }
        if (mode == fqh.a) {
            // On API 31+ the pairs go to ap0.a.a as a map. toMap keeps the last view for any
            // repeated SizeF.
            if (Build.VERSION.SDK_INT >= 31) {
                return ap0.a.a(list.toMap())
            }
            // Below API 31, only one view is supported, or two views that become the
            // RemoteViews(landscape, portrait) pair with the first list entry as landscape. Other
            // counts report through sc5.q and return null.
            if (list.size != 1 && list.size != 2) {
                sc5.q("unsupported views size")
                return null
            }
            val list1 = list.map { it.second }
            val size = list1.size
            if (size != 1) {
                if (size == 2) {
                    return RemoteViews(list1[0], list1[1])
                }
                sc5.q("There must be between 1 and 2 views.")
                return null
            }
            return list1[0]
        }
        // Any mode other than gqh or fqh.a calls g92.b() and returns null.
        g92.b()
        return null
    }

    /**
     * Keeps an ordered list of keyed entries that only grows, and renders all of them in one
     * layout node, each entry through its own content lambda built with pdb. The remembered zx5
     * holds the last target in a and the xx5 entries in b; after layout setup it also holds the
     * tb5.C value in c. When target differs from a, the entries are rebuilt from their current
     * keys plus target, ordered by g1a.a. This method only adds keys and never removes one.
     */
    fun AnimatedItemList(target: nxh, modifier: wgb, content: zb3, composer: d27, changed: Int) {
        composer.g0(1354335728)
        var dirty: Int
        // A slot's bits are computed only when changed leaves them zero; otherwise the caller's
        // value is kept. For target, bit 8 of changed decides whether composer.f or composer.h
        // does the comparison. A true result stores 4, and a false result stores 2.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composer.f(target) else composer.h(target)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(content)) 256 else 128)
        }
        // (dirty and 0x93) equals 146 only when bit 0 is clear and all three slots hold their
        // false codes 2, 16 and 128. Any true comparison, such as 4 in the first slot, makes the
        // second argument true. When composer.U returns false, only composer.X() runs.
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            var cached = composer.P()
            // a starts as a fresh Any() rather than a target value, so the first pass normally
            // builds the entries.
            if (cached === of3.a) {
                val created = zx5()
                cached = created
                created.a = Any()
                created.b = ArrayList()
                composer.o0(cached)
            }
            val state = cached as zx5
            val stateKey = zvb.y(7, composer)
            val current = state.a
            val items = state.b
            // Each branch pairs composer.e0 with composer.q(false) under its own number. Only this
            // branch rebuilds the entries.
            if (target != current) {
                composer.e0(93279711)
                state.a = target
                val keys = ArrayList<nxh>(items.size)
                val size = items.size
                for (index in 0 until size) {
                    keys.add((items[index] as xx5).a as nxh)
                }
                val allKeys = keys.toMutableList()
                // target is appended only when absent, so returning to an earlier target keeps one
                // entry per key.
                if (!allKeys.contains(target)) {
                    allKeys.add(target)
                }
                items.clear()
                // Existing content lambdas are discarded and recreated for every key, each
                // capturing the new target and the full key list.
                val ordered = g1a.a(allKeys)
                val orderedSize = ordered.size
                for (index in 0 until orderedSize) {
                    val itemKey = ordered[index] as nxh
                    items.add(xx5(itemKey, kdg.c0(-1032415134, pdb(itemKey, target, allKeys, state, stateKey, 1), composer)))
                }
                composer.q(false)
            } else {
                composer.e0(95881138)
                composer.q(false)
            }
            val measurePolicy = n02.c(m2g.c, false)
            val keyHash = tb5.A(composer)
            val locals = composer.l()
            val nodeModifier = tjh.M0(composer, modifier)
            composer.i0()
            // composer.S selects composer.k(xy8.y0) or composer.r0() before fkj.j sets the node's
            // measure policy, locals and modifier. The same sequence recurs in the later layouts.
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, measurePolicy, iq7.f)
            fkj.j(composer, locals, iq7.e)
            val setKeyHash = iq7.i
            // The key hash is written when composer.S is true or when the stored value differs
            // from keyHash.
            if (composer.S || composer.P() != keyHash) {
                ez3.o(keyHash, composer, keyHash, setKeyHash)
            }
            fkj.j(composer, nodeModifier, iq7.d_2)
            state.c = tb5.C(composer)
            composer.e0(-1757732554)
            val count = items.size
            for (index in 0 until count) {
                val entry = items[index] as xx5
                val entryKey = entry.a as nxh
                val entryContent = entry.b
                // Each entry's content runs between composer.b0(-1515535286, entryKey) and
                // composer.q(false). It is wrapped with rde(27, content, entryKey) and called with
                // 6 as its changed value.
                composer.b0(-1515535286, entryKey)
                entryContent.invoke(kdg.c0(2017516783, rde(27, content, entryKey), composer), composer, 6)
                composer.q(false)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            // beh captures the original changed value, not dirty, together with the three
            // arguments.
            scope.d = beh(target, modifier, content, changed, 4)
        }
    }

    /**
     * Draws the plan footer in one of two forms, chosen by state.f. uwb.a gives a card listing
     * state.i's lessons and a button built from onClick. vwb.a and wwb.a give a titled list with a
     * duration estimate, hint text and a second button that also uses the tz1 from oqe.a. Any
     * other state.f throws the q8j.r result. The footer is built from tgb.a rather than the
     * modifier argument, and tgb.a is what the scope stores after a full pass.
     */
    fun PlanFooter(modifier: wgb, state: izb, onClick: Function1<*, *>, composer: d27, changed: Int) {
        val alignCenter = m2g.U
        composer.g0(-683204571)
        // changed or 6 marks the modifier slot as given. Only state and onClick, which composer.h
        // compares on every call, can make the 0x93 test differ from 146.
        val dirty = changed or 6 or (if (composer.h(state)) 32 else 16) or (if (composer.h(onClick)) 256 else 128)
        val usedModifier: wgb
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            val scroller = composer.j(oqe.a) as tz1
            val lessons = state.i
            val sizeChanged = composer.d(lessons.size)
            var cached = composer.P()
            val empty = of3.a
            // minutes is remembered and recomputed only when composer.d reports that lessons.size
            // changed. It is anf.c applied to lessons.size * 5 with 5 and 20, so three lessons
            // pass 15.
            if (sizeChanged || cached === empty) {
                cached = anf.c(lessons.size * 5, 5, 20)
                composer.o0(cached)
            }
            val minutes = (cached as Number).toInt()
            val base = tgb.a
            val footerModifier = ff3.d0(tjh.Q0(eqh.d(base, 1.0f), 15.0f, 0.0f, 2), "MyPlanNewFooter")
            val alignStart = m2g.T
            val arrangementTop = fw0.c
            val columnPolicy = c73.a(arrangementTop, alignStart, composer, 0)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = tjh.M0(composer, footerModifier)
            composer.i0()
            val inserting = composer.S
            val factory = xy8.y0
            if (inserting) {
                composer.k(factory)
            } else {
                composer.r0()
            }
            val setMeasurePolicy = iq7.f
            fkj.j(composer, columnPolicy, setMeasurePolicy)
            val setLocals = iq7.e
            fkj.j(composer, locals, setLocals)
            val setKeyHash = iq7.i
            fkj.j(composer, keyHash, setKeyHash)
            fkj.h(composer)
            val setModifier = iq7.d_2
            fkj.j(composer, nodeModifier, setModifier)
            val footerState = state.f
            val buttonType = l42.a
            // The uwb.a branch draws every lesson with osb.j inside a card, then a button tagged
            // MyPlanNewNextLessonsButton whose callback is oxa(28, onClick).
            if (footerState == uwb.a) {
                composer.e0(241068491)
                val cardModifier = ez3.g(20.0f, eqh.d(base, 1.0f), y63.g0, 15.0f)
                val cardPolicy = c73.a(arrangementTop, alignStart, composer, 0)
                val cardKeyHash = composer.T.hashCode()
                val cardLocals = composer.l()
                val cardNodeModifier = tjh.M0(composer, cardModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, cardPolicy, setMeasurePolicy)
                fkj.j(composer, cardLocals, setLocals)
                dp2.w(cardKeyHash, composer, setKeyHash, composer)
                fkj.j(composer, cardNodeModifier, setModifier)
                composer.e0(-568948125)
                val size = lessons.size
                for (index in 0 until size) {
                    osb.j(lessons[index] as n26, composer, 0)
                }
                composer.q(false)
                tjh.Q(composer, eqh.e(base, 10.0f))
                val buttonModifier = ff3.d0(om7(alignCenter), "MyPlanNewNextLessonsButton")
                val text = um4.V(2131953174, composer)
                val style = o42(buttonType, null, 6)
                // (dirty and 0x380) == 256 means the onClick slot compared true. The cached
                // oxa(28, onClick) is therefore replaced only when onClick changed or nothing is
                // cached yet.
                val invalid = (dirty and 0x380) == 256
                var onNext = composer.P()
                if (invalid || onNext === empty) {
                    onNext = oxa(28, onClick)
                    composer.o0(onNext)
                }
                l31.o(text, style, buttonModifier, false, false, false, onNext as Function0<*>, false, false, 0L, null, null,
                    composer, 0, 0, 4024)
                composer.q(true)
                composer.q(false)
            } else {
                // Only vwb.a and wwb.a reach the second layout; any other state throws here
                // instead of being drawn.
                if (footerState != vwb.a && footerState != wwb.a) {
                    throw q8j.r(146325768, composer, false)
                }
                composer.e0(242445852)
                val key = Unit
                val clickChanged = dirty and 0x380
                val invalid = clickChanged == 256
                var effect = composer.P()
                // The effect's key is Unit, so the key itself never changes. Only a new rv(15,
                // null, onClick), created when onClick changed, replaces the remembered value
                // passed to l31.j.
                if (invalid || effect === empty) {
                    effect = rv(15, null, onClick)
                    composer.o0(effect)
                }
                l31.j(composer, key, effect as Function2<*, *, *>)
                val widthModifier = eqh.d(base, 1.0f)
                val layout = state.c
                val background: wgb
                // state.c selects the content background. xu3.a leaves tgb.a as it is. yu3.a adds
                // y63.g0 with a weg.a(20.0f) shape through n32.h, followed by tjh.O0 with 15. Any
                // other value calls g92.b() and returns at once.
                if (layout == xu3.a) {
                    background = base
                } else {
                    if (layout != yu3.a) {
                        g92.b()
                        return
                    }
                    background = tjh.O0(n32.h(base, y63.g0, weg.a(20.0f)), 15.0f)
                }
                val contentModifier = widthModifier.M(background)
                val contentPolicy = c73.a(arrangementTop, alignStart, composer, 0)
                val contentKeyHash = composer.T.hashCode()
                val contentLocals = composer.l()
                val contentNodeModifier = tjh.M0(composer, contentModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, contentPolicy, setMeasurePolicy)
                fkj.j(composer, contentLocals, setLocals)
                dp2.w(contentKeyHash, composer, setKeyHash, composer)
                fkj.j(composer, contentNodeModifier, setModifier)
                val rowModifier = eqh.d(base, 1.0f)
                val alignCenterVertically = m2g.P
                val rowPolicy = nfg.a(fw0.a, alignCenterVertically, composer, 48)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowNodeModifier = tjh.M0(composer, rowModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, rowPolicy, setMeasurePolicy)
                fkj.j(composer, rowLocals, setLocals)
                dp2.w(rowKeyHash, composer, setKeyHash, composer)
                fkj.j(composer, rowNodeModifier, setModifier)
                val titleModifier = ff3.d0(base, "MyPlanNewFooterTitleText")
                val title = um4.V(2131952689, composer)
                val typography = b4k.b
                eij.a(title, titleModifier, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.j(typography) as w3k).f, composer, 48, 0, 131068)
                tjh.Q(composer, e09(1.0f, true))
                val durationModifier = ff3.d0(base, "MyPlanNewFooterDurationText")
                val duration = ehh.i("~", um4.W(2131953117, arrayOf<Any>(minutes), composer))
                val durationStyle = (composer.j(typography) as w3k).o
                eij.a(duration, durationModifier, y63.M, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle,
                    composer, 48, 0, 131064)
                ez3.q(composer, true, base, 20.0f, composer)
                composer.e0(-2127617460)
                val size = lessons.size
                for (index in 0 until size) {
                    osb.j(lessons[index] as n26, composer, 0)
                }
                ez3.q(composer, false, base, 15.0f, composer)
                val hintModifier = ff3.d0(eqh.d(base, 1.0f), "MyPlanNewFooterHintText")
                val hint = um4.V(2131952686, composer)
                val hintStyle = (composer.j(b4k.b) as w3k).o
                eij.a(hint, hintModifier, y63.M, null, 0L, 0L, null, fbj(3), 0L, 0, false, 0, 0, null, hintStyle, composer,
                    48, 0, 130040)
                tjh.Q(composer, eqh.e(base, 15.0f))
                val buttonModifier = ff3.d0(om7(alignCenter), "MyPlanNewJumpTomorrowButton")
                val text = um4.V(2131952685, composer)
                val style = p42(buttonType, null, null, 6)
                // The jump button's callback depends on both onClick and scroller, so it is
                // rebuilt when either one changes.
                val buttonInvalid = (clickChanged == 256) or composer.f(scroller)
                var onJump = composer.P()
                if (buttonInvalid || onJump === empty) {
                    onJump = eyb(onClick, scroller, 0)
                    composer.o0(onJump)
                }
                l31.o(text, style, buttonModifier, false, false, false, onJump as Function0<*>, false, false, 0L, null, null,
                    composer, 0, 0, 4024)
                composer.q(true)
                composer.q(false)
            }
            jy8.y(base, 15.0f, composer, true)
            // usedModifier records tgb.a after a full pass and the given modifier after a skipped
            // one. rwb captures whichever applies.
            usedModifier = base
        } else {
            composer.X()
            usedModifier = modifier
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = rwb(usedModifier, state, onClick, changed, 1)
        }
    }

    /**
     * Shows a fixed-size placeholder when s2 is empty; otherwise it shows a rounded, clickable
     * card of the same size that displays s. s2 only decides the branch, and its text is never
     * displayed.
     */
    fun OptionalTextCard(modifier: wgb, s: String, s2: String, onClick: Function0<*>, composer: d27, changed: Int) {
        composer.g0(109563825)
        // All four slots are filled from comparisons regardless of changed: 4/2 for modifier,
        // 32/16 for s, 256/128 for s2 and 2048/1024 for onClick.
        val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(s)) 32 else 16) or
            (if (composer.f(s2)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024)
        // 0x493 picks bit 0 and the low bit of each of the four slots. The result equals 1170 only
        // when every slot holds its false code.
        if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
            if (s2.length == 0) {
                composer.e0(-159076345)
                n02.a(n32.h(eqh.e(eqh.o(modifier, 100.0f), 115.0f), (composer.j(y63.a) as w63).c, n32.e), composer, 0)
                composer.q(false)
            } else {
                composer.e0(-158819944)
                val sized = eqh.e(eqh.o(a83.g(modifier, weg.a(5.0f)), 100.0f), 115.0f)
                val indication = pbg.b(0.0f, 2, y53.b(0.05f, (composer.j(y63.a) as w63).a), true)
                val cached = composer.P()
                // The remembered value is used when present; otherwise dp2.g(composer) supplies
                // one.
                val interactionSource = (if (cached === of3.a) dp2.g(composer) else cached) as ymb
                val cardModifier = tjh.O0(d32.j(sized, interactionSource, indication, false, 0L, onClick, 60), 5.0f)
                val alignCenter = m2g.U
                val columnPolicy = c73.a(fw0.e, alignCenter, composer, 54)
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val nodeModifier = tjh.M0(composer, cardModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(xy8.y0)
                } else {
                    composer.r0()
                }
                fkj.j(composer, columnPolicy, iq7.f)
                fkj.j(composer, locals, iq7.e)
                fkj.j(composer, keyHash, iq7.i)
                fkj.h(composer)
                fkj.j(composer, nodeModifier, iq7.d_2)
                // ((dirty shr 3) and 0xe) moves s's slot code into the first slot for kqb.a, so 32
                // becomes 4 and 16 becomes 2. 0x30 marks kqb.a's second slot as already known.
                kqb.a(s, null, null, null, null, null, composer, ((dirty shr 3) and 0xe) or 0x30, 0, 2044)
                composer.q(true)
                composer.q(false)
            }
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = c81(changed, 2, modifier, s, s2, onClick)
        }
    }

    /**
     * Hosts surface through SurfaceWithCallbacks, with callbacks chosen by i. For i == 1, the
     * create callback receives a remembered state holder, and a release callback is built from a
     * remembered coroutine scope and that holder. For i == 2, fixed czd, dzd and ezd callbacks are
     * used, and SurfaceWithCallbacks supplies its own release. Any other i reports through sc5.q
     * and returns before the scope is updated.
     */
    fun SurfaceByType(surface: cyd, modifier: wgb, i: Int, composer: d27, changed: Int) {
        composer.g0(12998269)
        val dirty = (if (composer.h(surface)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            val empty = of3.a
            if (i != 1) {
                if (i != 2) {
                    composer.e0(-393496186)
                    composer.q(false)
                    sc5.q(dp2.i(i, "Unrecognized surface type: "))
                    return
                }
                composer.e0(-393503123)
                var onCreate = composer.P()
                if (onCreate === empty) {
                    onCreate = czd.a
                    composer.o0(onCreate)
                }
                val function = (onCreate as lm8) as Function1<*, *>
                var onAttach = composer.P()
                if (onAttach === empty) {
                    onAttach = dzd.a
                    composer.o0(onAttach)
                }
                val function1 = (onAttach as lm8) as Function2<*, *, *>
                var onDetach = composer.P()
                if (onDetach === empty) {
                    onDetach = ezd.a
                    composer.o0(onDetach)
                }
                // 0x6d80 fills SurfaceWithCallbacks's three callback slots (masks 0x180, 0xc00 and
                // 0x6000), so it skips comparing them. In this branch those callbacks are
                // remembered once and reused. The final 32 sets the defaults bit for the release
                // parameter.
                SurfaceWithCallbacks(surface, modifier, function, function1, (onDetach as lm8) as Function2<*, *, *>, null,
                    composer, (dirty and 0xe) or 0x6d80 or (dirty and 0x70), 32)
                composer.q(false)
            } else {
                composer.e0(684642547)
                var cachedState = composer.P()
                if (cachedState === empty) {
                    cachedState = kdg.Y(null)
                    composer.o0(cachedState)
                }
                val surfaceState = cachedState as bob
                var onCreate = composer.P()
                if (onCreate === empty) {
                    onCreate = cad(surfaceState, 20)
                    composer.o0(onCreate)
                }
                val function = onCreate as Function1<*, *>
                var cachedScope = composer.P()
                if (cachedScope === empty) {
                    cachedScope = l31.A(EmptyCoroutineContext, composer)
                    composer.o0(cachedScope)
                }
                val coroutineScope = cachedScope as oz3
                // The scope is remembered, so the release callback is rebuilt only when composer.h
                // reports a different scope object.
                val scopeChanged = composer.h(coroutineScope)
                var onRelease = composer.P()
                if (scopeChanged || onRelease === empty) {
                    onRelease = xya(18, coroutineScope, surfaceState)
                    composer.o0(onRelease)
                }
                val function1 = onRelease as Function1<*, *>
                var onAttach = composer.P()
                if (onAttach === empty) {
                    onAttach = azd.a
                    composer.o0(onAttach)
                }
                val function2 = (onAttach as lm8) as Function2<*, *, *>
                var onDetach = composer.P()
                if (onDetach === empty) {
                    onDetach = bzd.a
                    composer.o0(onDetach)
                }
                SurfaceWithCallbacks(surface, modifier, function, function2, (onDetach as lm8) as Function2<*, *, *>,
                    function1, composer, (dirty and 0xe) or 0x6d80 or (dirty and 0x70), 0)
                composer.q(false)
            }
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = s39(surface, modifier, i, changed)
        }
    }

    /**
     * Creates a view through hy7.b. Once viewState holds that view, it registers two effects tied
     * to surface and the view: plb with the release callback through l31.e, and od9 with function2
     * and function3 through l31.l. When bit 0x20 of defaults is set, the function4 argument is
     * replaced on a full pass by a remembered fcd(24).
     */
    fun SurfaceWithCallbacks(
        surface: cyd,
        modifier: wgb,
        function: Function1<*, *>,
        function2: Function2<*, *, *>,
        function3: Function2<*, *, *>,
        function4: Function1<*, *>?,
        composer: d27,
        changed: Int,
        defaults: Int
    ) {
        composer.g0(25948461)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(surface)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(function)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(function2)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(function3)) 16384 else 8192)
        }
        // When the default is in use, the release slot is forced to its known code 0x30000, so
        // function4 is not compared.
        val releaseDefaulted = defaults and 0x20
        var onRelease: Function1<*, *>?
        if (releaseDefaulted != 0) {
            dirty = dirty or 0x30000
            onRelease = function4
        } else if ((0x30000 and changed) == 0) {
            onRelease = function4
            dirty = dirty or (if (composer.h(function4)) 131072 else 65536)
        } else {
            onRelease = function4
        }
        val z = true
        // 0x12493 covers bit 0 and the low bit of six slots. 74898 is the pattern in which all six
        // hold their false codes.
        if (composer.U(dirty and 1, (0x12493 and dirty) != 74898)) {
            val empty = of3.a
            if (releaseDefaulted != 0) {
                var defaultRelease = composer.P()
                if (defaultRelease === empty) {
                    defaultRelease = fcd(24)
                    composer.o0(defaultRelease)
                }
                onRelease = defaultRelease as Function1<*, *>
            }
            var cachedView = composer.P()
            if (cachedView === empty) {
                cachedView = kdg.Y(null)
                composer.o0(cachedView)
            }
            val viewState = cachedView as bob
            // The factory is rebuilt only when the function slot equals 256. A caller that passes
            // 0x180 in that slot, as SurfaceByType does, keeps the first factory.
            val factoryInvalid = (dirty and 0x380) == 256
            var factory = composer.P()
            if (factoryInvalid || factory === empty) {
                factory = xvb(21, function)
                composer.o0(factory)
            }
            val viewFactory = factory as Function1<*, *>
            var reset = composer.P()
            if (reset === empty) {
                reset = fcd(25)
                composer.o0(reset)
            }
            val onReset = reset as Function1<*, *>
            var update = composer.P()
            if (update === empty) {
                update = cad(viewState, 21)
                composer.o0(update)
            }
            hy7.b(viewFactory, modifier, onReset, null, update as Function1<*, *>, composer, (dirty and 0x70) or 0x6180, 8)
            // While viewState holds null, no effects are registered on this pass. The two branches
            // open and close groups under neighbouring numbers.
            val value = viewState.value as View?
            if (value == null) {
                composer.e0(-63030198)
                composer.q(false)
            } else {
                composer.e0(-63030197)
                // The release effect is rebuilt when surface or the view compares true, or when
                // the release slot equals 131072.
                val releaseInvalid = composer.h(surface) or ((0x70000 and dirty) == 131072) or composer.h(value)
                var releaseEffect = composer.P()
                if (releaseInvalid || releaseEffect === empty) {
                    releaseEffect = plb(surface, onRelease, value, 7)
                    composer.o0(releaseEffect)
                }
                l31.e(value, surface, releaseEffect as Function1<*, *>, composer)
                // The attach effect is rebuilt when surface or the view compares true, or when
                // either callback slot holds its true code: 16384 for function3, 2048 for
                // function2.
                val attachInvalid = composer.h(surface) or composer.h(value) or ((0xe000 and dirty) == 16384) or
                    (if ((dirty and 0x1c00) != 2048) false else z)
                var attachEffect = composer.P()
                val view: View
                if (!attachInvalid && attachEffect !== empty) {
                    view = value
                } else {
                    view = value
                    val created = od9(surface, view, function2, function3, null, 14)
                    composer.o0(created)
                    attachEffect = created
                }
                l31.l(view, surface, attachEffect as Function2<*, *, *>, composer)
                composer.q(false)
            }
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = zyd(surface, modifier, function, function2, function3, onRelease, changed, defaults)
        }
    }

    /**
     * Wraps SectionCard with a fixed title resource and content built from fb. function's slot
     * (0x70) and modifier's slot (0x380) already sit where SectionCard reads onClick and modifier,
     * so they pass straight through. 0xc00 marks the content slot so SectionCard does not compare
     * it.
     */
    fun TitledSection(changed: Int, fb: fb, composer: d27, modifier: wgb, function: Function0<*>) {
        composer.g0(-316802738)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(fb)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(function)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 256 else 128)
        }
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            SectionCard(um4.V(2131951665, composer), function, modifier, kdg.c0(2001546488, re7(fb, 29), composer), composer,
                (dirty and 0x70) or 0xc00 or (dirty and 0x380))
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = pr8(changed, 24, fb, function, modifier)
        }
    }

    /**
     * Shows j3c inside a SectionCard, with the same title resource in both cases. An h3c gets no
     * header action, and its content is built with onRetry, function2 and onShowQueue. An i3c gets
     * a header action from g3c(function2, j3c, 1), and its content uses only j3c and onShowQueue.
     * Any other j3c throws the q8j.r result.
     */
    fun ResultStateContent(
        j3c: j3c,
        onRetry: Function0<*>,
        function2: Function2<*, *, *>,
        onShowQueue: Function1<*, *>,
        modifier: wgb,
        composer: d27,
        changed: Int
    ) {
        composer.g0(1072545861)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(j3c)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onRetry)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(function2)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(onShowQueue)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
        }
        if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
            if (j3c is h3c) {
                composer.e0(1952404341)
                // ((dirty shr 6) and 0x380) moves the modifier slot (0xe000 here) into
                // SectionCard's modifier slot. 0xc30 marks SectionCard's onClick and content slots
                // as known.
                SectionCard(um4.V(2131952720, composer), null, modifier,
                    kdg.c0(2053500903, wo(j3c, onRetry, function2, onShowQueue), composer), composer,
                    ((dirty shr 6) and 0x380) or 0xc30)
                composer.q(false)
            } else {
                if (j3c !is i3c) {
                    throw q8j.r(-75570085, composer, false)
                }
                composer.e0(1952880687)
                val title = um4.V(2131952720, composer)
                // The action is rebuilt when the j3c slot or the function2 slot compared true.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
                var onAction = composer.P()
                if (invalid || onAction === of3.a) {
                    onAction = g3c(function2, j3c, 1)
                    composer.o0(onAction)
                }
                SectionCard(title, onAction as Function0<*>, modifier, kdg.c0(1426354512, rde(2, j3c, onShowQueue), composer),
                    composer, ((dirty shr 6) and 0x380) or 0xc00)
                composer.q(false)
            }
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = go1(j3c, onRetry, function2, onShowQueue, modifier, changed, 5)
        }
    }

    /**
     * Builds a column with spacing 20. It holds a full-width header row with s weighted 1.0f, plus
     * a clickable action label only when onClick is non-null. content is invoked beneath that row.
     */
    fun SectionCard(s: String, onClick: Function0<*>?, modifier: wgb, content: zb3, composer: d27, changed: Int) {
        composer.g0(1179241794)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(s)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 256 else 128)
        }
        // The content slot is compared only when changed leaves bits 0xc00 clear.
        val dirty2 = if ((changed and 0xc00) == 0) dirty or (if (composer.h(content)) 2048 else 1024) else dirty
        if (composer.U(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
            val columnModifier = eqh.d(modifier, 1.0f)
            val columnPolicy = c73.a(cw0(20.0f, true, sc5(3)), m2g.T, composer, 6)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = tjh.M0(composer, columnModifier)
            composer.i0()
            val inserting = composer.S
            val factory = xy8.y0
            if (inserting) {
                composer.k(factory)
            } else {
                composer.r0()
            }
            val setMeasurePolicy = iq7.f
            fkj.j(composer, columnPolicy, setMeasurePolicy)
            val setLocals = iq7.e
            fkj.j(composer, locals, setLocals)
            val setKeyHash = iq7.i
            fkj.j(composer, keyHash, setKeyHash)
            fkj.h(composer)
            val setModifier = iq7.d_2
            fkj.j(composer, nodeModifier, setModifier)
            val base = tgb.a
            val rowModifier = eqh.d(base, 1.0f)
            val alignCenterVertically = m2g.P
            val rowPolicy = nfg.a(fw0.a, alignCenterVertically, composer, 48)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowNodeModifier = tjh.M0(composer, rowModifier)
            composer.i0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.r0()
            }
            fkj.j(composer, rowPolicy, setMeasurePolicy)
            fkj.j(composer, rowLocals, setLocals)
            dp2.w(rowKeyHash, composer, setKeyHash, composer)
            il9.e(s, tuc.h(composer, rowNodeModifier, setModifier, 1.0f, true), composer, dirty2 and 0xe, 0)
            if (onClick != null) {
                // The action label exists only in this branch, so without onClick the header row
                // holds the title alone.
                composer.e0(1458163433)
                val actionModifier = tjh.P0(d32.j(n32.h(a83.g(base, weg.a(5.0f)), y63.V, weg.a(5.0f)), null, null, false, 0L,
                    onClick, 60), 10.0f, 3.0f)
                val boxPolicy = n02.c(m2g.i, false)
                val boxKeyHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxNodeModifier = tjh.M0(composer, actionModifier)
                composer.i0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.r0()
                }
                fkj.j(composer, boxPolicy, setMeasurePolicy)
                fkj.j(composer, boxLocals, setLocals)
                dp2.w(boxKeyHash, composer, setKeyHash, composer)
                fkj.j(composer, boxNodeModifier, setModifier)
                val actionText = um4.V(2131952722, composer)
                val actionStyle = (composer.j(b4k.b) as w3k).o
                eij.a(actionText, null, (composer.j(y63.a) as w63).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    actionStyle, composer, 0, 0, 131066)
                composer.q(true)
                composer.q(false)
            } else {
                composer.e0(1459083110)
                composer.q(false)
            }
            composer.q(true)
            // (dirty2 shr 9) and 0xe moves content's slot into the first slot for dp2.v.
            dp2.v((dirty2 shr 9) and 0xe, content, composer, true)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = ko1(s, onClick, modifier, content, changed, 14)
        }
    }

    /**
     * Shows a slider for elapsed time l against total l2, with both times formatted as minutes and
     * seconds below it. l2 / 1000 gives totalSeconds, and dividing l by that maps onto the range
     * p13(0, 1000) as a per-mille fraction: l = 15000 and l2 = 60000 give 15000 / 60 = 250. The
     * elapsed label is capped at l2. Layout starts from tgb.a rather than the given modifier, and
     * tgb.a is what the scope stores.
     */
    fun TimerProgressBar(
        modifier: wgb,
        l: Long,
        onTimerFinished: Function1<*, *>,
        function2: Function0<*>,
        l2: Long,
        composer: d27,
        changed: Int
    ) {
        composer.g0(-474669514)
        // changed or 6 marks the modifier slot as given. l is compared with composer.e only when
        // changed leaves 0x30 clear, and l2 only when 0x6000 is clear.
        val withModifier = changed or 6
        var dirty = (if ((changed and 0x30) == 0) withModifier or (if (composer.e(l)) 32 else 16) else withModifier) or
            (if (composer.h(onTimerFinished)) 256 else 128) or (if (composer.h(function2)) 2048 else 1024)
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.e(l2)) 16384 else 8192)
        }
        val usedModifier: wgb
        if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
            val totalSeconds: Float = if (l2 == 0L) 0.0f else l2 / 1000.0f
            val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val base = tgb.a
            val nodeModifier = tjh.M0(composer, base)
            composer.i0()
            val inserting = composer.S
            val factory = xy8.y0
            if (inserting) {
                composer.k(factory)
            } else {
                composer.r0()
            }
            val setMeasurePolicy = iq7.f
            fkj.j(composer, columnPolicy, setMeasurePolicy)
            val setLocals = iq7.e
            fkj.j(composer, locals, setLocals)
            val setKeyHash = iq7.i
            fkj.j(composer, keyHash, setKeyHash)
            fkj.h(composer)
            val setModifier = iq7.d_2
            fkj.j(composer, nodeModifier, setModifier)
            val sliderModifier = eqh.d(base, 1.0f)
            // A zero l gives progress 0 without dividing.
            val progress = if (l == 0L) 0.0f else l / totalSeconds
            val range = p13(0.0f, 1000.0f)
            val colorsLocal = y63.a
            val thumb = (composer.j(colorsLocal) as w63).b
            val activeTrack = (composer.j(colorsLocal) as w63).b
            val activeTick = (composer.j(colorsLocal) as w63).b
            val inactive = y63.a0
            val sliderColors = nuh.d(thumb, activeTrack, activeTick, inactive, inactive, 0L, 0L, 0L, 0L, 0L, composer, 992)
            val finishedChanged = (dirty and 0x380) == 256
            // onValueChange is rebuilt when totalSeconds changes or when onTimerFinished's slot
            // compared true.
            val changeInvalid = composer.c(totalSeconds) or finishedChanged
            var onChange = composer.P()
            val empty = of3.a
            if (changeInvalid || onChange === empty) {
                onChange = qn9(onTimerFinished, totalSeconds, 1)
                composer.o0(onChange)
            }
            val onValueChange = onChange as Function1<*, *>
            val finishInvalid = (dirty and 0x1c00) == 2048
            var onFinish = composer.P()
            if (finishInvalid || onFinish === empty) {
                onFinish = to(19, function2)
                composer.o0(onFinish)
            }
            kvh.a(progress, onValueChange, sliderModifier, false, range, onFinish as Function0<*>, sliderColors, null, composer, 384)
            val rowModifier = eqh.d(tjh.Q0(base, 10.0f, 0.0f, 2), 1.0f)
            val rowPolicy = nfg.a(fw0.g, m2g.I, composer, 6)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowNodeModifier = tjh.M0(composer, rowModifier)
            composer.i0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.r0()
            }
            fkj.j(composer, rowPolicy, setMeasurePolicy)
            fkj.j(composer, rowLocals, setLocals)
            dp2.w(rowKeyHash, composer, setKeyHash, composer)
            fkj.j(composer, rowNodeModifier, setModifier)
            val elapsed = if (l > l2) formatMinutesSeconds(l2) else formatMinutesSeconds(l)
            val typography = b4k.b
            val elapsedStyle = (composer.j(typography) as w3k).n
            eij.a(elapsed, null, (composer.j(colorsLocal) as w63).b, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                elapsedStyle, composer, 0, 0, 131066)
            eij.a(formatMinutesSeconds(l2), null, inactive, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.j(typography) as w3k).o, composer, 0, 0, 131066)
            composer.q(true)
            composer.q(true)
            usedModifier = base
        } else {
            composer.X()
            usedModifier = modifier
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = nsg(usedModifier, l, onTimerFinished, function2, l2, changed)
        }
    }

    /**
     * Builds a debug password dialog: a text field whose text lives in a remembered state, and a
     * Submit button. The field's trailing content receives visibleState, which also picks the
     * visual transformation. The keyboard action (zy2) and the button (uq) each receive onDismiss
     * and the text state. Focus comes from an effect built from the e48.a local and a remembered
     * jn6.
     */
    fun DebugPasswordDialog(changed: Int, composer: d27, modifier: wgb, onDismiss: Function1<*, *>) {
        composer.g0(1745719818)
        // 0x30 marks the modifier slot as given, so only onDismiss can make the 0x13 test differ
        // from 18.
        val dirty = (if ((changed and 6) == 0) changed or (if (composer.h(onDismiss)) 4 else 2) else changed) or 0x30
        val usedModifier: wgb
        if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
            var cachedFocus = composer.P()
            val empty = of3.a
            if (cachedFocus === empty) {
                cachedFocus = jn6()
                composer.o0(cachedFocus)
            }
            val focusRequester = cachedFocus as jn6
            val inInspection = composer.j(e48.a) as Boolean
            val key = Unit
            val inspectionChanged = composer.g(inInspection)
            var focusEffect = composer.P()
            // The focus effect's key is Unit. It is rebuilt only when the e48.a value changes.
            if (inspectionChanged || focusEffect === empty) {
                focusEffect = jg5(inInspection, focusRequester, null, 2)
                composer.o0(focusEffect)
            }
            l31.j(composer, key, focusEffect as Function2<*, *, *>)
            var cachedText = composer.P()
            if (cachedText === empty) {
                cachedText = kdg.Y(jhj(null, 0L, 7))
                composer.o0(cachedText)
            }
            val textState = cachedText as bob
            var cachedVisible = composer.P()
            if (cachedVisible === empty) {
                cachedVisible = kdg.Y(java.lang.Boolean.FALSE)
                composer.o0(cachedVisible)
            }
            val visibleState = cachedVisible as bob
            var cachedSemantics = composer.P()
            if (cachedSemantics === empty) {
                cachedSemantics = h0h(5)
                composer.o0(cachedSemantics)
            }
            val semantics = cachedSemantics as Function1<*, *>
            val base = tgb.a
            val dialogModifier = ff3.d0(tjh.O0(n32.h(eqh.d(uwg.a(base, false, semantics), 1.0f), tjh.A0(composer).b,
                tjh.B0(composer).a), 20.0f), "SettingsDebugPasswordDialog")
            val columnPolicy = c73.a(fw0.c, m2g.T, composer, 0)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = tjh.M0(composer, dialogModifier)
            composer.i0()
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, columnPolicy, iq7.f)
            fkj.j(composer, locals, iq7.e)
            fkj.j(composer, keyHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, nodeModifier, iq7.d_2)
            val inputModifier = ff3.d0(c1d.x(eqh.d(base, 1.0f), focusRequester), "SettingsDebugPasswordInput")
            val value = textState.value as jhj
            // When visibleState is true, u43.I is the transformation. When it is false, a new
            // r3d() is created on each pass.
            val transformation = if (visibleState.value as Boolean) u43.I else r3d()
            val keyboardOptions = wo8(0, 8, 7, 115)
            val dismissChanged = dirty and 0xe
            // dismissChanged == 4 means onDismiss compared true. Both callbacks are then rebuilt
            // so they capture the current onDismiss.
            val submitInvalid = dismissChanged == 4
            var cachedSubmit = composer.P()
            if (submitInvalid || cachedSubmit === empty) {
                cachedSubmit = zy2(onDismiss, textState, 4)
                composer.o0(cachedSubmit)
            }
            val onSubmit = cachedSubmit as Function1<*, *>
            val keyboardActions = do8(onSubmit, null, 62)
            val primary = tjh.A0(composer).a
            val primary2 = tjh.A0(composer).a
            val primary3 = tjh.A0(composer).a
            val fieldColors = k2g.u(primary, primary2, 0L, tjh.A0(composer).c, tjh.A0(composer).c, tjh.A0(composer).c,
                primary3, 0L, tjh.A0(composer).a, tjh.A0(composer).a, tjh.A0(composer).a, tjh.A0(composer).e,
                tjh.A0(composer).a, tjh.A0(composer).a, tjh.A0(composer).e, tjh.A0(composer).a, tjh.A0(composer).a,
                0L, composer, 2116519564)
            var cachedChange = composer.P()
            if (cachedChange === empty) {
                cachedChange = a0h(textState, 1)
                composer.o0(cachedChange)
            }
            jqb.d(value, cachedChange as Function1<*, *>, inputModifier, false, null, mt8.j,
                kdg.c0(-1593402819, zc0(visibleState, 14), composer), transformation, keyboardOptions, keyboardActions, 1, 0,
                null, fieldColors, composer, 806879280)
            val buttonModifier = ff3.d0(ge7.k(base, 16.0f, composer, base, 1.0f), "SettingsDebugPasswordSubmitButton")
            val buttonStyle = o42(l42.a, null, 6)
            val clickInvalid = dismissChanged == 4
            var cachedClick = composer.P()
            if (clickInvalid || cachedClick === empty) {
                cachedClick = uq(onDismiss, textState, 2)
                composer.o0(cachedClick)
            }
            l31.o("Submit", buttonStyle, buttonModifier, false, false, false, cachedClick as Function0<*>, false, false, 0L,
                null, null, composer, 390, 0, 4024)
            composer.q(true)
            usedModifier = base
        } else {
            composer.X()
            usedModifier = modifier
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = e9(onDismiss, usedModifier, changed, 3)
        }
    }

    /**
     * Opens ewm.h with a dismiss callback and content, both built around function. The callback is
     * rebuilt only when function's slot holds 4.
     */
    fun BottomSheetContainer(function: Function1<*, *>, composer: d27, changed: Int) {
        composer.g0(1586817994)
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(function)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (composer.U(dirty and 1, (dirty and 3) != 2)) {
            val invalid = (dirty and 0xe) == 4
            var onDismiss = composer.P()
            if (invalid || onDismiss === of3.a) {
                onDismiss = y0g(20, function)
                composer.o0(onDismiss)
            }
            ewm.h(onDismiss as Function0<*>, null, kdg.c0(-1745870637, rr(21, function), composer), composer, 384, 2)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = im2(changed, 7, function)
        }
    }

    /**
     * Creates sheet state with wq0.Z(6, 2, composer) and runs a Unit-keyed effect with it, rebuilt
     * when that state changes. It then calls wq0.p with onRequestConfirmation as the first
     * argument, top corners rounded by 20, and content from hih built with all four arguments.
     */
    fun StreakShieldInfoSheetHost(
        pni: StreakState,
        z: Boolean,
        onRequestConfirmation: Function0<*>,
        onAcquire: Function0<*>,
        composer: d27,
        changed: Int
    ) {
        composer.g0(-1427031105)
        val dirty = changed or (if (composer.h(pni)) 4 else 2) or (if (composer.g(z)) 32 else 16) or
            (if (composer.h(onRequestConfirmation)) 256 else 128) or (if (composer.h(onAcquire)) 2048 else 1024)
        if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
            val sheetState = wq0.Z(6, 2, composer)
            val key = Unit
            val sheetChanged = composer.f(sheetState)
            var showEffect = composer.P()
            val empty = of3.a
            if (sheetChanged || showEffect === empty) {
                showEffect = th9(sheetState, null, 17)
                composer.o0(showEffect)
            }
            l31.j(composer, key, showEffect as Function2<*, *, *>)
            var cachedSemantics = composer.P()
            if (cachedSemantics === empty) {
                cachedSemantics = adh(4)
                composer.o0(cachedSemantics)
            }
            val semantics = cachedSemantics as Function1<*, *>
            val sheetModifier = ff3.d0(uwg.a(tgb.a, false, semantics), "StreakShieldInfoSheet")
            val scrim = y63.M
            // (dirty shr 6) and 0xe moves onRequestConfirmation's slot into wq0.p's first slot.
            wq0.p(onRequestConfirmation, sheetModifier, sheetState, 0.0f, false, weg.c(20.0f, 20.0f, 0.0f, 0.0f, 12), 0L, 0L,
                scrim, null, quc(27), null, kdg.c0(-633451103, hih(pni, z, onRequestConfirmation, onAcquire), composer),
                composer, (dirty shr 6) and 0xe, 3078, 4568)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = iih(pni, z, onRequestConfirmation, onAcquire, changed, 0)
        }
    }

    /**
     * Builds the sheet body. It holds an l31.h control tagged as the close button, which calls
     * onRequestConfirmation, followed by title and subtitle texts. A StreakShieldsTile shows pni.c
     * against a maximum of 2 when z is true and 1 otherwise. A premium button calling onAcquire
     * appears only when z is false, and a final button calls onRequestConfirmation. With z false
     * and pni.c = 1, the tile reads "1/1" and shows its extra text, because it receives !z.
     */
    fun StreakShieldInfoContent(
        pni: StreakState,
        z: Boolean,
        onRequestConfirmation: Function0<*>,
        onAcquire: Function0<*>,
        composer: d27,
        changed: Int
    ) {
        composer.g0(-1174277649)
        val dirty = changed or (if (composer.h(pni)) 4 else 2) or (if (composer.g(z)) 32 else 16) or
            (if (composer.h(onRequestConfirmation)) 256 else 128) or (if (composer.h(onAcquire)) 2048 else 1024)
        if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
            val maxShields = if (z) 2 else 1
            val colorsLocal = y63.a
            val background = (composer.j(colorsLocal) as w63).b
            val rectangle = n32.e
            val base = tgb.a
            val sheetModifier = cc0.a0(n32.h(base, background, rectangle), cc0.t)
            val alignStart = m2g.T
            val columnPolicy = c73.a(fw0.c, alignStart, composer, 0)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = tjh.M0(composer, sheetModifier)
            composer.i0()
            val inserting = composer.S
            val factory = xy8.y0
            if (inserting) {
                composer.k(factory)
            } else {
                composer.r0()
            }
            val setMeasurePolicy = iq7.f
            fkj.j(composer, columnPolicy, setMeasurePolicy)
            val setLocals = iq7.e
            fkj.j(composer, locals, setLocals)
            val setKeyHash = iq7.i
            fkj.j(composer, keyHash, setKeyHash)
            fkj.h(composer)
            val setModifier = iq7.d_2
            fkj.j(composer, nodeModifier, setModifier)
            val headerModifier = tjh.O0(eqh.d(base, 1.0f), 20.0f)
            val boxPolicy = n02.c(m2g.c, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxNodeModifier = tjh.M0(composer, headerModifier)
            composer.i0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.r0()
            }
            fkj.j(composer, boxPolicy, setMeasurePolicy)
            fkj.j(composer, boxLocals, setLocals)
            dp2.w(boxKeyHash, composer, setKeyHash, composer)
            fkj.j(composer, boxNodeModifier, setModifier)
            val closeModifier = ff3.d0(a12.a.b(base, m2g.e), "StreakShieldInfoSheetCloseButton")
            // (dirty shl 15) and 0x1c00000 moves onRequestConfirmation's slot from 0x380 to
            // l31.h's slot at 0x1c00000.
            l31.h(f13.a.value as tv7, closeModifier, false, false, 0.0f, false, null, onRequestConfirmation, composer,
                (dirty shl 15) and 0x1c00000, 124)
            composer.q(true)
            val bodyModifier = tjh.S0(tjh.Q0(base, 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 40.0f, 7)
            val bodyPolicy = c73.a(cw0(20.0f, true, sc5(3)), alignStart, composer, 6)
            val bodyKeyHash = composer.T.hashCode()
            val bodyLocals = composer.l()
            val bodyNodeModifier = tjh.M0(composer, bodyModifier)
            composer.i0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.r0()
            }
            fkj.j(composer, bodyPolicy, setMeasurePolicy)
            fkj.j(composer, bodyLocals, setLocals)
            dp2.w(bodyKeyHash, composer, setKeyHash, composer)
            fkj.j(composer, bodyNodeModifier, setModifier)
            val titleModifier = ff3.d0(eqh.d(base, 1.0f), "StreakShieldInfoSheetTitleText")
            val title = um4.V(2131953528, composer)
            val typography = b4k.b
            val titleStyle = (composer.j(typography) as w3k).e
            eij.a(title, titleModifier, (composer.j(colorsLocal) as w63).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 48, 0, 131064)
            val subtitleModifier = ff3.d0(eqh.d(base, 1.0f), "StreakShieldInfoSheetSubtitleText")
            val subtitle = um4.V(2131953525, composer)
            val subtitleStyle = (composer.j(typography) as w3k).l
            eij.a(subtitle, subtitleModifier, (composer.j(colorsLocal) as w63).a, null, 0L, 0L, null, null, 0L, 0, false, 0,
                0, null, subtitleStyle, composer, 48, 0, 131064)
            // 3072 marks the tile's modifier slot as known. The tile compares its number and flag
            // slots itself.
            StreakShieldsTile(pni.c, maxShields, !z, ff3.d0(base, "StreakShieldInfoSheetShieldsTile"), composer, 3072)
            tjh.Q(composer, eqh.e(base, 20.0f))
            val buttonType = l42.a
            // The premium button appears only when z is false. Both buttons place their callback's
            // slot at 0x380000 for l31.o: onAcquire comes from 0x1c00 by shl 9, and
            // onRequestConfirmation from 0x380 by shl 12.
            if (!z) {
                composer.e0(-247407912)
                val premiumModifier = ff3.d0(eqh.d(base, 1.0f), "StreakShieldInfoSheetGetPremiumButton")
                l31.o(um4.V(2131952670, composer), p42(buttonType, null, null, 6), premiumModifier, false, false, false,
                    onAcquire, false, false, 0L, null, null, composer, ((dirty shl 9) and 0x380000) or 0x180, 0, 4024)
                composer.q(false)
            } else {
                composer.e0(-247010585)
                composer.q(false)
            }
            val gotItModifier = ff3.d0(eqh.d(base, 1.0f), "StreakShieldInfoSheetGotItButton")
            l31.o(um4.V(2131952525, composer), o42(buttonType, null, 6), gotItModifier, false, false, false,
                onRequestConfirmation, false, false, 0L, null, null, composer, ((dirty shl 12) and 0x380000) or 0x180, 0, 4024)
            composer.q(true)
            composer.q(true)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = iih(pni, z, onRequestConfirmation, onAcquire, changed, 1)
        }
    }

    /**
     * Builds a card that shows i out of i2 as "i/i2" after a label, followed by the parsed body
     * resource and an extra text only when z is true. The parsed body is remembered and reparsed
     * only when the resource string changes.
     */
    fun StreakShieldsTile(i: Int, i2: Int, z: Boolean, modifier: wgb, composer: d27, changed: Int) {
        composer.g0(1914734503)
        val dirty = changed or (if (composer.d(i)) 4 else 2) or (if (composer.d(i2)) 32 else 16) or
            (if (composer.g(z)) 256 else 128)
        if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
            val parser = composer.j(pwd.a) as c0b
            val bodySource = um4.V(2131953527, composer)
            val sourceChanged = composer.f(bodySource)
            var cachedBody = composer.P()
            // The string resource is reparsed only when composer.f reports it changed, so passes
            // that see the same text reuse the parsed adc.
            if (sourceChanged || cachedBody === of3.a) {
                cachedBody = parser.b(bodySource)
                composer.o0(cachedBody)
            }
            val parsedBody = cachedBody as adc
            val body = ix7(parsedBody)
            val tileModifier = ez3.g(15.0f, eqh.d(modifier, 1.0f), y63.C, 15.0f)
            val columnPolicy = c73.a(cw0(15.0f, true, sc5(3)), m2g.T, composer, 6)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = tjh.M0(composer, tileModifier)
            composer.i0()
            val inserting = composer.S
            val factory = xy8.y0
            if (inserting) {
                composer.k(factory)
            } else {
                composer.r0()
            }
            val setMeasurePolicy = iq7.f
            fkj.j(composer, columnPolicy, setMeasurePolicy)
            val setLocals = iq7.e
            fkj.j(composer, locals, setLocals)
            val setKeyHash = iq7.i
            fkj.j(composer, keyHash, setKeyHash)
            fkj.h(composer)
            val setModifier = iq7.d_2
            fkj.j(composer, nodeModifier, setModifier)
            val alignCenterVertically = m2g.P
            val rowPolicy = nfg.a(fw0.a, alignCenterVertically, composer, 48)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val base = tgb.a
            val rowNodeModifier = tjh.M0(composer, base)
            composer.i0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.r0()
            }
            fkj.j(composer, rowPolicy, setMeasurePolicy)
            fkj.j(composer, rowLocals, setLocals)
            dp2.w(rowKeyHash, composer, setKeyHash, composer)
            fkj.j(composer, rowNodeModifier, setModifier)
            laj.K(ff3.d0(eqh.k(base, 26.0f), "StreakShieldInfoSheetShieldsTileImage"), 2131231294, null, null, null, null,
                composer, 6, 60)
            tjh.Q(composer, eqh.o(base, 10.0f))
            val labelModifier = ff3.d0(base, "StreakShieldInfoSheetShieldsLabelText")
            val label = ehh.s(um4.V(2131953533, composer), " ")
            val labelStyle = tjh.F0(composer).o
            eij.a(label, labelModifier, tjh.A0(composer).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                composer, 48, 0, 131064)
            val valueModifier = ff3.d0(base, "StreakShieldInfoSheetShieldsValueText")
            val value = "$i/$i2"
            val valueStyle = tjh.F0(composer).n
            eij.a(value, valueModifier, tjh.A0(composer).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                composer, 48, 0, 131064)
            composer.q(true)
            wx0.l(null, 0.0f, y63.T, composer, 0, 3)
            // The free-shield text appears only when z is true, and StreakShieldInfoContent passes
            // !z here.
            if (z) {
                composer.e0(-863062657)
                val freeModifier = ff3.d0(base, "StreakShieldInfoSheetFreeBodyText")
                val freeText = um4.V(2131953526, composer)
                val freeStyle = tjh.F0(composer).o
                eij.a(freeText, freeModifier, tjh.A0(composer).a, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    freeStyle, composer, 48, 0, 131064)
                composer.q(false)
            } else {
                composer.e0(-862758671)
                composer.q(false)
            }
            zza.m(body, i4b(tjh.F0(composer).o, tjh.A0(composer).a, tjh.F0(composer).o, tjh.A0(composer).a, 0L, null, 48),
                null, composer, 0, 12)
            composer.q(true)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = pi1(i, i2, changed, modifier, z)
        }
    }

    /**
     * Reads the current value of sxh.b and runs an effect whose key is that value, built with the
     * eh3.a tracker. It then renders AnimatedItemList with the same value.
     */
    fun ObservedItemList(sxh: sxh, modifier: wgb, zb: zb3, composer: d27, changed: Int) {
        composer.g0(1351125615)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(sxh)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(zb)) 256 else 128)
        }
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            val value = sxh.b.value as nxh
            val tracker = composer.j(eh3.a) as t6
            val invalid = composer.h(value) or composer.h(tracker)
            var effect = composer.P()
            if (invalid || effect === of3.a) {
                effect = s2g(value, tracker, null, 25)
                composer.o0(effect)
            }
            l31.j(composer, value, effect as Function2<*, *, *>)
            // dirty and 0x3f0 forwards the modifier and zb slots unchanged and clears slot 0. The
            // target passed here is a fresh read of sxh.b.value rather than sxh itself, so
            // AnimatedItemList compares it on its own.
            AnimatedItemList(sxh.b.value as nxh, modifier, zb, composer, dirty and 0x3f0)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = beh(sxh, modifier, zb, changed, 2)
        }
    }

    /**
     * Renders an icon button that can show two anchored popups. boundsState starts at htf.e and is
     * handed, through a0h, to ewm.G on the button's modifier. Its current value, offset by
     * density.w0(5.0f), positions a hint sheet showing s when z is true (s4i) and an options sheet
     * when z2 is true (t4i). A separate effect keyed on z2 is built with function4.
     */
    fun QuizSpacedInfoButton(
        s: String,
        z: Boolean,
        z2: Boolean,
        onProgressChange: Function0<*>,
        intentionalLogout: Function0<*>,
        function4: Function0<*>,
        function5: Function0<*>,
        composer: d27,
        changed: Int
    ) {
        composer.g0(365132241)
        // Slot 0 is never filled from a comparison here. s starts at slot 1 (32/16), and function5
        // ends at slot 7 (8388608/4194304).
        val dirty = changed or (if (composer.f(s)) 32 else 16) or (if (composer.g(z)) 256 else 128) or
            (if (composer.g(z2)) 2048 else 1024) or (if (composer.h(onProgressChange)) 16384 else 8192) or
            (if (composer.h(intentionalLogout)) 131072 else 65536) or (if (composer.h(function4)) 1048576 else 524288) or
            (if (composer.h(function5)) 8388608 else 4194304)
        // 0x492493 tests bit 0 and the low bit of slots 0 to 7. 4793490 is the pattern with all of
        // them at their false codes, and slot 0's bit comes only from changed.
        if (composer.U(dirty and 1, (0x492493 and dirty) != 4793490)) {
            var cachedBounds = composer.P()
            val empty = of3.a
            if (cachedBounds === empty) {
                cachedBounds = kdg.Y(htf.e)
                composer.o0(cachedBounds)
            }
            val boundsState = cachedBounds as bob
            val base = tgb.a
            val buttonModifier = eqh.k(ff3.d0(base, "QuizConstructorSpacedInfoButton"), 24.0f)
            var cachedPlaced = composer.P()
            if (cachedPlaced === empty) {
                cachedPlaced = a0h(boundsState, 6)
                composer.o0(cachedPlaced)
            }
            val placedModifier = ewm.G(buttonModifier, cachedPlaced as Function1<*, *>)
            val boxPolicy = n02.c(m2g.c, false)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = tjh.M0(composer, placedModifier)
            composer.i0()
            val bounds: uji = boundsState
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, boxPolicy, iq7.f)
            fkj.j(composer, locals, iq7.e)
            fkj.j(composer, keyHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, nodeModifier, iq7.d_2)
            val icon = v08.a.value as tv7
            val iconModifier = wsb.A(base, z)
            val one = 1
            // (dirty shl 9) and 0x1c00000 moves onProgressChange's slot from 0xe000 to l31.h's
            // slot at 0x1c00000. The control's third argument is !z.
            l31.h(icon, iconModifier, !z, false, 0.0f, false, null, onProgressChange, composer, (dirty shl 9) and 0x1c00000, 120)
            composer.q(true)
            if (z) {
                composer.e0(-1496850710)
                val anchor = bounds.value as htf
                val offset = (composer.j(eh3.h) as zy4).w0(5.0f)
                val invalid = composer.f(anchor) or composer.c(offset)
                var cachedPosition = composer.P()
                if (invalid || cachedPosition === empty) {
                    cachedPosition = s4i(anchor, offset)
                    composer.o0(cachedPosition)
                }
                // Two shifts remap the caller's slots: s moves from 0x70 to 0xe, and
                // intentionalLogout moves from 0x70000 to 0x380.
                QuizSheetWithHint(s, cachedPosition as s4i, intentionalLogout, composer,
                    ((dirty shr 3) and 0xe) or ((dirty shr 9) and 0x380))
                composer.q(false)
            } else {
                composer.e0(-1496690223)
                composer.q(false)
            }
            val key = z2
            // invalid is 1 when function4's slot (0x380000) equals 1048576 or z2's slot (0x1c00)
            // equals 2048.
            val invalid = (if ((0x380000 and dirty) != 1048576) 0 else one) or (if ((dirty and 0x1c00) == 2048) 1 else 0)
            var effect = composer.P()
            if (invalid != 0 || effect === empty) {
                effect = s91(z2, function4, null, 3)
                composer.o0(effect)
            }
            l31.j(composer, key, effect as Function2<*, *, *>)
            if (z2) {
                composer.e0(-1496462001)
                val anchor = bounds.value as htf
                val offset = (composer.j(eh3.h) as zy4).w0(5.0f)
                val positionInvalid = composer.f(anchor) or composer.c(offset)
                var cachedPosition = composer.P()
                if (positionInvalid || cachedPosition === empty) {
                    cachedPosition = t4i(anchor, offset)
                    composer.o0(cachedPosition)
                }
                // (dirty shr 15) and 0x3f0 moves function4 (0x380000) and function5 (0x1c00000)
                // into QuizOptionsSheet's second and third slots.
                QuizOptionsSheet(cachedPosition as t4i, function4, function5, composer, (dirty shr 15) and 0x3f0)
                composer.q(false)
            } else {
                composer.e0(-1496275567)
                composer.q(false)
            }
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = ho8(s, z, z2, onProgressChange, intentionalLogout, function4, function5, changed, 1)
        }
    }

    /**
     * Shows bg0.a at x1e, with function2 as its second argument, y1e(false, false, false, 24) as
     * properties, and content from df2(15, function3).
     */
    fun QuizOptionsSheet(x1e: x1e, function2: Function0<*>, function3: Function0<*>, composer: d27, changed: Int) {
        composer.g0(-1434006128)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(x1e)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(function2)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(function3)) 256 else 128)
        }
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            bg0.a(x1e, function2, y1e(false, false, false, 24), kdg.c0(-1219350098, df2(15, function3), composer), composer,
                (dirty and 0xe) or 0xd80 or (dirty and 0x70), 0)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = jo8(x1e, function2, function3, changed, 2)
        }
    }

    /**
     * Same popup host as QuizOptionsSheet, but with y1e(false, true, true, 24), function3 as the
     * second argument, and content that shows s through h81(s, 18).
     */
    fun QuizSheetWithHint(s: String, x1e: x1e, function3: Function0<*>, composer: d27, changed: Int) {
        composer.g0(-1466679231)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(s)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(x1e)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(function3)) 256 else 128)
        }
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            val properties = y1e(false, true, true, 24)
            val content = kdg.c0(233193827, h81(s, 18), composer)
            val shifted = dirty shr 3
            // Slots shift down one place because bg0.a takes x1e first: x1e's 0x70 becomes 0xe and
            // function3's 0x380 becomes 0x70. 0xd80 marks bg0.a's last two slots as known.
            bg0.a(x1e, function3, properties, content, composer, (shifted and 0xe) or 0xd80 or (shifted and 0x70), 0)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = io8(s, x1e, function3, changed, 2)
        }
    }

    /**
     * Lays out j26's content through rr0.m, using a measure policy from mr4 and content from j8i.
     * All of them share remembered helpers: a d5b built from the density at first composition, an
     * hn3 scope, a flag state starting false, an un3 built over that scope, and a trigger state
     * created with s0d(Unit, elg.e). Each helper is created only when nothing is cached and is
     * kept for later passes.
     */
    fun MenuSection(j26: j26, composer: d27, changed: Int) {
        composer.g0(-1854204395)
        val dirty = (if (composer.f(j26)) 4 else 2) or changed
        if (composer.U(dirty and 1, (dirty and 3) != 2)) {
            val sectionModifier = eqh.d(tjh.O0(tgb.a, 15.0f), 1.0f)
            composer.e0(-1003410150)
            composer.e0(212064437)
            composer.q(false)
            val density = composer.j(eh3.h) as zy4
            var cachedMeasurer = composer.P()
            val empty = of3.a
            if (cachedMeasurer === empty) {
                cachedMeasurer = d5b(density)
                composer.o0(cachedMeasurer)
            }
            val measurer = cachedMeasurer as d5b
            var cachedScope = composer.P()
            if (cachedScope === empty) {
                cachedScope = hn3()
                composer.o0(cachedScope)
            }
            val layoutScope = cachedScope as hn3
            var cachedFlag = composer.P()
            if (cachedFlag === empty) {
                cachedFlag = kdg.Y(java.lang.Boolean.FALSE)
                composer.o0(cachedFlag)
            }
            val remeasureFlag = cachedFlag as bob
            var cachedSet = composer.P()
            if (cachedSet === empty) {
                cachedSet = un3(layoutScope)
                composer.o0(cachedSet)
            }
            val constraintSet = cachedSet as un3
            var cachedTrigger = composer.P()
            if (cachedTrigger === empty) {
                val policy = elg.e
                val trigger = s0d(Unit, policy)
                composer.o0(trigger)
                cachedTrigger = trigger
            }
            val remeasureTrigger = cachedTrigger as bob
            val policyInvalid = composer.h(measurer) or composer.d(257)
            var cachedPolicy = composer.P()
            if (policyInvalid || cachedPolicy === empty) {
                cachedPolicy = mr4(remeasureTrigger, measurer, constraintSet, remeasureFlag, 7)
                composer.o0(cachedPolicy)
            }
            val measurePolicy = cachedPolicy as q4b
            var cachedInvalidate = composer.P()
            if (cachedInvalidate === empty) {
                cachedInvalidate = nr4(remeasureFlag, constraintSet, 7)
                composer.o0(cachedInvalidate)
            }
            val onHelpersChanged = cachedInvalidate as Function0<*>
            val measurerChanged = composer.h(measurer)
            var cachedSemantics = composer.P()
            if (measurerChanged || cachedSemantics === empty) {
                cachedSemantics = or4(measurer, 7)
                composer.o0(cachedSemantics)
            }
            rr0.m(uwg.a(sectionModifier, false, cachedSemantics as Function1<*, *>),
                kdg.c0(1200550679, j8i(remeasureTrigger, layoutScope, onHelpersChanged, j26, 1), composer), measurePolicy,
                composer, 48)
            composer.q(false)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = l3g(j26, changed, 7)
        }
    }

    /**
     * Renders a pill showing an icon and i as text. z selects the icon tint: the theme's e color
     * when true, y63.m when false. The tint reaches only the icon, and the number always uses
     * y63.m.
     */
    fun CounterBadge(i: Int, z: Boolean, modifier: wgb, composer: d27, changed: Int) {
        composer.g0(-1677255082)
        val dirty = changed or (if (composer.d(i)) 4 else 2) or (if (composer.g(z)) 32 else 16)
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            val tint: Long
            if (z) {
                composer.e0(-1229393058)
                tint = (composer.j(y63.a) as w63).e
                composer.q(false)
            } else {
                composer.e0(-1229392608)
                composer.q(false)
                tint = y63.m
            }
            val badgeModifier = tjh.P0(n32.h(a83.g(modifier, weg.a(20.0f)), y63.e0, n32.e), 10.0f, 6.0f)
            val alignCenterVertically = m2g.P
            val rowPolicy = nfg.a(cw0(4.0f, true, sc5(3)), alignCenterVertically, composer, 54)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = tjh.M0(composer, badgeModifier)
            composer.i0()
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, rowPolicy, iq7.f)
            fkj.j(composer, locals, iq7.e)
            fkj.j(composer, keyHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, nodeModifier, iq7.d_2)
            kqb.m(48, 4, tint, composer, v76.a.value as tv7, eqh.k(tgb.a, 16.0f), null)
            ff3.c(i.toString(), null,
                tjj.a((composer.j(b4k.b) as w3k).z, y63.m, 0L, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
                null, 0, false, 0, 0, null, null, composer, 0, 1018)
            composer.q(true)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = r4e(i, z, modifier, changed)
        }
    }

    /**
     * Parses s with the pwd.a parser into rich text and recolors every span the markup produced
     * with the theme's d color. The result is remembered until s or that color changes.
     */
    fun QuizTrueFalseSentence(s: String, composer: d27, changed: Int) {
        composer.g0(-662891211)
        val dirty = changed or (if (composer.f(s)) 4 else 2)
        val z = true
        if (composer.U(dirty and 1, (dirty and 3) != 2)) {
            val parser = composer.j(pwd.a) as c0b
            val highlight = (composer.j(y63.a) as w63).d
            // sentenceChanged is true when s's slot holds 4, meaning s compared true.
            val sentenceChanged = if ((dirty and 0xe) != 4) false else z
            val invalid = composer.e(highlight) or sentenceChanged
            var cachedText = composer.P()
            if (invalid || cachedText === of3.a) {
                val visitor = hn0(0)
                parser.b(s).a(visitor)
                val builder = visitor.c as zm0
                val spans = builder.j().c
                // Recolour every span the markup produced with the highlight colour
                for (span in spans ?: emptyList<an0>()) {
                    builder.a(b5i(highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                        span.b, span.c)
                }
                // builder.j() is called twice: first to read the spans the visitor added, then,
                // after the extra styles, to build the text that is remembered.
                cachedText = builder.j()
                composer.o0(cachedText)
            }
            val text = cachedText as bn0
            val textModifier = ff3.d0(tgb.a, "QuizTrueFalseSentenceText")
            val style = (composer.j(b4k.b) as w3k).f
            eij.b(text, textModifier, (composer.j(y63.a) as w63).a, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style,
                composer, 48, 0, 262136)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = h81(s, changed, 22)
        }
    }

    /**
     * Renders a 40-size round button that shows sxk.a when z is true and pxk.a otherwise, with
     * clicks going through vmk(1, function2). 0x180 marks the modifier slot as given, and the
     * stored scope receives tgb.a after a full pass.
     */
    fun VideoFeedVolumeButton(changed: Int, composer: d27, modifier: wgb, function2: Function0<*>, z: Boolean) {
        composer.g0(-1219748788)
        val dirty = (if (composer.g(z)) 4 else 2) or changed or (if (composer.h(function2)) 32 else 16) or 0x180
        val usedModifier: wgb
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            val base = tgb.a
            val buttonModifier = n32.h(a83.g(eqh.k(ff3.d0(base, "VideoFeedVolumeButton"), 40.0f), weg.a), y63.M, n32.e)
            val invalid = (dirty and 0x70) == 32
            var cachedClick = composer.P()
            if (invalid || cachedClick === of3.a) {
                cachedClick = vmk(1, function2)
                composer.o0(cachedClick)
            }
            val clickableModifier = ky0.A(buttonModifier, cachedClick as Function0<*>)
            val boxPolicy = n02.c(m2g.i, false)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = tjh.M0(composer, clickableModifier)
            composer.i0()
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, boxPolicy, iq7.f)
            fkj.j(composer, locals, iq7.e)
            fkj.j(composer, keyHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, nodeModifier, iq7.d_2)
            val icon = if (z) sxk.a.value as tv7 else pxk.a.value as tv7
            kqb.m(48, 4, (composer.j(y63.a) as w63).b, composer, icon, ff3.d0(eqh.k(base, 24.0f), "VideoFeedVolumeIcon"), null)
            composer.q(true)
            usedModifier = base
        } else {
            composer.X()
            usedModifier = modifier
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = r91(z, function2, usedModifier, changed, 13)
        }
    }

    /**
     * Builds a single search field bound to s and function2 through wsb.t, with trailing content
     * from kad(s, function2, 5) and colors from tjh.A0. Only s and function2 are compared; the
     * modifier slot is taken from changed as given.
     */
    fun LearnWithSongsVocabularySearch(s: String, function2: Function1<*, *>, modifier: wgb, composer: d27, changed: Int) {
        composer.g0(-1261857194)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.f(s)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(function2)) 32 else 16)
        }
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            val primary = tjh.A0(composer).a
            val primary2 = tjh.A0(composer).a
            val primary3 = tjh.A0(composer).a
            val fieldColors = zf5.k0(primary, primary2, 0L, tjh.A0(composer).b, tjh.A0(composer).b, 0L, primary3,
                tjh.A0(composer).c, tjh.A0(composer).c, tjh.A0(composer).c, composer, 2147469004)
            val inputModifier = fo0.n(eqh.d(ff3.d0(modifier, "LearnWithSongsVocabularySearchInput"), 1.0f), 1.0f, y63.P,
                weg.a(5.0f))
            val style = tjh.F0(composer).o
            val shape = weg.a(4.0f)
            wsb.t(s, function2, inputModifier, false, false, style, u3m.i, u3m.j, kdg.c0(1050247887, kad(s, function2, 5), composer),
                null, null, null, true, 1, 0, shape, fieldColors, composer, (dirty and 0xe) or 0x36c00000 or (dirty and 0x70),
                113246208, 1703000)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = beh(s, function2, modifier, changed, 16)
        }
    }

    /**
     * Renders one selectable word button whose look follows o7l. Remembered state covers the
     * style, a progress value, text and button sizes, scale, a vertical offset and visibility. An
     * effect keyed on o7l, gx1, receives all of that state plus the correct and wrong styles,
     * function4 and density. The text style comes from wo3 applied to normalStyle, a
     * state-dependent style and styleProgress. The d32.j call gets disabled = true when o7l is an
     * m7l or l7l.
     */
    fun QuizWordGroupOption(
        i: Int,
        s: String,
        o7l: o7l,
        function3: Function0<*>,
        function4: Function0<*>,
        composer: d27,
        changed: Int
    ) {
        composer.g0(1448236941)
        val dirty = changed or (if (composer.d(i)) 4 else 2) or (if (composer.f(s)) 32 else 16) or
            (if (composer.f(o7l)) 256 else 128) or (if (composer.h(function3)) 2048 else 1024) or
            (if (composer.h(function4)) 16384 else 8192)
        if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
            val typography = b4k.b
            val bodyStyle = (composer.j(typography) as w3k).f
            val colorsLocal = y63.a
            val normalStyle = tjj.a(bodyStyle, (composer.j(colorsLocal) as w63).a, 0L, null, null, 0L, null, null, 0, 0L, null,
                null, 16777214)
            // spacedStyle is built from the same typography with an an1(0.2f) value. correctStyle
            // and wrongStyle copy it with the theme's d and e colors.
            val spacedStyle = tjj.a((composer.j(typography) as w3k).f, 0L, 0L, null, null, 0L, an1(0.2f), null, 0, 0L, null,
                null, 16776959)
            var correctStyle = tjj.a(spacedStyle, (composer.j(colorsLocal) as w63).d, 0L, null, null, 0L, null, null, 0, 0L,
                null, null, 16777214)
            val wrongStyle = tjj.a(spacedStyle, (composer.j(colorsLocal) as w63).e, 0L, null, null, 0L, null, null, 0, 0L,
                null, null, 16777214)
            var cachedStyle = composer.P()
            val empty = of3.a
            if (cachedStyle === empty) {
                cachedStyle = kdg.Y(normalStyle)
                composer.o0(cachedStyle)
            }
            val styleState = cachedStyle as bob
            var cachedProgress = composer.P()
            if (cachedProgress === empty) {
                cachedProgress = at0.a(0.0f)
                composer.o0(cachedProgress)
            }
            val styleProgress = cachedProgress as oj0
            var cachedTextSize = composer.P()
            if (cachedTextSize === empty) {
                cachedTextSize = kdg.Y(j68(0L))
                composer.o0(cachedTextSize)
            }
            val textSizeState = cachedTextSize as bob
            var cachedButtonSize = composer.P()
            if (cachedButtonSize === empty) {
                cachedButtonSize = kdg.Y(j68(0L))
                composer.o0(cachedButtonSize)
            }
            val buttonSizeState = cachedButtonSize as bob
            var cachedScale = composer.P()
            if (cachedScale === empty) {
                cachedScale = at0.a(1.0f)
                composer.o0(cachedScale)
            }
            val scale = cachedScale as oj0
            var cachedOffset = composer.P()
            if (cachedOffset === empty) {
                cachedOffset = oj0(m95(0.0f), um4.v, null, 12)
                composer.o0(cachedOffset)
            }
            val offset = cachedOffset as oj0
            var cachedVisible = composer.P()
            if (cachedVisible === empty) {
                cachedVisible = kdg.Y(java.lang.Boolean.TRUE)
                composer.o0(cachedVisible)
            }
            val visibleState = cachedVisible as bob
            val alpha = ak0.b(if (visibleState.value as Boolean) 1.0f else 0.0f, null, "alpha", null, composer, 3072, 22)
            val densityLocal = eh3.h
            val density = composer.j(densityLocal) as zy4
            // The effect is rebuilt when any remembered animatable compares true, when o7l's slot
            // holds 256, when density or either style object differs, or when function4's slot
            // holds 16384.
            val invalid = composer.h(scale) or composer.h(styleProgress) or composer.h(offset) or
                ((dirty and 0x380) == 256) or composer.f(density) or composer.f(correctStyle) or composer.f(wrongStyle) or
                ((0xe000 and dirty) == 16384)
            val cachedEffect = composer.P()
            val effect: Any?
            if (!invalid && cachedEffect !== empty) {
                effect = cachedEffect
            } else {
                effect = gx1(scale, styleProgress, offset, o7l, correctStyle, wrongStyle, function4, density, buttonSizeState,
                    textSizeState, visibleState, styleState, null, 2)
                composer.o0(effect)
            }
            l31.j(composer, o7l, effect as Function2<*, *, *>)
            // The target style depends on the state. k7l.a, any l7l and m7l.a use the styleState
            // value. j7l.a keeps correctStyle, and n7l.a uses wrongStyle. Anything else calls
            // g92.b() and returns. The effect above was built before this reassignment, so it
            // still holds the original correctStyle.
            if (o7l != k7l.a && o7l !is l7l && o7l != m7l.a) {
                if (o7l != j7l.a) {
                    if (o7l != n7l.a) {
                        g92.b()
                        return
                    }
                    correctStyle = wrongStyle
                }
            } else {
                correctStyle = styleState.value as tjj
            }
            // The text style is rebuilt only when composer.c reports that the current
            // styleProgress value changed, or when nothing is cached yet.
            val progressChanged = composer.c((styleProgress.d() as Number).toFloat())
            var cachedTextStyle = composer.P()
            if (progressChanged || cachedTextStyle === empty) {
                cachedTextStyle = jzh.b(wo3(normalStyle, correctStyle, styleProgress, 4))
                composer.o0(cachedTextStyle)
            }
            val textStyle = cachedTextStyle as uji
            val base = tgb.a
            val background = n32.h(k6f.C(a83.g(eqh.g(of7.c("QuizWordGroupOptionButton_", i, base), 50.0f, 0.0f, 2),
                (composer.j(mfh.a) as jfh).a), (alpha.value as Number).toFloat()), (composer.j(colorsLocal) as w63).b, n32.e)
            var cachedButtonSized = composer.P()
            if (cachedButtonSized === empty) {
                cachedButtonSized = a0h(buttonSizeState, 15)
                composer.o0(cachedButtonSized)
            }
            // The negated density.w0 of offset's current value is passed as um4.C's fifth
            // argument.
            val shifted = um4.C(ct0.J(background, cachedButtonSized as Function1<*, *>), 0.0f, 0.0f, 0.0f, 0.0f,
                -(composer.j(densityLocal) as zy4).w0((offset.d() as m95).a), 0.0f, 0.0f, 0L, null, false, 0L, 0L, 0, 1044463)
            val disabled = o7l is m7l || o7l is l7l
            val cachedInteraction = composer.P()
            val interactionSource = (if (cachedInteraction === empty) dp2.g(composer) else cachedInteraction) as ymb
            val clickInvalid = (dirty and 0x1c00) == 2048
            var cachedClick = composer.P()
            if (clickInvalid || cachedClick === empty) {
                cachedClick = vmk(2, function3)
                composer.o0(cachedClick)
            }
            val buttonModifier = tjh.Q0(d32.j(shifted, interactionSource, null, disabled, 0L, cachedClick as Function0<*>, 56),
                20.0f, 0.0f, 2)
            val alignCenter = m2g.i
            val boxPolicy = n02.c(alignCenter, false)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = tjh.M0(composer, buttonModifier)
            composer.i0()
            if (composer.S) {
                composer.k(xy8.y0)
            } else {
                composer.r0()
            }
            fkj.j(composer, boxPolicy, iq7.f)
            fkj.j(composer, locals, iq7.e)
            fkj.j(composer, keyHash, iq7.i)
            fkj.h(composer)
            fkj.j(composer, nodeModifier, iq7.d_2)
            val textModifier = of7.c("QuizWordGroupOptionText_", i, base)
            val scaleValue = (scale.d() as Number).toFloat()
            val scaledModifier = ktb.c0(textModifier, scaleValue, scaleValue)
            val alignedModifier = a12.a.b(scaledModifier, alignCenter)
            var cachedTextSized = composer.P()
            if (cachedTextSized === empty) {
                cachedTextSized = a0h(textSizeState, 16)
                composer.o0(cachedTextSized)
            }
            eij.a(s, ct0.J(alignedModifier, cachedTextSized as Function1<*, *>), 0L, null, 0L, 0L, null, null, 0L, 0, false, 0,
                0, null, textStyle.value as tjj, composer, (dirty shr 3) and 0xe, 0, 131068)
            composer.q(true)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = ko1(i, s, o7l, function3, function4, changed, 19)
        }
    }

    /**
     * Blocks until latch reaches zero even if the thread is interrupted. Each
     * InterruptedException, which clears the interrupt flag, is noted and the wait restarts. Once
     * await returns, the flag is set again if any interrupt was absorbed, so the caller still sees
     * it.
     */
    fun awaitUninterruptibly(latch: CountDownLatch) {
        var interrupted = false
        while (true) {
            try {
                latch.await()
            } catch (e: InterruptedException) {
                interrupted = true
                continue
            }
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
            return
        }
    }
}
