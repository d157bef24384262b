/*
 * Builds suspend blocks for result screens: an animation runner, two loaders that pick a count
 * either from a source or from a fallback, and a letter hunt result submitter. Each loader and
 * submitter rethrows cancellation but turns other failures into result values, so callers get a
 * state instead of an exception.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

object SubmitResultLambda {

    fun runAnimate(
        shouldAnimate: Boolean,
        animatable: Animatable<Float, AnimationVector1D>,
        durationMillis: Int,
        onFinished: State<() -> Unit>
    ): suspend CoroutineScope.() -> Unit = {
        if (!shouldAnimate) {
            // Without animation the value jumps to its end state and onFinished is not called.
            animatable.snapTo(Float.MAX_VALUE)
        } else {
            animatable.animateTo(
                durationMillis.toFloat(),
                tween(durationMillis, easing = AnimationEasing.standard)
            )
            // The callback is read from State at this point, so the latest lambda runs.
            onFinished.value.invoke()
        }
    }

    fun runValueWithHash(
        loader: StateLoader,
        fallbackCount: Int
    ): suspend (Boolean) -> StorageSnapshot = { withCount ->
        val value = loader.storage.value.read(StorageReadLambda(3, null))
        var count = fallbackCount
        if (withCount) {
            // Without withCount the fallback count is used, e.g. fallbackCount 5 gives 5.
            count = loader.countSource().currentCount()
        }
        StorageSnapshot(value, value?.hashCode() ?: 0, count)
    }

    fun runCollect(
        loader: StateLoader,
        fallbackCount: Int
    ): suspend (Boolean) -> Pair<LoadedState, Boolean> = { withCount ->
        // Any failure while loading is turned into an error state that carries a count
        val state: LoadedState = try {
            loader.loadState(withCount)
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of becoming an
            // error state.
            throw error
        } catch (error: Throwable) {
            var count = fallbackCount
            if (withCount) {
                count = loader.countSource().currentCount()
            }
            LoadErrorState(count, error)
        }
        state to withCount
    }

    fun runSubmit(
        repository: LetterHuntRepository,
        huntId: HuntId,
        isFinal: Boolean,
        score: Int
    ): suspend CoroutineScope.() -> Any = {
        try {
            val result = repository.api.submitResult(LetterHuntResultRequest(huntId.toString(), score, isFinal))
            // The completion flag is set only if this hunt is still the active one.
            if (huntId == repository.activeHuntId) {
                repository.completedFlag.value = true
            }
            SubmitSucceeded(result.result)
        } catch (error: ApiException) {
            // The error body may carry a service specific code
            val body = error.errorBody
            val code: Int? = if (body != null && !body.isBlank()) {
                // A body that fails to decode yields a null code, which falls through to the
                // generic failure branch.
                runCatching { repository.parser.decode(body, ErrorBody.serializer()).code }.getOrNull()
            } else {
                null
            }
            when (code) {
                // Code 61020 yields an already recorded result that also marks the active hunt
                // complete and fetches progress.
                61020 -> {
                    if (huntId == repository.activeHuntId) {
                        repository.completedFlag.value = true
                    }
                    SubmitAlreadyRecorded(repository.fetchProgress())
                }
                61021 -> SubmitRejected
                61011 -> SubmitUnavailable
                else -> {
                    val status = error.statusCode
                    SubmitFailed(
                        RequestFailedException("POST letter-hunt/result failed: HTTP $status"),
                        (status ?: 0) >= 500 || status == 429 || status == 408
                    )
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Logging.logger.log()
            // Any other exception becomes a failure with the flag set to true.
            SubmitFailed(error, true)
        }
    }
}
