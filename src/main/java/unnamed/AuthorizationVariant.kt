package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Which form the sign-in screen opens with: signing in to an account, or making one. */
@Serializable
sealed interface AuthorizationVariant

@Serializable
@SerialName("com.cyrirel.words.core_routing.AuthorizationSourceVariant.Login")
data object LoginVariant : AuthorizationVariant

@Serializable
@SerialName("com.cyrirel.words.core_routing.AuthorizationSourceVariant.Signup")
data object SignupVariant : AuthorizationVariant

/** The variant of a source that names none: signing in (the onboarding's source names Signup). */
val DefaultAuthorizationVariant: AuthorizationVariant = LoginVariant
