/*
 * Serializable display settings for theme, font size and font family, printed as SettingsInput.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SettingsInput3(
    val theme: String,
    val fontSize: Int,
    val fontFamily: String
) {
    companion object

    override fun toString(): String =
        "SettingsInput(theme=$theme, fontSize=$fontSize, fontFamily=$fontFamily)"
}
