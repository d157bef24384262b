/*
 * Adapts a flow collector: each emitted value is transformed, filtered or unwrapped according to
 * the fixed integer mode before it reaches downstream. Each mode casts the value to the type it
 * expects, so a value of another type throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.serializer

class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any mode not listed here, negatives included, falls to the preferences branch at the
        // end.
        when (mode) {
            // A count becomes a flag, so 3 gives true and 0 gives false.
            0 -> downstream.emit((value as Int) > 0)
            1 -> downstream.emit(BooleanFlowFactory.create(value as FetchedItem))
            2 -> {
                // A failure rethrows its stored cause, and a data value is unwrapped.
                when (val item = value) {
                    is ThrowableFailure -> throw item.cause
                    is DataValue -> downstream.emit(item.value)
                    is ClearedState, is SkippedState, is IndexedAdapter -> {
                        val errMsg =
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        // The other listed states are treated as impossible here and fail.
                        IllegalStateHelper.fail(errMsg)
                    }
                    else -> ExhaustiveGuard.fail()
                }
            }
            3 -> {
                // Pairs with mode 4, which unwraps the result through getOrThrow and rethrows any
                // stored failure.
                downstream.emit(Result.success(value))
            }
            4 -> {
                downstream.emit((value as Result<*>).getOrThrow())
            }
            5 -> {
                // Nulls are dropped, not forwarded.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            6 -> {
                // Only ON_CREATE events pass.
                if ((value as LifecycleEventInfo).event == LifecycleEvent.ON_CREATE) {
                    downstream.emit(value)
                }
            }
            7 -> {
                // Only false values pass.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            8 -> {
                // A null string becomes an empty map, and any other string is decoded as a JSON
                // object of strings.
                val j = value as String?
                downstream.emit(
                    if (j != null) JsonCodec.Default.decodeFromString(
                        JsonCodec.Default.serializersModule.serializer<Map<String, String?>>(),
                        j
                    ) else MapUtils.emptyMap()
                )
            }
            // Modes 9 and 10 drop the payload and only signal that something arrived.
            9 -> {
                // ignore value
                downstream.emit(Unit)
            }
            10 -> {
                // ignore value
                downstream.emit(Unit)
            }
            11 -> {
                downstream.emit((value as VisitorLocalModel?)?.let { VisitorMappers.fromLocal(it) })
            }
            else -> {
                // A missing key gives false.
                val j = (value as PreferencesSnapshot).get(PreferenceKeys.booleanKey) as Boolean?
                downstream.emit(j ?: false)
            }
        }
    }
}
