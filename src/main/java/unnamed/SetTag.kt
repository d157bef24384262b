/*
 * Tag command carrying one key and one value.
 */
package unnamed

data class SetTag(

    val key: String,
    val value: String

) : TagCommand()
