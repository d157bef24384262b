package unnamed

/**
 * What the banner step of a Letter Hunt game ([PlayViewModel]) is opened with: its route hands
 * the [PlayArgs] (creation extra [PlayViewModel.ARGS_KEY]).
 */
class SavedState(val args: PlayArgs)

/**
 * The game the banner leads into ([item]), whether the banner shows, and the puzzles the banner
 * tells of (none yet while they load).
 */
data class PlayArgs(
    val item: PlayItem,
    val showBanner: Boolean,
    val puzzles: List<LetterHuntPuzzle>,
) {
    fun itemCount(): Int = puzzles.size
}

/** The game's puzzle [id], with the analytics the banner's screen logs through. */
data class PlayItem(val id: String, val details: PlayDetails, val actionLogger: Analytics)

data class PlayDetails(val eventLogger: Analytics, val screenName: String)

/** What the banner step's screen draws. */
data class PlayState(
    val eventLogger: Analytics,
    val screenName: String,
    val actionLogger: Analytics,
    val bannerVisibility: BannerVisibility,
    val isBannerLoading: Boolean,
)

enum class BannerVisibility { ShowImmediately, Hide }

/** What the banner's screen posts: the tick of its bottom mark, a tap on the banner. */
sealed interface PlayEvent {
    data object Tick : PlayEvent

    data object Click : PlayEvent
}

/** The banner step's command to the game's navigation: on to the game itself. */
enum class LetterHuntGameStatus { NEXT }

/**
 * What the banner step tells the item's screens on the app's [EventBus]: the bottom mark ticked,
 * the game opened (with no mistakes). Nested: `TickEvent` and `OpenEvent` name other classes of
 * other screens.
 */
object PlayBusEvents {
    data class TickEvent(val itemId: String)

    data class OpenEvent(val itemId: String, val mistakes: Int)
}
