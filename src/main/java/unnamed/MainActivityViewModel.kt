package unnamed

/**
 * The main screen's view model (MainActivity's; the class in the offbuild MainViewModel.kt is the
 * settings screen's and another class). Its state is the deep link the main screen was last sent;
 * MainActivity sends it a [DeepLinkEvent] for each new intent whose source is a deep link and a
 * [PauseEvent] on each pause; the app-update callbacks send [UpdateDownloadedEvent] once Play has
 * downloaded an update.
 */
class MainViewModel : BaseViewModel<MainState, MainIntent>(MainState(null, null, false)) {

    fun sendEvent(event: MainIntent) {
        postEvent(event)
    }

    override suspend fun handleEvent(event: MainIntent) {
        when (event) {
            // The link is kept as sent, with the route DeepLinkParser reads from it (null for a
            // link it does not know).
            is DeepLinkEvent -> setState(
                currentState.copy(deepLink = event.uri, route = DeepLinkParser.parseDeepLinkOrNull(event.uri))
            )

            // The first commit gives a pause no work of its own in this view model.
            PauseEvent -> Unit

            UpdateDownloadedEvent -> setState(currentState.copy(isUpdateDownloaded = true))
        }
    }
}

/** What the main screen shows: the last deep link it was sent and its route, and whether an app update is ready to install. */
data class MainState(
    val deepLink: String?,
    val route: RouteTarget?,
    val isUpdateDownloaded: Boolean,
)

/** What the main screen sends its view model. */
sealed interface MainIntent

/** Play has downloaded an update; it installs on the user's restart. */
object UpdateDownloadedEvent : MainIntent
