package purchases

import io.reactivex.Observable

/**
 * The Panda SDK's screen state. Written from its caller (`SubscriptionFragmentKt`): the stream of its effects.
 */
interface ScreenState {
    fun observeUpdates(): Observable<ScreenEffect>
}
