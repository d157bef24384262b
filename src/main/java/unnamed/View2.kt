/*
 * A value provider stamped with its creation time whose value is always "ready".
 */
package unnamed

data class View(

    val createdAt: Timestamp

) : ValueProvider{
    override fun getValue(): String = "ready"
}
