/*
 * Suspends on fetchValue and stores its result into the shared reference passed in.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun FetchSource.fetchElement(ref: Ref.ObjectRef<Element?>) {
    ref.element = fetchValue()
}
