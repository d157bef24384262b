/*
 * Holds one content submission as a suspend callable. Invoking it passes the stored fields to
 * repository.api.submit, sends a null title as an empty string, and returns that Result.
 */
package unnamed

class SubmitContentCall(
    private val repository: ContentRepository,
    private val lang: String,
    private val news: String,
    private val title: String?,
    private val text: String,
    private val image: String,
    private val id: Long?,
) : suspend () -> Result<Any?> {

    override suspend fun invoke(): Result<Any?> {
        val result = repository.api.submit(
            id, lang, news, title ?: "", text, image
        )

        return result
    }
}
