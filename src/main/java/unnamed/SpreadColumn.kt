package unnamed

import kotlinx.serialization.Serializable

/**
 * One entry of a PairsColumn list. Nothing reads any member of it, so it keeps none; the entry's
 * keys are skipped on decoding.
 */
@Serializable
class SpreadColumn
