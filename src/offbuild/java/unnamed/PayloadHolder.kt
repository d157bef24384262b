/*
 * Wraps one target object together with an integer type tag and adapts it to many callback and
 * helper interfaces. Each method casts target to the kind it expects, so calling a method that
 * does not fit the constructor used throws ClassCastException. The secondary constructors choose
 * the target and tag: for example a copied Bundle with tag 7 for the notification-parameter
 * readers, a ShortcutDraft with tag 13 for the shortcut setters and build, and a SplineFling with
 * tag 16 for the fling math. The Bundle readers go through getString and getJsonArray; these fall
 * back from gcm.n. keys to gcm.notification. keys and log, returning null, on malformed values.
 */
package unnamed

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.widget.Magnifier

import androidx.core.graphics.drawable.IconCompat
import androidx.core.widget.NestedScrollView

import com.cyrirel.words.main.MainActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.behavior.SwipeDismissBehavior

import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.MissingFormatArgumentException

import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoEncoder
import livekit.org.webrtc.VideoEncoderFactory

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.json.JSONArray
import org.json.JSONException

import zendesk.classic.messaging.MessagingActivity

/**
 * type is read only by toString; every other method relies on casting target instead.
 */
class PayloadHolder(val target: Any?, val type: Int) :
    CompletionListener,
    CueParser,
    RemoteInvocation,
    VideoEncoderFactory,
    FlingScroller,
    ViewCommand,
    CapturerLifecycle,
    FlingDecaySpec,
    AttachmentMenuListener,
    MenuCallback,
    ResultListener,
    EventSink {

    /**
     * The tag also selects the target through targetFor; a tag without its own branch gets a
     * HashMap with initial capacity 3, which register fills.
     */
    constructor(size: Int) : this(targetFor(size), size)

    /**
     * The bundle is copied, so later changes by the caller do not reach the readers.
     */
    constructor(data: Bundle) : this(Bundle(data), 7)

    constructor(activity: MainActivity, text: String) : this(
        ShortcutDraft().apply {
            context = activity
            id = text
        },
        13,
    )

    /**
     * Registers this holder as the output's writer, and writeMessage passes this holder on to the
     * schema.
     */
    constructor(continuation: ProtoOutput) : this(continuation, 28) {
        val bytes = ProtoBytes.bytes
        continuation.writer = this
    }

    /**
     * flags is not kept; onEvent and onMessage forward to value.
     */
    constructor(flags: CallbackOwner, value: EventSink) : this(value, 27)

    constructor(timeout: Density) : this(densityFor(timeout), 16)

    companion object {
        private fun targetFor(type: Int): Any = when (type) {
            5 -> ParsableBuffer()
            12 -> LinkedHashMap<Any, Any>()
            19 -> SparseArray<Any>()
            22 -> VelocityTracker2D(1)
            else -> HashMap<Any, Any>(3)
        }

        // physicalCoefficient is the density reported by timeout times fixed factors; friction
        // comes from FlingDefaults.
        private fun densityFor(timeout: Density): Any {
            val pixelsPerMm = FlingDefaults.friction
            val inches       = FlingConstants.decelerationRate
            val screenH      = timeout.density()
            return SplineFling().apply {
                friction = pixelsPerMm
                physicalCoefficient = screenH * 386.0878f * 160f * 0.84f
            }
        }

        @JvmStatic
        fun isNotification(payload: Bundle): Boolean =
            "1" == payload.getString("gcm.n.e") ||
                "1" == payload.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))

        @JvmStatic
        fun joinKey(localeKey: Int, pIndex1: Int, pIndex2: String): String =
            "$localeKey-$pIndex1-$pIndex2"

        @JvmStatic
        fun userFriendlyKey(key: String): String =
            if (key.startsWith("gcm.n.")) key.substring(6) else key

        @JvmStatic
        fun fromStatusCode(cameraX: Int): PayloadHolder =
            PayloadHolder(StatusWrapper.wrap(StatusCodes.fromCode(cameraX)), 26)
    }

    /**
     * Example: a view 300 wide in left-to-right layout whose swipeDirection value is 0 moves by
     * +300; with value 1 it moves by -300, and right-to-left layout flips both cases. Alpha
     * reaches 0 before the listener is told.
     */
    override fun perform(view: View): Boolean {
        val items    = target as SwipeDismissBehavior<*>
        val dismissView = items.e(view)
        if (dismissView) {
            // 1 is View.LAYOUT_DIRECTION_RTL.
            val isRtl = view.layoutDirection == 1
            val swipeDirection = items.e
            val finalStartAlpha =
                if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) -view.width else view.width
            val dyVelocity = ViewRegistry.viewMap
            view.offsetLeftAndRight(finalStartAlpha)
            view.alpha = 0.0F
            val listener = items.b
            if (listener != null) {
                listener.onDismiss(view)
            }
            return true
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(tr: Any?, client: Any?) {
        val locationEvent        = client as TaskCompletionSource<Void?>
        val action               = (tr as RemoteClient).service() as RemoteServiceProxy
        val transaction          = target as RemoteRequest
        val args      = Parcel.obtain()
        args.writeInterfaceToken(action.descriptor)
        val mode            = ParcelCodec.marker
        args.writeInt(1)
        transaction.writeToParcel(args, 0)
        try {
            action.remote.transact(1, args, null, 1)
        } finally {
            args.recycle()
        }
        locationEvent.setResult(null)
    }

    override fun onStart() =
        (target as livekit.org.webrtc.q).A.onStart()

    override fun onComplete(event: TrackedRequest) {
        val request = target as ForwardingRequest
        // done is set before the listener runs, so the listener sees the request as finished.
        request.done = true
        request.listener.onComplete(request)
    }

    /**
     * A null from the wrapped factory gives null; encoders already of class z are returned as they
     * are, and all others are wrapped in EncoderWrapper.
     */
    override fun createEncoder(info: VideoCodecInfo): VideoEncoder? {
        val factory = target as VideoEncoderFactory
        val encoder = factory.createEncoder(info) ?: return null
        return if (encoder is livekit.org.webrtc.z) encoder else EncoderWrapper(encoder)
    }

    override fun onItemSelected(menu: MenuModel, item: MenuItem): Boolean = false

    override fun onStop() =
        (target as livekit.org.webrtc.q).A.onStop()

    override fun velocityThreshold() = 0f

    override fun getSupportedCodecs(): Array<VideoCodecInfo> =
        (target as VideoEncoderFactory).supportedCodecs

    /**
     * nanos is truncated to whole milliseconds, and the elapsed fraction of the fling picks a
     * velocity coefficient from SplineCurve. That coefficient is scaled by distance per
     * millisecond and by 1000 for a per-second value. Example: 50_000_000 ns against a 200 ms
     * fling gives a fraction of 0.25.
     */
    override fun velocityAt(startValue: Float, nanos: Long): Float {
        val millis        = nanos / 1_000_000L
        val ampJ   = (target as SplineFling).flingInfo(startValue)
        val durationMs   = ampJ.duration
        val frac    = SplineCurve.at(if (durationMs > 0) millis.toFloat() / durationMs else 1.0f).velocityCoefficient
        return Math.signum(ampJ.initialVelocity) * frac * ampJ.distance / durationMs * 1000.0f
    }

    /**
     * Uses the distance coefficient at the same elapsed fraction as velocityAt, signed by the
     * initial velocity and offset by startValue; once the duration is 0 the fraction is 1.
     */
    override fun valueAt(startValue: Float, velocity: Float, nanos: Long): Float {
        val millis        = nanos / 1_000_000L
        val dur = (target as SplineFling).flingInfo(velocity)
        val durationMs = dur.duration
        val frac  = if (durationMs > 0) millis.toFloat() / durationMs else 1.0f
        val mult   = dur.distance
        val signAmp = Math.signum(dur.initialVelocity)
        return signAmp * mult * SplineCurve.at(frac).distanceCoefficient + startValue
    }

    /** Returns the build of the shortcut, or null when its label or intent is missing. */
    fun build(): ShortcutDraft? {
        // The label is checked before the intents, so a draft missing both reports the label; if
        // StateChecks.fail returns, null follows.
        val draft = target as ShortcutDraft
        if (!TextUtils.isEmpty(draft.label)) {
            val intents = draft.intents
            if (intents != null && intents.size != 0) {
                return draft
            }
            StateChecks.fail("Shortcut must have an intent")
            return null
        }
        StateChecks.fail("Shortcut must have a non-empty label")
        return null
    }

    /**
     * The exponential is scaled by 1000 and truncated before multiplying by 1_000_000, so the
     * result is always a whole number of milliseconds in nanoseconds.
     */
    override fun durationNanos(value: Float): Long =
        (Math.exp((target as SplineFling).splineDeceleration(value) / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1_000_000L

    override fun fling(offset: Float): Boolean {
        // A zero offset leaves any running fling alone; otherwise the running fling is stopped
        // first and the offset is truncated toward zero.
        if (offset == 0.0f) return false
        stopFling()
        (target as NestedScrollView).j(offset.toInt())
        return true
    }

    override fun onResult(params: ResultSource) {
        // The cast only checks the type; the result is reported for the wrapped request, not for
        // params.
        params as TrackedRequest
        val request = target as ForwardingRequest
        request.listener.onResult(request)
    }

    /**
     * distance is exp(rate / (rate - 1) * deceleration) times friction * physicalCoefficient. A
     * zero velocity has signum 0, so initialValue is returned unchanged.
     */
    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        val spline = target as SplineFling
        val scaleFactor = spline.splineDeceleration(initialVelocity)
        val rate = FlingConstants.decelerationRate.toDouble()
        val ampValue       = (spline.friction * spline.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * scaleFactor) * ampValue).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = target as VelocityTracker2D
        // Written as !(x > 0) so that zero, negative and NaN components all fail the check.
        if (!(PackedVelocity.x(maximumVelocity) > 0.0f) || !(PackedVelocity.y(maximumVelocity) > 0.0f)) {
            ArgumentChecks.fail(
                "maximumVelocity should be a positive value. You specified=" + PackedVelocity.format(maximumVelocity)
            )
        }
        // Each axis tracker is clamped by its own component, and the two results are packed back
        // into one Long.
        return VelocityPacking.pack(
            tracker.xTracker.velocity(PackedVelocity.x(maximumVelocity)),
            tracker.yTracker.velocity(PackedVelocity.y(maximumVelocity)),
        )
    }

    override fun onDestroy() =
        (target as livekit.org.webrtc.q).release()

    override fun onSelectDocumentClicked() {
        val sheet = (target as MessagingActivity).B
        val ss         = MessagingActivity.I
        sheet.documentPicker.launch(ss, null)
    }

    override fun onSelectMediaClicked() {
        (target as MessagingActivity).B.pickMedia()
    }

    /**
     * The URI is stored on the activity before the permission check, and takePhoto reads it back
     * from there. A check result of 0 is PackageManager.PERMISSION_GRANTED; otherwise CAMERA is
     * requested with request code 1001.
     */
    override fun onTakePhotoClicked() {
        val imageUri    = (target as MessagingActivity).v.createUriToSaveTakenPicture()
        val intent = target as MessagingActivity
        intent.a = imageUri
        if (PermissionChecks.check(intent.w.a, "android.permission.CAMERA") == 0) {
            intent.B.takePhoto(intent.a)
        } else {
            PermissionRequests.request(intent.w.a, arrayOf("android.permission.CAMERA"), 1001)
        }
    }

    /**
     * A showing toolbar menu is closed; otherwise the menu is opened only when onPreparePanel with
     * feature 0 accepts it.
     */
    override fun onModeChanged(menu: MenuModel) {
        val barView = target as ToolbarMenuHost
        val menuShowing = barView.wrapper.toolbar.isMenuShowing()
        with(barView.windowCallback) {
            if (menuShowing) {
                onPanelClosed(108, menu)
            } else if (onPreparePanel(0, null, menu)) {
                onMenuOpened(108, menu)
            }
        }
    }

    /**
     * Accepts "1" or "true" in any case; a missing key gives parseBoolean(null), which is false.
     */
    fun getBoolean(key: String): Boolean {
        val raw = getString(key)
        return "1" == raw || java.lang.Boolean.parseBoolean(raw)
    }

    override fun parse(text: ByteArray, offset: Int, length: Int, input: ParseOptions, out: CueSink) {
        val stream = target as ParsableBuffer
        // Reads are limited to offset + length, so only this slice is parsed.
        stream.reset(text, length + offset)
        stream.setPosition(offset)
        val cues             = ArrayList<SubtitleCue>()
        // Each top-level box starts with an 8-byte header, a size that includes the header and
        // then a type; fewer than 8 bytes left fails the check.
        while (stream.bytesLeft() > 0) {
            ParseChecks.check("Incomplete Mp4Webvtt Top Level box header found.", stream.bytesLeft() >= 8)
            var boxBytesLeft = stream.readInt()
            // Boxes of the type compared here hold one cue each; the remaining 8 is subtracted
            // because the size counts the header.
            if (stream.readInt() == 1_987_343_459) {
                boxBytesLeft -= 8
                var cueElement: CharSequence? = null
                var identifier: CueBuilder? = null
                // Example: a cue box of size 40 leaves 32 bytes; a sub-box of size 20 consumes its
                // 8-byte header and 12 content bytes, leaving 12 for further sub-boxes.
                while (boxBytesLeft > 0) {
                    ParseChecks.check("Incomplete vtt cue box header found.", boxBytesLeft >= 8)
                    val subboxSize = stream.readInt()
                    val subboxType           = stream.readInt()
                    boxBytesLeft -= 8
                    val contentSize = subboxSize - 8
                    val charsetName = TextEncodings.defaultCharsetName
                    // Content is always decoded as UTF-8 and skipped, even for sub-box types that
                    // neither branch below handles.
                    val content          = String(stream.data, stream.position, contentSize, StandardCharsets.UTF_8)
                    stream.skipBytes(contentSize)
                    boxBytesLeft -= contentSize
                    // This sub-box type is read as cue settings, and the builder is later used for
                    // the cue.
                    if (subboxType == 1_937_011_815) {
                        val settings = CueInfoBuilder()
                        WebvttCueParser.parseSettings(content, settings)
                        identifier = settings.toBuilder()
                        continue
                    }
                    if (subboxType == 1_885_436_268) {
                        // This sub-box type is read as cue text after trimming control characters
                        // and spaces at both ends.
                        cueElement = WebvttCueParser.parseText(Collections.emptyList<Any?>(), null, content.trim { it <= ' ' })
                    }
                }
                // A cue without a text sub-box still gets added, with empty text.
                if (cueElement == null) cueElement = ""
                // With settings, the builder keeps them but has its alignment cleared; without
                // settings, a default builder is used.
                val cue              = if (identifier != null) {
                    identifier.text = cueElement
                    identifier.alignment = null
                    identifier.build()
                } else {
                    val cuePattern = WebvttCueParser.cuePattern
                    val hacky     = CueInfoBuilder()
                    hacky.text   = cueElement
                    hacky.toBuilder().build()
                }
                cues.add(cue)
                continue
            }
            // Any other box is skipped whole: a size of 20 skips 12 bytes after the header.
            boxBytesLeft -= 8
            stream.skipBytes(boxBytesLeft)
        }
        // All cues go out together in one TimedCues; an empty slice still emits an empty list.
        out.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, cues))
    }

    fun getInteger(stringKey: String): Int? {
        val raw = getString(stringKey)
        // A missing or empty value gives null without logging; only text that cannot be parsed is
        // logged.
        return if (!TextUtils.isEmpty(raw)) {
            try { Integer.parseInt(raw) } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of ${ userFriendlyKey(stringKey) }($raw) into an int"); null
            }
        } else null
    }

    /**
     * The sign is reversed from the scroll view's vertical scroll factor.
     */
    override fun scrollFactor(): Float = -(target as NestedScrollView).verticalScrollFactorCompat

    /**
     * Only tag 21 prints the URL; other tags use the default object string.
     */
    override fun toString(): String = when (type) {
        21 -> (target as URL).toString()
        else    -> super.toString()
    }

    override fun onEvent(callback: SinkEvent) = (target as EventSink).onEvent(callback as ClientEvent)

    override fun stopFling() =
        (target as NestedScrollView).d.abortAnimation()

    fun getJsonArray(key: String): JSONArray? {
        val raw = getString(key)
        // As with getInteger, a missing or empty value gives null silently and only malformed JSON
        // is logged.
        return if (!TextUtils.isEmpty(raw)) {
            try { JSONArray(raw) } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key ${ userFriendlyKey(key) }: $raw, falling back to default"); null
            }
        } else null
    }

    fun lightSettings(): IntArray? {
        val array = getJsonArray("gcm.n.light_settings") ?: return null
        val settings = IntArray(3)
        try {
            // Exactly three entries are needed; optInt gives 0 for a missing or non-numeric
            // duration.
            if (array.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            // Color.parseColor throws IllegalArgumentException for unknown colour strings, which
            // the second catch logs with its message.
            val parseColor = Color.parseColor(array.optString(0))
            if (parseColor == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            settings[0] = parseColor
            settings[1] = array.optInt(1)
            settings[2] = array.optInt(2)
            return settings
        } catch (e: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: $array. Skipping setting LightSettings")
        } catch (e: IllegalArgumentException) {
            Log.w("NotificationParams", "LightSettings is invalid: $array. ${e.message}. Skipping setting LightSettings")
        }
        return null
    }

    /**
     * Elements are read with optString, so numbers become text; an empty array yields an empty
     * array, not null.
     */
    fun localizationArgs(key: String): Array<out Any?>? {
        val array = getJsonArray(key + "_loc_args") ?: return null
        val length = array.length()
        val args = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            args[i] = array.optString(i)
        }
        return args
    }

    /**
     * Goes through getString, so the gcm.notification. form of the key is found as well.
     */
    fun localizationKey(key: String): String? = getString(key + "_loc_key")

    override fun onMessage(binaryMessenger: String) =
        (target as EventSink).onMessage(binaryMessenger)

    fun eventTime(): Long? {
        val raw = getString("gcm.n.event_time")
        return if (!TextUtils.isEmpty(raw)) {
            try { java.lang.Long.parseLong(raw) } catch (_: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of ${ userFriendlyKey("gcm.n.event_time") }($raw) into a long"); null
            }
        } else null
    }

    /** Returns the value for [keyPrefix], or its localized resource string when only a key is given. */
    fun localizedString(shared: Resources, pkg: String, keyPrefix: String): String? {
        // A direct, non-empty value wins over any localization key.
        getString("${keyPrefix}").takeIf { !TextUtils.isEmpty(it) }?.let { return it }
        val id = localizationKey(keyPrefix).orEmpty().takeIf { it.isNotEmpty() } ?: return null
        // getIdentifier returns 0 when no string resource of that name exists in pkg.
        val stringId = shared.getIdentifier(id, "string", pkg).takeIf { it != 0 } ?: run {
            Log.w("NotificationParams", "${ userFriendlyKey("${keyPrefix}_loc_key") } resource not found: $keyPrefix Default value will be used.")
            return null
        }
        // Without an arguments array the plain resource string is returned; with one, its elements
        // fill the format placeholders, and a missing argument gives null.
        val hacky = localizationArgs(keyPrefix) ?: return shared.getString(stringId)
        return try { shared.getString(stringId, *hacky) }
        catch (e: MissingFormatArgumentException) { Log.w("NotificationParams", "Missing format argument for ${ userFriendlyKey(keyPrefix) }: ${ hacky.contentToString() } Default value will be used.", e); null }
    }

    fun magnifierSize(): Long {
        val canvas = target as Magnifier
        // Width goes to the high 32 bits and height to the low 32; masking the height stops a
        // negative value from overwriting the width. Example: width 100, height 50 gives (100 shl
        // 32) or 50.
        return (canvas.width.toLong() shl 32) or (canvas.height.toLong() and 0xFFFFFFFFL)
    }

    fun getString(nightId: String): String? {
        var bucket = nightId
        val hacky = target as Bundle
        // The gcm.notification. form is tried only when the original key is absent; if neither key
        // exists, the original key is looked up and Bundle.getString returns null.
        if (!hacky.containsKey(bucket) && bucket.startsWith("gcm.n.")) {
            val alternative = bucket.replace("gcm.n.", "gcm.notification.")
            if (hacky.containsKey(alternative)) bucket = alternative
        }
        return hacky.getString(bucket)
    }

    fun vibrateTimings(): LongArray? {
        val lab = getJsonArray("gcm.n.vibrate_timings") ?: return null
        return try {
            // At least two entries are required; zero or one entry is treated as invalid.
            if (lab.length() > 1) {
                val lCode = LongArray(lab.length())
                for (i in lCode.indices) {
                    lCode[i] = lab.optLong(i)
                }
                lCode
            } else {
                throw JSONException("vibrateTimings have invalid length")
            }
        } catch (e: JSONException) {
            // Both exception types are logged the same way and give null.
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $lab. Skipping setting vibrateTimings."); null
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $lab. Skipping setting vibrateTimings."); null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun resumeWithError(failure: Throwable) =
        (target as ResumableContinuation<Any?>).resumeWith(Result.failure(failure))

    @Throws(IOException::class)
    fun openConnection(): URLConnection = (target as URL).openConnection()

    fun analyticsData(): Bundle {
        val original = target as Bundle
        val analytics       = Bundle(original)
        // Only keys starting with google.c.a. and the key "from" are kept. Keys are removed from
        // the copy while the original's key set is iterated, so the iterated set is never changed.
        for (key in original.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                analytics.remove(key)
            }
        }
        return analytics
    }

    fun resetTracking() {
        val tracker = target as VelocityTracker2D
        tracker.xTracker.reset()
        tracker.yTracker.reset()
        // Both axes and the last timestamp are cleared together, so tracking restarts from
        // nothing.
        tracker.lastTime = 0L
    }

    @Suppress("UNCHECKED_CAST")
    fun register(key: Class<*>, service: ComponentProvider) {
        (target as HashMap<Class<*>, ComponentProvider>).put(key, service)
    }

    fun setIcon(roundedIcon: IconCompat?) { (target as ShortcutDraft).icon = roundedIcon }

    /**
     * The single intent becomes a one-element array, replacing any earlier intents.
     */
    fun setIntent(action: Intent?) { (target as ShortcutDraft).intents = arrayOf(action) }

    fun disablePaymentRequest() {
        (target as WebSettingsBoundaryInterface).setPaymentRequestEnabled(false)
    }

    fun setLabel(name: String?) { (target as ShortcutDraft).label = name }

    @Throws(IOException::class)
    fun writeMessage(fieldTag: Int, coord: Any?, schema: MessageSchema) {
        val message = coord as ProtoMessage
        val output = target as ProtoOutput
        // Wire type 2 is the protobuf length-delimited form, so the message size is written as a
        // varint before the body.
        output.writeTag(fieldTag, 2)
        output.writeVarint(message.serializedSize(schema))
        // This holder is passed as the writer, and its constructor registered it on the same
        // output.
        schema.writeTo(message, this)
    }
}
