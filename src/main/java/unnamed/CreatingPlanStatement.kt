/*
 * Immutable record pairing integer percent, statement and order fields with a text value.
 */
package unnamed

data class CreatingPlanStatement(
    val percent: Int,
    val statement: Int,
    val order: Int,
    val value: String
)
