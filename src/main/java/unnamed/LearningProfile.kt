package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import com.google.firebase.auth.FirebaseAuth
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.util.Locale
import kotlinx.serialization.Serializable
import language.Language

// The onboarding's save (SaveLearningProfileUseCase) and the user's read: the types the save names, written from it.

/** What the onboarding's end asks the save for. */
object ProfileRequest

/** The learning profile the onboarding chose: the languages' ids, the level's, the course, and whether it came from the web onboarding. */
@Serializable
data class ProfileRecord(
    val targetLanguage: String,
    val nativeLanguage: String,
    val level: String?,
    val courseId: String?,
    val fromWeb: Boolean,
)

/** One survey answer: the values given, the question's id and its text. */
@Serializable
data class SurveyAnswer(val values: List<String>, val id: String, val question: String)

/** The user's own fields to change: the name. */
@Serializable
data class UserPatch(val name: String)

/** The server refused the name. */
class NameRejectedException : Exception("the name was rejected")

/** The user as the server keeps it: whether the onboarding was saved, and the learning profile it saved. */
@Serializable
data class LearningUserModel(
    val onboardingPassed: Boolean = false,
    val targetLanguage: String? = null,
    val nativeLanguage: String? = null,
    val level: String? = null,
    val courseId: String? = null,
)

/** The level as the survey reports it: its title. */
fun Ranked2.surveyValue(): String = describe

/** A target language as the survey reports it: its English name; none for a code that is no language. */
fun Language.toTargetSurveyValue(): String? =
    if (this is Language.Unsupported) null else Locale(code).getDisplayLanguage(Locale.ENGLISH)

fun CourseId.toSourceSurveyValue(): String? = displayName

fun CourseModel.parentCourseName(): String = name

/** The session as the save checks it: anyone signed in, a guest too, is logged in. */
data class UserSession(val isLoggedIn: Boolean)

suspend fun AnalyticsTracker2.fetchSession(): UserSession = UserSession(getUserState() != NotRegisteredState)

/**
 * The onboarding's answers on the server (the code's `SessionRepository`, here the name of the settings' store): the
 * learning profile (POST /v1/users/learning_profile), the user's name (PATCH /v1/users; a 400 answer is the name
 * refused) and the survey (POST /v1/quiz-results, the first commit's onboarding survey).
 */
class LearningProfileRepository(
    private val client: HttpClient,
    config: ApiConfig,
    private val auth: FirebaseAuth,
) {
    private val basePath = config.baseUrl.trimEnd('/')
    private val userApi = UserApiClient(client, config)

    suspend fun saveProfile(record: ProfileRecord) {
        client.post(basePath + "/v1/users/learning_profile") {
            contentType(ContentType.Application.Json)
            setBody(record)
        }.body<Unit>()
    }

    suspend fun updateUser(patch: UserPatch): Result<Unit> = attempt {
        try {
            client.patch(basePath + "/v1/users") {
                contentType(ContentType.Application.Json)
                setBody(patch)
            }.body<Unit>()
        } catch (e: ClientRequestException) {
            throw if (e.response.status == HttpStatusCode.BadRequest) NameRejectedException() else e
        }
    }

    suspend fun submitSurveyAnswers(answers: List<SurveyAnswer>): Result<Unit> = attempt {
        val survey = SurveyModel(SurveyPayload(answers))
        userApi.submitQuizResults(OnboardingSurveyRequest(auth.currentUser?.uid ?: "", survey, LanguageTestModel(Payload())))
    }

    /** The user the server keeps (GET /v1/users/me); null while it keeps none. */
    suspend fun getUser(): LearningUserModel? = try {
        client.get(basePath + "/v1/users/me").body<LearningUserModel>()
    } catch (e: ClientRequestException) {
        if (e.response.status == HttpStatusCode.NotFound) null else throw e
    }
}

/**
 * The learning profile kept on the device (the code's `ConfigStore`, here the name of the paywall's configurations):
 * the User row's level and onboarding choices, the user's courses' level (the AddedCourse table), and the user read
 * again from the server.
 */
class LearningProfileStore(
    private val userDao: UserDao,
    private val courseDao: CourseDao,
    private val users: UserRepository,
) {
    val levelStore: LearningProfileStore get() = this

    suspend fun saveLevel(courseId: String?, level: Ranked2?) = userDao.keepUser { it.copy(level = level?.id ?: "") }

    suspend fun syncCourse(course: CourseModel, level: Ranked2?) = courseDao.insertCourse(
        AddedCourseEntity(course.id, level?.id ?: course.currentUserLevel, CommonConverters.toOffsetDateTime(course.lastActivityAt), course.isSelect)
    )

    suspend fun saveLanguagePair(courseId: String?, target: Language, source: CourseId, level: Ranked2?) = userDao.keepUser {
        it.copy(onbTargetLanguage = target.id, onbNativeLanguage = source.id, onbCourseId = courseId ?: "", level = level?.id ?: "")
    }

    suspend fun refresh() = users.refreshUser()
}

/**
 * The user properties the onboarding sets for analytics: [put] sets one, [add] adds a value to a list property. Each
 * is kept in [values] and passed on to the analytics sinks.
 */
class UserPropertyUpdate(private val analytics: AnalyticsDispatcher) {
    val values = LinkedHashMap<String, Any>()

    fun put(key: String, value: String) = send(key, value)

    fun add(key: String, value: String) = send(key, (values[key] as? List<*>).orEmpty() + value)

    private fun send(key: String, value: Any) {
        values[key] = value
        for (sink in analytics.listeners as List<EventSink3>) sink.setUserProperty(key, value.toString())
    }
}
