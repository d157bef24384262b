/*
 * Holds report levels before and after a Kotlin version; DEFAULT uses STRICT for both, since
 * 1.0.0.
 */
package unnamed

data class JavaNullabilityAnnotationsStatus(
    val reportLevelBefore: ReportLevel,
    val sinceVersion: KotlinVersion? = KotlinVersion(1, 0, 0),
    val reportLevelAfter: ReportLevel = reportLevelBefore
) {
    companion object {
        val DEFAULT = JavaNullabilityAnnotationsStatus(ReportLevel.STRICT)
    }
}
