/*
 * Represents a signed-in account with its id, name, optional email and providers.
 */
package unnamed

data class SignedInState(
    val providers: ArrayList<String>,
    override val id: String,
    val name: String,
    override val email: String?,
) : SignInState() {
    /**
     * Returns the providers list itself rather than a copy, so later changes to that list show
     * through here.
     */
    override val providersList: List<String>?
        get() = providers

    override fun toString(): String =
        "SignedIn(providers=$providers, id=$id, name=$name, email=$email)"
}
