/*
 * Serializable result carrying a whole-number usage percentage and a list of summaries.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ParasiticWordsResponse(val usagePercentage: Int, val mostFrequent :List<ParasiticWordSummary>)
