package unnamed

/**
 * The avatar embedded in Profile (columns avatar_id, avatar_url).
 */
data class AvatarEntity(
    val id: String?,
    val url: String?,
)
