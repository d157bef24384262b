package serializers

import com.cyrirel.words.courses_component_impl.data.remote.progress.ProgressRequest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Picks the [ProgressRequest] subtype of a record by the keys that only it carries: a quiz's
 * quiz_id, a step's step_id, and the payloads of the kinds that go out as lessons (ebook, role
 * play, community game). learn_type is not looked at: it has a default, and the app's Json leaves
 * defaults out. A record is written by its own subtype's serializer.
 */
object ProgressRequestSerializer : JsonContentPolymorphicSerializer<ProgressRequest>(ProgressRequest::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ProgressRequest> {
        val record = element.jsonObject
        return when {
            "quiz_id" in record -> ProgressRequest.Quiz.serializer()
            "step_id" in record -> ProgressRequest.Step.serializer()
            "book_progress" in record -> ProgressRequest.Ebook.serializer()
            "role_play_progress" in record -> ProgressRequest.RolePlay.serializer()
            "community_game_progress" in record -> ProgressRequest.CommunityGame.serializer()
            else -> ProgressRequest.Lesson.serializer()
        }
    }
}
