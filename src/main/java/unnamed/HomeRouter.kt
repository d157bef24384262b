package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Where a deep-link target leads from the main screen: a target that the home has a link of its own
 * for goes to the home ([HomeViewModel3.handleDeepLink]); every other one (and a section's, after
 * the home's For You tab) goes to the main navigation, which opens its screen where that screen is
 * in the build. It also holds the user's streak that the plan's header shows.
 */
internal class HomeRouter(
    private val home: HomeViewModel3,
    private val subscriptionRepository: SubscriptionRepository,
    private val streakRepository: StreakRepository,
) : ViewModel() {

    /** The screens the home sends the main navigation to, each received once. */
    val navigation = Channel<BookKey>(Channel.BUFFERED)

    val navigationEvents = navigation.receiveAsFlow()

    /** The plan's header: the user's streak; none until it is read, or when the fetch fails. */
    val streak = MutableStateFlow<StreakModel?>(null)

    init {
        // The launch's link (what the main screen was launched with, as the home holds it): the
        // home's tabs task handles the home's own links; the rest open here.
        DeepLinkParser.parseDeepLinkOrNull((home.launchMode as? DeepLink)?.uri)?.let { target ->
            if (homeLinkOf(target) == null || target is RouteTarget.NullValue) viewModelScope.launch { navigation.send(target) }
        }
        viewModelScope.launch { loadStreak() }
    }

    suspend fun dispatchRoute(route: BookKey) {
        val link = homeLinkOf(route)
        if (link != null) handleLink(home, link)
        if (link == null || route is RouteTarget.NullValue) navigation.send(route)
    }

    /** Reads the streak again (the plan, back from a restore). */
    suspend fun loadStreak() {
        streak.value = attempt { streakRepository.fetchStreak(isPremium(subscriptionRepository.getSubscription())) }.getOrNull()
    }
}
