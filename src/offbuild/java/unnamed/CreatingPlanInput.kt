package unnamed

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.Serializable

@Serializable
@Poko
class CreatingPlanInput(
    val target: String,
    val native: String,
    val level: String,
    val type: String,
) {
    /**
     * Target is fixed to "en"; the first argument becomes native, not target.
     */
    constructor(
        nativeLanguage: String,
        level: String,
        type: String,
    ) : this("en", nativeLanguage, level, type)
}
