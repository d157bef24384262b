/*
 * Drives one banner step of a play flow from its saved arguments. The initial state shows the
 * banner at once only when the arguments ask for it, and marks it loading while there are no
 * items. When the banner is hidden, init navigates straight to the next step. Otherwise Tick and
 * Click play haptics and emit bus events carrying the item id, and Click also moves on.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.PlayBusEvents.OpenEvent
import unnamed.PlayBusEvents.TickEvent

class PlayViewModel(
    private val savedState: SavedState,
    private val eventBus: EventBus,
    private val haptics: ActionHandler3,
    val navigator: AchievementsPresenter
) : BaseViewModel<PlayState, PlayEvent>(
    initialState = PlayState(
        eventLogger = savedState.args.item.details.eventLogger,
        screenName = savedState.args.item.details.screenName,
        actionLogger = savedState.args.item.actionLogger,
        bannerVisibility = if (savedState.args.showBanner) {
            BannerVisibility.ShowImmediately
        } else {
            BannerVisibility.Hide
        },
        isBannerLoading = savedState.args.itemCount() == 0
    )
) {

    init {
        if (state.value.bannerVisibility == BannerVisibility.Hide) {
            // Launched in viewModelScope, the navigation is cancelled if the view model is cleared
            // first.
            viewModelScope.launch {
                navigator.navigate(LetterHuntGameStatus.NEXT)
            }
        }
    }

    override suspend fun handleEvent(event: PlayEvent) {
        when (event) {
            is PlayEvent.Tick -> {
                haptics.handle(ActionType.TICK)
                // Listeners on the bus learn of the tick through this event, keyed by the item id.
                eventBus.events.emit(TickEvent(savedState.args.item.id))
            }
            is PlayEvent.Click -> {
                haptics.handle(ActionType.CLICK)
                navigator.navigate(LetterHuntGameStatus.NEXT)
                // The open event always carries 0 as its second argument and is emitted after
                // navigation is requested.
                eventBus.events.emit(OpenEvent(savedState.args.item.id, 0))
            }
        }
    }

    companion object {
        /** The creation extra of the banner step's arguments ([SavedState]). */
        @JvmField
        val ARGS_KEY = object : androidx.lifecycle.viewmodel.CreationExtras.Key<SavedState> {}
    }
}
