/*
 * Wraps a text string as a TextSource, with data-class equality on text.
 */
package unnamed

data class Missed(
    override val text : String
) : TextSource {

}
