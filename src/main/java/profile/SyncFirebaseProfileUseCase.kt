package profile

import unnamed.UserRepository

/** Fetches the signed-in account's profile again and keeps it (nothing with nobody signed in). */
class SyncFirebaseProfileUseCase(private val userRepository: UserRepository) {
    suspend operator fun invoke() {
        userRepository.refreshUser()
    }
}
