/*
 * Acts as a suspend function over a coroutine scope that fetches lesson data for one request id
 * and timestamp from the repository source, then maps it with TextSelectionMapper using the
 * repository clock and the key set. The variant fixed at construction picks which fetch call runs
 * and whether mapped results are cached.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// variant 0 fetches a lesson, 1 and 2 fetch content models and cache the mapped lesson
class ContentFetchCoroutine(
    private val source: CacheRepository,
    private val request: LessonRequest,
    private val timestamp: Long,
    private val keys: Set<String>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (this.variant) {
            0 -> {
                val raw = source.source.fetchLesson(timestamp, request.id)
                raw.map { lesson ->
                    TextSelectionMapper.map(
                        lesson,
                        this.request,
                        source.clock,
                        keys,
                    )
                }
            }

            else -> {
                // Any variant other than 0 or 1 fetches details, so a value such as 5 lands here
                // just as 2 does.
                val raw = if (this.variant == 1) {
                    source.source.fetchLessonContent(timestamp, request.id)
                } else {
                    source.source.fetchLessonDetails(timestamp, request.id)
                }

                raw.map { model ->
                    val uiModel = when (model) {
                        is LessonContent -> {
                            TextSelectionMapper.map(
                                model,
                                this.request,
                                source.clock,
                                keys,
                            )
                        }

                        is SuggestionResult, is OtherResult -> null
                        else -> {
                            ErrorReporter2.report()
                            // The lambda passed to map is inline, so this return exits invoke with
                            // null rather than only this element.
                            return null
                        }
                    }
                    // Only mapped lesson content is cached
                    if (uiModel != null) {
                        source.cache.put(uiModel.content.id, uiModel)
                    }
                    // Suggestion and other results stay null here and are never cached.
                    uiModel
                }
            }
        }
    }
}
