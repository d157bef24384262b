/*
 * Serializable reader settings; the no-argument constructor gives theme "light", size 3 and font
 * "Lora".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SettingsInput(
    val theme: String,
    val fontSize: Int,
    val fontFamily: String
) {
    constructor() : this("light", 3, "Lora")
}
