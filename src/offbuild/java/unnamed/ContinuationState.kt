/*
 * Continuation object for collectWithState: it stores the resume value, an integer label and five
 * nullable fields that keep values across a suspension, and invokeSuspend re-enters
 * collectWithState with itself as the continuation.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ContinuationState(completion: hw3?) : hw3(completion) {
	@JvmField
	var result: Any? = null
	@JvmField
	var label: Int = 0
	@JvmField
	var flowCollector: qxg? = null
	@JvmField
	var sharedFlow: oo7? = null
	@JvmField
	var firstRef: Ref.ObjectRef<Any?>? = null
	@JvmField
	var secondRef: Ref.ObjectRef<Any?>? = null
	@JvmField
	var thirdRef: Ref.ObjectRef<Any?>? = null

	public override fun invokeSuspend(resultParam: Any?): Any? {
		this.result = resultParam
		// flags the continuation as resumed before re-entering the suspend function
		this.label = this.label or Int.MIN_VALUE
		return collectWithState(null, null, null, null, this)
	}
}
