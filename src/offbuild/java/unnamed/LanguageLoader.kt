/*
 * Loads the current user's tutor avatars. Settings are fetched on vq4.c first, and the first
 * userState emission supplies the account id that gates access. Only then are the avatar records
 * fetched and mapped.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class LanguageLoader(
    private val dao: AiTutorRepository,
    private val userRepository: PreferencesHolder
) {
    // Avatars are only offered to users listed in the settings.
    suspend fun getAvatars(): List<AiTutorAvatar> {
        val settings = withContext(vq4.c) { dao.getSettings() }
        val userId = userRepository.userState.first().account.id
        if (!settings.allowedUserIds.contains(userId)) {
            return emptyList()
        }
        val response = withContext(vq4.c) { dao.getAvatars() }
        return response.avatars.mapNotNull { dto ->
            AiTutorAvatarType.fromValue(dto.type.lowercase(Locale.ROOT))?.let {
                AiTutorAvatar(
                    it,
                    dto.name,
                    dto.description,
                    dto.image
                )
            }
        }
    }
}
