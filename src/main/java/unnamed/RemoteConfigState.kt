/*
 * Pairs a variant with its config list; withVariant keeps the given state's list and swaps only
 * the variant.
 */
package unnamed

data class RemoteConfigState(val variant: Variant, val configList: List<Any>) {
    companion object {
        @JvmStatic
        fun withVariant(state: RemoteConfigState, variant: Variant): RemoteConfigState {
            return RemoteConfigState(variant, state.configList)
        }
    }
}
