package domain

import unnamed.AuthRepositoryImpl

/**
 * Google sign-in with the account's id token through the sign-in service, written from
 * `UnableLoginViewModel` (which imports it from this package): a refused token throws, as the view
 * model's `runCatching` expects.
 */
class GoogleLoginUseCase(private val authRepository: AuthRepositoryImpl) {

    suspend fun login(token: String) {
        authRepository.signIn(token).getOrThrow()
    }
}
