/*
 * Supplies an abstract kotlinx.serialization Encoder whose element writes first call the
 * encodeElement hook and whose primitive writes all land in encodeValue, which rejects every value
 * unless a subclass overrides it. Its companion holds helpers of several kinds: readers for
 * size-headed fields in an Android Parcel, coroutine Job shortcuts, composable screens written
 * directly against the Composer, and small platform checks. The Parcel readers take each field's
 * length from readFieldSize and then either check it or jump past it, so fields must be read in
 * the order they were laid out. Each composable screen opens a restart group, builds a dirty mask,
 * runs or skips its body, then registers a restart lambda.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Arrays
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@OptIn(ExperimentalSerializationApi::class)
abstract class ParcelWireEncoder(@JvmField val variant: Int) : Encoder, CompositeEncoder {

    /**
     * Holds the static side of the class: device-feature flags cached for the whole process,
     * shared composable lambdas and all helper functions; none of it depends on variant.
     */
    companion object {
        /**
         * Null means not yet queried; isWatchOrChinaGoogle fills it from PackageManager on first
         * use and keeps the answer for the rest of the process.
         */
        var isWatchDevice: Boolean? = null
        /**
         * Filled lazily under the same once-per-process rule as isWatchDevice; together with the
         * API level, its value alone decides what isWatchOrChinaGoogle returns.
         */
        var isChinaGoogleDevice: Boolean? = null
        var hasTelevisionFeature: Boolean? = null
        var hasLeanbackFeature: Boolean? = null

        @JvmField
        val primaryLambda = ComposableLambdaHolder(ComposableBody(5), false, -302569000)

        @JvmField
        val secondaryLambda = ComposableLambdaHolder(ComposableBody(17), false, 478049499)

        @JvmField
        val defaultAction = IndexedAction(2)

        /**
         * A shared zero-length array, so callers that need an empty LongArray can reuse one
         * instance instead of allocating a new one.
         */
        @JvmField
        val EMPTY_LONGS = LongArray(0)

        /**
         * Reads one size-headed Bundle field. A size of 0 means the field was written as null, and
         * nothing else is read. Otherwise the Bundle is read and the position is forced to start
         * plus size, so the next field is found even if readBundle consumed a different number of
         * bytes than the header recorded.
         */
        fun readBundleField(parcel: Parcel, code: Int): Bundle? {
            val size = readFieldSize(parcel, code)
            // Captured after readFieldSize, so any extended size int is already behind the
            // position and start plus size is exactly the field end. For example, start 40 and
            // size 24 put the next field at 64.
            val dataStartPosition = parcel.dataPosition()
            if (size == 0) return null
            val bundle = parcel.readBundle()
            parcel.setDataPosition(dataStartPosition + size)
            return bundle
        }

        /**
         * Follows the same size-then-jump shape as readBundleField, for a length-prefixed byte
         * array produced by createByteArray.
         */
        fun readByteArrayField(parcel: Parcel, code: Int): ByteArray? {
            val size = readFieldSize(parcel, code)
            val dataStartPosition = parcel.dataPosition()
            if (size == 0) return null
            val bytes = parcel.createByteArray()
            parcel.setDataPosition(dataStartPosition + size)
            return bytes
        }

        /**
         * Reads an element count and then that many byte arrays, each with its own length prefix.
         * The final jump to start plus size is what anchors the next field, whatever the inner
         * arrays consumed.
         */
        fun readByteArrays(parcel: Parcel, code: Int): Array<ByteArray?>? {
            val size = readFieldSize(parcel, code)
            val dataStartPosition = parcel.dataPosition()
            if (size == 0) return null
            val count = parcel.readInt()
            val array = arrayOfNulls<ByteArray>(count)
            // A count of 0 yields an empty array, which is different from the null returned for a
            // zero-size field.
            repeat(count) {
                array[it] = parcel.createByteArray()
            }
            parcel.setDataPosition(dataStartPosition + size)
            return array
        }

        /**
         * Reads an int array through createIntArray inside the size-headed frame; a zero size
         * gives null and leaves the position untouched.
         */
        fun readIntArrayField(parcel: Parcel, code: Int): IntArray? {
            val size = readFieldSize(parcel, code)
            val dataStartPosition = parcel.dataPosition()
            if (size == 0) return null
            val ints = parcel.createIntArray()
            parcel.setDataPosition(dataStartPosition + size)
            return ints
        }

        /**
         * Hands the body to the given creator, which reads from the current position. The later
         * setDataPosition discards any bytes the creator left unread inside the field.
         */
        fun readParcelableField(parcel: Parcel, code: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val size = readFieldSize(parcel, code)
            val dataStartPosition = parcel.dataPosition()
            if (size == 0) return null
            // The cast targets a nullable type, so a creator that returns null passes through as
            // null instead of failing.
            val obj = creator.createFromParcel(parcel) as Parcelable?
            parcel.setDataPosition(dataStartPosition + size)
            return obj
        }

        /**
         * Reads a string inside the size-headed frame; a zero size returns null before readString
         * is reached.
         */
        fun readStringField(parcel: Parcel, code: Int): String? {
            val size = readFieldSize(parcel, code)
            val dataStartPosition = parcel.dataPosition()
            if (size == 0) return null
            val str = parcel.readString()
            parcel.setDataPosition(dataStartPosition + size)
            return str
        }

        /**
         * Reads a string list with createStringArrayList, then jumps to the field end like the
         * other readers.
         */
        fun readStringListField(parcel: Parcel, code: Int): java.util.ArrayList<String>? {
            val size = readFieldSize(parcel, code)
            val dataStartPosition = parcel.dataPosition()
            if (size == 0) return null
            val list = parcel.createStringArrayList()
            parcel.setDataPosition(dataStartPosition + size)
            return list
        }

        /**
         * Reads a typed array through the creator, then jumps to start plus size like the other
         * readers; a zero size gives null.
         */
        fun <T> readTypedArrayField(parcel: Parcel, code: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readFieldSize(parcel, code)
            val dataStartPosition = parcel.dataPosition()
            if (size == 0) return null
            val stringList = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataStartPosition + size)
            return stringList
        }

        /**
         * Reads a typed ArrayList through the creator; the jump afterwards keeps the next field
         * aligned.
         */
        fun <T> readTypedListField(parcel: Parcel, code: Int, creator: Parcelable.Creator<T>): java.util.ArrayList<T>? {
            val size = readFieldSize(parcel, code)
            val dataStartPosition = parcel.dataPosition()
            if (size == 0) return null
            val stringList = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(dataStartPosition + size)
            return stringList
        }

        /**
         * A context with no Job counts as active, so code running outside any job never looks
         * cancelled.
         */
        inline val CoroutineContext.isJobActive
            get() = this[Job]?.isActive ?: true

        /**
         * Cancels the context's Job with the given cause; without a Job it does nothing.
         */
        fun CoroutineContext.cancelJobWith(throwable: CancellationException?) {
            this[Job]?.cancel(throwable)
        }

        /**
         * Returns the Job, or reports its absence through JobChecks.failMissing with the context
         * appended to the message; null comes back only if failMissing returns normally.
         */
        val CoroutineContext.requireJob: Job?
            get() {
                val job = this[Job]
                if (job != null) return job
                JobChecks.failMissing(this, "Current context doesn't contain Job in it: ")
                return null
            }

        /**
         * Requests cancellation, then suspends until the job has fully completed, so its
         * completion, including its children's, has happened when this returns.
         */
        suspend fun Job.cancelAndJoin() {
            cancel(null)
            join()
        }

        /**
         * Cancels each direct child of the context's Job but leaves the Job itself running; a
         * context without a Job is left alone.
         */
        fun CoroutineContext.cancelChildren() {
            val children = this[Job]?.children ?: return
            for (c in children) {
                c.cancel(null)
            }
        }

        /**
         * Throws the job's own cancellation exception once isActive is false, which also covers a
         * job that completed normally; a context without a Job never throws.
         */
        @OptIn(InternalCoroutinesApi::class)
        fun CoroutineContext.ensureActive() {
            val job = this[Job]
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        /**
         * True only when both the source and the target language code equal "en"; the comparison
         * is exact, so "EN" or "en-US" do not match.
         */
        inline val Course.isEnglishLocale
            get() = sourceLanguage == "en" && targetLanguage == "en"

        /**
         * Checks the target language only, unlike isEnglishLocale, which also requires the source
         * to be "en".
         */
        inline val AddedCourse.isEnglish
            get() = course.targetLanguage == "en"

        // Sizes that do not fit in the upper 16 bits of the header are stored in a following int.
        fun readFieldSize(parcel: Parcel, value: Int): Int {
            // -0x10000 is 0xFFFF0000. When the upper 16 bits are anything other than all ones,
            // they are the size: the header 0x00080003 gives 8.
            if (value and -0x10000 != -0x10000) {
                return value shr 16 and 0xFFFF
            }
            // An upper half of all ones, as in 0xFFFF0003, means the size comes from the next int.
            // Reading it here leaves the caller's position on the first byte of the field body.
            return parcel.readInt()
        }

        /**
         * Reads a big-endian int count followed by that many big-endian ints. A count of 0 or less
         * makes an empty range and therefore an empty list, and a stream that ends early throws
         * EOFException, which is an IOException.
         */
        @Throws(IOException::class)
        fun readIntSequence(stream: InputStream): IntListValue {
            // The wrapper is not closed here, so the caller still owns the stream.
            val p = DataInputStream(stream)
            return IntListValue((1..p.readInt()).map {
                p.readInt()
            }.toIntArray().clone())
        }

        /**
         * Pairs with readObjectHeader: after an object's fields are read, the position must equal
         * the end it returned. Stopping short or reading past it both throw, with the parcel
         * attached to the exception.
         */
        inline fun checkNoOverread(parcel: Parcel, end: Int) {
            if (parcel.dataPosition() != end) {
                throw UnsupportedSerialException("Overread allowed size end=$end", parcel)
            }
        }

        /**
         * Requires a 4-byte field; any nonzero int reads as true, so 2 and -1 count as true just
         * like 1.
         */
        fun readBooleanField(parcel: Parcel, code: Int): Boolean {
            checkFieldSize(parcel, code, 4)
            return parcel.readInt() != 0
        }

        /**
         * Nullable form: size 0 means null and consumes nothing more, and any other size must be
         * exactly 4. The size is checked with checkFieldSizeExact because readFieldSize has
         * already consumed the header and must not run twice.
         */
        fun readNullableBoolean(parcel: Parcel, code: Int): Boolean? {
            val size = readFieldSize(parcel, code)
            if (size == 0) return null
            checkFieldSizeExact(parcel, size, 4)
            return parcel.readInt() != 0
        }

        /**
         * Reads a strong binder inside the size-headed frame, then jumps to the field end; a zero
         * size gives null.
         */
        fun readBinderField(parcel: Parcel, code: Int): IBinder? {
            val size = readFieldSize(parcel, code)
            val dataStartPosition = parcel.dataPosition()
            if (size == 0) return null
            val strongBinder = parcel.readStrongBinder()
            parcel.setDataPosition(dataStartPosition + size)
            return strongBinder
        }

        /**
         * Fixed 4-byte field. A header that claims any other size throws before the int is read.
         */
        fun readIntField(parcel: Parcel, code: Int): Int {
            checkFieldSize(parcel, code, 4)
            return parcel.readInt()
        }

        /**
         * Fixed 8-byte field read as a long; the header must declare exactly 8.
         */
        fun readLongValue(parcel: Parcel, sizeCode: Int): Long {
            checkFieldSize(parcel, sizeCode, 8)
            return parcel.readLong()
        }

        /**
         * Returns null for size 0; any other size must be exactly 8 before the long is read.
         */
        fun readNullableLong(parcel: Parcel, sizeCode: Int): Long? {
            val size = readFieldSize(parcel, sizeCode)
            if (size == 0) return null
            checkFieldSizeExact(parcel, size, 8)
            return parcel.readLong()
        }

        /**
         * Decodes the header's size and throws when it differs from expected; the message shows
         * the size in decimal and hex, for example 12 (0xc).
         */
        fun checkFieldSize(parcel: Parcel, code: Int, expected: Int) {
            val size = readFieldSize(parcel, code)
            if (size != expected) {
                throw UnsupportedSerialException(
                    "Expected size $expected got $size (0x${Integer.toHexString(size)})", parcel)
            }
        }

        /**
         * Performs the same check for callers that already decoded the size, so the header is not
         * read twice.
         */
        fun checkFieldSizeExact(parcel: Parcel, size: Int, expected: Int) {
            if (size != expected) {
                throw UnsupportedSerialException(
                    "Expected size $expected got $size (0x${Integer.toHexString(size)})", parcel)
            }
        }

        /**
         * Starts reading one object: it reads the header int, takes its size and returns the
         * absolute end of the object body, for use with checkNoOverread. The size is decoded
         * before the id check, so an escaped size int is consumed even when the header then fails
         * the check.
         */
        fun readObjectHeader(parcel: Parcel): Int {
            val position = parcel.readInt()
            val size = readFieldSize(parcel, position)
            val dataStart = parcel.dataPosition()
            // toChar keeps only the low 16 bits, so only the id half of the header is compared;
            // the size half has already been used above.
            if (position.toChar() != '\u4f45') {
                throw UnsupportedSerialException("Expected object header. Got 0x${Integer.toHexString(position)}", parcel)
            }
            val dataEnd = size + dataStart
            // Rejects an end past the parcel's data or before the start. A negative size lands
            // below dataStart and fails here. For example, start 100, size 40 and dataSize 120
            // give an end of 140, which is out of range and throws.
            if (dataEnd !in dataStart..parcel.dataSize()) {
                throw UnsupportedSerialException("Size read is invalid start=$dataStart end=$dataEnd", parcel)
            }
            return dataEnd
        }

        /**
         * Skips a field without interpreting it: it decodes the size and jumps past it. A size of
         * 0 leaves the position where it is.
         */
        fun skipFieldData(parcel: Parcel, code: Int) {
            val size = readFieldSize(parcel, code)
            val dataStartPosition = parcel.dataPosition()
            parcel.setDataPosition(dataStartPosition + size)
        }

        /**
         * UTF-8 goes through String.toByteArray. Any other charset is encoded over the whole
         * string, from index 0 to length, with a fresh CharsetEncoder, since encoders keep state
         * between calls.
         */
        fun encodeStringBytes(string: String, charset: Charset): ByteArray {
            return when (charset) {
                // Charset equality compares canonical names, so any UTF-8 Charset instance takes
                // this branch.
                Charsets.UTF_8 -> string.toByteArray(Charsets.UTF_8)
                else -> ComposeSupport.encodeToBytes(charset.newEncoder(), string, 0, string.length)
            }
        }

        /**
         * Passes the whole string and its char length to Utf8Writer, which produces the bytes into
         * the sink.
         */
        fun writeUtf8(sink: ByteSink, string: String) {
            val length = string.length
            Utf8Writer.writeString(sink, string, length)
        }

        /**
         * Makes a copy, then writes each element of the source into it by index. The loop is
         * bounded by the copy's size and reads list[i] for each such i, so the copy's size must
         * not exceed the source's.
         */
        fun copyList(list: ArrayCopyable) = list.copy().let {
            for (i in 0 until it.size()) {
                it.set(i, list[i])
            }
            it
        }

        /**
         * nextSpanTransition returns the limit when no span of the type starts or ends after start
         * and before limit. Starting from -1 lets a span that begins at offset 0 count, so any
         * other answer means at least one span of the type is present.
         */
        fun hasSpanOfType(spannedString: Spanned, type: Class<out Any>): Boolean {
            return spannedString.nextSpanTransition(-1, spannedString.length, type) !=
                spannedString.length
        }

        /**
         * Caches both PackageManager lookups in the companion on first use, and later calls skip
         * PackageManager. isWatchDevice is filled as a side effect; the result is true only for a
         * device with the "cn.google" feature running API 30 or higher.
         */
        fun Context.isWatchOrChinaGoogle(): Boolean {
            val packageManager = packageManager

            if (isWatchDevice == null) {
                isWatchDevice = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)
            }
            // Kotlin can smart-cast a local but not a mutable companion property, so the value is
            // copied into chinaGoogle before the null check.
            var chinaGoogle = isChinaGoogleDevice
            if (chinaGoogle == null) {
                chinaGoogle = this.packageManager.hasSystemFeature("cn.google")
                isChinaGoogleDevice = chinaGoogle
            }

            // Both parts must hold; on API 29 or lower the answer is false whatever the feature
            // says.
            return chinaGoogle && Build.VERSION.SDK_INT >= 30
        }

        /**
         * Builds the error text for a value the saveable state registry cannot store; the value's
         * toString starts the message.
         */
        fun unsavableMessage(it: Any?): String = "$it cannot be saved using the " +
            "current SaveableStateRegistry. The default implementation only supports types " +
            "which can be stored inside the Bundle. Please consider implementing a custom " +
            "Saver for this class and pass it to rememberSaveable()."

        /**
         * Adds [el] to a receiver: a null receiver yields [el], an [ArrayList] receiver gets [el]
         * appended, any other receiver is wrapped together with [el] in a new list.
         */
        fun Any?.appendToList(el: Any?): Any? {
            return when (this) {
                null -> el

                is ArrayList<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = this as ArrayList<Any?>
                    // The receiver list is changed in place and returned, so anyone holding the
                    // old reference sees the new element.
                    list.add(el)
                    this
                }
                else -> ArrayList<Any?>(4).apply {
                    add(this@appendToList)
                    add(el)
                }
            }
        }

        /**
         * Copies inputs and remaps the caller's changed bits before delegating: bits 4–6 are kept,
         * 0x180 is always set, and the bits shifted left by three fill 0x1c00. For example,
         * changed 0x230 gives 0x30 | 0x180 | (0x1180 and 0x1c00 = 0x1000) = 0x11B0.
         */
        fun rememberSaveable(
            inputs: Array<out Any?>,
            saver: StateSaver,
            init: Function0<*>,
            composer: Composer,
            changed: Int
        ): Any? {
            // inputs.copyOf gives the holder its own array, so later writes to the caller's array
            // cannot change what the next Arrays.equals compares against.
            return rememberSaveableImpl(
                inputs.copyOf(), saver, init, composer,
                (changed and 0x70) or 0x180 or ((changed shl 3) and 0x1c00), 0)
        }

        /**
         * Remembers a value at this call site, restores it from the saveable registry on first
         * composition, and registers it again whenever anything it depends on changes. It uses two
         * remembered slots in a fixed order, the holder first and the registration second; both
         * reads happen on every call so slot positions stay aligned.
         */
        fun rememberSaveableImpl(
            inputs: Array<out Any?>,
            saver: StateSaver,
            init: Function0<*>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): Any? {
            // The composite key hash, written in base 36, is the registry key, so the same
            // position in the tree yields the same key after recreation.
            val key = composer.compoundKeyHash.toString(36)
            val registry = composer.consume(SaveableRegistryLocals.localRegistry) as SaveableRegistry?
            var remembered = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            // First composition: restore from the registry if it holds a value under this key,
            // otherwise run init, and store the holder so later compositions reuse it.
            if (remembered === empty) {
                val restoredValue = registry?.consumeRestored(key)
                // A registry entry is passed back through the saver to rebuild the value; with no
                // registry or no entry, init supplies the value.
                val restored = if (restoredValue != null) saver.restore(restoredValue) else null
                val initial = restored ?: init.invoke()
                val created = SaveableHolder(saver, registry, key, initial, inputs)
                composer.updateRememberedValue(created)
                remembered = created
            }
            val holder = remembered as SaveableHolder
            var value: Any? = null
            // Arrays.equals compares elements, so a new but equal inputs array keeps the stored
            // value; different inputs drop it, and init runs again below.
            if (Arrays.equals(inputs, holder.inputs)) {
                value = holder.value
            }
            // A stored null also lands here, so a holder whose value is null runs init again on
            // every composition.
            if (value == null) {
                value = init.invoke()
            }
            // Uses non-short-circuit or, so every changed call runs each time; Composer.changed
            // records its argument in the slot table, and skipping one would shift later slots.
            // For the saver term, with (changed and 0x70) = 0x40, 0x40 xor 0x30 = 0x70 > 32, so
            // the saver instance is compared. With 0x10 the result is 0x20, not above 32, and the
            // comparison is skipped. (changed and 0x30) == 32 counts as a change on its own.
            val anyChanged = composer.changedInstance(holder) or
                (((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(saver) || (changed and 0x30) == 32) or
                composer.changedInstance(registry) or composer.changed(key) or
                composer.changedInstance(value) or composer.changedInstance(inputs)
            var effect = composer.rememberedValue()
            val result: Any?
            if (!anyChanged && effect !== empty) {
                result = value
            } else {
                result = value
                val registration = SaveableRegistration(holder, saver, registry, key, value, inputs)
                composer.updateRememberedValue(registration)
                effect = registration
            }
            // The registration, whether new or reused, is handed to sideEffect on every call.
            CoreComposables.sideEffect(effect as Function0<*>, composer)
            return result
        }

        /**
         * Short form that uses the auto saver and a fixed changed mask of 3456 (0xD80). Its bits
         * 4–6 are 0, and 0 xor 0x30 = 48 > 32, so rememberSaveableImpl always compares the saver
         * instance.
         */
        fun rememberSaveable(inputs: Array<out Any?>, init: Function0<*>, composer: Composer): Any? {
            return rememberSaveableImpl(inputs.copyOf(), DefaultSavers.autoSaver, init, composer, 3456, 0)
        }

        /**
         * Builds an IndexedNode with a fresh NodeCallback on each call, so no two nodes share a
         * callback.
         */
        fun newIndexedNode(index: Int, spec: NodeSpec): IndexedNode {
            return IndexedNode(index, spec, NodeCallback())
        }

        /**
         * Draws a rounded panel holding a title and an action button whose label shows the
         * progress. After force bit 0, each parameter has a three-bit slot in changed: progress in
         * bits 1–3 and onContinue in bits 4–6. Within a slot, 2 means same and 4 means different,
         * shifted into place.
         */
        fun progressPanel(progress: Float, onContinue: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1552068903)
            // When the caller left the progress slot blank (bits 1–2 are zero), it is filled from
            // composer.changed: 4 for a new value, 2 for the same one. onContinue gets 32 or 16
            // the same way.
            var dirty = if ((changed and 6) == 0) {
                changed or (if (composer.changed(progress)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onContinue)) 32 else 16)
            }
            // Runs the body unless the force bit is clear and both parameters are marked same.
            // 0x13 keeps bits 0, 1 and 4, and 18 is exactly bits 1 and 4 set. For example, dirty
            // 0x12 skips, while 0x14 (progress different) runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Applies fillMaxSize, then a 10-unit rounded clip, then the panel color as
                // background.
                val panelModifier = BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.fillMaxSize, CornerShapes.rounded(10.0f)),
                    AppColors.panelColor,
                    BackgroundModifiers.rectangleShape
                )
                val verticalAlignment = Alignment.CenterVertically
                // Children are spaced 20 units apart and centered horizontally.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    SpacedArrangement(20.0f, false, AlignmentAdapter(verticalAlignment, 2)),
                    Alignment.CenterHorizontally, composer, 54
                )
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeHelpers.materializeModifier(composer, panelModifier)
                // Emits the layout node: it creates the node when inserting and reuses it
                // otherwise, then sets the measure policy, locals and key hash, and after
                // finishUpdate the modifier. Every layout node emitted in this class follows this
                // same sequence.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdater.update(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdater.finishUpdate(composer)
                NodeUpdater.update(composer, materialized, ComposeUiNode.SetModifier)
                val title = StringResources.stringResource(2131951929, composer)
                val titleStyle = (composer.consume(AppTypographyLocals.localTypography) as AppTypography).bodyStandard
                TextComponents.text(
                    title, null, (composer.consume(AppColors.localColorScheme) as AppColorScheme).textPrimary,
                    null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066
                )
                val buttonLabel = StringResources.stringResource(2131953665, composer)
                // A progress of exactly 0.0 is passed to the button as this flag; any other value,
                // even 0.001, is not.
                val isEmpty = progress == 0.0f
                // (dirty shl 15) and 0x380000 moves onContinue's slot from bits 4–6 to bits 19–21,
                // the slot of the seventh argument, where onContinue is passed. For example, 0x20
                // becomes 0x100000.
                CoreComposables.actionButton(
                    buttonLabel, OutlinedButtonStyle(SecondaryButtonColors.INSTANCE, null, 6), null, false, isEmpty,
                    false, onContinue, false, false, 0L,
                    ComposableLambdas.rememberLambda(1204580089, ProgressLabel(progress), composer), null, composer,
                    (dirty shl 15) and 0x380000, 6, 2988
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when something read inside can invalidate it;
            // the stored lambda runs this function again with the original changed mask, not
            // dirty.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = FloatActionRestart(progress, onContinue, changed, 1)
            }
        }

        /**
         * Draws a shimmering, rounded, full-size placeholder in the given color, or in the panel
         * color when bit 1 of defaults says color was not supplied.
         */
        fun placeholderBox(changed: Int, defaults: Int, color: Long, composer: Composer) {
            composer.startRestartGroup(-1061541432)
            var colorValue = color
            // When color is defaulted, its slot is always 2 (same), because the passed value will
            // be replaced.
            val dirty = (if ((defaults and 1) == 0 && composer.changed(color)) 4 else 2) or changed
            // Only the force bit and color's low bit matter here: dirty 2 skips, while 3 or 4
            // runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                composer.startDefaults()
                // With the force bit set and defaults still valid, the defaults were resolved on
                // an earlier pass, so their recomputation is skipped and the passed color is kept.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else if ((defaults and 1) != 0) {
                    colorValue = AppColors.panelColor
                }
                composer.endDefaults()
                Spacers.spacer(
                    BackgroundModifiers.background(
                        ShimmerModifiers.shimmer(
                            ClipModifiers.clip(SizeModifiers.fillMaxSize, CornerShapes.rounded(10.0f)), composer, 0
                        ),
                        colorValue,
                        BackgroundModifiers.rectangleShape
                    ),
                    composer, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
            // Captures colorValue after default resolution, so a restart comes back with the
            // resolved color and the original defaults bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = PlaceholderRestart(changed, defaults, colorValue)
            }
        }

        fun newSession(owner: SessionOwner, config: SessionConfig): Session {
            return Session(owner, config, false)
        }

        fun newJob(): StandaloneJob {
            return StandaloneJob(null)
        }

        /**
         * Shows a notice padded by the navigation-bar insets, with an optional action. Nine
         * parameters have slots in the changed mask, three bits each from bit 1. Defaults bit 8
         * marks a missing modifier and bit 0x20 a missing icon.
         */
        fun noticeBanner(
            visible: Boolean,
            message: String,
            actionLabel: String?,
            modifier: Modifier?,
            severity: NoticeSeverity?,
            icon: VectorAsset?,
            dismissible: Boolean,
            options: NoticeOptions?,
            onAction: Function0<*>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1975789997)
            // visible, message and actionLabel are always compared, giving 4/2, 32/16 and 256/128
            // in their slots, and these bits are ORed onto whatever the caller passed.
            var dirty = (if (composer.changed(visible)) 4 else 2) or changed or
                (if (composer.changed(message)) 32 else 16) or
                (if (composer.changed(actionLabel)) 256 else 128)
            val modifierMissing = defaults and 8
            var modifierValue = modifier
            if (modifierMissing != 0) {
                // A defaulted modifier gets slot value 3 (0xc00), so it never counts as changed.
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            // 0x6000 sets the fifth slot to value 3 without comparing its argument.
            var flags = dirty or 0x6000
            var iconValue = icon
            if ((0x30000 and changed) == 0) {
                // A defaulted icon is marked same (65536) because its value will be replaced; a
                // supplied icon is compared.
                val iconFlag = if ((defaults and 0x20) == 0) {
                    if (composer.changed(icon)) 131072 else 65536
                } else {
                    65536
                }
                flags = flags or iconFlag
            }
            // 0xd80000 sets the seventh and eighth slots to value 3. onAction's slot at bits 25–27
            // gets 0x4000000 when a new lambda instance arrives, and 0x2000000 otherwise.
            var allFlags = flags or 0xd80000 or (if (composer.changedInstance(onAction)) 67108864 else 33554432)
            var optionsValue: NoticeOptions?
            var severityValue: NoticeSeverity?
            var dismissibleValue = dismissible
            // 0x2492493 keeps the force bit and the low bit of each of the nine slots, and
            // 38347922 is 0x2492492: every low bit set with force clear. The body is skipped only
            // when every slot holds an odd value (same or fixed) and force is off.
            if (composer.shouldExecute(allFlags and 1, (0x2492493 and allFlags) != 38347922)) {
                composer.startDefaults()
                // Defaults were resolved earlier, so the passed values are kept. For a defaulted
                // icon, its slot is cleared so that notice compares the icon itself.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    severityValue = severity
                    optionsValue = options
                    if ((defaults and 0x20) != 0) {
                        allFlags = allFlags and 0x70000.inv()
                    }
                } else {
                    // A missing modifier becomes the empty Modifier. A missing icon comes from
                    // DefaultIcons.info, and its slot is cleared because its value just changed.
                    if (modifierMissing != 0) {
                        modifierValue = Modifier
                    }
                    severityValue = NoticeSeverity.INFO
                    if ((defaults and 0x20) != 0) {
                        iconValue = DefaultIcons.info.value as VectorAsset
                        allFlags = allFlags and 0x70000.inv()
                    }
                    optionsValue = NoticeOptions(false, false, false, 17)
                    dismissibleValue = true
                }
                composer.endDefaults()
                // The bits are repacked for notice. (allFlags and 0x7e) keeps visible and message
                // in place. actionLabel moves from bits 7–9 to 13–15 through shl 6, so 0x100
                // becomes 0x4000. The icon slot stays at bits 16–18, and onAction moves from bits
                // 25–27 into the second mask through shr 21 and 0x70.
                UiComponents.notice(
                    visible, message,
                    ComposeHelpers.paddingValues(
                        modifierValue,
                        InsetsAndLocals.asPaddingValues(WindowInsetsHolders.current(composer).navigationBars, composer)
                    ),
                    severityValue, actionLabel, iconValue, dismissibleValue,
                    UiComponents.noticeContainerColor(composer), UiComponents.noticeContentColor(composer),
                    optionsValue, onAction, composer,
                    (allFlags and 0x7e) or 0xc00 or (0xe000 and (allFlags shl 6)) or (0x70000 and allFlags) or 0x30180000,
                    (allFlags shr 21) and 0x70, 1024
                )
            } else {
                composer.skipToGroupEnd()
                optionsValue = options
                severityValue = severity
            }
            // The restart captures the resolved modifier, severity, icon, options and dismissible
            // values, together with the original changed and defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = NoticeRestart(
                    visible, message, actionLabel, modifierValue, severityValue, iconValue, dismissibleValue,
                    optionsValue, onAction, changed, defaults
                )
            }
        }

        /**
         * Draws a card column with a title, an optional subtitle and an optional animation picked
         * from the content's illustration kind. The comparison bits for content (4/2) and modifier
         * (32/16) are ORed onto the caller's mask.
         */
        fun welcomeHeader(content: WelcomeContent, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(840219981)
            val dirty = changed or (if (composer.changed(content)) 4 else 2) or
                (if (composer.changed(modifier)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val kind = content.illustration
                // Each illustration kind maps to a fixed raw resource id; a null kind means no
                // animation is drawn further down.
                val animationRes: Int? = if (kind != null) {
                    when (kind) {
                        IllustrationKind.BOOKS -> 2131886113
                        IllustrationKind.GLOBE -> 2131886115
                        IllustrationKind.TROPHY -> 2131886118
                        IllustrationKind.CHAT -> 2131886114
                        IllustrationKind.AIRPLANE -> 2131886112
                        IllustrationKind.HEADPHONES -> 2131886116
                        IllustrationKind.STAR -> 2131886117
                    }
                } else {
                    null
                }
                // Applies a background in the card color with a 20-unit rounded shape, then 20
                // units of symmetric padding inside it.
                val columnModifier = ComposeHelpers.paddingSymmetric(
                    BackgroundModifiers.background(modifier, AppColors.cardColor, CornerShapes.rounded(20.0f)),
                    20.0f, 20.0f
                )
                val horizontalAlignment = Alignment.CenterHorizontally
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Center, horizontalAlignment, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeHelpers.materializeModifier(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdater.update(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdater.finishUpdate(composer)
                NodeUpdater.update(composer, materialized, ComposeUiNode.SetModifier)
                val empty = Modifier
                val titleModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
                var title = content.title
                // A missing title falls back to a string resource read inside its own group. The
                // branch with a title opens and closes an empty replace group, so both branches
                // occupy one group, and switching between them replaces the group instead of
                // misaligning slots.
                if (title == null) {
                    title = GroupStrings.stringInGroup(composer, 1404122505, 2131952760, composer, false)
                } else {
                    composer.startReplaceGroup(1404121730)
                    composer.endGroup()
                }
                val typographyLocal = AppTypographyLocals.localTypography
                val titleStyle = (composer.consume(typographyLocal) as AppTypography).sectionTitle
                TextComponents.text(
                    title, titleModifier, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 130044
                )
                var subtitle = content.subtitle
                // A blank subtitle, such as "  ", is treated the same as a missing one.
                if (subtitle == null || subtitle.isBlank()) {
                    subtitle = null
                }
                if (subtitle == null) {
                    composer.startReplaceGroup(578351833)
                    composer.endGroup()
                } else {
                    // verticalSpaceInGroup opens the group with this key and adds 15 units of
                    // space; the endGroup after the text closes that group.
                    GroupSpacers.verticalSpaceInGroup(15.0f, 578351834, composer, composer, empty)
                    val subtitleModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
                    val subtitleStyle = (composer.consume(typographyLocal) as AppTypography).bodyMedium
                    TextComponents.text(
                        subtitle, subtitleModifier, 0L, null, 0L, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                        null, subtitleStyle, composer, 48, 0, 130044
                    )
                    composer.endGroup()
                }
                // The animation sits below 20 units of space, with weight 1 in the column and full
                // width; its group is closed the same way as the subtitle's.
                if (animationRes != null) {
                    GroupSpacers.verticalSpaceInGroup(20.0f, 578685394, composer, composer, empty)
                    AnimationViews.animation(
                        animationRes, SizeModifiers.fillMaxWidth(WeightModifier(1.0f, true), 1.0f), 0, null, false,
                        false, 0.0f, null, null, composer, 0, 508
                    )
                    composer.endGroup()
                } else {
                    composer.startReplaceGroup(578924683)
                    composer.endGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart stores content, modifier and the original changed mask, so a
                // recomposition of this scope redraws with the same arguments.
                scope.updateScope = HeaderRestart(content, changed, 2, modifier)
            }
        }

        /**
         * Tries a non-blocking send first and returns at once unless the result is a FailedResult.
         * Only then does it build a BlockingSendTask and block the calling thread in runBlocking
         * until that task finishes, so it must not be called on a thread that cannot block.
         */
        fun sendBlocking(port: SendPort, element: Any?) {
            val result = port.trySend(element)
            if (result !is FailedResult) {
                return
            }
            val task = BlockingSendTask(port, element, null)
            (ComposeHelpers.runBlocking(EmptyCoroutineContext, task) as ResultBox).holder
        }

        /**
         * Draws whichever image source is present, in the priority order vector, drawable
         * resource, URL, and shows a shimmering placeholder when none is set. Six parameters have
         * defaults bits 1, 2, 4, 8, 0x10 and 0x20; a defaulted parameter's slot is set to value 3
         * without comparison.
         */
        fun flexibleImage(
            modifier: Modifier?,
            drawableRes: Int?,
            vector: VectorAsset?,
            imageUrl: String?,
            alignment: ContentAlignment?,
            scale: ScaleMode?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-841762772)
            val modifierMissing = defaults and 1
            var modifierValue = modifier
            var dirty: Int
            if (modifierMissing != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val drawableMissing = defaults and 2
            var drawableValue = drawableRes
            if (drawableMissing != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(drawableRes)) 32 else 16)
            }
            val vectorMissing = defaults and 4
            var vectorValue = vector
            if (vectorMissing != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(vector)) 256 else 128)
            }
            val urlMissing = defaults and 8
            if (urlMissing != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(imageUrl)) 2048 else 1024)
            }
            val alignmentMissing = defaults and 0x10
            var alignmentValue = alignment
            if (alignmentMissing != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 16384 else 8192)
            }
            val scaleMissing = defaults and 0x20
            var scaleValue = scale
            if (scaleMissing != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(scale)) 131072 else 65536)
            }
            // Set on both branches below. The run test that follows uses 0x12493, which keeps
            // force and the low bit of the six slots, against 74898 (0x12492); it skips only when
            // every slot is odd and force is clear.
            val urlValue: String?
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // Defaults: the empty Modifier, no drawable, no vector, no URL, centered alignment
                // and fit scaling.
                if (modifierMissing != 0) {
                    modifierValue = Modifier
                }
                if (drawableMissing != 0) {
                    drawableValue = null
                }
                if (vectorMissing != 0) {
                    vectorValue = null
                }
                urlValue = if (urlMissing != 0) null else imageUrl
                if (alignmentMissing != 0) {
                    alignmentValue = Alignment.Center
                }
                if (scaleMissing != 0) {
                    scaleValue = ScaleModes.fit
                }
                // Flags for the vector image: the vector's slot moves from bits 7–9 to 1–3 (shr
                // 6), the modifier's from 1–3 to 7–9 (shl 6), and alignment and scale drop three
                // bits through shr 3 into 10–12 and 13–15. 0x30 fixes the second slot. For
                // example, a different modifier, 0x4, becomes 0x100.
                if (vectorValue != null) {
                    composer.startReplaceGroup(1359611128)
                    val shifted = dirty shr 3
                    UiComponents.vectorImage(
                        vectorValue, null, modifierValue, alignmentValue, scaleValue, composer,
                        ((dirty shr 6) and 0xe) or 0x30 or ((dirty shl 6) and 0x380) or (shifted and 0x1c00) or
                            (shifted and 0xe000),
                        96
                    )
                    composer.endGroup()
                } else if (drawableValue != null) {
                    composer.startReplaceGroup(1359887586)
                    val resId: Int = drawableValue
                    val shifted = dirty shr 3
                    UiComponents.painterImage(
                        ComposeSupport.painterResource(resId, shifted and 0xe, composer), null, modifierValue,
                        alignmentValue, scaleValue, 0.0f, null, composer,
                        ((dirty shl 6) and 0x380) or 0x38 or (shifted and 0x1c00) or (0xe000 and shifted), 96
                    )
                    composer.endGroup()
                } else if (urlValue != null) {
                    composer.startReplaceGroup(1360179482)
                    val shifted = dirty shl 3
                    RemoteImages.asyncImage(
                        urlValue, null, modifierValue, alignmentValue, scaleValue, null, composer,
                        ((dirty shr 9) and 0xe) or 0x30 or ((dirty shl 6) and 0x380) or (0x70000 and shifted) or
                            (shifted and 0x380000),
                        0, 1944
                    )
                    composer.endGroup()
                } else {
                    composer.startReplaceGroup(1360422088)
                    // The shimmer receives the modifier's slot unchanged, in bits 1–3.
                    Spacers.spacer(ShimmerModifiers.shimmer(modifierValue, composer, dirty and 0xe), composer, 0)
                    composer.endGroup()
                }
            } else {
                // On a skip, the passed values are kept as they are, so the restart below captures
                // the caller's arguments.
                composer.skipToGroupEnd()
                urlValue = imageUrl
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ImageRestart(
                    modifierValue, drawableValue, vectorValue, urlValue, alignmentValue, scaleValue, changed, defaults
                )
            }
        }

        /**
         * Shows url in a web view with load, error, progress and close callbacks and extra request
         * headers. The request is rebuilt on every run and carries a "hash" header, so a change in
         * the reload count or the load count gives a different request. Ten parameters share one
         * changed mask, and defaults bits 2 through 0x200, except 0x20, mark missing optional
         * arguments.
         */
        fun webContent(
            url: String,
            modifier: Modifier?,
            onLoaded: Function2<*, *, *>?,
            onError: Function4<*, *, *, *, *>?,
            onProgress: Function3<*, *, *, *>?,
            clientState: WebClientState?,
            onClose: Function0<*>?,
            headersProvider: Function0<*>?,
            alignment: ContentAlignment?,
            scale: ScaleMode?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(746071665)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(url)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierMissing = defaults and 2
            if (modifierMissing != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val onLoadedMissing = defaults and 4
            var onLoadedValue = onLoaded
            if (onLoadedMissing != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLoaded)) 256 else 128)
            }
            val onErrorMissing = defaults and 8
            var onErrorValue = onError
            if (onErrorMissing != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onError)) 2048 else 1024)
            }
            val onProgressMissing = defaults and 0x10
            var onProgressValue = onProgress
            if (onProgressMissing != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onProgress)) 16384 else 8192)
            }
            // When the caller left the client-state slot blank, it is marked same (0x10000)
            // without comparison; both default branches clear it again.
            if ((0x30000 and changed) == 0) {
                dirty = dirty or 0x10000
            }
            val onCloseMissing = defaults and 0x40
            var onCloseValue = onClose
            if (onCloseMissing != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClose)) 1048576 else 524288)
            }
            val headersMissing = defaults and 0x80
            if (headersMissing != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(headersProvider)) 8388608 else 4194304)
            }
            val alignmentMissing = defaults and 0x100
            if (alignmentMissing != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 67108864 else 33554432)
            }
            val scaleMissing = defaults and 0x200
            if (scaleMissing != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(scale)) 536870912 else 268435456)
            }
            // Assigned on every branch below. The run test that follows keeps force and the low
            // bit of ten slots (0x12492493) and compares against 306783378, which is 0x12492492.
            val modifierValue: Modifier?
            val scaleValue: ScaleMode?
            val clientValue: WebClientState?
            val alignmentValue: ContentAlignment?
            val headersValue: Function0<*>?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                composer.startDefaults()
                val empty = ComposerConstants.EMPTY
                val flags: Int
                // Force is set with valid defaults, so the passed values are reused as given.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    headersValue = headersProvider
                    scaleValue = scale
                    flags = dirty and 0x70000.inv()
                    modifierValue = modifier
                    clientValue = clientState
                    alignmentValue = alignment
                } else {
                    // Fresh defaults: missing lambdas become the WebDefaults ones, and a client is
                    // built from the current Context on this path.
                    modifierValue = if (modifierMissing != 0) Modifier else modifier
                    if (onLoadedMissing != 0) {
                        onLoadedValue = WebDefaults.onLoaded
                    }
                    if (onErrorMissing != 0) {
                        onErrorValue = WebDefaults.onError
                    }
                    if (onProgressMissing != 0) {
                        onProgressValue = WebDefaults.onProgress
                    }
                    clientValue = WebClients.create(composer.consume(AndroidLocals.localContext) as Context)
                    flags = dirty and 0x70000.inv()
                    // Default onClose and headers callbacks are remembered, so the same instances
                    // are passed on later compositions and do not count as changes.
                    if (onCloseMissing != 0) {
                        var remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            remembered = DefaultWebCallback(7)
                            composer.updateRememberedValue(remembered)
                        }
                        onCloseValue = remembered as Function0<*>
                    }
                    if (headersMissing != 0) {
                        var remembered = composer.rememberedValue()
                        if (remembered === empty) {
                            remembered = DefaultWebCallback(8)
                            composer.updateRememberedValue(remembered)
                        }
                        headersValue = remembered as Function0<*>
                    } else {
                        headersValue = headersProvider
                    }
                    alignmentValue = if (alignmentMissing != 0) Alignment.Center else alignment
                    scaleValue = if (scaleMissing != 0) ScaleModes.fit else scale
                }
                composer.endDefaults()
                // A remembered coroutine scope comes first, then three counters. Each
                // rememberedValue call takes the next slot, so these reads must stay in this
                // order.
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = CoreComposables.createCompositionScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CompositionScope
                val reloadState = composer.consume(ConfigurationLocals.reloadLocal()) as IntState
                val rememberedCounter = composer.rememberedValue()
                val loadCounter = (if (rememberedCounter === empty) StateFactories.rememberIntState(0, composer)
                    else rememberedCounter) as MutableIntValue
                val rememberedProgress = composer.rememberedValue()
                val pageProgress = (if (rememberedProgress === empty) StateFactories.rememberFloatState(0.0f, composer)
                    else rememberedProgress) as MutableFloatValue
                val rememberedPageCounter = composer.rememberedValue()
                val pageCounter = (if (rememberedPageCounter === empty) StateFactories.rememberIntState(0, composer)
                    else rememberedPageCounter) as MutableIntValue
                val requestBuilder = WebRequestBuilder(composer.consume(AndroidLocals.localContext) as Context)
                requestBuilder.url(url)
                // The provider's result is used as the header list added to the request.
                WebRequests.addHeaders(requestBuilder, headersValue!!.invoke() as List<*>)
                // The values are joined as text, not added: reload 3 and counter 12 give "312".
                requestBuilder.headers().set(
                    HeaderName("hash"), "" + (reloadState.value as Number).toInt() + loadCounter.intValue()
                )
                val request = requestBuilder.build()
                // WebContentBody receives the scope, the four callbacks, the reload state and all
                // three state holders.
                val body = ComposableLambdas.rememberLambda(
                    -1141445229,
                    WebContentBody(
                        coroutineScope, onProgressValue, onCloseValue, onErrorValue, onLoadedValue, reloadState,
                        pageCounter, pageProgress, loadCounter
                    ),
                    composer
                )
                // Repacks the flags for webView: the modifier's bits 4–6 move by shl 6 to 10–12,
                // and alignment's bits 25–27 and scale's bits 28–30 move by shr 6 to 19–21 and
                // 22–24. 0x30 fixes the second slot.
                val shifted = flags shr 6
                WebViews.webView(
                    request, clientValue, modifierValue, alignmentValue, scaleValue, body, composer,
                    ((flags shl 6) and 0x1c00) or 0x30 or (0x380000 and shifted) or (shifted and 0x1c00000)
                )
            } else {
                composer.skipToGroupEnd()
                modifierValue = modifier
                alignmentValue = alignment
                clientValue = clientState
                headersValue = headersProvider
                scaleValue = scale
            }
            // The restart captures the resolved callbacks, client, alignment and scale, with the
            // original changed and defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = WebContentRestart(
                    url, modifierValue, onLoadedValue, onErrorValue, onProgressValue, clientValue, onCloseValue,
                    headersValue, alignmentValue, scaleValue, changed, defaults
                )
            }
        }

        /**
         * Provides typography, colors, the shimmer look and interaction defaults to content.
         * plainFont takes precedence over customStyle for typography, but the color scheme follows
         * customStyle alone, so setting both gives plain fonts with brand colors.
         */
        fun appTheme(
            customStyle: Boolean,
            plainFont: Boolean,
            content: ComposableLambdaHolder,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1626076311)
            // customStyle's slot is compared unless the caller filled it. plainFont is compared
            // whenever it is supplied and marked 0x30 when it is defaulted.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(customStyle)) 4 else 2) or changed
            } else {
                changed
            }
            val plainFontMissing = defaults and 2
            var flags = if (plainFontMissing != 0) {
                dirty or 0x30
            } else {
                dirty or (if (composer.changed(plainFont)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.changedInstance(content)) 256 else 128)
            }
            var plainFontValue = plainFont
            // 0x93 keeps force and the low bits of three slots; 146 is 0x92, meaning all three are
            // same and force is clear.
            if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                if (plainFontMissing != 0) {
                    plainFontValue = false
                }
                val typography: AppTypography
                // Plain-font path: copies the current typography and puts AppFonts.defaultFamily
                // into each style passed here.
                if (plainFontValue) {
                    composer.startReplaceGroup(708766681)
                    typography = AppTypography.copy(
                        AppTypographyLocals.typography(composer), null, null, null, null, null, null, null, null,
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).emphasisLarge, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).emphasisMedium, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).bodyLarge, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).bodyMedium, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        null,
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).bodyEmphasis, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).bodyStandard, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).captionLarge, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).captionMedium, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).captionSmall, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).captionAlternate, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).footnote, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        null, null,
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).buttonEmphasis, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        null, null,
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).tagLabel, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        TextStyleSpec.copy(AppTypographyLocals.typography(composer).microLabel, 0L, 0L, null,
                            AppFonts.defaultFamily(), 0L, null, null, 0, 0L, null, null, 16777183),
                        325587199
                    )
                    composer.endGroup()
                } else if (customStyle) {
                    composer.startReplaceGroup(708767995)
                    val baseTypography = AppTypographyLocals.typography(composer)
                    val heroBase = AppTypographyLocals.typography(composer).heroTitle
                    val heroFamily = AppFonts.family(0)
                    val hero = TextStyleSpec.copy(heroBase, BrandTheme.textColor(), 0L, null, heroFamily, 0L, null,
                        null, 0, 0L, null, null, 16777182)
                    val screenBase = AppTypographyLocals.typography(composer).screenTitle
                    val screenFamily = AppFonts.family(0)
                    val screen = TextStyleSpec.copy(screenBase, BrandTheme.textColor(), 0L, null, screenFamily, 0L,
                        null, null, 0, 0L, null, null, 16777182)
                    val sectionBase = AppTypographyLocals.typography(composer).sectionTitle
                    val sectionFamily = AppFonts.family(0)
                    val section = TextStyleSpec.copy(sectionBase, BrandTheme.textColor(), 0L, null, sectionFamily, 0L,
                        null, null, 0, 0L, null, null, 16777182)
                    val cardBase = AppTypographyLocals.typography(composer).cardTitle
                    val cardFamily = AppFonts.family(0)
                    val card = TextStyleSpec.copy(cardBase, BrandTheme.textColor(), 0L, null, cardFamily, 0L, null,
                        null, 0, 0L, null, null, 16777182)
                    val dialogBase = AppTypographyLocals.typography(composer).dialogTitle
                    val dialogFamily = AppFonts.family(0)
                    val dialog = TextStyleSpec.copy(dialogBase, BrandTheme.textColor(), 0L, null, dialogFamily, 0L,
                        null, null, 0, 0L, null, null, 16777182)
                    val listBase = AppTypographyLocals.typography(composer).listTitle
                    val listFamily = AppFonts.family(0)
                    val listTitle = TextStyleSpec.copy(listBase, BrandTheme.textColor(), 0L, null, listFamily, 0L,
                        null, null, 0, 0L, null, null, 16777182)
                    val itemBase = AppTypographyLocals.typography(composer).itemTitle
                    val itemFamily = AppFonts.family(0)
                    val item = TextStyleSpec.copy(itemBase, BrandTheme.textColor(), 0L, null, itemFamily, 0L, null,
                        null, 0, 0L, null, null, 16777182)
                    val smallBase = AppTypographyLocals.typography(composer).smallTitle
                    val smallFamily = AppFonts.family(0)
                    val small = TextStyleSpec.copy(smallBase, BrandTheme.textColor(), 0L, null, smallFamily, 0L, null,
                        null, 0, 0L, null, null, 16777182)
                    val emphasisLargeBase = AppTypographyLocals.typography(composer).emphasisLarge
                    val emphasisLargeFamily = AppFonts.family(1)
                    val emphasisLarge = TextStyleSpec.copy(emphasisLargeBase, BrandTheme.textColor(), 0L, null,
                        emphasisLargeFamily, 0L, null, null, 0, 0L, null, null, 16777182)
                    val emphasisMediumBase = AppTypographyLocals.typography(composer).emphasisMedium
                    val emphasisMediumFamily = AppFonts.family(1)
                    val emphasisMedium = TextStyleSpec.copy(emphasisMediumBase, BrandTheme.textColor(), 0L, null,
                        emphasisMediumFamily, 0L, null, null, 0, 0L, null, null, 16777182)
                    val bodyLargeBase = AppTypographyLocals.typography(composer).bodyLarge
                    val bodyLargeFamily = AppFonts.family(1)
                    // Sizes come paired with line heights: 21/29 for bodyLarge, bodyMedium,
                    // buttonLarge and buttonMedium; 18/25 for bodyEmphasis, bodyAlternate,
                    // bodyStandard and buttonSmall; 15/21 for the captions; and 13/18 for footnote
                    // and tagLabel.
                    val bodyLargeSize = NodeUpdater.sp(21)
                    val bodyLargeLineHeight = NodeUpdater.sp(29)
                    val bodyLarge = TextStyleSpec.copy(bodyLargeBase, BrandTheme.textColor(), bodyLargeSize, null,
                        bodyLargeFamily, 0L, null, null, 0, bodyLargeLineHeight, null, null, 16646108)
                    val bodyMediumBase = AppTypographyLocals.typography(composer).bodyMedium
                    val bodyMediumFamily = AppFonts.family(1)
                    val bodyMediumSize = NodeUpdater.sp(21)
                    val bodyMediumLineHeight = NodeUpdater.sp(29)
                    val bodyMediumColor = BrandTheme.textColor()
                    // The trimmed line-height setting applies only to bodyMedium, bodyEmphasis,
                    // bodyStandard and footnote.
                    val trimmedLineHeight = LineHeights.trimmed
                    val bodyMedium = TextStyleSpec.copy(bodyMediumBase, bodyMediumColor, bodyMediumSize, null,
                        bodyMediumFamily, 0L, null, null, 0, bodyMediumLineHeight, null, trimmedLineHeight, 15597532)
                    val bodyEmphasisBase = AppTypographyLocals.typography(composer).bodyEmphasis
                    val bodyEmphasisFamily = AppFonts.family(1)
                    val bodyEmphasisSize = NodeUpdater.sp(18)
                    val bodyEmphasisLineHeight = NodeUpdater.sp(25)
                    val bodyEmphasis = TextStyleSpec.copy(bodyEmphasisBase, BrandTheme.textColor(), bodyEmphasisSize,
                        null, bodyEmphasisFamily, 0L, null, null, 0, bodyEmphasisLineHeight, null, trimmedLineHeight,
                        15597532)
                    val bodyAlternateBase = AppTypographyLocals.typography(composer).bodyAlternate
                    val bodyAlternateFamily = AppFonts.family(1)
                    val bodyAlternateSize = NodeUpdater.sp(18)
                    val bodyAlternateLineHeight = NodeUpdater.sp(25)
                    val bodyAlternate = TextStyleSpec.copy(bodyAlternateBase, BrandTheme.textColor(),
                        bodyAlternateSize, null, bodyAlternateFamily, 0L, null, null, 0, bodyAlternateLineHeight,
                        null, null, 16646108)
                    val bodyStandardBase = AppTypographyLocals.typography(composer).bodyStandard
                    val bodyStandardFamily = AppFonts.family(1)
                    val bodyStandardSize = NodeUpdater.sp(18)
                    val bodyStandardLineHeight = NodeUpdater.sp(25)
                    val bodyStandard = TextStyleSpec.copy(bodyStandardBase, BrandTheme.textColor(), bodyStandardSize,
                        null, bodyStandardFamily, 0L, null, null, 0, bodyStandardLineHeight, null, trimmedLineHeight,
                        15597532)
                    val captionLargeBase = AppTypographyLocals.typography(composer).captionLarge
                    val captionLargeFamily = AppFonts.family(1)
                    val captionLargeSize = NodeUpdater.sp(15)
                    val captionLargeLineHeight = NodeUpdater.sp(21)
                    val captionLarge = TextStyleSpec.copy(captionLargeBase, BrandTheme.textColor(), captionLargeSize,
                        null, captionLargeFamily, 0L, null, null, 0, captionLargeLineHeight, null, null, 16646108)
                    val captionMediumBase = AppTypographyLocals.typography(composer).captionMedium
                    val captionMediumFamily = AppFonts.family(1)
                    val captionMediumSize = NodeUpdater.sp(15)
                    val captionMediumLineHeight = NodeUpdater.sp(21)
                    val captionMedium = TextStyleSpec.copy(captionMediumBase, BrandTheme.textColor(),
                        captionMediumSize, null, captionMediumFamily, 0L, null, null, 0, captionMediumLineHeight,
                        null, null, 16646108)
                    val captionSmallBase = AppTypographyLocals.typography(composer).captionSmall
                    val captionSmallFamily = AppFonts.family(1)
                    val captionSmallSize = NodeUpdater.sp(15)
                    val captionSmallLineHeight = NodeUpdater.sp(21)
                    val captionSmall = TextStyleSpec.copy(captionSmallBase, BrandTheme.textColor(), captionSmallSize,
                        null, captionSmallFamily, 0L, null, null, 0, captionSmallLineHeight, null, null, 16646108)
                    val captionAlternateBase = AppTypographyLocals.typography(composer).captionAlternate
                    val captionAlternateFamily = AppFonts.family(1)
                    val captionAlternateSize = NodeUpdater.sp(15)
                    val captionAlternateLineHeight = NodeUpdater.sp(21)
                    val captionAlternate = TextStyleSpec.copy(captionAlternateBase, BrandTheme.textColor(),
                        captionAlternateSize, null, captionAlternateFamily, 0L, null, null, 0,
                        captionAlternateLineHeight, null, null, 16646108)
                    val footnoteBase = AppTypographyLocals.typography(composer).footnote
                    val footnoteFamily = AppFonts.family(1)
                    val footnoteSize = NodeUpdater.sp(13)
                    val footnoteLineHeight = NodeUpdater.sp(18)
                    val footnote = TextStyleSpec.copy(footnoteBase, BrandTheme.textColor(), footnoteSize, null,
                        footnoteFamily, 0L, null, null, 0, footnoteLineHeight, null, trimmedLineHeight, 15597532)
                    val buttonPlainBase = AppTypographyLocals.typography(composer).buttonPlain
                    val buttonPlainFamily = AppFonts.family(0)
                    val buttonPlain = TextStyleSpec.copy(buttonPlainBase, BrandTheme.textColor(), 0L, null,
                        buttonPlainFamily, 0L, null, null, 0, 0L, null, null, 16777182)
                    val buttonEmphasisBase = AppTypographyLocals.typography(composer).buttonEmphasis
                    val buttonEmphasisFamily = AppFonts.family(1)
                    val buttonEmphasis = TextStyleSpec.copy(buttonEmphasisBase, BrandTheme.textColor(), 0L, null,
                        buttonEmphasisFamily, 0L, null, null, 0, 0L, null, null, 16777182)
                    val buttonLargeBase = AppTypographyLocals.typography(composer).buttonLarge
                    val buttonLargeFamily = AppFonts.family(0)
                    val buttonLargeSize = NodeUpdater.sp(21)
                    val buttonLargeLineHeight = NodeUpdater.sp(29)
                    val buttonLarge = TextStyleSpec.copy(buttonLargeBase, BrandTheme.textColor(), buttonLargeSize,
                        null, buttonLargeFamily, 0L, null, null, 0, buttonLargeLineHeight, null, null, 16646108)
                    val buttonMediumBase = AppTypographyLocals.typography(composer).buttonMedium
                    val buttonMediumFamily = AppFonts.family(0)
                    val buttonMediumSize = NodeUpdater.sp(21)
                    val buttonMediumLineHeight = NodeUpdater.sp(29)
                    val buttonMedium = TextStyleSpec.copy(buttonMediumBase, BrandTheme.textColor(), buttonMediumSize,
                        null, buttonMediumFamily, 0L, null, null, 0, buttonMediumLineHeight, null, null, 16646108)
                    val buttonSmallBase = AppTypographyLocals.typography(composer).buttonSmall
                    val buttonSmallFamily = AppFonts.family(0)
                    val buttonSmallSize = NodeUpdater.sp(18)
                    val buttonSmallLineHeight = NodeUpdater.sp(25)
                    val buttonSmall = TextStyleSpec.copy(buttonSmallBase, BrandTheme.textColor(), buttonSmallSize,
                        null, buttonSmallFamily, 0L, null, null, 0, buttonSmallLineHeight, null, null, 16646108)
                    val tagLabelBase = AppTypographyLocals.typography(composer).tagLabel
                    val tagLabelFamily = AppFonts.family(1)
                    val tagLabelSize = NodeUpdater.sp(13)
                    val tagLabelLineHeight = NodeUpdater.sp(18)
                    val tagLabel = TextStyleSpec.copy(tagLabelBase, BrandTheme.textColor(), tagLabelSize, null,
                        tagLabelFamily, 0L, null, null, 0, tagLabelLineHeight, null, null, 16646108)
                    val microLabelBase = AppTypographyLocals.typography(composer).microLabel
                    val microLabelFamily = AppFonts.family(1)
                    // The copy is positional, so the argument order must match
                    // AppTypography.copy's parameters exactly. Almost every argument is a
                    // TextStyleSpec, so swapping two of them would still compile.
                    typography = AppTypography.copy(
                        baseTypography, hero, screen, section, card, dialog, listTitle, item, small, emphasisLarge,
                        emphasisMedium, bodyLarge, bodyMedium, bodyAlternate, bodyEmphasis, bodyStandard,
                        captionLarge, captionMedium, captionSmall, captionAlternate, footnote, buttonLarge,
                        buttonPlain, buttonEmphasis, buttonMedium, buttonSmall, tagLabel,
                        TextStyleSpec.copy(microLabelBase, BrandTheme.textColor(), 0L, null, microLabelFamily, 0L,
                            null, null, 0, 0L, null, null, 16777182),
                        268959744
                    )
                    composer.endGroup()
                } else {
                    composer.startReplaceGroup(708769114)
                    typography = AppTypographyLocals.typography(composer)
                    composer.endGroup()
                }
                val colorScheme = if (customStyle) BrandTheme.colorScheme() else DefaultColors.scheme
                // Seven provided values: typography, color scheme, default selection colors, the
                // customStyle flag, the shimmer theme, a disabled ripple and no indication. The
                // array size must match the assignments below.
                val providedValues = arrayOfNulls<ProvidedValue>(7)
                // An infinite repeat of a tween built from 1100, 500 and linear easing drives the
                // shimmer.
                val shimmerAnimation = ComposeHelpers.infiniteRepeatable(
                    Animations.tween(1100, 500, Easings.linear), null, 0L, 6)
                val panelColor = AppColors.panelColor
                // The gradient fades from a transparent panel color through the highlight color
                // and back to transparent, so the shimmer band has soft edges.
                val gradientStops = arrayOf(
                    ColorValue(ColorValue.copyWithAlpha(0.0f, panelColor)),
                    ColorValue(AppColors.highlightColor),
                    ColorValue(ColorValue.copyWithAlpha(0.0f, panelColor))
                )
                val gradient = listOf(*gradientStops)
                val shimmerTheme = ShimmerTheme(shimmerAnimation, 20, 0.0f, gradient, null, 500.0f)
                providedValues[0] = AppTypographyLocals.localTypography.provides(typography)
                providedValues[1] = AppColors.localColorScheme.provides(colorScheme)
                providedValues[2] = SelectionLocals.localSelectionColors.provides(SelectionLocals.defaultSelectionColors)
                providedValues[3] = AppTypographyLocals.localCustomStyle.provides(customStyle)
                providedValues[4] = ShimmerThemes.localShimmerTheme.provides(shimmerTheme)
                providedValues[5] = RippleLocals.localRippleConfig.provides(RippleDefaults.disabled)
                providedValues[6] = IndicationLocals.localIndication.provides(NoIndication.instance)
                // content is wrapped in a remembered lambda and composed under all seven provided
                // values.
                InsetsAndLocals.provideAll(
                    providedValues,
                    ComposableLambdas.rememberLambda(-874135511, ContentWrapper(content, 2, 0.toByte()), composer),
                    composer, 48
                )
            } else {
                composer.skipToGroupEnd()
            }
            // The restart stores plainFontValue after default resolution, so a restart does not
            // depend on the defaults bit being applied again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ThemeRestart(customStyle, plainFontValue, content, changed, defaults)
            }
        }

        /**
         * Welcome screen: a header card or the welcome slides fill the weighted space, followed by
         * two full-width buttons whose pair depends on state.showAuthButtons. Each button's click
         * is a remembered EventCallback over onEvent, rebuilt only when onEvent's slot reads
         * different.
         */
        fun onboardingWelcomeScreen(
            modifier: Modifier,
            state: WelcomeState,
            onEvent: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            // header decides both the top content and whether the get-started label can come from
            // the header.
            val header = state.header
            composer.startRestartGroup(-1256745573)
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
                (if (composer.changed(state)) 32 else 16) or
                (if (composer.changedInstance(onEvent)) 256 else 128)
            // Uses the same 0x93/146 skip test as appTheme, here over modifier, state and onEvent.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val screenModifier = ComposeHelpers.paddingAll(
                    TestTags.testTag(modifier, "OnboardingWelcomeScreen").then(SizeModifiers.fillMaxSize), 10.0f)
                val horizontalAlignment = Alignment.CenterHorizontally
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeHelpers.materializeModifier(composer, screenModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.update(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                NodeUpdater.update(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                NodeUpdater.finishUpdate(composer)
                NodeUpdater.update(composer, materialized, ComposeUiNode.SetModifier)
                val empty = Modifier
                // With a header, the header card takes the weighted space. Otherwise the slides
                // do, and they receive state and onEvent with their slots at the same bits 4–9
                // (dirty and 0x3f0).
                if (header != null) {
                    composer.startReplaceGroup(-941893341)
                    val headerModifier = ComposeHelpers.paddingSides(
                        ColumnScopes.weight(empty, 1.0f), 0.0f, 0.0f, 0.0f, 15.0f, 7)
                    welcomeHeader(header, headerModifier, composer, 0)
                    composer.endGroup()
                } else {
                    composer.startReplaceGroup(-941670296)
                    WelcomeSlides.slides(
                        ComposeHelpers.paddingSides(
                            ColumnScopes.weight(TestTags.testTag(empty, "OnboardingWelcomeSlides"), 1.0f),
                            0.0f, 0.0f, 0.0f, 15.0f, 7
                        ),
                        state, onEvent, composer, dirty and 0x3f0
                    )
                    composer.endGroup()
                }
                val showAuthButtons = state.showAuthButtons
                val primaryColors = PrimaryButtonColors.INSTANCE
                val emptyMarker = ComposerConstants.EMPTY
                if (showAuthButtons) {
                    composer.startReplaceGroup(-941324491)
                    val signInModifier = SizeModifiers.fillMaxWidth(
                        ComposeHelpers.paddingAll(TestTags.testTag(empty, "OnboardingWelcomeSignInButton"), 15.0f), 1.0f)
                    val signInLabel = StringResources.stringResource(2131952846, composer)
                    val signInStyle = FilledButtonStyle(primaryColors, null, 6)
                    // (dirty and 0x380) == 256 means onEvent's slot reads exactly different.
                    val eventChanged = (dirty and 0x380) == 256
                    var signInClick = composer.rememberedValue()
                    // A callback is built when onEvent changed or on first composition; otherwise
                    // the remembered one keeps its identity, and the button does not see a new
                    // lambda.
                    if (eventChanged || signInClick === emptyMarker) {
                        signInClick = EventCallback(4, onEvent)
                        composer.updateRememberedValue(signInClick)
                    }
                    CoreComposables.actionButton(
                        signInLabel, signInStyle, signInModifier, false, false, false, signInClick as Function0<*>,
                        false, false, 0L, null, null, composer, 384, 0, 4024
                    )
                    val createModifier = SizeModifiers.fillMaxWidth(
                        ComposeHelpers.paddingDefaults(
                            TestTags.testTag(empty, "OnboardingWelcomeCreateAccountButton"), 15.0f, 0.0f, 2),
                        1.0f
                    )
                    val createLabel = StringResources.stringResource(2131952754, composer)
                    val createStyle = OutlinedButtonStyle(primaryColors, null, 6)
                    var createClick = composer.rememberedValue()
                    if (eventChanged || createClick === emptyMarker) {
                        createClick = EventCallback(5, onEvent)
                        composer.updateRememberedValue(createClick)
                    }
                    CoreComposables.actionButton(
                        createLabel, createStyle, createModifier, false, false, false, createClick as Function0<*>,
                        false, false, 0L, null, null, composer, 384, 0, 4024
                    )
                    composer.endGroup()
                } else {
                    composer.startReplaceGroup(-940304219)
                    val startModifier = SizeModifiers.fillMaxWidth(
                        ComposeHelpers.paddingAll(TestTags.testTag(empty, "OnboardingWelcomeGetStartedButton"), 15.0f),
                        1.0f
                    )
                    // A blank or missing header label falls back to a string resource inside its
                    // own group, and the other branch opens an empty group so the slot layout
                    // matches.
                    var startLabel: String? = if (header != null) header.buttonLabel else null
                    if (startLabel == null || startLabel.isBlank()) {
                        startLabel = null
                    }
                    if (startLabel == null) {
                        startLabel = GroupStrings.stringInGroup(composer, -861607130, 2131952227, composer, false)
                    } else {
                        composer.startReplaceGroup(-861609548)
                        composer.endGroup()
                    }
                    val startStyle = FilledButtonStyle(primaryColors, null, 6)
                    val eventChanged = (dirty and 0x380) == 256
                    var startClick = composer.rememberedValue()
                    if (eventChanged || startClick === emptyMarker) {
                        startClick = EventCallback(6, onEvent)
                        composer.updateRememberedValue(startClick)
                    }
                    CoreComposables.actionButton(
                        startLabel, startStyle, startModifier, false, false, false, startClick as Function0<*>,
                        false, false, 0L, null, null, composer, 384, 0, 4024
                    )
                    val haveAccountModifier = SizeModifiers.fillMaxWidth(
                        ComposeHelpers.paddingDefaults(
                            TestTags.testTag(empty, "OnboardingWelcomeHaveAccountButton"), 15.0f, 0.0f, 2),
                        1.0f
                    )
                    val haveAccountLabel = StringResources.stringResource(2131953691, composer)
                    val haveAccountStyle = OutlinedButtonStyle(primaryColors, null, 6)
                    var haveAccountClick = composer.rememberedValue()
                    if (eventChanged || haveAccountClick === emptyMarker) {
                        haveAccountClick = EventCallback(7, onEvent)
                        composer.updateRememberedValue(haveAccountClick)
                    }
                    CoreComposables.actionButton(
                        haveAccountLabel, haveAccountStyle, haveAccountModifier, false, false, false,
                        haveAccountClick as Function0<*>, false, false, 0L, null, null, composer, 384, 0, 4024
                    )
                    composer.endGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = WelcomeRestart(modifier, state, onEvent, changed, 2)
            }
        }

        /**
         * Returns quietly for a non-null value; for null it passes message to NullChecks.fail.
         */
        fun requireValue(value: Any?, message: String) {
            if (value != null) {
                return
            }
            NullChecks.fail(message)
        }

        /**
         * Forwards every argument to AppDependencies unchanged and in the same order. Since most
         * are the same ValueProvider type, a reorder on either side would still compile.
         */
        fun createDependencies(
            provider1: ValueProvider, provider2: ValueProvider, provider3: ValueProvider,
            provider4: ValueProvider, provider5: ValueProvider, provider6: ValueProvider,
            provider7: ValueProvider, provider8: ValueProvider, lazyHandle1: LazyHandle?, lazyHandle2: LazyHandle?,
            provider9: ValueProvider, provider10: ValueProvider, provider11: ValueProvider,
            configSource: ConfigSource?, clientSource: ClientSource?, provider12: ValueProvider,
            provider13: ValueProvider, provider14: ValueProvider, provider15: ValueProvider,
            provider16: ValueProvider, provider17: ValueProvider, trackerSource: TrackerSource?,
            provider18: ValueProvider, provider19: ValueProvider, provider20: ValueProvider,
            provider21: ValueProvider, provider22: ValueProvider, provider23: ValueProvider,
            provider24: ValueProvider, accountSource: AccountSource, provider25: ValueProvider,
            provider26: ValueProvider, provider27: ValueProvider, provider28: ValueProvider,
            provider29: ValueProvider, provider30: ValueProvider, provider31: ValueProvider,
            provider32: ValueProvider, settingsSource: SettingsSource, provider33: ValueProvider,
            provider34: ValueProvider, provider35: ValueProvider, provider36: ValueProvider
        ): AppDependencies {
            return AppDependencies(
                provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8,
                lazyHandle1, lazyHandle2, provider9, provider10, provider11, configSource, clientSource,
                provider12, provider13, provider14, provider15, provider16, provider17, trackerSource,
                provider18, provider19, provider20, provider21, provider22, provider23, provider24,
                accountSource, provider25, provider26, provider27, provider28, provider29, provider30,
                provider31, provider32, settingsSource, provider33, provider34, provider35, provider36
            )
        }

        /**
         * Reads a composition local from inside a modifier node. If the root node is not attached,
         * StateChecks.fail is called with the message; the value comes from the owning layout
         * node's local map.
         */
        fun readCompositionLocal(node: LocalConsumerNode, local: LocalKey): Any? {
            if (!(node as ModifierNodeBase).rootNode.attached) {
                StateChecks.fail("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            val localMap = LayoutNodes.requireLayoutNode(node).localMap as LocalValueMap
            return ComposeSupport.readLocal(localMap, local)
        }

        /**
         * Flattens the module graph into primary, then secondary, then every group's items in
         * group order. The result is a new list, and the graph's own lists are not changed.
         */
        fun collectAll(graph: ModuleGraph): List<Any?> {
            val combined = graph.primary + graph.secondary
            val extra = ArrayList<Any?>()
            for (entry in graph.groups as ArrayList<ModuleEntry>) {
                extra.addAll(entry.items)
            }
            return combined + extra
        }

        fun asCoroutineDispatcher(executor: Executor): DispatcherBase {
            return ExecutorDispatcher(executor)
        }

        /**
         * A JobSupportBase job goes through invokeOnCompletionInternal. Any other Job gets the
         * public invokeOnCompletion with the node's onCancelling flag, invokeImmediately set to
         * true, and the node wrapped in CompletionCallback.
         */
        @OptIn(InternalCoroutinesApi::class)
        fun invokeOnCompletion(job: Job, node: CompletionNode): DisposableHandle {
            if (job is JobSupportBase) {
                return job.invokeOnCompletionInternal(true, node)
            }
            return job.invokeOnCompletion(node.onCancelling(), true, CompletionCallback(node, 6))
        }

        /**
         * API 33 and lower use overridePendingTransition. On 34 and up, the type maps to
         * overrideActivityTransition's open (0) and close (1) kinds, and if that call throws, the
         * older method is used instead.
         */
        fun overrideTransition(activity: TransitionActivity, enterAnim: Int, exitAnim: Int, type: TransitionType) {
            if (Build.VERSION.SDK_INT <= 33) {
                activity.overridePendingTransition(enterAnim, exitAnim)
                return
            }
            val overrideType = when (type) {
                TransitionType.OPEN -> 0
                TransitionType.CLOSE -> 1
            }
            try {
                activity.overrideActivityTransition(overrideType, enterAnim, exitAnim)
            } catch (e: Exception) {
                activity.overridePendingTransition(enterAnim, exitAnim)
            }
        }

        /**
         * Bit 4 of mask replaces alignment with Alignment.Center, and bit 0x10 replaces alpha with
         * 1. scale and tint pass through even when null, and the painter element is appended to
         * modifier with then.
         */
        fun paintWith(
            modifier: Modifier,
            painter: ImagePainter,
            alignment: ContentAlignment?,
            scale: ScaleMode?,
            alpha: Float,
            tint: TintFilter?,
            mask: Int
        ): Modifier {
            val alignmentValue = if ((mask and 4) != 0) Alignment.Center else alignment
            val alphaValue = if ((mask and 0x10) != 0) 1.0f else alpha
            return modifier.then(PainterModifierElement(painter, alignmentValue, scale, alphaValue, tint))
        }
    }

    /**
     * Writes the element marker, then returns an encoder for the element's descriptor; because
     * encodeInline returns this, the inline value is written by this same encoder.
     */
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        encodeElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    /**
     * Every element writer follows this shape: the marker through encodeElement, then the matching
     * primitive method.
     */
    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    /**
     * Like every primitive writer here, forwards to encodeValue, which throws unless a subclass
     * overrides it; to support a type, a subclass overrides encodeValue or the specific method.
     */
    override fun encodeString(value: String) {
        encodeValue(value)
    }

    /**
     * No end marker is written, so a structure leaves nothing in the output beyond its elements.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * Returns the same encoder, so nested structures write into the same output and share any
     * subclass state.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        return this
    }

    /**
     * Nulls are refused unless a subclass overrides this; encodeNullableSerializableElement comes
     * here for a null with a non-nullable serializer.
     */
    override fun encodeNull() {
        throw SerializationException("'null' is not supported by default")
    }

    override fun encodeDouble(value: Double) {
        encodeValue(value)
    }

    /**
     * Hook called before each element's value with the descriptor and the element index. It is
     * empty by default, so element names and indexes are dropped unless a subclass writes them.
     */
    open fun encodeElement(descriptor: SerialDescriptor, index: Int) {
    }

    override fun encodeShort(value: Short) {
        encodeValue(value)
    }

    /**
     * The single sink for primitives, boxed as Any. By default it throws SerializationException
     * naming the value's class and this encoder's class.
     */
    open fun encodeValue(value: Any) {
        throw SerializationException(
            "Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    /**
     * Calls encodeElement first, then encodeSerializableValue, which runs the serializer's
     * serialize against this encoder.
     */
    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun encodeByte(value: Byte) {
        encodeValue(value)
    }

    /**
     * Variant 27 hashes its simple class name to match its toString, so instances of the same
     * class hash alike; other variants keep identity hashing.
     */
    override fun hashCode(): Int {
        return when (variant) {
            27 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun encodeBoolean(value: Boolean) {
        encodeValue(value)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeFloat(value: Float) {
        encodeValue(value)
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }

    override fun encodeChar(value: Char) {
        encodeValue(value)
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    /**
     * A nullable serializer handles null itself, so the value goes straight through. A
     * non-nullable serializer with a null value goes to encodeNull, which throws by default.
     */
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        encodeElement(descriptor, index)
        if (serializer.descriptor.isNullable) {
            @Suppress("UNCHECKED_CAST")
            encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
            return
        }
        if (value == null) {
            encodeNull()
            return
        }
        encodeSerializableValue(serializer, value)
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }

    /**
     * Enums are written as the entry's index in the descriptor, boxed as an Int, not as its name.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        encodeValue(index)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }

    /**
     * Variant 27 prints just the simple class name. simpleName is null for anonymous classes, and
     * there !! throws NullPointerException.
     */
    override fun toString(): String {
        return when (variant) {
            27 -> {
                val simpleName = this::class.simpleName!!
                simpleName
            }
            else -> super.toString()
        }
    }

    override fun encodeInt(value: Int) {
        encodeValue(value)
    }

    /**
     * Inline classes are encoded as their underlying value, with no wrapper around it.
     */
    override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        return this
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeLong(value: Long) {
        encodeValue(value)
    }
}
