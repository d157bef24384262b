/*
 * Forwards fling velocities to a parent scroll node and supplies the coroutine scope for nested
 * scrolling. Pre-fling goes only to the modifier node's parent, while post-fling falls back to a
 * separate node when no parent is attached. Velocities pass through as packed Long values, with 0
 * meaning nothing was consumed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollCoroutineScope {
    var modifierNode: ScrollNode? = null
    var fallbackNode: ScrollNode? = null
    var scope: CoroutineScope? = null
    var scopeProvider: () -> Any? = DispatcherLambda(this, 27)

    suspend fun dispatchPostFling(post: Long, total: Long): FlingVelocity {
        // With no parent, fallbackNode handles the post-fling; a missing node on either path gives
        // 0L.
        val consumed = if (modifierNode?.parentNode() == null) {
            fallbackNode?.onPostFling(post, total)?.packedValue ?: 0L
        } else {
            modifierNode?.parentNode()?.onPostFling(post, total)?.packedValue ?: 0L
        }

        return FlingVelocity(consumed)
    }

    suspend fun dispatchPreFling(available: Long): FlingVelocity {
        val parent = modifierNode?.parentNode()
        val velocityLeft =
            if (parent == null) 0L else parent.onPreFling(available).packedValue
        return FlingVelocity(velocityLeft)
    }

    fun coroutineScope(): CoroutineScope {
        // error throws IllegalStateException whenever the provider yields null.
        val provided = scopeProvider() as CoroutineScope?
        return provided ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
