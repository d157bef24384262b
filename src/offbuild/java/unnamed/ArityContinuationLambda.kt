package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Both a function object with a fixed arity and a continuation built on completion, which may be
 * null.
 */
public abstract class ArityContinuationLambda(
    final override val arity: Int,
    completion: Continuation<Any?>?,
) : ContinuationBase(completion), FunctionBase<Any?>, LambdaMarker {

    public final override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is for a lambda instance
        else
            super.toString() // this is for a lambda used as Continuation instance
}
