package unnamed

/**
 * The seasonal-UI remote config as `SpecialUiConfigModel.toConfig` builds it: the raw summary value
 * and the two flags (a missing flag is false).
 */
data class SpecialUiConfig(
    val value: String,
    val useNewYearUi: Boolean,
    val useHalloweenUi: Boolean,
)
