/*
 * Keeps state for ContinuationWrapper2.a, including a Throwable, across suspension. Resuming sets
 * label's sign bit and re-enters a with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorContinuation extends ContinuationImpl {

	public Object result;
	public Throwable error;
	public int label;

	public ErrorContinuation(ContinuationImpl continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return ContinuationWrapper2.a(null, null, null, this);
	}
}
