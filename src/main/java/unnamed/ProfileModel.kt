/*
 * Serializable profile record in which every field is optional: missing strings, flags and nested
 * objects decode to null, a missing keeper decodes to an empty map, and each JSON key is spelled
 * the same as its property.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileModel(
    @SerialName("userId") val userId:String? = null,
    @SerialName("authUserId") val authUserId:String? = null,
    @SerialName("avatarResponseModel") val avatarResponseModel:Avatar? = null,
    @SerialName("createdAt") val createdAt:String? = null,
    @SerialName("email") val email:String? = null,
    @SerialName("freeForUkraine") val freeForUkraine:Boolean? = null,
    @SerialName("fullName") val fullName:String? = null,
    @SerialName("name") val name:String? = null,
    @SerialName("phoneNumber") val phoneNumber:String? = null,
    @SerialName("split") val split:String? = null,
    @SerialName("timeLocation") val timeLocation:String? = null,
    @SerialName("keeper") val keeper: Map<String, String> = emptyMap(),
    @SerialName("offers") val offers:OffersModel? = null
)
