package unnamed

/**
 * Pairs text intrinsics with the startIndex to endIndex span they describe.
 */
data class ParagraphIntrinsicInfo(
    val intrinsics: TextIntrinsics,
    val startIndex: Int,
    val endIndex: Int,
)
