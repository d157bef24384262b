/*
 * Carries the user string for an edit click, printed as UserEditClicked.
 */
package unnamed

data class UserEditClickedEvent(val user: String) : UserEvent {
    override fun toString(): String = "UserEditClicked(user=$user)"
}
