package unnamed

import androidx.compose.runtime.State

/**
 * The owner of an edited value, as StateCheckFunction (merged class) reads it: whether
 * it changed ([isChanged]), its [current] value against the one its [store] saved, whether it is
 * being edited ([isEdited]), and the value any other kind returns ([resolve]).
 */
interface StateOwner {
    val current: State<Any?>
    val store: Store
    val isEdited: State<Boolean>

    fun isChanged(): Boolean

    fun resolve(): Any?

    /** Where the value was saved. */
    interface Store {
        fun savedValue(): Any?
    }
}
