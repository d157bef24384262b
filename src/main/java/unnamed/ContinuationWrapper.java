/*
 * Carries the suspended state of LearningViewModel.onLessonStarted. On resume it stores the
 * result, sets label's sign bit so the method can tell a resume from a new call, and re-enters
 * onLessonStarted.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {

	public final LearningViewModel owner;
	public Object result;
	public int label;

	public ContinuationWrapper(LearningViewModel owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.onLessonStarted(this);
	}

}
