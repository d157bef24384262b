package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The day of the user's plan that GET /v3/courses/my_plan answers, with its keys as the generated
 * serializer of the first commit names them. The types of its lessons, its tutor and its tutor's
 * head stand nowhere in the first commit: they are kept as the JSON objects the server sends.
 */
@Serializable
@SerialName("com.cyrirel.words.my_plan_component_impl.data.responses.MyPlanChunkedResponse")
data class MyPlanChunkedResponse(
    @SerialName("course_id") val courseId: String,
    @SerialName("day") val day: Int,
    @SerialName("status") val status: String,
    @SerialName("lessons") val lessons: List<JsonObject>,
    @SerialName("tomorrow_preview") val tomorrowPreview: List<JsonObject>,
    @SerialName("last_day") val lastDay: String? = null,
    @SerialName("was_completed_at") val wasCompletedAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("daily_goal") val dailyGoal: Int,
    @SerialName("level_progress") val levelProgress: Int,
    @SerialName("tutor") val tutor: JsonObject,
    @SerialName("ai_tutor_head") val aiTutorHead: JsonObject? = null,
)
