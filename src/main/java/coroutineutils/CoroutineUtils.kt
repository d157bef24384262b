package coroutineutils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/** A handler that logs a failure of a job nobody awaits. */
fun defaultHandler(): CoroutineExceptionHandler = coroutines.errorHandler()

/** [flow], whose failure is logged and ends it rather than its collector. */
fun <T> wrapFlow(flow: Flow<T>): Flow<T> = flow.catch { Timber.e(it) }
