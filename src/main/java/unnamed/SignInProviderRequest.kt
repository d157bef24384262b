/*
 * Serializable data class whose only field is an email string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SignInProviderRequest(public val email: String) {
    public companion object
}
