/*
 * Passes all five arguments unchanged to owner.update and returns when that call returns.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun updateCoroutine(owner: CourseLessonViewModel, resultRef: Ref.ObjectRef<Any?>?, target: ProgressState?, nameRef: Ref.ObjectRef<Any?>?, name: String?) {
    owner.update(resultRef, target, nameRef, name)
}
