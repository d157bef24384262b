/*
 * Pairs a text string with a color that is also held as a string.
 */
package unnamed

internal data class ConfiguratorTextVm(
    val text: String,
    val color: String,
)
