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

    /** Options of the next route; each is a command sent before that route. */
    val router = Router()

    inner class Router {
        fun setOptions(option: Any) {
            channel.trySend(option)
        }
    }

    /** The command that leaves the current screen. */
    data object Back
}
