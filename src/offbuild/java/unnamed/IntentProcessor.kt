/*
 * Drives an item screen's view state and events from user intents. The initial ItemViewState is
 * filled from the item's content details, with an empty string when imageUrl is null, and is
 * marked started when the item's position is 0. Visibility intents copy the current state with the
 * new flag, the first visible one also reports the item as shown, opening navigates, and
 * next-click and tick intents are tracked before an event carrying the content id is emitted on
 * the collector's events flow.
 */
package unnamed

class IntentProcessor(
    val params: IntentArgs,
    val navigator: Navigator3,
    val collector: EventChannel2,
    val tracker: ActionHandler3,
    val fetcher: ResultHandler
) : BaseViewModel2<ItemIntent, ItemViewState>(ItemViewState(
    bodyText = params.item.content.details.text,
    buttonText = params.item.content.details.buttonText,
    imageUrlOrName = params.item.content.details.imageUrl ?: "",
    nextIconUrl = params.item.content.nextIconUrl,
    thumbnailUrl = params.item.content.details.imageUrl ?: "",
    tapLabel = params.item.content.details.tapLabel,
    shouldAnimate = params.item.settings.animation.isEnabled(),
    isStarted = params.item.position() == 0,
    isLoading = false
)) {
    /**
     * Guards markShown so it runs once per instance; nothing resets it.
     */
    var started = false

    override suspend fun dispatch(event: ItemIntent): Any? {
        return handleIntent(event)
    }

    suspend fun handleIntent(intent: ItemIntent): Any? {
        // The current state is read on every intent, and withVisibility derives the replacement
        // from it.
        val state = uiState
        if (intent is ItemVisible) {
            updateState(ItemViewState.withVisibility(state.value as ItemViewState, true))
            return onStarted()
        } else if (intent is ItemHidden) {
            updateState(ItemViewState.withVisibility(state.value as ItemViewState, false))
            return Unit
        } else if (intent is ItemOpened) {
            navigator.open(params.item)
            return Unit
        } else if (intent is ItemNextClicked) {
            tracker.track(ActionType.CLICK)
            // A next click emits an ItemViewEvent with kind 0.
            return emitItem(0)
        } else if (intent is ItemTicked) {
            tracker.track(ActionType.TICK)
            return emitReady()
        } else {
            // An intent of any other type reaches noWhenBranchMatched and yields null.
            ErrorReporter2.noWhenBranchMatched()
            return null
        }
    }

    // Reports the item as shown only the first time it becomes visible
    private fun onStarted(): Any? {
        if (!started) {
            started = true
            navigator.markShown(params.item)
        }
        return Unit
    }

    private suspend fun emitItem(kind: Int): Any? {
        // The fetcher gets ResultStatus.NEXT before the event is emitted, so its handling starts
        // first.
        fetcher.send(ResultStatus.NEXT)
        val event = ItemViewEvent(params.item.content.id, kind)
        // The emit call's result becomes handleIntent's result for this intent.
        return collector.events.emit(event)
    }

    private suspend fun emitReady(): Any? {
        val event = ItemTickedEvent(params.item.content.id)
        return collector.events.emit(event)
    }
}
