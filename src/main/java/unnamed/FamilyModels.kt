package unnamed

import kotlinx.serialization.Serializable

/** The family plan as the API gives it: its product, its page and its members. */
@Serializable
data class MyFamilyInfoResponse(
    val productId: String? = null,
    val url: String? = null,
    val members: List<FamilyMemberModel> = emptyList(),
)

/** A member of the family plan; [status] "pending" marks an invite not yet accepted. */
@Serializable
data class FamilyMemberModel(
    val id: String,
    val userId: String? = null,
    val name: String? = null,
    val email: String,
    val status: String = "active",
)

/** POST /v1/profiles/family/join: the invite's join code. */
@Serializable
data class FamilyJoinRequest(val type: String)

/** POST /v1/profiles/family/remove_member's answer. */
@Serializable
data class MyFamilyStatusResponse(val message: String? = null, val code: Int? = null, val details: String? = null)

/** An error reply's body. */
@Serializable
data class ErrorPayload(val message: String? = null, val code: Int, val details: String? = null)

/** What a removal answers ([PendingRequestUpdater]). */
data class ErrorPayloadCopy(val message: String?, val code: Int?, val details: String?)

/** The family plan as the screens read it. */
data class MyFamilyInfo(val productId: String?, val url: String?, val items: List<FamilyItem>)

/** The family as the settings' family card holds it (the settings collect the family bundle's family into it). */
typealias FamilyVm = MyFamilyInfo

/** A member of the plan; [code] is what a removal names it by (its user id, else its e-mail). */
sealed interface FamilyItem {
    val id: String
    val userId: String
    val name: String
    val email: String
    val code: String get() = userId.ifEmpty { email }
}

data class MemberItem(override val id: String, override val userId: String, override val name: String, override val email: String) : FamilyItem

/** An invite not yet accepted. */
data class PendingItem(override val id: String, override val userId: String, override val name: String, override val email: String) : FamilyItem

fun FamilyMemberModel.toFamilyMember(): FamilyItem =
    if (status == "pending") {
        PendingItem(id, userId.orEmpty(), name ?: email, email)
    } else {
        MemberItem(id, userId.orEmpty(), name ?: email, email)
    }

fun MyFamilyInfoResponse.buildFamilyInfo(): MyFamilyInfo = MyFamilyInfo(productId, url, members.map { it.toFamilyMember() })

/** The family as the invite screen checks an address against it. */
fun MyFamilyInfo.toSelectionState(): MyFamilyInfo = this
