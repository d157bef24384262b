/*
 * Pairs a tip image with its text view model; toString labels it TipVm.
 */
package unnamed

internal data class TipViewModel(
    val image: TipImage,
    val text: ConfiguratorTextVm
) {
    override fun toString(): String = "TipVm(image=$image, text=$text)"
}
