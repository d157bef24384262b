/*
 * Suspends the caller until the Completable completes, rethrowing its error.
 */
package rxutils

import io.reactivex.Completable
import kotlinx.coroutines.rx2.await

suspend fun awaitCompletable(completable: Completable) = completable.await()
