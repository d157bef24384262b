/*
 * Matches text items whose upload id is one of Constants.CAPTION_TYPES.
 */
package unnamed

internal object IsInListPredicate : Function1<TextItem, Boolean> {
    override fun invoke(item: TextItem) = item.uploadId() in Constants.CAPTION_TYPES
}
