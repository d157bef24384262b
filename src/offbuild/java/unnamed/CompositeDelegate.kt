/*
 * Wraps several unrelated helpers in one class: each constructor fixes `kind` and stores a backing
 * object in `delegate`, and each method casts `delegate` to the one type it needs. The backing
 * objects include a token refresher with its own handler thread, a chain of video encoder
 * factories, a coded output for writing messages, a consent map, a keyed entry cache, a `Region`,
 * WebView boundary providers and a `ViewStructure`. No method checks `kind` before casting, so
 * calling a method on an instance built by a different constructor throws ClassCastException.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Region
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.os.Parcel
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStructure

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import javax.crypto.NoSuchPaddingException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import livekit.org.webrtc.SoftwareVideoEncoderFactory
import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoEncoder
import livekit.org.webrtc.VideoEncoderFactory

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

class CompositeDelegate : RemoteCallHandler, EventLogger, ChildBoundsCallback, WebViewFactoryBridge, VideoEncoderFactory, FieldWriter, ResponseCallback, ProviderEngineFactory {
    /**
     * Set once by the constructor; after construction it is read only by `toString`, which treats
     * kind 20 as a consent map.
     */
    val kind: Int
    /**
     * Holds the backing object for this instance's kind; every method casts it without a type
     * check.
     */
    var delegate: Any? = null

    /**
     * Builds a TokenRefresher whose refresh task runs on a new HandlerThread with priority
     * argument 10, then registers a listener that receives this instance.
     */
    constructor(app: AppHandle) {
        this.kind = 22
        app.ensureActive()
        val context: Context = app.context

        val refresher = TokenRefresher()
        TokenRefresher.logger.log("Initializing TokenRefresher")
        val handlerThread = HandlerThread("TokenRefresher", 10)
        // The thread must be started before its looper is read, because `HandlerThread.getLooper`
        // returns null for a thread that is not alive.
        handlerThread.start()
        val looper: Looper = handlerThread.looper
        val handler = LooperHandler(looper, 3)
        Looper.getMainLooper()
        // The handler is assigned before the refresh task is built, so `cancelRefresh` has both a
        // handler and a task to remove.
        refresher.handler = handler
        app.ensureActive()
        val name = app.name
        refresher.refreshTask = RefreshTask(refresher, name)
        this.delegate = refresher

        // `init` has to run before `instance` is read on the next line; the cast assumes the
        // application context is an `Application`.
        BackgroundMonitor.init(context.applicationContext as Application)
        BackgroundMonitor.instance.addListener(RefresherBackgroundListener(this))
    }

    /**
     * Stores the listener so that `onResponse` and `onError` can forward results and failures to
     * it.
     */
    constructor(owner: CallbackOwner, callback: TokenResultListener) {
        this.kind = 17
        this.delegate = callback
    }

    constructor(uuid: UUID, i: Int, data: ByteArray, uuids: Array<UUID>) {
        this.kind = 0
        delegate = uuid
    }

    /**
     * Chains encoder factories: the wrapped base factory is the primary, a fallback factory pairs
     * that same wrapper with a software factory, and the selector receives both as primary and
     * secondary.
     */
    constructor(context: EncoderContext) {
        this.kind = 7
        val baseFactory = livekit.org.webrtc.l(context)
        val wrapped = EncoderFactoryWrapper(baseFactory, 14)
        val fallbackFactory = FallbackEncoderFactory()
        fallbackFactory.primary = wrapped
        fallbackFactory.fallback = SoftwareVideoEncoderFactory()
        val wrappedFallback = EncoderFactoryWrapper(fallbackFactory, 14)
        val selector = SelectingEncoderFactory(18, false)
        selector.primary = wrapped
        selector.secondary = wrappedFallback
        this.delegate = selector
    }

    /**
     * Links the output back to this wrapper; `writeTo` later passes `this` to the schema, so
     * nested fields are written through the same output.
     */
    constructor(output: CodedOutput) {
        this.kind = 18
        delegate = output
        output.wrapper = this
    }

    /**
     * Copies into a new map, so later `putState` or `setStateFromCode` calls leave the caller's
     * map unchanged.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        this.kind = 20
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        delegate = copy
        copy.putAll(map)
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Picks the backing store from the kind: 9 gives the entry cache, 20 an empty consent map and
     * 26 an AtomicInteger. Kind 10 leaves `delegate` null, and any other kind gets a Region for
     * `setRect`.
     */
    constructor(i: Int) {
        this.kind = i
        when (kind) {
            9 -> {
                delegate = LinkedHashMap<EntryKey, KeyedEntry>()
            }
            10 -> {
            }
            20 -> {
                delegate = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            }
            26 -> {
                delegate = AtomicInteger()
            }
            else -> {
                delegate = Region()
            }
        }
    }

    override fun onResponse(response: ApiResponse) {
        // Any response that is not a TokenResult throws here instead of reaching the listener.
        val result = response as TokenResult
        (delegate as TokenResultListener).onTokenResult(result)
    }

    /** Writes [o] as a length-delimited field with the given field number. */
    @Throws(IOException::class)
    fun writeTo(i: Int, o: Any?, schema: MessageSchema) {
        val output = delegate as CodedOutput
        val message = o as ProtoMessage
        // Writes the tag, then the byte length, then the body; the length must come first so that
        // a reader knows where the nested message ends.
        output.writeTag(i, 2)
        output.writeUInt32NoTag(message.serializedSize(schema))
        schema.writeTo(message, this)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createEngine(string: String): Any? {
        val creator = delegate as EngineCreator
        // Tries the providers in a fixed order: GmsCore_OpenSSL first, then AndroidOpenSSL,
        // skipping any that are not installed.
        val providers = ArrayList<Provider>()
        for (name in arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")) {
            val provider = Security.getProvider(name)
            if (provider != null) {
                providers.add(provider)
            }
        }
        var lastExcept: Exception? = null
        // Returns the first provider that creates the engine. If every provider fails, or none are
        // installed, the call without a provider decides the result, and its exception propagates.
        // For example, if only AndroidOpenSSL exists and it throws, the engine comes from
        // `create(string, null)`.
        for (provider in providers) {
            try {
                return creator.create(string, provider)
            } catch (e: Exception) {
                if (lastExcept == null) {
                    lastExcept = e
                }
            }
        }
        return creator.create(string, null)
    }

    override fun onError(string: String) {
        // Converts the error text to a Status before handing the failure to the stored listener.
        val status: Status = StatusMapper.fromMessage(string)
        (delegate as TokenResultListener).onFailure(status)
    }

    override fun logEvent(appId: String?, name: String?, params: Bundle?) {
        // A null or empty app id drops the event. A warning is logged only when the service has a
        // runtime; otherwise the event is dropped without any output.
        val empty = TextUtils.isEmpty(appId)
        val service = delegate as MeasurementService
        if (empty) {
            val runtime = service.runtime
            if (runtime != null) {
                val logger = runtime.logger
                ServiceRuntime.checkInitialized(logger)
                logger.warning.log(name, "AppId not known when logging event")
            }
            return
        }
        // Valid events are posted to the scheduler rather than run inline; the task receives this
        // instance along with the event fields.
        service.getScheduler().post(TaskRunnable(13, this, appId, name, params))
    }

    override fun accept(objResult: Any?, execPool: Any?) {
        val tcs = execPool as TaskCompletionSource<*>
        val api = delegate as ServiceApi
        val client: BaseClient = objResult as ServiceClient
        // The callback binder wraps the API and the TaskCompletionSource, so the reply can settle
        // the task the caller is waiting on.
        val callback = ResultBinderCallback(api, tcs)

        val proxy: BinderProxy = client.getService() as ServiceProxy
        val params = RequestParamsFactory.create()
        val callerId = api.callerId
        val parcel: Parcel = proxy.obtainData()
        val marker = ParcelUtil.marker
        // The write order (callback binder, caller id, request params) has to match the order the
        // receiving side reads them in; the parcel is then sent with transaction code 2.
        parcel.writeStrongBinder(callback)
        parcel.writeString(callerId)
        ParcelUtil.writeParcelable(parcel, params)
        proxy.transact(parcel, 2)
    }

    override fun getParentStart(): Int {
        val layoutManager = delegate as androidx.recyclerview.widget.e
        return layoutManager.I()
    }

    override fun getChildStart(view: View): Int {
        val marginLayoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerItemParams
        // Subtracts the left margin, so the child's start includes its margin.
        return androidx.recyclerview.widget.e.B(view) - marginLayoutParams.leftMargin
    }

    /**
     * On a miss, inserts a new entry, so repeated calls with an equal key return the same
     * instance.
     */
    fun getOrCreate(key: EntryKey): KeyedEntry {
        val cache = delegate as LinkedHashMap<EntryKey, KeyedEntry>
        val cached: KeyedEntry? = cache.get(key)
        val profile = cached ?: KeyedEntry(key).also { cache.put(key, it) }
        return profile
    }

    /**
     * Collects the matches first and removes them afterwards, because removing from the map while
     * iterating it would throw ConcurrentModificationException. Returns the removed entries in
     * insertion order, or an empty list when nothing matches.
     */
    fun removeByAppId(appId: String): List<KeyedEntry> {
        val cache = delegate as LinkedHashMap<EntryKey, KeyedEntry>
        val snapshot = LinkedHashMap<EntryKey, KeyedEntry>()
        for ((key, value) in cache) {
            if (key.appId == appId) {
                snapshot.put(key, value)
            }
        }
        for (key in snapshot.keys) {
            cache.remove(key)
        }
        return snapshot.values.toList()
    }

    fun removeEntry(key: EntryKey): KeyedEntry? {
        val cache = delegate as LinkedHashMap<EntryKey, KeyedEntry>
        // Returns null when the key is absent.
        return cache.remove(key)
    }

    /**
     * Returns primary entries followed by secondary ones, or an empty list when the source has no
     * groups.
     */
    fun collectEntries(): ArrayList<Any?> {
        val groups = (delegate as EntrySource).groups
        val sink: ArrayList<Any?> = ArrayList()
        return if (groups != null) {
            (groups.primary as List<PrimaryEntry>).forEach { sink.add(it) }
            (groups.secondary as List<SecondaryEntry>).forEach { sink.add(it) }
            sink
        } else {
            ArrayList()
        }
    }

    /**
     * Returns false when the first query reports true, true when the pending flag was set,
     * and otherwise decides from the two counters read on the IO dispatcher.
     */
    suspend fun resolveFlag(): Boolean {
        val store = delegate as FlagStore
        if (withContext(Dispatchers.IO, FlagStoreQuery(store, null, 3) as suspend CoroutineScope.() -> Boolean)) {
            return false
        }
        // The pending flag is cleared only when the first query returns false, so a true first
        // query leaves it set for a later call.
        if (store.pendingFlag.getAndSet(false)) {
            return true
        }
        val first = withContext(Dispatchers.IO, FlagStoreQuery(store, null, 2) as suspend CoroutineScope.() -> Int)
        val second = withContext(Dispatchers.IO, FlagStoreQuery(store, null, 0) as suspend CoroutineScope.() -> Int)
        // Worked cases: second=6 with first=1 gives true, second=3 with first=1 gives false, and
        // second=3 with first=0 gives true.
        return listOf(second == 3 && first == 0, second == 6 && first < 2).any { it }
    }

    /**
     * Works only for instances whose `delegate` is the Region made in the default branch of the
     * Int constructor.
     */
    fun setRect(rect: PixelRect) {
        val region = delegate as Region
        region.set(rect.left, rect.top, rect.right, rect.bottom)
    }

    fun setStateFromCode(type: ConsentType, i: Int) {
        // Codes -20 and 0 both map to API; any unlisted code, such as 10, stores UNSET instead of
        // failing.
        val state = when (i) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (delegate as EnumMap<ConsentType, ConsentSource>).put(type, state)
    }

    fun putState(type: ConsentType, source: ConsentSource) {
        (delegate as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    override fun getSupportedFeatures(): Array<out String> {
        val provider = delegate as WebViewProviderFactoryBoundaryInterface
        // Returns the provider's array as is, without making a copy.
        val array = provider.supportedFeatures
        return array
    }

    /**
     * For kind 20 the result is "1" followed by one code per ConsentType in declaration order, and
     * absent types contribute UNSET's code. With two types, only the first set, it reads "1", then
     * that type's code, then UNSET's code.
     */
    override fun toString(): String {
        if (kind != 20) {
            return super.toString()
        }
        val sb = StringBuilder("1")
        ConsentType.values().forEach {
            sb.append(((delegate as EnumMap<ConsentType, ConsentSource>).get(it) ?: ConsentSource.UNSET).code)
        }
        return sb.toString()
    }

    override fun getStatics(): StaticsBoundaryInterface {
        val provider = delegate as WebViewProviderFactoryBoundaryInterface
        // The provider's raw statics object is adapted to the boundary interface before it is
        // returned.
        return BoundaryProxies.castTo(StaticsBoundaryInterface::class.java, provider.statics) as StaticsBoundaryInterface
    }

    override fun createEncoder(videoCodecInfo: VideoCodecInfo?): VideoEncoder? {
        return (delegate as SelectingEncoderFactory).createEncoder(videoCodecInfo)
    }

    override fun getSupportedCodecs(): Array<VideoCodecInfo?> {
        val codecs = (delegate as SelectingEncoderFactory).getSupportedCodecs()
        // Drops VP9 entries without parameters; the set removes duplicate codecs.
        val infoSet = LinkedHashSet<CodecKey>()
        for (codecInfo in codecs) {
            val video = codecInfo.a
            val payload = codecInfo.b
            if (video.equals("vp9", ignoreCase = true) && (payload == null || payload.isEmpty())) {
                continue
            }
            // Throws NullPointerException if `a`, the payload or `c` is null; only VP9 entries are
            // skipped when the payload is null or empty.
            val key = CodecKey(Objects.requireNonNull(codecInfo.a), Objects.requireNonNull(payload), Objects.requireNonNull(codecInfo.c))
            key.originalInfo = codecInfo
            infoSet.add(key)
        }

        val result = ArrayList<VideoCodecInfo?>(infoSet.size)
        for (key in infoSet) {
            result.add(key.originalInfo)
        }

        return result.toTypedArray()
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        val provider = delegate as WebViewProviderFactoryBoundaryInterface
        return BoundaryProxies.castTo(WebkitToCompatConverterBoundaryInterface::class.java, provider.webkitToCompatConverter) as WebkitToCompatConverterBoundaryInterface
    }

    override fun getChildAt(position: Int): View? {
        val layoutManager = delegate as androidx.recyclerview.widget.e
        return layoutManager.v(position)
    }

    override fun getParentEnd(): Int {
        val layoutManager: androidx.recyclerview.widget.e = delegate as androidx.recyclerview.widget.e
        return layoutManager.n - layoutManager.J()
    }

    override fun getChildEnd(view: View): Int {
        val marginLayoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerItemParams
        // Adds the right margin, mirroring `getChildStart`.
        return androidx.recyclerview.widget.e.E(view) + marginLayoutParams.rightMargin
    }

    fun getExtras(): Bundle? {
        return (delegate as ViewStructure).extras
    }

    fun getViewStructure(): ViewStructure {
        return delegate as ViewStructure
    }

    fun setClassName2(className: String?) {
        (delegate as ViewStructure).setClassName(className)
    }

    fun setContentDescription2(contentDescription: String?) {
        (delegate as ViewStructure).setContentDescription(contentDescription)
    }

    /**
     * Passes 0 for both scroll offsets.
     */
    fun setDimens2(left: Int, top: Int, width: Int, height: Int) {
        (delegate as ViewStructure).setDimens(left, top, 0, 0, width, height)
    }

    /**
     * Passes null for the package and the type, so only the id and its entry name are set.
     */
    fun setId2(id: Int, idEntry: String?) {
        (delegate as ViewStructure).setId(id, null, null, idEntry)
    }

    fun setText2(text: CharSequence?) {
        (delegate as ViewStructure).setText(text)
    }

    /**
     * Sets the text size with zero foreground colour, background colour and style.
     */
    fun setTextSize(size: Float) {
        (delegate as ViewStructure).setTextStyle(size, 0, 0, 0)
    }

    /**
     * Only scene 0 gets a view: a new blank View created with the owner's root view context. Every
     * other scene gets null.
     */
    fun getView(scene: Int): View? {
        if (scene == 0) {
            return View((delegate as PlaceholderHost).owner.rootView.context)
        }
        return null
    }

    /**
     * The `handled` flag makes this one-shot: only the first scene-0 call marks the owner as
     * needing layout.
     */
    fun markLoaded(scene: Int) {
        if (scene != 0) return
        val slot = delegate as PlaceholderHost
        if (!slot.handled) {
            slot.owner.needsLayout = true
            slot.handled = true
        }
    }

    fun cancelRefresh() {
        val refresher = delegate as TokenRefresher
        // Removes any pending posts of the refresh task from the refresher's handler.
        refresher.handler.removeCallbacks(refresher.refreshTask)
    }

    /** Stores the absolute expiry time; a missing or non-positive lifetime counts as one hour. */
    fun updateExpiry(result: TokenResult?) {
        if (result == null) {
            return
        }
        val expiresIn: Long? = result.expiresInSeconds
        val seconds: Long = expiresIn ?: 0L
        // Example: a null lifetime issued at 1000 ms gives 3600 * 1000 + 1000 = 3,601,000 ms.
        val expiresAt = (if (seconds <= 0L) 3600L else seconds) * 1000L + result.issuedAtMillis
        val refresher = delegate as TokenRefresher
        refresher.expiresAtMillis = expiresAt
        // Resets the retry time to -1 whenever a new expiry is stored.
        refresher.nextRetryMillis = -1L
    }
}
