/*
 * Key made of a work spec id and a generation; data-class equality compares both fields.
 */
package unnamed

data class WorkGenerationalId(
   val workSpecId: String,
   val generation: Int
)
