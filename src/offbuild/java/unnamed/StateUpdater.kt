/*
 * Collects values for a ScreenViewModel, and i chooses what each value does. It updates one part
 * of uiState (the feedback marker, the favorite flag, quiz info, streak or white-noise state),
 * launches follow-up work, or emits a dismiss effect. Each state write is a compareAndSet loop
 * that re-reads the current value and retries. A write that races with another is therefore copied
 * onto the newer state rather than lost.
 */
package unnamed

class StateUpdater(val owner: ScreenViewModel, val i: Int) : ValueCollector<Any?> {

    suspend fun updateFlag(flag: Boolean) {
        val repository = owner.favoritesRepository
        val targetId = owner.currentTarget.load().target.id
        val isFavorite = repository.isFavorite(targetId)
        val state = owner.uiState
        // The repository lookup runs once before the loop, so a retry only redoes the copy and not
        // the suspend call.
        while (true) {
            val current = state.value
            // True is stored only when flag is set and the target is already a favorite.
            if (state.compareAndSet(current, current.copy(isFavorite = flag && isFavorite))) {
                break
            }
        }
    }

    override suspend fun emit(value: Any?) {
        val effect = DismissEffect
        when (i) {
            0 -> {
                val state = owner.uiState
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current.copy(feedbackSentTo = FeedbackSent))) {
                        break
                    }
                }
                // The dismiss effect is set only after the write succeeds, so the state already
                // holds FeedbackSent at that point.
                owner.setEffect(effect)
            }

            1 -> {
                // A null value fails the Boolean cast.
                updateFlag(value as Boolean)
            }

            2 -> {
                val quiz = value as QuizInfo?
                val state = owner.uiState
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current.copy(quizInfo = quiz))) {
                        break
                    }
                }
            }

            3 -> {
                // A non-null value starts a coroutine in the view model's scope with a chained
                // pair of ViewModelTask objects. Null only reaches the error report.
                if (value != null) {
                    val followUp = ViewModelTask(6, null, owner)
                    Launcher.launch(ViewModels.scopeOf(owner), null, null, ViewModelTask(owner, followUp, null, 5), 3)
                } else {
                    ErrorReporter.report()
                }
            }

            4 -> {
                owner.setEffect(effect)
            }

            5 -> {
                val streak = value as StreakState?
                val state = owner.uiState
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current.copy(streakState = streak))) {
                        break
                    }
                }
                // The refresher runs after the new streak is stored.
                owner.streakRefresher.refresh()
            }

            else -> {
                // Any i outside 0 to 5, negatives included, lands here and treats the value as
                // white-noise state.
                val whiteNoise = value as WhiteNoiseState?
                val state = owner.uiState
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current.copy(whiteNoiseState = whiteNoise))) {
                        break
                    }
                }
            }
        }
    }
}
