/*
 * Starts a course load. It seeds a shared long holder with the repository's start value, then
 * bundles it with the dependencies and this scope into a CourseLoadBlock. The block runs under the
 * repository's task context.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.courseLoad(
    repository: CourseRepository,
    cache: CourseCache,
    scheduler: TaskContext,
    context: Context,
    tracker: CourseTracker,
    dispatcher: CourseDispatcher,
    settings: TimeoutOptions
) {
    // A mutable holder, so the block and this setup read and change the same long.
    val ref = Ref.LongRef()
    ref.element = repository.startValue
    val taskContext = repository.taskContext
    val block = CourseLoadBlock(cache, repository, ref, scheduler, context, tracker, dispatcher, settings, this, null)
    JsonBodyConfig.runWith(taskContext, block)
}
