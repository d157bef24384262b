/*
 * Continuation frame for a suspended collect on flow. On resume it stores the result, sets the
 * sign bit of label and calls collect again with itself.
 */
package unnamed;

public final class CollectSuspendImpl extends ResumableFrame {
	public Object result;
	public final FlowSource flow;
	public int label;

	public CollectSuspendImpl(FlowSource flow, ResumeCallback continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return flow.collect(null, this);
	}
}
