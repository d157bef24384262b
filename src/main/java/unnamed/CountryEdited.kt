/*
 * Data class implementing FormEditEvent that carries only the updated string.
 */
package unnamed

internal data class CountryEdited(
    val updated: String
) : FormEditEvent
