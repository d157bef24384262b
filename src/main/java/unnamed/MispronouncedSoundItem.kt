/*
 * Holds a mispronounced sound with its example words and a custom text label.
 */
package unnamed

data class MispronouncedSoundItem(
    val exampleWords: List<String>,
    val sound: String
) {
    override fun toString(): String {
        return "PlacementMispronouncedSoundsItem(exampleWords=$exampleWords, sound=$sound)"
    }
}
