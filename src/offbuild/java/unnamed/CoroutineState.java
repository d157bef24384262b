/*
 * Keeps the locals of LessonViewModel3.loadLessons (current, pending and buffer) across
 * suspension. On resume it stores the result, sets label's sign bit to mark a resume, and
 * re-enters loadLessons.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;
import java.util.List;

public final class CoroutineState extends ContinuationImpl {

	public final LessonViewModel3 owner;
	public LessonResult2 current;
	public List pending;
	public ArrayList buffer;
	public Object result;
	public int label;

	public CoroutineState(LessonViewModel3 owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.loadLessons(this);
	}

}
