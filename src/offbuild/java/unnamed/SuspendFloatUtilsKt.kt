package unnamed

import kotlin.jvm.internal.Ref

/**
 * Runs the scroll block at default priority and returns the float the block writes into the shared
 * FloatRef. If the block never writes to it, the result is 0f.
 */
public suspend fun animatedScroll(scope: FloatScope, value: Float, block: FloatAction): Float {
    val a: Ref.FloatRef = Ref.FloatRef()
    scope.scroll(ScrollPriority.Default, SpecScrollBlock(value, block, a, null))
    return a.element
}

/**
 * Same as animatedScroll but with DeltaScrollBlock, which receives the ref before the value.
 */
public suspend fun FloatScope.instantScroll(value: Float): Float {
    val a: Ref.FloatRef = Ref.FloatRef()
    scroll(ScrollPriority.Default, DeltaScrollBlock(a, value, null))
    return a.element
}
