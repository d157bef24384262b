/*
 * Scales an OffsetInput's three optional values by a sign and passes them to
 * OffsetCalculator.create; the formatter is always AppProviders.emptyState.
 */
package unnamed

class SignedOffsetAdapter(
    val source: OffsetSource,
) : OffsetAdapterBase() {

    override fun getFormatter(): OffsetBase {
        return AppProviders.emptyState
    }

    override fun adjust(state: OffsetBase): Any {
        val input = state as OffsetInput
        // A null inverted counts as false. With inverted true, a first value of 3 becomes -3, and
        // a null value stays null.
        val sign = if (input.inverted == true) -1 else 1
        return OffsetCalculator.create(
            input.first?.toInt()?.times(sign),
            input.second?.toInt()?.times(sign),
            input.third?.toInt()?.times(sign)
        )
    }

    override fun source(): OffsetSource = source
}
