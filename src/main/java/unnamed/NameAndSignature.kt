/*
 * Pairs a CourseItem with a signature string as an immutable value.
 */
package unnamed

data class NameAndSignature(
    val name: CourseItem,
    val signature: String
)
