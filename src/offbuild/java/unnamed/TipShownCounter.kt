/*
 * Reads the stored tip count once, defaulting to 0, then writes back that count plus one.
 */
package unnamed

import kotlinx.coroutines.flow.first

class TipShownCounter(private val dataStore: ai4) {
    suspend fun incrementTipShownCount(): Any? {
        val tipCount = dataStore.observeValue(TIP_SHOWN_COUNT_KEY, 0).first()
        return dataStore.writeValue(TIP_SHOWN_COUNT_KEY, tipCount + 1)
    }

    private companion object {
        val TIP_SHOWN_COUNT_KEY = y4e("TIP_SHOWN_COUNT")
    }
}
