package unnamed

/**
 * Builds option values from the owner's descriptor: mode 0 yields both regular options,
 * any other mode only the optional one, if present.
 */
class OptionsLambda(private val owner: OptionsOwner, private val mode: Int) : () -> List<OptionValue?> {
    override fun invoke(): List<OptionValue?> {
        // Mode 0 keeps null entries so both positions stay fixed; other modes drop a missing
        // optional, giving an empty list.
        when (mode) {
            0 -> {
                val product = owner.descriptor
                return listOf(
                    primaryOption(product),
                    secondaryOption(product),
                )
            }

            else -> return listOfNotNull(optionalOption(owner.descriptor))
        }
    }
}
