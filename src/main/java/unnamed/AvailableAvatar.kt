/*
 * Avatar entry with a name and premium label type; toString prints it as Available(...).
 */
package unnamed

data class AvailableAvatar(
    val avatar: String,
    val name: String,
    val premiumLabelType: PremiumLabelType
) : AvailableItem<Nothing> {

    override fun toString(): String =
        "Available(avatar=$avatar, name=$name, premiumLabelType=$premiumLabelType)"
}
