/*
 * Pairs a type and child count with two nullable alignments.
 */
package unnamed

data class ContainerSelector(
   val type: d09,
   val numChildren: Int,
   val horizontalAlignment: b60? = null,
   val verticalAlignment: c60? = null
)
