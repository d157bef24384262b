package usecases

import com.cyrirel.words.core_data.features.user.ListOfAvatarsResponse
import unnamed.ProfileModel
import unnamed.UpdateProfileRequest
import unnamed.UserApiClient

/** The avatars offered and the user's current one (GET /v1/profiles/avatars); a failed request is the result's failure. */
class FetchListOfAvatarsUseCase(private val api: UserApiClient) {
    suspend fun execute(): Result<ListOfAvatarsResponse> = runCatching { api.getAvatars() }
}

/** Saves the profile's edits (PATCH /v1/profiles) and gives the profile saved; a refused edit is the result's failure. */
class UpdateProfileUseCase(private val api: UserApiClient) {
    suspend fun execute(request: UpdateProfileRequest): Result<ProfileModel> = runCatching { api.updateProfile(request) }
}
