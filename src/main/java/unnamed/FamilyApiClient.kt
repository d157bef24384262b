/*
 * Calls the family-profile endpoints through the shared HTTP client: each suspend method builds
 * its URL from one base URL, sends a JSON body for POST requests and decodes the response into the
 * declared return type. The methods keep no state besides the client and base URL, so they can be
 * called in any order.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class FamilyApiClient(
    private val client: HttpClient,
    config: ApiConfig
) {
    /**
     * Trailing slashes are trimmed so a base URL ending in '/' still yields a single slash before
     * "v1".
     */
    private val baseUrl = config.baseUrl().trimEnd('/')

    suspend fun addMember(body: ManageMemberRequest): List<FamilyMemberModel> {
        return client.post("$baseUrl/v1/profiles/family/add_member") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }

    /**
     * Same path as fetchFamily, but sent as a POST that carries any JSON object.
     */
    suspend fun getFamilyInfo(body: kotlinx.serialization.json.JsonObject): MyFamilyInfoResponse {
        return client.post("$baseUrl/v1/profiles/family") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }

    /**
     * A plain GET with no body, decoded the same way as the POST variants.
     */
    suspend fun fetchFamily(): MyFamilyInfoResponse {
        return client.get("$baseUrl/v1/profiles/family").body()
    }

    suspend fun joinFamily(body: FamilyJoinRequest): MyFamilyInfoResponse {
        return client.post("$baseUrl/v1/profiles/family/join") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }

    suspend fun removeMember(body: ManageMemberRequest): MyFamilyStatusResponse {
        return client.post("$baseUrl/v1/profiles/family/remove_member") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }
}
