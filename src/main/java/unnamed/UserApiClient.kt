package unnamed

import com.cyrirel.words.core_data.features.user.ListOfAvatarsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/**
 * Users and Profile groups
 */
public class UserApiClient(
    private val client: HttpClient,
    appConfig: ApiConfig,
) {

    /**
     * Trailing slashes are stripped so that appending "/v1/..." always gives exactly one slash,
     * whether or not the configured base URL ends in "/".
     */
    private val basePath = appConfig.baseUrl.trimEnd('/')

    /**
     * Delete user
     */
    public suspend fun deleteUser() {
        // Reading the body as Unit waits for the response to finish and discards its content;
        // nothing is returned to the caller.
        client.delete {
            method = HttpMethod.Delete
            url(basePath + "/v1/users/delete")
        }.body<Unit>()
    }

    /**
     * Avatars
     *
     * Receive avatars list
     *
     * @return ListOfAvatarsResponse
     */
    public suspend fun getAvatars(): ListOfAvatarsResponse {
        return client.get {
            url(basePath + "/v1/profiles/avatars")
        }.body()
    }

    /**
     * Get profile
     *
     * Get profile details
     *
     * @return ProfileModel
     */
    public suspend fun getProfile(): ProfileModel {
        return client.get {
            url(basePath + "/v1/profiles")
        }.body()
    }

    /**
     * Transfer user data to another profile
     *
     * @param email Email to which user will be transferred
     */
    public suspend fun transferUser(
        email: kotlin.String,
    ) {
        client.post {
            method = HttpMethod.Post
            // The email is sent as a path segment rather than in a body, so it goes through
            // pathSegment before joining the URL.
            url(basePath + "/v1/users/transfer/${pathSegment(email)}")
        }.body<Unit>()
    }

    /**
     * Onboarding Email survey question.
     *
     * @param onboardingSurveyRequest 
     */
    public suspend fun submitQuizResults(
        onboardingSurveyRequest: OnboardingSurveyRequest?,
    ) {
        client.post {
            method = HttpMethod.Post
            url(basePath + "/v1/quiz-results")
            contentType(ContentType.Application.Json)
            setBody(onboardingSurveyRequest)
        }.body<Unit>()
    }

    /**
     * Update user properties
     *
     * @param userProperties 
     */
    public suspend fun updateProperties(
        userProperties: UserProperties?,
    ) {
        client.patch {
            method = HttpMethod.Patch
            url(basePath + "/v1/users/properties")
            contentType(ContentType.Application.Json)
            setBody(userProperties)
        }.body<Unit>()
    }

    /**
     * Update user UTM parameters
     *
     * @param utm 
     */
    public suspend fun updateUtm(
        utm: Map<String, String>?,
        ) {
        client.post {
            method = HttpMethod.Post
            url(basePath + "/v1/users/utm")
            contentType(ContentType.Application.Json)
            // The map goes out as a JSON object body, with each entry a string field.
            setBody(utm)
        }.body<Unit>()
    }

    /**
     * Update keeper profile
     *
     * Update keeper of particular course
     * @param courseId id of course
     * @param keeperProfile 
     */
    public suspend fun updateKeeperProfile(
        courseId: kotlin.String,
        keeperProfile: UpdateKeeperRequest?,
    ) {
        client.put {
            method = HttpMethod.Put
            // The course id is part of the path, so it goes through the same path-segment helper
            // as the email in transferUser.
            url(basePath + "/v1/profiles/keeper/${pathSegment(courseId)}")
            contentType(ContentType.Application.Json)
            setBody(keeperProfile)
        }.body<Unit>()
    }

    /**
     * Update user profile
     *
     * @param updateProfileRequest 
     * @return ProfileModel
     */
    public suspend fun updateProfile(
        updateProfileRequest: UpdateProfileRequest?,
        ): ProfileModel {
        // This uses the same path as getProfile with PATCH, and returns the profile that the
        // response decodes to.
        return client.patch {
            method = HttpMethod.Patch
            url(basePath + "/v1/profiles")
            contentType(ContentType.Application.Json)
            setBody(updateProfileRequest)
        }.body()
    }

}
