/*
 * When invoked, runs one owner check chosen by kind.
 */
package unnamed

class StateCheckFunction(
    private val owner: StateOwner,
    private val kind: Int,
) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> owner.isChanged()
        // Kind 1 is true if the value differs from the saved one or either change flag is set.
        1 -> owner.current.value != owner.store.savedValue() || owner.isChanged() || owner.isEdited.value
        else -> owner.resolve()
    }
}
