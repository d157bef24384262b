/*
 * Suspends while collecting the owner's counter flow into a CountersCollector, which gets the
 * owner and three fresh mutable int holders that start at zero.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CountersCollectorCoroutine(private val owner: StatsOwner) {

    suspend fun run() {
        owner.counterSource.observe().collect(
                CountersCollector(
                        Ref.IntRef(),
                        Ref.IntRef(),
                        Ref.IntRef(),
                        owner,
                ),
        )
    }

}
