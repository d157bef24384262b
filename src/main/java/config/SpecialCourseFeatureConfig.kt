package config

/**
 * The special-course feature's remote config, written from `SpecialCourseFeatureConfigModel`
 * (which imports it from this package): the received string, kept as it came.
 */
data class SpecialCourseFeatureConfig(val value: String)
