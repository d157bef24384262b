package unnamed

/** What the e-mail sign-in form shows (AuthViewModel2's state). */
data class AuthUiState(
    val canUseYandex: Boolean,
    val errors: FieldErrors,
    val email: String,
    val password: String,
    val isLoading: Boolean,
    val isPasswordVisible: Boolean,
    val failedAttempts: Int,
    val isSocialEnabled: Boolean,
    val mode: AuthMode,
    val alert: AlertError,
    val captcha: AuthCaptcha,
    val hint: AuthHint,
)

/** Whether the form signs in to an account or makes one. */
enum class AuthMode { SignIn, SignUp }

/** The form's field errors; the code only ever clears them. */
sealed interface FieldErrors {
    data object NoErrors : FieldErrors
}

/** The alert over the form. */
sealed interface AlertError {
    data object NoAlert : AlertError
}

/** The address belongs to an account that signs in another way. */
data object UserCollisionAlert : AlertError

/** The message under the address field. */
sealed interface AuthCaptcha
data object NoCaptcha : AuthCaptcha
/** No account has this address. */
data object NotFoundCaptcha : AuthCaptcha
/** An account already has this address. */
data object AlreadyUserCaptcha : AuthCaptcha
/** The address is not one the service takes. */
data object EmailErrorCaptcha : AuthCaptcha

/** The message under the password field. */
sealed interface AuthHint
data object NoHint : AuthHint
data object TooManyAttemptsHint : AuthHint
data object IncorrectPasswordHint : AuthHint
/** The password is too weak for a new account. */
data object ValidationHint : AuthHint
