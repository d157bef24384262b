package usecase

/**
 * The web onboarding's e-mail sign-in, as its sign-in step calls it: no arguments, a failure
 * throws (the step reports it as its `EmailAuthFailed`).
 */
fun interface EmailLoginUseCase {
    suspend operator fun invoke()
}
