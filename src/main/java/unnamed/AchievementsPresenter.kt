package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The navigator the view models call. Each call becomes a command in [commands], in call order;
 * the screen that hosts the navigation reads them and moves to the route, or back for [Back].
 * Calls never suspend, so they may come from any thread or coroutine.
 */
class AchievementsPresenter {

    val channel: Channel<Any> = Channel(Channel.UNLIMITED)

    val commands: Flow<Any> = channel.receiveAsFlow()

    fun navigate(route: Any) {
        channel.trySend(route)
    }

    fun back() {
        channel.trySend(Back)
    }

    fun goBack() {
        back()
    }

    fun close() {
        back()
    }

    fun dismiss() {
        back()
    }

    fun finish() {
        back()
    }

    /** The command that leaves the current screen. */
    data object Back
}
