/*
 * Packs several unrelated one-argument callbacks into one Lambda class. Each instance stores a
 * variant number and a captured target, and invoke casts both the target and its argument to the
 * types that variant expects before acting. The branches filter reflected methods, cancel a task,
 * a handle or a pending websocket connect, release a handle, append to a collection, render an
 * element as text, look up a parameter or abbreviated type, or assign a Boolean. A target or
 * argument of the wrong type for the variant fails with ClassCastException only when invoked.
 */
package unnamed

import java.lang.reflect.Method
import java.util.AbstractCollection
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import okhttp3.WebSocket

/**
 * Single-argument callbacks; [variant] selects the behaviour applied to [target].
 */
class CallbackLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Values 0 through 9 have their own branch; any other value returns the target cast to
     * TypeRef.
     */
    @JvmField
    val variant: Int

    /**
     * Its expected type depends on variant, for example ReflectedClass for 0 and
     * WebSocketConnection for 6.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, variant: Int) : super(1) {
        this.variant = variant
        this.target = target
    }

    // Only the releasable handle is kept; the other arguments are not stored.
    constructor(releasable: Releasable, owner: RequestOwner, scope: RequestScope) : super(1) {
        // With variant 5, every call releases the handle and ignores the argument.
        variant = 5
        target = releasable
    }

    override fun invoke(o: Any?): Any? {
        // Assigned only by variant 9, and returned as null when neither flag bit is set.
        var abbreviatedType: ProtoType? = null
        when (variant) {
            0 -> {
                // Keeps non-synthetic methods, skipping the compiler-made values()/valueOf(String) of enums
                val method = o as Method
                val owner = target as ReflectedClass
                val synthetic = method.isSynthetic
                var result = false
                if (!synthetic) {
                    if (owner.klass.isEnum) {
                        val name = method.name
                        val isEnumMember: Boolean
                        if (name == "values") {
                            val parameterTypes = method.parameterTypes
                            // A values method that takes parameters counts as an ordinary member
                            // and is kept.
                            if (parameterTypes.size == 0) {
                                isEnumMember = true
                            } else {
                                isEnumMember = false
                            }
                        } else if (name == "valueOf") {
                            // Only a valueOf with exactly one String parameter is excluded; other
                            // overloads are kept.
                            isEnumMember = Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        } else {
                            isEnumMember = false
                        }
                        if (!isEnumMember) {
                            result = true
                        }
                    } else {
                        result = true
                    }
                }
                return result
            }

            1 -> {
                // The cast admits null; only a CancellationException cancels the task, and
                // anything else returns Unit with no effect.
                val e = o as Throwable?
                if (e is CancellationException) {
                    (target as CancelableTask).cancel(e)
                }
                return Unit
            }

            2 -> {
                val list = o as ArrayList<*>
                // Adds in place and returns that same collection, so repeated calls accumulate
                // items, duplicates included.
                val items: AbstractCollection<Any?> = (target as CollectingHolder).items
                items.addAll(list)
                return items
            }

            // Identity, not equality, decides the "(this)" text for the view itself; a null
            // element renders as "null" through the nullable toString.
            3 -> return if (o === target as CollectionView) "(this)" else o.toString()

            4 -> {
                (target as CancellableHandle).cancel(null)
                return Unit
            }

            5 -> {
                (target as Releasable).release()
                return Unit
            }

            6 -> {
                val currentLevel = LogConfig.minLevel
                val level = LogLevel.VERBOSE
                // The message is logged only when VERBOSE ranks at or above the configured minimum
                // level.
                if (level.compareTo(LogConfig.minLevel) >= 0) {
                    CommonFunctions.log(level, null, "connect cancelled, abort websocket")
                }
                (target as WebSocketConnection).pendingConnect = null
                // The pending connect is cleared first; a null socket leaves nothing to cancel.
                val socket: WebSocket? = (target as WebSocketConnection).socket
                if (socket != null) {
                    socket.cancel()
                }
                return Unit
            }

            7 -> {
                val member = o as CallableMember
                // Returns the declared type of the member's value parameter at the index the
                // ParameterRef holds.
                val type = (member.valueParameters().get((target as ParameterRef).index) as ValueParameter).type
                return type
            }

            // The producer runs on each call, so the argument receives its current Boolean result.
            8 -> {
                (o as BooleanTarget).assign((target as Function0<*>).invoke() as Boolean)
                return Unit
            }

            9 -> {
                val type = o as ProtoType
                val table = (target as TypeResolver).context.typeTable as TypeTable
                val flags = type.flags
                // Bit 0x100 reads the inline abbreviated type and wins over bit 0x200, which looks
                // the type up by id in the resolver's type table; for example, flags 0x300 take
                // the inline value.
                if ((flags and 0x100) == 256) {
                    abbreviatedType = type.abbreviatedType
                } else if ((flags and 0x200) == 512) {
                    abbreviatedType = table.typeAt(type.abbreviatedTypeId)
                }
                return abbreviatedType
            }

            else -> return target as TypeRef
        }
    }
}
