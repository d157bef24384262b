package unnamed

/**
 * Both fields are required; mostFrequent may be empty but never null.
 */
@Serializable2
data class ParasiticWordsResponse(val usagePercentage: Int, val mostFrequent :List<ParasiticWordSummary>)
