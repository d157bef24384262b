/*
 * Packs many unrelated components into one class: the `kind` code set by each constructor decides
 * what the four untyped slots primary through quaternary hold, and every method casts those slots
 * back to the types its matching constructor stored. A method therefore works only on an instance
 * built by the constructor it pairs with; on any other instance its casts fail. Roles include a
 * socket connection, a keyed job registry guarded by a suspend lock, one-time store
 * initialization, an identity holder that notifies listeners, class-data lookup, glyph-metadata
 * indexing, network-callback registration and lazily cached permission checks. The companion keeps
 * a lazily created shared instance.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import java.net.Socket
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.coroutines.CoroutineContext

class TaggedHolder : ComponentContract, ApplicationStartable, ValueProvider, ClassDataSource, StreamConnection {
    /**
     * Role code fixed at construction; among the methods only toString reads it, so every other
     * method relies on being called on an instance from the matching constructor.
     */
    val kind: Int
    /**
     * Untyped slots whose meaning depends on kind; for 0x0C, for example, primary is the Socket,
     * secondary an AtomicInteger, tertiary the source and quaternary the sink.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var quaternary: Any? = null

    /**
     * Stores all four slots exactly as given, so the caller must choose a kind whose methods
     * expect those types.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 0x10 gets a fair read-write lock guarding the identity in secondary, a monitor
        // object in tertiary and an insertion-ordered listener set in quaternary, which is the
        // layout setIdentity casts to; any other kind gets only an empty deque in quaternary.
        when (kind) {
            0x10 -> {
                primary = ReentrantReadWriteLock(true)
                secondary = UserIdentity(null, null, 7)
                tertiary = Any()
                quaternary = LinkedHashSet<Any?>()
            }
            else -> {
                quaternary = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Sets only kind and leaves every slot null; a null slot is what hasNetworkPermission and
     * hasWakeLockPermission treat as not yet checked.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Both loaders are memoized through the storage; resolveClassStub invokes the memoized
     * function kept in quaternary.
     */
    constructor(storage: StorageContext, module: ModuleContext) {
        kind = 20
        primary = storage
        secondary = module
        tertiary = storage.memoize(ClassStubLoader(this, 1))
        quaternary = storage.memoize(ClassStubLoader(this, 0))
    }

    /**
     * Keeps the application context rather than the given context; only when the context is null
     * does quaternary get DetachedStates.NO_CONTEXT, otherwise it stays null.
     */
    constructor(context: Context?) {
        kind = 5
        primary = context?.applicationContext
        tertiary = DefaultStates.INITIAL
        if (context == null) {
            quaternary = DetachedStates.NO_CONTEXT
        }
    }

    /**
     * registerNetworkCallback later reads the context from primary and the optional listener from
     * tertiary, and stores its callback in quaternary.
     */
    constructor(context: Context, config: SdkConfig, listener: NetworkStateListener?) {
        kind = 2
        primary = context
        secondary = config
        tertiary = listener
    }

    /**
     * Copies each glyph entry's codepoint into a char array at two slots per entry and inserts
     * every entry into the node tree rooted in tertiary.
     */
    constructor(typeface: Typeface, glyphs: GlyphList) {
        kind = 19
        quaternary = typeface
        primary = glyphs
        tertiary = GlyphNode(1024)
        // Glyph vector length, read directly from the flat buffer
        val sizeOffset = glyphs.fieldOffset(6)
        val size: Int
        if (sizeOffset != 0) {
            val start = sizeOffset + glyphs.position
            val vector = (glyphs.buffer as ByteBuffer).getInt(start) + start
            size = (glyphs.buffer as ByteBuffer).getInt(vector)
        } else {
            size = 0
        }
        // Two chars per glyph so that a supplementary codepoint, which needs a surrogate pair,
        // still fits; three glyphs give a six-char array.
        secondary = CharArray(size * 2)
        // The loop bound is read the same way from field 6 as the array size above, so index * 2 +
        // 1 stays inside the array.
        val countOffset = glyphs.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val start = countOffset + glyphs.position
            val vector = (glyphs.buffer as ByteBuffer).getInt(start) + start
            count = (glyphs.buffer as ByteBuffer).getInt(vector)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val entry = GlyphEntry(this, index)
            val codepointItem = entry.item()
            val codepointOffset = codepointItem.fieldOffset(4)
            // A codepoint in the basic plane fills one char and leaves the second slot zero; a
            // supplementary one fills both; a missing field writes codepoint 0.
            Character.toChars(
                if (codepointOffset != 0) (codepointItem.buffer as ByteBuffer).getInt(codepointOffset + codepointItem.position) else 0,
                secondary as CharArray,
                index * 2
            )
            val lengthItem = entry.item()
            val lengthOffset = lengthItem.fieldOffset(16)
            val length: Int
            if (lengthOffset != 0) {
                val start = lengthOffset + lengthItem.position
                val vector = (lengthItem.buffer as ByteBuffer).getInt(start) + start
                length = (lengthItem.buffer as ByteBuffer).getInt(vector)
            } else {
                length = 0
            }
            // Fails fast when an entry's sequence vector in field 16 is absent or empty, because
            // the insertion below needs a valid last index.
            Checks.argument("invalid metadata codepoint length", length > 0)
            val root = tertiary as GlyphNode
            val sequenceItem = entry.item()
            val sequenceOffset = sequenceItem.fieldOffset(16)
            val sequenceLength: Int
            if (sequenceOffset != 0) {
                val start = sequenceOffset + sequenceItem.position
                val vector = (sequenceItem.buffer as ByteBuffer).getInt(start) + start
                sequenceLength = (sequenceItem.buffer as ByteBuffer).getInt(vector)
            } else {
                sequenceLength = 0
            }
            // Passes the first and last index of the entry's sequence, for example 0 and 1 for a
            // two-element sequence.
            root.put(entry, 0, sequenceLength - 1)
        }
    }

    /**
     * Attaches a routing listener to the track, delivered on the handler from
     * HandlerFactory.forLooper(null); the handler and listener are kept in tertiary and
     * quaternary.
     */
    constructor(track: AudioTrack, callback: ActionCallback) {
        kind = 4
        primary = track
        secondary = callback
        val handler = HandlerFactory.forLooper(null)
        tertiary = handler
        val listener = RoutingListener(this)
        quaternary = listener
        track.addOnRoutingChangedListener(listener, handler)
    }

    /**
     * Pairs with runOnce and initialize: primary is the lock, secondary the completion signal,
     * tertiary the init tasks and quaternary the store.
     */
    constructor(store: PersistentStore, initTasks: List<*>) {
        kind = 11
        quaternary = store
        primary = SuspendLock()
        secondary = CompletableSignal()
        // Copies the list, so later changes to the caller's list do not change what initialize
        // sees.
        tertiary = initTasks.toList()
    }

    /**
     * getSource and getSink return the wrappers built here, cancel closes the socket and toString
     * shows the socket.
     */
    constructor(socket: Socket) {
        kind = 0x0C
        primary = socket
        secondary = AtomicInteger()
        tertiary = SocketSource(this)
        quaternary = SocketSink(this)
    }

    /**
     * Turns the option set into settings, keeping a mutable state in tertiary and a read-only view
     * of that same state in quaternary.
     */
    constructor(
        options: Set<AutocaptureOption>,
        interactionsConfig: InteractionsConfig,
        events: EventBus?,
        config: SdkConfig,
        logger: DiagnosticsLogger?
    ) {
        kind = 6
        primary = config
        secondary = logger
        // Element interactions add one capture and frustration interactions add two, so with both
        // options enabled the list holds three entries in that order.
        val interactions = buildList<Any> {
            if (options.contains(AutocaptureOption.ELEMENT_INTERACTIONS)) {
                add(ElementInteractionCapture)
            }
            if (options.contains(AutocaptureOption.FRUSTRATION_INTERACTIONS)) {
                add(PrimaryFrustrationCapture)
                add(SecondaryFrustrationCapture)
            }
        }
        val state = ValueStates.mutable(
            AutocaptureSettings(
                options.contains(AutocaptureOption.SESSIONS),
                options.contains(AutocaptureOption.APP_LIFECYCLES),
                options.contains(AutocaptureOption.SCREEN_VIEWS),
                options.contains(AutocaptureOption.DEEP_LINKS),
                interactions
            )
        )
        tertiary = state
        quaternary = StateViews.readOnly(state)
        val value = state.value as AutocaptureSettings
        // Logs the initial settings; the subscription to update events happens only afterwards,
        // and only when a bus was given.
        logger?.record("autocapture.enabled", value.toString())
        if (events != null) {
            val subscriber = AutocaptureSubscriber(this, 0)
            EventBus.subscribe(events, EventChannel.UPDATES, subscriber)
        }
    }

    /**
     * acquire and release share the key-to-job map in secondary under the suspend lock in
     * tertiary, while primary creates a new job for a key.
     */
    constructor(factory: suspend (Any?) -> TaskHandle) {
        kind = 17
        primary = factory
        secondary = LinkedHashMap<Any?, TaskHandle>()
        tertiary = SuspendLock()
        quaternary = AsyncFactories.scope(SupervisorTasks.create())
    }

    constructor(initializer: Initializer) {
        kind = 3
        primary = initializer
        secondary = null
        // tertiary starts as the UnsetValue marker, with the initializer held in primary.
        tertiary = UnsetValue
        quaternary = null
    }

    constructor(scope: TaskScope, closeHandler: CloseHandler, undeliveredHandler: UndeliveredHandler, consumer: MessageConsumer) {
        kind = 26
        primary = scope
        secondary = consumer
        // The channel is created with capacity Int.MAX_VALUE, effectively unbounded.
        tertiary = AsyncFactories.channel(Int.MAX_VALUE)
        quaternary = ActionCallback(5)
        // Scopes whose context holds no job get no completion hook, so neither handler is
        // registered.
        val job = scope.taskContext().get(TaskHandleKey) as TaskHandle?
        job?.invokeOnCompletion(CompletionHook(closeHandler, this, undeliveredHandler, 5))
    }

    constructor(fragment: PackageProto, names: NameTable, version: MetaVersion, sourceLookup: SourceLookup) {
        kind = 22
        primary = names
        secondary = version
        tertiary = sourceLookup
        // Indexes the fragment's classes by a key built from each class's name index, so
        // lookupClassData is one map lookup; if two classes produce the same key, associateBy
        // keeps the last one.
        quaternary = fragment.classList.associateBy { ClassKeys.classKeyOf(primary as NameTable, it.fqNameIndex) }
    }

    constructor(layout: FieldLayout, flags: BooleanArray) {
        kind = 21
        primary = layout
        secondary = flags
        val count = layout.count
        // Two all-false arrays sized to the layout's field count, held beside the given flags in
        // secondary.
        tertiary = BooleanArray(count)
        quaternary = BooleanArray(count)
    }

    constructor(first: SyncSource, scope: TaskScope, options: SyncOptions?, second: SyncSource) {
        kind = 1
        primary = first
        secondary = scope
        tertiary = options
        quaternary = second
    }

    /**
     * Launches StartupTask 0 and 1 on the IO dispatcher in the scope stored in secondary by the
     * kind-1 constructor.
     */
    override fun start(context: Application) {
        val scope = secondary as TaskScope
        scope.launchTask(TaskDispatchers.io, block = StartupTask(this, null, 0))
        scope.launchTask(TaskDispatchers.io, block = StartupTask(this, null, 1))
    }

    /**
     * Removes and cancels the job for a key under the same lock acquire uses; an unknown key does
     * nothing.
     */
    suspend fun release(key: TaskKey) {
        val mutex = tertiary as SuspendLock
        mutex.lock()
        try {
            val job = (secondary as LinkedHashMap<Any?, TaskHandle>).remove(key)
            job?.cancel(null)
        } finally {
            // Unlocking in finally keeps the lock from staying held if removal or cancellation
            // throws.
            mutex.unlock(null)
        }
    }

    /**
     * With a non-empty task list, runs the init tasks inside the store coordinator's locked block;
     * otherwise reads the state directly with false. Both paths publish the resulting state to the
     * store cache.
     */
    suspend fun initialize() {
        val store = quaternary as PersistentStore
        val tasks = tertiary as List<*>?
        val state: StoreState
        if (tasks != null && !tasks.isEmpty()) {
            state = store.coordinator().runLocked(InitTasksBlock(store, this, null)) as StoreState
        } else {
            state = store.readState(false) as StoreState
        }
        store.cache.update(state)
    }

    override fun cancel() {
        (primary as Socket).close()
    }

    fun resolveClassStub(key: ClassKey, typeParameters: List<*>): ClassStub {
        return (quaternary as MemoFunction).invoke(ClassRequest(key, typeParameters)) as ClassStub
    }

    /**
     * Returns null for keys the kind-22 constructor did not index; otherwise builds a record from
     * the name table, the proto, the version and the source element looked up for the key.
     */
    override fun lookupClassData(key: ClassKey): ClassDataRecord? {
        val proto = (quaternary as Map<Any?, Any?>)[key] as ClassProto? ?: return null
        return ClassDataRecord(
            primary as NameTable,
            proto,
            secondary as MetaVersion,
            (tertiary as SourceLookup).invoke(key) as SourceElementRef
        )
    }

    /**
     * Returns the job registered for key, creating it through the factory in primary when none
     * exists, after first cancelling and removing every entry that is inactive or selected by
     * shouldCancel.
     */
    suspend fun acquire(key: Any?, shouldCancel: (Any?) -> Boolean): TaskHandle {
        val jobs = secondary as LinkedHashMap<Any?, TaskHandle>
        val mutex = tertiary as SuspendLock
        mutex.lock()
        try {
            // Drop jobs that are finished or matched by the filter
            val iterator = jobs.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // Only entries that are still active and not selected survive; an active job whose
                // key the predicate accepts is cancelled, and if that key was the requested one, a
                // fresh job is created below.
                if (!shouldCancel(entry.key) && entry.value.isActive) {
                    continue
                }
                entry.value.cancel(null)
                iterator.remove()
            }
            val existing = jobs[key]
            if (existing != null) {
                return existing
            }
            // The factory runs while the lock is held, so a concurrent acquire for the same key
            // waits and then finds this job instead of creating a second one.
            val created = (primary as suspend (Any?) -> TaskHandle)(key)
            jobs[key] = created
            created.invokeOnCompletion(CompletionHook(this, key, created, 1))
            return created
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Builds a new ServiceClient on each call, pulling every dependency from its slot at call
     * time.
     */
    override fun get(): Any {
        val backend = (primary as InstanceHolder).instance as ServiceBackend
        val sessionStore = (secondary as ValueProvider).get() as SessionStore
        val context = (tertiary as ValueProvider).get() as CoroutineContext
        val clock = (quaternary as ValueProvider).get() as SessionClock
        return ServiceClient(backend, sessionStore, context, clock)
    }

    override fun getSink(): DataSink {
        return quaternary as SocketSink
    }

    override fun getSource(): DataSource {
        return tertiary as SocketSource
    }

    /**
     * Only socket instances describe themselves by their socket; every other kind falls back to
     * the default object string.
     */
    public override fun toString(): String {
        return when (kind) {
            0x0C -> (primary as Socket).toString()
            else -> super.toString()
        }
    }

    /**
     * Checks the permission once and caches the Boolean in tertiary; a slot that is null or not a
     * Boolean counts as unchecked and is overwritten, and a missing permission is logged at debug
     * level on every call.
     */
    fun hasNetworkPermission(context: Context): Boolean {
        var cached = tertiary as? Boolean
        if (cached == null) {
            cached = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
            tertiary = cached
        }
        if (!cached) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest")
            }
        }
        return tertiary as Boolean
    }

    /**
     * Same caching and logging as hasNetworkPermission, but for the wake-lock permission and
     * cached in secondary.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        var cached = secondary as? Boolean
        if (cached == null) {
            cached = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED
            secondary = cached
        }
        if (!cached) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest")
            }
        }
        return secondary as Boolean
    }

    /**
     * Checks twice: the check before locking skips the lock once initialization is done, and the
     * check under the lock stops a caller that waited behind the first one from running initialize
     * again.
     */
    suspend fun runOnce() {
        val done: CompletionSignal = secondary as CompletableSignal
        if (done.isCompleted()) {
            return
        }
        val mutex = primary as SuspendLock
        mutex.lock()
        try {
            if (done.isCompleted()) {
                return
            }
            // If initialize throws, complete is never reached, so a later call tries again.
            initialize()
            done.complete(Unit)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Reads the old identity under the read lock, writes the new one under the write lock, and
     * notifies listeners only when the two differ by equals.
     */
    fun setIdentity(identity: UserIdentity) {
        val previous = (primary as ReentrantReadWriteLock).read {
            secondary as UserIdentity
        }
        (primary as ReentrantReadWriteLock).write {
            secondary = identity
        }
        if (identity != previous) {
            // Copies the listener set under the monitor in tertiary, so the listeners run outside
            // the lock and changes to the set during notification do not affect this loop.
            val listeners = synchronized(tertiary as Any) {
                (quaternary as LinkedHashSet<*>).toSet()
            }
            for (listener in listeners as Set<(UserIdentity) -> Unit>) {
                listener.invoke(identity)
            }
        }
    }

    /**
     * Does nothing while quaternary already holds a callback; otherwise first drops global
     * registrations whose owner reference has been cleared, then registers one for
     * internet-capable networks.
     */
    fun registerNetworkCallback() {
        val existing = quaternary as TrackedNetworkCallback?
        if (existing == null) {
            val cm = (primary as Context).getSystemService("connectivity") as ConnectivityManager
            // Unregister callbacks whose owner is gone
            val dead = TrackedNetworkCallback.registered.filter { it.ownerRef.get() == null }
            for (d in dead) {
                // A failure while removing or unregistering a stale callback is swallowed, so the
                // new registration still goes ahead.
                runCatching {
                    TrackedNetworkCallback.registered.remove(d)
                    d.connectivity.unregisterNetworkCallback(d)
                }
            }
            val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            val cb = TrackedNetworkCallback(tertiary as NetworkStateListener?, cm)
            cb.connectivity.registerNetworkCallback(request, cb)
            // Adds the callback to the shared list, so a later call from any instance can remove
            // it once its owner is gone.
            TrackedNetworkCallback.registered.add(cb)
            quaternary = cb
        }
    }

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        @JvmStatic
        @Synchronized
        fun getDefault(): TaggedHolder {
            // Creates a kind-0 instance on the first call; because the method is synchronized,
            // concurrent first calls end up sharing one instance.
            var current = instance
            if (current == null) {
                current = TaggedHolder(0)
                instance = current
            }
            return current
        }

        @JvmStatic
        suspend fun acquireDefault(holder: TaggedHolder, key: Any?): Any? {
            // Acquires a job from the given registry, using KeyPredicate(17) as the pruning
            // filter.
            return holder.acquire(key, KeyPredicate(17))
        }
    }
}
