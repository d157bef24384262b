/*
 * Suspending callback for the Learn with Songs lesson screen, with its action chosen by
 * switchingField. Branch 0 marks the lesson complete: it shows the celebration, sends a
 * learn_lesson_completed event to every analytics tracker, saves the song's record as LocalOnly
 * and then sets a completion result. Branch 1 marks the record Synced. Any other value collects
 * the observed sync status, mapped by a selector, into a LessonStateCollector.
 */
package unnamed

class LessonCompletionLambda(
    private val viewModel: LearnWithSongsLessonViewModel,
    private val switchingField: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        when (switchingField) {
            0 -> {
                val args = viewModel.args

                // Each update copies the current screenState value, so fields not named here keep
                // whatever they held at that moment.
                viewModel.updateScreenState(
                    viewModel.screenState.value.copy(
                        showCompletionCelebration = true
                    )
                )

                val songId = args.songId
                val songTitle = args.title
                val songCategory = args.category

                val dispatcher = viewModel.analytics.dispatcher
                val parameters = mapOf(
                    "course" to "Learn with Songs",
                    "lesson" to songTitle,
                    "level" to "",
                    "lesson_type" to "songs",
                    "where" to "Learn with Songs",
                    "duration_seconds" to "",
                    "new_words" to "",
                    "screen_type" to "",
                    "is_game" to "false",
                    "song_id" to songId,
                    "song_category" to songCategory
                )
                // A category entry of learning is added to the lesson parameters before the event
                // is sent.
                val eventParameters = MapHelpers.withEntry("category", "learning", parameters)
                for (tracker in dispatcher.trackers) {
                    // A failing tracker is logged and does not stop the others.
                    try {
                        tracker.track("learn_lesson_completed", eventParameters)
                    } catch (e: Exception) {
                        tracker.name
                        Logging.logger.error()
                    }
                }

                // Runs only after every tracker has been tried, because tracker exceptions are
                // caught inside the loop.
                viewModel.repository.saveRecord(songId, SyncStatus.LocalOnly)

                // Re-reads screenState rather than reusing the earlier copy, so changes made
                // during tracking and saving are kept.
                viewModel.updateScreenState(
                    viewModel.screenState.value.copy(
                        completeResult = CompletionSuccess
                    )
                )
                return
            }
            1 -> {
                val songId = viewModel.args.songId
                viewModel.repository.saveRecord(songId, SyncStatus.Synced)
                return
            }
            else -> {
                val syncStatusFlow = FlowOperators.applySelector(
                    viewModel.syncStatus.observe(),
                    SelectorLambdas(9)
                )

                // collect suspends for as long as the mapped sync status flow keeps emitting.
                syncStatusFlow.collect(LessonStateCollector(viewModel, 1))
            }
        }
    }
}
