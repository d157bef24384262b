/*
 * A zero-argument function object whose invoke branches on caseId and casts receiver to the type
 * that branch expects, so a receiver of the wrong type fails with ClassCastException only when
 * invoke runs. The two secondary constructors fix caseId at 12 and 13; every other case comes from
 * the primary constructor. Branches that only have side effects return Unit or null, and the rest
 * box their result as Any?. Any caseId outside 0 to 20 falls to the final branch, which reads a
 * ValueSource.
 */
package unnamed

import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import livekit.org.webrtc.DataChannel
import livekit.org.webrtc.JniCommon

// Several small lambda bodies sharing one class; caseId selects the body.
class ComputeTask(
    val receiver: Any?,
    val caseId: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Only ref is kept as the receiver, so invoke runs case 12; element and owner are ignored.
     */
    constructor(ref: NestedRef, element: ContextElement, owner: OwnerDescriptor) : this(ref, 12)

    /**
     * Only source is kept as the receiver, so invoke runs case 13; context is ignored.
     */
    constructor(context: TypeContext, source: LazyTypeSource) : this(source, 13)

    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // Map hash that hashes array values by content
                val map = receiver as Map<*, *>
                // The per-entry terms are summed, so the result does not depend on iteration
                // order.
                var hash = 0
                val iterator = map.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    // A key that is not a String throws ClassCastException.
                    val key = entry.key as String
                    val value = entry.value
                    // Arrays are hashed by their contents, so two maps holding equal arrays hash
                    // alike; a null value throws from the !! in the fallback.
                    val valueHash = when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value!!.hashCode()
                    }
                    // The infix xor binds looser than the multiplication, so a key hash of 1 and a
                    // value hash of 2 add (1*127) xor 2 = 125.
                    hash += key.hashCode() * 127 xor valueHash
                }
                return hash
            }
            // Reads lazyValue.value only to force its initialization; the value itself is
            // discarded.
            1 -> {
                (receiver as LazyOwner).lazyValue.value
                return Unit
            }
            2 -> {
                val d = receiver as ScopedLookup
                val state = d.provider.lookup(d.key)
                return state.resolve()
            }
            3 -> {
                val d = receiver as TypeProvider
                return d.type()
            }
            4 -> {
                val list = receiver as List<*>
                // Returns null when the list is empty or when no entry's owner state is active.
                return list.firstOrNull { (it as ListEntry).owner.state().active } as ListEntry?
            }
            5 -> {
                val locator = receiver as ComposeViewTargetLocator
                return ComposeTargetFinder(locator.a)
            }
            6 -> {
                // Calls three cleanup members on the channel, then releases its native reference.
                val dataChannel: DataChannel = (receiver as DataChannelHolder).dataChannel
                dataChannel.i()
                dataChannel.c()
                dataChannel.b()
                JniCommon.nativeReleaseRef(dataChannel.a)
                // Zeroing the handle leaves the channel without the reference that was just
                // released.
                dataChannel.a = 0L
                return Unit
            }
            7 -> {
                val playbackRepository = receiver as PlaybackRepository
                // The HashSet merges names that appear both in supertype scopes and in the proto
                // lists.
                val set = HashSet<Any?>()
                val state = playbackRepository.source as ClassModel
                val participants = state.supertypes
                val callLifecycleState = state.context
                val callStats = state.proto
                val iterator = participants.all().iterator()
                while (iterator.hasNext()) {
                    val participantState = iterator.next() as State
                    val streams = ScopeQueries.contributedDeclarations(participantState.memberScope(), null, 3) as Collection<Declaration>
                    for (stream in streams) {
                        // Only callable and variable declarations contribute names.
                        if (stream is CallableDeclaration || stream is VariableDeclaration) {
                            set.add(stream.name)
                        }
                    }
                }
                for (entry in callStats.callables) {
                    // Callable and variable names in the proto are stored as indexes and are
                    // resolved through the context's name table.
                    set.add(Delays.resolveName(callLifecycleState.nameTable as NameTable, (entry as CallableProto).nameIndex))
                }
                for (entry in callStats.variables) {
                    set.add(Delays.resolveName(callLifecycleState.nameTable as NameTable, (entry as VariableProto).nameIndex))
                }
                return kotlin.collections.i.g(set, set)
            }
            8 -> {
                val instance = receiver as MapUtils
                // Lazily creates the shared formatter once under the class lock
                return synchronized(MapUtils.lock) {
                    var formatter = MapUtils.cachedFormatter
                    // The null check runs inside the lock, so concurrent first calls fetch the
                    // formatter only once.
                    if (formatter == null) {
                        val context = instance.context
                        // The formatter store is read with the first delegated property as its
                        // descriptor.
                        formatter = MapUtils.formatterStore.getValue(context, DelegatedProperties.properties[0]) as TimeFormatter
                        MapUtils.cachedFormatter = formatter
                    }
                    formatter
                }
            }
            9 -> {
                val harmonizer = receiver as ClockHarmonizer
                val now = (harmonizer.clock.invoke() as Number).toLong()
                val baseChild = Ref.LongRef()
                val baseTarget = Ref.LongRef()
                // Both values are computed under the lock, so they come from one consistent
                // baseTime and rate pair.
                synchronized(harmonizer.lock) {
                    baseChild.element = now - harmonizer.baseTime
                    // Integer division truncates: a rate of 60 gives 16,666,666, and a rate of 0
                    // throws ArithmeticException.
                    baseTarget.element = 1000000000L / harmonizer.rate
                }
                // The tick coroutine receives the two refs, the harmonizer and the sampled time.
                CoroutineLaunch.launch(harmonizer.scope, null, null, HarmonizerTick(baseChild, baseTarget, harmonizer, now, null), 3)
                return Unit
            }
            10 -> {
                val participantIdentity = (receiver as EnumArgAnnotation).argument
                // Any argument that is not an EnumArgument leads to an empty map.
                val enumArgument = if (participantIdentity is EnumArgument) participantIdentity else null
                val region = if (enumArgument != null) {
                    // The entry name is looked up in the mapper's enumEntries; an unknown name
                    // gives null and so an empty map.
                    AnnotationArgumentMapper.enumEntries[Identifier.of(enumArgument.entry.name).asString()] as MappedEnum?
                } else {
                    null
                }
                val playerDto = if (region != null) {
                    EnumEntryValue(QualifiedClassId.topLevel(KnownTypeNames.enumType), Identifier.of(region.name))
                } else {
                    null
                }

                val result = if (playerDto != null) mapOf(ArgumentNames.enumKey to playerDto) else null
                return result ?: emptyMap<Any?, Any?>()
            }
            11 -> {
                val participantIdentity = (receiver as EnumListArgAnnotation).argument
                // An array argument maps all of its elements, and a single enum argument is
                // wrapped in a one-element list; any other kind yields an empty map.
                val cdnRegions = when (participantIdentity) {
                    is ArrayArgument -> AnnotationArgumentMapper.mapEnumList(participantIdentity.elements())
                    is EnumArgument -> AnnotationArgumentMapper.mapEnumList(listOf(participantIdentity))
                    else -> null
                }

                val result = if (cdnRegions != null) mapOf(ArgumentNames.enumListKey to cdnRegions) else null
                return result ?: emptyMap<Any?, Any?>()
            }
            // Forces the inner value and returns null.
            12 -> {
                (receiver as NestedRef).inner.value
                return null
            }
            13 -> {
                val ss = receiver as LazyTypeSource
                val type = ss.compute.invoke() as TypeLike
                // A computed type that is not a State throws ClassCastException.
                return type as State
            }
            14 -> {
                return ((receiver as AnimatedValue).value as Number).toFloat()
            }
            15 -> {
                val key = receiver as ListSource
                // A missing provider yields null, not an empty list.
                return key.provider?.invoke() as List<*>?
            }
            16 -> {
                (receiver as ReleaseHandle).resource.release()
                return Unit
            }
            17 -> {
                val factory = receiver as FactoryHolder
                // A repeated dispose only logs a warning, and only when WARN is at or above the
                // configured level.
                if (factory.disposed) {
                    val level = LogLevel.WARN
                    if (level >= LogSettings.level) {
                        LogWriter.write(level, null, "Calling dispose multiple times on PeerConnectionFactory?")
                    }
                } else {
                    val name = Thread.currentThread().name
                    if (!kotlin.text.c.t(name, "LK_RTC_THREAD", false)) {
                        // When the thread-name check fails, this returns null without marking the
                        // factory disposed, so a later call on the right thread can still dispose
                        // it.
                        ConcurrentModification.fail("PeerConnectionFactory must be disposed on the RTC thread!")
                        return null
                    }
                    // The flag is set before the native call, so an exception from that call still
                    // leaves the factory marked disposed.
                    factory.disposed = true
                    factory.nativeFactory.i()
                }
                return Unit
            }
            18 -> {
                val state = receiver as MutableState
                // A null state value yields null.
                val opt = state.value as Provider3?
                return opt?.value
            }
            19 -> {
                val job = receiver as ConnectionJob
                // Cancels the job with no cause.
                job.cancel(null)
                return Unit
            }
            20 -> {
                val set = receiver as LinkedHashSet<*>
                // Builds an error message from the set's contents.
                return "This collections cannot be empty! input types: " + kotlin.collections.CollectionsKt.k(set, null, null, null, null, 63)
            }
            else -> {
                // Any caseId outside 0 to 20 lands here.
                return (receiver as ValueSource).read()
            }
        }
    }
}
