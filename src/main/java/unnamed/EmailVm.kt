/*
 * Groups an email's header and footer backgrounds, header title and image.
 */
package unnamed

internal data class EmailVm(
    val headerBackground: String,
    val footerBackground: String,
    val headerTitle: ConfiguratorTextVm,
    val image: TipImage
)
