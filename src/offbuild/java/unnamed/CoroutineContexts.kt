/*
 * Merges a scope's coroutine context with an added one and attaches a default dispatcher when one
 * is needed. It also finds the undispatched completion frame above a continuation.
 * newCoroutineContext calls mergeContexts first and then inspects the merged result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Each context is folded from false with ComposeNodeKey(8) into a flag. If neither flag is set the
 * two are simply added, and right-hand elements replace left ones with the same key. Otherwise the
 * left context is refolded from empty with ComposeNodeKey(9), the right one with
 * ComposeNodeKey(10) only when its own flag is set, and the results are added.
 */
fun mergeContexts(leftContext: CoroutineContext, rightContext: CoroutineContext, removeCombined: Boolean): CoroutineContext {
    val leftBlock = leftContext.fold(false, ComposeNodeKey(8)) as Boolean
    val rightBlock = rightContext.fold(false, ComposeNodeKey(8)) as Boolean

    if (!leftBlock && !rightBlock) {
        return leftContext + rightContext
    }
    val combinedContextRef = Ref.ObjectRef<CoroutineContext>()
    combinedContextRef.element = rightContext
    val empty = kotlin.coroutines.g.a
    val leftWithoutBlockingMarker = leftContext.fold(empty, ComposeNodeKey(9)) as CoroutineContext
    if (rightBlock) {
        var mutableRightContext = combinedContextRef.element
        combinedContextRef.element = mutableRightContext.fold(empty, ComposeNodeKey(10)) as CoroutineContext
    }
    return leftWithoutBlockingMarker + combinedContextRef.element
}

fun newCoroutineContext(coroutineScope: ScopeHandle, context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineScope.scopeContext(), context, removeCombined = true)
    val defaultDispatcher = DispatcherHolder.defaultDispatcher
    // The default dispatcher is appended only when the merged context is not that dispatcher
    // itself and has no element under kotlin.coroutines.d.F.
    return if (combined !== defaultDispatcher && combined[kotlin.coroutines.d.F] == null) {
        combined + defaultDispatcher
    } else {
        combined
    }
}

fun updateUndispatchedCompletion(continuation: ContinuationHandle<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCompletion? {
    if (continuation !is CoroutineFrame || context.get(UndispatchedMarker.KEY) == null) {
        return null
    }
    // Walks caller frames upward and stops at a FrameBoundary or a null caller. The first
    // UndispatchedCompletion above the starting frame saves the context and old value and is
    // returned.
    var caller: CoroutineFrame = continuation
    while (caller !is FrameBoundary) {
        caller = caller.callerFrame ?: break
        if (caller is UndispatchedCompletion) {
            caller.saveContext(context, oldValue)
            return caller
        }
    }
    return null
}
