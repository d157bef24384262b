package coroutines

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

/** A handler that logs a failure of a job nobody awaits (it does not crash the app). */
fun errorHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, error -> Timber.e(error) }

/** A shared flow that gives its latest value to each new collector. */
fun <T> replaySharedFlow(): MutableSharedFlow<T> = MutableSharedFlow(replay = 1)
