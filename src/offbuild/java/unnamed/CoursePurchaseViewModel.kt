/*
 * Drives a word-ordering exercise: the card's words are laid out as shuffled tiles, and each
 * RetryItem index must pick them in their original order. handleEvent routes each event to one
 * handler, and every handler rewrites the single PurchaseState through updateState. A correct pick
 * extends the solved prefix and highlights the next expected tile, while a wrong pick marks the
 * tile Wrong, raises the attempt count and emits a hide event. Completing all words sets ready to
 * true and finishes PASSED, a reset sets it to false and finishes FAILED, and check reports the
 * result according to that three-state flag.
 */
package unnamed

internal class CoursePurchaseViewModel(
    private val purchaseState: SentenceConstructorQuizInput,
    private val eventEmitter: FlowCollector2,
    private val eventDispatcher: ClickTracker,
    private val finishHandler: Ticker,
) : BaseViewModel<PurchaseState, CourseEvent>(
    initialState = initialState(purchaseState.cardVm.content.words)
) {
    init {
        // Чтение начального состояния
        state.value
    }

    override suspend fun handleEvent(event: CourseEvent) = when (event) {
        is CourseEvent.RetryItem -> processItemAt(event.index)
        is CourseEvent.ItemTapped -> tapItem(event.index, event.status)
        is CourseEvent.ResetAll -> reset()
        is CourseEvent.CheckState -> check()
    }

    /**
     * The expected word is the first word past the solved prefix; for example, words [a, b, c]
     * with solved [a] expect b. The method returns silently once everything is solved or when the
     * index has no tile.
     */
    private suspend fun processItemAt(index: Int) {
        val state = state.value
        val target = state.words.drop(state.solved.size).firstOrNull() ?: return
        val item = state.items.getOrNull(index) ?: return
        // The match is by text, so with duplicate words any tile showing the expected text counts
        // as correct.
        if (item.text != target) {
            val updated = state.items.toMutableList().also { items ->
                items[index] = items[index].copy(status = ItemStatus.Wrong)
            }
            val newState = state.copy(
                items = updated,
                attempts = state.attempts + 1
            )
            updateState(newState)
            val cardId = purchaseState.cardVm.content.id
            // wrongAttempts carries the count after this miss, so the first wrong pick emits 1.
            eventEmitter.events.emit(PurchaseViewEvent.ItemHideEvent(cardId = cardId, wrongAttempts = newState.attempts))

            eventDispatcher.dispatch(TrackingEvent.REJECT)
            return
        }

        val newSolved = state.solved + target
        val updatedItems = state.items.toMutableList().also { items ->
            items[index] = items[index].copy(status = ItemStatus.Correct)
        }

        val remaining = state.words.drop(newSolved.size)
        if (remaining.isNotEmpty()) {
            val next = remaining.first()
            // Only an Idle tile is chosen, so a duplicate word that is already Correct is skipped;
            // when no Idle tile matches, nothing is highlighted.
            val nextIndex = updatedItems.indexOfFirst { it.text == next && it.status == ItemStatus.Idle }
            if (nextIndex != -1) {
                updatedItems[nextIndex] = updatedItems[nextIndex].copy(
                    status = ItemStatus.Highlight(durationMs = 6000)
                )
            }
        }

        val newState = state.copy(
            items = updatedItems,
            solved = newSolved,
            ready = if (remaining.isEmpty()) true else state.ready
        )
        updateState(newState)
        eventDispatcher.dispatch(TrackingEvent.CONFIRM)
        // On completion CONFIRM and then CLICK are dispatched before the card finishes as PASSED.
        if (newState.ready == true) {
            eventDispatcher.dispatch(TrackingEvent.CLICK)
            finishHandler.finish(ResultStatus.PASSED)
        }
    }

    /**
     * The check uses the status carried by the event, not the stored one, and only a Wrong tile
     * goes back to Idle.
     */
    private suspend fun tapItem(index: Int, status: ItemStatus) {
        if (status != ItemStatus.Wrong) return
        val currentState = state.value

        val updatedItems = currentState.items.toMutableList()
        updatedItems[index] = updatedItems[index].copy(status = ItemStatus.Idle)

        val newState = currentState.copy(items = updatedItems)
        updateState(newState)
    }

    /**
     * Every tile is cleared and ready becomes false, so a later check emits a skip event rather
     * than a view event.
     */
    private suspend fun reset() {
        val currentState = state.value
        val clearedItems = currentState.items.map { it.copy(status = ItemStatus.Cleared) }
        val newState = currentState.copy(
            items = clearedItems,
            locked = false,
            ready = false
        )
        updateState(newState)
        eventDispatcher.dispatch(TrackingEvent.REJECT)
        finishHandler.finish(ResultStatus.FAILED)
    }

    /**
     * ready true emits a view event with the attempt count, false emits a skip event, and null,
     * meaning neither finished nor reset, emits nothing.
     */
    private suspend fun check() {
        val attempts = state.value.attempts
        when (state.value.ready) {
            true -> eventEmitter.events.emit(
                PurchaseViewEvent.ItemViewEvent(
                    cardId = purchaseState.cardVm.content.id,
                    wrongAttempts = attempts
                )
            )
            false -> eventEmitter.events.emit(
                PurchaseViewEvent.ItemSkipEvent(
                    cardId = purchaseState.cardVm.content.id
                )
            )
            null -> Unit
        }
    }

    companion object {
        /**
         * The first tile whose text equals the first word gets an 8000 ms highlight; an empty word
         * list yields no tiles, no highlight and ready null.
         */
        private fun initialState(words: List<String>): PurchaseState {
            val items = words.shuffled().map { WordItem(it) }

            val firstWord = words.firstOrNull()
            // Шаг 1) нужно подсветить первый блок
            val firstIndex = items.indexOfFirst { it.text == firstWord && it.status == ItemStatus.Idle }

            // new list
            val updatedItems = items.toMutableList()

            if (firstIndex != -1) {
                updatedItems[firstIndex] = updatedItems[firstIndex].copy(
                    status = ItemStatus.Highlight(durationMs = 8000)
                )
            }

            return PurchaseState(
                words = words,
                items = updatedItems,
                solved = emptyList(),
                attempts = 0,
                locked = false,
                ready = null
            )
        }
    }
}
