/*
 * Continuation object that keeps CourseLessonViewModel.updateState's working values and resume
 * label across a suspension.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SuspendCallState(
    val owner: CourseLessonViewModel,
    resultContinuation: ContinuationBase?,
) : ContinuationBase(resultContinuation) {
    var viewModel: CourseLessonViewModel? = null
    var stateModel: LessonStateModel? = null
    var pagePath: PagePath? = null
    var firstRef: Ref.ObjectRef<*>? = null
    var secondRef: Ref.ObjectRef<*>? = null
    var label: Int = 0
    var result: Any? = null

    /**
     * Stores the resumed result and re-enters updateState with this object. The null arguments are
     * passed because the saved values live in these fields.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells the resumed call that it continues from a suspension point
        label = label or Int.MIN_VALUE

        return owner.updateState(
            stateModel = null,
            pagePath = null,
            continuation = this,
        )
    }
}
