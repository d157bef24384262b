package unnamed

/**
 * What a tip shows (its [Image] holds one [TipImage]).
 */
sealed class TipContent
